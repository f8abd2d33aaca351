/*
 * Exposes the six views of the user-info screen: a side image, a circular head image from the
 * hdodenhof library, a RelativeLayout, a RecyclerView, a TextView and a plain View. It also
 * provides static ways to inflate R.layout.activity_user_info or wrap an existing tree of it. All
 * inflate paths go through DataBindingUtil.inflate and cast the result to this type. The overloads
 * without a component use the default one.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserInfoRight;

  @NonNull
  public final CircleImageView ivUserInfoRightHead;

  @NonNull
  public final RelativeLayout rlUserInfoHead;

  @NonNull
  public final RecyclerView rvUserInfo;

  @NonNull
  public final TextView tvUserInfoLeft;

  /**
   * Typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View viewUserInfo0;

  /**
   * A concrete subclass passes each view in the declared parameter order. Each one is stored once,
   * after the base constructor runs.
   */
  protected ActivityUserInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivUserInfoRight, CircleImageView ivUserInfoRightHead,
      RelativeLayout rlUserInfoHead, RecyclerView rvUserInfo, TextView tvUserInfoLeft,
      View viewUserInfo0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserInfoRight = ivUserInfoRight;
    this.ivUserInfoRightHead = ivUserInfoRightHead;
    this.rlUserInfoHead = rlUserInfoHead;
    this.rvUserInfo = rvUserInfo;
    this.tvUserInfoLeft = tvUserInfoLeft;
    this.viewUserInfo0 = viewUserInfo0;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // A non-null root gives the inflated tree its layout parameters, and attachToRoot decides
    // whether the tree is also added to root.
    return (ActivityUserInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns a detached tree with no parent, which suits calls like
    // setContentView(binding.getRoot()).
    return (ActivityUserInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing view tree of this layout instead of inflating a new one.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
