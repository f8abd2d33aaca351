/*
 * Logs each reply at error level through Logger. A flag 0 reply is also parsed into a BackLogBean,
 * flag 1 is only logged, and failures are ignored.
 */
package com.belneno.xuande.viewModel

import android.app.Application

import com.orhanobut.logger.Logger
import com.belneno.xuande.model.BackLogBean

import java.io.IOException

class LearningRecordsBackModel(val context: Application) :
    BaseViewModel(context) {

    override fun onSuccess(response: String, flag: Int) {
        when (flag) {
            0 -> {
                Logger.e(response)
                val bean : BackLogBean = gson.fromJson(response, BackLogBean::class.java)
            }
            1 -> {
                Logger.e(response)
            }
        }

    }

    override fun onFailure(errorResponse: String?, e: IOException?, flag: Int) {

    }
}
