package com.evrodex.genius.street.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.evrodex.genius.street.agent.activity.AgentLoginActivity;
import com.evrodex.genius.street.user.activity.LoginActivity;
import com.evrodex.genius.street.user.dialog.OneButtonNotTitleDialog;
import com.evrodex.genius.street.user.dialog.TwoButtonNotTitleDialog;

/**
 * Dialogs shared by many screens.
 */
public class DialogUtils {

    /**
     * Shown when the server answers code -5 (the login token is no longer valid). Its one button
     * clears the stored session of the current role and opens that role's login screen (userType
     * 2 is the agent, anything else the student).
     */
    public static void showTokenAccess(final Context context) {
        final OneButtonNotTitleDialog dialog = new OneButtonNotTitleDialog(context);
        dialog.setTitle("登录已失效，请重新登录");
        dialog.setOnItemClickListener(new OneButtonNotTitleDialog.OnItemClickListener() {
            @Override
            public void OnItemClick() {
                boolean isAgent = Integer.valueOf(2).equals(SPUtils.get("userType", 0));
                SPUtils.putString(context, "token", "");
                SPUtils.putString(context, isAgent ? "token_agent" : "token_user", "");
                UIUtils.intentActivity(isAgent ? AgentLoginActivity.class : LoginActivity.class, null, context);
            }
        });
    }

    /**
     * Asks before calling: the title (e.g. "拨打电话") above the number; confirming opens the
     * dialer with the number filled in.
     */
    public static void showPhoneAccess(final Context context, String title, final String phone) {
        final TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(context);
        dialog.setTitle(title);
        dialog.setContent(phone);
        dialog.setButton("呼叫", "取消");
        dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
            @Override
            public void OnOkItemClick() {
                dialog.hide();
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

            @Override
            public void OnCancelItemClick() {
                dialog.hide();
            }
        });
    }
}
