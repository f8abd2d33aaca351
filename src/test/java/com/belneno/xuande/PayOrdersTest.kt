/*
 * Robolectric tests for buying a course through Alipay, WeChat Pay and QR-code payees, and for the
 * order list and order details: paying, cancelling, refunds, voucher uploads and paging. Each test
 * acts through the UI and then reads the server's order records with the user's token, through
 * serverOrders and serverOrder. The seeded student begins with three orders (unpaidQr, paid,
 * cancelled), and newOrder adds more. App.wxPayTag is process-wide and is cleared after each test.
 * The AnsweringPayTask shadow is active only in the test that registers it in @Config.
 */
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
import org.junit.Assert.*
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
    /**
     * Read on every payV2 call, so a test can change the answer between two payments. It starts as
     * 9000, the success code.
     */
    companion object { var status = "9000" }

    /**
     * Only resultStatus carries a value. result and memo are empty strings.
     */
    @Implementation
    fun payV2(orderInfo: String?, showPayLoading: Boolean): Map<String, String> =
        mapOf("resultStatus" to status, "result" to "", "memo" to "")
}

class PayOrdersTest : AppTest() {
    private val unpaidQr = "XD202401010003"   // seed: student1's orders
    /**
     * The seeded orders in their settled states: paid, and cancelled.
     */
    private val paid = "XD202401010001"
    private val cancelled = "XD202401010002"

    /**
     * WXPayEntryActivity writes its result into App.wxPayTag, so it is reset to keep one test's
     * payment result from leaking into the next.
     */
    @After
    fun clearPayTag() { App.wxPayTag = "" }

    // ---- paying and orders ----

    @Test
    fun alipayCreatesOrderAndStaysUnpaid() {
        // Paying through the Alipay app leaves the new order unpaid, so the course still offers
        // 购买课程.
        val main = login()
        val course = course(main, "英语口语强化")
        click(course, R.id.tv_activity_recommend_info_enroll)
        assertTrue(shownTexts(course).containsAll(listOf("请选择支付方式", "支付宝", "支付宝收款二维码", "微信支付", "微信收款二维码")))
        clickText(course.window.decorView, "支付宝")
        var od: JsonObject? = null
        // The match is made on course stg-3 with order_status 0. Because od is set inside the
        // lambda, the loop ends on the first such order.
        waitUntil("order for stg-3") { od = serverOrders().firstOrNull { it["coursePacket"].asString == "stg-3" && it["order_status"].asInt == 0 }; od != null }
        val no = od!!["orderNo"].asString
        // The method code is 1 for this Alipay payment, and the amount is formatted with two
        // decimals.
        assertEquals(listOf("1", "299.00"), listOf(od!!["payment_method"].asString, od!!["order_amount"].asString))
        assertEquals("购买课程", enrollText(course))
        // The order list's 去支付: the stand-in answers unpaid.
        val f = orders(main, 4)
        click(row(f, no), R.id.tv_item_order_pay)
        clickText(f.requireActivity().window.decorView, "支付宝")
        waitToast("支付取消")
        // Paying again from the list still leaves the order at status 0.
        assertEquals(0, status(no))
    }

    @Test
    fun wechatPaySendsAmountInFenAndEntryTurnsResultIntoTag() {
        // The stage's tuition is changed in the server's store before the course page loads.
        val stage = (stored("stages") as Map<*, *>)["stg-5"]!!
        field(stage, "tuition").set(stage, "9.9")
        // The activity is built with a controller rather than through next() so that it can later
        // be paused and resumed.
        val c = Robolectric.buildActivity(RecommendInfoActivity::class.java, courseIntent(login(), "暑期数学预习")).setup()
        click(c.get(), R.id.tv_activity_recommend_info_enroll)
        clickText(c.get().window.decorView, "微信支付")
        // 9.9 yuan goes as 990 fen; the stand-in refuses any other amount.
        waitUntil("order paid by WeChat") { serverOrder(unpaidQr)["payment_method"].asString == "3" }
        assertEquals(0, status(unpaidQr))
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        // A PayResp with errCode 0 makes the entry activity show 支付成功, set the tag to "0" and
        // finish.
        entry.onResp(PayResp().apply { errCode = 0 })
        assertEquals(listOf("支付成功", "0"), listOf(toast(), App.wxPayTag))
        assertTrue(entry.isFinishing)
        // Only on resume does the course page re-read its state and show 查看课程.
        c.pause().resume(); idle()
        assertEquals("查看课程", enrollText(c.get()))
    }

    @Test
    fun qrCodeShowsPayeeCreatesOrderAndLeadsToOrders() {
        val course = course(login(), "英语口语强化")
        click(course, R.id.tv_activity_recommend_info_enroll)
        clickText(course.window.decorView, "支付宝收款二维码")
        // The QR option opens its own screen, titled after the option that was chosen.
        val qr = next() as QRCodeActivity
        assertEquals("支付宝收款二维码", qr.findViewById<HeaderBar>(R.id.hb_qr).centerTitle.text.toString())
        assertTrue(shownTexts(qr).contains("联系方式：13700000002"))
        // Choosing 支付宝收款二维码 creates an unpaid stg-3 order with method code 2.
        waitUntil("QR order") { serverOrders("0").any { it["coursePacket"].asString == "stg-3" && it["payment_method"].asString == "2" } }
        // Picasso hands over decoded images in timed batches.
        waitUntil("QR image") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            qr.findViewById<ImageView>(R.id.iv_qr_code).drawable is BitmapDrawable
        }
        val saved = ByteArrayOutputStream()   // the gallery's storage for the first inserted image
        // Writes to that gallery URI go into saved, so the test can prove that an image was
        // written.
        shadowOf(qr.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), saved)
        click(qr, R.id.bt_save)
        assertEquals("已保存本地", toast())
        assertTrue(saved.size() > 0)
        click(qr, R.id.tv_qr_code_phone)
        // Tapping the payee's phone opens the dialer with a tel: URI, not a call.
        val dial = nextIntent()
        assertEquals(listOf(Intent.ACTION_DIAL, "tel:13700000002"), listOf(dial.action, dial.data.toString()))
        click(qr, R.id.tv_qr_help)
        assertTrue(next() is MyOrderActivity)
    }

    @Test
    fun qrCodeFromOrdersPaysTheChosenOrder() {
        App.hTJXrvItem = null   // a fresh start: no course page opened
        // An extra order through agent ag-1 is a bystander that must stay unchanged.
        val other = newOrder("ag-1")
        val f = orders(n = 4)
        // The pay button needs App.payMod to offer its choices.
        waitUntil("pay methods") { App.payMod != null }
        click(row(f, unpaidQr), R.id.tv_item_order_pay)
        clickText(f.requireActivity().window.decorView, "微信收款二维码")
        assertTrue(next() is QRCodeActivity)
        // The WeChat QR choice switches unpaidQr's method code to 4.
        waitUntil("WeChat QR order") { serverOrder(unpaidQr)["payment_method"].asString == "4" }
        row(f, unpaidQr).performClick(); idle()
        val d = next() as MyOrderDetailsActivity
        waitUntil("details") { shownTexts(d).contains("等待付款") }
        // Paying again from the details screen moves the same order to Alipay QR, method code 2.
        click(d, R.id.tv_my_order_details_pay)
        clickText(d.window.decorView, "支付宝收款二维码")
        assertTrue(next() is QRCodeActivity)
        waitUntil("Alipay QR order") { serverOrder(unpaidQr)["payment_method"].asString == "2" }
        // Switching the method changes neither the amount of the chosen order nor the other order.
        assertEquals("99.50", serverOrder(unpaidQr)["order_amount"].asString)
        assertEquals(listOf("1", "299.00", "0"), listOf("payment_method", "order_amount", "order_status").map { serverOrder(other)[it].asString })
        // The total stays at four, so a change of method updates the order instead of adding one.
        assertEquals(4, serverOrders().size)
    }

    @Test
    fun voucherUploadMakesOrderAwaitReviewAndShowsIt() {
        // The row's upload button opens the details screen, and its own upload button starts the
        // picker.
        click(row(orders(), unpaidQr), R.id.tv_item_order_pay_upload_img)
        val details = next()
        click(details, R.id.tv_item_order_pay_upload_img)
        // PictureSelector asks the system picker; the test answers with a real image file.
        val select = shadowOf(details).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST")
        val picker = Robolectric.buildActivity(Class.forName(select.intent.component!!.className) as Class<Activity>, select.intent).setup().get()
        val pick = shadowOf(picker).nextStartedActivityForResult
        val img = File(app.cacheDir, "voucher.png")
        // A real 60 x 40 PNG file is written so the picker can hand over a readable image.
        img.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(picker).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(img)))
        // The picker's own result is passed back to the details screen as the answer to its
        // request.
        shadowOf(details).receiveResult(select.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        waitToast("凭证上传成功！")
        waitUntil("待审核") { shownTexts(details).contains("待审核") }
        val od = serverOrder(unpaidQr)
        // After a voucher upload the order's status is 9, shown as 待审核.
        assertEquals(9, od["order_status"].asInt)
        // The voucher is stored as a server file URL starting with /files/up-.
        assertTrue(od["offlinePicture"].asString.startsWith(server.baseUrl() + "/files/up-"))
        clickText(details.window.decorView, "支付凭证：已上传（点击查看）")
        assertNotNull(find(details.window.decorView) { it is ImageViewerPopupView })
    }

    @Test
    fun orderTabsRefreshAndLoadMoreUntilLast() {
        // 24 orders: pages of 10, 10 and 4.
        repeat(21) { call("POST", "/zfbPay/cancel", token(), """{"orderNo":"${newOrder("ag-1")}"}""") }
        // The three seeded orders plus 21 new, cancelled orders make 24 in all.
        val all = orders(n = 10)
        val list = all.requireActivity()
        val tl = list.findViewById<TabLayout>(R.id.tl_my_order)
        assertEquals(listOf("全部", "待支付", "已支付", "已退款", "已取消", "退款中", "已撤销退款", "待审核"),
            (0 until tl.tabCount).map { tl.getTabAt(it)!!.text.toString() })
        // Each tab's status comes from App.myOrderTableList at the same index. A tab's first page
        // must equal the server's first ten orders of that status, in the server's order.
        for ((k, st) in App.myOrderTableList.withIndex()) {
            tl.getTabAt(k)!!.view.performClick()
            val want = serverOrders(st).map { it["orderNo"].asString }.take(10)
            waitUntil("tab $st") { tab(list, st).adapter.list.map { it.orderNo } == want }
        }
        tl.getTabAt(0)!!.view.performClick(); idle()
        fun loadMore(n: Int) {
            // A large scroll reaches the end of the list. The second of idle time lets load-more
            // run its request.
            all.binding.xrvMyOrder.scrollBy(0, 100000); idle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            waitUntil("$n orders") { all.adapter.list.size == n }
            assertEquals(serverOrders().map { it["orderNo"].asString }.take(n), all.adapter.list.map { it.orderNo })
        }
        // Pages of ten take 24 orders to 20, and then to 24 on the last page.
        loadMore(20)
        // Pull to refresh shows an order made meanwhile; load-more goes on from its first page.
        val no = newOrder("ag-1")
        pull(all)
        waitUntil("refreshed") { all.adapter.list.firstOrNull()?.orderNo == no }
        assertTrue(texts(row(all, no)).contains("待支付"))
        loadMore(20)
        loadMore(25)
        // Back on the list after its last page, it starts from the first page and loads on.
        controllers.last().pause().resume()
        waitUntil("first page again") { all.adapter.list.size == 10 }
        loadMore(20)
        // Loads the server refuses leave the list as it was; later load-more and pulls work.
        fun refused() = server.requests().count { it.endsWith(" 401") }
        signedOut {
            all.binding.xrvMyOrder.scrollBy(0, 100000); idle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            waitUntil("load-more refused") { refused() == 1 }
            pull(all)
            waitUntil("refresh refused") { refused() == 2 }
        }
        waitUntil("loaded on after refusal") {
            // A small scroll up and back down sets off load-more again, and the wait retries until
            // the list grows from 20 to 25.
            all.binding.xrvMyOrder.run { scrollBy(0, -50); scrollBy(0, 100000) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            all.adapter.list.size == 25
        }
        val later = newOrder("ag-1")
        // The pull is repeated inside the wait until the newest order shows at the top.
        waitUntil("refreshed after refusal") { pull(all); all.adapter.list.firstOrNull()?.orderNo == later }
        // Turned, the tabs are rebuilt from the saved state and list their orders again.
        val turned = controllers.last().recreate().get()
        // Tab "" is 全部. After recreation it must list the orders again, newest first.
        waitUntil("orders after turning") { tab(turned, "").adapter.list.firstOrNull()?.orderNo == later }
    }

    /**
     * The details screen shows the seeded unpaid order's fields, with the course name and order
     * time taken from the server's record.
     */
    @Test
    fun detailsShowOrderAndCopyNumber() {
        row(orders(), unpaidQr).performClick(); idle()
        val d = next() as MyOrderDetailsActivity
        val od = serverOrder(unpaidQr)
        waitUntil("details") { shownTexts(d).contains("等待付款") }
        assertTrue(shownTexts(d).containsAll(listOf(od["courseName"].asString, App.moneyIcon + "99.50", "订单编号：$unpaidQr",
            "下单时间：" + od["order_time"].asString, "支付方式：支付宝二维码支付", "应付：")))
        click(d, R.id.tv_my_order_details_copy)
        assertEquals("已复制到剪切板", toast())
        val cm = d.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(unpaidQr, cm.primaryClip!!.getItemAt(0).text.toString())
    }

    /**
     * With no reason picked, 确定 only shows a toast. After a reason is picked, the order goes to
     * status 3 on the server and in the row.
     */
    @Test
    fun cancelNeedsReasonThenOrderIsCancelled() {
        val f = orders()
        click(row(f, unpaidQr), R.id.tv_item_order_cancel_pay)
        val root = f.requireActivity().window.decorView
        assertTrue(texts(root).contains("取消原因"))
        clickText(root, "确定")
        assertEquals("请选择一项原因", toast())
        reason(root, "不感兴趣")
        clickText(root, "确定")
        waitUntil("cancelled") { status(unpaidQr) == 3 }
        waitUntil("row 已取消") { f.adapter.list.firstOrNull { it.orderNo == unpaidQr }?.order_status == 3 }
        assertTrue(texts(row(f, unpaidQr)).contains("已取消"))
    }

    /**
     * Picking a reason is not enough: 确定 needs both the account and the refund method. The order
     * then goes to status 4, and the requested amount is the full 199.00.
     */
    @Test
    fun refundNeedsFormThenOrderIsRefunding() {
        row(orders(), paid).performClick(); idle()
        val d = next()
        waitUntil("paid") { shownTexts(d).contains("支付成功") }
        click(d, R.id.tv_item_order_back_pay)
        val root = d.window.decorView
        assertTrue(shownTexts(d).contains("退款原因"))
        reason(root, "课程时间不合适")
        clickText(root, "确定")
        assertEquals("请填写完整", toast())
        d.findViewById<EditText>(R.id.et_pop_bottom_account).setText("acct@example.com")
        d.findViewById<EditText>(R.id.et_pop_bottom_payBackMod).setText("支付宝")
        clickText(root, "确定")
        waitUntil("退款中") { shownTexts(d).containsAll(listOf("退款中", "撤销退款申请")) }
        val od = serverOrder(paid)
        assertEquals(listOf("4", "课程时间不合适", "199.00"), listOf("order_status", "apply_refund_reason", "apply_refund_money").map { od[it].asString })
    }

    @Test
    fun withdrawRefundAfterConfirm() {
        // The refund is applied for through the API, so the paid order starts in the refunding
        // state.
        call("POST", "/zfbPay/applyRefund", token(), """{"orderNo":"$paid","apply_refund_reason":"不感兴趣","apply_refund_money":"199.00",""" +
            """"contact":"1","collectionMode":"支付宝","account":"a","refundRemark":"","realName":"n"}""")
        val f = orders()
        click(row(f, paid), R.id.tv_item_order_cancellation_of_refund)
        val root = f.requireActivity().window.decorView
        assertTrue(texts(root).containsAll(listOf("取消退款申请", "是否继续取消？")))
        clickText(root, "确定")
        // Withdrawing the refund request sets the order to status 5, and the row shows 已撤销退款.
        waitUntil("withdrawn") { status(paid) == 5 }
        waitUntil("row 已撤销退款") { f.adapter.list.firstOrNull { it.orderNo == paid }?.order_status == 5 }
        assertTrue(texts(row(f, paid)).contains("已撤销退款"))
    }

    // ---- rules ----

    /** AliPayUtils: 9000 → paid (course shows 支付成功 and 查看课程), other codes → 支付失败. */
    @Test
    @Config(shadows = [AnsweringPayTask::class], instrumentedPackages = ["com.alipay.sdk"])
    fun alipayResultStatusBranches() {
        // With 9000 the course is paid at once, and the enroll button changes to 查看课程.
        AnsweringPayTask.status = "9000"
        val main = login()
        val course = course(main, "英语口语强化")
        click(course, R.id.tv_activity_recommend_info_enroll)
        clickText(course.window.decorView, "支付宝")
        waitToast("支付成功")
        assertEquals("查看课程", enrollText(course))
        // Any other code, 4000 here, makes the same flow show 支付失败.
        AnsweringPayTask.status = "4000"
        val f = orders(main, 4)
        click(row(f, unpaidQr), R.id.tv_item_order_pay)
        clickText(f.requireActivity().window.decorView, "支付宝")
        waitToast("支付失败")
    }

    /** WXPayEntryActivity: -1 → 支付失败 and tag "1"; other codes close without a tag; other types stay. */
    @Test
    fun wechatEntryResultCodes() {
        // Each call builds a fresh entry activity.
        fun entry() = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        val e1 = entry().apply { onResp(PayResp().apply { errCode = -1 }) }
        assertEquals(listOf("支付失败，请联系客服！", "1"), listOf(toast(), App.wxPayTag))
        App.wxPayTag = ""
        val e2 = entry().apply { onResp(PayResp().apply { errCode = -2 }) }
        assertEquals("", App.wxPayTag)
        // A login response (SendAuth) is not a payment result, so this activity stays open.
        val e3 = entry().apply { onResp(SendAuth.Resp().apply { errCode = 0 }) }
        assertEquals(listOf(true, true, false), listOf(e1, e2, e3).map { it.isFinishing })
    }

    /** Order rows: state label, amount label, voucher line and buttons by order_status and payment method. */
    @Test
    fun orderRowStatesAndButtons() {
        // Posting an offline voucher moves unpaidQr into review before the list loads.
        call("POST", "/zfbPay/offline", token(), """{"orderNo":"$unpaidQr","offlinePicture":"${server.baseUrl()}/files/qr-alipay.png"}""")
        val f = orders()
        val review = setOf("待审核", "实付：", "上传凭证", "支付凭证：已上传(点击查看)")
        val paidRow = setOf("已支付", "实付：", "申请退款")
        val unpaidRow = setOf("待支付", "应付：", "去支付", "取消订单")
        val known = review + paidRow + unpaidRow + setOf("已取消", "撤销退款")
        // Keeps only the labels of known states, so each row can be compared as a set.
        fun shown(no: String) = texts(row(f, no)).filter { it in known }.toSet()
        assertEquals(review, shown(unpaidQr))
        assertEquals(paidRow, shown(paid))
        // A cancelled order shows its state and the 应付 amount label, with no buttons.
        assertEquals(setOf("已取消", "应付："), shown(cancelled))
        // A new Alipay order moves every row down one place; each row shows only its own state.
        val no = newOrder("ag-1")
        pull(f)
        // The refresh is done once the list holds four orders.
        waitUntil("refreshed") { f.adapter.list.size == 4 }
        assertEquals(listOf(unpaidRow, review, paidRow), listOf(shown(no), shown(unpaidQr), shown(paid)))
    }

    /** Order details: state label, payment method, voucher line and actions. */
    @Test
    fun orderDetailsStatesAndMethods() {
        // The order made through agent ag-4 shows 微信二维码支付 in its details.
        val wxQr = newOrder("ag-4")
        val f = orders(n = 4)
        val want = mapOf(wxQr to setOf("等待付款", "支付方式：微信二维码支付", "支付凭证：未上传", "应付：", "取消订单", "立即支付", "上传凭证"),
            paid to setOf("支付成功", "支付方式：支付宝支付", "实付：", "申请退款"), cancelled to setOf("已取消", "支付方式：微信支付", "应付："))
        // 撤销退款申请 is added to the known labels so that a wrong refund button would also fail the
        // set comparison.
        val known = want.values.flatten().toSet() + "撤销退款申请"
        for ((no, labels) in want) {
            row(f, no).performClick(); idle()
            val d = next()
            waitUntil("details $no") { shownTexts(d).contains("订单编号：$no") }
            assertEquals(labels, shownTexts(d).filter { it in known }.toSet())
        }
    }

    // ---- helpers ----

    private fun serverOrders(status: String = ""): List<JsonObject> =
        JsonParser.parseString(call("GET", "/zfbPay/queryOrder?order_status=$status&page=0&size=100", token())).asJsonObject["content"]
            .asJsonArray.map { it.asJsonObject }

    /**
     * Looks up one order by number. serverOrders instead lists up to 100 orders from page 0,
     * filtered by status, where "" means every status.
     */
    private fun serverOrder(no: String): JsonObject =
        JsonParser.parseString(call("POST", "/zfbPay/queryOrderInfo", token(), """{"orderNo":"$no"}""")).asJsonObject

    private fun status(no: String) = serverOrder(no)["order_status"].asInt

    /** An unpaid order for 英语口语强化 made on the server through [agent]. */
    private fun newOrder(agent: String): String = JsonParser.parseString(call("POST", "/zfbPay/aliPay", token(),
        """{"coursePacket":"stg-3","agentId":"$agent","money":"299","detail":"{}"}""")).asJsonObject["message"].asString

    /**
     * Clicks a view by id, then idles so that the click's work has run.
     */
    private fun click(v: View, id: Int) { v.findViewById<View>(id).performClick(); idle() }

    private fun enrollText(course: Activity) = course.findViewById<TextView>(R.id.tv_activity_recommend_info_enroll).text.toString()

    private fun reason(root: View, text: String) {
        // A reason row is found by its item id and its text.
        find(root) { it.id == R.id.rl_pop_bottom_item && texts(it).contains(text) }!!.performClick(); idle()
    }

    /** Home → the recommended course card named [name]; returns the intent it started. */
    private fun courseIntent(main: Activity, name: String): Intent {
        var card: View? = null
        // The card and App.payMod must both be ready, since the course page offers the payment
        // choices.
        waitUntil("course $name") {
            card = find(main.window.decorView) { it.id == R.id.rl_home_recommend_item && texts(it).any { t -> t.endsWith(name) } }
            card != null && App.payMod != null
        }
        card!!.performClick(); idle()
        return nextIntent()
    }

    /**
     * Starts the course activity from the intent that the card produced.
     */
    private fun course(main: Activity, name: String): Activity = start(courseIntent(main, name))

    /** Me → 我的订单; the 全部 tab once it lists [n] orders. */
    private fun orders(main: Activity = login(), n: Int = 3): MyOrderFragment {
        // Reaches the order list through the 我 tab.
        click(main, R.id.ll_me)
        click(main, R.id.ll_my_order)
        // The 全部 tab is the MyOrderFragment whose orderStatus is "".
        val f = tab(next(), "")
        waitUntil("$n orders") { f.adapter.list.size == n }
        return f
    }

    private fun tab(list: Activity, status: String): MyOrderFragment =
        (list as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MyOrderFragment>().first { it.orderStatus == status }

    private fun row(f: MyOrderFragment, orderNo: String): View {
        val rv = f.binding.xrvMyOrder
        // Scrolling to the order's index makes its row bound before the search. The card is then
        // found by its order-number text.
        rv.scrollToPosition(f.adapter.list.indexOfFirst { it.orderNo == orderNo }); idle()
        return find(rv) { it.id == R.id.cv_my_order && texts(it).contains("订单编号：$orderNo") } ?: error("no row $orderNo")
    }

    /** Pulls the list down from its top. */
    private fun pull(f: MyOrderFragment) {
        val rv = f.binding.xrvMyOrder
        rv.scrollToPosition(0); idle()
        // All three events carry time 0: down at y = 5, a move to 300 and an up at 400. That is a
        // 395 px pull down from the top.
        for ((a, y) in listOf(MotionEvent.ACTION_DOWN to 5f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_UP to 400f))
            rv.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, 50f, y, 0))
        idle()
    }
}
