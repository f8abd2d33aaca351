/*
 * Gives typed access to the views of the activity_my_order_details layout. The static inflate and
 * bind methods hand the layout id to DataBindingUtil or ViewDataBinding.bind. The library builds
 * the concrete binding and passes each located view into the protected constructor, which stores
 * it in a final public field. Callers use inflate when the view tree must be created, or bind when
 * a root from that layout already exists, and then read views straight from the fields. The class
 * keeps no observable state, and the fields are fixed once construction ends.
 */
package com.belneno.xuande.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belneno.xuande.R;
import com.belneno.xuande.witgets.HeaderBar;

public abstract class ActivityMyOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBar hbMyOrderDetailsTitle;

  @NonNull
  public final ImageView ivMyOrderDetails;

  @NonNull
  public final RelativeLayout rlDetailsInfo;

  @NonNull
  public final RelativeLayout rlMyOrderContent;

  @NonNull
  public final RelativeLayout rlMyOrderDetailsAllMoney;

  /**
   * Unlike the neighbouring rl fields, which are RelativeLayouts, this one is declared a
   * LinearLayout, so casts and child layout params must use the LinearLayout types.
   */
  @NonNull
  public final LinearLayout rlMyOrderDetailsBottom;

  @NonNull
  public final RelativeLayout rlMyOrderDetailsSumPayable;

  @NonNull
  public final RelativeLayout rlMyOrderWait;

  @NonNull
  public final RelativeLayout rlTopNull;

  @NonNull
  public final TextView tvAwaitingTime;

  @NonNull
  public final TextView tvItemOrderBackPay;

  @NonNull
  public final TextView tvItemOrderCancelPay;

  @NonNull
  public final TextView tvItemOrderPayUploadImg;

  @NonNull
  public final TextView tvMeet;

  @NonNull
  public final TextView tvMyOrderCancellationOfRefund;

  @NonNull
  public final TextView tvMyOrderDetailsAllMoney;

  @NonNull
  public final TextView tvMyOrderDetailsContent;

  @NonNull
  public final TextView tvMyOrderDetailsCopy;

  @NonNull
  public final TextView tvMyOrderDetailsDown;

  @NonNull
  public final TextView tvMyOrderDetailsMoney;

  @NonNull
  public final TextView tvMyOrderDetailsNumber;

  @NonNull
  public final TextView tvMyOrderDetailsPay;

  @NonNull
  public final TextView tvMyOrderDetailsPayMod;

  @NonNull
  public final TextView tvMyOrderDetailsPayVoucher;

  @NonNull
  public final TextView tvMyOrderDetailsState;

  @NonNull
  public final TextView tvMyOrderDetailsSumPayable;

  @NonNull
  public final TextView tvMyOrderDetailsTitle;

  /**
   * Takes the views in the same order as the field list, and a subclass picks each argument out of
   * its bindings array. Reordering parameters here without matching that call would store views in
   * the wrong fields. _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityMyOrderDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, HeaderBar hbMyOrderDetailsTitle, ImageView ivMyOrderDetails,
      RelativeLayout rlDetailsInfo, RelativeLayout rlMyOrderContent,
      RelativeLayout rlMyOrderDetailsAllMoney, LinearLayout rlMyOrderDetailsBottom,
      RelativeLayout rlMyOrderDetailsSumPayable, RelativeLayout rlMyOrderWait,
      RelativeLayout rlTopNull, TextView tvAwaitingTime, TextView tvItemOrderBackPay,
      TextView tvItemOrderCancelPay, TextView tvItemOrderPayUploadImg, TextView tvMeet,
      TextView tvMyOrderCancellationOfRefund, TextView tvMyOrderDetailsAllMoney,
      TextView tvMyOrderDetailsContent, TextView tvMyOrderDetailsCopy, TextView tvMyOrderDetailsDown,
      TextView tvMyOrderDetailsMoney, TextView tvMyOrderDetailsNumber, TextView tvMyOrderDetailsPay,
      TextView tvMyOrderDetailsPayMod, TextView tvMyOrderDetailsPayVoucher,
      TextView tvMyOrderDetailsState, TextView tvMyOrderDetailsSumPayable,
      TextView tvMyOrderDetailsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hbMyOrderDetailsTitle = hbMyOrderDetailsTitle;
    this.ivMyOrderDetails = ivMyOrderDetails;
    this.rlDetailsInfo = rlDetailsInfo;
    this.rlMyOrderContent = rlMyOrderContent;
    this.rlMyOrderDetailsAllMoney = rlMyOrderDetailsAllMoney;
    this.rlMyOrderDetailsBottom = rlMyOrderDetailsBottom;
    this.rlMyOrderDetailsSumPayable = rlMyOrderDetailsSumPayable;
    this.rlMyOrderWait = rlMyOrderWait;
    this.rlTopNull = rlTopNull;
    this.tvAwaitingTime = tvAwaitingTime;
    this.tvItemOrderBackPay = tvItemOrderBackPay;
    this.tvItemOrderCancelPay = tvItemOrderCancelPay;
    this.tvItemOrderPayUploadImg = tvItemOrderPayUploadImg;
    this.tvMeet = tvMeet;
    this.tvMyOrderCancellationOfRefund = tvMyOrderCancellationOfRefund;
    this.tvMyOrderDetailsAllMoney = tvMyOrderDetailsAllMoney;
    this.tvMyOrderDetailsContent = tvMyOrderDetailsContent;
    this.tvMyOrderDetailsCopy = tvMyOrderDetailsCopy;
    this.tvMyOrderDetailsDown = tvMyOrderDetailsDown;
    this.tvMyOrderDetailsMoney = tvMyOrderDetailsMoney;
    this.tvMyOrderDetailsNumber = tvMyOrderDetailsNumber;
    this.tvMyOrderDetailsPay = tvMyOrderDetailsPay;
    this.tvMyOrderDetailsPayMod = tvMyOrderDetailsPayMod;
    this.tvMyOrderDetailsPayVoucher = tvMyOrderDetailsPayVoucher;
    this.tvMyOrderDetailsState = tvMyOrderDetailsState;
    this.tvMyOrderDetailsSumPayable = tvMyOrderDetailsSumPayable;
    this.tvMyOrderDetailsTitle = tvMyOrderDetailsTitle;
  }

  /**
   * Uses the library's default component. With attachToRoot false, the root only supplies layout
   * params and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil mapping activity_my_order_details to this class's
    // concrete subclass; the binding's root is the freshly inflated tree.
    return (ActivityMyOrderDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_my_order_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view comes back detached and without parent-derived
   * layout params.
   */
  @NonNull
  public static ActivityMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityMyOrderDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_my_order_details, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from activity_my_order_details; the layout id is passed
   * along so the library can build the matching binding.
   */
  public static ActivityMyOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyOrderDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityMyOrderDetailsBinding)bind(component, view, R.layout.activity_my_order_details);
  }
}
