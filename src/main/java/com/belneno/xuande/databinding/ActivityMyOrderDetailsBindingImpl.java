/*
 * Implements the order-details binding by walking the inflated tree once and filling an array
 * whose slots are fixed by the static id table. It then hands those slots to the abstract parent's
 * constructor. Dirty-flag handling follows the ViewDataBinding contract, but with no variables or
 * observed fields the only flag ever set comes from invalidateAll, and executeBindings just clears
 * it.
 */
package com.belneno.xuande.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belneno.xuande.R;
import com.belneno.xuande.witgets.HeaderBar;

public class ActivityMyOrderDetailsBindingImpl extends ActivityMyOrderDetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_top_null, 1);
    sViewsWithIds.put(R.id.hb_my_order_details_title, 2);
    sViewsWithIds.put(R.id.rl_my_order_wait, 3);
    sViewsWithIds.put(R.id.tv_my_order_details_state, 4);
    sViewsWithIds.put(R.id.tv_awaiting_time, 5);
    sViewsWithIds.put(R.id.rl_my_order_content, 6);
    sViewsWithIds.put(R.id.tv_my_order_details_title, 7);
    sViewsWithIds.put(R.id.tv_my_order_details_money, 8);
    sViewsWithIds.put(R.id.tv_my_order_details_content, 9);
    sViewsWithIds.put(R.id.rl_my_order_details_all_money, 10);
    sViewsWithIds.put(R.id.tv_my_order_details_all_money, 11);
    sViewsWithIds.put(R.id.rl_my_order_details_sum_payable, 12);
    sViewsWithIds.put(R.id.tv_my_order_details_sum_payable, 13);
    sViewsWithIds.put(R.id.tv_meet, 14);
    sViewsWithIds.put(R.id.rl_details_info, 15);
    sViewsWithIds.put(R.id.tv_my_order_details_number, 16);
    sViewsWithIds.put(R.id.tv_my_order_details_copy, 17);
    sViewsWithIds.put(R.id.tv_my_order_details_down, 18);
    sViewsWithIds.put(R.id.tv_my_order_details_pay_mod, 19);
    sViewsWithIds.put(R.id.tv_my_order_details_pay_voucher, 20);
    sViewsWithIds.put(R.id.iv_my_order_details, 21);
    sViewsWithIds.put(R.id.rl_my_order_details_bottom, 22);
    sViewsWithIds.put(R.id.tv_item_order_cancel_pay, 23);
    sViewsWithIds.put(R.id.tv_my_order_details_pay, 24);
    sViewsWithIds.put(R.id.tv_item_order_pay_upload_img, 25);
    sViewsWithIds.put(R.id.tv_my_order_cancellation_of_refund, 26);
    sViewsWithIds.put(R.id.tv_item_order_back_pay, 27);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts with every bit set, so the binding reports pending work even before the constructor's
   * invalidateAll narrows it to bit 0. It is read and written only under synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public ActivityMyOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Example: R.id.hb_my_order_details_title maps to 2, so the header bar found during the walk
    // lands in bindings[2], which the private constructor passes as the header argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private ActivityMyOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (HeaderBar) bindings[2]
        , (ImageView) bindings[21]
        , (RelativeLayout) bindings[15]
        , (RelativeLayout) bindings[6]
        , (RelativeLayout) bindings[10]
        , (LinearLayout) bindings[22]
        , (RelativeLayout) bindings[12]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[27]
        , (TextView) bindings[23]
        , (TextView) bindings[25]
        , (TextView) bindings[14]
        , (TextView) bindings[26]
        , (TextView) bindings[11]
        , (TextView) bindings[9]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[8]
        , (TextView) bindings[16]
        , (TextView) bindings[24]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[4]
        , (TextView) bindings[13]
        , (TextView) bindings[7]
        );
    // Clearing the root's tag drops the marker used while mapping. setRootTag then attaches this
    // binding to the root so it can be looked up from the view later, and invalidateAll schedules
    // the first executeBindings.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshots and clears the flags under the lock so that hasPendingBindings turns false; no
    // view is updated afterward because nothing reads the snapshot.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
