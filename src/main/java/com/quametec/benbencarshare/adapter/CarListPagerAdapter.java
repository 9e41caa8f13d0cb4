/*
 * Builds one pager page per car from item_user_car_now_dialog, showing the car's name, number and
 * fare text. getView inflates a new view every time and does not use convertView. The adapter
 * keeps the caller's list itself rather than a copy, so changes to that list show once the pager
 * refreshes.
 */
package com.quametec.benbencarshare.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.entity.Car;
import com.quametec.benbencarshare.entity.CarPoint;
import com.quametec.benbencarshare.view.myview.RecyclingPagerAdapter;

import java.util.ArrayList;

public class CarListPagerAdapter extends RecyclingPagerAdapter {
    private Context mContext;
    private ArrayList<Car> mCars;
    CarPoint carPoint;

    public CarListPagerAdapter(Context context, ArrayList<Car> cars, CarPoint carPoint) {
        mContext = context;
        mCars = cars;
        this.carPoint = carPoint;
    }

    @Override
    public int getCount() {
        // The page count follows the shared list's size directly.
        return mCars.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        View view = View.inflate(mContext, R.layout.item_user_car_now_dialog, null);
        ImageView ivCar = (ImageView) view.findViewById(R.id.iv_car);
        ImageView ivLeft = (ImageView) view.findViewById(R.id.iv_left);

        ImageView ivShou = (ImageView) view.findViewById(R.id.iv_shou);
        ImageView ivZi = (ImageView) view.findViewById(R.id.iv_zi);
        ImageView ivYou = (ImageView) view.findViewById(R.id.iv_you);
        ImageView ivDian = (ImageView) view.findViewById(R.id.iv_dian);
        TextView tvCarName = (TextView) view.findViewById(R.id.tv_car_name);
        TextView tvCarCompany = (TextView) view.findViewById(R.id.tv_car_company);
        TextView tv_cost = (TextView) view.findViewById(R.id.tv_cost);
        TextView tv_cost_day = (TextView) view.findViewById(R.id.tv_cost_day);
        TextView tvCarNum = (TextView) view.findViewById(R.id.tv_car_num);
        // The left arrow is hidden on the first page only, because no page comes before it.
        if (position == 0) {
            ivLeft.setVisibility(View.GONE);
        } else {
            ivLeft.setVisibility(View.VISIBLE);
        }

        tvCarName.setText(mCars.get(position).getCarName());
        Log.d("getCarName", mCars.get(position).getCarName());

        Log.d("CarList", mCars.get(position).getCarName());
        tvCarNum.setText(mCars.get(position).getCarNum());

        String carCostKm = mCars.get(position).getCarCostKm();
        String carCostM = mCars.get(position).getCarCostM();
        // A per-km fare of zero hides the car name; a missing or non-numeric fare changes nothing
        // and the fare text shows as it came.
        try {
            // "0" or "0.0" parses to zero and hides the name, while "1.5" leaves it shown. If
            // carCostKm fails to parse, the carCostM check is skipped as well, since both checks
            // share one try block.
            if (Double.parseDouble(carCostKm) == 0) {
                tvCarName.setVisibility(View.GONE);

            }
            if (Double.parseDouble(carCostM) == 0) {
            }
        } catch (Exception e) {
        }
        // Example: carCostM 0.5 and carCostKm 1.2 give 计费标准：0.5元/每分+1.2元/km.
        tv_cost.setText("计费标准：" + carCostM + "元/每分" + "+" + carCostKm + "元/km");
        // The 88-per-day figure is fixed text; only the per-km part comes from the car.
        tv_cost_day.setText("或88元/车天" + "+" + carCostKm + "元/km");
        // Sets the same white car picture on this page when any car in the list is non-null, so
        // the picture does not depend on position.
        for (int i = 0; i < mCars.size(); i++) {
            Car car = mCars.get(i);
            if (car != null) {
                ivCar.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.whitecar));
            }
        }
        return view;

    }


}
