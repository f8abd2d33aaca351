/*
 * Presents the user's orders as tabs. initView sets a fixed title, asks MyOrderModel for initial
 * data and colors the tab indicator. initData observes LiveData.myOrderTitlesData and rebuilds the
 * tabs and MyOrderFragment pages for each non-null title list. The titles and App.myOrderTableList
 * are read in parallel by index.
 */
package com.belneno.xuande.view.activity

import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.belneno.xuande.R
import com.belneno.xuande.base.App
import com.belneno.xuande.base.BaseActivity
import com.belneno.xuande.data.LiveData
import com.belneno.xuande.databinding.ActivityMyOrderBinding
import com.belneno.xuande.view.adapter.MyOrderFragmentPageAdapter
import com.belneno.xuande.view.fragment.MyOrderFragment
import com.belneno.xuande.viewModel.MyOrderModel

/**
 * Silences the deprecation warning from ViewModelProviders.of.
 */
@Suppress("DEPRECATION")
class MyOrderActivity : BaseActivity<ActivityMyOrderBinding>() {

    private val myOrderModel by lazy {
        ViewModelProviders.of(this).get(MyOrderModel::class.java)
    }

    private lateinit var xPop: LoadingPopupView
    private val fragments = ArrayList<Fragment>()

    override fun setCreateView(savedInstanceState: Bundle?): ActivityMyOrderBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_my_order)
    }

    override fun initView() {

        //设置title
        binding.hbMyOrderTitle.centerTitle.text = "我的订单"
        //获取初始数据
        myOrderModel.getInitData()
        //设置下划线颜色
        if (App.user_school_color == "1") {
            binding.tlMyOrder.setSelectedTabIndicatorColor(Color.parseColor(App.tvColorRed))

        } else {
            binding.tlMyOrder.setSelectedTabIndicatorColor(Color.parseColor(App.tvColorOld))
        }

        }

    override fun initData() {

        xPop = XPopup.Builder(this)
            .asLoading("努力加载中...")
        xPop.show()
        xPop.delayDismiss(500)

        // This activity is the lifecycle owner, so title lists arrive only while it is active and
        // the observer is dropped on destroy.
        LiveData.myOrderTitlesData.observe(this,
            Observer { it ->
                if (it != null) {
                    addTable(it)
                }
            })
    }

    //根据tabList渲染tablayout和viewpage
    private fun addTable(titles: List<String>) {
        fragments.clear()
        for (i in titles.indices) {
            binding.tlMyOrder.addTab(binding.tlMyOrder.newTab().setText(titles[i]))
            // Title i pairs with App.myOrderTableList[i], so that list needs at least as many
            // entries as there are titles; 4 titles use entries 0 to 3.
            fragments.add(MyOrderFragment(this, App.myOrderTableList[i]))
        }
        //注册adapter
        val adapter = MyOrderFragmentPageAdapter(supportFragmentManager, fragments, titles)
        binding.vpMyOrder.adapter = adapter
        //绑定Viewpage
        binding.vpMyOrder.offscreenPageLimit = 7
        binding.tlMyOrder.setupWithViewPager(binding.vpMyOrder)
    }

}
