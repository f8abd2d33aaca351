/*
 * Hosts the learning-records screen: a ViewPager with one LearningRecordsBackFragment per tab
 * title, two text tabs that switch pages, and a right-side drawer filter. initView asks the model
 * for the titles and wires the clicks. initData observes LiveData.backLogTableData, whose non-null
 * lists rebuild the pages in addTable. A confirmed drawer selection is passed to every page
 * through selectCallBack. setSelectText keeps the pager position and tab colors in step, and
 * selectTag remembers the chosen page across rebuilds.
 */
package com.belneno.xuande.view.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.wocaijy.wocai.base.BaseFragment
import com.belneno.xuande.R
import com.belneno.xuande.base.App
import com.belneno.xuande.data.LiveData
import com.belneno.xuande.databinding.FragmentLearningRecordsBinding
import com.belneno.xuande.utils.PopDataUtils
import com.belneno.xuande.view.adapter.MyClassTimePagerAdapter
import com.belneno.xuande.view.drawer.CustomDrawerPopupView
import com.belneno.xuande.viewModel.LearningRecordsModel
import java.util.ArrayList

class LearningRecordsFragment : BaseFragment<FragmentLearningRecordsBinding>(){
    /**
     * fragments and tabNames are parallel lists, filled together in addTable and handed to the
     * pager adapter.
     */
    private val fragments :ArrayList<Fragment> = ArrayList()
    private val tabNames :ArrayList<String> = ArrayList()
    /**
     * Created on first use and scoped to this fragment.
     */
    private val learningRecordsModel: LearningRecordsModel by lazy { ViewModelProviders.of(this).get(LearningRecordsModel::class.java) }
    override fun getLayoutRes(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):FragmentLearningRecordsBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.fragment_learning_records,
        container,
        false
    )
    override fun initView() {
        // The titles reach addTable only through the observer registered in initData.
        learningRecordsModel.getTable()
        // tvLive selects page 0 and tvBackLook selects page 1.
        binding!!.tvLive .setOnClickListener {
            setSelectText(0)
        }
        binding!!.tvBackLook .setOnClickListener {
            setSelectText(1)

        }
        val customDrawerPopupView = CustomDrawerPopupView(activity!!, 1)
        customDrawerPopupView.setClickListener{
            // Only a true result pushes the drawer selection into every tab, and each tab then
            // reloads with that stage.
            if(it){
                val popSelectData = PopDataUtils().getPopDataItem(1)
                // The cast holds because addTable puts only LearningRecordsBackFragment instances
                // into this list.
                for (f:Fragment in fragments){
                    (f as LearningRecordsBackFragment).selectCallBack(popSelectData)
                }
            }
        }
        binding!!.rlIbOnclick.setOnClickListener {

            App.selectMap.clear()
            XPopup.Builder(activity!!).popupPosition(PopupPosition.Right) //右边
                .asCustom(customDrawerPopupView)
                .show()
        }
        binding!!.ivIbOnclick.isEnabled = false
    }

    override fun initData() {
        binding!!.vpLrf.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Storing the position lets addTable return to this page after the tabs are rebuilt.
            override fun onPageSelected(position: Int) {
                selectTag = position
                setSelectText(position)
            }

        })

        // Null emissions are ignored; each non-null list rebuilds every page from scratch.
        LiveData.backLogTableData.safeObserve(this, Observer {
            if(it!=null) addTable(it)
        })

    }

    private fun addTable(tabTitles: List<String>) {
        // Clearing first keeps a repeated emission from stacking duplicate pages behind the old
        // ones.
        fragments.clear()
        tabNames.clear()
        for (i in tabTitles.indices){
            // The tab index becomes the fragment's tabIndex, so tab 0 requests the live log and every
            // later tab the back log.
            fragments.add(LearningRecordsBackFragment(i, activity!!))
            tabNames.add(tabTitles[i])
        }
        val adapter = MyClassTimePagerAdapter(childFragmentManager,fragments,tabNames)
        // Up to two pages on each side stay alive, so switching tabs does not recreate a page and
        // lose its loaded list.
        binding.vpLrf.offscreenPageLimit=2
        binding.vpLrf.adapter=adapter
        // ViewPager clamps an index past the new page count to the last page.
        binding.vpLrf.currentItem=selectTag
    }

    private var selectTag = 0

    /**
     * Position 0 highlights tvLive and any other position highlights tvBackLook.
     * App.user_school_color "1" picks the red drawable and App.tvColorRed; any other value picks
     * the blue drawable and App.tvColorOld. For example, position 1 with color "2" gives
     * tvBackLook white text on shape_jx_blue and tvLive tvColorOld text on a transparent
     * background.
     */
    private fun setSelectText(position: Int) {
        // A changed page fires onPageSelected, which calls back here with the same position;
        // setting the same item again fires nothing, so the two calls stop there.
        binding!!.vpLrf .currentItem = position
        if (position == 0) {
            if (App.user_school_color == "1") {
                binding!!.tvLive .setTextColor(Color.parseColor("#ffffff"))
                binding!!.tvLive .setBackgroundResource(R.drawable.shape_jx_red)
                binding!!.tvBackLook .setBackgroundColor(Color.TRANSPARENT)
                binding!!.tvBackLook .setTextColor(Color.parseColor(App.tvColorRed))
            } else {
                binding!!.tvLive .setTextColor(Color.parseColor("#ffffff"))
                binding!!.tvLive .setBackgroundResource(R.drawable.shape_jx_blue)
                binding!!.tvBackLook .setBackgroundColor(Color.TRANSPARENT)
                binding!!.tvBackLook .setTextColor(Color.parseColor(App.tvColorOld))
            }
        } else {
            if (App.user_school_color == "1") {
                binding!!.tvLive .setTextColor(Color.parseColor(App.tvColorRed))
                binding!!.tvLive .setBackgroundColor(Color.TRANSPARENT)
                binding!!.tvBackLook .setTextColor(Color.parseColor("#ffffff"))
                binding!!.tvBackLook .setBackgroundResource(R.drawable.shape_jx_red)
            } else {
                binding!!.tvLive .setTextColor(Color.parseColor(App.tvColorOld))
                binding!!.tvLive .setBackgroundColor(Color.TRANSPARENT)
                binding!!.tvBackLook .setTextColor(Color.parseColor("#ffffff"))
                binding!!.tvBackLook .setBackgroundResource(R.drawable.shape_jx_blue)
            }
        }
    }





    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // The tab colors of the page shown are applied again each time this fragment becomes visible.
            setSelectText(binding!!.vpLrf.currentItem)
        }
        super.onHiddenChanged(hidden)
    }


}
