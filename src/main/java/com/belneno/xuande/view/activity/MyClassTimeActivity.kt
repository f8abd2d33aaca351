/*
 * Shows a stage's class items as swipeable tabs. initView sets the title passed in the intent and
 * the tab indicator color. initData then reads the stage id, shows a loading popup for 500 ms and
 * builds one MyClassTimeFragment per entry of App.stageItemDTOList. The stage id has to be read
 * before addTable, because every fragment is constructed with it.
 */
package com.belneno.xuande.view.activity

import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.lxj.xpopup.XPopup
import com.belneno.xuande.R
import com.belneno.xuande.base.App
import com.belneno.xuande.base.BaseActivity
import com.belneno.xuande.databinding.ActivityMyClassTimeBinding
import com.belneno.xuande.model.MyCourseFragmentBean
import com.belneno.xuande.view.adapter.MyClassTimePagerAdapter
import com.belneno.xuande.view.fragment.MyClassTimeFragment

class MyClassTimeActivity : BaseActivity<ActivityMyClassTimeBinding>() {

    private val fragments = ArrayList<Fragment>()
    private var stageId = ""

    private val tabNames = ArrayList<String>()

    override fun setCreateView(savedInstanceState: Bundle?): ActivityMyClassTimeBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_my_class_time)
    }

    override fun initView() {

        val title = intent.getStringExtra("title")

        binding.hbMyClassTitle.centerTitle.text = title
        //设置颜色
        if (App.user_school_color == "1") {
            // A school color of "1" picks App.tvColorRed, and any other value falls back to
            // App.tvColorOld.
            binding.tlMyClass.setSelectedTabIndicatorColor(Color.parseColor(App.tvColorRed))
        } else {
            binding.tlMyClass.setSelectedTabIndicatorColor(Color.parseColor(App.tvColorOld))
        }
    }

    override fun initData() {

        stageId = intent.getStringExtra("stageId")

        val xPop = XPopup.Builder(this)
            .asLoading("努力加载中...")
        xPop.show()
        // The popup closes after 500 ms on its own and does not wait for addTable.
        xPop.delayDismiss(500)

        addTable(App.stageItemDTOList)
    }

    //根据tabList渲染tablayout和viewpage
    private fun addTable(stageItems: ArrayList<MyCourseFragmentBean.StageItemDTOSBean>) {
        // Clearing both lists first keeps fragments and tabNames the same length and in the same
        // order.
        fragments.clear()
        tabNames.clear()
        for (stageItem in stageItems) {
            binding.tlMyClass.addTab(binding.tlMyClass.newTab().setText(stageItem.item.name))
            val fragment =
                MyClassTimeFragment(this, stageId, stageItem.itemId, 2)
            tabNames.add(stageItem.item.name)
            fragments.add(fragment)
        }
        //注册adapter
        val adapter = MyClassTimePagerAdapter(supportFragmentManager, fragments, tabNames)

        // Up to three pages on each side of the current one stay alive instead of being recreated.
        binding.vpMyClass.offscreenPageLimit = 3
        binding.vpMyClass.adapter = adapter
        // setupWithViewPager replaces the tabs added in the loop with tabs built from the adapter.
        binding.tlMyClass.setupWithViewPager(binding.vpMyClass)
    }

}
