/*
 * Receives WeChat Pay results. onCreate creates and registers the IWXAPI with App.wxAppID, then
 * passes the launching intent to handleIntent, which calls back into onResp with this activity as
 * handler. onNewIntent repeats that dispatch for intents delivered to an existing instance and
 * relies on iwxapi already being set in onCreate. Pay outcomes are stored in the global
 * App.wxPayTag ("0" for ERR_OK, "1" for ERR_COMM) before the activity closes.
 */
package com.belneno.xuande.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.belneno.xuande.R
import com.belneno.xuande.base.App
import com.belneno.xuande.utils.ToastUtils

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private var iwxapi:IWXAPI?=null

    override fun onResp(baseResp: BaseResp?) {
        if (baseResp != null) {
            // Only pay responses are handled; any other type leaves the activity open.
            if (baseResp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                when (baseResp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> {
                        //支付成功
                        ToastUtils.showToast("支付成功")
                        App.wxPayTag="0"
                        finish()
                    }
                    BaseResp.ErrCode.ERR_COMM -> {
                        //支付失败
                        ToastUtils.showToast("支付失败，请联系客服！")
                        App.wxPayTag="1"
                        finish()
                    }
                    else -> {
                        // Cancellation and other error codes close the activity without a toast
                        // and leave App.wxPayTag unchanged.
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Requests from WeChat are ignored.
     */
    override fun onReq(baseReq: BaseReq?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_wx_pay_entry)

        iwxapi= WXAPIFactory.createWXAPI(this, App.wxAppID);
        iwxapi!!.registerApp(App.wxAppID);
        iwxapi!!.handleIntent(intent, this);

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent() in step with the latest delivery.
        setIntent(intent)
        iwxapi!!.handleIntent(intent, this)
    }
}
