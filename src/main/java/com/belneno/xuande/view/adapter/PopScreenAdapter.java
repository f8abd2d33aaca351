/*
 * Shows the options of one filter group as tappable cells and keeps each option's select flag, its
 * look and an entry in the shared App selection map in step. Binding styles a cell from its flag.
 * A tap flips the flag, adds or removes the map entry, and restyles the cell in place. It then
 * informs the registered listener, which PopRecyclerAdapter uses to recompute its all toggle.
 */
package com.belneno.xuande.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belneno.xuande.R;
import com.belneno.xuande.base.App;
import com.belneno.xuande.model.PopupItemBean;

import java.util.List;

public class PopScreenAdapter extends RecyclerView.Adapter<PopScreenAdapter.MyViewHolder> {
    /**
     * Prefix for selection-map keys: each key is this tag followed by the option position, so
     * "pop2" and position 3 give "pop23".
     */
    private String popTag;
    private Context context;
    //定义接口
    public interface OnItemClickListener {
        /**
         * Receives the tapped cell's holder, its position and the full option list, so the caller
         * can count selections.
         */
        void onClick( MyViewHolder holders, int position, List<PopupItemBean.DataBean> mList);
    }
    private List<PopupItemBean.DataBean> mList;

    /**
     * Leaves popTag null, so keys built on tap begin with the text "null", as in "null0".
     */
    public PopScreenAdapter(Context context, List<PopupItemBean.DataBean> mList) {
        this.context = context;
        this.mList = mList;
    }
    public PopScreenAdapter(Context context, List<PopupItemBean.DataBean> mList, String popTag) {
        this.context = context;
        this.mList = mList;
        this.popTag = popTag;
    }
    //把接口传递过来
    private OnItemClickListener clickListener;

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.pop_item_recycler_quantity, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tvQuantity.setText(mList.get(position).getTitle());
        // The styling rule matches the outer all toggle. Selected with school color "1" gives the
        // red drawable and red text. Selected otherwise gives the plain selected drawable, and
        // unselected gives the default drawable. Every case except the red one uses the unselected
        // text color.
        if (mList.get(position).isSelect()){
            if (!TextUtils.isEmpty(App.Companion.getUser_school_color())){
                if (App.Companion.getUser_school_color().equals("1")){
                    holder.tvQuantity.setBackgroundResource(R.drawable.my_course_item_pop2_red);//选中状态
                    holder.tvQuantity.setTextColor(Color.parseColor(App.Companion.getTvColorRed()));
                }else {
                    holder.tvQuantity.setBackgroundResource(R.drawable.my_course_item_pop2);//选中状态
                    holder.tvQuantity.setTextColor(Color.parseColor(App.Companion.getTvColorUnSelect()));
                }
            }else {
                holder.tvQuantity.setBackgroundResource(R.drawable.my_course_item_pop2);//选中状态
                holder.tvQuantity.setTextColor(Color.parseColor(App.Companion.getTvColorUnSelect()));
            }
        }else{
            holder.tvQuantity.setBackgroundResource(R.drawable.my_course_item_pop);//默认状态
            holder.tvQuantity.setTextColor(Color.parseColor(App.Companion.getTvColorUnSelect()));
        }
        holder.tvQuantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag and mirrors it in the shared map: deselecting removes the key,
                // and selecting stores this DataBean under it. As a result, a selected option has
                // an entry and a deselected one has none.
                if (mList.get(position).isSelect()){
                    mList.get(position).setSelect(false);
                    App.Companion.getSelectMap().remove(popTag + position);
                }else {
                    mList.get(position).setSelect(true);
                    App.Companion.getSelectMap().put(popTag + position, mList.get(position));
                }
                // Restyles the tapped cell directly with the bind-time rules, so its look updates
                // without notifying the adapter.
                if (mList.get(position).isSelect()){
                    if (!TextUtils.isEmpty(App.Companion.getUser_school_color())){
                        if (App.Companion.getUser_school_color().equals("1")){
                            holder.tvQuantity.setBackgroundResource(R.drawable.my_course_item_pop2_red);//选中状态
                            holder.tvQuantity.setTextColor(Color.parseColor(App.Companion.getTvColorRed()));
                        }else {
                            holder.tvQuantity.setBackgroundResource(R.drawable.my_course_item_pop2);//选中状态
                            holder.tvQuantity.setTextColor(Color.parseColor(App.Companion.getTvColorUnSelect()));
                        }
                    }else {
                        holder.tvQuantity.setBackgroundResource(R.drawable.my_course_item_pop2);//选中状态
                        holder.tvQuantity.setTextColor(Color.parseColor(App.Companion.getTvColorUnSelect()));
                    }
                }else{
                    holder.tvQuantity.setBackgroundResource(R.drawable.my_course_item_pop);//默认状态
                    holder.tvQuantity.setTextColor(Color.parseColor(App.Companion.getTvColorUnSelect()));
                }
                // The listener runs after the flag and the map are updated, so it sees the new
                // state when counting.
                if (clickListener != null) {
                    clickListener.onClick(holder, position, mList);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvQuantity;
        public MyViewHolder(View view) {
            super(view);
            tvQuantity = view.findViewById(R.id.tv_quantity);
        }
    }
}
