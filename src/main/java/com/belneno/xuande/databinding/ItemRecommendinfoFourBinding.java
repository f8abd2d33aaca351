/*
 * Wraps the item_recommendinfo_four layout, whose one referenced view is the TextView
 * tvItemFourContent. Its inflate and bind factories all end in DataBindingUtil with that layout
 * id, using the default component when none is given.
 */
package com.belneno.xuande.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneno.xuande.R;

public abstract class ItemRecommendinfoFourBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvItemFourContent;
    protected ItemRecommendinfoFourBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView tvItemFourContent) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemFourContent = tvItemFourContent;
    }
    @NonNull
    public static ItemRecommendinfoFourBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component held by DataBindingUtil, so any component set there
        // still applies.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendinfoFourBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemRecommendinfoFourBinding) DataBindingUtil.inflate(inflater, R.layout.item_recommendinfo_four, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRecommendinfoFourBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the two-argument overload below, not the root-taking one, so the view is built
        // with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendinfoFourBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        return (ItemRecommendinfoFourBinding) DataBindingUtil.inflate(inflater, R.layout.item_recommendinfo_four, null, false, component);
    }
    public static ItemRecommendinfoFourBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRecommendinfoFourBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // Reuses the binding already on view if present; the cast assumes view came from
        // item_recommendinfo_four.
        return (ItemRecommendinfoFourBinding) bind(component, view, R.layout.item_recommendinfo_four);
    }

}
