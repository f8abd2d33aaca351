/*
 * Shows the login screen and sends the phone number and password from its two fields to
 * LoginViewModel. It then reacts to the shared LiveData.loginData stream. A loading popup is shown
 * on each login tap. When a successful result arrives, it stores the token, the user data and the
 * entered credentials in App, then opens MainActivity. The fromLogout flag makes the screen ignore
 * a result that arrives after coming back from a logout, and it also handles double-back-to-exit
 * and keyboard-aware layout.
 */
package com.belneno.xuande.view.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.belneno.xuande.R
import com.belneno.xuande.base.ActivityManager
import com.belneno.xuande.base.App
import com.belneno.xuande.base.BaseActivity
import com.belneno.xuande.data.LiveData
import com.belneno.xuande.databinding.ActivityLoginBinding
import com.belneno.xuande.model.LoginBean
import com.belneno.xuande.utils.LoginUtils
import com.belneno.xuande.utils.ToastUtils
import com.belneno.xuande.view.MainActivity
import com.belneno.xuande.view.activity.BindPhoneActivity
import com.belneno.xuande.view.activity.WebActivity
import com.belneno.xuande.viewModel.LoginViewModel

class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press always shows the toast.
     */
    private var firstTime: Long = 0
    /**
     * While true, the next loginData result is treated as a logout leftover. The observer clears
     * App.isLogin and skips navigation and popup dismissal. A login tap resets it to false.
     */
    private var fromLogout = false

    private var xPop: LoadingPopupView? = null

    private val loginViewModel: LoginViewModel by lazy { ViewModelProviders.of(this).get(LoginViewModel::class.java) }

    override fun setCreateView(savedInstanceState: Bundle?): ActivityLoginBinding {
        return DataBindingUtil.setContentView<ActivityLoginBinding>(
            this,
                R.layout.activity_login
        )
    }

    override fun initView() {
        xPop = XPopup.Builder(this)
            .asLoading("登录中...")

        binding.tvLogin.setOnClickListener {
            // The popup is dismissed only in the observer's non-logout branch, so it stays visible
            // until a result arrives.
            xPop!!.show()
            fromLogout = false
            loginViewModel.login(binding.etPhone.text.toString(), binding.etPsw.text.toString())
        }

        // Treats a height gap above 100 px as the keyboard being open. For example, a root height
        // of 1920 and an llLogin height of 1100 give a gap of 820, which hides the bottom image.
        binding.llLogin.viewTreeObserver.addOnGlobalLayoutListener {
            //当布局的高度变化大于100时，判定键盘状态
            if (binding.llLogin.rootView.height - binding.llLogin.height > 100) {
                binding.ivLoginBottom.visibility = View.GONE
            } else {
                binding.ivLoginBottom.visibility = View.VISIBLE
            }
        }

        binding.tvForgetTips.setOnClickListener {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("title","隐私政策")
            intent.putExtra("url","http://www.privacy.example/tips.html")
            startActivity(intent)
        }

        binding.tvForgetPsw.setOnClickListener {
            val intent = Intent(this, BindPhoneActivity::class.java)
            intent.putExtra("goToTag",1)
            startActivity(intent)
        }

        // One watcher is shared by both fields, so every edit checks both. The button is enabled
        // only when neither field is empty.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (binding.etPhone.text.isNotEmpty() && binding.etPsw.text.isNotEmpty()) {
                    binding.tvLogin.isEnabled = true
                    binding.tvLogin.setBackgroundResource(R.drawable.login)
                } else {
                    binding.tvLogin.isEnabled = false
                    binding.tvLogin.setBackgroundResource(R.drawable.login_false)
                }
            }
        }
        binding.etPsw.addTextChangedListener(watcher)
        binding.etPhone.addTextChangedListener(watcher)
        // Runs after both listeners are attached, so the watcher sets the button state from the
        // restored credentials.
        binding.etPhone.setText(App.account)
        binding.etPsw.setText(App.psw)
    }

    override fun initData() {
        // Set before the observer is registered, so any result it receives is checked against the
        // intent flag.
        fromLogout = intent.getBooleanExtra("back", false)
        LiveData.loginData.safeObserve(this, Observer<LoginBean> {
            if (it != null) {
                if (fromLogout) {
                    fromLogout = false
                    App.isLogin = false
                } else {
                    if (it.success) {
                        App.isLogin = true
                        App.token = it.message
                        LoginUtils.setMsg(it.data)
                        // Credentials are read from the fields when the response arrives, not when
                        // the button was tapped.
                        App.account = binding.etPhone.text.toString()
                        App.psw = binding.etPsw.text.toString()
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()
                    } else {
                        ToastUtils.showToast(it.message)
                    }
                    // Runs for both success and failure, but not in the fromLogout branch.
                    xPop!!.dismiss()
                }
            }
        })
    }

    override fun onBackPressed() {
        // For example, a press at t=5000 sets firstTime. A second press at t=6500 gives 1500,
        // which is below 2000, so all activities finish and the process exits. A press at t=7500
        // instead shows the toast again and resets the timer.
        if (System.currentTimeMillis() - this.firstTime < 2000) {
            ActivityManager.getActivityManager().finishAllActivity()
            System.exit(0)
            return
        }
        Toast.makeText(this, "在按一次退出", Toast.LENGTH_SHORT).show()
        this.firstTime = System.currentTimeMillis()
    }
}
