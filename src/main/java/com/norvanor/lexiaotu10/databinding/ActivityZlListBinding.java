/*
 * Declares the typed view handles and the single bindable SendViewModel slot for the
 * activity_zl_list layout. Static entry points either inflate that layout or bind a view that is
 * already inflated. Each overload without a component argument fills in DataBindingUtil's default
 * component and delegates to its deprecated twin, which passes the layout id to ViewDataBinding. A
 * concrete subclass locates the five views, hands them to the constructor and implements the model
 * setter.
 */
package com.norvanor.lexiaotu10.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvanor.lexiaotu10.activity.selectroom.SendViewModel;

public abstract class ActivityZlListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout adfram;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView brandBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView detailListView;
    @NonNull
    public final android.widget.TextView selbrandAll;
    @NonNull
    public final android.widget.TextView selbrandTitle;
    /**
     * Holds the model last passed to setFragDetailVm. It is null until one is set, and
     * getFragDetailVm returns it as it is.
     */
    @Bindable
    protected SendViewModel mFragDetailVm;

    protected ActivityZlListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adfram
        , androidx.appcompat.widget.AppCompatImageView brandBack
        , androidx.recyclerview.widget.RecyclerView detailListView
        , android.widget.TextView selbrandAll
        , android.widget.TextView selbrandTitle
    ) {
        // ViewDataBinding is set up before any handle is stored. The views arrive already located,
        // so the constructor only keeps them in final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.adfram = adfram;
        this.brandBack = brandBack;
        this.detailListView = detailListView;
        this.selbrandAll = selbrandAll;
        this.selbrandTitle = selbrandTitle;
    }
    /**
     * Abstract, so the concrete binding decides what happens beyond storing the model when it
     * changes.
     */
    public abstract void setFragDetailVm(@Nullable SendViewModel FragDetailVm);
    @Nullable
    public SendViewModel getFragDetailVm() {
        return mFragDetailVm;
    }
    @NonNull
    public static ActivityZlListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityZlListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_zl_list under root. The returned binding is the one
        // ViewDataBinding builds for that layout id.
        return ViewDataBinding.<ActivityZlListBinding>inflateInternal(inflater, com.norvanor.lexiaotu10.R.layout.activity_zl_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityZlListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityZlListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the inflated hierarchy is detached and gets no parent
        // layout parameters.
        return ViewDataBinding.<ActivityZlListBinding>inflateInternal(inflater, com.norvanor.lexiaotu10.R.layout.activity_zl_list, null, false, component);
    }
    public static ActivityZlListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityZlListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that already holds the activity_zl_list hierarchy. The cast relies on the
        // view having come from that layout.
        return (ActivityZlListBinding)bind(component, view, com.norvanor.lexiaotu10.R.layout.activity_zl_list);
    }
}
