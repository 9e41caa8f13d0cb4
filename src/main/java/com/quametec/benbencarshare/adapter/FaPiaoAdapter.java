/*
 * Shows recharge records in a list built on the refresh library's BaseRecyclerAdapter, with a
 * checkbox in each row. The checkbox state comes from a parallel list of IsSelectedBean, and both
 * lists are read at the same index. A tap does not change any bean itself: it passes the checkbox
 * and the row's current position to the OnCheckedListener. Because each bind resets the box from
 * state_list, any change to the selection has to be made in that list to last.
 */
package com.quametec.benbencarshare.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.bean.IsSelectedBean;
import com.quametec.benbencarshare.bean.RechargeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票Adapter
 */
public class FaPiaoAdapter extends BaseRecyclerAdapter<FaPiaoAdapter.FaPiaoViewHolder> {


    int state;
    List<IsSelectedBean> state_list;
    /**
     * This empty list is replaced by the constructor's argument.
     */
    List<RechargeBean.DataBean> list = new ArrayList<>();
    OnCheckedListener onCheckedListener;

    //构造函数
    public FaPiaoAdapter(List<RechargeBean.DataBean> list, List<IsSelectedBean> state_list) {
        // Both lists are kept by reference, so the caller can change the selection beans and
        // rebind to show the new state.
        this.list = list;
        this.state_list = state_list;
    }

    @Override
    public FaPiaoViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        //代表recyclerview的一个item展示给用户的View
        View view_style = LayoutInflater.from(parent.getContext()).inflate(R.layout.fapiao_show, parent, false);
        //将view_style传递给viewHolder
        FaPiaoViewHolder viewholder = new FaPiaoViewHolder(view_style);
        return viewholder;
    }

    @Override
    public FaPiaoViewHolder getViewHolder(View view) {
        // Wraps a view the base adapter supplies in the same holder type, so both creation paths
        // give identical holders.
        return new FaPiaoViewHolder(view);
    }

    public class FaPiaoViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox cb_select;
        public final TextView tv_num;
        public final TextView tv_money;

        private final TextView tv_pay_type;

        private final TextView tv_date;

        public FaPiaoViewHolder(View itemView) {
            super(itemView);
            // tv_pay_type is the view with id tv1.
            tv_pay_type = (TextView) itemView.findViewById(R.id.tv1);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            cb_select = (CheckBox) itemView.findViewById(R.id.cb_select);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
        }
    }

    public void setOnCheckedListener(OnCheckedListener onCheckedListener) {
        this.onCheckedListener = onCheckedListener;
    }


    public interface OnCheckedListener {
        void OnChecked(CheckBox checkBox, int position);
    }

    @Override
    public void onBindViewHolder(final FaPiaoViewHolder holder, int position, boolean isItem) {
        // state_list must be at least as long as list, or this call throws
        // IndexOutOfBoundsException for the later rows.
        IsSelectedBean isSelectedBean = state_list.get(position);
        RechargeBean.DataBean dataBean = list.get(position);
        String trade_no = dataBean.getOut_trade_no();
        String gmt_payment = dataBean.getGmt_payment();
        String receipt_amount = dataBean.getReceipt_amount();

        Log.d("cvzdsd", "" + state);

        // Values 1 and 2 each set their own label. Any other value sets no text, so the row keeps
        // whatever that view showed last.
        switch (dataBean.getPay_type()) {
            case 1:
                holder.tv_pay_type.setText("充值方式：支付宝充值");
                break;
            case 2:
                holder.tv_pay_type.setText("充值方式：微信充值");
                break;
        }
        holder.tv_date.setText("支付时间：" + gmt_payment);
        holder.tv_num.setText(trade_no);
        // Set from the bean on every bind, so a reused row shows this record's selection and not
        // the one it showed before.
        holder.cb_select.setChecked(isSelectedBean.isSelect);
        // Replaces the click listener on every bind; the position is read at tap time rather than
        // bind time.
        setOnClick(holder);
        holder.tv_money.setText(receipt_amount);
    }

    private void setOnClick(final FaPiaoViewHolder holder) {
        holder.cb_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCheckedListener != null) {
                    // getLayoutPosition gives the row's place at the moment of the tap, so the
                    // index stays right after rows move.
                    int layoutPosition = holder.getLayoutPosition();
                    onCheckedListener.OnChecked((CheckBox) v, layoutPosition);
                }
            }
        });
    }

    /**
     * Counts only list, not state_list, so the two must be kept the same length by the caller.
     */
    @Override
    public int getAdapterItemCount() {
        return list.size();
    }

}
