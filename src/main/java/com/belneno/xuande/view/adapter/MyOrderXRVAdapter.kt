/*
 * Shows course orders as cards in a RecyclerView and turns each card's buttons into payment,
 * cancellation, refund and detail actions. onBindViewHolder first calls setOrderState so the
 * order's status decides which buttons and labels are visible, then fills the text and attaches
 * click listeners. A pay click opens a chooser whose pick goes to showPayMod, which either sends
 * an Alipay or WeChat payment request through RequestParams or opens QRCodeActivity. Cancel,
 * refund and withdraw-refund actions store the chosen order in App.myOrderDetails and then call
 * the matching callback, so the owner must register all three through the setters before any of
 * these clicks.
 */
package com.belneno.xuande.view.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.belneno.xuande.R
import com.belneno.xuande.base.App
import com.belneno.xuande.databinding.ItemMyOrderBinding
import com.belneno.xuande.http.RequestParams
import com.belneno.xuande.http.ResultCallBack
import com.belneno.xuande.model.OrderInfoBean
import com.belneno.xuande.model.ShowAlipayBean
import com.belneno.xuande.model.WxInfoBean
import com.belneno.xuande.utils.AliPayUtils
import com.belneno.xuande.utils.ImageLoaderUtils
import com.belneno.xuande.utils.ToastUtils
import com.belneno.xuande.view.activity.MyOrderDetailsActivity
import com.belneno.xuande.view.activity.QRCodeActivity
import com.belneno.xuande.view.popUpWindown.PopBottom
import java.io.IOException

/**
 * aliPayUtils builds the Alipay order data and launches both the Alipay and the WeChat payment
 * screens; activity inflates rows, hosts the popups and starts the follow-up activities.
 */
class MyOrderXRVAdapter(val activity: Activity, val aliPayUtils: AliPayUtils) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows are read by index from this list at bind time and again inside click listeners, so it
     * must still hold the same order at that position when a button is tapped.
     */
    var list = mutableListOf<OrderInfoBean>()
    /**
     * Holds only the most recent refund popup; each refund click replaces it with a new PopBottom.
     */
    private var popBottom: PopBottom? = null

   //获得数量
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Called with true once the user confirms a refund reason; must be set through setBackPay
     * before a refund click, or reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var getBackPay: (value: Boolean) -> Unit

    /**
     * Called with true after a cancel reason is confirmed; setCancelPay must run before the first
     * cancel click.
     */
    private lateinit var getCancelPay: (value: Boolean) -> Unit

    /**
     * Called with true when the user confirms withdrawing a refund request;
     * setCancellationOfRefund must run first.
     */
    private lateinit var getCancellationOfRefund: (value: Boolean) -> Unit

    fun setCancelPay(getCancelPay: (value: Boolean) -> Unit) {
        this.getCancelPay = getCancelPay
    }

    fun setBackPay(getBackPay: (value: Boolean) -> Unit) {
        this.getBackPay = getBackPay
    }

    fun setCancellationOfRefund(getCancellationOfRefund: (value: Boolean) -> Unit) {
        this.getCancellationOfRefund = getCancellationOfRefund
    }

    //绑定ViewHolder
    class OneViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Assigned in onCreateViewHolder right after construction, so every holder returned by the
         * adapter already has its binding.
         */
        lateinit var binding: ItemMyOrderBinding
    }

    /**
     * Inflates through DataBindingUtil with attachToRoot false, because RecyclerView attaches the
     * row itself, and keeps the binding on the holder so binding does not search views again.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemMyOrderBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.item_my_order,
                parent, false
            )
        val viewHolder = OneViewHolder(binding.root)
        viewHolder.binding = binding
        return viewHolder
    }


    /**
     * The cast holds because onCreateViewHolder only ever creates OneViewHolder, whatever the view
     * type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as OneViewHolder
        // Runs before the text and listeners are set, so the buttons are shown or hidden for this
        // order's status before any of them are wired.
        setOrderState(list[position].order_status, viewHolder, list[position].payment_method, list[position].offlinePicture)
        viewHolder.binding.tvItemOrderMoney.text = App.moneyIcon + list[position].order_amount
        // An empty or null class type name leaves only the stage name, which avoids a leading
        // space or the word null in the title.
        if (list[position].classTypeName.isNullOrEmpty()){
            viewHolder.binding.tvItemOrderTitle.text = list[position].stageName
        }else{
            viewHolder.binding.tvItemOrderTitle.text =list[position].classTypeName+" "+ list[position].stageName
        }

        viewHolder.binding.tvItemOrderNumber.text = "订单编号：" + list[position].orderNo
        viewHolder.binding.tvItemOrderContent.text =
            list[position].startTime + "-" + list[position].endTime + " · 共" + list[position].classNum + "课时"
        // The chooser lists App.payMod; the picked index and label go to showPayMod together with
        // the title shown on this card.
        viewHolder.binding.tvItemOrderPay.setOnClickListener {
            XPopup.Builder(activity)
                .asCenterList("请选择支付方式", App.payMod
                ) { i, text ->
                    showPayMod(i, text, position, viewHolder.binding.tvItemOrderTitle.text.toString())
                }.show()
        }
        // Creates a new reason popup on every click; the callback fires only when PopBottom
        // reports true.
        viewHolder.binding.tvItemOrderCancelPay.setOnClickListener {//点击订单取消
            val showDialogPopup = PopBottom(activity, "取消原因", App.reasonList)
            showDialogPopup.setListen {
                if (it) {
                    // The order is stored before the callback runs, so App.myOrderDetails already
                    // holds this row's order when getCancelPay is called.
                    App.myOrderDetails = this.list[position]
                    this.getCancelPay(true)
                }
            }
            XPopup.Builder(activity).asCustom(showDialogPopup).show()

        }
        // The image viewer opens only when a voucher picture exists; with no picture the tap does
        // nothing.
        viewHolder.binding.tvItemOrderPayVoucher.setOnClickListener {
            if (!list[position].offlinePicture.isNullOrEmpty()) {
                XPopup.Builder(activity)
                    .asImageViewer(viewHolder.binding.ivMyOrder,list[position].offlinePicture, ImageLoaderUtils(activity)).show()
            }
        }
        // The upload button and the card itself both open the details screen with this row's order
        // stored in App.myOrderDetails.
        viewHolder.binding.tvItemOrderPayUploadImg.setOnClickListener {
            App.myOrderDetails = list[position]
            activity.startActivity(Intent(activity, MyOrderDetailsActivity::class.java))
        }
        viewHolder.binding.cvMyOrder.setOnClickListener {
            App.myOrderDetails = list[position]
            activity.startActivity(Intent(activity, MyOrderDetailsActivity::class.java))
        }
        // The confirm listener is the only callback given, so dismissing the dialog leaves
        // App.myOrderDetails untouched and no callback fires.
        viewHolder.binding.tvItemOrderCancellationOfRefund.setOnClickListener {
            XPopup.Builder(activity)
                .asConfirm("取消退款申请", "是否继续取消？",
                    { // 确认回调
                        App.myOrderDetails = list[position]
                        getCancellationOfRefund(true)
                    }).show()
        }
        // Unlike the cancel flow, the popup is kept in the popBottom field; setListen is called
        // before show so the confirmation is already wired when the popup appears.
        viewHolder.binding.tvItemOrderBackPay.setOnClickListener {   //点击订单退款
            popBottom = PopBottom(activity, "退款原因", App.reasonList)
            popBottom!!.setListen {
                if (it) {
                    App.myOrderDetails = this.list[position]
                    this.getBackPay(true)
                }
            }
            XPopup.Builder(activity).asCustom(popBottom).show()

        }


    }

    /**
     * Branches on the chosen label, not the index: i is only used to look up the matching entry in
     * App.payModID. A label that matches none of the four payment labels does nothing.
     */
    private fun showPayMod(i: Int, text: String, position: Int,title:String) {
        if (text == App.aliPay) {
            // The try covers building the Alipay order and sending the request; a null order from
            // setAlipayData makes order!! throw, which is caught here and only logged.
            try {
                val order = aliPayUtils.setAlipayData(list[position])
                RequestParams.getInstance(activity).getPay(
                    object : ResultCallBack {
                        override fun onSuccess(response: String, flag: Int) {
                            Logger.e(response)
                            // The response is a JSON string; the Alipay screen opens only when the
                            // server reports success, otherwise its message is shown as a toast.
                            val showAlipayBean = Gson().fromJson(response, ShowAlipayBean::class.java)
                            if (showAlipayBean.success) {
                                aliPayUtils.showAlipay(showAlipayBean.data.aliResult, activity)
                            } else {
                                ToastUtils.showToast(showAlipayBean.message)

                            }
                        }

                        // A failed request is ignored, so the user gets no feedback and the screen
                        // stays as it was.
                        override fun onFailure(response: String?, e: IOException?, flag: Int) {
                        }
                    },
                    order!!,
                    list[position].order_amount,
                    list[position].coursePacket,
                    App.payModID!![i], 0
                )
            } catch (e: Exception) {
                Logger.e(e.toString())
            }

        } else if (text == App.aliPayCode) {
            // The QR code path makes no request here; it passes tag "1", the amount, the course
            // packet and the payment id to QRCodeActivity as extras.
            val intent = Intent(activity, QRCodeActivity::class.java)
            intent.putExtra("tag", "1")
            intent.putExtra("title", App.aliPayCode)
            intent.putExtra("titleForClass",title)
            intent.putExtra("payModID", App.payModID!![i])
            intent.putExtra("order_amount", list[position].order_amount)
            intent.putExtra("coursePacket", list[position].coursePacket)
            activity.startActivity(intent)

        } else if (text == App.wxPay) {
            // The amount is sent as a whole number of hundredths: an order_amount of "12.5"
            // becomes 12.5f * 100 = 1250. The description joins class type and stage name with a
            // space and does not check for an empty class type.
            RequestParams.getInstance(activity).getWXPayInfo(
                object : ResultCallBack {
                    override fun onSuccess(response: String, flag: Int) {
                        aliPayUtils.showWXpay(Gson().fromJson(response, WxInfoBean::class.java).data.signMap, activity)
                    }

                    override fun onFailure(response: String?, e: IOException?, flag: Int) {
                    }
                },
                (list[position].order_amount.toFloat() * 100).toInt(),
                list[position].classTypeName+" "+list[position].stageName,
                "APP",
                App.payModID!![i],
                list[position].coursePacket,
                5
            )

        } else if (text == App.wxPayCode) {
            // Same extras as the Alipay QR code branch, but with tag "2" and the WeChat code label
            // as the title.
            val intent = Intent(activity, QRCodeActivity::class.java)
            intent.putExtra("tag", "2")
            intent.putExtra("title", App.wxPayCode)
            intent.putExtra("titleForClass",title)
            intent.putExtra("payModID", App.payModID!![i])
            intent.putExtra("order_amount", list[position].order_amount)
            intent.putExtra("coursePacket", list[position].coursePacket)
            activity.startActivity(intent)
        }
    }

    /**
     * Every position gets its own view type, so RecyclerView only hands back a recycled holder
     * that was created for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Each status branch sets the visibility of most action views itself, so a reused holder never
     * keeps the previous order's buttons. A status outside 0, 1, 2, 3, 4, 5 and 9 matches no
     * branch and leaves everything but the voucher line as it was.
     */
    private fun setOrderState(orderState: Int, viewHolder: OneViewHolder, payWay: String, offlinePicture: String) {
        // A rebound row may still show the voucher line of the order that was here before.
        viewHolder.binding.tvItemOrderPayVoucher.visibility = View.GONE
        // Status 0 shows pay and cancel; 1 shows only refund; 4 shows only withdraw-refund; 2, 3,
        // 5 and 9 show none of these four buttons.
        when (orderState) {
            0 -> {//0待支付
                viewHolder.binding.tvItemOrderPay.visibility = View.VISIBLE
                viewHolder.binding.tvItemOrderCancelPay.visibility = View.VISIBLE
                viewHolder.binding.tvItemOrderCancellationOfRefund.visibility = View.GONE
                viewHolder.binding.tvItemOrderBackPay.visibility = View.GONE
                viewHolder.binding.llTvItemOrder.visibility = View.VISIBLE
                viewHolder.binding.tvItemOrderState.text = "待支付"
                viewHolder.binding.tvItemOrderState.setTextColor(activity.resources.getColor(R.color.no_pay_color))
                viewHolder.binding.tvOrderPayLeft.text = "应付："
                // For payment codes "2" and "4" the upload button appears, and once a voucher
                // picture exists the cancel button is hidden and the voucher line becomes visible
                // and tappable.
                when (payWay) {
                    "2", "4" -> {//线下支付
                        viewHolder.binding.tvItemOrderPayUploadImg.visibility = View.VISIBLE
                        // Without a picture the voucher line stays hidden; its text is still set,
                        // though it is not shown.
                        if (offlinePicture.isNullOrEmpty()) {
                            viewHolder.binding.tvItemOrderPayVoucher.visibility = View.GONE
                            viewHolder.binding.tvItemOrderPayVoucher.text = "支付凭证：未上传"
                        } else {
                            viewHolder.binding.tvItemOrderCancelPay.visibility = View.GONE
                            viewHolder.binding.tvItemOrderPayVoucher.visibility = View.VISIBLE
                            viewHolder.binding.tvItemOrderPayVoucher.text = "支付凭证：已上传(点击查看)"
                        }
                    }
                    else -> {
                        viewHolder.binding.tvItemOrderPayUploadImg.visibility = View.GONE
                    }
                }
            }
            // A paid order keeps only the refund button and hides the upload button and the
            // countdown.
            1 -> {//1已支付状态
                viewHolder.binding.tvItemOrderPay.visibility = View.GONE
                viewHolder.binding.tvItemOrderCancelPay.visibility = View.GONE
                viewHolder.binding.tvItemOrderCancellationOfRefund.visibility = View.GONE
                viewHolder.binding.tvItemOrderBackPay.visibility = View.VISIBLE
                viewHolder.binding.llTvItemOrder.visibility = View.VISIBLE
                viewHolder.binding.tvItemOrderPayUploadImg.visibility = View.GONE
                viewHolder.binding.tvItemOrderState.text = "已支付"
                viewHolder.binding.tvItemOrderState.setTextColor(activity.resources.getColor(R.color.pay_color))
                viewHolder.binding.tvItemOrderCountDown.visibility = View.GONE
                viewHolder.binding.tvOrderPayLeft.text = "实付："
            }
            // Refunded orders also hide llTvItemOrder, the container of the action buttons, so the
            // card shows no actions.
            2 -> {//2已退款状态
                viewHolder.binding.tvItemOrderPay.visibility = View.GONE
                viewHolder.binding.tvItemOrderCancelPay.visibility = View.GONE
                viewHolder.binding.tvItemOrderCancellationOfRefund.visibility = View.GONE
                viewHolder.binding.tvItemOrderBackPay.visibility = View.GONE
                viewHolder.binding.llTvItemOrder.visibility = View.GONE
                viewHolder.binding.tvItemOrderPayUploadImg.visibility = View.GONE
                viewHolder.binding.tvItemOrderState.text = "已退款"
                viewHolder.binding.tvItemOrderState.setTextColor(activity.resources.getColor(R.color.pay_color))
                viewHolder.binding.tvItemOrderCountDown.visibility = View.GONE
                viewHolder.binding.tvOrderPayLeft.text = "实付："
            }
            // A cancelled order still labels the amount as due, not paid, and, like refunded
            // orders, hides the action container.
            3 -> {//3已取消状态
                viewHolder.binding.tvItemOrderPay.visibility = View.GONE
                viewHolder.binding.tvItemOrderCancelPay.visibility = View.GONE
                viewHolder.binding.tvItemOrderCancellationOfRefund.visibility = View.GONE
                viewHolder.binding.tvItemOrderBackPay.visibility = View.GONE
                viewHolder.binding.tvItemOrderPayUploadImg.visibility = View.GONE
                viewHolder.binding.tvItemOrderState.text = "已取消"
                viewHolder.binding.llTvItemOrder.visibility = View.GONE
                viewHolder.binding.tvItemOrderState.setTextColor(activity.resources.getColor(R.color.pay_color))
                viewHolder.binding.tvItemOrderCountDown.visibility = View.GONE
                viewHolder.binding.tvOrderPayLeft.text = "应付："
            }
            // While a refund is in progress the only action offered is withdrawing the refund
            // request.
            4 -> {//4退款中
                viewHolder.binding.tvItemOrderPay.visibility = View.GONE
                viewHolder.binding.tvItemOrderCancelPay.visibility = View.GONE
                viewHolder.binding.tvItemOrderCancellationOfRefund.visibility = View.VISIBLE
                viewHolder.binding.tvItemOrderBackPay.visibility = View.GONE
                viewHolder.binding.tvItemOrderPayUploadImg.visibility = View.GONE
                viewHolder.binding.llTvItemOrder.visibility = View.VISIBLE
                viewHolder.binding.tvItemOrderState.text = "退款中"
                viewHolder.binding.tvItemOrderState.setTextColor(activity.resources.getColor(R.color.pay_color))
                viewHolder.binding.tvItemOrderCountDown.visibility = View.GONE
                viewHolder.binding.tvOrderPayLeft.text = "实付："

            }
            // A withdrawn refund shows no actions and hides the action container, like refunded
            // and cancelled orders.
            5 -> {//5已取消退款
                viewHolder.binding.tvItemOrderPay.visibility = View.GONE
                viewHolder.binding.tvItemOrderCancelPay.visibility = View.GONE
                viewHolder.binding.tvItemOrderCancellationOfRefund.visibility = View.GONE
                viewHolder.binding.tvItemOrderBackPay.visibility = View.GONE
                viewHolder.binding.tvItemOrderPayUploadImg.visibility = View.GONE
                viewHolder.binding.llTvItemOrder.visibility = View.GONE
                viewHolder.binding.tvItemOrderState.text = "已撤销退款"
                viewHolder.binding.tvItemOrderState.setTextColor(activity.resources.getColor(R.color.pay_color))
                viewHolder.binding.tvItemOrderCountDown.visibility = View.GONE
                viewHolder.binding.tvOrderPayLeft.text = "实付："

            }
            // Awaiting review repeats the offline voucher handling of status 0, but with pay and
            // cancel already hidden before the payment code is checked.
            9 -> {//等待审核
                viewHolder.binding.tvItemOrderPay.visibility = View.GONE
                viewHolder.binding.tvItemOrderCancelPay.visibility = View.GONE
                viewHolder.binding.tvItemOrderCancellationOfRefund.visibility = View.GONE
                viewHolder.binding.tvItemOrderBackPay.visibility = View.GONE
                when (payWay) {
                    "2", "4" -> {//线下支付
                        viewHolder.binding.tvItemOrderPayUploadImg.visibility = View.VISIBLE
                        if (offlinePicture.isNullOrEmpty()) {
                            viewHolder.binding.tvItemOrderPayVoucher.visibility = View.GONE
                            viewHolder.binding.tvItemOrderPayVoucher.text = "支付凭证：未上传"
                        } else {
                            viewHolder.binding.tvItemOrderCancelPay.visibility = View.GONE
                            viewHolder.binding.tvItemOrderPayVoucher.visibility = View.VISIBLE
                            viewHolder.binding.tvItemOrderPayVoucher.text = "支付凭证：已上传(点击查看)"
                        }
                    }
                    else -> {
                        viewHolder.binding.tvItemOrderPayUploadImg.visibility = View.GONE
                    }
                }

                // The action container stays visible here so the upload button and the voucher
                // line can still be reached while review is pending.
                viewHolder.binding.llTvItemOrder.visibility = View.VISIBLE
                viewHolder.binding.tvItemOrderState.text = "待审核"

                viewHolder.binding.tvItemOrderState.setTextColor(activity.resources.getColor(R.color.pay_color))
                viewHolder.binding.tvItemOrderCountDown.visibility = View.GONE
                viewHolder.binding.tvOrderPayLeft.text = "实付："
            }
        }
    }


}
