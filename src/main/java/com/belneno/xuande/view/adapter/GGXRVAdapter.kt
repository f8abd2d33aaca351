/*
 * Shows announcements in a RecyclerView, with each row filled from one AnnouncementContent's
 * headline, subtitle and createDate. onCreateViewHolder inflates item_gg and stores the binding on
 * the holder, and onBindViewHolder reads it back to fill the row. Tapping a row opens WebActivity
 * with a "url" extra built from the item's id.
 */
package com.belneno.xuande.view.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belneno.xuande.R
import com.belneno.xuande.databinding.ItemGgBinding
import com.belneno.xuande.model.AnnouncementContent
import com.belneno.xuande.view.activity.WebActivity

/*
 *@描述 公告
 */
class GGXRVAdapter(val context: Context):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replacing this list does not notify the RecyclerView, so callers must trigger a refresh
     * themselves.
     */
    var list: List<AnnouncementContent> = ArrayList()
    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        // Set in onCreateViewHolder before the holder is returned; reading it earlier throws
        // UninitializedPropertyAccessException.
        lateinit var binding: ItemGgBinding
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to parent itself.
        val itemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_gg,
            parent,
            false
        ) as ItemGgBinding
        val holder = ViewHolder(itemBinding.root)
        holder.binding = itemBinding
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below holds because onCreateViewHolder only creates this adapter's ViewHolder.
        if (list.isNotEmpty()){
            (holder as ViewHolder).binding.tvGgTitle.text=list[position].headline
            holder.binding.tvGgContext.text=list[position].subtitle
            holder.binding.tvGgTime.text=list[position].createDate
            holder.binding.rlGg.setOnClickListener {
                context.startActivity(Intent(context, WebActivity::class.java).putExtra("url","http://m.school.example/noticeIntro?id="+list[position].id+"&hideHeader=true"))
            }
            }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
