/*
 * Connects the seventeen views of the layout behind ItemMyOrderBinding to that class's typed
 * fields and carries no data values into them. A static table maps view ids to slots of the array
 * that mapBindings fills from the inflated tree. The private constructor casts those slots into
 * the superclass fields. The only state is a dirty bitmask guarded by the instance lock:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings snapshots and clears it.
 */
package com.belneno.xuande.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belneno.xuande.R;

public class ItemMyOrderBindingImpl extends ItemMyOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slots in the bindings array. Slot 0 is left out because the constructor reads
        // the root CardView there. So R.id.iv_my_order maps to 10, and bindings[10] becomes the
        // ImageView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_order_number, 1);
        sViewsWithIds.put(R.id.tv_item_order_state, 2);
        sViewsWithIds.put(R.id.view_item_my_order, 3);
        sViewsWithIds.put(R.id.tv_item_order_title, 4);
        sViewsWithIds.put(R.id.tv_item_order_content, 5);
        sViewsWithIds.put(R.id.tv_item_order_pay_voucher, 6);
        sViewsWithIds.put(R.id.tv_order_pay_left, 7);
        sViewsWithIds.put(R.id.tv_item_order_money, 8);
        sViewsWithIds.put(R.id.tv_item_order_countDown, 9);
        sViewsWithIds.put(R.id.iv_my_order, 10);
        sViewsWithIds.put(R.id.ll_tv_item_order, 11);
        sViewsWithIds.put(R.id.tv_item_order_back_pay, 12);
        sViewsWithIds.put(R.id.tv_item_order_cancel_pay, 13);
        sViewsWithIds.put(R.id.tv_item_order_cancellation_of_refund, 14);
        sViewsWithIds.put(R.id.tv_item_order_pay, 15);
        sViewsWithIds.put(R.id.tv_item_order_pay_upload_img, 16);
    }

    /**
     * -1L sets every bit, so the instance reports pending work from creation until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemMyOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemMyOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast must stay
        // with its slot. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[3]
            );
        this.cvMyOrder.setTag(null);
        // Stores this binding on the root so that a later bind of the same view finds it.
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so an invalidateAll that lands after the clear leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
