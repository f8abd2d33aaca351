/*
 * Requests the user's info and tag/alias registration through RequestParams, each tagged with its
 * own flag. onSuccess turns the flag 0 reply into a Result and publishes it on
 * LiveData.homLoginData.
 */
package com.belneno.xuande.viewModel

import android.app.Application

import com.belneno.xuande.data.LiveData
import com.belneno.xuande.http.RequestParams
import com.belneno.xuande.model.Result

import java.io.IOException

class HomeLoginViewModel(val context: Application) :
    BaseViewModel(context) {

    fun getUserInfo() {
        RequestParams.getInstance(context).getUserInfo(this, 0)
    }

    fun setTagAndAlias() {
        RequestParams.getInstance(context).addTagAndAlias(this, 1)
    }


    /**
     * Routes by the flag sent with the request. Only flag 0 has a branch, and onFailure is empty,
     * so nothing else changes homLoginData.
     */
    override fun onSuccess(response: String, flag: Int) {
        when (flag) {
            0 -> {
                val mHomLoginData:Result = gson.fromJson(response, Result::class.java)
                LiveData.homLoginData.value = mHomLoginData
            }
        }
    }

    override fun onFailure(errorResponse: String?, e: IOException?, flag: Int) {

    }
}
