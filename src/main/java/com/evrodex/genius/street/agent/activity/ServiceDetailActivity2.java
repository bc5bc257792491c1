/*
 * Shows one resume on the agent side. The activity reads a resume id, an application time, an
 * entry time and a list of image paths from its intent, asks ResumeDetailPresenter for the resume,
 * and fills the header, education, intention and work-experience views in getResumeDetailResult.
 * When the resume's download type is 2, it hides the online layout and treats the resume as an
 * attached file, accepting only paths ending in .pdf or .PDF. That file goes through a fixed
 * chain: a 700 ms delayed download(), a storage-permission check, isExit, an OkHttp download
 * written by saveFile, and a Handler message that runs showFile on the UI thread to render it in
 * PDFView. The fields fileUrl, file_name and cachePath carry the URL, the derived file name and
 * the saved path between these steps, so each step relies on the earlier one having set them.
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

public class ServiceDetailActivity2 extends BaseAgentActivity implements ResumeDetailView, OnPageChangeListener,
        OnLoadCompleteListener, OnPageErrorListener {

    /*基本权限管理*/
    private static final int BASIC_PERMISSION_REQUEST_CODE = 1750;
    /**
     * Request code checked in onActivityResult; only a RESULT_OK result with this code and
     * non-null data restarts the file check or download.
     */
    private static final int GET_INTERNAL_STORAGE_SETTINGS = 17;
    /*基本权限*/
    private static final String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    @BindView(R.id.civ_cv_header)
    CircleImageView civ_cv_header;

    /**
     * Filled by the activity component in onCreate; injection has to happen before attachView is
     * called on it, and the view is detached again in onDestroy.
     */
    @Inject
    ResumeDetailPresenter detailPresenter;
    @BindView(R.id.rcv_child)
    RecyclerView rcv_child;
    @BindView(R.id.ll_email)
    LinearLayout ll_email;
    @BindView(R.id.iv_print)
    ImageView iv_print;
    //引用PDFView
    @BindView(R.id.pdfView)
    PDFView pdfView;

    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    @BindView(R.id.iv_cxb)
    ImageView iv_cxb;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;

    @BindView(R.id.rl_pdf)
    RelativeLayout rl_pdf;
    @BindView(R.id.rl_attach_resume)
    RelativeLayout rl_attach_resume;

    @BindView(R.id.ll_unAble)
    LinearLayout ll_unAble;

    @BindView(R.id.nsv_online)
    LinearLayout nsv_online;



    /**
     * Last successful resume payload, set in getResumeDetailResult; the avatar click reads it and
     * does nothing while it is still null.
     */
    private ResumeDetailResult.DataBean resumeBean;
    private WorkExperienceAdapter workExperienceAdapter;
    /**
     * Resume id from the rid extra, 0 when absent; getResumeDetailResult replaces it with the id
     * in the loaded resume.
     */
    private int rid;
    /**
     * Image paths from the refund_img extra; initRecyclerView rewrites relative entries in place,
     * so the image viewer receives the rewritten list.
     */
    private List<String> refund_img;
    /**
     * Entry time from the entry_time extra, shown unchanged in tv_ruzhi_time.
     */
    private String entyr_time;
    private String apply_time;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.ll_print)
    LinearLayout ll_print;



    @BindView(R.id.tv_cv_name)
    TextView tv_cv_name;
    @BindView(R.id.tv_cv_base_info)
    TextView tv_cv_base_info;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.tv_cv_phone)
    TextView tv_cv_phone;
    @BindView(R.id.tv_cv_email)
    TextView tv_cv_email;
    @BindView(R.id.tv_school_time)
    TextView tv_school_time;
    @BindView(R.id.tv_school_time2)
    TextView tv_school_time2;
    @BindView(R.id.tv_shool_desc)
    TextView tv_shool_desc;
    @BindView(R.id.tv_shool_desc2)
    TextView tv_shool_desc2;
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
    @BindView(R.id.rv_work_experience)
    RecyclerView rv_work_experience;
    @BindView(R.id.tv_work_experience)
    TextView tv_work_experience;
    @BindView(R.id.llMsg)
    LinearLayout llMsg;
    @BindView(R.id.tv_shcool_status)
    TextView tv_shcool_status;

    @BindView(R.id.llStatus1)
    LinearLayout llStatus1;

    @BindView(R.id.llStatus2)
    LinearLayout llStatus2;

    @BindView(R.id.tv_ruzhi_time)
    TextView tv_ruzhi_time;

    @BindView(R.id.tv_school_name)
    TextView tv_school_name;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.iv_report)
    ImageView iv_report;

    @BindView(R.id.llUserMsg)
    LinearLayout llUserMsg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: the layout must be set before any bound view is touched, and
        // injection must come before attachView because detailPresenter is null until the
        // component fills it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_detail2);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        detailPresenter.attachView(this);

        ll_print.setVisibility(View.GONE);
        iv_report.setVisibility(View.GONE);

        tv_page_name.setText("详情");
        setPageState(PageState.LOADING);
        rid = getIntent().getIntExtra("rid", 0);
        apply_time=getIntent().getStringExtra("apply_time");
        entyr_time=getIntent().getStringExtra("entry_time");
        refund_img=getIntent().getStringArrayListExtra("refund_img");
        RDZLog.i("简历id:" + rid);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_work_experience.setLayoutManager(manager);
        // The adapter starts with no items; getResumeDetailResult passes the work history to
        // updateListView once the resume is loaded.
        workExperienceAdapter = new WorkExperienceAdapter(null);
        rv_work_experience.setAdapter(workExperienceAdapter);
        // Loads the resume for rid; getResumeDetailResult below is the ResumeDetailView callback
        // that fills the screen from the result.
        detailPresenter.getResumeDetail(rid, 1);

        tv_ruzhi_time.setText(entyr_time);
        tv_create_time.setText(apply_time);
        // Runs after refund_img has been read from the intent, because initRecyclerView decides
        // visibility from that list.
        initRecyclerView();
    }

    /**
     * Builds the image strip from refund_img, or hides rcv_child when the list is null or empty.
     * Each non-empty path that does not start with http gets a fixed base address prepended, so
     * img/a.jpg becomes the base followed by img/a.jpg. Entries already starting with http are
     * left as they are.
     */
    public void initRecyclerView() {
        if (refund_img != null && refund_img.size() > 0) {
            for (int i = 0; i < refund_img.size(); i++) {
                // 相对路径补全为完整地址
                if (!TextUtils.isEmpty(refund_img.get(i)) && !refund_img.get(i).startsWith("http")) {
                    refund_img.set(i,"https://cdn.example/"+refund_img.get(i));
                }

            }


            rcv_child.setVisibility(View.VISIBLE);
            MyFlexboxLayoutManager manager = new MyFlexboxLayoutManager(this);
            // ROW_REVERSE swaps the row's start and end, so in a left-to-right layout the first
            // thumbnail sits at the right edge.
            manager.setFlexDirection(FlexDirection.ROW_REVERSE);
            rcv_child.setLayoutManager(manager);
            ImagePicAdapter adapter = new ImagePicAdapter(this);
            rcv_child.setAdapter(adapter);
            adapter.setOnSubItemClickListener(new ImagePicAdapter.OnSubItemClickListener() {
                @Override
                public void onClick(int position) {
                    if (refund_img != null && refund_img.size() > 0) {
                        Bundle bundle = new Bundle();
                        // The cast holds because refund_img came from getStringArrayListExtra; the
                        // position lets the viewer open on the tapped image.
                        bundle.putStringArrayList("image_urls", (ArrayList<String>) refund_img);
                        bundle.putInt("position", position);
                        UIUtils.intentActivity(SeeImageAgentActivity.class, bundle);

                    }
                }
            });
            // The adapter gets the same list object that the click handler sends, so a tapped
            // position indexes the same entry in the viewer.
            adapter.updateListView(refund_img, false);

        } else {
            rcv_child.setVisibility(View.GONE);
        }
    }

    /**
     * Only the avatar is bound here. A tap opens the image viewer with a one-element list at
     * position 0; nothing happens before the resume has loaded or when it has no avatar.
     */
    @OnClick({ R.id.civ_cv_header})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.civ_cv_header:
                if (resumeBean != null && !TextUtils.isEmpty(resumeBean.getAvatar())) {
                    List<String> large_urls = new ArrayList<>();
                    large_urls.add(resumeBean.getAvatar());
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("image_urls", (ArrayList<String>) large_urls);
                    bundle.putInt("position", 0);
                    UIUtils.intentActivity(SeeImageAgentActivity.class, bundle);
                }
                break;
        }
    }

    /**
     * Chooses the fallback image passed to GlideDisplay with the avatar URL: "1" gives male, "2"
     * gives female, and any other string, such as "0", gives the default icon. The caller passes
     * getSex() + "", so an int 2 arrives as "2".
     */
    private int getImgId(String sex) {
        int imgId;
        if ("1".equals(sex)) {
            imgId = R.mipmap.male;
        } else if ("2".equals(sex)) {
            imgId = R.mipmap.female;
        } else {
            imgId = R.mipmap.default_icon;
        }
        return imgId;
    }


    /**
     * This callback is the single place where resume data reaches the UI. A code of 1 counts as
     * success; for download type 2 the attached path is validated and, for a PDF, a download is
     * scheduled before the shared fields are filled.
     */
    @Override
    public void getResumeDetailResult(final ResumeDetailResult result) {
        hideProgressDialog();
        if(result.getCode()==1){

            // Type 2 switches to the attachment layout; a null attachment or an empty path closes
            // the page and returns before any other field is filled.
            if(result.getData().getResume_down_type()==2){
                nsv_online.setVisibility(View.GONE);
                rl_attach_resume.setVisibility(View.VISIBLE);
                if(result.getData().getAttach_resume_json()==null||TextUtils.isEmpty(result.getData().getAttach_resume_json().getPath())){
                    showMessage("附件简历不存在");
                    finish();
                    return;
                }
                // The extension check knows exactly two spellings: a.pdf and a.PDF pass, while
                // a.Pdf falls to the unsupported-type branch.
                if (result.getData().getAttach_resume_json().getPath().endsWith(".pdf")||result.getData().getAttach_resume_json().getPath().endsWith(".PDF")) {
                    rl_pdf.setVisibility(View.VISIBLE);
                    fileUrl=result.getData().getAttach_resume_json().getPath();
                    // isExit stays false until saveFile has set cachePath in this instance, so the
                    // first result always schedules the download. A later result skips it only
                    // when the file is saved and PDFView has also finished loading.
                    if (!isExit(fileUrl) || !isPdfLoadComplete) {
                        ll_progress.setVisibility(View.VISIBLE);
                        ll_unAble.setVisibility(View.GONE);
                        // The Runnable is posted on the main-thread handler, so download() and any
                        // permission dialog it prepares run on the UI thread 700 ms later.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //延时0.7秒 执行
                                download();
                            }
                        }, 700);
                    }
                }else {
                    showMessage("附件简历类型错误，不支持查看");
                    finish();
                }
            }else {
                //网络简历
                nsv_online.setVisibility(View.VISIBLE);
                rl_attach_resume.setVisibility(View.GONE);

            }

            // Stored for the avatar click; rid takes the server's id so that it matches the loaded
            // resume.
            resumeBean=result.getData();
            rid = result.getData().getId();

            // This local has the same name as the field and refers to the same data object.
            final ResumeDetailResult.DataBean resumeBean = result.getData();

            GlideDisplay.display(this, civ_cv_header, resumeBean.getAvatar(), getImgId(resumeBean.getSex() + ""));
            tv_cv_name.setText(resumeBean.getNickname());
            String sex;
            // Any sex value other than 1 gets the second label, unlike getImgId, which has a
            // separate default for unknown codes.
            if(resumeBean.getSex()==1){
                sex="男";
            }else {
                sex="女";
            }
            // Builds the summary line joined by "  |  " and skips empty parts. Example: age "22",
            // sex 1, city "X", no major and education "Y" give "22岁  |  男  |  X  |  Y". The sex
            // label is never empty, so str is non-empty after that step and the later else
            // branches are not reached.
            String str="";

            if(!TextUtils.isEmpty(resumeBean.getAge())){
                str+=resumeBean.getAge()+"岁" ;
            }
            if(!TextUtils.isEmpty(str)){
                str+="  |  "+sex;
            }else {
                str=sex;
            }

            if(!TextUtils.isEmpty(resumeBean.getCity_name())){
                if(!TextUtils.isEmpty(str)){
                    str+= "  |  "+resumeBean.getCity_name();
                }else {
                    str=resumeBean.getCity_name();
                }
            }

            if(!TextUtils.isEmpty(resumeBean.getMajor())){
                if(!TextUtils.isEmpty(str)){
                    str+= "  |  "+resumeBean.getMajor();
                }else {
                    str=resumeBean.getMajor();
                }
            }

            if(!TextUtils.isEmpty(resumeBean.getEducation())){
                if(!TextUtils.isEmpty(str)){
                    str+= "  |  "+resumeBean.getEducation();
                }else {
                    str=resumeBean.getEducation();
                }
            }

            // The honesty badge takes precedence: when is_honesty is 1, the VIP badge stays hidden
            // whatever is_vip holds.
            if(resumeBean.getIs_honesty()==1){
                iv_cxb.setVisibility(View.VISIBLE);
                iv_vip.setVisibility(View.GONE);
            }else {
                iv_cxb.setVisibility(View.GONE);
                if(resumeBean.getIs_vip()==1){
                    iv_vip.setVisibility(View.VISIBLE);
                }else {
                    iv_vip.setVisibility(View.GONE);
                }
            }



            tv_cv_base_info.setText(str);

            tv_cv_phone.setText(resumeBean.getMobile());
            if(!TextUtils.isEmpty(resumeBean.getEmail())){
                ll_email.setVisibility(View.VISIBLE);
                tv_cv_email.setText(resumeBean.getEmail());
            }else {
                ll_email.setVisibility(View.GONE);
            }

            // Both school-time views show the same start and end joined by the same separator, and
            // the two major views below likewise share one value.
            tv_school_time.setText(resumeBean.getSchool_start()+" 至 "+resumeBean.getSchool_end());
            tv_school_time2.setText(resumeBean.getSchool_start()+" 至 "+resumeBean.getSchool_end());

            String mMajor = "";
            if(!TextUtils.isEmpty(resumeBean.getMajor())){
                mMajor=resumeBean.getMajor();
            }
            tv_shool_desc .setText(mMajor);
            tv_shool_desc2 .setText(mMajor);

            tv_xueli.setText(resumeBean.getEducation() );


            tv_my_cv_modify_self_assessment.setText(resumeBean.getEvaluate());

            tv_cv_location.setText(resumeBean.getIntention_city_name());

            tv_cv_job.setText(resumeBean.getIntention_job());

            tv_cv_wage.setText(resumeBean.getIntention_salary());


            String job_type;
            // Intention type 1 is shown as full-time; every other value, including 0, is shown as
            // internship.
            if(resumeBean.getIntention_type()==1){
                job_type="全职";
            }else {
                job_type="实习";
            }
            tv_cv_job_type.setText(job_type);

            // Spaces out the pipe separators: the replacement escapes the pipe, so "A|B" shows as
            // "A | B". An empty category shows nothing.
            tv_cv_industry.setText(!TextUtils.isEmpty(resumeBean.getIntention_category()) ? resumeBean.getIntention_category().replaceAll("\\|", " \\| ") : "");
            if(!TextUtils.isEmpty(resumeBean.getSchool_suffer())){
                tv_my_cv_modify_school_experience.setText(resumeBean.getSchool_suffer());
            }else {
                tv_my_cv_modify_school_experience.setText("暂无在校经历");
            }




            // A null or empty work list hides the RecyclerView and shows the tv_work_experience
            // text instead.
            if(resumeBean.getWork_suffer()!=null&& resumeBean.getWork_suffer().size()>0){
                tv_work_experience.setVisibility(View.GONE);
                rv_work_experience.setVisibility(View.VISIBLE);
                workExperienceAdapter.updateListView(resumeBean.getWork_suffer());
            }else {
                rv_work_experience.setVisibility(View.GONE);
                tv_work_experience.setVisibility(View.VISIBLE);
            }

            llMsg.setVisibility(View.VISIBLE);



            //学习状态，按毕业时间：已到-已毕业，未到-在读
            if(!TextUtils.isEmpty(resumeBean.getSchool_end())&&DateUtils.timeCompare(resumeBean.getSchool_end())>=0){
                // Reached when school_end is set and DateUtils.timeCompare returns zero or more. A
                // negative result shows the in-school label, and an empty end date shows nothing.
                tv_shcool_status.setText("已毕业");
            }else if(!TextUtils.isEmpty(resumeBean.getSchool_end())){
                tv_shcool_status.setText("在读");
            }else {
                tv_shcool_status.setText("");
            }

//           以上是显示信息 ，下面是处理学校信息
            if(resumeBean.getIs_download()==0){
                // With is_download 0, the print icon is hidden, llStatus1 is shown and the school
                // line carries both school and education. Any other value shows llStatus2 with the
                // school alone and shows the print icon.
                iv_print.setVisibility(View.GONE);
                llStatus1.setVisibility(View.VISIBLE);
                llStatus2.setVisibility(View.GONE);
                tv_school_name.setText(resumeBean.getSchool()+"      "+resumeBean.getEducation());
            }else {
                tv_school_name.setText(resumeBean.getSchool());
                llStatus1.setVisibility(View.GONE);
                llStatus2.setVisibility(View.VISIBLE);
                iv_print.setVisibility(View.VISIBLE);
            }

        }else {
            // On failure the message is always shown, but the page closes only when it contains
            // the not-exist text; a null or empty message skips that check.
            showMessage(result.getMsg());
            if(!TextUtils.isEmpty(result.getMsg())&&result.getMsg().contains("不存在")){
                finish();
            }
        }
    }

    /**
     * This and the remaining ResumeDetailView callbacks are not used by this screen: some only
     * hide the progress dialog, and the others do nothing.
     */
    @Override
    public void getResumeActionResult(BaseResult result) {
        hideProgressDialog();
    }

    @Override
    public void getResumeActionMsgResult(BaseResult result) {

    }

    @Override
    public void printResult(String result) {

    }

    @Override
    public void getJonListResult(HomeJobResult jobResult) {
        hideProgressDialog();
    }

    @Override
    public void getJobMangerResult(JobReleaseListResult jobResult) {
        hideProgressDialog();
    }

    @Override
    public void getResumeActionNoLikeResult(BaseResult result) {
        hideProgressDialog();
    }

    @Override
    public void getResumeActionNoLikeMsgResult(BaseResult result) {

    }

    @Override
    public void getLoadResumeResult(JobrefreshResult result) {
        hideProgressDialog();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view that was attached in onCreate.
        detailPresenter.detachView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == BASIC_PERMISSION_REQUEST_CODE) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                ToastUtil.getInstance(this,getResources().getString(R.string.permisson_no_camer)).show();
            } else {
                //"申请成功"
                if (isExit(fileUrl)) {
                    handler.sendEmptyMessage(2);
                } else {
                    downFile(fileUrl);
                }
            }
        }
    }

    /**
     * Entry point of the PDF chain after the 700 ms delay. Without the storage permission, it
     * prepares a PermissionDialog whose OK button requests it with BASIC_PERMISSION_REQUEST_CODE,
     * so the chain resumes in onRequestPermissionsResult. With the permission, a saved file is
     * shown via message 2 and a missing one is downloaded.
     */
    private void download() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            PermissionDialog dialog = new PermissionDialog(this);
            dialog.setTitle(getResources().getString(R.string.permisson_title_file));
            dialog.setContent(getResources().getString(R.string.permisson_content_save_file3));
            dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                @Override
                public void OnOkItemClick() {
                    ActivityCompat.requestPermissions(ServiceDetailActivity2.this, BASIC_PERMISSIONS, BASIC_PERMISSION_REQUEST_CODE);

                }

                @Override
                public void OnCancelItemClick() {
                    ToastUtil.getInstance(ServiceDetailActivity2.this,"请检查读取存储权限是否开启！").show();
                }
            });

        } else {
            //"申请成功"
            if (isExit(fileUrl)) {
                handler.sendEmptyMessage(2);
            } else {
                downFile(fileUrl);
            }
        }
    }
    /**
     * Created while the activity is constructed on the main thread, so messages sent from OkHttp's
     * callback thread are handled here on the UI thread. What 1 means the download failed: it
     * shows a toast and closes the page. What 2 means cachePath names a saved file, which is then
     * rendered. Any other code only hides the progress dialog.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            hideProgressDialog();
            switch (msg.what) {
                case 1://加载文件失败
                    ll_unAble.setVisibility(View.GONE);
                    ToastUtil.Show(ServiceDetailActivity2.this,"加载文件失败，请重试！", ToastUtil.Type.ERROR).show();
                    ServiceDetailActivity2.this.finish();
                    break;
                case 2:
                    hideProgressDialog();
                    showFile();
                    break;
            }
        }
    };
    /**
     * Absolute path of the file last written by saveFile; isExit requires a match with it, so it
     * stays null, and forces a download, until this instance saves one.
     */
    private String cachePath = null;
    /**
     * Derived in downFile and read by saveFile, so downFile must set it before the response can
     * arrive.
     */
    private String file_name = null;
    /**
     * Attachment URL set by getResumeDetailResult; the permission, settings-result and download
     * paths all read it.
     */
    private String fileUrl;
    /**
     * Set by loadComplete once PDFView has finished; a later resume result skips the download only
     * when this is true and isExit also holds.
     */
    boolean isPdfLoadComplete;

    //用okhttp进行文件的下载
    private void downFile(String url) {
        showProgressDialog();
        // Uses the text after the last slash as the local name, so a/b/cv.pdf gives cv.pdf; a URL
        // without a slash is used whole because lastIndexOf returns -1.
        file_name = url.substring(url.lastIndexOf("/") + 1);

        // A new client is built for each download. The call is enqueued, so its callbacks run off
        // the UI thread and report back only through handler messages.
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendEmptyMessage(1);

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on OkHttp's callback thread; saveFile consumes the stream there and signals
                // the UI with message 2.
                InputStream inputStream = response.body().byteStream();//得到文件的流
                saveFile(inputStream);
            }
        });

    }

    /**
     * 文件是否存在
     */
    public boolean isExit(String url) {
        String file_name = url.substring(url.lastIndexOf("/") + 1);
        if (TextUtils.isEmpty(cachePath)) {
            return false;
        }
        File fileDir = new File(getExternalFilesDir(null).getPath() + "/校园聘");
        if (!fileDir.exists()) return false;
        File file = new File(fileDir + "/" + file_name);
        if (!file.exists()) return false;
        if (!cachePath.equals(file.getAbsolutePath())) return false;
        return true;
    }


    /**
     * 保存文件
     */
    private void saveFile(InputStream inputStream) throws IOException {
        File fileDir = new File(getExternalFilesDir(null).getPath() + "/校园聘");
        if (!fileDir.exists()) {
            fileDir.mkdir();
        }
        File file = new File(fileDir + "/" + file_name);
        if (!file.exists()) {
            file.createNewFile();
        }
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        byte[] buf = new byte[1024*4];
        int len;
        while ((len = inputStream.read(buf)) != -1) {
            fileOutputStream.write(buf, 0, len);
        }
        fileOutputStream.flush();
        inputStream.close();
        fileOutputStream.close();
        cachePath = file.getAbsolutePath();
        handler.sendEmptyMessage(2);
    }

    /**
     * 加载文件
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
                    .spacing(10) // in dp
                    .onPageError(this)
                    .pageFitPolicy(FitPolicy.BOTH)
                    .load();
        }
    }






    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early when data is null. Only a RESULT_OK result for
        // GET_INTERNAL_STORAGE_SETTINGS continues, and a fileUrl that is empty or not starting
        // with http is skipped.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK && requestCode == GET_INTERNAL_STORAGE_SETTINGS) {
            if (!TextUtils.isEmpty(fileUrl) ) {
                if (!fileUrl.startsWith("http")) return;

                if (isExit(fileUrl)) {
                    handler.sendEmptyMessage(2);
                } else {
                   downFile(fileUrl);
                }
            }
        }
    }
    @Override
    public void onPageChanged(int page, int pageCount) {
        // PDFView counts pages from zero, so page 0 of 5 is shown as 1 / 5 after the fixed prefix.
        setTitle(String.format("%s %s / %s", ":pdf :", page + 1, pageCount));
    }

    @Override
    public void loadComplete(int nbPages) {
        // Marks the PDF as loaded, which lets a repeated resume result skip the download; the
        // document metadata and outline are then only logged.
        isPdfLoadComplete= true;
        PdfDocument.Meta meta = pdfView.getDocumentMeta();
        Log.i("TAG", "title = " + meta.getTitle());
        Log.i("TAG", "author = " + meta.getAuthor());
        Log.i("TAG", "subject = " + meta.getSubject());
        Log.i("TAG", "keywords = " + meta.getKeywords());
        Log.i("TAG", "creator = " + meta.getCreator());
        Log.i("TAG", "producer = " + meta.getProducer());
        Log.i("TAG", "creationDate = " + meta.getCreationDate());
        Log.i("TAG", "modDate = " + meta.getModDate());

        printBookmarksTree(pdfView.getTableOfContents(), "-");
    }

    /**
     * Walks the outline depth-first and adds one dash per level: top entries are logged with "-",
     * their children with "--", and so on.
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
       // Only logs the index of the failing page; no state is changed.
       Log.i("TAG", "加载pdf失败： "+page);

    }
}
