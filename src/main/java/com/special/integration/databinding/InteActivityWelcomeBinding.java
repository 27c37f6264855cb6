/*
 * Declares the typed handle for the inte_activity_welcome layout, with a FrameLayout and a WebView
 * held as public final fields set once through the protected constructor. The static inflate
 * methods create the views from the layout resource, and the bind methods attach to an existing
 * root. Each passes DataBindingUtil's default component when the caller gives none.
 */
package com.special.integration.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class InteActivityWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flContent;
    @NonNull
    public final android.webkit.WebView webView;

    protected InteActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContent
        , android.webkit.WebView webView
    ) {
        // The base class keeps the root view and the observable field count, which is 0 in the
        // concrete subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.webView = webView;
    }
    @NonNull
    public static InteActivityWelcomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InteActivityWelcomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated view to root only when attachToRoot is true.
        return ViewDataBinding.<InteActivityWelcomeBinding>inflateInternal(inflater, com.special.integration.R.layout.inte_activity_welcome, root, attachToRoot, component);
    }
    @NonNull
    public static InteActivityWelcomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InteActivityWelcomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the result is detached and has no layout parameters from a
        // container.
        return ViewDataBinding.<InteActivityWelcomeBinding>inflateInternal(inflater, com.special.integration.R.layout.inte_activity_welcome, null, false, component);
    }
    public static InteActivityWelcomeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InteActivityWelcomeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes view is the root of inte_activity_welcome.
        return (InteActivityWelcomeBinding)bind(component, view, com.special.integration.R.layout.inte_activity_welcome);
    }
}
