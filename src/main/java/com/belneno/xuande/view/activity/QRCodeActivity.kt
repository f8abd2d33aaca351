/*
 * Shows a payment QR code, choosing Alipay data when the "tag" extra is "1" and WeChat data
 * otherwise; both come from fields on App. All work happens in initView. It fills an OrderInfoBean
 * with the payment method, amount, course packet and course name, then turns it into JSON with
 * AliPayUtils. It sends the order through RequestParams.getPay, whose callbacks are empty, so the
 * response is not acted on here. It then wires three taps: open MyOrderActivity, dial the stored
 * contact, and save the shown QR image to the gallery.
 */
package com.belneno.xuande.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import com.squareup.picasso.Picasso
import com.belneno.xuande.R
import com.belneno.xuande.base.App
import com.belneno.xuande.base.BaseActivity
import com.belneno.xuande.databinding.ActivityQrCodeBinding
import com.belneno.xuande.http.RequestParams
import com.belneno.xuande.http.ResultCallBack
import com.belneno.xuande.model.OrderInfoBean
import com.belneno.xuande.utils.AliPayUtils
import com.belneno.xuande.utils.ToastUtils
import androidx.databinding.DataBindingUtil.setContentView
import java.io.IOException

class QRCodeActivity : BaseActivity<ActivityQrCodeBinding>() {
    /**
     * Set in initView from the chosen pay info's contacts and read by the dial listener. It stays
     * "" when that info or its contacts is null.
     */
    private var phone: String = ""
    override fun setCreateView(savedInstanceState: Bundle?) =
        setContentView<ActivityQrCodeBinding>(this, R.layout.activity_qr_code)

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val title = intent.getStringExtra("title")
        val payModID = intent.getStringExtra("payModID")
        val titleForClass = intent.getStringExtra("titleForClass")
        binding.hbQr.setTitle(title)
        val orderInfoBean = OrderInfoBean()
        binding.tvQrCodePhone.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvQrCodePhone.paint.isAntiAlias = true//抗锯齿
        val tag = intent.getStringExtra("tag")
        // Any other tag, including a missing one, takes the WeChat branch.
        if ("1" == tag) {
            Picasso.with(this).load(App.aliPayInfo?.imgUrl).into(binding.ivQrCode)
            // The label inserts the nullable value directly, while phone below uses ?: so that a
            // missing contact leaves phone empty.
            binding.tvQrCodePhone.text = "联系方式：${App.aliPayInfo?.contacts}"
            phone = "${App.aliPayInfo?.contacts ?: ""}"
            orderInfoBean.payment_method = "支付宝二维码支付"
        } else {
            Picasso.with(this).load(App.wxPayInfo?.imgUrl).into(binding.ivQrCode)
            binding.tvQrCodePhone.text = "联系方式：${App.wxPayInfo?.contacts}"
            phone = "${App.wxPayInfo?.contacts ?: ""}"
            orderInfoBean.payment_method = "微信二维码支付"
        }
        // The orders side hands on its order's amount and course; the course page leaves them out
        // and App.hTJXrvItem must be set. The "titleForClass" and "payModID" extras must be
        // present, otherwise this throws.
        val money = intent.getStringExtra("order_amount") ?: App.hTJXrvItem!!.tuition
        val coursePacket = intent.getStringExtra("coursePacket") ?: App.hTJXrvItem!!.id
        orderInfoBean.order_amount = money
        orderInfoBean.coursePacket = coursePacket
        orderInfoBean.courseName = titleForClass!!
        // setAlipayData must return a value, because orderJson!! below throws on null.
        val orderJson = AliPayUtils().setAlipayData(orderInfoBean)
        // Arguments are the order JSON, amount, course packet, payModID and a flag of 0. Both
        // callbacks ignore the result, so a failed request goes unnoticed on this screen.
        RequestParams.getInstance(this).getPay(object : ResultCallBack {
            override fun onSuccess(response: String, flag: Int) {

            }

            override fun onFailure(response: String?, e: IOException?, flag: Int) {

            }
        }, orderJson!!, money, coursePacket, payModID!!, 0)
        //去我的订单
        binding.tvQrHelp.setOnClickListener {
            startActivity(Intent(this, MyOrderActivity::class.java))
        }
        //联系方式  拨打客服电话
        binding.tvQrCodePhone.setOnClickListener {
            if (phone.isNotEmpty()) {
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } else {
                ToastUtils.showToast("无联系方式，请联系客服")
            }
        }
        //保存二维码到相册
        binding.btSave.setOnClickListener {
            // Works only once Picasso has placed a BitmapDrawable in ivQrCode. Before that, the
            // cast or the bitmap!! below throws.
            val bitmap = (binding.ivQrCode.drawable as BitmapDrawable).bitmap
            // insertImage returns the new image's URI string, or null when saving fails. Only
            // success shows a toast, so a failure is silent.
            val savedUri: String? = MediaStore.Images.Media.insertImage(
                contentResolver,
                bitmap!!,
                "image_file",
                "file"
            )
            if (!savedUri.isNullOrEmpty()) {
                ToastUtils.showToast("已保存本地")
            }
        }
    }

    override fun initData() {


    }
}
