package com.belneno.xuande.view.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.wocaijy.wocai.base.BaseFragment
import com.belneno.xuande.R
import com.belneno.xuande.base.App
import com.belneno.xuande.databinding.FragmentRecommendInfoBinding
import com.belneno.xuande.model.RecommendInfoFragmentBean
import com.belneno.xuande.model.RecommendUserCourseTeacherItem
import com.belneno.xuande.view.adapter.RecommendInfoFragmentRVAdapter

class RecommendInfoFragment(activity: Activity? = null, var tabIndex: Int = 0) : BaseFragment<FragmentRecommendInfoBinding>(){
    /** Set again on attach, so a fragment that the system rebuilt after a restore has it too. */
    lateinit var activity: Activity

    // The no-argument form that the system restores through gets tabIndex back from these.
    init {
        activity?.let { this.activity = it }
        arguments = Bundle().apply { putInt("i", tabIndex) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = requireActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tabIndex = requireArguments().getInt("i")
    }

    lateinit var adapter: RecommendInfoFragmentRVAdapter

    override fun getLayoutRes(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): FragmentRecommendInfoBinding {
        return DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.fragment_recommend_info,
                container, false
        )
    }

    override fun initView() {

        // tabIndex picks the list shown: 0 uses adapter mode 3 with no list set, 1 uses mode 0 with the
        // course items, any other value uses mode 2 with App.teacherList.
        when (tabIndex) {
            0 -> {
                binding.xrvFragmentRecommendInfo.visibility = View.INVISIBLE
                binding.xrvFragmentRecommendInfo.visibility = View.VISIBLE
                binding.xrvFragmentRecommendInfo.setPullRefreshEnabled(false)
                binding.xrvFragmentRecommendInfo.setLoadingMoreEnabled(false)
                binding.xrvFragmentRecommendInfo.layoutManager = LinearLayoutManager(activity)
                adapter = RecommendInfoFragmentRVAdapter(activity, 3)
                binding.xrvFragmentRecommendInfo.adapter = adapter

            }
            1 -> {
                var lt = getOpenList()
                binding.xrvFragmentRecommendInfo.setPullRefreshEnabled(false)
                binding.xrvFragmentRecommendInfo.setLoadingMoreEnabled(false)
                binding.xrvFragmentRecommendInfo.layoutManager = LinearLayoutManager(activity)
                adapter = RecommendInfoFragmentRVAdapter(activity, 0)
                adapter.list = lt
                binding.xrvFragmentRecommendInfo.adapter = adapter
            }
            else -> {
                binding.xrvFragmentRecommendInfo.visibility = View.VISIBLE
                binding.xrvFragmentRecommendInfo.setPullRefreshEnabled(false)
                binding.xrvFragmentRecommendInfo.setLoadingMoreEnabled(false)
                binding.xrvFragmentRecommendInfo.layoutManager = LinearLayoutManager(activity)
                adapter = RecommendInfoFragmentRVAdapter(activity, 2)
                // This reads whatever the tabIndex == 1 case last stored in App.teacherList through
                // getOpenList.
                adapter.teacherList = App.teacherList?.toMutableList()
                binding.xrvFragmentRecommendInfo.adapter = adapter

            }
        }
    }

    // Builds the course item list and stores the teachers met along the way in App.teacherList
    private fun getOpenList(): MutableList<RecommendInfoFragmentBean> {

        var lastTeacherId = ""
        var lt = mutableListOf<RecommendInfoFragmentBean>()
        var tlt = mutableListOf<RecommendUserCourseTeacherItem>()

        // With no App.hTJXrvItem, both lists stay empty and App.teacherList is still replaced with
        // an empty list.
        if (App.hTJXrvItem != null) {
            for (stageItem in App.hTJXrvItem!!.stageItemDTOS) {
                lt.add(
                        RecommendInfoFragmentBean(
                                stageItem.item.name, false,
                                stageItem.itemId, App.hTJXrvItem!!.id
                        )
                )

                // Stages without a teacher still add a course item but leave lastTeacherId unchanged.
                if (stageItem.teach != null) {
                    if (lastTeacherId.isEmpty()) {
                        lastTeacherId = stageItem.teach.id
                    } else {
                        // A teacher id equal to the last one recorded is not listed again. That
                        // stage's course item is already added, and later stages go on. For
                        // teachers A, B, B, C, the result is four course items and teachers A, B
                        // and C.
                        if (lastTeacherId == stageItem.teach.id) {
                            continue
                        }
                    }
                    lastTeacherId = stageItem.teach.id
                    tlt.add(
                            RecommendUserCourseTeacherItem(
                                    stageItem.teach.name, stageItem.teach.schoolName,
                                    stageItem.teach.headImg, stageItem.teach.content
                            )
                    )

                }
            }
        }

        // The list is replaced on every call, not merged.
        App.teacherList = tlt
        return lt
    }

    override fun initData() {

    }

}
