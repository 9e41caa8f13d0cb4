/*
 * Lists shops the same way the pick-up point list works, reusing the same row layout, view IDs and
 * holder shape. setData replaces the adapter's own copy of the shops and refreshes everything.
 * Each row shows a shop's name, address and distance, and if a listener is set, a tap reports the
 * row's layout position at that moment.
 */
package com.quametec.benbencarshare.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.entity.Shop;
import com.quametec.benbencarshare.util.StringUtil;

import java.util.ArrayList;

public class NearbyShopsAdapter extends RecyclerView.Adapter<NearbyShopsAdapter.NearbyOutletsViewHolder> {

    private Context mContext;
    /**
     * The adapter's own copy, filled only by setData.
     */
    private ArrayList<Shop> mShops = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public NearbyShopsAdapter(Context context) {
        mContext = context;
    }

    public void setData(ArrayList<Shop> shops) {
        // Replaces rather than appends; a null argument throws NullPointerException in addAll.
        mShops.clear();
        mShops.addAll(shops);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public NearbyOutletsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NearbyOutletsViewHolder holder = new NearbyOutletsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_nearby_outlets, parent, false));
        return holder;
    }

    @Override
    public int getItemCount() {
        return mShops.size();
    }

    @Override
    public void onBindViewHolder(final NearbyOutletsViewHolder holder, int position) {
        holder.tvPointAddress.setText(mShops.get(position).getPointAddress());
        holder.tvPointName.setText(mShops.get(position).getPointName());
        // The distance is passed to StringUtil with 0 as the second argument.
        holder.tvPointDistance.setText(StringUtil.changeToNumberDicemal(mShops.get(position).getDistance(), 0));
        // Only rows bound after the listener is set get a click handler.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is taken at tap time, so it matches the row's current place in
                    // the layout.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(pos);
                }
            });
        }
    }

    class NearbyOutletsViewHolder extends RecyclerView.ViewHolder {

        TextView tvPointName;
        TextView tvPointAddress;
        TextView tvPointDistance;

        public NearbyOutletsViewHolder(View itemView) {
            super(itemView);
            tvPointName = (TextView) itemView.findViewById(R.id.tv_outlets);
            tvPointAddress = (TextView) itemView.findViewById(R.id.tv_address);
            tvPointDistance = (TextView) itemView.findViewById(R.id.tv_distance);
        }
    }

}
