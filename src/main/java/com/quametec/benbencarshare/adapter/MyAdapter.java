/*
 * Shows a user's order history as a list of order rows followed by one footer row that holds a
 * warning sentence with coloured parts. The row count is the list size plus one, and getItem
 * returns null for the footer position. onBindViewHolder uses that null, together with the holder
 * type, to tell the footer apart from an order. Order rows are filled according to the order's
 * status code, and rows for codes 4 and 5 forward clicks on the whole row to the
 * OnItemClickListener.
 */
package com.quametec.benbencarshare.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.bean.FinishedOrderBean;
import com.quametec.benbencarshare.util.StringForamts;
import com.quametec.benbencarshare.util.StringUtil;

import java.util.List;

public class MyAdapter extends BaseRecyclerAdapter implements View.OnClickListener {
    public static final int ITEM_TYPE_CONTENT = 0;
    public static final int ITEM_TYPE_BOTTOM = 1;
    /**
     * Used for every layout inflation in onCreateViewHolder.
     */
    Context context;
    /**
     * Held by reference, not copied, so changes the caller makes to this list show up on the next
     * bind; it must not be null, because the count and getItem read its size.
     */
    List<FinishedOrderBean.DataBean> list;
    /**
     * Overwritten on each order-row creation, so it only ever holds the most recently inflated
     * order view.
     */
    private View convertView;
    public MyAdapter(List<FinishedOrderBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new MyRvViewHolder(view, false);
    }

    @Override
    public int getAdapterItemViewType(int position) {
        // Positions below list.size() are orders and the position equal to list.size() is the
        // footer, so an empty list shows the footer alone.
        return position < list.size() ? ITEM_TYPE_CONTENT : ITEM_TYPE_BOTTOM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Stays null for any view type other than the two constants.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case ITEM_TYPE_CONTENT:
                // The row is inflated into parent with attachToRoot false, so its layout params
                // come from the RecyclerView while the RecyclerView still adds the view itself.
                convertView = LayoutInflater.from(context).inflate(R.layout.text_show, parent, false);
                holder = new MyRvViewHolder(convertView, true);
                break;
            case ITEM_TYPE_BOTTOM:
                View footerView = LayoutInflater.from(context).inflate(R.layout.fl_warn, parent, false);
                holder = new BottomViewHolder(footerView, true);
                break;
        }
        return holder;
    }

    private void setWarnText(BottomViewHolder footerHolder) {
        // The span offsets below are end-exclusive character indexes into this exact text (22
        // characters), so editing the text means recounting them; an end past the length throws
        // IndexOutOfBoundsException.
        SpannableString spanString = new SpannableString("在车辆使用期间,如无违章现象,订单会自动完成");
        // A span object can be attached to a Spannable only once (setting it again just moves it),
        // so each of the three ranges gets its own ForegroundColorSpan even though the colour is
        // the same.
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#faab92"));
        // Colours characters 1 to 6; the other two calls colour 9 to 13 and 17 to 21, which ends
        // at the last character.
        spanString.setSpan(span, 1, 7, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#faab92"));
        spanString.setSpan(span1, 9, 14, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#faab92"));
        spanString.setSpan(span2, 17, 22, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        footerHolder.tv_warn.setText(spanString);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, boolean isItem) {
        FinishedOrderBean.DataBean obj = getItem(position);
        // Only the footer position gives a null item, and the instanceof check keeps a plain
        // holder from being cast to BottomViewHolder.
        if (obj == null && !(holder instanceof MyRvViewHolder)) {
            BottomViewHolder footerHolder = (BottomViewHolder) holder;
            setWarnText(footerHolder);
        } else {//存储列表中item数据显示
            // A null status object or item at an order position throws here.
            int order_status = obj.getOrderStatus().getOrder_status();
            MyRvViewHolder itemHolder = (MyRvViewHolder) holder;
            // Any code other than 2, 4 or 5 binds nothing, so a recycled holder keeps the previous
            // order's text.
            switch (order_status) {
                case 2:
                    //已取消
                    itemHolder.tv_num.setText("订单管理：" + obj.getOrderId() );
                    itemHolder.tv_states.setText("已取消");
                    String time = obj.getTime();
                    // indexOf returns -1 when there is no '.', and substring(0, -1) then throws
                    // StringIndexOutOfBoundsException; with a dot, "10:30:00.0" becomes
                    // "10:30:00".
                    int cancel_index = time.indexOf(".");
                    String substring = time.substring(0, cancel_index);
                    itemHolder.tv_content.setText(obj.getCarInfo().getCartype().getBrands() + "\n车牌号：" + obj.getCarInfo().getCar_number() + "\n预约时间：" + substring + "\n取车网点：" + obj.getObtainPoint().getAddress());
                    itemHolder.tv_states.setTextColor(Color.parseColor("#11e368"));
                    // setOnClickListener in the other cases turns clickable back on, so a recycled
                    // row only needs it switched off here.
                    itemHolder.itemView.setClickable(false);
                    break;
                case 4:
                    //违章中
                    formatData(position, obj, itemHolder);
                    break;
                case 5:
                    setData(position, obj, itemHolder);
                    break;
                default:
                    break;
            }
        }
    }

    private void formatData(int position, FinishedOrderBean.DataBean obj, MyRvViewHolder itemHolder) {
        String insurance = list.get(position).getOrderFee().getInsurance();
        String longtime_cost = list.get(position).getOrderFee().getLongtime_cost();
        // Both fee strings must parse as numbers: null throws NullPointerException and other text
        // throws NumberFormatException; for example "12.5" and "3" give 15.5.
        double money = Double.parseDouble(insurance) + Double.parseDouble(longtime_cost);
        // Rounds to two decimals in the default locale, so 15.5 shows as "15.50" and some locales
        // use a comma separator.
        String totalCode = String.format("%.2f", money);
        itemHolder.tv_num.setText("订单管理：" + obj.getOrderId());
        itemHolder.tv_states.setText("违查中");
        itemHolder.tv_states.setTextColor(Color.parseColor("#ffa081"));
        // The int product wraps negative once getTimes() is above 35791; for 90 it gives 5,400,000
        // before formatTime sees it.
        int times = 60 * 1000 * (list.get(position).getTimes());
        String carEndTime = obj.getSendcar_time();
        int endIndex = carEndTime.indexOf(".");
        carEndTime.substring(0, endIndex);
        String s = obj.getUsercar_time();
        int startIndex = s.indexOf(".");
        s.substring(0, startIndex);
        itemHolder.tv_content.setText(obj.getCarInfo().getCartype().getBrands() +
                "\n车牌号：" + obj.getCarInfo().getCar_number() +
                "\n使用时间：" + StringUtil.getData(s) +
                "\n还车时间：" + StringUtil.getData(carEndTime) +
                "\n使用时长：" + StringForamts.formatTime(times) +
                "\n累计里程：" + list.get(position).getMile() + "km" +
                "\n订单费用：" + totalCode+"元" +
                "\n取车网点：" + list.get(position).getObtainPoint().getName() +
                "\n还车网点：" + list.get(position).getReturnPoint().getName());
        // The adapter itself is the listener, so onClick hands over the row view rather than a
        // position.
        itemHolder.itemView.setOnClickListener(this);
    }

    //已完成
    private void setData(int position, FinishedOrderBean.DataBean obj, MyRvViewHolder itemHolder) {

        // Same fee sum and two-decimal formatting as formatData, for example "20" and "0.5" give
        // "20.50".
        String m_insurance = list.get(position).getOrderFee().getInsurance();
        String m_longtime_cost = list.get(position).getOrderFee().getLongtime_cost();
        double m_money = Double.parseDouble(m_insurance) + Double.parseDouble(m_longtime_cost);
        String m_totalCode = String.format("%.2f", m_money);
        itemHolder.tv_states.setText("已完成");
        itemHolder.tv_states.setTextColor(Color.parseColor("#fefefe"));
        itemHolder.tv_num.setText("订单管理：" + obj.getOrderId());
        obj.getOrderId();
        String carEndTime = obj.getSendcar_time();
        int endIndex = carEndTime.indexOf(".");
        // The result is stored back, so the part after the first '.' is dropped; a value with no
        // '.' throws as in the status 2 case.
        carEndTime = carEndTime.substring(0, endIndex);
        String s = obj.getUsercar_time();
        int startIndex = s.indexOf(".");
        s = s.substring(0, startIndex);

        itemHolder.tv_content.setText(obj.getCarInfo().getCartype().getBrands() +
                "\n车牌号：" + obj.getCarInfo().getCar_number() +
                "\n使用时间：" + StringUtil.getData(s) +
                "\n还车时间：" + StringUtil.getData(carEndTime) +
                "\n使用时长：" + StringForamts.formatTime(60 * 1000 * (list.get(position).getTimes())) +
                "\n累计里程：" + list.get(position).getMile() +
                "\n订单费用：" + m_totalCode +
                "\n取车网点：" + list.get(position).getObtainPoint().getName() +
                "\n还车网点：" + list.get(position).getReturnPoint().getName());
        itemHolder.itemView.setOnClickListener(this);
    }

    /**
     * Holds the three text views of an order row; they are looked up only when isItem is true.
     */
    class MyRvViewHolder extends RecyclerView.ViewHolder {
        TextView tv_content;
        TextView tv_num;
        TextView tv_states;

        public MyRvViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                tv_content = (TextView) itemView.findViewById(R.id.car_use_details);
                tv_num = (TextView) itemView.findViewById(R.id.order_num);
                tv_states = (TextView) itemView.findViewById(R.id.order_states);
            }
        }
    }

    /**
     * Receives the clicked row view, not its position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view);
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getAdapterItemCount() {
        // The extra one is the footer, so the count is at least 1 even for an empty list.
        return list.size() + 1;
    }

    @Override
    public void onClick(View v) {
        // Clicks before a listener is set are ignored.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v);
        }
    }

    /**
     * Holds the footer's single text view, which setWarnText fills.
     */
    class BottomViewHolder extends RecyclerView.ViewHolder {
        TextView tv_warn;

        public BottomViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                tv_warn = ((TextView) itemView.findViewById(R.id.tv_warn));
            }
        }
    }

    /**
     * Returns null for any position at or past the list size, which is how the footer position is
     * recognised.
     */
    public FinishedOrderBean.DataBean getItem(int position) {
        FinishedOrderBean.DataBean item = null;
        if (position < list.size()) {
            item = list.get(position);
        }
        return item;
    }
}
