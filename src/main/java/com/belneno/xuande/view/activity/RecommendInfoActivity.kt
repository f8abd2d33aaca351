/*
 * Shows one course item taken from the shared App.hTJXrvItem, and lets the user enroll in it, pay
 * for it or open it. initView fills the header, price and action button from that item. The
 * button's label is the state that later clicks act on: it switches to "查看课程" after a successful
 * free enrollment callback, an Alipay callback with result 0, or when onResume finds App.wxPayTag
 * equal to "0". initData observes LiveData for the tab pages, and addTable builds one
 * RecommendInfoFragment per page. showPayMod picks a payment flow by matching the chosen label
 * against App's labels.
 */
package com.belneno.xuande.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.orhanobut.logger.Logger
import com.squareup.picasso.Picasso
import com.belneno.xuande.R
import com.belneno.xuande.base.App
import com.belneno.xuande.base.BaseActivity
import com.belneno.xuande.data.LiveData
import com.belneno.xuande.databinding.ActivityRecommendInfoBinding
import com.belneno.xuande.http.RequestParams
import com.belneno.xuande.http.ResultCallBack
import com.belneno.xuande.model.OrderInfoBean
import com.belneno.xuande.model.RecommendInfoFragmentBean
import com.belneno.xuande.model.WxInfoBean
import com.belneno.xuande.utils.AliPayUtils
import com.belneno.xuande.utils.ToastUtils
import com.belneno.xuande.view.adapter.RecommendInfoFragmentPageAdapter
import com.belneno.xuande.view.fragment.RecommendInfoFragment
import com.belneno.xuande.viewModel.RecommendInfoActivityModel
import java.io.IOException
import java.math.BigDecimal

class RecommendInfoActivity : BaseActivity<ActivityRecommendInfoBinding>() {
    /**
     * Created in initView; showPayMod and the Alipay result callback reach it through !!, so
     * initView must have run first.
     */
    private var aliPayUtils: AliPayUtils?=null
    private var xPop:LoadingPopupView?=null
    /**
     * Rebuilt by addTable, in the same order as the pages list handed to the adapter.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Lazy, so the ViewModel is looked up only on first use, after the activity exists.
     */
    val recommendInfoActivityModel by lazy {
        ViewModelProviders.of(this).get(RecommendInfoActivityModel::class.java)
    }

    override fun setCreateView(savedInstanceState: Bundle?): ActivityRecommendInfoBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_recommend_info)
    }

    /**
     * 数据源view设置
     */
    @SuppressLint("SetTextI18n")
    override fun initView() {
        aliPayUtils = AliPayUtils()
        if (App.user_school_color == "1") {
            binding.tlRecommendInfo.setSelectedTabIndicatorColor(Color.parseColor(App.tvColorRed))
        } else {
            binding.tlRecommendInfo.setSelectedTabIndicatorColor(Color.parseColor(App.tvColorOld))
        }
        recommendInfoActivityModel.getInitData()
        if(!App.hTJXrvItem?.imgUrl.isNullOrEmpty()){
            Picasso.with(this).load(App.hTJXrvItem?.imgUrl)
                    .into(binding.ivRecommendInfo)
        }
        val startTime = App.hTJXrvItem?.startTime
        val endTime = App.hTJXrvItem?.endTime
        if(App.hTJXrvItem?.classTypeName.isNullOrEmpty()){
            binding.tvRecommendInfoTitle.text = App.hTJXrvItem?.name
        }else{
            binding.tvRecommendInfoTitle.text = App.hTJXrvItem?.classTypeName + " " + App.hTJXrvItem?.name
        }
        // Keeps only the text before the first space of each time and turns every "-" into ".", so
        // "Y-M-D h:m" becomes "Y.M.D". Both times must be non-null, or !! throws.
        binding.tvRecommendInfoTitleDown.text = startTime!!.split(" ")[0].replace("-", ".") + "-" + endTime!!.split(" ")[0].replace("-", ".") + "· 共" + App.hTJXrvItem?.count + "课时"
        binding.tvActivityRecommendInfoTime.text = "报班截止时间："+App.hTJXrvItem?.closingDate

        // A tuition that is null, empty or exactly "0" counts as free; any other string, such as
        // "0.00", is shown as a price.
        if(!App.hTJXrvItem?.tuition.isNullOrEmpty() && App.hTJXrvItem?.tuition != "0"){
            binding.tvActivityRecommendInfoMoney.text = "${App.moneyIcon}${App.hTJXrvItem?.tuition}"
        }else{
            binding.tvActivityRecommendInfoMoney.text = "免费"
        }
        when {
            App.hTJXrvItem?.stageMate != null -> {
                binding.tvActivityRecommendInfoEnroll.text = "查看课程"
            }
            !App.hTJXrvItem?.tuition.isNullOrEmpty() && App.hTJXrvItem?.tuition != "0" -> {
                binding.tvActivityRecommendInfoEnroll.text = "购买课程"
            }
            else -> {
                binding.tvActivityRecommendInfoEnroll.text = "立即报名"
            }
        }
        /**
         * 报名或查看课程
         */
        binding.tvActivityRecommendInfoEnroll.setOnClickListener {
            // The handler branches on the button's current label, so the labels set in initView,
            // in the callbacks and in onResume decide what a click does.
            if(binding.tvActivityRecommendInfoEnroll.text.toString() == "查看课程"){//进入课程
                val intent = Intent(this, MyClassTimeActivity::class.java)
                intent.putExtra("title", binding.tvRecommendInfoTitle.text.toString())
                intent.putExtra("stageId", App.hTJXrvItem!!.id)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }else{
                // Same free test as the price display above, so the label and the action agree.
                if(App.hTJXrvItem!!.tuition == "0" || App.hTJXrvItem!!.tuition.isNullOrEmpty()){//直接免费课加报名（0元）
                    recommendInfoActivityModel.addFreeClassForUser(App.hTJXrvItem!!.id!!)
                }else{//是付费课程
                    // The chosen position is passed on and used as an index into App.payModID, so
                    // App.payMod and App.payModID must list methods in the same order.
                    XPopup.Builder(this).asCenterList("请选择支付方式",App.payMod,OnSelectListener { position, text ->
                        showPayMod(position, text,binding.tvRecommendInfoTitle.text.toString())
                    }).show()
                }
            }
        }

        // Only result code 0 is handled; any other code leaves the button unchanged.
        aliPayUtils!!.setCallBack{
            when (it) {
                0 -> {
                    ToastUtils.showToast("支付成功")
                    binding.tvActivityRecommendInfoEnroll.text = "查看课程"
                }
            }
        }
    }

    /**
     * 支付模式
     */
    fun showPayMod(i:Int,text:String,title:String){
        // The selected text is compared with App's label constants; a label that matches none of
        // them does nothing.
        if(text == App.aliPay){//支付宝支付
            // Any exception in building or starting the Alipay order, including a failed !!, is
            // only logged.
            try {
                val orderInfoBean = OrderInfoBean()
                orderInfoBean.order_amount = App.hTJXrvItem!!.tuition
                orderInfoBean.coursePacket = App.hTJXrvItem!!.id
                orderInfoBean.courseName = binding.tvRecommendInfoTitle.text.toString()
                val orderJson = aliPayUtils!!.setAlipayData(orderInfoBean)
                recommendInfoActivityModel.showAliPay(orderJson!!,App.hTJXrvItem!!.tuition,App.payModID!![i],
                        this,App.hTJXrvItem!!.id,aliPayUtils!!)
            }catch (e:Exception){
                Logger.e(e.toString())
            }
        }else if(text == App.aliPayCode){//展示支付宝二维码支付
            val intent = Intent(this, QRCodeActivity::class.java)
            intent.putExtra("title", App.aliPayCode)
            intent.putExtra("titleForClass", title)
            intent.putExtra("tag", "1")//1表示支付宝支付,2表示微信支付
            intent.putExtra("payModID", App.payModID!![i])
            startActivity(intent)
        }else if(text == App.wxPay){
            //微信APP支付
            RequestParams.getInstance(this).getWXPayInfo(object : ResultCallBack {
                override fun onFailure(response: String?, e: IOException?, flag: Int) {
                    ToastUtils.showToast(response.toString())
                }

                override fun onSuccess(response: String, flag: Int) {
                    // The response JSON is parsed into WxInfoBean, and its data.signMap is handed
                    // to aliPayUtils to launch the WeChat payment.
                    val wxInfoBean = Gson().fromJson(response, WxInfoBean::class.java)
                    aliPayUtils!!.showWXpay(wxInfoBean.data.signMap, this@RecommendInfoActivity)
                }
            }, BigDecimal(App.hTJXrvItem!!.tuition).movePointRight(2).toInt(), binding.tvRecommendInfoTitle.text.toString(),"APP",App.payModID!![i],App.hTJXrvItem!!.id,5)
        }else if(text == App.wxPayCode){
            //微信扫码支付
            val intent = Intent(this, QRCodeActivity::class.java)
            intent.putExtra("tag", "2")
            intent.putExtra("title", App.wxPayCode)
            intent.putExtra("titleForClass", title)
            intent.putExtra("payModID", App.payModID!![i])
            startActivity(intent)
        }
    }
    /**
     * 数据加载
     */
    override fun initData() {
        // The loading popup is set to close after 300 ms; addTable also dismisses it once pages
        // arrive.
        xPop = XPopup.Builder(this).asLoading("努力加载中...")
        xPop!!.show()
        xPop!!.delayDismiss(300)
        // Null emissions are ignored; each non-null list runs addTable again.
        LiveData.getRecommendinfoActivityData.observe(this, Observer<List<RecommendInfoFragmentBean>> {
            if (it != null) {
                addTable(it)
            }
        })
        // Receives the result of the free enrollment started from the click handler; only a
        // successful result changes the button.
        recommendInfoActivityModel.setCallBack{
            if(it.success){
                ToastUtils.showToast("课程添加成功！")
                binding.tvActivityRecommendInfoEnroll.text = "查看课程"
            }
        }
    }

    /**
     * 添加table
     */
    private fun addTable(pages:List<RecommendInfoFragmentBean>) {
        // Each page adds a tab with its title and a fragment built with its index, so the fragment
        // index matches the position in pages.
        fragments.clear()
        for (i in pages.indices) {
            binding.tlRecommendInfo.addTab(binding.tlRecommendInfo.newTab().setText(pages[i].title))
            fragments.add(RecommendInfoFragment(this, i))
        }
        val adapter = RecommendInfoFragmentPageAdapter(supportFragmentManager, fragments,pages)
        binding.vpRecommendInfo.adapter = adapter
        // Keeps up to three pages on each side of the current one alive when the user swipes.
        binding.vpRecommendInfo.offscreenPageLimit = 3

        // Links the tab layout to the pager so that selecting a tab and swiping stay in step.
        binding.tlRecommendInfo.setupWithViewPager(binding.vpRecommendInfo)
        xPop!!.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume. The value "0" switches the button to view mode; "1" and any
        // other value change nothing.
        if(!App.wxPayTag.isNullOrEmpty()){
            if ("0" == App.wxPayTag) {//支付成功
                binding.tvActivityRecommendInfoEnroll.text = "查看课程"
            } else if ("1" == App.wxPayTag) {
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cleared here so that a later instance of this screen does not act on this payment's
        // result.
        App.wxPayTag = ""
    }
}
