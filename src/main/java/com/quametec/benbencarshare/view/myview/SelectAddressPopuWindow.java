/*
 * Shows a full-screen-width popup holding a vertical list of locations and reports which one the
 * user taps. The caller builds the popup, registers an OnItemClickListener, then passes a list to
 * setData. setData copies that list into the inner adapter and refreshes the rows, each showing
 * the entry's building text. A tap looks up the entry at the row's current layout position and
 * hands that LocationEntity to the listener. The context given to the constructor must be an
 * Activity, because the screen width is measured through it.
 */
package com.quametec.benbencarshare.view.myview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quametec.benbencarshare.R;
import com.quametec.benbencarshare.entity.LocationEntity;
import com.quametec.benbencarshare.util.ActivityUtil;

import java.util.ArrayList;

public class SelectAddressPopuWindow extends PopupWindow {

    private Context mContext;
    private SelectAddressAdapter addressAdapter;
    private OnItemClickListener mOnItemClickListener;

    /**
     * The context is cast to Activity to measure the screen width, so passing a plain application
     * or service context throws ClassCastException here.
     */
    public SelectAddressPopuWindow(Context context) {
        super();
        mContext = context;
        View view = View.inflate(mContext, R.layout.dialog_select_addr, null);
        int w = ActivityUtil.getScreenWidthMetrics((Activity) mContext);
        setContentView(view);
        setWidth(w);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);
        setFocusable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(colorDrawable);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_address);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addressAdapter = new SelectAddressAdapter();
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(addressAdapter);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Forwards to the adapter, which keeps its own list, so the caller's list can change later
     * without affecting the rows shown.
     */
    public void setData(ArrayList<LocationEntity> locationEntities) {
        addressAdapter.setData(locationEntities);
    }

    class SelectAddressAdapter extends RecyclerView.Adapter<SelectAddressAdapter.SelectAddressViewHolder> {

        private ArrayList<LocationEntity> mLocationEntities = new ArrayList<>();

        /**
         * The entries are copied into the adapter's own list rather than keeping the caller's
         * reference; a null argument fails in addAll.
         */
        public void setData(ArrayList<LocationEntity> locationEntities) {
            mLocationEntities.clear();
            mLocationEntities.addAll(locationEntities);
            notifyDataSetChanged();
        }

        @Override
        public SelectAddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SelectAddressViewHolder holder = new SelectAddressViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_item_select_addr_as_input, null));
            return holder;
        }

        @Override
        public void onBindViewHolder(final SelectAddressViewHolder holder, int position) {
            if (mLocationEntities != null && mLocationEntities.size() != 0) {
                holder.tvAddressName.setText(mLocationEntities.get(position).getBuilding());
            }
            // The click handler is attached only if a listener exists when the row is bound, so
            // setOnItemClickListener must be called before setData or rows bound earlier stay
            // unclickable.
            if (null != mOnItemClickListener) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read when the click happens rather than captured at bind
                        // time, so a recycled or moved row still resolves to the entry it
                        // currently shows.
                        int pos = holder.getLayoutPosition();
                        mOnItemClickListener.onItemClick(mLocationEntities.get(pos));
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return mLocationEntities.size();
        }

        class SelectAddressViewHolder extends RecyclerView.ViewHolder {
            TextView tvAddressName;

            public SelectAddressViewHolder(View itemView) {
                super(itemView);
                tvAddressName = (TextView) itemView.findViewById(R.id.tv_addr_name);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(LocationEntity locationEntity);
    }
}
