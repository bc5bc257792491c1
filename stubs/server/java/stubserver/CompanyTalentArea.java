// Stand-in for the app's backend, company (agent) talent area: recommended and searched resumes
// (company/index/*), a resume's detail, download, printed PDF and the actions on it (invite to an
// interview, unsuitable, passed / offer, failed), the received-resume messages and progress
// (company/message/*) and reports of a resume. Resumes and applications are the student areas'
// "resumes" and "deliveries" rows; a company's own copy of a resume (delivered to it, source 1,
// downloaded by it, 2, or acted on from a chat, 3) is a "company_resumes" row, whose id the
// screens open with is_recommend 0.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static stubserver.CompanyAccountArea.companyOf;
import static stubserver.CompanyAccountArea.me;
import static stubserver.StudentJobsArea.now;
import static stubserver.StudentJobsArea.num;
import static stubserver.StudentJobsArea.regionMatch;
import static stubserver.StudentJobsArea.row;
import static stubserver.StudentJobsArea.same;
import static stubserver.StudentJobsArea.str;

class CompanyTalentArea {

    /** Talent coins a resume download costs unless the resume row names its own use_coin. */
    static final int DOWNLOAD_COIN = 10;

    static void register(ApiServer s) {
        Store st = s.store;

        // Home: talents for the company's published jobs, newest first, by city, job tab and the
        // filter dialog.
        s.on("company/index/index", req -> {
            Map<String, Object> a = me(st, req);
            Map<String, Object> c = companyOf(st, a);
            List<Map<String, Object>> jobs = publishedJobs(st, c.get("id"));
            Set<String> cityIds = new LinkedHashSet<>();
            for (Map<String, Object> j : jobs) cityIds.add(str(j.get("city")));
            String city = req.get("city");
            long cityJobs = jobs.stream().filter(j -> regionMatch(st, city, str(j.get("city")), str(j.get("city_name")))).count();
            Map<String, Object> job = jobs.stream().filter(j -> same(j.get("id"), req.get("job_id"))).findFirst().orElse(null);
            Predicate<Map<String, Object>> test = r -> cityMatch(st, city, r) && filters(st, req, r) && (job == null || fits(job, r));
            List<Map<String, Object>> list = jobs.isEmpty() ? new ArrayList<>() : resumes(st, test);
            Map<String, Object> data = talentPage(st, req, c.get("id"), list);
            int auth = num(c.get("auth_status"));
            data.put("auth_status", auth);
            data.put("is_auth", auth == 3 ? 1 : 0);
            data.put("reject_reson", str(c.get("reject_reson")));
            data.put("is_perfect", str(c.get("name")).isEmpty() ? 0 : 1);
            data.put("is_published", jobs.isEmpty() ? 0 : 1);
            data.put("job_city_ids", new ArrayList<>(cityIds));
            data.put("city_job_total", (int) cityJobs);
            data.put("message_count", unreadReceived(st, c.get("id")));
            data.put("view_count", num(c.get("view_count")));
            return data;
        });

        // The job tabs of the home page (getJobHomeLis), or the job picker by name (getSelSchoolListAgent3).
        s.on("company/index/getJob", req -> {
            Map<String, Object> c = companyOf(st, me(st, req));
            String name = req.get("name").trim();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> j : publishedJobs(st, c.get("id"))) {
                if (name.isEmpty() || str(j.get("title")).contains(name)) {
                    list.add(row("id", j.get("id"), "name", str(j.get("title")), "value", str(j.get("title")), "sel", false));
                }
            }
            return row("list", req.params.containsKey("page") ? req.page(list) : list);
        });

        // Received (status 1), downloaded (2) and interview-invited (3) resumes of the company.
        s.on("company/index/list", req -> {
            Map<String, Object> c = companyOf(st, me(st, req));
            String status = req.get("status").isEmpty() ? "1" : req.get("status");
            String kw = req.get("keyword").trim();
            int jobId = req.getInt("job_id", 0);
            int invite = req.getInt("invite_status", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> cr : companyResumes(st, c.get("id"))) {
                Map<String, Object> state = state(st, cr);
                Map<String, Object> r = st.find("resumes", "id", cr.get("resume_id"));
                if (r == null) continue;
                boolean tab = "2".equals(status) ? num(cr.get("source")) == 2
                        : "3".equals(status) ? num(state.get("process")) == 3 : num(cr.get("source")) == 1;
                if (!tab || (!kw.isEmpty() && !str(r.get("name")).contains(kw))
                        || (jobId != 0 && num(state.get("job_id")) != jobId)
                        || (invite != 0 && num(state.get("invite_status")) != invite)) continue;
                list.add(managed(st, cr, r));
            }
            list.sort(Comparator.comparing((Map<String, Object> m) -> str(m.get("create_time"))).reversed());
            return StudentJobsArea.page(req, list);
        });

        // Schools of a kind with their newest talents: 1 双一流, 2 985/211, 3 the local schools.
        s.on("company/index/resumeList", req -> {
            Map<String, Object> c = companyOf(st, me(st, req));
            int type = req.getInt("type", 1);
            String city = req.get("city");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> school : st.table("schools")) {
                if (!schoolKind(st, school, type, city)) continue;
                List<Map<String, Object>> rs = resumes(st, r -> same(r.get("school_id"), school.get("id")));
                if (rs.isEmpty()) continue;
                List<Map<String, Object>> sub = new ArrayList<>();
                for (Map<String, Object> r : rs.subList(0, Math.min(3, rs.size()))) sub.add(talent(st, c.get("id"), r));
                list.add(row("school_id", num(school.get("id")), "school_name", str(school.get("name")),
                        "school_avatar", str(school.get("logo")).isEmpty() ? str(school.get("avatar")) : str(school.get("logo")),
                        "resume_list", sub));
            }
            return StudentJobsArea.page(req, list);
        });

        s.on("company/index/schoolResume", req -> {
            Map<String, Object> c = companyOf(st, me(st, req));
            String school = req.get("school_id");
            return talentPage(st, req, c.get("id"), resumes(st, r -> same(r.get("school_id"), school) && filters(st, req, r)));
        });

        s.on("company/index/majorResume", req -> {
            Map<String, Object> c = companyOf(st, me(st, req));
            List<Map<String, Object>> list = resumes(st, r -> filters(st, req, r)
                    && (req.get("school_id").isEmpty() || same(r.get("school_id"), req.get("school_id"))));
            Map<String, Object> data = talentPage(st, req, c.get("id"), list);
            List<Map<String, Object>> majors = new ArrayList<>();
            Set<String> seen = new LinkedHashSet<>();
            for (Map<String, Object> r : resumes(st, r -> true)) {
                String id = str(r.get("root_major_id")).isEmpty() ? str(r.get("major_id")) : str(r.get("root_major_id"));
                if (!id.isEmpty() && seen.add(id)) majors.add(row("id", num(id), "name", str(r.get("major_id_str")), "major", str(r.get("major_id_str"))));
            }
            data.put("major_list", majors);
            return data;
        });

        // Search by keyword over everything (search_type 0), the wished job (1), school (2) or major (3).
        s.on("company/index/search", req -> {
            Map<String, Object> c = companyOf(st, me(st, req));
            String kw = req.get("keyword").trim();
            int type = req.getInt("search_type", 0);
            Predicate<Map<String, Object>> match = r -> {
                if (kw.isEmpty()) return true;
                String job = str(r.get("intention_job_str")), school = str(r.get("school_id_str")), major = str(r.get("major_id_str"));
                switch (type) {
                    case 1: return job.contains(kw);
                    case 2: return school.contains(kw);
                    case 3: return major.contains(kw);
                    default: return job.contains(kw) || school.contains(kw) || major.contains(kw) || str(r.get("name")).contains(kw);
                }
            };
            String city = req.get("city");
            List<Map<String, Object>> list = resumes(st, r -> match.test(r) && cityMatch(st, city, r) && filters(st, req, r));
            return talentPage(st, req, c.get("id"), list);
        });

        // Hot majors of the talents and the schools of the company's city.
        s.on("company/index/searchRecommend", req -> {
            Map<String, Object> c = companyOf(st, me(st, req));
            Map<String, Integer> count = new LinkedHashMap<>();
            for (Map<String, Object> r : resumes(st, r -> true)) count.merge(str(r.get("major_id_str")), 1, Integer::sum);
            count.remove("");
            List<String> majors = new ArrayList<>(count.keySet());
            majors.sort(Comparator.comparing(count::get).reversed());
            List<String> schools = new ArrayList<>();
            String city = str(c.get("city"));
            for (Map<String, Object> sc : st.table("schools")) {
                if (city.isEmpty() || "0".equals(city) || regionMatch(st, city, str(sc.get("city")), str(sc.get("city_name")))) {
                    schools.add(str(sc.get("name")));
                }
            }
            return row("hot_major", majors.subList(0, Math.min(10, majors.size())), "local_school", schools.subList(0, Math.min(10, schools.size())));
        });

        // ---- one resume ----

        s.on("company/resume/detail", req -> {
            Map<String, Object> c = companyOf(st, me(st, req));
            int id = req.getInt("id", 0);
            if (req.getInt("is_recommend", 0) == 1) {
                Map<String, Object> r = openResume(st, id);
                Map<String, Object> cr = copyOf(st, c.get("id"), r.get("id"));
                return cr != null ? detail(st, cr, r) : detail(st, null, r);
            }
            Map<String, Object> cr = myCopy(st, c.get("id"), id);
            return detail(st, cr, st.find("resumes", "id", cr.get("resume_id")));
        });

        // A resume from the IM conversation with its student (accid), for the chat's job (job_id).
        s.on("company/resume/accid", req -> byAccid(st, req, 0));
        s.on("company/resume/accidCompany", req -> byAccid(st, req, req.getInt("job_id", 0)));

        // Download (pay talent coins for the contact data): status 0 done with the id of the
        // company's copy, 1 too few coins.
        s.on("company/resume/download", req -> {
            Map<String, Object> a = me(st, req);
            Map<String, Object> c = CompanyAccountArea.certified(st, a);
            if (!CompanyAccountArea.earnestOk(a)) throw new ApiServer.ApiError(0, "您的诚信履约金不足，请先缴纳");
            int id = req.getInt("id", 0);
            Map<String, Object> cr = copy(st, c.get("id"), id);
            Map<String, Object> r;
            if (cr == null) {
                r = openResume(st, id);
                cr = copyOf(st, c.get("id"), r.get("id"));
            } else {
                r = st.find("resumes", "id", cr.get("resume_id"));
            }
            if (cr != null && num(cr.get("is_download")) == 1) return row("status", 0, "id", cr.get("id"));
            int coin = coin(r);
            int balance = num(a.get("balance"));
            if (balance < coin) return row("status", 1, "id", cr == null ? id : cr.get("id"));
            a.put("balance", String.valueOf(balance - coin));
            if (cr == null) {
                cr = st.insert("company_resumes", row("company_id", c.get("id"), "resume_id", r.get("id"), "user_id", r.get("user_id"),
                        "delivery_id", 0, "source", 2, "is_download", 1, "is_read", 1, "process", 0, "invite_status", 0,
                        "job_id", 0, "interview_time", "", "offer_tips", "", "offer_deal_time", "", "create_time", now()));
            }
            cr.put("is_download", 1);
            cr.put("download_time", now());
            CompanyMoneyArea.trade(st, a, 2, 4, coin, "0", str(r.get("name")));
            req.message = "下载成功";
            return row("status", 0, "id", cr.get("id"));
        });

        // The downloaded resume as a PDF file (the OkHttp download of the detail screen).
        s.on("company/resume/print", req -> {
            Map<String, Object> c = companyOf(st, me(st, req));
            int id = req.getInt("id", 0);
            Map<String, Object> cr = copy(st, c.get("id"), id);
            Map<String, Object> r = cr == null ? openResume(st, id) : st.find("resumes", "id", cr.get("resume_id"));
            if (cr == null) cr = copyOf(st, c.get("id"), r.get("id"));
            if (cr == null || num(cr.get("is_download")) != 1) throw new ApiServer.ApiError(0, "请先下载简历");
            return new ApiServer.Raw("application/pdf", StudentResumeArea.pdf(StudentResumeArea.resumeLines(r)));
        });

        // status 3 invite to an interview for job_id at interview_time, 4 unsuitable, 5 passed
        // (with offer_tips for an offer), 6 interview failed.
        s.on("company/resume/operation", req -> {
            Map<String, Object> a = me(st, req);
            Map<String, Object> c = companyOf(st, a);
            int id = req.getInt("id", 0);
            Map<String, Object> cr = copy(st, c.get("id"), id);
            if (cr == null) {
                // a student the company has only chatted with: the chat (accidCompany) answers the resume's own id
                Map<String, Object> r = openResume(st, id);
                cr = st.insert("company_resumes", row("company_id", c.get("id"), "resume_id", r.get("id"), "user_id", r.get("user_id"),
                        "delivery_id", 0, "source", 3, "is_download", 0, "is_read", 1, "process", 0, "invite_status", 0,
                        "job_id", 0, "interview_time", "", "offer_tips", "", "offer_deal_time", "", "create_time", now()));
            }
            int status = req.getInt("status", 0);
            switch (status) {
                case 3:
                    Map<String, Object> job = st.find("jobs", "id", req.need("job_id", "请选择岗位"));
                    if (job == null || !same(job.get("company_id"), c.get("id"))) throw new ApiServer.ApiError(0, "岗位不存在");
                    String time = req.need("interview_time", "请选择面试时间");
                    Map<String, Object> state = state(st, cr);
                    if (num(state.get("process")) == 3 && same(state.get("job_id"), job.get("id")) && num(state.get("invite_status")) != 2) {
                        throw new ApiServer.ApiError(0, "已邀请该用户面试该岗位，不能重复邀请");
                    }
                    invite(st, cr, job, time);
                    req.message = "已发送邀请";
                    break;
                case 4:
                    progress(st, cr, 4, "很遗憾，您的简历暂不合适", null);
                    req.message = "操作成功";
                    break;
                case 5:
                    String tips = req.get("offer_tips");
                    progress(st, cr, 5, "恭喜您通过面试", info(0, "", "", tips));
                    state(st, cr).put("offer_tips", tips);
                    state(st, cr).put("offer_status", 0);
                    cr.put("offer_deal_time", now());
                    req.message = tips.isEmpty() ? "操作成功" : "发送成功，等待对方确认";
                    break;
                case 6:
                    progress(st, cr, 6, "很遗憾，您未通过面试", null);
                    req.message = "操作成功";
                    break;
                default:
                    throw new ApiServer.ApiError(0, "参数错误");
            }
            return null;
        });

        s.on("company/resume/report", req -> {
            Map<String, Object> a = me(st, req);
            String content = req.need("content", "请输入反馈内容");
            st.insert("company_reports", row("account_id", a.get("id"), "company_id", a.get("company_id"), "user_id", req.get("id"),
                    "content", content, "image", req.get("image"), "create_time", now()));
            req.message = "提交成功";
            return null;
        });

        // ---- messages about received resumes ----

        // The newest system message of the company and the unread count.
        s.on("company/message/index", req -> {
            Map<String, Object> a = me(st, req);
            List<Map<String, Object>> list = messages(st, a);
            Map<String, Object> last = list.isEmpty() ? row() : list.get(0);
            return row("title", str(last.get("title")), "create_time", str(last.get("create_time")),
                    "unread", (int) list.stream().filter(m -> num(m.get("is_read")) == 0).count());
        });

        s.on("company/message/systemList", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : messages(st, me(st, req))) {
                Map<String, Object> o = new LinkedHashMap<>(m);
                o.putIfAbsent("allowance_id", 0);
                out.add(o);
            }
            return StudentJobsArea.page(req, out);
        });

        s.on("company/message/systemDetail", req -> {
            Map<String, Object> a = me(st, req);
            Map<String, Object> m = st.find("company_messages", "id", req.get("id"));
            if (m == null || !mine(m, a)) throw new ApiServer.ApiError(0, "消息不存在");
            m.put("is_read", 1);
            return row("title", str(m.get("title")), "content", str(m.get("content")), "create_time", str(m.get("create_time")));
        });

        s.on("company/message/resumeCount", req -> {
            Map<String, Object> c = companyOf(st, me(st, req));
            int unread = unreadReceived(st, c.get("id"));
            return row("count", unread, "index", unread, "message", unread, "center", 0);
        });

        // Received resumes as messages, newest first; opening one marks it read.
        s.on("company/message/resumeList", req -> {
            Map<String, Object> c = companyOf(st, me(st, req));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> cr : companyResumes(st, c.get("id"))) {
                if (num(cr.get("source")) != 1) continue;
                Map<String, Object> r = st.find("resumes", "id", cr.get("resume_id"));
                Map<String, Object> d = st.find("deliveries", "id", cr.get("delivery_id"));
                if (r == null || d == null) continue;
                Map<String, Object> job = StudentResumeArea.job(st, d);
                Map<String, Object> u = userOf(st, r);
                list.add(row("id", str(cr.get("id")), "name", str(r.get("name")), "avatar", avatar(r),
                        "message", "投递了您的岗位【" + str(job.get("title")) + "】", "time", str(d.get("send_time")),
                        "process", num(d.get("process")), "is_read", num(cr.get("is_read")), "is_vip", num(u.get("is_vip")),
                        "is_honesty", num(r.get("is_honesty")), "company_id", str(c.get("id")), "company_name", str(c.get("name")),
                        "company_accid", str(c.get("accid"))));
            }
            list.sort(Comparator.comparing((Map<String, Object> m) -> str(m.get("time"))).reversed());
            return StudentJobsArea.page(req, list);
        });

        // The application progress of a company copy (vote_id): the job, the company and the log.
        s.on("company/message/resumeInfo", req -> {
            Map<String, Object> c = companyOf(st, me(st, req));
            Map<String, Object> cr = myCopy(st, c.get("id"), req.getInt("id", 0));
            cr.put("is_read", 1);
            Map<String, Object> d = st.find("deliveries", "id", cr.get("delivery_id"));
            if (d == null) throw new ApiServer.ApiError(0, "暂无投递进度");
            Map<String, Object> out = StudentResumeArea.delivery(st, d);
            out.put("id", str(cr.get("id")));
            out.put("company_id", str(c.get("id")));
            out.put("company_accid", str(c.get("accid")));
            return out;
        });

        s.on("company/message/inviteResume", req -> {
            Map<String, Object> c = companyOf(st, me(st, req));
            Map<String, Object> cr = myCopy(st, c.get("id"), req.getInt("id", 0));
            Map<String, Object> d = st.find("deliveries", "id", cr.get("delivery_id"));
            if (d == null) throw new ApiServer.ApiError(0, "请选择面试岗位");
            invite(st, cr, StudentResumeArea.job(st, d), str(req.get("interview_time")));
            req.message = "已发送邀请";
            return null;
        });

        s.on("company/message/rejectResume", req -> {
            Map<String, Object> c = companyOf(st, me(st, req));
            progress(st, myCopy(st, c.get("id"), req.getInt("id", 0)), 4, "很遗憾，您的简历暂不合适", null);
            req.message = "操作成功";
            return null;
        });
    }

    // ---- company copies of resumes ----

    /** The company's copies, with one copy made for each application it received. */
    static List<Map<String, Object>> companyResumes(Store st, Object companyId) {
        for (Map<String, Object> d : st.where("deliveries", d -> same(d.get("company_id"), companyId))) {
            if (st.find("company_resumes", "delivery_id", d.get("id")) != null) continue;
            st.insert("company_resumes", row("company_id", companyId, "resume_id", d.get("resume_id"), "user_id", d.get("user_id"),
                    "delivery_id", d.get("id"), "source", 1, "is_download", 1, "is_read", 0, "offer_deal_time", "",
                    "create_time", str(d.get("send_time")).isEmpty() ? str(d.get("create_time")) : str(d.get("send_time"))));
        }
        return st.where("company_resumes", r -> same(r.get("company_id"), companyId));
    }

    /** The row holding a copy's progress: the student's application when there is one. */
    static Map<String, Object> state(Store st, Map<String, Object> cr) {
        Map<String, Object> d = num(cr.get("delivery_id")) == 0 ? null : st.find("deliveries", "id", cr.get("delivery_id"));
        return d == null ? cr : d;
    }

    static int process(Store st, Map<String, Object> cr) {
        return num(state(st, cr).get("process"));
    }

    private static Map<String, Object> copy(Store st, Object companyId, int id) {
        for (Map<String, Object> cr : companyResumes(st, companyId)) if (num(cr.get("id")) == id) return cr;
        return null;
    }

    private static Map<String, Object> myCopy(Store st, Object companyId, int id) {
        Map<String, Object> cr = copy(st, companyId, id);
        if (cr == null) throw new ApiServer.ApiError(0, "简历不存在");
        return cr;
    }

    /** The company's copy of a resume, preferring a downloaded one. */
    private static Map<String, Object> copyOf(Store st, Object companyId, Object resumeId) {
        Map<String, Object> found = null;
        for (Map<String, Object> cr : companyResumes(st, companyId)) {
            if (same(cr.get("resume_id"), resumeId) && (found == null || num(cr.get("is_download")) > num(found.get("is_download")))) found = cr;
        }
        return found;
    }

    private static Map<String, Object> openResume(Store st, int id) {
        Map<String, Object> r = st.find("resumes", "id", id);
        if (r == null || num(r.get("is_open")) == 2) throw new ApiServer.ApiError(0, "简历不存在");
        return r;
    }

    private static int unreadReceived(Store st, Object companyId) {
        return (int) companyResumes(st, companyId).stream().filter(r -> num(r.get("source")) == 1 && num(r.get("is_read")) == 0).count();
    }

    // ---- progress (written to the student's application, so the student sees it) ----

    private static Map<String, Object> info(int status, String handle, String interview, String tips) {
        return row("status", status, "handle_time", handle, "interview_time", interview, "offer_tips", tips, "offer_abandon_reason", "");
    }

    private static void progress(Store st, Map<String, Object> cr, int process, String text, Map<String, Object> info) {
        Map<String, Object> d = state(st, cr);
        d.put("process", process);
        d.put("update_time", now());
        d.put("is_read", 0);
        if (process == 4) d.put("refuse_time", now());
        StudentResumeArea.logOf(d).add(row("process", process, "time", now().substring(0, 16), "text", text, "info", info));
        if (d != cr) {
            cr.put("process", process);
            Map<String, Object> job = StudentResumeArea.job(st, d);
            Map<String, Object> c = st.find("companies", "id", cr.get("company_id"));
            st.insert("notices", row("user_id", d.get("user_id"), "type", 2, "title", text,
                    "content", str(c == null ? "" : c.get("name")) + "：" + text + "【" + str(job.get("title")) + "】",
                    "is_read", 0, "allowance_id", 0, "delivery_id", d.get("id"), "create_time", now()));
        }
    }

    /** An interview invitation; a downloaded resume gets an application of the student for the job. */
    private static void invite(Store st, Map<String, Object> cr, Map<String, Object> job, String time) {
        Map<String, Object> d = state(st, cr);
        if (d == cr) {
            String t = now();
            d = st.insert("deliveries", row("user_id", cr.get("user_id"), "job_id", job.get("id"), "company_id", job.get("company_id"),
                    "resume_id", cr.get("resume_id"), "down_type", 1, "attach_resume_id", 0, "sponsor", 2, "process", 2,
                    "is_read", 0, "invite_status", 0, "interview_time", "", "invite_handle_time", "", "offer_status", 0,
                    "offer_tips", "", "offer_abandon_reason", "", "create_time", t, "send_time", t, "view_time", t,
                    "invite_time", "", "update_time", t, "log", new ArrayList<>()));
            cr.put("delivery_id", d.get("id"));
        }
        d.put("job_id", job.get("id"));
        d.put("invite_status", 0);
        d.put("interview_time", time);
        d.put("invite_time", now());
        progress(st, cr, 3, "邀请您参加面试", info(0, "", time, ""));
    }

    // ---- lists ----

    private static List<Map<String, Object>> publishedJobs(Store st, Object companyId) {
        return st.where("jobs", j -> same(j.get("company_id"), companyId) && num(j.get("status")) == 1);
    }

    /** The open, complete resumes that pass the test, newest first. */
    private static List<Map<String, Object>> resumes(Store st, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> list = st.where("resumes", r -> num(r.get("perfect")) == 1 && num(r.get("is_open")) != 2 && test.test(r));
        list.sort(Comparator.comparing((Map<String, Object> r) -> str(r.get("update_time"))).reversed());
        return list;
    }

    private static boolean cityMatch(Store st, String city, Map<String, Object> r) {
        if (city.isEmpty() || "0".equals(city)) return true;
        return regionMatch(st, city, str(r.get("intention_city")), str(r.get("intention_city_str")))
                && !str(r.get("intention_city")).isEmpty()
                || regionMatch(st, city, str(r.get("city")), str(r.get("city_str"))) && !str(r.get("city")).isEmpty();
    }

    /**
     * The filter dialog: education, graduation year (time), wished job type, school, job name, major.
     * The education option is an educations code, the resume's a resume_educations code: matched by name.
     * time is a grades id (its name, e.g. 2026届, gives the graduation year) or a year range "2026|2027"
     * (both ends included): the year of school_end must lie within it. Empty or "0": no filter.
     */
    private static boolean filters(Store st, Req req, Map<String, Object> r) {
        String edu = req.get("education"), time = req.get("time"), type = req.get("type");
        String school = req.get("school_id"), jobName = req.get("job_name"), major = req.get("root_major_id");
        String[] years = (time.contains("|") ? time : CommonArea.names(st, "grades", time, "").replace("届", "")).split("\\|");
        String year = str(r.get("school_end")).split("-")[0];
        return (edu.isEmpty() || "0".equals(edu)
                || CommonArea.names(st, "educations", edu, "").equals(CommonArea.names(st, "resume_educations", str(r.get("education")), "")))
                && (time.isEmpty() || "0".equals(time) || year.compareTo(years[0]) >= 0 && year.compareTo(years[years.length - 1]) <= 0)
                && (type.isEmpty() || "0".equals(type) || same(r.get("intention_type"), type))
                && (school.isEmpty() || "0".equals(school) || same(r.get("school_id"), school))
                && (jobName.isEmpty() || str(r.get("intention_job_str")).contains(jobName))
                && (major.isEmpty() || "0".equals(major) || same(r.get("root_major_id"), major) || same(r.get("major_id"), major));
    }

    /** A talent fits a job by wished post or industry, or (no wish stated) by the kind of job. */
    private static boolean fits(Map<String, Object> job, Map<String, Object> r) {
        if (!str(r.get("intention_job")).isEmpty() || !str(r.get("intention_category")).isEmpty()) {
            return same(r.get("intention_job"), job.get("job_id")) || same(r.get("intention_category"), job.get("category"));
        }
        return num(r.get("intention_type")) == 0 || num(r.get("intention_type")) == num(job.get("type"));
    }

    private static boolean schoolKind(Store st, Map<String, Object> school, int type, String city) {
        String tags = str(school.get("tag")) + str(school.get("tags")) + str(school.get("level")) + str(school.get("type_name"));
        switch (type) {
            case 1: return num(school.get("is_double")) == 1 || num(school.get("double_first_class")) == 1 || tags.contains("双一流");
            case 2: return num(school.get("is_985")) == 1 || num(school.get("is_211")) == 1 || tags.contains("985") || tags.contains("211");
            default: return "0".equals(city) || city.isEmpty() || regionMatch(st, city, str(school.get("city")), str(school.get("city_name")));
        }
    }

    private static Map<String, Object> talentPage(Store st, Req req, Object companyId, List<Map<String, Object>> resumes) {
        List<Map<String, Object>> page = req.page(resumes);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : page) out.add(talent(st, companyId, r));
        return row("list", out, "total", resumes.size(), "page", req.get("page"), "count", req.get("count"));
    }

    /** A resume as the talent lists read it (HomeSubListResult, SchollListResult, SelResumeResult). */
    static Map<String, Object> talent(Store st, Object companyId, Map<String, Object> r) {
        Map<String, Object> cr = copyOf(st, companyId, r.get("id"));
        Map<String, Object> u = userOf(st, r);
        boolean recent = cr != null && num(cr.get("source")) == 1 && str(cr.get("create_time")).compareTo(daysAgo(7)) >= 0;
        return row("id", r.get("id"), "send_resume_id", cr == null ? 0 : cr.get("id"), "name", str(r.get("name")),
                "nickname", str(r.get("name")), "avatar", avatar(r), "sex", num(r.get("sex")), "age", str(r.get("age")),
                "birthday", str(r.get("birthday")), "school_id", num(r.get("school_id")), "school", str(r.get("school_id_str")),
                "school_name", str(r.get("school_id_str")), "education", str(r.get("education_str")), "major", str(r.get("major_id_str")),
                "intention_job", str(r.get("intention_job_str")), "intention_salary", salary(r),
                "intention_salary_start", num(r.get("intention_salary_start")), "intention_salary_end", num(r.get("intention_salary_end")),
                "update_time", str(r.get("update_time")), "is_download", cr == null ? 0 : num(cr.get("is_download")),
                "lastly_send", recent ? 1 : 0, "has_chat", 0, "is_fee", 0, "is_vip", num(u.get("is_vip")),
                "is_honesty", num(r.get("is_honesty")), "client_type", 1, "job_type", num(r.get("intention_type")));
    }

    /** A company copy as the resume manager lists read it. */
    private static Map<String, Object> managed(Store st, Map<String, Object> cr, Map<String, Object> r) {
        Map<String, Object> m = talent(st, cr.get("company_id"), r);
        Map<String, Object> s = state(st, cr);
        Map<String, Object> job = st.find("jobs", "id", s.get("job_id"));
        int p = num(s.get("process"));
        m.put("id", cr.get("id"));
        m.put("send_resume_id", cr.get("id"));
        m.put("is_download", num(cr.get("is_download")));
        m.put("process", p);
        m.put("process_name", processName(p));
        m.put("invite_status", num(s.get("invite_status")));
        m.put("offer_status", num(s.get("offer_status")));
        m.put("interview_time", str(s.get("interview_time")));
        m.put("job_id", job == null ? 0 : num(job.get("id")));
        m.put("job_name", job == null ? "" : str(job.get("title")));
        m.put("job", job == null ? "" : str(job.get("title")));
        m.put("job_type", job == null ? num(r.get("intention_type")) : num(job.get("type")));
        m.put("sponsor", num(s.get("sponsor")) == 2 ? 2 : 1);
        m.put("send_time", str(s.get("send_time")).isEmpty() ? str(cr.get("create_time")) : str(s.get("send_time")));
        m.put("view_time", str(s.get("view_time")));
        m.put("invite_time", str(s.get("invite_time")));
        m.put("refuse_time", str(s.get("refuse_time")));
        m.put("is_read", num(cr.get("is_read")));
        m.put("create_time", str(cr.get("create_time")));
        return m;
    }

    private static String processName(int p) {
        switch (p) {
            case 1: return "待查看";
            case 2: return "已查看";
            case 3: return "邀请面试";
            case 4: return "不合适";
            case 5: return "面试通过";
            case 6: return "面试未通过";
            case 8: return "已接受offer";
            case 9: return "已拒绝offer";
            default: return "";
        }
    }

    // ---- the detail ----

    /** ResumeDetailResult data; contact data only once downloaded; a first look marks an application viewed. */
    private static Map<String, Object> detail(Store st, Map<String, Object> cr, Map<String, Object> r) {
        if (r == null) throw new ApiServer.ApiError(0, "简历不存在");
        Map<String, Object> u = userOf(st, r);
        boolean downloaded = cr != null && num(cr.get("is_download")) == 1;
        Map<String, Object> s = cr == null ? row() : state(st, cr);
        if (cr != null) {
            cr.put("is_read", 1);
            if (s != cr && num(s.get("process")) == 1) {
                s.put("view_time", now());
                progress(st, cr, 2, "企业HR查看了您的简历", null);
            }
        }
        Map<String, Object> job = st.find("jobs", "id", s.get("job_id"));
        Map<String, Object> attach = num(s.get("down_type")) == 2 ? st.find("attachments", "id", s.get("attach_resume_id")) : null;
        String mobile = str(r.get("mobile"));
        return row("id", cr == null ? r.get("id") : cr.get("id"), "user_id", str(r.get("user_id")), "accid", str(u.get("accid")),
                "nickname", str(r.get("name")), "avatar", avatar(r), "sex", num(r.get("sex")), "age", str(r.get("age")),
                "city_name", str(r.get("city_str")), "major", str(r.get("major_id_str")), "education", str(r.get("education_str")),
                "mobile", downloaded ? mobile : mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : "",
                "email", downloaded ? str(r.get("email")) : "", "school", str(r.get("school_id_str")),
                "school_start", str(r.get("school_start")), "school_end", str(r.get("school_end")),
                "evaluate", str(r.get("evaluate")), "school_suffer", str(r.get("school_suffer")),
                "work_suffer", r.get("work_suffer") instanceof List ? r.get("work_suffer") : new ArrayList<>(),
                "intention_city_name", str(r.get("intention_city_str")), "intention_job", str(r.get("intention_job_str")),
                "intention_salary", salary(r), "intention_type", num(r.get("intention_type")),
                "intention_category", str(r.get("intention_category_str")),
                "type", cr != null && num(cr.get("source")) == 1 ? 1 : 0,
                "job_id", job == null ? 0 : num(job.get("id")), "job_name", job == null ? "" : str(job.get("title")),
                "job_type", job == null ? 0 : num(job.get("type")), "send_time", str(s.get("send_time")),
                "is_download", downloaded ? 1 : 0, "use_coin", String.valueOf(coin(r)), "process", num(s.get("process")),
                "invite_status", num(s.get("invite_status")), "interview_time", str(s.get("interview_time")),
                "offer_deal_time", str(cr == null ? "" : cr.get("offer_deal_time")), "client_type", 1,
                "is_honesty", num(r.get("is_honesty")), "is_vip", num(u.get("is_vip")),
                "resume_down_type", attach == null ? 1 : 2,
                "attach_resume_json", attach == null ? null : row("path", str(attach.get("path")), "name", str(attach.get("name"))),
                "attach_reume_id", attach == null ? 0 : num(attach.get("id")));
    }

    private static Map<String, Object> byAccid(Store st, Req req, int jobId) {
        Map<String, Object> c = companyOf(st, me(st, req));
        Map<String, Object> u = st.find("users", "accid", req.need("accid", "参数错误"));
        Map<String, Object> r = u == null ? null : st.find("resumes", "user_id", u.get("id"));
        if (r == null) throw new ApiServer.ApiError(0, "简历不存在");
        Map<String, Object> cr = null;
        for (Map<String, Object> x : companyResumes(st, c.get("id"))) {
            if (!same(x.get("resume_id"), r.get("id"))) continue;
            if (jobId != 0 && same(state(st, x).get("job_id"), jobId)) {
                cr = x;
                break;
            }
            if (cr == null || num(x.get("is_download")) > num(cr.get("is_download"))) cr = x;
        }
        return detail(st, cr, r);
    }

    // ---- resume fields ----

    static Map<String, Object> userOf(Store st, Map<String, Object> r) {
        Map<String, Object> u = st.find("users", "id", r.get("user_id"));
        return u == null ? new LinkedHashMap<>() : u;
    }

    private static String avatar(Map<String, Object> r) {
        return str(r.get("avatar_str")).isEmpty() ? str(r.get("avatar")) : str(r.get("avatar_str"));
    }

    private static String salary(Map<String, Object> r) {
        if (!str(r.get("intention_salary_str")).isEmpty()) return str(r.get("intention_salary_str"));
        if (str(r.get("intention_salary_start")).isEmpty()) return "面议";
        return r.get("intention_salary_start") + "-" + r.get("intention_salary_end") + "K";
    }

    private static int coin(Map<String, Object> r) {
        return num(r.get("use_coin")) > 0 ? num(r.get("use_coin")) : DOWNLOAD_COIN;
    }

    private static String daysAgo(int days) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() - days * 86400000L));
    }

    // ---- system messages ----

    private static boolean mine(Map<String, Object> m, Map<String, Object> a) {
        return same(m.get("company_id"), a.get("company_id"));
    }

    /** The company's system messages, newest first. */
    private static List<Map<String, Object>> messages(Store st, Map<String, Object> a) {
        List<Map<String, Object>> list = st.where("company_messages", m -> mine(m, a));
        list.sort(Comparator.comparing((Map<String, Object> m) -> str(m.get("create_time"))).reversed());
        return list;
    }
}
