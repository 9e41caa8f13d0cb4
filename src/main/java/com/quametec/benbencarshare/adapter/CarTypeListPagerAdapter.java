/*
 * Builds one pager page per car from item_dialog_use_car_after, showing the car name and left and
 * right arrows. The arrows show whether another page lies before or after the current one. Each
 * getView inflates a new view without using convertView, and the list is held by reference.
 */
package com.quametec.benbencarshare.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.entity.Car;
import com.quametec.benbencarshare.view.myview.RecyclingPagerAdapter;

import java.util.ArrayList;

public class CarTypeListPagerAdapter extends RecyclingPagerAdapter {
    private Context mContext;
    private ArrayList<Car> mCars;

    public CarTypeListPagerAdapter(Context context, ArrayList<Car> cars) {
        mContext = context;
        mCars = cars;
    }

    @Override
    public int getCount() {
        return mCars.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        View view = View.inflate(mContext, R.layout.item_dialog_use_car_after, null);
        ImageView ivCar = (ImageView) view.findViewById(R.id.iv_car);
        ImageView ivLeft = (ImageView) view.findViewById(R.id.iv_left);
        ImageView ivRight = (ImageView) view.findViewById(R.id.iv_right);
        ImageView ivShou = (ImageView) view.findViewById(R.id.iv_shou);
        ImageView ivZi = (ImageView) view.findViewById(R.id.iv_zi);
        ImageView ivYou = (ImageView) view.findViewById(R.id.iv_you);
        ImageView ivDian = (ImageView) view.findViewById(R.id.iv_dian);
        TextView tvCarName = (TextView) view.findViewById(R.id.tv_car_name);
        TextView tvCarType = (TextView) view.findViewById(R.id.tv_car_type);
        TextView tvMoneyDay = (TextView) view.findViewById(R.id.tv_money_day);
        // Example with three cars: page 0 shows only the right arrow, page 1 shows both, and page
        // 2 shows only the left. With one car, both arrows are hidden.
        if (position == 0) {
            ivLeft.setVisibility(View.GONE);
        } else {
            ivLeft.setVisibility(View.VISIBLE);
        }
        if (position == mCars.size() - 1) {
            ivRight.setVisibility(View.GONE);
        } else {
            ivRight.setVisibility(View.VISIBLE);
        }
        tvCarName.setText(mCars.get(position).getCarName());
        return view;
    }
}
