/*
 * Declares the abstract binding for R.layout.fragment_matcheddeviceslist. It exposes four views,
 * including a RecyclerView and a ConstraintLayout, as public final fields, plus one bindable
 * SendViewModel slot. Every static factory resolves to that layout id through ViewDataBinding. The
 * library then creates the concrete subclass, which fills the protected constructor from its
 * mapped views and implements the setter.
 */
package com.norvanor.lexiaotu10.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvanor.lexiaotu10.activity.selectroom.SendViewModel;

public abstract class FragmentMatcheddeviceslistBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout FeedAdf;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bodyNodata;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView detailListView;
    @NonNull
    public final android.widget.TextView textView6;
    /**
     * Set only through the subclass setter; the getter returns it unchanged, null until assigned.
     */
    @Bindable
    protected SendViewModel mFragfsjsItemDetailVm;

    /**
     * The subclass passes views in exactly this parameter order; the order, not the names, decides
     * which view lands in which field.
     */
    protected FragmentMatcheddeviceslistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout FeedAdf
        , androidx.constraintlayout.widget.ConstraintLayout bodyNodata
        , androidx.recyclerview.widget.RecyclerView detailListView
        , android.widget.TextView textView6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.FeedAdf = FeedAdf;
        this.bodyNodata = bodyNodata;
        this.detailListView = detailListView;
        this.textView6 = textView6;
    }
    public abstract void setFragfsjsItemDetailVm(@Nullable SendViewModel FragfsjsItemDetailVm);
    @Nullable
    public SendViewModel getFragfsjsItemDetailVm() {
        return mFragfsjsItemDetailVm;
    }
    /**
     * Delegates with DataBindingUtil's default component; attachToRoot decides whether the tree is
     * added to root.
     */
    @NonNull
    public static FragmentMatcheddeviceslistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatcheddeviceslistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_matcheddeviceslist and lets the library construct the concrete binding
        // for it.
        return ViewDataBinding.<FragmentMatcheddeviceslistBinding>inflateInternal(inflater, com.norvanor.lexiaotu10.R.layout.fragment_matcheddeviceslist, root, attachToRoot, component);
    }
    /**
     * Has no parent, so the returned root view is detached and the caller must place it.
     */
    @NonNull
    public static FragmentMatcheddeviceslistBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatcheddeviceslistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false means layout params from the XML root are not
        // resolved against a parent.
        return ViewDataBinding.<FragmentMatcheddeviceslistBinding>inflateInternal(inflater, com.norvanor.lexiaotu10.R.layout.fragment_matcheddeviceslist, null, false, component);
    }
    /**
     * Binds a view tree already inflated from fragment_matcheddeviceslist, using the default
     * component.
     */
    public static FragmentMatcheddeviceslistBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMatcheddeviceslistBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build before the cast to this
        // type.
        return (FragmentMatcheddeviceslistBinding)bind(component, view, com.norvanor.lexiaotu10.R.layout.fragment_matcheddeviceslist);
    }
}
