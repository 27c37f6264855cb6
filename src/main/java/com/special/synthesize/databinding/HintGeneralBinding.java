/*
 * Gives typed access to the eleven views of the hint_general layout: title and content texts, an
 * icon, left and right buttons with their dividers, and a per-prefixed group with its own
 * background, title, content and divider. Static inflate overloads create the layout, and bind
 * overloads wrap an inflated view. Overloads without a component use DataBindingUtil's default
 * component. HintGeneralBindingImpl builds the actual instance.
 */
package com.special.synthesize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HintGeneralBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView content;
    /**
     * divider, leftDivider and perDivider are exposed as plain View, with no widget type.
     */
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView leftButton;
    @NonNull
    public final android.view.View leftDivider;
    /**
     * The only container among the exposed views. The other per-prefixed views share its prefix.
     */
    @NonNull
    public final android.widget.LinearLayout perBackground;
    @NonNull
    public final android.widget.TextView perContent;
    @NonNull
    public final android.view.View perDivider;
    @NonNull
    public final android.widget.TextView perTitle;
    @NonNull
    public final android.widget.TextView rightButton;
    @NonNull
    public final android.widget.TextView title;

    /**
     * The parameters come in alphabetical order of the field names, not in layout order.
     * HintGeneralBindingImpl passes bindings entries to match, for example content from slot 7 and
     * divider from slot 8.
     */
    protected HintGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView content
        , android.view.View divider
        , android.widget.ImageView icon
        , android.widget.TextView leftButton
        , android.view.View leftDivider
        , android.widget.LinearLayout perBackground
        , android.widget.TextView perContent
        , android.view.View perDivider
        , android.widget.TextView perTitle
        , android.widget.TextView rightButton
        , android.widget.TextView title
    ) {
        // _localFieldCount goes straight to ViewDataBinding before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.divider = divider;
        this.icon = icon;
        this.leftButton = leftButton;
        this.leftDivider = leftDivider;
        this.perBackground = perBackground;
        this.perContent = perContent;
        this.perDivider = perDivider;
        this.perTitle = perTitle;
        this.rightButton = rightButton;
        this.title = title;
    }
    @NonNull
    public static HintGeneralBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HintGeneralBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.hint_general through ViewDataBinding.inflateInternal. root and
        // attachToRoot follow LayoutInflater rules.
        return ViewDataBinding.<HintGeneralBinding>inflateInternal(inflater, com.special.synthesize.R.layout.hint_general, root, attachToRoot, component);
    }
    @NonNull
    public static HintGeneralBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HintGeneralBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the returned root is not yet in any view tree.
        return ViewDataBinding.<HintGeneralBinding>inflateInternal(inflater, com.special.synthesize.R.layout.hint_general, null, false, component);
    }
    public static HintGeneralBinding bind(@NonNull android.view.View view) {
        // Uses DataBindingUtil's default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HintGeneralBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds because DataBinderMapperImpl returns HintGeneralBindingImpl for
        // hint_general when the root tag is layout/hint_general_0. Any other tag throws
        // IllegalArgumentException there.
        return (HintGeneralBinding)bind(component, view, com.special.synthesize.R.layout.hint_general);
    }
}
