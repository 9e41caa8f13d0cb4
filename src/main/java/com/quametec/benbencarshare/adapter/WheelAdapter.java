/*
 * Shows a list of server entries, with each row giving an entry's city name and remark. Tapping a
 * row's container view reports that entry's city name and server IP to the listener. The list is
 * the caller's, used by reference, so its size is read each time the count is asked for.
 */
package com.quametec.benbencarshare.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.bean.ServerBean;

import java.util.List;

public class WheelAdapter extends RecyclerView.Adapter<WheelAdapter.WheelHolder> {
    /**
     * Not copied; it must not be null, and changes to it need a notify call to be shown.
     */
    List<ServerBean.DataBean> list;

    public WheelAdapter(List<ServerBean.DataBean> list) {
        this.list = list;
    }

    @Override
    public WheelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_w, parent, false);
        WheelHolder wheelHolder = new WheelHolder(inflate);
        return wheelHolder;
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(WheelHolder holder, final int position) {
        // Appending "" turns a null value into the text "null" instead of passing null to setText.
        holder.tv1.setText(list.get(position).getCityname() + "");
        holder.tv2.setText(list.get(position).getRemark() + "");
        // The listener goes on the container view found by its ID, not on itemView.
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Reads the list again at tap time with the position captured at bind, so the
                    // list must still hold that index.
                    onItemClickListener.onClick(list.get(position).getCityname(),list.get(position).getServerIp() );
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Static, so it keeps no reference to the adapter; it only caches the two text views and the
     * clickable container.
     */
    public static class WheelHolder extends RecyclerView.ViewHolder {
        private final TextView tv1;
        private final TextView tv2;
        private final View ll;

        public WheelHolder(View itemView) {
            super(itemView);
            ll = itemView.findViewById(R.id.ll);
            tv1 = ((TextView) itemView.findViewById(R.id.tv_1));
            tv2 = ((TextView) itemView.findViewById(R.id.tv_2));
        }
    }

    public interface OnItemClickListener {
        /**
         * Gets the raw values of one entry, with no "" appended, so nulls arrive as null.
         */
        void onClick(String cityName, String serverIp);
    }
}
