/*
 * Shows DianZhuang entries in a RecyclerView, one item_dianzhuang row each. Unlike the car list
 * adapters, its setData notifies the view itself, so calling it is enough to make the list redraw.
 * Each row holder finds its text views, checkboxes and ll_daohang layout once, when the holder is
 * created.
 */
package com.quametec.benbencarshare.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.entity.DianZhuang;

import java.util.ArrayList;

public class DianZhuangListAdapter extends RecyclerView.Adapter<DianZhuangListAdapter.DianZhuangListViewHolder> {
    private Context mContext;
    private ArrayList<DianZhuang> mDianZhuangs = new ArrayList<>();


    public DianZhuangListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the contents rather than appending to them. An empty list clears the view, and a
     * null list throws from addAll before anything is notified.
     */
    public void setData(ArrayList<DianZhuang> dianZhuangs) {
        mDianZhuangs.clear();
        mDianZhuangs.addAll(dianZhuangs);
        notifyDataSetChanged();
    }

    @Override
    public DianZhuangListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        DianZhuangListViewHolder holder = new DianZhuangListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_dianzhuang, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(DianZhuangListViewHolder holder, int position) {
        if (mDianZhuangs.size() != 0) {
        }

    }

    @Override
    public int getItemCount() {
        // The row count always matches the list passed to the last setData.
        return mDianZhuangs.size();
    }

    class DianZhuangListViewHolder extends RecyclerView.ViewHolder {
        TextView tvDianZhuangName;
        TextView tvDianZhuangAddress;
        TextView tvDistance;
        TextView tvDianZhuangTotal;
        TextView tvDianZhuangMan;
        TextView tvDianZhuangKuai;
        CheckBox cbOpen;
        CheckBox cbCharge;
        CheckBox cbParking;
        LinearLayout linearLayout;

        /**
         * Each view is found once per holder and then reused across binds; linearLayout is the
         * ll_daohang view.
         */
        public DianZhuangListViewHolder(View itemView) {
            super(itemView);
            tvDianZhuangName = (TextView) itemView.findViewById(R.id.tv_dianzhuang_name);
            tvDianZhuangAddress = (TextView) itemView.findViewById(R.id.tv_address);
            tvDistance = (TextView) itemView.findViewById(R.id.tv_distance_to_you);
            tvDianZhuangTotal = (TextView) itemView.findViewById(R.id.tv_total_num);
            tvDianZhuangMan = (TextView) itemView.findViewById(R.id.tv_man_num);
            tvDianZhuangKuai = (TextView) itemView.findViewById(R.id.tv_kuai_num);
            cbOpen = (CheckBox) itemView.findViewById(R.id.cb_open);
            cbCharge = (CheckBox) itemView.findViewById(R.id.cb_charge);
            cbParking = (CheckBox) itemView.findViewById(R.id.cb_parking);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.ll_daohang);
        }
    }
}
