/*
 * Mutable holder for login data (user id, user name, password and a suc string), with a toString
 * that renders all four.
 */
package com.sw.smartmattress.bean;

public class LoginQuery {
    private String UserID;
    private String UserNm;
    /**
     * The password is held as plain String text and is returned unchanged by its getter.
     */
    private String PassWord;
    private String suc;


    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public String getUserNm() {
        return UserNm;
    }

    public void setUserNm(String UserNm) {
        this.UserNm = UserNm;
    }

    public String getPassWord() {
        return PassWord;
    }

    public void setPassWord(String PassWord) {
        this.PassWord = PassWord;
    }

    public String getSuc() {
        return suc;
    }

    public void setSuc(String suc) {
        this.suc = suc;
    }

    @Override
    public String toString() {
        // The output includes PassWord verbatim, and UserID is the only field written without
        // surrounding quotes.
        return "LoginQuery{" +
                "UserID=" + UserID +
                ", UserNm='" + UserNm + '\'' +
                ", PassWord='" + PassWord + '\'' +
                ", suc='" + suc + '\'' +
                '}';
    }
}
