/*
 * Builds the concrete binding for the fragment_hwj layout. Construction maps the view tree once
 * into six slots using the static id table and passes five of them to the parent. It then clears
 * the root's binding tag, tags the root with this binding and marks itself dirty. The
 * MemoViewModel can be set by variable id or directly but is only stored. executeBindings writes
 * nothing and only clears the dirty flags.
 */
package com.norvanor.lexiaotu10.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvanor.lexiaotu10.R;
import com.norvanor.lexiaotu10.fragment.hwj.MemoViewModel;
import com.special.integration.BR;

public class FragmentHwjBindingImpl extends FragmentHwjBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are found by view id, and slot 0 is the root, so mapBindings allocates 6
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.receive_title, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.myequipmentTabLayout, 3);
        sViewsWithIds.put(R.id.myequipmentViewPager2, 4);
        sViewsWithIds.put(R.id.adfram, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHwjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHwjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional casts must match the parent's parameter order; for example slot 5 (adfram)
        // goes first as the FrameLayout and slot 1 (receive_title) last as the TextView.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared, then setRootTag stores this binding on it so later
        // lookups return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set because it schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single invalidation bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings sets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than fraghwjVm; a non-MemoViewModel value throws on the
        // cast, and null is stored as null.
        if (BR.fraghwjVm == variableId) {
            setFraghwjVm((MemoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFraghwjVm(@Nullable MemoViewModel FraghwjVm) {
        // Stores only; it sets no dirty bit and requests no rebind.
        this.mFraghwjVm = FraghwjVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the only work is clearing the flags under
            // the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
