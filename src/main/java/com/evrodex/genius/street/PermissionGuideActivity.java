/*
 * Shows whether notification, overlay and auto-start permissions are on and sends the user to the
 * matching system settings page. onCreate binds the views, injects through the application's
 * activity component and reads the three states. onResume reads them again, so the labels are
 * current after coming back from a settings page. Each state comes from PushPermissionUtil and is
 * drawn by updateSinglePermissionStatus as green enabled or red disabled text. start opens the
 * screen from any Context.
 */
package com.evrodex.genius.street;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.utils.PushPermissionUtil;

public class PermissionGuideActivity extends BaseActivity implements View.OnClickListener {

    private Context mContext;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    // 权限状态显示
    @BindView(R.id.tv_notification_status)
    TextView tvNotificationStatus;
    @BindView(R.id.tv_overlay_status)
    TextView tvOverlayStatus;
    @BindView(R.id.tv_battery_status)
    TextView tvBatteryStatus;

    // 跳转按钮
    @BindView(R.id.btn_notification)
    Button btnNotification;
    @BindView(R.id.btn_overlay)
    Button btnOverlay;
    @BindView(R.id.btn_battery)
    Button btnBattery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_guide);
        ButterKnife.bind(this);
        // The component must be created for this activity before getActivityComponent is called,
        // or inject would use one built for another activity or fail on null.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        mContext = this;
        tv_page_name.setText("消息通知设置");
        // 初始检测权限状态
        updateAllPermissionStatus();
    }

    @Override
    @OnClick({R.id.btn_notification, R.id.btn_overlay, R.id.btn_battery})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_notification:
                PushPermissionUtil.gotoNotificationSettings(mContext); // 跳通知
                break;
            case R.id.btn_overlay:
                PushPermissionUtil.gotoOverlaySettings(mContext); // 跳悬浮窗
                break;
            case R.id.btn_battery:
                PushPermissionUtil.gotoAutoStartSettings(mContext); // 跳自启动
                break;
        }
    }

    /**
     * 返回页面时，重新刷新所有权限状态
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateAllPermissionStatus();
    }

    /**
     * 刷新全部权限状态
     */
    private void updateAllPermissionStatus() {
        // 1. 通知权限
        boolean notificationGranted = PushPermissionUtil.hasNotificationPermission(mContext);
        // Each call overwrites both the text and the colour, so a permission turned off between
        // visits shows red again.
        updateSinglePermissionStatus(notificationGranted, tvNotificationStatus);

        // 2. 悬浮窗权限
        boolean overlayGranted = PushPermissionUtil.hasOverlayPermission(mContext);
        updateSinglePermissionStatus(overlayGranted, tvOverlayStatus);

        // 3. 自启动（基础校验）
        boolean autoStartGranted = PushPermissionUtil.hasAutoStartPermission(mContext);
        // The auto-start result is shown in the view named for battery status.
        updateSinglePermissionStatus(autoStartGranted, tvBatteryStatus);

        // 检查全部权限
        checkAllPermissionsAndEnableBtn();
    }

    /**
     * 单个权限状态更新：已开启/未开启 + 颜色
     */
    private void updateSinglePermissionStatus(boolean isEnabled, TextView statusTv) {
        if (isEnabled) {
            statusTv.setText("已开启");
            statusTv.setTextColor(getResources().getColor(android.R.color.holo_green_light));
        } else {
            statusTv.setText("未开启");
            statusTv.setTextColor(getResources().getColor(android.R.color.holo_red_light));
        }
    }

    /**
     * 检查通知、悬浮窗权限与电池优化白名单
     */
    private void checkAllPermissionsAndEnableBtn() {
        // This check uses battery-optimization exemption, while the screen shows the auto-start
        // result, so the two can differ.
        boolean allGranted = PushPermissionUtil.hasNotificationPermission(mContext)
                && PushPermissionUtil.hasOverlayPermission(mContext)
                && PushPermissionUtil.isIgnoringBatteryOptimizations(mContext);
    }

    /**
     * 按钮点击颜色特效
     */
    private void setButtonClickEffect(Button button) {
        // Returning false leaves the event to the normal click handling, so fading the button does
        // not block its click.
        button.setOnTouchListener((view, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    button.setAlpha(0.8f); // 按下变淡
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    button.setAlpha(1.0f); // 松开恢复
                    break;
            }
            // ACTION_CANCEL also restores full alpha, so a press that slides off the button does
            // not leave it faded.
            return false;
        });
    }

    // 关闭页面
    private void gotoMainActivity() {
        finish();
    }

    public static void start(Context activity) {
        Intent intent = new Intent(activity, PermissionGuideActivity.class);
        // Starting an activity from a non-Activity context requires NEW_TASK, otherwise
        // startActivity throws.
        if (!(activity instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        activity.startActivity(intent);
    }
}
