// Stand-in for the app's backend, company (agent) job area: posting and editing full-time, intern
// and part-time jobs, the managers' lists, detail, publish / unpublish / on-off shelf, delete,
// refresh, and the recruitment fee of a direct-hire part-time job (company/job/*).
// A "jobs" row's status: 1 published (the students see it), 2 taken down, 0 waiting (a part-time
// job before its fee is paid or while the platform reviews it), -1 deleted.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.CompanyAccountArea.companyOf;
import static stubserver.CompanyAccountArea.me;
import static stubserver.CompanyAccountArea.name;
import static stubserver.CompanyAccountArea.region;
import static stubserver.StudentJobsArea.now;
import static stubserver.StudentJobsArea.num;
import static stubserver.StudentJobsArea.row;
import static stubserver.StudentJobsArea.same;
import static stubserver.StudentJobsArea.str;

class CompanyJobsArea {

    /** Talent coins of a paid refresh (a job's first refresh of the day is free). */
    static final int REFRESH_COIN = 5;

    static void register(ApiServer s) {
        Store st = s.store;

        s.on("company/job/create", req -> {
            Map<String, Object> a = me(st, req);
            Map<String, Object> c = postable(st, a);
            Map<String, Object> job = new LinkedHashMap<>();
            job.put("company_id", c.get("id"));
            fill(st, req, job);
            String t = now();
            job.put("create_time", t);
            job.put("update_time", t);
            job.put("refresh_at", t);
            job.put("is_refresh", 0);
            job.put("view_count", 0);
            if (num(job.get("type")) == 3) {
                job.put("status", 0);
                job.put("pay_type", 0);
                job.put("pay_time", "");
                job.put("part_over_time", "");
                job.put("part_refuse_reason", "");
                job.put("part_status", num(job.get("part_time_type")) == 2 ? 1 : 0);
            } else {
                job.put("status", 1);
            }
            st.insert("jobs", job);
            req.message = num(job.get("type")) != 3 ? "发布成功"
                    : num(job.get("part_time_type")) == 1 ? "创建成功，支付招聘费后可发布" : "创建成功，请等待平台审核";
            return row("id", str(job.get("id")));
        });

        s.on("company/job/edit", req -> {
            Map<String, Object> a = me(st, req);
            postable(st, a);
            Map<String, Object> job = myJob(st, a, req.get("id"));
            fill(st, req, job);
            job.put("update_time", now());
            if (num(job.get("type")) == 3 && num(job.get("part_time_type")) == 2 && num(job.get("status")) != 1) {
                job.put("part_status", 1);
                job.put("part_refuse_reason", "");
            }
            req.message = "编辑成功";
            return row("id", str(job.get("id")));
        });

        s.on("company/job/detail", req -> {
            Map<String, Object> a = me(st, req);
            return detail(st, myJob(st, a, req.get("id")));
        });

        // Full-time / intern manager: status 1 published, 2 taken down; type 0 all, else the job type.
        s.on("company/job/list", req -> {
            Map<String, Object> a = me(st, req);
            int status = req.get("status").isEmpty() ? 1 : req.getInt("status", 1);
            int type = req.getInt("type", 0);
            List<Map<String, Object>> jobs = st.where("jobs", j -> same(j.get("company_id"), a.get("company_id"))
                    && num(j.get("status")) == status && (type == 0 || num(j.get("type")) == type));
            return list(st, req, jobs);
        });

        // Part-time manager: status 2 recruiting, 1 waiting (fee / review), 3 ended or taken down;
        // filtered by settlement and recruiting type (0 = any), with the counts of the first two tabs.
        s.on("company/job/partList", req -> {
            Map<String, Object> a = me(st, req);
            int tab = req.getInt("status", 2);
            int settle = req.getInt("part_settlement_type", 0);
            int partType = req.getInt("part_time_type", 0);
            List<Map<String, Object>> mine = st.where("jobs", j -> same(j.get("company_id"), a.get("company_id")) && num(j.get("type")) == 3
                    && (settle == 0 || num(j.get("part_settlement_type")) == settle)
                    && (partType == 0 || num(j.get("part_time_type")) == partType)
                    && (req.get("job_id").isEmpty() || same(j.get("id"), req.get("job_id"))));
            int wanted = tab == 2 ? 1 : tab == 1 ? 0 : 2;
            List<Map<String, Object>> jobs = new ArrayList<>();
            for (Map<String, Object> j : mine) if (num(j.get("status")) == wanted) jobs.add(j);
            Map<String, Object> data = list(st, req, jobs);
            data.put("ing_total", (int) mine.stream().filter(j -> num(j.get("status")) == 1).count());
            data.put("pending_total", (int) mine.stream().filter(j -> num(j.get("status")) == 0).count());
            return data;
        });

        // Publishes one job or several ("12,15") that are taken down.
        s.on("company/job/publish", req -> {
            Map<String, Object> a = me(st, req);
            postable(st, a);
            List<Map<String, Object>> jobs = new ArrayList<>();
            for (String id : req.need("id", "请选择职位").split(",")) if (!id.trim().isEmpty()) jobs.add(myJob(st, a, id.trim()));
            for (Map<String, Object> j : jobs) checkPublish(j);
            for (Map<String, Object> j : jobs) setStatus(j, 1);
            req.message = "上架成功！";
            return null;
        });

        s.on("company/job/unPublish", req -> {
            Map<String, Object> job = myJob(st, me(st, req), req.get("id"));
            if (num(job.get("status")) != 1) throw new ApiServer.ApiError(0, "岗位未上架");
            setStatus(job, 2);
            req.message = "下架成功！";
            return null;
        });

        // A part-time job's shelf switch: a published one is taken down, a taken-down one published.
        s.on("company/job/operationPart", req -> {
            Map<String, Object> a = me(st, req);
            Map<String, Object> job = myJob(st, a, req.get("id"));
            if (num(job.get("status")) == 1) {
                setStatus(job, 2);
                req.message = "下架成功！";
            } else {
                postable(st, a);
                checkPublish(job);
                setStatus(job, 1);
                req.message = "上架成功！";
            }
            return null;
        });

        s.on("company/job/delete", req -> {
            Map<String, Object> job = myJob(st, me(st, req), req.get("id"));
            if (num(job.get("status")) == 1) throw new ApiServer.ApiError(0, "请先下架该岗位");
            job.put("status", -1);
            job.put("update_time", now());
            req.message = "删除成功！";
            return null;
        });

        // The free daily refresh of the listed jobs ("12,15").
        s.on("company/job/patchRefresh", req -> {
            Map<String, Object> a = me(st, req);
            int done = 0;
            for (String id : req.need("ids", "请选择职位").split(",")) {
                if (id.trim().isEmpty()) continue;
                Map<String, Object> job = myJob(st, a, id.trim());
                if (num(job.get("status")) != 1) throw new ApiServer.ApiError(0, "岗位未上架，不能刷新");
                if (refreshedToday(job)) continue;
                refresh(job);
                done++;
            }
            if (done == 0) throw new ApiServer.ApiError(0, "今日已刷新，请明天再来");
            req.message = "刷新成功！";
            return null;
        });

        // A refresh that may cost coins: status 0 done, 2 too few coins.
        s.on("company/job/refresh", req -> {
            Map<String, Object> a = me(st, req);
            Map<String, Object> job = myJob(st, a, req.get("id"));
            if (num(job.get("status")) != 1) throw new ApiServer.ApiError(0, "岗位未上架，不能刷新");
            if (req.getInt("use_coin", 0) == 1 || refreshedToday(job)) {
                int balance = num(a.get("balance"));
                if (balance < REFRESH_COIN) return row("status", 2, "id", job.get("id"));
                a.put("balance", String.valueOf(balance - REFRESH_COIN));
                CompanyMoneyArea.trade(st, a, 2, 5, REFRESH_COIN, "0", "");
            }
            refresh(job);
            req.message = "刷新成功！";
            return row("status", 0, "id", job.get("id"));
        });

        // The recruitment fee of a direct-hire part-time job: an unpaid order for the SDK.
        s.on("company/job/pay", req -> {
            Map<String, Object> a = me(st, req);
            Map<String, Object> job = myJob(st, a, req.get("id"));
            if (num(job.get("type")) != 3 || num(job.get("part_time_type")) != 1) throw new ApiServer.ApiError(0, "该岗位无需支付");
            if (num(job.get("pay_type")) != 0) throw new ApiServer.ApiError(0, "招聘费已支付");
            int payType = req.getInt("pay_type", 1);
            Map<String, Object> order = CompanyMoneyArea.order(st, a, "job_fee", job.get("id"), str(job.get("part_amount")), payType);
            job.put("order_no", order.get("order_no"));
            return CompanyMoneyArea.payInfo(order);
        });

        s.on("company/job/testNotify", req -> CompanyMoneyArea.notPaid(st, req, "job_fee"));
    }

    // ---- posting ----

    /** Certified, and the deposit paid (or whitelisted), as the app's gates ask. */
    private static Map<String, Object> postable(Store st, Map<String, Object> a) {
        Map<String, Object> c = CompanyAccountArea.certified(st, a);
        if (!CompanyAccountArea.earnestOk(a)) throw new ApiServer.ApiError(0, "发布岗位，须缴纳诚信履约金");
        return c;
    }

    /** The posted fields of the 3 steps, checked as the app checks them, with their names. */
    private static void fill(Store st, Req req, Map<String, Object> job) {
        int type = req.getInt("type", 0);
        if (type < 1 || type > 3) throw new ApiServer.ApiError(0, "请选择职业类型");
        job.put("title", req.need("title", "请输入职位标题"));
        job.put("category", num(req.need("category", "请选择行业类型")));
        job.put("job_id", num(req.get("job_id")));
        job.put("type", type);
        job.put("type_name", new String[]{"", "全职", "实习", "兼职"}[type]);
        job.put("education", req.getInt("education", 0));
        job.put("work_age", req.getInt("work_age", 0));
        job.put("major_id", req.get("major_id"));
        job.put("duty", req.need("duty", "请输入工作职责"));
        job.put("demand", req.need("demand", "请输入岗位要求"));
        if (req.get("city").isEmpty() || "0".equals(req.get("city")) || req.get("working_address").isEmpty()) {
            throw new ApiServer.ApiError(0, "请选择工作地点");
        }
        for (String k : new String[]{"province", "city", "area"}) job.put(k, req.get(k));
        for (String k : new String[]{"longitude", "latitude", "working_address"}) job.put(k, req.get(k));
        job.put("address_id", req.getInt("address_id", 0));
        List<String> welfare = new ArrayList<>();
        for (String w : req.get("welfare").split("[|,]")) if (!w.trim().isEmpty()) welfare.add(w.trim());
        job.put("welfare", welfare);
        if (type == 3) {
            job.put("salary", req.need("salary", "请输入薪资"));
            job.put("salary_type", req.getInt("salary_type", 0));
            job.put("salary_start", 0);
            job.put("salary_end", 0);
            int settle = req.getInt("part_settlement_type", 0), partType = req.getInt("part_time_type", 0);
            if (settle == 0) throw new ApiServer.ApiError(0, "请选择结算周期");
            if (partType == 0) throw new ApiServer.ApiError(0, "请选择招聘方式");
            job.put("part_settlement_type", settle);
            job.put("part_time_type", partType);
            job.put("part_days", req.getInt("part_days", 0));
            job.put("part_amount", partAmount(st, req));
            job.put("part_work_hour_type", req.getInt("part_work_hour_type", 1));
            job.put("part_work_time_type", req.getInt("part_work_time_type", 1));
            job.put("part_week_over_time", req.get("part_week_over_time"));
            job.put("part_work_hour", slots(st, req.get("part_work_hour_json"), job));
            if (partType == 1 && num(job.get("part_days")) == 0) throw new ApiServer.ApiError(0, "请选择招聘时长");
            job.putIfAbsent("part_company_name", partType == 2 ? "校园聘平台" : "");
        } else {
            String start = req.get("salary_start"), end = req.get("salary_end");
            if (start.isEmpty() || end.isEmpty()) throw new ApiServer.ApiError(0, "请选择薪资待遇");
            job.put("salary_start", num(start));
            job.put("salary_end", num(end));
            job.put("salary", num(start) + "K-" + num(end) + "K");
            job.put("salary_type", 3);
        }
        names(st, job);
    }

    /** The fee of a direct-hire job for its days, from the fee table when it names them. */
    private static String partAmount(Store st, Req req) {
        int days = req.getInt("part_days", 0);
        for (String t : new String[]{"part_time_amounts", "part_amounts"}) {
            Map<String, Object> r = st.find(t, "days", days);
            if (r != null) return str(r.get("amount"));
        }
        return req.get("part_amount");
    }

    /** The work slots of the sent JSON; a slot that was already there keeps its id. */
    private static List<Map<String, Object>> slots(Store st, String json, Map<String, Object> job) {
        List<Map<String, Object>> sent;
        try {
            sent = new Gson().fromJson(json, new TypeToken<List<Map<String, Object>>>() {}.getType());
        } catch (RuntimeException e) {
            sent = null;
        }
        if (sent == null || sent.isEmpty()) throw new ApiServer.ApiError(0, "请添加工作时间");
        int next = 0;
        for (Map<String, Object> j : st.table("jobs")) for (Map<String, Object> h : StudentJobsArea.slots(j)) next = Math.max(next, num(h.get("id")));
        List<Map<String, Object>> old = StudentJobsArea.slots(job);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> raw : sent) {
            Map<String, Object> h = Store.normalize(raw);
            if (num(h.get("total")) <= 0) throw new ApiServer.ApiError(0, "请输入人数");
            Map<String, Object> slot = row("id", 0, "day", str(h.get("day")), "week", num(h.get("week")),
                    "start_time", str(h.get("start_time")), "end_time", str(h.get("end_time")), "total", num(h.get("total")));
            if (str(slot.get("start_time")).compareTo(str(slot.get("end_time"))) >= 0) throw new ApiServer.ApiError(0, "结束时间要大于开始时间");
            for (Map<String, Object> o : old) {
                if (same(o.get("day"), slot.get("day")) && same(o.get("week"), slot.get("week"))
                        && same(o.get("start_time"), slot.get("start_time")) && same(o.get("end_time"), slot.get("end_time"))) {
                    slot.put("id", o.get("id"));
                }
            }
            if (num(slot.get("id")) == 0) slot.put("id", ++next);
            out.add(slot);
        }
        return out;
    }

    private static void names(Store st, Map<String, Object> job) {
        job.put("category_name", name(st, job.get("category"), "jobs", "category", "category_name", "industries", "categories"));
        job.put("job_name", name(st, job.get("job_id"), "jobs", "job_id", "job_name", "job_params", "posts", "categories"));
        job.put("education_name", num(job.get("education")) <= 0 ? "不限"
                : name(st, job.get("education"), "jobs", "education", "education_name", "educations"));
        job.put("work_age_name", num(job.get("work_age")) <= 0 ? "不限"
                : name(st, job.get("work_age"), "jobs", "work_age", "work_age_name", "work_ages"));
        List<String> majors = new ArrayList<>();
        for (String m : str(job.get("major_id")).split("[|,]")) {
            String n = name(st, m.trim(), "jobs", "major_id", "major_str", "majors");
            if (!n.isEmpty()) majors.add(n);
        }
        job.put("major_str", majors.isEmpty() ? "不限" : String.join("/", majors));
        List<String> welfare = new ArrayList<>();
        for (Object w : (List<?>) job.get("welfare")) {
            String n = name(st, w, "welfares", "id", "name", "welfare");
            if (!n.isEmpty()) welfare.add(n);
        }
        job.put("welfare_name", String.join("/", welfare));
        for (String k : new String[]{"province", "city", "area"}) job.put(k + "_name", region(st, job.get(k)));
        String city = str(job.get("city_name")).equals(job.get("province_name")) ? "" : str(job.get("city_name"));
        job.put("address", str(job.get("province_name")) + city + str(job.get("area_name")) + str(job.get("working_address")));
    }

    // ---- the company's jobs ----

    private static Map<String, Object> myJob(Store st, Map<String, Object> a, String id) {
        Map<String, Object> job = st.find("jobs", "id", id);
        if (job == null || !same(job.get("company_id"), a.get("company_id")) || num(job.get("status")) == -1) {
            throw new ApiServer.ApiError(0, "岗位不存在");
        }
        return job;
    }

    private static void checkPublish(Map<String, Object> job) {
        if (num(job.get("type")) != 3 || num(job.get("status")) == 2) return;
        if (num(job.get("part_time_type")) == 1 && num(job.get("pay_type")) == 0) throw new ApiServer.ApiError(0, "请先支付招聘费用");
        if (num(job.get("part_status")) == 1) throw new ApiServer.ApiError(0, "岗位审核中，审核通过后发布");
        if (num(job.get("part_status")) == 2) throw new ApiServer.ApiError(0, "岗位审核未通过，请修改后重新提交");
    }

    private static void setStatus(Map<String, Object> job, int status) {
        job.put("status", status);
        job.put("update_time", now());
        if (status == 1) job.put("refresh_at", now());
    }

    private static boolean refreshedToday(Map<String, Object> job) {
        return str(job.get("refresh_at")).startsWith(now().substring(0, 10)) && num(job.get("is_refresh")) == 1;
    }

    private static void refresh(Map<String, Object> job) {
        job.put("refresh_at", now());
        job.put("update_time", now());
        job.put("is_refresh", 1);
    }

    /** The part-time state the detail screen switches on: 1 waiting, 2 published, 3 taken down. */
    private static int appPartStatus(Map<String, Object> job) {
        int s = num(job.get("status"));
        return s == 1 ? 2 : s == 2 ? 3 : 1;
    }

    private static Map<String, Object> list(Store st, Req req, List<Map<String, Object>> jobs) {
        jobs.sort(Comparator.comparing((Map<String, Object> j) -> str(j.get("refresh_at")).isEmpty()
                ? str(j.get("create_time")) : str(j.get("refresh_at"))).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> j : req.page(jobs)) {
            out.add(row("id", j.get("id"), "title", str(j.get("title")), "type", num(j.get("type")), "type_name", str(j.get("type_name")),
                    "salary", str(j.get("salary")), "salary_type", num(j.get("salary_type")),
                    "city_name", str(j.get("city_name")), "area_name", str(j.get("area_name")),
                    "education", str(j.get("education_name")), "education_name", str(j.get("education_name")),
                    "major_id", str(j.get("major_str")).isEmpty() ? "不限" : str(j.get("major_str")),
                    "work_age", str(j.get("work_age_name")), "is_refresh", refreshedToday(j) ? 1 : 0,
                    "refresh_at", str(j.get("refresh_at")), "update_time", str(j.get("update_time")), "create_time", str(j.get("create_time")),
                    "part_time_type", num(j.get("part_time_type")), "part_settlement_type", num(j.get("part_settlement_type")),
                    "part_status", num(j.get("part_status")), "part_amount", str(j.get("part_amount")),
                    "part_over_time", overTime(j), "part_refuse_reason", str(j.get("part_refuse_reason")),
                    "pay_type", str(j.get("pay_type")), "sel", false));
        }
        return row("list", out, "total", jobs.size(), "job", new ArrayList<>());
    }

    /** JobEditResult data: the job with its codes, names and the company's fields. */
    private static Map<String, Object> detail(Store st, Map<String, Object> job) {
        Map<String, Object> c = StudentJobsArea.company(st, job);
        Map<String, Object> out = new LinkedHashMap<>(job);
        for (String k : new String[]{"province", "city", "area", "education", "work_age", "salary_type", "part_days",
                "part_settlement_type", "part_time_type", "part_work_hour_type", "part_work_time_type", "pay_type", "address_id", "type",
                "part_status"}) {
            out.put(k, num(job.get(k)));
        }
        for (String k : new String[]{"category", "job_id", "major_id", "salary_start", "salary_end", "part_amount"}) {
            out.put(k, str(job.get(k)));
        }
        out.put("welfare", job.get("welfare") instanceof List ? job.get("welfare") : new ArrayList<>());
        out.put("part_work_hour", StudentJobsArea.slots(job));
        out.put("app_part_status", appPartStatus(job));
        out.put("part_over_time", overTime(job));
        out.put("company_name", str(c.get("name")));
        out.put("avatar", str(c.get("avatar")));
        out.put("company_category", str(c.get("category_name")));
        out.put("scale", str(c.get("scale_name")));
        out.put("nature", str(c.get("nature_name")));
        out.put("tag_str", str(c.get("tag_str")));
        out.put("financing_type_str", str(c.get("financing_type_str")));
        return out;
    }

    /** The end of a part-time job's recruiting in Unix seconds, as the app reads it ("" when open). */
    private static String overTime(Map<String, Object> job) {
        String t = str(job.get("part_over_time"));
        if (t.isEmpty() || !t.contains("-")) return t;
        try {
            String full = t.length() == 10 ? t + " 23:59:59" : t;
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(full).getTime() / 1000);
        } catch (java.text.ParseException e) {
            return "";
        }
    }
}
