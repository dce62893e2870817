/*
 * Mutable holder for a user name, a suc string and an int user id, with a toString listing all
 * three.
 */
package com.sw.smartmattress.bean;

public class RegisterQuery {
    private String UserNm;
    private String suc;
    /**
     * An int here, whereas RegisterStore and LoginQuery keep UserID as a String; it stays 0 until
     * set.
     */
    private int UserID;

    public String getUserNm() {
        return UserNm;
    }

    public void setUserNm(String UserNm) {
        this.UserNm = UserNm;
    }

    public String getSuc() {
        return suc;
    }

    public void setSuc(String suc) {
        this.suc = suc;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int UserID) {
        this.UserID = UserID;
    }

    @Override
    public String toString() {
        return "RegisterQuery{" +
                "UserNm='" + UserNm + '\'' +
                ", suc='" + suc + '\'' +
                ", UserID=" + UserID +
                '}';
    }
}
