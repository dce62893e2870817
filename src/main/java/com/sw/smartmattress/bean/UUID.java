/*
 * Pairs a service UUID string with a characteristic UUID string. The class name matches
 * java.util.UUID, so a file using both must qualify one of them.
 */
package com.sw.smartmattress.bean;

public class UUID {

    private String uuid_service;//service的uuid
    private String uuid_characteristic;//chara的uuid

    public String getUuid_service() {
        return uuid_service;
    }

    public void setUuid_service(String uuid_service) {
        this.uuid_service = uuid_service;
    }

    public String getUuid_characteristic() {
        return uuid_characteristic;
    }

    public void setUuid_characteristic(String uuid_characteristic) {
        this.uuid_characteristic = uuid_characteristic;
    }
}
