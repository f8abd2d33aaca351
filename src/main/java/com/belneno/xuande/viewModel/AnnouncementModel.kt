/*
 * Loads the school-wide announcements with request flag 0 and publishes the parsed content to the
 * shared LiveData.allGGData. Observers of that holder get the list, not this view model.
 */
package com.belneno.xuande.viewModel

import android.app.Application

import com.belneno.xuande.data.LiveData
import com.belneno.xuande.model.AnnouncementBean
import com.belneno.xuande.utils.ToastUtils

import java.io.IOException

/**
 * 全校公告
 */
class AnnouncementModel(val context: Application) : BaseViewModel(context) {

    fun getData(){
        requestParams.getAllGG(this, 0)
    }

    override fun onSuccess(response: String, flag: Int) {
        val body = gson.fromJson(response, AnnouncementBean::class.java)
        LiveData.allGGData.value = body.content
    }

    override fun onFailure(response: String?, e: IOException?, flag: Int) {
        // A null response shows the text "null", as Kotlin's toString on a null receiver returns
        // it.
        ToastUtils.showToast(response.toString())
    }
}
