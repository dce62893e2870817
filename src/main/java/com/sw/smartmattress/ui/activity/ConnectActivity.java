/*
 * Screen for finding and connecting a Bluetooth LE device before moving on to MainActivity. On
 * each resume it clears the device list, asks for location (and, on Android 12+, scan) permission,
 * then asks the presenter whether BLE is supported. The presenter answers through isSupportBle,
 * which starts a scan. Scan results come back through onScaning and are shown once per MAC. A tap
 * on a device has the presenter connect to it, and the connect callbacks record the device and its
 * MAC in MonitorLogStoreParams. The header buttons open MainActivity with that device, either
 * after a mood prompt or in tourist mode. A one-shot AMap location lookup also stores the current
 * city.
 */
package com.sw.smartmattress.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.sw.smartmattress.R;
import com.sw.smartmattress.adapter.DevicesAdapter;
import com.sw.smartmattress.base.BaseActivity;
import com.sw.smartmattress.constant.ConfigConstant;
import com.sw.smartmattress.contract.IConnectContract;
import com.sw.smartmattress.global.DevicesItemClickListener;
import com.sw.smartmattress.params.MonitorLogStoreParams;
import com.sw.smartmattress.penserter.ConnectPresenter;
import com.sw.smartmattress.ui.dialog.ConnectDialog;
import com.sw.smartmattress.ui.dialog.InputTextDialog;
import com.sw.smartmattress.ui.dialog.SelectListDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

public class ConnectActivity extends BaseActivity<ConnectPresenter>
    implements EasyPermissions.PermissionCallbacks, IConnectContract.IConnectView {
  public static int REQUESTCODE = 0x3E9;
  @BindView(R.id.iv_head_return)
  ImageView mIvHeadReturn;
  @BindView(R.id.tv_head_title)
  TextView mTvHeadTitle;
  @BindView(R.id.tv_head_continue)
  TextView mTvHeadContinue;
  @BindView(R.id.rv_deives)
  RecyclerView mRvDeives;
  @BindView(R.id.btn_scenes)
  TextView btnScenes;

  @BindView(R.id.btn_task)
  TextView btnTask;
  public SelectListDialog mScenesDialog;
  public SelectListDialog mTaskDialog;
  @BindView(R.id.tv_head_skip)
  TextView mTvHeadSkip;
  /**
   * Passed to DevicesAdapter in initData; every change here is followed by a notify call so the
   * RecyclerView stays in step.
   */
  List<BleDevice> mBleDeviceList = new ArrayList<>();
  DevicesAdapter mDevicesAdapter;
  /**
   * MACs already added to the list, used by onScaning to skip repeat scan results; cleared
   * together with mBleDeviceList in onResume.
   */
  private List<String> mMacList = new ArrayList<>();
  private String TAG = getClass().getName();
  private boolean mIsPermissions;//权限获取
  /**
   * Set in onConnectSuccess and set to null in onDisConnect, so it may still be null when passed
   * as the "bleDevice" extra.
   */
  private BleDevice mBleDevice;//连接成功后的蓝牙设备
  private ConnectDialog mConnectDialog;
  /**
   * Time in milliseconds of the last accepted item click, used for the one-second debounce.
   */
  private long lastTime;

  @Override
  public void onShowLoading() {
    // Any earlier dialog is dismissed first so repeated loading calls do not stack dialogs.
    if (mConnectDialog != null) mConnectDialog.dismiss();
    mConnectDialog = new ConnectDialog();
    // Not cancelable, so only onHideLoading can close it while a connect is running.
    mConnectDialog.setCancelable(false);
    mConnectDialog.show(getSupportFragmentManager(), mConnectDialog.getClass().getName());
  }

  @Override
  public void onHideLoading() {
    if (mConnectDialog != null) mConnectDialog.dismiss();
  }

  /**
   * 点击事件监听器
   */
  DevicesItemClickListener clickListener = new DevicesItemClickListener() {
    @Override
    public void onItemClick(int position, BleDevice bleDevice) {
      long currentTime = System.currentTimeMillis();
      // Example: taps at 5000 ms and 5600 ms, and the second is ignored. lastTime changes only on
      // an accepted tap, so a tap at 6000 ms passes, because 1000 is not below 1000.
      if ((currentTime - lastTime) < 1000) return;
      lastTime = currentTime;
      // Matches against the MAC the adapter marks as connected; tapping that device again only
      // shows a toast.
      if (bleDevice.getMac().equals(mDevicesAdapter.getmConnectMac())) {
        showToast(getString(R.string.device_is_connected));
        return;
      }
      // Drops the current link before connecting to a different device.
      if (mBleDevice != null) BleManager.getInstance().disconnect(mBleDevice);
      mPresenter.startConnect(bleDevice);
    }
  };
  public AMapLocationClient mLocationClient = null;
  //声明定位回调监听器
  public AMapLocationListener mLocationListener = aMapLocation -> {
    MonitorLogStoreParams.setsLocation(aMapLocation.getCity());
    mLocationClient.stopLocation();
    mLocationClient.onDestroy();
  };
  public AMapLocationClientOption mLocationOption = null;

  @Override
  protected void initView() {

    mPresenter = new ConnectPresenter();
    mPresenter.attachView(this);
    mTvHeadTitle.setText(getString(R.string.communications_link));
    mIvHeadReturn.setVisibility(View.VISIBLE);
    mTvHeadContinue.setVisibility(View.VISIBLE);
    mTvHeadContinue.setText("开始检测");
    mTvHeadSkip.setVisibility(View.VISIBLE);
    mTvHeadSkip.setText("无硬件");

    //先配置周边
    MonitorLogStoreParams.setsSurround("");
    // The dialogs are created further down in initView, before any click can reach these
    // listeners.
    btnScenes.setOnClickListener(view -> {
      mScenesDialog.showNow(getSupportFragmentManager(), "Scenes");
    });

    //配置意图
    MonitorLogStoreParams.setsIntention("");
    btnTask.setOnClickListener(view -> {
      mTaskDialog.showNow(getSupportFragmentManager(), "Task");
    });

    mScenesDialog = new SelectListDialog(R.array.scene);
    mScenesDialog.setItemTouchClick((position, name) -> {
      btnScenes.setText(name);
      // The stored value is read by position from the English resources, so the log gets the
      // English label whatever the UI language. This works only if every translation of the array
      // has the same order and length.
      MonitorLogStoreParams.setsSurround(getResourcesByLocale(getResources(), "en").getStringArray(R.array.scene)[position]);
    });

    mTaskDialog = new SelectListDialog(R.array.task);
    mTaskDialog.setItemTouchClick((position, name) -> {
      btnTask.setText(name);
      MonitorLogStoreParams.setsIntention(getResourcesByLocale(getResources(), "en").getStringArray(R.array.task)[position]);
    });

    // BLUETOOTH_CONNECT is requested only on Android 12+ when it is denied. The answer, code 2,
    // arrives in onRequestPermissionsResult, which then enables Bluetooth.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 2);//自定义的code
    } else {
      BleManager.getInstance().enableBluetooth();
    }
  }

  /**
   * Builds a separate Resources for the given language from a copy of the configuration; the
   * activity's own resources keep their locale.
   */
  Resources getResourcesByLocale(Resources resources, String localeStr) {
    // get a copy of the current configuration and update its locale
    Configuration conf = new Configuration(resources.getConfiguration());
    conf.locale = new Locale(localeStr);
    Resources localizedResources = createConfigurationContext(conf).getResources();
    return localizedResources;
  }

  @Override
  protected void onResume() {
    super.onResume();
    //清除当前存储的扫描到的蓝牙设备信息没然会累加
    mMacList.clear();
    mBleDeviceList.clear();
    // Relies on mDevicesAdapter having been created in initData.
    mDevicesAdapter.notifyDataSetChanged();

    PermissionUtils permissionCombine;
    // Android 12+ also needs BLUETOOTH_SCAN to scan.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      permissionCombine = PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN);
    } else {
      permissionCombine = PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }
    permissionCombine.callback(new PermissionUtils.FullCallback() {

      @Override
      public void onGranted(List<String> permissionsGranted) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
          // Without scan permission nothing proceeds and mIsPermissions stays false, so onPause
          // will not cancel a scan.
          if (!permissionsGranted.contains(Manifest.permission.BLUETOOTH_SCAN)) {
            showToast("请打开蓝牙权限后使用!");
            return;
          }
        }
        mIsPermissions = true;
        // The answer comes back through isSupportBle(boolean), which starts scanning.
        mPresenter.isSupportBle();
        // Location errors are caught so the MAC below is still recorded.
        try {
          location();
        } catch (Exception e) {
          e.printStackTrace();
        }
        MonitorLogStoreParams.setsMobileIP(DeviceUtils.getMacAddress());
      }

      @Override
      public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
        LogUtils.dTag("PermissionUtils", GsonUtils.toJson(permissionsDeniedForever));
        LogUtils.dTag("PermissionUtils", GsonUtils.toJson(permissionsDenied));
        // 用户不给权限 或 用户勾选了’不再询问‘
        if (permissionsDenied.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
          showToast("请允许GPS定位服务");
        } else if (permissionsDeniedForever.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
          showToast("请开启GPS定位服务");
          Intent intent = new Intent();
          intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
          startActivityForResult(intent, 10086);
        }
      }
    }).request();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // A scan can only have started after permissions were granted, so it is cancelled only in that
    // case.
    if (mIsPermissions) BleManager.getInstance().cancelScan();
  }

  @Override
  protected void initData() {
    mDevicesAdapter = new DevicesAdapter(this, mBleDeviceList, clickListener);
    LinearLayoutManager manager = new LinearLayoutManager(this);
    manager.setOrientation(RecyclerView.VERTICAL);
    mRvDeives.setLayoutManager(manager);
    mRvDeives.setAdapter(mDevicesAdapter);
  }

  @Override
  protected int getResLayout() {
    return R.layout.activity_connect;
  }

  @OnClick({R.id.iv_head_return, R.id.tv_head_continue, R.id.tv_head_skip})
  public void onViewClicked(View view) {
    // One intent serves both the continue and skip branches.
    Intent intent = new Intent(this, MainActivity.class);
    switch (view.getId()) {
      case R.id.iv_head_return:
        finish();
        break;
      case R.id.tv_head_continue:
        InputTextDialog inputTextDialog = InputTextDialog.newInstance("请输入睡前心情");
        // Runs when the mood dialog confirms: the entered text becomes the "hint" extra, and
        // tourist mode is switched off.
        inputTextDialog.onClickListener = bundle -> {
          ConfigConstant.isTourist = false;
          intent.putExtra("bleDevice", mBleDevice);
          intent.putExtra("hint", bundle.getString("content"));
          startActivity(intent);
          finish();
        };
        inputTextDialog.show(getSupportFragmentManager(), "input");
        break;
      case R.id.tv_head_skip:
        // Skip means tourist mode. mBleDevice is still passed and may be null.
        ConfigConstant.isTourist = true;
        intent.putExtra("bleDevice", mBleDevice);
        startActivity(intent);
        finish();
        break;
      default:
    }
  }

  /**
   * EasyPermissions path, which mirrors onGranted: it checks BLE support, and that starts the
   * scan.
   */
  @Override
  public void onPermissionsGranted(int requestCode, List<String> list) {
    mPresenter.isSupportBle();
    mIsPermissions = true;
  }

  @Override
  public void onPermissionsDenied(int requestCode, List<String> list) {
    showToast(getString(R.string.permissions_denied));
  }

  @Override
  public void isSupportBle(boolean isHaveBle) {
    // Scanning starts only when the device supports BLE.
    if (!isHaveBle) showToast(getString(R.string.not_support_ble));
    else mPresenter.startScanBle();
  }

  @Override
  public void onScanStart() {
    showToast(getString(R.string.start_scan));
  }

  @Override
  public void onScaning(BleDevice bleDevice) {
    Log.e(TAG, "onScaning: ");
    //显示搜索到的设备
    String deviceName = bleDevice.getName();
    // Devices with no name are ignored, and a MAC seen before is skipped. The third device added
    // is inserted at index 2, the new last position.
    if (null != deviceName && !mMacList.contains(bleDevice.getMac())) {
      mMacList.add(bleDevice.getMac());
      mBleDeviceList.add(bleDevice);

      mDevicesAdapter.notifyItemInserted(mBleDeviceList.size() - 1);
    }
  }

  @Override
  public void onScanFinished() {
  }

  @Override
  public void onConnectSuccess(BleDevice bleDevice) {
    // Kept for handing to MainActivity. The accent colour on the continue text shows a device is
    // linked.
    mBleDevice = bleDevice;
    MonitorLogStoreParams.setsHardwareIP(bleDevice.getMac());
    mTvHeadContinue.setTextColor(getResources().getColor(R.color.color_71B2B2));
    mDevicesAdapter.connectFinish(bleDevice.getMac());
  }

  @Override
  public void onConnectFail() {
    mTvHeadContinue.setTextColor(getResources().getColor(R.color.color_999999));
    showToast(getString(R.string.device_connect_fail));
  }

  @Override
  public void onDisConnect() {
    mBleDevice = null;
    // An empty MAC clears the adapter's connected mark, so onItemClick no longer treats any device
    // as connected.
    mDevicesAdapter.connectFinish("");
    mTvHeadContinue.setTextColor(getResources().getColor(R.color.color_999999));
  }

  /**
   * 定位
   */
  private void location() throws Exception {
    // The AMap privacy consent calls come before the client is constructed.
    AMapLocationClient.updatePrivacyAgree(this, true);
    AMapLocationClient.updatePrivacyShow(this, true, true);
    // Destroys a client left from an earlier resume before replacing it.
    if (mLocationClient != null) mLocationClient.onDestroy();
    //初始化定位
    mLocationClient = new AMapLocationClient(getApplicationContext());
    //设置定位回调监听
    mLocationClient.setLocationListener(mLocationListener);
    //初始化AMapLocationClientOption对象
    mLocationOption = new AMapLocationClientOption();
    // English geo language, so the city stored by mLocationListener is in English.
    mLocationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.EN);
    mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
    //给定位客户端对象设置定位参数
    if (null != mLocationClient) {
      mLocationClient.setLocationOption(mLocationOption);
      //停止定位后，本地定位服务并不会被销毁
      mLocationClient.stopLocation();
      //启动定位
      mLocationClient.startLocation();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only the request made in initView (code 2) is handled, and only when its first result is
    // granted.
    if (requestCode == 2 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) BleManager.getInstance().enableBluetooth();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Releases the location client if one was created.
    if (mLocationClient != null) mLocationClient.onDestroy();
  }
}
