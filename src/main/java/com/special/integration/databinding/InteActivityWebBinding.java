/*
 * Declares the typed handle for the inte_activity_web layout, exposing a SwipeRefreshLayout and a
 * WebView as public final fields. Instances come from inflating the layout, with or without a
 * parent, or from binding a root view that already exists. The non-deprecated forms supply
 * DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.special.integration.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class InteActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final android.webkit.WebView webView;

    protected InteActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , android.webkit.WebView webView
    ) {
        // The base class keeps the root and the observable field count, which the concrete
        // subclass passes as 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.webView = webView;
    }
    @NonNull
    public static InteActivityWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InteActivityWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root receives the new view only when attachToRoot is true; otherwise it only lends
        // layout parameters.
        return ViewDataBinding.<InteActivityWebBinding>inflateInternal(inflater, com.special.integration.R.layout.inte_activity_web, root, attachToRoot, component);
    }
    @NonNull
    public static InteActivityWebBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InteActivityWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is detached.
        return ViewDataBinding.<InteActivityWebBinding>inflateInternal(inflater, com.special.integration.R.layout.inte_activity_web, null, false, component);
    }
    public static InteActivityWebBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InteActivityWebBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id selects the binding class that the base bind builds, and the cast narrows
        // it to this type.
        return (InteActivityWebBinding)bind(component, view, com.special.integration.R.layout.inte_activity_web);
    }
}
