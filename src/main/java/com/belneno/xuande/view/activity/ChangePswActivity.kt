/*
 * Validates the password form locally and sends only a complete, matching pair to ChangePswModel.
 * The model's callback shows the server message and closes the screen on success.
 */
package com.belneno.xuande.view.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.belneno.xuande.R
import com.belneno.xuande.base.App
import com.belneno.xuande.base.BaseActivity
import com.belneno.xuande.databinding.ActivityChangePswBinding
import com.belneno.xuande.utils.ToastUtils
import com.belneno.xuande.viewModel.ChangePswModel

/**
 * 修改密码：原密码、两次新密码
 */
@Suppress("DEPRECATION")
class ChangePswActivity : BaseActivity<ActivityChangePswBinding>() {

    private val changePswModel by lazy {
        ViewModelProviders.of(this).get(ChangePswModel::class.java)
    }

    override fun setCreateView(savedInstanceState: Bundle?): ActivityChangePswBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_change_psw)
    }

    override fun initView() {
        // A school color value of "1" swaps in the red button drawable; other values keep the
        // layout's default.
        if (App.user_school_color == "1") {
            binding.btChangePwd.background = resources.getDrawable(R.drawable.change_psw_red)
        }
        binding.btChangePwd.setOnClickListener {
            val oldPsw = binding.etOldPsw.text.toString()
            val newPsw = binding.etNewPsw.text.toString()
            // Empty fields are checked before the match test, so a blank confirmation reports an
            // incomplete form, not a mismatch.
            if (oldPsw.isEmpty() || newPsw.isEmpty() || binding.etNewPswAgain.text.toString().isEmpty()) {
                ToastUtils.showToast("请填写完整")
            } else if (newPsw != binding.etNewPswAgain.text.toString()) {
                ToastUtils.showToast("两次输入的新密码不一致")
            } else {
                changePswModel.setNewPsw(oldPsw, newPsw)
            }
        }
    }

    override fun initData() {
        changePswModel.setCallBack {
            // The server message is shown in every case; only a success closes the screen.
            ToastUtils.showToast(it.data)
            if (it.success) {
                // The field is read again at callback time, so any text edited after the request
                // is what gets stored.
                App.psw = binding.etNewPsw.text.toString()
                finish()
            }
        }
    }
}
