/*
 * Shows one candidate's resume to the employer side and drives the hiring actions on it. Each
 * onResume asks the presenter for the detail, by account id when one was passed in and otherwise
 * by resume id, and getResumeDetailResult then rebuilds the whole screen from the response: an
 * online resume in the scroll view or, for attachment resumes, a PDF that is downloaded into app
 * storage with OkHttp and rendered in a PDFView. Clicks set clickType and call presenter actions
 * such as invite, pass, fail, offer, mark unsuitable, paid download and export, and the matching
 * view callbacks update the buttons and mostly call getDatas again so the next response redraws
 * the state. Download results come back to the main thread through a Handler, with message 1 for
 * failure and 2 for success. rid, resumeBean, jobList, fileUrl, file_name and cachePath are shared
 * across these callbacks, so most clicks assume a detail response has already arrived.
 */
package com.evrodex.genius.street.agent.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.google.gson.Gson;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.dialog.BzjTipsDialog;
import com.evrodex.genius.street.agent.dialog.CompanyAuthDialog;
import com.evrodex.genius.street.agent.dialog.SendOfferDialog;
import com.evrodex.genius.street.agent.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.agent.dialog.XypDownLoadResumeTipDialog;
import com.evrodex.genius.street.agent.dialog.XypMoneyTipsDialog;
import com.evrodex.genius.street.user.dialog.XypPermissionDialog;
import com.evrodex.genius.street.agent.tuim.MyImUtilAgent;
import com.evrodex.genius.street.agent.utils.UIUtils;
import com.evrodex.genius.street.agent.xyp_adapter.WorkExperienceAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.agent.xyp_model.HomeJobResult;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_model.JobrefreshResult;
import com.evrodex.genius.street.agent.xyp_model.ResumeDetailResult;
import com.evrodex.genius.street.agent.xyp_pop.SelJobPopWindow;
import com.evrodex.genius.street.agent.xyp_presenter.ResumeDetailPresenter;
import com.evrodex.genius.street.agent.xyp_pview.ResumeDetailView;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.dialog.PermissionDialog;
import com.evrodex.genius.street.user.model.SimpModle;
import com.evrodex.genius.street.utils.DateUtils;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.OpenFileUtil;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.widget.CircleImageView;
import com.shockwave.pdfium.PdfDocument;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomDefineMessage;
import com.tencent.qcloud.tuikit.tuichat.model.DeliveryEvent;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the ResumeDetailView for the presenter and as the PDFView page, load and error listener,
 * so every presenter reply and PDF event comes back into this one class.
 */
public class ResumeDetailActivity extends BaseAgentActivity implements ResumeDetailView, OnPageChangeListener,
        OnLoadCompleteListener, OnPageErrorListener {
    /**
     * Injected in onCreate and attached to this view there; it is detached in onDestroy, so
     * presenter calls are only made between those two points.
     */
    @Inject
    ResumeDetailPresenter detailPresenter;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.civ_cv_header)
    CircleImageView civ_cv_header;
    @BindView(R.id.tv_school_name)
    TextView tv_school_name;
    @BindView(R.id.tv_cv_name)
    TextView tv_cv_name;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    @BindView(R.id.iv_cxb)
    ImageView iv_cxb;
    @BindView(R.id.tv_cv_base_info)
    TextView tv_cv_base_info;
    @BindView(R.id.tv_cv_phone)
    TextView tv_cv_phone;
    @BindView(R.id.ll_email)
    LinearLayout ll_email;
    @BindView(R.id.tv_cv_email)
    TextView tv_cv_email;
    @BindView(R.id.tv_school_time)
    TextView tv_school_time;
    @BindView(R.id.tv_shool_desc)
    TextView tv_shool_desc;
    @BindView(R.id.tv_xueli)
    TextView tv_xueli;
    @BindView(R.id.tv_my_cv_modify_self_assessment)
    TextView tv_my_cv_modify_self_assessment;
    @BindView(R.id.tv_cv_location)
    TextView tv_cv_location;
    @BindView(R.id.tv_cv_job)
    TextView tv_cv_job;
    @BindView(R.id.tv_cv_wage)
    TextView tv_cv_wage;
    @BindView(R.id.tv_cv_job_type)
    TextView tv_cv_job_type;
    @BindView(R.id.tv_cv_industry)
    TextView tv_cv_industry;
    @BindView(R.id.tv_my_cv_modify_school_experience)
    TextView tv_my_cv_modify_school_experience;
    @BindView(R.id.tv_send_time)
    TextView tv_send_time;
    @BindView(R.id.tv_intention_job)
    TextView tv_intention_job;
    @BindView(R.id.tv_invite_status)
    TextView tv_invite_status;
    @BindView(R.id.tv_invite_time)
    TextView tv_invite_time;
    @BindView(R.id.rv_work_experience)
    RecyclerView rv_work_experience;
    @BindView(R.id.llStatus1)
    LinearLayout llStatus1;
    @BindView(R.id.llStatus2)
    LinearLayout llStatus2;
    @BindView(R.id.ll_download)
    LinearLayout ll_download;
    @BindView(R.id.ll_print)
    LinearLayout ll_print;
    @BindView(R.id.iv_print)
    ImageView iv_print;
    @BindView(R.id.ll_tips)
    LinearLayout ll_tips;
    @BindView(R.id.tv_icon)
    TextView tv_icon;
    @BindView(R.id.tv_load)
    TextView tv_load;
    @BindView(R.id.ll_mianshi)
    LinearLayout ll_mianshi;
    @BindView(R.id.tv_gono)
    TextView tv_gono;
    @BindView(R.id.tv_pass)
    TextView tv_pass;
    @BindView(R.id.tv_yaoqiu)
    TextView tv_yaoqiu;
    @BindView(R.id.tv_nolike)
    TextView tv_nolike;
    @BindView(R.id.ll_intention)
    LinearLayout ll_intention;
    @BindView(R.id.ll_invite_status)
    LinearLayout ll_invite_status;
    @BindView(R.id.ll_intention2)
    LinearLayout ll_intention2;
    @BindView(R.id.ll_invite_status2)
    LinearLayout ll_invite_status2;
    @BindView(R.id.tv_intention_job2)
    TextView tv_intention_job2;
    @BindView(R.id.tv_invite_status2)
    TextView tv_invite_status2;
    @BindView(R.id.tv_invite_time2)
    TextView tv_invite_time2;
    @BindView(R.id.tv_send_time2)
    TextView tv_send_time2;
    @BindView(R.id.tv_work_experience)
    TextView tv_work_experience;
    @BindView(R.id.ll_msg)
    LinearLayout ll_msg;
    @BindView(R.id.tv_tag_msg1)
    TextView tv_tag_msg1;
    @BindView(R.id.tv_tag_msg2)
    TextView tv_tag_msg2;
    @BindView(R.id.rlSizeTips)
    RelativeLayout rlSizeTips;
    @BindView(R.id.llMsg)
    LinearLayout llMsg;
    @BindView(R.id.tv_school_time2)
    TextView tv_school_time2;
    @BindView(R.id.tv_shool_desc2)
    TextView tv_shool_desc2;
    @BindView(R.id.tv_shcool_status)
    TextView tv_shcool_status;
    @BindView(R.id.ll_nomal)
    LinearLayout ll_nomal;
    @BindView(R.id.llPhone)
    LinearLayout llPhone;
    @BindView(R.id.llUserMsg)
    LinearLayout llUserMsg;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.iv_report)
    ImageView iv_report;
    @BindView(R.id.llTot)
    LinearLayout llTot;
    @BindView(R.id.tv_cv_phone2)
    TextView tv_cv_phone2;
    @BindView(R.id.rl_attach_resume)
    LinearLayout rl_attach_resume;
    @BindView(R.id.nsv_online)
    NestedScrollView nsv_online;
    @BindView(R.id.rl_pdf)
    RelativeLayout rl_pdf;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.ll_unAble)
    LinearLayout ll_unAble;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    /**
     * Jobs offered in the invite pop-up; empty until getJonListResult or getJobMangerResult fills
     * it, and the tv_yaoqiu and tv_tag_msg2 clicks fetch the list only while it is still empty.
     */
    private List<SimpModle> jobList = new ArrayList<>();
    /**
     * Set from the is_message extra; when true, getResumeDetailResult swaps the normal bottom bar
     * for the ll_msg tag buttons after laying out everything else.
     */
    private boolean isMessage;
    /**
     * root_id is the id used to request the detail, while rid is overwritten with the id from each
     * response and used for every action call; is_recommend is forwarded to the detail and export
     * requests, and is_chat_from picks how the invite message is sent.
     */
    private int rid, root_id, is_recommend, is_chat_from;
    /**
     * Job id from the intent as text; when non-empty it must parse as an integer, because getDatas
     * passes it through Integer.parseInt.
     */
    private String job_id;
    /**
     * Candidate account id from the intent; when it is non-empty, getDatas fetches by account id
     * instead of by resume id.
     */
    private String userAccid;
    /**
     * Copied from each detail response; 3 switches the pass button to a plain confirm dialog
     * instead of the offer dialog, and suppresses the offer-sent toast.
     */
    int job_type;
    private SendOfferDialog sendOfferDialog;
    private WorkExperienceAdapter workExperienceAdapter;
    private ResumeDetailResult.DataBean resumeBean;
    /**
     * Records which action button started the pending getResumeActionResult call: 3 for invite, 5
     * for pass or offer, 6 for fail; -1 until the first such click.
     */
    private int clickType = -1;
    /**
     * Hiring stage read from the response only when the resume is already downloaded; the
     * message-mode layout reads it too, so there it holds the last downloaded value or 0.
     */
    private int progress;
    /**
     * Set to 1 when the chat screen started from here returns result code 100.
     */
    private int isBackChat = 0;
    private int downloadType = 0;

    /**
     * Remote path of the attachment PDF, stored by getResumeDetailResult and read by download,
     * isExit, downFile and onActivityResult.
     */
    private String fileUrl;//pdf文件链接

    /**
     * Sets up the screen once: binds the layout, injects and attaches the presenter, reads the
     * launch extras and prepares the work-experience list; the actual data load waits for
     * onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_detail);
        // Injection must run before attachView on the next line, otherwise detailPresenter is
        // still null.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        detailPresenter.attachView(this);
        ll_print.setVisibility(View.VISIBLE);
        tv_page_name.setText("简历详情");
        // Starts in the loading state; the detail response is what fills the page.
        setPageState(PageState.LOADING);
        isMessage = getIntent().getBooleanExtra("is_message", false);
        userAccid = getIntent().getStringExtra("user_accid");
        rid = getIntent().getIntExtra("rid", 0);
        is_recommend = getIntent().getIntExtra("is_recommend", 0);
        is_chat_from = getIntent().getIntExtra("is_chat_from", 0);
        job_id = getIntent().getStringExtra("job_id");
        // Both ids start equal; they diverge once a response reports a different id in rid, and
        // meet again after a successful paid download.
        root_id = rid;
        RDZLog.i("简历id:" + rid);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_work_experience.setLayoutManager(linearLayoutManager);
        // The adapter starts with no data and is filled later through updateListView when the
        // response has real work entries.
        workExperienceAdapter = new WorkExperienceAdapter(null);
        rv_work_experience.setAdapter(workExperienceAdapter);
    }

    /**
     * Reloading on every resume means returning from a chat, job or progress screen shows the
     * latest stage without extra wiring.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getDatas();
    }

    /**
     * Chooses the request by what the intent supplied: resume id with the recommend flag, or
     * account id with the job id; either reply arrives in getResumeDetailResult.
     */
    public void getDatas() {
        if (TextUtils.isEmpty(userAccid)) {
            detailPresenter.getResumeDetail(root_id, is_recommend);
        } else {
            // A missing job id becomes 0; a non-numeric one would throw NumberFormatException
            // here.
            detailPresenter.getResumeDetailByAccid(userAccid, !TextUtils.isEmpty(job_id) ? Integer.parseInt(job_id) : 0);
        }
    }

    //性别
    private int getImgId(String sex) {
        // Maps the sex code to the placeholder avatar: "1" gives the male icon, "2" the female
        // icon, and anything else, including "0" or an empty string, the default icon.
        if ("1".equals(sex)) {
            return R.mipmap.male;
        } else if ("2".equals(sex)) {
            return R.mipmap.female;
        } else {
            return R.mipmap.default_icon;
        }
    }

    /**
     * Local file name for the PDF, set by downFile just before the request and read by saveFile on
     * the OkHttp thread to name the saved file.
     */
    private String file_name = null;
    /**
     * Request code checked in onActivityResult to retry the PDF load after a successful result.
     */
    private static final int GET_INTERNAL_STORAGE_SETTINGS = 17;
    /**
     * Created on the main thread, so handleMessage runs there; this lets the OkHttp callbacks hand
     * their result to code that touches views and finishes the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            hideProgressDialog();
            // 1 means the download or save failed and the screen is closed after a toast; 2 means
            // a local copy is ready and showFile renders it.
            switch (msg.what) {
                case 1://下载简历失败
                    ll_unAble.setVisibility(View.GONE);
                    ToastUtil.Show(ResumeDetailActivity.this, "加载文件失败，请重试！", ToastUtil.Type.ERROR).show();
                    // The attachment is the only content shown in this mode, so a failed download
                    // leaves nothing to show and the screen closes.
                    finish();
                    break;
                case 2://下载简历成功
                    hideProgressDialog();
                    showFile();
                    break;
            }
        }
    };

    /**
     * Rebuilds the whole page from one detail response; on code 1 it picks online or attachment
     * view, fills the profile, then sets the action bar from the download flag, the stage in
     * progress, message mode and client type, in that order, each later block overriding
     * visibility set by an earlier one.
     */
    @Override
    public void getResumeDetailResult(ResumeDetailResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            // Download type 2 marks an attachment resume: the online scroll view is hidden and the
            // PDF area shown instead.
            if (result.getData().getResume_down_type() == 2) {
                nsv_online.setVisibility(View.GONE);
                rl_attach_resume.setVisibility(View.VISIBLE);
                // A null attachment object or an empty path leaves nothing to open, so the screen
                // shows a message and closes before any field is filled.
                if (result.getData().getAttach_resume_json() == null || TextUtils.isEmpty(result.getData().getAttach_resume_json().getPath())) {
                    showMessage("附件简历不存在");
                    finish();
                    return;
                }
                // Only a lower-case or upper-case .pdf ending is accepted; a path ending in .Pdf
                // or .docx goes to the unsupported branch and closes the screen.
                if (result.getData().getAttach_resume_json().getPath().endsWith(".pdf") || result.getData().getAttach_resume_json().getPath().endsWith(".PDF")) {
                    rl_pdf.setVisibility(View.VISIBLE);
                    fileUrl = result.getData().getAttach_resume_json().getPath();
                    // Because onResume reloads the detail each time, this skips a second download
                    // when this instance has already saved and rendered the file; on the first
                    // response cachePath is null, isExit returns false, the spinner shows and
                    // download runs after 700 ms.
                    if (isExit(fileUrl) && isPdfLoadComplete) {
                        ll_progress.setVisibility(View.GONE);
                    } else {
                        // Shows the spinner and hides the error view before the delayed download
                        // so the user sees loading instead of a stale failure.
                        ll_progress.setVisibility(View.VISIBLE);
                        ll_unAble.setVisibility(View.GONE);
                        /**延时加载*/
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                download();
                            }
                        }, 700);
                    }
                } else {
                    // finish() does not end this method, so the profile fields below are still
                    // filled while the activity closes.
                    showMessage("附件简历类型错误，不支持查看");
                    finish();
                }
            } else {
                // Online resumes use the scroll view only; the attachment area stays hidden.
                nsv_online.setVisibility(View.VISIBLE);
                rl_attach_resume.setVisibility(View.GONE);
            }
            // Kept as a field so click handlers, the invite pop-up and the chat messages can read
            // the same response later.
            resumeBean = result.getData();
            // rid takes the id from the response, which may differ from the id that was requested;
            // all later action calls use this value.
            rid = resumeBean.getId();
            job_type = resumeBean.getJob_type();
            // The sex value is turned into a string so getImgId can pick the placeholder while the
            // avatar URL loads.
            GlideDisplay.display(this, civ_cv_header, resumeBean.getAvatar(),
                    getImgId(resumeBean.getSex() + ""));
            tv_cv_name.setText(resumeBean.getNickname());
            // The phone row is hidden here and shown again only for client type 5 at the end of
            // this method.
            llPhone.setVisibility(View.GONE);
            // Builds the one-line summary by joining parts with "  |  ": for age "23", sex 1, city
            // A, major B and no education it becomes "23岁  |  男  |  A  |  B"; without an age it
            // starts at the sex.
            String baseInfoStr = "";
            // Any sex value other than 1 is labelled female here, including 0, unlike the avatar
            // placeholder which uses a default icon.
            String sexStr = "女";
            if (resumeBean.getSex() == 1) {
                sexStr = "男";
            }
            String ageStr = "";
            if (!TextUtils.isEmpty(resumeBean.getAge())) {
                ageStr = resumeBean.getAge() + "岁";
            }
            // The sex part is always present, so baseInfoStr is never empty after this and the
            // city, major and education checks below always append.
            if (!TextUtils.isEmpty(ageStr)) {
                baseInfoStr = ageStr + "  |  " + sexStr;
            } else {
                baseInfoStr = sexStr;
            }
            // The honesty badge takes priority: when it is shown the VIP badge is hidden even if
            // is_vip is 1.
            if (resumeBean.getIs_honesty() == 1) {
                iv_cxb.setVisibility(View.VISIBLE);
                iv_vip.setVisibility(View.GONE);
            } else {
                iv_cxb.setVisibility(View.GONE);
                if (resumeBean.getIs_vip() == 1) {
                    iv_vip.setVisibility(View.VISIBLE);
                } else {
                    iv_vip.setVisibility(View.GONE);
                }
            }
            if (!TextUtils.isEmpty(resumeBean.getCity_name())) {
                if (!TextUtils.isEmpty(baseInfoStr)) {
                    baseInfoStr += "  |  " + resumeBean.getCity_name();
                } else {
                    baseInfoStr = resumeBean.getCity_name();
                }
            }
            if (!TextUtils.isEmpty(resumeBean.getMajor())) {
                if (!TextUtils.isEmpty(baseInfoStr)) {
                    baseInfoStr += "  |  " + resumeBean.getMajor();
                } else {
                    baseInfoStr = resumeBean.getMajor();
                }
            }
            if (!TextUtils.isEmpty(resumeBean.getEducation())) {
                if (!TextUtils.isEmpty(baseInfoStr)) {
                    baseInfoStr += "  |  " + resumeBean.getEducation();
                } else {
                    baseInfoStr = resumeBean.getEducation();
                }
            }
            // The summary is overwritten with just the age for client type 5 near the end of this
            // method.
            tv_cv_base_info.setText(baseInfoStr);
            tv_cv_phone.setText(resumeBean.getMobile());
            if (!TextUtils.isEmpty(resumeBean.getEmail())) {
                ll_email.setVisibility(View.VISIBLE);
                tv_cv_email.setText(resumeBean.getEmail());
            } else {
                ll_email.setVisibility(View.GONE);
            }
            // The same period and major go to both layouts, the card with and the card without the
            // download bar, so either one is correct when shown.
            tv_school_time.setText(resumeBean.getSchool_start() + " 至 " + resumeBean.getSchool_end());
            tv_school_time2.setText(resumeBean.getSchool_start() + " 至 " + resumeBean.getSchool_end());
            tv_shool_desc.setText(resumeBean.getMajor());
            tv_shool_desc2.setText(resumeBean.getMajor());
            tv_xueli.setText(resumeBean.getEducation());
            tv_my_cv_modify_self_assessment.setText(resumeBean.getEvaluate());
            tv_cv_location.setText(resumeBean.getIntention_city_name());
            tv_cv_job.setText(resumeBean.getIntention_job());
            tv_cv_wage.setText(resumeBean.getIntention_salary());
            String intention_type_str = "";
            // Only 1 is full-time; every other intention type, including 0, is shown as
            // internship.
            if (resumeBean.getIntention_type() == 1) {
                intention_type_str = "全职";
            } else {
                intention_type_str = "实习";
            }
            tv_cv_job_type.setText(intention_type_str);
            // The regex escape matches a literal pipe and the escaped replacement inserts one back
            // with spaces, so "A|B|C" is shown as "A | B | C"; an empty category shows nothing.
            tv_cv_industry.setText(!TextUtils.isEmpty(resumeBean.getIntention_category()) ?
                    resumeBean.getIntention_category().replaceAll("\\|", " \\| ") : "");
            if (!TextUtils.isEmpty(resumeBean.getSchool_suffer())) {
                tv_my_cv_modify_school_experience.setText(resumeBean.getSchool_suffer());
            } else {
                tv_my_cv_modify_school_experience.setText("暂无在校经历");
            }
            // The delivered-job rows appear only when the response names a job and type is 1; both
            // rows are hidden again below if the resume is not yet downloaded.
            if (resumeBean.getJob_id() != 0 && resumeBean.getType() == 1) {
                ll_intention.setVisibility(View.VISIBLE);
                ll_intention2.setVisibility(View.VISIBLE);
                tv_send_time.setText("对方于 " + resumeBean.getSend_time() + " 投递岗位：");
                tv_send_time2.setText("对方于 " + resumeBean.getSend_time() + " 投递岗位：");
                tv_intention_job.setText(resumeBean.getJob_name());
                tv_intention_job2.setText(resumeBean.getJob_name());
            } else {
                ll_intention2.setVisibility(View.GONE);
            }
            // A null or empty list, or a list of one entry with no company name, counts as no
            // experience and shows the placeholder text instead of the list.
            if (resumeBean.getWork_suffer() != null && resumeBean.getWork_suffer().size() > 0) {
                if (resumeBean.getWork_suffer().size() == 1 && TextUtils.isEmpty(resumeBean.getWork_suffer().get(0).getCompany_name())) {
                    rv_work_experience.setVisibility(View.GONE);
                    tv_work_experience.setVisibility(View.VISIBLE);
                } else {
                    tv_work_experience.setVisibility(View.GONE);
                    rv_work_experience.setVisibility(View.VISIBLE);
                    workExperienceAdapter.updateListView(resumeBean.getWork_suffer());
                }
            } else {
                rv_work_experience.setVisibility(View.GONE);
                tv_work_experience.setVisibility(View.VISIBLE);
            }
            // Defaults for the normal layout; client type 5 reverses these two at the end.
            llTot.setVisibility(View.GONE);
            llMsg.setVisibility(View.VISIBLE);
            // With an end date, a non-negative DateUtils.timeCompare result shows the graduated
            // label and a negative one the studying label; with no end date the label is cleared.
            if (!TextUtils.isEmpty(resumeBean.getSchool_end())) {
                if (DateUtils.timeCompare(resumeBean.getSchool_end()) >= 0) {
                    tv_shcool_status.setText("已毕业");
                } else {
                    tv_shcool_status.setText("在读");
                }
            } else {
                tv_shcool_status.setText("");
            }
            // Hidden by default and shown only in message mode further down.
            ll_msg.setVisibility(View.GONE);
            // is_download 0 means the resume is still locked: the coin price, download bar and
            // size tips are shown, printing and all stage rows are hidden, and the school line
            // also carries the education level.
            if (resumeBean.getIs_download() == 0) {
                tv_icon.setText(resumeBean.getUse_coin() + "人才币");
                tv_load.setText("下载简历（" + resumeBean.getUse_coin() + "人才币）");
                tv_icon.setVisibility(View.VISIBLE);
                ll_download.setVisibility(View.VISIBLE);
                iv_print.setVisibility(View.GONE);
                ll_tips.setVisibility(View.VISIBLE);
                ll_intention.setVisibility(View.GONE);
                ll_intention2.setVisibility(View.GONE);
                ll_invite_status.setVisibility(View.GONE);
                ll_invite_status2.setVisibility(View.GONE);
                llStatus1.setVisibility(View.VISIBLE);
                llStatus2.setVisibility(View.GONE);
                rlSizeTips.setVisibility(View.VISIBLE);
                // Education is appended here only in the locked layout; the downloaded layout
                // shows it in its own row.
                tv_school_name.setText(resumeBean.getSchool() + "      " + resumeBean.getEducation());
            } else {
                // Downloaded resumes get printing and the stage-driven buttons; progress is read
                // only in this branch.
                rlSizeTips.setVisibility(View.GONE);
                tv_school_name.setText(resumeBean.getSchool());
                llStatus1.setVisibility(View.GONE);
                llStatus2.setVisibility(View.VISIBLE);
                ll_download.setVisibility(View.GONE);
                iv_print.setVisibility(View.VISIBLE);
                tv_icon.setVisibility(View.GONE);
                ll_tips.setVisibility(View.GONE);
                ll_nomal.setVisibility(View.VISIBLE);
                // Each stage below is a separate if on the same value, so only the block for the
                // current stage runs; stages without a block, such as 2 or 7, keep the default
                // ll_nomal bar.
                progress = resumeBean.getProcess();
                ll_invite_status.setVisibility(View.GONE);
                ll_invite_status2.setVisibility(View.GONE);
                // Stage 1 only relabels the invite button; the rest of the default bar stays as it
                // is.
                if (progress == 1) {
                    tv_yaoqiu.setText("邀请面试");
                }
                // Stage 3 is an invited interview: the interview bar and status rows appear, the
                // status text and colour follow invite_status 0, 1 or 2, and for status 2 both
                // pass and fail buttons are hidden.
                if (progress == 3) {
                    ll_mianshi.setVisibility(View.VISIBLE);
                    ll_nomal.setVisibility(View.GONE);
                    ll_invite_status.setVisibility(View.VISIBLE);
                    ll_invite_status2.setVisibility(View.VISIBLE);
                    tv_invite_time.setText(resumeBean.getInterview_time() + "面试");
                    tv_invite_time2.setText(resumeBean.getInterview_time() + "面试");
                    if (resumeBean.getInvite_status() == 0) {
                        tv_invite_status.setText("待接受面试邀请");
                        tv_invite_status.setTextColor(Color.parseColor("#EE8337"));
                        tv_invite_status2.setText("待接受面试邀请");
                        tv_invite_status2.setTextColor(Color.parseColor("#EE8337"));
                        tv_pass.setVisibility(View.VISIBLE);
                        tv_gono.setVisibility(View.VISIBLE);
                    } else if (resumeBean.getInvite_status() == 1) {
                        tv_invite_status.setText("已接受面试邀请");
                        tv_invite_status.setTextColor(Color.parseColor("#55CA50"));
                        tv_invite_status2.setText("已接受面试邀请");
                        tv_invite_status2.setTextColor(Color.parseColor("#55CA50"));
                        tv_pass.setVisibility(View.VISIBLE);
                        tv_gono.setVisibility(View.VISIBLE);
                    } else if (resumeBean.getInvite_status() == 2) {
                        tv_invite_status.setText("已拒绝面试邀请");
                        tv_invite_status.setTextColor(Color.parseColor("#F4514A"));
                        tv_invite_status2.setText("已拒绝面试邀请");
                        tv_invite_status2.setTextColor(Color.parseColor("#F4514A"));
                        tv_pass.setVisibility(View.GONE);
                        tv_gono.setVisibility(View.GONE);
                    }
                }
                // Stage 4 greys out and disables the unsuitable and invite buttons so neither can
                // be sent again.
                if (progress == 4) {
                    tv_nolike.setEnabled(false);
                    tv_nolike.setTextColor(getResources().getColor(R.color.white));
                    tv_nolike.setBackground(getResources().getDrawable(R.drawable.shape_gary_all5));
                    tv_yaoqiu.setEnabled(false);
                    tv_yaoqiu.setTextColor(getResources().getColor(R.color.white));
                    tv_yaoqiu.setBackground(getResources().getDrawable(R.drawable.shape_gary_all5));
                }
                // Stage 5 shows the interview bar with the pass button greyed; job type 3 shows
                // the interview time with a passed status, any other type shows the offer time
                // with an offer-pending status.
                if (progress == 5) {
                    ll_nomal.setVisibility(View.GONE);
                    ll_mianshi.setVisibility(View.VISIBLE);
                    tv_gono.setEnabled(false);
                    tv_gono.setTextColor(getResources().getColor(R.color.white));
                    tv_gono.setBackground(getResources().getDrawable(R.drawable.shape_gary_all5));
                    tv_pass.setVisibility(View.GONE);
                    tv_gono.setVisibility(View.VISIBLE);
                    tv_gono.setText("面试已通过");
                    if (resumeBean.getJob_type() == 3) {
                        ll_invite_status.setVisibility(View.VISIBLE);
                        ll_invite_status2.setVisibility(View.VISIBLE);
                        tv_invite_time.setText(resumeBean.getInterview_time() + "面试");
                        tv_invite_time2.setText(resumeBean.getInterview_time() + "面试");
                        tv_invite_status.setText("面试已通过");
                        tv_invite_status2.setText("面试已通过");
                        tv_invite_status.setTextColor(Color.parseColor("#55CA50"));
                        tv_invite_status2.setTextColor(Color.parseColor("#55CA50"));
                    } else {
                        ll_invite_status.setVisibility(View.VISIBLE);
                        ll_invite_status2.setVisibility(View.VISIBLE);
                        tv_invite_time.setText(resumeBean.getOffer_deal_time());
                        tv_invite_time2.setText(resumeBean.getOffer_deal_time());
                        tv_invite_status.setText("待接受offer");
                        tv_invite_status.setTextColor(Color.parseColor("#EE8337"));
                        tv_invite_status2.setText("待接受offer");
                        tv_invite_status2.setTextColor(Color.parseColor("#EE8337"));
                    }
                }
                // Stage 8 is laid out like stage 5, but for types other than 3 the status and
                // button read as offer accepted.
                if (progress == 8) {
                    ll_nomal.setVisibility(View.GONE);
                    ll_mianshi.setVisibility(View.VISIBLE);
                    tv_gono.setEnabled(false);
                    tv_gono.setTextColor(getResources().getColor(R.color.white));
                    tv_gono.setBackground(getResources().getDrawable(R.drawable.shape_gary_all5));
                    tv_pass.setVisibility(View.GONE);
                    tv_gono.setVisibility(View.VISIBLE);
                    tv_gono.setText("面试已通过");
                    if (resumeBean.getJob_type() == 3) {
                        ll_invite_status.setVisibility(View.VISIBLE);
                        ll_invite_status2.setVisibility(View.VISIBLE);
                        tv_invite_time.setText(resumeBean.getInterview_time() + "面试");
                        tv_invite_time2.setText(resumeBean.getInterview_time() + "面试");
                        tv_invite_status.setText("面试已通过");
                        tv_invite_status2.setText("面试已通过");
                        tv_invite_status.setTextColor(Color.parseColor("#55CA50"));
                        tv_invite_status2.setTextColor(Color.parseColor("#55CA50"));
                    } else {
                        ll_invite_status.setVisibility(View.VISIBLE);
                        ll_invite_status2.setVisibility(View.VISIBLE);
                        tv_invite_time.setText(resumeBean.getOffer_deal_time());
                        tv_invite_time2.setText(resumeBean.getOffer_deal_time());
                        tv_invite_status.setText("已接受offer");
                        tv_invite_status.setTextColor(Color.parseColor("#55CA50"));
                        tv_invite_status2.setText("已接受offer");
                        tv_invite_status2.setTextColor(Color.parseColor("#55CA50"));
                        tv_gono.setText("已接受offer");
                    }
                }
                // Stage 9 is laid out like stage 5, but for types other than 3 the status and
                // button read as offer given up, in the declined colour.
                if (progress == 9) {
                    ll_nomal.setVisibility(View.GONE);
                    ll_mianshi.setVisibility(View.VISIBLE);
                    tv_gono.setEnabled(false);
                    tv_gono.setTextColor(getResources().getColor(R.color.white));
                    tv_gono.setBackground(getResources().getDrawable(R.drawable.shape_gary_all5));
                    tv_pass.setVisibility(View.GONE);
                    tv_gono.setVisibility(View.VISIBLE);
                    tv_gono.setText("面试已通过");
                    if (resumeBean.getJob_type() == 3) {
                        ll_invite_status.setVisibility(View.VISIBLE);
                        ll_invite_status2.setVisibility(View.VISIBLE);
                        tv_invite_time.setText(resumeBean.getInterview_time() + "面试");
                        tv_invite_time2.setText(resumeBean.getInterview_time() + "面试");
                        tv_invite_status.setText("面试已通过");
                        tv_invite_status2.setText("面试已通过");
                        tv_invite_status.setTextColor(Color.parseColor("#55CA50"));
                        tv_invite_status2.setTextColor(Color.parseColor("#55CA50"));
                    } else {
                        ll_invite_status.setVisibility(View.VISIBLE);
                        ll_invite_status2.setVisibility(View.VISIBLE);
                        tv_invite_time.setText(resumeBean.getOffer_deal_time());
                        tv_invite_time2.setText(resumeBean.getOffer_deal_time());
                        tv_invite_status.setText("已放弃offer");
                        tv_invite_status.setTextColor(Color.parseColor("#F4514A"));
                        tv_invite_status2.setText("已放弃offer");
                        tv_invite_status2.setTextColor(Color.parseColor("#F4514A"));
                        tv_gono.setText("已放弃offer");
                    }
                }
                // Stage 6 hides the pass button and shows a disabled, grey fail button labelled as
                // interview not passed.
                if (progress == 6) {
                    ll_nomal.setVisibility(View.GONE);
                    ll_mianshi.setVisibility(View.VISIBLE);
                    tv_pass.setEnabled(false);
                    tv_pass.setTextColor(getResources().getColor(R.color.white));
                    tv_pass.setBackground(getResources().getDrawable(R.drawable.shape_gary_all5));
                    tv_pass.setVisibility(View.VISIBLE);
                    tv_gono.setVisibility(View.GONE);
                    tv_pass.setText("面试未通过");
                    tv_pass.setTextColor(getResources().getColor(R.color.white));
                    tv_pass.setBackgroundColor(getResources().getColor(R.color.color_c4c4c4));
                }
            }
            // Message mode runs after the download block and overrides it: the download bar, tips
            // and normal bar are hidden, printing is allowed and the tag buttons are shown, then
            // the stage blocks below put back the interview bar where a stage calls for it.
            if (isMessage) {
                ll_download.setVisibility(View.GONE);
                iv_print.setVisibility(View.VISIBLE);
                ll_mianshi.setVisibility(View.GONE);
                ll_nomal.setVisibility(View.GONE);
                ll_tips.setVisibility(View.GONE);
                ll_msg.setVisibility(View.VISIBLE);
                // Stage 3 in message mode swaps the tag buttons for the interview bar.
                if (progress == 3) {
                    ll_msg.setVisibility(View.GONE);
                    ll_mianshi.setVisibility(View.VISIBLE);
                    ll_nomal.setVisibility(View.GONE);
                }
                // Stage 4 in message mode keeps the tag bar but leaves only a disabled unsuitable
                // label.
                if (progress == 4) {
                    tv_tag_msg1.setEnabled(false);
                    tv_tag_msg2.setEnabled(false);
                    tv_tag_msg2.setVisibility(View.GONE);
                    tv_tag_msg1.setText("简历不合适");
                    tv_tag_msg1.setTextColor(getResources().getColor(R.color.white));
                    tv_tag_msg1.setBackground(getResources().getDrawable(R.drawable.shape_gary_all5));
                }
                // The stage 5, 8, 9 and 6 blocks in message mode repeat the downloaded layouts,
                // and also hide the tag bar for 5 and 6.
                if (progress == 5) {
                    ll_msg.setVisibility(View.GONE);
                    ll_nomal.setVisibility(View.GONE);
                    ll_mianshi.setVisibility(View.VISIBLE);
                    tv_gono.setEnabled(false);
                    tv_gono.setTextColor(getResources().getColor(R.color.white));
                    tv_gono.setBackground(getResources().getDrawable(R.drawable.shape_gary_all5));
                    tv_pass.setVisibility(View.GONE);
                    tv_gono.setVisibility(View.VISIBLE);
                    tv_gono.setText("面试已通过");
                    if (resumeBean.getJob_type() == 3) {
                        ll_invite_status.setVisibility(View.VISIBLE);
                        ll_invite_status2.setVisibility(View.VISIBLE);
                        tv_invite_time.setText(resumeBean.getInterview_time() + "面试");
                        tv_invite_time2.setText(resumeBean.getInterview_time() + "面试");
                        tv_invite_status.setText("面试已通过");
                        tv_invite_status2.setText("面试已通过");
                        tv_invite_status.setTextColor(Color.parseColor("#55CA50"));
                        tv_invite_status2.setTextColor(Color.parseColor("#55CA50"));
                    } else {
                        ll_invite_status.setVisibility(View.VISIBLE);
                        ll_invite_status2.setVisibility(View.VISIBLE);
                        tv_invite_time.setText(resumeBean.getOffer_deal_time());
                        tv_invite_time2.setText(resumeBean.getOffer_deal_time());
                        tv_invite_status.setText("待接受offer");
                        tv_invite_status.setTextColor(Color.parseColor("#EE8337"));
                        tv_invite_status2.setText("待接受offer");
                        tv_invite_status2.setTextColor(Color.parseColor("#EE8337"));
                    }
                }
                // Unlike the others, this block shows both status rows before the job-type check,
                // so they are visible for either type.
                if (progress == 8) {
                    ll_nomal.setVisibility(View.GONE);
                    ll_mianshi.setVisibility(View.VISIBLE);
                    tv_gono.setEnabled(false);
                    tv_gono.setTextColor(getResources().getColor(R.color.white));
                    tv_gono.setBackground(getResources().getDrawable(R.drawable.shape_gary_all5));
                    tv_pass.setVisibility(View.GONE);
                    tv_gono.setVisibility(View.VISIBLE);
                    tv_gono.setText("面试已通过");
                    ll_invite_status.setVisibility(View.VISIBLE);
                    ll_invite_status2.setVisibility(View.VISIBLE);
                    if (resumeBean.getJob_type() == 3) {
                        ll_invite_status.setVisibility(View.VISIBLE);
                        ll_invite_status2.setVisibility(View.VISIBLE);
                        tv_invite_time.setText(resumeBean.getInterview_time() + "面试");
                        tv_invite_time2.setText(resumeBean.getInterview_time() + "面试");
                        tv_invite_status.setText("面试已通过");
                        tv_invite_status2.setText("面试已通过");
                        tv_invite_status.setTextColor(Color.parseColor("#55CA50"));
                        tv_invite_status2.setTextColor(Color.parseColor("#55CA50"));
                    } else {
                        tv_invite_time.setText(resumeBean.getOffer_deal_time());
                        tv_invite_time2.setText(resumeBean.getOffer_deal_time());
                        tv_invite_status.setText("已接受offer");
                        tv_invite_status.setTextColor(Color.parseColor("#55CA50"));
                        tv_invite_status2.setText("已接受offer");
                        tv_invite_status2.setTextColor(Color.parseColor("#55CA50"));
                        tv_gono.setText("已接受offer");
                    }
                }
                if (progress == 9) {
                    ll_nomal.setVisibility(View.GONE);
                    ll_mianshi.setVisibility(View.VISIBLE);
                    tv_gono.setEnabled(false);
                    tv_gono.setTextColor(getResources().getColor(R.color.white));
                    tv_gono.setBackground(getResources().getDrawable(R.drawable.shape_gary_all5));
                    tv_pass.setVisibility(View.GONE);
                    tv_gono.setVisibility(View.VISIBLE);
                    tv_gono.setText("面试已通过");
                    if (resumeBean.getJob_type() == 3) {
                        ll_invite_status.setVisibility(View.VISIBLE);
                        ll_invite_status2.setVisibility(View.VISIBLE);
                        tv_invite_time.setText(resumeBean.getInterview_time() + "面试");
                        tv_invite_time2.setText(resumeBean.getInterview_time() + "面试");
                        tv_invite_status.setText("面试已通过");
                        tv_invite_status2.setText("面试已通过");
                        tv_invite_status.setTextColor(Color.parseColor("#55CA50"));
                        tv_invite_status2.setTextColor(Color.parseColor("#55CA50"));
                    } else {
                        ll_invite_status.setVisibility(View.VISIBLE);
                        ll_invite_status2.setVisibility(View.VISIBLE);
                        tv_invite_time.setText(resumeBean.getOffer_deal_time());
                        tv_invite_time2.setText(resumeBean.getOffer_deal_time());
                        tv_invite_status.setText("已放弃offer");
                        tv_invite_status.setTextColor(Color.parseColor("#F4514A"));
                        tv_invite_status2.setText("已放弃offer");
                        tv_invite_status2.setTextColor(Color.parseColor("#F4514A"));
                        tv_gono.setText("已放弃offer");
                    }
                }
                if (progress == 6) {
                    ll_msg.setVisibility(View.GONE);
                    ll_nomal.setVisibility(View.GONE);
                    ll_mianshi.setVisibility(View.VISIBLE);
                    tv_pass.setEnabled(false);
                    tv_pass.setTextColor(getResources().getColor(R.color.white));
                    tv_pass.setBackground(getResources().getDrawable(R.drawable.shape_gary_all5));
                    tv_pass.setVisibility(View.VISIBLE);
                    tv_gono.setVisibility(View.GONE);
                    tv_pass.setText("面试未通过");
                    tv_pass.setTextColor(getResources().getColor(R.color.white));
                    tv_pass.setBackgroundColor(getResources().getColor(R.color.color_c4c4c4));
                }
            }
            // Client type 5 gets a compact layout: the message and tips areas are hidden, the
            // phone row is shown and the summary is cut down to the age alone.
            if (resumeBean.getClient_type() == 5) {
                rlSizeTips.setVisibility(View.GONE);
                ll_tips.setVisibility(View.GONE);
                llMsg.setVisibility(View.GONE);
                llUserMsg.setVisibility(View.GONE);
                llTot.setVisibility(View.VISIBLE);
                llPhone.setVisibility(View.VISIBLE);
                tv_cv_base_info.setText(resumeBean.getAge() + "岁");
                tv_cv_phone2.setText(resumeBean.getMobile());
            }
        } else {
            // On any non-1 code the server message is shown; the screen closes only when that
            // message contains the Chinese for "does not exist", and stays open for other errors.
            showMessage(result.getMsg());
            if (!TextUtils.isEmpty(result.getMsg()) && result.getMsg().contains("不存在")) {
                this.finish();
            }
        }
    }

    /**
     * One handler for every bound button; most branches read resumeBean, so they assume a detail
     * response has arrived before the click.
     */
    @OnClick({R.id.iv_print, R.id.imgPhone, R.id.llPhoneTop, R.id.iv_report, R.id.civ_cv_header,
            R.id.tv_yaoqiu, R.id.ll_invite_status, R.id.ll_invite_status2,
            R.id.ll_intention, R.id.tv_gono, R.id.tv_nolike, R.id.tv_pass, R.id.tv_load,
            R.id.ll_intention2, R.id.tv_tag_msg2, R.id.tv_tag_msg1, R.id.tv_chat,
            R.id.tv_chat2, R.id.tv_chat3, R.id.tv_chat4})
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            // The phone icon dials the number shown in tv_cv_phone without any lock check.
            case R.id.imgPhone:
                DialogUtils.showPhoneAccess(ResumeDetailActivity.this, "拨打电话", tv_cv_phone.getText().toString());
                break;
            case R.id.llPhoneTop:
                // The top phone row dials only when the download button or its bar is hidden,
                // which is the case for downloaded resumes and in message mode.
                if (tv_load.getVisibility() == View.GONE || ll_download.getVisibility() == View.GONE)
                    DialogUtils.showPhoneAccess(ResumeDetailActivity.this, "拨打电话", tv_cv_phone.getText().toString());
                break;
            case R.id.civ_cv_header:
                // Opens the full-screen viewer with a one-item list at position 0; no avatar means
                // no viewer.
                if (resumeBean != null) {
                    if (!TextUtils.isEmpty(resumeBean.getAvatar())) {
                        List<String> list = new ArrayList<>();
                        list.add(resumeBean.getAvatar());
                        bundle = new Bundle();
                        bundle.putStringArrayList("image_urls", (ArrayList<String>) list);
                        bundle.putInt("position", 0);
                        UIUtils.intentActivity(SeeImageAgentActivity.class, bundle);
                    }
                }
                break;
            case R.id.iv_print:
                // Export needs write storage permission; without it the explanation dialog asks
                // first and its OK button requests the permission with code 1750, which
                // onRequestPermissionsResult turns back into the export call.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    XypPermissionDialog permissionDialog = new XypPermissionDialog(this);
                    permissionDialog.setTitle(getResources().getString(R.string.permisson_title_file));
                    permissionDialog.setContent("用于下载简历。为实现上述功能，将收集您在上述场景中的图片。 若您拒绝，将影响上述功能的使用，但不会影响基本功能使用。");
                    permissionDialog.setOnItemClickListener(new XypPermissionDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick() {
                            ActivityCompat.requestPermissions(ResumeDetailActivity.this,
                                    BASIC_PERMISSIONS,
                                    BASIC_PERMISSION_REQUEST_CODE);
                        }

                        @Override
                        public void OnCancelItemClick() {

                        }
                    });
                } else {
                    // The progress dialog stays up until printResult hides it, which also opens
                    // the returned file path.
                    showProgressDialog();
                    detailPresenter.expordTel(this, resumeBean.getNickname(), resumeBean.getId(), is_recommend);
                }
                break;
            case R.id.iv_report:
                bundle = new Bundle();
                // The feedback screen receives the candidate's user id under the job_id key.
                bundle.putString("job_id", "" + resumeBean.getUser_id());
                UIUtils.intentActivity(FeedbackAgentActivity.class, bundle, this);
                break;
            case R.id.tv_gono://发去offer
                String userName = (String) SPUtils.get("userName", "");
                // For job type 3 passing is a plain confirmation sent as action 5; for other types
                // the offer dialog collects a message that is sent with the same action code.
                if (job_type == 3) {
                    TwoButtonNotTitleDialog confirmPassDialog = new TwoButtonNotTitleDialog(this);
                    confirmPassDialog.setContent(resumeBean.getNickname() + "确认面试通过吗？");
                    confirmPassDialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick() {
                            showProgressDialog();
                            // clickType is set before the request so getResumeActionResult knows
                            // which buttons to grey out.
                            clickType = 5;
                            detailPresenter.getResumeActionResult(rid, 5, 0, "");
                            confirmPassDialog.hide();
                        }

                        @Override
                        public void OnCancelItemClick() {
                            confirmPassDialog.hide();
                        }
                    });
                } else {
                    // Kept in a field so getResumeActionResult can dismiss it after a successful
                    // action 5.
                    sendOfferDialog = new SendOfferDialog(this, R.style.dialog_center, userName, resumeBean.getNickname());
                    sendOfferDialog.setmOnTextSendListener(new SendOfferDialog.OnTextSendListener() {
                        @Override
                        public void onTextSend(String msg) {
                            showProgressDialog();
                            clickType = 5;
                            detailPresenter.sendOffer(rid, 5, 0, "", msg);
                        }
                    });
                    sendOfferDialog.show();
                }
                break;
            // Both status rows open the progress detail screen, keyed by the current rid and
            // carrying the honesty flag.
            case R.id.ll_invite_status:
            case R.id.ll_invite_status2:
                bundle = new Bundle();
                bundle.putString("vote_id", rid + "");
                bundle.putInt("is_honesty", resumeBean.getIs_honesty());
                UIUtils.intentActivity(SendProgressDetailAgentActivity.class, bundle, this);
                break;
            case R.id.ll_intention:
            case R.id.ll_intention2:
                bundle = new Bundle();
                // Both delivered-job rows open that job's detail screen by the job id from the
                // response.
                bundle.putInt("jid", resumeBean.getJob_id());
                UIUtils.intentActivity(JobDetailActivity.class, bundle, this);
                break;
            case R.id.tv_tag_msg1:
                // Asks for confirmation, then marks the resume unsuitable through the message-mode
                // call; the reply arrives in getResumeActionNoLikeMsgResult.
                TwoButtonNotTitleDialog tagMsgDialog = new TwoButtonNotTitleDialog(this);
                tagMsgDialog.setContent("确定标记为不合适吗");
                tagMsgDialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        showProgressDialog();
                        detailPresenter.getResumeActionNoLikeMsgResult(rid);
                        tagMsgDialog.hide();
                    }

                    @Override
                    public void OnCancelItemClick() {
                        tagMsgDialog.hide();
                    }
                });
                break;
            case R.id.tv_tag_msg2:
                // The job list is fetched only the first time; its callback opens the pop-up, and
                // later clicks open it straight from the cached list.
                if (jobList == null || jobList.size() == 0) {
                    showProgressDialog();
                    detailPresenter.getJobList();
                } else {
                    showSelJodPop();
                }
                break;
            case R.id.tv_yaoqiu:
                if (jobList == null || jobList.size() == 0) {
                    showProgressDialog();
                    detailPresenter.getJobList();
                } else {
                    showSelJodPop();
                }
                break;

            // Marks the resume unsuitable with action code 4 after confirmation;
            // getResumeActionNoLikeResult greys out both buttons on success.
            case R.id.tv_nolike:
                TwoButtonNotTitleDialog twoButtonNotTitleDialog = new TwoButtonNotTitleDialog(this);
                twoButtonNotTitleDialog.setContent("确定标记为不合适吗");
                twoButtonNotTitleDialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        showProgressDialog();
                        detailPresenter.getResumeActionNoLikeResult(rid, 4, 0);
                        twoButtonNotTitleDialog.hide();
                    }

                    @Override
                    public void OnCancelItemClick() {
                        twoButtonNotTitleDialog.hide();
                    }
                });
                break;
            // Records the interview as failed with action code 6 after confirmation.
            case R.id.tv_pass:
                TwoButtonNotTitleDialog passDialog = new TwoButtonNotTitleDialog(this);
                passDialog.setContent("确认面试未通过吗？");
                passDialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        showProgressDialog();
                        clickType = 6;
                        detailPresenter.getResumeActionResult(rid, 6, 0, "");
                        passDialog.hide();
                    }

                    @Override
                    public void OnCancelItemClick() {
                        passDialog.hide();
                    }
                });
                break;
            case R.id.tv_load://下载简历
                // Only an authenticated company may download; the deposit checks then run, and
                // both end the click early when they fail.
                if ((boolean) SPUtils.get("is_auth", false)) {
                    String earnest = (String) SPUtils.get("use_earnest", "0");
                    int is_white_list = (int) SPUtils.get("is_white_list", 0);
                    // Treats empty, "0" or any value parsing to zero as no deposit; a
                    // non-whitelisted account stops here, so an empty string never reaches
                    // Double.parseDouble.
                    if (TextUtils.isEmpty(earnest) || "0".equals(earnest) || Double.parseDouble(earnest) == 0) {
                        if (is_white_list != 1) {
                            BzjTipsDialog bzjTipsDialog = new BzjTipsDialog(this);
                            bzjTipsDialog.setTitle("抱歉，请您先缴纳押金后再进行操作");
                            return;
                        }
                    }
                    // Whitelisted accounts skip the amount check; otherwise a deposit below the
                    // required amount, such as 200 against 500, shows the top-up dialog and stops.
                    if (is_white_list != 1) {
                        if (Double.parseDouble(earnest) < Double.parseDouble(earnest_amount)) {
                            TwoButtonNotTitleDialog earnestDialog = new TwoButtonNotTitleDialog(this);
                            earnestDialog.setButton("去缴纳", "取消");
                            earnestDialog.setContent("您的诚信履约金不足，请您及时补充");
                            earnestDialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                                @Override
                                public void OnOkItemClick() {
                                    UIUtils.intentActivity(QybzjActivity.class, null);
                                    earnestDialog.hide();
                                }

                                @Override
                                public void OnCancelItemClick() {
                                    earnestDialog.hide();
                                }
                            });
                            return;
                        }
                    }
                    // The last step before download shows the coin price; OK hides the dialog and
                    // asks the presenter to download this rid, with the reply in
                    // getLoadResumeResult.
                    XypDownLoadResumeTipDialog dialog = new XypDownLoadResumeTipDialog(this, resumeBean.getUse_coin());
                    dialog.setOnItemClickListener(new XypDownLoadResumeTipDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick() {
                            dialog.hide();
                            showProgressDialog();
                            detailPresenter.getLoadResumeDetail(rid);
                        }

                        @Override
                        public void OnCancelItemClick() {
                            dialog.hide();
                        }
                    });
                } else {
                    // Without authentication the company auth dialog is built with the stored auth
                    // status instead.
                    int auth_status = (int) SPUtils.get("auth_status", 0);
                    CompanyAuthDialog dialog = new CompanyAuthDialog(this, auth_status);
                }
                break;
            case R.id.tv_chat:
            case R.id.tv_chat2:
            case R.id.tv_chat3:
            case R.id.tv_chat4:
                // Chat applies the same deposit and whitelist rules as the download button, but
                // without the authentication check.
                String earnest = (String) SPUtils.get("use_earnest", "0");
                int is_white_list = (int) SPUtils.get("is_white_list", 0);
                if (TextUtils.isEmpty(earnest) || "0".equals(earnest) || Double.parseDouble(earnest) == 0) {
                    if (is_white_list != 1) {
                        BzjTipsDialog bzjTipsDialog = new BzjTipsDialog(this);
                        bzjTipsDialog.setTitle("抱歉，请您先缴纳押金后再进行操作");
                        return;
                    }
                }
                if (is_white_list != 1) {
                    if (Double.parseDouble(earnest) < Double.parseDouble(earnest_amount)) {
                        TwoButtonNotTitleDialog earnestDialog = new TwoButtonNotTitleDialog(this);
                        earnestDialog.setButton("去缴纳", "取消");
                        earnestDialog.setContent("您的诚信履约金不足，请您及时补充");
                        earnestDialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                UIUtils.intentActivity(QybzjActivity.class, null);
                                earnestDialog.hide();
                            }

                            @Override
                            public void OnCancelItemClick() {
                                earnestDialog.hide();
                            }
                        });
                        return;
                    }
                }
                // Chat opens only when the IM login flag is set and the response carries the
                // candidate's account id; otherwise a toast explains which of the two is missing.
                if (MyImUtilAgent.isLoginIm) {
                    if (!TextUtils.isEmpty(resumeBean.getAccid())) {
                        bundle = new Bundle();
                        bundle.putInt("chatType", V2TIMConversation.V2TIM_C2C);
                        bundle.putString("chatId", resumeBean.getAccid());
                        bundle.putString("TUIC2CChatActivity", resumeBean.getNickname());
                        bundle.putString("chatName", resumeBean.getNickname());
                        bundle.putString("isCustom", resumeBean.getId() + "");
                        // Opens the one-to-one chat through TUICore with the candidate's account
                        // id and nickname; the resume id is passed under isCustom.
                        TUICore.startActivityForResult(this, "TUIC2CChatActivity", bundle, new ActivityResultCallback<ActivityResult>() {
                            @Override
                            public void onActivityResult(ActivityResult result) {
                                // Result code 100 from the chat screen is recorded in isBackChat.
                                if (result.getResultCode() == 100) {
                                    isBackChat = 1;
                                }
                            }
                        });
                    } else {
                        showMessage("当前用户不在线，请稍后再试！");
                    }
                } else {
                    ToastUtil.getInstance(this, "IM未登录").show();
                }
                break;
        }
    }


    /**
     * Re-checks the permission itself instead of reading grantResults, then resumes whichever
     * action asked: 1750 continues the export, 1751 continues the PDF load.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A refusal only shows a toast; the export is not retried until the print icon is clicked
        // again.
        if (requestCode == BASIC_PERMISSION_REQUEST_CODE) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.getInstance(this, getResources().getString(R.string.permisson_no_camer)).show();
            } else {
                showProgressDialog();
                detailPresenter.expordTel(this, resumeBean.getNickname(), resumeBean.getId(), is_recommend);
            }
        } else if (requestCode == BASIC_PERMISSION_REQUEST_CODE2) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.getInstance(this, getResources().getString(R.string.permisson_no_camer)).show();
            } else {
                // Uses the local copy when this instance already saved the same file, otherwise
                // starts the download.
                if (isExit(fileUrl)) {
                    handler.sendEmptyMessage(2);
                } else {
                    downFile(fileUrl);
                }
            }
        }
    }

    /**
     * Builds the job picker from the response's job id and the cached list; picking a job and a
     * time sends the invite.
     */
    private void showSelJodPop() {
        SelJobPopWindow selJobTimePopWindow = new SelJobPopWindow(this, resumeBean.getJob_id(), jobList);
        selJobTimePopWindow.setClickListener(new SelJobPopWindow.OnClickListener() {
            @Override
            public void onItemClick(int position, String name, int id, String selTime) {
                showProgressDialog();
                // clickType 3 lets getResumeActionResult show the invite-sent state and send the
                // invite message to the candidate.
                clickType = 3;
                RDZLog.i("邀请来了~~！！");
                RDZLog.i("rid:" + rid);
                RDZLog.i("id:" + id);
                RDZLog.i("selTime:" + selTime);
                // Action code 3 carries the chosen job id and interview time string chosen in the
                // pop-up.
                detailPresenter.getResumeActionResult(rid, 3, id, selTime);
            }
        });
        selJobTimePopWindow.show();
    }

    /**
     * On success turns the message-mode invite tag into a disabled grey invited label; on failure
     * only the server message is shown.
     */
    @Override
    public void getResumeActionMsgResult(BaseResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            tv_tag_msg2.setText("已邀请");
            tv_tag_msg2.setEnabled(false);
            tv_tag_msg2.setTextColor(getResources().getColor(R.color.white));
            tv_tag_msg2.setBackgroundColor(getResources().getColor(R.color.color_c4c4c4));
        } else {
            showMessage(result.getMsg());
        }
    }


    /**
     * Builds the same invite payload as sendResumeMsg (extension 3, honesty flag, rid and the
     * job_info_yaoqing business id) but posts it on the EventBus as a DeliveryEvent instead of
     * sending it itself.
     */
    public void sendResumeMsgWithChat() {
        Gson gson = new Gson();
        CustomDefineMessage data = new CustomDefineMessage();
        data.setExtension(3);
        data.setIs_honesty(resumeBean.getIs_honesty());
        data.setId(rid);
        data.setBusinessID("job_info_yaoqing");
        String messageData = gson.toJson(data);
        // The event tag deliveryEventAgent and JSON text are what a subscriber receives; nothing
        // is sent to IM from this method.
        EventBus.getDefault().post(new DeliveryEvent("deliveryEventAgent", messageData));
    }

    /**
     * Sends the invite payload as a one-to-one custom IM message straight to the candidate's
     * account id.
     */
    public void sendResumeMsg() {
        Gson gson = new Gson();
        CustomDefineMessage data = new CustomDefineMessage();
        data.setExtension(3);
        data.setIs_honesty(resumeBean.getIs_honesty());
        data.setId(rid);
        data.setBusinessID("job_info_yaoqing");
        String messageData = gson.toJson(data);
        // Android's default charset is UTF-8, so the JSON text is sent as UTF-8 bytes.
        byte[] customData = messageData.getBytes();
        // Both callbacks are empty, so a failed send shows nothing to the user and does not affect
        // the screen.
        V2TIMManager.getInstance().sendC2CCustomMessage(
                customData, resumeBean.getAccid(),
                new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage message) {
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
    }

    /**
     * Applies the interim button state for the action recorded in clickType, then reloads the
     * detail; the reloaded response redraws the page from the server's stage and replaces these
     * interim states.
     */
    @Override
    public void getResumeActionResult(BaseResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            // After an invite the normal bar gives way to the interview bar, and the candidate is
            // told by message: through the EventBus when opened from chat (is_chat_from 1),
            // otherwise by direct IM.
            if (clickType == 3) {
                showMessage("已发送邀请");
                tv_yaoqiu.setText("已邀请");
                tv_yaoqiu.setEnabled(false);
                tv_yaoqiu.setTextColor(getResources().getColor(R.color.white));
                tv_yaoqiu.setBackground(getResources().getDrawable(R.drawable.shape_gary_all5));
                ll_mianshi.setVisibility(View.VISIBLE);
                ll_nomal.setVisibility(View.GONE);
                if (is_chat_from == 1) {
                    sendResumeMsgWithChat();
                } else {
                    sendResumeMsg();
                }
            }
            // After a pass or offer the pass button is greyed and relabelled and the fail button
            // hidden; the sent-and-waiting toast appears only for job types other than 3.
            if (clickType == 5) {
                if (job_type != 3) {
                    showMessage("发送成功，等待对方确认");
                }
                tv_gono.setEnabled(false);
                tv_gono.setTextColor(getResources().getColor(R.color.white));
                tv_gono.setBackground(getResources().getDrawable(R.drawable.shape_gary_all5));
                tv_pass.setVisibility(View.GONE);
                tv_gono.setVisibility(View.VISIBLE);
                tv_gono.setText("面试已通过");
                if (sendOfferDialog != null) {
                    sendOfferDialog.dismiss();
                }
            }
            // After a fail the fail button stays, disabled and grey, and the pass button is
            // hidden.
            if (clickType == 6) {
                tv_pass.setEnabled(false);
                tv_pass.setTextColor(getResources().getColor(R.color.white));
                tv_pass.setBackground(getResources().getDrawable(R.drawable.shape_gary_all5));
                tv_pass.setVisibility(View.VISIBLE);
                tv_gono.setVisibility(View.GONE);
                tv_pass.setText("面试未通过");
                tv_pass.setTextColor(getResources().getColor(R.color.white));
                tv_pass.setBackground(getResources().getDrawable(R.drawable.shape_gary_all5));
            }
            // Reached only on code 1, so a failed action keeps the current layout and just shows
            // the message.
            getDatas();
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * On success disables both message-mode tags, hides the invite tag and shows a grey unsuitable
     * label; on failure only the message is shown.
     */
    @Override
    public void getResumeActionNoLikeMsgResult(BaseResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            tv_tag_msg1.setEnabled(false);
            tv_tag_msg2.setEnabled(false);
            tv_tag_msg2.setVisibility(View.GONE);
            tv_tag_msg1.setText("简历不合适");
            tv_tag_msg1.setTextColor(getResources().getColor(R.color.white));
            tv_tag_msg1.setBackgroundColor(getResources().getColor(R.color.color_e));
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * Caches the returned jobs and opens the invite pop-up straight away, which is why the first
     * click only triggers a fetch.
     */
    @Override
    public void getJonListResult(HomeJobResult jobResult) {
        hideProgressDialog();
        if (jobResult.getCode() == 1) {
            jobList.clear();
            // The cleared list is replaced by the response's own list object, so later clicks use
            // that one.
            jobList = jobResult.getData().getList();
            showSelJodPop();
        } else {
            showMessage(jobResult.getMsg());
        }
    }

    /**
     * Builds the picker entries from released jobs, copying each item's id and title into a
     * SimpModle, then opens the pop-up.
     */
    @Override
    public void getJobMangerResult(JobReleaseListResult jobResult) {
        hideProgressDialog();
        if (jobResult.getCode() == 1) {
            jobList.clear();
            SimpModle simpModle;
            // The list is cleared first, so a second response replaces the entries rather than
            // adding duplicates.
            for (JobReleaseListResult.DataBean.ListBean item : jobResult.getData().getList()) {
                simpModle = new SimpModle();
                simpModle.setId(item.getId());
                simpModle.setName(item.getTitle());
                jobList.add(simpModle);
            }
            showSelJodPop();
        } else {
            showMessage(jobResult.getMsg());
        }
    }


    /**
     * Runs its work through runOnUiThread so it can be called from any thread; a non-empty result
     * is a local path opened with OpenFileUtil, an empty one shows a request-failed message.
     */
    @Override
    public void printResult(String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgressDialog();
                if (!TextUtils.isEmpty(result)) {
                    OpenFileUtil.openFileByPath(ResumeDetailActivity.this, result, true);
                } else {
                    showMessage("请求失败！");
                }
            }
        });

    }

    /**
     * On success greys out and disables both the unsuitable and invite buttons, matching the stage
     * 4 layout that the next reload would draw.
     */
    @Override
    public void getResumeActionNoLikeResult(BaseResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            showMessage("操作成功");
            tv_nolike.setEnabled(false);
            tv_nolike.setTextColor(getResources().getColor(R.color.white));
            tv_nolike.setBackground(getResources().getDrawable(R.drawable.shape_gary_all5));
            tv_yaoqiu.setEnabled(false);
            tv_yaoqiu.setTextColor(getResources().getColor(R.color.white));
            tv_yaoqiu.setBackground(getResources().getDrawable(R.drawable.shape_gary_all5));
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * On code 1 the status decides the follow-up: 0 is a completed download, 1 offers the money
     * detail dialog; the detail is reloaded in both cases.
     */
    @Override
    public void getLoadResumeResult(JobrefreshResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            // A completed download gets a new resume id: it becomes both rid and root_id and the
            // recommend flag is cleared, so the reload below fetches the downloaded copy.
            if (result.getData().getStatus() == 0) {
                showMessage("下载成功！");
                // The resume_download event lets other screens listening on the EventBus learn
                // that a download happened.
                EventBus.getDefault().post(new EventMessage("resume_download"));
                rid = result.getData().getId();
                root_id = rid;
                is_recommend = 0;
                tv_load.setVisibility(View.GONE);
                tv_icon.setVisibility(View.GONE);
                iv_print.setVisibility(View.VISIBLE);
                ll_tips.setVisibility(View.GONE);
                ll_nomal.setVisibility(View.VISIBLE);
            }
            getDatas();
            // Skips the dialog when the activity is already finishing, since there is no window
            // left to attach it to.
            if (!isFinishing()) {
                // Status 1 builds the money tips dialog whose OK button opens the money detail
                // screen.
                if (result.getData().getStatus() == 1) {
                    XypMoneyTipsDialog xypMoneyTipsDialog = new XypMoneyTipsDialog(this);
                    xypMoneyTipsDialog.setOnItemClickListener(new XypMoneyTipsDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick() {
                            xypMoneyTipsDialog.hide();
                            UIUtils.intentActivity(MyMoneyDetailActivity.class, null, ResumeDetailActivity.this);
                        }

                        @Override
                        public void OnCancelItemClick() {
                            xypMoneyTipsDialog.hide();
                        }
                    });
                }
            }
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * Detaching stops the presenter from calling back into this view after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        detailPresenter.detachView();
    }

    /**
     * The only permission requested here, used by both the export and the PDF download.
     */
    private static final String[] BASIC_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Two codes share one permission so onRequestPermissionsResult can tell an export request
     * (1750) from a PDF request (1751).
     */
    private static final int BASIC_PERMISSION_REQUEST_CODE = 1750;
    private static final int BASIC_PERMISSION_REQUEST_CODE2 = 1751;

    /**
     * Entry point for loading the attachment PDF: asks for storage permission if needed (code
     * 1751, handled in onRequestPermissionsResult), otherwise shows the saved copy or starts
     * downFile.
     */
    private void download() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            PermissionDialog permissionDialog = new PermissionDialog(this);
            permissionDialog.setTitle(getResources().getString(R.string.permisson_title_file));
            permissionDialog.setContent(getResources().getString(R.string.permisson_content_save_file3));
            permissionDialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                @Override
                public void OnOkItemClick() {
                    ActivityCompat.requestPermissions(ResumeDetailActivity.this,
                            BASIC_PERMISSIONS,
                            BASIC_PERMISSION_REQUEST_CODE2);
                }

                @Override
                public void OnCancelItemClick() {
                    // Cancelling only shows a toast; the spinner stays until the user allows
                    // permission some other way.
                    ToastUtil.getInstance(ResumeDetailActivity.this, "请检查读取存储权限是否开启！").show();
                }
            });
        } else {
            // The saved copy is shown through message 2, the same path a finished download takes.
            if (isExit(fileUrl)) {
                handler.sendEmptyMessage(2);
            } else {
                downFile(fileUrl);
            }
        }
    }

    /**
     * Fetches the PDF asynchronously with OkHttp and streams it into saveFile on OkHttp's thread;
     * every outcome ends in handler message 1 or 2.
     */
    private void downFile(String fileUrl) {
        // The volatile flag keeps a second request from starting while one is running, for example
        // when a reload and a permission grant both call download; it is cleared on failure and in
        // finally.
        if (isDownloading) {
            return;
        }
        isDownloading = true;
        showProgressDialog();
        // The file name is everything after the last slash, e.g. a path ending in /files/cv.pdf
        // gives cv.pdf; with no slash the whole string is used, since -1 + 1 is 0.
        file_name = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .get()
                .url(fileUrl)
                .build();
        // enqueue returns at once and runs the callbacks on an OkHttp worker thread, which is why
        // results travel through the handler.
        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                isDownloading = false;
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try {
                    // A non-2xx status is treated like a network failure and closes the screen
                    // through message 1.
                    if (!response.isSuccessful()) {
                        handler.sendEmptyMessage(1);
                        return;
                    }
                    InputStream inputStream = response.body().byteStream();
                    saveFile(inputStream);
                } catch (IOException e) {
                    handler.sendEmptyMessage(1);
                } finally {
                    // Closing the response here releases the connection after saveFile has
                    // consumed the body or the request failed.
                    response.close();
                    isDownloading = false;
                }
            }
        });
    }

    //判断pdf格式文件是否下载过
    public boolean isExit(String pdfUrl) {
        // Uses the same last-slash rule as downFile, so both name the file alike.
        String file_name = pdfUrl.substring(pdfUrl.lastIndexOf("/") + 1);
        // cachePath is only set by saveFile in this instance, so before a download in this run the
        // check returns false even if the file is already on disk.
        if (!TextUtils.isEmpty(cachePath)) {
            // Returns true only when the app-storage subfolder and the file exist and the file's
            // absolute path equals cachePath, meaning this instance saved it.
            File file = new File(this.getExternalFilesDir(null).getPath() + "/" + "校园聘");
            if (!file.exists()) {
                return false;
            } else {
                File fileaa = new File(file + "/" + file_name);
                if (!fileaa.exists()) {
                    return false;
                } else {
                    if (!cachePath.equals(fileaa.getAbsolutePath())) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Absolute path of the last saved PDF; written by saveFile on the OkHttp thread and read by
     * isExit and showFile.
     */
    private String cachePath = null;
    /**
     * volatile because downFile reads and sets it on the main thread while the OkHttp callbacks
     * clear it on a worker thread.
     */
    private volatile boolean isDownloading;

    /**
     * Writes the whole stream into the app's external files folder under file_name, then records
     * the path and asks the handler to show it; an IOException is passed up to onResponse, which
     * sends message 1.
     */
    private void saveFile(InputStream body) throws IOException {
        File localPathFile = new File(this.getExternalFilesDir(null).getPath() + "/" + "校园聘");

        if (!localPathFile.exists()) {
            // mkdir makes only the last folder level, which is enough here because
            // getExternalFilesDir supplies the parent.
            localPathFile.mkdir();
        }
        File downloadFile = new File(localPathFile + "/" + file_name);
        // FileOutputStream truncates an existing file, so an earlier copy with the same name is
        // overwritten rather than appended to.
        if (!downloadFile.exists()) {
            downloadFile.createNewFile();
        }
        //写入文件
        FileOutputStream fos = new FileOutputStream(downloadFile);
        try {
            // Copies in 4 KB chunks until read returns -1; a 10,000-byte file takes three reads of
            // 4096, 4096 and 1808 bytes.
            byte[] buffer = new byte[4096];
            int len = 0;
            while ((len = body.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
        } finally {
            fos.close();
            body.close();
        }
        // cachePath is set only after the write succeeded, so a partly written file never passes
        // isExit.
        cachePath = downloadFile.getAbsolutePath();
        handler.sendEmptyMessage(2);
    }

    /**
     * Hides the spinner and, when the PDF view exists, renders the saved file from cachePath with
     * page spacing of 10 and both-axis fit; this activity receives the page, load and error
     * callbacks.
     */
    public void showFile() {
        ll_progress.setVisibility(View.GONE);
        if (pdfView != null) {
            Log.i("TAG", "pdf文件下载成功:" + cachePath);
            rl_pdf.setVisibility(View.VISIBLE);
            pdfView.setVisibility(View.VISIBLE);
            pdfView.fromFile(new File(cachePath))
                    .onPageChange(this)
                    .enableAnnotationRendering(true)
                    .onLoad(this)
                    .scrollHandle(null)
                    .spacing(10)
                    .onPageError(this)
                    .pageFitPolicy(FitPolicy.BOTH)
                    .load();
        }
    }

    /**
     * Retries the PDF load only for request code 17 returning RESULT_OK with a non-null Intent and
     * an http URL; other results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent ends here even when the result code is RESULT_OK.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK && requestCode == GET_INTERNAL_STORAGE_SETTINGS) {
            if (!TextUtils.isEmpty(fileUrl) && fileUrl.startsWith("http")) {
                if (isExit(fileUrl)) {
                    handler.sendEmptyMessage(2);
                } else {
                    downFile(fileUrl);
                }
            }
        }
    }

    /**
     * Puts the one-based page position into the activity title: page index 0 of 3 gives "... 1 /
     * 3".
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
        setTitle(String.format("%s %s / %s", ":pdf :", page + 1, pageCount));
    }

    /**
     * Set once the PDF has rendered; getResumeDetailResult combines it with isExit to skip
     * reloading on later onResume calls.
     */
    boolean isPdfLoadComplete;

    /**
     * Marks the PDF as rendered, then logs its metadata and bookmark tree.
     */
    @Override
    public void loadComplete(int nbPages) {
        isPdfLoadComplete = true;
        PdfDocument.Meta meta = pdfView.getDocumentMeta();
        Log.i("TAG", "title = " + meta.getTitle());
        Log.i("TAG", "author = " + meta.getAuthor());
        Log.i("TAG", "subject = " + meta.getSubject());
        Log.i("TAG", "keywords = " + meta.getKeywords());
        Log.i("TAG", "creator = " + meta.getCreator());
        Log.i("TAG", "producer = " + meta.getProducer());
        Log.i("TAG", "creationDate = " + meta.getCreationDate());
        Log.i("TAG", "modDate = " + meta.getModDate());
        // Starts the bookmark log at depth marker "-".
        printBookmarksTree(pdfView.getTableOfContents(), "-");
    }

    /**
     * Walks the bookmark tree depth first, logging each title with its page index and adding one
     * "-" per level, so top entries log with "-" and their children with "--".
     */
    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {
            Log.i("TAG", String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx()));
            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }

    /**
     * Only logs the failing page number; the rest of the document keeps rendering and nothing is
     * shown to the user.
     */
    @Override
    public void onPageError(int page, Throwable t) {
        Log.i("TAG", "加载pdf失败： " + page);
    }
}
