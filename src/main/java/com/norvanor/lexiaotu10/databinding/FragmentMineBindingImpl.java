/*
 * Concrete data binding for a 23-view page layout. A static table gives each view id a slot from 1
 * to 22, and mapBindings fills a bindings array from the inflated tree. The constructor then casts
 * each slot and passes it to the superclass, with the root LinearLayout in slot 0. A dirty-flags
 * long, read and written under this object's lock, records whether a rebind is pending.
 * invalidateAll sets it and requests a rebind, and executeBindings clears it, because no layout
 * expression reads the stored view model.
 */
package com.norvanor.lexiaotu10.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvanor.lexiaotu10.R;
import com.norvanor.lexiaotu10.fragment.mine.MineViewModel;
import com.special.integration.BR;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Null because no included layouts are mapped, so mapBindings treats every child as a plain
     * view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id to its slot in the bindings array. Slot 0 is left for the root,
        // so the ids take slots 1 to 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView3, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.brand_back, 3);
        sViewsWithIds.put(R.id.mine_user_linear, 4);
        sViewsWithIds.put(R.id.mine_user_head, 5);
        sViewsWithIds.put(R.id.mine_user_name, 6);
        sViewsWithIds.put(R.id.title_mine_xzrj, 7);
        sViewsWithIds.put(R.id.appCompatImageView1, 8);
        sViewsWithIds.put(R.id.title_mine_yjfk, 9);
        sViewsWithIds.put(R.id.appCompatImageView4, 10);
        sViewsWithIds.put(R.id.title_mine_yszc, 11);
        sViewsWithIds.put(R.id.appCompatImageView5, 12);
        sViewsWithIds.put(R.id.title_mine_fwxy, 13);
        sViewsWithIds.put(R.id.appCompatImageView6, 14);
        sViewsWithIds.put(R.id.title_mine_xtbb, 15);
        sViewsWithIds.put(R.id.appCompatImageView7, 16);
        sViewsWithIds.put(R.id.title_mine_xtbb_tv, 17);
        sViewsWithIds.put(R.id.appCompatImageView11, 18);
        sViewsWithIds.put(R.id.textView10, 19);
        sViewsWithIds.put(R.id.ggkg, 20);
        sViewsWithIds.put(R.id.tv_bah, 21);
        sViewsWithIds.put(R.id.adfram, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 must be at least one more than the highest slot in sViewsWithIds (22), so
        // that every mapped view has a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, the first view passed is slot 22, which the table gives to R.id.adfram, and the
        // next is slot 8. The 0 is the number of observable local fields, which fits onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only bit this class ever sets.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BaseFragment calls this with its view model id and page view model. Any other id returns
        // false, meaning the variable is not part of this layout. A non-null value of another type
        // fails the cast.
        if (BR.mineVm == variableId) {
            setMineVm((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineVm(@Nullable MineViewModel MineVm) {
        // Stores the view model without touching mDirtyFlags or requesting a rebind.
        this.mMineVm = MineVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from the view model, so running the bindings only clears the flags.
            // hasPendingBindings then stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
