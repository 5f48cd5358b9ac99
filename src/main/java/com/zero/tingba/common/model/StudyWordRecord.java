/*
 * LitePal-backed row that records one studied word by course and section, with one int per word
 * exercise kind.
 */
package com.zero.tingba.common.model;

import org.litepal.crud.LitePalSupport;

/**
 *  词汇学习的记录
 *
 */
public class StudyWordRecord extends LitePalSupport {

    /**
     * course_id : 1
     * section_id : 2691
     * word : song
     * distinguish_word : 1
     * spell_word : 1
     * translate_word : 1
     * recite_word : 1
     */

    private int course_id;
    /**
     * LitePal turns each instance field into a column of this record's table, so renaming, adding
     * or removing a field changes the schema. save() and the other persistence calls come from
     * LitePalSupport.
     */
    private int section_id;
    /**
     * word holds the word text exactly as set, with no trimming or case change here.
     */
    private String word;
    /**
     * The sample above shows 1 in each of the four exercise fields. A field that is never set
     * keeps the int default of 0.
     */
    private int distinguish_word;
    private int spell_word;
    private int translate_word;
    private int recite_word;

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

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

    public int getDistinguish_word() {
        return distinguish_word;
    }

    public void setDistinguish_word(int distinguish_word) {
        this.distinguish_word = distinguish_word;
    }

    public int getSpell_word() {
        return spell_word;
    }

    public void setSpell_word(int spell_word) {
        this.spell_word = spell_word;
    }

    public int getTranslate_word() {
        return translate_word;
    }

    public void setTranslate_word(int translate_word) {
        this.translate_word = translate_word;
    }

    public int getRecite_word() {
        return recite_word;
    }

    public void setRecite_word(int recite_word) {
        this.recite_word = recite_word;
    }
}
