/*
 * Builds the fixed three-item settings menu for the Me screen locally and publishes it on
 * LiveData.meData. The network callbacks do nothing.
 */
package com.belneno.xuande.viewModel

import android.app.Application

import com.belneno.xuande.data.LiveData
import com.belneno.xuande.model.MeBean

import java.io.IOException

class MeModel(context: Application) : BaseViewModel(context) {

    fun getItemData(type: Int) {
        val mItemList = ArrayList<MeBean>()
        val mModifyPsw = MeBean("修改密码", "")
        val mBindPhone = MeBean("绑定手机", "")
        val mModifyMobile = MeBean("修改绑定手机", "")
        val mFaultReport = MeBean("故障报告", "")
        // Type 0 offers binding a phone, and any other value offers changing the bound phone
        // instead. Both lists keep change password first and fault report last.
        if (type == 0) {
            mItemList.add(mModifyPsw)
            mItemList.add(mBindPhone)
            mItemList.add(mFaultReport)
            LiveData.meData.value = mItemList
        } else {
            mItemList.add(mModifyPsw)
            mItemList.add(mModifyMobile)
            mItemList.add(mFaultReport)
            LiveData.meData.value = mItemList
        }
    }

    override fun onSuccess(response: String, flag: Int) {
    }

    override fun onFailure(errorResponse: String?, e: IOException?, flag: Int) {
    }
}
