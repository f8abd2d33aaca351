/*
 * Initialises the application process: it stores the Application singleton, starts the push,
 * live-video, crash/upgrade, logging and X5 web-view SDKs, and fills several shared option lists.
 * The companion object acts as a process-wide store that screens read and write directly. The
 * login fields are delegated to PreferenceUtils with a key and a default. Everything else is plain
 * in-memory state, reset whenever the process restarts. attachBaseContext runs before onCreate, so
 * Tinker is installed before any code in onCreate executes.
 */
package com.belneno.xuande.base

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Environment
import android.text.Html

import androidx.fragment.app.Fragment
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import cn.jpush.android.api.JPushInterface

import com.gensee.vod.VodSite
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.tencent.smtt.sdk.QbSdk
import com.belneno.xuande.canstant.CanstantSP
import com.belneno.xuande.model.BackPayInfoBean
import com.belneno.xuande.model.GetTeacherSHBeanItem
import com.belneno.xuande.model.HomeTJXRVBeanForJava
import com.belneno.xuande.model.MyCourseFragmentBean
import com.belneno.xuande.model.MyCustomSXBean
import com.belneno.xuande.model.NDResult
import com.belneno.xuande.model.OrderInfoBean
import com.belneno.xuande.model.PayInfoBean
import com.belneno.xuande.model.PopBottomBean
import com.belneno.xuande.model.PopupItemBean
import com.belneno.xuande.model.RecommendUserCourseTeacherItem
import com.belneno.xuande.model.Result
import com.belneno.xuande.model.XDResult
import com.belneno.xuande.model.XQContent
import com.belneno.xuande.utils.PreferenceUtils
import com.belneno.xuande.view.fragment.HomeFragment

import java.io.File
import java.lang.reflect.Field
import java.lang.reflect.Method

public class App : MultiDexApplication() {
    override fun onCreate() {
        // MultiDex is installed here and again in attachBaseContext, and both calls come before
        // super.onCreate.
        MultiDex.install(this)
        super.onCreate()

        // Called before the SDKs start, so the reflective flag change is already in place when
        // they initialise.
        disableAPIDialog()
        // instance() unwraps this field with !!, so any call to it before this assignment throws a
        // NullPointerException.
        instance = this

        // moneyIcon is built from an HTML entity here, so it stays an empty string until onCreate
        // reaches this line.
        moneyIcon = Html.fromHtml("&yen").toString()

        //jpush
        JPushInterface.init(instance)
        //直播
        VodSite.init(instance, null)
        // The Beta upgrade and patch flags are all assigned before Bugly.init is called.
        Beta.autoCheckUpgrade = true
        Beta.enableHotfix = true
        Beta.canAutoDownloadPatch = true
        Beta.canAutoPatch = true
        Beta.canNotifyUserRestart = true
        Bugly.init(instance, "YOUR_BUGLY_APP_ID", true)

        // Eight tab keys are appended in display order, so the index of an order-screen tab
        // matches the index in this list.
        myOrderTableList.add("")
        myOrderTableList.add("0")
        myOrderTableList.add("1")
        myOrderTableList.add("2")
        myOrderTableList.add("3")
        myOrderTableList.add("4")
        myOrderTableList.add("5")
        myOrderTableList.add("9")

        //最论热开头三个筛选条件
        recommendAllList.add("最新")
        // Together with the add above, these are the three fixed labels at the head of
        // recommendAllList; other entries can only be appended after them.
        recommendAllList.add("最热")
        recommendAllList.add("价格")

        // Each reason is created with the second argument false, so every option starts in the
        // same state.
        reasonList.add(PopBottomBean("课程时间不合适", false))
        reasonList.add(PopBottomBean("不感兴趣", false))
        reasonList.add(PopBottomBean("老师讲课太快", false))
        reasonList.add(PopBottomBean("课程购买错误", false))

        // Same pattern as reasonList: four options, all created with false.
        gzbgList.add(PopBottomBean("退出程序", false))
        gzbgList.add(PopBottomBean("黑屏", false))
        gzbgList.add(PopBottomBean("没声音", false))
        gzbgList.add(PopBottomBean("卡顿", false))

        //日志打印框架
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .tag("xdlog")
            .build()
        // Each Logger call goes through this adapter with the tag xdlog.
        Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))

        //腾讯x5
        val map = HashMap<String, Any>()
        // These TBS settings are passed to initTbsSettings before initX5Environment, so they are
        // already set when the X5 environment starts.
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)

        //非wifi下载
        QbSdk.setDownloadWithoutWifi(true)

        //X5内核初始化
        QbSdk.initX5Environment(this, object : QbSdk.PreInitCallback {
            // Both callbacks are empty, so the isX5 result is not stored or acted on.
            override fun onCoreInitFinished() {
            }

            override fun onViewInitFinished(isX5: Boolean) {
            }
        })

    }

    /**
     * 解决安卓9.0，非系统类私有方法访问弹窗
     */
    private fun disableAPIDialog() {
        // 9.0版本以上解决反射异常的问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // This block runs only on API 28 and above.
            try {
                val clazz: Class<*> = Class.forName("android.app.ActivityThread")
                // currentActivityThread is static, which is why invoke below receives null instead
                // of a receiver.
                val currentActivityThread: Method = clazz.getDeclaredMethod("currentActivityThread")
                currentActivityThread.setAccessible(true)
                val activityThread = currentActivityThread.invoke(null)
                val mHiddenApiWarningShown: Field = clazz.getDeclaredField("mHiddenApiWarningShown")
                mHiddenApiWarningShown.setAccessible(true)
                // The flag is set on the live ActivityThread object obtained above, not on the
                // class.
                mHiddenApiWarningShown.setBoolean(activityThread, true)
            } catch (e: Exception) {
                // Any reflection failure, such as a missing method or field, is printed and then
                // ignored, so startup continues.
                e.printStackTrace()
            }
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)

        // Runs before onCreate, so MultiDex is available to the Tinker setup on the next line.
        MultiDex.install(base)

        //集成sdk的Tinker插件
        Beta.installTinker()

    }

    companion object {

        /**
         * Typed as Application and private, so callers go through instance().
         */
        private var instance: Application? = null

        fun instance(): Application {
            return instance!!
        }

        /**
         * 用户的登录的token
         * */

        //user_token
        var token: String by PreferenceUtils(CanstantSP.TOKEN, "")

        //用户账号
        var account: String? by PreferenceUtils(CanstantSP.ACCOUNT, "")

        //用户密码
        var psw: String? by PreferenceUtils(CanstantSP.USER_PASSWARD, "")

        //是否登录标志
        var isLogin: Boolean by PreferenceUtils(CanstantSP.USER_ISLOAD, false)

        //用户头像
        var user_picture: String? by PreferenceUtils(CanstantSP.USER_PICTURE, "")

        //用户id
        var user_id: String? by PreferenceUtils(CanstantSP.USER_ID, "")

        //用户昵称
        var user_true_name: String? by PreferenceUtils(CanstantSP.USER_NAME, "")


        //退出登录tag
        var loginOutTag = true

        //我的课程界面fragment
        var myCourseFragment: Fragment? = null

        //保存筛选数据
        var selectMap = HashMap<String, PopupItemBean.DataBean>()

        /**
         * 订单界面列表tab
         * */
        val myOrderTableList = mutableListOf<String>()

        /**
         * Filled and read by other screens; it is null until one of them assigns it.
         */
        var myOrderDetails: OrderInfoBean? = null

        /**
         * 首页item传值用
         * */
        var hTJXrvItem: HomeTJXRVBeanForJava? = null

        /**
         *当前用户详细信息
         * */
        var user_info: Result? = null


        /**
         *首页对象
         * */
        var homeFragment: HomeFragment? = null


        /**
         * 支付宝需要
         */
        val SDK_PAY_FLAG = 0

        /**
         *个人信息 检测是否填充
         * */
        var pageIndexTag = false

        /**
         * 支付界面重置
         * 当前支付方式 0 1 2.。。
         * */
        var payModID :Array<String>? = null

        /**
         * These three school fields start as empty strings, not null, although their type allows
         * null.
         */
        var user_school_id:String? = ""               //学校个人详情id
        var user_school_name:String? = ""
        var user_school_color:String? = ""

        //支付宝、微信等支付方式
        var payMod :Array<String>? = null

        /**
         * 我的-课堂界面使用到的tag
         * */
        var popItemNum: Int = 0

        /**
         * 用户记录信息
         * */
        var reCordInfo: Long = 0

        /**
         * 微信支付字段
         * */
        var wxPayInfo: PayInfoBean? = null

        //支付宝需要数据挢对象
        var aliPayInfo: PayInfoBean? = null

        //支付宝
        val aliPay = "支付宝"

        /**
         * Display labels, compared as plain strings, alongside aliPay and wxPay.
         */
        val aliPayCode = "支付宝收款二维码"

        //微信
        val wxPay = "微信支付"
        val wxPayCode = "微信收款二维码"

        //支付宝/微信 判断是否有安装当前app
        var wxPayTag = ""

        //红色字
        val tvColorRed = "#E32416"

        //老价格颜色
        val tvColorOld = "#2AB28B"

        //未选中
        val tvColorUnSelect = "#8C8C8C"

        //订单界面购课时，退款信息
        var backPayInfo: BackPayInfoBean? = null

        //推荐老师界面（实时筛选）
        var teacherSXList = ArrayList<GetTeacherSHBeanItem>()

        //课程列表界面（学期筛选）
        var xQSXList: List<XQContent> = mutableListOf()

        //课程列表界面（学段筛选）
        var xDSXList: List<XDResult> = mutableListOf()

        //课程列表界面（年度筛选）
        var nDSXList: List<NDResult> = mutableListOf()

        /**
         * Null until a screen stores a filter object in it.
         */
        var classSXList: MyCustomSXBean? = null


        //最新直播回放界面推荐老师
        var teacherList:List<RecommendUserCourseTeacherItem>? = null

        //wx_app_id
        val wxAppID = "YOUR_WX_APP_ID"

        //拉起直播需要使用到域名
        val domain:String = "live.example"

        //金钱符号
        var moneyIcon = ""

        //点击popitem item的标识
        var popItemTag = ">popTag"

        //不感兴趣筛选数据集合
        val reasonList = ArrayList<PopBottomBean>()
        val gzbgList = ArrayList<PopBottomBean>()

        /**
         * A mutable var, so a screen can replace the whole list instead of editing it.
         */
        var  stageItemDTOList = ArrayList<MyCourseFragmentBean.StageItemDTOSBean>()
        /**
         * 推荐老师界面，popup_pwindow展示数据集合
         * */

        var popUpSelectList = ArrayList<String>()

        /**
         * Three separate maps keyed by String, so filter choices from different popups are kept
         * apart.
         */
        var popUpSelectSaveList1 =  HashMap<String,PopupItemBean.DataBean>()
        var popUpSelectSaveList2 =  HashMap<String,PopupItemBean.DataBean>()
        var popUpSelectSaveList3 =  HashMap<String,PopupItemBean.DataBean>()

        /**
         * 直播课件目录
         * */
        var fileBase: File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

        /**
         * pupupwindow 展示数据集合
         * */
        var recommendAllList = ArrayList<String>()

    }
}
