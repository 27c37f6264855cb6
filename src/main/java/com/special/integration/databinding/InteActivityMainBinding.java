/*
 * Declares the typed handle for the inte_activity_main layout, exposing a FrameLayout and a
 * TextView as public final fields that a subclass fills once. The static inflate and bind methods
 * route through ViewDataBinding and cast the result to this type, using DataBindingUtil's default
 * component wherever the caller gives none.
 */
package com.special.integration.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class InteActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    public final android.widget.TextView mark;

    protected InteActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout content
        , android.widget.TextView mark
    ) {
        // The base class keeps the root view and the number of observable fields, which
        // InteActivityMainBindingImpl sets to 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.mark = mark;
    }
    @NonNull
    public static InteActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InteActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated view to root only when attachToRoot is true; otherwise root only
        // provides layout parameters.
        return ViewDataBinding.<InteActivityMainBinding>inflateInternal(inflater, com.special.integration.R.layout.inte_activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static InteActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InteActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<InteActivityMainBinding>inflateInternal(inflater, com.special.integration.R.layout.inte_activity_main, null, false, component);
    }
    public static InteActivityMainBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InteActivityMainBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes view is the root of inte_activity_main, whose layout id picks the
        // binding class.
        return (InteActivityMainBinding)bind(component, view, com.special.integration.R.layout.inte_activity_main);
    }
}
