/*
 * Abstract binding for the item_lxrlist_detail layout. It holds the row's check box, icon and two
 * text views as final fields, and its static methods either inflate that layout or bind an already
 * inflated view. Each overload without a component forwards to its deprecated twin, passing
 * DataBindingUtil's default component. ItemLxrlistDetailBindingImpl supplies the views to the
 * constructor.
 */
package com.norvanor.lexiaotu10.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLxrlistDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox itemCheck;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemIcon;
    @NonNull
    public final android.widget.TextView itemName;
    @NonNull
    public final android.widget.TextView itemPhone;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
     * passes 0.
     */
    protected ItemLxrlistDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox itemCheck
        , androidx.appcompat.widget.AppCompatImageView itemIcon
        , android.widget.TextView itemName
        , android.widget.TextView itemPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCheck = itemCheck;
        this.itemIcon = itemIcon;
        this.itemName = itemName;
        this.itemPhone = itemPhone;
    }
    @NonNull
    public static ItemLxrlistDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root. With false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLxrlistDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding both go through ViewDataBinding.inflateInternal, which creates the
        // subclass for this layout id.
        return ViewDataBinding.<ItemLxrlistDetailBinding>inflateInternal(inflater, com.norvanor.lexiaotu10.R.layout.item_lxrlist_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLxrlistDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLxrlistDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row is inflated detached and without parent layout parameters.
        return ViewDataBinding.<ItemLxrlistDetailBinding>inflateInternal(inflater, com.norvanor.lexiaotu10.R.layout.item_lxrlist_detail, null, false, component);
    }
    public static ItemLxrlistDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLxrlistDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the binder mapper which binding class to build for view. The result
        // is cast to this type.
        return (ItemLxrlistDetailBinding)bind(component, view, com.norvanor.lexiaotu10.R.layout.item_lxrlist_detail);
    }
}
