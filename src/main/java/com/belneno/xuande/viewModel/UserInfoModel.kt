/*
 * Turns the global App.user_info into labelled profile rows and publishes them on
 * LiveData.getUserInfoData. It also uploads an image through requestParams with flag 0, passing
 * itself as the callback target. The onSuccess and onFailure overrides of BaseViewModel handle the
 * result.
 */
package com.belneno.xuande.viewModel

import android.app.Application
import android.util.Log
import com.belneno.xuande.base.App
import com.belneno.xuande.data.LiveData
import com.belneno.xuande.model.UpLoadImgBean
import com.belneno.xuande.model.UserInfoBean
import java.io.File
import java.io.IOException

class UserInfoModel(val context:Application):BaseViewModel(context) {

    /**
     * 获取用户信息
     */
    fun getInitData(){
        val infoBeans= arrayListOf<UserInfoBean>()
        // When App.user_info is null, nothing is posted and observers keep their previous value.
        if(App.user_info!=null){
            infoBeans.add(UserInfoBean("身份",App.user_info?.type))
            infoBeans.add(UserInfoBean("账号",App.user_info?.username))
            infoBeans.add(UserInfoBean("姓名",App.user_info?.name))
            // Calling toString() on a null sex yields the text "null" rather than a null value.
            infoBeans.add(UserInfoBean("性别",App.user_info?.sex.toString()))
            infoBeans.add(UserInfoBean("学校",App.user_info?.schoolName))
            infoBeans.add(UserInfoBean("年级",App.user_info?.classTypeName))
            infoBeans.add(UserInfoBean("班级",App.user_info?.className))
            LiveData.getUserInfoData.value=infoBeans
        }
    }

    /**
     * 上传图片
     */
    fun upDataIMG(img: File){
        requestParams.upLoadIMG(this,img,0)
    }

    override fun onSuccess(response: String,flag: Int) {
        // Every success response is parsed as UpLoadImgBean whatever the flag, which matches the
        // single upload call using flag 0.
        val bean=gson.fromJson<UpLoadImgBean>(response, UpLoadImgBean::class.java)
        LiveData.upLoadImgData.value=bean
    }

    override fun onFailure(response: String?,e: IOException?,flag: Int) {
        // Failures are only logged and nothing is posted, so observers of upLoadImgData get no
        // notice.
        Log.e("zyt",response.toString())
    }
}
