/*
 * Loads reply records page by page through the injected presenter and shows them in a list with
 * pull-to-refresh and load-more, plus a bottom input bar for replying inline. The page counter is
 * shared by the request listeners and getReplyResult, which uses it to choose between first-page
 * handling and finishing a load-more. Tapping reply in the adapter stores the target and opens the
 * keyboard; the send action calls the presenter, and a successful reply posts a "topic_reply"
 * event. Hiding the keyboard clears the target, so a reply is only sent while the bar is open.
 * onCreate must inject the presenter before onActivityCreated attaches the view.
 */
package com.evrodex.genius.street.user.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.LazyLoadFragment;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.adapter.ReplyRecordAdapter;
import com.evrodex.genius.street.user.model.MessageUnreadCountCallBack2;
import com.evrodex.genius.street.user.model.ReplyRecordResult;
import com.evrodex.genius.street.user.presenter.ReplyRecordPresenter;
import com.evrodex.genius.street.user.pview.ReplyRecordView;
import com.evrodex.genius.street.utils.KeyboardUtils;
import com.evrodex.genius.street.widget.KeyboardStateObserver;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReplyRecordFragment extends LazyLoadFragment implements ReplyRecordView {
    @Inject
    ReplyRecordPresenter deliveryListPresenter;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_company_collection)
    RecyclerView rv_company_collection;
    @BindView(R.id.view_empty)
    View viewEmpty;
    /**
     * 定义变量
     */
    private ReplyRecordAdapter deliveryListAdapter;
    /**
     * 1-based page of the latest request; reset to 1 on refresh, reload, resume and the reply
     * event, raised on load-more and rolled back when a later page fails.
     */
    private int page = 1;
    /**
     * A page with fewer items than this ends paging: for example, 37 items returned turns
     * load-more off, while exactly 100 keeps it on.
     */
    private static final int SIZE = 100;//每页显示100条数据
    /**
     * Read from the "location" argument (-1 if absent) and sent as a string, e.g. "2"; type 1
     * reports the unread count and type 2 reloads on the reply event.
     */
    private int type = 0;

    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.ll_find)
    LinearLayout ll_find;
    /**
     * Reply target picked in the adapter; it is null once the keyboard hides, and sending then
     * does nothing.
     */
    private ReplyRecordResult.ListBean listBean;
    /**
     * Comment id of the reply target; reset to 0 when the keyboard hides.
     */
    private int reply_comment_id;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    private MessageUnreadCountCallBack2 messageUnreadCountCallBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component is built for the hosting activity first, then inject fills
        // deliveryListPresenter from it.
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(EventMessage event) {
        // Runs on the main thread; only type 2 instances react, reloading page 1 after any
        // successful reply posted by replyResult.
        if (type == 2 && "topic_reply".equals(event.Tagname)) {//更新回答
            if (deliveryListPresenter != null) {
                page = 1;
                deliveryListPresenter.getTopicMsg(1, SIZE, "" + type);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        deliveryListPresenter.attachView(this);
        // EventBus throws if the same object registers twice, so registration is skipped when
        // onActivityCreated runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Requires arguments to have been set on the fragment.
        type = getArguments().getInt("location", -1);
        setPageState(PageState.LOADING);


        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_company_collection.setLayoutManager(mLinearLayoutManager);

        deliveryListAdapter = new ReplyRecordAdapter(getActivity());
        rv_company_collection.setAdapter(deliveryListAdapter);
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            deliveryListPresenter.getTopicMsg(1, SIZE, "" + type);
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request; a failed response lowers it again so the next
            // load-more retries the same page.
            page++;
            deliveryListPresenter.getTopicMsg(page, SIZE, "" + type);
        });

        // Reload from the error state restarts at page 1 with the loading state shown.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            deliveryListPresenter.getTopicMsg(1, SIZE, "" + type);
        });


        deliveryListAdapter.setOnSelClickListener(new ReplyRecordAdapter.OnSelClickListener() {
            @Override
            public void onReplay(ReplyRecordResult.ListBean listBean1) {
                listBean = listBean1;
                ll_bottom.setVisibility(View.VISIBLE);
                reply_comment_id = listBean1.getComment_id();
                // Type 2 items are addressed to the author; others use the user's nickname, which
                // needs getUser() to be non-null.
                if (listBean.getType() == 2) {
                    edt_search.setHint("回复 作者");
                } else {
                    edt_search.setHint("回复 " + listBean.getUser().getNickname());
                }
                // requestFocus only succeeds on a focusable view, so focusability is set first.
                edt_search.setFocusable(true);
                edt_search.setFocusableInTouchMode(true);
                edt_search.requestFocus();
                KeyboardUtils.showSoftKeyboard(edt_search, getContext());

            }
        });

        // Hiding the keyboard clears the target and the text, so closing the keyboard cancels an
        // unsent reply.
        KeyboardStateObserver.getKeyboardStateObserver(getActivity())
                .setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
                    @Override
                    public void onKeyboardShow() {
                        ll_bottom.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onKeyboardHide() {
                        listBean = null;
                        ll_bottom.setVisibility(View.GONE);
                        reply_comment_id = 0;
                        edt_search.setText("");
                    }
                });//初始化键盘状态监听对象
        edt_search.setImeOptions(EditorInfo.IME_ACTION_SEND);
        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // Empty input shows a prompt and returns false so the action is not consumed.
                    if (TextUtils.isEmpty(edt_search.getText().toString())) {
                        showMessage("请输入回复内容");
                        return false;
                    } else {
                        // Without a target the action is still consumed, but nothing is sent.
                        if (listBean != null) {
                            deliveryListPresenter.reply(listBean.getTopic_id(), edt_search.getText().toString(), reply_comment_id);

                        }
                    }
                } else {
                    return false;
                }
                return true;
            }
        });



    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.fragment_reply_record;
    }

    @Override
    protected void lazyLoad() {
        type = getArguments().getInt("location", -1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, so the list is fetched here rather than in lazyLoad.
        page = 1;
        deliveryListPresenter.getTopicMsg(1, SIZE, "" + type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        deliveryListPresenter.detachView();
        // Pairs with the registration in onActivityCreated.
        EventBus.getDefault().unregister(this);
    }


    public void setMessageUnreadCountCallBack(MessageUnreadCountCallBack2 messageUnreadCountCallBack) {
        this.messageUnreadCountCallBack = messageUnreadCountCallBack;
    }

    @Override
    public void getReplyResult(ReplyRecordResult replyResultResult) {
        // The refresh indicator is stopped for every response, success or not.
        srl.finishRefresh();
        if (replyResultResult.getCode() == 1) {
            // A null or short list marks the end of data before the page is handled.
            if (replyResultResult.getData().getList() == null || replyResultResult.getData().getList().size() < SIZE) {
                srl.finishLoadMoreWithNoMoreData();
            }
            // Only the first page reports the unread count and decides between the list and the
            // empty view; later pages just finish the load-more indicator.
            if (page == 1) {//如果是第一页
                srl.finishRefresh();
                if (type == 1) {
                    if (messageUnreadCountCallBack != null)
                        messageUnreadCountCallBack.onGetUnreadCount(replyResultResult.getData().getUnread_total(), 0, 0, 0);
                }
                deliveryListAdapter.updateListView(replyResultResult.getData().getList(),type);
                // An empty first page swaps the list for the empty view.
                if (replyResultResult.getData().getList() == null || replyResultResult.getData().getList().size() == 0) {
                    rv_company_collection.setVisibility(View.GONE);
                    viewEmpty.setVisibility(View.VISIBLE);
                } else {
                    viewEmpty.setVisibility(View.GONE);
                    rv_company_collection.setVisibility(View.VISIBLE);
                }

            } else {
                srl.finishLoadMore();
                deliveryListAdapter.updateListView(replyResultResult.getData().getList(),type);
            }
        } else {
            // Rolls back a failed load-more, e.g. a failed request for page 3 leaves page at 2.
            if (page > 1) {
                page--;
                srl.finishLoadMore();
            }
            showMessage(replyResultResult.getMsg());
        }
    }

    @Override
    public void replyResult(BaseResult baseResult) {
        // Hiding the keyboard lets onKeyboardHide clear the target and input, and the posted event
        // makes type 2 instances reload.
        if (baseResult.getCode() == 1) {
            showMessage("回复成功");
            KeyboardUtils.hideSoftKeyboard(edt_search, getContext());
            EventBus.getDefault().post(new EventMessage("topic_reply"));
        } else {
            showMessage(baseResult.getMsg());
        }
    }
}
