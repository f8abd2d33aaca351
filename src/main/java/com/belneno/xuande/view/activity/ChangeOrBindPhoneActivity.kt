/*
 * Lets the user confirm their current phone with an SMS code. The send button starts a 60-second
 * countdown and asks ChangeOrBindPhoneModel for a code, and the submit button passes the typed
 * code to the model's check. The model answers through the callback set in initData: its message
 * is always toasted, and a tag of 1 opens BindPhoneActivity. The timer is kept in a field so
 * onDestroy can cancel it.
 */
package com.belneno.xuande.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.belneno.xuande.R
import com.belneno.xuande.base.App
import com.belneno.xuande.base.BaseActivity
import com.belneno.xuande.databinding.ActivityChangeOrBindPhoneBinding
import com.belneno.xuande.utils.PhoneUtils
import com.belneno.xuande.utils.TimeUtils
import com.belneno.xuande.utils.ToastUtils
import com.belneno.xuande.viewModel.ChangeOrBindPhoneModel

class ChangeOrBindPhoneActivity : BaseActivity<ActivityChangeOrBindPhoneBinding>() {

    /**
     * Created on first use and scoped to this activity, so the callback and both click listeners
     * reach the same model.
     */
    private val changeOrBindPhoneModel by lazy {
        ViewModelProviders.of(this).get(ChangeOrBindPhoneModel::class.java)
    }
    private var countDownTimer: CountDownTimer? = null

    override fun setCreateView(savedInstanceState: Bundle?): ActivityChangeOrBindPhoneBinding {
        return DataBindingUtil.setContentView(
            this,
            R.layout.activity_change_or_bind_phone
        )
    }

    override fun initView() {
        val phoneUtils = PhoneUtils()
        phoneUtils.setPhone(binding.tvNowPhoneNumber)
        //设置颜色
        if (App.user_school_color == "1") {
            binding.btGetCheck.background = resources.getDrawable(R.drawable.change_bind_phone_check_red)
            binding.btCheckUp.background = resources.getDrawable(R.drawable.change_bind_phone_check_red)
        }
        binding.btGetCheck.setOnClickListener {

            // A null user_info and a null or empty contact both land here, so no code is requested
            // and no countdown starts.
            if (App.user_info?.contact.isNullOrEmpty()) {
                ToastUtils.showToast("请先绑定手机")
            } else {
                //设置计时器
                countDownTimer = setCountDown(binding.btGetCheck, 60000)
                //获取验证码
                changeOrBindPhoneModel.sendCode()
            }
        }
        binding.btCheckUp.setOnClickListener {
            // Only emptiness is checked, so any other text, spaces included, goes to the model as
            // typed.
            if (binding.etSetCheck.text.toString().isEmpty()) {
                ToastUtils.showToast("请填写验证码")
            } else {
                changeOrBindPhoneModel.sendCheck(binding.etSetCheck.text.toString())
            }
        }
    }

    override fun initData() {
        //回传
        changeOrBindPhoneModel.setCallBack {

            ToastUtils.showToast(it.msg)

            // Only tag 1 leads to navigation; any other tag just shows the message.
            when (it.tag) {
                1 -> {
                    val intent = Intent(this,BindPhoneActivity::class.java)
                    intent.putExtra("tag",true)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Disables tv at once and returns the timer already started. With time 60000, onTick runs
     * about once a second as millisUntilFinished falls from near 60000, and each tick relabels tv
     * through TimeUtils.getGapTimeForPhone.
     */
    fun setCountDown(tv: TextView, time: Long): CountDownTimer? {
        tv.isEnabled = false
        val timer = object : CountDownTimer(time, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                tv.text = "重发" + TimeUtils.getGapTimeForPhone(millisUntilFinished) + "秒"
            }
            override fun onFinish() {
                //设置 获取验证码
                tv.text = "发送验证码"
                tv.isEnabled = true
            }
        }
        timer.start()
        return timer
    }

    override fun onDestroy() {
        // A running countdown would otherwise keep ticking on this closed screen's views.
        countDownTimer?.cancel()
        super.onDestroy()
    }

}
