/*
 * Builds the app's HTTP calls to its server endpoints by putting each method's arguments into a
 * JSON body, a form map, a query string or a file map. Each method then hands that data, with the
 * caller's ResultCallBack and flag, to one shared OkHttpUtils object. Most methods first call
 * setHeader, which reads App.isLogin and App.token and switches the auth header on or off on that
 * shared object. So the header state is shared, and the header a request carries depends on the
 * last setHeader call made before it. One RequestParams is kept and handed out through
 * getInstance.
 */
package com.belneno.xuande.http

import android.annotation.SuppressLint
import android.content.Context
import com.google.gson.Gson
import com.belneno.xuande.base.App
import com.belneno.xuande.canstant.ServerConstants
import java.io.File

/**
 * 请求参数的请求， 并且设置公共参数
 */
class RequestParams(private val context: Context) {


    /**
     * Every request goes through this one okhttp object, and setHeader changes its header
     * settings. Each call must therefore set headers itself right before sending.
     */
    var okhttp: OkHttpUtils = OkHttpUtils.getInstance(context)

    /**
     * 设置请求头
     */
    fun setHeader() {
        // The login state is read fresh on each call, so a login or logout between two requests
        // changes the header of the next one without any other step.
        if (App.isLogin) {
            // Headers are switched on before the token is set, so the X-Auth-Token value goes out
            // with this request.
            okhttp.setHeadersOn(true)
            okhttp.setHeaders("X-Auth-Token", App.token)
        } else {
            // Only switches headers off; the token value set earlier is not touched here.
            okhttp.setHeadersOn(false)
        }
    }

    /**
     * 登录接口
     */
    fun getLogin(callBack: ResultCallBack, username: String, password: String, flag: Int) {
        // This method never calls setHeader, so it sends with whatever header setting okhttp was
        // last given.
        val map = hashMapOf<String, Any>()
        // The password goes with grantType "web_username".
        map["username"] = username
        map["password"] = password
        map["grantType"] = "web_username"
        // The body is the Gson form of a HashMap, so the JSON keys come in hash order, not the
        // order they were put in.
        okhttp.postJson(ServerConstants.login, mGson.toJson(map), callBack, flag)
    }

    /**
     * 获取订单列表
     */
    fun getOrder(callBack: ResultCallBack, order_status: String, size: String, page: String, flag: Int) {
        setHeader()
        // The query is built by plain concatenation: order_status "1", page "0" and size "10" give
        // getOrder?order_status=1&page=0&size=10.
        okhttp.getGo(ServerConstants.getOrder + "?order_status=" + order_status + "&page=" + page + "&size=" + size, callBack, flag)
    }

    /**
     * 添加免费课
     */
    fun addClassForUser(callBack: ResultCallBack, coursePacket: String, flag: Int) {
        setHeader()
        val map = hashMapOf<String, Any>()
        map["coursePacket"] = coursePacket
        // Sends a body with the single key coursePacket, for example {"coursePacket":"12"}.
        okhttp.postJson(ServerConstants.addFreeClass, mGson.toJson(map), callBack, flag)
    }

    /**
     * 提交支付订单
     */
    fun getPay(callBack: ResultCallBack, detail: String, money: String, coursePacket: String,
               agentId: String, flag: Int) {
        setHeader()
        val map = hashMapOf<String, Any>()
        map["detail"] = detail
        map["money"] = money
        map["agentId"] = agentId
        map["coursePacket"] = coursePacket
        // All four values are Strings, so they go out as JSON strings: money "9.9" becomes
        // "money":"9.9", not a number.
        okhttp.postJson(ServerConstants.getPay, mGson.toJson(map), callBack, flag)
    }

    /**
     * 取消支付
     */
    fun cancelPay(callBack: ResultCallBack, orderNo: String, flag: Int) {
        setHeader()
        val map = hashMapOf<String, Any>()
        map["orderNo"] = orderNo
        okhttp.postJson(ServerConstants.cancelPay, mGson.toJson(map), callBack, flag)
    }

    /**
     * 申请退款
     */
    fun backPay(callBack: ResultCallBack, orderNo: String, apply_refund_reason: String,
                apply_refund_money: String, contact: String,collectionMode:String,account:String,refundRemark:String?,realName:String, flag: Int) {
        setHeader()
        val map = hashMapOf<String, Any>()
        map["orderNo"] = orderNo
        map["apply_refund_reason"] = apply_refund_reason
        map["apply_refund_money"] = apply_refund_money
        map["contact"] = contact
        map["collectionMode"] = collectionMode
        map["account"] = account
        // A null remark is sent as an empty text.
        map["refundRemark"] = refundRemark ?: ""
        map["realName"] = realName
        // Eight keys are sent; the refund keys keep their underscore names, while collectionMode,
        // refundRemark and realName are camelCase.
        okhttp.postJson(ServerConstants.backPay, mGson.toJson(map), callBack, flag)
    }

    /**
     * 查看订单详情
     */
    fun orderInfo(callBack: ResultCallBack, orderNo: String, flag: Int) {
        setHeader()
        val map = hashMapOf<String, Any>()
        map["orderNo"] = orderNo
        // Posts the order number as JSON rather than putting it in the query as the GET methods
        // do.
        okhttp.postJson(ServerConstants.orderInfo, mGson.toJson(map), callBack, flag)
    }

    /**
     * 推送设置
     */
    fun addTagAndAlias(callBack: ResultCallBack, flag: Int) {
        setHeader()
        val map = hashMapOf<String, Any>()
        // The empty map turns into the body {}, so the request carries nothing beyond the header
        // set by setHeader.
        okhttp.postJson(ServerConstants.addTagAndAlias, mGson.toJson(map), callBack, flag)
    }

    /**
     * 设置新密码
     */
    fun setNewPsw(callBack: ResultCallBack, oldPsw: String, newPsw: String, flag: Int) {
        setHeader()
        val map = hashMapOf<String, Any>()
        map["oldPwd"] = oldPsw
        // The parameters oldPsw and newPsw go out under the keys oldPwd and newPwd.
        map["newPwd"] = newPsw
        okhttp.postJson(ServerConstants.setNewPsw, mGson.toJson(map), callBack, flag)
    }

    /**
     * 取消退款
     */
    fun cancelApplyRefund(callBack: ResultCallBack, orderNo: String, flag: Int) {
        setHeader()
        val map = hashMapOf<String, Any>()
        map["orderNo"] = orderNo
        okhttp.postJson(ServerConstants.cancelApplyRefund, mGson.toJson(map), callBack, flag)
    }

    /**
     * 绑定手机
     */
    fun getBindPhone(callBack: ResultCallBack, newPhone: String, code: String, flag: Int) {
        setHeader()
        val map = hashMapOf<String, Any>()
        map["newPhone"] = newPhone
        map["code"] = code
        okhttp.postJson(ServerConstants.bindPhone, mGson.toJson(map), callBack, flag)
    }

    /**
     * 忘记密码
     */
    fun getFixPwd(callBack: ResultCallBack, phone: String, code: String, pwd: String, flag: Int) {
        // This method does not call setHeader either, so it uses the last header setting given to
        // okhttp.
        val map = hashMapOf<String, Any>()
        map["phone"] = phone
        map["code"] = code
        map["pwd"] = pwd
        // Phone, code and new password go in one JSON body: {"phone":"…","code":"…","pwd":"…"}.
        okhttp.postJson(ServerConstants.getFixPwd, mGson.toJson(map), callBack, flag)
    }

    /**
     * 解绑手机
     */
    fun getUnBindPhone(callBack: ResultCallBack, code: String, flag: Int) {
        setHeader()
        val map = hashMapOf<String, Any>()
        map["code"] = code
        // Only the code is sent; no phone number is part of this body.
        okhttp.postJson(ServerConstants.getUnBindPhone, mGson.toJson(map), callBack, flag)
    }

    /**
     * 获取验证码 --找回密码
     */
    fun sendFixPwdCode(callBack: ResultCallBack, phone: String, flag: Int) {
        // This method sends without calling setHeader, so it uses the last header setting given
        // to okhttp.
        okhttp.getGo(ServerConstants.getFixPwdCode + "?phone=" + phone, callBack, flag)
    }

    /*
     * 获取所有公告
     */
    fun getAllGG(callBack: ResultCallBack, flag: Int) {
        // This method sends without calling setHeader, so it uses the last header setting given
        // to okhttp.
        okhttp.getGo(ServerConstants.getAllGG, callBack, flag)
    }


    /**
     * 上报故障报告
     */
    fun sendGzbg(callBack: ResultCallBack, breakName: Any, flag: Int) {
        setHeader()
        val map = hashMapOf<String, Any>()
        // breakName is typed Any, and Gson writes a map's Object values by their runtime type, so
        // a String becomes a JSON string and a list becomes a JSON array.
        map["breakName"] = breakName
        okhttp.postJson(ServerConstants.sendGZBG, mGson.toJson(map), callBack, flag)
    }

    /**
     * 上传课时数据
     */
    fun sendBar(callBack: ResultCallBack, timetableId: String?, type: String,
                stageId: String?, bar: String, flag: Int) {
        setHeader()
        val map = hashMapOf<String, Any>()
        // A null timetableId or stageId is sent as an empty text.
        map["timetableId"] = timetableId ?: ""
        map["type"] = type
        // Both stage and timetable keys are always present in the body, even when their values are
        // empty.
        map["stageId"] = stageId ?: ""
        map["bar"] = bar
        okhttp.postJson(ServerConstants.sendLookClassLog, mGson.toJson(map), callBack, flag)
    }

    /**
     * 获取验证码
     */
    fun getPhoneCode(callBack: ResultCallBack, phone: String, flag: Int) {
        setHeader()
        // Unlike sendFixPwdCode, this calls setHeader first, so the token goes with it when the
        // user is logged in.
        okhttp.getGo(ServerConstants.getPhoneCode + "?phone=" + phone, callBack, flag)
    }

    /**
     * 获解绑手机验证码
     */
    fun getUnBindPhoneCode(callBack: ResultCallBack, flag: Int) {
        setHeader()
        // Sends no phone number; the request carries only the header set just above.
        okhttp.getGo(ServerConstants.getUnBindPhoneCode, callBack, flag)
    }

    /**
     * 按时间获取直播列表
     */
    fun getCourseForTime(callBack: ResultCallBack, dateTime: String, flag: Int) {
        setHeader()
        okhttp.getGo(ServerConstants.getCourseForTime + "?dateTime=" + dateTime, callBack, flag)
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(callBack: ResultCallBack, flag: Int) {
        setHeader()
        okhttp.getGo(ServerConstants.getUserInfo, callBack, flag)
    }

    /**
     * 获取首页红点
     */
    fun getHomeRed(callBack: ResultCallBack, flag: Int) {
        setHeader()
        // Plain GET with no query; only the header set by setHeader goes with it.
        okhttp.getGo(ServerConstants.getHomeRed, callBack, flag)
    }

    /**
     * 获取学习情况列表
     */
    fun getBackLog(callBack: ResultCallBack, stageId: String, page: Int,
                   size: Int, flag: Int) {
        setHeader()
        // page and size are Ints turned into text: stageId "3", page 0 and size 20 give
        // ?stageId=3&page=0&size=20.
        okhttp.getGo(ServerConstants.getBackLog + "?stageId=" + stageId + "&page=" + page + "&size=" + size, callBack, flag)
    }

    /**
     * 获取直播回看上课记录
     */
    fun getLiveLog(callBack: ResultCallBack, stageId: String, page: Int, size: Int, flag: Int) {
        setHeader()
        // Builds its query the same way as getBackLog, only against the getLiveLog endpoint.
        okhttp.getGo(ServerConstants.getLiveLog + "?stageId=" + stageId + "&page=" + page + "&size=" + size, callBack, flag)
    }

    /**
     * 获取我的学校信息
     */
    fun getMySchoolInfo(callBack: ResultCallBack, flag: Int) {
        setHeader()
        okhttp.getGo(ServerConstants.getSchool, callBack, flag)
    }

    /**
     * 获取推荐课程列表
     */
    fun getHomeTJ(callBack: ResultCallBack, page: Int, size: Int, order: String,
                  classTypeId: String, schoolTypeIds: String, itemNames: String,
                  teachers: String, flag: Int) {
        setHeader()
        // The parameter classTypeId is sent as classTypeIds and teachers is sent as teacher; all
        // seven values are joined in as given.
        okhttp.getGo(ServerConstants.getHomeTJ + "?page=" + page
                + "&size=" + size + "&order=" + order + "&classTypeIds=" + classTypeId
                + "&schoolTypeIds=" + schoolTypeIds
                + "&itemNames=" + itemNames + "&teacher=" + teachers, callBack, flag)
    }

    /**
     * 按条件获取课程列表
     * @param itemNames 科目 多个科目用‘，’分割
     * @param free 是否免费
     * @param classify 分类
     * @param condition 条件
     */
    fun getUserClass(callBack: ResultCallBack, itemNames: String, free: String,
                     classify: String, condition: String, flag: Int) {
        setHeader()
        okhttp.getGo(ServerConstants.getUserClass + "?itemNames=" + itemNames + "&free="
                + free + "&classify=" + classify + "&condition=" + condition, callBack, flag)
    }

    /**
     * 按阶段获取对应课程信息
     */
    fun getUserClassSX(callBack: ResultCallBack, flag: Int) {
        setHeader()
        // If App.user_info is null, the safe call gives null and concatenation writes the text
        // "null" as stageId; the fixed size=1000&page=0 asks for the first page of up to 1000 rows
        // in one request.
        okhttp.getGo(ServerConstants.getUserClassSX + "?stageId=" + App.user_info?.stageId
                + "&schoolId=" + App.user_school_id + "&size=1000&page=0", callBack, flag)
    }

    /**
     * 按学校获取老师信息
     */
    fun getUserTeacherSX(callBack: ResultCallBack, flag: Int) {
        setHeader()
        // The school id comes from App.user_school_id at call time, not from a parameter.
        okhttp.getGo(ServerConstants.getUserTeacherSX + "?schoolId=" + App.user_school_id + "&size=1000&page=0", callBack, flag)
    }

    /**
     * 获取学期
     */
    fun getUserXQSX(callBack: ResultCallBack, flag: Int) {
        setHeader()
        // Same fixed paging as the other lookup lists: page 0 with up to 1000 rows.
        okhttp.getGo(ServerConstants.getUserXQSX + "?schoolId=" + App.user_school_id + "&size=1000&page=0", callBack, flag)
    }

    /**
     * 按阶段获取班级
     */
    fun getUserXDSX(callBack: ResultCallBack, flag: Int) {
        setHeader()
        // Same query as getUserClassSX, so both lists are filtered by the same stage and school.
        okhttp.getGo(ServerConstants.getUserXDSX + "?stageId=" + App.user_info?.stageId
                + "&schoolId=" + App.user_school_id + "&size=1000&page=0", callBack, flag)
    }

    /**
     * 按学校获取年度
     */
    fun getUserNDSX(callBack: ResultCallBack, flag: Int) {
        setHeader()
        // Filters only by school, with the same single page of up to 1000 rows.
        okhttp.getGo(ServerConstants.getUserNDSX + "?schoolId=" + App.user_school_id
                + "&size=1000&page=0", callBack, flag)
    }

    /**
     * 获取课程信息
     *@param stageId 阶段
     *@param itemId 科目
     */
    fun getUserCourse(callBack: ResultCallBack, stageId: String?, itemId: String?,
                      size: Int, page: Int, flag: Int) {
        setHeader()
        // A null stageId or itemId is left empty in the query.
        okhttp.getGo(ServerConstants.getUserCourse + "?stageId=" + (stageId ?: "") + "&itemId=" + (itemId ?: "")
                + "&size=" + size + "&page=" + page, callBack, flag)
    }

    /**
     * 获取我的上课时间
     */
    fun getUserCourseClassTime(callBack: ResultCallBack, stageId: String?,
                               itemId: String?, size: Int, page: Int, flag: Int) {
        setHeader()
        // Unlike getUserCourse, the nullable stageId and itemId go straight into the string, so a
        // null shows up as the text "null".
        okhttp.getGo(ServerConstants.getUserCourseMyClassTime + "?stageId=" + stageId
                + "&itemId=" + itemId + "&size=" + size + "&page=" + page, callBack, flag)
    }

    /**
     * 修改用户信息
     *@param id 用户id sex性别 avatar头像
     */
    fun upDataInfo(callBack: ResultCallBack, id: String, sex: String, avatar: String,
                   flag: Int) {
        setHeader()
        val map = hashMapOf<String, Any>()
        map["id"] = id
        map["sex"] = sex
        map["avatar"] = avatar
        // All three fields, id, sex and avatar, are sent together as strings in one body.
        okhttp.postJson(ServerConstants.upDataInfo, mGson.toJson(map), callBack, flag)
    }

    /**
     * 微信支付
     *@param totalAmount 商品价格 description 支付描述
     */
    fun getWXPayInfo(callBack: ResultCallBack, totalAmount: Int, description: String?,
                     tradeType: String, agentId: String, stageId: String, flag: Int) {
        setHeader()
        val map = hashMapOf<String, Any>()
        // totalAmount is an Int, so it stays a number in the map rather than text.
        map["totalAmount"] = totalAmount
        // A null description is sent as an empty text.
        map["description"] = description ?: ""
        map["tradeType"] = tradeType
        map["agentId"] = agentId
        map["stageId"] = stageId
        // Hands the map itself to postGo, not a Gson JSON string like the other POST methods.
        okhttp.postGo(ServerConstants.wxPay, map, callBack, flag)
    }

    /**
     * 上传图片
     * @param imgFile 图片文件
     */
    fun upLoadIMG(callBack: ResultCallBack, imgFile: File, flag: Int) {
        setHeader()
        val map = hashMapOf<String, Any>()
        // The file goes in its own map under the key "image"; the empty hashMapOf() passed below
        // holds the plain form fields, of which there are none.
        map["image"] = imgFile
        // The media type is always given as "image/png", whatever file is passed.
        okhttp.postFile(ServerConstants.upDataIMG, hashMapOf(), callBack, map, "image/png", flag)
    }

    /**
     * 上传图片--线下支付
     */
    fun upLoadOfflinePicture(callBack: ResultCallBack, offlinePicture: String,
                             orderNo: String, flag: Int) {
        setHeader()
        val map = hashMapOf<String, Any>()
        map["orderNo"] = orderNo
        map["offlinePicture"] = offlinePicture
        // The picture is sent as a String value in JSON together with the order number, not as a
        // file upload.
        okhttp.postJson(ServerConstants.sendOfflinePicture, mGson.toJson(map), callBack, flag)
    }

    /**
     * 获取经销商信息
     */
    fun getAgentList(callBack: ResultCallBack, flag: Int) {
        setHeader()
        // Plain GET with no query; only the header from setHeader goes with it.
        okhttp.getGo(ServerConstants.getAgentList, callBack, flag)
    }

    /**
     * 确认加入录播课
     */
    fun upLoadTag(callBack: ResultCallBack, timetableId: String, flag: Int) {
        setHeader()
        // A GET with timetableId in the query.
        okhttp.getGo(ServerConstants.upLoadTag + "?timetableId=" + timetableId, callBack, flag)
    }


    /**
     * One Gson object makes every JSON body; it is set up during construction, so it is ready
     * before any method can be called.
     */
    private val mGson = Gson()

    /**
     * Holds the single shared RequestParams.
     */
    companion object {

        // Silences the lint warning about a static field holding an object that keeps a Context.
        @SuppressLint("StaticFieldLeak")
        private var instance: RequestParams? = null

        // Double-checked creation: the outer check skips locking once the object exists, and the
        // inner check stops two threads that both passed the first check from each building one.
        // Only the Context from the first call is kept; later callers' contexts are not used.
        fun getInstance(context: Context): RequestParams {
            if (instance == null) {
                // The lock is taken on the OkHttpUtils class object, not on RequestParams.
                synchronized(OkHttpUtils::class.java) {
                    if (instance == null) {
                        instance = RequestParams(context)
                    }
                }
            }
            // The blocks above have assigned instance by this point, so the non-null assertion
            // holds.
            return instance!!
        }
    }

}
