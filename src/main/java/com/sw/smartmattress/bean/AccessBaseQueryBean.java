/*
 * Mutable holder for one access level: an int LevelID plus a LevelName and a LevelNarrate string,
 * each read and written through plain getters and setters with no checks.
 */
package com.sw.smartmattress.bean;

public class AccessBaseQueryBean {
    private int LevelID;
    private String LevelName;
    private String LevelNarrate;

    public int getLevelID() {
        return LevelID;
    }

    public void setLevelID(int levelID) {
        LevelID = levelID;
    }

    public String getLevelName() {
        return LevelName;
    }

    public void setLevelName(String levelName) {
        LevelName = levelName;
    }

    public String getLevelNarrate() {
        return LevelNarrate;
    }

    public void setLevelNarrate(String levelNarrate) {
        LevelNarrate = levelNarrate;
    }
}
