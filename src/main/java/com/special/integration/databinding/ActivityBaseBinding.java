/*
 * Abstract binding for the integration module's activity_base layout, exposing an ad FrameLayout
 * and a ViewStubProxy. Its static methods inflate that layout or bind an existing view. The plain
 * overloads forward to the deprecated ones with DataBindingUtil's default component.
 */
package com.special.integration.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout adContent;
    /**
     * ViewStubProxy wraps the stub so the inflated view and its binding can be reached once the
     * stub is inflated. Until then only the stub is there.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy viewStub;

    protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adContent
        , androidx.databinding.ViewStubProxy viewStub
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContent = adContent;
        this.viewStub = viewStub;
    }
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The id comes from com.special.integration.R, so the module's activity_base is inflated
        // whichever package calls this.
        return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, com.special.integration.R.layout.activity_base, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBaseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, com.special.integration.R.layout.activity_base, null, false, component);
    }
    public static ActivityBaseBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBaseBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the binder mapper which class to build for view, and the result is
        // cast to this type.
        return (ActivityBaseBinding)bind(component, view, com.special.integration.R.layout.activity_base);
    }
}
