/*
 * Lets the user record work experience for a resume, either from a parsed attachment passed in the
 * intent or from the server copy that `getUserResume` loads. Each entry is a `CreateJobView` row,
 * held both in `llParent` and in `viewList`, and submission walks `viewList` in order. `has_work`
 * (-1 unset, 1 has experience, 0 none) controls row visibility through `setSexView` and picks the
 * submit branch. Pickers store the row that opened them in `selView` so their callbacks write back
 * to that row. Presenter callbacks then update the `SPUtils` flags, post `EventBus` messages and
 * close the screen.
 */
package com.evrodex.genius.street.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.pop.IndustryPopupWindow;
import com.evrodex.genius.street.pop.SelectTimeWindow2;
import com.evrodex.genius.street.user.adapter.OrderCancelReasonAdapter;
import com.evrodex.genius.street.user.model.MyResumeResult;
import com.evrodex.genius.street.user.model.PerfectResumeResult;
import com.evrodex.genius.street.user.model.SelComTypeResult;
import com.evrodex.genius.street.user.model.SimpModle;
import com.evrodex.genius.street.user.model.WorkEduModle;
import com.evrodex.genius.street.user.presenter.PerfectWorkExperiencePresenter;
import com.evrodex.genius.street.user.pview.PerfectWorkExperienceView;
import com.evrodex.genius.street.utils.DateUtils;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.BottomSheetListView;
import com.evrodex.genius.street.widget.CreateJobView;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 完善个人资料-工作经历
 */
public class PerfectWorkExperienceAttachActivity extends BaseActivity implements PerfectWorkExperienceView {

    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.llParent)
    LinearLayout llParent;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.iv_personal_data_next)
    TextView iv_personal_data_next;
    @BindView(R.id.imgSel1)
    ImageView imgSel1;
    @BindView(R.id.imgSel2)
    ImageView imgSel2;
    @BindView(R.id.tvSel1)
    TextView tvSel1;
    @BindView(R.id.tvSel2)
    TextView tvSel2;
    @BindView(R.id.tv_up)
    TextView tv_up;
    @BindView(R.id.llSelTop)
    LinearLayout llSelTop;
    /**
     * Read from the "isBack" intent extra, 0 when absent.
     */
    private int isBack;
    private int orgin_is_vip;

    @Inject
    PerfectWorkExperiencePresenter perfectWorkExperiencePresenter;
    private String workType = "";
    /**
     * Kept in step with the children of `llParent`; list order gives each row's title index and
     * the order of entries in the submitted JSON.
     */
    private List<CreateJobView> viewList = new ArrayList<>();
    /**
     * Sent as "school_data" to `PerfectSchoolActivity` in `setProfileStatus`.
     */
    private String school_suffer;
    private BottomSheetDialog bottomSheetDialog;
    private BottomSheetListView bottomSheetListView;
    /**
     * Category names, null until `getSelComTypeResult` fills them, then reused so later taps skip
     * the network call.
     */
    private List<String> cateListStr;
    /**
     * Category id or ids of the row being edited; several ids are joined with "|".
     */
    private String selId;
    private CreateJobView selView;
    /**
     * Same order as `cateListStr`, so a sheet position indexes both lists.
     */
    private List<SimpModle> cateList;
    /**
     * Reset to false before each submit and checked in `getPerfectWorkExperience` to decide
     * whether the first-creation events are posted.
     */
    private boolean isSave = false;
    private int has_work = -1;
    private MyResumeResult parseAttachInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_work_experience_attach);
        // Injection must come before the next line, or the presenter field would still be null.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        perfectWorkExperiencePresenter.attachView(this);
        // Rows stay hidden until `setSexView` sees `has_work == 1`.
        llParent.setVisibility(View.GONE);
        tv_page_name.setText("工作经历");
        tv_add.setText("添加");
        isBack = getIntent().getIntExtra("isBack", 0);
        parseAttachInfo = (MyResumeResult) getIntent().getSerializableExtra("parseAttachInfo");
        llSelTop.setVisibility(View.VISIBLE);
        tv_up.setVisibility(View.VISIBLE);
        iv_personal_data_next.setText("完成");
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                // Retrying reloads the server resume, not the attachment.
                perfectWorkExperiencePresenter.getUserResume();
            }
        });
        // An attachment is used only when it holds at least one work entry; otherwise the server
        // copy is fetched and arrives in `getUserResumeResult`.
        if (parseAttachInfo != null && parseAttachInfo.getData() != null && parseAttachInfo.getData().getWork_suffer() != null && parseAttachInfo.getData().getWork_suffer().size() > 0) {
            parseAttach();
        } else {
            perfectWorkExperiencePresenter.getUserResume();
        }
    }

    /**
     * Renumbers every row by its position and tells it whether more than one row exists, e.g.
     * three rows get (0,true), (1,true), (2,true) and a single row gets (0,false).
     */
    private void showDel() {
        if (viewList.size() != 0) {
            for (int i = 0; i < viewList.size(); i++) {
                CreateJobView createJobView = viewList.get(i);
                createJobView.setTitle(i, (viewList.size() > 1));
            }
        }
    }


    /**
     * A null `jobInfo` gives a blank row; `isOnline` is true only for entries loaded from the
     * server resume.
     */
    private void addSubView(WorkEduModle jobInfo, boolean isOnline) {
        CreateJobView jobView = new CreateJobView(this);
        jobView.setIsOnLine(isOnline);
        jobView.setJobInfo(jobInfo);
        //监听
        jobView.setOnGoodViewListener(new CreateJobView.OnGoodViewListener() {

            @Override
            public void onDelIndex(CreateJobView v) {
                selView = v;
                // Removing from both `viewList` and the layout keeps them aligned; `showDel` then
                // renumbers the rows that remain.
                viewList.remove(v);
                llParent.removeView(v);
                showDel();
            }

            @Override
            public void onSelSchoolTime(CreateJobView v) {
                selView = v;
                // The start picker opens at the row's current start; its result goes straight into
                // the end picker, with "至今" passed on as "-1".
                SelectTimeWindow2 selectTimeWindow = new SelectTimeWindow2(PerfectWorkExperienceAttachActivity.this, false, selView.startTime, "");
                selectTimeWindow.setOnAddressCListener(new SelectTimeWindow2.OnAddressCListener() {
                    @Override
                    public void onClick(String resourcesKey) {
                        setEnd_time(resourcesKey, "至今".equals(selView.endTime) ? "-1" : selView.endTime);
                    }
                });
                selectTimeWindow.setTitle("入职时间");
                selectTimeWindow.showAtLocation(tv_page_name, Gravity.BOTTOM, 0, 0);
            }

            @Override
            public void onSelCategory(CreateJobView v, String id) {
                selView = v;
                selId = id;
                // Categories load lazily: the progress dialog shown here is hidden in
                // `getSelComTypeResult`, which then opens the sheet.
                if (cateListStr == null || cateListStr.size() <= 0) {
                    showProgressDialog();
                    perfectWorkExperiencePresenter.getComWorkerType();
                } else
                    showBottomCcancelSheet();
            }

            @Override
            public void onSelMoney(CreateJobView v, String id1, String id2) {
                selView = v;
                // Seeded with the row's two current ids; a pick writes both titles into the row
                // and closes the window.
                IndustryPopupWindow industryPopupWindow = new IndustryPopupWindow(PerfectWorkExperienceAttachActivity.this, id1, id2);
                industryPopupWindow.showAtLocation(iv_personal_data_next, Gravity.BOTTOM, 0, 0);
                industryPopupWindow.setClicListener(new IndustryPopupWindow.OnClicListener() {
                    @Override
                    public void onItemClick(String title1, String title2) {
                        selView.setMoneyInfo(title1, title2);
                        industryPopupWindow.dismiss();
                    }
                });
            }
        });
        viewList.add(jobView);
        llParent.addView(jobView);
    }

    private void parseAttach() {
        // Entries come in with `isOnline` false and set `has_work` to 1; an empty list gives one
        // blank row and `has_work` 0.
        if (parseAttachInfo.getData().getWork_suffer() != null && parseAttachInfo.getData().getWork_suffer().size() > 0) {
            has_work = 1;
            for (int i = 0; i < parseAttachInfo.getData().getWork_suffer().size(); i++) {
                addSubView(parseAttachInfo.getData().getWork_suffer().get(i), false);
            }
            showDel();
        } else {
            has_work = 0;
            addSubView(null, false);
            showDel();
        }
        setSexView();
    }

    @Override
    public void getUserResumeResult(MyResumeResult resumeResult) {
        // Server entries are shown only when the "is_resume" flag is 1 and the list is non-empty;
        // otherwise one blank row is added and `has_work` becomes 0, which hides it.
        if (resumeResult.getCode() == 1) {
            if ((Integer) SPUtils.get("is_resume", 0) == 1 && resumeResult.getData().getWork_suffer() != null && resumeResult.getData().getWork_suffer().size() > 0) {
                has_work = 1;
                for (int i = 0; i < resumeResult.getData().getWork_suffer().size(); i++) {
                    addSubView(resumeResult.getData().getWork_suffer().get(i), true);
                }
                showDel();
            } else {
                has_work = 0;
                addSubView(null, false);
                showDel();
            }
            setSexView();
        } else {
            showMessage(resumeResult.getMsg());
        }
    }

    @Override
    public void getSelComTypeResult(SelComTypeResult comTypeResult) {
        hideProgressDialog();
        if (comTypeResult.getCode() == 1) {
            // Builds the name list in the same order as `cateList` before opening the sheet that
            // the tap requested.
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

    private void showBottomCcancelSheet() {
        // Dismisses any earlier sheet first so only one is ever showing.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
        List<String> methodLists = cateListStr;
        if (methodLists == null || methodLists.size() < 1) {
            showMessage("暂无类型");
            return;
        }
        // Turns the row's ids into positions in `cateList` for preselection, e.g. ids [1,3,5,7]
        // with `selId` "3|7" give ["1","3"] and `selId` "5" gives ["2"]; ids not found add
        // nothing.
        List<String> indexs = new ArrayList<String>();
        if (!TextUtils.isEmpty(selId)) {
                if (!selId.contains("|")) {
                    for (int length = 0; length < cateList.size(); length++) {
                        if (selId.equals("" + cateList.get(length).getId()))
                            indexs.add("" + length);
                    }
                } else {
                    String index[] = selId.split("\\|");
                    for (int length = 0; length < cateList.size(); length++) {
                            for (int j = 0; j < index.length; j++) {
                                if (index[j].equals("" + cateList.get(length).getId()))
                                    indexs.add("" + length);
                            }

                    }
            }
        }
        View view = getLayoutInflater().inflate(R.layout.layout_bottom_sheet_country, null);
        bottomSheetListView = (BottomSheetListView) view.findViewById(R.id.lv_country);
        OrderCancelReasonAdapter mAdapter = new OrderCancelReasonAdapter(this, methodLists);
        mAdapter.setSelIndex(indexs);
        bottomSheetListView.setAdapter(mAdapter);
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(view);

// 去除默认背景
        View parent = (View) view.getParent();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // Peek height is in pixels.
        behavior.setPeekHeight(1200);
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetDialog.show();
        // A tap sets a single id and name on `selView`, replacing any "|" list, because the
        // position indexes `cateList`.
        bottomSheetListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                bottomSheetDialog.dismiss();
                String typeName = cateList.get(position).getName();
                selView.setCateGoryInfo("" + cateList.get(position).getId(), typeName);
            }
        });
    }

    @OnClick({R.id.ll_return, R.id.tv_add, R.id.iv_personal_data_next, R.id.llSel1, R.id.llSel2, R.id.tv_up})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.tv_up:
                finish();
                break;
            case R.id.tv_add:
                addSubView(null, false);
                showDel();
                // Posted so the scroll runs after layout has measured the new row; it scrolls to
                // the full content height, i.e. the bottom.
                nsv.post(() -> nsv.smoothScrollTo(0, nsv.getChildAt(0).getHeight()));
                break;
            case R.id.llSel1:
                has_work = 1;
                setSexView();
                break;
            case R.id.llSel2:
                has_work = 0;
                setSexView();
                break;
            case R.id.tv_perfect_work_experience_job_category:
                break;
            case R.id.iv_personal_data_next:
                // Recomputed on every submit; submitting is reached only from this click.
                isSave = false;
                int is_resume = (int) SPUtils.get("is_resume", 0);
                // has_work of -1 means neither option was chosen. With no existing resume,
                // choosing "none" sends an empty list.
                if (has_work == -1) {
                    showMessage("请选择当前有无工作经历");
                    return;
                } else if (is_resume == 0 && has_work == 0) {
                    perfectWorkExperiencePresenter.getWorkExperience(new Gson().toJson(new ArrayList<WorkEduModle>()), 1);
                    return;
                } else if (has_work == 0) {
                    List<WorkEduModle> list = new ArrayList<>();
                    String work_suffer = new Gson().toJson(list);
                    RDZLog.i("经历：" + work_suffer);
                    perfectWorkExperiencePresenter.getWorkExperience(work_suffer, 1);
                    return;
                } else {
                    // Stops at the first row and first missing field, checked in this order:
                    // company, both times, industry `id1`, job name, both money values, content.
                    for (int i = 0; i < viewList.size(); i++) {
                        if (TextUtils.isEmpty(viewList.get(i).getCompanyName())) {
                            showMessage("请先输入公司名称");
                            return;
                        } else if (TextUtils.isEmpty(viewList.get(i).startTime) || TextUtils.isEmpty(viewList.get(i).endTime)) {
                            showMessage("请先选择在职时间");
                            return;
                        } else if (TextUtils.isEmpty(viewList.get(i).id1)) {
                            showMessage("请选择你当时所属的行业类别");
                            return;
                        } else if (TextUtils.isEmpty(viewList.get(i).getJobName())) {
                            showMessage("请输入你任职的岗位名称");
                            return;
                        } else if (TextUtils.isEmpty(viewList.get(i).money1) || TextUtils.isEmpty(viewList.get(i).money2)) {
                            showMessage("请选择你薪资待遇");
                            return;
                        } else if (TextUtils.isEmpty(viewList.get(i).getJobContent())) {
                            showMessage("请输入工作内容");
                            return;
                        }
                    }

                    // Snapshots each row's data in `viewList` order.
                    List<WorkEduModle> list = new ArrayList<>();
                    for (int i = 0; i < viewList.size(); i++) {
                        CreateJobView createWorkView = viewList.get(i);
                        WorkEduModle jobInfo = createWorkView.getWorkInfo();
                        list.add(jobInfo);
                    }
                    for (int i = 0; i < list.size(); i++) {
                        // The "至今" label is sent as "-1", the same encoding used when reopening
                        // the end picker.
                        if ("至今".equals(list.get(i).getEnd_time())) {
                            list.get(i).setEnd_time("-1");

                        }
                    }
                    String work_suffer = new Gson().toJson(list);
                    RDZLog.i("经历：" + work_suffer);
                    // All three submit branches pass 1 as the second argument.
                    perfectWorkExperiencePresenter.getWorkExperience(work_suffer, 1);
                }
                break;
        }
    }

    /**
     * `start_time` is the start picker's result in yyyy-MM. The result "至今-至今" stores the current
     * year-month with the "至今" label. Any other result is parsed and rejected if it comes before
     * the start: start "2020-05" with end "2019-12" shows the error, while an equal month is
     * accepted. A parse failure is only printed, and the row stays unchanged.
     */
    private void setEnd_time(String start_time, String end_time) {
        SelectTimeWindow2 selectTimeWindow = new SelectTimeWindow2(PerfectWorkExperienceAttachActivity.this, true, end_time, start_time);
        selectTimeWindow.setOnAddressCListener(new SelectTimeWindow2.OnAddressCListener() {
            @Override
            public void onClick(String resourcesKey) {
                try {
                    if ("至今-至今".equals(resourcesKey)) {
                        String cur = DateUtils.currentYearAndMonth();
                        selView.setSchoolTime(start_time, cur, "至今");
                        return;
                    }
                    String pattern = "yyyy-MM";
                    DateFormat df = new SimpleDateFormat(pattern);
                    Calendar c1 = Calendar.getInstance();
                    c1.setTime(df.parse(start_time));
                    long start = c1.getTimeInMillis();

                    Calendar c2 = Calendar.getInstance();
                    c2.setTime(df.parse(resourcesKey));
                    long end2 = c2.getTimeInMillis();
                    if (start > end2)
                        showMessage("结束时间不能小于开始时间");
                    else
                        selView.setSchoolTime(start_time, resourcesKey, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        selectTimeWindow.setTitle("离职时间");
        selectTimeWindow.showAtLocation(tv_page_name, Gravity.BOTTOM, 0, 0);
    }

    private void setSexView() {
        // Both options are reset to unselected first; with `has_work` -1 neither is highlighted
        // and row visibility is left as it was.
        imgSel1.setImageResource(R.mipmap.ic_sel_no);
        imgSel2.setImageResource(R.mipmap.ic_sel_no);
        tvSel1.setTextColor(getResources().getColor(R.color.color_999999));
        tvSel2.setTextColor(getResources().getColor(R.color.color_999999));
        if (has_work == 1) {
            tv_add.setText("新增");
            imgSel1.setImageResource(R.mipmap.ic_sel_msg);
            tvSel1.setTextColor(getResources().getColor(R.color.color_262626));
            llParent.setVisibility(View.VISIBLE);
        } else if (has_work == 0) {
            tv_add.setText("");
            imgSel2.setImageResource(R.mipmap.ic_sel_msg);
            tvSel2.setTextColor(getResources().getColor(R.color.color_262626));
            // Hidden rows stay in `viewList`, so switching back to 1 shows them again with their
            // data.
            llParent.setVisibility(View.GONE);
        }

    }


    private void showEixtDialog() {
        finish();
    }

    /**
     * 接收信息
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage event) {
        if (!TextUtils.isEmpty(event.Tagname)) {
            if (event.Tagname.equals("select_industry")) {
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching in `onDestroy` pairs with `attachView` in `onCreate`.
        perfectWorkExperiencePresenter.detachView();
    }

    @Override
    public void getPerfectWorkExperience(PerfectResumeResult baseResult) {
        // Hides any progress dialog still showing before the result is handled.
        hideProgressDialog();
        if (baseResult.getCode() == 1) {
            // 完善信息
            EventBus.getDefault().post(new EventMessage("perfect_persoanl_info"));
            if ((int) SPUtils.get("is_resume", 0) == 0 && !isSave) {
                // 创建
                if (baseResult.getData().getGet_gift_vip() == 1)
                    EventBus.getDefault().post(new EventMessage("get_gift_vip"));
                else
                    EventBus.getDefault().post(new EventMessage("create_perfect_persoanl_info"));
            }
            SPUtils.put("base_perfect", 1);
            SPUtils.put("is_resume", 1);
            EventBus.getDefault().post(new EventMessage("perfect_info"));
            showMessage("提交成功");
            // Callers that started this screen for a result receive `RESULT_OK` only on success.
            setResult(RESULT_OK);
            finish();
            return;
        } else if (baseResult.getCode() == -5) {
            // Code -5 shows the token dialog and keeps the screen open.
            DialogUtils.showTokenAccess(this);
        } else
            showMessage(baseResult.getMsg());
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void setProfileStatus(BaseResult baseResult) {
        // Here success is code 0, not 1: it opens `PerfectSchoolActivity` with `school_suffer` and
        // closes this screen.
        if (baseResult.getCode() == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("school_data", school_suffer);
            UIUtils.intentActivity(PerfectSchoolActivity.class, bundle, this);
            EventBus.getDefault().post(new EventMessage("perfect_persoanl_info"));
            finish();
        } else if (baseResult.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else
            showMessage(baseResult.getMsg());
    }
}
