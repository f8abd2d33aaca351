/*
 * Keeps final references to five views of item_recommendinfo_one: an ImageView, a RelativeLayout,
 * a TextView, a plain View and an androidx RecyclerView. It also exposes static inflate and bind
 * factories. Every factory without a component substitutes DataBindingUtil.getDefaultComponent()
 * and forwards, so all creation goes through DataBindingUtil with this one layout id. The
 * protected constructor passes the root and local field count to ViewDataBinding and then only
 * stores the views it is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.xuande.R;

public abstract class ItemRecommendinfoOneBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivItemRecommendInfo;
    @NonNull
    public final RelativeLayout rlItemRecommendInfo;
    @NonNull
    public final TextView tvItemRecommendInfoTitle;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewItemRecommendInfo;
    @NonNull
    public final RecyclerView xrvItemRecommendInfo;
    protected ItemRecommendinfoOneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView ivItemRecommendInfo, RelativeLayout rlItemRecommendInfo,
        TextView tvItemRecommendInfoTitle, View viewItemRecommendInfo,
        RecyclerView xrvItemRecommendInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemRecommendInfo = ivItemRecommendInfo;
        this.rlItemRecommendInfo = rlItemRecommendInfo;
        this.tvItemRecommendInfoTitle = tvItemRecommendInfoTitle;
        this.viewItemRecommendInfo = viewItemRecommendInfo;
        this.xrvItemRecommendInfo = xrvItemRecommendInfo;
    }
    @NonNull
    public static ItemRecommendinfoOneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters; attachToRoot decides whether the new view is also added
        // to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendinfoOneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemRecommendinfoOneBinding) DataBindingUtil.inflate(inflater, R.layout.item_recommendinfo_one, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRecommendinfoOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendinfoOneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // With a null parent and false, the view is returned unattached and the caller adds it
        // wherever needed.
        return (ItemRecommendinfoOneBinding) DataBindingUtil.inflate(inflater, R.layout.item_recommendinfo_one, null, false, component);
    }
    public static ItemRecommendinfoOneBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRecommendinfoOneBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // Returns the existing binding if view already has one, so repeated binds of the same view
        // do not create new instances.
        return (ItemRecommendinfoOneBinding) bind(component, view, R.layout.item_recommendinfo_one);
    }

}
