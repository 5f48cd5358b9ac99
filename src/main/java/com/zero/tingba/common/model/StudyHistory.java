/*
 * Plain record of one studied item: course and item ids, a star value, media and subtitle paths, a
 * name, timestamps, and three ints named listen, word and sentence. Each field has a getter and
 * setter, and there is no logic. Unlike SectionDetail, this class does not implement Serializable,
 * so it cannot pass through Java serialization as it is.
 */
package com.zero.tingba.common.model;

public class StudyHistory {

    private int course_id;
    /**
     * star is a float, as in SectionDetail, so it keeps fractional values.
     */
    private float star;
    private String video;
    private String en_srt;
    private String cn_srt;
    /**
     * sort is a String here, unlike the int sort in SectionDetail. Ordering by it as text puts
     * "10" before "9", so numeric ordering needs an explicit parse.
     */
    private String sort;
    /**
     * zip is declared Object so any JSON value fits. Gson fills such a field with a String,
     * Double, Boolean, List or Map depending on the value, so callers must check its type before
     * casting.
     */
    private Object zip;
    private String cover;
    private String section_sn;
    private String name;
    private String update_at;
    private String seo_name;
    private int id;
    private String create_at;
    /**
     * listen, word and sentence are plain ints that stay 0 when they are never set.
     */
    private int listen;
    private int word;
    private int sentence;

    public Object getZip() {
        return zip;
    }

    public void setZip(Object zip) {
        this.zip = zip;
    }

    public int getSentence() {
        return sentence;
    }

    public void setSentence(int sentence) {
        this.sentence = sentence;
    }

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getEn_srt() {
        return en_srt;
    }

    public void setEn_srt(String en_srt) {
        this.en_srt = en_srt;
    }

    public String getCn_srt() {
        return cn_srt;
    }

    public void setCn_srt(String cn_srt) {
        this.cn_srt = cn_srt;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public int getListen() {
        return listen;
    }

    public void setListen(int listen) {
        this.listen = listen;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getSection_sn() {
        return section_sn;
    }

    public void setSection_sn(String section_sn) {
        this.section_sn = section_sn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }

    public String getSeo_name() {
        return seo_name;
    }

    public void setSeo_name(String seo_name) {
        this.seo_name = seo_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreate_at() {
        return create_at;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }

    public int getWord() {
        return word;
    }

    public void setWord(int word) {
        this.word = word;
    }
}
