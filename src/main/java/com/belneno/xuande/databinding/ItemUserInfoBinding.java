/*
 * Keeps final references to six views of item_user_info: two TextViews, an ImageView, a
 * RelativeLayout, and two plain Views named view0 and view5. It also provides static inflate and
 * bind factories. Overloads without a DataBindingComponent substitute
 * DataBindingUtil.getDefaultComponent() and forward, so every instance comes from DataBindingUtil
 * with this layout id.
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

public abstract class ItemUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivItemUserInfoRight;
    @NonNull
    public final RelativeLayout rlUserInfo;
    @NonNull
    public final TextView tvItemUserInfoLeft;
    @NonNull
    public final TextView tvItemUserInfoRight;
    /**
     * view0 and view5 are typed as plain View, so only View methods apply to them without a cast.
     */
    @NonNull
    public final View view0;
    @NonNull
    public final View view5;
    /**
     * The two TextView parameters and the two View parameters pair up by type, so swapping either
     * pair compiles but wires the wrong views.
     */
    protected ItemUserInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView ivItemUserInfoRight, RelativeLayout rlUserInfo, TextView tvItemUserInfoLeft,
        TextView tvItemUserInfoRight, View view0, View view5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemUserInfoRight = ivItemUserInfoRight;
        this.rlUserInfo = rlUserInfo;
        this.tvItemUserInfoLeft = tvItemUserInfoLeft;
        this.tvItemUserInfoRight = tvItemUserInfoRight;
        this.view0 = view0;
        this.view5 = view5;
    }
    @NonNull
    public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemUserInfoBinding) DataBindingUtil.inflate(inflater, R.layout.item_user_info, root, attachToRoot, component);
    }
    @NonNull
    public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false returns a detached view whose XML layout
        // parameters are not applied.
        return (ItemUserInfoBinding) DataBindingUtil.inflate(inflater, R.layout.item_user_info, null, false, component);
    }
    public static ItemUserInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserInfoBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // Returns the binding already on view when present; otherwise the cast assumes view was
        // inflated from item_user_info.
        return (ItemUserInfoBinding) bind(component, view, R.layout.item_user_info);
    }

}
