/*
 * Checkbox list for the bottom popup. Each tap toggles the row's select flag and adds or removes
 * its title in the shared App.popUpSelectList, so that list holds titles in tap order.
 */
package com.belneno.xuande.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belneno.xuande.R
import com.belneno.xuande.base.App
import com.belneno.xuande.databinding.ItemPopBottomBinding
import com.belneno.xuande.model.PopBottomBean

/*
 *@描述底部弹窗原因列表，多选，选中的标题存入App.popUpSelectList
 */
class PopRVAdapter(val context: Context, val list: List<PopBottomBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        //每次弹出都重新选择
        App.popUpSelectList.clear()
        for (item in list) {
            item.select = false
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var binding: ItemPopBottomBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_pop_bottom,
            parent,
            false
        ) as ItemPopBottomBinding
        // The binding is stored on the holder so onBindViewHolder reuses it without another
        // lookup.
        val holder = ViewHolder(itemBinding.root)
        holder.binding = itemBinding
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ViewHolder).binding
        val item = list[position]
        binding.tvPopBottomItemTitle.text = item.title
        // Uses the platform checkbox drawables for the checked and unchecked states.
        binding.ivPopBottomItemSelect.setImageResource(
            if (item.select) android.R.drawable.checkbox_on_background else android.R.drawable.checkbox_off_background
        )
        binding.rlPopBottomItem.setOnClickListener {
            // The flag and the shared list change together: tapping rows B then A gives [B, A].
            item.select = !item.select
            if (item.select) {
                App.popUpSelectList.add(item.title)
            } else {
                App.popUpSelectList.remove(item.title)
            }
            // Uses the holder's current position rather than the bound one, so the redraw targets
            // the right row after the list shifts.
            notifyItemChanged(holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
