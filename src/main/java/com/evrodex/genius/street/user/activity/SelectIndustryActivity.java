/*
 * Two-level industry picker with keyword search that reports the choice over EventBus rather than
 * as an activity result. onCreate asks SelectIndustryPresenter for the top-level list.
 * getIndustryList highlights the row that matches the incoming id1, or else the first row, and
 * requests that row's inner list, which getIndustryList2 then fills. Typing in the search box
 * switches to a paged result list fed by getCateSearch and getSelCateResult, with page as the
 * shared paging state; clearing the box shows the two lists again. Confirm posts an EventMessage
 * tagged select_industry with both ids and names, and tv_all posts one with "0" ids.
 */
package com.evrodex.genius.street.user.activity;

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
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.adapter.IndustryAdapter;
import com.evrodex.genius.street.user.adapter.IndustryInnerAdapter;
import com.evrodex.genius.street.user.adapter.SearchCateListAdapter;
import com.evrodex.genius.street.user.model.CateSelSearchResult;
import com.evrodex.genius.street.user.model.IndustryList;
import com.evrodex.genius.street.user.model.IndustrySubList;
import com.evrodex.genius.street.user.presenter.SelectIndustryPresenter;
import com.evrodex.genius.street.user.pview.SelectIndustryView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SelectIndustryActivity extends BaseActivity implements SelectIndustryView {

    @Inject
    SelectIndustryPresenter selectIndustryPresenter;
    @BindView(R.id.lv_industry)
    ListView lv_industry;
    @BindView(R.id.lv_industry_inner)
    ListView lv_industry_inner;
    //标题
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.ll_btm)
    LinearLayout ll_btm;

    @BindView(R.id.tv_all)
    TextView tv_all;
    //搜索框
    @BindView(R.id.ed_search)
    EditText ed_search;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @BindView(R.id.rcv)
    RecyclerView rcv;


    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.view_top)
    View view_top;

    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    //搜索适配器
    private SearchCateListAdapter searchAdapter;
    /**
     * page is 1-based: load-more raises it, and a new search or a refresh resets it to 1; SIZE is
     * the page size for every search request.
     */
    private int page = 1;
    private static final int SIZE = 10;

    //选中id
    private String id1;
    private String id2;
    //选中名称
    private String name1;
    private String name2;
    /**
     * pid is set by the first top-level load or by an inner-row tap; once set, getIndustryList
     * changes only the page state and leaves the lists alone.
     */
    private String pid;
    private boolean hasAll;

    //适配器
    private IndustryAdapter industryAdapter;
    private IndustryInnerAdapter industryInnerAdapter;


    private List<IndustryList.DataBean> baseIndustryList;
    private List<IndustrySubList.DataModle> innerIndustryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_industry);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        layout_base_top.setVisibility(View.GONE);
        selectIndustryPresenter.attachView(this);

        id1 = getIntent().getStringExtra("id1");
        id2 = getIntent().getStringExtra("id2");

        selectIndustryPresenter.getIndustryList();
        hasAll = getIntent().getBooleanExtra("hasAll", false);

        if (hasAll) tv_all.setVisibility(View.VISIBLE);

        setTranslucentAct();
        tv_page_name.setText("行业类别");
        setPageState(PageState.LOADING);
        //内容
        industryAdapter = new IndustryAdapter(SelectIndustryActivity.this, null);
        lv_industry.setAdapter(industryAdapter);
        //内层
        industryInnerAdapter = new IndustryInnerAdapter(SelectIndustryActivity.this, null);
        lv_industry_inner.setAdapter(industryInnerAdapter);

        // Picking a top-level row clears id2 and name2 and reloads the inner list.
        // getIndustryList2 then sets them to the first inner row.
        lv_industry.setOnItemClickListener((parent, view, position, id) -> {
            // The tapped row is highlighted at once, before its inner list arrives.
            industryAdapter.updateListView(baseIndustryList, position);
            selectIndustryPresenter.getIndustryList2(baseIndustryList.get(position).getId());
            id1 = baseIndustryList.get(position).getId();
            name1 = baseIndustryList.get(position).getName();
            id2 = null;
            name2 = null;
        });
        lv_industry_inner.setOnItemClickListener((parent, view, position, id) -> {

            // pid moves to the inner row's id here, so it no longer names a top-level row.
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
                // Every change that leaves non-empty text restarts the search at page 1; there is
                // no delay, so each keystroke sends a request.
                String data = ed_search.getText().toString().trim();
                if (!TextUtils.isEmpty(data)) {
                    page = 1;
                    selectIndustryPresenter.getCateSearch(data, page, SIZE);
                } else {
                    // Empty text sends no request; it hides the results and shows the category
                    // lists and the confirm bar again.
                    srl.setVisibility(View.GONE);
                    ll_content.setVisibility(View.VISIBLE);
                    ll_btm.setVisibility(View.VISIBLE);
                }

            }
        });

        rcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        searchAdapter = new SearchCateListAdapter(this);
        rcv.setAdapter(searchAdapter);

        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            selectIndustryPresenter.getCateSearch(ed_search.getText().toString().trim(), page, SIZE);
        });

        srl.setOnLoadMoreListener(refreshLayout -> {
            // page is raised before the request; getSelCateResult lowers it again on failure, so
            // the next attempt asks for the same page.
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


    @OnClick({R.id.ll_backe_top, R.id.view_top, R.id.tv_select_industry_true, R.id.tv_all})
    public void onClick(View view) {
        // Back and view_top both close the screen without posting anything.
        if ((view.getId() == R.id.ll_backe_top) || (view.getId() == R.id.view_top)) {
            finish();
        } else if (view.getId() == R.id.tv_all) {
            // Posts "0" for both ids and empty names, unlike the confirm path below, which posts
            // the picked values.
            EventBus.getDefault().post(new EventMessage("select_industry", "0", "0", "", ""));
            finish();
        } else if (view.getId() == R.id.tv_select_industry_true) {
            // name2 is filled from the first inner row as soon as an inner list loads, so this
            // check fails only until the picked category's inner list has arrived with a row.
            if (TextUtils.isEmpty(name2)) {
                showMessage("请先选择行业类别");
                return;
            }
            EventBus.getDefault().post(new EventMessage("select_industry", id1, id2, name1, name2));
            finish();
        }
    }

    @Override
    public void getIndustryList(IndustryList industryList) {
        if (industryList.getCode() == 1) {
            setPageState(PageState.NORMAL);
            // True only while pid is null or empty, which holds until the first load or an
            // inner-row tap sets it.
            if (TextUtils.isEmpty(pid) || pid.equals("")) {
                if (industryList.getData() == null || industryList.getData().size() == 0) {
                    setPageState(PageState.EMPTY);
                } else {
                    setPageState(PageState.NORMAL);
                    baseIndustryList = industryList.getData();
                    // Falls back to the first row when id1 is empty or not found. Example: id1 "7"
                    // with ids 3, 7, 9 gives pos 1.
                    int pos = 0;
                    if (!TextUtils.isEmpty(id1)) {
                        for (int i = 0; i < industryList.getData().size(); i++) {
                            if (id1.equals(industryList.getData().get(i).getId())) {
                                pos = i;
                                break;
                            }
                        }
                    }
                    //内容
                    industryAdapter.updateListView(industryList.getData(), pos);
                    // The highlighted top-level row becomes id1 and name1, and its inner list is
                    // requested at once, so the screen opens with both levels filled.
                    pid = baseIndustryList.get(pos).getId();
                    id1 = pid;
                    name1 = baseIndustryList.get(pos).getName();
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
            // A response that arrives after the box was cleared is not shown; the category lists
            // stay visible.
            if (!TextUtils.isEmpty(ed_search.getText().toString().trim())) {
                srl.setVisibility(View.VISIBLE);
                ll_content.setVisibility(View.GONE);
                ll_btm.setVisibility(View.GONE);
                srl.finishRefresh();
                // Page 1 results are passed to the adapter with false and decide between the empty
                // view and the list. Later pages are passed with true and end the load-more
                // animation.
                if (page == 1) {
                    srl.finishRefresh();
                    searchAdapter.updateListView(result.getData().getList(), false);
                    if ((result.getData().getList() == null || result.getData().getList().size() == 0)) {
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

                // Load-more is turned off only when the adapter's list size equals the reported
                // total, for example 23 items for a total of 23; any other count leaves it on.
                if (searchAdapter != null && searchAdapter.listBeans != null && searchAdapter.listBeans.size() == result.getData().getTotal()) {
                    srl.setEnableLoadMore(false);
                } else {
                    srl.setEnableLoadMore(true);
                }

            } else {
                srl.setVisibility(View.GONE);
                ll_content.setVisibility(View.VISIBLE);
                ll_btm.setVisibility(View.VISIBLE);
            }
        } else {
            srl.finishRefresh();
            srl.finishLoadMore();
            // Undoes the page++ from load-more; page 1 is left as it is.
            if (page > 1) {
                page--;
            }
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getIndustryList2(IndustrySubList industryList) {
        // A non-success code is ignored here: no message is shown and the inner list keeps its old
        // rows.
        if (industryList.getCode() == 1) {
            setPageState(PageState.NORMAL);
            innerIndustryList = industryList.getData().getList();
            //内容
            industryInnerAdapter.updateListView(industryList.getData().getList(), 0);
            // Defaults the second level to the first inner row, if any, overwriting any
            // preselected id2.
            if (innerIndustryList != null && !innerIndustryList.isEmpty()) {
                id2 = innerIndustryList.get(0).getId();
                name2 = innerIndustryList.get(0).getName();
            }
        }
    }

    @Override
    public void finish() {
        // Every close, including the ones after posting, uses the bottom slide animations.
        super.finish();
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }
}
