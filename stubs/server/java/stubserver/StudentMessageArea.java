// Stand-in for the app's backend, student messages and topics: system notices, application
// messages with their progress, unread counts (paths user/message/*), and the community topics
// with comments, replies, likes and shares (paths user/topic/*).
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StudentJobsArea.*;

class StudentMessageArea {

    static void register(ApiServer s) {
        Store st = s.store;

        // ---- messages ----

        s.on("user/message/count", req -> {
            Map<String, Object> me = req.account();
            int notices = st.where("notices", n -> mine(n, me) && num(n.get("is_read")) == 0).size();
            int progress = st.where("deliveries", d -> mine(d, me) && num(d.get("is_read")) == 0 && num(d.get("process")) > 1).size();
            return row("count", notices + progress, "index", 0, "message", notices, "center", progress);
        });

        // The newest notice and the number of unread ones (the message tab's system row).
        s.on("user/message/new", req -> latest(st, req.account()));
        s.on("user/message/index", req -> latest(st, req.account()));

        s.on("user/message/notice", req -> {
            Map<String, Object> me = req.account();
            List<Map<String, Object>> list = st.where("notices", n -> mine(n, me));
            list.sort(Comparator.comparing((Map<String, Object> n) -> str(n.get("create_time"))).reversed());
            return page(req, list);
        });

        s.on("user/message/noticeInfo", req -> {
            Map<String, Object> n = notice(st, req);
            n.put("is_read", 1);
            return row("title", n.get("title"), "content", n.get("content"), "create_time", n.get("create_time"));
        });

        // Marks one notice read, or all of them for id 0.
        s.on("user/message/read", req -> {
            Map<String, Object> me = req.account();
            if (req.getInt("id", 0) == 0) {
                for (Map<String, Object> n : st.where("notices", n -> mine(n, me))) n.put("is_read", 1);
            } else {
                notice(st, req).put("is_read", 1);
            }
            return null;
        });

        // What the companies did with the student's applications, newest first.
        s.on("user/message/resume", req -> {
            Map<String, Object> me = req.account();
            List<Map<String, Object>> list = new ArrayList<>();
            List<Map<String, Object>> ds = st.where("deliveries", d -> mine(d, me) && num(d.get("process")) > 1);
            ds.sort(Comparator.comparing((Map<String, Object> d) -> str(d.get("update_time"))).reversed());
            Map<String, Object> user = st.find("users", "id", me.get("id"));
            for (Map<String, Object> d : ds) {
                Map<String, Object> full = StudentResumeArea.delivery(st, d);
                list.add(row("id", d.get("id"), "avatar", full.get("avatar"), "company_id", str(full.get("company_id")),
                        "company_accid", full.get("company_accid"), "company_name", full.get("company_name"), "name", full.get("title"),
                        "process", num(d.get("process")), "is_read", num(d.get("is_read")), "message", full.get("message"),
                        "time", str(d.get("update_time")), "is_vip", user == null ? 0 : num(user.get("is_vip")),
                        "is_honesty", user == null ? 0 : num(user.get("is_honesty"))));
            }
            return page(req, list);
        });

        // The progress of one application (by its id); reading it clears its unread mark.
        s.on("user/message/resumeInfo", req -> progressOf(st, req.account(), req.get("id")));

        // The same, reached from a notice (its id) that names the application.
        s.on("user/message/info", req -> {
            Map<String, Object> me = req.account();
            Map<String, Object> n = st.find("notices", "id", req.get("id"));
            if (n != null && mine(n, me) && num(n.get("delivery_id")) > 0) {
                n.put("is_read", 1);
                return progressOf(st, me, str(n.get("delivery_id")));
            }
            return progressOf(st, me, req.get("id"));
        });

        // ---- topics ----

        // sort 1: most discussed first, 2: newest first; keyword searches the titles.
        s.on("user/topic/list", req -> {
            String kw = req.get("keyword").trim();
            List<Map<String, Object>> topics = st.where("topics", t -> num(t.get("status")) != 2 && (kw.isEmpty() || str(t.get("title")).contains(kw)));
            if ("2".equals(req.get("sort"))) {
                topics.sort(Comparator.comparing((Map<String, Object> t) -> str(t.get("publish_time"))).reversed());
            } else {
                topics.sort(Comparator.comparing((Map<String, Object> t) -> num(t.get("sort_num"))).reversed());
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> t : req.page(topics)) list.add(topicItem(st, t));
            return row("topics", list, "total", topics.size());
        });

        s.on("user/topic/info", req -> {
            Map<String, Object> t = topic(st, req.get("id"));
            Map<String, Object> me = meOrNull(st, req);
            t.put("view_num", num(t.get("view_num")) + 1);
            Map<String, Object> out = new LinkedHashMap<>(t);
            List<Map<String, Object>> all = st.where("comments", c -> same(c.get("topic_id"), t.get("id")));
            all.sort(Comparator.comparing((Map<String, Object> c) -> str(c.get("create_time"))));
            List<Map<String, Object>> comments = new ArrayList<>();
            for (Map<String, Object> c : all) {
                if (num(c.get("reply_comment_id")) != 0) continue;
                Map<String, Object> item = comment(c);
                List<Map<String, Object>> replies = new ArrayList<>();
                for (Map<String, Object> r : all) {
                    if (num(r.get("reply_comment_id")) == 0 || !same(root(st, r).get("id"), c.get("id"))) continue;
                    Map<String, Object> to = st.find("comments", "id", r.get("reply_comment_id"));
                    Map<String, Object> ri = comment(r);
                    ri.put("reply_nickname", to == null ? "" : str(to.get("nickname")));
                    ri.put("reply_user_id", to == null ? 0 : num(to.get("user_id")));
                    ri.put("reply_type", to == null ? 1 : num(to.get("type")));
                    replies.add(ri);
                }
                item.put("reply_comments", replies);
                item.put("is_open", 0);
                comments.add(item);
            }
            comments.sort(Comparator.comparing((Map<String, Object> c) -> str(c.get("create_time"))).reversed());
            out.put("comments", comments);
            out.put("comment_num", all.size());
            out.put("is_like", me != null && like(st, me, t) != null ? 1 : 0);
            return out;
        });

        // A comment on the topic (reply_comment_id 0) or a reply to a comment.
        s.on("user/topic/comment", req -> {
            Map<String, Object> me = req.account();
            Map<String, Object> t = topic(st, req.get("topic_id"));
            String content = req.need("content", "请输入回复内容");
            int replyId = req.getInt("reply_comment_id", 0);
            Map<String, Object> to = replyId == 0 ? null : st.find("comments", "id", replyId);
            if (replyId != 0 && (to == null || !same(to.get("topic_id"), t.get("id")))) throw new ApiServer.ApiError(0, "评论不存在");
            Map<String, Object> resume = resumeOf(st, me);
            String name = resume != null && !str(resume.get("name")).isEmpty() ? str(resume.get("name"))
                    : !str(me.get("name")).isEmpty() ? str(me.get("name")) : "用户" + str(me.get("id"));
            st.insert("comments", row("topic_id", t.get("id"), "user_id", me.get("id"), "nickname", name,
                    "avatar", resume == null ? "" : str(resume.get("avatar_str")), "type", 1, "content", content,
                    "reply_comment_id", replyId, "reply_user_id", to == null ? 0 : num(to.get("user_id")), "is_hidden", 0,
                    "is_read", 0, "create_time", now()));
            t.put("sort_num", num(t.get("sort_num")) + 1);
            req.message = "回复成功";
            return null;
        });

        // type 1 likes the topic, 2 takes the like back.
        s.on("user/topic/like", req -> {
            Map<String, Object> me = req.account();
            Map<String, Object> t = topic(st, req.get("id"));
            Map<String, Object> old = like(st, me, t);
            if (req.getInt("type", 1) == 1 && old == null) {
                st.insert("topic_likes", row("topic_id", t.get("id"), "user_id", me.get("id"), "create_time", now()));
                t.put("like_num", num(t.get("like_num")) + 1);
            } else if (req.getInt("type", 1) == 2 && old != null) {
                st.table("topic_likes").remove(old);
                t.put("like_num", Math.max(0, num(t.get("like_num")) - 1));
            }
            return null;
        });

        s.on("user/topic/share", req -> {
            Map<String, Object> t = topic(st, req.get("id"));
            t.put("share_num", num(t.get("share_num")) + 1);
            return null;
        });

        // Deletes one's own comment together with the replies under it.
        s.on("user/topic/delete", req -> {
            Map<String, Object> me = req.account();
            Map<String, Object> c = st.find("comments", "id", req.get("id"));
            if (c == null || !same(c.get("user_id"), me.get("id"))) throw new ApiServer.ApiError(0, "评论不存在");
            st.table("comments").removeIf(r -> r == c || root(st, r) == c);
            req.message = "删除成功";
            return null;
        });

        // type 1: replies others made to the student's comments (read once listed), 2: the
        // student's own comments.
        s.on("user/topic/message", req -> {
            Map<String, Object> me = req.account();
            boolean received = !"2".equals(req.get("type"));
            List<Map<String, Object>> all = st.where("comments", c -> received
                    ? same(c.get("reply_user_id"), me.get("id")) && !same(c.get("user_id"), me.get("id"))
                    : same(c.get("user_id"), me.get("id")));
            all.sort(Comparator.comparing((Map<String, Object> c) -> str(c.get("create_time"))).reversed());
            int unread = received ? (int) all.stream().filter(c -> num(c.get("is_read")) == 0).count() : 0;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : req.page(all)) {
                Map<String, Object> t = st.find("topics", "id", c.get("topic_id"));
                Map<String, Object> to = st.find("comments", "id", c.get("reply_comment_id"));
                list.add(row("id", c.get("id"), "comment_id", c.get("id"), "topic_id", num(c.get("topic_id")),
                        "topic_title", t == null ? "" : str(t.get("title")), "topic_is_hidden", t == null ? 1 : 0,
                        "content", c.get("content"), "create_time", c.get("create_time"), "type", num(c.get("type")),
                        "unread", received && num(c.get("is_read")) == 0 ? 1 : 0,
                        "user", num(c.get("type")) == 2 ? null : row("id", num(c.get("user_id")), "nickname", c.get("nickname"), "avatar", c.get("avatar")),
                        "reply_topic_type", to == null ? 1 : 2,
                        "reply_comment", to == null ? "" : str(to.get("content")), "reply_comment_is_hidden", to == null ? 0 : num(to.get("is_hidden")),
                        "reply_user", to == null || num(to.get("type")) == 2 ? null : row("id", num(to.get("user_id")), "nickname", to.get("nickname"))));
                if (received) c.put("is_read", 1);
            }
            return row("list", list, "unread_total", unread);
        });
    }

    private static boolean mine(Map<String, Object> r, Map<String, Object> me) {
        return same(r.get("user_id"), me.get("id"));
    }

    private static Map<String, Object> latest(Store st, Map<String, Object> me) {
        List<Map<String, Object>> list = st.where("notices", n -> mine(n, me));
        list.sort(Comparator.comparing((Map<String, Object> n) -> str(n.get("create_time"))).reversed());
        int unread = (int) list.stream().filter(n -> num(n.get("is_read")) == 0).count();
        return list.isEmpty() ? row("title", "暂无消息", "create_time", "", "unread", 0)
                : row("title", list.get(0).get("title"), "create_time", list.get(0).get("create_time"), "unread", unread);
    }

    private static Map<String, Object> notice(Store st, Req req) {
        Map<String, Object> n = st.find("notices", "id", req.get("id"));
        if (n == null || !mine(n, req.account())) throw new ApiServer.ApiError(0, "消息不存在");
        return n;
    }

    private static Map<String, Object> progressOf(Store st, Map<String, Object> me, String id) {
        Map<String, Object> d = st.find("deliveries", "id", id);
        if (d == null || !mine(d, me)) throw new ApiServer.ApiError(0, "投递记录不存在");
        d.put("is_read", 1);
        Map<String, Object> out = StudentResumeArea.delivery(st, d);
        out.put("company_id", str(out.get("company_id")));
        out.put("log", StudentResumeArea.logOf(d));
        return out;
    }

    private static Map<String, Object> topic(Store st, Object id) {
        Map<String, Object> t = st.find("topics", "id", id);
        if (t == null || num(t.get("status")) == 2) throw new ApiServer.ApiError(0, "话题不存在");
        return t;
    }

    /** A topic as the lists show it: counts, the plain text and the latest comment. */
    static Map<String, Object> topicItem(Store st, Map<String, Object> t) {
        Map<String, Object> out = new LinkedHashMap<>(t);
        out.put("desc", str(t.get("desc")).replaceAll("<[^>]+>", ""));
        Map<String, Object> last = null;
        for (Map<String, Object> c : st.table("comments")) {
            if (same(c.get("topic_id"), t.get("id")) && (last == null || str(c.get("create_time")).compareTo(str(last.get("create_time"))) > 0)) last = c;
        }
        out.put("comment_content", last == null ? "" : str(last.get("content")));
        out.put("comment_nickname", last == null ? "" : num(last.get("type")) == 2 ? "作者" : str(last.get("nickname")));
        return out;
    }

    private static Map<String, Object> comment(Map<String, Object> c) {
        Map<String, Object> out = new LinkedHashMap<>(c);
        if (num(c.get("is_hidden")) == 1) out.put("content", "该评论涉及敏感词汇已被隐藏");
        return out;
    }

    /** The top-level comment a reply hangs under. */
    private static Map<String, Object> root(Store st, Map<String, Object> c) {
        Map<String, Object> r = c;
        for (int i = 0; i < 50 && num(r.get("reply_comment_id")) != 0; i++) {
            Map<String, Object> up = st.find("comments", "id", r.get("reply_comment_id"));
            if (up == null) break;
            r = up;
        }
        return r;
    }

    private static Map<String, Object> like(Store st, Map<String, Object> me, Map<String, Object> t) {
        for (Map<String, Object> l : st.table("topic_likes")) {
            if (same(l.get("topic_id"), t.get("id")) && same(l.get("user_id"), me.get("id"))) return l;
        }
        return null;
    }
}
