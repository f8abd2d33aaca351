/*
 * Uses the same flag routing as the order details model, but the only request it starts is an
 * Alipay payment. showAliPay tags its request with flag 0, and onSuccess passes that reply's
 * aliResult to the stored helper and activity. Replies for flags 1 to 4 are parsed and sent to the
 * callback from setCallBack, which must be set first. Flag 3 also replaces App.myOrderDetails, and
 * other flags are ignored.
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
import com.belneno.xuande.utils.AliPayUtils
import com.belneno.xuande.utils.ToastUtils

import java.io.IOException

class MyOrderFragmentModel(val context: Application) : BaseViewModel(context) {
    private var activity: Activity? = null
    private var aliPayUtils: AliPayUtils? = null
    /**
     * The first argument is the flag, and only the bean that matches it is non-null. For example,
     * flag 4 passes (4, null, null, CancelAppleBean).
     */
    private lateinit var myOrderCallBack: ((Int?, CancelPayBean?, OrderInfoBean?, CancelAppleBean?) -> Unit)


    fun setCallBack(myOrderCallBack: (Int?, CancelPayBean?, OrderInfoBean?, CancelAppleBean?) -> Unit) {
        this.myOrderCallBack = myOrderCallBack
    }

    override fun onSuccess(response: String, flag: Int) {
        when (flag) {
            0 -> {
                val fromJson = gson.fromJson<ShowAlipayBean>(response, ShowAlipayBean::class.java)
                // The !! throws if showAliPay has not stored both values.
                aliPayUtils!!.showAlipay(fromJson.data.aliResult, activity!!);
            }
            1 -> {
                val fromJson = gson.fromJson<CancelPayBean>(response, CancelPayBean::class.java)
                myOrderCallBack.invoke(1, fromJson, null, null)
            }
            2 -> {
                val fromJson = gson.fromJson<CancelPayBean>(response, CancelPayBean::class.java)
                myOrderCallBack.invoke(2, fromJson, null, null)
            }
            3 -> {
                val fromJson = gson.fromJson<OrderInfoBean>(response, OrderInfoBean::class.java)
                // Assigned before the callback, so code reading App.myOrderDetails inside it gets
                // this order.
                App.myOrderDetails = fromJson
                myOrderCallBack.invoke(3, null, fromJson, null)
            }
            4 -> {
                val fromJson = gson.fromJson<CancelAppleBean>(response, CancelAppleBean::class.java)
                myOrderCallBack.invoke(4, null, null, fromJson)
            }
            else -> {}
        }
    }
    override fun onFailure(response: String?, e: IOException?, flag: Int) {
        // Every failure only shows the response text as a toast, or "null" when the response is
        // null.
        ToastUtils.showToast(response.toString())
    }

    /** Keeps the activity and payment helper that a flag 0 reply pays with, then asks for it. */
    fun showAliPay(detail: String, orderAmount: String, activity: Activity, cousePacket: String, agentId: String, aliPayUtils: AliPayUtils) {
        this.activity = activity
        this.aliPayUtils = aliPayUtils
        RequestParams.getInstance(context).getPay(this, detail, orderAmount, cousePacket, agentId, 0)
    }
}
