/*
 * Gives typed access to the activity_core layout, whose only exposed view is the FrameLayout
 * content. The static inflate overloads inflate that layout, and the bind overloads wrap a view
 * that is already inflated. Overloads without a component pass DataBindingUtil's default
 * component. ActivityCoreBindingImpl supplies the concrete instance.
 */
package com.special.synthesize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCoreBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout content;

    /**
     * The subclass passes the content view it looked up. _localFieldCount is forwarded unchanged
     * to ViewDataBinding.
     */
    protected ActivityCoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout content
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }
    @NonNull
    public static ActivityCoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater: with attachToRoot false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityCoreBinding>inflateInternal(inflater, com.special.synthesize.R.layout.activity_core, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // itself.
        return ViewDataBinding.<ActivityCoreBinding>inflateInternal(inflater, com.special.synthesize.R.layout.activity_core, null, false, component);
    }
    public static ActivityCoreBinding bind(@NonNull android.view.View view) {
        // Uses DataBindingUtil's default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCoreBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds because DataBinderMapperImpl returns ActivityCoreBindingImpl for
        // activity_core when the view's tag is layout/activity_core_0.
        return (ActivityCoreBinding)bind(component, view, com.special.synthesize.R.layout.activity_core);
    }
}
