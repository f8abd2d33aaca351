/*
 * Loads the home screen's data: school info, timetable and calendar red dots, recommended courses,
 * payment methods and several SX lists. Each request carries a distinct flag, and onSuccess
 * switches on it. Each branch parses the JSON with Gson, then either publishes to the shared
 * LiveData holder or stores the result in App's static fields. The school-info reply (flag 3)
 * calls getSXList, so that path loads the five SX lists only after the school is known. Payment
 * methods become two index-aligned arrays of labels and IDs, kept on App.
 */
package com.belneno.xuande.viewModel

import android.app.Application

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.belneno.xuande.base.App
import com.belneno.xuande.data.LiveData
import com.belneno.xuande.model.AgentListBean
import com.belneno.xuande.model.GetNDSHBean
import com.belneno.xuande.model.GetTeacherSHBean
import com.belneno.xuande.model.GetXDSHBean
import com.belneno.xuande.model.GetXQSHBean
import com.belneno.xuande.model.HomeTJXRVBeanForJava
import com.belneno.xuande.model.HomeTopXRVBeanItem
import com.belneno.xuande.model.MyCustomSXBean
import com.belneno.xuande.model.PayInfoBean
import com.belneno.xuande.model.SchoolBean
import com.belneno.xuande.utils.TimeUtils

import java.io.IOException
import java.lang.ref.WeakReference
import java.text.ParseException
import java.util.Date

class HomeViewModel(context: Application) :
    BaseViewModel(context) {
    // Held weakly, so a rotated or closed screen's views are not kept alive by this model.
    private var xrc: WeakReference<RecyclerView>? = null
    /**
     * Display labels for payment types 1 to 4 in the flag 4 branch. Their positions in payModList
     * line up with the IDs in payModIDList.
     */
    private val aliPay = "支付宝"
    private val aliPayCode = "支付宝收款二维码"
    private val wxPay = "微信支付"
    private val wxPayCode = "微信收款二维码"

    /**
     * 获取我的学校信息
     */
    fun getSchoolInfo() {
        // Flag 3. Its success branch copies the school name, ID and color into App and then calls
        // getSXList.
        requestParams.getMySchoolInfo(this, 3)
    }

    /**
     * 获取我的课表及红点信息
     */
    fun getTimeTable(time:String,xrc: RecyclerView) {
        this.xrc = WeakReference(xrc)
        // Two requests go out together, and their replies are handled separately by the flag 0 and
        // flag 1 branches.
        requestParams.getCourseForTime(this, time, 0)
        requestParams.getHomeRed(this, 1)
    }

    /**
     * 获取首页推荐课程
     */
    fun getHomeTJ(page: Int, size: Int) {
        // The five empty strings are passed unchanged to getHomeTJ, and the result is published by
        // the flag 2 branch.
        requestParams.getHomeTJ(this, page, size, "", "", "", "", "", 2)
    }

    /**
     * 获取支付方式
     */
    fun getAgentList() {
        requestParams.getAgentList(this, 4)
    }

    /**
     * 获取各类SX列表
     */
    fun getSXList() {
        // Flags 5 to 9 give each list its own branch, so each reply fills its App field on its
        // own, whichever answers first.
        requestParams.getUserTeacherSX(this, 5)
        requestParams.getUserXQSX(this, 6)
        requestParams.getUserXDSX(this, 7)
        requestParams.getUserNDSX(this, 8)
        requestParams.getUserClassSX(this,9)
    }


    override fun onSuccess(response: String, flag: Int) {
        when (flag) {
            0 -> {
                val mHomeTopXRVList =
                    ArrayList<HomeTopXRVBeanItem>()
                mHomeTopXRVList.clear()
                // A literal "[]" publishes an empty list without parsing. Any other text must be a
                // JSON array, or asJsonArray throws.
                if ("[]" == response) {
                    LiveData.homeTopData.value = mHomeTopXRVList
                } else {
                    val jsonParser = JsonParser()
                    val jsonArray = jsonParser.parse(response).asJsonArray
                    val mIterator = jsonArray.iterator()
                    while (mIterator.hasNext()) {
                        val mJsonElement = mIterator.next()
                        val mTimeTableAllBean =
                            gson.fromJson(
                                mJsonElement,
                                HomeTopXRVBeanItem::class.java
                            )
                        mHomeTopXRVList.add(mTimeTableAllBean)
                    }
                    LiveData.homeTopData.value = mHomeTopXRVList
                }
            }
            1 -> {
                val mCalendarDayList: ArrayList<CalendarDay> = ArrayList()
                mCalendarDayList.clear()
                val jsonParser = JsonParser()
                // The body is parsed before the "[]" check, so even an empty reply goes through
                // the parser.
                val jsonArray = jsonParser.parse(response).asJsonArray
                if ("[]" == response) {
                    LiveData.homeRedData.value = mCalendarDayList
                } else {
                    val mIterator = jsonArray.iterator()
                    while (mIterator.hasNext()) {
                        val mJsonElement = mIterator.next()
                        try {
                            // Each element is a yyyy-MM-dd string. It is turned into milliseconds,
                            // then a Date, then a CalendarDay for the calendar.
                            val dayMillis = TimeUtils.stringToLong(mJsonElement.asString, "yyyy-MM-dd")
                            val date = Date(dayMillis)
                            val calendarDay = CalendarDay(date)
                            mCalendarDayList.add(calendarDay)
                            // The same list is published after every parsed date, so observers are
                            // notified once per element.
                            LiveData.homeRedData.value = mCalendarDayList
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            2 -> {
                val mHomeTJXRVList =
                    ArrayList<HomeTJXRVBeanForJava>()
                val jsonParser = JsonParser()
                // There is no "[]" shortcut here. An empty array just yields an empty list from
                // the loop.
                val jsonArray = jsonParser.parse(response).asJsonArray
                mHomeTJXRVList.clear()
                val mIterator = jsonArray.iterator()
                while (mIterator.hasNext()) {
                    val mJsonElement = mIterator.next()
                    val mHomeTJBean =
                        gson.fromJson(
                            mJsonElement,
                            HomeTJXRVBeanForJava::class.java
                        )
                    mHomeTJXRVList.add(mHomeTJBean)
                }
                LiveData.homeTJData.value = mHomeTJXRVList
            }
            3 -> {
                val mSchoolData =
                    gson.fromJson(response, SchoolBean::class.java)
                // The ?. skips this write when App.user_info is null. The separate school fields
                // below are written either way.
                App.user_info?.school = mSchoolData.name
                App.user_school_name = mSchoolData.name
                App.user_school_id = mSchoolData.id
                App.user_school_color = mSchoolData.color
                LiveData.mySchoolData.value = mSchoolData
                // Calling it here means this path sends the SX requests only after the school data
                // is stored.
                getSXList()
            }
            4 -> {
                val mPayTypeData =
                    gson.fromJson(response, AgentListBean::class.java)
                //  获取支付信息
                if (mPayTypeData != null) {
                    // Both lists are cleared first, so a repeated getAgentList replaces the
                    // entries rather than appending to them.
                    payModList.clear()
                    payModIDList.clear()
                    // Example: entries of type 2 then 3 give payMod [aliPayCode, wxPay] and
                    // payModID with their two IDs in the same order. Types outside 1 to 4 are
                    // added to neither list.
                    for (payBean in mPayTypeData) {
                        if (1 == payBean.type) {
                            payModList.add(aliPay)
                            payModIDList.add(payBean.id)
                        } else if (2 == payBean.type) {
                            payModList.add(aliPayCode)
                            payModIDList.add(payBean.id)
                            // QR-code types also keep the picture URL and contact details on App.
                            // A later entry of the same type overwrites them.
                            App.aliPayInfo = PayInfoBean(payBean.pictureUrl, payBean.contactsNum, payBean.contacts)
                        } else if (3 == payBean.type) {
                            payModList.add(wxPay)
                            payModIDList.add(payBean.id)
                        } else if (4 == payBean.type) {
                            payModList.add(wxPayCode)
                            payModIDList.add(payBean.id)
                            App.wxPayInfo = PayInfoBean(payBean.pictureUrl, payBean.contactsNum, payBean.contacts)
                        }
                    }
                    // toTypedArray makes new arrays, so App holds a copy that later clears of the
                    // lists do not touch.
                    App.payMod = payModList.toTypedArray()
                    App.payModID = payModIDList.toTypedArray()
                }
            }
            5 -> {
                val mTeacherSX =
                    gson.fromJson(response, GetTeacherSHBean::class.java)
                        // Flags 5 to 9 store the parsed SX data on App without publishing to
                        // LiveData. Flags 6, 7 and 8 keep only the content or result field.
                        App.teacherSXList = mTeacherSX
            }
            6 -> {
                val mXqSX =
                    gson.fromJson(response, GetXQSHBean::class.java)
                        App.xQSXList = mXqSX.content
            }
            7 -> {
                val mXdSX =
                    gson.fromJson(response, GetXDSHBean::class.java)
                        App.xDSXList = mXdSX.result
            }
            8 -> {
                val mNdSX =
                    gson.fromJson(response, GetNDSHBean::class.java)
                        App.nDSXList = mNdSX.result
            }
            9->{
                val mClassSX =
                    Gson().fromJson(response, MyCustomSXBean::class.java)
                App.classSXList = mClassSX
            }
            else -> {

            }
        }
    }

    override fun onFailure(errorResponse: String?, e: IOException?, flag: Int) {

    }

    /**
     * Property initializers run at construction, so these lists exist before any flag 4 reply,
     * even though they are declared after onSuccess.
     */
    private var payModList = ArrayList<String>()
    private var payModIDList = ArrayList<String>()

}
