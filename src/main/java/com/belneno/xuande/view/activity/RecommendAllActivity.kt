/*
 * Shows a tabbed list of recommendation pages, one RecommendAllFragment per title in
 * App.recommendAllList, paged through a ViewPager tied to the TabLayout. A right-side drawer
 * (CustomDrawerPopupView) collects filter choices. When its listener reports true, the data from
 * PopDataUtils().getPopDataItem(0) is pushed to every fragment through selectCallBack. The tab
 * indicator color depends on App.user_school_color. onDestroy clears the shared selection state in
 * App so old filters do not carry over.
 */
package com.belneno.xuande.view.activity

import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil.setContentView
import androidx.fragment.app.Fragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.belneno.xuande.R
import com.belneno.xuande.base.App
import com.belneno.xuande.base.BaseActivity
import com.belneno.xuande.databinding.ActivityRecommendAllBinding
import com.belneno.xuande.utils.PopDataUtils
import com.belneno.xuande.view.adapter.MyOrderFragmentPageAdapter
import com.belneno.xuande.view.drawer.CustomDrawerPopupView
import com.belneno.xuande.view.fragment.RecommendAllFragment

class RecommendAllActivity : BaseActivity<ActivityRecommendAllBinding>() {

    override fun setCreateView(savedInstanceState: Bundle?) =
        setContentView<ActivityRecommendAllBinding>(this, R.layout.activity_recommend_all)

    /**
     * Filled only by addTable with RecommendAllFragment instances, which keeps the cast in the
     * drawer listener valid.
     */
    private val fragments = ArrayList<Fragment>()

    //抽屉选择
    private var customDrawerPopupView: CustomDrawerPopupView? = null

    override fun initView() {
        // Created in initView before initData builds the fragments. The listener walks the list at
        // callback time, so it sees every fragment added later.
        customDrawerPopupView = CustomDrawerPopupView(this, 0)
        //接收抽屉选择的数据
        customDrawerPopupView!!.setClickListener {
            if (it) {
                // Both the drawer and getPopDataItem use index 0.
                val popData = PopDataUtils().getPopDataItem(0)
                for (i in fragments) {
                    (i as RecommendAllFragment).selectCallBack(popData)
                }
            }
        }
        //设置导航条颜色
        if (App.user_school_color == "1") {
            binding.tlRecommendAll.setSelectedTabIndicatorColor(Color.parseColor(App.tvColorRed))
        } else {
            binding.tlRecommendAll.setSelectedTabIndicatorColor(Color.parseColor(App.tvColorOld))
        }
        //打开右侧抽屉选择
        binding.rlRecommendAllScreen.setOnClickListener {
            XPopup.Builder(this)
                .popupPosition(PopupPosition.Right)
                .asCustom(customDrawerPopupView).show()
        }
        binding.rlRecommendAllBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // The loading popup closes after 500 ms on a timer, not when loading ends; addTable runs
        // right after, on the same thread.
        XPopup.Builder(this).asLoading("努力加载中...").apply {
            show()
            delayDismiss(500)
        }
        addTable(App.recommendAllList)
    }

    /**
     * Tab i and fragment i share an index: titles ["A","B"] give tabs A and B and fragments built
     * with 0 and 1.
     */
    private fun addTable(titles: List<String>) {
        for (i in titles.indices) {
            binding.tlRecommendAll.addTab(binding.tlRecommendAll.newTab().setText(titles[i]))
            fragments.add(RecommendAllFragment(this@RecommendAllActivity, i))
        }
        val adapter = MyOrderFragmentPageAdapter(supportFragmentManager, fragments, titles)
        binding.vpRecommendAll.adapter = adapter
        // Keeps up to three pages on each side of the current one alive, so with seven or fewer
        // titles no fragment is torn down while paging.
        binding.vpRecommendAll.offscreenPageLimit = 3
        // After this call, tab selection and page swipes stay in step.
        binding.tlRecommendAll.setupWithViewPager(binding.vpRecommendAll)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and resets the App-wide drawer selections that the fragments
        // and drawer share.
        App.selectMap.clear()
        App.popUpSelectSaveList1.clear()
    }
}
