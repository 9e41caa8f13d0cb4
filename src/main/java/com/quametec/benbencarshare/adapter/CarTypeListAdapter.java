/*
 * Backs a RecyclerView of car types, inflating one item_list_use_car_after row per car in its
 * list. The list is the adapter's own copy, filled by setData, and the row count follows its size.
 */
package com.quametec.benbencarshare.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.entity.Car;

import java.util.ArrayList;

public class CarTypeListAdapter extends RecyclerView.Adapter<CarTypeListAdapter.CarTypeViewHolder> {
    private Context mContext;
    private ArrayList<Car> mCars = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public CarTypeListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the contents without notifying the RecyclerView, so the caller must call
     * notifyDataSetChanged afterwards.
     */
    public void setData(ArrayList<Car> cars) {
        mCars.clear();
        mCars.addAll(cars);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public CarTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView can attach the row itself.
        CarTypeViewHolder holder = new CarTypeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_list_use_car_after, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(CarTypeViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return mCars.size();
    }

    class CarTypeViewHolder extends RecyclerView.ViewHolder {
        TextView tvCarName;

        public CarTypeViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Receives the index of the row that was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
