/*
 * Builds the personal-center list, where the exact title of each MeBean row picks its icon, its
 * right-side views and what a tap does. "绑定手机" opens BindPhoneActivity, "修改绑定手机" opens
 * ChangeOrBindPhoneActivity, and "修改密码" opens ChangePswActivity. "故障报告" opens a PopBottom popup
 * over App.gzbgList, and confirming it sends a report through RequestParams. Holders come from
 * onCreateViewHolder with their ItemMeBinding already stored, which onBindViewHolder then reads.
 */
package com.belneno.xuande.view.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.belneno.xuande.R
import com.belneno.xuande.base.App
import com.belneno.xuande.databinding.ItemMeBinding
import com.belneno.xuande.http.RequestParams
import com.belneno.xuande.http.ResultCallBack
import com.belneno.xuande.model.MeBean
import com.belneno.xuande.utils.PhoneUtils
import com.belneno.xuande.utils.ToastUtils
import com.belneno.xuande.view.activity.BindPhoneActivity
import com.belneno.xuande.view.activity.ChangeOrBindPhoneActivity
import com.belneno.xuande.view.activity.ChangePswActivity
import com.belneno.xuande.view.popUpWindown.PopBottom
import java.io.IOException

/*
 *@描述个人中心
 */
class MeXRVAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replacing this list does not notify the RecyclerView; callers must trigger the refresh.
     */
    var list: List<MeBean> = ArrayList()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Assigned in onCreateViewHolder before the holder is returned, so it is set by the time
        // onBindViewHolder runs.
        lateinit var binding: ItemMeBinding
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val itemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_me,
            parent,
            false
        ) as ItemMeBinding
        val holder = ViewHolder(itemBinding.root)
        holder.binding = itemBinding
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below holds because onCreateViewHolder only ever returns this adapter's
        // ViewHolder.
        if (list.isNotEmpty()) {
            (holder as ViewHolder).binding.tvTitle.text = list[position].title
            // Rows are told apart only by exact title text; a title matching none of the four
            // branches gets its text set and nothing else.
            if (list[position].title == "绑定手机") {
                // Every branch sets the visibility of both tvRight and ivRightRed, because holders
                // are recycled between rows with different titles.
                holder.binding.tvRight.visibility = View.GONE
                holder.binding.ivRightRed.visibility = View.VISIBLE
                holder.binding.ivTitle.setImageResource(R.mipmap.me_bd)
                holder.binding.rlMeItem.setOnClickListener {
                    context.startActivity(
                        Intent(
                            context,
                            BindPhoneActivity::class.java
                        )
                    )
                }

            } else if (list[position].title == "修改绑定手机") {
                holder.binding.tvRight.visibility = View.VISIBLE
                holder.binding.ivRightRed.visibility = View.GONE
                holder.binding.ivTitle.setImageResource(R.mipmap.me_bd)
                // Here tvRight's text comes from PhoneUtils().setPhone, not from the row's right
                // field.
                PhoneUtils().setPhone(holder.binding.tvRight)
                holder.binding.rlMeItem.setOnClickListener {
                    context.startActivity(
                        Intent(
                            context,
                            ChangeOrBindPhoneActivity::class.java
                        )
                    )

                }

            } else if (list[position].title == "修改密码") {
                holder.binding.ivRightRed.visibility = View.GONE
                holder.binding.ivTitle.setImageResource(R.mipmap.me_psw)
                // tvRight shows this row's own right text, even an empty one.
                holder.binding.tvRight.visibility = View.VISIBLE
                holder.binding.tvRight.text = list[position].right
                holder.binding.rlMeItem.setOnClickListener {
                    context.startActivity(
                        Intent(
                            context,
                            ChangePswActivity::class.java
                        )
                    )
                }
            } else if (list[position].title == "故障报告") {
                holder.binding.ivRightRed.visibility = View.GONE
                holder.binding.ivTitle.setImageResource(R.mipmap.me_gz)
                holder.binding.tvRight.visibility = View.VISIBLE
                // As in the password row, the right text is taken from the row's own right field.
                holder.binding.tvRight.text = list[position].right

                holder.binding.rlMeItem.setOnClickListener {
                    //弹出窗口
                    val popBottom = PopBottom(context, "故障报告", App.gzbgList)
                    popBottom.setListen {
                        // The report is sent only when the popup reports true, with the selections
                        // in App.popUpSelectList and flag 0.
                        if (it) {
                            // On failure only the response text is logged and the user gets no
                            // message; on success a thank-you toast is shown.
                            RequestParams.getInstance(
                                context
                            ).sendGzbg(object : ResultCallBack {
                                override fun onFailure(response: String?, e: IOException?, flag: Int) {
                                    Logger.e(response.toString())
                                }

                                override fun onSuccess(response: String, flag: Int) {
                                    ToastUtils.showToast("已反馈，感谢您！")
                                }

                            }, App.popUpSelectList, 0)

                        }

                    }
                    // show() runs after setListen, so the listener is in place before the popup
                    // can be confirmed.
                    XPopup.Builder(context)
                        .asCustom(popBottom).show()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }


}
