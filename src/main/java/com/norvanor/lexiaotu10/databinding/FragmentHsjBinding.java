/*
 * Declares public handles for the views of the fragment_hsj layout, together with one bindable
 * MemoViewModel slot. The handles cover image views, LinearLayout and ConstraintLayout containers,
 * text views, a NestedScrollView, an app-specific progress view and a plain View standing for an
 * included layout. Static inflate and bind overloads create or attach the binding. Those without a
 * component argument forward with DataBindingUtil's default component to deprecated variants that
 * pass the layout id to ViewDataBinding. A concrete subclass passes every located view into the
 * constructor and implements setFraghsjVm.
 */
package com.norvanor.lexiaotu10.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvanor.lexiaotu10.fragment.hwj.MemoViewModel;

public abstract class FragmentHsjBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout adfram;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView9;
    @NonNull
    public final android.widget.LinearLayout btnAnzhuang;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnCswj;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnJswj;
    /**
     * Typed as the app's own progress view class, so callers can use that class's methods without
     * a cast.
     */
    @NonNull
    public final com.norvanor.lexiaotu10.view.ColorProgressKtView colorprogress;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton imgBtnSm;
    @NonNull
    public final android.widget.TextView imgBtnSmxz;
    /**
     * Typed only as View, so the included layout's children get no handles here. Callers reach
     * them through this view.
     */
    @NonNull
    public final android.view.View include;
    @NonNull
    public final android.widget.LinearLayout itemLxr;
    @NonNull
    public final android.widget.LinearLayout itemRj;
    @NonNull
    public final android.widget.LinearLayout itemSp;
    @NonNull
    public final android.widget.LinearLayout itemTp;
    @NonNull
    public final android.widget.LinearLayout linearLayout2;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView2;
    @NonNull
    public final android.widget.TextView textView11;
    @NonNull
    public final android.widget.TextView textView13;
    @NonNull
    public final android.widget.TextView textView8;
    @NonNull
    public final android.widget.TextView textView88;
    @NonNull
    public final android.widget.TextView textView9;
    @NonNull
    public final android.widget.TextView tvLxrnum;
    @NonNull
    public final android.widget.TextView tvNc;
    @NonNull
    public final android.widget.TextView tvQxzaz;
    @NonNull
    public final android.widget.TextView tvRjnum;
    @NonNull
    public final android.widget.TextView tvSpnum;
    @NonNull
    public final android.widget.TextView tvTpnum;
    /**
     * Model last stored by the concrete setFraghsjVm. getFraghsjVm returns it as it is, and it is
     * null until one is set.
     */
    @Bindable
    protected MemoViewModel mFraghsjVm;

    /**
     * Thirty view arguments follow the three ViewDataBinding ones, and the subclass must pass them
     * in exactly this order. Neighbours such as textView8 and textView9 share a type, so a swap
     * would still compile but would point the handles at the wrong views.
     */
    protected FragmentHsjBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adfram
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView1
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView6
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView8
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView9
        , android.widget.LinearLayout btnAnzhuang
        , androidx.constraintlayout.widget.ConstraintLayout btnCswj
        , androidx.constraintlayout.widget.ConstraintLayout btnJswj
        , com.norvanor.lexiaotu10.view.ColorProgressKtView colorprogress
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout2
        , androidx.appcompat.widget.AppCompatImageButton imgBtnSm
        , android.widget.TextView imgBtnSmxz
        , android.view.View include
        , android.widget.LinearLayout itemLxr
        , android.widget.LinearLayout itemRj
        , android.widget.LinearLayout itemSp
        , android.widget.LinearLayout itemTp
        , android.widget.LinearLayout linearLayout2
        , androidx.core.widget.NestedScrollView nestedScrollView2
        , android.widget.TextView textView11
        , android.widget.TextView textView13
        , android.widget.TextView textView8
        , android.widget.TextView textView88
        , android.widget.TextView textView9
        , android.widget.TextView tvLxrnum
        , android.widget.TextView tvNc
        , android.widget.TextView tvQxzaz
        , android.widget.TextView tvRjnum
        , android.widget.TextView tvSpnum
        , android.widget.TextView tvTpnum
    ) {
        // ViewDataBinding is set up before any handle is assigned. Each field is then written
        // once, so every handle is final for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.adfram = adfram;
        this.appCompatImageView1 = appCompatImageView1;
        this.appCompatImageView6 = appCompatImageView6;
        this.appCompatImageView8 = appCompatImageView8;
        this.appCompatImageView9 = appCompatImageView9;
        this.btnAnzhuang = btnAnzhuang;
        this.btnCswj = btnCswj;
        this.btnJswj = btnJswj;
        this.colorprogress = colorprogress;
        this.constraintLayout2 = constraintLayout2;
        this.imgBtnSm = imgBtnSm;
        this.imgBtnSmxz = imgBtnSmxz;
        this.include = include;
        this.itemLxr = itemLxr;
        this.itemRj = itemRj;
        this.itemSp = itemSp;
        this.itemTp = itemTp;
        this.linearLayout2 = linearLayout2;
        this.nestedScrollView2 = nestedScrollView2;
        this.textView11 = textView11;
        this.textView13 = textView13;
        this.textView8 = textView8;
        this.textView88 = textView88;
        this.textView9 = textView9;
        this.tvLxrnum = tvLxrnum;
        this.tvNc = tvNc;
        this.tvQxzaz = tvQxzaz;
        this.tvRjnum = tvRjnum;
        this.tvSpnum = tvSpnum;
        this.tvTpnum = tvTpnum;
    }
    /**
     * Abstract, so the subclass decides how a new model is stored and whether it triggers a
     * rebind.
     */
    public abstract void setFraghsjVm(@Nullable MemoViewModel FraghsjVm);
    @Nullable
    public MemoViewModel getFraghsjVm() {
        return mFraghsjVm;
    }
    @NonNull
    public static FragmentHsjBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, then forwards to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHsjBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_hsj under the given parent, and attachToRoot decides whether
        // the new hierarchy is added to it.
        return ViewDataBinding.<FragmentHsjBinding>inflateInternal(inflater, com.norvanor.lexiaotu10.R.layout.fragment_hsj, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHsjBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHsjBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the result is detached and lacks parent layout parameters.
        return ViewDataBinding.<FragmentHsjBinding>inflateInternal(inflater, com.norvanor.lexiaotu10.R.layout.fragment_hsj, null, false, component);
    }
    public static FragmentHsjBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHsjBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_hsj, since bind looks up the
        // binding for that layout id.
        return (FragmentHsjBinding)bind(component, view, com.norvanor.lexiaotu10.R.layout.fragment_hsj);
    }
}
