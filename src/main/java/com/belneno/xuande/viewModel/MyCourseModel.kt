/*
 * Requests the user's courses filtered by item names, free, classify and condition. It then turns
 * the JSON array reply into a list of MyCourseFragmentBean, published on
 * LiveData.myCourseFragmentData. Failures publish nothing.
 */
package com.belneno.xuande.viewModel

import android.app.Application

import com.google.gson.JsonParser
import com.belneno.xuande.data.LiveData
import com.belneno.xuande.model.MyCourseFragmentBean

import java.io.IOException

class MyCourseModel(context: Application) : BaseViewModel(context) {

    fun getData(
        itemNames: String,
        free: String,
        classify: String,
        condition: String
    ){
        requestParams.getUserClass(this, itemNames, free, classify, condition,0)
    }

    /**
     * The flag is ignored, since getData sends the only request here.
     */
    override fun onSuccess(response: String, flag: Int) {
        val mMyCourseList = ArrayList<MyCourseFragmentBean>()
        // An exact "[]" short-circuits to an empty list. Text such as "[ ]" takes the parsing path
        // and also ends up empty. A two-element array yields a two-item list in reply order.
        if ("[]" == response) {
            LiveData.myCourseFragmentData.value = mMyCourseList
        } else {
            val jsonParser = JsonParser()
            val jsonArray = jsonParser.parse(response).asJsonArray
            mMyCourseList.clear()
            for (mJsonElement in jsonArray) {
                val mMyCourseFragmentBean = gson.fromJson(
                    mJsonElement,
                    MyCourseFragmentBean::class.java
                )
                mMyCourseList.add(mMyCourseFragmentBean)
            }
            LiveData.myCourseFragmentData.value = mMyCourseList
        }
    }

    override fun onFailure(errorResponse: String?, e: IOException?, flag: Int) {
    }
}
