/*
 * Renders chat messages as history rows, each showing the sender, the content and a formatted
 * time. A divider view is hidden on the last row. The time is the message's own timestamp added to
 * a base value kept in App, formatted as a full date and time.
 */
package com.belneno.xuande.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gensee.entity.ChatMsg;
import com.belneno.xuande.R;
import com.belneno.xuande.base.App;

import java.text.SimpleDateFormat;
import java.util.List;

public class PlayRVAdapter extends RecyclerView.Adapter<PlayRVAdapter.MyViewHolder> {
    private Context context;
    /**
     * The list is kept by reference, so changes to the caller's list show once the adapter is
     * notified, and a null list gives zero rows.
     */
    private List<ChatMsg> msgList;
    public PlayRVAdapter(List<ChatMsg> msgList, Context context){
        this.context = context;
        this.msgList = msgList;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_paly_history, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        holder.tvContext.setText(msgList.get(i).getContent());
        holder.tvName.setText(msgList.get(i).getSender());
        // Only the last message hides the vTwo divider; every other row shows it.
        if (i == msgList.size() - 1){
            holder.vTwo.setVisibility(View.GONE);
        } else {
            holder.vTwo.setVisibility(View.VISIBLE);
        }
        // SimpleDateFormat.format treats this sum as milliseconds since the epoch. For example, a
        // base of 1000 and a message offset of 500 format the instant 1500 ms after the epoch, in
        // the device's default time zone.
        Long timeStamp = App.Companion.getReCordInfo() + msgList.get(i).getTimeStamp();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        holder.tvTime.setText(sdf.format(timeStamp));
    }

    @Override
    public int getItemCount() {
        return msgList == null ? 0 : msgList.size();
    }
    //定义MyViewHolder，继承自RecyclerView.ViewHolder
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName, tvContext, tvTime;
        private View vTwo;
        public MyViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_history_name);
            tvContext = view.findViewById(R.id.tv_history_text);
            tvTime = view.findViewById(R.id.tv_history_time);
            vTwo = view.findViewById(R.id.view_two);
        }
    }
}
