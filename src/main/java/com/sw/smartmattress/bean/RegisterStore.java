/*
 * Mutable holder of a user id, user name and suc value, all Strings, with the same fields as
 * RegisterQuery except that the user id is a String.
 */
package com.sw.smartmattress.bean;

public class RegisterStore {
    private String UserID;
    private String UserNm;
    private String suc;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getUserNm() {
        return UserNm;
    }

    public void setUserNm(String userNm) {
        UserNm = userNm;
    }

    public String getSuc() {
        return suc;
    }

    public void setSuc(String suc) {
        this.suc = suc;
    }
}
