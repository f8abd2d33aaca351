/*
 * Holds final references to the item_pop_bottom layout's ImageView, RelativeLayout and TextView,
 * plus static factories that create the binding. The overloads without a DataBindingComponent fill
 * in DataBindingUtil.getDefaultComponent() and forward. Every inflate therefore ends in
 * DataBindingUtil.inflate, and every bind ends in ViewDataBinding.bind, with this layout id.
 */
package com.belneno.xuande.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneno.xuande.R;

/**
 * Abstract: DataBindingUtil picks the concrete class from the layout id, and that class passes the
 * views it found to the protected constructor.
 */
public abstract class ItemPopBottomBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPopBottomItemSelect;
    @NonNull
    public final RelativeLayout rlPopBottomItem;
    @NonNull
    public final TextView tvPopBottomItemTitle;
    protected ItemPopBottomBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView ivPopBottomItemSelect, RelativeLayout rlPopBottomItem, TextView tvPopBottomItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPopBottomItemSelect = ivPopBottomItemSelect;
        this.rlPopBottomItem = rlPopBottomItem;
        this.tvPopBottomItemTitle = tvPopBottomItemTitle;
    }
    @NonNull
    public static ItemPopBottomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPopBottomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemPopBottomBinding) DataBindingUtil.inflate(inflater, R.layout.item_pop_bottom, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPopBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPopBottomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // With no parent, the returned root is detached and its XML layout parameters are not
        // applied.
        return (ItemPopBottomBinding) DataBindingUtil.inflate(inflater, R.layout.item_pop_bottom, null, false, component);
    }
    public static ItemPopBottomBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPopBottomBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // Returns the binding already on view if there is one; the cast holds only for a view
        // inflated from item_pop_bottom.
        return (ItemPopBottomBinding) bind(component, view, R.layout.item_pop_bottom);
    }

}
