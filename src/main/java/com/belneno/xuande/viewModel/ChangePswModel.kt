/*
 * Sends an old and new password pair with flag 0 and hands the parsed SuccessBodyBean to the
 * screen's callback; setCallBack must be called first.
 */
package com.belneno.xuande.viewModel

import android.app.Application

import com.belneno.xuande.http.RequestParams
import com.belneno.xuande.model.SuccessBodyBean
import com.belneno.xuande.utils.ToastUtils

import java.io.IOException

/**
 * 修改密码请求VM
 */
class ChangePswModel(val context: Application) : BaseViewModel(context) {

    private lateinit var changePswCallBack: (SuccessBodyBean) -> Unit

    fun setCallBack(changePswCallBack: (SuccessBodyBean) -> Unit) {
        this.changePswCallBack = changePswCallBack
    }


    /**
     * 修改密码
     */
     fun setNewPsw(oldPwd:String, newPwd:String) {
        RequestParams.getInstance(context).setNewPsw(this, oldPwd, newPwd,0)
    }

    /**
     * 回调成功都是String
     */
    override fun onSuccess(response: String, flag: Int) {
        if(0 == flag){
            val body = gson.fromJson(response, SuccessBodyBean::class.java)
            // The whole body is passed on whether success is true or false, so the caller must
            // check success itself. Replies with any other flag are dropped.
            changePswCallBack(body)
        }
   }

    /**
     * 失败回调
     */
    override fun onFailure(response: String?, e: IOException?, flag: Int) {
        ToastUtils.showToast(response.toString())
    }
}
