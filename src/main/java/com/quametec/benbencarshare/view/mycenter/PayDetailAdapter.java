/*
 * Lists payment records (ShowCustmerBean.DataBean) in a RecyclerView through the refresh library's
 * BaseRecyclerAdapter. Each row shows a title and an order number built from the order id, the
 * payment date, and the amount as given. The constructor keeps the caller's list reference, and
 * the item count is that list's size, so the list must not be null.
 */
package com.quametec.benbencarshare.view.mycenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.bean.ShowCustmerBean;

import java.util.List;

class PayDetailAdapter extends BaseRecyclerAdapter<PayDetailAdapter.MyViewHolder> {
    List<ShowCustmerBean.DataBean> list;
    Context context;

    public PayDetailAdapter(Context context, List<ShowCustmerBean.DataBean> list) {

        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder getViewHolder(View view) {
        // Wraps a view the base adapter supplies in the same holder type. The TextView fields are
        // null if that view lacks these ids.
        return new MyViewHolder(view);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Inflated with no parent, so the root's layout_ attributes from the XML are not applied
        // as RecyclerView layout params.
        View view_c = View.inflate(context, R.layout.money_use_layout, null);
        MyViewHolder myViewHolder = new MyViewHolder(view_c);

        return myViewHolder;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_money;
        private TextView tv_title;
        private TextView tv_date;
        private TextView tv_num;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position, boolean isItem) {
        ShowCustmerBean.DataBean dataBean = list.get(position);
        int order_id = dataBean.getOrder_id();
        String pay_time = dataBean.getPay_time();
        String money = dataBean.getMoney();

        // For order_id 42 the title reads "订单 42 租金支出" and the number line reads "订单编号：42". The
        // money string is shown unformatted.
        holder.tv_title.setText("订单 " + order_id + " 租金支出");
        holder.tv_date.setText("交易日期：" + pay_time);
        holder.tv_num.setText("订单编号：" + order_id);
        holder.tv_money.setText(money);
    }

    @Override
    public int getAdapterItemCount() {
        return list.size();
    }


}
