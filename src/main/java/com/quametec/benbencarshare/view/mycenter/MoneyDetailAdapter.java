/*
 * Renders recharge records as rows for the XRefreshView recycler adapter base class. It holds the
 * list it is given by reference, so the activity adds pages to that list and calls
 * notifyDataSetChanged. getAdapterItemCount reports the list's size. onBindViewHolder fills one
 * row per record with the payment channel, date, amount and order number, through the four text
 * views each MyViewHolder looks up once.
 */
package com.quametec.benbencarshare.view.mycenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.bean.RechargeBean;

import java.util.List;

class MoneyDetailAdapter extends BaseRecyclerAdapter<MoneyDetailAdapter.MyViewHolder>{
    Context context ;
    List<RechargeBean.DataBean> list ;

    public MoneyDetailAdapter(Context context, List<RechargeBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder getViewHolder(View view) {
        return new MyViewHolder(view) ;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Inflated with a null parent, so the layout_width and layout_height set on the row's root
        // in XML are not applied.
        View view = View.inflate(context, R.layout.money_use_layout,null);
        MoneyDetailAdapter.MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position, boolean isItem) {
        RechargeBean.DataBean dataBean = list.get(position);
        String out_trade_no = dataBean.getOut_trade_no();
        int pay_type = dataBean.getPay_type();
        // pay_type 1 shows an Alipay recharge title and 2 a WeChat recharge title. Any other value
        // leaves whatever title the recycled holder showed last.
        switch (pay_type){
            case 1:
                holder.tv_title.setText("支付宝充值");
                break;
            case 2:
                holder.tv_title.setText("微信充值");
                break;
        }
        String gmt_payment = dataBean.getGmt_payment();
        // String concatenation turns a null field into the text "null" after its label.
        holder.tv_date.setText("订单日期："+gmt_payment);
        String receipt_amount = dataBean.getReceipt_amount();
        holder.tv_money.setText("订单金额："+receipt_amount);
        holder.tv_num.setText("订单编号："+out_trade_no);
    }

    @Override
    public int getAdapterItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_money;
        TextView tv_title;
        TextView tv_date;
        TextView tv_num;

        /**
         * Looks up the four text views once per holder, so binding only sets their text.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
        }
    }
}
