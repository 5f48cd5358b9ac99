/*
 * Holds one record for a course with pk data, covering course id, name and cover, payment details,
 * learning counters and several int status flags, each behind a plain getter and setter. No method
 * derives or checks anything, so comparing counters or reading the flags is left to callers.
 */
package com.zero.tingba.common.model;

public class GambleCourse {

    private int id;
    private int pk_income;
    private int pk_cash_status;
    private int pk_learn_num;
    /**
     * amount and pk_buy are Strings while pk_income is an int, and nothing in this class converts
     * between them.
     */
    private String amount;
    /**
     * A long, so a value such as 3000000000, which would not fit in an int, is stored exactly.
     */
    private long pay_sn;
    /**
     * is_complete, status, pk_cash_status and pk_can_exchange are raw ints defaulting to 0, with
     * no mapping to booleans or enums here.
     */
    private int is_complete;
    private int status;
    private int uid;
    private int course_id;
    /**
     * total_section_num and pk_learn_num are independent ints, and neither setter checks the
     * other.
     */
    private int total_section_num;
    private String course_cover;
    private String course_name;
    private String pay_time;
    private String pk_buy;
    private String create_at;
    private int pk_can_exchange;

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getPk_learn_num() {
        return pk_learn_num;
    }

    public void setPk_learn_num(int pk_learn_num) {
        this.pk_learn_num = pk_learn_num;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public int getPk_cash_status() {
        return pk_cash_status;
    }

    public void setPk_cash_status(int pk_cash_status) {
        this.pk_cash_status = pk_cash_status;
    }

    public int getPk_income() {
        return pk_income;
    }

    public void setPk_income(int pk_income) {
        this.pk_income = pk_income;
    }

    public String getPk_buy() {
        return pk_buy;
    }

    public void setPk_buy(String pk_buy) {
        this.pk_buy = pk_buy;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getTotal_section_num() {
        return total_section_num;
    }

    public void setTotal_section_num(int total_section_num) {
        this.total_section_num = total_section_num;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_complete() {
        return is_complete;
    }

    public void setIs_complete(int is_complete) {
        this.is_complete = is_complete;
    }

    public long getPay_sn() {
        return pay_sn;
    }

    public void setPay_sn(long pay_sn) {
        this.pay_sn = pay_sn;
    }

    public String getCreate_at() {
        return create_at;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public void setCourse_cover(String course_cover) {
        this.course_cover = course_cover;
    }

    public int getPk_can_exchange() {
        return pk_can_exchange;
    }

    public void setPk_can_exchange(int pk_can_exchange) {
        this.pk_can_exchange = pk_can_exchange;
    }
}
