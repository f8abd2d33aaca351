/*
 * Bottom sheet that shows a titled list of choices and, when its title is the refund-reason title,
 * extra fields for refund details. onCreate fills the views, clears App.backPayInfo and wires the
 * confirm button. The chosen item is read from App.popUpSelectList, not from this view. Confirming
 * checks that choice and, for refunds, the required fields, then stores a BackPayInfoBean in
 * App.backPayInfo, calls the listener with true and dismisses. setListen must be called before the
 * user can press confirm.
 */
package com.belneno.xuande.view.popUpWindown

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.BottomPopupView
import com.belneno.xuande.R
import com.belneno.xuande.base.App
import com.belneno.xuande.model.BackPayInfoBean
import com.belneno.xuande.model.PopBottomBean
import com.belneno.xuande.utils.ToastUtils
import com.belneno.xuande.view.adapter.PopRVAdapter

class PopBottom : BottomPopupView {

    private var list: List<PopBottomBean>

    private val title: String

    /**
     * Set only through setListen; a confirm press before that throws
     * UninitializedPropertyAccessException because the property is lateinit.
     */
    private lateinit var saveListen:(confirmed:Boolean)->Unit

    constructor(context: Context, title: String,list: List<PopBottomBean>) : super(context){
        this.title = title
        this.list = list
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_bottom
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_pop_bottom_title).text = title
        // Cleared on every open so refund details from an earlier sheet are not reused; it is set
        // again only when a refund confirm passes all checks.
        App.backPayInfo = null
        // The block with contact, name, account and payout fields is shown only for the
        // refund-reason title. Contact and name are prefilled from App.user_info when it is not
        // null.
        if (title != "退款原因") {
            findViewById<LinearLayout>(R.id.ll_pop_bottom_question).visibility = View.GONE
        }else{
            findViewById<LinearLayout>(R.id.ll_pop_bottom_question).visibility = View.VISIBLE
            findViewById<EditText>(R.id.et_pop_bottom_phone).setText(App.user_info?.contact)
            findViewById<EditText>(R.id.et_pop_bottom_realName).setText(App.user_info?.name)
        }
        initRV()

        // School colour "1" gives the confirm button the red background; any other value keeps the
        // layout's default.
        if (App.user_school_color == "1"){
            findViewById<TextView>(R.id.tv_pop_bottom_ok).background = resources.getDrawable(R.drawable.pop_bottom_red)
        }

        findViewById<TextView>(R.id.tv_pop_bottom_ok).setOnClickListener {
            //是否选中
            if (App.popUpSelectList.isNullOrEmpty()) {
                ToastUtils.showToast("请选择一项原因")
                return@setOnClickListener
            }
            if(title == "退款原因"){
                // Phone, account, real name and payout mode are required, checked in that order,
                // and the first empty one stops the confirm; the refund remark may stay empty.
                if(findViewById<EditText>(R.id.et_pop_bottom_phone).text.toString().isEmpty()){
                    ToastUtils.showToast("请填写完整")
                    return@setOnClickListener
                }else  if(findViewById<EditText>(R.id.et_pop_bottom_account).text.toString().isEmpty()){
                    ToastUtils.showToast("请填写完整")
                    return@setOnClickListener
                }else  if(findViewById<EditText>(R.id.et_pop_bottom_realName).text.toString().isEmpty()){
                    ToastUtils.showToast("请填写完整")
                    return@setOnClickListener
                }else  if(findViewById<EditText>(R.id.et_pop_bottom_payBackMod).text.toString().isEmpty()){
                    ToastUtils.showToast("请填写完整")
                    return@setOnClickListener
                }
                var backPayInfo = BackPayInfoBean()
                backPayInfo.contact = findViewById<EditText>(R.id.et_pop_bottom_phone).text.toString()
                backPayInfo.account = findViewById<EditText>(R.id.et_pop_bottom_account).text.toString()
                backPayInfo.refundRemark = findViewById<EditText>(R.id.et_pop_bottom_refundRemark).text.toString()
                backPayInfo.realName = findViewById<EditText>(R.id.et_pop_bottom_realName).text.toString()
                backPayInfo.collectionMode = findViewById<EditText>(R.id.et_pop_bottom_payBackMod).text.toString()
                App.backPayInfo = backPayInfo

            }
            // The listener is only ever called with true, and only after every check has passed.
            saveListen(true)
            dismiss()
        }
    }

    /**
     * Shows the list given at construction in a vertical LinearLayoutManager through PopRVAdapter.
     */
    private fun initRV() {
        findViewById<RecyclerView>(R.id.rv_pop).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rv_pop).adapter = PopRVAdapter(context, list)
    }

    fun setListen(saveListen:(confirmed:Boolean)->Unit){
        this.saveListen = saveListen
    }
}
