// Stand-in for the app's backend, campus agent (代理) and salesman (校园HR) features of the student
// app: dashboards, salesmen, invited students, faculty/major/grade set-up, the reward wallet with
// withdrawals and the Alipay account (paths user/agent/*, user/salesman/*).
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.StudentJobsArea.*;

class CampusAgentArea {

    static void register(ApiServer s) {
        Store st = s.store;

        s.on("user/agent/info", req -> {
            Map<String, Object> me = req.account();
            Map<String, Object> a = agent(st, me);
            Map<String, Object> out = new java.util.LinkedHashMap<>(a);
            Map<String, Object> w = wallet(st, me);
            out.put("avatar", avatar(st, me, a));
            out.put("agent_num", st.where("invites", i -> same(i.get("agent_id"), a.get("id"))).size());
            out.put("agent_status", num(a.get("status")));
            out.put("balance", w.get("balance"));
            out.put("ali_account", str(w.get("ali_account")));
            out.put("today_money", money(income(st, me, now().substring(0, 10))));
            out.put("apply_unread_total", unreadApplies(st, me));
            return out;
        });

        s.on("user/salesman/info", req -> {
            Map<String, Object> me = req.account();
            Map<String, Object> sm = salesman(st, me);
            if (sm == null) throw new ApiServer.ApiError(0, "您还不是校园HR");
            Map<String, Object> a = st.find("campus_agents", "id", sm.get("agent_id"));
            return row("id", sm.get("id"), "name", sm.get("name"), "avatar", avatar(st, me, sm), "school", str(sm.get("school_name")),
                    "qr_code", str(a == null ? "" : a.get("qr_code")) + "&salesman_id=" + sm.get("id"),
                    "agent_status", a == null ? 0 : num(a.get("status")) == 1 && num(sm.get("status")) != 2 ? 1 : 2,
                    "status", num(sm.get("status")),
                    "agent_num", st.where("invites", i -> same(i.get("salesman_id"), sm.get("id"))).size(),
                    "apply_unread_total", unreadApplies(st, me));
        });

        // ---- salesmen ----

        s.on("user/agent/salesman", req -> {
            Map<String, Object> a = agent(st, req.account());
            String kw = req.get("keyword").trim();
            int school = req.getInt("school_id", 0);
            List<Map<String, Object>> all = st.where("salesmen", m -> same(m.get("agent_id"), a.get("id")));
            List<Map<String, Object>> list = st.where("salesmen", m -> same(m.get("agent_id"), a.get("id"))
                    && (kw.isEmpty() || str(m.get("name")).contains(kw) || str(m.get("mobile")).contains(kw))
                    && (school == 0 || num(m.get("school_id")) == school));
            list.sort(Comparator.comparing((Map<String, Object> m) -> str(m.get("create_time"))).reversed());
            Map<String, Object> data = page(req, list);
            data.put("schools", schools(st, a));
            data.put("salesman", all);
            return data;
        });

        s.on("user/agent/addSalesman", req -> {
            Map<String, Object> a = agent(st, req.account());
            String name = req.need("name", "请输入校园HR的姓名");
            String phone = req.need("account", "请输入该人员的手机号码");
            if (!phone.matches("1\\d{10}")) throw new ApiServer.ApiError(0, "请输入正确的手机号");
            int school = req.getInt("school_id", 0);
            Map<String, Object> sc = null;
            for (Map<String, Object> x : schools(st, a)) if (num(x.get("id")) == school) sc = x;
            if (sc == null) throw new ApiServer.ApiError(0, "请选择该人员负责的院校");
            if (st.find("salesmen", "mobile", phone) != null) throw new ApiServer.ApiError(0, "该手机号已是校园HR");
            Map<String, Object> user = st.find("users", "phone", phone);
            if (user == null) user = st.find("users", "account", phone);
            st.insert("salesmen", row("agent_id", a.get("id"), "user_id", user == null ? 0 : user.get("id"), "name", name,
                    "mobile", phone, "school_id", school, "school_name", sc.get("name"), "status", 1, "create_time", now()));
            req.message = "添加成功";
            return null;
        });

        // An account of user/agent/account made a salesman, for the school of its resume.
        s.on("user/agent/setSalesman", req -> {
            Map<String, Object> a = agent(st, req.account());
            Map<String, Object> u = st.find("users", "id", req.get("id"));
            if (u == null) throw new ApiServer.ApiError(0, "用户不存在");
            String phone = str(u.get("phone")).isEmpty() ? str(u.get("account")) : str(u.get("phone"));
            if (st.find("salesmen", "mobile", phone) != null) throw new ApiServer.ApiError(0, "该用户已是校园HR");
            Map<String, Object> r = st.find("resumes", "user_id", u.get("id"));
            Map<String, Object> sc = null;
            for (Map<String, Object> x : schools(st, a)) if (r != null && same(x.get("id"), r.get("school_id"))) sc = x;
            if (sc == null) throw new ApiServer.ApiError(0, "该用户不在您代理的院校");
            st.insert("salesmen", row("agent_id", a.get("id"), "user_id", u.get("id"), "name", str(r.get("name")), "mobile", phone,
                    "school_id", sc.get("id"), "school_name", sc.get("name"), "status", 1, "create_time", now()));
            req.message = "设置成功";
            return null;
        });

        s.on("user/agent/delSalesman", req -> {
            Map<String, Object> a = agent(st, req.account());
            Map<String, Object> m = st.find("salesmen", "id", req.get("id"));
            if (m == null || !same(m.get("agent_id"), a.get("id"))) throw new ApiServer.ApiError(0, "校园HR不存在");
            st.table("salesmen").remove(m);
            for (Map<String, Object> i : st.where("invites", i -> same(i.get("salesman_id"), m.get("id")))) i.put("salesman_id", 0);
            req.message = "删除成功";
            return null;
        });

        // Registered accounts that could be made salesmen, by phone or name.
        s.on("user/agent/account", req -> {
            agent(st, req.account());
            String kw = req.get("keyword").trim();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> u : st.table("users")) {
                String phone = str(u.get("phone")).isEmpty() ? str(u.get("account")) : str(u.get("phone"));
                Map<String, Object> r = st.find("resumes", "user_id", u.get("id"));
                String name = r != null ? str(r.get("name")) : str(u.get("name"));
                if (kw.isEmpty() || phone.contains(kw) || name.contains(kw)) {
                    list.add(row("id", u.get("id"), "name", name, "mobile", phone, "school_name", r == null ? "" : str(r.get("school_id_str")),
                            "salesman_name", "", "create_time", str(u.get("create_time"))));
                }
            }
            return page(req, list);
        });

        // ---- invited students ----

        s.on("user/agent/student", req -> {
            Map<String, Object> a = agent(st, req.account());
            // salesman_id -1 is the app's "我": the students the agent invited himself (no salesman).
            int sid = req.getInt("salesman_id", 0);
            Map<String, Object> data = students(st, req, i -> same(i.get("agent_id"), a.get("id")) && (sid == 0 || num(i.get("salesman_id")) == Math.max(sid, 0)));
            data.put("schools", schools(st, a));
            data.put("salesman", st.where("salesmen", m -> same(m.get("agent_id"), a.get("id"))));
            return data;
        });

        s.on("user/salesman/student", req -> {
            Map<String, Object> sm = salesman(st, req.account());
            if (sm == null) throw new ApiServer.ApiError(0, "您还不是校园HR");
            return students(st, req, i -> same(i.get("salesman_id"), sm.get("id")));
        });

        // ---- faculties, majors, grades of the agent's school ----

        s.on("user/agent/faculty", req -> schoolParts(st, req, "agent_faculties", null, null));
        s.on("user/agent/major", req -> schoolParts(st, req, "agent_majors", "faculty_id", req.get("faculty_id")));
        s.on("user/agent/grade", req -> schoolParts(st, req, "agent_grades", "major_id", req.get("major_id")));
        s.on("user/agent/operationFaculty", req -> schoolPartSave(st, req, "agent_faculties", null));
        s.on("user/agent/operationMajor", req -> schoolPartSave(st, req, "agent_majors", "faculty_id"));
        s.on("user/agent/operationGrade", req -> schoolPartSave(st, req, "agent_grades", "major_id"));

        // ---- wallet ----

        // type 1: rewards (divide_type picks one kind, 0 all), 2: withdrawals; date narrows to a
        // year or month ("2026", "2026-12").
        s.on("user/agent/wallet", req -> {
            Map<String, Object> me = req.account();
            int type = req.getInt("type", 1);
            int divide = req.getInt("divide_type", 0);
            String date = req.get("date").replace(".", "-").replace("年", "-").replace("月", "");
            List<Map<String, Object>> list = st.where("wallet_logs", l -> same(l.get("user_id"), me.get("id")) && num(l.get("type")) == type
                    && (divide == 0 || num(l.get("divide_type")) == divide) && (date.isEmpty() || "null".equals(date) || str(l.get("create_time")).startsWith(date)));
            list.sort(Comparator.comparing((Map<String, Object> l) -> str(l.get("create_time"))).reversed());
            Map<String, Object> data = page(req, list);
            data.put("balance", wallet(st, me).get("balance"));
            data.put("total_money", money(income(st, me, "")));
            return data;
        });

        // Withdrawal of rewards to the bound Alipay account: waits for review (status 1).
        s.on("user/agent/apply", req -> {
            Map<String, Object> me = req.account();
            Map<String, Object> w = wallet(st, me);
            double amount = dbl(req.need("amount", "请输入提现金额"));
            if (amount <= 0) throw new ApiServer.ApiError(0, "请输入正确的提现金额");
            if (str(w.get("ali_account")).isEmpty()) throw new ApiServer.ApiError(0, "请先绑定支付宝账号");
            if (amount > dbl(str(w.get("balance")))) throw new ApiServer.ApiError(0, "可提现余额不足");
            w.put("balance", money(dbl(str(w.get("balance"))) - amount));
            st.insert("wallet_logs", row("user_id", me.get("id"), "type", 2, "divide_type", 0, "amount", money(amount), "coin", "0",
                    "user_name", str(w.get("ali_name")), "reason", "", "status", 1, "create_time", now()));
            req.message = "提现申请已提交";
            return null;
        });

        // Binding through an Alipay authorisation code needs Alipay's account service, which this
        // stand-in does not have; the app's manual form (bindMini) binds the account.
        s.on("user/agent/bind", req -> {
            req.account();
            req.need("auth_code", "支付宝授权失败");
            throw new ApiServer.ApiError(0, "支付宝授权失败，请手动填写支付宝账号");
        });

        s.on("user/agent/bindMini", req -> {
            Map<String, Object> w = wallet(st, req.account());
            w.put("ali_account", req.need("ali_account", "请输入支付宝账号"));
            w.put("ali_name", req.need("ali_name", "请输入支付宝账号的真实姓名"));
            req.message = "绑定成功";
            return null;
        });
    }

    // ---- who is who ----

    static Map<String, Object> agentOf(Store st, Map<String, Object> me) {
        return st.find("campus_agents", "user_id", me.get("id"));
    }

    private static Map<String, Object> agent(Store st, Map<String, Object> me) {
        Map<String, Object> a = agentOf(st, me);
        if (a == null) throw new ApiServer.ApiError(0, "您还不是校园代理");
        return a;
    }

    /** The salesman row of the account, by its user id or its phone. */
    static Map<String, Object> salesman(Store st, Map<String, Object> me) {
        for (Map<String, Object> m : st.table("salesmen")) {
            if (same(m.get("user_id"), me.get("id")) && num(m.get("user_id")) > 0) return m;
            String phone = str(me.get("phone")).isEmpty() ? str(me.get("account")) : str(me.get("phone"));
            if (!phone.isEmpty() && phone.equals(str(m.get("mobile")))) return m;
        }
        return null;
    }

    /** Whether the account looks after a sign-up: its agent, or the salesman who shared the job. */
    static boolean manages(Store st, Map<String, Object> me, Map<String, Object> apply) {
        Map<String, Object> a = agentOf(st, me);
        if (a != null && same(apply.get("agent_id"), a.get("id"))) return true;
        Map<String, Object> sm = salesman(st, me);
        return sm != null && num(apply.get("share_id")) > 0 && same(apply.get("share_id"), sm.get("id"));
    }

    static String sharerName(Store st, Map<String, Object> apply) {
        Map<String, Object> r = num(apply.get("share_id")) > 0 ? st.find("salesmen", "id", apply.get("share_id"))
                : num(apply.get("agent_id")) > 0 ? st.find("campus_agents", "id", apply.get("agent_id")) : null;
        return r == null ? "" : str(r.get("name"));
    }

    private static String avatar(Store st, Map<String, Object> me, Map<String, Object> r) {
        Map<String, Object> resume = resumeOf(st, me);
        return !str(r.get("avatar")).isEmpty() ? str(r.get("avatar")) : resume == null ? "" : str(resume.get("avatar_str"));
    }

    private static int unreadApplies(Store st, Map<String, Object> me) {
        return st.where("part_applies", p -> num(p.get("pay_status")) == 1 && num(p.get("part_status")) == 1
                && num(p.get("is_read")) == 0 && manages(st, me, p)).size();
    }

    /** The agent's schools as {id, name}, named from the schools table when it has them. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> schools(Store st, Map<String, Object> a) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Object> ids = a.get("school_ids") instanceof List ? (List<Object>) a.get("school_ids") : new ArrayList<>();
        String[] names = str(a.get("school_names")).split("[,，、]");
        for (int i = 0; i < ids.size(); i++) {
            Map<String, Object> sc = st.find("schools", "id", ids.get(i));
            String name = sc != null && !str(sc.get("name")).isEmpty() ? str(sc.get("name")) : i < names.length ? names[i] : "";
            out.add(row("id", num(ids.get(i)), "name", name));
        }
        return out;
    }

    private static Map<String, Object> students(Store st, Req req, java.util.function.Predicate<Map<String, Object>> test) {
        String kw = req.get("keyword").trim();
        int school = req.getInt("school_id", 0);
        List<Map<String, Object>> list = new ArrayList<>();
        List<Map<String, Object>> rows = st.where("invites", i -> test.test(i) && (kw.isEmpty() || str(i.get("name")).contains(kw)
                || str(i.get("mobile")).contains(kw)) && (school == 0 || num(i.get("school_id")) == school));
        rows.sort(Comparator.comparing((Map<String, Object> i) -> str(i.get("create_time"))).reversed());
        for (Map<String, Object> i : rows) {
            Map<String, Object> sm = st.find("salesmen", "id", i.get("salesman_id"));
            list.add(row("id", i.get("id"), "name", i.get("name"), "mobile", i.get("mobile"), "school_name", i.get("school_name"),
                    "salesman_name", sm == null ? "" : str(sm.get("name")), "create_time", i.get("create_time")));
        }
        return page(req, list);
    }

    private static Map<String, Object> schoolParts(Store st, Req req, String table, String parentKey, String parent) {
        Map<String, Object> a = agent(st, req.account());
        List<Map<String, Object>> list = st.where(table, r -> same(r.get("agent_id"), a.get("id"))
                && (parentKey == null || parent.isEmpty() || "0".equals(parent) || same(r.get(parentKey), parent)));
        return page(req, list);
    }

    /** Adds a faculty / major / grade (with its parent id), or renames one when an id is sent. */
    private static Object schoolPartSave(Store st, Req req, String table, String parentKey) {
        Map<String, Object> a = agent(st, req.account());
        String name = req.need("name", "请输入名称");
        if (req.getInt("id", 0) > 0) {
            Map<String, Object> r = st.find(table, "id", req.get("id"));
            if (r == null || !same(r.get("agent_id"), a.get("id"))) throw new ApiServer.ApiError(0, "数据不存在");
            r.put("name", name);
            req.message = "编辑成功";
            return null;
        }
        Map<String, Object> r = row("agent_id", a.get("id"), "name", name);
        if (parentKey != null) {
            String parent = parentKey.equals("faculty_id") ? "agent_faculties" : "agent_majors";
            Map<String, Object> p = st.find(parent, "id", req.get(parentKey));
            if (p == null || !same(p.get("agent_id"), a.get("id"))) throw new ApiServer.ApiError(0, parentKey.equals("faculty_id") ? "请先选择院系" : "请先选择专业");
            r.put(parentKey, num(req.get(parentKey)));
        }
        st.insert(table, r);
        req.message = "添加成功";
        return null;
    }

    // ---- wallet ----

    static Map<String, Object> wallet(Store st, Map<String, Object> me) {
        Map<String, Object> w = st.find("wallets", "user_id", me.get("id"));
        return w != null ? w : st.insert("wallets", row("user_id", me.get("id"), "balance", "0.00", "ali_account", "", "ali_name", ""));
    }

    private static double income(Store st, Map<String, Object> me, String day) {
        double sum = 0;
        for (Map<String, Object> l : st.where("wallet_logs", l -> same(l.get("user_id"), me.get("id")) && num(l.get("type")) == 1
                && str(l.get("create_time")).startsWith(day))) {
            sum += dbl(str(l.get("amount")));
        }
        return sum;
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }
}
