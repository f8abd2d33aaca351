/*
 * Binds two TextViews and a plain View from item_recommendinfo_two into final fields and offers
 * inflate and bind factories. Each overload that omits the DataBindingComponent supplies
 * DataBindingUtil.getDefaultComponent() and forwards. All paths therefore end in DataBindingUtil
 * calls with this layout id and a cast to this type.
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

public abstract class ItemRecommendinfoTwoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvItemRecommendInfoTwoContent;
    @NonNull
    public final TextView tvItemRecommendInfoTwoTitle;
    /**
     * Typed as plain View; only View methods are reachable without a cast.
     */
    @NonNull
    public final View viewItemRecommendInfoTwo;
    /**
     * Both TextView parameters share a type, so the compiler will not catch them being passed in
     * swapped order.
     */
    protected ItemRecommendinfoTwoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView tvItemRecommendInfoTwoContent, TextView tvItemRecommendInfoTwoTitle,
        View viewItemRecommendInfoTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemRecommendInfoTwoContent = tvItemRecommendInfoTwoContent;
        this.tvItemRecommendInfoTwoTitle = tvItemRecommendInfoTwoTitle;
        this.viewItemRecommendInfoTwo = viewItemRecommendInfoTwo;
    }
    @NonNull
    public static ItemRecommendinfoTwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read at call time, so one set later applies to inflations made
        // after it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendinfoTwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemRecommendinfoTwoBinding) DataBindingUtil.inflate(inflater, R.layout.item_recommendinfo_two, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRecommendinfoTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendinfoTwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Null parent, not attached: the caller places the returned root.
        return (ItemRecommendinfoTwoBinding) DataBindingUtil.inflate(inflater, R.layout.item_recommendinfo_two, null, false, component);
    }
    public static ItemRecommendinfoTwoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRecommendinfoTwoBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // An existing binding on view is returned as is; otherwise a new one is made for
        // item_recommendinfo_two.
        return (ItemRecommendinfoTwoBinding) bind(component, view, R.layout.item_recommendinfo_two);
    }

}
