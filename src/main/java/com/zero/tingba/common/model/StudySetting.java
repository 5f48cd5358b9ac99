/*
 * Study preferences whose defaults are set in the constructor: a COMBINATION English accent, a
 * FEMALE Chinese accent, practiceCount 10, reviewCount 3 and PRACTICE mode.
 */
package com.zero.tingba.common.model;

public class StudySetting {

    private EngAccentType engAccent;
    private ChsAccentType chsAccent;
    private int practiceCount;
    private int reviewCount;
    private PracticeMode practiceMode;//练习模式 练习 复习

    /**
     * The defaults apply only to objects built through this constructor. The setters store any
     * value without checks, including null enums and zero or negative counts.
     */
    public StudySetting() {
        engAccent = EngAccentType.COMBINATION;
        chsAccent = ChsAccentType.FEMALE;
        practiceCount =10;
        reviewCount = 3;
        practiceMode = PracticeMode.PRACTICE;
    }

    public EngAccentType getEngAccent() {
        return engAccent;
    }

    public void setEngAccent(EngAccentType engAccent) {
        this.engAccent = engAccent;
    }

    public ChsAccentType getChsAccent() {
        return chsAccent;
    }

    public void setChsAccent(ChsAccentType chsAccent) {
        this.chsAccent = chsAccent;
    }

    public int getPracticeCount() {
        return practiceCount;
    }

    public void setPracticeCount(int practiceCount) {
        this.practiceCount = practiceCount;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public PracticeMode getPracticeMode() {
        return practiceMode;
    }

    public void setPracticeMode(PracticeMode practiceMode) {
        this.practiceMode = practiceMode;
    }
}
