/*
 * Lets the user pick a two-level industry category, or search categories by keyword, and hands the
 * choice back to the calling screen. onCreate injects and attaches the presenter and asks for the
 * first-level list. getIndustryList stores that list, preselects its first entry and asks for that
 * entry's second level, which getIndustryList2 fills and preselects in turn. Typing in the search
 * box sends paged searches, and getSelCateResult shows their results in the refresh layout in
 * place of the two lists. The fields id1, name1, id2 and name2 hold the current pick, which the
 * confirm button returns as result extras, while the all button posts an event instead.
 */
package com.evrodex.genius.street.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.adapter.SearchCateListAdapter;
import com.evrodex.genius.street.agent.xyp_adapter.IndustryAdapter;
import com.evrodex.genius.street.agent.xyp_adapter.IndustryInnerAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.agent.xyp_presenter.SelectIndustryPresenter;
import com.evrodex.genius.street.agent.xyp_pview.SelectIndustryView;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.model.CateSelSearchResult;
import com.evrodex.genius.street.user.model.IndustryList;
import com.evrodex.genius.street.user.model.IndustrySubList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 Description 选择行业
 */
public class SelectIndustryAgentActivity extends BaseAgentActivity implements SelectIndustryView {

    /**
     * Set by the activity component's inject call in onCreate, which must run before attachView
     * and the first request use it.
     */
    @Inject
    SelectIndustryPresenter selectIndustryPresenter;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.lv_industry)
    ListView lv_industry;
    @BindView(R.id.lv_industry_inner)
    ListView lv_industry_inner;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.ed_search)
    EditText ed_search;
    @BindView(R.id.ll_middlo_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_btm)
    LinearLayout ll_btm;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.view_empty)
    View viewEmpty;

    private IndustryAdapter industryAdapter;
    private IndustryInnerAdapter industryInnerAdapter;

    /**
     * First-level entries from the last successful getIndustryList that had data; first-level item
     * clicks index into this list.
     */
    private List<IndustryList.DataBean> baseIndustryList;
    /**
     * Second-level entries from the last successful getIndustryList2; may be null when the
     * response has no list.
     */
    private List<IndustrySubList.DataModle> innerIndustryList;

    /**
     * While this is null or empty, getIndustryList initialises the lists; once it is set, later
     * first-level results are ignored. It takes the first first-level id on load and a
     * second-level id on each second-level click.
     */
    private String pid;
    /**
     * The current pick, returned as extras by the confirm button; id2 and name2 stay null until a
     * second-level list with entries arrives.
     */
    private String id1;
    private String id2;
    private String name1;
    private String name2;

    /**
     * Read from the "hasAll" intent extra (false by default); only when true is the all option
     * shown.
     */
    private boolean hasAll;

    /**
     * One-based search page: reset to 1 for a new keyword, reload or refresh, raised by load more,
     * and lowered again when a load more fails.
     */
    private int page = 1;
    private static final int SIZE = 10;

    private SearchCateListAdapter searchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_industry_agent);
        // Injection has to come first, because the next lines call the presenter field.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        layout_base_top.setVisibility(View.GONE);
        selectIndustryPresenter.attachView(this);
        selectIndustryPresenter.getIndustryList();
        hasAll = getIntent().getBooleanExtra("hasAll", false);
        if (hasAll) {
            tv_all.setVisibility(View.VISIBLE);
        }
        tv_page_name.setText("行业类别");
        // The page stays in the loading state until getIndustryList reports a result.
        setPageState(PageState.LOADING);
        // Both adapters start with no data and are filled by the two list callbacks.
        industryAdapter = new IndustryAdapter(this, null);
        lv_industry.setAdapter(industryAdapter);
        industryInnerAdapter = new IndustryInnerAdapter(this, null);
        lv_industry_inner.setAdapter(industryInnerAdapter);
        // Picking a first-level item marks it and requests its second level. id2 and name2 are
        // cleared, then replaced when that list arrives.
        lv_industry.setOnItemClickListener((parent, view, position, id) -> {
            industryAdapter.updateListView(baseIndustryList, position);
            selectIndustryPresenter.getIndustryList2(baseIndustryList.get(position).getId());
            id1 = baseIndustryList.get(position).getId();
            name1 = baseIndustryList.get(position).getName();
            id2 = null;
            name2 = null;
        });

        // A second-level click sets id2 and name2 and also overwrites pid with the second-level
        // id, so pid stays non-empty.
        lv_industry_inner.setOnItemClickListener((parent, view, position, id) -> {
            pid = innerIndustryList.get(position).getId();
            id2 = innerIndustryList.get(position).getId();
            name2 = innerIndustryList.get(position).getName();
            industryInnerAdapter.updateListView(innerIndustryList, position);
        });
        ed_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit that leaves non-empty trimmed text starts a new search from page 1.
                // Typing "ab" therefore sends a search for "a" and then one for "ab".
                String searchStr = ed_search.getText().toString().trim();
                if (!TextUtils.isEmpty(searchStr)) {
                    page = 1;
                    selectIndustryPresenter.getCateSearch(searchStr, page, SIZE);
                } else {
                    // Clearing the box hides the search results and brings back the two category
                    // lists and the bottom bar.
                    srl.setVisibility(View.GONE);
                    ll_content.setVisibility(View.VISIBLE);
                    ll_btm.setVisibility(View.VISIBLE);
                }
            }
        });
        rcv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        searchAdapter = new SearchCateListAdapter(this);
        rcv.setAdapter(searchAdapter);
        // Pull to refresh repeats the current keyword from page 1.
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            selectIndustryPresenter.getCateSearch(ed_search.getText().toString().trim(), page, SIZE);
        });
        // Load more asks for the next page; getSelCateResult moves page back if the request fails.
        srl.setOnLoadMoreListener(refreshLayout -> {
            page++;
            selectIndustryPresenter.getCateSearch(ed_search.getText().toString().trim(), page, SIZE);
        });
        // Reload requests the category list again when the search box is empty, otherwise it
        // repeats the current keyword search.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            if (TextUtils.isEmpty(ed_search.getText().toString().trim())) {
                selectIndustryPresenter.getIndustryList();
                return;
            }
            page = 1;
            selectIndustryPresenter.getCateSearch(ed_search.getText().toString().trim(), page, SIZE);
        });
    }

    @Override
    public void getIndustryList(IndustryList industryList) {
        // Code 1 is the only case treated as success; every other code shows the error state and
        // the message.
        if (industryList.getCode() == 1) {
            setPageState(PageState.NORMAL);
            // The list is set up only when no pid exists yet.
            if (pid == null || pid.equals("")) {
                if (industryList.getData() == null || industryList.getData().size() == 0) {
                    setPageState(PageState.EMPTY);
                } else {
                    setPageState(PageState.NORMAL);
                    baseIndustryList = industryList.getData();
                    industryAdapter.updateListView(industryList.getData(), 0);
                    // The first entry is preselected: pid, id1 and name1 take its values, and its
                    // second level is requested at once.
                    pid = baseIndustryList.get(0).getId();
                    name1 = baseIndustryList.get(0).getName();
                    id1 = pid;
                    selectIndustryPresenter.getIndustryList2(pid);
                }
            }
        } else {
            setPageState(PageState.ERROR);
            showMessage(industryList.getMsg());
        }
    }

    @Override
    public void getSelCateResult(CateSelSearchResult result) {
        if (result.getCode() == 1) {
            // If the box was cleared before the result arrived, the result is dropped and the
            // category lists are shown again.
            if (!TextUtils.isEmpty(ed_search.getText().toString().trim())) {
                srl.setVisibility(View.VISIBLE);
                ll_content.setVisibility(View.GONE);
                ll_btm.setVisibility(View.GONE);
                srl.finishRefresh();
                // Page 1 replaces the adapter's list (false) and switches between the list and the
                // empty view; later pages append (true) to it.
                if (page == 1) {
                    srl.finishRefresh();
                    searchAdapter.updateListView(result.getData().getList(), false);
                    if (result.getData().getList() == null || result.getData().getList().size() == 0) {
                        rcv.setVisibility(View.GONE);
                        viewEmpty.setVisibility(View.VISIBLE);
                    } else {
                        viewEmpty.setVisibility(View.GONE);
                        rcv.setVisibility(View.VISIBLE);
                    }
                } else {
                    srl.finishLoadMore();
                    searchAdapter.updateListView(result.getData().getList(), true);
                }
                // Load more stays enabled until the adapter holds exactly the total count. With a
                // total of 23: after page 2 it holds 20, which is not 23, so load more stays on;
                // after page 3 it holds 23 and load more turns off.
                if (searchAdapter.listBeans == null || searchAdapter.listBeans.size() != result.getData().getTotal()) {
                    srl.setEnableLoadMore(true);
                } else {
                    srl.setEnableLoadMore(false);
                }
            } else {
                srl.setVisibility(View.GONE);
                ll_content.setVisibility(View.VISIBLE);
                ll_btm.setVisibility(View.VISIBLE);
            }
        } else {
            // A failure stops both animations and undoes the page increment. If page 3 fails, page
            // returns to 2, so the next load more asks for 3 again.
            srl.finishRefresh();
            srl.finishLoadMore();
            if (page > 1) {
                page--;
            }
            showMessage(result.getMsg());
        }
    }

    /**
     * On success, replaces the second-level list and preselects its first entry when the list
     * has one.
     */
    @Override
    public void getIndustryList2(IndustrySubList industryList) {
        // Any code other than 1 is ignored here: no message is shown and the page state is
        // unchanged. On success, getData() is read without a null check.
        if (industryList.getCode() == 1) {
            setPageState(PageState.NORMAL);
            innerIndustryList = industryList.getData().getList();
            industryInnerAdapter.updateListView(industryList.getData().getList(), 0);
            if (innerIndustryList != null && !innerIndustryList.isEmpty()) {
                id2 = innerIndustryList.get(0).getId();
                name2 = innerIndustryList.get(0).getName();
            } else {
                id2 = null;
                name2 = null;
            }
        }
    }

    @OnClick({R.id.ll_return, R.id.ll_backe_top, R.id.tv_all, R.id.tv_select_industry_true})
    public void onClick(View v) {
        // The return button and the top back button both close the screen without setting a
        // result.
        if (v.getId() == R.id.ll_return) {
            finish();
        } else if (v.getId() == R.id.ll_backe_top) {
            finish();
        } else if (v.getId() == R.id.tv_all) {
            // The all option sends an EventMessage tagged "select_industry" with "0" values
            // through the default EventBus and finishes without calling setResult.
            EventBus.getDefault().post(new EventMessage("select_industry", "0", "0", "", ""));
            finish();
        } else if (v.getId() == R.id.tv_select_industry_true) {
            // Confirming needs a second-level name. Because a first-level click clears name2 until
            // its list arrives, confirming is refused during that gap.
            if (TextUtils.isEmpty(name2)) {
                showMessage("请先选择行业类别");
                return;
            }
            // Returns the four values as the extras "id1", "id2", "name1" and "name2" with
            // RESULT_OK.
            Intent intent = new Intent();
            intent.putExtra("id1", id1);
            intent.putExtra("id2", id2);
            intent.putExtra("name1", name1);
            intent.putExtra("name2", name2);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
