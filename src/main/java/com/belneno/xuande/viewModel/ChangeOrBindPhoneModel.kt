/*
 * Runs a two-step check before a phone change or bind: sendCode asks for a code and sendCheck
 * submits it. Replies come back to onSuccess with their flag and reach the screen as a
 * ChangeOrBindPhoneBean of the same type. setCallBack must come first, since the callback is
 * lateinit.
 */
package com.belneno.xuande.viewModel

import android.app.Application

import com.belneno.xuande.model.ChangeOrBindPhoneBean
import com.belneno.xuande.model.SuccessBodyBean
import com.belneno.xuande.utils.ToastUtils

import java.io.IOException

/**
 * 修改手机or绑定手机查询VM
 */
class ChangeOrBindPhoneModel(val context: Application) : BaseViewModel(context) {

    private lateinit var changeOrBindPhoneCallBack: (ChangeOrBindPhoneBean) -> Unit

    fun setCallBack(changeOrBindPhoneCallBack: (ChangeOrBindPhoneBean) -> Unit) {
        this.changeOrBindPhoneCallBack = changeOrBindPhoneCallBack
    }

    fun sendCode() {
        requestParams.getUnBindPhoneCode(this,0)
    }

    fun sendCheck(code: String){
        requestParams.getUnBindPhone(this, code,1)
    }

    /**
     * 回调成功都是String
     */
    override fun onSuccess(response: String, flag: Int) {
        // Flag 0 answers sendCode, flag 1 answers sendCheck. When success is false there is no
        // callback; the body's data is shown instead.
        if(0 == flag){
            val body = gson.fromJson(response, SuccessBodyBean::class.java)

            if (body.success){
                changeOrBindPhoneCallBack(ChangeOrBindPhoneBean(0,body.data))
            } else {
                ToastUtils.showToast(body.data)
            }
        }else if(1 == flag){
            val body = gson.fromJson(response, SuccessBodyBean::class.java)

            if (body.success){
                changeOrBindPhoneCallBack(ChangeOrBindPhoneBean(1,body.data))
            } else {
                ToastUtils.showToast(body.data)
            }
        }
    }

    /**
     * 失败回调
     */
    override fun onFailure(response: String?, e: IOException?, flag: Int) {
        // Failures of either request end here with only a toast, and the callback is never called.
        // A null response shows as "null".
        ToastUtils.showToast(response.toString())
    }
}
