/*
 * Sends order actions through RequestParams, tags each request with a flag, and routes each
 * successful reply by that flag in onSuccess. The actions are Alipay or WeChat payment,
 * cancelling, requesting a refund, cancelling a refund request and fetching order details. Payment
 * replies (flags 0 and 5) go to the stored AliPayUtils with the stored activity, so showAliPay or
 * showWXPay must run first. Replies for flags 1 to 4 go to the callback from setCallBack, which
 * must be set before they arrive. Flag 3 also stores the parsed order in App.myOrderDetails.
 */
package com.belneno.xuande.viewModel

import android.app.Activity
import android.app.Application

import com.belneno.xuande.base.App
import com.belneno.xuande.http.RequestParams
import com.belneno.xuande.model.CancelAppleBean
import com.belneno.xuande.model.CancelPayBean
import com.belneno.xuande.model.OrderInfoBean
import com.belneno.xuande.model.ShowAlipayBean
import com.belneno.xuande.model.WxInfoBean
import com.belneno.xuande.utils.AliPayUtils
import com.belneno.xuande.utils.ToastUtils

import java.io.IOException

class MyOrderDetailsModel(val context: Application) : BaseViewModel(context) {
    private var activity: Activity? = null
    private var aliPayUtils: AliPayUtils? = null
    /**
     * Gets the flag as its first argument and fills only the bean slot that flag parses, leaving
     * the others null. Because it is lateinit, invoking it before setCallBack throws.
     */
    private lateinit var myOrderDetailsCallBack: ((Int?, CancelPayBean?, OrderInfoBean?, CancelAppleBean?) -> Unit)


    fun setCallBack(myOrderDetailsCallBack: (Int?, CancelPayBean?, OrderInfoBean?, CancelAppleBean?) -> Unit) {
        this.myOrderDetailsCallBack = myOrderDetailsCallBack
    }

    override fun onSuccess(response: String, flag: Int) {
        when (flag) {
            0 -> {
                val fromJson = gson.fromJson<ShowAlipayBean>(response, ShowAlipayBean::class.java)
                // Both !! throw if no payment method stored the activity and helper before this
                // reply.
                aliPayUtils!!.showAlipay(fromJson.data.aliResult, activity!!);
            }
            1 -> {
                val fromJson = gson.fromJson<CancelPayBean>(response, CancelPayBean::class.java)
                myOrderDetailsCallBack.invoke(1, fromJson, null, null)
            }
            2 -> {
                val fromJson = gson.fromJson<CancelPayBean>(response, CancelPayBean::class.java)
                myOrderDetailsCallBack.invoke(2, fromJson, null, null)
            }
            3 -> {
                val fromJson = gson.fromJson<OrderInfoBean>(response, OrderInfoBean::class.java)
                // Stored globally before the callback runs, so the callback already sees the new
                // order in App.myOrderDetails.
                App.myOrderDetails = fromJson
                myOrderDetailsCallBack.invoke(3, null, fromJson, null)
            }
            4 -> {
                val fromJson = gson.fromJson<CancelAppleBean>(response, CancelAppleBean::class.java)
                myOrderDetailsCallBack.invoke(4, null, null, fromJson)
            }
            5->{
                val fromJson = gson.fromJson<WxInfoBean>(response, WxInfoBean::class.java)
                // For a WeChat reply, the signMap goes to the same helper object that handles
                // Alipay.
                aliPayUtils!!.showWXpay(fromJson.data.signMap,activity!!)
            }
            else -> {

            }
        }
    }

    override fun onFailure(response: String?, e: IOException?, flag: Int) {
        // Every failure only shows a toast, whatever the flag. A null response shows as the text
        // "null", because toString on a null String? returns that.
        ToastUtils.showToast(response.toString())
    }


    /****************************** 执行的任务 *************************************************/
    fun showAliPay(detail: String, orderAmount: String, activity: Activity,cousePacket:String,agentId:String,aliPayUtils: AliPayUtils) {
        this.activity = activity
        this.aliPayUtils = aliPayUtils
        RequestParams.getInstance(context).getPay(this, detail, orderAmount,cousePacket,agentId, 0)
    }
    fun showWXPay(totalAmount: Int, description: String?, agentId: String, stageId: String,activity: Activity,aliPayUtils: AliPayUtils) {
        this.activity = activity
        this.aliPayUtils = aliPayUtils
        // Unlike the other requests, this gets the RequestParams instance from the activity, not
        // the application, and passes the fixed argument "APP".
        RequestParams.getInstance(activity).getWXPayInfo(this, totalAmount, description, "APP", agentId, stageId ,5)
    }

    fun cancelPay(orderNo: String) {
        RequestParams.getInstance(context).cancelPay(this, orderNo, 1)
    }

    fun backPay(orderNo: String, applyRefundReason: String, applyRefundMoney: String, contact: String, collectionMode: String, account: String, refundRemark: String?, realName: String) {
        // The refund reply is parsed as CancelPayBean, like a cancellation, but reaches the
        // callback with flag 2 instead of 1.
        RequestParams.getInstance(context).backPay(this, orderNo, applyRefundReason, applyRefundMoney, contact, collectionMode, account, refundRemark, realName,2)
    }

    fun cancelApplyRefund(orderNo: String) {
        RequestParams.getInstance(context).cancelApplyRefund(this, orderNo,4)
    }

    fun getOrderInfo(orderNo: String) {
        RequestParams.getInstance(context).orderInfo(this, orderNo,3)
    }
    /****************************** 执行的任务 *************************************************/
}
