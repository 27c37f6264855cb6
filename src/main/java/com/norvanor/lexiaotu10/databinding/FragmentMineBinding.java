/*
 * Declares the abstract binding for R.layout.fragment_mine. It exposes twenty-two views as public
 * final fields and one bindable MineViewModel slot. The static inflate and bind factories pass
 * that layout id to ViewDataBinding, and the data binding library builds the concrete subclass.
 * That subclass supplies the views to the protected constructor in parameter order and implements
 * setMineVm. Callers reach views through the fields and never construct this class directly.
 */
package com.norvanor.lexiaotu10.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvanor.lexiaotu10.fragment.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so it refers to the same view
     * for the binding's lifetime; the declared type tells callers which widget methods and
     * listeners are available.
     */
    @NonNull
    public final android.widget.FrameLayout adfram;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView11;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView brandBack;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat ggkg;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView mineUserHead;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mineUserLinear;
    @NonNull
    public final android.widget.TextView mineUserName;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView3;
    @NonNull
    public final android.widget.TextView textView10;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleMineFwxy;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleMineXtbb;
    @NonNull
    public final android.widget.TextView titleMineXtbbTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleMineXzrj;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleMineYjfk;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleMineYszc;
    @NonNull
    public final android.widget.TextView tvBah;
    @Bindable
    protected MineViewModel mMineVm;

    /**
     * Parameters arrive positionally from the subclass. Several share a type, for example six
     * AppCompatImageViews and five ConstraintLayouts, so a reordered call would still compile but
     * put views into the wrong fields.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adfram
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView1
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView11
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView4
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView5
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView6
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView7
        , androidx.appcompat.widget.AppCompatImageView brandBack
        , androidx.appcompat.widget.SwitchCompat ggkg
        , android.widget.ImageView imageView
        , com.google.android.material.imageview.ShapeableImageView mineUserHead
        , androidx.appcompat.widget.LinearLayoutCompat mineUserLinear
        , android.widget.TextView mineUserName
        , androidx.core.widget.NestedScrollView nestedScrollView3
        , android.widget.TextView textView10
        , androidx.constraintlayout.widget.ConstraintLayout titleMineFwxy
        , androidx.constraintlayout.widget.ConstraintLayout titleMineXtbb
        , android.widget.TextView titleMineXtbbTv
        , androidx.constraintlayout.widget.ConstraintLayout titleMineXzrj
        , androidx.constraintlayout.widget.ConstraintLayout titleMineYjfk
        , androidx.constraintlayout.widget.ConstraintLayout titleMineYszc
        , android.widget.TextView tvBah
    ) {
        // The local field count from the subclass tells the parent how many observable slots to
        // allocate before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.adfram = adfram;
        this.appCompatImageView1 = appCompatImageView1;
        this.appCompatImageView11 = appCompatImageView11;
        this.appCompatImageView4 = appCompatImageView4;
        this.appCompatImageView5 = appCompatImageView5;
        this.appCompatImageView6 = appCompatImageView6;
        this.appCompatImageView7 = appCompatImageView7;
        this.brandBack = brandBack;
        this.ggkg = ggkg;
        this.imageView = imageView;
        this.mineUserHead = mineUserHead;
        this.mineUserLinear = mineUserLinear;
        this.mineUserName = mineUserName;
        this.nestedScrollView3 = nestedScrollView3;
        this.textView10 = textView10;
        this.titleMineFwxy = titleMineFwxy;
        this.titleMineXtbb = titleMineXtbb;
        this.titleMineXtbbTv = titleMineXtbbTv;
        this.titleMineXzrj = titleMineXzrj;
        this.titleMineYjfk = titleMineYjfk;
        this.titleMineYszc = titleMineYszc;
        this.tvBah = tvBah;
    }
    /**
     * Implemented by the concrete binding, which decides whether setting the model requests a
     * rebind.
     */
    public abstract void setMineVm(@Nullable MineViewModel MineVm);
    @Nullable
    public MineViewModel getMineVm() {
        // Returns the stored reference without copying, so callers share the view model the
        // binding holds.
        return mMineVm;
    }
    /**
     * Uses DataBindingUtil's default component; when attachToRoot is true the inflated tree is
     * added to root.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_mine through the library, which returns the concrete binding for that
        // layout; a root passed with attachToRoot false still supplies layout params.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, com.norvanor.lexiaotu10.R.layout.fragment_mine, root, attachToRoot, component);
    }
    /**
     * Has no parent, so the returned root view is detached and must be added to a container by the
     * caller.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the XML root's layout params unresolved until
        // the caller attaches it.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, com.norvanor.lexiaotu10.R.layout.fragment_mine, null, false, component);
    }
    /**
     * For a view tree already inflated from fragment_mine, returns its binding using the default
     * component.
     */
    public static FragmentMineBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passing the fragment_mine id lets the library build the matching binding class before
        // the cast to this type.
        return (FragmentMineBinding)bind(component, view, com.norvanor.lexiaotu10.R.layout.fragment_mine);
    }
}
