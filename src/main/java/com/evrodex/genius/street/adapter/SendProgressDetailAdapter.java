/*
 * Renders a timeline of progress log entries in a RecyclerView. For each entry it picks the icon,
 * the title color, the tip text and which action rows are visible, based on the entry's process
 * code, the adapter-wide step and the entry's position. Callers set step and address through
 * setStep before binding, because convert reads both on every bind. The last entry in the data is
 * treated as the current one: for codes 3 and 10 it gets the success icon and highlight color, and
 * the connector view under it is hidden. Taps on the address and on the two invitation buttons go
 * to an optional OnResumeClickListener.
 */
package com.evrodex.genius.street.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.model.DeliveryProgressResult;

public class SendProgressDetailAdapter extends BaseQuickAdapter<DeliveryProgressResult.LogBean, BaseViewHolder> {

    /**
     * Current stage code; convert compares it only with process codes 1 and 2, and a match shows
     * that entry as the active stage.
     */
    private int step;
    /**
     * Shown in the address row of code-3 entries that have info, and passed to the listener when
     * the address is tapped.
     */
    private String address;

    public void setStep(int step,String address) {
        this.step = step;
        this.address = address;
    }

    public SendProgressDetailAdapter(Context mContext) {
        super(R.layout.item_send_progress);
        this.mContext = mContext;
    }

    /**
     * Shows addr followed by a fixed label; the span only recolors the label and turns off
     * underlining and has no click handler, and the transparent highlight color suppresses the tap
     * highlight that LinkMovementMethod draws.
     */
    public void setSpannableText(TextView tv, String addr) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(addr);
        String daohang = "  导航";
        SpannableString str_daohang = new SpannableString(daohang);
        // The label's full length, so the color covers its two leading spaces as well as the text.
        int daohangLength = str_daohang.length();
        UnderlineSpan daohangClickableSpan = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#30C3B1"));
                ds.setUnderlineText(false);
            }
        };
        // EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at either edge of
        // the label.
        str_daohang.setSpan(daohangClickableSpan, 0, daohangLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(str_daohang);
        tv.setText(spannableStringBuilder);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliveryProgressResult.LogBean item) {

        ImageView imgTag = helper.getView(R.id.civTag);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvTips = helper.getView(R.id.tv_tips);
        LinearLayout llReceive = helper.getView(R.id.ll_receive);
        LinearLayout llInvitation = helper.getView(R.id.ll_btn);
        // Both rows are hidden on every bind because recycled holders may keep visibility from an
        // earlier entry; only the branches below reveal them again.
        llReceive.setVisibility(View.GONE);
        tvTips.setVisibility(View.GONE);
        View viewLast = helper.getView(R.id.imgLast);
        helper.setText(R.id.tv_time,item.getTime());
        helper.setText(R.id.tv_title,item.getText());

        // For codes 1 and 2, an entry matching step gets the success icon, the main color and a
        // tip; otherwise it is drawn as a finished stage in gray. For example, with step 2 a
        // code-1 entry is gray and a code-2 entry is highlighted.
        if(item.getProcess() == 1){
            if(step ==1){
                imgTag.setImageResource(R.mipmap.success);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.main_color));
                tvTips.setVisibility(View.VISIBLE);
                tvTips.setText("请等待企业HR查看您的简历");
            }else{
                imgTag.setImageResource(R.mipmap.done);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            }

        }else if(item.getProcess() == 2){
            if(step ==2){
                imgTag.setImageResource(R.mipmap.success);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.main_color));
                tvTips.setVisibility(View.VISIBLE);
                tvTips.setText("避免错失机会请保持电话通畅");
            }else{
                imgTag.setImageResource(R.mipmap.done);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            }

        }else if(item.getProcess() == 3){

            // The interview time and address are filled only when the entry carries info, and the
            // address comes from setStep rather than from the entry.
            if(item.getInfo()!= null){
                helper.setText(R.id.tv_review_time,item.getInfo().getInterview_time());
                setSpannableText((TextView) helper.getView(R.id.tv_addr),address);
            }

            // The last entry shows the receive row and the invitation buttons; earlier code-3
            // entries keep the receive row and hide the buttons. With four entries, only position
            // 3 matches.
            if(helper.getLayoutPosition() == (getData().size()-1)){
                imgTag.setImageResource(R.mipmap.success);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.main_color));
                llReceive.setVisibility(View.VISIBLE);
                llInvitation.setVisibility(View.VISIBLE);
            }else{
                imgTag.setImageResource(R.mipmap.done);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                llReceive.setVisibility(View.VISIBLE);
                llInvitation.setVisibility(View.GONE);
            }

        }else if(item.getProcess() == 4||item.getProcess() == 6){
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_f4514a));
            imgTag.setImageResource(R.mipmap.fail);
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setText("相信有更适合您的岗位");
        }else if(item.getProcess() == 5){
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.main_color));
            imgTag.setImageResource(R.mipmap.success);
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setText("入职事项可联系该企业HR");
        }else if(item.getProcess() == 10){
            // Replaces the title set from item.getText above with a fixed message; it is
            // highlighted only when it is the last entry.
            helper.setText(R.id.tv_title,"您已接受面试邀请，请准时参与面试");

            if(helper.getLayoutPosition() == (getData().size()-1)){
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.main_color));
                imgTag.setImageResource(R.mipmap.success);
            }else{
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                imgTag.setImageResource(R.mipmap.done);
            }

        }else if(item.getProcess() == 11){
            // Code 11 uses the failure style with a fixed title; codes not matched by any branch
            // get no icon or color change in this method.
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_f4514a));
            imgTag.setImageResource(R.mipmap.fail);
            helper.setText(R.id.tv_title,"您已拒绝面试邀请，祝您找到心仪工作");
        }

        // The connector below an entry is hidden only for the last entry, so the timeline line
        // ends at the newest stage.
        if(getData()!= null){
            if(helper.getLayoutPosition() == (getData().size()-1)){
                viewLast.setVisibility(View.GONE);
            }else{
                viewLast.setVisibility(View.VISIBLE);
            }
        }else{
            viewLast.setVisibility(View.VISIBLE);
        }



        // Listeners are reattached on every bind and read the listener field when clicked, so a
        // listener set after binding still receives taps.
        helper.setOnClickListener(R.id.tv_addr, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onResumeClickListener != null) {
                    onResumeClickListener.onClickAddr(address);
                }
            }
        });

        // The first invitation button reports type 2 and the second reports type 1; handlers
        // depend on this mapping.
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

    }

    /**
     * Optional callback; while it is null, the address and invitation taps do nothing.
     */
    OnResumeClickListener onResumeClickListener;

    public void setOnResumeClickListener(OnResumeClickListener onResumeClickListener) {
        this.onResumeClickListener = onResumeClickListener;
    }

    /**
     * onClickAddr receives the address set through setStep, and onOpration receives 2 or 1
     * depending on which invitation button was tapped.
     */
    public interface OnResumeClickListener {

        void onClickAddr(String addr);

        void onOpration(int type);
    }
}
