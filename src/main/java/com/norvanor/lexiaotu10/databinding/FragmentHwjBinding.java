/*
 * Declares the abstract binding for R.layout.fragment_hwj, exposing five views as public final
 * fields and one bindable MemoViewModel slot. The static inflate and bind factories all route
 * through ViewDataBinding with that layout id. The data binding library then builds the concrete
 * subclass, which passes the mapped views into the protected constructor and implements
 * setFraghwjVm. Callers use the factories rather than constructors and read views straight from
 * the fields.
 */
package com.norvanor.lexiaotu10.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvanor.lexiaotu10.fragment.hwj.MemoViewModel;

public abstract class FragmentHwjBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout adfram;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout myequipmentTabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 myequipmentViewPager2;
    @NonNull
    public final android.widget.TextView receiveTitle;
    /**
     * Written only by the subclass setter; getFraghwjVm returns it as is, so it is null until a
     * view model is set.
     */
    @Bindable
    protected MemoViewModel mFraghwjVm;

    /**
     * Parameter order is the contract with the subclass, which passes views from its bindings
     * array in exactly this order; a swapped pair of same-typed views would compile and bind the
     * wrong views.
     */
    protected FragmentHwjBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adfram
        , android.widget.LinearLayout linearLayout
        , com.google.android.material.tabs.TabLayout myequipmentTabLayout
        , androidx.viewpager2.widget.ViewPager2 myequipmentViewPager2
        , android.widget.TextView receiveTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adfram = adfram;
        this.linearLayout = linearLayout;
        this.myequipmentTabLayout = myequipmentTabLayout;
        this.myequipmentViewPager2 = myequipmentViewPager2;
        this.receiveTitle = receiveTitle;
    }
    public abstract void setFraghwjVm(@Nullable MemoViewModel FraghwjVm);
    @Nullable
    public MemoViewModel getFraghwjVm() {
        return mFraghwjVm;
    }
    /**
     * Uses DataBindingUtil's default component; attachToRoot true adds the inflated tree to root.
     */
    @NonNull
    public static FragmentHwjBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHwjBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_hwj through the library, which creates the concrete binding; a
        // non-null root without attaching still supplies LayoutParams.
        return ViewDataBinding.<FragmentHwjBinding>inflateInternal(inflater, com.norvanor.lexiaotu10.R.layout.fragment_hwj, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHwjBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHwjBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return ViewDataBinding.<FragmentHwjBinding>inflateInternal(inflater, com.norvanor.lexiaotu10.R.layout.fragment_hwj, null, false, component);
    }
    /**
     * Binds a view tree already inflated from fragment_hwj, using the default component.
     */
    public static FragmentHwjBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHwjBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes the fragment_hwj layout id so the library builds the matching binding type before
        // the cast.
        return (FragmentHwjBinding)bind(component, view, com.norvanor.lexiaotu10.R.layout.fragment_hwj);
    }
}
