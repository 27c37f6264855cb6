/*
 * Builds the concrete binding for activity_zl_list. A static table maps five view ids to slots 1
 * to 5, and mapBindings finds those views plus the root at slot 0. The constructor hands them to
 * the abstract parent in the parent's parameter order. One dirty-flag word tracks pending work:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it. The one variable,
 * the SendViewModel, is only stored, because executeBindings writes nothing to the views.
 */
package com.norvanor.lexiaotu10.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvanor.lexiaotu10.R;
import com.norvanor.lexiaotu10.activity.selectroom.SendViewModel;
import com.special.integration.BR;

public class ActivityZlListBindingImpl extends ActivityZlListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array returned by mapBindings. Slot 0 is kept for the root
        // LinearLayout, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brand_back, 1);
        sViewsWithIds.put(R.id.selbrand_title, 2);
        sViewsWithIds.put(R.id.selbrand_all, 3);
        sViewsWithIds.put(R.id.detailListView, 4);
        sViewsWithIds.put(R.id.adfram, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityZlListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root plus the five ids above. The count must exceed the highest slot
        // number, because an index past the end of the array would throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityZlListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot recorded for its id. For example, brand_back was put at 1, so
        // bindings[1] becomes brandBack. The argument order follows the parent constructor, not
        // the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, so hasPendingBindings returns true until executeBindings
                // resets the word to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.fragDetailVm is accepted, and its value is cast to SendViewModel, so a value of
        // another type under that id throws ClassCastException. Every other id returns false.
        if (BR.fragDetailVm == variableId) {
            setFragDetailVm((SendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragDetailVm(@Nullable SendViewModel FragDetailVm) {
        // Only stores the model. executeBindings pushes nothing to views, so no rebind is
        // requested here.
        this.mFragDetailVm = FragDetailVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
