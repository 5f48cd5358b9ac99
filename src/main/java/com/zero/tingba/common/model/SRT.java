/*
 * A mutable subtitle cue whose getters and setters touch only their own field.
 */
package com.zero.tingba.common.model;

/**
 * One subtitle cue: shown from beginTime up to endTime, in milliseconds.
 */
public class SRT {

    /**
     * An int holds up to about 2.1 billion milliseconds, which is roughly 24.8 days, far beyond
     * any clip.
     */
    private int beginTime;
    private int endTime;
    private String srtBody;

    public int getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public String getSrtBody() {
        return srtBody;
    }

    public void setSrtBody(String srtBody) {
        this.srtBody = srtBody;
    }
}
