// Stand-in for the app's backend (the /tingba/api server), not served: courses, sections, study records, stars, section rewards, notices and share texts.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.StubServer.Env;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;
import stubserver.StubServer.User;

class Study {

    private static final String[] MODES = {"", "背单词", "辨单词", "译单词", "拼单词", "拼句子", "辨句子", "英译中", "复读", "", "", "中译英", "听写"};
    private static final String[] WORD_SKILLS = {"remember", "translate", "spell", "guess"};
    private static final String[] SENTENCE_SKILLS = {"guess", "pieces", "entocn", "cntoen", "dictation"};

    private final StubServer s;
    final Map<Integer, JsonObject> courses = new LinkedHashMap<>();
    final Map<Integer, JsonObject> sections = new LinkedHashMap<>();
    /** Upload records by "uid/section", keyed by word or sentence, as word/batch and sentence/batch sent them. */
    private final Map<String, Map<String, JsonObject>> words = new HashMap<>();
    private final Map<String, Map<String, JsonObject>> sentences = new HashMap<>();
    private final Set<String> passed = new HashSet<>();
    private final Map<String, Integer> intensive = new HashMap<>();
    private final Set<String> shares = new HashSet<>();
    private final Map<Integer, Integer> shareCounts = new HashMap<>();
    private final Map<Integer, Integer> visits = new HashMap<>();
    private final Set<String> readNotices = new HashSet<>();

    Study(StubServer s) {
        this.s = s;
        for (JsonElement e : s.seedArr("courses")) {
            JsonObject c = e.getAsJsonObject();
            courses.put(c.get("id").getAsInt(), c);
            int sort = 1;
            for (JsonElement se : c.getAsJsonArray("sections")) {
                JsonObject sec = se.getAsJsonObject();
                sec.addProperty("course_id", c.get("id").getAsInt());
                sec.addProperty("sort", sort++);
                sections.put(sec.get("id").getAsInt(), sec);
            }
        }
        s.route("cover/app", r -> StubServer.ok(s.url("guide.mp4")));
        s.route("sysconf/video", r -> StubServer.ok(s.seed.get("small_video").getAsInt()));
        s.route("classify/children", this::classify);
        s.route("course/list", this::courseList);
        s.route("course/get", r -> {
            JsonObject c = course(r.num("id"));
            visits.put(r.num("id"), visits.containsKey(r.num("id")) ? visits.get(r.num("id")) + 1 : 1);
            return StubServer.ok(course(c, s.find(r)));
        });
        s.route("course_section/list", this::sectionList);
        s.route("learn/star", r -> StubServer.ok(star(s.me(r), section(r.num("section_id")))));
        s.route("intensive/get", r -> StubServer.ok(intensive(s.me(r), section(r.num("section_id")))));
        s.route("intensive/add", this::addIntensive);
        s.route("learn/add", this::sectionPass);
        s.route("learn/card", this::useCard);
        s.route("word/batch", r -> batch(r, words, "word"));
        s.route("sentence/batch", r -> batch(r, sentences, "sentence"));
        s.route("word/list", r -> records(r, words, WORD_SKILLS));
        s.route("sentence/list", r -> records(r, sentences, SENTENCE_SKILLS));
        s.route("learn/history", this::history);
        s.route("message/receive", this::notices);
        s.route("message/doread", r -> {
            readNotices.add(s.me(r).id + "/" + r.num("id"));
            return StubServer.ok(null);
        });
        s.route("share/reward", this::shareReward);
        s.route("share/desc", this::shareDesc);
        s.route("share/callback", r -> StubServer.ok(share("files/share.html?from=" + s.me(r).id, "好久不见，回来一起学英语吧", "你的好友 " + s.me(r).nickname + " 在等你一起闯关")));
        s.route("share/invite", r -> {
            User u = s.me(r);
            return StubServer.ok(share("files/share.html?inviter=" + u.id, "邀请你一起学英语", "注册时填写邀请码 " + u.id + "，一起领听币"));
        });
        s.route("share/group", r -> {
            Social.Group g = s.social.groups.get(s.social.ownedGroup(s.me(r).id));
            if (g == null) {
                throw new Fail("您还没有创建班组");
            }
            return StubServer.ok(share("files/share.html?group=" + g.id, "加入我的班组「" + g.title + "」", g.desc));
        });
        s.route("share/pk", r -> {
            Wealth.Gamble g = s.wealth.latestGamble(s.me(r).id);
            if (g == null) {
                throw new Fail("您还没有参加笃局");
            }
            return StubServer.ok(share("files/share.html?course=" + g.course, "我参加了《" + course(g.course).get("name").getAsString() + "》笃局", "坚持学完，赢回笃金"));
        });
    }

    JsonObject course(int id) {
        JsonObject c = courses.get(id);
        if (c == null) {
            throw new Fail("课程不存在");
        }
        return c;
    }

    JsonObject section(int id) {
        JsonObject sec = sections.get(id);
        if (sec == null) {
            throw new Fail("关卡不存在");
        }
        return sec;
    }

    List<JsonObject> sectionsOf(int courseId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : course(courseId).getAsJsonArray("sections")) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static int id(JsonObject o) {
        return o.get("id").getAsInt();
    }

    private Env classify(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.seedArr("classify")) {
            if (e.getAsJsonObject().get("pid").getAsInt() == r.num("cid")) {
                out.add(e);
            }
        }
        return StubServer.ok(out);
    }

    private Env courseList(Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : courses.values()) {
            if (c.get("column_type").getAsInt() == r.num("column_type")) {
                all.add(c);
            }
        }
        int limit = r.num("limit") > 0 ? r.num("limit") : 20;
        int page = Math.max(1, r.num("page"));
        User u = s.find(r);
        List<JsonObject> list = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
            list.add(course(all.get(i), u));
        }
        int pages = Math.max(1, (all.size() + limit - 1) / limit);
        return StubServer.ok(StubServer.map("list", list, "page", StubServer.map("current", page, "pages", pages, "total", all.size())));
    }

    /** CourseDetail: the seed's course with its URLs, counts and the caller's gamble state. */
    JsonObject course(JsonObject c, User u) {
        JsonObject o = c.deepCopy();
        int id = id(c);
        o.remove("sections");
        o.remove("pk_open");
        o.addProperty("cover", s.url(c.get("cover").getAsString()));
        if (o.has("team")) {
            o.getAsJsonObject("team").addProperty("logo", s.url(o.getAsJsonObject("team").get("logo").getAsString()));
        }
        List<JsonObject> secs = sectionsOf(id);
        o.addProperty("section_count", secs.size());
        if (!secs.isEmpty()) {
            JsonObject first = section(secs.get(0), null);
            JsonObject preview = new JsonObject();
            for (String k : new String[]{"name", "seo_name", "cover", "video", "en_srt", "cn_srt"}) {
                preview.add(k, first.get(k));
            }
            o.add("section", preview);
        }
        o.addProperty("comment_count", s.social.commentCount(id));
        o.addProperty("dian_zan_count", s.social.likeCount(id));
        o.addProperty("share_count", shareCounts.containsKey(id) ? shareCounts.get(id) : 0);
        o.addProperty("visit_count", visits.containsKey(id) ? visits.get(id) : 0);
        o.addProperty("is_buypk", u != null && s.wealth.gamble(u.id, id) != null ? 1 : 0);
        return o;
    }

    /** SectionDetail: URLs point at this server's files; an absent zip means "being produced". */
    JsonObject section(JsonObject sec, User u) {
        int id = id(sec);
        JsonObject c = course(sec.get("course_id").getAsInt());
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("course_id", id(c));
        o.addProperty("name", sec.get("name").getAsString());
        o.addProperty("seo_name", sec.get("name").getAsString());
        o.addProperty("sort", sec.get("sort").getAsInt());
        o.addProperty("section_sn", "S" + id);
        o.addProperty("cover", s.url("img/section" + id + ".png"));
        o.addProperty("video", s.url("video/" + id + ".mp4"));
        o.addProperty("en_srt", s.url("srt/" + id + ".eng.srt"));
        o.addProperty("cn_srt", s.url("srt/" + id + ".chs.srt"));
        o.addProperty("zip", sec.has("zip") && !sec.get("zip").getAsBoolean() ? "" : s.url("zip/" + id + ".zip"));
        o.addProperty("media_type", c.getAsJsonObject("media_type").get("id").getAsInt());
        o.addProperty("column_type", c.get("column_type").getAsInt());
        o.addProperty("status", 1);
        o.addProperty("create_at", s.seed.get("created").getAsString());
        if (u != null) {
            o.addProperty("is_pass", passed.contains(u.id + "/" + id));
            float star = 0;
            for (Object v : star(u, sec).values()) {
                star += Boolean.TRUE.equals(v) ? 0.5f : 0;
            }
            o.addProperty("star", star);
        }
        return o;
    }

    private Env sectionList(Req r) {
        User u = s.find(r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject sec : sectionsOf(r.num("course_id"))) {
            list.add(section(sec, u));
        }
        return StubServer.ok(StubServer.map("list", list));
    }

    private Map<String, JsonObject> recs(Map<String, Map<String, JsonObject>> store, User u, int sectionId) {
        Map<String, JsonObject> m = store.get(u.id + "/" + sectionId);
        return m == null ? Collections.<String, JsonObject>emptyMap() : m;
    }

    /** A mode's star: the section has records and every one holds that skill as 2 (grasped). */
    private static boolean grasped(Collection<JsonObject> recs, String skill) {
        if (recs.isEmpty()) {
            return false;
        }
        for (JsonObject o : recs) {
            if (!o.has(skill) || o.get(skill).getAsInt() != 2) {
                return false;
            }
        }
        return true;
    }

    /** ModuleStar computed from the stored records and careful-listen count. */
    Map<String, Object> star(User u, JsonObject sec) {
        Collection<JsonObject> w = recs(words, u, id(sec)).values();
        Collection<JsonObject> se = recs(sentences, u, id(sec)).values();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("carefully_listen", intensive(u, sec) > 0);
        for (String k : WORD_SKILLS) {
            m.put(k, grasped(w, k));
        }
        for (String k : SENTENCE_SKILLS) {
            m.put("guess".equals(k) ? "sentence_guess" : k, grasped(se, k));
        }
        return m;
    }

    private int intensive(User u, JsonObject sec) {
        Integer n = intensive.get(u.id + "/" + id(sec));
        return n == null ? 0 : n;
    }

    private Env addIntensive(Req r) {
        User u = s.me(r);
        JsonObject sec = section(r.num("section_id"));
        intensive.put(u.id + "/" + id(sec), intensive(u, sec) + 1);
        s.act(u);
        return StubServer.ok(null);
    }

    private Map<String, Object> reward(User u, JsonObject reward) {
        int coin = reward.get("coin").getAsInt();
        int card = reward.get("card").getAsInt();
        int exp = reward.get("exp").getAsInt();
        u.coin += coin;
        u.card += card;
        u.exp += exp;
        return StubServer.map("coin", coin, "card", card, "exp", exp);
    }

    private Env sectionPass(Req r) {
        User u = s.me(r);
        JsonObject sec = section(r.num("section_id"));
        if (!passed.add(u.id + "/" + id(sec))) {
            return StubServer.ok(StubServer.map("coin", 0, "card", 0, "exp", 0), "该关卡已通过");
        }
        s.act(u);
        User inviter = s.users.get(u.inviter);
        if (inviter != null) {
            int share = s.seedObj("rewards").get("invite_learn_coin").getAsInt();
            inviter.coin += share;
            u.learn_share += share;
        }
        return StubServer.ok(reward(u, s.seedObj("rewards").getAsJsonObject("section_pass")), "闯关成功");
    }

    private Env useCard(Req r) {
        User u = s.me(r);
        section(r.num("section_id"));
        if (u.card <= 0) {
            throw new Fail("复活卡不足");
        }
        u.card--;
        return StubServer.ok(null, "已使用复活卡");
    }

    private Env batch(Req r, Map<String, Map<String, JsonObject>> store, String key) {
        User u = s.me(r);
        JsonArray list;
        try {
            list = s.gson.fromJson(r.body, JsonArray.class);
        } catch (RuntimeException e) {
            throw new Fail("数据格式错误");
        }
        for (JsonElement e : list == null ? new JsonArray() : list) {
            JsonObject o = e.getAsJsonObject();
            JsonObject sec = section(o.get("section_id").getAsInt());
            if (!o.has(key)) {
                throw new Fail("数据格式错误");
            }
            String mapKey = u.id + "/" + id(sec);
            if (!store.containsKey(mapKey)) {
                store.put(mapKey, new LinkedHashMap<String, JsonObject>());
            }
            store.get(mapKey).put(o.get(key).getAsString(), o);
        }
        s.act(u);
        return StubServer.ok(null, "上传成功");
    }

    /**
     * Records with at least one skill in the asked state (0 unstudied, 1 studied, 2 grasped), each
     * skill sent as 1 where it is in that state and 0 elsewhere: the screens count the 1s.
     */
    private Env records(Req r, Map<String, Map<String, JsonObject>> store, String[] skills) {
        User u = s.me(r);
        int status = r.num("learn_status");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : recs(store, u, id(section(r.num("section_id")))).values()) {
            JsonObject copy = o.deepCopy();
            boolean any = false;
            for (String k : skills) {
                boolean in = (o.has(k) ? o.get(k).getAsInt() : 0) == status;
                copy.addProperty(k, in ? 1 : 0);
                any |= in;
            }
            if (any) {
                out.add(copy);
            }
        }
        return StubServer.ok(out);
    }

    /** StudyHistory: the sections the user studied, with listen, word and sentence counts. */
    private Env history(Req r) {
        User u = s.user(r.num("uid"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sec : sections.values()) {
            int listen = intensive(u, sec);
            int w = recs(words, u, id(sec)).size();
            int se = recs(sentences, u, id(sec)).size();
            if (listen + w + se > 0 || passed.contains(u.id + "/" + id(sec))) {
                JsonObject o = section(sec, u);
                o.addProperty("sort", String.valueOf(o.get("sort").getAsInt()));
                o.addProperty("listen", listen);
                o.addProperty("word", w);
                o.addProperty("sentence", se);
                out.add(o);
            }
        }
        return StubServer.ok(out);
    }

    private Env notices(Req r) {
        User u = s.find(r);
        JsonArray out = new JsonArray();
        for (JsonElement e : s.seedArr("notices")) {
            if (u == null || !readNotices.contains(u.id + "/" + e.getAsJsonObject().get("id").getAsInt())) {
                out.add(e);
            }
        }
        return StubServer.ok(out);
    }

    private Env shareReward(Req r) {
        User u = s.me(r);
        int sectionId = r.num("section_id");
        int pass = r.num("pass");
        if (sectionId != 0) {
            section(sectionId);
        }
        if (!shares.add(u.id + "/" + sectionId + "/" + pass + "/" + StubServer.today())) {
            throw new Fail("今日已领取该分享奖励");
        }
        if (sectionId != 0) {
            int courseId = section(sectionId).get("course_id").getAsInt();
            shareCounts.put(courseId, shareCounts.containsKey(courseId) ? shareCounts.get(courseId) + 1 : 1);
        }
        return StubServer.ok(reward(u, s.seedObj("rewards").getAsJsonObject(pass == 1 ? "share_result" : "share_help")), "分享成功");
    }

    private Map<String, Object> share(String path, String title, String desc) {
        return StubServer.map("url", s.base + path, "title", title, "icon", s.url("img/share.png"), "desc", desc);
    }

    /** The share text for a section (or, from the small-video list, a course) and a study result. */
    private Env shareDesc(Req r) {
        int id = r.num("section_id");
        JsonObject c;
        String title;
        if (sections.containsKey(id)) {
            c = course(sections.get(id).get("course_id").getAsInt());
            title = "《" + c.get("name").getAsString() + "》" + sections.get(id).get("name").getAsString();
        } else {
            c = course(id);
            title = "《" + c.get("name").getAsString() + "》";
        }
        int mod = r.num("mod");
        String mode = mod > 0 && mod < MODES.length ? MODES[mod] : "";
        String desc;
        switch (r.num("share_type")) {
            case 2:
                desc = "我在" + title + "的" + mode + "里卡住了，快来帮帮我！";
                break;
            case 1:
                desc = mod == 8 ? "我在" + title + "坚持复读了" + r.num("second") + "秒"
                        : "我在" + title + "的" + mode + "中一次答对" + r.num("nosub") + "题，二次答对" + r.num("sub") + "题，答错" + r.num("wrong") + "题";
                break;
            default:
                desc = "一起来听" + title;
        }
        return StubServer.ok(share("files/share.html?section_id=" + id + "&share_type=" + r.num("share_type"), title, desc));
    }
}
