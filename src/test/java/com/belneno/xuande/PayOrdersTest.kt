package com.belneno.xuande

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alipay.sdk.app.PayTask
import com.belneno.xuande.base.App
import com.belneno.xuande.view.activity.MyOrderActivity
import com.belneno.xuande.view.activity.MyOrderDetailsActivity
import com.belneno.xuande.view.activity.QRCodeActivity
import com.belneno.xuande.view.activity.RecommendInfoActivity
import com.belneno.xuande.view.fragment.MyOrderFragment
import com.belneno.xuande.witgets.HeaderBar
import com.belneno.xuande.wxapi.WXPayEntryActivity
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lxj.xpopup.impl.ImageViewerPopupView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

/** Test-only Alipay answer: the stand-in always answers unpaid; this shadow answers [status]. */
@Implements(PayTask::class)
class AnsweringPayTask {
    companion object { var status = "9000" }

    @Implementation
    fun payV2(orderInfo: String?, showPayLoading: Boolean): Map<String, String> =
        mapOf("resultStatus" to status, "result" to "", "memo" to "")
}

class PayOrdersTest : AppTest() {

    @After
    fun clearPayTag() { App.wxPayTag = "" }

    // ---- the jobs ----

    @Test
    fun j12AlipayCreatesOrderAndStaysUnpaid() {
        val main = login()
        val course = course(main, "英语口语强化")
        course.findViewById<View>(R.id.tv_activity_recommend_info_enroll).performClick(); idle()
        assertTrue(shownTexts(course).containsAll(listOf("请选择支付方式", "支付宝", "支付宝收款二维码", "微信支付", "微信收款二维码")))
        clickText(course.window.decorView, "支付宝")
        waitUntil("order for stg-3") { serverOrders().any { it["coursePacket"].asString == "stg-3" && it["order_status"].asInt == 0 } }
        val od = serverOrders().first { it["coursePacket"].asString == "stg-3" && it["order_status"].asInt == 0 }
        assertEquals("1", od["payment_method"].asString)
        assertEquals("299.00", od["order_amount"].asString)
        idle()
        assertEquals("购买课程", course.findViewById<TextView>(R.id.tv_activity_recommend_info_enroll).text.toString())

        // The order list's 去支付: the stand-in answers unpaid.
        val list = orderList(main)
        val f = tab(list, "")
        waitUntil("new order listed") { f.adapter.list.any { it.orderNo == od["orderNo"].asString } }
        row(f, od["orderNo"].asString).findViewById<View>(R.id.tv_item_order_pay).performClick(); idle()
        clickText(list.window.decorView, "支付宝")
        waitToast("支付取消")
        assertEquals(0, serverOrder(od["orderNo"].asString)["order_status"].asInt)
    }

    @Test
    fun j13WechatPaySendsAmountInFenAndEntryTurnsResultIntoTag() {
        val main = login()
        val c = Robolectric.buildActivity(RecommendInfoActivity::class.java, courseIntent(main, "暑期数学预习")).setup()
        val course = c.get(); idle()
        course.findViewById<View>(R.id.tv_activity_recommend_info_enroll).performClick(); idle()
        clickText(course.window.decorView, "微信支付")
        // 99.5 yuan goes as 9950 fen; the stand-in refuses any other amount.
        waitUntil("order paid by WeChat") { serverOrder("XD202401010003")["payment_method"].asString == "3" }
        assertEquals(0, serverOrder("XD202401010003")["order_status"].asInt)

        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        entry.onResp(PayResp().apply { errCode = 0 })
        assertEquals("支付成功", toast())
        assertEquals("0", App.wxPayTag)
        assertTrue(entry.isFinishing)
        c.pause().resume(); idle()
        assertEquals("查看课程", course.findViewById<TextView>(R.id.tv_activity_recommend_info_enroll).text.toString())
    }

    @Test
    fun j14QrCodeShowsPayeeCreatesOrderAndLeadsToOrders() {
        val main = login()
        val course = course(main, "英语口语强化")
        course.findViewById<View>(R.id.tv_activity_recommend_info_enroll).performClick(); idle()
        clickText(course.window.decorView, "支付宝收款二维码")
        val qr = next()
        assertTrue(qr is QRCodeActivity)
        assertEquals("支付宝收款二维码", qr.findViewById<HeaderBar>(R.id.hb_qr).centerTitle.text.toString())
        assertTrue(shownTexts(qr).contains("联系方式：13700000002"))
        waitUntil("QR order") { serverOrders().any { it["coursePacket"].asString == "stg-3" && it["order_status"].asInt == 0 && it["payment_method"].asString == "2" } }
        // Picasso hands over decoded images in timed batches.
        waitUntil("QR image") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            qr.findViewById<ImageView>(R.id.iv_qr_code).drawable is BitmapDrawable
        }
        // The gallery's storage for the first inserted image.
        val saved = ByteArrayOutputStream()
        shadowOf(qr.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), saved)
        qr.findViewById<View>(R.id.bt_save).performClick(); idle()
        assertEquals("已保存本地", toast())
        assertTrue(saved.size() > 0)
        qr.findViewById<View>(R.id.tv_qr_code_phone).performClick(); idle()
        val dial = nextIntent()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13700000002", dial.data.toString())
        qr.findViewById<View>(R.id.tv_qr_help).performClick(); idle()
        assertTrue(next() is MyOrderActivity)
    }

    @Test
    fun j15VoucherUploadMakesOrderAwaitReviewAndShowsIt() {
        val list = orderList(login())
        val f = tab(list, "")
        waitUntil("orders") { f.adapter.list.size == 3 }
        row(f, "XD202401010003").findViewById<View>(R.id.tv_item_order_pay_upload_img).performClick(); idle()
        val details = next()
        details.findViewById<View>(R.id.tv_item_order_pay_upload_img).performClick(); idle()
        // PictureSelector asks the system picker; the test answers with a real image file.
        val select = shadowOf(details).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(Class.forName(select.intent.component!!.className) as Class<Activity>, select.intent).setup().get()
        val pick = shadowOf(picker).nextStartedActivityForResult
        val img = File(app.cacheDir, "voucher.png")
        img.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(picker).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(img)))
        shadowOf(details).receiveResult(select.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        waitToast("凭证上传成功！")
        waitUntil("待审核") { shownTexts(details).contains("待审核") }
        val od = serverOrder("XD202401010003")
        assertEquals(9, od["order_status"].asInt)
        assertTrue(od["offlinePicture"].asString.startsWith(server.baseUrl() + "/files/up-"))
        clickText(details.window.decorView, "支付凭证：已上传（点击查看）")
        assertNotNull(find(details.window.decorView) { it is ImageViewerPopupView })
    }

    @Test
    fun j16OrderTabsRefreshAndLoadMoreUntilLast() {
        val t = token()
        repeat(10) {   // ten more orders, each cancelled so the next payment opens a new one
            val no = JsonParser.parseString(call("POST", "/zfbPay/aliPay", t, """{"coursePacket":"stg-3","agentId":"ag-1","money":"299","detail":"{}"}""")).asJsonObject["message"].asString
            call("POST", "/zfbPay/cancel", t, """{"orderNo":"$no"}""")
        }
        val list = orderList(login())
        val tl = list.findViewById<TabLayout>(R.id.tl_my_order)
        assertEquals(listOf("全部", "待支付", "已支付", "已退款", "已取消", "退款中", "已撤销退款", "待审核"),
            (0 until tl.tabCount).map { tl.getTabAt(it)!!.text.toString() })
        for ((k, st) in App.myOrderTableList.withIndex()) {
            tl.getTabAt(k)!!.view.performClick()
            val f = tab(list, st)
            val want = serverOrders(st).map { it["orderNo"].asString }.take(10)
            waitUntil("tab $st") { f.adapter.list.map { it.orderNo } == want }
        }
        assertEquals(listOf("XD202401010003"), tab(list, "0").adapter.list.map { it.orderNo })

        val all = tab(list, "")
        tl.getTabAt(0)!!.view.performClick(); idle()
        val rv = all.binding.xrvMyOrder
        // Load more: page 1 holds the last 3 orders; then no more is asked.
        rv.scrollBy(0, 100000); idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitUntil("page 2") { all.adapter.list.size == 13 }
        assertEquals(serverOrders().map { it["orderNo"].asString }, all.adapter.list.map { it.orderNo })
        rv.scrollBy(0, 100000); idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); idle()
        assertEquals(13, all.adapter.list.size)

        // Pull to refresh shows an order made meanwhile.
        val no = JsonParser.parseString(call("POST", "/zfbPay/aliPay", t, """{"coursePacket":"stg-3","agentId":"ag-1","money":"299","detail":"{}"}""")).asJsonObject["message"].asString
        pull(all)
        waitUntil("refreshed") { all.adapter.list.firstOrNull()?.orderNo == no }
        assertTrue(texts(row(all, no)).contains("待支付"))
    }

    @Test
    fun j17DetailsShowOrderAndCopyNumber() {
        val list = orderList(login())
        val f = tab(list, "")
        waitUntil("orders") { f.adapter.list.size == 3 }
        row(f, "XD202401010003").performClick(); idle()
        val d = next()
        assertTrue(d is MyOrderDetailsActivity)
        val od = serverOrder("XD202401010003")
        waitUntil("details") { shownTexts(d).contains("等待付款") }
        assertTrue(shownTexts(d).containsAll(listOf(od["courseName"].asString,
            App.moneyIcon + "99.50", "订单编号：XD202401010003", "下单时间：" + od["order_time"].asString,
            "支付方式：支付宝二维码支付", "支付凭证：未上传", "应付：", "取消订单", "立即支付", "上传凭证")))
        assertFalse(shownTexts(d).contains("申请退款"))
        d.findViewById<View>(R.id.tv_my_order_details_copy).performClick(); idle()
        assertEquals("已复制到剪切板", toast())
        val cm = d.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("XD202401010003", cm.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun j18CancelNeedsReasonThenOrderIsCancelled() {
        val list = orderList(login())
        val f = tab(list, "")
        waitUntil("orders") { f.adapter.list.size == 3 }
        row(f, "XD202401010003").findViewById<View>(R.id.tv_item_order_cancel_pay).performClick(); idle()
        val root = list.window.decorView
        assertTrue(shownTexts(list).contains("取消原因"))
        clickText(root, "确定")
        assertEquals("请选择一项原因", toast())
        find(root) { it.id == R.id.rl_pop_bottom_item && texts(it).contains("不感兴趣") }!!.performClick(); idle()
        clickText(root, "确定")
        waitUntil("cancelled") { serverOrder("XD202401010003")["order_status"].asInt == 3 }
        waitUntil("row 已取消") { f.adapter.list.firstOrNull { it.orderNo == "XD202401010003" }?.order_status == 3 }
        assertTrue(texts(row(f, "XD202401010003")).contains("已取消"))
    }

    @Test
    fun j19RefundNeedsFormThenOrderIsRefunding() {
        val list = orderList(login())
        val f = tab(list, "")
        waitUntil("orders") { f.adapter.list.size == 3 }
        row(f, "XD202401010001").performClick(); idle()
        val d = next()
        waitUntil("paid") { shownTexts(d).contains("支付成功") }
        d.findViewById<View>(R.id.tv_item_order_back_pay).performClick(); idle()
        val root = d.window.decorView
        assertTrue(shownTexts(d).contains("退款原因"))
        find(root) { it.id == R.id.rl_pop_bottom_item && texts(it).contains("课程时间不合适") }!!.performClick(); idle()
        clickText(root, "确定")
        assertEquals("请填写完整", toast())
        d.findViewById<EditText>(R.id.et_pop_bottom_account).setText("acct@example.com")
        d.findViewById<EditText>(R.id.et_pop_bottom_payBackMod).setText("支付宝")
        clickText(root, "确定")
        waitUntil("退款中") { shownTexts(d).contains("退款中") }
        val od = serverOrder("XD202401010001")
        assertEquals(4, od["order_status"].asInt)
        assertEquals("课程时间不合适", od["apply_refund_reason"].asString)
        assertEquals("199.00", od["apply_refund_money"].asString)
        assertTrue(shownTexts(d).contains("撤销退款申请"))
    }

    @Test
    fun j20WithdrawRefundAfterConfirm() {
        val t = token()
        call("POST", "/zfbPay/applyRefund", t, """{"orderNo":"XD202401010001","apply_refund_reason":"不感兴趣","apply_refund_money":"199.00","contact":"1","collectionMode":"支付宝","account":"a","refundRemark":"","realName":"n"}""")
        val list = orderList(login())
        val f = tab(list, "")
        waitUntil("orders") { f.adapter.list.size == 3 }
        row(f, "XD202401010001").findViewById<View>(R.id.tv_item_order_cancellation_of_refund).performClick(); idle()
        assertTrue(shownTexts(list).containsAll(listOf("取消退款申请", "是否继续取消？")))
        clickText(list.window.decorView, "确定")
        waitUntil("withdrawn") { serverOrder("XD202401010001")["order_status"].asInt == 5 }
        waitUntil("row 已撤销退款") { f.adapter.list.firstOrNull { it.orderNo == "XD202401010001" }?.order_status == 5 }
        assertTrue(texts(row(f, "XD202401010001")).contains("已撤销退款"))
    }

    // ---- rules ----

    /** AliPayUtils: 9000 → paid (course shows 支付成功 and 查看课程), other codes → 支付失败. */
    @Test
    @Config(shadows = [AnsweringPayTask::class], instrumentedPackages = ["com.alipay.sdk"])
    fun alipayResultStatusBranches() {
        AnsweringPayTask.status = "9000"
        val main = login()
        val course = course(main, "英语口语强化")
        course.findViewById<View>(R.id.tv_activity_recommend_info_enroll).performClick(); idle()
        clickText(course.window.decorView, "支付宝")
        waitToast("支付成功")
        assertEquals("查看课程", course.findViewById<TextView>(R.id.tv_activity_recommend_info_enroll).text.toString())

        AnsweringPayTask.status = "4000"
        val list = orderList(main)
        val f = tab(list, "0")
        waitUntil("unpaid") { f.adapter.list.any { it.orderNo == "XD202401010003" } }
        row(f, "XD202401010003").findViewById<View>(R.id.tv_item_order_pay).performClick(); idle()
        clickText(list.window.decorView, "支付宝")
        waitToast("支付失败")
    }

    /** WXPayEntryActivity: -1 → 支付失败 and tag "1"; other codes close without a tag; other types stay. */
    @Test
    fun wechatEntryResultCodes() {
        val e1 = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        e1.onResp(PayResp().apply { errCode = -1 })
        assertEquals("支付失败，请联系客服！", toast())
        assertEquals("1", App.wxPayTag)
        assertTrue(e1.isFinishing)
        App.wxPayTag = ""
        val e2 = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        e2.onResp(PayResp().apply { errCode = -2 })
        assertEquals("", App.wxPayTag)
        assertTrue(e2.isFinishing)
        val e3 = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        e3.onResp(SendAuth.Resp().apply { errCode = 0 })
        assertFalse(e3.isFinishing)
    }

    /** Order rows: state label, amount label, voucher line and buttons by order_status and payment method. */
    @Test
    fun orderRowStatesAndButtons() {
        val t = token()
        call("POST", "/zfbPay/offline", t, """{"orderNo":"XD202401010003","offlinePicture":"${server.baseUrl()}/files/qr-alipay.png"}""")
        val list = orderList(login())
        val f = tab(list, "")
        waitUntil("orders") { f.adapter.list.size == 3 }
        val known = setOf("待支付", "已支付", "已取消", "待审核", "应付：", "实付：", "去支付", "取消订单", "申请退款", "撤销退款", "上传凭证")
        fun shown(no: String) = texts(row(f, no)).filter { it in known || it.startsWith("支付凭证") }.toSet()
        val review = setOf("待审核", "实付：", "上传凭证", "支付凭证：已上传(点击查看)")
        assertEquals(review, shown("XD202401010003"))
        assertEquals(setOf("已支付", "实付：", "申请退款"), shown("XD202401010001"))
        assertEquals(setOf("已取消", "应付："), shown("XD202401010002"))
        // A new Alipay order moves every row down one place; each row shows only its own state.
        val no = JsonParser.parseString(call("POST", "/zfbPay/aliPay", t, """{"coursePacket":"stg-3","agentId":"ag-1","money":"299","detail":"{}"}""")).asJsonObject["message"].asString
        pull(f)
        waitUntil("refreshed") { f.adapter.list.size == 4 }
        assertEquals(setOf("待支付", "应付：", "去支付", "取消订单"), shown(no))
        assertEquals(review, shown("XD202401010003"))
        assertEquals(setOf("已支付", "实付：", "申请退款"), shown("XD202401010001"))
    }

    /** Order details: state label, payment method, voucher line and actions. */
    @Test
    fun orderDetailsStatesAndMethods() {
        val t = token()
        val wxQr = JsonParser.parseString(call("POST", "/zfbPay/aliPay", t, """{"coursePacket":"stg-3","agentId":"ag-4","money":"299","detail":"{}"}""")).asJsonObject["message"].asString
        val list = orderList(login())
        val f = tab(list, "")
        waitUntil("orders") { f.adapter.list.size == 4 }
        val known = setOf("等待付款", "支付成功", "已取消", "应付：", "实付：", "取消订单", "立即支付", "上传凭证", "申请退款", "撤销退款申请")
        fun details(no: String): Set<String> {
            row(f, no).performClick(); idle()
            val d = next()
            waitUntil("details $no") { shownTexts(d).contains("订单编号：$no") }
            return shownTexts(d).filter { it in known || it.startsWith("支付方式") || it.startsWith("支付凭证") }.toSet()
        }
        assertEquals(setOf("等待付款", "支付方式：微信二维码支付", "支付凭证：未上传", "应付：", "取消订单", "立即支付", "上传凭证"), details(wxQr))
        assertEquals(setOf("支付成功", "支付方式：支付宝支付", "实付：", "申请退款"), details("XD202401010001"))
        assertEquals(setOf("已取消", "支付方式：微信支付", "应付："), details("XD202401010002"))
    }

    // ---- helpers ----

    private fun serverOrders(status: String = ""): List<JsonObject> =
        JsonParser.parseString(call("GET", "/zfbPay/queryOrder?order_status=$status&page=0&size=100", token())).asJsonObject["content"]
            .asJsonArray.map { it.asJsonObject }

    private fun serverOrder(no: String): JsonObject =
        JsonParser.parseString(call("POST", "/zfbPay/queryOrderInfo", token(), """{"orderNo":"$no"}""")).asJsonObject

    /** Home → the recommended course card named [name]; returns the intent it started. */
    private fun courseIntent(main: Activity, name: String): Intent {
        var card: View? = null
        waitUntil("course $name") {
            card = find(main.window.decorView) { it.id == R.id.rl_home_recommend_item && texts(it).any { t -> t.endsWith(name) } }
            card != null && App.payMod != null
        }
        card!!.performClick(); idle()
        return nextIntent()
    }

    private fun course(main: Activity, name: String): Activity = start(courseIntent(main, name))

    /** Me → 我的订单. */
    private fun orderList(main: Activity): Activity {
        main.findViewById<View>(R.id.ll_me).performClick(); idle()
        main.findViewById<View>(R.id.ll_my_order).performClick(); idle()
        return next()
    }

    private fun tab(list: Activity, status: String): MyOrderFragment =
        (list as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MyOrderFragment>().first { it.i == status }

    private fun row(f: MyOrderFragment, orderNo: String): View {
        val rv = f.binding.xrvMyOrder
        rv.scrollToPosition(f.adapter.list.indexOfFirst { it.orderNo == orderNo }); idle()
        return find(rv) { it.id == R.id.cv_my_order && texts(it).contains("订单编号：$orderNo") } ?: error("no row $orderNo")
    }

    /** Pulls the list down from its top. */
    private fun pull(f: MyOrderFragment) {
        val rv = f.binding.xrvMyOrder
        rv.scrollToPosition(0); idle()
        for ((a, y) in listOf(MotionEvent.ACTION_DOWN to 5f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_UP to 400f))
            rv.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, 50f, y, 0))
        idle()
    }
}
