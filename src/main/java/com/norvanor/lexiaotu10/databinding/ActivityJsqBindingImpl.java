/*
 * Binds activity_jsq with no variables or observed fields. The constructor clears the root's tag
 * and records this binding on the root. All other overrides do nothing or return false.
 */
package com.norvanor.lexiaotu10.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** activity_jsq: no code uses its views yet, so the binding holds only what the mapper calls. */
public class ActivityJsqBindingImpl extends ViewDataBinding  {

    public ActivityJsqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no field change reaches this binding, and it reports
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
