/*
 * Holds seven day flags that are read from or written to JSON whose keys are the digits 1 to 7.
 */
package com.zero.tingba.common.model;

import com.google.gson.annotations.SerializedName;

public class SevenDaysReward {

    @SerializedName("1")
    private boolean day1;
    @SerializedName("2")
    private boolean day2;
    @SerializedName("3")
    private boolean day3;
    @SerializedName("4")
    private boolean day4;
    @SerializedName("5")
    private boolean day5;
    @SerializedName("6")
    private boolean day6;
    @SerializedName("7")
    private boolean day7;

    /**
     * The accessors are named is_$N and set_$N rather than after the fields. Gson reads the fields
     * directly, so these method names do not affect the JSON keys.
     */
    public boolean is_$1() {
        return this.day1;
    }

    public void set_$1(boolean day1) {
        this.day1 = day1;
    }

    public boolean is_$2() {
        return this.day2;
    }

    public void set_$2(boolean day2) {
        this.day2 = day2;
    }

    public boolean is_$3() {
        return this.day3;
    }

    public void set_$3(boolean day3) {
        this.day3 = day3;
    }

    public boolean is_$4() {
        return this.day4;
    }

    public void set_$4(boolean day4) {
        this.day4 = day4;
    }

    public boolean is_$5() {
        return this.day5;
    }

    public void set_$5(boolean day5) {
        this.day5 = day5;
    }

    public boolean is_$6() {
        return this.day6;
    }

    public void set_$6(boolean day6) {
        this.day6 = day6;
    }

    public boolean is_$7() {
        return this.day7;
    }

    public void set_$7(boolean day7) {
        this.day7 = day7;
    }
}
