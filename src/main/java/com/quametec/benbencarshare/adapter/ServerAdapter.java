/*
 * Shows a list of strings, one per row, using the caller's list by reference. A tap on a row's
 * text is reported as the position captured at bind time, and that position is also stored as the
 * current selection. Nothing is recorded when no listener is set.
 */
package com.quametec.benbencarshare.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quametec.benbencarshare.R;

import java.util.List;

public class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.ServerViewHolder> {
    /**
     * -1 means no row has been chosen; it changes only when a tap is reported to a listener.
     */
    int select_position = -1;
    @Override
    public ServerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_li_server, parent, false);
        return new ServerViewHolder(inflate);
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ServerViewHolder holder, final int position) {
        // The list must not be null and must still hold this position; it is read live, not
        // copied.
        String s = list.get(position);
        holder.tv_server.setText(s);
        holder.tv_server.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Stored only when a listener exists, so taps without one leave the selection
                    // unchanged.
                    select_position = position;
                    // The position is the one from this bind, so if items move without notifying
                    // the adapter, a stale index is reported.
                    onItemClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Set only by the constructor and shared with the caller.
     */
    List<String> list;
    public ServerAdapter(List<String> list) {
        this.list = list;
    }

    class ServerViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_server;

        public ServerViewHolder(View itemView) {
            super(itemView);
            tv_server = (TextView) itemView.findViewById(R.id.tv_server);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
