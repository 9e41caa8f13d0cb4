/*
 * Lists car pick-up points: setData copies the given points into the adapter's own list and
 * refreshes the whole list. Each row shows a point's name, address and distance, with the distance
 * passed through StringUtil with 0 as the second argument. If a listener has been set, a tap
 * reports the row's current layout position.
 */
package com.quametec.benbencarshare.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.entity.CarPoint;
import com.quametec.benbencarshare.util.StringUtil;

import java.util.ArrayList;

public class NearbyOutletsAdapter extends RecyclerView.Adapter<NearbyOutletsAdapter.NearbyOutletsViewHolder> {

    private Context mContext;
    /**
     * The adapter's own copy, so later changes to the caller's list are not seen until setData is
     * called again.
     */
    private ArrayList<CarPoint> mCarPoints = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public NearbyOutletsAdapter(Context context) {
        mContext = context;
    }

    public void setData(ArrayList<CarPoint> carPoints) {
        // Clearing first means the list is replaced, not appended to; a null argument throws
        // NullPointerException in addAll.
        mCarPoints.clear();
        mCarPoints.addAll(carPoints);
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
        return mCarPoints.size();
    }

    @Override
    public void onBindViewHolder(final NearbyOutletsViewHolder holder, int position) {
        holder.tvPointAddress.setText(mCarPoints.get(position).getPointAddress());
        holder.tvPointName.setText(mCarPoints.get(position).getPointName());
        holder.tvPointDistance.setText(StringUtil.changeToNumberDicemal(mCarPoints.get(position).getDistance(), 0));
        // The click handler is only attached to rows bound after a listener is set, and a rebind
        // does not remove one attached earlier.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read when the tap happens, not at bind time, so the position stays right
                    // after items move without a rebind.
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
