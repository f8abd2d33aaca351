/*
 * Shows a list of strings as tappable rows, one item_live_play view per string. Each bind writes
 * the string into the row's text view. When a listener has been registered, the bind also attaches
 * a click handler to the row layout that reports the bound position.
 */
package com.belneno.xuande.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belneno.xuande.R;

import java.util.List;

public class LivePlayRVAdapter extends RecyclerView.Adapter<LivePlayRVAdapter.MyViewHolder> {
    private Context context;
    /**
     * The adapter keeps the caller's list by reference, and a null list yields zero rows through
     * getItemCount.
     */
    private List<String> list;
    public LivePlayRVAdapter(Context context, List<String>list){
        this.context = context;
        this.list = list;
    }
    @NonNull
    @Override
    public LivePlayRVAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LivePlayRVAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_play, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final LivePlayRVAdapter.MyViewHolder holder, final int position) {
        holder.tvName.setText(list.get(position));
        // The handler is attached only at bind time, so setOnItemClickListener must be called
        // before rows bind, or the list refreshed afterwards, for taps to be reported.
        if (mItemClickListener != null) {//如果设置了点击事件就设置点击事件
            holder.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured when this row was bound; for example, the
                    // third string reports 2.
                    mItemClickListener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
    //定义MyViewHolder，继承自RecyclerView.ViewHolder
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private RelativeLayout rlItem;
        public MyViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_item_live_play);
            rlItem = view.findViewById(R.id.rl_item);
        }
    }
    //定义接口
    public interface ItemClickListener {
        /**
         * 点击了条目
         * @param position 条目位置
         */
        void onItemClick( int position);
    }
    //把接口传递过来
    private LivePlayRVAdapter.ItemClickListener mItemClickListener;

    /**
     * Stores a single listener, and a later call replaces the earlier one for rows bound
     * afterwards.
     */
    public void setOnItemClickListener(LivePlayRVAdapter.ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
}
