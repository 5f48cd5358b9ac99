// Stand-in for the app's backend (the /tingba/api server), not served: orders (left unpaid: no WeChat Pay here), VIP/super/gamble state, wealth, exchanges, invites and the merit rank.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.StubServer.Env;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;
import stubserver.StubServer.User;

class Wealth {

    static class Order {
        String id;
        int uid;
        String kind;
        int ref;
        double amount;
        String remark;
        boolean paid;
        String at;
        String paidAt;
    }

    /** A paid gamble (笃局) on a course: the stake comes back with the reward once every section is done. */
    static class Gamble {
        int id;
        int uid;
        int course;
        long paySn;
        String amount;
        String payTime;
        Set<Integer> learned = new LinkedHashSet<>();
        boolean complete;
        boolean cashed;
        int income;
        int canExchange;
    }

    private final StubServer s;
    private final SecureRandom random = new SecureRandom();
    private final List<Order> orders = new ArrayList<>();
    private final List<Gamble> gambles = new ArrayList<>();

    Wealth(StubServer s) {
        this.s = s;
        s.route("vip/config", r -> StubServer.ok(s.seedArr("vip_config")));
        s.route("vip/create", r -> {
            JsonObject vip = vipConfig(r.num("vip"));
            return order(s.me(r), "vip", r.num("vip"), vip.get("price").getAsDouble(), null);
        });
        s.route("super/config", r -> StubServer.ok(s.seedObj("super_price")));
        s.route("super/create", r -> order(s.me(r), "super", 0, s.seedObj("super_price").get("price").getAsDouble(), null));
        s.route("pay/create", r -> {
            if (r.num("amount") <= 0) {
                throw new Fail("请选择充值金额");
            }
            return order(s.me(r), "pay", 0, r.num("amount"), r.str("remark"));
        });
        s.route("crowd_funding/rules", r -> StubServer.ok(StubServer.map("mkv", s.url("promo.mp4"), "list", s.seedArr("fund_rules"))));
        s.route("crowd_funding/recharge", r -> StubServer.ok(s.seedArr("recharge")));
        s.route("pk/create", this::createGamble);
        s.route("pk/get", r -> {
            User u = s.me(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Gamble g : gambles) {
                if (g.uid == u.id) {
                    out.add(0, gambleInfo(g));
                }
            }
            return StubServer.ok(out);
        });
        s.route("pk/addHistory", this::addGambleRecord);
        s.route("rule/pk", r -> StubServer.ok(s.seedObj("rules").get("pk").getAsString()));
        s.route("rule/reward", r -> StubServer.ok(s.seedObj("rules").get("reward").getAsString()));
        s.route("rule/course", this::gambleOpenInfo);
        s.route("wealth/info", this::wealthInfo);
        s.route("wealth/coinrate", r -> StubServer.ok(s.seedArr("coin_rate")));
        s.route("wealth/pkrate", r -> StubServer.ok(s.seedArr("pk_rate")));
        s.route("wealth/exchangecoin", this::exchangeCoin);
        s.route("wealth/exchangepk", this::withdraw);
        s.route("wealth/pkamountlog", r -> StubServer.ok(newestFirst(s.me(r).cashLog)));
        s.route("wealth/exchangelog", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : s.me(r).exchangeLog) {
                if (m.get("type").equals(r.num("type"))) {
                    out.add(m);
                }
            }
            return StubServer.ok(newestFirst(out));
        });
        s.route("invite/info", this::inviteInfo);
        s.route("rank/vip", r -> StubServer.ok(merit()));
    }

    /** Whole amounts as ints, so the app shows "68", not "68.0". */
    private static Number num(double d) {
        return d == Math.rint(d) ? (Number) (int) d : (Number) d;
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> list) {
        List<Map<String, Object>> out = new ArrayList<>(list);
        Collections.reverse(out);
        return out;
    }

    private JsonObject vipConfig(int id) {
        for (JsonElement e : s.seedArr("vip_config")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail("会员类型不存在");
    }

    /** Makes an unpaid order and answers WxPayParameter; prepayid is the order id. */
    private Env order(User u, String kind, int ref, double amount, String remark) throws Exception {
        Order o = new Order();
        o.id = "wx" + System.currentTimeMillis() + String.format("%04d", orders.size());
        o.uid = u.id;
        o.kind = kind;
        o.ref = ref;
        o.amount = amount;
        o.remark = remark;
        o.at = StubServer.now();
        orders.add(o);
        JsonObject wx = s.seedObj("wxpay");
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("appid", wx.get("appid").getAsString());
        p.put("noncestr", new BigInteger(64, random).toString(16));
        p.put("package", "Sign=WXPay");
        p.put("partnerid", wx.get("partnerid").getAsString());
        // In real WeChat Pay, the prepay id is issued by WeChat's unified-order call, and the
        // WeChat client rejects one it did not issue. This stub makes no such call and sends its
        // own order id, so the payment is completed only through the pay hook.
        p.put("prepayid", o.id);
        p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : p.entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        sb.append("key=").append(wx.get("key").getAsString());
        byte[] md5 = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes("UTF-8"));
        p.remove("package");
        p.put("sign", String.format("%032X", new BigInteger(1, md5)));
        return StubServer.ok(p, "订单已创建");
    }

    String lastOrderId() {
        return orders.isEmpty() ? null : orders.get(orders.size() - 1).id;
    }

    /** The test hook behind StubServer.markPaid: applies what the order bought. */
    boolean pay(String orderId) {
        for (Order o : orders) {
            if (o.id.equals(orderId) && !o.paid) {
                o.paid = true;
                o.paidAt = StubServer.now();
                User u = s.user(o.uid);
                if ("vip".equals(o.kind)) {
                    int type = vipConfig(o.ref).get("vip_type").getAsInt();
                    u.word_vip = type == 1 ? 1 : u.word_vip;
                    u.listen_vip = type == 2 ? 1 : u.listen_vip;
                    u.sVip = type == 3 ? 1 : u.sVip;
                } else if ("super".equals(o.kind)) {
                    u.sup += s.seedObj("super_price").get("month").getAsInt();
                } else if ("pk".equals(o.kind)) {
                    Gamble g = new Gamble();
                    g.id = gambles.size() + 1;
                    g.uid = u.id;
                    g.course = o.ref;
                    g.paySn = Long.parseLong(o.id.substring(2));
                    g.amount = s.study.course(o.ref).get("pk_amount").getAsString();
                    g.payTime = o.paidAt;
                    gambles.add(g);
                }
                return true;
            }
        }
        return false;
    }

    Gamble gamble(int uid, int course) {
        for (Gamble g : gambles) {
            if (g.uid == uid && g.course == course) {
                return g;
            }
        }
        return null;
    }

    Gamble latestGamble(int uid) {
        Gamble last = null;
        for (Gamble g : gambles) {
            last = g.uid == uid ? g : last;
        }
        return last;
    }

    private Env createGamble(Req r) throws Exception {
        User u = s.me(r);
        JsonObject c = s.study.course(r.num("course_id"));
        if (!c.has("pk_start") || c.get("pk_start").getAsInt() <= 0) {
            throw new Fail("该课程未开通笃局");
        }
        if (gamble(u.id, r.num("course_id")) != null) {
            throw new Fail("您已参加该课程的笃局");
        }
        return order(u, "pk", r.num("course_id"), c.get("pk_amount").getAsDouble(), null);
    }

    private Map<String, Object> gambleInfo(Gamble g) {
        JsonObject c = s.study.course(g.course);
        return StubServer.map("id", g.id, "uid", g.uid, "course_id", g.course, "course_name", c.get("name").getAsString(),
                "course_cover", s.url(c.get("cover").getAsString()), "amount", g.amount, "pk_buy", g.amount,
                "pay_sn", g.paySn, "pay_time", g.payTime, "create_at", g.payTime, "status", 1,
                "total_section_num", stakedSections(g.course).size(), "pk_learn_num", g.learned.size(),
                "is_complete", g.complete ? 1 : 0, "pk_income", g.income, "pk_can_exchange", g.canExchange,
                "pk_cash_status", g.cashed ? 1 : 0);
    }

    /** A staked section of a gamble course reached three stars; the last of them completes the gamble. */
    private Env addGambleRecord(Req r) {
        User u = s.me(r);
        JsonObject sec = s.study.section(r.num("section_id"));
        int courseId = sec.get("course_id").getAsInt();
        Gamble g = gamble(u.id, courseId);
        if (g == null) {
            throw new Fail("您未参加该课程的笃局");
        }
        List<Integer> staked = stakedSections(courseId);
        if (staked.contains(sec.get("id").getAsInt())) {
            g.learned.add(sec.get("id").getAsInt());
        }
        if (!g.complete && g.learned.containsAll(staked)) {
            JsonObject c = s.study.course(courseId);
            g.complete = true;
            g.income = (int) Float.parseFloat(c.get("pk_cash_reward").getAsString());
            // The refund the completion screen shows: stake + cash reward - penalty.
            g.canExchange = (int) (Float.parseFloat(g.amount) + g.income - Float.parseFloat(c.get("pk_cash_punish").getAsString()));
            u.cash += g.canExchange;
            u.coin += c.get("pk_coin_reward").getAsInt();
            u.card += c.get("pk_card_reward").getAsInt();
            u.cashLog.add(StubServer.map("change_type", 0, "coin", g.canExchange, "reason", "笃局完成：《" + c.get("name").getAsString() + "》", "create_at", StubServer.now()));
            return StubServer.ok(null, "恭喜完成笃局");
        }
        return StubServer.ok(null, "学习记录已保存");
    }

    /** The sections a gamble covers: from the course's 1-based pk_start on (the ones before are free). */
    private List<Integer> stakedSections(int courseId) {
        List<Integer> ids = new ArrayList<>();
        List<JsonObject> all = s.study.sectionsOf(courseId);
        for (int i = s.study.course(courseId).get("pk_start").getAsInt() - 1; i < all.size(); i++) {
            ids.add(all.get(i).get("id").getAsInt());
        }
        return ids;
    }

    /** GambleOpenInfo: the course's seeded offer, with buyers counted from paid gambles. */
    private Env gambleOpenInfo(Req r) {
        JsonObject c = s.study.course(r.num("id"));
        if (!c.has("pk_open")) {
            return StubServer.ok(null);
        }
        JsonObject o = c.getAsJsonObject("pk_open").deepCopy();
        int n = 0;
        for (Gamble g : gambles) {
            if (g.course == r.num("id")) {
                n++;
                o.addProperty("lastBuyName", s.user(g.uid).nickname);
                o.addProperty("lastBuyTime", g.payTime);
            }
        }
        o.addProperty("buyNum", n);
        return StubServer.ok(o);
    }

    private List<User> invitees(User u) {
        List<User> list = new ArrayList<>();
        for (User o : s.users.values()) {
            if (o.inviter == u.id) {
                list.add(o);
            }
        }
        return list;
    }

    private Env wealthInfo(Req r) {
        User u = s.me(r);
        int joined = 0;
        int profit = 0;
        for (Gamble g : gambles) {
            joined += g.uid == u.id ? 1 : 0;
            profit += g.uid == u.id ? g.income : 0;
        }
        return StubServer.ok(StubServer.map("coin", u.coin, "coin_exchange", u.coin_exchanged,
                "can_coin_exchange", u.coin / s.seed.get("coins_per_yuan").getAsInt(), "invite_num", invitees(u).size(),
                "pk_join_num", joined, "pk_exchange", profit, "pk_amount", u.cash, "can_pk_exchange", u.cash));
    }

    private Env exchangeCoin(Req r) {
        User u = s.me(r);
        int num = r.num("num");
        int per = s.seed.get("coins_per_yuan").getAsInt();
        if (num <= 0 || num > u.coin) {
            throw new Fail("你的听币余额不足");
        }
        int yuan = num / per;
        if (yuan == 0) {
            throw new Fail("至少" + per + "听币才能兑换");
        }
        u.coin -= yuan * per;
        u.cash += yuan;
        u.coin_exchanged += yuan;
        u.cashLog.add(StubServer.map("change_type", 0, "coin", yuan, "reason", "听币兑换", "create_at", StubServer.now()));
        u.exchangeLog.add(StubServer.map("type", 2, "amount", String.valueOf(yuan), "exchange", yuan * per,
                "exchange_status", 2, "create_at", StubServer.now(), "check_at", StubServer.now(), "pay_at", StubServer.now()));
        return StubServer.ok(StubServer.map("remain", u.cash), "兑换成功");
    }

    /** A withdrawal request: it stays applied (exchange_status 0) since no one approves it here. */
    private Env withdraw(Req r) {
        User u = s.me(r);
        int num = r.num("num");
        if (num <= 0 || num > u.cash) {
            throw new Fail("你的余额不足");
        }
        u.cash -= num;
        for (Gamble g : gambles) {
            g.cashed |= g.uid == u.id && g.complete;
        }
        u.cashLog.add(StubServer.map("change_type", 1, "coin", num, "reason", "余额提现", "create_at", StubServer.now()));
        u.exchangeLog.add(StubServer.map("type", 1, "amount", String.valueOf(num), "exchange", num,
                "exchange_status", 0, "create_at", StubServer.now(), "check_at", "", "pay_at", ""));
        return StubServer.ok(null, "提现申请已提交");
    }

    private Env inviteInfo(Req r) {
        User u = s.me(r);
        int logins = 0;
        int learn = 0;
        int reward = 0;
        List<Map<String, Object>> list = new ArrayList<>();
        for (User o : invitees(u)) {
            logins += o.logins;
            learn += o.learn_share;
            reward += o.invite_reward;
            list.add(StubServer.map("id", o.id, "username", o.nickname, "avatar", s.url(o.avatar),
                    "reward", o.invite_reward + o.learn_share, "level", "LV" + StubServer.level(o)));
        }
        return StubServer.ok(StubServer.map("inviteTimes", list.size(), "inviteeLoginTimes", logins,
                "friendLearnCoin", learn, "inviteRewardCoin", reward, "yourIncome", learn + reward, "inviteeList", list));
    }

    /** MeritoriousRank: everyone who paid, by total paid; the bar is all paid money against the target. */
    private Map<String, Object> merit() {
        Map<Integer, Double> totals = new LinkedHashMap<>();
        Map<Integer, String> last = new LinkedHashMap<>();
        double amount = 0;
        for (Order o : orders) {
            if (o.paid) {
                amount += o.amount;
                totals.put(o.uid, (totals.containsKey(o.uid) ? totals.get(o.uid) : 0) + o.amount);
                last.put(o.uid, o.paidAt);
            }
        }
        List<Integer> ids = new ArrayList<>(totals.keySet());
        Collections.sort(ids, (a, b) -> Double.compare(totals.get(b), totals.get(a)));
        List<Map<String, Object>> list = new ArrayList<>();
        for (int id : ids) {
            User u = s.user(id);
            Map<String, Object> m = s.brief(u);
            boolean word = u.word_vip > 0 || u.sVip > 0;
            boolean listen = u.listen_vip > 0 || u.sVip > 0;
            m.put("vip", (word ? 1 : 0) + (listen ? 2 : 0));
            m.put("total_price", num(totals.get(id)));
            m.put("buy_at", last.get(id));
            list.add(m);
        }
        int target = s.seed.get("merit_target").getAsInt();
        return StubServer.map("mkv", s.url("promo.mp4"), "amount", num(amount), "target", target,
                "percent", (int) Math.min(100, amount * 100 / target), "userNum", ids.size(), "list", list);
    }
}
