/*
 * Declares the typed handle for the inte_dialog_agreement layout, with three TextView references
 * held as public final fields. A subclass fills them through the protected constructor. Callers
 * obtain an instance by inflating the layout or by binding an existing root, and overloads without
 * a component argument supply DataBindingUtil's default one.
 */
package com.special.integration.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class InteDialogAgreementBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView bwlComitText;
    @NonNull
    public final android.widget.TextView bwlComitTextCancle;
    @NonNull
    public final android.widget.TextView hyCont;

    protected InteDialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView bwlComitText
        , android.widget.TextView bwlComitTextCancle
        , android.widget.TextView hyCont
    ) {
        // The base class keeps the root and the observable field count;
        // InteDialogAgreementBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bwlComitText = bwlComitText;
        this.bwlComitTextCancle = bwlComitTextCancle;
        this.hyCont = hyCont;
    }
    @NonNull
    public static InteDialogAgreementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InteDialogAgreementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated view to root only when attachToRoot is true; otherwise root only lends
        // layout parameters.
        return ViewDataBinding.<InteDialogAgreementBinding>inflateInternal(inflater, com.special.integration.R.layout.inte_dialog_agreement, root, attachToRoot, component);
    }
    @NonNull
    public static InteDialogAgreementBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InteDialogAgreementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root is detached and has no container layout parameters.
        return ViewDataBinding.<InteDialogAgreementBinding>inflateInternal(inflater, com.special.integration.R.layout.inte_dialog_agreement, null, false, component);
    }
    public static InteDialogAgreementBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InteDialogAgreementBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id picks the binding class that the base bind builds; the cast narrows it to
        // this type and assumes view is this layout's root.
        return (InteDialogAgreementBinding)bind(component, view, com.special.integration.R.layout.inte_dialog_agreement);
    }
}
