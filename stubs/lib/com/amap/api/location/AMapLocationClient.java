// Stand-in for the AMap location SDK's com.amap.api.location.AMapLocationClient (not served by the registry).
// It locates with Android's own services: the last known location of an enabled LocationManager provider, turned into a
// city by android.location.Geocoder, and reports it to the listener on the main looper; it reports nothing when they give none.
// As in the SDK, the constructor throws unless the privacy agreement was shown and agreed to first.
// Under Robolectric, a run sets the location with ShadowLocationManager and the address on this client's Geocoder
// (field mGeocoder, made from the option's language) with ShadowGeocoder.setFromLocation.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private static boolean sPrivacyShown;
    private static boolean sPrivacyAgreed;

    private final Context mContext;
    private AMapLocationListener mListener;
    private Geocoder mGeocoder;
    private boolean mStarted;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        sPrivacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        sPrivacyAgreed = isAgree;
    }

    public AMapLocationClient(Context context) throws Exception {
        if (!sPrivacyShown || !sPrivacyAgreed) {
            throw new Exception("AMap privacy agreement not shown and agreed");
        }
        mContext = context;
        mGeocoder = new Geocoder(context);
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mGeocoder = new Geocoder(mContext, option.getGeoLanguage() == AMapLocationClientOption.GeoLanguage.EN
                ? Locale.ENGLISH : Locale.getDefault());
    }

    public void startLocation() {
        mStarted = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            String city = mStarted && mListener != null ? city() : null;
            if (city != null) {
                mListener.onLocationChanged(new AMapLocation(city));
            }
        });
    }

    public void stopLocation() {
        mStarted = false;
    }

    public void onDestroy() {
        mStarted = false;
        mListener = null;
    }

    private String city() {
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location == null) {
                    continue;
                }
                List<Address> addresses = mGeocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty() && addresses.get(0).getLocality() != null) {
                    return addresses.get(0).getLocality();
                }
            }
        } catch (Exception e) {
            // no permission, or the geocoder failed: no location to report
        }
        return null;
    }
}
