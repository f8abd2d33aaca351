/*
 * Shows the course order held in App.myOrderDetails and lets the user pay, upload a payment
 * voucher, cancel, request a refund or withdraw a refund request. initView copies the order fields
 * into the views, then calls setOrderState, which decides from the status code which action
 * buttons appear. Click handlers open XPopup dialogs or the picture selector, and these call into
 * myOrderDetailsModel or AliPayUtils. Results come back through the callbacks registered in
 * initData. Success paths call getOrderInfo, and view-model result 3 reruns initView to redraw the
 * page. onResume also calls getOrderInfo, so the order is fetched again each time the page returns
 * to the foreground.
 */
package com.belneno.xuande.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.lxj.xpopup.XPopup
import com.wildma.pictureselector.PictureBean
import com.wildma.pictureselector.PictureSelector
import com.belneno.xuande.R
import com.belneno.xuande.base.App
import com.belneno.xuande.base.BaseActivity
import com.belneno.xuande.databinding.ActivityMyOrderDetailsBinding
import com.belneno.xuande.utils.AliPayUtils
import com.belneno.xuande.utils.ImageLoaderUtils
import com.belneno.xuande.utils.LogUtils
import com.belneno.xuande.utils.MyUtils
import com.belneno.xuande.utils.ToastUtils
import com.belneno.xuande.view.popUpWindown.PopBottom
import com.belneno.xuande.viewModel.MyOrderDetailsModel

import java.io.File
import kotlin.math.roundToInt

/**
 * 我的订单详情
 */
class MyOrderDetailsActivity : BaseActivity<ActivityMyOrderDetailsBinding>() {

    /**
     * Status labels written into tvMyOrderDetailsState by setOrderState, one per status code: 0,
     * 1, 2, 3, 4, 5 and 9 in this order.
     */
    val awaiting_payment = "等待付款"
    val payment_ok = "支付成功"
    val refund_successful = "退款成功"
    val cancel = "已取消"
    val refunding = "退款中"
    val cancelBackMoney = "已撤销退款申请"
    val waitLook = "待审核"

    /**
     * Text shared by the three money views: App.moneyIcon followed by the order amount, so 128.5
     * shows as the icon then "128.5". It stays empty when there is no amount.
     */
    private var amountText: String = ""
    /**
     * Created only in initData, so every later aliPayUtils!! in payment and upload code depends on
     * initData having run first. It carries Alipay, WeChat pay and voucher upload work along with
     * their result callbacks.
     */
    private var aliPayUtils: AliPayUtils? = null
    private var countDown: CountDownTimer? = null
    /**
     * Replaced with a fresh PopBottom on each cancel or refund click, so the listener attached
     * always belongs to the dialog being shown.
     */
    var popBottom: PopBottom? = null
    /**
     * Built on first use and tied to this activity through ViewModelProviders, so repeated reads
     * return the same model that holds the callback registered in initData.
     */
    private val myOrderDetailsModel: MyOrderDetailsModel by lazy {
        ViewModelProviders.of(this).get(
            MyOrderDetailsModel::class.java
        )
    }

    /**
     * Inflates the layout through data binding and returns the generated binding, whose views the
     * rest of the class reaches as binding.
     */
    override fun setCreateView(savedInstanceState: Bundle?): ActivityMyOrderDetailsBinding {
        return DataBindingUtil.setContentView<ActivityMyOrderDetailsBinding>(
            this,
            R.layout.activity_my_order_details
        )
    }


    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.hbMyOrderDetailsTitle.centerTitle.text = "订单详情"
        // A school colour of "1" swaps the waiting banner to the red drawable; any other value
        // keeps the layout's background.
        if (App.user_school_color == "1") {
            binding.rlMyOrderWait.background = resources.getDrawable(R.drawable.my_order_details_time_red)
        }

        //课程标题
        if (App.myOrderDetails?.classTypeName.isNullOrEmpty()) {
            // With an empty or null class type name the title is the stage name alone; otherwise
            // both are joined by one space, so type "A" and stage "B" give "A B".
            binding.tvMyOrderDetailsTitle.text = App.myOrderDetails?.stageName
        } else {
            binding.tvMyOrderDetailsTitle.text =
                "${App.myOrderDetails?.classTypeName} ${App.myOrderDetails?.stageName}"
        }

        // A null order also yields a null amount through the safe call, so amountText is empty in
        // that case as well.
        if (App.myOrderDetails?.order_amount != null){
            amountText = App.moneyIcon + App.myOrderDetails?.order_amount.toString()
        }else{
            amountText = ""
        }
        //金额
        binding.tvMyOrderDetailsMoney.text = amountText

        //费用
        binding.tvMyOrderDetailsSumPayable.text = amountText

        binding.tvMyOrderDetailsAllMoney.text = amountText

        //订单编号
        binding.tvMyOrderDetailsNumber.text = "订单编号：${App.myOrderDetails?.orderNo}"
        //下单时间
        binding.tvMyOrderDetailsDown.text = "下单时间：${App.myOrderDetails?.order_time}"

        //支付方式
        when (App.myOrderDetails?.payment_method) {
            "1" -> {
                // Payment codes "2" and "4" are the QR payment modes, and only they show the
                // voucher line. Its text depends on whether offlinePicture is set. A code outside
                // "1" to "5" changes neither view, leaving whatever the layout or an earlier pass
                // set.
                binding.tvMyOrderDetailsPayMod.text = "支付方式：支付宝支付"
                binding.tvMyOrderDetailsPayVoucher.visibility = View.GONE
            }
            "2" -> {
                binding.tvMyOrderDetailsPayMod.text = "支付方式：支付宝二维码支付"
                binding.tvMyOrderDetailsPayVoucher.visibility = View.VISIBLE
                if (App.myOrderDetails?.offlinePicture.isNullOrEmpty()) {
                    binding.tvMyOrderDetailsPayVoucher.text = "支付凭证：未上传"
                } else {
                    binding.tvMyOrderDetailsPayVoucher.text = "支付凭证：已上传（点击查看）"
                }
            }
            "3" -> {
                binding.tvMyOrderDetailsPayMod.text = "支付方式：微信支付"
                binding.tvMyOrderDetailsPayVoucher.visibility = View.GONE
            }
            "4" -> {
                binding.tvMyOrderDetailsPayMod.text = "支付方式：微信二维码支付"
                binding.tvMyOrderDetailsPayVoucher.visibility = View.VISIBLE
                if (App.myOrderDetails?.offlinePicture.isNullOrEmpty()) {
                    binding.tvMyOrderDetailsPayVoucher.text = "支付凭证：未上传"
                } else {
                    binding.tvMyOrderDetailsPayVoucher.text = "支付凭证：已上传（点击查看）"
                }
            }
            "5" -> {
                binding.tvMyOrderDetailsPayVoucher.visibility = View.GONE
                binding.tvMyOrderDetailsPayMod.text = "支付方式：ios内购支付"
            }
        }

        //上课时间
        binding.tvMyOrderDetailsContent.text =
            "${App.myOrderDetails?.startTime.toString()}-${App.myOrderDetails?.endTime.toString()} · 共${App.myOrderDetails?.classNum}课时"

        //订单状态处理
        setOrderState(App.myOrderDetails!!.order_status, App.myOrderDetails!!.payment_method)
        //立即支付
        binding.tvMyOrderDetailsPay.setOnClickListener {
            // The chosen row's position and label go to showPayMod together with the title shown
            // on screen. The position is reused as an index into App.payModID, so that list must
            // line up with App.payMod.
            XPopup.Builder(this).asCenterList("请选择支付方式", App.payMod) { position, text ->
                showPayMod(position,text,binding.tvMyOrderDetailsTitle.text.toString())
            }.show()
        }
        //查看支付凭证
        binding.tvMyOrderDetailsPayVoucher.setOnClickListener {
            // The viewer opens only when a voucher image exists, and it is anchored on
            // ivMyOrderDetails. Clicks on an empty voucher do nothing.
            if (!App.myOrderDetails!!.offlinePicture.isNullOrEmpty()){
                XPopup.Builder(this).asImageViewer(binding.ivMyOrderDetails, App.myOrderDetails!!.offlinePicture, ImageLoaderUtils(this)).show()
            }
        }

        //上传凭证
        binding.tvItemOrderPayUploadImg.setOnClickListener {
            // Request code 21 must match the check in onActivityResult, where the chosen picture
            // is uploaded.
            PictureSelector.create(this, 21)
                .selectPicture(true, 200, 200, 1, 1)
        }

        //取消订单
        binding.tvItemOrderCancelPay.setOnClickListener {
            // Cancellation runs only when the dialog's listener reports true. The server answer
            // returns as case 1 of the view-model callback set in initData.
            popBottom = PopBottom(this, "取消原因", App.reasonList)
            popBottom!!.setListen {
                if (it){
                    myOrderDetailsModel.cancelPay(App.myOrderDetails!!.orderNo)
                }
            }
            XPopup.Builder(this).asCustom(popBottom).show()
        }

        //取消退款申请
        binding.tvMyOrderCancellationOfRefund.setOnClickListener {
            // The lambda runs only on confirm. Its result returns as case 4 of the view-model
            // callback.
            XPopup.Builder(this).asConfirm("取消退款申请","是否继续取消？") {
                myOrderDetailsModel.cancelApplyRefund(App.myOrderDetails!!.orderNo)
            }.show()
        }

        //申请退款
        binding.tvItemOrderBackPay.setOnClickListener {
            popBottom = PopBottom(this, "退款原因", App.reasonList)
            popBottom!!.setListen {
                if (it){
                    // The selected reasons are sent as the list's text with brackets removed, so
                    // ["A", "B"] becomes "A, B". App.backPayInfo must already be filled, or the !!
                    // reads throw. The result returns as case 2.
                    myOrderDetailsModel.backPay(
                        App.myOrderDetails!!.orderNo,
                        App.popUpSelectList.toString().replace("[", "").replace("]", ""),
                        App.myOrderDetails!!.order_amount,
                        App.backPayInfo!!.contact,
                        App.backPayInfo!!.collectionMode,
                        App.backPayInfo!!.account,
                        App.backPayInfo?.refundRemark,
                        App.backPayInfo!!.realName
                    )
                }
            }
            XPopup.Builder(this).asCustom(popBottom).show()
        }
        //复制
        binding.tvMyOrderDetailsCopy.setOnClickListener {
            MyUtils().copy(this, App.myOrderDetails?.orderNo)
        }
    }

    /**
     * Only request 21 with result data is handled, and resultCode is not checked. The file is
     * uploaded only when the picture bean reports it was cut. The upload outcome arrives in the
     * pay-code callback set in initData.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
         if (requestCode == 21 && data != null){
            val pictureBean: PictureBean = data.getParcelableExtra(PictureSelector.PICTURE_RESULT);
            if (pictureBean.isCut()){
                val imgFile = File(pictureBean.path)
                aliPayUtils!!.payCodeUpLoadImg(this, App.myOrderDetails!!.orderNo,imgFile)
            }
        }
    }




     /**
      * Picks the payment path by comparing the tapped label with the App label constants. i
      * indexes App.payModID, and a label that matches none of the four does nothing. The Alipay
      * path logs and swallows any exception, including a null from setAlipayData or a missing
      * payModID. The two QR paths open QRCodeActivity with tag "1" for Alipay and "2" for WeChat.
      */
     fun showPayMod(i: Int, text: String, title: String) {
        if (text == App.aliPay) {
            try {
                myOrderDetailsModel.showAliPay(
                    aliPayUtils!!.setAlipayData(App.myOrderDetails!!)!!,
                    App.myOrderDetails!!.order_amount,
                    this@MyOrderDetailsActivity,
                    App.myOrderDetails!!.coursePacket, App.payModID!![i],
                    aliPayUtils!!
                )
            } catch (e: Exception) {
                LogUtils.e(e.toString())
            }
        } else if (text == App.aliPayCode) {
            startActivity(Intent(this, QRCodeActivity::class.java).apply {
                putExtra("title", App.aliPayCode)
                putExtra("titleForClass", title)
                putExtra("tag", "1")
                putExtra("payModID", App.payModID!![i])
                putExtra("order_amount", App.myOrderDetails!!.order_amount)
                putExtra("coursePacket", App.myOrderDetails!!.coursePacket)
            })

        } else if (text == App.wxPay) {
            // WeChat takes the amount in hundredths. "19.99" becomes the float 1998.9999…, and
            // roundToInt gives 1999 where truncation would give 1998.
            myOrderDetailsModel.showWXPay(
                (App.myOrderDetails!!.order_amount.toFloat() * 100).roundToInt(),
                binding.tvMyOrderDetailsTitle.text.toString(),
                App.payModID!![i],
                App.myOrderDetails!!.coursePacket,
                this,
                aliPayUtils!!
            )
        } else if (text == App.wxPayCode) {
            startActivity(Intent(this, QRCodeActivity::class.java).apply {
                putExtra("title", App.wxPayCode)
                putExtra("titleForClass", title)
                putExtra("tag", "2")
                putExtra("payModID", App.payModID!![i])
                putExtra("order_amount", App.myOrderDetails!!.order_amount)
                putExtra("coursePacket", App.myOrderDetails!!.coursePacket)
            })
        }
    }

    override fun initData() {
        // Payment result codes: 0 refetches the order, 1 shows a cancel toast, and any other code
        // shows a failure toast.
        aliPayUtils = AliPayUtils()
        aliPayUtils!!.setCallBack {
            when (it) {
                //支付成功
                0 -> {
                    //刷新当前页面
                    myOrderDetailsModel.getOrderInfo(App.myOrderDetails!!.orderNo)
                }
                //支付取消
                1 -> {
                    ToastUtils.showToast("支付取消")
                }
                else -> {
                    ToastUtils.showToast("支付失败")
                }
            }
        }

        // Only code 0 from a voucher upload is acted on. Any other code ends silently, with no
        // toast.
        aliPayUtils!!.setPayCodeCallBack {
            when (it) {
                0 -> {
                    ToastUtils.showToast("凭证上传成功！")
                    //刷新当前页面
                    myOrderDetailsModel.getOrderInfo(App.myOrderDetails!!.orderNo)
                }
            }
        }

        // i names the operation that finished. Cases 1 and 2 read cb, and case 4 reads cab, each
        // with !!, so the model must pass the matching object. oib is not read here. Case 3
        // redraws by rerunning initView, which reads App.myOrderDetails afresh and re-attaches
        // every click listener.
        myOrderDetailsModel.setCallBack { i, cb, oib, cab ->
            when(i){
                //取消订单
                1 -> {
                  if (cb!!.success){
                      myOrderDetailsModel.getOrderInfo(App.myOrderDetails!!.orderNo)
                   }else{
                      ToastUtils.showToast("取消订单失败")
                  }
                }

                //申请退款
                2 -> {
                  if (cb!!.success){
                      myOrderDetailsModel.getOrderInfo(App.myOrderDetails!!.orderNo)
                  }else{
                      ToastUtils.showToast("申请退款失败")
                  }
                }
                //订单详情
                3 -> {
                    initView()
                }

                //撤销退款申请
                4 -> {
                    if (cab!!.success){
                        myOrderDetailsModel.getOrderInfo(App.myOrderDetails!!.orderNo)
                    }else{
                        ToastUtils.showToast("撤销退款失败")
                    }
                }
            }
        }
    }


    /**
     * Only sets views for codes 0, 1, 2, 3, 4, 5 and 9; for any other code it only hides the
     * upload button. Views a case does not touch keep their earlier visibility. For example, the
     * bottom bar hidden for codes 2 and 3 is never shown again here, and the refund button is set
     * only in cases 1, 4, 5 and 9. The upload button is hidden first, so only code 0 with a QR
     * payment and code 9 show it.
     */
    private fun setOrderState(order_status: Int, paymentMethod: String?) {
        binding.tvItemOrderPayUploadImg.visibility = View.GONE
        when (order_status) {
            /**
             * 等待付款
             */
            0 -> {
                binding.tvItemOrderCancelPay.visibility = View.VISIBLE
                binding.tvMyOrderDetailsState.text = awaiting_payment
                binding.tvAwaitingTime.visibility = View.GONE
                // 取消订单
                binding.tvItemOrderCancelPay.visibility = View.VISIBLE
                //立即支付
                binding.tvMyOrderDetailsPay.visibility = View.VISIBLE
                //取消退款申请
                binding.tvMyOrderCancellationOfRefund.visibility = View.GONE
                // Codes 0 and 3 label the amount as due; the other statuses label it as paid.
                binding.tvMeet.text = "应付："
                //处理支付凭证
                if ("2" == paymentMethod || "4" == paymentMethod) {
                    binding.tvItemOrderPayUploadImg.visibility = View.VISIBLE
                    // Once a voucher exists for a QR payment, the cancel button is hidden while
                    // upload stays available.
                    if (!App.myOrderDetails!!.offlinePicture.isNullOrEmpty()) {
                        //取消订单
                        binding.tvItemOrderCancelPay.visibility = View.GONE
                    }
                } else {
                    binding.tvItemOrderPayUploadImg.visibility = View.GONE
                }
            }

            /**
             * 支付成功
             */
            1 -> {
                // Paid orders offer only the refund action.
                binding.tvMyOrderDetailsState.text = payment_ok
                binding.tvAwaitingTime.visibility = View.GONE
                //取消订单
                binding.tvItemOrderCancelPay.visibility = View.GONE
                //申请退款
                binding.tvItemOrderBackPay.visibility = View.VISIBLE
                //立即支付
                binding.tvMyOrderDetailsPay.visibility = View.GONE
                //取消退款申请
                binding.tvMyOrderCancellationOfRefund.visibility = View.GONE

                binding.tvItemOrderPayUploadImg.visibility = View.GONE
                binding.tvMeet.text = "实付："
            }

            /**
             * 退款成功
             */
            2 -> {
                // A completed refund hides the whole bottom action bar.
                binding.tvMyOrderDetailsState.text = refund_successful
                binding.tvAwaitingTime.visibility = View.GONE
                //订单底部的div
                binding.rlMyOrderDetailsBottom.visibility = View.GONE
                binding.tvAwaitingTime.visibility = View.GONE
                binding.tvItemOrderPayUploadImg.visibility = View.GONE
                binding.tvMeet.text = "实付："
            }

            /**
             * 已取消
             */
            3 -> {
                // A cancelled order hides the bottom action bar too.
                binding.tvMyOrderDetailsState.text = cancel
                binding.rlMyOrderDetailsBottom.visibility = View.GONE
                binding.tvAwaitingTime.visibility = View.GONE
                binding.tvItemOrderPayUploadImg.visibility = View.GONE
                binding.tvMeet.text = "应付："
            }

            /**
             * 退款中
             */
            4 -> {
                // While a refund is in progress, withdrawing the refund request is the only action
                // shown.
                binding.tvMyOrderDetailsState.text = refunding
                //取消订单
                binding.tvItemOrderCancelPay.visibility = View.GONE
                //申请退款
                binding.tvItemOrderBackPay.visibility = View.GONE
                //立即支付
                binding.tvMyOrderDetailsPay.visibility = View.GONE
                //取消退款申请
                binding.tvMyOrderCancellationOfRefund.visibility = View.VISIBLE

                binding.tvAwaitingTime.visibility = View.GONE
                binding.tvItemOrderPayUploadImg.visibility = View.GONE
                binding.tvMeet.text = "实付："
            }

            // Status 5 shows the withdrawn-refund label and hides every action button.
            5 -> {
                binding.tvMyOrderDetailsState.text = cancelBackMoney
                binding.tvAwaitingTime.visibility = View.GONE
                //取消订单
                binding.tvItemOrderCancelPay.visibility = View.GONE
                //申请退款
                binding.tvItemOrderBackPay.visibility = View.GONE
                //立即支付
                binding.tvMyOrderDetailsPay.visibility = View.GONE

                binding.tvItemOrderPayUploadImg.visibility = View.GONE
                //取消退款申请
                binding.tvMyOrderCancellationOfRefund.visibility = View.GONE
                binding.tvMeet.text = "实付："
            }

            // Status 9 hides every action except the voucher upload button.
            9 -> {
                binding.tvMyOrderDetailsState.text = waitLook
                binding.tvAwaitingTime.visibility = View.GONE
                //取消订单
                binding.tvItemOrderCancelPay.visibility = View.GONE
                //申请退款
                binding.tvItemOrderBackPay.visibility = View.GONE
                //立即支付
                binding.tvMyOrderDetailsPay.visibility = View.GONE

                binding.tvItemOrderPayUploadImg.visibility = View.VISIBLE
                //取消退款申请
                binding.tvMyOrderCancellationOfRefund.visibility = View.GONE
                binding.tvMeet.text = "实付："
            }
        }
    }

    /**
     * Runs on every return to the foreground, including coming back from QRCodeActivity or the
     * picture selector. It needs App.myOrderDetails to be non-null, and the answer redraws the
     * page through case 3.
     */
    override fun onResume() {
        super.onResume()
        myOrderDetailsModel.getOrderInfo(App.myOrderDetails!!.orderNo)
    }

}
