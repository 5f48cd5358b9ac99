/*
 * Plain holder for one word result: a section id, the word, and four int results named remember,
 * translate, spell and guess.
 */
package com.zero.tingba.common.model;

public class UploadWordRecordBean {

    /**
     * section_id : 2091
     * word : I
     * remember : -1
     * translate : 1
     * spell : 1
     * guess : -1
     */

    private int section_id;
    private String word;
    /**
     * The sample mixes -1 and 1. A field that is never set is 0, a third value distinct from both.
     */
    private int remember;
    private int translate;
    private int spell;
    private int guess;

    public int getSection_id() {
        return section_id;
    }

    public void setSection_id(int section_id) {
        this.section_id = section_id;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public int getRemember() {
        return remember;
    }

    public void setRemember(int remember) {
        this.remember = remember;
    }

    public int getTranslate() {
        return translate;
    }

    public void setTranslate(int translate) {
        this.translate = translate;
    }

    public int getSpell() {
        return spell;
    }

    public void setSpell(int spell) {
        this.spell = spell;
    }

    public int getGuess() {
        return guess;
    }

    public void setGuess(int guess) {
        this.guess = guess;
    }
}
