/*
 * Binds the permission guide screen's views into a PermissionGuideActivity and routes clicks on
 * its three permission buttons to the activity's onClick. The constructor looks up every view in
 * the source hierarchy and keeps each button's view in a private field, so that unbind can later
 * detach its listener. unbind then clears every view field on the activity. It may run only once
 * per binding, because the first call nulls the stored target.
 */
package com.evrodex.genius.street;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PermissionGuideActivity_ViewBinding implements Unbinder {
    private PermissionGuideActivity target;

    /**
     * Uses the window's decor view as the root, so every id must already be in the activity's
     * hierarchy when this runs.
     */
    public PermissionGuideActivity_ViewBinding(PermissionGuideActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PermissionGuideActivity_ViewBinding(final PermissionGuideActivity target, View source) {
        this.target = target;

        // 订阅消息授权
        target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
        target.tvNotificationStatus = Utils.findRequiredViewAsType(source, R.id.tv_notification_status, "field 'tvNotificationStatus'", TextView.class);
        // The button is looked up once and the same instance serves both the typed field and the
        // click listener. findRequiredView throws if the id is absent, and its description names
        // the field and the method for the error message.
        View notificationView = Utils.findRequiredView(source, R.id.btn_notification,
                "field 'btnNotification' and method 'onClick'");
        target.btnNotification = Utils.castView(notificationView,
                R.id.btn_notification, "field 'btnNotification'", Button.class);
        btnNotificationClickView = notificationView;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been handled, so a double tap calls onClick once.
        btnNotificationClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // 悬浮窗授权
        target.tvOverlayStatus = Utils.findRequiredViewAsType(source, R.id.tv_overlay_status, "field 'tvOverlayStatus'", TextView.class);
        View overlayView = Utils.findRequiredView(source, R.id.btn_overlay,
                "field 'btnOverlay' and method 'onClick'");
        target.btnOverlay = Utils.castView(overlayView,
                R.id.btn_overlay, "field 'btnOverlay'", Button.class);
        btnOverlayClickView = overlayView;
        btnOverlayClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // 电池优化授权
        target.tvBatteryStatus = Utils.findRequiredViewAsType(source, R.id.tv_battery_status, "field 'tvBatteryStatus'", TextView.class);
        View batteryView = Utils.findRequiredView(source, R.id.btn_battery,
                "field 'btnBattery' and method 'onClick'");
        target.btnBattery = Utils.castView(batteryView,
                R.id.btn_battery, "field 'btnBattery'", Button.class);
        btnBatteryClickView = batteryView;
        btnBatteryClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    private View btnNotificationClickView;
    private View btnOverlayClickView;
    private View btnBatteryClickView;

    @Override
    public void unbind() {
        PermissionGuideActivity target = this.target;
        // A second call fails here instead of dereferencing the listener fields below, which the
        // first call already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_page_name = null;
        target.tvNotificationStatus = null;
        target.tvOverlayStatus = null;
        target.tvBatteryStatus = null;
        target.btnNotification = null;
        target.btnOverlay = null;
        target.btnBattery = null;

        // 清理并释放监听
        btnNotificationClickView.setOnClickListener(null);
        btnNotificationClickView = null;
        btnOverlayClickView.setOnClickListener(null);
        btnOverlayClickView = null;
        btnBatteryClickView.setOnClickListener(null);
        btnBatteryClickView = null;
    }
}
