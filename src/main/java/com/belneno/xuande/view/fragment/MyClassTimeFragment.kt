/*
 * Shows a paged list of class-time records for one stage/item pair, fetched through RequestParams
 * with 10 rows per page. First-page requests come from the initial load, pull-to-refresh and the
 * delayed reload on resume, and all of them answer to this fragment's own onSuccess/onFailure.
 * Those methods replace the adapter list or switch to the no-data image. Load-more uses a separate
 * anonymous callback that advances page, appends the parsed rows, and steps page back when the
 * result is empty or the request fails. Constructor values go into arguments and are read back in
 * onCreate, so the fields are filled again after a system rebuild.
 */
package com.belneno.xuande.view.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.wocaijy.wocai.base.BaseFragment
import com.belneno.xuande.R
import com.belneno.xuande.databinding.FragmentMyClassTimeBinding
import com.belneno.xuande.http.RequestParams
import com.belneno.xuande.http.ResultCallBack
import com.belneno.xuande.model.RecommendUserCourse
import com.belneno.xuande.utils.ToastUtils
import com.belneno.xuande.view.adapter.MyClassTimeFragmentXRVAdapter
import java.io.IOException

/**
 * Screen for one stage/item pair; layoutType is only handed to the adapter, and lists are fetched 10 rows
 * per page.
 */
class MyClassTimeFragment(activity: Activity? = null, var stageId: String = "", var itemId: String = "", var layoutType: Int = 0) : BaseFragment<FragmentMyClassTimeBinding>(), ResultCallBack {

    lateinit var adapter: MyClassTimeFragmentXRVAdapter
    /** Set again on attach, so a fragment that the system rebuilt after a restore has it too. */
    lateinit var hostActivity: Activity

    // The no-argument form that the system restores through gets its values back from these.
    init {
        activity?.let { hostActivity = it }
        // The keys here must match those read back in onCreate; "i" carries layoutType.
        arguments = Bundle().apply { putString("stageId", stageId); putString("itemId", itemId); putInt("i", layoutType) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = requireActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // Both keys are put in init, so a fragment built through this constructor finds non-null
        // strings here, even when they are the empty defaults.
        stageId = args.getString("stageId")!!
        itemId = args.getString("itemId")!!
        layoutType = args.getInt("i")
    }
    /**
     * Zero-based index of the last page loaded. Every first-page success resets it to 0, and only
     * addMore moves it.
     */
    private var page = 0

    override fun getLayoutRes(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentMyClassTimeBinding {
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_my_class_time, container, false)
    }

    override fun initView() {
        // Passes the current page, which is still 0 here, so this is a first-page request answered
        // by this fragment's onSuccess or onFailure.
        RequestParams.getInstance(hostActivity).getUserCourseClassTime(this, stageId, itemId, 10, page, 0)
        binding.xrvMyClassTime.setPullRefreshEnabled(true)
        binding.xrvMyClassTime.setLoadingMoreEnabled(true)
        binding.xrvMyClassTime.setLayoutManager(LinearLayoutManager(hostActivity))
        adapter = MyClassTimeFragmentXRVAdapter(hostActivity, layoutType)
        binding.xrvMyClassTime.setAdapter(adapter)
        binding.xrvMyClassTime.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {
                // Refresh always asks for page 0, not for page; onSuccess then resets page, so the
                // next load-more asks for page 1.
                RequestParams.getInstance(hostActivity).getUserCourseClassTime(this@MyClassTimeFragment, stageId, itemId, 10, 0, 0)
            }

            override fun onLoadMore() {
                addMore()
            }
        })
    }

    private fun addMore() {
        // Advances before the request, e.g. from 0 to 1 after the first page, so the call asks for
        // the next page; the callbacks undo this when nothing comes back.
        page++
        RequestParams.getInstance(hostActivity).getUserCourseClassTime(object : ResultCallBack {
            override fun onSuccess(response: String, flag: Int) {
                // The empty JSON array is matched as a raw string, so only that exact body counts
                // as the end of the list. Stepping back lets the next load-more ask for the same
                // page again.
                if ("[]" == response) {
                    if (page > 0) page--
                    ToastUtils.showToast("没有更多了")
                    binding.xrvMyClassTime.loadMoreComplete()
                } else {
                    val fromJson = Gson().fromJson(response, RecommendUserCourse::class.java)
                    // Rows are appended rather than replacing the list, so earlier pages stay
                    // above them.
                    adapter.list.addAll(fromJson)
                    adapter.notifyDataSetChanged()
                    binding.xrvMyClassTime.loadMoreComplete()
                }
            }

            override fun onFailure(response: String?, e: IOException?, flag: Int) {
                // A failure also steps back, so a retry asks for the same page; unlike the
                // first-page onFailure, no toast is shown.
                if (page > 0) page--
                binding.xrvMyClassTime.loadMoreComplete()
            }
        }, stageId, itemId, 10, page, 0)

    }

    override fun initData() {

    }

    override fun onSuccess(response: String, flag: Int) {
        // Every first-page load lands here, so load-more goes on from page 0.
        page = 0
        val fromJson = Gson().fromJson(response, RecommendUserCourse::class.java)
        // A null parse result and an empty list both show the no-data image and hide the list.
        if (fromJson == null || fromJson.isEmpty()) {
            binding.ivNoData.setVisibility(View.VISIBLE)
            binding.xrvMyClassTime.setVisibility(View.GONE)
        } else {
            binding.ivNoData.setVisibility(View.GONE)
            binding.xrvMyClassTime.setVisibility(View.VISIBLE)
            // Replaces the whole list, dropping any pages that addMore appended.
            adapter.list = fromJson
            adapter.notifyDataSetChanged()
        }
        // Ends the pull-to-refresh indicator in both branches.
        binding.xrvMyClassTime.refreshComplete()
    }

    override fun onFailure(response: String?, e: IOException?, flag: Int) {
        // The toast shows the response text as given; page is left unchanged.
        ToastUtils.showToast(response)
        binding.xrvMyClassTime.refreshComplete()
    }

    override fun onResume() {
        super.onResume()
        if (adapter != null) {
            // Reload the first page shortly after returning to this screen
            Thread(object : Runnable {
                override fun run() {
                    try {
                        Thread.sleep(1500)
                        // Runs on a new thread 1.5 seconds after resume and asks for page 0, with
                        // this fragment as callback.
                        RequestParams.getInstance(hostActivity).getUserCourseClassTime(this@MyClassTimeFragment, stageId, itemId, 10, 0, 0)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }

            }).start()
        }

    }
}
