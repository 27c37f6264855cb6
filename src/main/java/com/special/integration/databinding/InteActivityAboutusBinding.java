/*
 * Declares the typed handle for the inte_activity_aboutus layout, with its image and text views as
 * public final fields that a subclass fills through the protected constructor. Both non-deprecated
 * inflate forms and bind fill in DataBindingUtil's default component and delegate to the
 * deprecated forms, which take the component explicitly.
 */
package com.special.integration.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class InteActivityAboutusBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView appIcon;
    @NonNull
    public final android.widget.TextView value;

    protected InteActivityAboutusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView appIcon
        , android.widget.TextView value
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appIcon = appIcon;
        this.value = value;
    }
    @NonNull
    public static InteActivityAboutusBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InteActivityAboutusBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated view to root only when attachToRoot is true; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<InteActivityAboutusBinding>inflateInternal(inflater, com.special.integration.R.layout.inte_activity_aboutus, root, attachToRoot, component);
    }
    @NonNull
    public static InteActivityAboutusBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InteActivityAboutusBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view is left detached and gets no layout parameters from a
        // container.
        return ViewDataBinding.<InteActivityAboutusBinding>inflateInternal(inflater, com.special.integration.R.layout.inte_activity_aboutus, null, false, component);
    }
    public static InteActivityAboutusBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InteActivityAboutusBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the base bind which binding class to build for view, and the cast
        // narrows its result to this type.
        return (InteActivityAboutusBinding)bind(component, view, com.special.integration.R.layout.inte_activity_aboutus);
    }
}
