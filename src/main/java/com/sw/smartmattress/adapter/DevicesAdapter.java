/*
 * Binds a list of scanned BLE devices to rows that show each device's name and whether its MAC
 * equals the one remembered connected MAC, and forwards clicks with position and device to the
 * supplied listener. The list is kept by reference, so the owner must call the notify methods
 * after changing it. connectFinish moves the connected mark and redraws every row.
 */
package com.sw.smartmattress.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.clj.fastble.data.BleDevice;
import com.sw.smartmattress.R;
import com.sw.smartmattress.global.DevicesItemClickListener;
import com.sw.smartmattress.holder.DeviceViewHolder;

import java.util.List;

/**
 * 扫描到的蓝牙设备列表, 标出已连接的设备.
 **/
public class DevicesAdapter extends RecyclerView.Adapter<DeviceViewHolder> {

    private final Context mContext;
    private final List<BleDevice> mBleDeviceList;
    private final DevicesItemClickListener mClickListener;
    private String mConnectMac = "";

    public DevicesAdapter(Context context, List<BleDevice> bleDeviceList, DevicesItemClickListener clickListener) {
        mContext = context;
        mBleDeviceList = bleDeviceList;
        mClickListener = clickListener;
    }

    public String getmConnectMac() {
        return mConnectMac;
    }

    /**
     * Replaces the remembered MAC and redraws every row, since both the old and the new connected
     * row change label; only one device is marked at a time.
     */
    public void connectFinish(String mac) {
        mConnectMac = mac;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeviceViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_devices, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        BleDevice bleDevice = mBleDeviceList.get(position);
        holder.mTvItemDevicesName.setText(bleDevice.getName());
        // Calls equals on the device MAC, so getMac must not return null for any listed device.
        holder.mTvItemDevicesConnect.setText(bleDevice.getMac().equals(mConnectMac) ? "已连接" : "未连接");
        holder.setOnItemClickListener(position, bleDevice, mClickListener);
    }

    @Override
    public int getItemCount() {
        return mBleDeviceList.size();
    }
}
