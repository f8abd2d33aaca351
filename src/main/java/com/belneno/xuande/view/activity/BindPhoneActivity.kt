/*
 * One screen handles both binding a phone and resetting a password, chosen by the goToTag extra
 * (99 means bind, any other value means reset). The submit button checks for empty fields, then
 * the new password in reset mode only, then the mobile format via PhoneUtils, and then calls
 * setFixPwd or getPhoneBind. The code button checks the number, starts a 60-second countdown and
 * requests a code with getPhoneCode or fixPwdCode. Results come back through the callback
 * registered in initData. The countDownTimer field is shared by the code button, the timer's
 * onFinish and onDestroy.
 */
package com.belneno.xuande.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.belneno.xuande.R
import com.belneno.xuande.base.ActivityManager
import com.belneno.xuande.base.App
import com.belneno.xuande.base.BaseActivity
import com.belneno.xuande.databinding.ActivityBindPhoneBinding
import com.belneno.xuande.utils.PhoneUtils
import com.belneno.xuande.utils.TimeUtils
import com.belneno.xuande.utils.ToastUtils
import com.belneno.xuande.view.MainActivity
import com.belneno.xuande.viewModel.BindPhoneModel

class BindPhoneActivity : BaseActivity<ActivityBindPhoneBinding>() {
    //绑定手机viewmodel
    private val bindPhoneModel by lazy { ViewModelProviders.of(this).get(BindPhoneModel::class.java) }
    override fun setCreateView(savedInstanceState: Bundle?): ActivityBindPhoneBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_bind_phone)

    private var countDownTimer: CountDownTimer? = null
    /**
     * Starts at 99 and falls back to 99 when the extra is absent, so the screen opens in bind mode
     * unless a caller asks otherwise.
     */
    private var goToTag = 99
    override fun initView() {
        goToTag = intent.getIntExtra("goToTag", 99)
        //99代表绑定手机，其他代表重置密码。
        if (99 == goToTag) {
            binding.hbBindPhone.centerTitle.text = "绑定手机"
            binding.rlSetNewPwd.visibility = View.GONE
        } else {
            binding.rlSetNewPwd.visibility = View.VISIBLE
            binding.hbBindPhone.centerTitle.text = "重置密码"
        }
        // Only the value "1" swaps in the red button drawable; any other value keeps the layout's
        // default background.
        if (App.user_school_color == "1") {
            binding.btBindPhone.background = resources.getDrawable(R.drawable.change_psw_red)
        }
        binding.btBindPhone.setOnClickListener {
            // Phone and code are required in both modes, and these emptiness checks run before the
            // format check. For example, an empty code field gives "请填写完整" even if the phone
            // number is invalid.
            if (binding.etSetPhone.text.toString().isNotEmpty() && binding.etSetCode.text.toString().isNotEmpty()) {
                if (99 != goToTag) {
                    if (binding.etSetNewPwd.text.toString().isEmpty()) {
                        ToastUtils.showToast("请输入新密码")
                        return@setOnClickListener
                    }
                }
                var utils = PhoneUtils()
                val regexPhone = utils.isMobile(binding.etSetPhone.text.toString())

                if (regexPhone) {
                    // In reset mode the handler returns right after setFixPwd, so getPhoneBind is
                    // never also sent.
                    if (99 != goToTag) {
                        bindPhoneModel.setFixPwd(
                            binding.etSetPhone.text.toString(),
                            binding.etSetCode.text.toString(), binding.etSetNewPwd.text.toString()
                        )
                        return@setOnClickListener
                    }
                    bindPhoneModel.getPhoneBind(
                        binding.etSetPhone.text.toString(),
                        binding.etSetCode.text.toString()
                    )
                } else {
                    ToastUtils.showToast("手机号不合规，请重新输入")
                }
            } else {
                ToastUtils.showToast("请填写完整")
            }
        }

        binding.tvGetCheck.setOnClickListener {
            if (binding.etSetPhone.text.toString().isNotEmpty()) {
                val utils = PhoneUtils()
                val regexPhone = utils.isMobile(binding.etSetPhone.text.toString())

                if (regexPhone) {
                    // The countdown starts only when no timer is running; onFinish clears it. The code
                    // request below is sent whenever the phone number passes validation.
                    if (countDownTimer == null) {
                        // 60000 ms counted in 1000 ms ticks gives about sixty label updates before
                        // onFinish re-enables the button.
                        countDownTimer = setCountDown(binding.tvGetCheck, 60000L)
                    }
                    if (99 == goToTag) {
                        bindPhoneModel.getPhoneCode(binding.etSetPhone.text.toString())
                    } else {
                        bindPhoneModel.fixPwdCode(binding.etSetPhone.text.toString())
                    }
                } else {
                    ToastUtils.showToast("手机号不合规，请重新输入")
                }
            } else {
                ToastUtils.showToast("请输入手机号")
            }
        }
    }

    override fun initData() {

        val tag = intent.getBooleanExtra("tag", false)
        //tag为true时关闭全部activity并打开主界面，否则只关闭当前界面
        bindPhoneModel.setCallBack {
            ToastUtils.showToast(it.msg)
            if (it.tag == 1) {
                if (tag) {
                    ActivityManager.activityManager.finishAllActivity()
                    val intent = Intent(this, MainActivity::class.java)
                    startActivity(intent)
                } else {
                    finish()
                }
            } else if (it.tag == 2 && it.msg == "修改成功！") {
                finish()
            }
        }
    }

    /**
     * @param tv     控件
     * @param time   时间 ms
     * @return 返回一个 CountDownTimer
     */
    private fun setCountDown(tv: TextView, time: Long): CountDownTimer {
        // Disabling the view blocks further taps while the countdown runs; onFinish enables it
        // again.
        tv.isEnabled = false
        return object : CountDownTimer(time, 1000L) {
            @SuppressLint("SetTextI18n")
            override fun onTick(countDown: Long) {
                // countDown is the remaining time in milliseconds; TimeUtils.getGapTimeForPhone
                // turns it into the value placed between "重发" and "秒".
                val gapTime = TimeUtils.getGapTimeForPhone(countDown)
                tv.text = "重发$gapTime" + "秒"
            }

            override fun onFinish() {
                tv.text = "发送验证码"
                tv.isEnabled = true
                // Clearing the field lets the next valid tap on the code button start a fresh
                // timer.
                countDownTimer = null
            }
        }.start()
    }

    override fun onDestroy() {
        // A running countdown would otherwise keep ticking on this closed screen's views.
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
