/*
 * Wraps one RewardBean of card, coin and exp counts and turns those counts into a short display
 * string.
 */
package com.zero.tingba.common.model;

public class Reward {

    private RewardBean reward;

    public RewardBean getReward() {
        return reward;
    }

    public void setReward(RewardBean reward) {
        this.reward = reward;
    }

    public static class RewardBean {

        private int card;
        private int coin;//听币
        private int exp;

        public int getCard() {
            return card;
        }

        public void setCard(int card) {
            this.card = card;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public int getExp() {
            return exp;
        }

        public void setExp(int exp) {
            this.exp = exp;
        }

        /**
         * Builds a coin part, a card part and an exp part, and always adds both two-space
         * separators, so a missing part leaves a run of spaces. Negative coin or card values print
         * their own minus sign. Exp is shown only when it is positive, and a zero value prints
         * nothing. Example: coin=-3, card=0, exp=10 gives "听币-3    经验+10".
         */
        public String getToast() {
            StringBuilder sb = new StringBuilder();
            if (coin > 0) {
                sb.append("听币+" + coin);
            } else if (coin < 0) {
                sb.append("听币" + coin);
            }
            sb.append("  ");
            if (card > 0) {
                sb.append("复活卡+" + card);
            } else if (card < 0) {
                sb.append("复活卡" + card);
            }
            sb.append("  ");
            if (exp > 0) {
                sb.append("经验+" + exp);
            }
            return sb.toString();
        }
    }
}
