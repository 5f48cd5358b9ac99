/*
 * Flat record of one section's attributes: ids, media and subtitle paths, costs, int flags,
 * timestamps, a pass flag and a star value, each with a getter and setter and no logic. The
 * snake_case field names are kept as they stand, and a field-name-based mapper such as Gson
 * matches keys to them exactly. It implements Serializable, and every field is a primitive or a
 * String, so Java serialization can write a whole instance.
 */
package com.zero.tingba.common.model;

import java.io.Serializable;

public class SectionDetail implements Serializable {

    private int course_id;
    private int age_type;
    private int pattern_type;
    private String video;
    private String en_srt;
    private String cn_srt;
    private String zip;
    /**
     * sort is an int here, while StudyHistory declares a field of the same name as a String.
     */
    private int sort;
    /**
     * cost_rb_point and cost_tb_point are separate int costs, and nothing here checks them for
     * negative values.
     */
    private int cost_rb_point;
    private String cover;
    private int cost_tb_point;
    /**
     * is_deleted is an int, not a boolean, so it can hold any int value. No code here limits its
     * range.
     */
    private int is_deleted;
    private String section_sn;
    private int media_type;
    private String name;
    /**
     * update_at and create_at are kept as unparsed strings, and no date handling happens in this
     * class.
     */
    private String update_at;
    private String seo_name;
    private int id;
    private String create_at;
    private int column_type;
    private int status;
    /**
     * is_pass is the only boolean field. Its getter is named isIs_pass under the JavaBeans
     * is-prefix rule, so bean tools see a property named is_pass.
     */
    private boolean is_pass;
    /**
     * star is a float, so it keeps fractional values.
     */
    private float star;

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public int getAge_type() {
        return age_type;
    }

    public void setAge_type(int age_type) {
        this.age_type = age_type;
    }

    public int getPattern_type() {
        return pattern_type;
    }

    public void setPattern_type(int pattern_type) {
        this.pattern_type = pattern_type;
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

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getCost_rb_point() {
        return cost_rb_point;
    }

    public void setCost_rb_point(int cost_rb_point) {
        this.cost_rb_point = cost_rb_point;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getCost_tb_point() {
        return cost_tb_point;
    }

    public void setCost_tb_point(int cost_tb_point) {
        this.cost_tb_point = cost_tb_point;
    }

    public int getIs_deleted() {
        return is_deleted;
    }

    public void setIs_deleted(int is_deleted) {
        this.is_deleted = is_deleted;
    }

    public String getSection_sn() {
        return section_sn;
    }

    public void setSection_sn(String section_sn) {
        this.section_sn = section_sn;
    }

    public int getMedia_type() {
        return media_type;
    }

    public void setMedia_type(int media_type) {
        this.media_type = media_type;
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

    public int getColumn_type() {
        return column_type;
    }

    public void setColumn_type(int column_type) {
        this.column_type = column_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isIs_pass() {
        return is_pass;
    }

    public void setIs_pass(boolean is_pass) {
        this.is_pass = is_pass;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }
}
