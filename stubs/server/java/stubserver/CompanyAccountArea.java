// Stand-in for the app's backend, company (agent) account area: SMS codes, login by code or
// password, register, forgotten password, WeChat login and phone binding, the "me" page, role
// switch, password and phone changes, cancelling the account, feedback, company certification
// (company/company/*, ID-card check) and the company's addresses. Also holds the helpers of the
// company areas.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static stubserver.StudentJobsArea.now;
import static stubserver.StudentJobsArea.num;
import static stubserver.StudentJobsArea.row;
import static stubserver.StudentJobsArea.same;
import static stubserver.StudentJobsArea.str;

/**
 * Keeps company accounts as rows of the in-memory Store: SMS codes in st.smsCodes, sessions in
 * st.tokens mapped to the account row itself, and one companies row per new account. me() accepts
 * a token only when its row is still in company_accounts, which is how logoff also ends the
 * session. The helpers at the end (name, region, certified, earnestOk, phone, sendCode and
 * checkCode) are static so the other company areas can share them.
 */
class CompanyAccountArea {

    static void register(ApiServer s) {
        Store st = s.store;

        s.on("company/login/sendSms", req -> {
            sendCode(st, phone(req.get("account")));
            req.message = "获取验证码成功";
            return null;
        });

        // Both modes send type 2: a code when one is given, else the password. A code login of a
        // new phone opens a company account (not yet certified).
        s.on("company/login/login", req -> {
            String phone = phone(req.get("account"));
            Map<String, Object> a = st.find("company_accounts", "account", phone);
            if (!req.get("code").isEmpty()) {
                checkCode(st, phone, req.get("code"));
                if (a == null) a = newAccount(st, phone, "");
            } else {
                String pwd = req.need("password", "请输入密码");
                if (a == null) throw new ApiServer.ApiError(0, "账号不存在，请先注册");
                if (!pwd.equals(str(a.get("password")))) throw new ApiServer.ApiError(0, "账号或密码错误");
            }
            if (!req.get("device_token").isEmpty()) a.put("device_token", req.get("device_token"));
            req.message = "登录成功";
            return login(st, a);
        });

        s.on("company/login/register", req -> {
            String phone = phone(req.get("account"));
            String pwd = req.need("password", "请输入密码");
            if (!req.get("check_password").isEmpty() && !pwd.equals(req.get("check_password"))) {
                throw new ApiServer.ApiError(0, "确认密码与原密码不一致");
            }
            checkCode(st, phone, req.need("code", "请输入验证码"));
            if (st.find("company_accounts", "account", phone) != null) throw new ApiServer.ApiError(0, "该手机号已注册");
            newAccount(st, phone, pwd);
            req.message = "注册成功";
            return null;
        });

        s.on("company/login/forgetPassword", req -> {
            String phone = phone(req.get("account"));
            String pwd = req.need("password", "请输入新密码");
            checkCode(st, phone, req.need("code", "请输入验证码"));
            Map<String, Object> a = st.find("company_accounts", "account", phone);
            if (a == null) throw new ApiServer.ApiError(0, "账号不存在");
            a.put("password", pwd);
            req.message = "密码修改成功";
            return null;
        });

        // The WeChat code stands for the WeChat user: a bound account signs in, otherwise the
        // openid comes back for binding a phone (company/login/bind).
        s.on("company/login/appWechat", req -> {
            String code = req.need("wechat_code", "授权失败");
            String openId = "wx_" + code;
            Map<String, Object> a = st.find("company_accounts", "open_id", openId);
            if (a != null) return login(st, a);
            return row("openid", openId, "unionid", "un_" + code, "token", "", "accid", "", "account", "",
                    "account_id", 0, "phone", "", "tencent_accid", "", "tencent_token", "", "base_perfect", 0);
        });

        s.on("company/login/bind", req -> {
            String openId = req.need("open_id", "授权失败");
            String phone = phone(req.get("account"));
            checkCode(st, phone, req.need("code", "请输入验证码"));
            Map<String, Object> a = st.find("company_accounts", "account", phone);
            if (a == null) a = newAccount(st, phone, "");
            a.put("open_id", openId);
            a.put("unionid", req.get("unionid"));
            req.message = "绑定成功";
            return login(st, a);
        });

        s.on("company/account/resetPassword", req -> {
            Map<String, Object> a = me(st, req);
            String pwd = req.need("password", "请输入新密码");
            if (!pwd.equals(req.get("confirm_password"))) throw new ApiServer.ApiError(0, "确认密码与新密码不一致");
            if (pwd.length() < 6) throw new ApiServer.ApiError(0, "密码至少6位");
            a.put("password", pwd);
            req.message = "修改密码成功";
            return null;
        });

        s.on("company/we/changePhone", req -> {
            Map<String, Object> a = me(st, req);
            String phone = phone(req.get("account"));
            checkCode(st, phone, req.need("code", "请先输入验证码"));
            Map<String, Object> other = st.find("company_accounts", "account", phone);
            if (other != null && other != a) throw new ApiServer.ApiError(0, "该手机号已被其他账号使用");
            a.put("account", phone);
            req.message = "修改手机成功";
            return null;
        });

        s.on("company/we/index", req -> userInfo(st, me(st, req)));

        // Switching to the student side: the role this account has there (1 student).
        s.on("company/we/setting", req -> row("role", Math.max(1, num(me(st, req).get("role")))));

        s.on("company/center/logoff", req -> {
            Map<String, Object> a = me(st, req);
            st.table("company_accounts").remove(a);
            st.tokens.values().removeIf(t -> t == a);
            req.message = "注销成功";
            return null;
        });

        s.on("company/feedback/add", req -> {
            Map<String, Object> a = me(st, req);
            st.insert("company_feedback", row("account_id", a.get("id"), "company_id", a.get("company_id"),
                    "content", req.need("content", "请输入反馈内容"), "image", req.get("image"),
                    "user_id", req.get("user_id"), "create_time", now()));
            req.message = "提交成功";
            return null;
        });

        // ---- certification ----

        s.on("company/company/index", req -> authInfo(st, companyOf(st, me(st, req))));

        // One path for the draft save, the 3-step submission (is_submit 1 puts a new company
        // under review), the change of business data of a certified company (reviewed again:
        // submit_use 3) and the plain edits of logo, pictures and contact data.
        s.on("company/company/edit", req -> {
            Map<String, Object> c = companyOf(st, me(st, req));
            for (String k : new String[]{"name", "avatar", "legal", "phone", "introduce", "xy_code", "register_date",
                    "legal_name", "register_money", "working_address", "address", "longitude", "latitude",
                    "business", "id_card", "financing_type"}) {
                if (req.params.containsKey(k)) c.put(k, req.get(k));
            }
            for (String k : new String[]{"category", "industry", "nature", "scale", "province", "city", "area"}) {
                if (req.params.containsKey(k) && !req.get(k).isEmpty()) c.put(k, num(req.get(k)));
            }
            if (req.params.containsKey("image")) {
                List<String> images = new ArrayList<>();
                for (String u : req.get("image").split("[|,]")) if (!u.trim().isEmpty()) images.add(u.trim());
                c.put("image", images);
            }
            names(st, c);
            int authStatus = num(c.get("auth_status"));
            if (req.getInt("is_submit", 0) == 1) {
                if (authStatus == 3) {
                    c.put("submit_use", 3);
                    req.message = "提交成功，人工审核中";
                } else {
                    c.put("auth_status", 2);
                    c.put("reject_reson", "");
                    req.message = "提交成功";
                }
            } else {
                req.message = "保存成功";
            }
            c.put("update_time", now());
            return null;
        });

        // The link of the certification page for the company's administrator.
        s.on("company/company/cert", req -> {
            Map<String, Object> c = companyOf(st, me(st, req));
            String name = "cert-" + c.get("id") + ".html";
            String page = "<html><head><meta charset=\"utf-8\"></head><body><h3>" + str(c.get("name"))
                    + "</h3><p>管理员实名认证：" + str(c.get("legal")) + "</p></body></html>";
            st.files.put(name, page.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return row("link", s.baseUrl() + Store.FILES + name);
        });

        // The administrator's name and ID-card number: the number must be well formed (18 places,
        // birth date, check digit).
        s.on("company/center/checkIdCard", req -> {
            me(st, req);
            String name = req.need("name", "请输入公司管理员姓名");
            String id = req.need("id_card", "请输入公司管理员身份证号码").toUpperCase();
            if (!name.matches("[\\u4e00-\\u9fa5·]{2,20}")) throw new ApiServer.ApiError(0, "姓名格式不正确");
            if (!idCardOk(id)) throw new ApiServer.ApiError(0, "身份证号码不正确");
            req.message = "验证通过";
            return null;
        });

        // The company's working addresses (added on the web side); the company's own address comes
        // first with accoun_id 0.
        s.on("company/address/list", req -> {
            Map<String, Object> a = me(st, req);
            List<Map<String, Object>> list = st.where("addresses", r -> same(r.get("company_id"), a.get("company_id")));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : list) {
                Map<String, Object> m = new LinkedHashMap<>(r);
                m.putIfAbsent("accoun_id", 0);
                out.add(m);
            }
            return StudentJobsArea.page(req, out);
        });
    }

    // ---- the signed-in company ----

    /** The signed-in company account; -5 when the token is missing, unknown or a student's. */
    static Map<String, Object> me(Store st, Req req) {
        Map<String, Object> a = req.account();
        for (Map<String, Object> r : st.table("company_accounts")) if (r == a) return a;
        throw new ApiServer.ApiError(-5, "登录已过期，请重新登录");
    }

    static Map<String, Object> companyOf(Store st, Map<String, Object> account) {
        Map<String, Object> c = st.find("companies", "id", account.get("company_id"));
        if (c == null) throw new ApiServer.ApiError(0, "企业不存在");
        return c;
    }

    /** Certified (auth_status 3), or the failure the app shows. */
    static Map<String, Object> certified(Store st, Map<String, Object> account) {
        Map<String, Object> c = companyOf(st, account);
        if (num(c.get("auth_status")) != 3) throw new ApiServer.ApiError(0, "请先完成企业认证");
        return c;
    }

    /** The deposit gate: use_earnest >= earnest_amount_line unless the company is whitelisted. */
    static boolean earnestOk(Map<String, Object> a) {
        if (num(a.get("is_white_list")) == 1) return StudentJobsArea.dbl(str(a.get("use_earnest"))) >= 0;
        return StudentJobsArea.dbl(str(a.get("use_earnest"))) >= StudentJobsArea.dbl(str(a.get("earnest_amount_line")));
    }

    static String phone(String p) {
        if (!p.trim().matches("1\\d{10}")) throw new ApiServer.ApiError(0, "请输入正确的手机号");
        return p.trim();
    }

    /** Stand-in for the SMS gateway: a new 6-digit code for the phone, printed to the log. */
    static void sendCode(Store st, String phone) {
        String code = String.format("%06d", new Random().nextInt(1000000));
        st.smsCodes.put(phone, code);
        System.out.println("[sms] " + phone + " " + code);
    }

    static void checkCode(Store st, String phone, String code) {
        if (code.isEmpty()) throw new ApiServer.ApiError(0, "请先输入验证码");
        if (!code.equals(st.smsCodes.get(phone))) throw new ApiServer.ApiError(0, "验证码错误");
        st.smsCodes.remove(phone);
    }

    /** A new account with a new, not yet certified companies row. */
    private static Map<String, Object> newAccount(Store st, String phone, String password) {
        Map<String, Object> c = st.insert("companies", row("name", "", "avatar", "", "mobile", phone, "auth_status", 1,
                "status", 1, "image", new ArrayList<>(), "create_time", now()));
        c.put("accid", "company_" + c.get("id"));
        return st.insert("company_accounts", row("company_id", c.get("id"), "account", phone, "password", password,
                "username", "", "accid", c.get("accid"), "role", 1, "balance", "0", "total_balance", "0",
                "use_earnest", "0", "earnest_amount_line", "3048", "earnest_deduct", "500", "is_white_list", 0,
                "ali_account", "", "ali_name", "", "ali_certify_status", "", "open_id", "", "unionid", "",
                "reward", "0", "total_reward", "0", "use_reward", "0", "create_time", now()));
    }

    /** A new token for the account and the LoginResult data the app stores. */
    private static Map<String, Object> login(Store st, Map<String, Object> a) {
        String token = st.newToken();
        st.tokens.put(token, a);
        String accid = str(a.get("accid"));
        // The tencent_token is built from the accid and a hash of the session token, not a UserSig
        // signed with Tencent IM's key, so the IM service itself would not accept it.
        return row("token", token, "accid", accid, "account", str(a.get("account")), "account_id", str(a.get("id")),
                "phone", str(a.get("account")), "tencent_accid", accid,
                "tencent_token", "sig-" + accid + "-" + Integer.toHexString(token.hashCode()),
                "openid", "", "unionid", str(a.get("unionid")), "base_perfect", 1);
    }

    /** AgentUserInfo data: the account, its company and its counts. */
    private static Map<String, Object> userInfo(Store st, Map<String, Object> a) {
        Map<String, Object> c = companyOf(st, a);
        Object cid = c.get("id");
        int auth = num(c.get("auth_status"));
        List<Map<String, Object>> jobs = st.where("jobs", j -> same(j.get("company_id"), cid) && num(j.get("status")) == 1);
        long part = jobs.stream().filter(j -> num(j.get("type")) == 3).count();
        List<Map<String, Object>> mine = CompanyTalentArea.companyResumes(st, cid);
        long downloads = mine.stream().filter(r -> num(r.get("source")) == 2).count();
        long invited = mine.stream().filter(r -> CompanyTalentArea.process(st, r) == 3).count();
        int unreadMsg = (int) mine.stream().filter(r -> num(r.get("source")) == 1 && num(r.get("is_read")) == 0).count();
        List<Map<String, Object>> invites = st.where("company_invites", r -> same(r.get("company_id"), cid));
        return row("account", str(a.get("account")), "username", str(a.get("username")), "company_id", str(cid),
                "name", str(c.get("name")), "avatar", str(c.get("avatar")), "is_auth", auth == 3, "auth_status", auth,
                "submit_use", num(c.get("submit_use")), "ali_certify_status", str(a.get("ali_certify_status")),
                "balance", str(a.get("balance")), "use_earnest", str(a.get("use_earnest")),
                "earnest_amount_line", str(a.get("earnest_amount_line")), "earnest_deduct", str(a.get("earnest_deduct")),
                "is_excellent", num(a.get("is_white_list")),
                "job_count", String.valueOf(jobs.size() - part), "part_job_count", String.valueOf(part),
                "receive_count", String.valueOf(mine.size() - downloads), "download_count", String.valueOf(downloads),
                "invitation_count", String.valueOf(invited), "receive_msg_count", unreadMsg,
                "company_invite_open_status", 1, "company_invite_amount", str(a.get("invite_amount")).isEmpty() ? "200" : str(a.get("invite_amount")),
                "invite_count", invites.size(), "invite_unread", (int) invites.stream().filter(r -> num(r.get("is_read")) == 0).count(),
                "nature", str(c.get("nature_name")), "scale", str(c.get("scale_name")), "company_category", str(c.get("category_name")));
    }

    /** CompanyAuthResult data from the companies row. */
    private static Map<String, Object> authInfo(Store st, Map<String, Object> c) {
        List<Object> images = c.get("image") instanceof List ? new ArrayList<>((List<?>) c.get("image")) : new ArrayList<>();
        return row("name", str(c.get("name")), "avatar", str(c.get("avatar")), "auth_status", num(c.get("auth_status")),
                "submit_use", num(c.get("submit_use")), "reject_reson", str(c.get("reject_reson")),
                "business", str(c.get("business")), "business_str", str(c.get("business")), "xy_code", str(c.get("xy_code")),
                "legal_name", str(c.get("legal_name")), "legal", str(c.get("legal")), "id_card", str(c.get("id_card")),
                "phone", str(c.get("phone")).isEmpty() ? str(c.get("mobile")) : str(c.get("phone")),
                "register_date", str(c.get("register_date")), "register_money", str(c.get("register_money")),
                "nature", str(c.get("nature")), "nature_name", str(c.get("nature_name")),
                "financing_type", str(c.get("financing_type")), "financing_type_str", str(c.get("financing_type_str")),
                "category", num(c.get("category")), "category_name", str(c.get("category_name")),
                "scale", num(c.get("scale")), "scale_name", str(c.get("scale_name")), "introduce", str(c.get("introduce")),
                "province", num(c.get("province")), "province_name", str(c.get("province_name")),
                "city", num(c.get("city")), "city_name", str(c.get("city_name")),
                "area", num(c.get("area")), "area_name", str(c.get("area_name")),
                "working_address", str(c.get("working_address")).isEmpty() ? str(c.get("address")) : str(c.get("working_address")),
                "longitude", str(c.get("longitude")), "latitude", str(c.get("latitude")), "image_str", images);
    }

    /** The display names of the company's codes, looked up in the parameter tables. */
    private static void names(Store st, Map<String, Object> c) {
        if (c.containsKey("industry") && !c.containsKey("category")) c.put("category", c.get("industry"));
        c.put("category_name", name(st, c.get("category"), "companies", "category", "category_name", "industries", "categories"));
        c.put("nature_name", name(st, c.get("nature"), "companies", "nature", "nature_name", "natures"));
        c.put("scale_name", name(st, c.get("scale"), "companies", "scale", "scale_name", "scales"));
        c.put("financing_type_str", name(st, c.get("financing_type"), "companies", "financing_type", "financing_type_str", "financing_types"));
        c.put("province_name", region(st, c.get("province")));
        c.put("city_name", region(st, c.get("city")));
        c.put("area_name", region(st, c.get("area")));
    }

    /**
     * The name of a code: a row of one of the parameter tables with that id (its name, label or
     * value), else a row of the data table that already holds the same code with its name.
     */
    static String name(Store st, Object code, String dataTable, String codeKey, String nameKey, String... paramTables) {
        if (str(code).isEmpty() || "0".equals(str(code))) return "";
        for (String t : paramTables) {
            Map<String, Object> r = st.find(t, "id", code);
            if (r == null) continue;
            for (String k : new String[]{"name", "label", "value", "title"}) if (!str(r.get(k)).isEmpty()) return str(r.get(k));
        }
        for (Map<String, Object> r : st.table(dataTable)) {
            if (same(r.get(codeKey), code) && !str(r.get(nameKey)).isEmpty()) return str(r.get(nameKey));
        }
        return "";
    }

    /** A district code as a name (districts/cities tables, else the names the jobs already hold). */
    static String region(Store st, Object code) {
        if (str(code).isEmpty() || "0".equals(str(code))) return "";
        for (String t : new String[]{"districts", "cities", "areas", "provinces"}) {
            for (String key : new String[]{"id", "value", "code", "adcode"}) {
                Map<String, Object> r = st.find(t, key, code);
                if (r == null) continue;
                for (String k : new String[]{"name", "label", "title"}) if (!str(r.get(k)).isEmpty()) return str(r.get(k));
            }
        }
        for (String level : new String[]{"province", "city", "area"}) {
            String n = name(st, code, "jobs", level, level + "_name");
            if (!n.isEmpty()) return n;
        }
        return "";
    }

    private static boolean idCardOk(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        if ("10X98765432".charAt(sum % 11) != id.charAt(17)) return false;
        String birth = id.substring(6, 14);
        return birth.compareTo("19000101") > 0 && birth.substring(4, 6).compareTo("13") < 0;
    }
}
