/*
 * Fetches a page of the user's course class times and publishes the parsed RecommendUserCourse on
 * LiveData.getMyClassTimeFragmentData.
 */
package com.belneno.xuande.viewModel

import android.app.Application

import com.google.gson.Gson
import com.belneno.xuande.data.LiveData
import com.belneno.xuande.model.RecommendUserCourse

import java.io.IOException

class MyClassTimeFragmentModel(context: Application) : BaseViewModel(context) {

    /**
     * 获取数据
     */
    fun getData(stageId: String, itemId: String, size: Int, page: Int){
        requestParams.getUserCourseClassTime(this,stageId,itemId,size,page,0)
    }

    override fun onSuccess(response: String, flag: Int) {
        // The flag is not checked, so every successful reply is parsed as RecommendUserCourse.
        // This matches the single flag 0 request this class sends.
        val mRecommendUserCourse = Gson().fromJson(response, RecommendUserCourse::class.java)
        LiveData.getMyClassTimeFragmentData.value = mRecommendUserCourse
    }

    override fun onFailure(errorResponse: String?, e: IOException?, flag: Int) {

    }
}
