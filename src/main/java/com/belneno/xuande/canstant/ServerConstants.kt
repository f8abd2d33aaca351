/*
 * Holds the full URLs of the server's HTTP endpoints as strings, each made by appending a fixed
 * path to one base address. The base is read once from the system property xuande.server when the
 * object is first accessed, with a built-in default if the property is unset. Every URL is derived
 * from that base at the same moment. All setters are private and nothing in the object reassigns
 * them, so a later change to the property leaves the URLs as they were.
 */
package com.belneno.xuande.canstant

object ServerConstants {
    //服务器地址与IP
    // 系统属性 xuande.server 可改指其它服务器
    var SERVER_IP: String = System.getProperty("xuande.server", "https://api.courses.example")
        private set

    /**
     * Object properties are initialized top to bottom, so SERVER_IP must stay declared above every
     * URL built from it.
     */
    var login = SERVER_IP + "/login"
        private set

    /**
     * Base and path are joined as plain strings, so a base ending in a slash gives URLs containing
     * a double slash. Several entries share the /zfbPay prefix.
     */
    var getOrder = SERVER_IP + "/zfbPay/queryOrder"
        private set
    var getPay = SERVER_IP + "/zfbPay/aliPay"
        private set
    var cancelPay = SERVER_IP + "/zfbPay/cancel"
        private set
    var addFreeClass = SERVER_IP + "/zfbPay/addToStageMate"
        private set
    var backPay = SERVER_IP + "/zfbPay/applyRefund"
        private set

    var orderInfo = SERVER_IP + "/zfbPay/queryOrderInfo"
        private set

    /**
     * This entry and getAllGG share the /push prefix.
     */
    var addTagAndAlias = SERVER_IP + "/push/register"
        private set

    var setNewPsw = SERVER_IP + "/userInfo/pwd"
        private set

    var sendGZBG = SERVER_IP + "/appComplaint/add"
        private set

    var sendLookClassLog = SERVER_IP + "/timetable/record/save"
        private set

    var getCourseForTime = SERVER_IP + "/timetable/query/timetable"
        private set

    var getUserInfo = SERVER_IP + "/userInfo/query"
        private set

    var getHomeRed = SERVER_IP + "/timetable/contain"
        private set

    var getSchool = SERVER_IP + "/recommend/school"
        private set

    var getBackLog = SERVER_IP + "/timetable/record/back/page"
        private set

    var getLiveLog = SERVER_IP + "/timetable/record/live/page"
        private set

    var getHomeTJ = SERVER_IP + "/recommend/recommend"
        private set

    var cancelApplyRefund = SERVER_IP + "/zfbPay/cancelApplyRefund"
        private set

    var bindPhone = SERVER_IP + "/userInfo/nPhone"
        private set

    var getUserClass = SERVER_IP + "/timetable/stage"
        private set

    var getUserClassSX = SERVER_IP + "/item/list"
        private set

    var getUserTeacherSX = SERVER_IP + "/recommend/stage/teach"
        private set

    var sendOfflinePicture = SERVER_IP + "/zfbPay/offline"
        private set

    var getUserXQSX = SERVER_IP + "/stage/page"
        private set

    var getUserXDSX = SERVER_IP + "/school/type/list"
        private set

    var getUserNDSX = SERVER_IP + "/class/type/school/list"
        private set

    var getPhoneCode = SERVER_IP + "/userInfo/sendTrySms"
        private set

    var getUnBindPhoneCode = SERVER_IP + "/userInfo/sendSms"
        private set

    var getUserCourse = SERVER_IP + "/recommend/stage/timetable"
        private set

    var getRecommendStage = SERVER_IP + "/recommend/stage"
        private set

    var getUserCourseMyClassTime = SERVER_IP + "/timetable/stage/timetable"
        private set

    var getUnBindPhone = SERVER_IP + "/userInfo/unPhone"
        private set

    var getFixPwd = SERVER_IP + "/userInfo/fixPwd"
        private set

    var getFixPwdCode = SERVER_IP + "/userInfo/sendFindPwdSms"
        private set

    var getAllGG = SERVER_IP + "/push/history"
        private set

    var upDataInfo = SERVER_IP + "/userInfo/update"
        private set

    var upDataIMG = SERVER_IP + "/upload/image"
        private set

    var getAgentList = SERVER_IP + "/zfbPay/getAgentList"
        private set

    var upLoadTag = SERVER_IP + "/timetable/flag"
        private set

    /**
     * This entry uses the /wx prefix, not /zfbPay.
     */
    var wxPay = SERVER_IP + "/wx/wxPay"
        private set


}
