/*
 * Gives typed access to the hint_loading layout, whose one exposed view is the TextView title.
 * inflate overloads create the layout, and bind overloads wrap an existing view. When no component
 * is passed, DataBindingUtil's default component is used. HintLoadingBindingImpl is the instance
 * returned.
 */
package com.special.synthesize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HintLoadingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;

    /**
     * The subclass supplies the title view it found. _localFieldCount passes through to
     * ViewDataBinding.
     */
    protected HintLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    @NonNull
    public static HintLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HintLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.hint_loading through ViewDataBinding.inflateInternal, under
        // LayoutInflater's root and attachToRoot rules.
        return ViewDataBinding.<HintLoadingBinding>inflateInternal(inflater, com.special.synthesize.R.layout.hint_loading, root, attachToRoot, component);
    }
    @NonNull
    public static HintLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HintLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the caller attaches the returned root.
        return ViewDataBinding.<HintLoadingBinding>inflateInternal(inflater, com.special.synthesize.R.layout.hint_loading, null, false, component);
    }
    public static HintLoadingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HintLoadingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds when DataBinderMapperImpl sees the tag layout/hint_loading_0 and returns
        // HintLoadingBindingImpl. A different tag throws IllegalArgumentException there.
        return (HintLoadingBinding)bind(component, view, com.special.synthesize.R.layout.hint_loading);
    }
}
