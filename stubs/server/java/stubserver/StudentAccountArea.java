// Stand-in for the app's backend, student account area: SMS codes, login / register / password,
// WeChat sign-in and binding, the app version, the student's own info and resume base fields
// (user/center/*), VIP and honesty-deposit orders and records (user/vip/*), the employment
// allowance, invitations, feedback and the favourites list. Keeps the "users" table.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StudentJobsArea.*;

class StudentAccountArea {

    static void register(ApiServer s) {
        Store st = s.store;

        // ---- sign-in ----

        // type 1 login / bind, 2 register, 3 forgotten password, 4 new phone of the account.
        s.on("user/login/sendSms", req -> {
            String phone = CompanyAccountArea.phone(req.get("account"));
            Map<String, Object> u = byPhone(st, phone);
            String type = req.get("type");
            if ("2".equals(type) && u != null) throw new ApiServer.ApiError(0, "该手机号已注册");
            if ("3".equals(type) && u == null) throw new ApiServer.ApiError(0, "该手机号未注册");
            if ("4".equals(type) && u != null) throw new ApiServer.ApiError(0, "该手机号已被其他账号使用");
            CompanyAccountArea.sendCode(st, phone);
            req.message = "验证码已发送";
            return null;
        });

        // type 1 signs in with the SMS code (a new phone gets an account), type 2 with the password.
        s.on("user/login/login", req -> {
            String phone = CompanyAccountArea.phone(req.get("account"));
            Map<String, Object> u = byPhone(st, phone);
            if (req.getInt("type", 1) == 1) {
                CompanyAccountArea.checkCode(st, phone, req.get("code").trim());
                if (u == null) u = newUser(st, phone, "");
            } else {
                String pwd = req.need("password", "请输入密码");
                if (u == null) throw new ApiServer.ApiError(0, "账号不存在，请先注册");
                if (!pwd.equals(str(u.get("password")))) throw new ApiServer.ApiError(0, "账号或密码错误");
            }
            if (!req.get("device_token").isEmpty()) u.put("device_token", req.get("device_token"));
            req.message = "登录成功";
            return login(st, u);
        });

        s.on("user/login/register", req -> {
            String phone = CompanyAccountArea.phone(req.get("account"));
            String pwd = req.need("password", "请输入密码");
            if (pwd.length() < 6) throw new ApiServer.ApiError(0, "密码至少6位");
            if (!req.get("check_password").isEmpty() && !pwd.equals(req.get("check_password"))) {
                throw new ApiServer.ApiError(0, "两次输入的密码不一致");
            }
            CompanyAccountArea.checkCode(st, phone, req.get("code").trim());
            if (byPhone(st, phone) != null) throw new ApiServer.ApiError(0, "该手机号已注册");
            newUser(st, phone, pwd);
            req.message = "注册成功";
            return null;
        });

        s.on("user/login/forgetPassword", req -> {
            String phone = CompanyAccountArea.phone(req.get("account"));
            String pwd = req.need("password", "请输入新密码");
            if (pwd.length() < 6) throw new ApiServer.ApiError(0, "密码至少6位");
            CompanyAccountArea.checkCode(st, phone, req.get("code").trim());
            Map<String, Object> u = byPhone(st, phone);
            if (u == null) throw new ApiServer.ApiError(0, "账号不存在");
            u.put("password", pwd);
            req.message = "密码修改成功";
            return null;
        });

        // The WeChat code stands for the WeChat user: a bound account signs in, otherwise the
        // openid comes back (with no token) for binding a phone through user/login/bind.
        s.on("user/login/appWechat", req -> {
            String code = req.need("wechat_code", "授权失败");
            // Unlike WeChat's own sign-in, where the app's code is single-use and the server
            // exchanges it with WeChat for the openid and unionid, this stub makes both by putting
            // a fixed prefix on the code. No network call is made, and the same code always finds
            // the same account.
            Map<String, Object> u = st.find("users", "openid", "wx_" + code);
            if (u != null) return login(st, u);
            return row("openid", "wx_" + code, "unionid", "un_" + code, "token", "", "accid", "", "account", "",
                    "account_id", 0, "phone", "", "tencent_accid", "", "tencent_token", "", "base_perfect", 0);
        });

        s.on("user/login/bind", req -> {
            String openId = req.need("open_id", "授权失败");
            String phone = CompanyAccountArea.phone(req.get("account"));
            CompanyAccountArea.checkCode(st, phone, req.get("code").trim());
            Map<String, Object> u = byPhone(st, phone);
            if (u == null) u = newUser(st, phone, "");
            u.put("openid", openId);
            u.put("unionid", req.get("unionid"));
            req.message = "绑定成功";
            return login(st, u);
        });

        // The newest version row of the app type; the app compares its version with its own.
        s.on("user/login/appUpdate", req -> {
            String type = req.get("type").isEmpty() ? "1" : req.get("type");
            Map<String, Object> v = null;
            for (Map<String, Object> r : st.table("app_versions")) {
                if (same(r.get("type"), type) && (v == null || num(r.get("version")) > num(v.get("version")))) v = r;
            }
            if (v == null) throw new ApiServer.ApiError(0, "暂无版本信息");
            return row("version", str(v.get("version")), "desc", str(v.get("desc")), "content", str(v.get("content")),
                    "is_forced", num(v.get("is_forced")), "app_url", str(v.get("app_url")));
        });

        // ---- the student's own data ----

        // Guests (no token) get the public part: prices, gift and share offers.
        s.on("user/center/info", req -> userInfo(st, req.token.isEmpty() ? null : me(st, req)));

        s.on("user/center/resume", req -> {
            Map<String, Object> me = me(st, req);
            Map<String, Object> r = resumeOf(st, me);
            if (r == null) return blankResume(me);
            r.put("age", age(str(r.get("birthday"))));
            return r;
        });

        // One call for every resume form: only the fields sent are changed, with their names.
        s.on("user/center/perfect", req -> {
            Map<String, Object> me = me(st, req);
            Map<String, Object> r = ensureResume(st, me);
            boolean wasPerfect = num(r.get("perfect")) == 1;
            perfect(st, req, me, r);
            int gift = 0;
            if (req.params.containsKey("work_suffer") && req.getInt("is_create", 0) == 1) r.put("perfect", 1);
            if (req.getInt("perfect", 0) == 1) r.put("perfect", 1);
            if (!wasPerfect && num(r.get("perfect")) == 1 && canGetGift(st, me)) {
                giveVipDays(me, num(settings(st).get("gift_vip_days")), "0");
                me.put("gift_vip_used", 1);
                gift = 1;
            }
            r.put("update_time", now());
            req.message = "保存成功";
            return row("get_gift_vip", gift);
        });

        s.on("user/center/update", req -> {
            Map<String, Object> me = me(st, req);
            String old = req.need("old_password", "请输入原密码");
            String pwd = req.need("password", "请输入新密码");
            if (!old.equals(str(me.get("password")))) throw new ApiServer.ApiError(0, "原密码错误");
            if (pwd.length() < 6) throw new ApiServer.ApiError(0, "密码至少6位");
            if (!pwd.equals(req.get("check_password"))) throw new ApiServer.ApiError(0, "两次输入的密码不一致");
            me.put("password", pwd);
            req.message = "修改密码成功";
            return null;
        });

        s.on("user/center/change", req -> {
            Map<String, Object> me = me(st, req);
            String phone = CompanyAccountArea.phone(req.get("account"));
            CompanyAccountArea.checkCode(st, phone, req.get("code").trim());
            Map<String, Object> other = byPhone(st, phone);
            if (other != null && other != me) throw new ApiServer.ApiError(0, "该手机号已被其他账号使用");
            me.put("account", phone);
            me.put("phone", phone);
            req.message = "修改手机成功";
            return null;
        });

        s.on("user/center/logoff", req -> {
            Map<String, Object> me = me(st, req);
            st.table("users").remove(me);
            Map<String, Object> r = resumeOf(st, me);
            if (r != null) st.table("resumes").remove(r);
            st.tokens.values().removeIf(t -> t == me);
            req.message = "注销成功";
            return null;
        });

        // One free refresh a day moves the resume to the top of the lists.
        s.on("user/center/refresh", req -> {
            Map<String, Object> me = me(st, req);
            Map<String, Object> r = resumeOf(st, me);
            if (r == null) throw new ApiServer.ApiError(0, "请先创建简历");
            if (today().equals(str(me.get("refresh_date")))) throw new ApiServer.ApiError(0, "今日免费刷新次数已用完");
            me.put("refresh_date", today());
            r.put("update_time", now());
            r.put("refresh_at", now());
            req.message = "刷新成功";
            return null;
        });

        // Shows or hides the resume to companies (is_open 1 / 2).
        s.on("user/center/open", req -> {
            Map<String, Object> r = resumeOf(st, me(st, req));
            if (r == null) throw new ApiServer.ApiError(0, "请先创建简历");
            r.put("is_open", num(r.get("is_open")) == 2 ? 1 : 2);
            req.message = num(r.get("is_open")) == 1 ? "简历已公开" : "简历已隐藏";
            return null;
        });

        s.on("user/center/checkIdCard", req -> {
            Map<String, Object> me = me(st, req);
            String name = req.need("name", "请输入真实姓名");
            String id = req.need("id_card", "请输入身份证号").toUpperCase();
            if (!idCardOk(id)) throw new ApiServer.ApiError(0, "身份证号码不正确");
            for (Map<String, Object> u : st.table("users")) {
                if (u != me && id.equals(str(u.get("id_card")))) throw new ApiServer.ApiError(0, "该身份证已被其他账号认证");
            }
            me.put("real_name", name);
            me.put("id_card", id);
            Map<String, Object> r = ensureResume(st, me);
            r.put("id_card", id);
            r.put("name", name);
            req.message = "认证成功";
            return null;
        });

        // Binds the WeChat user of the code to the account.
        s.on("user/center/appBind", req -> {
            Map<String, Object> me = me(st, req);
            String code = req.need("code", "授权失败");
            // The unionid and openid here are again the code with a prefix rather than values
            // fetched from WeChat. Sending the same code twice therefore names the same WeChat
            // user, which a real single-use WeChat code would not allow.
            Map<String, Object> other = st.find("users", "unionid", "un_" + code);
            if (other != null && other != me) throw new ApiServer.ApiError(0, "该微信已绑定其他账号");
            me.put("openid", "wx_" + code);
            me.put("unionid", "un_" + code);
            req.message = "绑定成功";
            return null;
        });

        // The accounts that registered through my invitation and the VIP days they brought.
        s.on("user/center/shares", req -> {
            Map<String, Object> me = me(st, req);
            Map<String, Object> set = settings(st);
            List<Map<String, Object>> list = new ArrayList<>();
            List<Map<String, Object>> invited = st.where("users", u -> same(u.get("share_user_id"), me.get("id")));
            invited.sort(Comparator.comparing((Map<String, Object> u) -> str(u.get("create_time"))).reversed());
            for (Map<String, Object> u : invited) {
                list.add(row("nickname", displayName(st, u), "create_time", str(u.get("create_time"))));
            }
            return row("list", list, "total_days", str(set.get("share_days")), "open_status", str(set.get("share_open_status")),
                    "share_image", str(set.get("share_image")), "user_share_vip_times", String.valueOf(invited.size()),
                    "user_share_days", String.valueOf(invited.size() * num(set.get("share_days"))));
        });

        s.on("user/center/showShareTip", req -> {
            me(st, req).put("share_tip", 0);
            return null;
        });

        // GET with id claims that free day card (once a day); POST lists the cards to claim.
        s.on("user/center/getVipCard", req -> {
            Map<String, Object> me = me(st, req);
            if (req.get("id").isEmpty()) return row("list", cards(st, me), "is_vip", isVip(me) ? 1 : 0);
            Map<String, Object> card = st.find("vip_cards", "id", req.get("id"));
            if (card == null || num(card.get("status")) != 1) throw new ApiServer.ApiError(0, "会员卡不存在");
            if (today().equals(str(me.get("card_claimed")))) throw new ApiServer.ApiError(0, "今日已领取过会员卡");
            me.put("card_claimed", today());
            giveVipDays(me, num(card.get("days")), "0");
            st.insert("vip_logs", row("user_id", me.get("id"), "title", "领取" + str(card.get("name")), "amount", "0",
                    "create_time", now()));
            req.message = "领取成功";
            return null;
        });

        // The free trial days of a new account.
        s.on("user/center/getFreeVip", req -> {
            Map<String, Object> me = me(st, req);
            if (!canGetGift(st, me)) throw new ApiServer.ApiError(0, "您已领取过免费会员");
            giveVipDays(me, num(settings(st).get("gift_vip_days")), "0");
            me.put("gift_vip_used", 1);
            req.message = "领取成功";
            return null;
        });

        s.on("user/center/vip", req -> {
            Map<String, Object> me = me(st, req);
            return row("is_vip", isVip(me) ? 1 : 0, "vip_end_time", str(me.get("vip_end_time")), "days", vipDays(me),
                    "card_count", cards(st, me).size(), "vip_read", num(me.get("vip_read")));
        });

        s.on("user/center/readVip", req -> {
            me(st, req).put("vip_read", 1);
            return null;
        });

        // ---- employment allowance ----

        s.on("user/center/applyAllowance", req -> {
            Map<String, Object> me = me(st, req);
            Map<String, Object> set = settings(st);
            if (num(set.get("allowance_open")) != 1) throw new ApiServer.ApiError(0, "就业补贴活动已结束");
            String companyId = req.need("company_id", "请选择入职企业");
            Map<String, Object> c = st.find("companies", "id", companyId);
            if (c == null || "0".equals(companyId)) throw new ApiServer.ApiError(0, "请选择入职企业");
            String entry = req.need("entry_at", "请选择入职时间");
            String images = req.need("proof_images", "请上传入职凭证");
            String account = req.need("alipay_account", "请输入支付宝账号");
            String realName = req.need("alipay_real_name", "请输入支付宝实名姓名");
            for (Map<String, Object> a : st.where("allowances", a -> same(a.get("user_id"), me.get("id")))) {
                if (num(a.get("status")) == 1) throw new ApiServer.ApiError(0, "您的申请正在审核中");
                if (num(a.get("status")) == 2) throw new ApiServer.ApiError(0, "您已领取过就业补贴");
            }
            st.insert("allowances", row("user_id", me.get("id"), "company_id", num(companyId), "company_name", str(c.get("name")),
                    "entry_at", entry, "proof_image_arr", split(images), "alipay_account", account, "alipay_real_name", realName,
                    "amount", str(set.get("allowance_amount")), "status", 1, "check_time", 0, "refuse_reason", "",
                    "is_vip_card", 0, "create_time", now()));
            req.message = "提交成功";
            return null;
        });

        s.on("user/center/allowance", req -> {
            Map<String, Object> me = me(st, req);
            Map<String, Object> a = st.find("allowances", "id", req.get("id"));
            if (a == null || !same(a.get("user_id"), me.get("id"))) throw new ApiServer.ApiError(0, "申请记录不存在");
            Map<String, Object> latest = latestAllowance(st, me);
            Map<String, Object> out = new LinkedHashMap<>(a);
            out.put("checking_id", latest == null ? "" : str(latest.get("id")));
            return out;
        });

        s.on("user/center/allowanceRule", req -> {
            Map<String, Object> set = settings(st);
            return row("content", str(set.get("allowance_rule")), "amount", str(set.get("allowance_amount")),
                    "days", str(set.get("allowance_days")), "status", num(set.get("allowance_open")));
        });

        // ---- VIP and honesty deposit (orders stay unpaid: the payment is a billing service) ----

        s.on("user/vip/openDay", req -> {
            Map<String, Object> me = me(st, req);
            Map<String, Object> p = st.find("vip_packages", "type", req.getInt("package_type", 0));
            if (p == null) throw new ApiServer.ApiError(0, "请选择会员套餐");
            return payInfo(newOrder(st, me, "vip_day", p.get("type"), str(p.get("amount")), req.getInt("pay_type", 1)));
        });

        s.on("user/vip/notifyDay", req -> notPaid(st, req, "vip_day"));

        s.on("user/vip/openEarnest", req -> {
            Map<String, Object> me = me(st, req);
            if (num(me.get("is_honesty")) == 1) throw new ApiServer.ApiError(0, "您已开通诚信保");
            return payInfo(newOrder(st, me, "earnest", me.get("id"), str(settings(st).get("honesty_earnest_amount")),
                    req.getInt("pay_type", 1)));
        });

        s.on("user/vip/notifyEarnest", req -> notPaid(st, req, "earnest"));

        s.on("user/vip/info", req -> {
            Map<String, Object> me = me(st, req);
            Map<String, Object> p = st.find("vip_packages", "type", req.get("id"));
            return row("package", p, "is_vip", isVip(me) ? 1 : 0, "vip_end_time", str(me.get("vip_end_time")),
                    "days", vipDays(me), "rule", str(settings(st).get("vip_rule")));
        });

        s.on("user/vip/list", req -> {
            Map<String, Object> me = me(st, req);
            List<Map<String, Object>> list = st.where("vip_records", v -> same(v.get("user_id"), me.get("id")));
            list.sort(Comparator.comparing((Map<String, Object> v) -> str(v.get("create_time"))).reversed());
            return page(req, list);
        });

        s.on("user/vip/log", req -> {
            Map<String, Object> me = me(st, req);
            List<Map<String, Object>> list = st.where("vip_logs", v -> same(v.get("user_id"), me.get("id")));
            list.sort(Comparator.comparing((Map<String, Object> v) -> str(v.get("create_time"))).reversed());
            return page(req, list);
        });

        // Refund of a VIP record after starting work (work_status 1) or leaving (2).
        s.on("user/vip/applyEarnest", req -> {
            Map<String, Object> me = me(st, req);
            Map<String, Object> v = st.find("vip_records", "id", req.get("id"));
            if (v == null || !same(v.get("user_id"), me.get("id"))) throw new ApiServer.ApiError(0, "会员记录不存在");
            if (num(v.get("is_refund")) == 1) throw new ApiServer.ApiError(0, "退款正在审核中");
            if (num(v.get("is_refund")) == 2) throw new ApiServer.ApiError(0, "该记录已退款");
            int work = req.getInt("work_status", 0);
            if (work != 1 && work != 2) throw new ApiServer.ApiError(0, "请选择退款原因");
            Map<String, Object> c = st.find("companies", "id", req.need("company_id", "请选择入职企业"));
            if (c == null) throw new ApiServer.ApiError(0, "请选择入职企业");
            String entry = req.need("entry_date", "请选择入职时间");
            String images = req.need("refund_img", work == 2 ? "请上传离职凭证" : "请上传入职凭证");
            v.put("is_refund", 1);
            v.put("work_status", work);
            v.put("company_id", num(c.get("id")));
            v.put("company_name", str(c.get("name")));
            v.put("entry_date", entry);
            v.put("refund_img", split(images));
            v.put("refund_reason", req.get("refund_reason"));
            v.put("refund_amount", str(v.get("amount")));
            v.put("apply_time", now());
            v.put("refuse_desc", "");
            req.message = "提交成功";
            return null;
        });

        // ---- feedback and favourites ----

        s.on("user/feedback/add", req -> {
            Map<String, Object> me = me(st, req);
            String content = req.need("content", "请输入反馈内容");
            st.insert("feedback", row("user_id", me.get("id"), "content", content, "images", split(req.get("image")),
                    "job_id", req.get("job_id"), "create_time", now()));
            req.message = "提交成功";
            return null;
        });

        // type 1 jobs, 2 companies.
        s.on("user/collection/list", req -> {
            Map<String, Object> me = me(st, req);
            String type = req.get("type").isEmpty() ? "1" : req.get("type");
            List<Map<String, Object>> mine = st.where("collections", c -> same(c.get("user_id"), me.get("id")) && same(c.get("type"), type));
            mine.sort(Comparator.comparing((Map<String, Object> c) -> str(c.get("create_time"))).reversed());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : mine) {
                Map<String, Object> item;
                if ("2".equals(type)) {
                    Map<String, Object> co = st.find("companies", "id", c.get("target_id"));
                    if (co == null) continue;
                    item = row("id", str(co.get("id")), "name", str(co.get("name")), "avatar", str(co.get("avatar")),
                            "company_category", str(co.get("category_name")), "nature", str(co.get("nature_name")),
                            "scale", str(co.get("scale_name")));
                } else {
                    Map<String, Object> job = st.find("jobs", "id", c.get("target_id"));
                    if (job == null) continue;
                    item = userJob(st, job, me);
                }
                item.put("create_time", str(c.get("create_time")));
                list.add(item);
            }
            return page(req, list);
        });
    }

    // ---- accounts ----

    /** The signed-in student (a "users" row); -5 for a missing, unknown or company token. */
    static Map<String, Object> me(Store st, Req req) {
        Map<String, Object> a = req.account();
        for (Map<String, Object> u : st.table("users")) if (u == a) return a;
        throw new ApiServer.ApiError(-5, "登录已过期，请重新登录");
    }

    static Map<String, Object> byPhone(Store st, String phone) {
        Map<String, Object> u = st.find("users", "account", phone);
        return u != null ? u : st.find("users", "phone", phone);
    }

    private static Map<String, Object> newUser(Store st, String phone, String password) {
        Map<String, Object> u = st.insert("users", row("account", phone, "phone", phone, "password", password, "name", "",
                "avatar", "", "openid", "", "unionid", "", "device_token", "", "identity", 0, "is_vip", 0, "vip_id", "",
                "vip_end_time", "", "is_honesty", 0, "base_perfect", 0, "gift_vip_used", 0, "profile_status", "",
                "share_user_id", 0, "share_tip", 0, "is_subscribe", 0, "vip_read", 0, "refresh_date", "", "id_card", "",
                "real_name", "", "card_claimed", "", "create_time", now()));
        u.put("accid", "user_" + u.get("id"));
        return u;
    }

    /** A new token for the account and the fields the app stores after a login. */
    private static Map<String, Object> login(Store st, Map<String, Object> u) {
        String token = st.newToken();
        st.tokens.put(token, u);
        String accid = str(u.get("accid"));
        return row("token", token, "account_id", num(u.get("id")), "account", str(u.get("account")), "phone", str(u.get("phone")),
                "accid", accid, "tencent_accid", accid, "tencent_token", "sig-" + accid + "-" + Integer.toHexString(token.hashCode()),
                "base_perfect", num(u.get("base_perfect")), "openid", "", "unionid", str(u.get("unionid")));
    }

    /** The name shown for a student: the resume name, else the account name, else the masked phone. */
    static String displayName(Store st, Map<String, Object> u) {
        Map<String, Object> r = resumeOf(st, u);
        if (r != null && !str(r.get("name")).isEmpty()) return str(r.get("name"));
        if (!str(u.get("name")).isEmpty()) return str(u.get("name"));
        String p = str(u.get("phone"));
        return p.length() == 11 ? p.substring(0, 3) + "****" + p.substring(7) : p;
    }

    // ---- user info ----

    private static Map<String, Object> userInfo(Store st, Map<String, Object> me) {
        Map<String, Object> set = settings(st);
        Map<String, Object> out = new LinkedHashMap<>();
        Map<String, Object> r = me == null ? null : resumeOf(st, me);
        List<Map<String, Object>> sent = me == null ? new ArrayList<>() : st.where("deliveries", d -> same(d.get("user_id"), me.get("id")));
        out.put("account", me == null ? "" : str(me.get("account")));
        out.put("name", me == null ? "" : displayName(st, me));
        out.put("user_name", me == null ? "" : str(me.get("name")));
        out.put("avatar", r != null && !str(r.get("avatar_str")).isEmpty() ? str(r.get("avatar_str")) : me == null ? "" : str(me.get("avatar")));
        out.put("sex", r == null ? "" : str(r.get("sex")));
        out.put("age", r == null ? "" : age(str(r.get("birthday"))));
        out.put("education", r == null ? "" : str(r.get("education_str")));
        out.put("faculty", r == null ? "" : str(r.get("school_id_str")));
        out.put("unionid", me == null ? "" : str(me.get("unionid")));
        out.put("info", row("profileStatus", me == null ? "" : str(me.get("profile_status"))));
        out.put("base_perfect", me == null ? 0 : num(me.get("base_perfect")));
        out.put("is_create", r == null ? 0 : 1);
        out.put("is_resume", r != null && num(r.get("perfect")) == 1 ? 1 : 0);
        out.put("is_open", r != null && num(r.get("is_open")) != 2 ? 1 : 0);
        out.put("rate", r == null ? "" : rate(r));
        out.put("refresh_count", me != null && r != null && !today().equals(str(me.get("refresh_date"))) ? 1 : 0);
        out.put("identity", me == null ? 0 : identity(st, me));
        out.put("part_resume_wait_total", me == null ? 0 : waitingApplies(st, me));
        out.put("part_job_count", me == null ? 0 : st.where("part_applies", a -> same(a.get("user_id"), me.get("id"))
                && num(a.get("pay_status")) == 1 && (num(a.get("part_status")) == 1 || num(a.get("part_status")) == 2)).size());
        out.put("send_count", sent.size());
        out.put("view_count", count(sent, 2, 3, 4, 5, 6, 8, 9));
        out.put("invite_count", count(sent, 3));
        out.put("refuse_count", count(sent, 4, 6));
        out.put("pass_count", count(sent, 5, 8, 9));
        out.put("unread_total", StudentResumeArea.unread(sent));
        String today = today();
        out.put("user_send_count", (int) sent.stream().filter(d -> str(d.get("create_time")).startsWith(today)).count());
        out.put("company_view_count", me == null ? 0 : (int) st.where("company_resumes", c -> same(c.get("user_id"), me.get("id")))
                .stream().map(c -> str(c.get("company_id"))).distinct().count());
        int chats = me == null ? 0 : st.where("chats", c -> same(c.get("user_id"), me.get("id"))).size();
        out.put("link_count", chats);
        out.put("me_link_count", chats);
        // VIP
        if (me != null) me.put("is_vip", isVip(me) ? 1 : 0);
        out.put("is_vip", me != null && isVip(me) ? 1 : 0);
        out.put("vip_id", me == null ? "" : str(me.get("vip_id")));
        out.put("vip_end_time", me == null ? "" : str(me.get("vip_end_time")));
        out.put("vip_card_end", me == null ? "" : str(me.get("vip_end_time")));
        out.put("days", me == null ? 0 : vipDays(me));
        out.put("vip_read", me == null ? 0 : num(me.get("vip_read")));
        out.put("vip_refund", me == null ? 0 : st.where("vip_records", v -> same(v.get("user_id"), me.get("id"))
                && (num(v.get("is_refund")) == 0 || num(v.get("is_refund")) == 3)).isEmpty() ? 0 : 1);
        String[] priceKeys = {"vip_day_amount", "month_vip_amount", "quarter_vip_amount", "year_vip_amount"};
        for (int i = 0; i < priceKeys.length; i++) {
            Map<String, Object> p = st.find("vip_packages", "type", i + 1);
            out.put(priceKeys[i], p == null ? "" : str(p.get("amount")));
        }
        out.put("honesty_earnest_amount", str(set.get("honesty_earnest_amount")));
        out.put("is_honesty", me == null ? 0 : num(me.get("is_honesty")));
        boolean gift = me == null ? num(set.get("gift_vip_open")) == 1 : canGetGift(st, me);
        out.put("can_get_gift_vip", gift ? 1 : 0);
        out.put("gift_vip_days", num(set.get("gift_vip_days")));
        out.put("can_get_vip", gift ? "1" : "0");
        List<Map<String, Object>> cards = me == null ? new ArrayList<>() : cards(st, me);
        out.put("can_get_vip_card", cards.isEmpty() ? "0" : "1");
        out.put("vip_cards", cards);
        // allowance
        Map<String, Object> allowance = me == null ? null : latestAllowance(st, me);
        out.put("allowance", allowance == null ? null : row("id", num(allowance.get("id")), "status", num(allowance.get("status"))));
        out.put("allowance_amount", str(set.get("allowance_amount")));
        out.put("allowance_days", str(set.get("allowance_days")));
        out.put("allowance_status", str(set.get("allowance_open")));
        out.put("show_allowance", num(set.get("allowance_open")));
        // invitations
        int invited = me == null ? 0 : st.where("users", u -> same(u.get("share_user_id"), me.get("id"))).size();
        out.put("share_open_status", num(set.get("share_open_status")));
        out.put("share_days", str(set.get("share_days")));
        out.put("user_share_days", String.valueOf(invited * num(set.get("share_days"))));
        out.put("show_share_vip_tips", me == null ? 0 : num(me.get("share_tip")));
        out.put("has_work_guide", st.table("articles").isEmpty() ? 0 : 1);
        out.put("is_subscribe", me == null ? 0 : num(me.get("is_subscribe")));
        return out;
    }

    private static int count(List<Map<String, Object>> deliveries, int... process) {
        int n = 0;
        for (Map<String, Object> d : deliveries) for (int p : process) if (num(d.get("process")) == p) n++;
        return n;
    }

    /** 1 campus agent, 2 salesman of an agent, else 0. */
    private static int identity(Store st, Map<String, Object> me) {
        if (CampusAgentArea.agentOf(st, me) != null) return 1;
        if (CampusAgentArea.salesman(st, me) != null) return 2;
        return num(me.get("identity"));
    }

    private static int waitingApplies(Store st, Map<String, Object> me) {
        if (CampusAgentArea.agentOf(st, me) == null) return 0;
        return st.where("part_applies", a -> num(a.get("pay_status")) == 1 && num(a.get("part_status")) == 1
                && CampusAgentArea.manages(st, me, a)).size();
    }

    /** Share of the resume parts filled in, e.g. "0.71"; "1" when all are there. */
    private static String rate(Map<String, Object> r) {
        String[] keys = {"name", "school_id_str", "intention_city_str", "evaluate", "school_suffer", "avatar_str"};
        int n = 0;
        for (String k : keys) if (!str(r.get(k)).isEmpty()) n++;
        if (r.get("work_suffer") instanceof List && !((List<?>) r.get("work_suffer")).isEmpty()) n++;
        return n == keys.length + 1 ? "1" : String.format("%.2f", n / (double) (keys.length + 1));
    }

    // ---- VIP ----

    static boolean isVip(Map<String, Object> u) {
        return str(u.get("vip_end_time")).compareTo(now()) > 0;
    }

    private static int vipDays(Map<String, Object> u) {
        if (!isVip(u)) return 0;
        try {
            long end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(u.get("vip_end_time"))).getTime();
            return (int) Math.ceil((end - System.currentTimeMillis()) / 86400000.0);
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** Adds days of VIP from the later of now and the current end. */
    private static void giveVipDays(Map<String, Object> u, int days, String vipId) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar c = Calendar.getInstance();
        if (isVip(u)) {
            try {
                c.setTime(f.parse(str(u.get("vip_end_time"))));
            } catch (java.text.ParseException ignored) {
            }
        }
        c.add(Calendar.DAY_OF_MONTH, days);
        u.put("vip_end_time", f.format(c.getTime()));
        u.put("is_vip", 1);
        u.put("vip_id", vipId);
        u.put("vip_read", 0);
    }

    private static boolean canGetGift(Store st, Map<String, Object> me) {
        return num(settings(st).get("gift_vip_open")) == 1 && num(me.get("gift_vip_used")) != 1 && !isVip(me);
    }

    /** The free day cards the student can still claim today. */
    private static List<Map<String, Object>> cards(Store st, Map<String, Object> me) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (today().equals(str(me.get("card_claimed"))) || isVip(me)) return out;
        for (Map<String, Object> c : st.table("vip_cards")) {
            if (num(c.get("status")) == 1) out.add(row("id", num(c.get("id")), "days", str(c.get("days")), "name", str(c.get("name"))));
        }
        return out;
    }

    /** The pay-result check: the order must be the student's; it is never paid by itself. */
    private static Object notPaid(Store st, Req req, String type) {
        Map<String, Object> me = me(st, req);
        Map<String, Object> o = st.find("orders", "order_no", req.need("order_no", "订单不存在"));
        if (o == null || !same(o.get("user_id"), me.get("id")) || !type.equals(str(o.get("type")))) {
            throw new ApiServer.ApiError(0, "订单不存在");
        }
        if (num(o.get("status")) != 1) throw new ApiServer.ApiError(0, "订单未支付");
        req.message = "支付成功";
        return null;
    }

    private static Map<String, Object> latestAllowance(Store st, Map<String, Object> me) {
        Map<String, Object> latest = null;
        for (Map<String, Object> a : st.where("allowances", a -> same(a.get("user_id"), me.get("id")))) {
            if (latest == null || num(a.get("id")) > num(latest.get("id"))) latest = a;
        }
        return latest;
    }

    // ---- resume fields ----

    /** The student's resumes row, made empty on first use (the shape of the resume tables). */
    static Map<String, Object> ensureResume(Store st, Map<String, Object> me) {
        Map<String, Object> r = resumeOf(st, me);
        if (r != null) return r;
        r = st.insert("resumes", blankResume(me));
        List<Map<String, Object>> keys = new ArrayList<>();
        for (int t = 1; t <= 3; t++) keys.add(row("tpl_id", t, "key", "r" + r.get("id") + "t" + t));
        r.put("share_keys", keys);
        return r;
    }

    /** An empty resume of the student (id 0 until it is stored). */
    private static Map<String, Object> blankResume(Map<String, Object> me) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", 0);
        r.put("user_id", me.get("id"));
        for (String k : new String[]{"name", "birthday", "age", "avatar", "avatar_str", "city", "city_str", "email", "id_card",
                "evaluate", "school_id", "school_id_str", "faculty_id", "major_id", "major_id_str", "root_major_id", "grade_id",
                "education", "education_str", "school_start", "school_end", "school_suffer", "intention_city",
                "intention_city_str", "intention_category", "intention_category_str", "intention_job", "intention_job_str",
                "intention_salary_start", "intention_salary_end", "intention_salary_str"}) {
            r.put(k, "");
        }
        r.put("sex", 0);
        r.put("mobile", str(me.get("phone")));
        r.put("type", 1);
        r.put("tpl_id", 1);
        r.put("intention_type", 1);
        r.put("work_suffer", new ArrayList<>());
        r.put("perfect", 0);
        r.put("down_type", 1);
        r.put("is_open", 1);
        r.put("is_honesty", num(me.get("is_honesty")));
        r.put("share_keys", new ArrayList<>());
        r.put("create_time", now());
        r.put("update_time", "");
        return r;
    }

    @SuppressWarnings("unchecked")
    private static void perfect(Store st, Req req, Map<String, Object> me, Map<String, Object> r) {
        String[] plain = {"name", "birthday", "mobile", "email", "evaluate", "school_start", "school_end", "school_suffer",
                "faculty_id", "grade_id", "root_major_id", "intention_salary_start", "intention_salary_end"};
        for (String k : plain) if (req.params.containsKey(k)) r.put(k, req.get(k).trim());
        if (req.params.containsKey("name") && !req.get("name").trim().isEmpty()) me.put("name", req.get("name").trim());
        if (req.params.containsKey("birthday")) r.put("age", age(req.get("birthday")));
        if (req.params.containsKey("avatar")) {
            r.put("avatar", req.get("avatar"));
            r.put("avatar_str", req.get("avatar"));
            me.put("avatar", req.get("avatar"));
        }
        if (req.params.containsKey("sex")) r.put("sex", req.getInt("sex", 0));
        if (req.params.containsKey("city")) {
            r.put("city", req.get("city"));
            r.put("city_str", CommonArea.regionNames(st, req.get("city")));
        }
        if (req.params.containsKey("school_id")) {
            r.put("school_id", req.get("school_id"));
            Map<String, Object> sc = st.find("schools", "id", req.get("school_id"));
            r.put("school_id_str", sc == null ? "" : str(sc.get("name")));
        }
        if (req.params.containsKey("major_id")) {
            r.put("major_id", req.get("major_id"));
            Map<String, Object> m = st.find("majors", "id", req.get("major_id"));
            r.put("major_id_str", m == null ? "" : str(m.get("name")));
            if (m != null && !req.params.containsKey("root_major_id")) r.put("root_major_id", str(m.get("pid")));
        }
        if (req.params.containsKey("education")) {
            r.put("education", req.get("education"));
            Map<String, Object> e = st.find("resume_educations", "id", req.get("education"));
            r.put("education_str", e == null ? "" : str(e.get("name")));
        }
        if (req.params.containsKey("intention_city")) {
            r.put("intention_city", req.get("intention_city"));
            r.put("intention_city_str", CommonArea.regionNames(st, req.get("intention_city")));
        }
        if (req.params.containsKey("intention_category")) {
            r.put("intention_category", req.get("intention_category"));
            r.put("intention_category_str", CommonArea.names(st, "industries", req.get("intention_category"), "|"));
        }
        if (req.params.containsKey("intention_job")) {
            r.put("intention_job", req.get("intention_job"));
            r.put("intention_job_str", CommonArea.names(st, "categories", req.get("intention_job"), "、"));
        }
        if (req.params.containsKey("intention_salary_start") || req.params.containsKey("intention_salary_end")) {
            String a = str(r.get("intention_salary_start")), b = str(r.get("intention_salary_end"));
            r.put("intention_salary_str", a.isEmpty() && b.isEmpty() ? "面议" : a + "-" + b + "K");
        }
        if (req.params.containsKey("intention_type")) r.put("intention_type", req.getInt("intention_type", 1));
        if (req.params.containsKey("tpl_id")) {
            if (req.getInt("tpl_id", 0) < 1) throw new ApiServer.ApiError(0, "请选择简历模板");
            r.put("tpl_id", req.getInt("tpl_id", 1));
        }
        if (req.params.containsKey("is_default_download") && req.getInt("is_default_download", 0) == 1) {
            r.put("down_type", 1);
            for (Map<String, Object> a : st.where("attachments", a -> same(a.get("user_id"), me.get("id")))) a.put("is_default", 0);
        }
        if (req.params.containsKey("work_suffer")) {
            List<Object> list;
            try {
                list = new Gson().fromJson(req.get("work_suffer"), new TypeToken<List<Object>>() {}.getType());
            } catch (RuntimeException e) {
                throw new ApiServer.ApiError(0, "工作经历格式错误");
            }
            List<Object> work = new ArrayList<>();
            if (list != null) {
                for (Object o : list) {
                    if (!(o instanceof Map)) continue;
                    Map<String, Object> w = Store.normalize((Map<String, Object>) o);
                    if (str(w.get("category_str")).isEmpty()) w.put("category_str", CommonArea.names(st, "industries", str(w.get("category")), "|"));
                    work.add(w);
                }
            }
            r.put("work_suffer", work);
        }
        if (!str(me.get("name")).isEmpty() || !str(r.get("name")).isEmpty()) me.put("base_perfect", 1);
    }

    /** Whole years since the birthday "yyyy-MM-dd" (or "yyyy-MM"), "" when not given. */
    static String age(String birthday) {
        if (birthday.length() < 7) return "";
        try {
            Calendar now = Calendar.getInstance();
            int y = Integer.parseInt(birthday.substring(0, 4)), m = Integer.parseInt(birthday.substring(5, 7));
            int d = birthday.length() >= 10 ? Integer.parseInt(birthday.substring(8, 10)) : 1;
            int age = now.get(Calendar.YEAR) - y;
            int nm = now.get(Calendar.MONTH) + 1;
            if (nm < m || (nm == m && now.get(Calendar.DAY_OF_MONTH) < d)) age--;
            return age < 0 ? "" : String.valueOf(age);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    private static boolean idCardOk(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    // ---- small helpers ----

    static Map<String, Object> settings(Store st) {
        List<Map<String, Object>> t = st.table("settings");
        return t.isEmpty() ? new LinkedHashMap<>() : t.get(0);
    }

    static String today() {
        return now().substring(0, 10);
    }

    /** "a,b|c" as a list of its non-empty parts. */
    static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        for (String p : s.split("[,|]")) if (!p.trim().isEmpty()) out.add(p.trim());
        return out;
    }
}
