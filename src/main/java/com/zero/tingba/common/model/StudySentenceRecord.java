/*
 * LitePal-backed table row that records one practiced sentence by course and section, with one int
 * per exercise kind. Because the class extends LitePalSupport, each instance can save, update or
 * delete itself. LitePal maps each instance field to a column, so renaming, adding or removing a
 * field changes the stored table.
 */
package com.zero.tingba.common.model;

import org.litepal.crud.LitePalSupport;

/**
 * 句子练习的记录
 */
public class StudySentenceRecord extends LitePalSupport {


    /**
     * course_id : 1
     * section_id : 4590
     * sentence : What's your favorite type of clothing?
     * distinguish_sentence : 1
     * dictation : 1
     */

    private int course_id;
    private int section_id;
    /**
     * sentence holds the full sentence text as given, and nothing here trims or normalizes it.
     */
    private String sentence;
    /**
     * The sample above shows 1 for distinguish_sentence and dictation. eng_to_chs, chs_to_eng and
     * spell_sentence are absent from the sample and keep the int default of 0 unless they are set.
     */
    private int distinguish_sentence;
    private int eng_to_chs;
    private int chs_to_eng;
    private int spell_sentence;
    private int dictation;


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

    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public int getDistinguish_sentence() {
        return distinguish_sentence;
    }

    public void setDistinguish_sentence(int distinguish_sentence) {
        this.distinguish_sentence = distinguish_sentence;
    }

    public int getEng_to_chs() {
        return eng_to_chs;
    }

    public void setEng_to_chs(int eng_to_chs) {
        this.eng_to_chs = eng_to_chs;
    }

    public int getChs_to_eng() {
        return chs_to_eng;
    }

    public void setChs_to_eng(int chs_to_eng) {
        this.chs_to_eng = chs_to_eng;
    }

    public int getSpell_sentence() {
        return spell_sentence;
    }

    public void setSpell_sentence(int spell_sentence) {
        this.spell_sentence = spell_sentence;
    }

    public int getDictation() {
        return dictation;
    }

    public void setDictation(int dictation) {
        this.dictation = dictation;
    }
}
