/*
 * Shows a list of records, each row holding four text fields taken from one record. setDatas
 * replaces the adapter's own copy of the records but does not notify the RecyclerView, so the
 * caller must call a notify method afterwards for the new rows to appear. The row count follows
 * the copied list.
 */
package com.quametec.benbencarshare.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.entity.WeiZhangJiLu;

import java.util.ArrayList;

public class WeiZhangKouFeiAdapter extends RecyclerView.Adapter<WeiZhangKouFeiAdapter.WeiZhangKouFeiViewHoler> {
    /**
     * The adapter's own list, so the caller's list can change without affecting what is shown.
     */
    private ArrayList<WeiZhangJiLu> mDatas = new ArrayList<>();
    private Context mContext;

    public WeiZhangKouFeiAdapter(Context context) {
        mContext = context;
    }

    //设置需要显示的数据
    public void setDatas(ArrayList<WeiZhangJiLu> datas) {
        // Replaces the contents rather than appending; a null argument throws NullPointerException
        // in addAll.
        mDatas.clear();
        mDatas.addAll(datas);
    }

    @Override
    public WeiZhangKouFeiViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        //解析填充item数据
        WeiZhangKouFeiViewHoler holer = new WeiZhangKouFeiViewHoler(LayoutInflater.from(mContext).inflate(R.layout.item_weizhangjilu, parent, false));
        return holer;
    }

    @Override
    public void onBindViewHolder(WeiZhangKouFeiViewHoler holder, int position) {
        // The count is mDatas.size(), so with an empty list no row is bound.
        if (mDatas.size() != 0) {
            // The four values from one record go into the four text views in the same order each
            // time.
            holder.tvOrderId.setText(mDatas.get(position).getId());
            holder.tvYuanyin.setText(mDatas.get(position).getYuanyin());
            holder.tvTime.setText(mDatas.get(position).getTime());
            holder.tvMoney.setText(mDatas.get(position).getMoney());
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Looks up the four text views once per row view so binding does not search the layout again.
     */
    class WeiZhangKouFeiViewHoler extends RecyclerView.ViewHolder {

        TextView tvOrderId;
        TextView tvYuanyin;
        TextView tvTime;
        TextView tvMoney;

        public WeiZhangKouFeiViewHoler(View itemView) {
            super(itemView);
            tvOrderId = (TextView) itemView.findViewById(R.id.tv_order_id);
            tvYuanyin = (TextView) itemView.findViewById(R.id.tv_yuanyin);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvMoney = (TextView) itemView.findViewById(R.id.tv_money);
        }
    }

}
