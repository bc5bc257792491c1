/*
 * Covers buying the integrity deposit, applying for a refund of a service record, and applying
 * again for an employment allowance from its refusal notice. Each case builds its own student with
 * a resume and seeds the rows it needs, copying seeded rows over to the user where needed. It then
 * drives the pages from the main screen and checks the toasts in the order the app validates its
 * fields. Last, it reads the stored rows the submission made or changed.
 */
package com.evrodex.genius.street.jobs;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.activity.ApplyAllanceActivity;
import com.evrodex.genius.street.user.activity.ApplyAllanceDetailActivity;
import com.evrodex.genius.street.user.activity.EarnestMoneyActivity;
import com.evrodex.genius.street.user.activity.VipRetrunActivity;
import com.evrodex.genius.street.user.fragment.MeFragment;
import com.evrodex.genius.street.user.fragment.MsgFragment;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The integrity deposit, the deposit refund application and the employment allowance. */
public class StudentMoneyServiceTest extends StudentResumeBaseTest {

    @Test
    public void depositMakesAnUnpaidOrderOnly() throws Exception {
        Map<String, Object> u = withResume("13800000701");
        Activity main = main(3);
        click(page(main, MeFragment.class), R.id.iv_honesty);
        Activity deposit = next(main);
        assertEquals(EarnestMoneyActivity.class, deposit.getClass());
        // Buying without ticking the agreement gives the agreement toast; ll_rule ticks it and
        // rl_pay_wx picks WeChat Pay.
        click(deposit, R.id.tv_buy);
        assertEquals("请认真阅读并勾选《校园聘诚信履约金服务协议》", toast());
        click(deposit, R.id.ll_rule);
        click(deposit, R.id.rl_pay_wx);
        click(deposit, R.id.tv_buy);

        // The order goes to WeChat Pay, which is not here: it stays unpaid, the student without the deposit.
        List<Map<String, Object>> orders = StudentMoneyVipTest.rowsOf("orders", u);
        // Exactly one earnest order is made, for "99" with status 0. is_honesty stays 0 because no
        // payment result ever arrives.
        assertEquals(1, orders.size());
        assertEquals("earnest", orders.get(0).get("type"));
        assertEquals("99", orders.get(0).get("amount"));
        assertEquals(0, orders.get(0).get("status"));
        assertEquals(0, u.get("is_honesty"));
    }

    @Test
    public void applyForTheRefundOfAServiceRecord() throws Exception {
        Map<String, Object> u = withResume("13800000702");
        // Gives the student a copy of seeded service record 1, which the records page lists with a
        // refund action.
        Map<String, Object> record = copy("vip_records", 1, u);
        Activity main = main(3);
        click(page(main, MeFragment.class), R.id.iv_honesty);
        Activity deposit = next(main);
        click(deposit, R.id.tv_record);
        Activity records = next(deposit);
        layOut(records.getWindow().getDecorView());
        // Lays out first so that tapShown can reach the record's refund button on screen.
        tapShown(records.getWindow().getDecorView(), R.id.tv_return);
        Activity refund = next(records);
        assertEquals(VipRetrunActivity.class, refund.getClass());

        // Each commit stops at the first missing field, in order: company, entry date, then time
        // in the job.
        click(refund, R.id.tv_commit);
        assertEquals("请输入入职公司", toast());
        click(refund, R.id.rl_company);
        View companies = dialog();
        ((EditText) companies.findViewById(R.id.edt_search)).setText("羊城");
        settle();
        clickItem(companies, R.id.rcv, 0);
        assertEquals("羊城教育咨询有限公司", text(refund, R.id.tv_company));
        click(refund, R.id.tv_commit);
        assertEquals("请选择入职时间", toast());
        click(refund, R.id.rl_data);
        tap(dialog(), "确定");
        click(refund, R.id.tv_commit);
        // The date confirmed unchanged is under the ten days in the job that this type needs, so
        // the commit is refused.
        assertEquals("抱歉需满足在职时长10天，请您过一会儿再试", toast());
        // The second type, stored as work_status 2, drops the ten-day check but asks for a proof
        // picture instead.
        click(refund, R.id.ll_type2);
        click(refund, R.id.tv_commit);
        assertEquals("请上传入职凭证", toast());
        grant(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(refund, R.id.iv_camera);
        tap(dialog(), "上传图片");
        pickPicture(refund);
        click(refund, R.id.tv_commit);
        assertEquals("已提交退款申请", toast());
        // The record map read here is the one copied in, so the checks rely on the server updating
        // that row in place.
        assertEquals(1, record.get("is_refund"));
        assertEquals(2, record.get("work_status"));
        assertEquals("羊城教育咨询有限公司", record.get("company_name"));
    }

    @Test
    public void reapplyForTheEmploymentAllowanceFromItsNotice() throws Exception {
        Map<String, Object> u = withResume("13800000703");
        // A refused allowance (status 3) with its reason and details, which the new application
        // takes over.
        Map<String, Object> refused = new java.util.LinkedHashMap<>();
        refused.put("user_id", u.get("id"));
        refused.put("company_id", 3);
        refused.put("company_name", "羊城教育咨询有限公司");
        refused.put("entry_at", "2026-10-01");
        refused.put("proof_image_arr", Arrays.asList("http://127.0.0.1/files/proof.jpg"));
        refused.put("alipay_account", "13800000703");
        refused.put("alipay_real_name", "张晓明");
        refused.put("amount", "500");
        refused.put("status", 3);
        refused.put("refuse_reason", "凭证不清晰");
        refused.put("is_vip_card", 0);
        refused.put("create_time", "2026-11-20 10:00:00");
        server.store.insert("allowances", refused);
        // A copied notice of type 5 pointing at the refused allowance; its id is read after
        // insert, which assigns it.
        Map<String, Object> notice = copy("notices", 3, u);
        notice.put("type", 5);
        notice.put("title", "就业补贴审核未通过");
        notice.put("allowance_id", refused.get("id"));

        // Tab 1 holds the messages; the notice is the first system message.
        Activity main = main(1);
        click(page(main, MsgFragment.class), R.id.rl_system_msg);
        Activity messages = next(main);
        clickItem(messages, R.id.rv_system_message, 0);
        Activity detail = next(messages);
        assertEquals(ApplyAllanceDetailActivity.class, detail.getClass());
        click(detail, R.id.tv_commit);
        Activity apply = next(detail);
        assertEquals(ApplyAllanceActivity.class, apply.getClass());
        // The new form is filled in from the refused application, starting with its company.
        assertEquals("羊城教育咨询有限公司", text(apply, R.id.tv_company));
        // Clearing the Alipay name shows the real-name toast. The rules toast then shows until
        // both agreement boxes are ticked.
        type(apply, R.id.et_zfb_username, "");
        click(apply, R.id.tv_commit);
        assertEquals("请输入该账号的真实姓名", toast());
        type(apply, R.id.et_zfb_username, "张晓明");
        click(apply, R.id.tv_commit);
        assertEquals("需阅读并勾选同意领取规则", toast());
        click(apply, R.id.ll_xy1);
        click(apply, R.id.ll_xy2);
        click(apply, R.id.tv_commit);
        assertEquals("已提交就业补贴申请, 正在审核中", toast());
        List<Map<String, Object>> mine = StudentMoneyVipTest.rowsOf("allowances", u);
        // Applying again adds a second row rather than changing the refused one. The new row is in
        // review (status 1) and keeps the refused row's entry date.
        assertEquals(2, mine.size());
        assertEquals(1, mine.get(1).get("status"));
        assertEquals("2026-10-01", mine.get(1).get("entry_at"));
    }
}
