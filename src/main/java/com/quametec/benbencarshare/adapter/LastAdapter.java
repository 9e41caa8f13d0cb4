/*
 * Binds a list of issued invoices to a RecyclerView through the refresh library's
 * BaseRecyclerAdapter. onCreateViewHolder inflates item_last_fapiao, each holder looks up its
 * seven text views once, and onBindViewHolder fills them with labelled text from the row at that
 * position. The adapter keeps the caller's list reference, so later changes to that list appear
 * once the adapter is notified.
 */
package com.quametec.benbencarshare.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.bean.FaPiaoShowBean;

import java.util.List;

/**
 * 已开发票Adapter
 */
public class LastAdapter extends BaseRecyclerAdapter<LastAdapter.LastViewHolder> {

    /**
     * The caller's list, not a copy; a null list makes getAdapterItemCount and binding throw.
     */
    List<FaPiaoShowBean.DataBean> list;

    public LastAdapter(List<FaPiaoShowBean.DataBean> list) {
        this.list = list;
    }

    @Override
    public LastViewHolder getViewHolder(View view) {
        // Wraps a view the base class already has, so no inflation happens here.
        return new LastViewHolder(view);
    }

    @Override
    public LastViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_last_fapiao, parent, false);
        return new LastViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LastViewHolder holder, int position, boolean isItem) {
        // position indexes the list directly and isItem is not checked, so every position the base
        // class binds must be inside the list.
        FaPiaoShowBean.DataBean dataBean = list.get(position);
        // Each value follows its label by string concatenation, so a missing field shows as the
        // label followed by "null".
        holder.tv_title.setText("发票抬头：" + dataBean.getTitle());
        holder.tv_content.setText("发票内容：" + dataBean.getContent());
        holder.tv_money.setText("发票金额：" + dataBean.getMoney());
        holder.tv_name.setText("收件人：" + dataBean.getName());
        holder.tv_phone.setText("联系电话：" + dataBean.getPhone());
        holder.tv_address.setText("邮寄地址：" + dataBean.getAddress());
        holder.tv_num.setText("订单号：" + dataBean.getTrade_no());
    }

    @Override
    public int getAdapterItemCount() {
        return list.size();
    }

    public class LastViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_title;
        private final TextView tv_content;
        private final TextView tv_money;
        private final TextView tv_name;
        private final TextView tv_phone;
        private final TextView tv_address;
        private final TextView tv_num;

        public LastViewHolder(View itemView) {
            super(itemView);
            // Views are found once per holder so binding does no lookups; an id missing from the
            // layout leaves that field null and binding then throws.
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_phone = (TextView) itemView.findViewById(R.id.tv_phone);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
        }
    }
}
