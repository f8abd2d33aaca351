/*
 * Backs a course detail screen. It publishes three fixed section titles, starts an Alipay payment
 * for a course packet (flag 0) and adds a free class for the user (flag 1). An Alipay reply
 * without data only shows its message as a toast; otherwise its aliResult goes to the helper and
 * activity stored by showAliPay. The free-class reply goes to the callback from setCallBack, which
 * must be set before that reply arrives.
 */
package com.belneno.xuande.viewModel

import android.app.Activity
import android.app.Application

import com.belneno.xuande.data.LiveData
import com.belneno.xuande.http.RequestParams
import com.belneno.xuande.model.RecommendInfoFragmentBean
import com.belneno.xuande.model.ShowAlipayBean
import com.belneno.xuande.model.SuccessBodyBean
import com.belneno.xuande.utils.AliPayUtils
import com.belneno.xuande.utils.ToastUtils

import java.io.IOException

class RecommendInfoActivityModel(val context: Application) : BaseViewModel(context) {
    private var activity: Activity? = null
    private var aliPayUtils: AliPayUtils? = null
    private lateinit var addFreeClassCallBack: ((SuccessBodyBean) -> Unit)


    fun setCallBack(addFreeClassCallBack: (data: SuccessBodyBean) -> Unit) {
        this.addFreeClassCallBack = addFreeClassCallBack
    }

    fun getInitData() {
        val mFragmentTitles = java.util.ArrayList<RecommendInfoFragmentBean>()
        // All three section entries are built with false and two empty strings and are published
        // in this order.
        mFragmentTitles.add(RecommendInfoFragmentBean("课程简介", false, "", ""))
        mFragmentTitles.add(RecommendInfoFragmentBean("课程计划", false, "", ""))
        mFragmentTitles.add(RecommendInfoFragmentBean("老师简介", false, "", ""))
        LiveData.getRecommendinfoActivityData.value = mFragmentTitles
    }

    override fun onSuccess(response: String, flag: Int) {
        when (flag) {
            0 -> {
                val fromJson = gson.fromJson<ShowAlipayBean>(response, ShowAlipayBean::class.java)
                // A reply whose data is null stops here after showing its message, so the !! calls
                // below never run for it.
                if (fromJson.data== null){
                    ToastUtils.showToast(fromJson.message)
                    return
                }
                // The !! throws if showAliPay has not yet stored both values.
                aliPayUtils!!.showAlipay(fromJson.data.aliResult, activity!!);
            }
            1 -> {
                val fromJson = gson.fromJson<SuccessBodyBean>(response, SuccessBodyBean::class.java)
                addFreeClassCallBack.invoke(fromJson)
            }
            else -> {

            }
        }
    }

    override fun onFailure(response: String?, e: IOException?, flag: Int) {
        // Unlike the order models, this passes the nullable response to the toast unchanged.
        ToastUtils.showToast(response)
    }

    fun showAliPay(detail: String, orderAmount: String, agentId: String, activity: Activity, cousePacket: String, aliPayUtils: AliPayUtils) {
        RequestParams.getInstance(context).getPay(this, detail, orderAmount, cousePacket,agentId, 0)
        // Stores the activity and helper that the flag 0 reply reads in onSuccess.
        this.activity = activity
        this.aliPayUtils = aliPayUtils
    }

    fun addFreeClassForUser(coursePacket: String) {
        // Uses the inherited requestParams instead of RequestParams.getInstance. The reply comes
        // back as flag 1 and is passed to addFreeClassCallBack.
        requestParams.addClassForUser(this, coursePacket, 1)
    }
}
