/*
 * Publishes a fixed list of eight order-status tab titles to LiveData.myOrderTitlesData. It sends
 * no requests, so both reply handlers are empty.
 */
package com.belneno.xuande.viewModel

import android.app.Application

import com.belneno.xuande.data.LiveData

import java.io.IOException

class MyOrderModel(context: Application) : BaseViewModel(context) {


    fun getInitData(){
        val myOrderTitles = ArrayList<String>()
        myOrderTitles.add("全部")
        myOrderTitles.add("待支付")
        myOrderTitles.add("已支付")
        myOrderTitles.add("已退款")
        myOrderTitles.add("已取消")
        myOrderTitles.add("退款中")
        myOrderTitles.add("已撤销退款")
        myOrderTitles.add("待审核")
        // The order of the adds fixes each title's position in the published list.
        LiveData.myOrderTitlesData.value = myOrderTitles
    }


    override fun onSuccess(response: String, flag: Int) {
    }

    override fun onFailure(response: String?, e: IOException?, flag: Int) {
    }


}
