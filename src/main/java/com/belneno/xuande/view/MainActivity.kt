/*
 * Hosts four tab fragments in one container and switches between them with show and hide, so each
 * tab keeps its state. initView builds the list and shows tab 0. initData wires the login result
 * observer and, when the user is logged in, loads user info and calls setTagAndAlias. showTab is
 * the single path that changes the visible fragment and recolors the tab bar, and it runs again
 * whenever school theme data arrives.
 */
package com.belneno.xuande.view

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.belneno.xuande.R
import com.belneno.xuande.base.ActivityManager
import com.belneno.xuande.base.App
import com.belneno.xuande.base.BaseActivity
import com.belneno.xuande.data.LiveData
import com.belneno.xuande.databinding.ActivityMainBinding
import com.belneno.xuande.model.Result
import com.belneno.xuande.model.SchoolBean
import com.belneno.xuande.utils.LoginUtils
import com.belneno.xuande.utils.MyUtils
import com.belneno.xuande.view.fragment.HomeFragment
import com.belneno.xuande.view.fragment.LearningRecordsFragment
import com.belneno.xuande.view.fragment.MeFragment
import com.belneno.xuande.view.fragment.MyCourseFragment
import com.belneno.xuande.viewModel.HomeLoginViewModel

/**
 * 主界面：首页、学习记录、我的课程、我的四个tab
 */
@Suppress("DEPRECATION")
class MainActivity : BaseActivity<ActivityMainBinding>() {

    private val homeLoginViewModel by lazy {
        ViewModelProviders.of(this).get(HomeLoginViewModel::class.java)
    }
    /**
     * The order fixes the tab index: 0 home, 1 learning records, 2 my courses, 3 me.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * The last tab shown, kept so a theme refresh redraws the same tab.
     */
    private var index = 0
    /**
     * Time of the last back press; 0 means there has been none, so the first press always shows
     * the prompt.
     */
    private var firstTime: Long = 0

    override fun setCreateView(savedInstanceState: Bundle?): ActivityMainBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_main) as ActivityMainBinding
    }

    override fun initData() {
        LiveData.homLoginData.safeObserve(this, Observer<Result> {
            if (it != null) {
                LoginUtils.setMsg(it)
            }
        })
        if (App.isLogin) {
            homeLoginViewModel.getUserInfo()
            homeLoginViewModel.setTagAndAlias()
        }
    }

    override fun initView() {
        val homeFragment = HomeFragment()
        // Published on App before it is added, so other code can reach this same instance.
        App.homeFragment = homeFragment
        //学校主题色返回后刷新底部tab（HomeFragment的回调由MeFragment使用）
        LiveData.mySchoolData.observe(this, Observer<SchoolBean> {
            // Posted so the redraw runs on a later main-thread pass, using the index the user last
            // chose.
            binding.flContent.post { showTab(index) }
        })
        fragments.add(homeFragment)
        fragments.add(LearningRecordsFragment())
        fragments.add(MyCourseFragment())
        fragments.add(MeFragment())
        binding.llHome.setOnClickListener { showTab(0) }
        binding.llLearningRecords.setOnClickListener { showTab(1) }
        binding.llMyCourse.setOnClickListener { showTab(2) }
        binding.llMe.setOnClickListener { showTab(3) }
        showTab(0)
    }

    private fun showTab(i: Int) {
        index = i
        val transaction = supportFragmentManager.beginTransaction()
        for (f in fragments.indices) {
            val fragment = fragments[f]
            //四个fragment都先添加，再显示选中的、隐藏其余的
            if (!fragment.isAdded) {
                transaction.add(R.id.fl_content, fragment)
            }
            if (f == i) {
                transaction.show(fragment)
            } else {
                transaction.hide(fragment)
            }
        }
        // Commits synchronously so isAdded is already true on the next call; allowing state loss
        // means a switch made after state is saved does not throw.
        transaction.commitNowAllowingStateLoss()
        setTab(binding.tvHome, binding.ivHome, 3, i == 0)
        setTab(binding.tvLearningRecords, binding.ivLearningRecords, 4, i == 1)
        setTab(binding.tvMyCourse, binding.ivMyCourse, 5, i == 2)
        setTab(binding.tvMe, binding.ivMe, 6, i == 3)
    }

    //选中的tab用主题色，其余置灰
    private fun setTab(tv: TextView, iv: ImageView, ivTag: Int, select: Boolean) {
        // Every tab is first painted in the theme color, then the unselected ones are overridden
        // with gray.
        MyUtils().setViewColor(tv, iv, this, ivTag, 0)
        if (select) {
            iv.clearColorFilter()
        } else {
            tv.setTextColor(Color.parseColor(App.tvColorUnSelect))
            iv.setColorFilter(Color.parseColor(App.tvColorUnSelect), PorterDuff.Mode.SRC_IN)
        }
    }

    override fun onBackPressed() {
        // Two presses within 2000 ms close all activities; a slower second press only shows the
        // prompt again and restarts the window.
        if (System.currentTimeMillis() - this.firstTime < 2000) {
            ActivityManager.getActivityManager().finishAllActivity()
            return
        }
        Toast.makeText(this, "在按一次退出", Toast.LENGTH_SHORT).show()
        this.firstTime = System.currentTimeMillis()
    }
}
