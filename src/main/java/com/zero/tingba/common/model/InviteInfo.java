/*
 * Groups invite totals as ints together with a list of invitees, each an InviteeListBean with id,
 * name, avatar, reward and level. The setter stores the given list reference and the getter
 * returns that same reference, so a change made through either is seen by both. Until
 * setInviteeList runs, the list is null.
 */
package com.zero.tingba.common.model;

import java.util.List;

public class InviteInfo {

    /**
     * A plain count; nothing here checks it against the size of inviteeList.
     */
    private int inviteTimes;
    private int inviteeLoginTimes; // 邀请的好友累计登录次数
    private int friendLearnCoin; // 邀请好友注册后，已获得学习币
    private int inviteRewardCoin; // 邀请奖励，已获得学习币
    private int yourIncome; // 我的收益
    private List<InviteeListBean> inviteeList;

    public int getInviteTimes() {
        return inviteTimes;
    }

    public void setInviteTimes(int inviteTimes) {
        this.inviteTimes = inviteTimes;
    }

    public int getInviteeLoginTimes() {
        return inviteeLoginTimes;
    }

    public void setInviteeLoginTimes(int inviteeLoginTimes) {
        this.inviteeLoginTimes = inviteeLoginTimes;
    }

    public int getFriendLearnCoin() {
        return friendLearnCoin;
    }

    public void setFriendLearnCoin(int friendLearnCoin) {
        this.friendLearnCoin = friendLearnCoin;
    }

    public int getInviteRewardCoin() {
        return inviteRewardCoin;
    }

    public void setInviteRewardCoin(int inviteRewardCoin) {
        this.inviteRewardCoin = inviteRewardCoin;
    }

    public int getYourIncome() {
        return yourIncome;
    }

    public void setYourIncome(int yourIncome) {
        this.yourIncome = yourIncome;
    }

    public List<InviteeListBean> getInviteeList() {
        return inviteeList;
    }

    public void setInviteeList(List<InviteeListBean> inviteeList) {
        this.inviteeList = inviteeList;
    }

    /**
     * Static nested, so it can be created without an InviteInfo instance.
     */
    public static class InviteeListBean {

        private String username;
        private int id;
        private String avatar;
        /**
         * reward is an int while level is a String, so level passes through as text and is never
         * compared numerically here.
         */
        private int reward;
        private String level;

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getReward() {
            return reward;
        }

        public void setReward(int reward) {
            this.reward = reward;
        }
    }
}
