/*
 * Shows the signed-in user's profile as a list and lets the user replace the avatar. initView
 * wires up the list adapter and the avatar click, while initData observes the shared user-info
 * stream and refills the adapter each time it emits. Picking a picture returns through
 * onActivityResult, which uploads it with flag 0. onSuccess then shows the local file and hands
 * the returned URL to upDataInfoAll.
 */
package com.belneno.xuande.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.wildma.pictureselector.PictureBean
import com.wildma.pictureselector.PictureSelector
import com.belneno.xuande.R
import com.belneno.xuande.base.App
import com.belneno.xuande.base.BaseActivity
import com.belneno.xuande.data.LiveData
import com.belneno.xuande.databinding.ActivityUserInfoBinding
import com.belneno.xuande.http.RequestParams
import com.belneno.xuande.http.ResultCallBack
import com.belneno.xuande.model.SuccessBodyBean
import com.belneno.xuande.model.UpLoadImgBean
import com.belneno.xuande.model.UserInfoBean
import com.belneno.xuande.utils.ToastUtils
import com.belneno.xuande.view.adapter.UserInfoAdapter
import com.belneno.xuande.viewModel.UserInfoModel
import java.io.File
import java.io.IOException

class UserInfoActivity : BaseActivity<ActivityUserInfoBinding>() ,ResultCallBack{
    /**
     * Holds the last cropped picture so onSuccess can show it after the upload returns; only
     * onActivityResult sets it.
     */
    private var file: File? = null
    /**
     * Created lazily on first use in initView and taken from the activity's ViewModel store, so it
     * outlives configuration changes.
     */
    private val userInfoModel: UserInfoModel by lazy {
        ViewModelProviders.of(this).get(UserInfoModel::class.java)
    }

    override fun setCreateView(savedInstanceState: Bundle?): ActivityUserInfoBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_user_info)
    }

    private var userInfoAdapter: UserInfoAdapter? = null
    override fun initView() {
        userInfoModel.getInitData()
        userInfoAdapter = UserInfoAdapter(this)
        binding.rvUserInfo.layoutManager = LinearLayoutManager(this)
        binding.rvUserInfo.adapter = userInfoAdapter
        // A true result from the adapter reloads the profile, and the new list reaches the adapter
        // through the observer set in initData.
        userInfoAdapter!!.setCallBack {
            if (it) {
                userInfoModel.getInitData()
            }
        }

        binding.ivUserInfoRightHead.setOnClickListener {
            // Request code 21 must match the check in onActivityResult or the picked picture is
            // never handled.
            PictureSelector.create(this, 21)
                .selectPicture(true, 200, 200, 1, 1)
        }
        // Falls back to the bundled default head image when no picture URL is cached.
        if(App.user_picture.isNullOrEmpty()){
            Picasso.with(this).load(R.mipmap.user_head).into(binding.ivUserInfoRightHead)
        }else{
            Picasso.with(this).load(App.user_picture).into(binding.ivUserInfoRightHead)
        }
    }

    override fun initData() {
        // A non-null emission replaces the adapter's contents with a mutable copy and redraws the
        // whole list.
        LiveData.getUserInfoData.safeObserve(this, Observer<List<UserInfoBean>> {
            if(it != null ){
                userInfoAdapter!!.list = it.toMutableList()
                binding.rvUserInfo.adapter!!.notifyDataSetChanged()
            }
        })
    }

    private fun upDataInfoAll(result: String) {
        // Saves the uploaded URL to the profile of App.user_id. App.user_picture changes only when
        // the server reports success; otherwise the server's data text is shown as a toast.
        RequestParams.getInstance(this).upDataInfo(object :ResultCallBack{
            override fun onSuccess(response: String, flag: Int) {
                val successBodyBean = Gson().fromJson(response,SuccessBodyBean::class.java)
                if (successBodyBean.success) App.user_picture = result else ToastUtils.showToast(successBodyBean.data)
            }
            override fun onFailure(response: String?, e: IOException?, flag: Int) {
                ToastUtils.showToast(response)
            }
        },App.user_id.toString(),"",result,0)
    }

    override fun onSuccess(response: String, flag: Int) {
        // Only flag 0, the avatar upload started in onActivityResult, is handled here.
        when(flag){
            0 ->{
                val upLoadImgBean = Gson().fromJson(response, UpLoadImgBean::class.java)
                // The local file is shown at once instead of downloading the returned URL. The URL
                // is saved to the profile and, once saved, cached in App.user_picture, so later
                // screens load it.
                if(upLoadImgBean.code == 200){
                    Picasso.with(this).load(file).into(binding.ivUserInfoRightHead)
                    upDataInfoAll(upLoadImgBean.result)
                }
            }
        }
    }

    override fun onFailure(response: String?, e: IOException?, flag: Int) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 21 that carry data are handled, and only cropped pictures
        // are uploaded.
        if (requestCode == 21 && data != null) {
            val bean: PictureBean = data.getParcelableExtra(PictureSelector.PICTURE_RESULT)
            if (bean.isCut) {
                file = File(bean.path)
                userInfoModel.upDataIMG(file!!)
                // Passing this activity with flag 0 routes the upload's response to the flag 0
                // branch of onSuccess.
                RequestParams.getInstance(this).upLoadIMG(this, file!!,0)

            }
        }
    }
}
