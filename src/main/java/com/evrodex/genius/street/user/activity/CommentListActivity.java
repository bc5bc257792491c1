/*
 * Shows every comment on one topic in a RecyclerView, with a bottom bar for liking the topic,
 * sharing it to WeChat as a mini-program card and typing replies. Data flows one way: onResume,
 * and each successful reply, delete or like, calls getDatas, which asks the injected
 * TopicDetailPresenter for the topic detail. The presenter answers through getTopicDetailResult,
 * which refreshes the counters, the like state and the adapter list, then caches the topic in
 * dataBean. reply_comment_id is shared state: a reply tap in the adapter sets it, the keyboard
 * send action passes it to presenter.reply, and hiding the keyboard resets it to 0. Before
 * starting a reply, a delete or a like, the code checks for a stored "token"; when it is empty, a
 * login dialog is built instead.
 */
package com.evrodex.genius.street.user.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.adapter.ReplyCommentAdapter;
import com.evrodex.genius.street.user.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.user.model.TopicDetailBean;
import com.evrodex.genius.street.user.presenter.TopicDetailPresenter;
import com.evrodex.genius.street.user.pview.TopicDetailView;
import com.evrodex.genius.street.utils.KeyboardUtils;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.KeyboardStateObserver;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import java.io.ByteArrayOutputStream;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 全部评论
 */
public class CommentListActivity extends BaseActivity implements TopicDetailView {
    @BindView(R.id.rcv_comment)
    RecyclerView rcv_comment;
    @BindView(R.id.tv_comment_total)
    TextView tv_comment_total;
    @BindView(R.id.tv_hot)
    TextView tv_hot;
    @BindView(R.id.iv_hot)
    ImageView iv_hot;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    //是否热搜排序
    private boolean isHot;
    //话题Id
    private int id;
    @Inject
    TopicDetailPresenter presenter;
    /**
     * Created once in initRecyclerView; getTopicDetailResult reads its dataBeanList on later loads
     * to carry each comment's is_open flag over to the new data.
     */
    private ReplyCommentAdapter adapter;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    //回复的评论ID
    private int reply_comment_id;

    /**
     * WeChat API handle built in onCreate from the wx_app_id string resource; shoWeiWin sends the
     * share request through it.
     */
    private IWXAPI api;

    /**
     * Topic payload from the last successful getTopicDetailResult; it is null until then, and the
     * like and share handlers skip their action while it is null.
     */
    private TopicDetailBean.DataBean dataBean;
    /**
     * Comment to scroll to on the first load, taken from the "comment_id" extra; 0 means none, and
     * getTopicDetailResult sets it back to 0 after one search so later reloads keep the current
     * list state.
     */
    private int comment_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list);
        // Injection must come before attachView, because the presenter field is null until this
        // call fills it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        presenter.attachView(this);
        // The "id" extra defaults to 0 when absent; this topic id is sent with every presenter
        // call on this screen.
        id = getIntent().getIntExtra("id", 0);
        comment_id = getIntent().getIntExtra("comment_id", 0);
        //判断是否选择全部还是热搜
        isHot = getIntent().getBooleanExtra("isHot", false);
        // The base class's top bar is hidden and its root background is made fully transparent, so
        // only this screen's own layout shows.
        layout_base_top.setVisibility(View.GONE);
        if (ll_root_base_view != null) {
            ll_root_base_view.setBackgroundColor(Color.parseColor("#00000000"));
        }
        // keyboardEnable(true) has ImmersionBar adjust the layout when the soft keyboard opens, so
        // the bottom input bar is not covered.
        ImmersionBar.with(this).statusBarColor(R.color.transparent) // 状态栏颜色
                .fitsSystemWindows(false).keyboardEnable(true).statusBarDarkFont(false, 1f) // 状态栏字体不使用深色
                .init();
        // Lets the root layout draw behind the status bar and the navigation bar.
        ll_root.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);


        api = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.wx_app_id));
        //重新加载
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            getDatas();
        });

        initRecyclerView();
        // The first fetch is not made here; onResume always runs after onCreate and calls
        // getDatas, and this loading state stays until the result arrives.
        setPageState(PageState.LOADING);


        KeyboardStateObserver.getKeyboardStateObserver(this).
                setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
                    @Override
                    public void onKeyboardShow() {

                    }

                    @Override
                    public void onKeyboardHide() {
                        // Closing the keyboard drops the draft and the reply target, so the next
                        // send carries reply_comment_id 0, the same value used when no comment was
                        // tapped.
                        reply_comment_id = 0;
                        edt_search.setHint("说说你的看法吧...");
                        edt_search.setText("");
                    }

                });

        // Makes the keyboard show a send key; the listener below treats only IME_ACTION_SEND as a
        // submit.
        edt_search.setImeOptions(EditorInfo.IME_ACTION_SEND);
        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // Empty input shows a message and returns false, so the editor keeps its
                    // default handling; a send that gets past this check returns true whether or
                    // not the user is logged in.
                    if (TextUtils.isEmpty(edt_search.getText().toString())) {
                        showMessage("请输入回复内容");
                        return false;
                    }
                    // With no stored token, a dialog is set up whose OK opens LoginActivity with
                    // isBack=1, and both buttons hide the dialog.
                    if (TextUtils.isEmpty(SPUtils.getString(CommentListActivity.this, "token", ""))) {
                        //弹框提示未登录请先登录
                        TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(CommentListActivity.this);
                        dialog.setContent("未登录请先登录");
                        dialog.setTitle("");
                        dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                Bundle bundle = new Bundle();
                                bundle.putInt("isBack", 1);
                                UIUtils.intentActivity(LoginActivity.class, bundle, CommentListActivity.this);
                                dialog.hide();
                            }

                            @Override
                            public void OnCancelItemClick() {
                                dialog.hide();
                            }
                        });
                    } else {
                        // Sends the topic id, the typed text and the current reply target; the
                        // outcome comes back in replyResult.
                        presenter.reply(id, edt_search.getText().toString(), reply_comment_id);
                    }

                    return true;
                }
                return false;
            }
        });

        // This handler acts only when no token is stored; onResume hides ll_find2 whenever a token
        // exists.
        ll_find2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否已经登录了
                if (TextUtils.isEmpty(SPUtils.getString(CommentListActivity.this, "token", ""))) {
                    //弹框提示未登录请先登录
                    TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(CommentListActivity.this);
                    dialog.setContent("未登录请先登录");
                    dialog.setTitle("");
                    dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick() {
                            Bundle bundle = new Bundle();
                            bundle.putInt("isBack", 1);
                            UIUtils.intentActivity(LoginActivity.class, bundle, CommentListActivity.this);
                            dialog.hide();
                        }

                        @Override
                        public void OnCancelItemClick() {
                            dialog.hide();
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds a WeChat mini-program message that points at this topic's page and sends it to a chat
     * session; for example, id 42 gives the path "pages/componentsB/plxq?id=42". It reads
     * dataBean's title, so callers must check that dataBean is non-null first. The share handler
     * does this.
     */
    private void shoWeiWin() {
        //链接
        String url = "pages/componentsB/plxq?id=" + id;

        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.share_img);
        byte[] bytes = (new ByteArrayOutputStream()).toByteArray();
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        if (!BaseApplication.isFormalService) {//判断是否正式服务器
            // isFormalService picks the mini-program type: 0 when it is true, 1 when it is false.
            miniProgramObj.miniprogramType = 1;// 正式版:0，测试版:1，体验版:2
        } else {
            miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        }

        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = url;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        // Requires a non-null dataBean; the share handler checks this before calling.
        msg.title = dataBean.getTitle();                    // 小程序消息title
        // bmpToByteArray is told to recycle bmp, so the bitmap must not be used after this line.
        msg.thumbData = bmpToByteArray(bmp, true);  // 小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 分享到会话
        api.sendReq(req);
    }

    /**
     * Every close path, including iv_close and the back key, ends here, so the custom exit
     * animation applies to all of them.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_enter_from_top, R.anim.anim_exit_from_bottom);
    }

    /**
     * Compresses the bitmap to PNG in memory and returns the bytes. PNG is lossless, so Android
     * ignores the quality value of 30. Recycling happens only after compress, so the returned
     * bytes are complete, but the caller's bitmap can't be drawn afterwards. The bytes are read
     * before close, and closing a ByteArrayOutputStream has no effect on them.
     */
    public byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 30, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getDatas();
        if (TextUtils.isEmpty(SPUtils.getString(this, "token", ""))) {
            ll_find2.setVisibility(View.VISIBLE);
        } else {
            ll_find2.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(EventMessage messageEvent) {
        if (TextUtils.isEmpty(messageEvent.Tagname)) return;
        if ("wx_share".equals(messageEvent.Tagname)) {
        }
    }

    /**
     * The single refresh entry point; the call is asynchronous and the result arrives in
     * getTopicDetailResult.
     */
    private void getDatas() {
        presenter.getTopicDetail(id);
    }


    /**
     * Sets up a vertical list; both adapter callbacks below share one shape: type 1 starts a reply
     * to the tapped item, and any other type asks to confirm deleting it.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rcv_comment.setLayoutManager(linearLayoutManager);
        adapter = new ReplyCommentAdapter(this);
        rcv_comment.setAdapter(adapter);
        adapter.setOnSelClickListener(new ReplyCommentAdapter.OnSelClickListener() {
            @Override
            public void onReplay(TopicDetailBean.CommentsBean bean, int type) {
                //第几个评论回复
                if (TextUtils.isEmpty(SPUtils.getString(CommentListActivity.this, "token", ""))) {
                    //弹框提示未登录请先登录
                    TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(CommentListActivity.this);
                    dialog.setContent("未登录请先登录");
                    dialog.setTitle("");
                    dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick() {
                            Bundle bundle = new Bundle();
                            bundle.putInt("isBack", 1);
                            UIUtils.intentActivity(LoginActivity.class, bundle, CommentListActivity.this);
                            dialog.hide();
                        }

                        @Override
                        public void OnCancelItemClick() {
                            dialog.hide();
                        }
                    });
                } else {
                    if (type == 1) {
                        // The reply target is set before the input gets focus; the hint names the
                        // author label when the item's type is 2, otherwise the item's nickname.
                        reply_comment_id = bean.getId();
                        //回复
                        if (bean.getType() == 2) {
                            edt_search.setHint("回复 " + "作者");
                        } else {
                            edt_search.setHint("回复 " + bean.getNickname());
                        }
                        // Makes the field focusable in touch mode so that requestFocus succeeds,
                        // then opens the keyboard; once the keyboard hides, the listener in
                        // onCreate clears the target again.
                        edt_search.setFocusable(true);
                        edt_search.setFocusableInTouchMode(true);
                        edt_search.requestFocus();
                        KeyboardUtils.showSoftKeyboard(edt_search, CommentListActivity.this);
                    } else {
                        TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(CommentListActivity.this);
                        dialog.setContent("确认删除该条评论吗");
                        dialog.setTitle("");
                        dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                // The dialog is hidden first, then the delete request goes out;
                                // its outcome arrives in deleteCommentResult.
                                dialog.hide();
                                //删除评论
                                presenter.deleteComment(bean.getId());
                            }

                            @Override
                            public void OnCancelItemClick() {
                                dialog.hide();
                            }
                        });
                    }
                }

            }

            @Override
            public void onSubReplay(TopicDetailBean.ReplyCommentsBean bean, int type) {
                //第几个评论回复
                if (TextUtils.isEmpty(SPUtils.getString(CommentListActivity.this, "token", ""))) {
                    //弹框提示未登录请先登录
                    TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(CommentListActivity.this);
                    dialog.setContent("未登录请先登录");
                    dialog.setTitle("");
                    dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick() {
                            Bundle bundle = new Bundle();
                            bundle.putInt("isBack", 1);
                            UIUtils.intentActivity(LoginActivity.class, bundle, CommentListActivity.this);
                            dialog.hide();
                        }

                        @Override
                        public void OnCancelItemClick() {
                            dialog.hide();
                        }
                    });
                } else {
                    if (type == 1) {
                        reply_comment_id = bean.getId();
                        //回复
                        if (bean.getType() == 2) {
                            edt_search.setHint("回复 " + "作者");
                        } else {
                            edt_search.setHint("回复 " + bean.getNickname());
                        }
                        edt_search.setFocusable(true);
                        edt_search.setFocusableInTouchMode(true);
                        edt_search.requestFocus();
                        KeyboardUtils.showSoftKeyboard(edt_search, CommentListActivity.this);
                    } else {
                        TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(CommentListActivity.this);
                        dialog.setContent("确认删除该条评论吗");
                        dialog.setTitle("");
                        dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                dialog.hide();
                                //删除评论
                                presenter.deleteComment(bean.getId());
                            }

                            @Override
                            public void OnCancelItemClick() {
                                dialog.hide();
                            }
                        });
                    }
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick({R.id.iv_close, R.id.ll_like2, R.id.ll_share2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close://关闭
                finish();
                break;
            case R.id.ll_like2://点赞
                String token = SPUtils.getString(this, "token", "");
                // Returns early when isFastClick() reports true, before any login check or
                // request.
                if (isFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(token)) {
                    TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(this);
                    dialog.setContent("未登录请先登录");
                    dialog.setTitle("");
                    dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick() {
                            Bundle bundle = new Bundle();
                            bundle.putInt("isBack", 1);
                            UIUtils.intentActivity(LoginActivity.class, bundle, CommentListActivity.this);
                            dialog.hide();
                        }

                        @Override
                        public void OnCancelItemClick() {
                            dialog.hide();
                        }
                    });
                } else if (null != dataBean) {
                    // Toggles from the cached state: is_like 1 sends 2 (unlike), and any other
                    // value sends 1 (like). likeResult then reloads, so dataBean picks up the new
                    // state before the next tap.
                    presenter.like(id, dataBean.getIs_like() == 1 ? 2 : 1);//1点赞 2取消点赞
                }
                break;
            case R.id.ll_share2://分享
                // The progress dialog stays up for 1000 ms. After that, if the activity is not
                // finishing, it is hidden and the WeChat share starts, provided dataBean is set.
                // presenter.share below is sent at once and does not wait for this delay.
                showProgressDialog();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) {//数据存在
                            hideProgressDialog();
                            if (null != dataBean) {
                                shoWeiWin();
                            }
                        }
                    }
                }, 1000);

                presenter.share(id);

                break;
        }
    }


    @BindView(R.id.tv_like_num2)
    TextView tv_like_num2;
    @BindView(R.id.tv_share_num2)
    TextView tv_share_num2;

    @BindView(R.id.iv_like2)
    ImageView iv_like2;

    @BindView(R.id.ll_like2)
    LinearLayout ll_like2;

    @BindView(R.id.ll_share2)
    LinearLayout ll_share2;

    @BindView(R.id.ll_find)
    LinearLayout ll_find;

    @BindView(R.id.ll_find2)
    LinearLayout ll_find2;

    @BindView(R.id.nsv)
    NestedScrollView nsv;

    /**
     * Screen y of the NestedScrollView, measured lazily by scrollByDistance; 0 means it has not
     * been measured yet.
     */
    private int nestedScrollViewTop;

    @Override
    public void getTopicDetailResult(TopicDetailBean result) {
        if (result.getCode() == 1) {
            tv_share_num2.setText(result.getData().getShare_num() + "");
            tv_like_num2.setText(result.getData().getLike_num() + "");
            //处理评论
            tv_comment_total.setText("" + result.getData().getComment_num() + " 条评论");
            tv_hot.setText("" + result.getData().getSort_num() + " 讨论度");

            // An is_like of 1 gives the liked icon and a highlight color for the count; any other
            // value gives the default icon and a gray color.
            if (result.getData().getIs_like() == 1) {
                //点过赞
                iv_like2.setImageResource(R.mipmap.topic_like3);
                tv_like_num2.setTextColor(Color.parseColor("#11BBA6"));
            } else {
                iv_like2.setImageResource(R.mipmap.like1);
                tv_like_num2.setTextColor(Color.parseColor("#666666"));
            }

            //有评论Id时滚动到该评论
            if (comment_id != 0) {
                // Searches top-level comment ids first. Only comments with more than 2 replies
                // also have their replies searched, and a match opens the parent. A nested match
                // breaks only the inner loop, so the outer scan goes on. Example: comments A(id 5)
                // and B(id 9, replies 11, 12, 13) with comment_id 12 give selPos 1, selChild 1,
                // and B is opened. If nothing matches, both indexes stay 0.
                int selPos = 0;
                int selChild = 0;
                if (null != result.getData().getComments() && result.getData().getComments().size() > 0) {
                    for (int i = 0; i < result.getData().getComments().size(); i++) {
                        if (comment_id == result.getData().getComments().get(i).getId()) {
                            selPos = i;
                            result.getData().getComments().get(i).setIs_open(1);
                            break;
                        }
                        if (null != result.getData().getComments().get(i).getReply_comments() && result.getData().getComments().get(i).getReply_comments().size() > 2) {
                            for (int j = 0; j < result.getData().getComments().get(i).getReply_comments().size(); j++) {
                                if (comment_id == result.getData().getComments().get(i).getReply_comments().get(j).getId()) {
                                    selPos = i;
                                    selChild = j;
                                    result.getData().getComments().get(i).setIs_open(1);
                                    break;
                                }
                            }
                        }
                    }
                }
                // Cleared before updateListView, so the adapter receives 0 and every later reload
                // takes the else branch.
                comment_id = 0;
                adapter.updateListView(result.getData().getComments(), comment_id);

                final int finalSelPos = selPos;
                final int finalSelChild = selChild;
                //等列表布局完成后滚动到对应评论
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) {
                            View child = rcv_comment.getChildAt(finalSelPos);
                            if (child == null) {
                                return;
                            }
                            int[] location = new int[2];
                            child.getLocationOnScreen(location);
                            int x = location[0];
                            int y = location[1];
                            scrollByDistance(y, finalSelChild);
                        }
                    }
                }, 1000);

            } else {
                // On a normal reload, each new comment copies is_open from the old adapter item
                // with the same id, so expanded threads stay expanded; comments not found keep the
                // server's value.
                if (null != adapter && null != adapter.dataBeanList && adapter.dataBeanList.size() > 0) {
                    if (null != result.getData().getComments() && result.getData().getComments().size() > 0) {
                        for (int i = 0; i < result.getData().getComments().size(); i++) {
                            for (int j = 0; j < adapter.dataBeanList.size(); j++) {
                                if (result.getData().getComments().get(i).getId() == adapter.dataBeanList.get(j).getId()) {
                                    result.getData().getComments().get(i).setIs_open(adapter.dataBeanList.get(j).getIs_open());
                                    break;
                                }
                            }
                        }
                    }
                }

                adapter.updateListView(result.getData().getComments(), comment_id);
            }
            // Cached only after the list is updated, and only on success.
            dataBean = result.getData();
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * The distance is the comment's screen y, minus the scroll view's top, plus 200 px per nested
     * reply index. Example: y 1500, top 300 and childPosition 2 give 1200 + 400 = 1600. The same
     * number is passed to fling as a velocity and to smoothScrollBy as a pixel offset.
     */
    private void scrollByDistance(int y,int childPosition) {
        if (nestedScrollViewTop == 0) {
            int[] location = new int[2];
            nsv.getLocationOnScreen(location);
            int x = location[0];
            nestedScrollViewTop = location[1];
        }
        nsv.fling(y - nestedScrollViewTop+childPosition*200);
        nsv.smoothScrollBy(0, y - nestedScrollViewTop+childPosition*200);
    }


    @Override
    public void deleteCommentResult(BaseResult result) {
        if (result.getCode() == 1) {
            EventBus.getDefault().post(new EventMessage("topic_reply"));
            getDatas();
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void replyResult(BaseResult result) {
        if (result.getCode() == 1) {
            EventBus.getDefault().post(new EventMessage("topic_reply"));
            // Besides posting "topic_reply" and reloading, this hides the keyboard, after which
            // the onKeyboardHide listener clears the draft, the hint and reply_comment_id.
            KeyboardUtils.hideSoftKeyboard(edt_search, this);
            getDatas();
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void likeResult(BaseResult result) {
        if (result.getCode() == 1) {
            getDatas();
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
