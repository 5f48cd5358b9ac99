// Stand-in for the app's backend (the /tingba/api server), not served: SMS codes, accounts, login and the daily login rewards.
package stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeSet;

import stubserver.StubServer.Env;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;
import stubserver.StubServer.User;

class Accounts {

    private final StubServer s;
    private final SecureRandom random = new SecureRandom();
    /** Days (yyyy-MM-dd) on which each user took the daily login reward. */
    private final Map<Integer, TreeSet<String>> rewardDays = new HashMap<>();

    Accounts(StubServer s) {
        this.s = s;
        s.route("sms/send", this::sendSms);
        s.route("member/registermobile", this::register);
        s.route("member/login", this::login);
        s.route("member/findpassword", this::findPassword);
        s.route("member/oauth", this::oauth);
        s.route("member/checkUserExist", this::checkUserExist);
        s.route("member/bind", this::bind);
        s.route("member/info", this::info);
        s.route("reward/checklogin", this::checkLoginReward);
        s.route("reward/sevendays", r -> StubServer.ok(sevenDays(s.me(r))));
        s.route("reward/login", this::loginReward);
    }

    private User byPhone(String phone) {
        for (User u : s.users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    private User byThird(String openid, String unionid) {
        for (User u : s.users.values()) {
            if ((openid != null && openid.equals(u.openid)) || (unionid != null && !unionid.isEmpty() && unionid.equals(u.unionid))) {
                return u;
            }
        }
        return null;
    }

    /** Nothing is sent: the code is kept for the phone and written to the console. */
    private Env sendSms(Req r) {
        String phone = r.str("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号");
        }
        boolean known = byPhone(phone) != null;
        if ("register".equals(r.str("type")) && known) {
            throw new Fail("该手机号已注册");
        }
        if ("findpassword".equals(r.str("type")) && !known) {
            throw new Fail("该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        s.smsCodes.put(phone, code);
        System.out.println("[stubserver] sms " + r.str("type") + " " + phone + " code " + code);
        return StubServer.ok(null, "验证码已发送");
    }

    private void useCode(String phone, String code) {
        if (code == null || !code.equals(s.smsCodes.get(phone))) {
            throw new Fail("验证码错误");
        }
        s.smsCodes.remove(phone);
    }

    private Map<String, Object> loginBean(User u) {
        return StubServer.map("token", s.login(u), "user", s.info(u));
    }

    private Env register(Req r) {
        String phone = r.str("phone");
        String password = r.str("password");
        if (phone == null || password == null || password.isEmpty()) {
            throw new Fail("请输入手机号和密码");
        }
        if (byPhone(phone) != null) {
            throw new Fail("该手机号已注册");
        }
        useCode(phone, r.str("code"));
        // A third-party account that logged in without a phone gets the phone now.
        User u = r.str("openid") == null ? null : byThird(r.str("openid"), null);
        if (u == null) {
            u = new User();
            u.id = s.nextUserId++;
            u.openid = r.str("openid");
            s.users.put(u.id, u);
        }
        u.phone = phone;
        u.password = password;
        String nickname = r.str("nickname");
        u.nickname = nickname == null || nickname.isEmpty() ? "学员" + u.id : nickname;
        u.avatar = r.str("headimgurl") == null ? "img/avatar" + u.id + ".png" : r.str("headimgurl");
        User inviter = r.str("inviter") == null ? null : s.users.get(r.num("inviter"));
        if (inviter != null && inviter != u && u.inviter == 0) {
            u.inviter = inviter.id;
            u.invite_reward = s.seedObj("rewards").get("invite_coin").getAsInt();
            inviter.coin += u.invite_reward;
            // What the app's success dialog tells the invitee (+200听币+200复活卡).
            JsonObject invitee = s.seedObj("rewards").getAsJsonObject("invitee");
            u.coin += invitee.get("coin").getAsInt();
            u.card += invitee.get("card").getAsInt();
        }
        return StubServer.ok(loginBean(u), "注册成功");
    }

    private Env login(Req r) {
        User u = byPhone(r.str("phone") == null ? "" : r.str("phone"));
        if (u == null) {
            throw new Fail("该手机号未注册");
        }
        if (!u.password.equals(r.str("password"))) {
            throw new Fail("密码错误");
        }
        return StubServer.ok(loginBean(u), "登录成功");
    }

    private Env findPassword(Req r) {
        User u = byPhone(r.str("phone") == null ? "" : r.str("phone"));
        if (u == null) {
            throw new Fail("该手机号未注册");
        }
        if (r.str("password") == null || r.str("password").isEmpty()) {
            throw new Fail("请输入新密码");
        }
        useCode(u.phone, r.str("code"));
        u.password = r.str("password");
        return StubServer.ok(null, "密码已重置");
    }

    /** Third-party login; an unknown account is made without a phone, which the app must bind. */
    private Env oauth(Req r) {
        String openid = r.str("openid");
        if (openid == null || openid.isEmpty()) {
            throw new Fail("授权信息不完整");
        }
        User u = byThird(openid, r.str("unionid"));
        if (u == null) {
            u = new User();
            u.id = s.nextUserId++;
            u.openid = openid;
            u.unionid = r.str("unionid");
            u.source = r.str("source");
            u.nickname = r.str("nickname") == null ? "学员" + u.id : r.str("nickname");
            u.avatar = r.str("headimgurl") == null ? "img/avatar" + u.id + ".png" : r.str("headimgurl");
            s.users.put(u.id, u);
        }
        return StubServer.ok(loginBean(u), "登录成功");
    }

    /** Not wrapped: code 0 means the third-party account exists. */
    private Env checkUserExist(Req r) {
        return byThird(r.str("openid"), r.str("unionid")) != null
                ? new Env(0, null, "用户已存在") : new Env(1, null, "用户不存在");
    }

    private Env bind(Req r) {
        User me = s.me(r);
        User other = byThird(r.str("openid"), r.str("unionid"));
        if (other != null && other != me) {
            throw new Fail("该账号已绑定其他用户");
        }
        me.openid = r.str("openid");
        me.unionid = r.str("unionid");
        me.source = r.str("source");
        return StubServer.ok(null, "绑定成功");
    }

    private Env info(Req r) {
        if (r.str("uid") != null) {
            Map<String, Object> m = s.info(s.user(r.num("uid")));
            m.remove("phone");
            return StubServer.ok(m);
        }
        return StubServer.ok(s.info(s.me(r)));
    }

    /** Not wrapped: code 0 means today's login reward is waiting. */
    private Env checkLoginReward(Req r) {
        User u = s.find(r);
        if (u == null) {
            return new Env(1, null, StubServer.EXPIRED[1]);
        }
        return days(u).contains(StubServer.today()) ? new Env(1, null, "今日奖励已领取") : new Env(0, null, "有未领取的登录奖励");
    }

    private TreeSet<String> days(User u) {
        TreeSet<String> set = rewardDays.get(u.id);
        if (set == null) {
            set = new TreeSet<>();
            rewardDays.put(u.id, set);
        }
        return set;
    }

    /** Consecutive reward days ending today, or yesterday when today is not taken yet. */
    private int streak(User u) {
        TreeSet<String> set = days(u);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        if (!set.contains(f.format(c.getTime()))) {
            c.add(Calendar.DATE, -1);
        }
        int n = 0;
        while (set.contains(f.format(c.getTime()))) {
            n++;
            c.add(Calendar.DATE, -1);
        }
        return n;
    }

    /** Keys "1".."7": the days of the current seven-day round already taken. */
    private Map<String, Boolean> sevenDays(User u) {
        int n = streak(u);
        int taken = n == 0 ? 0 : (n - 1) % 7 + 1;
        if (n > 0 && taken == 7 && !days(u).contains(StubServer.today())) {
            taken = 0;
        }
        Map<String, Boolean> m = new LinkedHashMap<>();
        for (int i = 1; i <= 7; i++) {
            m.put(String.valueOf(i), i <= taken);
        }
        return m;
    }

    private Env loginReward(Req r) {
        User u = s.me(r);
        if (!days(u).add(StubServer.today())) {
            throw new Fail("今日奖励已领取");
        }
        int day = (streak(u) - 1) % 7;
        JsonObject reward = s.seedObj("rewards").getAsJsonArray("seven_days").get(day).getAsJsonObject();
        int coin = reward.get("coin").getAsInt();
        int card = reward.get("card").getAsInt();
        u.coin += coin;
        u.card += card;
        s.act(u);
        return StubServer.ok(StubServer.map("coin", coin, "card", card), "领取成功");
    }
}
