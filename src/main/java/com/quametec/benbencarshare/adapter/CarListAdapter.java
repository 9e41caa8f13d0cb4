/*
 * Shows cars in a RecyclerView, one item_use_car_now_car_list row per car, and reports taps by
 * position to an optional listener. setData copies the given cars into the adapter's own list, so
 * later changes to the caller's list do not show here. setData does not notify the view, so
 * callers must call a notify method after it for the rows to redraw.
 */
package com.quametec.benbencarshare.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.entity.Car;

import java.util.ArrayList;

public class CarListAdapter extends RecyclerView.Adapter<CarListAdapter.CarListViewHolder> {
    private Context mContext;
    private ArrayList<Car> mCars = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public CarListAdapter(Context context) {
        mContext = context;
    }

    public void setData(ArrayList<Car> cars) {
        mCars.clear();
        mCars.addAll(cars);
    }

    /**
     * Set this before rows are bound: rows bound earlier get no click handler until they are bound
     * again.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public CarListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        CarListViewHolder holder = new CarListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_use_car_now_car_list, parent, false));
        return holder;
    }


    @Override
    public void onBindViewHolder(final CarListViewHolder holder, final int position) {
        if (mCars.size() != 0) {
        }

        // With no listener set, the row is left without a click handler.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position given at bind time, which is the index into mCars as it
                    // stood at that bind.
                    mOnItemClickListener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mCars.size();
    }

    //创建ViewHolder
    class CarListViewHolder extends RecyclerView.ViewHolder {

        ImageView ivCar;
        ImageView ivShou;
        ImageView ivZi;
        ImageView ivYou;
        ImageView ivDian;
        TextView tvCarName;
        TextView tvCarCompany;
        TextView tvDianLiang;
        TextView tvCarBattery;
        TextView tvCostHour;
        TextView tvCarNum;
        TextView tvCarStrcture;

        /**
         * Looks up each child view once per row, so binding does not search the layout again;
         * tvCarBattery points at the tv_distance view.
         */
        public CarListViewHolder(View itemView) {
            super(itemView);
            ivCar = (ImageView) itemView.findViewById(R.id.iv_car);
            ivShou = (ImageView) itemView.findViewById(R.id.iv_shou);
            ivZi = (ImageView) itemView.findViewById(R.id.iv_zi);
            ivYou = (ImageView) itemView.findViewById(R.id.iv_you);
            ivDian = (ImageView) itemView.findViewById(R.id.iv_dian);
            tvCarName = (TextView) itemView.findViewById(R.id.tv_car_name);
            tvCarCompany = (TextView) itemView.findViewById(R.id.tv_car_company);
            tvDianLiang = (TextView) itemView.findViewById(R.id.tv_dianliang);
            tvCarBattery = (TextView) itemView.findViewById(R.id.tv_distance);
            tvCostHour = (TextView) itemView.findViewById(R.id.tv_cost_hour);
            tvCarNum = (TextView) itemView.findViewById(R.id.tv_car_num);
        }
    }

    /**
     * Receives the index, in the list passed to setData, of the row that was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
