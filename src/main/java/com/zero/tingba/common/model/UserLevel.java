/*
 * Holds a level name, a background resource id, a description and a minimum experience value.
 * There is no constructor, so the strings start as null and the ints as 0 until they are set.
 */
package com.zero.tingba.common.model;

public class UserLevel {

     private String level;
     private int bgResourceId;
     private String description;
     /**
      * minExp is only stored here, and no comparison against it happens in this class.
      */
     private int minExp;

    public void setLevel(String level) {
        this.level = level;
    }

    public void setBgResourceId(int bgResourceId) {
        this.bgResourceId = bgResourceId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLevel() {
        return level;
    }

    public int getBgResourceId() {
        return bgResourceId;
    }

    public String getDescription() {
        return description;
    }

    public int getMinExp() {
        return minExp;
    }

    public void setMinExp(int minExp) {
        this.minExp = minExp;
    }
}
