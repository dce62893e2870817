// Stand-in for the AMap location SDK's com.amap.api.location.AMapLocationClientOption (not served by the registry):
// the options ConnectActivity sets; the geo language picks the Geocoder's locale.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum GeoLanguage { EN }
    public enum AMapLocationPurpose { SignIn }

    private GeoLanguage geoLanguage;
    private AMapLocationPurpose locationPurpose;

    public void setGeoLanguage(GeoLanguage geoLanguage) { this.geoLanguage = geoLanguage; }
    public GeoLanguage getGeoLanguage() { return geoLanguage; }
    public void setLocationPurpose(AMapLocationPurpose purpose) { this.locationPurpose = purpose; }
    public AMapLocationPurpose getLocationPurpose() { return locationPurpose; }
}
