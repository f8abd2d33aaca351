/*
 * Gathers shared observable values in one object, one field per kind of screen data, so any code
 * can post to them or observe them. Because the holder is an object, each value lives for the
 * whole process and keeps its last posted value, and a newly added observer receives that value at
 * once. Some fields are plain MutableLiveData and others are SafeMutableLiveData.
 */
package com.belneno.xuande.data

import androidx.lifecycle.MutableLiveData

import com.gensee.entity.ChatMsg
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.belneno.xuande.model.AnnouncementContent
import com.belneno.xuande.model.HomeTJXRVBeanForJava
import com.belneno.xuande.model.HomeTopXRVBeanItem
import com.belneno.xuande.model.LoginBean
import com.belneno.xuande.model.MeBean
import com.belneno.xuande.model.MyCourseFragmentBean
import com.belneno.xuande.model.RecommendInfoFragmentBean
import com.belneno.xuande.model.RecommendUserCourseItem
import com.belneno.xuande.model.Result
import com.belneno.xuande.model.SchoolBean
import com.belneno.xuande.model.UpLoadImgBean
import com.belneno.xuande.model.UserInfoBean

object LiveData {
    val homeTopData = MutableLiveData<List<HomeTopXRVBeanItem>>()
    val homeRedData = MutableLiveData<List<CalendarDay>>()
    val homeTJData = MutableLiveData<List<HomeTJXRVBeanForJava>>()
    /**
     * Fields of this type can be observed through safeObserve, so registering again from a
     * recreated screen does not stack observers left by the earlier owner.
     */
    val recommendAllData = SafeMutableLiveData<List<HomeTJXRVBeanForJava>>()
    val myCourseFragmentData = SafeMutableLiveData<List<MyCourseFragmentBean>>()
    val mySchoolData = SafeMutableLiveData<SchoolBean>()
    val loginData = SafeMutableLiveData<LoginBean>()
    val homLoginData = SafeMutableLiveData<Result>()
    val meData = MutableLiveData<List<MeBean>>()
    val myOrderTitlesData = MutableLiveData<List<String>>()
    val getRecommendinfoActivityData = MutableLiveData<List<RecommendInfoFragmentBean>>()
    val getUserInfoData = SafeMutableLiveData<List<UserInfoBean>>()
    val getMyClassTimeFragmentData = SafeMutableLiveData<List<RecommendUserCourseItem>>()
    val chatListData = SafeMutableLiveData<List<ChatMsg>>()
    val backLogTableData = SafeMutableLiveData<List<String>>()
    val allGGData = SafeMutableLiveData<List<AnnouncementContent>>()
    val upLoadImgData = SafeMutableLiveData<UpLoadImgBean>()

}
