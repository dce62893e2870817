/*
 * Holds one monitor log entry as string fields: IDs, log date and time, surroundings, intention,
 * location, time zone, software and hardware details, phone details and a note. These fields are
 * filled through the setters or through the all-fields constructor. A separate set of static
 * fields holds class-wide values shared by every caller. No instance method reads those static
 * fields, so a caller must copy a static value into a record explicitly, for example
 * `setSurround(getsSurround())`. `sHardwareIP` starts with a preset string; the other four static
 * fields stay null until they are set.
 */
package com.sw.smartmattress.params;

public class MonitorLogStoreParams {
    
    private String MonitorID;

    private String UserID;

    /**
     * Date and time are kept as two separate strings, and no format is checked here, so callers
     * must agree on one.
     */
    private String LogDate; // 记录日期

    private String LogTime; // 记录时间

    private String Surround; // 环境

    private String Intention; // 意图

    private String Location; // 位置

    private String TimeZone; // 时区信息

    private String SoftwareVersion; // 软件版本

    private String SoftwareSerial; // 软件序列号

    private String HardwareVersion; // 硬件版本

    private String HardwareSerial; // 硬件序列号

    private String HardwareIP; // 硬件MAC地址

    private String MobileBrand; // 手机品牌

    private String MobileModel; // 手机型号

    private String MobileIP; // 手机地址

    private String MonitorLogNote; // 备注

    /**
     * The static fields belong to the class, not to one log entry: a set call from anywhere
     * changes the value that every later get call returns, and each value lasts until it is set
     * again.
     */
    private static String sSurround;

    private static String sIntention;

    /**
     * `getsHardwareIP` returns this preset value until `setsHardwareIP` replaces it; passing null
     * makes the getter return null from then on.
     */
    private static String sHardwareIP = "EC:22:05:23:6E:4F";

    private static String sLocation;

    private static String sMobileIP;

    /**
     * The static accessors carry an extra "s" in their names (`getsSurround` against the instance
     * `getSurround`). Calling the wrong one compiles fine but reads the shared value instead of
     * this record's value, or the reverse.
     */
    public static String getsSurround() {
        return sSurround;
    }

    public static void setsSurround(String sSurround) {
        MonitorLogStoreParams.sSurround = sSurround;
    }

    public static String getsIntention() {
        return sIntention;
    }

    public static void setsIntention(String sIntention) {
        MonitorLogStoreParams.sIntention = sIntention;
    }

    public static String getsHardwareIP() {
        return sHardwareIP;
    }

    public static void setsHardwareIP(String sHardwareIP) {
        MonitorLogStoreParams.sHardwareIP = sHardwareIP;
    }

    public static String getsLocation() {
        return sLocation;
    }

    public static void setsLocation(String sLocation) {
        MonitorLogStoreParams.sLocation = sLocation;
    }

    public static String getsMobileIP() {
        return sMobileIP;
    }

    public static void setsMobileIP(String sMobileIP) {
        MonitorLogStoreParams.sMobileIP = sMobileIP;
    }

    /**
     * The instance accessors only read or replace the field; none of them trims, validates or
     * falls back to the static values.
     */
    public String getMonitorID() {
        return MonitorID;
    }

    public void setMonitorID(String monitorID) {
        MonitorID = monitorID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getLogDate() {
        return LogDate;
    }

    public void setLogDate(String logDate) {
        LogDate = logDate;
    }

    public String getLogTime() {
        return LogTime;
    }

    public void setLogTime(String logTime) {
        LogTime = logTime;
    }

    public String getSurround() {
        return Surround;
    }

    public void setSurround(String surround) {
        Surround = surround;
    }

    public String getIntention() {
        return Intention;
    }

    public void setIntention(String intention) {
        Intention = intention;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getTimeZone() {
        return TimeZone;
    }

    public void setTimeZone(String timeZone) {
        TimeZone = timeZone;
    }

    public String getSoftwareVersion() {
        return SoftwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        SoftwareVersion = softwareVersion;
    }

    public String getSoftwareSerial() {
        return SoftwareSerial;
    }

    public void setSoftwareSerial(String softwareSerial) {
        SoftwareSerial = softwareSerial;
    }

    public String getHardwareVersion() {
        return HardwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        HardwareVersion = hardwareVersion;
    }

    public String getHardwareSerial() {
        return HardwareSerial;
    }

    public void setHardwareSerial(String hardwareSerial) {
        HardwareSerial = hardwareSerial;
    }

    public String getHardwareIP() {
        return HardwareIP;
    }

    public void setHardwareIP(String hardwareIP) {
        HardwareIP = hardwareIP;
    }

    public String getMobileBrand() {
        return MobileBrand;
    }

    public void setMobileBrand(String mobileBrand) {
        MobileBrand = mobileBrand;
    }

    public String getMobileModel() {
        return MobileModel;
    }

    public void setMobileModel(String mobileModel) {
        MobileModel = mobileModel;
    }

    public String getMobileIP() {
        return MobileIP;
    }

    public void setMobileIP(String mobileIP) {
        MobileIP = mobileIP;
    }

    public String getMonitorLogNote() {
        return MonitorLogNote;
    }

    public void setMonitorLogNote(String monitorLogNote) {
        MonitorLogNote = monitorLogNote;
    }

    /**
     * Leaves every instance field null so a record can be built up step by step through the
     * setters.
     */
    public MonitorLogStoreParams() {
    }

    /**
     * All seventeen parameters are strings, so arguments passed in the wrong order still compile
     * and land silently in the wrong fields. The order here is ID, user, date, time, surroundings,
     * intention, location, time zone, software version, software serial, hardware version,
     * hardware serial, hardware address, phone brand, phone model, phone address, note. This
     * constructor does not touch the static fields.
     */
    public MonitorLogStoreParams(String monitorID, String userID, String logDate, String logTime,
                                 String surround, String intention, String location, String timeZone,
                                 String softwareVersion, String softwareSerial, String hardwareVersion,
                                 String hardwareSerial, String hardwareIP, String mobileBrand,
                                 String mobileModel, String mobileIP, String monitorLogNote) {
        MonitorID = monitorID;
        UserID = userID;
        LogDate = logDate;
        LogTime = logTime;
        Surround = surround;
        Intention = intention;
        Location = location;
        TimeZone = timeZone;
        SoftwareVersion = softwareVersion;
        SoftwareSerial = softwareSerial;
        HardwareVersion = hardwareVersion;
        HardwareSerial = hardwareSerial;
        // This sets the instance hardware address only; the shared `sHardwareIP` keeps its own
        // value.
        HardwareIP = hardwareIP;
        MobileBrand = mobileBrand;
        MobileModel = mobileModel;
        MobileIP = mobileIP;
        MonitorLogNote = monitorLogNote;
    }

}
