/*
 * Shows the resumes passed in through the intent, lets the user pick one and, on confirm, asks the
 * presenter to deliver that resume for the job. The presenter answers through getDeliveryVResult.
 * On success the choice is returned either as an activity result, when the "from" extra is "1", or
 * as an EventBus SelResumeEventMessage, and the screen then closes with a custom animation.
 * Picking a list item sets selBean, which the confirm button reads; the fields derived from it at
 * confirm are what the callback sends back.
 */
package com.evrodex.genius.street.user.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_pview.SendResumeListView;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.user.adapter.SendResumeListAdapter;
import com.evrodex.genius.street.user.presenter.SendResumeListPresenter;
import com.evrodex.genius.street.utils.DialogUtils;
import com.tencent.qcloud.tuikit.tuichat.model.ResumeAttachResult;
import com.tencent.qcloud.tuikit.tuichat.model.SelResumeEventMessage;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SendResumeListActivity extends BaseActivity implements SendResumeListView {
    /**
     * Read from the "jobId" extra and passed to the presenter as the job the resume is delivered
     * to.
     */
    private String job_id;
    private String company_accid;
    /**
     * Chooses how a successful result is returned: "1" means setResult, and any other value, null
     * included, means an EventBus post.
     */
    private String from;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    private SendResumeListAdapter adapter;
    /**
     * Stays null until a list item is clicked; confirm shows a prompt and stops while it is null.
     */
    public ResumeAttachResult.ListBean selBean;
    /**
     * The empty list is replaced in onCreate by the intent's "resumeList" extra, which becomes the
     * adapter's data.
     */
    public List<ResumeAttachResult.ListBean> resumeList = new ArrayList<>();

    /**
     * These five fields are filled from selBean when confirm is pressed and read again in
     * getDeliveryVResult, so a pick made while a request is pending does not change what that
     * request's result reports.
     */
    private int down_type;
    private String resume_path;
    private int resume_type;
    private String resume_name;
    private int attach_resume_id;
    private String chat_id;
    private String name;

    @Inject
    SendResumeListPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_resume_list);
        // Injection has to come before attachView, since mPresenter is not set until then.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        mPresenter.attachView(this);
        // Hides the base top bar and makes the root fully transparent, so only this layout's own
        // content is visible.
        layout_base_top.setVisibility(View.GONE);
        if (ll_root_base_view != null) {
            ll_root_base_view.setBackgroundColor(Color.parseColor("#00000000"));
        }
        job_id = getIntent().getStringExtra("jobId");
        company_accid = getIntent().getStringExtra("company_accid");
        from = getIntent().getStringExtra("from");
        // Unchecked cast of the serialized extra; the sender must put a List of
        // ResumeAttachResult.ListBean under this key.
        resumeList = (List<ResumeAttachResult.ListBean>) getIntent().getSerializableExtra("resumeList");
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImmersionBar.with(this).statusBarColor(R.color.transparent).fitsSystemWindows(false).statusBarDarkFont(false, 1f).init();
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == selBean) {
                    showMessage("请选择简历");
                    return;
                }
                showProgressDialog();

                // Type 1 is handled as the online resume: codes 1, an empty path, a fixed name and
                // id 0. Any other type gives codes 2 and uses the bean's own path, name and id.
                // For example, a bean of type 3 with id 42 sends down_type 2 and attach_resume_id
                // 42.
                down_type = selBean.getType() == 1 ? 1 : 2;
                resume_path = selBean.getType() == 1 ? "" : selBean.getPath();
                resume_type = selBean.getType() == 1 ? 1 : 2;

                resume_name = selBean.getType() == 1 ?  "在线简历" : selBean.getName();

                attach_resume_id = selBean.getType() == 1 ? 0 : selBean.getId();

                // Only job_id, down_type and the attachment id go to the server; the name and path
                // stay local for the result.
                mPresenter.getDeliveryCVResult(job_id, down_type, attach_resume_id);
            }
        });

        //设置布局管理器
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rcv.setLayoutManager(mLinearLayoutManager);
        //创建适配器，将数据传递给适配器
        adapter = new SendResumeListAdapter(this);
        //设置适配器
        rcv.setAdapter(adapter);
        adapter.updateListView(resumeList);

        // Each click replaces the selection; nothing here clears it again.
        adapter.setOnItemClickListener(new SendResumeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ResumeAttachResult.ListBean bean) {
                selBean = bean;
            }
        });
    }

    @Override
    protected void initView() {

    }

    /**
     * Applies the exit animation on every finish, both from the close button and after a
     * successful delivery.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_enter_from_top, R.anim.anim_exit_from_bottom);
    }

    /**
     * Code 1 means success, -5 opens the token dialog, and any other code shows the server's
     * message and keeps the screen open so the user can retry.
     */
    @Override
    public void getDeliveryVResult(BaseResult baseResult) {
        if (baseResult.getCode() == 1) {
            if ("1".equals(from)) {
                Intent intent = new Intent();
                intent.putExtra("resume_type", resume_type);
                intent.putExtra("down_type", down_type);
                intent.putExtra("attach_resume_id", attach_resume_id);
                intent.putExtra("resume_name", resume_name);
                intent.putExtra("resume_path", resume_path);
                setResult(RESULT_OK, intent);
            } else {
                EventBus.getDefault().post(new SelResumeEventMessage("sel_resume", resume_type, down_type, attach_resume_id,
                        resume_name, resume_path));
            }
            finish();
        } else if (baseResult.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(baseResult.getMsg());
        }
    }
}
