/*
 * Shows one job guide video. It asks the injected presenter for the guide's details using the int
 * extra "id", and when the reply arrives it fills the title and description views and starts
 * playback. The player is set up in onCreate before the request, so its event listener and assist
 * handler are already attached when startPlay runs. Two sets of title, description and bottom
 * views exist, and onConfigurationChanged shows one set per orientation and resizes the player
 * through updateVideo. The assist handler, the player listener and the reply share the
 * isLandscape, userPause and isComplete flags, and isComplete is static, so every instance of this
 * screen shares it.
 */
package com.evrodex.genius.street.user.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.playerlibrary.assist.OnVideoViewEventHandler;
import com.example.playerlibrary.assist.ReceiverGroupManager;
import com.example.playerlibrary.entity.DataSource;
import com.example.playerlibrary.event.OnPlayerEventListener;
import com.example.playerlibrary.receiver.ReceiverGroup;
import com.example.playerlibrary.widget.BaseVideoView;
import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.model.JobDetailResult;
import com.evrodex.genius.street.user.model.JobGuideListResult;
import com.evrodex.genius.street.user.presenter.JobGuildDetailPresenter;
import com.evrodex.genius.street.user.pview.JobGuildDetailView;
import com.evrodex.genius.street.widget.ExpandableTextView;

import javax.inject.Inject;

public class JobGuildVideoDetailActivity extends BaseActivity implements JobGuildDetailView, OnPlayerEventListener {

    @BindView(R.id.ll_return_white)
    LinearLayout ll_return_white;
    @BindView(R.id.rl_title_white)
    RelativeLayout rl_title_white;
    @BindView(R.id.tv_item_message_notice_desc)
    ExpandableTextView tv_item_message_notice_desc;
    @BindView(R.id.tv_item_message_notice_title)
    TextView tv_item_message_notice_title;

    @BindView(R.id.rl_title_white2)
    RelativeLayout rl_title_white2;
    @BindView(R.id.tv_item_message_notice_desc2)
    ExpandableTextView tv_item_message_notice_desc2;
    @BindView(R.id.tv_item_message_notice_title2)
    TextView tv_item_message_notice_title2;
    @BindView(R.id.baseVideoView)
    BaseVideoView mVideoView;
    @BindView(R.id.img_cover)
    ImageView img_cover;
    @BindView(R.id.img_play)
    ImageView img_play;
    @BindView(R.id.ll_bottom2)
    LinearLayout ll_bottom2;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @Inject
    JobGuildDetailPresenter mPresenter;

    /**
     * Holds the guide from the last successful reply and stays null until then; setDataBean treats
     * null as nothing to show.
     */
    private JobGuideListResult.ListBean dataBean;
    /**
     * Holds the guide id from the launching intent, or 0 when the extra is missing, and is sent
     * unchanged to the presenter.
     */
    private int id;
    /**
     * Holds the video address copied from dataBean; startPlay reads it, so a replay from the play
     * button reuses the last loaded address.
     */
    private String videoPath;

    /**
     * The assist handler reads this to request the opposite orientation; it is set from the
     * current configuration when details arrive and again on each portrait or landscape change.
     */
    protected boolean isLandscape;
    protected boolean userPause;
    protected ReceiverGroup mReceiverGroup;

    /**
     * Because it is static, a completion seen by one instance stays visible to others until a
     * player event or a new reply clears it; pauseVideo does nothing while it is true.
     */
    public static boolean isComplete;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_video_guild_detail);
        ButterKnife.bind(this);

        // layout_base_top is inherited from BaseActivity; this screen hides it and shows its own
        // title bars instead.
        layout_base_top.setVisibility(View.GONE);

        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 1f)
                .init();

        // The activity component must exist before inject fills mPresenter, and injection must
        // finish before attachView is called on the presenter.
        BaseApplication.getInstance().createActivityComponent(this);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        mPresenter.attachView(this);

        id = getIntent().getIntExtra("id", 0);

        // Listeners and receivers are attached before the detail request, so the startPlay
        // triggered by the reply finds a configured player.
        initPlay();

        getDatas();

    }

    /**
     * Calls the base handler first for every code. Codes -66016 and -66015 are accepted and
     * ignored, -104 requests the opposite orientation from isLandscape, -66001 marks a user pause
     * and -111 stops the player.
     */
    private OnVideoViewEventHandler mOnEventAssistHandler = new OnVideoViewEventHandler() {

        @Override
        public void onAssistHandle(BaseVideoView assist, int eventCode, Bundle bundle) {
            super.onAssistHandle(assist, eventCode, bundle);
            switch (eventCode) {
                case -66016:
                case -66015:
                    break;
                case -104:
                    // Example: with isLandscape false this requests landscape; if
                    // onConfigurationChanged then runs it sets isLandscape true, so the next -104
                    // requests portrait.
                    setRequestedOrientation(isLandscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
                case -66001:
                    userPause = true;
                    break;
                case -111:
                    mVideoView.stop();
                    break;
                default:
                    break;
            }
        }
    };


    public void getDatas() {
        mPresenter.getJobGuideDetail(id);
    }

    /**
     * Hides the cover and gives the player a new data source built from videoPath, then starts it,
     * so each call restarts from that address.
     */
    private void startPlay() {
        img_cover.setVisibility(View.GONE);
        DataSource dataSource = new DataSource();
        dataSource.setData(videoPath);
        dataSource.setTitle(" ");
        mVideoView.setDataSource(dataSource);
        mVideoView.start();
    }

    /**
     * Pauses and shows the cover again only while playback has not completed.
     */
    public void pauseVideo() {
        if (mVideoView != null && !isComplete) {
            mVideoView.pause();
            img_cover.setVisibility(View.VISIBLE);
        }
    }

    public void onDestroyVideo() {
        if (mVideoView != null)
            mVideoView.stopPlayback();
    }


    /**
     * Both return buttons close the screen, and the play button starts the video again through
     * startPlay.
     */
    @OnClick({R.id.ll_return_white, R.id.ll_return_white2, R.id.img_play})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return_white:
            case R.id.ll_return_white2:
                finish();
                break;
            case R.id.img_play:
                startPlay();
                break;
            default:

                break;
        }
    }


    /**
     * Fills both the portrait and the landscape copies of the title and description so either set
     * is ready when the orientation changes; with no data loaded the page state is left as it was.
     */
    public void setDataBean() {
        if (dataBean == null) {
            return;
        }
        setPageState(PageState.NORMAL);
        tv_item_message_notice_title.setText(dataBean.getTitle());
        tv_item_message_notice_desc.setText(dataBean.getSimple_desc());
        tv_item_message_notice_title2.setText(dataBean.getTitle());
        tv_item_message_notice_desc2.setText(dataBean.getSimple_desc());
    }


    /**
     * 初始化播放器
     */
    private void initPlay() {
        // An already playing view is paused before its listeners and receiver group are replaced.
        if (mVideoView != null && mVideoView.isPlaying()) {
            mVideoView.pause();
        }

        mVideoView.setOnPlayerEventListener(this);
        mVideoView.setEventHandler(mOnEventAssistHandler);

        // The receiver group is built with this context and no extra options; its two group values
        // are written before the group is attached to the view.
        mReceiverGroup = ReceiverGroupManager.get().getReceiverGroup(this, null, false);
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable", true);
        mReceiverGroup.getGroupValue().putBoolean("is_has_next", false);

        mVideoView.setReceiverGroup(mReceiverGroup);

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape shows the second bottom and title views and lets the video fill the screen,
        // while portrait restores the first set and the 16:9 size; other orientation values change
        // nothing.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ll_bottom2.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.GONE);
            rl_title_white.setVisibility(View.GONE);
            rl_title_white2.setVisibility(View.VISIBLE);
            isLandscape = true;
            updateVideo(true);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ll_bottom2.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.VISIBLE);
            rl_title_white.setVisibility(View.VISIBLE);
            rl_title_white2.setVisibility(View.GONE);
            isLandscape = false;
            updateVideo(false);
        }
    }

    /**
     * Edits the player's current params in place, which requires the view to sit in a
     * RelativeLayout, and then writes them back.
     */
    protected void updateVideo(boolean isLandscape) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mVideoView.getLayoutParams();
        if (isLandscape) {
            // Devices matched by isStrangePhone keep their status and navigation bars; all other
            // devices get window fullscreen plus the sticky immersive flags.
            if (!isStrangePhone()) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mVideoView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                );
            }
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Example: a display 1080 px wide gives width 1080 and height 1080*9/16 = 607 after
            // integer division, with 15 px margins on each side.
            layoutParams.width = getResources().getDisplayMetrics().widthPixels;
            layoutParams.height = layoutParams.width * 9 / 16;
            layoutParams.setMargins(15, 0, 15, 0);
        }
        mVideoView.setLayoutParams(layoutParams);
    }


    /**
     * Returns true for a fixed set of device names compared without regard to case; two of those
     * names must also match a given manufacturer.
     */
    protected boolean isStrangePhone() {
        return "mx5".equalsIgnoreCase(android.os.Build.DEVICE) ||
                "Redmi Note2".equalsIgnoreCase(android.os.Build.DEVICE) ||
                "Z00A_1".equalsIgnoreCase(android.os.Build.DEVICE) ||
                "hwH60-L02".equalsIgnoreCase(android.os.Build.DEVICE) ||
                "hermes".equalsIgnoreCase(android.os.Build.DEVICE) ||
                ("V4".equalsIgnoreCase(android.os.Build.DEVICE) && "Meitu".equalsIgnoreCase(android.os.Build.MANUFACTURER)) ||
                ("m1metal".equalsIgnoreCase(android.os.Build.DEVICE) && "Meizu".equalsIgnoreCase(android.os.Build.MANUFACTURER));
    }

    /**
     * Tracks completion for pauseVideo: -99016 sets isComplete, -99015 clears it, and -99006
     * clears both isComplete and userPause; all other codes are ignored.
     */
    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case -99016:
                if (mVideoView != null) {
                    isComplete = true;
                }
                break;
            case -99006:
                isComplete = false;
                userPause = false;
                break;
            case -99015:
                if (mVideoView != null) {
                    isComplete = false;
                }
                break;
            default:

                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Playback is released after the base class has finished its own teardown.
        super.onDestroy();
        onDestroyVideo();
    }


    /**
     * The presenter calls this with the reply. Code 1 means success; any other code only shows the
     * reply's message.
     */
    @Override
    public void getJobGuideDetailResult(JobDetailResult result) {
        if (result.getCode() == 1) {
            dataBean = result.getData();
            videoPath = dataBean.getVideo();
            // The flags are reset for the new video, and isLandscape is read from the current
            // configuration so the orientation toggle starts from the real state.
            userPause = false;
            isComplete = false;
            isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            // The text is filled before playback starts, and setDataBean also switches the page to
            // its normal state.
            setDataBean();
            startPlay();
        } else {
            showMessage(result.getMsg());
        }
    }

}
