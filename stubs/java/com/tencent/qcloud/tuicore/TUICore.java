// Stand-in for Tencent TUICore (not served): opens TUIKit screens by name (the chat activities in
// com.tencent.qcloud.tuikit.tuichat.classicui.page) and answers extension queries; no component
// here offers extensions.
package com.tencent.qcloud.tuicore;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuicore.util.PermissionRequester;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TUICore {
    private static final String PAGE_PACKAGE = "com.tencent.qcloud.tuikit.tuichat.classicui.page.";

    public static void startActivity(String activityName, Bundle param) {
        Class<?> page = page(activityName);
        if (page == null) {
            return;
        }
        Intent intent = new Intent(PermissionRequester.getApplicationContext(), page);
        if (param != null) {
            intent.putExtras(param);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PermissionRequester.getApplicationContext().startActivity(intent);
    }

    /**
     * The result reaches callback once; the launcher is registered for this one call.
     */
    public static void startActivityForResult(ComponentActivity caller, String activityName, Bundle param,
                                              final ActivityResultCallback<ActivityResult> callback) {
        Class<?> page = page(activityName);
        if (page == null) {
            return;
        }
        Intent intent = new Intent(caller, page);
        if (param != null) {
            intent.putExtras(param);
        }
        final List<ActivityResultLauncher<Intent>> launcher = new ArrayList<>();
        launcher.add(caller.getActivityResultRegistry().register("TUICore-" + activityName + "-" + System.nanoTime(),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher.get(0).unregister();
                    callback.onActivityResult(result);
                }));
        launcher.get(0).launch(intent);
    }

    public static List<TUIExtensionInfo> getExtensionList(String extensionID, Map<String, Object> param) {
        // Always empty here, while TUICore collects what the registered components offer for
        // extensionID.
        return new ArrayList<>();
    }

    private static Class<?> page(String activityName) {
        try {
            // Unlike TUICore, which finds pages registered with its router, this stub looks only
            // in the classic chat page package, and for any other name it just logs and opens
            // nothing.
            return Class.forName(PAGE_PACKAGE + activityName);
        } catch (ClassNotFoundException e) {
            Log.e("TUICore", "no page " + activityName);
            return null;
        }
    }
}
