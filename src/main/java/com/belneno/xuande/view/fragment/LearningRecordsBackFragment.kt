/*
 * Shows one list of learning records, either the live log or the back log, fetched through
 * RequestParams for the current stage. initView builds the list and its adapter. initData and
 * selectCallBack send the request, and their result comes back to onSuccess or onFailure because
 * the fragment is itself the ResultCallBack. onSuccess parses the JSON into a BackLogBean and
 * switches between the list and a no-data image. A response that arrives before initView has run
 * is dropped.
 */
package com.belneno.xuande.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.orhanobut.logger.Logger
import com.wocaijy.wocai.base.BaseFragment
import com.belneno.xuande.R
import com.belneno.xuande.base.App
import com.belneno.xuande.databinding.FragmentLearningRecordsBackBinding
import com.belneno.xuande.http.RequestParams
import com.belneno.xuande.http.ResultCallBack
import com.belneno.xuande.model.BackLogBean
import com.belneno.xuande.model.PopSelectData
import com.belneno.xuande.utils.MyUtils
import com.belneno.xuande.utils.PopDataUtils
import com.belneno.xuande.view.adapter.MyClassTimeFragmentXRVAdapter
import java.io.IOException
import java.util.ArrayList

/**
 * tabIndex picks the request: 0 loads the live log, any other value loads the back log. ac is the context
 * handed to RequestParams.
 */
class LearningRecordsBackFragment(var tabIndex:Int,var ac:Context) : BaseFragment<FragmentLearningRecordsBackBinding>() ,ResultCallBack{
    /** The system rebuilds a restored fragment through this; tabIndex comes back from the arguments. */
    constructor() : this(0, App.instance())

    init {
        // onCreate reads this key back, so tabIndex follows whatever arguments the fragment holds
        // by the time it is created.
        arguments = Bundle().apply { putInt("i", tabIndex) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This overwrites the constructor value with the index stored under "i".
        tabIndex = requireArguments().getInt("i")
    }

    /**
     * Holds the stage last chosen in the drawer; it stays empty until selectCallBack runs.
     */
    private var stageId:String =""
    override fun getLayoutRes(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentLearningRecordsBackBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.fragment_learning_records_back,
        container,
        false
    )

    /**
     * Set only in initView; onSuccess checks isInitialized before touching it.
     */
    lateinit var adapter : MyClassTimeFragmentXRVAdapter

    override fun initView() {

        MyUtils().setViewColor(null,binding.ivNoData, activity!!,2,0)

        // With both gestures off, the list content changes through initData, selectCallBack and
        // onSuccess.
        binding.xrvLearningRecordsBack.setPullRefreshEnabled(false)
        binding.xrvLearningRecordsBack.setLoadingMoreEnabled(false)
        binding.xrvLearningRecordsBack.layoutManager = LinearLayoutManager(activity)
        // The adapter gets the same tabIndex that chooses between the live and back requests, so
        // rows and data source stay matched.
        adapter = MyClassTimeFragmentXRVAdapter(activity!!,tabIndex)
        binding.xrvLearningRecordsBack.adapter = adapter

        binding.xrvLearningRecordsBack.setLoadingListener(object : XRecyclerView.LoadingListener{
            override fun onRefresh() {
                initData()
            }

            override fun onLoadMore() {

            }

        })
    }

    /**
     * The reply goes to onSuccess or onFailure on this fragment; the current stageId is sent
     * either way.
     */
    override fun initData() {
        if(tabIndex==0){
            RequestParams.getInstance(ac).getLiveLog(this,stageId,0,1000,1)
        }else{
            RequestParams.getInstance(ac).getBackLog(this,stageId,0,1000,0)
        }
    }


    fun selectCallBack(selectItemList: PopSelectData) {
        // The stage id from the first selection list is stored, so a later initData call reuses this
        // filter instead of the initial empty one.
        stageId = PopDataUtils().getPopSelectEnd(selectItemList.popSelectList1,0)
        if(tabIndex==0){
            RequestParams.getInstance(ac).getLiveLog(this,stageId,0,1000,1)
        }else{
            RequestParams.getInstance(ac).getBackLog(this,stageId,0,1000,0)
        }
    }


    /**
     * Non-empty content replaces the whole adapter list and hides the image; null or empty content
     * clears the list and shows the image. For example, a reply with 3 items leaves 3 rows visible
     * and ivNoData gone. flag is not read.
     */
    override fun onSuccess(response: String, flag: Int) {
        var bean = Gson().fromJson(response,BackLogBean::class.java)
        // A reply that lands before initView has built the adapter is dropped.
        if(this::adapter.isInitialized){
            if(bean.content!=null&& bean.content!!.isNotEmpty()){
                adapter.backList = bean.content!!.toMutableList()
                adapter.notifyDataSetChanged()
                binding.xrvLearningRecordsBack.visibility = View.VISIBLE
                binding.ivNoData.visibility = View.GONE
            }else{
                adapter.backList = ArrayList()
                adapter.notifyDataSetChanged()
                binding.ivNoData.visibility = View.VISIBLE
                binding.xrvLearningRecordsBack.visibility = View.GONE
            }
        }
    }

    /**
     * Failures are only logged; the list and the image keep their previous state.
     */
    override fun onFailure(response: String?, e: IOException?, flag: Int) {
        Logger.e(response.toString())
    }

}
