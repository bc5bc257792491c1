/*
 * Renders a custom chat message as one of three cards, chosen by the message's extension value: a
 * job card for 1, a resume-submission card for 2, or a tappable interview/progress tip for 3. The
 * constructor looks up every child view once. Each bind hides both avatars and clears the bubble
 * background, then copies the fields of a CustomDefineMessageBean into locals. It shows the
 * matching card and hides the others. Each click builds a Bundle of ids and opens a job detail,
 * resume detail or progress detail screen through UIUtils.intentActivity.
 */
package com.evrodex.genius.street.agent.tuim.custommsg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.JobDetailActivity;
import com.evrodex.genius.street.agent.activity.ResumeDetailActivity;
import com.evrodex.genius.street.agent.activity.SendProgressDetailAgentActivity;
import com.evrodex.genius.street.agent.utils.UIUtils;
import com.evrodex.genius.street.utils.DisplayUtil;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomDefineMessageBean;

public class CustomDefineMessageHolder extends MessageContentHolder {
    private LinearLayout ll_item_main;
    private TextView tv_tips,tv_time;
    private LinearLayout ll_parent;

    //投递消息
    private RelativeLayout view_card_toudi,ll_tip_mianshi;
    private CardView cardview;
    private TextView tv_tip_toudi, tv_resume_toudi, tv_salary_toudi;

    private TextView tv_settlement_type_toudi;
    private TextView tv_job_info_toudi, tv_title_toudi;


    //招聘消息
    private RelativeLayout view_card;
    private TextView tv_title, tv_settlement_type, tv_salary;
    private ImageView img_logo;
    private TextView tv_company_name, tv_company_info, tv_job_info;

    /**
     * Sender id of the message bound most recently; the resume card's listener reads this field
     * when tapped, not a copy taken at bind time.
     */
    private String accid;

    public CustomDefineMessageHolder(View itemView) {
        super(itemView);
        tv_title = itemView.findViewById(R.id.tv_title);
        tv_settlement_type = itemView.findViewById(R.id.tv_settlement_type);
        view_card = itemView.findViewById(R.id.view_card);
        tv_salary = itemView.findViewById(R.id.tv_salary);
        img_logo = itemView.findViewById(R.id.img_logo);
        tv_job_info = itemView.findViewById(R.id.tv_job_info);
        tv_company_name = itemView.findViewById(R.id.tv_company_name);
        tv_company_info = itemView.findViewById(R.id.tv_company_info);
        tv_time = itemView.findViewById(R.id.tv_time);
        ll_item_main = itemView.findViewById(R.id.ll_item_main);
        tv_tips = itemView.findViewById(R.id.tv_tips);
        ll_parent = itemView.findViewById(R.id.ll_parent);

        //投递消息
        view_card_toudi = itemView.findViewById(R.id.view_card_toudi);
        tv_tip_toudi = itemView.findViewById(R.id.tv_tip_toudi);
        cardview = itemView.findViewById(R.id.cardview);
        tv_resume_toudi = itemView.findViewById(R.id.tv_resume_toudi);
        tv_salary_toudi = itemView.findViewById(R.id.tv_salary_toudi);
        tv_settlement_type_toudi = itemView.findViewById(R.id.tv_settlement_type_toudi);
        tv_job_info_toudi = itemView.findViewById(R.id.tv_job_info_toudi);
        tv_title_toudi = itemView.findViewById(R.id.tv_title_toudi);
        ll_tip_mianshi = itemView.findViewById(R.id.ll_tip_mianshi);
    }

    @Override
    public void layoutVariableViews(TUIMessageBean message, final int position) {
        if (message == null) {
            return;
        }
        leftUserIcon.setVisibility(View.GONE);
        rightUserIcon.setVisibility(View.GONE);

        // Caps the content width at the screen width minus 60 px, so a 1080 px wide screen gives
        // 1020 px.
        msgContentFrame.setMaxWidthPx(DisplayUtil.getScreenWidth(TUIChatService.getAppContext()) - 60);
        msgArea.setMaxWidthPx(DisplayUtil.getScreenWidth(TUIChatService.getAppContext()) - 60);
        setMessageBubbleBackground(null);

        // These defaults stay in place when the message is not a CustomDefineMessageBean. With
        // extension defaulting to 2, such a message draws the resume card with empty text and the
        // attachment-resume tip.
        String time = "", comanyName = "", jobName = "", jobInfo = "", salary = "";
        String image = "", companyInfo = "", job_id = "", job_name="",job_info="",job_salary="";
        int extension = 2,is_honesty=0;
        int recordId=0;
        String settlementType = "";
        String resumeName = "";
        // 1 means an online resume and 2 an attachment; 0 stays when unset and is treated like an
        // attachment below.
        int downType = 0;//1 在线 2附件

        accid=message.getUserId();

        // Undoes the hiding done for a received job message, in case this holder last showed one.
        ll_parent.setVisibility(View.VISIBLE);
        setVisibility(true);

        if (message instanceof CustomDefineMessageBean) {
            time = ((CustomDefineMessageBean) message).getTime();
            comanyName = ((CustomDefineMessageBean) message).getComanyName();
            jobName = ((CustomDefineMessageBean) message).getJobName();
            jobInfo = ((CustomDefineMessageBean) message).getJobInfo();
            salary = ((CustomDefineMessageBean) message).getSalary();
            image = ((CustomDefineMessageBean) message).getImage();
            job_id = ((CustomDefineMessageBean) message).getJob_id();
            ((CustomDefineMessageBean) message).getJobType();
            companyInfo = ((CustomDefineMessageBean) message).getCompanyInfo();

            extension = ((CustomDefineMessageBean) message).getExtension();
            resumeName = ((CustomDefineMessageBean) message).getResumeName();
            ((CustomDefineMessageBean) message).getAttachPath();

            job_name = ((CustomDefineMessageBean) message).getJob_name();
            job_info = ((CustomDefineMessageBean) message).getJob_info();

            settlementType = ((CustomDefineMessageBean) message).getSettlementType();

            job_salary = ((CustomDefineMessageBean) message).getJob_salary();

            recordId=((CustomDefineMessageBean) message).getRecordId();
            downType=((CustomDefineMessageBean) message).getDownType();
            is_honesty=((CustomDefineMessageBean) message).getIs_honesty();
        }
        // copies for use inside the click listeners
        final String finalJob_id = job_id;
        final int finalRecordId = recordId;
        final int finalIs_honesty = is_honesty;
        // Only messages sent by this user are laid out in this branch. For a received message the
        // row is hidden.
        if (extension == 1) {
            if (message.isSelf()) {
                view_card_toudi.setVisibility(View.GONE);
                view_card.setVisibility(View.VISIBLE);
                cardview.setVisibility(View.VISIBLE);
                ll_tip_mianshi.setVisibility(View.GONE);
                tv_title.setText(jobName);
                if (!TextUtils.isEmpty(settlementType)){
                    tv_settlement_type.setVisibility(View.VISIBLE);
                    tv_settlement_type.setText(settlementType);
                }else {
                    tv_settlement_type.setVisibility(View.GONE);
                }
                tv_salary.setText(salary);
                // Loads the company logo into img_logo, passing default_image_bg as the default
                // image.
                GlideDisplay.load(TUIChatService.getAppContext(), image, img_logo, R.mipmap.default_image_bg);
                tv_job_info.setText(jobInfo);
                tv_company_info.setText(companyInfo);
                tv_company_name.setText(comanyName);
                tv_time.setText(time);
                ll_item_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The job id string is parsed to an int for the "jid" extra, so "128"
                        // becomes 128.
                        bundle.putInt("jid", Integer.valueOf(finalJob_id));
                        UIUtils.intentActivity(JobDetailActivity.class, bundle);
                    }
                });


            } else {
                ll_parent.setVisibility(View.GONE);
                setVisibility(false);
            }
        } else if (extension == 2) {
            cardview.setVisibility(View.VISIBLE);
            view_card_toudi.setVisibility(View.VISIBLE);
            ll_tip_mianshi.setVisibility(View.GONE);
            view_card.setVisibility(View.GONE);

            tv_title_toudi.setText(job_name);
            tv_salary_toudi.setText(job_salary);
            if (!TextUtils.isEmpty(settlementType)){
                tv_settlement_type_toudi.setVisibility(View.VISIBLE);
                tv_settlement_type_toudi.setText(settlementType);
            }else {
                tv_settlement_type_toudi.setVisibility(View.GONE);
            }
            tv_job_info_toudi.setText(job_info);

            // For 1 the tip reads "the other party has submitted an online resume" with a "View>"
            // link. Any other value reads "…an attachment resume" and shows the resume name
            // followed by ">".
            if (downType==1){
                tv_tip_toudi.setText("对方已投递在线简历");
                tv_resume_toudi.setText("查看" + ">");
            }else {
                tv_tip_toudi.setText("对方已投递附件简历");
                tv_resume_toudi.setText(resumeName + ">");
            }
        }else if (extension==3){
            cardview.setVisibility(View.GONE);
            view_card_toudi.setVisibility(View.GONE);
            ll_tip_mianshi.setVisibility(View.VISIBLE);
            view_card.setVisibility(View.GONE);
            ll_tip_mianshi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle=new Bundle();
                    // The record id is sent as a string under "vote_id", so 42 becomes "42";
                    // is_chat_from 1 marks that the screen was opened from chat.
                    bundle.putString("vote_id",""+finalRecordId);
                    bundle.putInt("is_honesty",finalIs_honesty);
                    bundle.putInt("is_chat_from",1);
                    UIUtils.intentActivity(SendProgressDetailAgentActivity.class,bundle);
                }
            });
        }
        // Set on every bind, but the card is only visible when extension is 2. It opens the resume
        // detail with the sender's accid and the job id.
        view_card_toudi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putString("user_accid", accid);
                bundle.putString("job_id", finalJob_id);
                bundle.putInt("is_chat_from",1);
                bundle.putBoolean("is_message", true);
                UIUtils.intentActivity(ResumeDetailActivity.class, bundle);

            }
        });
    }


    @Override
    public int getVariableLayout() {
        // Layout inflated into the base holder's variable content area, holding all three cards.
        return R.layout.item_msg_view_holder_custom_define_layout_agent;
    }
}
