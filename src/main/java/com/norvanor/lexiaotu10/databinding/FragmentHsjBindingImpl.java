/*
 * Builds the concrete binding for a 32-slot layout. It finds each view once, hands thirty of them
 * to its abstract parent and keeps the two root containers itself. Construction runs mapBindings
 * over the root with the static id-to-slot table. It then clears the binding tags on the root
 * containers, tags the root with this binding and marks everything dirty. The MemoViewModel passed
 * through setVariable or setFraghsjVm is only stored. executeBindings writes nothing to the views
 * and only clears the dirty flags, so hasPendingBindings turns false after the first rebind.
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

public class FragmentHsjBindingImpl extends FragmentHsjBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, and slot 1 has no
     * id entry, so mapBindings locates that container by the binding tag the layout gives it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 2);
        sViewsWithIds.put(R.id.constraintLayout2, 3);
        sViewsWithIds.put(R.id.imgBtn_sm, 4);
        sViewsWithIds.put(R.id.imgBtn_smxz, 5);
        sViewsWithIds.put(R.id.nestedScrollView2, 6);
        sViewsWithIds.put(R.id.appCompatImageView9, 7);
        sViewsWithIds.put(R.id.colorprogress, 8);
        sViewsWithIds.put(R.id.textView88, 9);
        sViewsWithIds.put(R.id.tv_nc, 10);
        sViewsWithIds.put(R.id.btn_anzhuang, 11);
        sViewsWithIds.put(R.id.tv_qxzaz, 12);
        sViewsWithIds.put(R.id.btn_cswj, 13);
        sViewsWithIds.put(R.id.linearLayout2, 14);
        sViewsWithIds.put(R.id.textView8, 15);
        sViewsWithIds.put(R.id.textView13, 16);
        sViewsWithIds.put(R.id.btn_jswj, 17);
        sViewsWithIds.put(R.id.textView9, 18);
        sViewsWithIds.put(R.id.textView11, 19);
        sViewsWithIds.put(R.id.item_rj, 20);
        sViewsWithIds.put(R.id.tv_rjnum, 21);
        sViewsWithIds.put(R.id.item_tp, 22);
        sViewsWithIds.put(R.id.appCompatImageView1, 23);
        sViewsWithIds.put(R.id.tv_tpnum, 24);
        sViewsWithIds.put(R.id.item_sp, 25);
        sViewsWithIds.put(R.id.appCompatImageView6, 26);
        sViewsWithIds.put(R.id.tv_spnum, 27);
        sViewsWithIds.put(R.id.item_lxr, 28);
        sViewsWithIds.put(R.id.appCompatImageView8, 29);
        sViewsWithIds.put(R.id.tv_lxrnum, 30);
        // R.id.adfram takes slot 31, the highest index, which is why mapBindings is told to
        // allocate 32 slots (0 through 31).
        sViewsWithIds.put(R.id.adfram, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentHsjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an Object[32] filled according to
        // sViewsWithIds; the private constructor then casts each slot to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentHsjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional, so their order must match the parent constructor's
        // parameters. Each cast must match the widget class in the layout, or a ClassCastException
        // is thrown. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.norvanor.lexiaotu10.view.ColorProgressKtView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings relied on, so these containers carry no stale
        // tag once lookup is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding as the root's tag, which is how the library finds an existing
        // binding for an already-bound view.
        setRootTag(root);
        // Must come last, after every view field is assigned, because it schedules
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only invalidation bit used; it replaces the all-ones value the field
                // initializer set.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings through the library instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, such as 0x2 right after invalidateAll, counts as pending until
            // executeBindings sets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the fraghsjVm id is accepted. A non-MemoViewModel value throws on the cast, while
        // null passes through. Any other id returns false, so the caller knows the variable does
        // not belong here.
        if (BR.fraghsjVm == variableId) {
            setFraghsjVm((MemoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFraghsjVm(@Nullable MemoViewModel FraghsjVm) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mFraghsjVm = FraghsjVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no binding expressions, a rebind reduces to clearing the flags under the same
            // lock that hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
