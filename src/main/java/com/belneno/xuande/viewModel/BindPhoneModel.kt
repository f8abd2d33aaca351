/*
 * Sends phone-code, bind and password-reset requests and turns their replies into BindPhoneBean
 * callbacks for the screen. Each request passes this object as the callback plus a flag, and
 * onSuccess maps the flag to the bean's type. setCallBack must be called before any reply arrives.
 */
package com.belneno.xuande.viewModel

import android.app.Application

import com.orhanobut.logger.Logger
import com.belneno.xuande.model.BindPhoneBean
import com.belneno.xuande.model.SuccessBodyBean
import com.belneno.xuande.utils.ToastUtils

import java.io.IOException

/**
 * 绑定手机号请求VM
 */
class BindPhoneModel(val context: Application) : BaseViewModel(context) {

    /**
     * Because this is lateinit, a successful reply that arrives before setCallBack throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bindPhoneCallBack: (BindPhoneBean) -> Unit

    fun setCallBack(bindPhoneCallBack: (BindPhoneBean) -> Unit) {
        this.bindPhoneCallBack = bindPhoneCallBack
    }

    /**
     * 获取手机验证码
     */
    fun getPhoneCode(phone: String) {
        requestParams.getPhoneCode(this, phone, 0)
    }

    /**
     * 获取验证码 --找回密码
     */
    fun fixPwdCode(phone: String) {
        // Shares flag 0 with getPhoneCode, so the callback cannot tell which of the two codes was
        // sent.
        requestParams.sendFixPwdCode(this, phone, 0)
    }

    /**
     * 绑定手机
     */
    fun getPhoneBind(phone: String, code: String) {
        requestParams.getBindPhone(this, phone, code, 1)
    }

    /**
     * 忘记密码
     */
    fun setFixPwd(phone: String, code: String, pwd: String) {
        requestParams.getFixPwd(this, phone, code, pwd, 2)
    }

    /**
     * 回调成功都是String
     */
    override fun onSuccess(response: String, flag: Int) {
        // A body with success false only shows its data; otherwise data goes through with the flag
        // as the type: 0 code sent, 1 bind, 2 change. Other flags give no callback.
        val body = gson.fromJson(response, SuccessBodyBean::class.java)
        if (!body.success) {
            ToastUtils.showToast(body.data)
            return
        }

        if(0 == flag){
            bindPhoneCallBack(BindPhoneBean(0, body.data))
        }else if(1 == flag){
            bindPhoneCallBack(BindPhoneBean(1, body.data))
        }else if(2 == flag){
            bindPhoneCallBack(BindPhoneBean(2, body.data))
        }
   }

    /**
     * 失败回调
     */
    override fun onFailure(response: String?, e: IOException?, flag: Int) {
        // The same text is logged and then shown; a null response appears as "null".
        Logger.e(response.toString())

        ToastUtils.showToast(response.toString())
    }
}
