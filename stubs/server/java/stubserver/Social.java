// Stand-in for the app's backend (the /tingba/api server), not served: comments, likes, reports, study groups and ranks.
package stubserver;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.StubServer.Env;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;
import stubserver.StubServer.User;

class Social {

    static class Comment {
        int id;
        int uid;
        int course;
        int pid;
        String content;
        String at;
        Set<Integer> likes = new HashSet<>();
        List<String> reports = new ArrayList<>();
    }

    /** A study group; the seed's "groups" fill it by name. The owner is not among the members. */
    static class Group {
        int id;
        String title = "";
        String cover = "";
        String desc = "";
        String province = "";
        String city = "";
        String area = "";
        int tag;
        int owner_id;
        int maxMember = 50;
        /** Member id to role (0 学员, 1 副班长, 2 学习委员, 3 小组长). */
        Map<Integer, Integer> members = new LinkedHashMap<>();
        List<String> reports = new ArrayList<>();
    }

    private final StubServer s;
    private final List<Comment> comments = new ArrayList<>();
    final Map<Integer, Group> groups = new LinkedHashMap<>();
    private int nextGroupId = 1;

    Social(StubServer s) {
        this.s = s;
        for (JsonElement e : s.seedArr("groups")) {
            Group g = s.gson.fromJson(e, Group.class);
            groups.put(g.id, g);
            nextGroupId = Math.max(nextGroupId, g.id + 1);
        }
        s.route("comment/get", this::commentList);
        s.route("comment/create", this::addComment);
        s.route("comment/like", r -> {
            if (!comment(r.num("comment_id")).likes.add(s.me(r).id)) {
                throw new Fail("您已经点过赞了");
            }
            return StubServer.ok(null, "点赞成功");
        });
        s.route("comment/report", r -> {
            comment(r.num("comment_id")).reports.add(s.me(r).id + ":" + r.str("content"));
            return StubServer.ok(null, "举报成功，我们会尽快处理");
        });
        s.route("group/info", r -> StubServer.ok(groupInfo(group(r.num("id")))));
        s.route("group/create", this::createGroup);
        s.route("group/edit", this::editGroup);
        s.route("group/join", this::join);
        s.route("group/role", this::role);
        s.route("group/report", r -> {
            group(r.num("group_id")).reports.add(s.me(r).id + ":" + r.str("content"));
            return StubServer.ok(null, "举报成功，我们会尽快处理");
        });
        s.route("rank/group", this::groupRank);
        s.route("rank/country", r -> StubServer.ok(rank(s.users.values())));
        s.route("rank/city", this::cityRank);
    }

    private Comment comment(int id) {
        for (Comment c : comments) {
            if (c.id == id) {
                return c;
            }
        }
        throw new Fail("评论不存在");
    }

    int commentCount(int course) {
        int n = 0;
        for (Comment c : comments) {
            n += c.course == course ? 1 : 0;
        }
        return n;
    }

    int likeCount(int course) {
        int n = 0;
        for (Comment c : comments) {
            n += c.course == course ? c.likes.size() : 0;
        }
        return n;
    }

    private Env commentList(Req r) {
        int pid = r.str("pid") == null ? 0 : r.num("pid");
        List<Comment> all = new ArrayList<>();
        for (Comment c : comments) {
            if (c.course == r.num("mode_id") && c.pid == pid) {
                all.add(0, c);
            }
        }
        int limit = r.num("limit") > 0 ? r.num("limit") : 20;
        int page = Math.max(1, r.num("page"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
            Comment c = all.get(i);
            User u = s.user(c.uid);
            int replies = 0;
            for (Comment o : comments) {
                replies += o.pid == c.id ? 1 : 0;
            }
            list.add(StubServer.map("id", c.id, "nickname", u.nickname, "content", c.content, "like", c.likes.size(),
                    "reply_num", replies, "create_at", c.at,
                    "user", StubServer.map("avatar", s.url(u.avatar), "level_id", StubServer.level(u), "login_at", u.login_at)));
        }
        int pages = Math.max(1, (all.size() + limit - 1) / limit);
        return StubServer.ok(StubServer.map("list", list, "page", StubServer.map("current", page, "pages", pages, "total", all.size())));
    }

    private Env addComment(Req r) {
        User u = s.me(r);
        s.study.course(r.num("mode_id"));
        if (r.str("content") == null || r.str("content").isEmpty()) {
            throw new Fail("请输入内容");
        }
        Comment c = new Comment();
        c.pid = r.str("pid") == null ? 0 : comment(r.num("pid")).id;
        c.id = comments.size() + 1;
        c.uid = u.id;
        c.course = r.num("mode_id");
        c.content = r.str("content");
        c.at = StubServer.now();
        comments.add(c);
        return StubServer.ok(null, "评论成功");
    }

    private Group group(int id) {
        Group g = groups.get(id);
        if (g == null) {
            throw new Fail("班组不存在");
        }
        return g;
    }

    int joinedGroup(int uid) {
        for (Group g : groups.values()) {
            if (g.members.containsKey(uid)) {
                return g.id;
            }
        }
        return 0;
    }

    int ownedGroup(int uid) {
        for (Group g : groups.values()) {
            if (g.owner_id == uid) {
                return g.id;
            }
        }
        return 0;
    }

    private int actVal(Group g) {
        int n = s.user(g.owner_id).acts.size();
        for (int uid : g.members.keySet()) {
            n += s.user(uid).acts.size();
        }
        return n;
    }

    /** GroupInfo; activity is the count of study actions of the owner and members. */
    private Map<String, Object> groupInfo(Group g) {
        List<Map<String, Object>> members = new ArrayList<>();
        for (Map.Entry<Integer, Integer> m : g.members.entrySet()) {
            User u = s.user(m.getKey());
            Map<String, Object> o = s.brief(u);
            o.put("role_id", m.getValue());
            o.put("act_val", u.acts.size());
            o.put("weekActivityNum", s.weekActs(u));
            members.add(o);
        }
        return StubServer.map("id", g.id, "title", g.title, "cover", s.url(g.cover), "desc", g.desc, "city", g.city,
                "tag", g.tag, "owner_id", g.owner_id, "maxMember", g.maxMember, "act_val", actVal(g),
                "owner_val", s.user(g.owner_id).acts.size(), "members", members);
    }

    private void fill(Group g, Req r, User u) {
        if (r.str("title") == null || r.str("title").isEmpty()) {
            throw new Fail("请输入完整信息");
        }
        g.cover = r.str("cover") == null ? g.cover : r.str("cover");
        g.title = r.str("title");
        g.desc = r.str("desc") == null ? "" : r.str("desc");
        g.province = r.str("province");
        g.city = r.str("city") == null ? "" : r.str("city");
        g.area = r.str("area");
        g.tag = r.num("tag");
        if (u.city.isEmpty()) {
            u.city = g.city;
        }
    }

    private Env createGroup(Req r) {
        User u = s.me(r);
        if (ownedGroup(u.id) != 0) {
            throw new Fail("您已创建过班组");
        }
        Group g = new Group();
        fill(g, r, u);
        g.id = nextGroupId++;
        g.owner_id = u.id;
        groups.put(g.id, g);
        return StubServer.ok(groupInfo(g), "班组创建成功");
    }

    private Env editGroup(Req r) {
        User u = s.me(r);
        Group g = group(r.num("id"));
        if (g.owner_id != u.id) {
            throw new Fail("只有班长可以修改班组");
        }
        fill(g, r, u);
        return StubServer.ok(null, "班组资料已保存");
    }

    /** Code 1 joined; code 2 already in another group. */
    private Env join(Req r) {
        User u = s.me(r);
        Group g = group(r.num("group_id"));
        if (g.owner_id == u.id) {
            throw new Fail("不能加入自己创建的班组");
        }
        if (joinedGroup(u.id) != 0) {
            return new Env(2, null, "您已加入其他班组");
        }
        if (g.members.size() >= g.maxMember) {
            throw new Fail("班组人数已满");
        }
        g.members.put(u.id, 0);
        if (u.city.isEmpty()) {
            u.city = g.city;
        }
        return new Env(1, null, "加入成功");
    }

    private Env role(Req r) {
        User u = s.me(r);
        Group g = group(r.num("group_id"));
        if (g.owner_id != u.id) {
            throw new Fail("只有班长可以设置身份");
        }
        if (!g.members.containsKey(r.num("uid"))) {
            throw new Fail("该用户不是班组成员");
        }
        if (r.num("role") < 0 || r.num("role") > 3) {
            throw new Fail("身份不存在");
        }
        g.members.put(r.num("uid"), r.num("role"));
        return StubServer.ok(null, "身份已修改");
    }

    private Env groupRank(Req r) {
        List<Group> list = new ArrayList<>();
        for (Group g : groups.values()) {
            if (r.num("tag") == 0 || g.tag == r.num("tag")) {
                list.add(g);
            }
        }
        Collections.sort(list, Comparator.comparingInt(g -> -actVal(g)));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Group g : list) {
            out.add(StubServer.map("id", g.id, "cover", s.url(g.cover), "title", g.title, "desc", g.desc,
                    "memberNum", g.members.size(), "maxMember", g.maxMember, "act_val", actVal(g)));
        }
        return StubServer.ok(out);
    }

    /** Users by experience, highest first. */
    private List<Map<String, Object>> rank(Iterable<User> users) {
        List<User> list = new ArrayList<>();
        for (User u : users) {
            list.add(u);
        }
        Collections.sort(list, Comparator.comparingInt(u -> -u.exp));
        List<Map<String, Object>> out = new ArrayList<>();
        for (User u : list.subList(0, Math.min(50, list.size()))) {
            out.add(s.brief(u));
        }
        return out;
    }

    private Env cityRank(Req r) {
        User me = s.me(r);
        List<User> list = new ArrayList<>();
        for (User u : s.users.values()) {
            if (u == me || (!me.city.isEmpty() && me.city.equals(u.city))) {
                list.add(u);
            }
        }
        return StubServer.ok(rank(list));
    }
}
