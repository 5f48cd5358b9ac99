/*
 * Holds one course's data as a Serializable bean: scalar fields with getters and setters, a nested
 * section, team and media type, and a group of pk_ values in which pk_start alone decides
 * isGamble. The constructor fills dian_zan_count and share_count from a per-instance Random, so a
 * fresh object already carries counts from 0 to 9998 until setters replace them, while
 * comment_count stays 0. The class and its three nested beans all implement Serializable, so a
 * whole CourseDetail, Random included, can be written by Java serialization. Deserializing does
 * not run this constructor, so restored counts keep their saved values.
 */
package com.zero.tingba.common.model;

import java.io.Serializable;
import java.util.Random;

public class CourseDetail implements Serializable {

    /**
     * Plain int and String fields are stored exactly as given: no setter checks ranges or nulls,
     * and String fields stay null until set.
     */
    private int id;
    private int column_type;
    private int age_type;
    private int pattern_type;
    private int team_id;
    private String name;
    private String seo_name;
    private String description;
    private int section_count;
    private int holiday_sale;
    private String cover;
    private int is_deleted;
    /**
     * Nested objects default to null, so getTeam, getMedia_type and getSection return null until
     * their setters run.
     */
    private TeamBean team;
    private String update_at;
    private String create_at;
    private MediaTypeBean media_type;
    private String sort;
    private int status;
    private int member_id;
    private String course_sn;
    private int visit_count;
    private int update_count;
    /**
     * A single SectionBean, not a list, holding the name, cover, video and two _srt strings of one
     * section.
     */
    private SectionBean section;

    /**
     * The explicit zero initializers match Java's int default, so an object that never gets
     * setPk_start has isGamble false and vip_start 0.
     */
    private int vip_start = 0;
    private int pk_start = 0;
    /**
     * pk_amount and the two cash fields are Strings, while the coin and card reward and punish
     * values are ints defaulting to 0, and nothing here converts between them.
     */
    private String pk_amount;
    private int pk_days;
    private String pk_cash_reward;
    private int pk_coin_reward = 0;
    private int pk_card_reward = 0;
    private String pk_cash_punish;
    private int pk_coin_punish = 0;
    private int pk_card_punish = 0;
    /**
     * Kept as raw ints and never turned into booleans here.
     */
    private int is_vip;
    private int is_buypk;

    /**
     * True only for a strictly positive pk_start: 1 gives true, while 0 (the default) or any
     * negative value gives false.
     */
    public boolean isGamble() {
        return pk_start > 0;
    }

    public int getHoliday_sale() {
        return holiday_sale;
    }

    public void setHoliday_sale(int holiday_sale) {
        this.holiday_sale = holiday_sale;
    }

    /**
     * An ordinary instance field even though it is declared between methods; it defaults to null
     * and is reached only through getPk_rule and setPk_rule.
     */
    private String pk_rule;

    public String getPk_amount() {
        return pk_amount;
    }

    public void setPk_amount(String pk_amount) {
        this.pk_amount = pk_amount;
    }

    public int getPk_days() {
        return pk_days;
    }

    public void setPk_days(int pk_days) {
        this.pk_days = pk_days;
    }

    public String getPk_cash_reward() {
        return pk_cash_reward;
    }

    public void setPk_cash_reward(String pk_cash_reward) {
        this.pk_cash_reward = pk_cash_reward;
    }

    public int getPk_coin_reward() {
        return pk_coin_reward;
    }

    public void setPk_coin_reward(int pk_coin_reward) {
        this.pk_coin_reward = pk_coin_reward;
    }

    public int getPk_card_reward() {
        return pk_card_reward;
    }

    public void setPk_card_reward(int pk_card_reward) {
        this.pk_card_reward = pk_card_reward;
    }

    public String getPk_cash_punish() {
        return pk_cash_punish;
    }

    public void setPk_cash_punish(String pk_cash_punish) {
        this.pk_cash_punish = pk_cash_punish;
    }

    public int getPk_coin_punish() {
        return pk_coin_punish;
    }

    public void setPk_coin_punish(int pk_coin_punish) {
        this.pk_coin_punish = pk_coin_punish;
    }

    public int getPk_card_punish() {
        return pk_card_punish;
    }

    public void setPk_card_punish(int pk_card_punish) {
        this.pk_card_punish = pk_card_punish;
    }

    /**
     * comment_count is left at 0, unlike the next two counts, which the constructor randomizes.
     */
    private int comment_count;
    private int dian_zan_count;
    private int share_count;

    public int getPk_start() {
        return pk_start;
    }

    public void setPk_start(int pk_start) {
        this.pk_start = pk_start;
    }

    public int getVip_start() {
        return vip_start;
    }

    public void setVip_start(int vip_start) {
        this.vip_start = vip_start;
    }

    /**
     * Instance field initializers run before the constructor body, so random is ready when the
     * constructor uses it. It is not transient, so it is included whenever the object is
     * serialized.
     */
    private Random random = new Random();

    /**
     * Each new object gets dian_zan_count and share_count from nextInt(9999), which is a value
     * from 0 to 9998 inclusive, so two objects built in a row usually differ. A later
     * setDian_zan_count or setShare_count replaces the random value.
     */
    public CourseDetail() {
        this.dian_zan_count = random.nextInt(9999);
        this.share_count = random.nextInt(9999);
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public String getCourse_sn() {
        return course_sn;
    }

    public void setCourse_sn(String course_sn) {
        this.course_sn = course_sn;
    }

    public int getVisit_count() {
        return visit_count;
    }

    public void setVisit_count(int visit_count) {
        this.visit_count = visit_count;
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

    public int getUpdate_count() {
        return update_count;
    }

    public void setUpdate_count(int update_count) {
        this.update_count = update_count;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public SectionBean getSection() {
        return section;
    }

    public void setSection(SectionBean section) {
        this.section = section;
    }

    public int getTeam_id() {
        return team_id;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public TeamBean getTeam() {
        return team;
    }

    public void setTeam(TeamBean team) {
        this.team = team;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getIs_deleted() {
        return is_deleted;
    }

    public void setIs_deleted(int is_deleted) {
        this.is_deleted = is_deleted;
    }

    public MediaTypeBean getMedia_type() {
        return media_type;
    }

    public void setMedia_type(MediaTypeBean media_type) {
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

    public int getSection_count() {
        return section_count;
    }

    public void setSection_count(int section_count) {
        this.section_count = section_count;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getColumn_type() {
        return column_type;
    }

    public void setColumn_type(int column_type) {
        this.column_type = column_type;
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

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public int getDian_zan_count() {
        return dian_zan_count;
    }

    public void setDian_zan_count(int dian_zan_count) {
        this.dian_zan_count = dian_zan_count;
    }

    public int getShare_count() {
        return share_count;
    }

    public void setShare_count(int share_count) {
        this.share_count = share_count;
    }

    public String getPk_rule() {
        return pk_rule;
    }

    public void setPk_rule(String pk_rule) {
        this.pk_rule = pk_rule;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getIs_buypk() {
        return is_buypk;
    }

    public void setIs_buypk(int is_buypk) {
        this.is_buypk = is_buypk;
    }

    /**
     * Must implement Serializable because CourseDetail holds it in a non-transient field; without
     * that, serializing a CourseDetail with media_type set would throw NotSerializableException.
     */
    public static class MediaTypeBean implements Serializable {
        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * The same Serializable requirement holds here, because team is a non-transient field of
     * CourseDetail.
     */
    public static class TeamBean implements Serializable {
        private String name;
        private String logo;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }

    /**
     * Serializable for the same reason; all six fields are Strings that default to null and are
     * returned unchanged.
     */
    public static class SectionBean implements Serializable {
        private String cn_srt;
        private String cover;
        private String en_srt;
        private String name;
        private String seo_name;
        private String video;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSeo_name() {
            return seo_name;
        }

        public void setSeo_name(String seo_name) {
            this.seo_name = seo_name;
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
    }
}
