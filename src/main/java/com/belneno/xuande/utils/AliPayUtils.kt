/*
 * Starts Alipay and WeChat payments from server-provided order data and uploads an offline payment
 * picture, reporting outcomes through integer callbacks. Alipay runs on a worker thread, and its
 * result map is posted back through a Handler, which turns the status into 0, 1 or 2 for the
 * callback set by setCallBack. The picture upload chains two requests and reports through the
 * callback set by setPayCodeCallBack. Both callbacks are lateinit, so each must be set before its
 * flow delivers a result.
 */
package com.belneno.xuande.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.belneno.xuande.base.App
import com.belneno.xuande.http.RequestParams
import com.belneno.xuande.http.ResultCallBack
import com.belneno.xuande.model.OrderInfoBean
import com.belneno.xuande.model.SignMap
import com.belneno.xuande.model.UpLoadImgBean
import java.io.File
import java.io.IOException

class AliPayUtils {

    /**
     * Must be called before the Alipay result arrives; the handler invokes this callback with 0, 1
     * or 2.
     */
    fun setCallBack(alipayCallBack: (Int) -> Unit) {
        this.alipayCallBack = alipayCallBack
    }

    fun setPayCodeCallBack(payCodeCallBack: (Int) -> Unit) {
        this.payCodeCallBack = payCodeCallBack
    }

    private lateinit var alipayCallBack: (Int) -> Unit

    /**
     * Builds a JSON object from five OrderInfoBean fields under fixed keys, using a new Gson
     * instance on each call.
     */
    fun setAlipayData(orderInfo: OrderInfoBean): String? {
        val data = mapOf(
            "order_amount" to orderInfo.order_amount,
            "coursePacket" to orderInfo.coursePacket,
            "courseName" to orderInfo.courseName,
            "coursePicture" to orderInfo.coursePicture,
            "orderNo" to orderInfo.orderNo
        )
        return Gson().toJson(data)
    }

    fun showAlipay(data: String?, activity: Activity) {
        // payV2 blocks until the user leaves the Alipay screen, so it runs off the calling thread,
        // and the result map goes back through handler instead of calling the callback from the
        // worker thread.
        val payRunnable = Runnable {
            val alipay = PayTask(activity)
            val result: Map<String, String> = alipay.payV2(data, true)
            val msg = Message()
            msg.what = App.SDK_PAY_FLAG
            msg.obj = result
            handler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * The no-argument Handler constructor binds it to the Looper of the thread that constructs
     * AliPayUtils, so handleMessage runs on that thread; construction must happen on a thread that
     * has a Looper.
     */
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                App.SDK_PAY_FLAG -> {
                    // Within this class, only messages sent by showAlipay carry SDK_PAY_FLAG, and
                    // they always hold the map returned by payV2.
                    val result = msg.obj as Map<String, String>
                    val payResult = PayResult(result)
                    payResult.getResult()
                    val resultStatus = payResult.resultStatus
                    // Compares the status string: "9000" gives 0, "6001" gives 1, and any other
                    // value, including null, gives 2.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付成功
                        alipayCallBack(0)
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        //支付取消
                        alipayCallBack(1)
                    } else {
                        //支付失败
                        alipayCallBack(2)
                    }
                }
            }
        }
    }

    fun showWXpay(data: SignMap, activity: Activity) {
        // The WeChat API object is created and registered with the server-supplied appid on the
        // calling thread, and only sendReq runs on the worker thread. This path never invokes a
        // result callback, unlike the Alipay path.
        val msgApi = WXAPIFactory.createWXAPI(activity, data.appid)
        msgApi.registerApp(data.appid)
        val payRunnable = Runnable {
            val req = PayReq()
            req.appId = data.appid
            req.partnerId = data.partnerid
            req.prepayId = data.prepayid
            // This is a fixed literal, while every other PayReq field is copied unchanged from the
            // SignMap.
            req.packageValue = "Sign=WXPay"
            req.nonceStr = data.noncestr
            req.timeStamp = data.timestamp
            req.sign = data.sign
            msgApi.sendReq(req)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    //现场付款上传图片和订单数据
    private lateinit var payCodeCallBack: (Int) -> Unit
    /**
     * The file is uploaded first, and only a response code of 200 triggers the second request,
     * which sends upLoadImgBean.result together with orderNo. payCodeCallBack receives 0 when the
     * second request succeeds and 1 when it fails. A non-200 code or a failed first upload only
     * shows a toast and never calls the callback.
     */
    fun payCodeUpLoadImg(activity: Activity, orderNo: String, file: File) {
        RequestParams.getInstance(activity)
            .upLoadIMG(object : ResultCallBack {
                override fun onSuccess(response: String, flag: Int) {
                    val upLoadImgBean = Gson().fromJson(response, UpLoadImgBean::class.java)
                    if (upLoadImgBean.code == 200) {
                        RequestParams.getInstance(activity)
                            .upLoadOfflinePicture(object : ResultCallBack {
                                override fun onSuccess(response: String, flag: Int) {
                                    payCodeCallBack(0)
                                }

                                override fun onFailure(
                                    response: String?,
                                    e: IOException?,
                                    flag: Int
                                ) {
                                    payCodeCallBack(1)
                                    // response is nullable, so toString() shows the text "null"
                                    // when no body came back.
                                    ToastUtils.showToast(response.toString())
                                }

                            }, upLoadImgBean.result, orderNo, 0)
                    } else {
                        ToastUtils.showToast("错误码：" + upLoadImgBean.code)
                    }
                }

                override fun onFailure(response: String?, e: IOException?, flag: Int) {
                    Logger.e(response.toString())
                    ToastUtils.showToast(response.toString())
                }
            }, file, 0)
    }
}
