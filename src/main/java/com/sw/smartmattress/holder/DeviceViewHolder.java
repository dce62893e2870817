/*
 * RecyclerView row holder for one device entry. ButterKnife fills the three view fields when the
 * holder is constructed. The adapter then attaches a click handler that passes the row position
 * and its BleDevice to a DevicesItemClickListener.
 */
package com.sw.smartmattress.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.clj.fastble.data.BleDevice;
import com.sw.smartmattress.R;
import com.sw.smartmattress.global.DevicesItemClickListener;

@SuppressWarnings("all")
public class DeviceViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_item_devices_name)
    public TextView mTvItemDevicesName;
    @BindView(R.id.tv_item_devices_connect)
    public TextView mTvItemDevicesConnect;
    @BindView(R.id.rv_item_devic)
    public RelativeLayout mRvItemDevic;
    private View itemView;

    public DeviceViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        // The annotated view fields stay null until this binding runs against the inflated row.
        ButterKnife.bind(this, itemView);
    }

    public void setOnItemClickListener(int position, BleDevice bleDevice,
                                       DevicesItemClickListener onItemClickListener) {
        // Each call replaces the row's earlier click listener, so a recycled holder reports only
        // the latest position and device.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(position, bleDevice);
            }
        });
    }
}
