/*
 * Full-screen transparent page with a close icon and a copy button that puts a fixed search text
 * on the clipboard and reports success or failure with a message. ImmersionBar makes the status
 * bar transparent with light text, and finish plays a custom exit animation.
 */
package com.evrodex.genius.street.user.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;

/**
 * 描述：校园聘-打开微信界面
 */
public class AttendWxActivity extends BaseActivity {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_copy)
    TextView tv_copy;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.iv_close)
    ImageView iv_close;

    private static final int REQUEST_CODE_WRITE_EXTERNAL_STORAGE3 = 339;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_attend_wx);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // layout_base_top and ll_root_base_view come from BaseActivity; the shared title bar is
        // hidden and the root made fully transparent, so the page shows as an overlay.
        layout_base_top.setVisibility(View.GONE);
        if (ll_root_base_view != null) {
            ll_root_base_view.setBackgroundColor(Color.parseColor("#00000000"));
        }
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false, 1f)
                .init();
        //长按不消费事件
        iv_img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long press unconsumed, so it falls through to the
                // view's default handling.
                return false;
            }
        });
        //返回
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The copied text is fixed; the result only decides which message is shown.
                if (copyStr("校园聘")) {
                    showMessage("复制成功，请在微信搜索中粘贴");
                } else {
                    showMessage("复制失败");
                }
            }
        });
    }

    // 采用Android自带的剪贴板管理
    private boolean copyStr(String copyStr) {
        // Any exception from the clipboard service, including a null manager, is reported as false
        // and not propagated.
        try {
            //得到剪贴板管理器
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", copyStr));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is set after super.finish, so every way of closing, iv_close included,
        // plays the same exit animation.
        overridePendingTransition(R.anim.anim_enter_from_top,R.anim.anim_exit_from_bottom);
    }
}
