/*
 * Sets and clears DeviceViewHolder's three view fields. The constructor looks up each view by id
 * in the source view, and unbind nulls the fields again. Each binding can be unbound only once.
 */
package com.sw.smartmattress.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sw.smartmattress.R;

public class DeviceViewHolder_ViewBinding implements Unbinder {
  private DeviceViewHolder target;

  @UiThread
  public DeviceViewHolder_ViewBinding(DeviceViewHolder target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has another type, and the quoted
    // field name appears in the message.
    target.mTvItemDevicesName = Utils.findRequiredViewAsType(source, R.id.tv_item_devices_name, "field 'mTvItemDevicesName'", TextView.class);
    target.mTvItemDevicesConnect = Utils.findRequiredViewAsType(source, R.id.tv_item_devices_connect, "field 'mTvItemDevicesConnect'", TextView.class);
    target.mRvItemDevic = Utils.findRequiredViewAsType(source, R.id.rv_item_devic, "field 'mRvItemDevic'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DeviceViewHolder target = this.target;
    // A second unbind throws, because the first unbind already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItemDevicesName = null;
    target.mTvItemDevicesConnect = null;
    target.mRvItemDevic = null;
  }
}
