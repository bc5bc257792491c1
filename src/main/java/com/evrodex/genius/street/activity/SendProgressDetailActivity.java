/*
 * Shows the detail of one job application: a header card for the job and company, and a step list
 * in a RecyclerView built from the server's log entries. onCreate wires the click handlers and
 * asks DeliveryProgressPresenter for the data by vote_id. The presenter answers through the
 * DeliveryProgressView callbacks, and getDeliveryProgress stores the result in jobBean, which the
 * two card click handlers check before acting. onResume refreshes the user record each time, and
 * getUserInfo copies its VIP flags into is_vip and vip_refund, which gate the contact bar.
 * Accepting or declining an interview goes through a confirm dialog, and inviteOperationResult
 * then requests the data again.
 */
package com.evrodex.genius.street.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.adapter.SendProgressDetailAdapter;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.dialog.VipTipsDialog;
import com.evrodex.genius.street.model.DeliveryProgressResult;
import com.evrodex.genius.street.model.SendProgressBean;
import com.evrodex.genius.street.model.UserInfo;
import com.evrodex.genius.street.pop.ImagePopWindow;
import com.evrodex.genius.street.presenter.DeliveryProgressPresenter;
import com.evrodex.genius.street.pview.DeliveryProgressView;
import com.evrodex.genius.street.tuim.MyImUtil;
import com.evrodex.genius.street.tuim.SettingsConfig;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.FileUtil;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.utils.UIUtils;
import com.tencent.qcloud.tuicore.TUILogin;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SendProgressDetailActivity extends BaseActivity implements DeliveryProgressView {

    @Inject
    DeliveryProgressPresenter deliveryProgressPresenter;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.iv_item_main_job_name)
    TextView iv_item_main_job_name;
    @BindView(R.id.iv_item_main_job_salary)
    TextView iv_item_main_job_salary;
    @BindView(R.id.iv_item_main_job_info)
    TextView iv_item_main_job_info;
    @BindView(R.id.iv_item_main_name)
    TextView iv_item_main_name;
    @BindView(R.id.iv_item_main_company_info)
    TextView iv_item_main_company_info;
    @BindView(R.id.iv_item_main_job_time)
    TextView iv_item_main_job_time;

    @BindView(R.id.iv_delivery_progress_interview)
    ImageView iv_delivery_progress_interview;
    @BindView(R.id.iv_item_main_image)
    ImageView iv_item_main_image;
    @BindView(R.id.tv_delivery_progress_lock_time)
    TextView tv_delivery_progress_lock_time;
    private List<SendProgressBean> listBean = new ArrayList<>();
    @BindView(R.id.iv_delivery_progress_lock)
    ImageView iv_delivery_progress_lock;
    @BindView(R.id.tv_delivery_progress_lock)
    TextView tv_delivery_progress_lock;
    @BindView(R.id.tv_delivery_progress_interview)
    TextView tv_delivery_progress_interview;
    @BindView(R.id.iv_delivery_progress_one)
    ImageView iv_delivery_progress_one;
    @BindView(R.id.iv_delivery_progress_two)
    ImageView iv_delivery_progress_two;
    @BindView(R.id.tv_delivery_progress_content)
    TextView tv_delivery_progress_content;
    @BindView(R.id.rl_progess)
    RelativeLayout rl_progess;
    @BindView(R.id.tv_delivery_progress_delivery)
    TextView tv_delivery_progress_delivery;
    @BindView(R.id.tv_delivery_progress_delivery_time)
    TextView tv_delivery_progress_delivery_time;
    @BindView(R.id.tv_delivery_progress_interview_time)
    TextView tv_delivery_progress_interview_time;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    /**
     * Receives the log entries and reports row taps back through OnResumeClickListener, both for
     * interview answers and for opening an address.
     */
    private SendProgressDetailAdapter detailAdapter;
    private String vote_id;//投递id
    /**
     * Null until the first getDeliveryProgress call with code 1; the contact bar and job card
     * handlers do nothing while it is null.
     */
    private DeliveryProgressResult.DataBean jobBean;
    @BindView(R.id.llBtm)
    LinearLayout llBtm;
    @BindView(R.id.ll_item_main)
    LinearLayout ll_item_main;
    private boolean isMsg;//是否是从消息点击进来
    /**
     * Kept so that a new menu can first dismiss the one already open.
     */
    ImagePopWindow imagePopWindowMap;//地图弹出框

    /**
     * Both flags stay 0 until getUserInfo succeeds, so a tap on the contact bar before then takes
     * the non-VIP branch.
     */
    public int is_vip;  // 0 是普通用户，1是vip会员
    public int vip_refund;  // 1 表示已申请终止会员服务

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_progress_detail);
        // Injection must run before attachView, since deliveryProgressPresenter is null until this
        // call.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // Attaching before the first request lets the presenter's callbacks reach this activity.
        deliveryProgressPresenter.attachView(this);
        // A missing extra reads as false; this flag and vote_id go with every data request from
        // this screen.
        isMsg = getIntent().getBooleanExtra("isMsg", false);
        tv_page_name.setText("投递详情");
        // Null if the extra is absent; it is passed to the presenter unchanged.
        vote_id = getIntent().getStringExtra("vote_id");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcv.setLayoutManager(layoutManager);
        detailAdapter = new SendProgressDetailAdapter(this);
        rcv.setAdapter(detailAdapter);
        detailAdapter.setOnResumeClickListener(new SendProgressDetailAdapter.OnResumeClickListener() {
            @Override
            public void onOpration(int status) {
                // Status 2 gets the decline wording and any other value the accept wording; the
                // same status is sent unchanged once the user confirms.
                TwoButtonNotTitleDialog twoButtonResumeDialog = new TwoButtonNotTitleDialog(SendProgressDetailActivity.this);
                twoButtonResumeDialog.setContent(status == 2?"确认拒绝面试邀请吗":"确认接受面试邀请吗");
                twoButtonResumeDialog.setTitle("");
                twoButtonResumeDialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        // Sends the loaded record's id with the chosen status; the reply arrives
                        // in inviteOperationResult.
                        deliveryProgressPresenter.inviteOpration(jobBean.getId(),status);
                        twoButtonResumeDialog.hide();

                    }

                    @Override
                    public void OnCancelItemClick() {
                        twoButtonResumeDialog.hide();
                    }
                });
            }

            @Override
            public void onClickAddr(String addr) {
                // The row's address text feeds the map-app choice menu.
                showImagePopwindow(addr);
            }
        });
        //联系老板
        llBtm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until the detail has loaded.
                if(jobBean!=null){
                    // Checks run in order: a non-VIP gets the VIP tips dialog, a VIP with
                    // vip_refund 1 gets a message, and only the remaining case reaches the IM
                    // chat.
                    if(is_vip != 0 ){
                        if(vip_refund != 1){
                            // When TUILogin reports no logged-in user, this tap only starts a
                            // login, with the stored token and account id (empty strings when
                            // absent) and SettingsConfig.userId overwritten first; the chat with
                            // the company account opens on a later tap.
                            if(!TUILogin.isUserLogined()){
                                String tokens = SPUtils.getString(SendProgressDetailActivity.this,"wy_token","");
                                SettingsConfig.userId = SPUtils.getString(SendProgressDetailActivity.this,"wy_accid","");
                                MyImUtil.loginIm(SendProgressDetailActivity.this,SettingsConfig.userId,tokens);
                            }else{
                                MyImUtil.toChat(false,jobBean.getCompany_accid());
                            }
                        }else{
                            showMessage("抱歉，您已申请终止会员服务，暂不支持使用该功能");
                        }
                    }else{
                        new VipTipsDialog(SendProgressDetailActivity.this);
                    }
                }
            }
        });
        //查看职位详情
        ll_item_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(jobBean!=null){
                    // is_create defaults to 0, so a user without the stored flag set to 1 gets the
                    // create-resume prompt instead of the job page.
                    int is_create = (int) SPUtils.get("is_create",0);
                    if (is_create != 1) {
                        TwoButtonNotTitleDialog twoButtonResumeDialog = new TwoButtonNotTitleDialog(SendProgressDetailActivity.this);
                        twoButtonResumeDialog.setTitle("温馨提示");
                        twoButtonResumeDialog.setContent("您还没有创建简历，请先创建简历");
                        twoButtonResumeDialog.setButton("去创建", "取消");
                        twoButtonResumeDialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                UIUtils.intentActivity(Perfect_personal_info_Activity.class, null, SendProgressDetailActivity.this);
                                twoButtonResumeDialog.hide();

                            }

                            @Override
                            public void OnCancelItemClick() {
                                twoButtonResumeDialog.hide();
                            }
                        });

                    } else {
                        Bundle bundle1 = new Bundle();
                        // The job id travels as a string, together with company=true, to
                        // JobInfoActivity.
                        bundle1.putString("job_id", String.valueOf(jobBean.getJob_id()));
                        bundle1.putBoolean("company", true);
                        UIUtils.intentActivity(JobInfoActivity.class, bundle1, SendProgressDetailActivity.this);
                    }
                }
            }
        });
        // The loading state is shown before the first request, and the reload hook repeats the
        // same pair, so a retry asks again for the same vote_id and isMsg.
        setPageState(PageState.LOADING);
        deliveryProgressPresenter.getDeliveryList(vote_id, isMsg);
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            deliveryProgressPresenter.getDeliveryList(vote_id, isMsg);
        });
    }

    /**
     * Opens a two-choice menu that navigates to the address in one of two map apps. Any menu
     * already open is dismissed and dropped first, so at most one exists at a time.
     */
    private void showImagePopwindow(String address) {
        if (imagePopWindowMap != null) {
            imagePopWindowMap.dismiss();
            imagePopWindowMap = null;
        }
        imagePopWindowMap = new ImagePopWindow(this, "高德地图", "百度地图");
        imagePopWindowMap.show();
        imagePopWindowMap.setOnViewClickListener(new ImagePopWindow.OnImgPoplistener() {
            @Override
            public void onPhone() {
                // This checks for the app through PackageManager.
                if (isInstallByread("com.autonavi.minimap")) {
                    // A failure to start the app, such as no matching activity, is only printed
                    // and gives the user no feedback.
                    try {
                        // The address is URI-encoded so that spaces and non-ASCII text survive in
                        // the query, and the intent is pinned to the app's package so that no
                        // other handler receives it.
                        String url = "androidamap://keywordNavi?sourceApplication=softname" + "&keyword=" + Uri.encode(address) + "&style=2";
                        Intent intent = new Intent(
                                "android.intent.action.VIEW",
                                Uri.parse(url));
                        intent.setPackage("com.autonavi.minimap");
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.getInstance(SendProgressDetailActivity.this, "请先安装高德地图App").show();
                }
            }

            @Override
            public void onImg() {
                // Same check for the second app; this intent carries only the geocoder URI and no
                // package, so the system picks the handler.
                if (isInstallByread("com.baidu.BaiduMap")) {
                    try {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse("baidumap://map/geocoder?src=openApiDemo&address=" + Uri.encode(address)));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.getInstance(SendProgressDetailActivity.this, "请先安装百度地图App").show();
                }
            }
        });
    }


    /**
     * An app counts as installed when the package manager knows its package.
     */
    private boolean isInstallByread(String packageName) {
        return FileUtil.isInstallByread(packageName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so VIP changes made elsewhere are loaded before the
        // next tap on the contact bar.
        deliveryProgressPresenter.getUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view that was attached in onCreate.
        deliveryProgressPresenter.detachView();
    }

    @Override
    public void getUserInfo(UserInfo userInfo) {
        // Any other code is ignored, and is_vip and vip_refund keep their earlier values; on code
        // 1 the same values are also written to SPUtils.
        if (userInfo.getCode() == 1) {
            SPUtils.put("is_vip", userInfo.getData().getIs_vip());
            this.is_vip = userInfo.getData().getIs_vip();
            this.vip_refund = userInfo.getData().getVip_refund();
            SPUtils.put("vip_refund", userInfo.getData().getVip_refund());
            SPUtils.put("vip_id", userInfo.getData().getVip_id());
            SPUtils.put("send_count", userInfo.getData().getSend_count());
            SPUtils.put("view_count", userInfo.getData().getView_count());

        }
    }


    @Override
    public void getDeliveryProgress(DeliveryProgressResult deliveryProgressResult) {
        // Code 1 fills the screen, -5 opens the token dialog, and any other code shows the server
        // message and closes the screen.
        if (deliveryProgressResult.getCode() == 1) {
            jobBean = deliveryProgressResult.getData();
            tv_page_name.setText("投递详情");
            rl_progess.setVisibility(View.VISIBLE);
            tv_delivery_progress_delivery.setText("已投递");
            iv_item_main_job_name.setText(deliveryProgressResult.getData().getTitle());
            iv_item_main_job_salary.setText(deliveryProgressResult.getData().getSalary_str());
            String type = "";
            // Only type 1 gets the full-time label; every other value, 0 included, gets the
            // internship label. The label then ends the info line after city, area and education.
            if (deliveryProgressResult.getData().getType() == 1) {
                type = "全职";
            } else {
                type = "实习";
            }
            iv_item_main_job_info.setText(deliveryProgressResult.getData().getCity() + "  |  " + deliveryProgressResult.getData().getArea() + "  |  " + deliveryProgressResult.getData().getEducation() + "  |  " + type);
            GlideDisplay.display(this, iv_item_main_image, deliveryProgressResult.getData().getAvatar(), R.mipmap.default_image);
            iv_item_main_name.setText(deliveryProgressResult.getData().getCompany_name());
            iv_item_main_company_info.setText(deliveryProgressResult.getData().getNature() + "  |  " + deliveryProgressResult.getData().getScale() + "  |  " + deliveryProgressResult.getData().getCompany_category());
            // Keeps the first ten characters of a non-empty create time; an empty or null value
            // leaves the view's earlier text.
            if (!TextUtils.isEmpty(deliveryProgressResult.getData().getCreate_time())) {
                iv_item_main_job_time.setText(deliveryProgressResult.getData().getCreate_time().substring(0, 10));
            }
            List<DeliveryProgressResult.LogBean> logList = deliveryProgressResult.getData().getLog();
            // index stays -1 unless some entry has process 3, a non-null info and a non-zero
            // status. The loop stops at the first such entry, so at most one node is added.
            int index = -1;
            for (int i = 0; i < logList.size(); i++) {// 0=>初始状态，未邀请，1=>同意邀请，2=>拒绝邀请
                if (logList.get(i).getProcess() == 3 && logList.get(i).getInfo() != null && logList.get(i).getInfo().getStatus() != 0) {
                    index = i;
                    break;
                }
            }
            //面试邀约已处理时，在其后插入接受或拒绝的节点
            if (index != -1) {

                // Status 1 adds a process-10 entry and any other non-zero status adds a process-11
                // one. Either takes the handling time and goes right after the matched entry, so a
                // match at index 2 puts the new node at 3 and shifts the later entries down by
                // one.
                if (logList.get(index).getInfo().getStatus() == 1) {
                    DeliveryProgressResult.LogBean logBean = new DeliveryProgressResult.LogBean();
                    logBean.setProcess(10);
                    logBean.setTime(logList.get(index).getInfo().getHandle_time());
                    deliveryProgressResult.getData().getLog().add(index + 1, logBean);
                } else {
                    DeliveryProgressResult.LogBean logBean = new DeliveryProgressResult.LogBean();
                    logBean.setProcess(11);
                    logBean.setTime(logList.get(index).getInfo().getHandle_time());
                    deliveryProgressResult.getData().getLog().add(index + 1, logBean);
                }


            }
            // The overall process and the address go to the adapter before the list itself.
            detailAdapter.setStep(deliveryProgressResult.getData().getProcess(), deliveryProgressResult.getData().getAddress());
            detailAdapter.setNewData(deliveryProgressResult.getData().getLog());
            rl_progess.setVisibility(View.GONE);

        } else if (deliveryProgressResult.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(deliveryProgressResult.getMsg());
            finish();
        }

    }

    /**
     * Swaps every '-' for '.' and then keeps characters 5 through 15, eleven in all. The input
     * needs at least 16 characters; a null or empty time gives an empty string.
     */
    private String getTimeStr(String time) {
        if (!TextUtils.isEmpty(time)) {
            return time.replace("-", ".").substring(5, 16);
        } else {
            return "";
        }
    }

    @Override
    public void inviteOperationResult(BaseResult baseResult) {
        // The progress dialog is hidden whatever the result; on success the data is requested
        // again with the same vote_id and isMsg, and otherwise only the server message is shown.
        hideProgressDialog();
        if (baseResult.getCode() == 1) {
            deliveryProgressPresenter.getDeliveryList(vote_id, isMsg);
        } else {
            showMessage(baseResult.getMsg());
        }
    }
}
