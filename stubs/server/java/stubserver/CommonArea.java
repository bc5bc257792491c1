// Stand-in for the app's backend, common area: regions (common/district/*), the option lists of
// the forms (common/param/*), schools and majors (common/college/*), uploads, the business
// licence reading, IM nicknames, the merchant recharge order, the older "action" endpoints
// (api/*/index.php) and the "?s=Xxx.yyy" endpoints. Keeps the parameter tables of seed-common.json.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StudentJobsArea.*;

/**
 * Serves the app's shared endpoints from the in-memory Store by registering one handler per path
 * on the ApiServer. Region, category, school, major and option handlers all build their answers
 * from the seeded tables through the helpers below, and many lists pass through page(). Handlers
 * that write (uploads, resume and company edits, feedback, recharge orders) change Store rows or
 * maps in place, so later calls see the change. Requests of the form "?s=Xxx.yyy" are kept in the
 * byS map, registered under their full key, and also dispatched by the root handler from the "s"
 * parameter.
 */
class CommonArea {

    static void register(ApiServer s) {
        Store st = s.store;

        // ---- regions: provinces (level 1), cities (2) and districts (3) by their area codes ----

        s.on("common/district/all", req -> row("list", tree(st, "")));

        s.on("common/district/search", req -> row("list", tree(st, req.get("keyword").trim())));

        s.on("common/district/list", req -> {
            String pid = req.get("pid").isEmpty() ? "0" : req.get("pid");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> d : children(st, pid)) list.add(row("id", num(d.get("code")), "name", str(d.get("name"))));
            return row("list", list);
        });

        // The located city by its telephone area code (or its area code or name).
        s.on("common/district/codeToCity", req -> {
            String code = req.need("code", "参数错误");
            Map<String, Object> city = null;
            for (Map<String, Object> d : st.table("districts")) {
                if (num(d.get("level")) == 2 && (code.equals(str(d.get("citycode"))) || code.equals(str(d.get("code")))
                        || code.equals(str(d.get("name"))))) {
                    city = d;
                    break;
                }
            }
            if (city == null) throw new ApiServer.ApiError(0, "暂未开通该城市");
            Map<String, Object> out = place(st, city);
            out.put("id", str(city.get("code")));
            out.put("name", str(city.get("name")));
            return out;
        });

        // The district nearest to the point.
        s.on("common/district/getArea", req -> {
            double lng = dbl(req.need("lng", "定位失败")), lat = dbl(req.need("lat", "定位失败"));
            Map<String, Object> best = null;
            double bestDist = Double.MAX_VALUE;
            for (Map<String, Object> d : st.table("districts")) {
                if (num(d.get("level")) != 3 || str(d.get("lng")).isEmpty()) continue;
                double dist = Math.pow(dbl(str(d.get("lng"))) - lng, 2) + Math.pow(dbl(str(d.get("lat"))) - lat, 2);
                if (dist < bestDist) {
                    bestDist = dist;
                    best = d;
                }
            }
            if (best == null) throw new ApiServer.ApiError(0, "定位失败");
            Map<String, Object> city = byCode(st, best.get("pid"));
            Map<String, Object> out = place(st, best);
            out.put("id", city == null ? "" : str(city.get("code")));
            out.put("name", city == null ? "" : str(city.get("name")));
            return out;
        });

        // The point of an address: a known company address, else the most precise region named in it.
        s.on("common/district/getPoint", req -> {
            String address = req.need("address", "请输入详细地址");
            for (Map<String, Object> a : st.table("addresses")) {
                String w = str(a.get("working_address"));
                if (!w.isEmpty() && address.contains(w) && !str(a.get("longitude")).isEmpty()) {
                    return row("location", row("lng", str(a.get("longitude")), "lat", str(a.get("latitude"))));
                }
            }
            Map<String, Object> best = null;
            for (Map<String, Object> d : st.table("districts")) {
                String n = str(d.get("name"));
                if (address.contains(n) || (n.length() > 2 && address.contains(n.substring(0, n.length() - 1)))) {
                    if (best == null || num(d.get("level")) > num(best.get("level"))) best = d;
                }
            }
            if (best == null) throw new ApiServer.ApiError(0, "地址解析失败，请填写省市区");
            return row("location", row("lng", str(best.get("lng")), "lat", str(best.get("lat"))));
        });

        // ---- option lists ----

        // Job categories: the first level, the second level of a pid, and a search.
        s.on("common/param/category", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : st.where("categories", c -> num(c.get("pid")) == 0)) list.add(row("id", str(c.get("id")), "name", str(c.get("name"))));
            return list;
        });

        s.on("common/param/getCategory", req -> {
            String pid = req.need("pid", "请选择行业");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : st.where("categories", c -> same(c.get("pid"), pid))) list.add(row("id", str(c.get("id")), "name", str(c.get("name"))));
            return page(req, list);
        });

        s.on("common/param/categorySearch", req -> {
            String kw = req.get("keyword").trim();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : st.table("categories")) {
                if (num(c.get("pid")) == 0 || !str(c.get("name")).contains(kw)) continue;
                Map<String, Object> p = st.find("categories", "id", c.get("pid"));
                list.add(row("id", str(c.get("id")), "name", str(c.get("name")), "pid", str(c.get("pid")), "p_name", p == null ? "" : str(p.get("name"))));
            }
            return page(req, list);
        });

        s.on("common/param/industry", req -> simp(st, "industries", false));

        // Every option group; is_all 1 puts "不限" (id 0) first, so a position is also the id.
        s.on("common/param/job", req -> {
            boolean all = req.getInt("is_all", 0) == 1;
            List<Map<String, Object>> industry = new ArrayList<>();
            for (Map<String, Object> i : st.table("industries")) industry.add(row("id", num(i.get("id")), "name", str(i.get("name"))));
            List<String> majors = new ArrayList<>();
            for (Map<String, Object> m : st.where("majors", m -> num(m.get("pid")) != 0)) majors.add(str(m.get("name")));
            List<String> schools = new ArrayList<>();
            for (Map<String, Object> sc : st.table("schools")) schools.add(str(sc.get("name")));
            return row("date_type", simp(st, "date_types", all), "education", simp(st, "educations", true),
                    "work_age", simp(st, "work_ages", true), "job_type", simp(st, "job_types", all),
                    "nature", simp(st, "natures", all), "scale", simp(st, "scales", all), "grade", simp(st, "grades", all),
                    "companyIndustry", simp(st, "industries", all), "industry", industry, "welfare", welfareGroups(st),
                    "hot_major", majors, "local_school", schools);
        });

        s.on("common/param/weal", req -> welfareGroups(st));

        s.on("common/param/partTimeJob", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : st.table("part_time_amounts")) list.add(row("amount", str(p.get("amount")), "days", num(p.get("days"))));
            return row("part_time_amounts", list);
        });

        s.on("common/param/vip", req -> row("list", st.table("vip_packages")));

        // Companies by name (auth_status 3 = certified ones).
        s.on("common/param/company", req -> {
            String name = req.get("name").trim();
            int auth = req.getInt("auth_status", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : st.table("companies")) {
                if (str(c.get("name")).isEmpty() || !str(c.get("name")).contains(name)) continue;
                if (auth > 0 && num(c.get("auth_status")) != auth) continue;
                list.add(row("id", num(c.get("id")), "name", str(c.get("name"))));
            }
            return page(req, list);
        });

        // A company name may be certified by one company only.
        s.on("common/param/checkCompany", req -> {
            String name = req.need("name", "请输入企业名称");
            for (Map<String, Object> c : st.table("companies")) {
                if (name.equals(str(c.get("name"))) && !same(c.get("id"), req.get("company_id")) && num(c.get("auth_status")) == 3) {
                    throw new ApiServer.ApiError(0, "该企业已被认证，请联系企业管理员");
                }
            }
            req.message = "校验通过";
            return null;
        });

        // ---- schools and majors ----

        s.on("common/college/list", req -> {
            String name = req.get("name").trim();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> sc : st.table("schools")) {
                if (str(sc.get("name")).contains(name)) list.add(row("id", num(sc.get("id")), "name", str(sc.get("name"))));
            }
            return page(req, list);
        });

        // Major categories; with a name, every major whose name holds it.
        s.on("common/college/getMajor", req -> {
            String name = req.get("name").trim();
            return page(req, majors(st, m -> name.isEmpty() ? num(m.get("pid")) == 0 : str(m.get("name")).contains(name)));
        });

        s.on("common/college/major", req -> {
            String name = req.get("name").trim();
            return page(req, majors(st, m -> num(m.get("pid")) != 0 && str(m.get("name")).contains(name)));
        });

        // ---- files ----

        // Keeps every uploaded file and answers its path and full URL.
        s.on("common/qiniu/upload_multiple", req -> {
            if (req.files.isEmpty()) throw new ApiServer.ApiError(0, "请选择要上传的文件");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] f : req.files) {
                String original = str(f[1]);
                int dot = original.lastIndexOf('.');
                String name = "up_" + System.nanoTime() + (dot < 0 ? "" : original.substring(dot).toLowerCase());
                // The bytes stay in the in-memory st.files map, and the returned URL points back
                // at this server's baseUrl, whereas Qiniu keeps uploads in its own cloud storage.
                st.files.put(name, (byte[]) f[2]);
                list.add(row("path_url", Store.FILES + name, "all_path_url", s.baseUrl() + Store.FILES + name, "name", original));
            }
            req.message = "上传成功";
            return list;
        });

        // Reads the labelled lines of an uploaded licence (名称, 统一社会信用代码, ...).
        s.on("common/Baidu/license", req -> {
            String url = req.need("url", "请上传营业执照");
            int i = url.indexOf(Store.FILES);
            String name = i < 0 ? "" : url.substring(i + Store.FILES.length());
            byte[] bytes = st.files.get(name);
            String text = "";
            if (bytes != null) {
                try {
                    // Only the text that StudentResumeArea.text draws from the stored file, or its
                    // raw UTF-8 bytes, is searched by label(). Baidu's licence service recognises
                    // the printed image instead, so here an upload without these labelled lines
                    // fails the check below.
                    text = StudentResumeArea.text(name, bytes);
                } catch (Exception e) {
                    text = new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
                }
            }
            Map<String, Object> out = row("name", label(text, "名称"), "credit_code", label(text, "统一社会信用代码"),
                    "legal", label(text, "法定代表人"), "register_money", label(text, "注册资本"),
                    "register_date", label(text, "成立日期"), "type", label(text, "类型"), "business", url);
            if (str(out.get("name")).isEmpty() || str(out.get("credit_code")).isEmpty()) {
                throw new ApiServer.ApiError(0, "营业执照识别失败，请手动填写");
            }
            return out;
        });

        // The platform's business licence (settings.license) as a page of the about screen.
        s.on("common/privacy/license", req -> new ApiServer.Raw("text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"></head><body>"
                + str(StudentAccountArea.settings(st).get("license")) + "</body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8)));

        // ---- chat nicknames ----

        s.on("company/resume/accidUsers", req -> {
            String ids = req.get("accids").isEmpty() ? req.get("id") : req.get("accids");
            List<Map<String, Object>> list = new ArrayList<>();
            for (String accid : StudentAccountArea.split(ids)) {
                Map<String, Object> u = st.find("users", "accid", accid);
                if (u != null) {
                    Map<String, Object> r = resumeOf(st, u);
                    list.add(row("accid", accid, "nickname", StudentAccountArea.displayName(st, u),
                            "avatar", r == null ? str(u.get("avatar")) : str(r.get("avatar_str"))));
                    continue;
                }
                Map<String, Object> a = st.find("company_accounts", "accid", accid);
                Map<String, Object> c = st.find("companies", "accid", accid);
                if (a != null && c == null) c = st.find("companies", "id", a.get("company_id"));
                if (a == null && c == null) continue;
                String nick = a != null && !str(a.get("username")).isEmpty() ? str(a.get("username")) : c == null ? "" : str(c.get("name"));
                list.add(row("accid", accid, "nickname", nick, "avatar", c == null ? "" : str(c.get("avatar"))));
            }
            return list;
        });

        // ---- merchant recharge (the order stays unpaid) ----

        s.on("merchant/recharge/add", req -> {
            Map<String, Object> me = req.account();
            String amount = req.need("amount", "请输入充值金额");
            if (dbl(amount) <= 0) throw new ApiServer.ApiError(0, "请输入正确的充值金额");
            if (st.table("users").contains(me)) return payInfo(newOrder(st, me, "recharge", me.get("id"), amount, req.getInt("pay_type", 1)));
            String no = "R" + new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + (st.table("orders").size() + 1000);
            return payInfo(st.insert("orders", row("order_no", no, "account_id", me.get("id"), "company_id", me.get("company_id"),
                    "type", "recharge", "target_id", me.get("company_id"), "amount", amount, "pay_type", req.getInt("pay_type", 1),
                    "status", 0, "create_time", now())));
        });

        // ---- the older endpoints, told apart by "action" ----

        s.on("api/company/index.php/", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : st.table("companies")) {
                if (num(c.get("auth_status")) != 3 || str(c.get("name")).isEmpty()) continue;
                int jobs = st.where("jobs", j -> same(j.get("company_id"), c.get("id")) && num(j.get("status")) == 1).size();
                list.add(row("company_id", str(c.get("id")), "company_name", str(c.get("name")), "company_logo", str(c.get("avatar")),
                        "company_industry", str(c.get("category_name")), "company_attribute", str(c.get("nature_name")),
                        "total", String.valueOf(jobs)));
            }
            list.sort(Comparator.comparing((Map<String, Object> c) -> num(c.get("total"))).reversed());
            return page(req, list);
        });

        // action "school": school names by keyword; "major": majors under pid (categories without one).
        s.on("api/other/index.php/", req -> {
            if ("major".equals(req.get("action"))) {
                String pid = req.get("pid").isEmpty() ? "0" : req.get("pid");
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> m : st.where("majors", m -> same(m.get("pid"), pid))) list.add(row("id", str(m.get("id")), "name", str(m.get("name"))));
                return list;
            }
            String kw = req.get("keyword").trim();
            List<String> names = new ArrayList<>();
            for (Map<String, Object> sc : st.table("schools")) if (str(sc.get("name")).contains(kw)) names.add(str(sc.get("name")));
            return names;
        });

        s.on("api/student/index.php/", req -> {
            Map<String, Object> me = StudentAccountArea.me(st, req);
            if (req.params.containsKey("objectid")) {
                String type = "2".equals(req.get("type")) ? "1" : "2";
                return row("has", !st.where("collections", c -> same(c.get("user_id"), me.get("id")) && same(c.get("type"), type)
                        && same(c.get("target_id"), req.get("objectid"))).isEmpty());
            }
            if (req.params.containsKey("username")) {
                Map<String, Object> r = StudentAccountArea.ensureResume(st, me);
                String[][] keys = {{"username", "name"}, {"birthday", "birthday"}, {"telephone", "mobile"}, {"email", "email"}, {"profile", "evaluate"}};
                for (String[] k : keys) if (req.params.containsKey(k[0])) r.put(k[1], req.get(k[0]).trim());
                if (req.params.containsKey("sex")) r.put("sex", req.getInt("sex", 0));
                if (req.params.containsKey("picture")) {
                    r.put("avatar", req.get("picture"));
                    r.put("avatar_str", req.get("picture"));
                }
                if (req.params.containsKey("city")) {
                    r.put("city", req.get("city"));
                    r.put("city_str", regionNames(st, req.get("city")));
                }
                r.put("age", StudentAccountArea.age(str(r.get("birthday"))));
                r.put("update_time", now());
                if (!str(r.get("name")).isEmpty()) me.put("base_perfect", 1);
            }
            // The job intention of JobIntentionActivity: names of the city, job, salary and job type, the industry's id.
            if (req.params.containsKey("workCity")) {
                Map<String, Object> r = StudentAccountArea.ensureResume(st, me);
                List<Map<String, Object>> city = st.where("districts", d -> num(d.get("level")) == 2 && str(d.get("name")).equals(req.get("workCity")));
                Map<String, Object> type = st.find("job_types", "name", req.get("job_type"));
                r.put("intention_city", city.isEmpty() ? "" : str(city.get(0).get("code")));
                r.put("intention_city_str", req.get("workCity"));
                r.put("intention_job", "");
                r.put("intention_job_str", req.get("workJob"));
                r.put("intention_salary_str", req.get("salary"));
                r.put("intention_type", type == null ? 1 : num(type.get("id")));
                r.put("intention_category", req.get("industry"));
                r.put("intention_category_str", names(st, "industries", req.get("industry"), "|"));
                r.put("update_time", now());
            }
            if (req.params.containsKey("profileStatus")) me.put("profile_status", req.get("profileStatus"));
            if (req.params.containsKey("id") && !req.params.containsKey("username")) {
                Map<String, Object> r = resumeOf(st, me);
                if (r == null) throw new ApiServer.ApiError(0, "请先创建简历");
                if (req.get("action").toLowerCase().contains("edu")) {
                    for (String k : new String[]{"school_id", "school_id_str", "major_id", "major_id_str", "root_major_id", "faculty_id",
                            "education", "education_str", "school_start", "school_end", "school_suffer"}) r.put(k, "");
                } else if (r.get("work_suffer") instanceof List) {
                    List<?> work = (List<?>) r.get("work_suffer");
                    int i = req.getInt("id", -1);
                    if (i < 0 || i >= work.size()) throw new ApiServer.ApiError(0, "工作经历不存在");
                    work.remove(i);
                }
                r.put("update_time", now());
            }
            req.message = "操作成功";
            return null;
        });

        s.on("api/suggestion/index.php/", req -> {
            String content = req.need("content", "请输入反馈内容");
            Map<String, Object> me = req.token.isEmpty() ? null : st.tokens.get(req.token);
            st.insert("feedback", row("user_id", me == null ? 0 : me.get("id"), "type", req.get("type"), "phone", req.get("phone"),
                    "content", content, "images", StudentAccountArea.split(req.get("id")), "create_time", now()));
            req.message = "提交成功";
            return null;
        });

        // Job lists by company / industry / city / keyword; "id" asks whether I delivered to that job.
        s.on("api/job/index.php/", req -> {
            String action = req.get("action").toLowerCase();
            Map<String, Object> me = meOrNull(st, req);
            if (action.contains("history")) return null;
            if (req.params.containsKey("id")) {
                if (me == null) throw new ApiServer.ApiError(-5, "登录已过期，请重新登录");
                return row("has", !st.where("deliveries", d -> same(d.get("user_id"), me.get("id")) && same(d.get("job_id"), req.get("id"))).isEmpty());
            }
            String kw = req.get("keyword").trim();
            List<Map<String, Object>> jobs = st.where("jobs", j -> num(j.get("status")) == 1
                    && (req.get("companyid").isEmpty() || same(j.get("company_id"), req.get("companyid")))
                    && (req.get("industry").isEmpty() || same(j.get("category"), req.get("industry")))
                    && cityMatch(st, req.get("city"), j)
                    && (kw.isEmpty() || str(j.get("title")).contains(kw) || str(j.get("job_name")).contains(kw)));
            return page(req, userJobs(st, jobs, me));
        });

        // ---- "?s=Xxx.yyy" endpoints: the path is the bare query, so they arrive at the root ----

        Map<String, ApiServer.Handler> byS = new LinkedHashMap<>();
        byS.put("Server_Login.sendCode", req -> {
            CompanyAccountArea.sendCode(st, CompanyAccountArea.phone(req.get("phone")));
            req.message = "验证码已发送";
            return null;
        });
        byS.put("Web_Common.all/", req -> {
            List<Map<String, Object>> money = new ArrayList<>();
            String[] wages = {"3K以下", "3K-5K", "5K-8K", "8K-12K", "12K-20K", "20K以上"};
            for (int i = 0; i < wages.length; i++) money.add(row("id", i + 1, "name", wages[i], "value", wages[i], "sel", false));
            return row("moneyInter", money, "workAge", simp(st, "work_ages", false), "education", simp(st, "educations", false),
                    "weal", simp(st, "welfares", false), "companyType", simp(st, "natures", false),
                    "companyIndustry", simp(st, "industries", false), "companySize", simp(st, "scales", false));
        });
        // The token is a new Store token from st.newToken() rather than a signed Qiniu upload
        // token, and both URLs point at this server.
        byS.put("Common_UploadImg.GetUpToken/", req -> row("token", st.newToken(), "upload_url", s.baseUrl() + "common/qiniu/upload_multiple",
                "domain", s.baseUrl() + Store.FILES));
        byS.put("Server_CompanyNew.info/", req -> CompanyAccountArea.companyOf(st, CompanyAccountArea.me(st, req)));
        byS.put("Server_CompanyNew.edit/", req -> {
            Map<String, Object> c = CompanyAccountArea.companyOf(st, CompanyAccountArea.me(st, req));
            if (req.getInt("is_submit", 0) == 1) req.need("companyName", "请输入企业名称");
            String[][] text = {{"logo", "avatar"}, {"companyName", "name"}, {"address", "address"}, {"legal", "legal_name"},
                    {"register_money", "register_money"}, {"register_date", "register_date"}, {"license", "xy_code"},
                    {"profile", "introduce"}, {"contact", "contact"}, {"contactNumber", "mobile"}};
            for (String[] k : text) if (req.params.containsKey(k[0])) c.put(k[1], req.get(k[0]).trim());
            String[][] codes = {{"type", "nature", "natures"}, {"industry_id", "category", "industries"}, {"companySize", "scale", "scales"}};
            for (String[] k : codes) {
                if (!req.params.containsKey(k[0])) continue;
                c.put(k[1], req.getInt(k[0], 0));
                Map<String, Object> n = st.find(k[2], "id", req.get(k[0]));
                c.put("nature".equals(k[1]) ? "nature_name" : "scale".equals(k[1]) ? "scale_name" : "category_name", n == null ? "" : str(n.get("name")));
            }
            for (String k : new String[]{"province", "city", "area"}) {
                if (!req.params.containsKey(k)) continue;
                c.put(k, req.getInt(k, 0));
                Map<String, Object> d = byCode(st, req.get(k));
                c.put(k + "_name", d == null ? "" : str(d.get("name")));
            }
            if (req.params.containsKey("weal")) c.put("welfare", StudentAccountArea.split(req.get("weal")));
            if (req.params.containsKey("images")) c.put("image", StudentAccountArea.split(req.get("images")));
            if (req.getInt("is_submit", 0) == 1 && num(c.get("auth_status")) != 3) c.put("auth_status", 2);
            req.message = "保存成功";
            return null;
        });
        for (Map.Entry<String, ApiServer.Handler> e : byS.entrySet()) s.on("?s=" + e.getKey(), e.getValue());
        s.on("", req -> {
            ApiServer.Handler h = byS.get(req.get("s"));
            if (h == null) throw new ApiServer.ApiError(0, "接口不存在: ?s=" + req.get("s"));
            return h.handle(req);
        });
    }

    // ---- regions ----

    static Map<String, Object> byCode(Store st, Object code) {
        return str(code).isEmpty() ? null : st.find("districts", "code", code);
    }

    private static List<Map<String, Object>> children(Store st, Object pid) {
        return st.where("districts", d -> same(d.get("pid"), pid));
    }

    /** Province → city → district nodes {value, label, children}; a keyword keeps the matching branches. */
    private static List<Map<String, Object>> tree(Store st, String kw) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : children(st, 0)) {
            boolean pHit = kw.isEmpty() || str(p.get("name")).contains(kw);
            List<Map<String, Object>> cities = new ArrayList<>();
            for (Map<String, Object> c : children(st, p.get("code"))) {
                boolean cHit = pHit || str(c.get("name")).contains(kw);
                List<Map<String, Object>> areas = new ArrayList<>();
                for (Map<String, Object> a : children(st, c.get("code"))) {
                    if (cHit || str(a.get("name")).contains(kw)) areas.add(row("value", num(a.get("code")), "label", str(a.get("name"))));
                }
                if (cHit || !areas.isEmpty()) cities.add(row("value", num(c.get("code")), "label", str(c.get("name")), "children", areas));
            }
            if (pHit || !cities.isEmpty()) out.add(row("value", num(p.get("code")), "label", str(p.get("name")), "children", cities));
        }
        return out;
    }

    /** address_id (codes from the province down) and addressComponent (their names) of a region. */
    private static Map<String, Object> place(Store st, Map<String, Object> d) {
        List<Map<String, Object>> chain = new ArrayList<>();
        for (Map<String, Object> x = d; x != null; x = num(x.get("pid")) == 0 ? null : byCode(st, x.get("pid"))) chain.add(0, x);
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> x : chain) ids.add(str(x.get("code")));
        String[] names = {"", "", ""};
        for (int i = 0; i < chain.size() && i < 3; i++) names[i] = str(chain.get(i).get("name"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("address_id", ids);
        out.put("addressComponent", row("province", names[0], "city", names[1], "district", names[2]));
        return out;
    }

    /** The names of region codes sent as "code" or "code1,code2", joined by "、". */
    static String regionNames(Store st, String codes) {
        List<String> out = new ArrayList<>();
        for (String c : StudentAccountArea.split(codes)) {
            Map<String, Object> d = byCode(st, c);
            out.add(d == null ? c : str(d.get("name")));
        }
        return String.join("、", out);
    }

    /** The names of the rows of a table whose ids are sent as "1|2" or "1,2", joined by sep. */
    static String names(Store st, String table, String ids, String sep) {
        List<String> out = new ArrayList<>();
        for (String id : StudentAccountArea.split(ids)) {
            Map<String, Object> r = st.find(table, "id", id);
            if (r != null) out.add(str(r.get("name")));
        }
        return String.join(sep, out);
    }

    // ---- option lists ----

    /** A table as SimpModle rows {id, name, value, sel}; all puts "不限" (id 0) first. */
    private static List<Map<String, Object>> simp(Store st, String table, boolean all) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (all) out.add(row("id", 0, "name", "不限", "value", "不限", "sel", false));
        for (Map<String, Object> r : st.table(table)) {
            out.add(row("id", num(r.get("id")), "name", str(r.get("name")), "value", str(r.get("name")), "sel", false));
        }
        return out;
    }

    /** The welfare options grouped by their type: {type, type_name, list}. */
    private static List<Map<String, Object>> welfareGroups(Store st) {
        Map<Integer, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> w : st.table("welfares")) {
            Map<String, Object> g = groups.computeIfAbsent(num(w.get("type")),
                    t -> row("type", t, "type_name", str(w.get("type_name")), "list", new ArrayList<Map<String, Object>>()));
            @SuppressWarnings("unchecked") List<Map<String, Object>> list = (List<Map<String, Object>>) g.get("list");
            list.add(row("id", num(w.get("id")), "name", str(w.get("name")), "value", str(w.get("name")), "sel", false));
        }
        return new ArrayList<>(groups.values());
    }

    private static List<Map<String, Object>> majors(Store st, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> m : st.where("majors", test)) list.add(row("id", num(m.get("id")), "name", str(m.get("name")), "pid", num(m.get("pid"))));
        return list;
    }

    /** The value after "label：" in the text, up to the end of its line or a wide gap. */
    private static String label(String text, String label) {
        Matcher m = Pattern.compile(Pattern.quote(label) + "\\s*[：:]\\s*([^\\n\\r]+?)(\\s{2,}|\\r|\\n|$)").matcher(text);
        return m.find() ? m.group(1).trim() : "";
    }
}
