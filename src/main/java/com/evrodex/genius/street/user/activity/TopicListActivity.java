/*
 * Shows a paged, searchable list of topics under two tabs, fetched through TopicListPresenter and
 * rendered by TopicLIstAdapter. The shared fields page and selType, together with the search box
 * text, make up every request. Refresh, tab switches, search edits, reload and onResume reset page
 * to 1, while load-more increments it. getTopicListResult uses page to decide whether to replace
 * or append and which refresh animation to end. A second header with its own search box and tabs
 * appears after 140dp of scrolling, and its text and tab styling are kept in step with the first.
 */
package com.evrodex.genius.street.user.activity;

import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.adapter.TopicLIstAdapter;
import com.evrodex.genius.street.user.model.TopicBean;
import com.evrodex.genius.street.user.presenter.TopicListPresenter;
import com.evrodex.genius.street.user.pview.TopicListView;
import com.evrodex.genius.street.utils.DensityUtils;
import com.evrodex.genius.street.widget.KeyboardStateObserver;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class TopicListActivity extends BaseActivity implements TopicListView  {

    @BindView(R.id.layout_base_top)
    RelativeLayout layout_base_top;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rl_tab2)
    RelativeLayout rl_tab2;
    @BindView(R.id.rl_tab3)
    RelativeLayout rl_tab3;
    @BindView(R.id.tv_tab2)
    TextView tv_tab2;
    @BindView(R.id.tv_tab3)
    TextView tv_tab3;
    @BindView(R.id.viewLine2)
    LinearLayout viewLine2;
    @BindView(R.id.viewLine3)
    LinearLayout viewLine3;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.ll_search_title)
    LinearLayout ll_search_title;
    @BindView(R.id.et_search_title)
    EditText et_search_title;
    @BindView(R.id.layout_base_top2)
    RelativeLayout layout_base_top2;
    @BindView(R.id.rl_tab2_title)
    RelativeLayout rl_tab2_title;
    @BindView(R.id.rl_tab3_title)
    RelativeLayout rl_tab3_title;
    @BindView(R.id.tv_tab2_title)
    TextView tv_tab2_title;
    @BindView(R.id.tv_tab3_title)
    TextView tv_tab3_title;
    @BindView(R.id.viewLine2_title)
    LinearLayout viewLine2_title;
    @BindView(R.id.viewLine3_title)
    LinearLayout viewLine3_title;
    @Inject
    TopicListPresenter presenter;

    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.ll_back2)
    LinearLayout ll_back2;

    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.ll_title_right)
    LinearLayout ll_title_right;
    @BindView(R.id.ll_title_right2)
    LinearLayout ll_title_right2;

    /**
     * Current page, counted from 1; it is read both when building a request and when handling that
     * request's result.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int count = 1000;

    private TopicLIstAdapter adapter;

    /**
     * Selected tab: 1 for the first tab and 2 for the second; it is sent to the presenter as text.
     */
    private int selType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_list);
        // Injection must come before attachView, because presenter is null until the component
        // fills it in.
        BaseApplication.getInstance().getActivityComponent().inject( this);
        presenter.attachView(this);
        layout_base_top.setVisibility(View.GONE);
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false, 1f)
                .init();
        // Starts on the first tab without fetching here; the first request comes from onResume,
        // which runs after onCreate.
        selType = 1;

        // Reloading from the error state shows loading again and restarts at page 1.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            getDatas();
        });

        srf.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getDatas();
        });
        // Load-more advances page before fetching, so the result is appended to the list.
        srf.setOnLoadMoreListener(refreshLayout -> {
            page ++;
            getDatas();
        });

        initRecyclerView();
        setPageState(PageState.LOADING);

        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Past 140dp of scroll, converted to pixels by DensityUtils, the second header is
                // shown, and it is hidden again when scrolling back; the visibility checks avoid
                // setting the same state repeatedly.
                if(scrollY > DensityUtils.dip2px(TopicListActivity.this, 140f)){
                    if(layout_base_top2.getVisibility() == View.GONE){
                        layout_base_top2.setVisibility(View.VISIBLE);
                    }
                }else{
                    if(layout_base_top2.getVisibility() == View.VISIBLE){
                        layout_base_top2.setVisibility(View.GONE);
                    }
                }
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so each keystroke restarts at page 1 and sends a new
                // request with the trimmed text.
                page = 1;
                getDatas();

                // Copies only when this box has focus, meaning the user typed here; when text
                // arrives from et_search_title, this box is unfocused and does not write back,
                // which keeps the two watchers from feeding each other.
                if(et_search.isFocused()){
                    et_search_title.setText(et_search.getText().toString().trim());
                }
            }
        });

        et_search_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing in the title box reaches the server indirectly: setting et_search's text
                // fires that box's watcher, which resets page and fetches.
                if(et_search_title.isFocused()){
                    et_search.setText(et_search_title.getText().toString().trim());
                }
            }
        });


        KeyboardStateObserver.getKeyboardStateObserver(TopicListActivity.this).
                setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
                    @Override
                    public void onKeyboardShow() {
                        // When the keyboard shows, each search box animates over 500ms to the
                        // measured width of its right-hand container; when it hides, both return
                        // to 100dp.
                        ObjectAnimator.ofInt(new ViewWrapper(ll_search), "trueWidth", ll_title_right.getMeasuredWidth()).setDuration(500).start();
                        ObjectAnimator.ofInt(new ViewWrapper(ll_search_title), "trueWidth", ll_title_right2.getMeasuredWidth()).setDuration(500).start();

                    }
                    @Override
                    public void onKeyboardHide() {
                        ObjectAnimator.ofInt(new ViewWrapper(ll_search), "trueWidth", DensityUtils.dip2px(TopicListActivity.this, 100f)).setDuration(500).start();
                        ObjectAnimator.ofInt(new ViewWrapper(ll_search_title), "trueWidth", DensityUtils.dip2px(TopicListActivity.this, 100f)).setDuration(500).start();

                    }
                });
    }

    // Exposes the layout width as an animatable "trueWidth" property
    private class ViewWrapper {
        /**
         * Animated through the trueWidth property: ObjectAnimator finds getTrueWidth and
         * setTrueWidth by name, so renaming them breaks the animations.
         */
        private View mTarget;

        public ViewWrapper(View target) {
            mTarget = target;
        }

        public int getTrueWidth() {
            return mTarget.getLayoutParams().width;
        }

        public void setTrueWidth(int width) {
            mTarget.getLayoutParams().width = width;
            // Changing LayoutParams alone does not resize the view; requestLayout makes the new
            // width take effect.
            mTarget.requestLayout();
        }
    }



    @Override
    protected void onResume() {
        super.onResume();

        // Refetches on every return to the screen, starting over at the first page.
        page = 1;
        getDatas();
    }

    private void getDatas() {
        // Each request carries page, count, the tab as "1" or "2", and the trimmed text of
        // et_search only; the title box reaches the request by being copied into et_search.
        presenter.getTopicList(page, count, "" + selType, et_search.getText().toString().trim());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick({R.id.ll_back,
            R.id.ll_back2,
            R.id.rl_tab2,
            R.id.rl_tab3,
            R.id.rl_tab2_title,
            R.id.rl_tab3_title})
    public void onClick(View view){
        // Both back buttons share a case, and so do both copies of each tab, so the header and the
        // title bar behave the same.
        switch (view.getId()) {
            case R.id.ll_back:
            case R.id.ll_back2:
                this.finish();
                break;
            case R.id.rl_tab2:
            case R.id.rl_tab2_title:
                // Tapping the tab that is already selected does nothing; otherwise the tab styling
                // is updated and the list restarts at page 1.
                if(selType != 1){
                    selType = 1;
                    setLineView();

                    page = 1;
                    getDatas();
                }
                break;
            case R.id.rl_tab3:
            case R.id.rl_tab3_title:
                if(selType != 2){
                    selType = 2;
                    setLineView();

                    page = 1;
                    getDatas();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Hides all four underlines first, then underlines and bolds the selected tab in both bars and
     * greys the other; a selType other than 1 or 2 would leave no underline shown.
     */
    private void setLineView() {
        viewLine2.setVisibility(View.GONE);
        viewLine2_title.setVisibility(View.GONE);
        viewLine3.setVisibility(View.GONE);
        viewLine3_title.setVisibility(View.GONE);

        if(selType == 1){
            tv_tab2.setTextColor(getResources().getColor(R.color.color_1f1f1f));
            tv_tab2_title.setTextColor(getResources().getColor(R.color.color_1f1f1f));
            tv_tab3.setTextColor(getResources().getColor(R.color.color_8c8c8c));
            tv_tab3_title.setTextColor(getResources().getColor(R.color.color_8c8c8c));

            viewLine2.setVisibility(View.VISIBLE);
            viewLine2_title.setVisibility(View.VISIBLE);

            tv_tab2.setTypeface(null, Typeface.BOLD);
            tv_tab2_title.setTypeface(null, Typeface.BOLD);
            tv_tab3.setTypeface(null, Typeface.NORMAL);
            tv_tab3_title.setTypeface(null, Typeface.NORMAL);
        }

        if(selType == 2){
            tv_tab3.setTextColor(getResources().getColor(R.color.color_1f1f1f));
            tv_tab3_title.setTextColor(getResources().getColor(R.color.color_1f1f1f));
            tv_tab2.setTextColor(getResources().getColor(R.color.color_8c8c8c));
            tv_tab2_title.setTextColor(getResources().getColor(R.color.color_8c8c8c));

            viewLine3.setVisibility(View.VISIBLE);
            viewLine3_title.setVisibility(View.VISIBLE);

            tv_tab3.setTypeface(null, Typeface.BOLD);
            tv_tab3_title.setTypeface(null, Typeface.BOLD);
            tv_tab2.setTypeface(null, Typeface.NORMAL);
            tv_tab2_title.setTypeface(null, Typeface.NORMAL);
        }
    }

    @Override
    public void getTopicListResult(TopicBean result) {
        // A code of 1 is treated as success; any other code shows the error state and the server's
        // message.
        if(result.getCode() == 1){
            setPageState(PageState.NORMAL);
            // page tells which action started the request: 1 means refresh, reload, search or a
            // tab change, and anything higher means load-more.
            if(page == 1){
                srf.finishRefresh();
            }else{
                srf.finishLoadMore();
            }
            // Appends when page is not 1 and replaces the list otherwise; it also passes the tab
            // and whether a search is active.
            adapter.updateListView(result.getData().getTopics(), page != 1, selType, !TextUtils.isEmpty(et_search.getText().toString().trim()));

            // Load-more stays enabled until the adapter holds as many items as the reported total;
            // for example, with a total of 25 and a page size of 1000, the first page brings all
            // 25, so load-more is turned off.
            if(adapter != null && adapter.listBeans != null && adapter.listBeans.size() == result.getData().getTotal()){
                srf.setEnableLoadMore(false);
            }else{
                srf.setEnableLoadMore(true);
            }
        }else{
            setPageState(PageState.ERROR);
            showMessage(result.getMsg());
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv.setLayoutManager(linearLayoutManager);
        // The adapter is created once here and reused for every result.
        adapter = new TopicLIstAdapter(this);
        rcv.setAdapter(adapter);
    }

}
