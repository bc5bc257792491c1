/*
 * Shows one topic's detail screen: a header with counts, the topic body rendered as HTML in a
 * WebView, and a comment list where signed-in users can reply, delete, like and share. Every load
 * goes through presenter.getTopicDetail, and its callback getTopicDetailResult refreshes the
 * header and rebuilds the comment list; only the first successful load sets up the WebView. Reply,
 * delete and like callbacks all end by reloading the same way. A user counts as signed in when
 * SPUtils holds a non-empty "token"; without one, each action builds a login prompt instead of
 * acting. The fields reply_comment_id, comment_id, dataBean and the two cached screen positions
 * carry state between the input box, the adapter callbacks and the delayed scroll runnables.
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.playerlibrary.AlivcLiveRoom.DensityUtil;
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
import com.evrodex.genius.street.utils.DensityUtils;
import com.evrodex.genius.street.utils.ImageJavascriptInterface;
import com.evrodex.genius.street.utils.KeyboardUtils;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.CircleImageView;
import com.evrodex.genius.street.widget.KeyboardStateObserver;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//话题详情
public class TopicDetailActivity extends BaseActivity implements TopicDetailView {
    /**
     * Injected in onCreate before attachView is called, so it must not be touched before that
     * point; every network action on this screen goes through it.
     */
    @Inject
    TopicDetailPresenter presenter;
    @BindView(R.id.iv_topic_nor)
    ImageView iv_topic_nor;
    @BindView(R.id.wb)
    WebView wv;
    /**
     * Topic id read from the "id" extra (0 when absent) and sent with every presenter request.
     */
    private int id;
    private boolean isHot;
    @BindView(R.id.tv_topic_title)
    TextView tv_topic_title;
    @BindView(R.id.tv_comment_num)
    TextView tv_comment_num;
    @BindView(R.id.tv_publish_time)
    TextView tv_publish_time;
    @BindView(R.id.rcv_comment)
    RecyclerView rcv_comment;
    @BindView(R.id.civ_publisher_avator)
    CircleImageView civ_publisher_avator;
    @BindView(R.id.tv_hot)
    TextView tv_hot;
    @BindView(R.id.tv_publisher)
    TextView tv_publisher;
    @BindView(R.id.iv_hot)
    ImageView iv_hot;
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.tv_share_num)
    TextView tv_share_num;
    @BindView(R.id.tv_like_num)
    TextView tv_like_num;
    @BindView(R.id.iv_like)
    ImageView iv_like;
    private ReplyCommentAdapter adapter;
    /**
     * Comment or reply to scroll to after the next load, from the "comment_id" extra;
     * getTopicDetailResult resets it to 0 after one use, so later reloads keep the scroll
     * position.
     */
    private int comment_id;
    /**
     * Target of the next reply: 0 replies to the topic itself, otherwise it holds the id of the
     * tapped comment or reply. It is reset to 0 whenever the keyboard hides.
     */
    private int reply_comment_id;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_comment_total)
    TextView tv_comment_total;

    @BindView(R.id.rl_comment_title)
    RelativeLayout rl_comment_title;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    /**
     * Image sources pulled from the topic HTML and handed to the JavaScript bridge so a tapped
     * image can be opened with its siblings; set to null when the HTML has no images.
     */
    public List<String> images = new ArrayList<String>();

    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.ll_find)
    LinearLayout ll_find;
    @BindView(R.id.tv_topic_title2)
    TextView tv_topic_title2;

    @BindView(R.id.iv_like2)
    ImageView iv_like2;
    @BindView(R.id.ll_like)
    LinearLayout ll_like;
    @BindView(R.id.ll_like2)
    LinearLayout ll_like2;
    @BindView(R.id.tv_like_num2)
    TextView tv_like_num2;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.ll_share2)
    LinearLayout ll_share2;
    @BindView(R.id.tv_comment_total2)
    TextView tv_comment_total2;
    @BindView(R.id.ll_find2)
    LinearLayout ll_find2;
    @BindView(R.id.ll_root)
    RelativeLayout ll_root;
    /**
     * Name under which the JavaScript bridge is exposed; addJavascriptInterface,
     * removeJavascriptInterface and setWebImageClick must all use this same name for image taps to
     * reach Java.
     */
    private String method = "jsCallJavaObj";

    @BindView(R.id.tv_share_num2)
    TextView tv_share_num2;

    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before anything touches the bound views below. The presenter is
        // injected first and then attached, so its callbacks have a view to call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_detail);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        presenter.attachView(this);
        // The shared title bar from BaseActivity is hidden because this screen draws its own back
        // button and title rows.
        layout_base_top.setVisibility(View.GONE);
        id = getIntent().getIntExtra("id", 0);
        comment_id = getIntent().getIntExtra("comment_id", 0);
        isHot = getIntent().getBooleanExtra("isHot", false);
        // Transparent status bar plus the layout-fullscreen flags on ll_root let the content draw
        // behind the status bar; keyboardEnable lets the bar library adjust the layout when the
        // soft keyboard opens.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .keyboardEnable(true)
                .statusBarDarkFont(false, 1f)
                .init();
        ll_root.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        // The share handle is created once here and reused by shoWeiWin for every share tap.
        api = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.wx_app_id));
        // The error page's retry and pull-to-refresh both just refetch; the first fetch itself
        // happens in onResume, which also runs right after onCreate.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            getDatas();
        });
        srf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDatas();
            }
        });
        // Comments arrive in a single response, so there is no paging and load-more stays off.
        srf.setEnableLoadMore(false);
        initRecyclerView();
        setPageState(PageState.LOADING);
        KeyboardStateObserver.getKeyboardStateObserver(this).
                setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
                    @Override
                    public void onKeyboardShow() {

                    }

                    @Override
                    public void onKeyboardHide() {
                        // Hiding the keyboard cancels any pending reply-to-comment: the target
                        // returns to the topic (0), the hint goes back to the default prompt and
                        // the draft text is cleared.
                        reply_comment_id = 0;
                        edt_search.setHint("说说你的看法吧...");
                        edt_search.setText("");
                    }
                });

        // The keyboard's action key becomes "send", which the listener below treats as submitting
        // the reply.
        edt_search.setImeOptions(EditorInfo.IME_ACTION_SEND);
        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Empty text or a missing token stops the send; otherwise the reply goes to the
                // topic or to reply_comment_id. Returning true consumes the key so the IME does
                // not run its default action.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (TextUtils.isEmpty(edt_search.getText().toString())) {
                        showMessage("请输入回复内容");
                        return false;
                    }
                    if (TextUtils.isEmpty(SPUtils.getString(TopicDetailActivity.this, "token", ""))) {
                        TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(TopicDetailActivity.this);
                        dialog.setContent("未登录请先登录");
                        dialog.setTitle("");
                        dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                Bundle bundle = new Bundle();
                                bundle.putInt("isBack", 1);
                                UIUtils.intentActivity(LoginActivity.class, bundle, TopicDetailActivity.this);
                                dialog.hide();
                            }

                            @Override
                            public void OnCancelItemClick() {
                                dialog.hide();
                            }
                        });
                    } else {
                        presenter.reply(id, edt_search.getText().toString(), reply_comment_id);
                    }
                    return true;
                }
                return false;
            }
        });

        // This row is shown only while signed out (see onResume). A tap on it only builds a login
        // prompt and does nothing when a token exists.
        ll_find2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(SPUtils.getString(TopicDetailActivity.this, "token", ""))) {
                    TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(TopicDetailActivity.this);
                    dialog.setContent("未登录请先登录");
                    dialog.setTitle("");
                    dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick() {
                            Bundle bundle = new Bundle();
                            bundle.putInt("isBack", 1);
                            UIUtils.intentActivity(LoginActivity.class, bundle, TopicDetailActivity.this);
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
        // The compact title in the top bar appears once the content has scrolled more than 50dp,
        // when the large title is leaving view, and hides again above that point.
        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > DensityUtil.dp2px(TopicDetailActivity.this, 50)) {
                    tv_topic_title2.setVisibility(View.VISIBLE);
                } else {
                    tv_topic_title2.setVisibility(View.GONE);
                }

            }
        });

    }

    private IWXAPI api;

    /**
     * Shares the topic to a WeChat chat as a mini program card that opens the topic page with this
     * id. The card's title comes from dataBean, so callers must only invoke this after a
     * successful load.
     */
    private void shoWeiWin() {
        String path = "pages/componentsB/plxq" + "?id=" + id;//小程序页面路径
        Bitmap bitmap=BitmapFactory.decodeResource(this.getResources(),R.mipmap.share_img);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 30, baos);

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com";
        // The build flag BaseApplication.isFormalService decides whether the card targets the test
        // or the release mini program.
        if (!BaseApplication.isFormalService) {
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_TEST;
        } else {
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        }
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = path;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = dataBean.getTitle();                    // 小程序消息title
        // needRecycle is true, so the decoded share bitmap is recycled once its thumbnail bytes
        // are taken and must not be used after this line.
        msg.thumbData = bmpToByteArray(bitmap, true);


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);

    }

    /**
     * Encodes the bitmap as PNG bytes, where Android ignores the quality value of 30 because PNG
     * is lossless. When needRecycle is true the bitmap is recycled after encoding, so the caller
     * gives up its use.
     */
    public byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 30, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect on the bytes already copied out, so a
            // failure here cannot change the result.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 初始化WebView
     */
    public void initWebView(TopicDetailBean.DataBean dataBean) {
        // Renders the topic's HTML description straight into the WebView. The null base URL means
        // relative links and images in the HTML have no origin to resolve against. SINGLE_COLUMN
        // squeezes content to the view width, and the client set here keeps tapped links inside
        // this WebView.
        WebSettings webSettings = wv.getSettings();
//如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        String data = dataBean.getDesc();
        wv.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);

        wv.setHorizontalScrollBarEnabled(false);//水平不显示滚动条
        wv.setVerticalScrollBarEnabled(false);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //点击链接后在当前WebView中打开
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(EventMessage msg) {
        String tag = msg.Tagname;
        if (!TextUtils.isEmpty(tag)) {
            "wx_share".equals(tag);
        }
    }

    private void getDatas() {
        // Only the topic request is made here; header, comments and WebView all update from its
        // single callback, getTopicDetailResult.
        presenter.getTopicDetail(id);
    }

    @Override
    protected void onResume() {
        // Refetches every time the screen returns, for example after login or after the comment
        // list screen, so counts and like state stay current.
        super.onResume();
        getDatas();
        // The sign-in prompt row is visible exactly while no token is stored.
        if (TextUtils.isEmpty(SPUtils.getString(this, "token", ""))) {
            ll_find2.setVisibility(View.VISIBLE);
        } else {
            ll_find2.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv_comment.setLayoutManager(manager);
        // The adapter reports taps back through onReplay and onSubReplay; type 1 means reply, and
        // any other type means delete.
        adapter = new ReplyCommentAdapter(this);
        rcv_comment.setAdapter(adapter);
        adapter.setOnSelClickListener(new ReplyCommentAdapter.OnSelClickListener() {
            @Override
            public void onReplay(TopicDetailBean.CommentsBean bean, int type) {
                // Signed-out users get a login prompt instead of a reply or delete. For a reply,
                // the comment's id becomes the reply target and the hint names the commenter, or
                // the author when the comment's type is 2; focus and the keyboard are then forced
                // open.
                if (TextUtils.isEmpty(SPUtils.getString(TopicDetailActivity.this, "token", ""))) {
                    TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(TopicDetailActivity.this);
                    dialog.setContent("未登录请先登录");
                    dialog.setTitle("");
                    dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick() {
                            Bundle bundle = new Bundle();
                            bundle.putInt("isBack", 1);
                            UIUtils.intentActivity(LoginActivity.class, bundle, TopicDetailActivity.this);
                            dialog.hide();
                        }

                        @Override
                        public void OnCancelItemClick() {
                            dialog.hide();
                        }
                    });
                } else
                    if (type == 1) {
                    reply_comment_id = bean.getId();
                    if (bean.getType() == 2) {
                        edt_search.setHint("回复 作者");
                    } else {
                        edt_search.setHint("回复 " + bean.getNickname());
                    }
                    edt_search.setFocusable(true);
                    edt_search.setFocusableInTouchMode(true);
                    edt_search.requestFocus();

                    KeyboardUtils.showSoftKeyboard(edt_search, TopicDetailActivity.this);
                } else {
                    // Deletion waits for confirmation, and a successful delete comes back through
                    // deleteCommentResult, which reloads the topic.
                    TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(TopicDetailActivity.this);
                    dialog.setContent("确认删除该条评论吗");
                    dialog.setTitle("");
                    dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick() {
                            dialog.hide();
                            presenter.deleteComment(bean.getId());
                        }

                        @Override
                        public void OnCancelItemClick() {
                            dialog.hide();
                        }
                    });
                }
            }

            @Override
            public void onSubReplay(TopicDetailBean.ReplyCommentsBean bean, int type) {
                // Same flow as onReplay but for a nested reply. The nested reply's own id becomes
                // reply_comment_id, so the new text answers that reply rather than its parent
                // comment.
                if (TextUtils.isEmpty(SPUtils.getString(TopicDetailActivity.this, "token", ""))) {
                    TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(TopicDetailActivity.this);
                    dialog.setContent("未登录请先登录");
                    dialog.setTitle("");
                    dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick() {
                            Bundle bundle = new Bundle();
                            bundle.putInt("isBack", 1);
                            UIUtils.intentActivity(LoginActivity.class, bundle, TopicDetailActivity.this);
                            dialog.hide();
                        }

                        @Override
                        public void OnCancelItemClick() {
                            dialog.hide();
                        }
                    });
                } else
                if (type == 1) {
                    reply_comment_id = bean.getId();
                    if (bean.getType() == 2) {
                        edt_search.setHint("回复 作者");
                    } else {
                        edt_search.setHint("回复 " + bean.getNickname());
                    }
                    edt_search.setFocusable(true);
                    edt_search.setFocusableInTouchMode(true);
                    edt_search.requestFocus();

                    KeyboardUtils.showSoftKeyboard(edt_search, TopicDetailActivity.this);
                } else {
                    TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(TopicDetailActivity.this);
                    dialog.setContent("确认删除该条评论吗");
                    dialog.setTitle("");
                    dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick() {
                            dialog.hide();
                            presenter.deleteComment(bean.getId());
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick({R.id.ll_back, R.id.ll_like, R.id.ll_like2, R.id.ll_share, R.id.ll_share2, R.id.ll_comment
    })
    public void onClick(View view) {
        // rowCommentHieght is the screen Y of the comment header captured after the last load.
        // When it lies more than two screen heights down, the comments open in CommentListActivity
        // instead of scrolling. Example: screen height 2000, header at 4500; 4500 > 4000, so the
        // list screen opens.
        if (view.getId() == R.id.ll_comment) {
            if (rowCommentHieght > DensityUtils.getScreenHeight(this) * 2) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                UIUtils.intentActivity2(CommentListActivity.class, bundle, this);
            } else {
                scrollToComment();
            }
        } else if (view.getId() == R.id.ll_back) {
            finish();
        } else if (view.getId() == R.id.ll_like||view.getId()==R.id.ll_like2) {
            // The fast-click guard drops rapid repeat taps before any request is sent. The like
            // action needs both a token and loaded data; it sends 2 to undo an existing like
            // (is_like 1) and 1 otherwise, and likeResult reloads to show the new state.
            String token = SPUtils.getString(TopicDetailActivity.this, "token", "");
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
                        UIUtils.intentActivity(LoginActivity.class, bundle, TopicDetailActivity.this);
                        dialog.hide();
                    }

                    @Override
                    public void OnCancelItemClick() {
                        dialog.hide();
                    }
                });
            } else if (dataBean != null) {
                presenter.like(
                        id, dataBean.getIs_like() == 1 ? 2 : 1);
            }
        }else if(view.getId()==R.id.ll_share||view.getId()==R.id.ll_share2){
            // The share count request goes out at once, while the WeChat share is sent after a
            // one-second progress dialog. Sharing is skipped if the activity is finishing or no
            // topic data has loaded yet.
            showProgressDialog();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!TopicDetailActivity.this.isFinishing()) {
                        hideProgressDialog();
                        if(dataBean!=null) {
                            shoWeiWin();
                        }
                    }
                }
            }, 1000);
            presenter.share(id);
        }
    }

    @Override
    public void getTopicDetailResult(TopicDetailBean result) {
        // Ends the pull-to-refresh spinner whatever the result code, so a failed reload does not
        // leave it spinning.
        srf.finishRefresh();
        if (result.getCode() == 1) {
            // The topic icon depends only on the "isHot" extra, not on the loaded data.
            if (isHot)
                iv_topic_nor.setImageResource(R.mipmap.topic_hot);
            else
                iv_topic_nor.setImageResource(R.mipmap.topic_nor);
            tv_topic_title.setText(result.getData().getTitle());
            tv_topic_title2.setText(result.getData().getTitle());

            tv_comment_num.setText(result.getData().getView_num() + "人浏览此话题");
            tv_publish_time.setText(result.getData().getPublish_time() + " 发布");
            tv_share_num.setText(result.getData().getShare_num() + "");
            tv_share_num2.setText(result.getData().getShare_num() + "");
            tv_like_num.setText(result.getData().getLike_num() + "");
            tv_like_num2.setText(result.getData().getLike_num() + "");
            tv_comment_total.setText(result.getData().getComment_num() + " 条评论");
            tv_comment_total2.setText(result.getData().getComment_num() + "");
            tv_hot.setText(result.getData().getSort_num() + " 讨论度");
            // Both like rows, the inline one and the bottom bar one, are kept in sync: highlighted
            // icon and green count when is_like is 1, grey otherwise.
            if (result.getData().getIs_like() == 1) {
                iv_like.setImageResource(R.mipmap.topic_like3);
                iv_like2.setImageResource(R.mipmap.topic_like3);
                tv_like_num.setTextColor(Color.parseColor("#11BBA6"));
                tv_like_num2.setTextColor(Color.parseColor("#11BBA6"));
            } else {
                iv_like.setImageResource(R.mipmap.like1);
                iv_like2.setImageResource(R.mipmap.like1);

                tv_like_num.setTextColor(Color.parseColor("#666666"));
                tv_like_num2.setTextColor(Color.parseColor("#666666"));
            }
            // A target comment from the intent is located first among top-level comments, then
            // among each comment's replies. selPos is the comment's index and selChild the reply's
            // index inside it, both 0 when nothing matches.
            if (comment_id != 0) {
                final int finalSelPos;
                final int finalSelChild;
                int selPos = 0, selChild = 0;
                if (result.getData().getComments() != null && result.getData().getComments().size() > 0) {
                    for (int i = 0; i < result.getData().getComments().size(); i++) {
                        if (comment_id == result.getData().getComments().get(i).getId()) {
                            selPos = i;
                            break;
                        } else if (result.getData().getComments().get(i).getReply_comments() != null &&
                                result.getData().getComments().get(i).getReply_comments().size() > 0) {
                            for (int j = 0; j < result.getData().getComments().get(i).getReply_comments().size(); j++) {
                                if (comment_id == result.getData().getComments().get(i).getReply_comments().get(j).getId()) {
                                    // A matching reply at index 2 or later sets is_open on its
                                    // parent comment, so the list is built with that comment
                                    // already open.
                                    if (j > 1) {
                                        result.getData().getComments().get(i).setIs_open(1);
                                    }
                                    selPos = i;
                                    selChild = j;
                                    break;
                                }
                            }
                        }
                    }
                }
                finalSelPos = selPos;
                finalSelChild = selChild;
                adapter.updateListView(result.getData().getComments(), comment_id);
                // Cleared before the delayed scroll so that later reloads (onResume, reply, like)
                // take the state-keeping branch instead of jumping again.
                comment_id = 0;
                // The one-second delay gives the RecyclerView time to lay out the new rows. If no
                // child exists at the target index, nothing scrolls; otherwise the row's screen Y
                // goes to scrollByDistance.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!TopicDetailActivity.this.isFinishing()) {
                            View view = rcv_comment.getChildAt(finalSelPos);
                            if (view == null) {
                                return;
                            }
                            int[] location = new int[2];
                            view.getLocationOnScreen(location);
                            int x = location[0];
                            int y = location[1];
                            scrollByDistance(y, finalSelChild);
                        }
                    }
                }, 1000);
            } else {
                // On an ordinary reload, each new comment copies is_open from the adapter's
                // current entry with the same id, so comments the user opened stay open. Example:
                // comment 42 open before the reload is still open afterwards.
                if (adapter != null && adapter.dataBeanList != null && adapter.dataBeanList.size() > 0
                        && result.getData().getComments() != null && result.getData().getComments().size() > 0) {
                    for (int i = 0; i < result.getData().getComments().size(); i++) {
                        for (int j = 0; j < adapter.dataBeanList.size(); j++) {
                            if (result.getData().getComments().get(i).getId() == adapter.dataBeanList.get(j).getId()) {
                                result.getData().getComments().get(i).setIs_open(adapter.dataBeanList.get(j).getIs_open());
                                break;
                            }
                        }
                    }
                }
                adapter.updateListView(result.getData().getComments(), comment_id);
            }
            // dataBean is null only before the first successful load, so the WebView, image list
            // and JS bridge are set up once and the page is not reloaded on every refresh.
            if (dataBean == null) {
                initWebView(result.getData());

                images = returnImageUrlsFromHtml(result.getData().getDesc());
                wv.addJavascriptInterface(new ImageJavascriptInterface(TopicDetailActivity.this, images), method);
                // This client replaces the one set in initWebView. Before leaving for a tapped
                // link it removes the image bridge; after each page finish it attaches the image
                // click handlers, which needs the page's img elements to exist.
                wv.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        //点击链接后在当前WebView中打开，图片查看接口仅供话题内容页使用
                        view.removeJavascriptInterface(method);
                        view.loadUrl(url);
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        setWebImageClick(view, method);//为所有图片添加js点击事件
                    }
                });
            }
            dataBean = result.getData();
        } else {
            showMessage(result.getMsg());
        }
        // Runs after success and failure alike, one second later, once layout has settled. It
        // records the comment header's screen Y for onClick and scrollToComment; before it runs,
        // the value stays 0.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!TopicDetailActivity.this.isFinishing()) {
                    int[] location = new int[2];
                    rl_comment_title.getLocationOnScreen(location);
                    int x = location[0];
                    int y = location[1];
                    rowCommentHieght = y;
                }
            }
        }, 1000);
    }

    /**
     * Screen Y of the comment header from the most recent load; 0 until the first delayed
     * measurement.
     */
    private int rowCommentHieght;
    /**
     * Screen Y of the scroll view's top, measured lazily the first time a scroll needs it and
     * cached while nonzero.
     */
    private int nestedScrollViewTop;
    /**
     * Last successfully loaded topic; null means nothing has loaded yet, which gates like, share
     * and the one-time WebView setup.
     */
    private TopicDetailBean.DataBean dataBean;

    /**
     * @param dy             评论条目在屏幕上的纵坐标
     * @param reply_positoin 回复在所属评论的回复集合中的下标位置
     */
    private void scrollByDistance(int dy, int reply_positoin) {
        // The scroll distance is the row's offset below the scroll view's top plus 200px per reply
        // index, a rough allowance for reply height. Example: row at 1500, top at 200, reply index
        // 2: 1500 − 200 + 400 = 1700.
        if (nestedScrollViewTop == 0) {
            int[] nsv_location = new int[2];
            nsv.getLocationOnScreen(nsv_location);
            int x1 = nsv_location[0];
            int y1 = nsv_location[1];
            nestedScrollViewTop = y1;
        }
        int dis = dy - nestedScrollViewTop + reply_positoin * (200);
        nsv.fling(dis);
        nsv.smoothScrollBy(0, dis);
    }

    public boolean isScrolled;

    /**
     * 跳到评论区
     */
    private void scrollToComment() {
        // isScrolled is set before any check and never cleared in this class, so this jump runs at
        // most once per activity instance, even when it returns early.
        if (isScrolled) {
            return;
        }
        isScrolled = true;

        if (nestedScrollViewTop == 0) {
            int[] nsv_location = new int[2];
            nsv.getLocationOnScreen(nsv_location);
            int x1 = nsv_location[0];
            int y1 = nsv_location[1];
            nestedScrollViewTop = y1;
        }
        // Scrolls by the header's distance below the scroll view's top, for example 1800 − 200 =
        // 1600. Zero or negative means the header is already at or above the top, or has not been
        // measured yet, so nothing moves.
        int dy = rowCommentHieght - nestedScrollViewTop;
        if (dy <= 0) {
            return;
        }
        nsv.fling(dy);
        nsv.smoothScrollBy(0, dy);
    }

    @Override
    public void deleteCommentResult(BaseResult result) {
        // On success a "topic_reply" event is posted on the EventBus for other subscribers, and
        // the topic is refetched so the list and counts update.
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
            // Once the keyboard observer reports the keyboard hidden, the onKeyboardHide listener
            // clears the draft and resets the reply target, so the next message goes to the topic
            // again.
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

    /**
     * 提取html中所有图片的地址，没有图片时返回null
     */
    public static List<String> returnImageUrlsFromHtml(String htmlCode) {
        // Group 1 holds the optional quote around src, and group 2 the source value. When the
        // value is unquoted, the greedy match can run into later attributes, so only the text
        // before the first whitespace is kept. Example: <img src=a.png alt=x> matches group 2 as
        // "a.png alt=x", and "a.png" is added.
        List<String> imageSrcList = new ArrayList<String>();
        Pattern p = Pattern.compile("<img\\b[^>]*\\bsrc\\b\\s*=\\s*('|\")?([^'\"\n\r\f>]+(\\.jpg|\\.bmp|\\.eps|\\.gif|\\.mif|\\.miff|\\.png|\\.tif|\\.tiff|\\.svg|\\.wmf|\\.jpe|\\.jpeg|\\.dib|\\.ico|\\.tga|\\.cut|\\.pic|\\b)\\b)[^>]*>", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(htmlCode);
        String quote = null;
        String src = null;
        while (m.find()) {
            quote = m.group(1);
            src = (quote == null || quote.trim().length() == 0) ? m.group(2).split("\\s+")[0] : m.group(2);
            imageSrcList.add(src);
        }
        // No matches gives null rather than an empty list, so callers must handle null.
        if (imageSrcList.size() == 0) return null;
        return imageSrcList;
    }

    /**
     * 为所有图片添加js点击事件，点击时调用 window.method.openImage(src, pos)
     */
    public static void setWebImageClick(WebView browser, String method) {
        // Injected as a javascript: URL, so it must run after the page has loaded its img elements
        // (see onPageFinished). Each image stores its index as pos, and a tap calls the bridge
        // named by method with the image's src and that index.
        browser.loadUrl("javascript:(function(){"
                + "var imgs=document.getElementsByTagName(\"img\");"
                + "for(var i=0;i<imgs.length;i++){"
                + "imgs[i].pos = i;"
                + "imgs[i].onclick=function(){"
                + "window."
                + method
                + ".openImage(this.src,this.pos);"
                + "}}"
                + "})()");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
