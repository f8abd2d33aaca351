/*
 * Supplies the learning-records tab titles locally, with no network request. Both network
 * callbacks are empty.
 */
package com.belneno.xuande.viewModel

import android.app.Application

import com.belneno.xuande.data.LiveData

import java.io.IOException

class LearningRecordsModel(val context: Application) :
    BaseViewModel(context) {


    fun getTable(){
        val mCONTENT_BACK_VIEW = "回放"
        val mCONTENT_DIRECT_VIEW = "直播"
        val mTableList = ArrayList<String>()
        // Order matters to observers: index 0 is the playback tab and index 1 is the live tab.
        mTableList.add(mCONTENT_BACK_VIEW)
        mTableList.add(mCONTENT_DIRECT_VIEW)
        LiveData.backLogTableData.value = mTableList
    }

    override fun onSuccess(response: String, flag: Int) {

    }

    override fun onFailure(errorResponse: String?, e: IOException?, flag: Int) {

    }
}
