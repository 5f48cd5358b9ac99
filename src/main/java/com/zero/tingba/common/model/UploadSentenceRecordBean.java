/*
 * Plain getter/setter holder for one sentence result: a section id, the sentence text and five int
 * results. Unlike StudySentenceRecord, it has no course id and no persistence base class.
 */
package com.zero.tingba.common.model;

public class UploadSentenceRecordBean {

    /**
     * section_id : 2089
     * sentence : I like watching baseball.
     * guess : -1
     * pieces : -1
     * entocn : -1
     * cntoen : -1
     * dictation : -1
     */

    private int section_id;
    /**
     * The sentence text is stored as given, with no trimming.
     */
    private String sentence;
    /**
     * In the sample above every result field is -1. A field that is never set stays 0, not -1, so
     * 0 and -1 reach whatever reads this object as different values.
     */
    private int guess;
    private int pieces;
    private int entocn;
    private int cntoen;
    private int dictation;

    public int getSection_id() {
        return section_id;
    }

    public void setSection_id(int section_id) {
        this.section_id = section_id;
    }

    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public int getGuess() {
        return guess;
    }

    public void setGuess(int guess) {
        this.guess = guess;
    }

    public int getPieces() {
        return pieces;
    }

    public void setPieces(int pieces) {
        this.pieces = pieces;
    }

    public int getEntocn() {
        return entocn;
    }

    public void setEntocn(int entocn) {
        this.entocn = entocn;
    }

    public int getCntoen() {
        return cntoen;
    }

    public void setCntoen(int cntoen) {
        this.cntoen = cntoen;
    }

    public int getDictation() {
        return dictation;
    }

    public void setDictation(int dictation) {
        this.dictation = dictation;
    }
}
