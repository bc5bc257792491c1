/*
 * Lets the user fill in the work experience part of a resume. It loads the saved resume through
 * the injected presenter and builds one CreateJobView entry per saved job, or one blank entry when
 * there are none. Each entry calls back here to pick an entry date, a leaving date, an industry
 * category and a salary range; selView records which entry the open picker writes to. The finish
 * button checks every entry, serializes them with Gson and submits with flag 1. The exit dialog
 * submits entries unchecked with flag 0 and sets isSave, so the success handler skips its prompt
 * events.
 */
package com.evrodex.genius.street.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.evrodex.genius.street.user.dialog.ResumeExitDialog;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 完善工作经历
 */
public class PerfectWorkExperienceNewActivity extends BaseActivity implements PerfectWorkExperienceView {
    /**
     * Filled through the members injector in onCreate, attached to this view there and detached in
     * onDestroy.
     */
    @Inject
    PerfectWorkExperiencePresenter perfectWorkExperiencePresenter;
    /**
     * Stays -1 until the resume loads successfully or the user taps an option; submitting while it
     * is -1 shows a prompt and stops.
     */
    private int has_work = -1;          //是否有工作经历0-无 1-有
    /**
     * Holds the entry views in the same order as viewList; shown only when has_work is 1.
     */
    @BindView(R.id.llParent)
    LinearLayout llParent;
    private BottomSheetListView bottomSheetListView;    //行业弹框
    private BottomSheetDialog bottomSheetDialog;        //行业弹框
    /**
     * Names in the same order as cateList, so a sheet row position is also a cateList index; once
     * filled, later category taps reuse it instead of requesting again.
     */
    private List<String> cateListStr;                   //公司类型名称
    private List<SimpModle> cateList;                   //公司类型
    /**
     * Category id of the entry being edited, possibly several ids joined by "|"; used only to
     * preselect rows in the sheet.
     */
    private String selId;
    private String money1;
    private String money2;
    @BindView(R.id.rlStep)
    RelativeLayout rlStep;
    private String start_time;                      //开始时间
    private String end_time;                        //结束时间

    /**
     * Every picker callback sets this before opening its window, so the picked value is written to
     * the entry that asked for it.
     */
    private CreateJobView selView;                  //当前操作的工作经历
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.llSelTop)
    LinearLayout llSelTop;
    @BindView(R.id.imgSel1)
    ImageView imgSel1;
    @BindView(R.id.tvSel1)
    TextView tvSel1;
    @BindView(R.id.imgSel2)
    ImageView imgSel2;
    @BindView(R.id.tvSel2)
    TextView tvSel2;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_up)
    TextView tv_up;
    @BindView(R.id.iv_personal_data_next)
    TextView iv_personal_data_next;
    /**
     * Read from the "isBack" extra with default 0; any nonzero value makes a successful submit
     * also open MainActivity.
     */
    private int isBack;
    private boolean hasEditAction = false;        //是否填写编辑
    /**
     * Added to and removed from together with llParent's children, so index i here is the i-th
     * entry on screen and drives its numbering in showDel.
     */
    private List<CreateJobView> viewList =new ArrayList<>();        //工作经历

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_work_experience_new);
        // Injection must come before attachView and the first request, otherwise the presenter
        // field is still null.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        perfectWorkExperiencePresenter.attachView(this);
        // Kept hidden until setSexView runs after the resume loads and has_work turns out to be 1.
        llParent.setVisibility(View.GONE);
        tv_page_name.setText("工作经历");
        isBack = getIntent().getIntExtra("isBack",0);
        llSelTop.setVisibility(View.VISIBLE);
        tv_up.setVisibility(View.VISIBLE);
        iv_personal_data_next.setText("完成");
        // The reload action repeats the same resume request as the first load.
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                perfectWorkExperiencePresenter.getUserResume();
            }
        });
        perfectWorkExperiencePresenter.getUserResume();
    }

    @Override
    public void getUserResumeResult(MyResumeResult resumeResult) {
        // On code 1, saved jobs become entries flagged as online and set has_work to 1; otherwise
        // one blank entry is added and has_work is 0, so an entry already exists if the user
        // switches to having experience. Any other code only shows the message and has_work stays
        // -1.
        if (resumeResult.getCode() == 1) {
            if (resumeResult.getData().getWork_suffer() != null && resumeResult.getData().getWork_suffer().size() > 0) {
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

    /**
     * 判断是否要显示删除
     */
    private void showDel() {
        if (viewList.size() != 0) {
            for (int i = 0; i < viewList.size(); i++) {
                // The second argument is true only with two or more entries; with a single entry
                // it is false, so the last entry cannot be offered for deletion.
                viewList.get(i).setTitle(i,viewList.size() > 1);
            }
        }
    }

    /**
     * 添加view
     *
     * @param workEduModle v
     */
    private void addSubView(WorkEduModle workEduModle, boolean isOnline) {
        final CreateJobView view = new CreateJobView(PerfectWorkExperienceNewActivity.this);
        view.setIsOnLine(isOnline);
        view.setJobInfo(workEduModle);
        view.setOnGoodViewListener(new CreateJobView.OnGoodViewListener() {
            @Override
            public void onDelIndex(CreateJobView view) {
                viewList.remove(view);
                llParent.removeView(view);
                showDel();
            }

            @Override
            public void onSelSchoolTime(CreateJobView view) {
                selView = view;
                // The start picker is seeded with the entry's current startTime; picking a start
                // immediately opens the leaving-date picker, with a "至今" (present) end passed on
                // as "-1".
                SelectTimeWindow2 workOfTimeWindow = new SelectTimeWindow2(PerfectWorkExperienceNewActivity.this, false, selView.startTime,"");
                workOfTimeWindow.setOnAddressCListener(new SelectTimeWindow2.OnAddressCListener() {
                    @Override
                    public void onClick(String s) {
                        setEnd_time(s, "至今".equals(selView.endTime) ? "-1" : selView.endTime);
                    }
                });
                workOfTimeWindow.setTitle("入职时间");
                workOfTimeWindow.showAtLocation(tv_page_name, Gravity.BOTTOM, 0, 0);
            }

            @Override
            public void onSelCategory(CreateJobView view, String mId) {
                selView = view;
                // If category names are already cached the sheet opens at once; otherwise a
                // progress dialog is shown and getSelComTypeResult opens the sheet when the list
                // arrives.
                selId = mId;
                // 行业
                if (cateListStr != null && cateListStr.size() > 0) {
                    showBottomCcancelSheet();
                } else {
                    showProgressDialog();
                    perfectWorkExperiencePresenter.getComWorkerType();
                }
            }

            @Override
            public void onSelMoney(CreateJobView view, String money1, String money2) {
                selView = view;
                // The popup is seeded with the entry's current range, and the picked pair is
                // written back to selView before the popup closes.
                IndustryPopupWindow industryPopupWindow = new IndustryPopupWindow(PerfectWorkExperienceNewActivity.this, money1, money2);
                industryPopupWindow.showAtLocation(iv_personal_data_next, Gravity.BOTTOM, 0, 0);
                industryPopupWindow.setClicListener(new IndustryPopupWindow.OnClicListener() {
                    @Override
                    public void onItemClick(String money1, String money2) {
                        selView.setMoneyInfo(money1, money2);
                        industryPopupWindow.dismiss();
                    }
                });
            }
        });
        viewList.add(view);
        llParent.addView(view);
    }

    @Override
    public void getSelComTypeResult(SelComTypeResult comTypeResult) {
        // Closes the progress dialog opened in onSelCategory, whatever the result code.
        hideProgressDialog();
        if (comTypeResult.getCode() == 1) {
            cateListStr = new ArrayList<>();
            cateList = comTypeResult.getData();
            for (SimpModle simpModle:comTypeResult.getData()) {
                cateListStr.add(simpModle.getName());
            }
            showBottomCcancelSheet();
        } else {
            showMessage(comTypeResult.getMsg());
        }
    }


    /**
     * 显示弹出菜单
     */
    private void showBottomCcancelSheet() {
        // Dismisses any earlier sheet so that only one category sheet is open at a time.
        if (this.bottomSheetDialog != null) {
            this.bottomSheetDialog.dismiss();
            this.bottomSheetDialog = null;
        }

        if (cateListStr != null && cateListStr.size() >= 1) {
            List<String> list = new ArrayList<>();

            // Builds preselected row positions as strings. For example, selId "3|7" with cateList
            // ids [7, 3, 5] gives ["0", "1"], because the outer loop walks cateList order, not
            // selId order.
            if (!TextUtils.isEmpty(selId)) {
                if (!selId.contains("|")) {
                    for (int i =0;i < cateList.size();i++) {
                        if (selId.equals(cateList.get(i).getId()+"")) {
                            list.add(i+"");
                        }
                    }

                } else {
                    String[] idslit = selId.split("\\|");
                    for (int i =0;i < cateList.size();i++) {
                        for (int j =0; j < idslit.length;j++) {
                            if (idslit[j].equals(cateList.get(i).getId()+"")) {
                                list.add(i + "");
                            }
                        }
                    }
                }
            }
            View view = getLayoutInflater().inflate(R.layout.layout_bottom_sheet_country, null);
            bottomSheetListView = (BottomSheetListView) view.findViewById(R.id.lv_country);
            OrderCancelReasonAdapter reasonAdapter = new OrderCancelReasonAdapter(this, cateListStr);
            reasonAdapter.setSelIndex(list);
            bottomSheetListView.setAdapter(reasonAdapter);
            bottomSheetDialog = new BottomSheetDialog(this);
            bottomSheetDialog.setContentView(view);
            // The inflated view's parent is the sheet container; it is made transparent and given
            // a 1200 px peek height.
            View mView = (View) view.getParent();
            mView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(mView);
            bottomSheetBehavior.setPeekHeight(1200);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

            bottomSheetDialog.show();

            bottomSheetListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    bottomSheetDialog.dismiss();
                    // Writes the id and name of cateList[position] to selView, which relies on the
                    // adapter rows being in cateList order.
                    String name = cateList.get(position).getName();
                    selView.setCateGoryInfo(cateList.get(position).getId()+"",name);
                }
            });
        } else {
            showMessage("暂无类型");
        }
    }

    @OnClick({R.id.ll_return,R.id.tv_up, R.id.llSel1, R.id.llSel2,R.id.tv_add,R.id.iv_personal_data_next})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_return) {
            showEixtDialog();
        } else if (view.getId() == R.id.tv_up) {
            // Moves to the job intention screen and closes this one without submitting.
            UIUtils.intentActivity(PerfectJobIntentionActivity.class,null,this);
            finish();
        } else if (view.getId() == R.id.llSel1) {
            has_work = 1;
            setSexView();
        } else if (view.getId() == R.id.llSel2) {
            has_work = 0;
            setSexView();
        }else if (view.getId() == R.id.tv_add) {
            addSubView(null,false);
            showDel();
            // The scroll is posted so it runs after layout, when the scroll child's height already
            // includes the new entry.
            nsv.post(() -> nsv.smoothScrollTo(0, nsv.getChildAt(0).getHeight()));
        } else if (view.getId() == R.id.iv_personal_data_next) {
            // Marks this as a finish submit, so the success handler may post its prompt events.
            isSave = false;
            if (has_work == -1) {
                showMessage("请选择当前有无实习经历");
                return;
            }
            // With no experience chosen, an empty JSON array is submitted and any entries still on
            // screen are ignored.
            if (has_work == 0) {
                //无实习经历
                List<WorkEduModle> workSufferModels = new ArrayList<>();
                String jsonStr = new Gson().toJson(workSufferModels);
                RDZLog.i("经历：" + jsonStr);
                perfectWorkExperiencePresenter.getWorkExperience(jsonStr, 1);
                return;
            }
            // Checks entries in screen order and stops at the first empty field of any entry,
            // showing that field's message.
            for (int i = 0;i<viewList.size();i++) {
                if (TextUtils.isEmpty(viewList.get(i).getCompanyName())) {
                    showMessage("请先输入公司名称");
                    return;
                }
                if (TextUtils.isEmpty(viewList.get(i).startTime) || TextUtils.isEmpty(viewList.get(i).endTime)) {
                    showMessage("请先选择在职时间");
                    return;
                }
                if (TextUtils.isEmpty(viewList.get(i).id1)) {
                    showMessage("请选择你当时所属的行业类别");
                    return;
                }
                if (TextUtils.isEmpty(viewList.get(i).getJobName())) {
                    showMessage("请输入你任职的岗位名称");
                    return;
                }
                if (TextUtils.isEmpty(viewList.get(i).money1) || TextUtils.isEmpty(viewList.get(i).money2)) {
                    showMessage("请选择你薪资待遇");
                    return;
                }
                if (TextUtils.isEmpty(viewList.get(i).getJobContent())) {
                    showMessage("请输入工作内容");
                    return;
                }
            }
            List<WorkEduModle> workSufferModels = new ArrayList<>();
            for (int i = 0;i<viewList.size();i++) {
                workSufferModels.add(viewList.get(i).getWorkInfo());
            }
            for (int i = 0;i<workSufferModels.size();i++) {
                // A "至今" (present) end time is sent as "-1", the same value passed to the
                // leaving-date picker when an entry is reopened.
                if ("至今".equals(workSufferModels.get(i).getEnd_time())) {
                    workSufferModels.get(i).setEnd_time("-1");
                }
            }
            String jsonStr = new Gson().toJson(workSufferModels);
            RDZLog.i("经历：" + jsonStr);
            perfectWorkExperiencePresenter.getWorkExperience(jsonStr, 1);
        }
    }

    /**
     * 开始结束时间
     *
     * @param startTime 开始时间
     * @param endTime   默认离职时间
     */
    private void setEnd_time(final String startTime, String endTime) {
        // The window gets the default leaving date and the chosen start date; the picked value is
        // checked against startTime before it is written to selView.
        SelectTimeWindow2 endTimeWindow = new SelectTimeWindow2(this, true, endTime, startTime);
        endTimeWindow.setOnAddressCListener(new SelectTimeWindow2.OnAddressCListener() {
            @Override
            public void onClick(String s) {
                try {
                    // The "至今-至今" result means still employed: the entry gets the current
                    // year-month plus the "至今" label.
                    if ("至今-至今".equals(s)) {
                        String currentYearAndMonth = DateUtils.currentYearAndMonth();
                        selView.setSchoolTime(startTime,currentYearAndMonth,"至今");
                    } else {
                        Calendar startCalender = Calendar.getInstance();
                        // Both dates are parsed as yyyy-MM. For example, start "2020-05" and end
                        // "2019-12" is rejected, while equal months are accepted because only a
                        // strictly later start is refused.
                        startCalender.setTime(new SimpleDateFormat("yyyy-MM").parse(startTime));
                        long startTimes = startCalender.getTimeInMillis();
                        Calendar endCalender = Calendar.getInstance();
                        endCalender.setTime(new SimpleDateFormat("yyyy-MM").parse(s));
                        long endTimes = endCalender.getTimeInMillis();
                        if (startTimes > endTimes) {
                            showMessage("结束时间不能小于开始时间");
                        } else {
                            selView.setSchoolTime(startTime,s,"");
                        }
                    }
                } catch (Exception e) {
                    // A date that fails to parse is only printed, and the entry keeps its old
                    // times.
                    e.printStackTrace();
                }
            }
        });
        endTimeWindow.setTitle("离职时间");
        endTimeWindow.showAtLocation(tv_page_name, Gravity.BOTTOM, 0, 0);
    }

    private void setSexView() {
        // Resets both options to unselected and then highlights the one matching has_work; with -1
        // both stay unselected and the container is left as it was.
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
            llParent.setVisibility(View.GONE);
        }
    }

    /**
     * 退出编辑窗口
     */
    private void showEixtDialog() {
        final ResumeExitDialog dialog = new ResumeExitDialog(this);
        dialog.setOnItemClickListener(new ResumeExitDialog.OnItemClickListener() {
            @Override
            public void OnOkItemClick() {
                // Saving from the exit dialog sends the current entries without the finish
                // button's field checks, using flag 0.
                isSave = true;
                dialog.hide();
                List<WorkEduModle> workSufferModels = new ArrayList<>();
                for (int i = 0;i<viewList.size();i++) {
                    workSufferModels.add(viewList.get(i).getWorkInfo());
                }
                String jsonStr = new Gson().toJson(workSufferModels);
                perfectWorkExperiencePresenter.getWorkExperience(jsonStr, 0);

            }

            @Override
            public void OnCancelItemClick() {
                dialog.hide();
                // Closes the screen without submitting anything.
                PerfectWorkExperienceNewActivity.this.finish();
            }
        });
    }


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
        // Detaches the view attached in onCreate.
        perfectWorkExperiencePresenter.detachView();
    }

    @Override
    public void getPerfectWorkExperience(PerfectResumeResult baseResult) {
        hideProgressDialog();
        if (baseResult.getCode() == 1) {
            EventBus.getDefault().post(new EventMessage("perfect_persoanl_info"));
            // SPUtils.get returns an Object, so the stored value is cast to Integer; the prompt
            // events go out only when "is_release" is 0 and the submit came from the finish
            // button.
            if ((Integer) SPUtils.get("is_release", 0) == 0){
                if (!isSave) { //不是保存的才弹窗
                    if (baseResult.getData().getGet_gift_vip() == 1) {
                        EventBus.getDefault().post(new EventMessage("get_gift_vip"));
                    } else {
                        EventBus.getDefault().post(new EventMessage("create_perfect_persoanl_info"));
                    }
                }
            }
            if (isBack != 0) {
                UIUtils.intentActivity(MainActivity.class,null); //返回主页
            }
            // Marks the profile and resume as completed before notifying listeners and closing the
            // screen.
            SPUtils.put("base_perfect",1);
            SPUtils.put("is_resume",1);
            EventBus.getDefault().post(new EventMessage("perfect_info"));
            showMessage("提交成功");
            PerfectWorkExperienceNewActivity.this.finish();
        } else if (baseResult.getCode() == -5) {
            // Code -5 opens the token dialog instead of showing the server message.
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(baseResult.getMsg());
        }

    }

    /**
     * Set by the exit dialog and the finish button, and read by getPerfectWorkExperience to decide
     * whether prompt events are posted.
     */
    private boolean isSave = false;

    @Override
    public void onBackPressed() {
        // Back goes through the same exit dialog as the return button instead of closing directly.
        showEixtDialog();
    }

    @Override
    public void setProfileStatus(BaseResult baseResult) {
        // Code 0 shows nothing; -5 opens the token dialog, and any other code shows the server
        // message.
        if (baseResult.getCode() != 0) {
            if (baseResult.getCode() == -5) {
                DialogUtils.showTokenAccess(this);
            } else {
                showMessage(baseResult.getMsg());
            }
        }
    }
}
