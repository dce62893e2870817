// Stand-in for the AMap location SDK's com.amap.api.location.AMapLocation (not served by the registry): a located city.
package com.amap.api.location;

public class AMapLocation {
    private final String city;

    public AMapLocation(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
