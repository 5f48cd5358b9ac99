/*
 * A read-only group record filled from JSON keys such as owner_id and act_val. Each getter returns
 * its field unchanged. The nested member type is Serializable too, because the member list is
 * written out along with the group.
 */
package com.zero.tingba.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * A study group (班级) with its members. It travels as an Intent extra, so it is Serializable.
 */
public class GroupInfo implements Serializable {

    private int id;
    private String title;
    private String cover;
    private String desc;
    private String city;
    private int tag; // 1 小学, 2 中学, 3 大学, 4 社会, 5 出国
    private int owner_id; // 班长的用户 id，也是邀请码
    private int maxMember;
    private int act_val; // 活跃度
    private int owner_val;
    private List<MembersBean> members;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getDesc() {
        return desc;
    }

    public String getCity() {
        return city;
    }

    public int getTag() {
        return tag;
    }

    public int getOwner_id() {
        return owner_id;
    }

    public int getMaxMember() {
        return maxMember;
    }

    public int getAct_val() {
        return act_val;
    }

    public int getOwner_val() {
        return owner_val;
    }

    /**
     * Returns the list itself, not a copy. It is null if the JSON had no members key, since Gson
     * leaves unset fields null.
     */
    public List<MembersBean> getMembers() {
        return members;
    }

    /**
     * Must stay Serializable, or writing a GroupInfo that holds members fails with
     * NotSerializableException.
     */
    public static class MembersBean implements Serializable {

        private int id;
        private String nickname;
        private String avatar;
        private int level_id;
        /**
         * Values outside 0 to 3 are stored as given, with no check here.
         */
        private int role_id; // 0 学员, 1 副班长, 2 学习委员, 3 小组长
        private int act_val;
        private int weekActivityNum;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getLevel_id() {
            return level_id;
        }

        public int getRole_id() {
            return role_id;
        }

        public int getAct_val() {
            return act_val;
        }

        public int getWeekActivityNum() {
            return weekActivityNum;
        }
    }
}
