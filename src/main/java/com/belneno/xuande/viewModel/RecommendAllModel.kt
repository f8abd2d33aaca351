/*
 * Fetches one page of recommended classes filtered by order, class type, school types, item names
 * and teachers, and publishes the parsed list to LiveData.recommendAllData.
 */
package com.belneno.xuande.viewModel

import android.app.Application

import com.google.gson.JsonParser
import com.belneno.xuande.data.LiveData
import com.belneno.xuande.model.HomeTJXRVBeanForJava

import java.io.IOException

class RecommendAllModel (context: Application):BaseViewModel(context){
    fun getData(page:Int,size: Int,order:String,classTypeId:String,schoolTypeIds:String,itemNames:String,teachers:String){
        requestParams.getHomeTJ(this,page,size,order,classTypeId,schoolTypeIds,itemNames,teachers,0)
    }
    override fun onSuccess(response: String, flag: Int) {
        val tjList: ArrayList<HomeTJXRVBeanForJava> = ArrayList()
        // The reply must be a top-level JSON array. Each element becomes one HomeTJXRVBeanForJava,
        // so an empty array publishes an empty list.
        val jsonArray = JsonParser().parse(response).asJsonArray
        tjList.clear()
        for (jsonElement in jsonArray) {
            val classBean: HomeTJXRVBeanForJava = gson.fromJson(jsonElement, HomeTJXRVBeanForJava::class.java)
            tjList.add(classBean)
        }
        LiveData.recommendAllData.value = tjList
    }

    /**
     * Failures are dropped, which leaves the last published list in place.
     */
    override fun onFailure(response: String?, e: IOException?, flag: Int) {
        
    }


}
