/*
 * Shows the user's courses in a list without paging, fed by the shared
 * LiveData.myCourseFragmentData, which MyCourseModel.getData is asked to refresh. initView starts
 * an unfiltered load with four empty strings. It also sets up a right-side drawer; a confirm click
 * there reads the drawer selections through PopDataUtils and reloads with them. initData observes
 * the LiveData and switches between the list and the no-data image. Each time the fragment is
 * shown again, it reloads unfiltered data.
 */
package com.belneno.xuande.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.wocaijy.wocai.base.BaseFragment
import com.belneno.xuande.R
import com.belneno.xuande.base.App
import com.belneno.xuande.data.LiveData
import com.belneno.xuande.databinding.FragmentMyCourseBinding
import com.belneno.xuande.model.MyCourseFragmentBean
import com.belneno.xuande.utils.MyUtils
import com.belneno.xuande.utils.PopDataUtils
import com.belneno.xuande.view.adapter.HomeXRVAdapter
import com.belneno.xuande.view.drawer.CustomDrawerPopupView
import com.belneno.xuande.viewModel.MyCourseModel

class MyCourseFragment : BaseFragment<FragmentMyCourseBinding>() {

    lateinit var adapter: HomeXRVAdapter
    private var customDrawerPopupView: CustomDrawerPopupView? = null
    /**
     * Created on first use and scoped to this fragment through ViewModelProviders.
     */
    private val myCourseModel: MyCourseModel by lazy {
        ViewModelProviders.of(this).get(MyCourseModel::class.java)
    }

    override fun getLayoutRes(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentMyCourseBinding {
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_my_course, container, false)
    }

    override fun initView() {
        myCourseModel.getData("", "", "", "")
        // Built once in initView and kept, so every button click shows this same drawer instance.
        customDrawerPopupView = CustomDrawerPopupView(activity!!, 2)
        customDrawerPopupView!!.setClickListener(object : CustomDrawerPopupView.OnPopClickListener {
            override fun onClick(flag: Boolean) {

                // Only a true flag triggers a reload; a false flag leaves the list as it is.
                if (flag) {
                    val popDataItem = PopDataUtils().getPopDataItem(2)
                    // The first selection list is read with 0 and the others with 1. getData
                    // receives item names, free and condition in its first, second and fourth
                    // places, and its third argument stays empty.
                    val itemNames = PopDataUtils().getPopSelectEnd(popDataItem.popSelectList1, 0);
                    val free = PopDataUtils().getPopSelectEnd(popDataItem.popSelectList2, 1);
                    val condition = PopDataUtils().getPopSelectEnd(popDataItem.popSelectList3, 1);
                    PopDataUtils().getPopSelectEnd(popDataItem.popSelectList4, 1);
                    myCourseModel.getData(itemNames, free, "", condition)
                }
            }
        })
        // Pull-to-refresh and load-more are both off, so the list changes only through the
        // LiveData observer.
        binding.xrvMyCourse.setPullRefreshEnabled(false)
        binding.xrvMyCourse.setLoadingMoreEnabled(false)
        adapter = HomeXRVAdapter(activity!!, 2)
        binding.xrvMyCourse.setLayoutManager(LinearLayoutManager(activity))
        binding.xrvMyCourse.setAdapter(adapter)
        binding.rlIbMyCourseOnclick.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                App.selectMap.clear()
                XPopup.Builder(activity).popupPosition(PopupPosition.Right).asCustom(customDrawerPopupView).show()
            }
        })

    }

    override fun initData() {
        // The fragment is the lifecycle owner, so updates arrive only while it is started. A null
        // list is ignored and leaves the current rows in place.
        LiveData.myCourseFragmentData.observe(this, object : Observer<List<MyCourseFragmentBean>> {
            override fun onChanged(t: List<MyCourseFragmentBean>?) {
                if (t != null) {
                    adapter.myList = t
                    // After the assignment above myList is non-null, so only an empty list shows
                    // the no-data image.
                    if (adapter.myList == null || adapter.myList!!.isEmpty()) {
                        binding.ivNoData.setVisibility(View.VISIBLE)
                        binding.xrvMyCourse.setVisibility(View.GONE)
                    } else {
                        binding.ivNoData.setVisibility(View.GONE)
                        binding.xrvMyCourse.setVisibility(View.VISIBLE)
                    }
                    adapter.notifyDataSetChanged()
                }
            }


        })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (myCourseModel != null) {
                // Reloads unfiltered, so a filter chosen in the drawer is not kept once the
                // fragment is hidden and shown again.
                myCourseModel.getData("", "", "", "")
            }
            // Applies MyUtils.setViewColor to the no-data image again each time the fragment
            // becomes visible.
            MyUtils().setViewColor(null, binding.ivNoData, activity!!, 2, 0)
        }
    }

}
