// Stand-in for the app's backend, student resume area: attachment resumes (upload, parse, rename,
// default, delete), the printed resume PDF, application progress with interview invitations and
// offers, and the part-time sign-ups of students and of campus agents (paths user/resume/*).
package stubserver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import static stubserver.StudentJobsArea.*;

class StudentResumeArea {

    static void register(ApiServer s) {
        Store st = s.store;

        // ---- attachment resumes ----

        s.on("user/resume/attachList", req -> {
            Map<String, Object> me = req.account();
            Map<String, Object> r = resumeOf(st, me);
            Map<String, Object> resume = r == null ? null : row("perfect", num(r.get("perfect")), "update_time", str(r.get("update_time")),
                    "avatar", str(r.get("avatar_str")), "down_type", num(r.get("down_type")) == 1 ? 1 : 2,
                    "share_keys", r.get("share_keys") instanceof List ? r.get("share_keys") : new ArrayList<>());
            return row("resume", resume, "list", attachments(st, me));
        });

        // Upload of PDF / Word files (the "file" parts), at most three per student.
        s.on("user/resume/createAttach", req -> {
            Map<String, Object> me = req.account();
            if (req.files.isEmpty()) throw new ApiServer.ApiError(0, "请上传pdf文件");
            if (attachments(st, me).size() + req.files.size() > 3) throw new ApiServer.ApiError(0, "您已上传附件达到三份");
            for (Object[] f : req.files) {
                String name = fileName(f);
                if (!name.toLowerCase().matches(".*\\.(pdf|doc|docx)")) throw new ApiServer.ApiError(0, "请上传PDF或Word文件");
                String stored = "resume_" + me.get("id") + "_" + System.nanoTime() + name.substring(name.lastIndexOf('.')).toLowerCase();
                st.files.put(stored, (byte[]) f[2]);
                st.insert("attachments", row("user_id", me.get("id"), "name", name, "file", stored, "path", s.baseUrl() + Store.FILES + stored,
                        "img", "", "is_default", 0, "type", 2, "share_key", "a" + stored.hashCode(), "create_time", now(), "update_time", now()));
            }
            req.message = "上传成功";
            return null;
        });

        // Parse an attachment (id) or an uploaded file into the resume fields it states.
        s.on("user/resume/parseAttach", req -> {
            Map<String, Object> me = req.account();
            byte[] bytes;
            String name;
            if (!req.files.isEmpty()) {
                name = fileName(req.files.get(0));
                bytes = (byte[]) req.files.get(0)[2];
                if (!name.toLowerCase().matches(".*\\.(pdf|doc|docx)")) throw new ApiServer.ApiError(0, "请上传PDF或Word文件");
            } else {
                Map<String, Object> a = st.find("attachments", "id", req.need("id", "请选择附件简历"));
                if (a == null || !same(a.get("user_id"), me.get("id"))) throw new ApiServer.ApiError(0, "请选择附件简历");
                name = str(a.get("name"));
                bytes = st.files.get(str(a.get("file")));
                if (bytes == null) throw new ApiServer.ApiError(0, "简介解析失败，请重试");
            }
            Map<String, Object> parsed = parse(text(name, bytes));
            if (parsed.isEmpty()) throw new ApiServer.ApiError(0, "简介解析失败，请重试");
            Map<String, Object> r = resumeOf(st, me);
            Map<String, Object> out = r == null ? emptyResume(me) : new LinkedHashMap<>(r);
            // A parsed name takes the id of its row in the table (a district its code; top rows, pid 0, are
            // provinces, disciplines and post groups), "" when none has that name.
            String[][] ids = {{"school_id_str", "school_id", "schools"}, {"major_id_str", "major_id", "majors"},
                    {"city_str", "city", "districts"}, {"education_str", "education", "resume_educations"},
                    {"intention_job_str", "intention_job", "categories"}, {"intention_city_str", "intention_city", "districts"},
                    {"intention_category_str", "intention_category", "industries"}};
            for (String[] p : ids) {
                if (!parsed.containsKey(p[0])) continue;
                out.put(p[1], "");
                for (Map<String, Object> t : st.table(p[2])) {
                    if (!parsed.get(p[0]).equals(t.get("name")) || same(t.get("pid"), 0)) continue;
                    out.put(p[1], str(t.get(t.containsKey("code") ? "code" : "id")));
                    if (p[2].equals("majors")) out.put("root_major_id", str(t.get("pid")));
                }
            }
            out.putAll(parsed);
            req.message = "解析成功";
            return out;
        });

        s.on("user/resume/editAttachName", req -> {
            Map<String, Object> a = myAttachment(st, req);
            a.put("name", req.need("name", "请输入文件名称"));
            a.put("update_time", now());
            req.message = "修改成功";
            return null;
        });

        // Makes one attachment the default resume (is_default 1) or clears it; the online resume
        // stops being the default while an attachment is.
        s.on("user/resume/setAttachDefault", req -> {
            Map<String, Object> a = myAttachment(st, req);
            int def = req.getInt("is_default", 1) == 1 ? 1 : 0;
            if (def == 1) {
                for (Map<String, Object> o : attachments(st, req.account())) o.put("is_default", 0);
                Map<String, Object> r = resumeOf(st, req.account());
                if (r != null) r.put("down_type", 2);
            }
            a.put("is_default", def);
            req.message = "设置成功";
            return null;
        });

        s.on("user/resume/deleteAttach", req -> {
            Map<String, Object> a = myAttachment(st, req);
            st.table("attachments").remove(a);
            st.files.remove(str(a.get("file")));
            Map<String, Object> r = resumeOf(st, req.account());
            if (num(a.get("is_default")) == 1 && r != null) r.put("down_type", 1);
            req.message = "删除成功";
            return null;
        });

        // The online resume as a PDF, one plain layout whatever template (type) is asked for.
        s.on("user/resume/print", req -> {
            Map<String, Object> me = req.account();
            Map<String, Object> r = resumeOf(st, me);
            if (r == null) throw new ApiServer.ApiError(0, "请先创建简历");
            return new ApiServer.Raw("application/pdf", pdf(resumeLines(r)));
        });

        // ---- full-time applications ----

        s.on("user/resume/list", req -> {
            Map<String, Object> me = req.account();
            int tab = req.getInt("type", 0);
            List<Map<String, Object>> mine = st.where("deliveries", d -> same(d.get("user_id"), me.get("id")));
            mine.sort(Comparator.comparing((Map<String, Object> d) -> str(d.get("update_time"))).reversed());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> d : mine) if (inTab(d, tab)) list.add(delivery(st, d));
            Map<String, Object> data = page(req, list);
            data.put("unread_total", unread(mine));
            return data;
        });

        // Status 1: an offer was already accepted (its company), 2: a deposit refund was applied
        // for, 0: an offer can be accepted.
        s.on("user/resume/offerOperationStatus", req -> {
            Map<String, Object> me = req.account();
            for (Map<String, Object> d : st.where("deliveries", d -> same(d.get("user_id"), me.get("id")) && num(d.get("process")) == 8)) {
                return row("status", 1, "company_name", str(StudentJobsArea.company(st, job(st, d)).get("name")));
            }
            if (!st.where("earnest_returns", e -> same(e.get("user_id"), me.get("id"))).isEmpty()) return row("status", 2, "company_name", "");
            return row("status", 0, "company_name", "");
        });

        // Accept (status 1) or abandon (2, with a reason) an offer.
        s.on("user/resume/offerOperation", req -> {
            Map<String, Object> me = req.account();
            Map<String, Object> d = myDelivery(st, me, req.get("id"));
            if (num(d.get("process")) != 5 || num(d.get("offer_status")) != 1) throw new ApiServer.ApiError(0, "该offer已处理");
            int status = req.getInt("status", 0);
            if (status == 1) {
                if (!st.where("deliveries", o -> same(o.get("user_id"), me.get("id")) && num(o.get("process")) == 8).isEmpty()) {
                    throw new ApiServer.ApiError(0, "您已接受其他企业的offer");
                }
                progress(d, 8, "您已接受offer", row("status", 1, "handle_time", now(), "interview_time", "",
                        "offer_tips", str(d.get("offer_tips")), "offer_abandon_reason", ""));
            } else if (status == 2) {
                String reason = req.get("reason");
                d.put("offer_abandon_reason", reason);
                progress(d, 9, "您已放弃offer", row("status", 2, "handle_time", now(), "interview_time", "",
                        "offer_tips", str(d.get("offer_tips")), "offer_abandon_reason", reason));
            } else {
                throw new ApiServer.ApiError(0, "参数错误");
            }
            d.put("offer_status", 2);
            req.message = "操作成功";
            return null;
        });

        // Accept (status 1) or decline (2) an interview invitation.
        s.on("user/resume/inviteOperation", req -> {
            Map<String, Object> me = req.account();
            Map<String, Object> d = myDelivery(st, me, req.get("id"));
            int status = req.getInt("status", 0);
            if (num(d.get("process")) != 3 || num(d.get("invite_status")) != 0) throw new ApiServer.ApiError(0, "该面试邀请已处理");
            if (status != 1 && status != 2) throw new ApiServer.ApiError(0, "参数错误");
            d.put("invite_status", status);
            d.put("invite_handle_time", now());
            d.put("update_time", now());
            for (Object o : logOf(d)) {
                @SuppressWarnings("unchecked") Map<String, Object> l = (Map<String, Object>) o;
                if (num(l.get("process")) == 3 && l.get("info") instanceof Map) {
                    @SuppressWarnings("unchecked") Map<String, Object> info = (Map<String, Object>) l.get("info");
                    info.put("status", status);
                    info.put("handle_time", now());
                }
            }
            req.message = "操作成功";
            return null;
        });

        // Opening a chat with the company HR about a job: remembered once per job.
        s.on("user/resume/chat", req -> {
            Map<String, Object> me = req.account();
            Map<String, Object> job = st.find("jobs", "id", req.need("job_id", "参数错误"));
            if (job == null) throw new ApiServer.ApiError(0, "岗位不存在");
            if (st.where("chats", c -> same(c.get("user_id"), me.get("id")) && same(c.get("job_id"), job.get("id"))).isEmpty()) {
                st.insert("chats", row("user_id", me.get("id"), "company_id", job.get("company_id"), "job_id", job.get("id"),
                        "resume_id", num(req.get("resume_id")), "create_time", now()));
            }
            return null;
        });

        // ---- part-time sign-ups ----

        // The student's paid sign-ups: status 1 waiting to start, 2 working, 3 ended.
        s.on("user/resume/partResumeList", req -> {
            Map<String, Object> me = req.account();
            List<Map<String, Object>> mine = st.where("part_applies", a -> same(a.get("user_id"), me.get("id")) && num(a.get("pay_status")) == 1);
            return partList(st, req, mine);
        });

        // A campus agent's (or salesman's) view of the sign-ups of the students they invited;
        // share_id narrows it to one salesman.
        s.on("user/resume/agentPartResumeList", req -> {
            Map<String, Object> me = req.account();
            int shareId = req.getInt("share_id", 0);
            List<Map<String, Object>> mine = st.where("part_applies", a -> num(a.get("pay_status")) == 1
                    && CampusAgentArea.manages(st, me, a) && (shareId == 0 || num(a.get("share_id")) == shareId));
            return partList(st, req, mine);
        });

        // The student cancels a sign-up that has not started; the deposit is returned.
        s.on("user/resume/cancel", req -> {
            Map<String, Object> a = myApply(st, req, false);
            if (num(a.get("part_status")) != 1) throw new ApiServer.ApiError(0, "当前状态不能取消报名");
            a.put("part_status", 5);
            a.put("part_finish_time", now().substring(0, 16));
            a.put("refund_type", 1);
            req.message = "取消成功";
            return null;
        });

        // The student reports arrival (waits for the check), or the agent confirms it.
        s.on("user/resume/arrival", req -> {
            Map<String, Object> me = req.account();
            Map<String, Object> a = apply(st, req);
            if (num(a.get("part_status")) != 1) throw new ApiServer.ApiError(0, "当前状态不能上报到岗");
            String date = req.get("date").isEmpty() ? now().substring(0, 10) : req.get("date");
            if (same(a.get("user_id"), me.get("id"))) {
                a.put("part_arrival_date", date);
                a.put("part_arrival_time", now().substring(0, 16));
                a.put("part_check_status", 1);
                req.message = "上报成功";
            } else if (CampusAgentArea.manages(st, me, a)) {
                if (str(a.get("part_arrival_date")).isEmpty()) a.put("part_arrival_date", date);
                if (str(a.get("part_arrival_time")).isEmpty()) a.put("part_arrival_time", now().substring(0, 16));
                a.put("part_check_status", 2);
                a.put("part_check_time", now().substring(0, 16));
                a.put("part_status", 2);
                req.message = "操作成功";
            } else {
                throw new ApiServer.ApiError(0, "报名记录不存在");
            }
            return null;
        });

        // The agent marks a student as not arrived; refund_type 1 returns the deposit, 2 keeps it.
        s.on("user/resume/notArrival", req -> {
            Map<String, Object> a = myApply(st, req, true);
            if (num(a.get("part_status")) != 1) throw new ApiServer.ApiError(0, "当前状态不能操作");
            a.put("part_status", 4);
            a.put("part_check_time", now().substring(0, 16));
            a.put("part_finish_time", now().substring(0, 16));
            a.put("refund_type", req.getInt("refund_type", 2));
            req.message = "操作成功";
            return null;
        });

        s.on("user/resume/dimission", req -> {
            Map<String, Object> a = myApply(st, req, false);
            if (num(a.get("part_status")) != 2) throw new ApiServer.ApiError(0, "当前状态不能离职");
            a.put("part_status", 3);
            a.put("part_dimission_date", req.get("date").isEmpty() ? now().substring(0, 10) : req.get("date"));
            a.put("part_finish_time", now().substring(0, 16));
            a.put("refund_type", 1);
            req.message = "操作成功";
            return null;
        });

        // The agent reminds the student to start: counted and sent as a notice.
        s.on("user/resume/remindArrival", req -> {
            Map<String, Object> a = myApply(st, req, true);
            if (num(a.get("part_status")) != 1) throw new ApiServer.ApiError(0, "当前状态不能提醒到岗");
            a.put("remind_total", num(a.get("remind_total")) + 1);
            Map<String, Object> job = job(st, a);
            st.insert("notices", row("user_id", a.get("user_id"), "type", 1, "title", "到岗提醒",
                    "content", "您报名的兼职【" + str(job.get("title")) + "】即将开工，请按时到岗。", "is_read", 0,
                    "allowance_id", 0, "delivery_id", 0, "create_time", now()));
            req.message = "提醒成功";
            return null;
        });
    }

    // ---- attachments ----

    private static List<Map<String, Object>> attachments(Store st, Map<String, Object> me) {
        List<Map<String, Object>> list = st.where("attachments", a -> same(a.get("user_id"), me.get("id")));
        list.sort(Comparator.comparing((Map<String, Object> a) -> str(a.get("create_time"))));
        return list;
    }

    private static Map<String, Object> myAttachment(Store st, Req req) {
        Map<String, Object> me = req.account();
        Map<String, Object> a = st.find("attachments", "id", req.get("id"));
        if (a == null || !same(a.get("user_id"), me.get("id"))) throw new ApiServer.ApiError(0, "附件不存在");
        return a;
    }

    /** Multipart file names arrive as raw UTF-8 bytes. */
    private static String fileName(Object[] f) {
        return new String(((String) f[1]).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    // ---- parsing an attachment ----

    /** The text of a plain file, a .docx, or a PDF whose text can be read (plain or Flate streams). */
    static String text(String name, byte[] bytes) throws Exception {
        String lower = name.toLowerCase();
        if (lower.endsWith(".docx")) {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    if (e.getName().equals("word/document.xml")) {
                        String xml = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
                        return xml.replaceAll("</w:p>", "\n").replaceAll("<[^>]+>", "");
                    }
                }
            }
            return "";
        }
        String raw = new String(bytes, StandardCharsets.ISO_8859_1);
        if (!raw.startsWith("%PDF")) {
            String t = new String(bytes, StandardCharsets.UTF_8);
            return t.indexOf('\0') >= 0 || t.contains("\uFFFD") ? "" : t;
        }
        StringBuilder out = new StringBuilder();
        Matcher m = Pattern.compile("stream\r?\n").matcher(raw);
        while (m.find()) {
            int end = raw.indexOf("endstream", m.end());
            if (end < 0) break;
            byte[] body = raw.substring(m.end(), end).getBytes(StandardCharsets.ISO_8859_1);
            String dict = raw.substring(Math.max(0, raw.lastIndexOf("<<", m.start())), m.start());
            String content = new String(dict.contains("FlateDecode") ? inflate(body) : body, StandardCharsets.ISO_8859_1);
            Matcher t = Pattern.compile("<([0-9A-Fa-f]+)>\\s*Tj|\\(((?:[^()\\\\]|\\\\.)*)\\)\\s*Tj|(T\\*|Td|TD|ET)").matcher(content);
            while (t.find()) {
                if (t.group(1) != null && raw.contains("UCS2")) {
                    String hex = t.group(1);
                    for (int i = 0; i + 4 <= hex.length(); i += 4) out.append((char) Integer.parseInt(hex.substring(i, i + 4), 16));
                } else if (t.group(2) != null) {
                    out.append(t.group(2).replaceAll("\\\\(.)", "$1"));
                } else if (t.group(3) != null) {
                    out.append('\n');
                }
            }
        }
        return out.toString();
    }

    private static byte[] inflate(byte[] body) {
        try {
            Inflater inf = new Inflater();
            inf.setInput(body);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            while (!inf.finished()) {
                int n = inf.inflate(buf);
                if (n == 0 && (inf.needsInput() || inf.needsDictionary())) break;
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (Exception e) {
            return new byte[0];
        }
    }

    /** "label：value" lines of the text, under the labels a resume uses (as the printed one does). */
    static Map<String, Object> parse(String text) {
        String[][] labels = {{"姓名", "name"}, {"手机", "mobile"}, {"电话", "mobile"}, {"邮箱", "email"}, {"出生", "birthday"},
                {"所在地", "city_str"}, {"学校", "school_id_str"}, {"专业", "major_id_str"}, {"学历", "education_str"},
                {"期望岗位", "intention_job_str"}, {"期望城市", "intention_city_str"}, {"期望行业", "intention_category_str"},
                {"期望薪资", "intention_salary_str"}, {"在校经历", "school_suffer"}, {"自我评价", "evaluate"}};
        Map<String, Object> out = new LinkedHashMap<>();
        for (String line : text.split("\n")) {
            for (String part : line.trim().split("\\s{2,}")) {
                Matcher m = Pattern.compile("^([^：:]{1,6})[：:]\\s*(.+)$").matcher(part.trim());
                if (!m.find()) continue;
                String label = m.group(1).trim(), value = m.group(2).trim();
                if (label.equals("性别")) out.put("sex", value.startsWith("男") ? 1 : value.startsWith("女") ? 2 : 0);
                for (String[] l : labels) if (label.startsWith(l[0]) && !out.containsKey(l[1])) out.put(l[1], value);
            }
        }
        return out;
    }

    private static Map<String, Object> emptyResume(Map<String, Object> me) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (String k : new String[]{"name", "birthday", "age", "avatar", "avatar_str", "city", "city_str", "email", "id_card", "evaluate",
                "school_id", "school_id_str", "faculty_id", "major_id", "major_id_str", "root_major_id", "education", "education_str",
                "school_start", "school_end", "school_suffer", "intention_city", "intention_city_str", "intention_category",
                "intention_category_str", "intention_job", "intention_job_str", "intention_salary_start", "intention_salary_end",
                "intention_salary_str", "update_time"}) {
            r.put(k, "");
        }
        r.put("id", 0);
        r.put("sex", 0);
        r.put("tpl_id", 1);
        r.put("intention_type", 0);
        r.put("mobile", str(me.get("phone")).isEmpty() ? str(me.get("mobile")) : str(me.get("phone")));
        r.put("share_keys", new ArrayList<>());
        r.put("work_suffer", new ArrayList<>());
        return r;
    }

    // ---- the printed resume ----

    @SuppressWarnings("unchecked")
    static List<String> resumeLines(Map<String, Object> r) {
        List<String> lines = new ArrayList<>();
        lines.add("个人简历");
        lines.add("");
        lines.add("姓名：" + str(r.get("name")));
        lines.add("性别：" + (num(r.get("sex")) == 1 ? "男" : num(r.get("sex")) == 2 ? "女" : "") + "  出生：" + str(r.get("birthday")));
        lines.add("手机：" + str(r.get("mobile")) + "  邮箱：" + str(r.get("email")));
        lines.add("所在地：" + str(r.get("city_str")));
        lines.add("");
        lines.add("教育经历");
        lines.add("学校：" + str(r.get("school_id_str")) + "  专业：" + str(r.get("major_id_str")));
        lines.add("学历：" + str(r.get("education_str")) + "  时间：" + str(r.get("school_start")) + " 至 "
                + ("-1".equals(str(r.get("school_end"))) ? "至今" : str(r.get("school_end"))));
        lines.add("");
        lines.add("求职意向");
        lines.add("期望岗位：" + str(r.get("intention_job_str")) + "  期望城市：" + str(r.get("intention_city_str")));
        lines.add("期望行业：" + str(r.get("intention_category_str")) + "  期望薪资：" + str(r.get("intention_salary_str")));
        lines.add("");
        lines.add("工作/实习经历");
        if (r.get("work_suffer") instanceof List) {
            for (Object o : (List<Object>) r.get("work_suffer")) {
                Map<String, Object> w = (Map<String, Object>) o;
                lines.add(str(w.get("company_name")) + "  " + str(w.get("job_name")) + "  " + str(w.get("start_time")) + " 至 " + str(w.get("end_time")));
                lines.addAll(wrap("  " + str(w.get("content"))));
            }
        }
        lines.add("");
        lines.addAll(wrap("在校经历：" + str(r.get("school_suffer"))));
        lines.addAll(wrap("自我评价：" + str(r.get("evaluate"))));
        return lines;
    }

    private static List<String> wrap(String s) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < s.length(); i += 38) out.add(s.substring(i, Math.min(s.length(), i + 38)));
        return out;
    }

    /** A plain PDF: A4 pages of text lines in the standard Chinese font STSong-Light (UCS-2 text). */
    static byte[] pdf(List<String> lines) {
        int perPage = 48, pages = Math.max(1, (lines.size() + perPage - 1) / perPage);
        List<String> objs = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages; p++) kids.append(5 + p * 2).append(" 0 R ");
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        objs.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objs.add("<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [4 0 R] >>");
        objs.add("<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) "
                + "/Supplement 2 >> /FontDescriptor << /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880] "
                + "/ItalicAngle 0 /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >> /DW 1000 >>");
        for (int p = 0; p < pages; p++) {
            StringBuilder c = new StringBuilder("BT /F1 12 Tf 16 TL 56 790 Td\n");
            for (String line : lines.subList(p * perPage, Math.min(lines.size(), (p + 1) * perPage))) {
                StringBuilder hex = new StringBuilder();
                for (char ch : line.toCharArray()) hex.append(String.format("%04X", (int) ch));
                c.append('<').append(hex).append("> Tj T*\n");
            }
            c.append("ET");
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (6 + p * 2) + " 0 R >>");
            objs.add("<< /Length " + c.length() + " >>\nstream\n" + c + "\nendstream");
        }
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.size(); i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.size() + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) out.append(String.format("%010d 00000 n \n", o));
        out.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- applications ----

    static Map<String, Object> job(Store st, Map<String, Object> r) {
        Map<String, Object> j = st.find("jobs", "id", r.get("job_id"));
        return j == null ? new LinkedHashMap<>() : j;
    }

    /** A delivery as the progress screens read it: the job and company fields plus its progress. */
    static Map<String, Object> delivery(Store st, Map<String, Object> d) {
        Map<String, Object> out = userJob(st, job(st, d), null);
        out.putAll(d);
        out.put("job_type", num(out.get("type")));
        out.put("is_view", num(d.get("is_read")));
        out.put("message", lastText(d));
        if (str(out.get("address")).isEmpty()) out.put("address", str(out.get("city")) + str(out.get("area")) + str(out.get("working_address")));
        return out;
    }

    private static boolean inTab(Map<String, Object> d, int tab) {
        int p = num(d.get("process"));
        switch (tab) {
            case 1: return p == 2;
            case 2: return p == 3;
            case 3: return p == 5 || p == 8 || p == 9;
            case 4: return p == 4 || p == 6;
            default: return true;
        }
    }

    /** Unread changes per tab: viewed, invited, passed, not suitable. */
    static Map<String, Object> unread(List<Map<String, Object>> mine) {
        int[] n = new int[5];
        for (Map<String, Object> d : mine) {
            if (num(d.get("is_read")) == 1) continue;
            for (int t = 1; t <= 4; t++) if (inTab(d, t)) n[t]++;
        }
        return row("read", n[1], "invite", n[2], "success", n[3], "fail", n[4]);
    }

    @SuppressWarnings("unchecked")
    static List<Object> logOf(Map<String, Object> d) {
        if (!(d.get("log") instanceof List)) d.put("log", new ArrayList<>());
        return (List<Object>) d.get("log");
    }

    @SuppressWarnings("unchecked")
    private static String lastText(Map<String, Object> d) {
        List<Object> log = logOf(d);
        return log.isEmpty() ? "" : str(((Map<String, Object>) log.get(log.size() - 1)).get("text"));
    }

    private static void progress(Map<String, Object> d, int process, String text, Map<String, Object> info) {
        d.put("process", process);
        d.put("update_time", now());
        logOf(d).add(row("process", process, "time", now().substring(0, 16), "text", text, "info", info));
    }

    private static Map<String, Object> myDelivery(Store st, Map<String, Object> me, String id) {
        Map<String, Object> d = st.find("deliveries", "id", id);
        if (d == null || !same(d.get("user_id"), me.get("id"))) throw new ApiServer.ApiError(0, "投递记录不存在");
        return d;
    }

    // ---- part-time sign-ups ----

    private static Map<String, Object> apply(Store st, Req req) {
        Map<String, Object> a = st.find("part_applies", "id", req.need("id", "参数错误"));
        if (a == null || num(a.get("pay_status")) != 1) throw new ApiServer.ApiError(0, "报名记录不存在");
        return a;
    }

    /** The sign-up of the signed-in student, or (byAgent) of a student the signed-in agent invited. */
    private static Map<String, Object> myApply(Store st, Req req, boolean byAgent) {
        Map<String, Object> me = req.account();
        Map<String, Object> a = apply(st, req);
        boolean ok = byAgent ? CampusAgentArea.manages(st, me, a) : same(a.get("user_id"), me.get("id"));
        if (!ok) throw new ApiServer.ApiError(0, "报名记录不存在");
        return a;
    }

    private static int partTab(Map<String, Object> a) {
        int p = num(a.get("part_status"));
        return p == 1 ? 1 : p == 2 ? 2 : 3;
    }

    private static Map<String, Object> partList(Store st, Req req, List<Map<String, Object>> all) {
        int tab = req.getInt("status", 1);
        String kw = req.get("keyword").trim();
        List<Map<String, Object>> list = new ArrayList<>();
        int[] n = new int[4];
        all.sort(Comparator.comparing((Map<String, Object> a) -> str(a.get("create_time"))).reversed());
        for (Map<String, Object> a : all) {
            Map<String, Object> item = partItem(st, a);
            if (!kw.isEmpty() && !str(item.get("title")).contains(kw) && !str(item.get("nickname")).contains(kw)
                    && !str(item.get("mobile")).contains(kw)) continue;
            n[partTab(a)]++;
            if (partTab(a) == tab) list.add(item);
        }
        Map<String, Object> data = page(req, list);
        data.put("wait_total", n[1]);
        data.put("ing_total", n[2]);
        data.put("finish_total", n[3]);
        return data;
    }

    private static Map<String, Object> partItem(Store st, Map<String, Object> a) {
        Map<String, Object> job = job(st, a);
        Map<String, Object> slot = slot(job, a.get("part_id"));
        Map<String, Object> out = new LinkedHashMap<>(a);
        out.put("job_id", str(a.get("job_id")));
        for (String k : new String[]{"title", "salary", "working_address"}) out.put(k, str(job.get(k)));
        out.put("salary_type", num(job.get("salary_type")));
        out.put("part_settlement_type", num(job.get("part_settlement_type")));
        out.put("part_hours", slot == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(slotText(slot))));
        String start = "";
        if (slot != null && !str(slot.get("day")).isEmpty()) {
            try {
                start = String.valueOf(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").parse(slot.get("day") + " " + slot.get("start_time")).getTime() / 1000);
            } catch (java.text.ParseException ignored) {
                start = "";
            }
        }
        out.put("part_start_time", start);
        out.put("job_area", str(job.get("area_name")));
        out.put("job_education", str(job.get("education_name")));
        out.put("job_major", str(job.get("major_str")));
        out.put("job_work_age", str(job.get("work_age_name")));
        Map<String, Object> user = st.find("users", "id", a.get("user_id"));
        Map<String, Object> resume = st.find("resumes", "user_id", a.get("user_id"));
        Map<String, Object> invite = st.find("invites", "user_id", a.get("user_id"));
        String mobile = user == null ? "" : str(user.get("phone")).isEmpty() ? str(user.get("mobile")) : str(user.get("phone"));
        if (mobile.isEmpty() && resume != null) mobile = str(resume.get("mobile"));
        if (mobile.isEmpty() && invite != null) mobile = str(invite.get("mobile"));
        out.put("mobile", mobile);
        out.put("nickname", resume != null ? str(resume.get("name")) : invite != null ? str(invite.get("name")) : user == null ? "" : str(user.get("name")));
        out.put("avatar", resume == null ? "" : str(resume.get("avatar_str")));
        out.put("sex", resume == null ? "" : str(resume.get("sex")));
        out.put("birthday", resume == null ? "" : str(resume.get("birthday")));
        out.put("education", resume == null ? "" : str(resume.get("education_str")));
        out.put("is_vip", user == null ? 0 : num(user.get("is_vip")));
        out.put("is_honesty", user == null ? 0 : num(user.get("is_honesty")));
        out.put("share_name", CampusAgentArea.sharerName(st, a));
        return out;
    }
}
