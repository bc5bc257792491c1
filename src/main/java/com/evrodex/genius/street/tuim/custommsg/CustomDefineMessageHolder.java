/*
 * Renders one custom chat message as a job card, a "resume delivered" tip or an interview tip. All
 * three sit inside one shared row and are chosen by the bean's extension code. The constructor
 * looks up every view once. layoutVariableViews runs on each bind: it copies the
 * CustomDefineMessageBean fields into locals, sets which block is visible, and attaches click
 * listeners that open the job, resume or interview-progress screens through
 * UIUtils.intentActivity. For codes 1 and 3, the whole row is hidden when the message was sent by
 * the current user.
 */
package com.evrodex.genius.street.tuim.custommsg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.activity.AttachResumePreviewActivity;
import com.evrodex.genius.street.user.activity.JobInfoActivity;
import com.evrodex.genius.street.user.activity.MyCvActivity;
import com.evrodex.genius.street.user.activity.SendProgressDetailActivity;
import com.evrodex.genius.street.utils.DisplayUtil;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.UIUtils;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomDefineMessageBean;

public class CustomDefineMessageHolder extends MessageContentHolder {

    private TextView tv_title;
    private TextView tv_settlement_type;
    private CardView view_card;
    private TextView tv_salary;
    private ImageView img_logo;
    private TextView tv_job_info;
    private TextView tv_company_name;
    private TextView tv_company_info;
    private TextView tv_time;
    private LinearLayout ll_item_main;
    /**
     * Holds the message from the latest bind and is replaced each time the holder is reused.
     */
    TUIMessageBean customMsg;
    private TextView tv_tip;
    private TextView tv_resume;
    private TextView tv_tips;
    private TextView tv_send;

    /**
     * Finds each view once from itemView, including the three containers declared below the
     * constructor; these ids are expected in the layout returned by getVariableLayout.
     */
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
        tv_tip = itemView.findViewById(R.id.tv_tip);
        tv_resume = itemView.findViewById(R.id.tv_resume);
        tv_tips = itemView.findViewById(R.id.tv_tips);
        tv_send = itemView.findViewById(R.id.tv_send);
        ll_parent = itemView.findViewById(R.id.ll_parent);
        ll_tip = itemView.findViewById(R.id.ll_tip);
        ll_tip_mianshi = itemView.findViewById(R.id.ll_tip_mianshi);
    }

    private LinearLayout ll_parent;
    private RelativeLayout ll_tip;
    private RelativeLayout ll_tip_mianshi;

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Hides both avatars and caps the content width at screen width minus 60 pixels, so a
        // 1080-pixel screen gives 1020; clearing the bubble background leaves no chat bubble
        // around the card.
        leftUserIcon.setVisibility(View.GONE);
        rightUserIcon.setVisibility(View.GONE);
        msgContentFrame.setMaxWidthPx(DisplayUtil.getScreenWidth(TUIChatService.getAppContext()) - 60);
        msgArea.setMaxWidthPx(DisplayUtil.getScreenWidth(TUIChatService.getAppContext()) - 60);
        setMessageBubbleBackground(null);
        String timeStr = "";
        String comanyName = "";
        String jobName = "";
        String jobInfo = "";
        String salary = "";
        String image = "";
        String job_id = "";
        String companyInfo = "";
        String resumeName = "";//我的附件简历
        String attachPath = "";//附件简历路径
        // These defaults apply when msg is not a CustomDefineMessageBean: extension 2 and downType
        // 0 render an attached-resume tip whose label is only ">" because resumeName stays empty.
        int downType = 0;
        int extension = 2;
        int recordId = 0;//面试id
        String settlementType = "";
        customMsg = msg;
        if (msg instanceof CustomDefineMessageBean) {
            CustomDefineMessageBean bean = (CustomDefineMessageBean) msg;
            timeStr = bean.getTime();
            comanyName = bean.getComanyName();
            jobName = bean.getJobName();
            jobInfo = bean.getJobInfo();
            salary = bean.getSalary();
            image = bean.getImage();
            job_id = bean.getJob_id();
            companyInfo = bean.getCompanyInfo();
            extension = bean.getExtension();//1岗位卡片 2投递简历提示 3面试卡片
            downType = bean.getDownType(); //1在线简历 其他为附件简历
            attachPath = bean.getAttachPath();
            resumeName = bean.getResumeName();
            settlementType = bean.getSettlementType();
            recordId = bean.getRecordId();
        }
        // Reset to visible first because a reused holder may have hidden the row while showing an
        // earlier self-sent card.
        ll_parent.setVisibility(View.VISIBLE);
        if (extension == 1) {
            if (!msg.isSelf()) {
                view_card.setVisibility(View.VISIBLE);
                tv_send.setVisibility(View.GONE);
                ll_tip.setVisibility(View.GONE);
                ll_tip_mianshi.setVisibility(View.GONE);
                tv_tips.setVisibility(View.VISIBLE);
                tv_title.setText(jobName);
                tv_salary.setText(salary);
                // isEmpty treats both null and "" as empty, so the settlement label is hidden in
                // either case.
                if (!TextUtils.isEmpty(settlementType)) {
                    tv_settlement_type.setVisibility(View.VISIBLE);
                    tv_settlement_type.setText(settlementType);
                } else {
                    tv_settlement_type.setVisibility(View.GONE);
                }
                GlideDisplay.load(TUIChatService.getAppContext(), image, img_logo, R.mipmap.ic_launcher_logo);
                tv_job_info.setText(jobInfo);
                tv_company_info.setText(companyInfo);
                tv_company_name.setText(comanyName);
                tv_time.setText(timeStr);
                // Copied to a final local because the anonymous listener can only capture
                // effectively final variables, and job_id is reassigned above.
                String finalJobId = job_id;
                // Replaced on every bind so a reused row opens the job of its current message,
                // with is_chat_from set to 1.
                ll_item_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("job_id", finalJobId);
                        bundle.putInt("is_chat_from", 1);
                        UIUtils.intentActivity(JobInfoActivity.class, bundle);
                    }
                });
            } else {
                ll_parent.setVisibility(View.GONE);
            }
        } else if (extension == 2) {
            // Unlike codes 1 and 3, this tip is shown whether or not the message is self-sent.
            view_card.setVisibility(View.GONE);
            ll_tip_mianshi.setVisibility(View.GONE);
            ll_tip.setVisibility(View.VISIBLE);
            // downType 1 gets a fixed online-resume label with a view link; any other value is
            // labelled as an attachment and shows the file name, so "cv.pdf" becomes "cv.pdf>",
            // while a null name prints "null>".
            if (downType == 1) {
                tv_tip.setText("已投递在线简历");
                tv_resume.setText("查看>");
            } else {
                tv_tip.setText("已投递附件简历");
                tv_resume.setText(resumeName + ">");
            }
        } else if (extension == 3) {
            //面试卡片
            if (!msg.isSelf()) {
                view_card.setVisibility(View.GONE);
                ll_tip_mianshi.setVisibility(View.VISIBLE);
                ll_tip.setVisibility(View.GONE);

            } else {
                ll_parent.setVisibility(View.GONE);
            }
        }
        // Final copies for the listeners below, following the same capture rule as finalJobId.
        int finalExtension = extension;
        int finalDownType = downType;
        String finalResumeName = resumeName;
        String finalAttachPath = attachPath;

        // Both tip listeners are attached on every bind whatever the extension, so each re-checks
        // the captured extension and does nothing on a mismatch.
        ll_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //投递简历提示
                if (finalExtension == 2) {
                    if (finalDownType == 1) {
                        // An online resume opens MyCvActivity with no extras.
                        UIUtils.intentActivity(MyCvActivity.class, null);
                    } else {
                        // An attached resume passes its file name and stored path to the preview
                        // screen.
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("fileName", finalResumeName);
                        bundle2.putString("fileUrl", finalAttachPath);//附件地址
                        UIUtils.intentActivity(AttachResumePreviewActivity.class, bundle2);
                    }
                } else {
                    return;
                }
            }
        });
        int finalRecordId = recordId;
        ll_tip_mianshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //面试卡片
                if (finalExtension == 3) {
                    Bundle bundle3 = new Bundle();
                    // The record id is sent as a decimal string, so 57 becomes "57"; a message
                    // that is not the custom bean leaves it at 0.
                    bundle3.putString("vote_id", finalRecordId + "");
                    bundle3.putInt("is_chat_from", 1);
                    UIUtils.intentActivity(SendProgressDetailActivity.class, bundle3);
                } else {
                    return;
                }
            }
        });

    }

    @Override
    public int getVariableLayout() {
        return R.layout.item_msg_view_holder_custom_define_layout;
    }
}
