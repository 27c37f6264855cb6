/*
 * Declares the typed handle for the inte_activity_feedback layout: two EditText and three TextView
 * references, held as public final fields that a subclass sets once. Callers get an instance by
 * inflating the layout, optionally into a parent, or by binding to a root view that is already
 * inflated. Every form without a component argument supplies DataBindingUtil's default component.
 */
package com.special.integration.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class InteActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText edittext;
    @NonNull
    public final android.widget.TextView enter;
    @NonNull
    public final android.widget.TextView lxfs;
    @NonNull
    public final android.widget.TextView num;
    @NonNull
    public final android.widget.EditText sjh;

    protected InteActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText edittext
        , android.widget.TextView enter
        , android.widget.TextView lxfs
        , android.widget.TextView num
        , android.widget.EditText sjh
    ) {
        // The field count sizes the base class's tracking of observable fields;
        // InteActivityFeedbackBindingImpl passes 0, so nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.edittext = edittext;
        this.enter = enter;
        this.lxfs = lxfs;
        this.num = num;
        this.sjh = sjh;
    }
    @NonNull
    public static InteActivityFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InteActivityFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or root only lends
        // layout parameters.
        return ViewDataBinding.<InteActivityFeedbackBinding>inflateInternal(inflater, com.special.integration.R.layout.inte_activity_feedback, root, attachToRoot, component);
    }
    @NonNull
    public static InteActivityFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InteActivityFeedbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is detached and the caller adds it to a
        // hierarchy itself.
        return ViewDataBinding.<InteActivityFeedbackBinding>inflateInternal(inflater, com.special.integration.R.layout.inte_activity_feedback, null, false, component);
    }
    public static InteActivityFeedbackBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InteActivityFeedbackBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the base bind which binding to build, and the cast assumes view is
        // this layout's root.
        return (InteActivityFeedbackBinding)bind(component, view, com.special.integration.R.layout.inte_activity_feedback);
    }
}
