/*
 * Mutable holder for one authorization record. It links an authorizing user id to an accessing
 * user id at a level id, with a date, a note and the AuthorizeUserNM value. Every field is a
 * String passed through getters and setters that do no validation.
 */
package com.sw.smartmattress.bean;

public class AuthorizeMainQueryBean {
    private String AuthorizeID;
    private String AuthorizeUserID;
    private String AccessUserID;
    /**
     * Kept as a String, unlike the int LevelID in AccessBaseQueryBean, so matching the two needs
     * an explicit conversion such as Integer.parseInt.
     */
    private String LevelID;
    /**
     * Stored as raw text; no date format is parsed or checked here.
     */
    private String AuthorizeDate;
    private String AuthorizeNote;
    private String AuthorizeUserNM;

    public String getAuthorizeID() {
        return AuthorizeID;
    }

    public void setAuthorizeID(String authorizeID) {
        AuthorizeID = authorizeID;
    }

    public String getAuthorizeUserID() {
        return AuthorizeUserID;
    }

    public void setAuthorizeUserID(String authorizeUserID) {
        AuthorizeUserID = authorizeUserID;
    }

    public String getAccessUserID() {
        return AccessUserID;
    }

    public void setAccessUserID(String accessUserID) {
        AccessUserID = accessUserID;
    }

    public String getLevelID() {
        return LevelID;
    }

    public void setLevelID(String levelID) {
        LevelID = levelID;
    }

    public String getAuthorizeDate() {
        return AuthorizeDate;
    }

    public void setAuthorizeDate(String authorizeDate) {
        AuthorizeDate = authorizeDate;
    }

    public String getAuthorizeNote() {
        return AuthorizeNote;
    }

    public void setAuthorizeNote(String authorizeNote) {
        AuthorizeNote = authorizeNote;
    }

    public String getAuthorizeUserNM() {
        return AuthorizeUserNM;
    }

    public void setAuthorizeUserNM(String authorizeUserNM) {
        AuthorizeUserNM = authorizeUserNM;
    }
}
