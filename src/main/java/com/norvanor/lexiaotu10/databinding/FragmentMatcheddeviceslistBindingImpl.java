/*
 * Builds the concrete binding for the fragment_matcheddeviceslist layout. The constructor maps the
 * tree once into five slots, passes four views to the parent and keeps the root. It then clears
 * the root's binding tag, tags the root with this binding and schedules a rebind. The
 * SendViewModel arrives through setVariable or its setter and is only stored; executeBindings just
 * clears the dirty flags.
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

public class FragmentMatcheddeviceslistBindingImpl extends FragmentMatcheddeviceslistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 come from these ids, and slot 0 is the root, giving the 5 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailListView, 1);
        sViewsWithIds.put(R.id.FeedAdf, 2);
        sViewsWithIds.put(R.id.body_nodata, 3);
        sViewsWithIds.put(R.id.textView6, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMatcheddeviceslistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMatcheddeviceslistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: slot 2 (FeedAdf) first, then 3, 1 and 4; a
        // mismatched widget class throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's binding tag before setRootTag stores this binding in its place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, since it queues executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x2, the only invalidation bit in
                // use.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the fragfsjsItemDetailVm id; a value that is not a SendViewModel throws on
        // the cast, and other ids return false.
        if (BR.fragfsjsItemDetailVm == variableId) {
            setFragfsjsItemDetailVm((SendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragfsjsItemDetailVm(@Nullable SendViewModel FragfsjsItemDetailVm) {
        // Only stores the reference; no dirty bit or rebind follows.
        this.mFragfsjsItemDetailVm = FragfsjsItemDetailVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions read the view model, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
