/*
 * Collects a user's intended work city, up to three industry categories, a position and a salary
 * range, sends them through the presenter, and on success opens the work-experience step. On
 * creation it reads the intent extras and asks the presenter for the stored resume.
 * getUserResumeResult may prefill the fields from that resume, then parseAttach overlays any
 * non-empty values from the parsed attachment passed in the intent. Fields are chosen through a
 * city dialog, a category bottom sheet loaded on first use, a separate activity that reports back
 * through an EventBus event, and a salary popup. The submitted values are the shared fields
 * cityId2, id1, id2, money1/money2 and intention_type, which every path writes.
 */
package com.evrodex.genius.street.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.constants.Constants;
import com.evrodex.genius.street.pop.IndustryPopupWindow;
import com.evrodex.genius.street.user.adapter.OrderCancelReasonAdapter;
import com.evrodex.genius.street.user.dialog.ChooseCityDialog;
import com.evrodex.genius.street.user.model.MyResumeResult;
import com.evrodex.genius.street.user.model.SelComTypeResult;
import com.evrodex.genius.street.user.model.SimpModle;
import com.evrodex.genius.street.user.presenter.PerfectJobIntentionPresenter;
import com.evrodex.genius.street.user.pview.PerfectJobIntentionView;
import com.evrodex.genius.street.utils.DensityUtils;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.MyStringSort;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.BottomSheetListView;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PerfectJobIntentionAttachActivity extends BaseActivity implements PerfectJobIntentionView {
    /**
     * Read from the intent and forwarded unchanged to the next step; nothing else here reads it.
     */
    private int isBack;
    /**
     * Resume returned by the presenter; only set when the response code is 1.
     */
    private MyResumeResult.ResumeBean resumeBean;
    @BindView(R.id.rl_city_tip)
    RelativeLayout rl_city_tip;
    @BindView(R.id.rl_category_tip)
    RelativeLayout rl_category_tip;
    @BindView(R.id.rl_job_tip)
    RelativeLayout rl_job_tip;
    @BindView(R.id.tv_perfect_job_intention_city)
    TextView tv_perfect_job_intention_city;
    @BindView(R.id.tv_perfect_job_intention_job_category)
    TextView tv_perfect_job_intention_job_category;
    @BindView(R.id.tv_perfect_job_intention_job)
    TextView tv_perfect_job_intention_job;
    /**
     * The cityId/city pair is handed to the city dialog and refreshed from its callback, but only
     * the second pair (cityId2/city2) is validated and submitted.
     */
    private String cityId;
    private String city;
    private String cityId2;
    private String city2;
    /**
     * Category ids: one id, or several joined by "|" such as "3|7"; the bottom sheet both parses
     * and rebuilds this format.
     */
    private String id1;
    /**
     * Position id that gets submitted; set from the resume, the attachment or a "select_industry"
     * event.
     */
    private String id2;
    /**
     * Position name from a "select_industry" event, kept so the main-thread handler can display
     * it.
     */
    private String name2;
    private ChooseCityDialog cityDialog;
    /**
     * Both ends carry a "K" suffix (for example "5K" and "10K"), which is stripped before
     * submitting.
     */
    private String money1, money2;
    @BindView(R.id.tv_money)
    TextView tv_money;

    @BindView(R.id.rl_money_tip)
    RelativeLayout rl_money_tip;

    @BindView(R.id.ll_money_tip_success)
    LinearLayout ll_money_tip_success;
    @BindView(R.id.ll_money_tip_fail)
    LinearLayout ll_money_tip_fail;
    @BindView(R.id.ll_city_tip_success)
    LinearLayout ll_city_tip_success;
    @BindView(R.id.ll_city_tip_fail)
    LinearLayout ll_city_tip_fail;

    @BindView(R.id.ll_category_tip_success)
    LinearLayout ll_category_tip_success;
    @BindView(R.id.ll_category_tip_fail)
    LinearLayout ll_category_tip_fail;

    @BindView(R.id.ll_job_tip_success)
    LinearLayout ll_job_tip_success;
    @BindView(R.id.ll_job_tip_fail)
    LinearLayout ll_job_tip_fail;

    @BindView(R.id.iv_personal_data_next)
    TextView iv_personal_data_next;

    private boolean hasEditAction = false;
    private boolean isClickOut = false;

    /**
     * Parsed attachment from the intent; may be null, and is forwarded as-is to the next step.
     */
    private MyResumeResult parseAttachInfo;

    @BindView(R.id.tv_up)
    TextView tv_up;
    private int intention_type;//1：求职意向 2：实习意向
    @BindView(R.id.tv_save)
    TextView tv_save;

    @Inject
    PerfectJobIntentionPresenter perfectJobIntentionPresenter;

    @BindView(R.id.rlStep)
    RelativeLayout rlStep;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    /**
     * Injection must run before attachView, and the view must be attached before getUserResume,
     * because the result comes back through this activity's callbacks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_job_intention_attach);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        perfectJobIntentionPresenter.attachView(this);
        // isBack defaults to 0 and selStatus to 0 when the extras are missing.
        isBack = getIntent().getIntExtra("isBack", 0);
        parseAttachInfo = (MyResumeResult) getIntent().getSerializableExtra("parseAttachInfo");
        intention_type = getIntent().getIntExtra("selStatus", 0);
        // The title stays empty for any selStatus other than 1 or 2 until a resume or attachment
        // supplies a type.
        tv_page_name.setText("");
        if (intention_type == 1) {
            tv_page_name.setText("求职意向");
        } else if (intention_type == 2) {
            tv_page_name.setText("实习意向");
        }
        // Save is hidden and Next is shown, but both ids lead to the same validate-and-submit
        // branch in onClick.
        tv_save.setVisibility(View.GONE);
        iv_personal_data_next.setVisibility(View.VISIBLE);
        tv_up.setVisibility(View.VISIBLE);
        // The reload action repeats the same resume request as the initial load.
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                perfectJobIntentionPresenter.getUserResume();
            }
        });
        perfectJobIntentionPresenter.getUserResume();
    }

    /**
     * Prefills from the stored resume only when the "is_resume" preference (default 0) equals 1
     * and the resume has a city string. parseAttach runs afterwards on both success and failure,
     * so non-empty attachment values override resume values.
     */
    @Override
    public void getUserResumeResult(MyResumeResult resumeResult) {
        if (resumeResult.getCode() == 1) {
            resumeBean = resumeResult.getData();
            int is_resume = (int) SPUtils.get("is_resume", 0);
            if (!TextUtils.isEmpty(resumeBean.getIntention_city_str()) && is_resume == 1) {
                cityId2 = resumeBean.getIntention_city();
                city2 = resumeBean.getIntention_city_str();
                tv_perfect_job_intention_city.setText(resumeBean.getIntention_city_str());
                // Salary ends get a "K" suffix; for example 5 and 10 display as "5K     至    10K".
                money1 = resumeBean.getIntention_salary_start() + "K";
                money2 = resumeBean.getIntention_salary_end() + "K";
                tv_money.setText(money1 + "     至    " + money2);
                id1 = resumeBean.getIntention_category();
                // The regex "\\|" matches a literal pipe, and the replacement " \\| " produces " |
                // ", so "A|B" displays as "A | B". An empty string shows nothing.
                tv_perfect_job_intention_job_category.setText(!TextUtils.isEmpty(resumeBean.getIntention_category_str()) ? resumeBean.getIntention_category_str().replaceAll("\\|", " \\| ") : "");
                id2 = resumeBean.getIntention_job();
                tv_perfect_job_intention_job.setText(resumeBean.getIntention_job_str());
                // Any resume type other than 1 is treated as 2.
                if (resumeBean.getIntention_type() == 1) {
                    intention_type = 1;
                    tv_page_name.setText("求职意向");
                } else {
                    intention_type = 2;
                    tv_page_name.setText("实习意向");
                }
            }
            parseAttach();
        } else {
            parseAttach();
        }
    }


    //解析简历
    private void parseAttach() {
        // Each field group is replaced only when its own value is non-empty, and its fail tip is
        // hidden at the same time. The category check uses the id, while the city and position
        // checks use the display string.
        if (parseAttachInfo != null && parseAttachInfo.getData() != null) {
            if (!TextUtils.isEmpty(parseAttachInfo.getData().getIntention_city_str())) {//期望工作地区
                cityId2 = parseAttachInfo.getData().getIntention_city();
                city2 = parseAttachInfo.getData().getIntention_city_str();
                tv_perfect_job_intention_city.setText(parseAttachInfo.getData().getIntention_city_str());
                ll_city_tip_fail.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(parseAttachInfo.getData().getIntention_category())) {//期望从事职业
                id1 = parseAttachInfo.getData().getIntention_category();
                tv_perfect_job_intention_job_category.setText(!TextUtils.isEmpty(parseAttachInfo.getData().getIntention_category_str()) ? parseAttachInfo.getData().getIntention_category_str().replaceAll("\\|", " \\| ") : "");
                ll_category_tip_fail.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(parseAttachInfo.getData().getIntention_job_str())) {//期望从事职位
                id2 = parseAttachInfo.getData().getIntention_job();
                tv_perfect_job_intention_job.setText(parseAttachInfo.getData().getIntention_job_str());
                ll_job_tip_fail.setVisibility(View.GONE);
            }
            // Salary is taken only when both ends are present, so one missing end leaves the
            // earlier range unchanged.
            if (!TextUtils.isEmpty(parseAttachInfo.getData().getIntention_salary_start()) && !TextUtils.isEmpty(parseAttachInfo.getData().getIntention_salary_end())) {//薪资待遇
                money1 = parseAttachInfo.getData().getIntention_salary_start() + "K";
                money2 = parseAttachInfo.getData().getIntention_salary_end() + "K";
                tv_money.setText(money1 + "     至    " + money2);
                ll_money_tip_fail.setVisibility(View.GONE);
            }
            // Types other than 1 or 2 keep the current intention_type and title.
            if (parseAttachInfo.getData().getIntention_type() == 1) {//求职类型
                intention_type = 1;
                tv_page_name.setText("求职意向");
            } else if (parseAttachInfo.getData().getIntention_type() == 2) {
                intention_type = 2;
                tv_page_name.setText("实习意向");
            }
        }
    }

    @OnClick({R.id.ll_return, R.id.tv_perfect_job_intention_city, R.id.tv_perfect_job_intention_job_category, R.id.iv_personal_data_next,
            R.id.tv_perfect_job_intention_job, R.id.tv_money, R.id.tv_save, R.id.tv_up})
    public void onClick(View v) {
        if (v.getId() == R.id.ll_return) {//返回
            showEixtDialog();
        } else if (v.getId() == R.id.tv_up) {
            finish();
        } else if (v.getId() == R.id.tv_perfect_job_intention_city) {//选择城市
            // The dialog is created on the first click and reused afterwards, so the ids passed to
            // its constructor are those known at that first click.
            if (cityDialog == null) {
                cityDialog = new ChooseCityDialog(this, cityId, city, cityId2, city2);
                cityDialog.setOnCitiyItemClickListener(new ChooseCityDialog.OnCitiyItemClickListener() {
                    @Override
                    public void OnCitiyItemClick(String id, String city, String id2, String city2) {
                        cityId = id;
                        PerfectJobIntentionAttachActivity.this.city = city;
                        cityId2 = id2;
                        PerfectJobIntentionAttachActivity.this.city2 = city2;
                        RDZLog.i("选择cityId:" + cityId);
                        RDZLog.i("选择cityId2:" + cityId2);
                        tv_perfect_job_intention_city.setTextColor(getResources().getColor(R.color.color_1f));
                        tv_perfect_job_intention_city.setText(PerfectJobIntentionAttachActivity.this.city2);
                    }
                });
            }
            cityDialog.show();
        } else if (v.getId() == R.id.tv_perfect_job_intention_job_category) {//选择行业
            // Categories are cached after the first successful load. Otherwise a progress dialog
            // is shown and getSelComTypeResult hides it and opens the sheet.
            if (cateListStr != null && cateListStr.size() > 0) {
                showBottomCcancelSheet();
            } else {
                showProgressDialog();
                perfectJobIntentionPresenter.getComWorkerType();
            }
        } else if (v.getId() == R.id.tv_perfect_job_intention_job) {//选择职位
            // The chosen position comes back as a "select_industry" event handled in callEvent,
            // not as an activity result.
            startActivity(new Intent(this, SelectIndustryActivity.class));//选择行业
        } else if (v.getId() == R.id.tv_money) {//薪资待遇
            // A new popup is created on each click, seeded with the current money1/money2. Its
            // callback stores the new range.
            IndustryPopupWindow industryPopupWindow = new IndustryPopupWindow(this, money1, money2);
            industryPopupWindow.showAtLocation(iv_personal_data_next, Gravity.BOTTOM, 0, 0);
            industryPopupWindow.setClicListener(new IndustryPopupWindow.OnClicListener() {
                @Override
                public void onItemClick(String title1, String title2) {
                    hasEditAction = true;
                    money1 = title1;
                    money2 = title2;
                    tv_money.setText(money1 + "     至    " + money2);
                    industryPopupWindow.dismiss();
                }
            });
        } else if (v.getId() == R.id.iv_personal_data_next || v.getId() == R.id.tv_save) {
            // Checks run in this order: city (the city2 field), category text, position text,
            // salary text. The first failure shows a message and stops the submit.
            if (TextUtils.isEmpty(city2)) {
                showMessage("请选择你意向工作的地区");
                return;
            }
            if (TextUtils.isEmpty(tv_perfect_job_intention_job_category.getText().toString().trim())) {
                showMessage("请选择你的意向行业");
                return;
            }
            if (TextUtils.isEmpty(tv_perfect_job_intention_job.getText().toString().trim())) {
                showMessage("请选择你的意向岗位");
                return;
            }
            // This checks the displayed salary text, not the money fields.
            if (TextUtils.isEmpty(tv_money.getText().toString())) {
                showMessage("请选择薪资待遇");
                return;
            }

            // The "K" is stripped, so "5K" becomes "5". A range that was never set is sent as
            // empty strings.
            String mmax = "";
            String mmin = "";
            if (!TextUtils.isEmpty(money1))
                mmin = money1.replace("K", "");
            if (!TextUtils.isEmpty(money2))
                mmax = money2.replace("K", "");
            // intention_type is sent as a string, for example 1 becomes "1".
            perfectJobIntentionPresenter.getJobIntention(cityId2, id1, id2, mmin, mmax, intention_type + "", 0);
        }
    }

    /**
     * 获取行业
     */
    List<String> cateListStr;
    List<SimpModle> cateList;

    /**
     * On code 1 it rebuilds both category lists from the same data in the same order, which keeps
     * their indexes aligned, then opens the sheet. Any other code shows the server message and
     * leaves the cache unchanged.
     */
    @Override
    public void getSelComTypeResult(SelComTypeResult comTypeResult) {
        hideProgressDialog();
        if (comTypeResult.getCode() == 1) {
            cateListStr = new ArrayList<>();
            cateList = comTypeResult.getData();
            for (SimpModle simpModle : comTypeResult.getData()) {
                cateListStr.add(simpModle.getName());
            }
            showBottomCcancelSheet();
        } else {
            showMessage(comTypeResult.getMsg());
        }
    }

    /**
     * 展示选择行业dialog
     */
    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetListView bottomSheetListView;

    /**
     * Opens a multi-select sheet of categories, preselects the ids in id1, allows at most three,
     * and on OK rewrites id1 and the category text.
     */
    private void showBottomCcancelSheet() {
        // Dismissing the earlier sheet first means only one sheet is open at a time.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
        // An empty category list shows a message instead of an empty sheet.
        if (cateListStr == null || cateListStr.size() < 1) {
            showMessage("暂无类型");
            return;
        }
        View viewInfo = getLayoutInflater().inflate(R.layout.layout_bottom_sheet_country2, null);
        bottomSheetListView = viewInfo.findViewById(R.id.lv_country);
        TextView tvCancel = viewInfo.findViewById(R.id.tvCancel);
        TextView tvOk = viewInfo.findViewById(R.id.tvOk);
        // Positions are stored as strings. Example: id1 "3|7" with cateList ids [7, 3, 9] walks
        // the list in order and gives ["0", "1"]. An id1 that matches nothing gives no
        // preselection.
        List<String> selIndex = new ArrayList<>();
        if (!TextUtils.isEmpty(id1))
            if (!id1.contains("|")) {
                for (int j = 0; j < cateList.size(); j++)
                    if (id1.equals(cateList.get(j).getId() + ""))
                        selIndex.add(j + "");
            } else {
                String[] ids = id1.split("\\|");
                for (int j = 0; j < cateList.size(); j++) {
                    for (int k = 0; k < ids.length; k++) {
                        if (ids[k].equals(cateList.get(j).getId() + ""))
                            selIndex.add(j + "");

                    }

                }
            }
        OrderCancelReasonAdapter mAdapter = new OrderCancelReasonAdapter(this, cateListStr);
        bottomSheetListView.setAdapter(mAdapter);
        mAdapter.setSelIndex(selIndex);
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(viewInfo);
        ((View) viewInfo.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) viewInfo.getParent());
        // Peek height is three quarters of the screen; for example a 2400 px screen gives 1800 px.
        bottomSheetBehavior.setPeekHeight(DensityUtils.getScreenHeight(this) * 3 / 4);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetDialog.show();
        // A tap toggles the position. A fourth selection is refused with a message, so the adapter
        // never holds more than three.
        bottomSheetListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mAdapter.getSelIndex().contains(position + "")) {
                    mAdapter.delSelPos(position);
                } else {
                    if (mAdapter.getSelIndex().size() < 3)
                        mAdapter.addSelPos(position);
                    else
                        showMessage("最多只能选择3个");
                }
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected the sheet stays open and id1 keeps its previous value.
                if (mAdapter.getSelIndex().size() != 0) {
                    String selName = "";
                    // The positions are sorted in place with MyStringSort before building the
                    // result, so the output follows that order rather than tap order.
                    Collections.sort(mAdapter.getSelIndex(), new MyStringSort());
                    for (int i = 0; i < mAdapter.getSelIndex().size(); i++) {
                        // Builds id1 and the display text in step. Example: positions "0","1" with
                        // ids 7,3 and names A,B give id1 "7|3" and the text "A | B".
                        int index = Integer.valueOf(mAdapter.getSelIndex().get(i));
                        if (i == 0) {
                            id1 = cateList.get(index).getId() + "";
                            selName = cateList.get(index).getName();
                        } else {
                            id1 = id1 + "|" + cateList.get(index).getId();
                            selName = selName + " | " + cateList.get(index).getName();
                        }
                    }
                    RDZLog.i("选择 ids:" + id1);
                    RDZLog.i("选择 selName:" + selName);
                    tv_perfect_job_intention_job_category.setText(selName);
                    bottomSheetDialog.dismiss();
                } else {
                    showMessage("请先选择意向行业");
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Only finishes. The return button and the back key both go through here.
     */
    private void showEixtDialog() {
        finish();
    }

    /**
     * The selCity branch sets both city pairs and marks an edit. Request code 101 is the
     * work-experience step started in getJobIntention, so an OK result there is passed up and this
     * screen closes too.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == Constants.selCity) {
                hasEditAction = true;
                cityId = data.getStringExtra("id");
                city = data.getStringExtra("city");
                cityId2 = data.getStringExtra("id2");
                city2 = data.getStringExtra("city2");
                RDZLog.i("选择城市：" + city2);
                RDZLog.i("选择城市ID：" + cityId2);

                tv_perfect_job_intention_city.setTextColor(getResources().getColor(R.color.color_1f));
                tv_perfect_job_intention_city.setText(city2);
            }
            if (requestCode == 101) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Runs on a background thread, so it only stores values and leaves the view updates to the
     * handler. For "select_city" the city id comes from the "id_city" preference (default "0")
     * rather than from the event. Other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage event) {
        if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("select_city")) {
            city2 = event.one;
            cityId2 = SPUtils.getString(this, "id_city", "0");
            handler.sendEmptyMessage(0);
        } else if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("select_industry")) {
            hasEditAction = true;
            id2 = event.two;
            name2 = event.four;
            handler.sendEmptyMessage(1);
        }
    }

    // events arrive on a background thread; views are updated here
    private Handler handler = new Handler() {
        // Created with the no-argument constructor while the activity is built, so it runs on the
        // main thread's looper. Message 0 shows city2 and message 1 shows name2.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    tv_perfect_job_intention_city.setText(city2);
                    break;
                case 1:
                    tv_perfect_job_intention_job.setText(name2);
                    break;
            }
        }
    };

    /**
     * Back takes the same path as the return button.
     */
    @Override
    public void onBackPressed() {
        showEixtDialog();
    }

    /**
     * Detaches the view so the presenter stops calling back into this destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        perfectJobIntentionPresenter.detachView();
    }

    /**
     * On code 1 it opens the work-experience step with request code 101, forwarding selStatus,
     * isBack and the parsed attachment, unless isClickOut is set. Code -5 shows the token dialog,
     * and any other code shows the server message.
     */
    @Override
    public void getJobIntention(BaseResult baseResult) {
        hideProgressDialog();
        if (baseResult.getCode() == 1) {
            if (!isClickOut) {
                Bundle bundle = new Bundle();
                bundle.putInt("selStatus", intention_type);
                bundle.putInt("isBack", isBack);
                bundle.putSerializable("parseAttachInfo", parseAttachInfo);
                UIUtils.intentActivityForResult(PerfectWorkExperienceAttachActivity.class, bundle, 101, this);
            }
        } else if (baseResult.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else
            showMessage(baseResult.getMsg());
    }
}
