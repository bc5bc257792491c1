/*
 * Shows one resume, fetched by id through the injected presenter, in one of two ways: as an online
 * profile filled into many bound views, or as a PDF attachment that is downloaded and rendered in
 * a PDFView. onCreate reads the id, the apply and entry times and an image list from the Intent,
 * starts the request and builds the image lists. getResumeDetailResult then picks the mode from
 * resume_down_type. For an attachment, download checks the storage permission, downFile fetches
 * the file with OkHttp off the UI thread, saveFile writes it under the app's external files
 * directory, and the handler returns to the UI thread to show the file or close the screen.
 * fileUrl, file_name and cachePath carry state between these steps, and isExit compares cachePath
 * with the expected file location so that a file saved earlier is shown without fetching it again.
 */
package com.evrodex.genius.street.agent.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.google.android.flexbox.FlexDirection;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.releaseJob.adapter.ImagePicAdapter;
import com.evrodex.genius.street.agent.activity.releaseJob.view.MyFlexboxLayoutManager;
import com.evrodex.genius.street.agent.utils.UIUtils;
import com.evrodex.genius.street.agent.xyp_adapter.WorkExperienceAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.agent.xyp_model.HomeJobResult;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_model.JobrefreshResult;
import com.evrodex.genius.street.agent.xyp_model.ResumeDetailResult;
import com.evrodex.genius.street.agent.xyp_presenter.ResumeDetailPresenter;
import com.evrodex.genius.street.agent.xyp_pview.ResumeDetailView;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.dialog.PermissionDialog;
import com.evrodex.genius.street.utils.DateUtils;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.widget.CircleImageView;
import com.shockwave.pdfium.PdfDocument;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 服务简历详情页，支持在线简历和PDF附件简历
 */
public class ServiceDetailActivity extends BaseAgentActivity implements ResumeDetailView, OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {
    /**
     * Injected in onCreate by the activity component. It must be attached before getResumeDetail
     * so its results reach the ResumeDetailView callbacks here, and it is detached in onDestroy.
     */
    @Inject
    ResumeDetailPresenter detailPresenter;


    /**
     * Created with no data in onCreate and given the work_suffer list only when the result has
     * entries.
     */
    private WorkExperienceAdapter workExperienceAdapter;

    @BindView(R.id.iv_print)
    ImageView iv_print;
    @BindView(R.id.iv_report)
    ImageView iv_report;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;


    @BindView(R.id.tv_cv_email)
    TextView tv_cv_email;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    @BindView(R.id.iv_cxb)
    ImageView iv_cxb;
    @BindView(R.id.civ_cv_header)
    CircleImageView civ_cv_header;
    @BindView(R.id.tv_cv_name)
    TextView tv_cv_name;
    @BindView(R.id.tv_cv_base_info)
    TextView tv_cv_base_info;
    @BindView(R.id.tv_cv_phone)
    TextView tv_cv_phone;
    @BindView(R.id.ll_email)
    LinearLayout ll_email;
    @BindView(R.id.tv_school_time)
    TextView tv_school_time;
    @BindView(R.id.tv_school_time2)
    TextView tv_school_time2;
    @BindView(R.id.tv_school_name)
    TextView tv_school_name;
    @BindView(R.id.tv_shool_desc)
    TextView tv_shool_desc;
    @BindView(R.id.tv_shool_desc2)
    TextView tv_shool_desc2;
    @BindView(R.id.tv_xueli)
    TextView tv_xueli;
    @BindView(R.id.llUserMsg)
    LinearLayout llUserMsg;
    @BindView(R.id.tv_shcool_status)
    TextView tv_shcool_status;
    @BindView(R.id.llStatus1)
    LinearLayout llStatus1;
    @BindView(R.id.llStatus2)
    LinearLayout llStatus2;
    @BindView(R.id.nsv_online)
    NestedScrollView nsv_online;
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
    @BindView(R.id.rv_work_experience)
    RecyclerView rv_work_experience;
    @BindView(R.id.tv_work_experience)
    TextView tv_work_experience;

    @BindView(R.id.tv_ruzhi_time)
    TextView tv_ruzhi_time;
    @BindView(R.id.tv_ruzhi_time2)
    TextView tv_ruzhi_time2;

    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.tv_create_time2)
    TextView tv_create_time2;

    @BindView(R.id.rcv_child)
    RecyclerView rcv_child;
    @BindView(R.id.rcv_child2)
    RecyclerView rcv_child2;

    @BindView(R.id.rl_attach_resume)
    LinearLayout rl_attach_resume;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.ll_print)
    LinearLayout ll_print;

    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.rl_pdf)
    RelativeLayout rl_pdf;

    @BindView(R.id.llMsg)
    LinearLayout llMsg;

    /**
     * Resume id from the Intent extra, 0 when absent; it is replaced by the id in the server
     * result once that arrives.
     */
    private int rid;

    /**
     * Image URLs from the Intent. initRecyclerView rewrites bare paths in place to full URLs, so
     * both lists and the image viewer receive the same entries.
     */
    private List<String> refund_img;
    /**
     * Null until a successful result arrives; onClick checks it, so tapping the avatar before then
     * does nothing.
     */
    private ResumeDetailResult.DataBean resumeBean;


    /**
     * Absolute path of the last file saved by saveFile. While it is null, isExit returns false and
     * a download is forced.
     */
    private String cachePath = null;
    /**
     * Last path segment of the download URL, set by downFile before the request and read by
     * saveFile on the callback thread.
     */
    private String file_name = null;
    /**
     * Attachment URL taken from the result and read by download, the permission callback and
     * onActivityResult.
     */
    private String fileUrl;
    private String apply_time;
    private String entyr_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_detail);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // Attached before the request below so the result callback has a view to deliver to.
        detailPresenter.attachView(this);

        // The print controls start hidden; iv_print is shown later only when the resume's
        // is_download flag is not 0.
        ll_print.setVisibility(View.GONE);

        iv_report.setVisibility(View.GONE);
        tv_page_name.setText("详情");
        setPageState(PageState.LOADING);

        // Missing extras give rid 0 and null strings; setText with null shows an empty field.
        rid = getIntent().getIntExtra("rid", 0);
        apply_time = getIntent().getStringExtra("apply_time");
        entyr_time= getIntent().getStringExtra("entry_time");
        refund_img = getIntent().getStringArrayListExtra("refund_img");
        RDZLog.i("简历id:" + rid);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_work_experience.setLayoutManager(linearLayoutManager);
        workExperienceAdapter = new WorkExperienceAdapter(null);
        rv_work_experience.setAdapter(workExperienceAdapter);

        // The result arrives in getResumeDetailResult. The times below come from the Intent, not
        // from that result.
        detailPresenter.getResumeDetail(rid, 1);
        // Each time is written into two views, the same as the school time and major later, so
        // either copy holds the value.
        tv_ruzhi_time.setText(entyr_time);
        tv_ruzhi_time2.setText(entyr_time);
        tv_create_time.setText(apply_time);
        tv_create_time2.setText(apply_time);

        // Both lists are built from the same refund_img list; the second call finds the entries
        // already prefixed and leaves them unchanged.
        initRecyclerView();
        initRecyclerView2();
    }

    /**
     * Shows refund_img as a flex grid of thumbnails, or hides rcv_child when the list is null or
     * empty.
     */
    public void initRecyclerView() {
        if (refund_img != null && refund_img.size() > 0) {
            for (int i = 0; i < refund_img.size(); i++) {
                if (!TextUtils.isEmpty(refund_img.get(i))) {
                    // Entries that already start with http are kept, and others get a fixed image
                    // host prefixed. For example, a/b.jpg becomes the host URL followed by
                    // a/b.jpg. Empty entries are left as they are.
                    if (!refund_img.get(i).startsWith("http")) {
                        refund_img.set(i, "https://images.example/" + refund_img.get(i));
                    }
                }
            }
            rcv_child.setVisibility(View.VISIBLE);
            MyFlexboxLayoutManager flexboxLayoutManager = new MyFlexboxLayoutManager(this);
            // ROW_REVERSE lays the thumbnails out from right to left.
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW_REVERSE);
            rcv_child.setLayoutManager(flexboxLayoutManager);
            ImagePicAdapter mImageAdapterr = new ImagePicAdapter(this);
            rcv_child.setAdapter(mImageAdapterr);
            mImageAdapterr.setOnSubItemClickListener(new ImagePicAdapter.OnSubItemClickListener() {
                @Override
                public void onClick(int position) {
                    if (refund_img != null && refund_img.size() > 0) {
                        Bundle bundle = new Bundle();
                        // The cast holds because the list came from getStringArrayListExtra, which
                        // returns an ArrayList.
                        bundle.putStringArrayList("image_urls", (ArrayList<String>) refund_img);
                        // Opens the viewer at the tapped index, using the already prefixed list.
                        bundle.putInt("position", position);
                        UIUtils.intentActivity(SeeImageAgentActivity.class, bundle);
                    }
                }
            });
            mImageAdapterr.updateListView(refund_img, false);
        } else {
            rcv_child.setVisibility(View.GONE);
        }
    }

    /**
     * Same as initRecyclerView but for rcv_child2; running it after the first leaves the URLs
     * unchanged because they already start with http.
     */
    public void initRecyclerView2() {
        if (refund_img != null && refund_img.size() > 0) {
            for (int i = 0; i < refund_img.size(); i++) {
                if (!TextUtils.isEmpty(refund_img.get(i))) {
                    if (!refund_img.get(i).startsWith("http")) {
                        refund_img.set(i, "https://images.example/" + refund_img.get(i));
                    }
                }
            }
            rcv_child2.setVisibility(View.VISIBLE);
            MyFlexboxLayoutManager flexboxLayoutManager = new MyFlexboxLayoutManager(this);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW_REVERSE);
            rcv_child2.setLayoutManager(flexboxLayoutManager);
            ImagePicAdapter mImageAdapterr = new ImagePicAdapter(this);
            rcv_child2.setAdapter(mImageAdapterr);
            mImageAdapterr.setOnSubItemClickListener(new ImagePicAdapter.OnSubItemClickListener() {
                @Override
                public void onClick(int position) {
                    if (refund_img != null && refund_img.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("image_urls", (ArrayList<String>) refund_img);
                        bundle.putInt("position", position);
                        UIUtils.intentActivity(SeeImageAgentActivity.class, bundle);
                    }
                }
            });
            mImageAdapterr.updateListView(refund_img, false);
        } else {
            rcv_child2.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the avatar full screen as a one-item image list at position 0. Nothing happens before
     * a result loads or when the avatar URL is empty.
     */
    @OnClick({R.id.civ_cv_header})
    public void onClick(View view) {
        if (view.getId() == R.id.civ_cv_header) {
            if (resumeBean != null && !TextUtils.isEmpty(resumeBean.getAvatar())) {
                List<String> urlList = new ArrayList<>();
                urlList.add(resumeBean.getAvatar());
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("image_urls", (ArrayList<String>) urlList);
                bundle.putInt("position", 0);
                UIUtils.intentActivity(SeeImageAgentActivity.class, bundle);
            }
        }
    }

    /**
     * Maps the sex code, as text, to the fallback image passed to GlideDisplay: "1" gives male,
     * "2" gives female, and anything else, such as "0", gives the default icon.
     */
    private int getImgId(String sex) {
        int defaultImg = R.mipmap.default_icon;
        if ("1".equals(sex)) {
            defaultImg = R.mipmap.male;
        } else if ("2".equals(sex)) {
            defaultImg = R.mipmap.female;
        }
        return defaultImg;
    }

    /**
     * Handles the presenter's detail response. Code 1 means success; any other code shows the
     * server message.
     */
    @Override
    public void getResumeDetailResult(ResumeDetailResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            // Type 2 is an attachment resume, so the online scroll view is hidden and the PDF area
            // is prepared instead.
            if (result.getData().getResume_down_type() == 2) {
                nsv_online.setVisibility(View.GONE);
                rl_attach_resume.setVisibility(View.VISIBLE);
                // Without a path there is nothing to download, so the screen closes and the
                // profile fields are not filled.
                if (result.getData().getAttach_resume_json() == null || TextUtils.isEmpty(result.getData().getAttach_resume_json().getPath())) {
                    showMessage("附件简历不存在");
                    finish();
                    return;
                } else {
                    // Only the exact suffixes .pdf and .PDF pass; a mixed-case suffix such as .Pdf
                    // goes to the unsupported branch.
                    if (result.getData().getAttach_resume_json().getPath().endsWith(".pdf") || result.getData().getAttach_resume_json().getPath().endsWith(".PDF")) {
                        rl_pdf.setVisibility(View.VISIBLE);
                        fileUrl = result.getData().getAttach_resume_json().getPath();
                        // On a first load cachePath is null, so isExit is false and the download
                        // is scheduled. It is skipped only when the file is already cached and the
                        // PDF has finished loading.
                        if (!(isExit(fileUrl) && isPdfLoadComplete)) {
                            ll_progress.setVisibility(View.VISIBLE);
                            ll_unAble.setVisibility(View.GONE);
                            // The download starts 700 ms later on the handler's thread, with the
                            // progress layout shown meanwhile.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    download();
                                }
                            }, 700);
                        }

                    } else {
                        showMessage("附件简历类型错误，不支持查看");
                        finish();
                    }
                }

            } else {
                // Any type other than 2 shows the online profile.
                nsv_online.setVisibility(View.VISIBLE);
                rl_attach_resume.setVisibility(View.GONE);
            }
            resumeBean = result.getData();
            // From here on, rid follows the id in the server result.
            rid = resumeBean.getId();
            // getSex is concatenated with an empty string to give the text code that getImgId
            // expects; for example, 2 becomes "2".
            GlideDisplay.display(this, civ_cv_header, resumeBean.getAvatar(), getImgId(resumeBean.getSex() + ""));
            tv_cv_name.setText(resumeBean.getNickname());
            String userBaseInfo;
            // Sex 1 gives 男 and every other value gives 女.
            if (resumeBean.getSex() == 1) {
                userBaseInfo = "男";
            } else {
                userBaseInfo = "女";
            }

            // tmpSex holds the age text; for example, age 22 gives 22岁.
            String tmpSex = "";
            if (!TextUtils.isEmpty(resumeBean.getAge())) {
                tmpSex += resumeBean.getAge() + "岁";
            }
            if (!TextUtils.isEmpty(tmpSex)) {
                // Parts are joined with a padded bar. Age 22, sex 1 and city X give 22岁  |  男  |
                // X, and major and education are appended after that when present.
                userBaseInfo = tmpSex + "  |  " + userBaseInfo;
            }
            if (!TextUtils.isEmpty(resumeBean.getCity_name())) {
                if (!TextUtils.isEmpty(userBaseInfo)) {
                    userBaseInfo += "  |  " + resumeBean.getCity_name();
                } else {
                    userBaseInfo = resumeBean.getCity_name();
                }
            }
            if (!TextUtils.isEmpty(resumeBean.getMajor())) {
                if (!TextUtils.isEmpty(userBaseInfo)) {
                    userBaseInfo += "  |  " + resumeBean.getMajor();
                } else {
                    userBaseInfo = resumeBean.getMajor();
                }
            }
            if (!TextUtils.isEmpty(resumeBean.getEducation())) {
                if (!TextUtils.isEmpty(userBaseInfo)) {
                    userBaseInfo += "  |  " + resumeBean.getEducation();
                } else {
                    userBaseInfo = resumeBean.getEducation();
                }
            }
            // The is_honesty badge takes priority: when it is 1, the VIP icon is hidden even for a
            // VIP.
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
            tv_cv_base_info.setText(userBaseInfo);
            tv_cv_phone.setText(resumeBean.getMobile());
            if (!TextUtils.isEmpty(resumeBean.getEmail())) {
                ll_email.setVisibility(View.VISIBLE);
                tv_cv_email.setText(resumeBean.getEmail());
            } else {
                ll_email.setVisibility(View.GONE);
            }

            // Shown as start 至 end; a null date appears as the text null.
            tv_school_time.setText(resumeBean.getSchool_start() + " 至 " + resumeBean.getSchool_end());
            tv_school_time2.setText(resumeBean.getSchool_start() + " 至 " + resumeBean.getSchool_end());


            String major = "";
            if (!TextUtils.isEmpty(resumeBean.getMajor())) {
                major = resumeBean.getMajor();
            }
            tv_shool_desc.setText(major);
            tv_shool_desc2.setText(major);

            tv_xueli.setText(resumeBean.getEducation());


            tv_my_cv_modify_self_assessment.setText(resumeBean.getEvaluate());
            tv_cv_location.setText(resumeBean.getIntention_city_name());
            tv_cv_job.setText(resumeBean.getIntention_job());
            tv_cv_wage.setText(resumeBean.getIntention_salary());
            tv_cv_job_type.setText(resumeBean.getIntention_type() == 1 ? "全职" : "实习");
            // Pipes in the category list are padded, so A|B becomes A | B. The backslash in the
            // replacement only escapes the bar.
            tv_cv_industry.setText(!TextUtils.isEmpty(resumeBean.getIntention_category()) ? resumeBean.getIntention_category().replaceAll("\\|", " \\| ") : "");


            if (!TextUtils.isEmpty(resumeBean.getSchool_suffer())) {
                tv_my_cv_modify_school_experience.setText(resumeBean.getSchool_suffer());
            } else {
                tv_my_cv_modify_school_experience.setText("暂无在校经历");
            }
            // When there are entries, the list replaces the placeholder text view; otherwise the
            // placeholder is shown.
            if (resumeBean.getWork_suffer() != null && resumeBean.getWork_suffer().size() > 0) {
                tv_work_experience.setVisibility(View.GONE);
                rv_work_experience.setVisibility(View.VISIBLE);
                workExperienceAdapter.updateListView(resumeBean.getWork_suffer());
            } else {
                rv_work_experience.setVisibility(View.GONE);
                tv_work_experience.setVisibility(View.VISIBLE);
            }
            llMsg.setVisibility(View.VISIBLE);

            // A non-empty end date for which DateUtils.timeCompare returns 0 or more shows 已毕业.
            // Any other non-empty date shows 在读, and no date clears the status.
            if (!TextUtils.isEmpty(resumeBean.getSchool_end()) && DateUtils.timeCompare(resumeBean.getSchool_end()) >= 0) {
                tv_shcool_status.setText("已毕业");
            } else {
                if (!TextUtils.isEmpty(resumeBean.getSchool_end())) {
                    tv_shcool_status.setText("在读");
                } else {
                    tv_shcool_status.setText("");
                }
            }


            // is_download 0 shows the llStatus1 layout, puts the education after the school name
            // and hides print. Any other value shows llStatus2 and the print icon.
            if (resumeBean.getIs_download() == 0) {
                iv_print.setVisibility(View.GONE);
                llStatus1.setVisibility(View.VISIBLE);
                llStatus2.setVisibility(View.GONE);
                tv_school_name.setText(resumeBean.getSchool() + "      " + resumeBean.getEducation());
            } else {
                tv_school_name.setText(resumeBean.getSchool());
                llStatus1.setVisibility(View.GONE);
                llStatus2.setVisibility(View.VISIBLE);
                iv_print.setVisibility(View.VISIBLE);
            }

        } else {
            showMessage(result.getMsg());
            // Only a message containing 不存在 closes the screen; for other errors the screen stays
            // open with the message shown.
            if (!TextUtils.isEmpty(result.getMsg()) && result.getMsg().contains("不存在")) {
                finish();
            }
        }
    }


    /**
     * Only hides the progress dialog; the result itself is not read here.
     */
    @Override
    public void getResumeActionResult(BaseResult result) {
        hideProgressDialog();
    }

    @Override
    public void getResumeActionMsgResult(BaseResult result) {

    }

    @Override
    public void getResumeActionNoLikeResult(BaseResult result) {
        hideProgressDialog();
    }


    @Override
    public void getResumeActionNoLikeMsgResult(BaseResult result) {

    }

    /**
     * Part of the shared ResumeDetailView contract; here it only dismisses the progress dialog.
     */
    @Override
    public void getJonListResult(HomeJobResult jobResult) {
        hideProgressDialog();
    }

    @Override
    public void getJobMangerResult(JobReleaseListResult jobResult) {
        hideProgressDialog();
    }

    @Override
    public void printResult(String result) {

    }

    @Override
    public void getLoadResumeResult(JobrefreshResult result) {
        hideProgressDialog();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        detailPresenter.detachView();
    }

    // 获取权限
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request code is handled. The permission is checked again directly
        // rather than read from grantResults.
        switch (requestCode) {
            case BASIC_PERMISSION_REQUEST_CODE://写存储权限
                // When the permission is denied, a toast is shown and no download starts.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.getInstance(this, getResources().getString(R.string.permisson_no_camer)).show();
                } else {
                    // When the permission is granted, a cached file is shown through message 2;
                    // otherwise the download starts.
                    if (isExit(fileUrl)) {
                        //已经下载了直接显示
                        handler.sendEmptyMessage(2);
                    } else {
                        //直接下载
                        downFile(fileUrl);
                    }
                }

                break;

        }
    }

    /**
     * Request code matched in onRequestPermissionsResult; the value is only compared for equality.
     */
    private final static int BASIC_PERMISSION_REQUEST_CODE = 1750;

    /**
     * Write external storage is the only permission requested.
     */
    private static final String[] BASIC_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Runs after the 700 ms delay. Without storage permission it only shows an explanation dialog;
     * the real request is made when the user taps OK and continues in onRequestPermissionsResult.
     * With permission it shows the cached file or downloads it.
     */
    private void download() {
        // 验证所需权限是否已经授予
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 没有权限，弹出对话框向用户要权限
            PermissionDialog permissionDialog = new PermissionDialog(this);
            permissionDialog.setTitle(getResources().getString(R.string.permisson_title_file));
            permissionDialog.setContent(getResources().getString(R.string.permisson_content_save_file3));
            permissionDialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                @Override
                public void OnOkItemClick() {
                    ActivityCompat.requestPermissions(ServiceDetailActivity.this, BASIC_PERMISSIONS, BASIC_PERMISSION_REQUEST_CODE);
                }

                @Override
                public void OnCancelItemClick() {
                    // Cancelling leaves the screen without a file and only shows a reminder.
                    ToastUtil.getInstance(ServiceDetailActivity.this, "请检查读取存储权限是否开启！").show();
                }
            });


        } else {
            // The same choice between cached file and download that follows a granted request.
            if (isExit(fileUrl)) {
                //已经下载了直接显示
                handler.sendEmptyMessage(2);
            } else {
                //直接下载
                downFile(fileUrl);
            }
        }


    }

    /**
     * Fetches url with a new OkHttpClient and saves the body. OkHttp runs the callbacks on its own
     * thread, so results reach the UI only through handler messages: 1 for failure, 2 for a saved
     * file.
     */
    private void downFile(String url) {
        showProgressDialog();
        // The file name is the text after the last slash; for example, .../files/cv.pdf gives
        // cv.pdf. A URL with no slash keeps the whole string, since lastIndexOf returns -1.
        file_name = url.substring(url.lastIndexOf("/") + 1);

        String originalUrl = url;
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .get()
                .url(originalUrl)
                .build();
        final Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses outside the 2xx range are closed and reported as a failure.
                if (!response.isSuccessful()) {
                    response.close();
                    handler.sendEmptyMessage(1);
                    return;
                }
                // saveFile closes this stream when it is done.
                InputStream is = response.body().byteStream();
                try {
                    saveFile(is);
                } catch (IOException e) {
                    // A write error is also reported as a failure, which closes the screen.
                    handler.sendEmptyMessage(1);
                }
            }

        });
    }


    /**
     * True only when a file has been saved in this activity instance (cachePath is set), the
     * download folder and the file named after the URL's last segment both exist, and cachePath is
     * exactly that absolute path. A file left from an earlier visit therefore still counts as
     * missing.
     */
    public boolean isExit(String url) {
        String quUrl = url;
        // The name is derived the same way as in downFile, so the two paths match.
        String fileName = quUrl.substring(quUrl.lastIndexOf("/") + 1);
        if (TextUtils.isEmpty(cachePath)) {
            return false;
        } else {
            File downlOadDir = new File(getExternalFilesDir(null).getPath() + "/校园聘");
            if (!downlOadDir.exists()) {
                return false;
            } else if (!(new File(downlOadDir + "/" + fileName).exists())) {
                return false;
            } else if (!cachePath.equals(new File(downlOadDir + "/" + fileName).getAbsolutePath())) {
                return false;
            } else {

                return true;
            }
        }
    }

    /**
     * Runs on OkHttp's callback thread. It makes sure the folder and file exist, streams the body
     * in 4 KB chunks, then records cachePath and sends message 2.
     */
    private void saveFile(InputStream is) throws IOException {
        //创建文件存储空间
        File downLoadDir = new File(getExternalFilesDir(null).getPath() + "/校园聘");
        if (!downLoadDir.exists()) {
            // mkdir creates only the last level; its parent is the app directory returned by
            // getExternalFilesDir.
            downLoadDir.mkdir();
        }
        File file = new File(downLoadDir + "/" + file_name);
        //创建文件
        if (!file.exists()) {
            file.createNewFile();
        }

        FileOutputStream fos = null;
        try {
            // Opening the stream without append truncates any earlier file of the same name, so a
            // new download overwrites it.
            fos = new FileOutputStream(file);
            byte[] buf = new byte[1024 * 4];
            int len;
            // read returns -1 at the end of the stream, and each pass writes only the len bytes
            // actually read.
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
        } finally {
            // The nested finally blocks close the input even if flushing fails, and the output
            // even if closing the input fails.
            try {
                is.close();
            } finally {
                if (fos != null) {
                    fos.close();
                }
            }
        }

        // Set only after a complete write; an exception above skips this and message 2.
        cachePath = file.getAbsolutePath();
        handler.sendEmptyMessage(2);
    }

    /**
     * Runs on the UI thread from message 2. It hides the progress layout and renders cachePath,
     * with this activity as the page, load and error listener.
     */
    public void showFile() {
        ll_progress.setVisibility(View.GONE);
        if (pdfView != null) {
            Log.i("TAG", "pdf文件下载成功:" + cachePath);
            rl_pdf.setVisibility(View.VISIBLE);
            pdfView.setVisibility(View.VISIBLE);
            // FitPolicy.BOTH fits each page within both width and height, with 10 dp between
            // pages.
            pdfView.fromFile(new File(cachePath))
                    .onPageChange(this)
                    .enableAnnotationRendering(true)
                    .onLoad(this)
                    .scrollHandle(null)
                    .spacing(10) // dp
                    .onPageError(this)
                    .pageFitPolicy(FitPolicy.BOTH)
                    .load();
        }
    }

    /**
     * Request code checked in onActivityResult; 0x11 is 17.
     */
    private static final int GET_INTERNAL_STORAGE_SETTINGS = 0X11;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an Intent are ignored, even when resultCode is RESULT_OK.
        if (data == null) {
            return;
        }

        switch (requestCode) {
            case GET_INTERNAL_STORAGE_SETTINGS:
                if (resultCode == RESULT_OK) {
                    // Only URLs starting with http are fetched; an empty fileUrl does nothing.
                    if (!TextUtils.isEmpty(fileUrl) && fileUrl.startsWith("http")) {
                        if (isExit(fileUrl)) {
                            //已经下载了直接显示
                            handler.sendEmptyMessage(2);
                        } else {
                            //直接下载
                            downFile(fileUrl);
                        }
                    }
                }

                break;


            default:
        }
    }

    /**
     * Set by loadComplete. getResumeDetailResult uses it together with isExit to skip downloading
     * again.
     */
    boolean isPdfLoadComplete;
    /**
     * Shown while the attachment is awaited and hidden by showFile.
     */
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.ll_unAble)
    LinearLayout ll_unAble;

    /**
     * Created while the activity is constructed on the main thread, so the no-argument constructor
     * binds it to the main looper. This is how results from the download threads reach the views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every message dismisses the progress dialog first.
            hideProgressDialog();
            switch (msg.what) {
                // Message 1 means the download or save failed: the user is told and the screen
                // closes.
                case 1:
                    //下载失败
                    ll_unAble.setVisibility(View.GONE);
                    ToastUtil.Show(ServiceDetailActivity.this, "加载文件失败，请重试！", ToastUtil.Type.ERROR).show();
                    finish();
                    break;
                // Message 2 means the file was saved or was already cached, so it is rendered.
                case 2:
                    //下载成功
                    hideProgressDialog();
                    showFile();
                    break;



            }
        }
    };


    @Override
    public void onPageChanged(int page, int pageCount) {
        // page is zero-based and is shown plus one, so the first of 3 pages gives a title ending
        // in 1 / 3.
        setTitle(String.format("%s %s / %s", ":pdf :", page + 1, pageCount));
    }

    /**
     * Marks the PDF as loaded and logs its metadata and bookmark outline.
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

        // Top-level bookmarks start with one dash.
        printBookmarksTree(pdfView.getTableOfContents(), "-");
    }

    /**
     * Logs each bookmark with its page index, recursing into children with one more dash per
     * level: -, then --, then ---.
     */
    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {

            Log.i("TAG", String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx()));

            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }


    @Override
    public void onPageError(int page, Throwable t) {
        // Only logs the page number; no message is shown and the screen stays open.
        Log.i("TAG", "加载pdf失败： " + page);
    }
}
