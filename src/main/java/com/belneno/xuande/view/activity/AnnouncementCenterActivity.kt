/*
 * Shows the announcement list in a recycler view: initView asks the model to load and installs the
 * adapter with pull-refresh and load-more turned off, and initData observes the shared
 * LiveData.allGGData holder to fill that adapter. The list shown comes only from that holder.
 * initView must run before the observer first delivers a value, because the observer dereferences
 * adapter with !!.
 */
package com.belneno.xuande.view.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.belneno.xuande.R
import com.belneno.xuande.base.BaseActivity
import com.belneno.xuande.data.LiveData
import com.belneno.xuande.databinding.ActivityAnnouncementCenterBinding
import com.belneno.xuande.view.adapter.GGXRVAdapter
import com.belneno.xuande.viewModel.AnnouncementModel

class AnnouncementCenterActivity : BaseActivity<ActivityAnnouncementCenterBinding>() {
    /**
     * Lazy, so the ViewModel is fetched on first use, which is the getData call in initView.
     */
    private val announcementModel:AnnouncementModel by lazy {
    ViewModelProviders.of(this).get(AnnouncementModel::class.java)
}
    private var adapter: GGXRVAdapter?=null
    override fun setCreateView(savedInstanceState: Bundle?): ActivityAnnouncementCenterBinding =
        DataBindingUtil.setContentView(this,R.layout.activity_announcement_center)

    override fun initView() {
        announcementModel.getData()
        adapter= GGXRVAdapter(this)
        binding.xrvGg.setPullRefreshEnabled(false)
        binding.xrvGg.setLoadingMoreEnabled(false)
        binding.xrvGg.setLayoutManager(LinearLayoutManager(this))
        binding.xrvGg.setAdapter(adapter)
    }

    override fun initData() {
        LiveData.allGGData.safeObserve(this, Observer {
            if (it != null){
                // Null emissions are ignored and the previous list stays; otherwise the whole list
                // is replaced and every row is redrawn.
                adapter!!.list = it
                adapter!!.notifyDataSetChanged()
            }
        })
    }
}
