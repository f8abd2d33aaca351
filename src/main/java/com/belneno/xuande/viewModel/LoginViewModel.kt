/*
 * Sends a phone-and-password login request with flag 0 and publishes the outcome on
 * LiveData.loginData, whether it succeeds or fails.
 */
package com.belneno.xuande.viewModel

import android.app.Application

import com.belneno.xuande.data.LiveData
import com.belneno.xuande.model.LoginBean

import java.io.IOException

class LoginViewModel(val context: Application) : BaseViewModel(context) {

    fun login(phone: String, psw: String) {
        requestParams.getLogin(this, phone, psw, 0)
    }

    override fun onSuccess(response: String, flag: Int) {
        when (flag) {
            0 -> {
                val mLoginData = gson.fromJson(response, LoginBean::class.java)
                LiveData.loginData.value = mLoginData
            }
        }
    }

    override fun onFailure(errorResponse: String?, e: IOException?, flag: Int) {
        // A failure becomes a LoginBean with false and the error text, so observers read one
        // stream. A null errorResponse becomes the text "null".
        LiveData.loginData.value = LoginBean(false, errorResponse.toString(), null)
    }
}
