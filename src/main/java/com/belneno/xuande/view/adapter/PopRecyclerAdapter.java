/*
 * Builds a filter panel in which each row is one option group: a title, an "all" toggle and a
 * nested three-column grid of options driven by PopScreenAdapter. Group state lives in each
 * PopupItemBean's radio flag and in its DataBeans' select flags. The all toggle and the grid keep
 * these in step: toggling all passes the new flag on to the options, and tapping an option
 * recomputes whether every option is selected. After either change the row restyles its all toggle
 * and tells the registered listener.
 */
package com.belneno.xuande.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.xuande.R;
import com.belneno.xuande.base.App;
import com.belneno.xuande.model.PopupItemBean;
import com.belneno.xuande.utils.PopUtils;

import java.util.List;

public class PopRecyclerAdapter extends RecyclerView.Adapter<PopRecyclerAdapter.MyViewHolder> {
    private Context context;
    private List<PopupItemBean> pib;
    //判断用户是否选择了全部
    private boolean allTag = false;
    public PopRecyclerAdapter(Context context, List<PopupItemBean> pib) {
        this.context = context;
        this.pib = pib;
    }

    //定义接口
    public interface OnItemClickListener {
        /**
         * 点击了条目
         */
        void onClick(boolean allTag);
    }

    //把接口传递过来
    private OnItemClickListener clickListener;

    /**
     * Must be set before the user taps, since both tap paths in a row call it directly.
     */
    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.pop_item_recycler, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        //每个筛选项的key由pop标识和位置组成
        final String popTag = App.Companion.getPopItemTag() + position;
        //同一页的adapter和manager
        final PopScreenAdapter screenAdapter = new PopScreenAdapter(context, pib.get(position).getAllData(), popTag);
        holder.rvItem.setLayoutManager(new GridLayoutManager(context, 3));
        holder.rvItem.setAdapter(screenAdapter);
        holder.tvTitle.setText(pib.get(position).getTitle());
        setAllSelectView(position, holder);
        holder.tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the group's radio flag and passes the new value, together with the
                // options, the nested adapter and the group tag, to PopUtils.allSelect.
                if (!pib.get(position).isRadioSelect()){
                    //Map和item都要接收到信息
                    pib.get(position).setRadioSelect(true);
                    PopUtils.allSelect(pib.get(position).getAllData(), true, screenAdapter, popTag);
                } else {
                    pib.get(position).setRadioSelect(false);
                    PopUtils.allSelect(pib.get(position).getAllData(), false, screenAdapter, popTag);
                }
                setAllSelectView(position, holder);
                // The listener receives true on this path and on the option path alike.
                clickListener.onClick(true);
            }
        });
        screenAdapter.setClickListener(new PopScreenAdapter.OnItemClickListener() {
            @Override
            public void onClick(PopScreenAdapter.MyViewHolder holders, int positionItem, List<PopupItemBean.DataBean> mList) {
                //判读是否全部选择了
                int selectedCount = 0;
                for (PopupItemBean.DataBean dataBean : mList){
                    if (dataBean.isSelect()){
                        selectedCount++;
                    }
                }
                if (mList.size() == selectedCount){
                    pib.get(position).setRadioSelect(true);
                }else {
                    pib.get(position).setRadioSelect(false);
                }
                setAllSelectView(position, holder);
                clickListener.onClick(true);
            }
        });
    }

    /**
     * Chooses the all toggle's look from the radio flag. When the flag is set, a school color of
     * "1" gives the red selected drawable and red text, and any other or empty value gives the
     * plain selected drawable with the unselected text color. When the flag is clear, the default
     * drawable and the unselected text color are used.
     */
    private void setAllSelectView(int position, @NonNull MyViewHolder holder) {
        if (pib.get(position).isRadioSelect()) {
            if (!TextUtils.isEmpty(App.Companion.getUser_school_color())){
                if (App.Companion.getUser_school_color().equals("1")){
                    holder.tvAll.setBackgroundResource(R.drawable.my_course_item_pop2_red);
                    holder.tvAll.setTextColor(Color.parseColor(App.Companion.getTvColorRed()));
                }else {
                    holder.tvAll.setBackgroundResource(R.drawable.my_course_item_pop2);
                    holder.tvAll.setTextColor(Color.parseColor(App.Companion.getTvColorUnSelect()));
                }
            }else {
                holder.tvAll.setBackgroundResource(R.drawable.my_course_item_pop2);
                holder.tvAll.setTextColor(Color.parseColor(App.Companion.getTvColorUnSelect()));
            }
        } else {
            holder.tvAll.setBackgroundResource(R.drawable.my_course_item_pop);
            holder.tvAll.setTextColor(Color.parseColor(App.Companion.getTvColorUnSelect()));
        }
    }

    @Override
    public int getItemCount() {
        return pib.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView rvItem;
        private TextView tvAll, tvTitle;
        MyViewHolder(@NonNull View view) {
            super(view);
            rvItem = view.findViewById(R.id.rv_pop_item);
            tvAll = view.findViewById(R.id.tv_all);
            tvTitle = view.findViewById(R.id.tv_pop_item_recycler);
        }
    }
}
