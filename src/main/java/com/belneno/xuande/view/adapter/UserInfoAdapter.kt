/*
 * Shows user profile rows as label and value pairs in a RecyclerView through data binding, and
 * lets the user change their gender from the gender row. Binding picks which separator is visible
 * and rewrites the shown value for the identity and gender rows. Tapping the gender row opens an
 * XPopup list built from strArray. The choice is sent through RequestParams.upDataInfo. On
 * success, the cached App.user_info.sex is updated and the callback from setCallBack is called
 * with true. setCallBack must therefore run before a successful update.
 */
package com.belneno.xuande.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.belneno.xuande.R
import com.belneno.xuande.base.App
import com.belneno.xuande.databinding.ItemUserInfoBinding
import com.belneno.xuande.http.RequestParams
import com.belneno.xuande.http.ResultCallBack
import com.belneno.xuande.model.SuccessBodyBean
import com.belneno.xuande.model.UserInfoBean
import com.belneno.xuande.utils.ToastUtils
import java.io.IOException

class UserInfoAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set only through setCallBack; calling it while still unset throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userInfoCallBack: (Boolean) -> Unit
    /**
     * Gender picker options; the selected text, not its index, decides the value sent to the
     * server.
     */
    val strArray = arrayOf("男", "女")
    var list: MutableList<UserInfoBean> = mutableListOf()
    fun setCallBack(userInfoCallBack: (Boolean) -> Unit) {
        this.userInfoCallBack = userInfoCallBack
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemUserInfoBinding>(
            LayoutInflater.from(context),
            R.layout.item_user_info, parent, false
        )
        // The binding is kept on the holder so onBindViewHolder can reach the row's views
        // directly.
        return OneViewHolder(binding.root).apply {
            this.binding = binding
        }
    }

    override fun getItemCount(): Int {
        return this.list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as OneViewHolder
        // Holders are recycled, so the arrow is hidden first and only the gender row turns it back
        // on.
        holder.binding.ivItemUserInfoRight.visibility = View.GONE
        // Both separators are set on every bind, so a recycled holder never keeps another row's
        // separator state.
        if ("学校" == this.list[position].left) {
            holder.binding.view5.visibility = View.VISIBLE
            holder.binding.view0.visibility = View.GONE
        } else {
            holder.binding.view5.visibility = View.GONE
            holder.binding.view0.visibility = View.VISIBLE
        }
        holder.binding.tvItemUserInfoLeft.text = this.list[position].left
        holder.binding.tvItemUserInfoRight.text = this.list[position].right
        // The identity row always shows 学生 whatever its stored right value is.
        if ("身份" == this.list[position].left) {
            holder.binding.tvItemUserInfoRight.text = "学生"
        }
        if ("性别" == this.list[position].left) {
            val right = this.list[position].right
            holder.binding.ivItemUserInfoRight.visibility = View.VISIBLE
            // "0" stands for male, anything else for female
            if (right == "0") {
                holder.binding.tvItemUserInfoRight.text = "男"
            } else {
                holder.binding.tvItemUserInfoRight.text = "女"
            }
        }
        holder.binding.rlUserInfo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if ("性别" == list[position].left) {
                    XPopup.Builder(context).asCenterList("请选择修改性别为", strArray,object :OnSelectListener{
                        override fun onSelect(position: Int, text: String?) {
                            // Any text other than 男, including null, maps to 1, so 男 sends 0 and 女
                            // sends 1, matching the "0" check used when binding.
                            val sex = if (text == "男") {
                                0
                            } else {
                                1
                            }
                            // The user id and new sex go as strings, and the last two arguments
                            // are passed as an empty string and 0.
                            RequestParams.getInstance(context).upDataInfo(object :ResultCallBack{
                                override fun onSuccess(response: String, flag: Int) {
                                    val successBodyBean = Gson().fromJson(response, SuccessBodyBean::class.java)
                                    // The data field is toasted whether or not success is true.
                                    ToastUtils.showToast(successBodyBean.data)
                                    if (successBodyBean.success){
                                        // The cache is updated before the callback runs, so
                                        // listeners see the new sex; a null App.user_info throws
                                        // here.
                                        App.user_info!!.sex = sex
                                        userInfoCallBack(true)
                                    }

                                }

                                // On failure only its message is shown and the cached user info
                                // stays as it was.
                                override fun onFailure(response: String?, e: IOException?, flag: Int) {
                                    ToastUtils.showToast(response)
                                }

                            }, App.user_id.toString(),sex.toString(),"",0)

                        }

                    }).show()

                }
            }
        })
    }

    class OneViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        lateinit var binding: ItemUserInfoBinding
    }


}
