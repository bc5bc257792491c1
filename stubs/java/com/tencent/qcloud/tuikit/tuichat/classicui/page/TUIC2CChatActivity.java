// Stand-in for Tencent TUIKit TUIChat (not served): the one-to-one chat screen. It hosts the app's
// TUIC2CChatFragment for the extras chatId, chatName, isCustom (the agent's job id) and jobInfo
// (the student's job card JSON).
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;

public class TUIC2CChatActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        C2CChatInfo chatInfo = new C2CChatInfo();
        chatInfo.setId(extras.getString("chatId"));
        chatInfo.setChatName(extras.getString("chatName"));
        TUIC2CChatFragment fragment = new TUIC2CChatFragment();
        fragment.setChatInfo(chatInfo);
        fragment.setIsCustom(extras.getString("isCustom"));
        fragment.setJobInfo(extras.getString("jobInfo"));
        getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
    }
}
