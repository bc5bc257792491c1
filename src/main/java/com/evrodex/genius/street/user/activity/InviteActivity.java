/*
 * Shows the invite-for-free-membership screen and shares a mini program card into a chat session.
 * Each onResume calls getDatas; the InvitePresenter reply in getShareInfoResult fills the counters
 * and list, stores share_image and sets open_status. open_status decides both the share button's
 * look and whether a share may start. Tapping the share area waits one second behind a progress
 * dialog, then shoWeiWin loads the thumbnail off the main thread and sends the share request on
 * the UI thread through the IWXAPI created in onCreate. An isShowList extra of 1 scrolls the page
 * down to the list after it opens.
 */
package com.evrodex.genius.street.user.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.user.adapter.ShareListAdapter;
import com.evrodex.genius.street.user.model.ShareInfoResult;
import com.evrodex.genius.street.user.presenter.InvitePresenter;
import com.evrodex.genius.street.user.pview.InviteView;
import com.evrodex.genius.street.utils.FileUtil;
import com.evrodex.genius.street.utils.ImageUtils;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.StickyScrollView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

public class InviteActivity extends BaseActivity implements InviteView {

    @BindView(R.id.ll_share)
    LinearLayout ll_share;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.tv_share_day)
    TextView tv_share_day;

    @BindView(R.id.iv_benefit)
    ImageView iv_benefit;

    @BindView(R.id.rcv)
    RecyclerView rcv;

    private ShareListAdapter adapter;

    @BindView(R.id.tv_days)
    TextView tv_days;

    @BindView(R.id.sticky_scrollview)
    StickyScrollView sticky_scrollview;

    @BindView(R.id.tv_tips)
    TextView tv_tips;

    @Inject
    public InvitePresenter exitPresenter;

    @BindView(R.id.tv_people_num)
    TextView tv_people_num;

    /**
     * Null until the first successful reply, so a share tap before then is treated the same as an
     * ended campaign.
     */
    private String open_status;

    @BindView(R.id.ll_list)
    LinearLayout ll_list;

    /**
     * Read once from the "isShowList" intent extra; when the extra is missing it defaults to 0,
     * which skips the auto-scroll.
     */
    private int isShowList;

    /**
     * Thumbnail URL from the server; when it is empty or null, the share uses the bundled default
     * image instead.
     */
    private String share_image;


    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // attachView must follow injection because getDatas in onResume calls exitPresenter.
        exitPresenter.attachView(this);

        ImmersionBar.with(this)
                .statusBarColor(R.color.color_f7f7f7)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 1f)
                .init();
        layout_base_top.setBackgroundColor(Color.parseColor("#f7f7f7"));
        tv_page_name.setText("免费体验会员");
        isShowList = getIntent().getIntExtra("isShowList",0);
        initRecyclerView();
        // Created with the app id string resource; every share request from this screen goes
        // through this instance.
        api = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.wx_app_id));
        if(isShowList == 1){
            // The 500 ms delay lets layout run first, so ll_list.getTop() gives the list's real
            // offset rather than 0; the isFinishing check skips the scroll if the screen is
            // already closing.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(!isFinishing()) {
                        sticky_scrollview.fling(ll_list.getTop());
                        sticky_scrollview.smoothScrollBy(0,ll_list.getTop());
                    }
                }
            },500);
        }
    }

    @Override
    protected void initView() {

    }

    private void initRecyclerView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rcv.setLayoutManager(layoutManager);
        adapter = new ShareListAdapter(this);
        rcv.setAdapter(adapter);


    }

    /**
     * The share branch returns early with a message when open_status is not "1". Otherwise the
     * share starts after a fixed one-second delay, which is skipped if the activity is finishing
     * by then.
     */
    @OnClick({R.id.iv_benefit,R.id.ll_share})
    public void onClick(View v){
        if(v.getId() == R.id.iv_benefit) {
            UIUtils.intentActivity(VipBenefitActivity.class, null, this);
        }else if(v.getId() == R.id.ll_share){
            if(!"1".equals(open_status)){
                showMessage("活动已结束");
                return;
            }
            showProgressDialog();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(!isFinishing()) {
                        hideProgressDialog();
                        shoWeiWin();
                    }
                }
            },1000);
        }
    }

    private void shoWeiWin(){
        // Runs on a worker thread because Glide's submit().get() blocks until the image arrives
        // and may not be called on the main thread. The message itself is built and sent back on
        // the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    if(!TextUtils.isEmpty(share_image)) {
                        // Memory and disk caches are both skipped, so each share downloads the
                        // image again.
                        final Bitmap bitmap = Glide.with(InviteActivity.this)
                                .asBitmap()
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .load(share_image)
                                .submit()
                                .get();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The stored user id becomes the share_id query parameter and
                                // defaults to 0 when none is stored; the cast requires an Integer
                                // under "user_id".
                                int userId = (int) SPUtils.get("user_id", 0);
                                // compressImage2 turns the downloaded bitmap into the thumbData
                                // bytes; the default-image branch below uses
                                // FileUtil.bmpToByteArray instead.
                                byte[] bt = ImageUtils.getIntance().compressImage2(bitmap);
                                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                                miniProgramObj.miniprogramType = BaseApplication.isFormalService ? 0 : 1; // 0 正式版，1 测试版
                                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                                miniProgramObj.path = "pages/home/home?share_id="+userId;            //小程序页面路径
                                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                                msg.title = "校园聘 高校求职都在用";
                                msg.thumbData = bt;

                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.transaction = "miniProgram";
                                req.message = msg;
                                req.scene = SendMessageToWX.Req.WXSceneSession;  // 分享到会话
                                api.sendReq(req);
                            }
                        });
                    }else{
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                int userId = (int) SPUtils.get("user_id", 0);
                                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.mipmap.image_share_default);

                                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                                miniProgramObj.miniprogramType = BaseApplication.isFormalService ? 0 : 1; // 0 正式版，1 测试版
                                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                                miniProgramObj.path = "pages/home/home?share_id="+userId;            //小程序页面路径
                                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                                msg.title = "校园聘 高校求职都在用";
                                msg.thumbData = FileUtil.bmpToByteArray(bitmap,true);

                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.transaction = "miniProgram";
                                req.message = msg;
                                req.scene = SendMessageToWX.Req.WXSceneSession;  // 分享到会话
                                api.sendReq(req);
                            }
                        });

                    }
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showMessage("分享失败");
                        }
                    });
                }
            }
        }).start();

    }

    /**
     * Refetching on every resume refreshes the counters and open_status after the user returns
     * from another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getDatas();
    }

    public void getDatas(){
        exitPresenter.getShareInfos("0");
    }

    @Override
    public void getShareInfoResult(ShareInfoResult result) {
        // On code 1 the fields are replaced; on any other code only the server message shows and
        // the earlier values stay.
        if(result.getCode() == 1){
            share_image = result.getData().getShare_image();
            tv_share_day.setText(result.getData().getTotal_days());

            adapter.updateListView(result.getData().getList());
            // Empty counts fall back to "0", so these fields never show blank.
            tv_people_num.setText(TextUtils.isEmpty(result.getData().getUser_share_vip_times())?"0":result.getData().getUser_share_vip_times());
            tv_days.setText(!TextUtils.isEmpty(result.getData().getUser_share_days())?result.getData().getUser_share_days():"0");

            open_status = result.getData().getOpen_status();
            // Only "1" gets the active drawable and the invite prompt; any other value swaps to
            // the other drawable and the ended text, matching the check in onClick.
            if("1".equals(open_status)){
                ll_share.setBackgroundResource(R.drawable.shape_598afe_all50);
                tv_tips.setText("立即邀好友注册");
            }else{
                ll_share.setBackgroundResource(R.drawable.shape_666666_all50);
                tv_tips.setText("活动已结束");
            }

        }else{
            showMessage(result.getMsg());
        }
    }
}
