/*
 * Shows a paged list of student rows, filtered by the search box, fetched through
 * SubUserListPresenter. Every request (first load, pull-to-refresh, load-more, reload and each
 * search edit) passes the page field, page size 10, the search text and the isYwy flag read from
 * the launching Intent. Replies arrive in getStuList, which replaces the list for page 1 and
 * appends for later pages. On a failed reply it stops the active indicator and rolls the page
 * back. The presenter is attached after injection in onCreate and detached in onDestroy.
 */
package com.evrodex.genius.street.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.adapter.DailiSubUserListAdapter;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.model.YwySubUserResult;
import com.evrodex.genius.street.presenter.SubUserListPresenter;
import com.evrodex.genius.street.pview.SubUserListView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DailiSubUserListActivity extends BaseActivity implements SubUserListView {
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.tv_search_name)
    EditText tv_search_name;
    @BindView(R.id.rv_company_collection)
    RecyclerView rv_company_collection;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @Inject
    SubUserListPresenter subUserListPresenter;
    /**
     * Rows shown by the adapter; null until a successful reply, replaced on page 1, extended on
     * later pages.
     */
    private List<YwySubUserResult.DataBean.ListBean> listBeans;
    /**
     * Page size; a shorter reply ends load-more.
     */
    private static final int SIZE = 10;
    /**
     * 1-based number of the page last requested; raised before load-more, lowered again when that
     * request fails.
     */
    private int page = 1;
    private DailiSubUserListAdapter listAdapter;
    /**
     * Forwarded unchanged with every getStuList call; false when the Intent has no "isYwy" extra.
     */
    private boolean isYwy = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_sub_user);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("学生列表");
        tv_search_name.setHint("请输入学生手机号");
        // Read before any request below, since each of them sends it.
        isYwy = getIntent().getBooleanExtra("isYwy", false);
        subUserListPresenter.attachView(this);
        setPageState(PageState.LOADING);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_company_collection.setLayoutManager(manager);
        // listBeans is null at this point; rows only reach the adapter through setDataBeanList.
        listAdapter = new DailiSubUserListAdapter(this, listBeans);
        rv_company_collection.setAdapter(listAdapter);
        setReloadInterface(() -> {
            page = 1;
            subUserListPresenter.getStuList(1, SIZE, tv_search_name.getText().toString(), isYwy);
        });

        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                subUserListPresenter.getStuList(1, SIZE, tv_search_name.getText().toString(), isYwy);
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increment asks for the next page, e.g. 1 becomes 2; a failed reply brings it
                // back to 1.
                subUserListPresenter.getStuList(++page, SIZE, tv_search_name.getText().toString(), isYwy);
            }
        });

        tv_search_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit restarts at page 1 with the new text; clearing through iv_clear comes
                // through here too and reloads the unfiltered list.
                page = 1;
                String string = tv_search_name.getText().toString();
                subUserListPresenter.getStuList(page, SIZE, string, isYwy);
                if (TextUtils.isEmpty(string)) {
                    iv_clear.setVisibility(View.GONE);
                } else {
                    iv_clear.setVisibility(View.VISIBLE);
                }
            }
        });
        subUserListPresenter.getStuList(page, SIZE, "", isYwy);
    }

    @OnClick({R.id.iv_clear})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_clear) {
            iv_clear.setVisibility(View.GONE);
            // Setting empty text fires the text watcher, which does the reload.
            tv_search_name.setText("");
        }
    }

    @Override
    public void getStuList(YwySubUserResult collectListResult) {
        if (collectListResult.getCode() == 1) {
            // A null list or fewer than SIZE rows, e.g. 4 of 10, switches off further load-more.
            if (collectListResult.getData().getList() == null || collectListResult.getData().getList().size() < SIZE) {
                srl.finishLoadMoreWithNoMoreData();
            }
            // page holds the number of the latest request, so it picks replace or append.
            if (page == 1) {
                srl.finishRefresh();
                // A null or empty first page leaves an empty list and shows the empty view instead
                // of the RecyclerView.
                if (collectListResult.getData().getList() != null && collectListResult.getData().getList().size() != 0) {
                    listBeans = collectListResult.getData().getList();
                } else {
                    listBeans = new ArrayList<>();
                }
                if (collectListResult.getData().getList() != null && collectListResult.getData().getList().size() != 0) {
                    viewEmpty.setVisibility(View.GONE);
                    rv_company_collection.setVisibility(View.VISIBLE);
                } else {
                    rv_company_collection.setVisibility(View.GONE);
                    viewEmpty.setVisibility(View.VISIBLE);
                }
            } else {
                srl.finishLoadMore();
                // Append needs a list even when page 1 never came back successfully.
                if (listBeans == null) {
                    listBeans = new ArrayList<>();
                }
                if (collectListResult.getData().getList() != null) {
                    listBeans.addAll(collectListResult.getData().getList());
                }
            }
            listAdapter.setDataBeanList(listBeans);
        } else if (collectListResult.getCode() == -5) {
            DialogUtils.showTokenAccess(DailiSubUserListActivity.this);
        } else {
            showMessage(collectListResult.getMsg());
        }
        // Runs after the dialog or message for every code other than 1, including -5, to stop the
        // active indicator; for load-more it also undoes the increment, e.g. a failed page 2 puts
        // page back to 1 so the next load-more asks for 2 again.
        if (collectListResult.getCode() != 1) {
            if (page == 1) {
                srl.finishRefresh();
            } else {
                srl.finishLoadMore();
                page--;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view attached to the presenter in onCreate.
        subUserListPresenter.detachView();
    }
}
