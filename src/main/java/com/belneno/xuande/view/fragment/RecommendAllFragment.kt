/*
 * Shows a two-column grid of recommended items fetched through RequestParams.getHomeTJ, ordered by
 * one of three server-side sort keys chosen by sortType. initData turns sortType into the order
 * string, and the four filter fields start empty, so the first requests are unfiltered.
 * selectCallBack overwrites the filters and requests again. Every response arrives in onSuccess,
 * which replaces the whole adapter list.
 */
package com.belneno.xuande.view.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.wocaijy.wocai.base.BaseFragment
import com.belneno.xuande.R
import com.belneno.xuande.databinding.FragmentRecommendAllBinding
import com.belneno.xuande.http.RequestParams
import com.belneno.xuande.http.ResultCallBack
import com.belneno.xuande.model.HomeTJXRVBeanForJava
import com.belneno.xuande.model.LiveHomeXRVBean
import com.belneno.xuande.model.PopSelectData
import com.belneno.xuande.utils.PopDataUtils
import com.belneno.xuande.view.adapter.HomeXRVAdapter
import com.belneno.xuande.view.adapter.RecommendInfoFragmentRVAdapter
import java.io.IOException
import java.util.ArrayList

class RecommendAllFragment(
    activity: Activity? = null,
    var sortType:Int = 0    //0-按最新排序    1-按热门排序    2-按学费排序
):BaseFragment<FragmentRecommendAllBinding>(), ResultCallBack {
    /** Set again on attach, so a fragment that the system rebuilt after a restore has it too. */
    lateinit var activity: Activity

    // The no-argument form that the system restores through gets sortType back from these.
    init {
        activity?.let { this.activity = it }
        arguments = Bundle().apply { putInt("i", sortType) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = requireActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads back the value that init stored under "i", so the sort chosen at construction
        // survives when the system rebuilds the fragment.
        sortType = requireArguments().getInt("i")
    }

    lateinit var adapter:RecommendInfoFragmentRVAdapter
    lateinit var homeXRVAdapter:HomeXRVAdapter
    var list:MutableList<LiveHomeXRVBean> = ArrayList()
    /**
     * Stays empty until initData or selectCallBack maps sortType to a sort key.
     */
    var order = ""
    var tjList:MutableList<HomeTJXRVBeanForJava> = ArrayList()
    /**
     * These four filters are sent with each request made from selectCallBack and onResume; while
     * empty, those requests carry no filtering.
     */
    var school = ""
    var classType = ""
    var itemName = ""
    var teach = ""
    override fun getLayoutRes(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentRecommendAllBinding {
        // Inflates without attaching to the container, because the fragment host adds the returned
        // root view itself.
        return DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_recommend_all,
            container,
            false
        )
    }

    override fun initView() {
        // Must run before the request below, since the request sends order.
        initData()
        // The first-load request passes empty strings for all four filters.
        if (tjList.size  == 0){
            RequestParams.getInstance(activity).getHomeTJ(
                this, 0,
                100, order, "", "","","",0
            )
        }
        homeXRVAdapter = HomeXRVAdapter(activity,3)
        // Pull-to-refresh and load-more are both off, so the empty listener callbacks below never
        // fire; each request loads one fixed batch.
        binding.xrvRecommendAll.setPullRefreshEnabled(false)
        binding.xrvRecommendAll.setLoadingMoreEnabled(false)
        binding.xrvRecommendAll.layoutManager = GridLayoutManager(activity, 2)
        binding.xrvRecommendAll.adapter = homeXRVAdapter
        binding.xrvRecommendAll.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {

            }

            override fun onLoadMore() {

            }
        })
    }

    override fun initData() {
        // For example, sortType 1 gives "seeCount". Any value outside 0 to 2 matches no branch and
        // leaves order unchanged.
        when(sortType){
            0->{
                order = "createDate"
            }

            1->{
                order = "seeCount"
            }

            2->{
                order = "tuition"
            }
        }
    }

    /**
     * Each of the four pop-up selection lists is reduced to one string by PopDataUtils. The
     * strings are then stored so that later resumes reuse the same filters.
     */
    fun selectCallBack(selectItemList: PopSelectData){
        school = PopDataUtils().getPopSelectEnd(selectItemList.popSelectList1,0)
        classType = PopDataUtils().getPopSelectEnd(selectItemList.popSelectList2,0)
        itemName = PopDataUtils().getPopSelectEnd(selectItemList.popSelectList3,0)
        teach = PopDataUtils().getPopSelectEnd(selectItemList.popSelectList4,0)

        when(sortType){
            0->{
                order = "createDate"
            }

            1->{
                order = "seeCount"
            }

            2->{
                order = "tuition"
            }
        }
        // A filter change requests 100 items, as the first load and every resume do.
        RequestParams.getInstance(activity).getHomeTJ(
            this, 0,
            100, order, classType, school,itemName,teach,0
        )
    }

    override fun onSuccess(response: String, flag: Int) {
        // Expects the body to be a top-level JSON array; Gson's asJsonArray throws if it is an
        // object or a primitive.
        var jsonArray = JsonParser().parse(response).asJsonArray

        // Clearing first makes each response replace the list rather than append to it, so
        // repeated resume reloads never duplicate items.
        tjList.clear()
        for (i in jsonArray) {
            tjList.add(Gson().fromJson(i, HomeTJXRVBeanForJava::class.java))
        }
        // Hands the adapter the same list instance, then redraws everything, because the whole
        // content may have changed.
        homeXRVAdapter.tjList = tjList
        homeXRVAdapter.notifyDataSetChanged()
    }

    override fun onFailure(response: String?, e: IOException?, flag: Int) {

    }

    override fun onResume() {
        super.onResume()
        // Reloads 100 items with the current filters on every resume. This is skipped only while
        // order is empty, which happens when sortType is outside 0 to 2.
        if (order.isNotEmpty()){
            RequestParams.getInstance(activity).getHomeTJ(
                this, 0,
                100, order, classType, school,itemName,teach,0
            )
        }
    }


}
