// Stand-in for the app's backend, company (agent) money area: the integrity deposit
// (company/earnest/*), talent-coin recharge, balance and trade records (company/recharge/*,
// company/we/balance, company/we/transaction*), and the invitation rewards with their Alipay
// withdrawals (company/center/invites, withdraw, apply, bindAli, bindMsg).
// Payments are a billing service that stays unpaid: the pay calls make an unpaid "orders" row and
// return what the pay SDK needs; the paid-confirmations answer that the order is not paid.
package stubserver;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static stubserver.CompanyAccountArea.me;
import static stubserver.StudentJobsArea.now;
import static stubserver.StudentJobsArea.num;
import static stubserver.StudentJobsArea.row;
import static stubserver.StudentJobsArea.same;
import static stubserver.StudentJobsArea.str;

class CompanyMoneyArea {

    static void register(ApiServer s) {
        Store st = s.store;

        // ---- integrity deposit ----

        // The deductions from the deposit (one per student who took up a job), by name
        // (keyword) or by whether the deduction is still to be paid (is_pay).
        s.on("company/earnest/list", req -> {
            Map<String, Object> a = me(st, req);
            String kw = req.get("keyword").trim();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> e : st.where("earnest_records", e -> same(e.get("company_id"), a.get("company_id"))
                    && (!req.params.containsKey("is_pay") || same(e.get("is_pay"), req.get("is_pay"))))) {
                Map<String, Object> r = st.find("resumes", "id", e.get("resume_id"));
                if (r == null || (!kw.isEmpty() && !str(r.get("name")).contains(kw))) continue;
                Map<String, Object> t = CompanyTalentArea.talent(st, a.get("company_id"), r);
                out.add(row("resume_id", num(r.get("id")), "username", str(r.get("name")), "avatar", t.get("avatar"),
                        "sex", t.get("sex"), "age", t.get("age"), "education", t.get("education"), "major", t.get("major"),
                        "is_honesty", t.get("is_honesty"), "is_vip", t.get("is_vip"), "entry_date", str(e.get("entry_date")),
                        "apply_time", str(e.get("apply_time")), "check_time", str(e.get("check_time")),
                        "refund_img", e.get("refund_img") instanceof List ? e.get("refund_img") : new ArrayList<>()));
            }
            out.sort(Comparator.comparing((Map<String, Object> m) -> str(m.get("check_time"))).reversed());
            return StudentJobsArea.page(req, out);
        });

        s.on("company/earnest/pay", req -> {
            Map<String, Object> a = me(st, req);
            CompanyAccountArea.certified(st, a);
            String amount = req.need("amount", "参数异常");
            if (money(amount).signum() <= 0) throw new ApiServer.ApiError(0, "参数异常");
            return payInfo(order(st, a, "earnest", a.get("company_id"), amount, req.getInt("pay_type", 1)));
        });

        s.on("company/earnest/notify", req -> notPaid(st, req, "earnest"));

        // ---- talent coins ----

        s.on("company/we/balance", req -> {
            Map<String, Object> a = me(st, req);
            List<Map<String, Object>> options = new ArrayList<>(st.table("recharge_options"));
            options.sort(Comparator.comparing(o -> num(o.get("coin"))));
            return row("balance", str(a.get("balance")), "total_balance", str(a.get("total_balance")), "charge_list", options);
        });

        // A recharge of one of the options of company/we/balance (id).
        s.on("company/recharge/pay", req -> {
            Map<String, Object> a = me(st, req);
            Map<String, Object> option = st.find("recharge_options", "id", req.need("id", "参数异常"));
            if (option == null) throw new ApiServer.ApiError(0, "参数异常");
            Map<String, Object> order = order(st, a, "recharge", option.get("id"), str(option.get("money")), req.getInt("pay_type", 1));
            order.put("coin", str(option.get("coin")));
            return payInfo(order);
        });

        s.on("company/recharge/notify", req -> notPaid(st, req, "recharge"));

        // The tabs of the trade detail: type 1 the coins received (recharges, gifts), 2 the coins
        // spent (downloads, refreshes).
        s.on("company/recharge/list", req -> {
            Map<String, Object> a = me(st, req);
            int type = req.get("type").isEmpty() ? 1 : req.getInt("type", 1);
            return StudentJobsArea.page(req, trades(st, a, t -> num(t.get("status")) == type));
        });

        // Income (status 1: recharges, gifts) or spending (2: downloads, refreshes) in coins.
        s.on("company/we/transactionList", req -> {
            Map<String, Object> a = me(st, req);
            String status = req.get("status");
            return StudentJobsArea.page(req, trades(st, a, t -> status.isEmpty() || same(t.get("status"), status)));
        });

        s.on("company/we/transaction", req -> {
            Map<String, Object> a = me(st, req);
            Map<String, Object> t = st.find("company_transactions", "id", req.get("id"));
            if (t == null || !same(t.get("account_id"), a.get("id"))) throw new ApiServer.ApiError(0, "记录不存在");
            return row("trade_type", num(t.get("trade_type")), "coin", str(t.get("coin")), "amount", str(t.get("amount")),
                    "order_no", str(t.get("order_no")), "pay_time", str(t.get("pay_time")), "resume_name", str(t.get("resume_name")));
        });

        // ---- invitations of other companies and their rewards ----

        // type 1 the invited companies, type 2 the rewards; looking at a tab clears its unread mark.
        s.on("company/center/invites", req -> {
            Map<String, Object> a = me(st, req);
            int type = req.getInt("type", 1);
            List<Map<String, Object>> all = st.where("company_invites", r -> same(r.get("company_id"), a.get("company_id")));
            int inviteUnread = (int) all.stream().filter(r -> num(r.get("is_read")) == 0).count();
            int rewardUnread = (int) all.stream().filter(r -> money(str(r.get("amount"))).signum() > 0 && num(r.get("reward_read")) == 0).count();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> r : all) {
                if (type == 2 && money(str(r.get("amount"))).signum() <= 0) continue;
                list.add(row("company_name", str(r.get("company_name")), "amount", str(r.get("amount")),
                        "create_time", str(type == 2 ? r.get("reward_time") : r.get("create_time"))));
                r.put(type == 2 ? "reward_read" : "is_read", 1);
            }
            list.sort(Comparator.comparing((Map<String, Object> m) -> str(m.get("create_time"))).reversed());
            Map<String, Object> data = StudentJobsArea.page(req, list);
            data.put("reward", str(a.get("reward")));
            data.put("total_reward", str(a.get("total_reward")));
            data.put("use_reward", str(a.get("use_reward")));
            data.put("ali_account", str(a.get("ali_account")));
            data.put("ali_name", str(a.get("ali_name")));
            data.put("invite_unread", type == 1 ? 0 : inviteUnread);
            data.put("reward_unread", type == 2 ? 0 : rewardUnread);
            return data;
        });

        s.on("company/center/withdraw", req -> {
            Map<String, Object> a = me(st, req);
            List<Map<String, Object>> list = st.where("company_withdrawals", w -> same(w.get("account_id"), a.get("id")));
            list.sort(Comparator.comparing((Map<String, Object> w) -> str(w.get("create_time"))).reversed());
            return StudentJobsArea.page(req, list);
        });

        // A withdrawal of reward money to the bound Alipay account; it waits for review (status 1).
        s.on("company/center/apply", req -> {
            Map<String, Object> a = me(st, req);
            if (str(a.get("ali_account")).isEmpty()) throw new ApiServer.ApiError(0, "请先绑定支付宝账号");
            BigDecimal amount = money(req.need("amount", "请输入提现金额"));
            if (amount.signum() <= 0) throw new ApiServer.ApiError(0, "金额需大于0元！");
            BigDecimal reward = money(str(a.get("reward")));
            if (amount.compareTo(reward) > 0) throw new ApiServer.ApiError(0, "提现金额不足！");
            a.put("reward", reward.subtract(amount).setScale(2).toPlainString());
            a.put("use_reward", money(str(a.get("use_reward"))).add(amount).setScale(2).toPlainString());
            st.insert("company_withdrawals", row("account_id", a.get("id"), "company_id", a.get("company_id"),
                    "amount", amount.setScale(2).toPlainString(), "ali_account", str(a.get("ali_account")),
                    "ali_name", str(a.get("ali_name")), "status", 1, "reason", "", "create_time", now()));
            req.message = "提交成功";
            return null;
        });

        // The SMS code for binding Alipay goes to the account's own phone.
        s.on("company/center/bindMsg", req -> {
            CompanyAccountArea.sendCode(st, str(me(st, req).get("account")));
            req.message = "获取验证码成功";
            return null;
        });

        s.on("company/center/bindAli", req -> {
            Map<String, Object> a = me(st, req);
            String account = req.need("ali_account", "请输入支付宝账号");
            String name = req.need("ali_name", "请输入支付宝的真实姓名");
            CompanyAccountArea.checkCode(st, str(a.get("account")), req.need("code", "请输入验证码"));
            a.put("ali_account", account);
            a.put("ali_name", name);
            req.message = "账号绑定成功";
            return null;
        });
    }

    // ---- trades and orders ----

    /** A coin trade of the account: status 1 income, 2 spending; trade_type as the app names them. */
    static void trade(Store st, Map<String, Object> a, int status, int tradeType, int coin, String amount, String resumeName) {
        st.insert("company_transactions", row("account_id", a.get("id"), "company_id", a.get("company_id"), "status", status,
                "trade_type", tradeType, "coin", String.valueOf(coin), "amount", amount, "order_no", orderNo(st),
                "resume_name", resumeName, "pay_time", now()));
    }

    private static List<Map<String, Object>> trades(Store st, Map<String, Object> a, java.util.function.Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> list = st.where("company_transactions", t -> same(t.get("account_id"), a.get("id")) && test.test(t));
        list.sort(Comparator.comparing((Map<String, Object> t) -> str(t.get("pay_time"))).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : list) {
            out.add(row("id", t.get("id"), "coin", str(t.get("coin")), "pay_time", str(t.get("pay_time")), "trade_type", num(t.get("trade_type"))));
        }
        return out;
    }

    /** An unpaid order of the company account. */
    static Map<String, Object> order(Store st, Map<String, Object> a, String type, Object targetId, String amount, int payType) {
        return st.insert("orders", row("order_no", orderNo(st), "company_id", a.get("company_id"), "account_id", a.get("id"),
                "type", type, "target_id", targetId, "amount", money(amount).setScale(2).toPlainString(), "pay_type", payType,
                "status", 0, "create_time", now()));
    }

    /** What the Alipay (pay_str) or WeChat SDK needs for the order, with its amount. */
    static Map<String, Object> payInfo(Map<String, Object> order) {
        Map<String, Object> info = StudentJobsArea.payInfo(order);
        info.put("amount", str(order.get("amount")));
        return info;
    }

    /** The paid-confirmation of an order: the payment stays unpaid, so it answers not paid. */
    static Object notPaid(Store st, Req req, String type) {
        Map<String, Object> a = me(st, req);
        Map<String, Object> order = st.find("orders", "order_no", req.need("order_no", "参数异常"));
        if (order == null || !same(order.get("account_id"), a.get("id")) || !type.equals(str(order.get("type")))) {
            throw new ApiServer.ApiError(0, "订单不存在");
        }
        if (num(order.get("status")) != 1) throw new ApiServer.ApiError(0, "订单未支付");
        return null;
    }

    private static String orderNo(Store st) {
        return "C" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (st.table("orders").size() + st.table("company_transactions").size() + 1000);
    }

    static BigDecimal money(String s) {
        try {
            return new BigDecimal(s.trim()).setScale(2, java.math.RoundingMode.DOWN);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO.setScale(2);
        }
    }
}
