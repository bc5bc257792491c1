/*
 * Binds each delivery-progress log entry to one row of a vertical timeline. Each row's icon, title
 * colour, tip text and visible panels are chosen from the entry's process code, whether the row is
 * the last one, and the values passed to setStep. Call setStep before rows are bound, because
 * convert reads those fields on every bind. Taps on the address, invitation and offer views go to
 * the single registered OnResumeClickListener as numeric operation codes.
 */
package com.evrodex.genius.street.user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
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

public class SendProgressDetailAdapter extends BaseQuickAdapter<DeliveryProgressResult.LogBean, BaseViewHolder> {
    /**
     * May stay null; every click handler checks it before calling, so taps do nothing until a
     * listener is set.
     */
    OnResumeClickListener onResumeClickListener;
    /**
     * Compared only with process codes 1 and 2 to decide which of those two rows is shown as the
     * current, highlighted step.
     */
    private int step;
    /**
     * Shown in the address view of process-3 rows and passed unchanged to onClickAddr.
     */
    private String address;
    private String companyName;
    /**
     * A value of 3 makes process-5 rows show the plain tip instead of the offer panel.
     */
    private int job_type;

    /**
     * Only stores the values and does not refresh anything, so rows bound earlier keep their old
     * look until they are bound again.
     */
    public void setStep(int step, String address, String companyName, int job_type) {
        this.step = step;
        this.address = address;
        this.companyName = companyName;
        this.job_type = job_type;
    }

    public SendProgressDetailAdapter(Context mContext) {
        super(R.layout.item_send_progress);
        // The inherited context field is what convert uses to resolve colour resources.
        this.mContext = mContext;
    }

    //设置地址，导航
    public void setSpannableText(TextView tvRegistration, String addrMsg) {
        // The builder starts with the address text, and the coloured suffix is appended after it.
        SpannableStringBuilder span1 = new SpannableStringBuilder(addrMsg);
        // The two leading spaces keep the suffix apart from the address, so the spanned length is
        // 4 characters.
        SpannableString span = new SpannableString("  导航");
        int length = span.length();
        // An UnderlineSpan subclass is used only to recolour the suffix, because updateDrawState
        // turns the underline off.
        span.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#0c64c6"));// 这里设置字体颜色
                ds.setUnderlineText(false); // 这里设置是否有下划线
            }
        }, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span1.append(span);
//发一个可点击的链接
        tvRegistration.setText(span1);
        // LinkMovementMethod lets the TextView pass touches to clickable spans, and
        // setHighlightColor(0) makes the pressed-state highlight transparent.
        tvRegistration.setMovementMethod(LinkMovementMethod.getInstance());
        tvRegistration.setHighlightColor(0);
    }


    @Override
    protected void convert(BaseViewHolder helper, DeliveryProgressResult.LogBean item) {
        ImageView civTag1 = helper.getView(R.id.civTag);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tv_tips = helper.getView(R.id.tv_tips);
        LinearLayout ll_receive = helper.getView(R.id.ll_receive);
        LinearLayout ll_btn = helper.getView(R.id.ll_btn);
        // Rows are recycled, so these panels are hidden first and each process branch below turns
        // on only what it needs.
        ll_receive.setVisibility(View.GONE);
        tv_tips.setVisibility(View.GONE);
        // In this adapter library setGone(id, false) sets the view to GONE and true makes it
        // VISIBLE, so this hides the offer panel.
        helper.setGone(R.id.ll_offer, false);
        View imgLast = helper.getView(R.id.imgLast);
        // The entry's own text is the default title, and processes 5, 10 and 11 overwrite it
        // below.
        helper.setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_title, item.getText());
        if (item.getProcess() == 1) {
            // Only the row whose code equals step gets the highlighted icon, blue title and tip,
            // and every other process-1 row is drawn as a finished step.
            if (step == 1) {
                civTag1.setImageResource(R.mipmap.success);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_2389fc));
                tv_tips.setVisibility(View.VISIBLE);
                tv_tips.setText("请等待企业HR查看您的简历");
            } else {
                civTag1.setImageResource(R.mipmap.done);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            }

        } else if (item.getProcess() == 2) {
            if (step == 2) {
                civTag1.setImageResource(R.mipmap.success);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_2389fc));
                tv_tips.setVisibility(View.VISIBLE);
                tv_tips.setText("避免错失机会请保持电话通畅");
            } else {
                civTag1.setImageResource(R.mipmap.done);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            }
        } else if (item.getProcess() == 3) {//等待面试
            // Without info the interview time and address are not filled in, so the recycled views
            // keep whatever an earlier bind put there.
            if (item.getInfo() != null) {
                helper.setText(R.id.tv_review_time, item.getInfo().getInterview_time())
                ;
                TextView tv_addr = helper.getView(R.id.tv_addr);
                setSpannableText(tv_addr, address);

            }
            // The last row is the current state. With four entries, position 3 equals size - 1, so
            // that row shows the action buttons.
            if (helper.getLayoutPosition() == getData().size() - 1) {
                civTag1.setImageResource(R.mipmap.success);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_2389fc));
                ll_receive.setVisibility(View.VISIBLE);
                ll_btn.setVisibility(View.VISIBLE);
            } else {
                civTag1.setImageResource(R.mipmap.done);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                // Earlier process-3 rows still show the interview details but hide the buttons, so
                // a past invitation can't be answered again.
                ll_receive.setVisibility(View.VISIBLE);
                ll_btn.setVisibility(View.GONE);
            }
        } else if (item.getProcess() == 4 || item.getProcess() == 6) {//面试未通过
            // Codes 4 and 6 share the red title, fail icon and consoling tip, whatever the row's
            // position.
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_f4514a));
            civTag1.setImageResource(R.mipmap.fail);
            tv_tips.setVisibility(View.VISIBLE);
            tv_tips.setText("相信有更适合您的岗位");
        } else if (item.getProcess() == 7) {
            if (helper.getLayoutPosition() == getData().size() - 1) {
                civTag1.setImageResource(R.mipmap.success);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_2389fc));
            } else {
                civTag1.setImageResource(R.mipmap.done);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            }
        } else if (item.getProcess() == 5) {//面试通过
            if (helper.getLayoutPosition() == getData().size() - 1) {
                civTag1.setImageResource(R.mipmap.success);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_2389fc));
                // When this is the last row, the offer panel is skipped if job_type is 3, if info
                // or its offer tips are missing, or if the tips equal that exact literal text. In
                // that case the title is replaced with a fixed pass message.
                if (job_type == 3 || item.getInfo() == null || TextUtils.isEmpty(item.getInfo().getOffer_tips()) || "offer邀请信息”".equals(item.getInfo().getOffer_tips())) {
                    helper.setGone(R.id.ll_offer, false);
                    tv_tips.setVisibility(View.VISIBLE);
                    tv_tips.setText("入职事项可联系该企业HR");
                    helper.setText(R.id.tv_title, "面试通过");
                } else {
                    // setVisible(id, true) makes the panel and its accept/decline buttons VISIBLE.
                    helper.setVisible(R.id.ll_offer, true);
                    helper.setVisible(R.id.ll_btn_offer, true);

                }
            } else {
                civTag1.setImageResource(R.mipmap.done);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                // For earlier rows the literal-text check is not applied and the title is left as
                // the entry's text.
                if (job_type == 3 || item.getInfo() == null || TextUtils.isEmpty(item.getInfo().getOffer_tips())) {
                    helper.setGone(R.id.ll_offer, false);
                    tv_tips.setVisibility(View.VISIBLE);
                    tv_tips.setText("入职事项可联系该企业HR");
                } else {
                    helper.setVisible(R.id.ll_offer, true);
                    // An earlier offer can still be opened through the detail view, but its
                    // buttons are hidden.
                    helper.setGone(R.id.ll_btn_offer, false);

                }

            }
        } else if (item.getProcess() == 8) {//已同意offer
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_2389fc));
            civTag1.setImageResource(R.mipmap.success);
            tv_tips.setVisibility(View.VISIBLE);
            // companyName comes from setStep and is inserted into the congratulation text.
            tv_tips.setText("您已同意入职" + companyName + "，期待您的加入， " +
                    "愿您在新的平台大展宏图，更上一层楼！");
        } else if (item.getProcess() == 9) {//已放弃offer
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_f4514a));
            civTag1.setImageResource(R.mipmap.fail);
            // A non-empty abandon reason from the server replaces the default tip.
            if (item.getInfo() == null || TextUtils.isEmpty(item.getInfo().getOffer_abandon_reason())) {
                tv_tips.setVisibility(View.VISIBLE);
                tv_tips.setText("您已放弃offer，期待下次合作");
            } else {
                tv_tips.setVisibility(View.VISIBLE);
                tv_tips.setText(item.getInfo().getOffer_abandon_reason());
            }
        } else if (item.getProcess() == 10) {//接收面试邀请,请准时面试
            // Replaces the entry's text with a fixed message, then colours it by whether this row
            // is the current (last) one.
            tvTitle.setText("您已接受面试邀请，请准时参与面试");
            if (helper.getLayoutPosition() == getData().size() - 1) {
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_2389fc));
                civTag1.setImageResource(R.mipmap.success);
            } else {
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                civTag1.setImageResource(R.mipmap.done);
            }

        } else if (item.getProcess() == 11) {//拒绝了面试邀请
            // Drawn the same at any position: a red title, the fail icon and a fixed message.
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_f4514a));
            civTag1.setImageResource(R.mipmap.fail);
            tvTitle.setText("您已拒绝面试邀请，祝您找到心仪工作");

        }
        if (getData() != null) {
            // The connector image below the icon is hidden on the last row so the timeline ends
            // there.
            if (helper.getLayoutPosition() == getData().size() - 1) {
                imgLast.setVisibility(View.GONE);
            } else {
                imgLast.setVisibility(View.VISIBLE);
            }
        } else {
            imgLast.setVisibility(View.VISIBLE);
        }
        // Handlers are set again on every bind so they capture this row's item and holder instead
        // of a recycled row's.
        helper.setOnClickListener(R.id.tv_addr, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onResumeClickListener != null) {
                    onResumeClickListener.onClickAddr(address);
                }
            }
        });
        // The first invitation button sends code 2 and the second sends code 1.
        helper.setOnClickListener(R.id.tv_invite_oprate1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onResumeClickListener != null) {
                    onResumeClickListener.onOpration(2);
                }
            }
        });
        helper.setOnClickListener(R.id.tv_invite_oprate2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onResumeClickListener != null) {
                    onResumeClickListener.onOpration(1);
                }
            }
        });
        helper.setOnClickListener(R.id.ll_offer_detail, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time. The last row opens the offer with code 1,
                // and any earlier row opens it with code 3.
                if (helper.getLayoutPosition() == getData().size() - 1) {
                    if (onResumeClickListener != null) {
                        onResumeClickListener.onOfferOperation(1, item.getInfo().getOffer_tips());
                    }
                } else {
                    if (onResumeClickListener != null) {
                        onResumeClickListener.onOfferOperation(3, item.getInfo().getOffer_tips());
                    }

                }

            }
        });
        // The first offer button sends code 4 and the second sends code 2. Both also pass the
        // item's offer tips.
        helper.setOnClickListener(R.id.tv_offer_oprate1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onResumeClickListener != null) {
                    onResumeClickListener.onOfferOperation(4, item.getInfo().getOffer_tips());
                }
            }
        });
        helper.setOnClickListener(R.id.tv_offer_oprate2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onResumeClickListener != null) {
                    onResumeClickListener.onOfferOperation(2, item.getInfo().getOffer_tips());
                }
            }
        });
    }


    /**
     * Replaces any earlier listener, and rows already bound use the new one on their next click.
     */
    public void setOnResumeClickListener(OnResumeClickListener listener) {
        this.onResumeClickListener = listener;
    }

    /**
     * The host receives operation codes rather than views. This adapter sends 1 or 2 to onOpration
     * and 1 to 4 to onOfferOperation.
     */
    public interface OnResumeClickListener {
        void onOpration(int nextProcess);

        void onClickAddr(String address);

        void onOfferOperation(int nextProcess, String offerTips);

    }
}
