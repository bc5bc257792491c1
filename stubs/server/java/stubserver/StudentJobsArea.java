// Stand-in for the app's backend, student job area: the home job feed, search, part-time lists,
// job and company details, favourites, delivering a resume, part-time sign-up orders, reports and
// job-hunting guide articles (paths user/index/*). Also holds the small helpers of the student areas.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class StudentJobsArea {

    static void register(ApiServer s) {
        Store st = s.store;

        // Home feed: full-time (job_type 1) or intern (2) lists, nearby (3) or newest (4) jobs,
        // filtered by the "more" filters; with the intention, topics and part-time cards.
        s.on("user/index/index", req -> {
            Map<String, Object> me = meOrNull(st, req);
            String jobType = req.get("job_type");
            Predicate<Map<String, Object>> test = j -> num(j.get("type")) != 3 && filters(st, req, j);
            if ("1".equals(jobType) || "2".equals(jobType)) {
                test = test.and(j -> jobType.equals(str(j.get("type"))));
            }
            if (!"3".equals(jobType)) {
                test = test.and(j -> cityMatch(st, req.get("city"), j));
            }
            if (!req.get("intention_job").isEmpty()) {
                test = test.and(j -> req.get("intention_job").equals(str(j.get("job_id"))));
            }
            List<Map<String, Object>> jobs = st.where("jobs", test.and(j -> num(j.get("status")) == 1));
            sortJobs(jobs, req, "3".equals(jobType));
            Map<String, Object> data = new LinkedHashMap<>();
            // The picture of the mini-program share card, as set in the back office (settings).
            data.put("share_image", str(StudentAccountArea.settings(st).get("share_image")));
            data.put("job", page(req, userJobs(st, jobs, me)));
            List<Map<String, Object>> intention = new ArrayList<>();
            Map<String, Object> resume = me == null ? null : resumeOf(st, me);
            if (resume != null && !str(resume.get("intention_job")).isEmpty()) {
                String[] ids = str(resume.get("intention_job")).split("[|,]");
                String[] names = str(resume.get("intention_job_str")).split("[|,]");
                for (int i = 0; i < ids.length; i++) {
                    intention.add(row("id", ids[i], "name", i < names.length ? names[i] : ""));
                }
            }
            data.put("intention_job", intention);
            data.put("banner", st.table("banners"));
            data.put("topic_open_status", 1);
            List<Map<String, Object>> topics = st.where("topics", t -> num(t.get("status")) != 2);
            topics.sort(Comparator.comparing((Map<String, Object> t) -> num(t.get("sort_num"))).reversed());
            List<Map<String, Object>> hot = new ArrayList<>();
            for (Map<String, Object> t : topics) hot.add(StudentMessageArea.topicItem(st, t));
            data.put("hot_topic", hot);
            List<Map<String, Object>> parts = st.where("jobs", j -> num(j.get("type")) == 3
                    && num(j.get("status")) == 1 && cityMatch(st, req.get("city"), j));
            sortJobs(parts, req, false);
            data.put("part_jobs", userJobs(st, parts.subList(0, Math.min(6, parts.size())), me));
            return data;
        });

        // Search (keyword, city, area, industry, post and the "more" filters) and the part-time
        // lists (recognised by their part_settlement_type field), newest (job_type 4) or nearby (3).
        s.on("user/index/jobList", req -> {
            Map<String, Object> me = meOrNull(st, req);
            boolean part = req.params.containsKey("part_settlement_type");
            String kw = req.get("keyword").trim();
            Predicate<Map<String, Object>> test = j -> num(j.get("status")) == 1
                    && (kw.isEmpty() || str(j.get("title")).contains(kw)
                    || str(company(st, j).get("name")).contains(kw));
            if (part) {
                int settle = req.getInt("part_settlement_type", 0);
                int partType = req.getInt("part_time_type", 0);
                test = test.and(j -> num(j.get("type")) == 3
                        && (settle == 0 || num(j.get("part_settlement_type")) == settle)
                        && (partType == 0 || num(j.get("part_time_type")) == partType));
            } else {
                test = test.and(j -> filters(st, req, j)
                        && (req.get("category").isEmpty() || req.get("category").equals(str(j.get("category"))))
                        && (req.get("job_id").isEmpty() || req.get("job_id").equals(str(j.get("job_id"))))
                        && regionMatch(st, req.get("area"), str(j.get("area")), str(j.get("area_name"))));
            }
            boolean near = part && "3".equals(req.get("job_type"));
            if (!near) test = test.and(j -> cityMatch(st, req.get("city"), j));
            List<Map<String, Object>> jobs = st.where("jobs", test);
            sortJobs(jobs, req, near);
            return page(req, userJobs(st, jobs, me));
        });

        s.on("user/index/jobInfo", req -> {
            Map<String, Object> job = st.find("jobs", "id", req.need("id", "参数错误"));
            if (job == null) throw new ApiServer.ApiError(0, "岗位不存在");
            Map<String, Object> me = meOrNull(st, req);
            Map<String, Object> out = userJob(st, job, me);
            Map<String, Object> resume = me == null ? null : resumeOf(st, me);
            out.put("resume_id", resume == null ? 0 : resume.get("id"));
            out.put("share_image", str(StudentAccountArea.settings(st).get("share_image")));
            out.put("path", "pages/job/detail?id=" + job.get("id"));
            job.put("view_count", num(job.get("view_count")) + 1);
            return out;
        });

        s.on("user/index/companyInfo", req -> companyInfo(st, st.find("companies", "id", req.get("id")), req));
        s.on("user/index/getCompanyId", req -> companyInfo(st, st.find("companies", "accid", req.get("accid")), req));

        s.on("user/index/companyJob", req -> {
            String cid = req.get("company_id");
            List<Map<String, Object>> jobs = st.where("jobs", j -> same(j.get("company_id"), cid) && num(j.get("status")) == 1);
            sortJobs(jobs, req, false);
            return page(req, userJobs(st, jobs, meOrNull(st, req)));
        });

        // Favourite a job (type 1) or a company (type 2); a second call removes it.
        s.on("user/index/collection", req -> {
            Map<String, Object> me = req.account();
            String id = req.need("id", "参数错误");
            String type = req.get("type").isEmpty() ? "1" : req.get("type");
            if (st.find("2".equals(type) ? "companies" : "jobs", "id", id) == null) {
                throw new ApiServer.ApiError(0, "2".equals(type) ? "企业不存在" : "岗位不存在");
            }
            Map<String, Object> old = collection(st, me, type, id);
            if (old != null) {
                st.table("collections").remove(old);
                req.message = "取消收藏";
            } else {
                st.insert("collections", row("user_id", me.get("id"), "type", num(type), "target_id", num(id), "create_time", now()));
                req.message = "收藏成功";
            }
            return null;
        });

        // Deliver the online resume (down_type 1) or an attachment (down_type 2) to a job.
        s.on("user/index/send", req -> {
            Map<String, Object> me = req.account();
            Map<String, Object> job = st.find("jobs", "id", req.need("id", "参数错误"));
            if (job == null || num(job.get("status")) != 1) throw new ApiServer.ApiError(0, "岗位已下架");
            int downType = req.getInt("down_type", 1);
            int attachId = req.getInt("attach_resume_id", 0);
            Map<String, Object> resume = resumeOf(st, me);
            if (downType == 2) {
                Map<String, Object> a = st.find("attachments", "id", attachId);
                if (a == null || !same(a.get("user_id"), me.get("id"))) throw new ApiServer.ApiError(0, "请选择简历");
            } else if (resume == null || num(resume.get("perfect")) != 1) {
                throw new ApiServer.ApiError(0, "请先完善在线简历");
            }
            if (!st.where("deliveries", d -> same(d.get("user_id"), me.get("id")) && same(d.get("job_id"), job.get("id"))).isEmpty()) {
                throw new ApiServer.ApiError(0, "您已投递过该岗位");
            }
            String t = now();
            List<Object> log = new ArrayList<>();
            log.add(row("process", 1, "time", t, "text", "投递成功", "info", null));
            st.insert("deliveries", row("user_id", me.get("id"), "job_id", job.get("id"), "company_id", job.get("company_id"),
                    "resume_id", resume == null ? 0 : resume.get("id"), "down_type", downType, "attach_resume_id", attachId,
                    "process", 1, "is_view", 1, "is_read", 0, "invite_status", 0, "interview_time", "", "invite_handle_time", "",
                    "offer_status", 0, "offer_tips", "", "offer_abandon_reason", "", "create_time", t, "send_time", t,
                    "update_time", t, "log", log));
            req.message = "投递成功";
            return null;
        });

        // Part-time sign-up: one unpaid order for the picked work slots (part_ids); the slots are
        // held by the unpaid sign-ups until the order is cancelled.
        s.on("user/index/apply", req -> {
            Map<String, Object> me = req.account();
            Map<String, Object> job = st.find("jobs", "id", req.need("id", "参数异常"));
            if (job == null || num(job.get("type")) != 3 || num(job.get("status")) != 1) throw new ApiServer.ApiError(0, "岗位已下架");
            List<String> ids = new ArrayList<>(Arrays.asList(req.need("part_ids", "请选择您要报名的工作时间").split(",")));
            ids.removeIf(String::isEmpty);
            List<Map<String, Object>> slots = new ArrayList<>();
            for (String pid : ids) {
                Map<String, Object> slot = slot(job, pid);
                if (slot == null) throw new ApiServer.ApiError(0, "参数异常");
                if (applied(st, me, job, slot)) throw new ApiServer.ApiError(0, "您已报名该时间段");
                if (missTotal(st, job, slot) <= 0) throw new ApiServer.ApiError(0, "该时间段已招满");
                slots.add(slot);
            }
            String amount = str(job.get("apply_fee")).isEmpty() ? "9.9" : str(job.get("apply_fee"));
            Map<String, Object> order = newOrder(st, me, "part_apply", job.get("id"), amount, req.getInt("pay_type", 1));
            Map<String, Object> invite = st.find("invites", "user_id", me.get("id"));
            for (Map<String, Object> slot : slots) {
                st.insert("part_applies", row("user_id", me.get("id"), "job_id", job.get("id"), "part_id", slot.get("id"),
                        "order_no", order.get("order_no"), "pay_status", 0, "part_status", 1, "part_check_status", 0,
                        "agent_id", invite == null ? 0 : invite.get("agent_id"), "share_id", invite == null ? 0 : invite.get("salesman_id"),
                        "part_arrival_date", "", "part_arrival_time", "", "part_check_time", "",
                        "part_dimission_date", "", "part_finish_time", "", "refund_type", 0, "remind_total", 0,
                        "pay_time", "", "create_time", now()));
            }
            return payInfo(order);
        });

        // The paid-confirmation of a sign-up: the payment stays unpaid, so this answers not paid.
        s.on("user/index/notify", req -> {
            Map<String, Object> me = req.account();
            Map<String, Object> order = st.find("orders", "order_no", req.need("order_no", "参数异常"));
            if (order == null || !same(order.get("user_id"), me.get("id"))) throw new ApiServer.ApiError(0, "订单不存在");
            if (num(order.get("status")) != 1) throw new ApiServer.ApiError(0, "订单未支付");
            return null;
        });

        s.on("user/index/cancelApply", req -> {
            Map<String, Object> me = req.account();
            Map<String, Object> order = st.find("orders", "order_no", req.need("order_no", "参数异常"));
            if (order == null || !same(order.get("user_id"), me.get("id"))) throw new ApiServer.ApiError(0, "订单不存在");
            if (num(order.get("status")) == 1) throw new ApiServer.ApiError(0, "订单已支付，请在我的兼职中取消报名");
            order.put("status", 2);
            st.table("part_applies").removeIf(a -> same(a.get("order_no"), order.get("order_no")) && num(a.get("pay_status")) == 0);
            return null;
        });

        s.on("user/index/report", req -> {
            Map<String, Object> me = req.account();
            String content = req.need("content", "请输入反馈内容");
            if (st.find("jobs", "id", req.get("id")) == null) throw new ApiServer.ApiError(0, "岗位不存在");
            st.insert("reports", row("user_id", me.get("id"), "job_id", num(req.get("id")), "content", content,
                    "image", req.get("image"), "create_time", now()));
            req.message = "提交成功";
            return null;
        });

        s.on("user/index/articleList", req -> {
            int category = req.getInt("category", 0);
            int status = req.getInt("status", 0);
            List<Map<String, Object>> list = st.where("articles", a -> (category == 0 || num(a.get("category")) == category)
                    && (status == 0 || num(a.get("status")) == status));
            list.sort(Comparator.comparing((Map<String, Object> a) -> str(a.get("create_time"))).reversed());
            return page(req, list);
        });

        s.on("user/index/article", req -> {
            Map<String, Object> a = st.find("articles", "id", req.get("id"));
            if (a == null) throw new ApiServer.ApiError(0, "文章不存在");
            return a;
        });
    }

    // ---- answers in the student models' shape ----

    /** A job as the student screens read it: names instead of codes, company fields, sign-up state. */
    static Map<String, Object> userJob(Store st, Map<String, Object> job, Map<String, Object> me) {
        Map<String, Object> c = company(st, job);
        Map<String, Object> out = new LinkedHashMap<>(job);
        out.put("province", str(job.get("province_name")));
        out.put("city", str(job.get("city_name")));
        out.put("area", str(job.get("area_name")));
        out.put("education", str(job.get("education_name")));
        out.put("work_age", str(job.get("work_age_name")));
        out.put("major", str(job.get("major_str")));
        out.put("major_id", str(job.get("major_str")));
        List<String> welfare = new ArrayList<>();
        for (String w : str(job.get("welfare_name")).split("/")) if (!w.isEmpty()) welfare.add(w);
        out.put("welfare", welfare);
        out.put("welfare_arr", welfare);
        out.put("salary_str", salaryStr(job));
        out.put("company_name", str(c.get("name")));
        out.put("avatar", str(c.get("avatar")));
        out.put("company_avatar", str(c.get("avatar")));
        out.put("company_accid", str(c.get("accid")));
        out.put("company_category", str(c.get("category_name")));
        out.put("scale", str(c.get("scale_name")));
        out.put("nature", str(c.get("nature_name")));
        out.put("tag_str", str(c.get("tag_str")));
        out.put("financing_type_str", str(c.get("financing_type_str")));
        out.put("is_collection", me != null && collection(st, me, "1", job.get("id")) != null ? 1 : 0);
        out.put("is_send", me != null && !st.where("deliveries", d -> same(d.get("user_id"), me.get("id"))
                && same(d.get("job_id"), job.get("id"))).isEmpty() ? 1 : 0);
        if (num(job.get("type")) == 3) {
            List<Map<String, Object>> hours = new ArrayList<>();
            int miss = 0;
            boolean open = false;
            for (Map<String, Object> slot : slots(job)) {
                Map<String, Object> h = new LinkedHashMap<>(slot);
                int m = missTotal(st, job, slot);
                h.put("miss_total", m);
                h.put("is_apply", me != null && applied(st, me, job, slot) ? 1 : 0);
                hours.add(h);
                miss += m;
                open |= str(slot.get("day")).isEmpty() || (str(slot.get("day")) + " " + str(slot.get("start_time"))).compareTo(now()) > 0;
            }
            String over = str(job.get("part_week_over_time"));
            out.put("part_work_hours", hours);
            out.put("miss_total", miss);
            out.put("part_over_status", !open || (!over.isEmpty() && over.compareTo(now().substring(0, 10)) < 0) ? 1 : miss == 0 ? 2 : 0);
        }
        return out;
    }

    static List<Map<String, Object>> userJobs(Store st, List<Map<String, Object>> jobs, Map<String, Object> me) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> j : jobs) out.add(userJob(st, j, me));
        return out;
    }

    static String salaryStr(Map<String, Object> job) {
        if (num(job.get("type")) == 3) {
            String[] unit = {"元", "元/小时", "元/天", "元/月"};
            int t = num(job.get("salary_type"));
            return str(job.get("salary")) + unit[t >= 1 && t <= 3 ? t : 0];
        }
        if (num(job.get("salary_end")) > 0) return job.get("salary_start") + "-" + job.get("salary_end") + "K";
        return str(job.get("salary")).isEmpty() ? "面议" : str(job.get("salary"));
    }

    private static Map<String, Object> companyInfo(Store st, Map<String, Object> c, Req req) {
        if (c == null) throw new ApiServer.ApiError(0, "企业不存在");
        Map<String, Object> me = meOrNull(st, req);
        Map<String, Object> out = row("id", c.get("id"), "company_id", str(c.get("id")), "name", str(c.get("name")),
                "avatar", str(c.get("avatar")), "company_category", str(c.get("category_name")), "scale", str(c.get("scale_name")),
                "nature", str(c.get("nature_name")), "tag_str", str(c.get("tag_str")), "financing_type_str", str(c.get("financing_type_str")),
                "introduce", str(c.get("introduce")), "register_money", str(c.get("register_money")),
                "register_date", str(c.get("register_date")), "address", str(c.get("address")),
                "image", c.get("image") instanceof List ? c.get("image") : str(c.get("image")).isEmpty() ? new ArrayList<>() : Arrays.asList(str(c.get("image")).split(",")),
                "path", "pages/company/index?id=" + c.get("id"));
        out.put("is_collection", me != null && collection(st, me, "2", c.get("id")) != null ? 1 : 0);
        // The chat's company state (TUIC2CChatFragment.getCompanyInfo): 1 for a certified company.
        out.put("is_apply", num(c.get("auth_status")) == 3 ? 1 : 0);
        List<Map<String, Object>> jobs = st.where("jobs", j -> same(j.get("company_id"), c.get("id")) && num(j.get("status")) == 1);
        out.put("job_num", jobs.size());
        out.put("list", userJobs(st, jobs, me));
        return out;
    }

    static Map<String, Object> company(Store st, Map<String, Object> job) {
        Map<String, Object> c = st.find("companies", "id", job.get("company_id"));
        return c == null ? new LinkedHashMap<>() : c;
    }

    private static Map<String, Object> collection(Store st, Map<String, Object> me, String type, Object id) {
        for (Map<String, Object> r : st.table("collections")) {
            if (same(r.get("user_id"), me.get("id")) && same(r.get("type"), type) && same(r.get("target_id"), id)) return r;
        }
        return null;
    }

    // ---- list filters ----

    /** The filters of the "more" screen: positions of its option lists (0 = any) and id lists. */
    private static boolean filters(Store st, Req req, Map<String, Object> j) {
        Map<String, Object> c = company(st, j);
        int salStart = req.getInt("salary_start", 0);
        int salEnd = req.getInt("salary_end", 0);
        if (num(j.get("type")) != 3 && salEnd > 0 && salEnd < 50
                && (num(j.get("salary_end")) < salStart || num(j.get("salary_start")) > salEnd)) return false;
        if (!option(req, "education", j.get("education")) || !option(req, "work_age", j.get("work_age"))
                || !option(req, "type", j.get("type")) || !option(req, "nature", c.get("nature"))
                || !option(req, "scale", c.get("scale"))) return false;
        int days = new int[]{0, 1, 3, 7, 30}[Math.max(0, Math.min(4, req.getInt("date_type", 0)))];
        if (days > 0) {
            String since = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - days * 86400000L));
            String t = str(j.get("refresh_at")).isEmpty() ? str(j.get("create_time")) : str(j.get("refresh_at"));
            if (t.compareTo(since) < 0) return false;
        }
        if (!req.get("welfare").isEmpty()) {
            List<?> w = j.get("welfare") instanceof List ? (List<?>) j.get("welfare") : new ArrayList<>();
            boolean any = false;
            for (String id : req.get("welfare").split(",")) for (Object o : w) any |= same(o, id);
            if (!any) return false;
        }
        if (!req.get("industry").isEmpty()) {
            List<String> ids = Arrays.asList(req.get("industry").split(","));
            if (!ids.contains(str(c.get("category"))) && !ids.contains(str(j.get("category")))) return false;
        }
        return true;
    }

    private static boolean option(Req req, String name, Object value) {
        int pos = req.getInt(name, 0);
        return pos <= 0 || pos == num(value);
    }

    /** The city the app sends (a cities row id, a code or a name) against the job's city. */
    static boolean cityMatch(Store st, String city, Map<String, Object> job) {
        return regionMatch(st, city, str(job.get("city")), str(job.get("city_name")));
    }

    static boolean regionMatch(Store st, String param, String code, String name) {
        if (param == null || param.isEmpty() || param.equals(code) || param.equals(name)) return true;
        for (String table : new String[]{"cities", "districts", "areas"}) {
            Map<String, Object> r = st.find(table, "id", param);
            if (r == null) continue;
            for (Map.Entry<String, Object> e : r.entrySet()) {
                String v = str(e.getValue());
                if (e.getKey().equals("id") || v.length() < 2) continue;
                if (v.equals(code) || v.equals(name) || (!name.isEmpty() && (name.startsWith(v) || v.startsWith(name)))) return true;
            }
        }
        return false;
    }

    /** Nearby lists go by distance from the sent point, the others by the last refresh. */
    private static void sortJobs(List<Map<String, Object>> jobs, Req req, boolean near) {
        if (near && !req.get("longitude").isEmpty() && !req.get("latitude").isEmpty()) {
            double lon = dbl(req.get("longitude")), lat = dbl(req.get("latitude"));
            jobs.sort(Comparator.comparingDouble(j -> Math.pow(dbl(str(j.get("longitude"))) - lon, 2)
                    + Math.pow(dbl(str(j.get("latitude"))) - lat, 2)));
        } else {
            jobs.sort(Comparator.comparing((Map<String, Object> j) -> str(j.get("refresh_at")).isEmpty()
                    ? str(j.get("create_time")) : str(j.get("refresh_at"))).reversed());
        }
    }

    // ---- part-time slots ----

    /** The work slots of a part-time job; slots without an id are numbered by their place. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> slots(Map<String, Object> job) {
        if (!(job.get("part_work_hour") instanceof List)) return new ArrayList<>();
        List<Map<String, Object>> list = (List<Map<String, Object>>) job.get("part_work_hour");
        for (int i = 0; i < list.size(); i++) if (str(list.get(i).get("id")).isEmpty()) list.get(i).put("id", i + 1);
        return list;
    }

    static Map<String, Object> slot(Map<String, Object> job, Object id) {
        for (Map<String, Object> s : slots(job)) if (same(s.get("id"), id)) return s;
        return null;
    }

    /** "2027-01-09 09:00-17:00" or "周六 10:00-20:00". */
    static String slotText(Map<String, Object> slot) {
        String[] weeks = {"", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        int w = num(slot.get("week"));
        String day = str(slot.get("day")).isEmpty() ? (w >= 1 && w <= 7 ? weeks[w] : "") : str(slot.get("day"));
        return day + " " + slot.get("start_time") + "-" + slot.get("end_time");
    }

    private static boolean applied(Store st, Map<String, Object> me, Map<String, Object> job, Map<String, Object> slot) {
        return !st.where("part_applies", a -> same(a.get("user_id"), me.get("id")) && same(a.get("job_id"), job.get("id"))
                && same(a.get("part_id"), slot.get("id")) && num(a.get("part_status")) <= 2).isEmpty();
    }

    private static int missTotal(Store st, Map<String, Object> job, Map<String, Object> slot) {
        int taken = st.where("part_applies", a -> same(a.get("job_id"), job.get("id")) && same(a.get("part_id"), slot.get("id"))
                && num(a.get("part_status")) <= 2).size();
        return Math.max(0, num(slot.get("total")) - taken);
    }

    // ---- orders (payments stay unpaid) ----

    static Map<String, Object> newOrder(Store st, Map<String, Object> me, String type, Object targetId, String amount, int payType) {
        String no = "P" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (st.table("orders").size() + 1000);
        return st.insert("orders", row("order_no", no, "user_id", me.get("id"), "type", type, "target_id", targetId,
                "amount", amount, "pay_type", payType, "status", 0, "create_time", now()));
    }

    /** What the app hands to the Alipay (pay_str) or WeChat (the other fields) SDK for the order. */
    static Map<String, Object> payInfo(Map<String, Object> order) {
        String no = str(order.get("order_no"));
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        // pay_str holds only the trade number, amount and order type, with no app id or signature.
        // appid, partnerid and sign are empty, and prepayid is just the order number. Real Alipay
        // and WeChat Pay backends sign these payloads and take the prepay id from WeChat's order
        // API, so the SDKs are given values they cannot pay with.
        return row("order_no", no, "pay_str", "out_trade_no=" + no + "&total_amount=" + order.get("amount") + "&subject=" + order.get("type"),
                "appid", "", "partnerid", "", "prepayid", no, "noncestr", Long.toHexString(no.hashCode() & 0xffffffffL),
                "timestamp", ts, "package_str", "Sign=WXPay", "sign", "");
    }

    // ---- small helpers shared by the student areas ----

    /** The signed-in account when a token is sent, else null (guests may browse). */
    static Map<String, Object> meOrNull(Store st, Req req) {
        return req.token.isEmpty() ? null : st.tokens.get(req.token);
    }

    static Map<String, Object> resumeOf(Store st, Map<String, Object> me) {
        return st.find("resumes", "user_id", me.get("id"));
    }

    static Map<String, Object> page(Req req, List<Map<String, Object>> all) {
        return row("list", req.page(all), "total", all.size());
    }

    static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    static int num(Object o) {
        try {
            return o instanceof Number ? ((Number) o).intValue() : (int) Double.parseDouble(str(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double dbl(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean same(Object a, Object b) {
        if (a instanceof Number || b instanceof Number) return str(a).isEmpty() ? str(b).isEmpty() : num(a) == num(b) && !str(b).isEmpty();
        return str(a).equals(str(b));
    }
}
