/*
 * Builds and shows, at construction, a full-screen dialog that cannot be cancelled, showing the
 * review result of an allowance application held in AllowanceInfo. initView picks the icon,
 * headline, coloured note and review-time line from the status code. It then fills the application
 * fields and lists proof images in a grid; tapping an image opens SeeImageActivity at that
 * position. Relative image paths are rewritten in place in the model's list before the adapter and
 * the click handler use it. tv_finish closes the dialog, while tv_apply_again only calls
 * OnItemOkListener.
 */
package com.evrodex.genius.street.user.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.activity.SeeImageActivity;
import com.evrodex.genius.street.user.adapter.ImgShortAdapter;
import com.evrodex.genius.street.user.model.AllowanceInfo;
import com.evrodex.genius.street.utils.DateUtils;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.MyGridView;

import java.util.ArrayList;

public class ApplyAllowanceResultDialog {
    private Context mContext;
    private AlertDialog dlg;
    private Window window;
    /**
     * Every field read in initView goes through result.getData(), so both result and its data must
     * be non-null when the dialog is constructed.
     */
    AllowanceInfo result;
    ImageView iv_status;
    TextView tv_status,tv_refuse_reason,tv_amount,tv_create_time,tv_company_name,tv_entry_at,tv_zfb,tv_finish,tv_pass_time,tv_apply_again;
    MyGridView rcv_child;

    public ApplyAllowanceResultDialog(Context mContext, AllowanceInfo allowanceInfo){
        this.mContext=mContext;
        this.result=allowanceInfo;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(mContext,R.style.mydialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        //获取对话框当前的参数值
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_apply_allowance_result);
        // -1 is MATCH_PARENT, so both width and height fill the window, not only the width.
        dlg.getWindow().setLayout(-1, -1);//设置dialog宽度

        //获取焦点
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        iv_status=window.findViewById(R.id.iv_status);
        tv_status=window.findViewById(R.id.tv_status);
        tv_refuse_reason=window.findViewById(R.id.tv_refuse_reason);
        tv_amount=window.findViewById(R.id.tv_amount);
        tv_create_time=window.findViewById(R.id.tv_create_time);
        tv_company_name=window.findViewById(R.id.tv_company_name);
        tv_entry_at=window.findViewById(R.id.tv_entry_at);
        tv_zfb=window.findViewById(R.id.tv_zfb);
        tv_pass_time=window.findViewById(R.id.tv_pass_time);
        tv_apply_again=window.findViewById(R.id.tv_apply_again);
        tv_finish=window.findViewById(R.id.tv_finish);
        rcv_child=window.findViewById(R.id.rcv_child);

        // Status 1 is the pending case. It sets no review time, so tv_pass_time keeps its layout
        // visibility. Status 2 is the approved case, and every other value falls into the refused
        // branch, which is the only one that shows tv_apply_again.
        if(result.getData().getStatus()==1){
            iv_status.setImageResource(R.mipmap.check);
            tv_status.setText("您的就业补贴申请, 正在审核中");
            tv_refuse_reason.setText("请您耐心等待，审核通过后补贴金额会转入支付宝账户");
            tv_refuse_reason.setTextColor(Color.parseColor("#FF9600"));
            tv_apply_again.setVisibility(View.GONE);
        }else if(result.getData().getStatus()==2){
            iv_status.setImageResource(R.mipmap.ic_take_ok);
            tv_status.setText("您的就业补贴申请已通过");
            tv_refuse_reason.setText("补贴金额已转入支付宝账户");
            tv_refuse_reason.setTextColor(Color.parseColor("#0c64c6"));
            tv_pass_time.setVisibility(View.VISIBLE);
            // check_time is in seconds. Multiplying by 1000L converts it to milliseconds in long
            // arithmetic (1,000 s becomes 1,000,000 ms), and the result is formatted to the
            // minute.
            tv_pass_time.setText("审核时间："+ DateUtils.timeStamp2Date(Long.valueOf(result.getData().getCheck_time()*1000L), "yyyy-MM-dd HH:mm"));
            tv_apply_again.setVisibility(View.GONE);

        }else{
            tv_apply_again.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.mipmap.close_1);
            tv_status.setText("抱歉，您不符合就业补贴要求");
            // Unlike the other two branches, the refused note is not fixed text; it is taken from
            // the model's refuse_reason.
            tv_refuse_reason.setText(result.getData().getRefuse_reason());
            tv_refuse_reason.setTextColor(Color.parseColor("#FF3F3F"));
            tv_pass_time.setVisibility(View.VISIBLE);
            tv_pass_time.setText("审核时间："+ DateUtils.timeStamp2Date(Long.valueOf(result.getData().getCheck_time()*1000L), "yyyy-MM-dd HH:mm"));
        }
        tv_amount.setText("就业补贴："+result.getData().getAmount()+"元");
        // create_time and entry_at are shown exactly as the model holds them, whereas check_time
        // is converted and formatted.
        tv_create_time.setText("申请时间："+result.getData().getCreate_time());
        tv_company_name.setText("入职企业："+result.getData().getCompany_name());
        tv_entry_at.setText("入职日期："+result.getData().getEntry_at());
        tv_zfb.setText("支付宝账户："+result.getData().getAlipay_account()+"（"+result.getData().getAlipay_real_name()+"）");
        // The grid is shown only for a non-null, non-empty image list; otherwise it is hidden.
        if(result.getData().getProof_image_arr()!=null&&result.getData().getProof_image_arr().size()>0){
            // relative image paths get the CDN prefix
            for (int i = 0; i < result.getData().getProof_image_arr().size(); i++) {
                // Empty entries and entries starting with "http" (which includes "https") are left
                // alone. The list is changed in place, so the model keeps the prefixed values, and
                // a second pass adds no second prefix because prefixed entries already start with
                // "http".
                if (!TextUtils.isEmpty(result.getData().getProof_image_arr().get(i))&&!result.getData().getProof_image_arr().get(i).startsWith("http")) {
                    result.getData().getProof_image_arr().set(i, "https://cdn.example/" + result.getData().getProof_image_arr().get(i));

                }
            }
            rcv_child.setVisibility(View.VISIBLE);
            ImgShortAdapter gridAdapter=new ImgShortAdapter(mContext, result.getData().getProof_image_arr(), new ImgShortAdapter.GridAdapterListener() {
                @Override
                public void onPosition(int position) {

                }
            });

            // Image taps are handled here through the grid's item listener, which opens the
            // viewer.
            rcv_child.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // No viewer is opened when the model's image list is null or empty at tap
                    // time.
                    if(result.getData().getProof_image_arr()==null||result.getData().getProof_image_arr().size()<=0){
                        return;
                    }

                    Bundle bundle = new Bundle();
                    // The cast requires the model's list to be an ArrayList; any other List type
                    // throws ClassCastException. The viewer receives the whole list under
                    // "image_urls" and the tapped index under "position".
                    bundle.putStringArrayList("image_urls", (ArrayList<String>) result.getData().getProof_image_arr());
                    bundle.putInt("position",position);
                    UIUtils.intentActivity(SeeImageActivity.class, bundle);
                }
            });

            rcv_child.setAdapter(gridAdapter);
        }else{
            rcv_child.setVisibility(View.GONE);
        }

        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();

            }
        });

        // This button does not close the dialog; whatever happens next is left to the registered
        // listener.
        tv_apply_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemOkListener!=null){
                    onItemOkListener.onItemclick();
                }
            }
        });

    }

    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }

    /**
     * The listener is null until setOnItemOkListener is called, and in that case tapping
     * tv_apply_again does nothing.
     */
    public OnItemOkListener onItemOkListener;
    public interface  OnItemOkListener{
        void onItemclick();
    }
    public void setOnItemOkListener(OnItemOkListener onItemOkListener){
        this.onItemOkListener=onItemOkListener;
    }

}
