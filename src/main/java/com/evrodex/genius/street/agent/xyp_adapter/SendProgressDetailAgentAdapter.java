/*
 * Turns each log entry of a job-application progress timeline into a row of
 * item_send_progress_agent. The entry's process code picks the status icon (success, done or
 * fail), the title colour and any extra views: interview time and address, an offer remark, a
 * notice or a refusal reason. convert also reads step, address, is_honesty and job_type, which the
 * host sets through setStep. The last row is highlighted for some codes and always hides the
 * dashed connector. Taps on the address are passed to OnResumeClickListener.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.model.DeliveryProgressResult;
import com.evrodex.genius.street.widget.ExpandableTextView;

public class SendProgressDetailAgentAdapter extends BaseQuickAdapter<DeliveryProgressResult.LogBean, BaseViewHolder> {
    /**
     * Stays null until setOnResumeClickListener is called; the address click handler checks for
     * null, so a tap with no listener does nothing.
     */
    OnResumeClickListener onResumeClickListener;
    private boolean isExpends = false;
    /**
     * Only process codes 1 and 2 read this: their row is highlighted only when step equals that
     * code, so step 2 highlights the "viewed" row and greys the "submitted" row.
     */
    private int step=0;
    private String address;
    private String companyName;
    private int is_honesty;
    private int job_type;

    /**
     * Stores the values that convert reads. It does not refresh the list, so rows already on
     * screen keep their old state until they are bound again.
     */
    public void setStep(int step,String address,String companyName,int is_honesty,int job_type){
        this.is_honesty = is_honesty;
        this.step = step;
        this.address = address;
        this.companyName = companyName;
        this.job_type = job_type;
    }


    /**
     * mContext is assigned here because convert uses it to resolve colours for every row.
     */
    public SendProgressDetailAgentAdapter(Context context) {
        super(R.layout.item_send_progress_agent);
        mContext = context;
    }

    /**
     * Appends "  导航" after the address text and colours that appended part #0c64c6 without an
     * underline. For example "Main St" becomes "Main St  导航" with only the last four characters
     * recoloured.
     */
    public void setSpannableText(TextView tv,String addrs) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(addrs);
        SpannableString ss = new SpannableString("  导航");
        int length = ss.length();
        // UnderlineSpan is subclassed only to reach updateDrawState; setUnderlineText(false)
        // removes the underline and leaves just the colour.
        ss.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#0c64c6"));
                ds.setUnderlineText(false);
            }
        }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(ss);
        tv.setText(ssb);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight colour keeps pressed text from showing the default selection
        // background.
        tv.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliveryProgressResult.LogBean item) {
        ImageView civTag = (ImageView) helper.getView(R.id.civTag);//进程标记
        TextView tv_title = (TextView) helper.getView(R.id.tv_title);//进程标题
        TextView tv_tips = (TextView) helper.getView(R.id.tv_tips);//备注
        ExpandableTextView tv_offer_tips = (ExpandableTextView) helper.getView(R.id.tv_offer_tips);//offer备注
        LinearLayout ll_receive = (LinearLayout) helper.getView(R.id.ll_receive);//接受和拒绝按钮
        // Rows are recycled, so these optional views are hidden first and each branch below shows
        // only the ones it needs.
        ll_receive.setVisibility(View.GONE);
        tv_tips.setVisibility(View.GONE);
        View imgLast = helper.getView(R.id.imgLast);//底部虚线

        tv_offer_tips.setVisibility(View.GONE);
        // The time and title come from the item; codes 10 and 11 later replace the title with
        // fixed text.
        helper.setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_title, item.getText());
        // Codes 1 and 2 decide highlighting by step. Codes 3, 5, 7 and 10 decide it by whether the
        // row is the last one in the data.
        if (item.getProcess() == 1) {//投递简历
            if (step==1){
                civTag.setImageResource(R.mipmap.success);
                tv_title.setTextColor(mContext.getResources().getColor(R.color.color_2389fc));
            }else {
                civTag.setImageResource(R.mipmap.done);
                tv_title.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            }

        } else if (item.getProcess() == 2) {//被查看
            if (step==2){
                civTag.setImageResource(R.mipmap.success);
                tv_title.setTextColor(mContext.getResources().getColor(R.color.color_2389fc));
            }else {
                civTag.setImageResource(R.mipmap.done);
                tv_title.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            }
        } else if (item.getProcess() == 3) {//通知面试
            // Interview time and address are filled only when the item carries info. The address
            // shown comes from setStep, not from the item, so every interview row shows the same
            // address.
            if (item.getInfo() != null) {
                helper.setText(R.id.tv_review_time, item.getInfo().getInterview_time());
                TextView tv_addr = (TextView) helper.getView(R.id.tv_addr);
                setSpannableText(tv_addr,address);

            }
            // Both branches show the accept/refuse buttons; only the icon and colour depend on the
            // row being last.
            if (helper.getLayoutPosition() == getData().size() - 1) {
                civTag.setImageResource(R.mipmap.success);
                tv_title.setTextColor(mContext.getResources().getColor(R.color.color_2389fc));
                ll_receive.setVisibility(View.VISIBLE);
            } else {
                civTag.setImageResource(R.mipmap.done);
                tv_title.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                ll_receive.setVisibility(View.VISIBLE);
            }

        } else if (item.getProcess() == 4 || item.getProcess() == 6) {//面试不通过,放弃面试
            tv_title.setTextColor(mContext.getResources().getColor(R.color.color_f4514a));
            civTag.setImageResource(R.mipmap.fail);
        } else if (item.getProcess() == 5) {//Offer通知
            if (helper.getLayoutPosition() == getData().size() - 1) {
                civTag.setImageResource(R.mipmap.success);
                tv_title.setTextColor(mContext.getResources().getColor(R.color.color_2389fc));
            } else {
                civTag.setImageResource(R.mipmap.done);
                tv_title.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            }
            // The offer remark appears only when job_type is not 3 and the remark is non-empty.
            // The collapsed text has newlines removed ("a\nb" shows as "ab"), and expanding
            // restores the remark exactly as received.
            if (job_type!=3&&item.getInfo()!=null&&!TextUtils.isEmpty(item.getInfo().getOffer_tips())){
                tv_offer_tips.setVisibility(View.VISIBLE);
                tv_offer_tips.setText(item.getInfo().getOffer_tips().replace("\n", ""));
                tv_offer_tips.setExpandListener(new ExpandableTextView.OnExpandListener() {
                    @Override
                    public void onExpand(ExpandableTextView view) {
                        tv_offer_tips.setText(item.getInfo().getOffer_tips());
                    }

                    @Override
                    public void onShrink(ExpandableTextView view) {
                        String remark = item.getInfo().getOffer_tips().replace("\n", "");
                        tv_offer_tips.setText(remark);
                    }
                });
            }
        } else if (item.getProcess() == 7) {//录用，入职
            if (helper.getLayoutPosition() == getData().size() - 1) {
                civTag.setImageResource(R.mipmap.success);
                tv_title.setTextColor(mContext.getResources().getColor(R.color.color_2389fc));
            } else {
                civTag.setImageResource(R.mipmap.done);
                tv_title.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            }
        } else if (item.getProcess() == 8) { //离职
            // Code 8 is always highlighted. The extra notice appears only when is_honesty is 1.
            tv_title.setTextColor(mContext.getResources().getColor(R.color.color_2389fc));
            civTag.setImageResource(R.mipmap.success);
            if (is_honesty == 1) {
                tv_tips.setVisibility(View.VISIBLE);
                tv_tips.setText("对方已开通诚信保，若对方单方面违约可向平台反馈， 平台将会取消对方诚信保资格");
            }
        } else if (item.getProcess() == 9) {//拒绝了offer
            tv_title.setTextColor(mContext.getResources().getColor(R.color.color_f4514a));
            civTag.setImageResource(R.mipmap.fail);
            // The refusal reason is shown only when present; otherwise tv_tips stays hidden from
            // the reset above.
            if (item.getInfo() != null && !TextUtils.isEmpty(item.getInfo().getOffer_abandon_reason())) {
                tv_tips.setVisibility(View.VISIBLE);
                tv_tips.setText(item.getInfo().getOffer_abandon_reason());
            }
        } else if (item.getProcess() == 10) {//对方已接受面试
            // This fixed text replaces the title set from item.getText().
            tv_title.setText("对方已接受面试邀请");
            if (helper.getLayoutPosition() == getData().size() - 1) {
                tv_title.setTextColor(mContext.getResources().getColor(R.color.color_2389fc));
                civTag.setImageResource(R.mipmap.success);
            } else {
                tv_title.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                civTag.setImageResource(R.mipmap.done);
            }
        }else if (item.getProcess() == 11) {//对方拒绝面试邀请
            tv_title.setTextColor(mContext.getResources().getColor(R.color.color_f4514a));
            civTag.setImageResource(R.mipmap.fail);
            tv_title.setText("对方已拒绝面试邀请");
        }
        // The dashed connector is hidden only on the final row, so the timeline line stops at the
        // last entry.
        if (getData() != null) {
            if (helper.getLayoutPosition() == getData().size() - 1) {
                imgLast.setVisibility(View.GONE);
            } else {
                imgLast.setVisibility(View.VISIBLE);
            }
        } else {
            imgLast.setVisibility(View.VISIBLE);
        }
        // Registered for every row, but it always reports the adapter-wide address from setStep.
        helper.setOnClickListener(R.id.tv_addr, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onResumeClickListener != null)
                    onResumeClickListener.onClickAddr(address);
            }
        });
    }

    public void setOnResumeClickListener(OnResumeClickListener onResumeClickListener) {
        this.onResumeClickListener = onResumeClickListener;
    }

    /**
     * convert calls only onClickAddr; the other two methods are not called anywhere in this
     * adapter.
     */
    public interface OnResumeClickListener {
        void onClickAddr(String address);
        void onOfferOperation(int type, String reason);
        void onOpration(int type);
    }
}
