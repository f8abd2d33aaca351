/*
 * Shows the signed-in user's profile page: name, avatar, rows leading to orders, profile and
 * announcements, a list fed by LiveData.meData, and a logout button. initView creates the adapter
 * and wires the views and click handlers. initData binds that adapter to LiveData.meData, so
 * initView must run first or the lateinit adapter is unset when data arrives. onResume fetches
 * user info on every return to the screen, stores it through LoginUtils.setMsg and asks MeModel
 * for item data chosen by whether a contact is present.
 */
package com.belneno.xuande.view.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.wocaijy.wocai.base.BaseFragment
import com.belneno.xuande.R
import com.belneno.xuande.base.ActivityManager
import com.belneno.xuande.base.App
import com.belneno.xuande.data.LiveData
import com.belneno.xuande.databinding.FragmentMeBinding
import com.belneno.xuande.http.RequestParams
import com.belneno.xuande.http.ResultCallBack
import com.belneno.xuande.model.Result
import com.belneno.xuande.utils.LoginUtils
import com.belneno.xuande.utils.MyUtils
import com.belneno.xuande.view.activity.AnnouncementCenterActivity
import com.belneno.xuande.view.activity.MyOrderActivity
import com.belneno.xuande.view.activity.UserInfoActivity
import com.belneno.xuande.view.adapter.MeXRVAdapter
import com.belneno.xuande.view.login.LoginActivity
import com.belneno.xuande.view.popUpWindown.AlertDialog
import com.belneno.xuande.viewModel.MeModel
import java.io.IOException

class MeFragment : BaseFragment<FragmentMeBinding>() {

    lateinit var adapter: MeXRVAdapter
    /**
     * Created on first use and scoped to this fragment, so it lives as long as the fragment does.
     */
    private val meModel: MeModel by lazy {
        ViewModelProviders.of(this).get(MeModel::class.java)
    }

    override fun getLayoutRes(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentMeBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_me,
            container,
            false
        )
    }

    override fun initView() {
        adapter = MeXRVAdapter(activity!!)
        // App.homeFragment must already be set here or the !! throws; when the callback reports
        // true, the logout button and top image are recoloured.
        App.homeFragment!!.setCallBack {
            if (it) {
                MyUtils().setViewColor(binding.tvLoginOut, binding.ivMeFragmentTop, activity!!, 1, 0)
            }
        }
        // Refresh and load-more are both off, so the list changes only through the meData observer
        // in initData.
        binding.rvFragmentMe.setPullRefreshEnabled(false)
        binding.rvFragmentMe.setLoadingMoreEnabled(false)
        binding.rvFragmentMe.layoutManager = LinearLayoutManager(activity)
        binding.rvFragmentMe.adapter = adapter
        binding.llMyOrder.setOnClickListener {
            activity!!.startActivity(Intent(activity, MyOrderActivity::class.java))
        }
        binding.llMyInfo.setOnClickListener {
            activity!!.startActivity(Intent(activity, UserInfoActivity::class.java))
        }
        binding.llAnnouncementCenter.setOnClickListener {
            activity!!.startActivity(Intent(activity, AnnouncementCenterActivity::class.java))
        }
        binding.tvUserName.text = App.user_true_name

        // An empty value or the literal text "null" both count as no picture and fall back to the
        // bundled default head image.
        if (!TextUtils.isEmpty(App.user_picture) && "null" != App.user_picture)
            Picasso.with(activity).load(App.user_picture).into(binding.civHead)
        else
            Picasso.with(activity).load(R.mipmap.user_head)
                .into(binding.civHead)

        binding.tvLoginOut.setOnClickListener {
            AlertDialog(activity).builder()
                .setGone()
                .setTitle("提示")
                .setMsg("是否继续退出?")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", View.OnClickListener {
                    // Clears the login flag, the name, the school colour and the avatar before
                    // closing every activity and opening LoginActivity with back set to true.
                    App.isLogin = false
                    binding.tvUserName.text = ""
                    App.user_school_color="0"
                    Picasso.with(activity).load(R.mipmap.user_head)
                        .into(binding.civHead)
                    ActivityManager.activityManager.finishAllActivity()
                    val intent = Intent(activity, LoginActivity::class.java)
                    intent.putExtra("back", true)
                    startActivity(intent)
                }).show()
        }

    }

    override fun initData() {
        LiveData.meData.observe(this, Observer {
            // Null emissions are skipped, so the adapter keeps showing its previous list.
            if (it != null) {
                adapter.list = it
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloads the avatar whenever a value is present, so a picture changed on another screen
        // shows on return.
        if (!App.user_picture.isNullOrEmpty())
            Picasso.with(activity).load(App.user_picture).into(binding.civHead)
        RequestParams.getInstance(activity!!).getUserInfo(object : ResultCallBack {
            override fun onSuccess(response: String, flag: Int) {
                val msg = Gson().fromJson(response, Result::class.java)
                LoginUtils.setMsg(msg)
                // A contact of null or "" loads item set 0; any other value, for example a phone
                // number, loads item set 1.
                if (msg.contact.isNullOrEmpty()) {
                    meModel.getItemData(0)
                } else {
                    meModel.getItemData(1)
                }
            }


            // Failures are ignored, leaving the page as it was before the request.
            override fun onFailure(response: String?, e: IOException?, flag: Int) {
            }
        },0)
    }
}
