/*
 * One-to-one chat screen that adds job and resume features on top of the base chat fragment. Its
 * behaviour is switched by the "userType" int stored under the "file_name" preferences. Creating
 * the view registers it with EventBus, wires title-bar, input-bar and more-menu actions that open
 * other screens by class name, and parses an optional job card. Each resume refreshes either the
 * peer's nickname or the company status from the backend. For userType 1, the send view runs
 * getAttachList, then setResume or a picker screen, then senResumeMsg. Any backend code -10000
 * clears stored tokens and posts a "restart_app" event, which callEvent turns into a relaunch
 * dialog on the handler's thread.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrodex.genius.street.agent.dialog.XypOneButtonNotTitleDialog;
import com.evrodex.genius.street.http.Constant;
import com.evrodex.genius.street.utils.SignUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuicore.util.SPUtils;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreItem;
import com.tencent.qcloud.tuikit.tuichat.bean.MessEvent;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomDefineMessage;
import com.tencent.qcloud.tuikit.tuichat.classicui.util.OkHttp3Util;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;
import com.tencent.qcloud.tuikit.tuichat.model.AccidBean;
import com.tencent.qcloud.tuikit.tuichat.model.CompanyInfo;
import com.tencent.qcloud.tuikit.tuichat.model.DeliveryEvent;
import com.tencent.qcloud.tuikit.tuichat.model.ResumeAttachResult;
import com.tencent.qcloud.tuikit.tuichat.model.SelResumeEventMessage;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.MD5Utils;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reads chatInfo, chatView, baseView and titleBar from the base fragment, and assumes chatInfo is
 * a C2CChatInfo once onCreateView gets past its type check.
 */
public class TUIC2CChatFragment extends TUIBaseChatFragment {

    private static final String TAG = TUIC2CChatFragment.class.getSimpleName();

    private C2CChatPresenter presenter;
    /**
     * Reassigned from Constant.BASEURL right before every request below, so any value written to
     * this static field elsewhere only lasts until the next request starts.
     */
    public static String BASEURL = Constant.BASEURL;
    /**
     * isHide keeps the last flag passed to hideInputMenu; getAccidName sets it true when the
     * peer's nickname contains an asterisk.
     */
    public boolean isHide, isBack;
    /**
     * Raw JSON of the job card, supplied through setJobInfo; initView parses it only for userType
     * 1, so it must be set before the view is created.
     */
    private String jobInfo;
    /**
     * Parsed job card; a non-null value is what lets the send view start the resume flow, and it
     * supplies the job id and name to setResume and to the picker screen.
     */
    CustomDefineMessage titleMsg;

    /**
     * Copied from titleMsg in initView and written into the resume chat message by senResumeMsg;
     * they stay null when no job card was parsed.
     */
    private String job_id, job_name, job_info, job_salary;

    /**
     * Dialog text, written by callEvent or by the send-fail listener just before message 1 is sent
     * to handler22.
     */
    private String message;
    /**
     * Built lazily on the first message 1 and kept afterwards; its title is only set at that first
     * creation.
     */
    XypOneButtonNotTitleDialog dialog;
    /**
     * A Handler made with no Looper argument binds to the looper of the thread that constructs the
     * fragment, which lets callEvent, running on an EventBus background thread, hand the dialog
     * work over to that thread.
     */
    protected Handler handler22 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message 1 is acted on; it is sent both by callEvent and by the send-fail
            // listener.
            if (msg.what == 1) {
                if (dialog == null) {
                    dialog = new XypOneButtonNotTitleDialog(getContext());
                    dialog.setTitle(message);
                    dialog.setOnItemClickListener(new XypOneButtonNotTitleDialog.OnItemClickListener() {
                        @Override
                        public void OnItemClick() {
                            // Pressing the single button hides the dialog, drops the shared token
                            // and the role-specific token, then relaunches the app.
                            dialog.hide();
                            SPUtils.getInstance("file_name").remove("token");
                            if (SPUtils.getInstance("file_name").getInt("userType") == 1) {
                                SPUtils.getInstance("file_name").remove("token_user");
                            } else {
                                SPUtils.getInstance("file_name").remove("token_agent");
                            }
                            restartApp();
                        }
                    });
                }
            }
        }
    };

    /**
     * Gives the status bar a fixed light colour with dark icons and lets the layout fit below the
     * system bars.
     */
    public void setStatusBarColor() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_e6e9eb)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 1.0f)
                .init();
    }

    /**
     * Relaunches the app from its own launch intent after a 400 ms delay; when the package manager
     * returns no launch intent, nothing happens.
     */
    public void restartApp() {
        final Intent intent = getActivity().getApplication().getPackageManager()
                .getLaunchIntentForPackage(getActivity().getPackageName());
        if (intent != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // NEW_TASK with CLEAR_TASK starts the launch activity in a fresh task and
                    // removes the existing back stack, so no old chat screen stays reachable.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);

                    ((ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE)).killBackgroundProcesses(getActivity().getPackageName());
                    // Ends the current process after the launch activity has been started, so the
                    // app comes back up in a new process with no in-memory session state.
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                    getActivity().finish();
                }
            }, 400);

        }
    }

    /**
     * Posts the peer id as the request body to company/resume/accidUsers and, on code 1, takes the
     * first returned entry's nickname as the chat name. The name is written both to this
     * fragment's chatInfo and to chatView's copy before the title is redrawn. For example, a
     * nickname "Wang*" sets isHide to true, while "Wang" sets it to false.
     */
    public void getAccidName(String accids) {
        BASEURL = Constant.BASEURL;
        Gson gson = new Gson();
        OkHttp3Util.doPost2(BASEURL + "company/resume/accidUsers", accids, new OkHttp3Util.MyCallback() {
            @Override
            public void onRequestComplete(String url, int statusCode, String result) {
                // The callback can arrive after the user has left the screen; returning here keeps
                // a finishing activity's views from being touched.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // Responses that are not HTTP 200 are dropped without any message.
                if (statusCode == HttpURLConnection.HTTP_OK) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(result);
                        // Auto-unboxing throws if the body has no "code"; the catch below then
                        // only prints the stack trace.
                        int code = jsonObject.getInteger("code");
                        if (code == 1) {
                            AccidBean resumeModel = gson.fromJson(result,
                                    new TypeToken<AccidBean>() {
                                    }.getType());
                            // Only a non-empty data list is used, and only its first entry; an
                            // empty nickname leaves the current title unchanged.
                            if (resumeModel != null && resumeModel.getData() != null && resumeModel.getData().size() > 0) {
                                List<AccidBean.DataBean> list = resumeModel.getData();
                                if (list.get(0) != null && chatInfo != null && chatView != null) {
                                    if (!TextUtils.isEmpty(list.get(0).getNickname())) {
                                        chatInfo.setChatName(list.get(0).getNickname());
                                        chatView.getChatInfo().setChatName(list.get(0).getNickname());
                                        chatView.setChatName();
                                        if (list.get(0).getNickname().contains("*")) {
                                            hideInputMenu(true);
                                        } else {
                                            hideInputMenu(false);
                                        }
                                    }
                                }
                            }
                        } else if (code == -10000) {
                            String msg = jsonObject.getString("msg");
                            SPUtils.getInstance("file_name").remove("token");
                            if (SPUtils.getInstance("file_name").getInt("userType") == 1) {
                                SPUtils.getInstance("file_name").remove("token_user");
                            } else {
                                SPUtils.getInstance("file_name").remove("token_agent");
                            }
                            EventBus.getDefault().post(new MessEvent("restart_app", msg));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }


    /**
     * Only records the flag; nothing in this class reads isHide back.
     */
    public void hideInputMenu(boolean isHide) {
        this.isHide = isHide;

    }

    /**
     * Stored value is passed to chatView in initView for userType 2 only, so it has to be set
     * before the view is created.
     */
    public void setIsCustom(String isCustom) {
        this.isCustom = isCustom;
    }

    /**
     * BACKGROUND mode delivers on an EventBus worker thread, or on the posting thread if that is
     * already a background thread, so UI work is sent through handler22.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(MessEvent event) {
        // Other MessEvent tags are ignored, so this subscriber only reacts to restart requests
        // such as those posted by the network callbacks below.
        if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("restart_app")) {
            SPUtils.getInstance("file_name").remove("token");
            if (SPUtils.getInstance("file_name").getInt("userType") == 1) {
                SPUtils.getInstance("file_name").remove("token_user");
            } else {
                SPUtils.getInstance("file_name").remove("token_agent");
            }
            // The event's job field becomes the dialog text; it is the second argument passed to
            // MessEvent by the posting code in this class.
            message = event.job;
            handler22.sendEmptyMessage(1);
        }
    }

    /**
     * The presenter is created and its listeners set up at construction, before any view exists,
     * so getPresenter returns it even before onCreateView runs.
     */
    public TUIC2CChatFragment() {
        presenter = new C2CChatPresenter();
        presenter.initListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TUIChatLog.i(TAG, "oncreate view " + this);
        // The base fragment inflates the layout; chatView and chatInfo are read below, after this
        // call returns.
        baseView = super.onCreateView(inflater, container, savedInstanceState);

        // For any chat info other than C2CChatInfo, the base view is returned with no EventBus
        // registration and none of the wiring below.
        if (!(chatInfo instanceof C2CChatInfo)) {
            return baseView;
        }
        // EventBus throws if the same subscriber is registered twice, and onCreateView can run
        // again for one fragment instance when its view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        MessageRecyclerView messageRecyclerView = chatView.getMessageLayout();
        messageRecyclerView.setBackgroundColor(Color.parseColor("#f7f7f7"));
        // Long press is turned off, and the listener only defers to the default handling.
        messageRecyclerView.setLongClickable(false);
        messageRecyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, TUIMessageBean messageInfo) {
                super.onMessageLongClick(view, messageInfo);
            }
        });
        return baseView;
    }

    @Override
    protected void initView() {
        super.initView();
        // Runs before the wiring below; it reads chatInfo's id and sets the right-hand icon of
        // titleBar.
        setTitleBarExtension();
        chatView.setPresenter(presenter);
        presenter.setChatInfo((C2CChatInfo) chatInfo);
        presenter.setTypingListener(chatView.mTypingListener);
        chatView.setChatInfo(chatInfo);
        // Read once here; the send-view and more-menu listeners below capture this value, so a
        // later change to the preference does not reach them.
        int userType = SPUtils.getInstance("file_name").getInt("userType");
        if (userType == 2) {
            chatView.setIsCustom(isCustom);
        }
        // A failed send shows the same dialog as a restart event; tokens are only removed when its
        // button is pressed.
        chatView.setOnSendFailListener(new ChatView.OnSendFailListener() {
            @Override
            public void onFail() {

                message = "您的账号已在其他设备登录";
                handler22.sendEmptyMessage(1);
            }
        });
        // Title tap opens a different screen per role by class name; if the class cannot be
        // loaded, the exception is printed and nothing opens.
        chatView.getTitleBar().getMiddleTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (SPUtils.getInstance("file_name").getInt("userType") == 1) {
                        Class aClass =
                                Class.forName("com.evrodex.genius.street.user.activity.CompanyInfoActivity");
                        Intent intent = new Intent(getContext(), aClass);
                        Bundle bundle = new Bundle();
                        bundle.putString("cid", chatInfo.getId());
                        intent.putExtras(bundle);
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_right,
                                R.anim.slide_out_left);
                    } else {
                        Class aClass =
                                Class.forName("com.evrodex.genius.street.agent.activity.ResumeDetailActivity");
                        Intent intent = new Intent(getContext(), aClass);
                        intent.putExtra("user_accid", chatInfo.getId());
                        // The job id comes from chatView, not from the parsed job card.
                        intent.putExtra("job_id", chatView.job_id2);
                        intent.putExtra("is_chat_from", 1);
                        getContext().startActivity(intent);
                    }
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        // The subtitle is clickable only for userType 1; for other roles the tap does nothing.
        chatView.getTitleBar().getMiddleSubTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (SPUtils.getInstance("file_name").getInt("userType") == 1) {
                        Class aClass =
                                Class.forName("com.evrodex.genius.street.user.activity" +
                                        ".CompanyInfoActivity");
                        Intent intent = new Intent(getContext(), aClass);
                        Bundle bundle = new Bundle();
                        bundle.putString("cid", chatInfo.getId());
                        intent.putExtras(bundle);
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_in_right,
                                R.anim.slide_out_left);
                    }
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        // Opens the interview-invite job list with the peer's id and name; the cast in the
        // transition call assumes the fragment's context is an Activity.
        chatView.getInputLayout().getTv_invite_mianshi().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    String id = chatInfo.getId();
                    Class aClass =
                            Class.forName("com.evrodex.genius.street.agent.activity.JobListForInviteActivity");
                    Intent intent = new Intent(getContext(), aClass);
                    intent.putExtra("chat_id", id);
                    intent.putExtra("name", chatInfo.getChatName());
                    getContext().startActivity(intent);
                    ((Activity) getContext()).overridePendingTransition(R.anim.anim_enter_from_bottom, R.anim.anim_exit_from_top);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }


            }
        });
        // Same launch pattern as the invite button, but it opens the job list used for sending a
        // job.
        chatView.getInputLayout().getTv_invite_send().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    String id = chatInfo.getId();
                    Class aClass =
                            Class.forName("com.evrodex.genius.street.agent.activity.JobListActivity");
                    Intent intent = new Intent(getContext(), aClass);
                    intent.putExtra("chat_id", id);
                    intent.putExtra("name", chatInfo.getChatName());
                    getContext().startActivity(intent);
                    ((Activity) getContext()).overridePendingTransition(R.anim.anim_enter_from_bottom, R.anim.anim_exit_from_top);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        // Only userType 1 with a non-empty jobInfo gets a job card; every other case clears it by
        // passing null.
        if (userType == 1) {
            if (!TextUtils.isEmpty(jobInfo)) {
                Gson gson = new Gson();
                Type type = new TypeToken<CustomDefineMessage>() {
                }.getType();
                // No try surrounds this parse, so JSON that Gson rejects throws out of initView.
                titleMsg = gson.fromJson(jobInfo, type);
                job_id = titleMsg.getJob_id();
                job_name = titleMsg.getJobName();
                job_info = titleMsg.getJobInfo();
                job_salary = titleMsg.getSalary();
                chatView.setTitleMsg(titleMsg);
            } else {
                chatView.setTitleMsg(null);
            }
        } else {
            chatView.setTitleMsg(null);
        }

        // Only userType 1 with a parsed job card starts the resume flow; for all other cases the
        // click does nothing.
        chatView.getSendView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userType == 1) {
                    if (titleMsg != null) {
                        getAttachList();
                    }
                }
            }
        });
        // modify chat input more menu data source
        TUIChatConfigClassic.setChatInputMoreDataSource(new TUIChatConfigClassic.ChatInputMoreDataSource() {
            @Override
            public List<Integer> inputBarShouldHideItemsInMoreMenuOfInfo(ChatInfo info) {
                // Begins with the default hide list and adds two more item ids to it.
                List<Integer> emptyList = TUIChatConfigClassic.ChatInputMoreDataSource.super.inputBarShouldHideItemsInMoreMenuOfInfo(info);
                emptyList.add(6);
                emptyList.add(7);

                return emptyList;
            }

            @Override
            public List<InputMoreItem> inputBarShouldAddNewItemToMoreMenuOfInfo(ChatInfo info) {
                // The single extra menu item opens the report screen and ignores the id and
                // peerType it is given.
                InputMoreItem moreItem = new InputMoreItem() {

                    @Override
                    public void onAction(String id, int peerType) {
                        try {
                            Class aClass = Class.forName("com.evrodex.genius.street.report.ReportActivity");
                            Intent intent = new Intent(getContext(), aClass);
                            getContext().startActivity(intent);
                            ((Activity) getContext()).overridePendingTransition(R.anim.anim_enter_from_bottom, R.anim.anim_exit_from_top);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }

                    }
                };
                moreItem.setName("举报");
                // Priority 10 and action id 3 set where the item sorts and how it is identified
                // among the more-menu entries.
                moreItem.setPriority(10);
                moreItem.setIconResId(R.drawable.custom);
                moreItem.setActionId(3);
                List<InputMoreItem> emptyList;
                if (userType == 1) {
                    emptyList = Arrays.asList(moreItem);
                } else {
                    emptyList = Arrays.asList(moreItem);
                }


                // Arrays.asList gives a fixed-size list holding the one report item.
                return emptyList;
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, so returning from another screen picks up the peer's current
        // nickname or company status.
        if (SPUtils.getInstance("file_name").getInt("userType") == 2) {
            if (getChatInfo() != null && !TextUtils.isEmpty(getChatInfo().getId())) {
                getAccidName(getChatInfo().getId());
            }
        } else {
            if (chatInfo != null) {
                getCompanyInfo(chatInfo.getId());
            }
        }


    }

    /**
     * Signs a map that holds only the timestamp, then posts it to user/resume/attachList. On code
     * 1 it builds resumeList: first an online-resume entry when the resume's perfect flag is 1,
     * then any attachments. The first entry with is_default 1 is sent straight away through
     * setResume; if there is none, a picker screen opens instead.
     */
    private void getAttachList() {
        String timestamp = String.valueOf(System.currentTimeMillis());

        Map<String, Object> map = new HashMap<>();

        map.put("timestamp", timestamp);
        String signMap = SignUtil.getSign(map);
        BASEURL = Constant.BASEURL;

        OkHttp3Util.doPost3(BASEURL + "user/resume/attachList", timestamp, MD5Utils.getStringMD5(signMap), new OkHttp3Util.MyCallback() {

            @Override
            public void onRequestComplete(String url, int statusCode, String result) {

                // Callbacks that land after the screen is finishing are dropped before any
                // parsing.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // A null here means the body was not JSON or had no integer code, so nothing
                // further happens.
                JSONObject jsonObject = parseResult(result);
                if (jsonObject == null) {
                    return;
                }
                int code = jsonObject.getInteger("code");
                String msg = jsonObject.getString("msg");
                if (code == 1) {

                    ResumeAttachResult resumeModel =
                            new Gson().fromJson(result,
                                    new TypeToken<ResumeAttachResult>() {
                                    }.getType());
                    // Replaced on every successful response, so earlier entries never pile up
                    // across taps.
                    resumeList = new ArrayList<>();
                    if (resumeModel.getData().getResume() != null && resumeModel.getData().getResume().getPerfect() == 1) {
                        ResumeAttachResult.ListBean listBean = new ResumeAttachResult.ListBean();
                        listBean.setName("在线简历");
                        listBean.setUpdate_time(resumeModel.getData().getResume().getUpdate_time());
                        listBean.setImg(resumeModel.getData().getResume().getAvatar());
                        // The online entry counts as the default only when the server's down_type
                        // is 1; otherwise it is marked 2, which is not the default.
                        listBean.setIs_default(resumeModel.getData().getResume().getDown_type() == 1 ? 1 : 2);
                        listBean.setType(1);
                        resumeList.add(listBean);
                    }
                    if (resumeModel.getData().getList() != null && resumeModel.getData().getList().size() > 0) {
                        resumeList.addAll(resumeModel.getData().getList());
                    }

                    // resumeList was just assigned a new list, so only the empty case can match
                    // here.
                    if (resumeList == null || resumeList.size() == 0) {

                        new ResumeHasNoDialog(getContext());
                    } else {
                        ResumeAttachResult.ListBean defaultBean = null;
                        // The first default entry wins; for example, with is_default values 2, 1,
                        // 1, index 1 is picked.
                        for (int i = 0; i < resumeList.size(); i++) {
                            if (resumeList.get(i).getIs_default() == 1) {
                                defaultBean = resumeList.get(i);
                                break;
                            }
                        }
                        // The online resume (type 1) sends down_type 1, attachment id 0 and an
                        // empty path; an attachment sends down_type 2 with its own id and path.
                        // For example, an attachment with id 42 gives down_type 2 and
                        // attach_resume_id 42.
                        if (defaultBean != null) {
                            resume_type = defaultBean.getType() == 1 ? 1 : 2;
                            down_type = defaultBean.getType() == 1 ? 1 : 2;
                            attach_resume_id = defaultBean.getType() == 1 ? 0 : defaultBean.getId();
                            resume_name = defaultBean.getName();
                            resume_path = defaultBean.getType() == 1 ? "" : defaultBean.getPath();
                            setResume(titleMsg.getJob_id(), titleMsg.getJobName());
                        } else {
                            // Without a default, the user picks a resume on the opened screen; the
                            // choice comes back as a SelResumeEventMessage handled by
                            // selResumeEventMessage.
                            try {

                                Class aClass = Class.forName("com.evrodex.genius.street.user.activity.SendResumeListActivity");
                                Intent intent = new Intent(getContext(), aClass);
                                Bundle bundle = new Bundle();
                                bundle.putString("jobId", titleMsg.getJob_id());
                                bundle.putSerializable("resumeList", (Serializable) resumeList);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                getActivity().overridePendingTransition(R.anim.anim_enter_from_bottom, R.anim.anim_exit_from_top);

                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                } else if (code == -10000) {
                    SPUtils.getInstance("file_name").remove("token");
                    if (SPUtils.getInstance("file_name").getInt("userType") == 1) {
                        SPUtils.getInstance("file_name").remove("token_user");
                    } else {
                        SPUtils.getInstance("file_name").remove("token_agent");
                    }
                    EventBus.getDefault().post(new MessEvent("restart_app", msg));
                } else {
                    // Any other code shows the server's msg as a centred toast, if there is one.
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(msg, false, Gravity.CENTER);
                    }
                }


            }
        });


    }

    /**
     * Signs id, down_type, attach_resume_id and timestamp together, then posts the same values to
     * user/index/send. On code 1 it sends the resume chat message, shows a toast, marks the view
     * as sent and hides the send view. For example, job "7" with attachment 42 signs id=7,
     * down_type=2, attach_resume_id=42 plus the timestamp.
     */
    private void setResume(String jobid, String jobName) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("id", jobid);
        map.put("down_type", down_type);
        map.put("attach_resume_id", attach_resume_id);
        map.put("timestamp", timestamp);

        String signMap = SignUtil.getSign(map);
        BASEURL = Constant.BASEURL;
        OkHttp3Util.doPost4(BASEURL + "user/index/send", jobid, down_type, attach_resume_id, timestamp, MD5Utils.getStringMD5(signMap), new OkHttp3Util.MyCallback() {

            @Override
            public void onRequestComplete(String url, int statusCode, String result) {
                // This callback checks only the app context, not whether this fragment's activity
                // is still alive.
                if (TUIChatService.getAppContext() == null) {
                    return;
                }
                JSONObject jsonObject = parseResult(result);
                if (jsonObject == null) {
                    return;
                }
                int code = jsonObject.getInteger("code");
                String msg = jsonObject.getString("msg");
                if (code == 1) {
                    // The chat message goes out before the send view is hidden; the success toast
                    // shown next is the same one the picker path shows.
                    senResumeMsg();
                    ToastUtil.show("简历发送成功", false, Gravity.CENTER);
                    chatView.setIsSend(1);
                    chatView.getSendView().setVisibility(View.GONE);
                } else if (code == -10000) {
                    SPUtils.getInstance("file_name").remove("token");
                    if (SPUtils.getInstance("file_name").getInt("userType") == 1) {
                        SPUtils.getInstance("file_name").remove("token_user");
                    } else {
                        SPUtils.getInstance("file_name").remove("token_agent");
                    }
                    EventBus.getDefault().post(new MessEvent("restart_app", msg));
                } else {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(msg, false, Gravity.CENTER);
                    }
                }

            }
        });

    }

    /**
     * Sends the peer id with a GET to user/index/getCompanyId; on code 1, the is_apply value of
     * the returned data sets chatView's company status.
     */
    private void getCompanyInfo(String accid) {
        BASEURL = Constant.BASEURL;
        OkHttp3Util.doGet(BASEURL + "user/index/getCompanyId", accid, new OkHttp3Util.MyCallback() {

            @Override
            public void onRequestComplete(String url, int statusCode, String result) {
                if (TUIChatService.getAppContext() == null) {
                    return;
                }
                JSONObject jsonObject = parseResult(result);
                if (jsonObject == null) {
                    return;
                }
                int code = jsonObject.getInteger("code");
                if (code == 1) {
                    CompanyInfo resumeModel =
                            new Gson().fromJson(result,
                                    new TypeToken<CompanyInfo>() {
                                    }.getType());
                    if (resumeModel != null && chatView != null) {
                        chatView.setCompanyStatus(resumeModel.getData().getIs_apply());
                    }
                } else if (code == -10000) {
                    // Same session-expired handling as the other requests.
                    String msg = jsonObject.getString("msg");
                    SPUtils.getInstance("file_name").remove("token");
                    if (SPUtils.getInstance("file_name").getInt("userType") == 1) {
                        SPUtils.getInstance("file_name").remove("token_user");
                    } else {
                        SPUtils.getInstance("file_name").remove("token_agent");
                    }
                    EventBus.getDefault().post(new MessEvent("restart_app", msg));
                }

            }
        });

    }


    /**
     * Turns a delivery event into a custom chat message carrying the event's data. deliveryEvent
     * is only acted on for userType 1, and deliveryEventAgent only for userType 2, each with its
     * own summary text. It runs on an EventBus background thread and calls chatView.sendMessage
     * from there.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void resumeEvent(DeliveryEvent resumeEvnet) {

        if (resumeEvnet != null && "deliveryEvent".equals(resumeEvnet.tag)) {
            if (SPUtils.getInstance("file_name").getInt("userType") == 1) {
                TUIMessageBean messageInfo =
                        ChatMessageBuilder.buildCustomMessage(resumeEvnet.data,
                                "向您发送一份简历", null);
                chatView.sendMessage(messageInfo, false);


            }
        } else if (resumeEvnet != null && "deliveryEventAgent".equals(resumeEvnet.tag)) {
            if (SPUtils.getInstance("file_name").getInt("userType") == 2) {
                TUIMessageBean messageInfo =
                        ChatMessageBuilder.buildCustomMessage(resumeEvnet.data,
                                "收到面试邀请", null);
                chatView.sendMessage(messageInfo, false);
            }
        }


    }

    /**
     * Returns the parsed object only when it is non-null and has an integer "code", so callers can
     * unbox code without a null check. For example, "abc" throws inside and gives null, and
     * {"msg":"x"} gives null because it has no code.
     */
    private static JSONObject parseResult(String result) {
        try {
            JSONObject jsonObject = JSON.parseObject(result);
            return jsonObject != null && jsonObject.getInteger("code") != null ? jsonObject : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Has to be called before the view is created, because initView reads jobInfo only once.
     */
    public void setJobInfo(String string) {
        jobInfo = string;
    }

    /**
     * Current resume selection, filled either by the default pick in getAttachList or by
     * selResumeEventMessage, and read by setResume and senResumeMsg.
     */
    private int resume_type, down_type, attach_resume_id;
    private String resume_name, resume_path;
    /**
     * Holds the most recent attachList result; getAttachList passes it to the picker screen as a
     * Serializable.
     */
    List<ResumeAttachResult.ListBean> resumeList = new ArrayList<>();
    public String isCustom;
    public int isSending = 0;

    /**
     * MAIN mode delivers on the UI thread, so chatView can be updated directly. Unlike the
     * default-resume path, this calls no setResume: it copies the picked selection, sends the chat
     * message and hides the send view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selResumeEventMessage(SelResumeEventMessage
                                              resumeEvnet) {
        if (resumeEvnet != null && "sel_resume".equals(resumeEvnet.Tagname)) {
            resume_type = resumeEvnet.resume_type;
            down_type = resumeEvnet.down_type;
            attach_resume_id = resumeEvnet.attach_resume_id;
            resume_name = resumeEvnet.resume_name;
            resume_path = resumeEvnet.resume_path;
            senResumeMsg();
            ToastUtil.show("简历发送成功", false, Gravity.CENTER);
            chatView.setIsSend(1);
            chatView.getSendView().setVisibility(View.GONE);

        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreateView; fragments whose chatInfo failed the C2C check
        // never registered.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the resume card as a CustomDefineMessage with extension 2 and businessID
     * "job_info_yaoqing", fills it from the current selection and the job fields, and sends its
     * Gson JSON as a custom message. attach_resume_id is turned into a string, so 42 becomes "42"
     * and the online resume gives "0".
     */
    private void senResumeMsg() {
        Gson gson = new Gson();
        CustomDefineMessage customDefineMessage = new CustomDefineMessage();
        customDefineMessage.setExtension(2);//自己定义的简历类型
        customDefineMessage.setDown_type(down_type);
        customDefineMessage.setResume_name(resume_name);
        customDefineMessage.setAttach_resume_id(attach_resume_id + "");
        customDefineMessage.setAttach_path(resume_path);
        customDefineMessage.setJob_name(job_name);
        customDefineMessage.setJob_info(job_info);

        customDefineMessage.setJob_salary(job_salary);
        customDefineMessage.setJob_id(job_id);
        customDefineMessage.setBusinessID("job_info_yaoqing");
        String customData = gson.toJson(customDefineMessage);
        TUIMessageBean messageInfo =
                ChatMessageBuilder.buildCustomMessage(customData,
                        "向您发送了简历", null);
        chatView.sendMessage(messageInfo, false);

    }

    @Override
    public C2CChatPresenter getPresenter() {
        return presenter;
    }


    @Override
    public C2CChatInfo getChatInfo() {
        // The cast assumes chatInfo holds a C2CChatInfo, which onCreateView checks before doing
        // any wiring.
        return (C2CChatInfo) chatInfo;
    }

    public void setChatInfo(C2CChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    /**
     * Asks TUICore for navigation-more extensions for this peer, sorts them by weight from high to
     * low, and shows only the first one as the title bar's right icon. For example, weights 50 and
     * 100 become 100, 50, so the weight-100 extension is used. A tap passes the peer id and the
     * chat background thumbnail URL to that extension's listener.
     */
    private void setTitleBarExtension() {
        Map<String, Object> param = new HashMap<>();
        param.put("ChatUserID", chatInfo.getId());

        List<TUIExtensionInfo> navigationMoreClassicExtensionList = TUICore.getExtensionList("ChatNavigationMoreItemExtensionClassicID"
                , param);
        if (!navigationMoreClassicExtensionList.isEmpty()) {
            Collections.sort(navigationMoreClassicExtensionList, new Comparator<TUIExtensionInfo>() {
                @Override
                public int compare(TUIExtensionInfo o1, TUIExtensionInfo o2) {
                    return o2.getWeight() - o1.getWeight();
                }
            });
            Collections.singletonList(navigationMoreClassicExtensionList);
            TUIExtensionInfo extensionInfo = navigationMoreClassicExtensionList.get(0);
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TUIExtensionEventListener listener = extensionInfo.getExtensionListener();
                    if (listener != null) {
                        Map<String, Object> param = new HashMap<>();
                        param.put("ChatUserID", chatInfo.getId());
                        param.put("chatBackgroundUri", mChatBackgroundThumbnailUrl);
                        listener.onClicked(param);
                    }
                }
            };
            // The icon value is cast to Integer, so the chosen extension has to supply a drawable
            // resource id.
            titleBar.setRightIcon((Integer) extensionInfo.getIcon());
            titleBar.setOnRightClickListener(clickListener);
        }
    }

}
