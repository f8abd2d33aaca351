/*
 * Home screen with today's date header, a week or month calendar, the timetable list for the
 * selected day, a two-column recommendation grid and a school image banner. initView asks
 * HomeViewModel for school info, today's timetable, recommendations and the agent list. The
 * results come back through shared LiveData holders that initData observes, and those observers
 * fill the two HomeXRVAdapter instances, the calendar decorators and the banner. Picking a
 * calendar date stores a formatted day string in selectDate and reloads the timetable. onResume
 * reloads from that stored date and fetches the recommendations again.
 */
package com.belneno.xuande.view.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.Time
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.squareup.picasso.Picasso
import com.wocaijy.wocai.base.BaseFragment
import com.belneno.xuande.R
import com.belneno.xuande.data.LiveData
import com.belneno.xuande.databinding.FragmentHomeBinding
import com.belneno.xuande.model.HomeTJXRVBeanForJava
import com.belneno.xuande.model.HomeTopXRVBeanItem
import com.belneno.xuande.model.SchoolBean
import com.belneno.xuande.utils.MyUtils
import com.belneno.xuande.utils.TimeUtils
import com.belneno.xuande.view.activity.RecommendAllActivity
import com.belneno.xuande.view.adapter.HomeXRVAdapter
import com.belneno.xuande.view.drawer.RemindDecorator
import com.belneno.xuande.viewModel.HomeViewModel
import com.youth.banner.loader.ImageLoader
import java.util.Date

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * Created on first use and scoped to this fragment through ViewModelProviders, so the same
     * instance serves initView, onResume and onHiddenChanged.
     */
    private val homeViewModel: HomeViewModel by lazy { ViewModelProviders.of(this)[HomeViewModel::class.java] }
    /**
     * false means the calendar shows weeks. The mode icon's click listener flips it together with
     * the display mode and the arrow image.
     */
    private var calendarMode: Boolean = false
    //带参数的回调函数
    private lateinit var upDataColorCallBack: (ableChange: Boolean) -> Unit
    /**
     * Must be called before mySchoolData delivers a non-null value, because initData invokes this
     * lateinit callback and an unset one throws.
     */
    fun setCallBack(callBack: (change: Boolean) -> Unit) {
        this.upDataColorCallBack = callBack
    }

    override fun getLayoutRes(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentHomeBinding {
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_home, container, false)
    }
    override fun initView() {
        homeViewModel.getSchoolInfo()
        // The timetable is loaded for today first. Later loads use selectDate once the user picks
        // a day.
        homeViewModel.getTimeTable(TimeUtils.getToDay(),binding.xrvCalendar)
        homeViewModel.getHomeTJ(0,2)
        homeViewModel.getAgentList()
        //获取当前时间（年月日星期·）
        val t = Time()
        t.setToNow() // 取得系统时间。
        val years = t.year
        // Time.month counts from 0, so March (2) becomes 3 here.
        val months = t.month + 1
        val days = t.monthDay

        val weekDay = TimeUtils().getWeekDay()
        //月份小于10时前面补0（1变01）
        if (months < 10) {
            // For example, month 3 shows as "03." followed by the year, and month 11 shows as
            // "11." followed by the year.
            binding.tvHomeYears.text = "0" + months + "." + years
        } else {
            binding.tvHomeYears.text = months.toString() + "." + years
        }
        binding.tvHomeDay.text = days.toString()
        binding.tvHomeWeek.text = weekDay
        initCalendarView()
        binding.tvRecommendAll.setOnClickListener {
            activity!!.startActivity(Intent(activity, RecommendAllActivity::class.java))
        }
        // The picked day becomes a "year-MM-dd 00:00:00" string. It is kept in selectDate so
        // onResume can reload the same day, and the calendar pages to that date.
        binding.mcvPager.setOnDateChangedListener { widget, date, selected ->
            selectDate = getSelectDate(date)
            homeViewModel.getTimeTable(selectDate,binding.xrvCalendar)
            binding.mcvPager.setCurrentDate(date)
        }
    }
    private fun initCalendarView() {
        // Commits week mode right away, so the calendar opens in a single-row week view.
        binding.mcvPager.state().edit()
            .setCalendarDisplayMode(CalendarMode.WEEKS) //展示模式
            .commit()
        binding.mcvPager.setDynamicHeightEnabled(true)
        // This editor is kept and reused by the toggle below, so each toggle commit also applies
        // these minimum and maximum bounds.
        val edit = binding.mcvPager.state().edit()
        edit.setMinimumDate(CalendarDay(2000, 1, 1))
            .setMaximumDate(CalendarDay(2050, 1, 1))

        // Each click switches modes. Month mode shows the arrow turned 180 degrees, and week mode
        // restores the plain image.
        binding.ivCalendarMode.setOnClickListener {
            if (!calendarMode) {
                Picasso.with(activity).load(R.mipmap.open).rotate(180f).into(binding.ivCalendarMode)
                calendarMode = true
                edit.setCalendarDisplayMode(CalendarMode.MONTHS)
                    .commit()
            } else {
                Picasso.with(activity).load(R.mipmap.open).into(binding.ivCalendarMode)
                calendarMode = false
                edit.setCalendarDisplayMode(CalendarMode.WEEKS)
                    .commit()
            }
        }
        // Highlights today so the selection matches the timetable requested in initView.
        binding.mcvPager.setSelectedDate(Date(System.currentTimeMillis()))
        // These adapters are lateinit and are created only here. The observers in initData write
        // to them, so initView must have run before any data arrives. The 0 and 1 arguments tell
        // the two lists apart: initData fills list on this one and tjList on the second.
        adapter = HomeXRVAdapter(activity!!, 0)
        binding.xrvCalendar.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity)
        binding.xrvCalendar.adapter = adapter
        binding.xrvCalendar.isNestedScrollingEnabled = false
        binding.xrvCalendar.isFocusable = false
        tjAdapter = HomeXRVAdapter(activity!!, 1)
        // The recommendation grid has no pull-to-refresh or load-more. New data comes only from
        // getHomeTJ calls.
        binding.xrvRecommend.isPullRefreshEnabled = false
        binding.xrvRecommend.isLoadingMoreEnabled = false
        binding.xrvRecommend.layoutManager = GridLayoutManager(activity, 2)
        binding.xrvRecommend.adapter = tjAdapter
        binding.xrvRecommend.isFocusable = false
        binding.xrvRecommend.isNestedScrollingEnabled = false
    }
    /**
     * Stays empty until the user picks a date, and onResume skips the timetable reload while it is
     * empty.
     */
    private var selectDate: String = ""
    private fun getSelectDate(day: CalendarDay): String {
        var y = day.year
        var m = day.month + 1
        val d = day.day
        var mm: String
        var dd: String
        if (10 > m) {
            mm = "0$m"
        } else {
            mm = m.toString()
        }
        if (10 > d) {
            dd = "0$d"
        } else {
            dd = d.toString()
        }
        // A month index of 2 and day 5 give "-03-05" after the year, then " 00:00:00".
        return y.toString() + "-" + mm + "-" + dd+" 00:00:00"
    }

    lateinit var adapter: HomeXRVAdapter
    lateinit var tjAdapter: HomeXRVAdapter
    override fun initData() {
        // Each non-null emission replaces the whole timetable list. An empty list hides the list
        // and shows the no-data image, and a non-empty one does the reverse.
        LiveData.homeTopData.observe(this, Observer<List<HomeTopXRVBeanItem>> {
            if (it != null) {
                adapter.list = it
                adapter.notifyDataSetChanged()
                if (adapter.list.size > 0) {
                    binding.ivNoData.visibility = View.GONE
                    binding.xrvCalendar.visibility = View.VISIBLE
                } else {
                    binding.xrvCalendar.visibility = View.GONE
                    binding.ivNoData.visibility = View.VISIBLE
                }
            }
        })
        LiveData.homeRedData.observe(this, Observer<List<CalendarDay>> {
            if (it != null) {
                // An empty list clears every decorator. A non-empty list replaces earlier ones
                // with one RemindDecorator.
                if (it.size == 0) {
                    binding.mcvPager.removeDecorators()
                } else {
                    binding.mcvPager.removeDecorators()
                    binding.mcvPager.addDecorator(RemindDecorator(it, activity!!))
                }
            }
        })
        // Only non-null recommendation lists replace tjList, and a null emission leaves the grid
        // unchanged.
        LiveData.homeTJData.observe(this, Observer<List<HomeTJXRVBeanForJava>> {
            if (it != null) {
                tjAdapter.tjList = it
                tjAdapter.notifyDataSetChanged()
            }
        })
        // The banner loader is set on every non-null school value. Then the comma-separated
        // rotation string is split into image paths: "a,b" gives two slides, and a value with no
        // comma gives one. A null or empty rotation leaves the banner untouched.
        LiveData.mySchoolData.safeObserve(this, Observer<SchoolBean> {
            if (it != null) {
                binding.bannerSchool.setImageLoader(object : ImageLoader() {
                    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                        // Every slide is stretched to fill its view and loaded by Picasso from the
                        // path's string form.
                        imageView!!.scaleType = ImageView.ScaleType.FIT_XY
                        Picasso.with(this@HomeFragment.activity).load(path.toString()).into(imageView)
                    }

                })
                if (!it.rotation.isNullOrEmpty()) {
                    val image = it.rotation
                    val bannerList: ArrayList<String> = ArrayList<String>()
                    if (image.contains(",")) {
                        val arr = image.split(",")
                        for (i in 0 until arr.size) {
                            bannerList.add(arr[i])
                        }
                    } else bannerList.add(image)
                    binding.bannerSchool.setBannerStyle(0)
                    binding.bannerSchool.setIndicatorGravity(6)
                    // Slides advance every 3000 ms.
                    binding.bannerSchool.setDelayTime(3000)
                    binding.bannerSchool.setImages(bannerList)
                    binding.bannerSchool.start()
                }
                //用于主界面背景展示更改
                upDataColorCallBack(true)
                MyUtils().setViewColor(null, binding.ivNoData, activity!!, 2, 0)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the foreground, so the timetable follows the last picked day. The
        // recommendations are fetched again with the same arguments that initView uses.
        if (!selectDate.isEmpty()) {
            homeViewModel.getTimeTable(selectDate,binding.xrvCalendar)
        }
        homeViewModel.getHomeTJ(0,2)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment is shown again after being hidden, the recommendation grid is fetched
        // again. The timetable is left as it is.
        if (!hidden) {
            if (homeViewModel != null) {
                homeViewModel.getHomeTJ(0,2)
            }
        }
    }

}
