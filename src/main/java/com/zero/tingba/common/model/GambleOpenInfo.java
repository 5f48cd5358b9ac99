/*
 * Carries two int counts, buyNum and limitSaleNum, and five Strings for times, a month count and a
 * name, each stored and returned as given. No method compares buyNum with limitSaleNum or parses
 * the Strings, so totalMonth stays text.
 */
package com.zero.tingba.common.model;

public class GambleOpenInfo {

    private int buyNum;
    private String lastBuyTime;
    /**
     * The time values are Strings, so any formatting or parsing belongs to the caller.
     */
    private String everydayLearnTime;
    private String totalMonth;
    private String lastBuyName;
    private String saveTime;
    private int limitSaleNum;

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public String getLastBuyTime() {
        return lastBuyTime;
    }

    public void setLastBuyTime(String lastBuyTime) {
        this.lastBuyTime = lastBuyTime;
    }

    public String getEverydayLearnTime() {
        return everydayLearnTime;
    }

    public void setEverydayLearnTime(String everydayLearnTime) {
        this.everydayLearnTime = everydayLearnTime;
    }

    public String getTotalMonth() {
        return totalMonth;
    }

    public void setTotalMonth(String totalMonth) {
        this.totalMonth = totalMonth;
    }

    public String getLastBuyName() {
        return lastBuyName;
    }

    public void setLastBuyName(String lastBuyName) {
        this.lastBuyName = lastBuyName;
    }

    public String getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
    }

    public int getLimitSaleNum() {
        return limitSaleNum;
    }

    public void setLimitSaleNum(int limitSaleNum) {
        this.limitSaleNum = limitSaleNum;
    }
}
