package com.evrodex.genius.street.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.AuthCompanyActivity;
import com.evrodex.genius.street.agent.activity.EditAuthInfoActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/**
 * Certifying the company in 3 steps, and viewing / editing the certified data. Each test signs
 * in a new phone: its first code login opens a new, uncertified company account.
 */
public class AgentCertifyTest extends AgentTest {

    private static String field(Activity a, int row, int id) {
        return ((TextView) a.findViewById(row).findViewById(id)).getText().toString();
    }

    private static Map<String, Object> companyOf(String phone) {
        Object id = server.store.find("company_accounts", "account", phone).get("company_id");
        return server.store.find("companies", "id", id);
    }

    /** Certifying: step 1 is read from the licence photo, step 2 and 3 are filled in, and the form goes to review. */
    @Test
    public void certifyCompanyInThreeSteps() throws Exception {
        Activity main = agentMain("13900000064");
        Activity auth = open(main, R.id.rl_auth);
        assertEquals(AuthCompanyActivity.class, auth.getClass());
        click(auth, R.id.tv_next);
        assertEquals("请上传营业执照", toast());
        // step 1: the licence photo is uploaded and read into the fields; the financing is picked
        click(auth, R.id.rl_header_picture);
        pickImages(auth, "licence.jpg");
        waitUntil(() -> field(auth, R.id.ll_input_cname, R.id.et_input).length() > 0);
        assertEquals("江城云帆科技有限公司", field(auth, R.id.ll_input_cname, R.id.et_input));
        assertEquals("91360100MA35ABCD1X", field(auth, R.id.ll_input_code, R.id.et_input));
        assertEquals("2019-3-8", field(auth, R.id.ll_input_ctime, R.id.attribute2));
        assertEquals("300", text(auth, R.id.et_register));
        click(auth, R.id.tv_next);
        assertEquals("请选择融资情况", toast());
        click(auth, R.id.ll_input_financing_type);
        pickInDialog(R.id.lv_country, 0);
        click(auth, R.id.tv_next);
        assertEquals(View.VISIBLE, auth.findViewById(R.id.view_step2).getVisibility());
        // step 2: logo, industry, scale, introduction, region (picker screen) and address
        click(auth, R.id.tv_next);
        assertEquals("请上传企业logo", toast());
        click(auth, R.id.rl_logo_picture);
        pickImages(auth, "logo.jpg");
        click(auth, R.id.ll_input_cate);
        pickInDialog(R.id.lv_country, 0);
        click(auth, R.id.ll_input_scale);
        pickInDialog(R.id.lv_country, 1);
        type(auth, R.id.tv_desc, "面向高校的软件外包公司。");
        Activity region = open(auth, R.id.rl_company_address);
        clickRow(region.findViewById(R.id.rcv_city1), 0);
        clickRow(region.findViewById(R.id.rcv_city2), 0);
        clickRow(region.findViewById(R.id.rcv_city3), 0);
        returnResult(auth, region);
        assertEquals("北京市北京市东城区", text(auth, R.id.tv_company_address));
        type(auth, R.id.tv_addr_detail, "中关村大街27号");
        click(auth, R.id.tv_next);
        assertEquals(View.VISIBLE, auth.findViewById(R.id.view_step3).getVisibility());
        // step 3: administrator, ID card (checked by the server), photos, commitment
        type(auth, R.id.et_contact_name, "林远帆");
        type(auth, R.id.et_id_card, "110105194912310021");
        click(auth, R.id.tv_next);
        assertEquals("请添加公司环境照片", toast());
        clickRow(auth.findViewById(R.id.recycler), 0, R.id.fiv);
        pickImages(auth, "office1.jpg", "office2.jpg");
        click(auth, R.id.tv_next);
        assertEquals("请认真阅读并勾选承诺内容", toast());
        click(auth, R.id.ll_xy);
        click(auth, R.id.tv_next);
        assertEquals("身份证号码不正确", toast());
        type(auth, R.id.et_id_card, "11010519491231002X");
        click(auth, R.id.tv_next);
        waitUntil(() -> auth.findViewById(R.id.ll_auth).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, auth.findViewById(R.id.scrview).getVisibility());
        Map<String, Object> c = companyOf("13900000064");
        assertEquals(2, c.get("auth_status"));
        assertEquals("江城云帆科技有限公司", c.get("name"));
        assertEquals("未融资", c.get("financing_type_str"));
        assertEquals("东城区", c.get("area_name"));
        assertEquals("11010519491231002X", c.get("id_card"));
        assertTrue(String.valueOf(c.get("business")).contains("/files/"));
        assertEquals(2, ((List<?>) c.get("image")).size());
    }

    /** Certifying: leaving the form asks whether to keep it; 保留 saves a draft that the form shows next time. */
    @Test
    public void certifyFormKeepsDraftOnLeave() throws Exception {
        Activity main = agentMain("13900000065");
        Activity auth = open(main, R.id.rl_auth);
        type(auth, R.id.et_lage_name, "周明");
        type(auth, R.id.et_register, "80");
        auth.onBackPressed();
        assertEquals("是否保存此次编辑的企业信息？", dialogText(R.id.tv_dialog_content));
        tapDialog(R.id.send_news_yes_three);
        assertEquals("保存成功", toast());
        assertTrue(auth.isFinishing());
        Map<String, Object> c = companyOf("13900000065");
        assertEquals("周明", c.get("legal_name"));
        assertEquals(1, c.get("auth_status"));
        Activity again = open(main, R.id.rl_auth);
        assertEquals("80", text(again, R.id.et_register));
        // a draft that holds environment photos keeps them when it is saved again
        c.put("image", new java.util.ArrayList<>(java.util.Arrays.asList(server.baseUrl() + "files/office65.jpg")));
        again.finish();
        Activity third = open(main, R.id.rl_auth);
        third.onBackPressed();
        tapDialog(R.id.send_news_yes_three);
        assertEquals("保存成功", toast());
        assertEquals(1, ((List<?>) c.get("image")).size());
    }

    /** Editing: a certified company edits its profile (saved at once) and its business data (reviewed again). */
    @Test
    public void editCertifiedCompanyData() throws Exception {
        post("company/login/sendSms", "account", "13900000066");
        post("company/login/login", "account", "13900000066", "type", "2", "code", server.store.smsCodes.get("13900000066"));
        Map<String, Object> c = companyOf("13900000066");
        // setup: the platform has certified the company with the data of the seeded one
        for (Map.Entry<String, Object> e : server.store.find("companies", "id", 1).entrySet()) {
            if (!e.getKey().matches("id|accid|mobile")) c.put(e.getKey(), e.getValue());
        }
        c.put("name", "江城六六科技有限公司");
        String files = server.baseUrl() + "files/";
        c.put("avatar", files + "logo66.jpg");
        c.put("business", files + "licence66.jpg");
        c.put("image", new java.util.ArrayList<>(java.util.Arrays.asList(files + "office66.jpg")));
        c.putAll(Map.of("province", 110000, "province_name", "北京市", "city", 110100, "city_name", "北京市",
                "area", 110108, "area_name", "海淀区", "working_address", "中关村大街27号"));
        Activity main = agentMain("13900000066");
        Activity edit = open(main, R.id.rl_auth);
        assertEquals(EditAuthInfoActivity.class, edit.getClass());
        assertEquals("江城六六科技有限公司", field(edit, R.id.ll_input_cname, R.id.et_input));
        // tab 1: the profile
        type(edit, R.id.tv_desc, "专注校园招聘的互联网公司。");
        views(edit, R.id.tv_save).get(0).performClick();
        waitUntil(() -> "保存成功".equals(toast()));
        assertEquals("专注校园招聘的互联网公司。", c.get("introduce"));
        assertEquals(3, c.get("auth_status"));
        // tab 2: the business data goes to manual review
        click(edit, R.id.tv_not_idcard2);
        type(edit, R.id.et_register, "2000");
        View submit = views(edit, R.id.tv_save).get(1);
        submit.performClick();
        waitUntil(() -> "信息审核中".equals(((TextView) submit).getText().toString()));
        assertTrue(toast(), toast().startsWith("提交成功，人工审核中"));
        assertEquals("2000", c.get("register_money"));
        assertEquals(3, c.get("submit_use"));
    }
}
