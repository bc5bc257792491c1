/*
 * Shows a paged list of students that can be searched by name and, outside the salesman view,
 * filtered by school and by HR. getDatas sends the page, the trimmed search text, isYwy and both
 * filter ids to the presenter, which answers through getStuList. That callback fills the adapter
 * and also rebuilds the option lists used by the two filter dialogs. Search edits,
 * pull-to-refresh, reload and filter picks all reset page to 1 before requesting, and load-more
 * increments it. The presenter is attached in onCreate after injection and detached in onDestroy.
 */
package com.evrodex.genius.street.user.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.adapter.DailiSubUserListAdapter;
import com.evrodex.genius.street.user.dialog.SelSchoolDialog;
import com.evrodex.genius.street.user.dialog.SelYwyDialog;
import com.evrodex.genius.street.user.model.YwySubUserResult;
import com.evrodex.genius.street.user.presenter.SubUserListPresenter;
import com.evrodex.genius.street.user.pview.SubUserListView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DailiSubUserListActivity extends BaseActivity implements SubUserListView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_job_select_one)
    TextView tv_job_select_one;
    @BindView(R.id.tv_job_select_two)
    TextView tv_job_select_two;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.et_search_name)
    EditText et_search_name;
    @BindView(R.id.ll_job_select_one)
    LinearLayout ll_job_select_one;
    @BindView(R.id.ll_job_select_two)
    LinearLayout ll_job_select_two;
    @BindView(R.id.rv_company_collection)
    RecyclerView rv_company_collection;
    private int page = 1;

    @Inject
    SubUserListPresenter subUserListPresenter;

    private DailiSubUserListAdapter listAdapter;

    private List<YwySubUserResult.DataBean.ListBean> listBeans;

    private List<YwySubUserResult.DataBean.ListBean> salesmanList;
    private List<YwySubUserResult.SchoolBean> schoolBeans;
    /**
     * Selected HR filter: 0 means no filter, -1 means the "我" entry, and anything else is the
     * chosen entry's id; it starts at 0.
     */
    private int salesman_id;
    /**
     * Selected school; 0 means no filter and matches the placeholder entry.
     */
    private int school_id;
    /**
     * Read from the launching intent; when true both filter rows are hidden and the "我" option is
     * not added.
     */
    private boolean isYwy = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_sub_user);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("学生列表");
        et_search_name.setHint("学生姓名");
        isYwy = getIntent().getBooleanExtra("isYwy", false);
        if (isYwy) {
            ll_job_select_one.setVisibility(View.GONE);
            ll_job_select_two.setVisibility(View.GONE);
        } else {
            ll_job_select_one.setVisibility(View.VISIBLE);
            ll_job_select_two.setVisibility(View.VISIBLE);
        }
        // Attach after injection, since the presenter field is null until then.
        subUserListPresenter.attachView(this);
        setPageState(PageState.LOADING);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_company_collection.setLayoutManager(manager);
        listAdapter = new DailiSubUserListAdapter(this, listBeans);
        rv_company_collection.setAdapter(listAdapter);
        setReloadInterface(() -> {
            page = 1;
            getDatas();
        });
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getDatas();

        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            page = page + 1;
            getDatas();

        });
        et_search_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit restarts from page 1 with the new search term.
                page = 1;
                getDatas();
            }
        });
        getDatas();

    }

    public void getDatas() {
        // isYwy goes with every request, alongside the two filter ids, which stay 0 until a filter
        // is picked.
        subUserListPresenter.getStuList(page, SIZE, et_search_name.getText().toString().trim(), isYwy, school_id, salesman_id);
    }

    @OnClick({R.id.ll_job_select_one, R.id.ll_job_select_two})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_job_select_one:
                // Picking the id-0 entry restores the default label; any pick reloads page 1 with
                // the new school.
                new SelSchoolDialog(this, school_id, schoolBeans).setOnSelTimeClickListener(new SelSchoolDialog.OnSelTimeClickListener() {
                    @Override
                    public void onConfirmClick(int id, String text) {
                        school_id = id;
                        if (id == 0) {
                            tv_job_select_one.setText("所属院校");
                        } else {
                            tv_job_select_one.setText(text);
                        }

                        page = 1;
                        getDatas();
                    }
                });
                break;
            case R.id.ll_job_select_two:

                // Same pattern for HR; the chosen id is sent unchanged, including -1.
                new SelYwyDialog(this, salesman_id, salesmanList).setOnSelTimeClickListener(new SelYwyDialog.OnSelTimeClickListener() {
                    @Override
                    public void onConfirmClick(int id, String text) {
                        salesman_id = id;
                        if (id == 0) {
                            tv_job_select_two.setText("所属HR");
                        } else {
                            tv_job_select_two.setText(text);
                        }
                        page = 1;
                        getDatas();
                    }
                });
                break;
        }

    }

    /**
     * Page size sent with every list request.
     */
    private static final int SIZE = 10;


    @Override
    public void getStuList(YwySubUserResult collectListResult) {
        if (collectListResult.getCode() == 1) {
            if (schoolBeans == null) {
                schoolBeans = new ArrayList<>();
            }
            // Both option lists are rebuilt from every successful response, so they always reflect
            // the latest server data.
            schoolBeans = collectListResult.getData().getSchools();
            if (schoolBeans == null) {
                schoolBeans = new ArrayList<>();
            }
            // Schools [A, B] become [不限 (0), A, B].
            schoolBeans.add(0, new YwySubUserResult.SchoolBean(0, "不限"));
            salesmanList = collectListResult.getData().getSalesman();
            if (salesmanList == null) {
                salesmanList = new ArrayList<>();
            }
            salesmanList.add(0, new YwySubUserResult.DataBean.ListBean(0, "不限"));
            if (!isYwy) {
                // Outside the salesman view, salesmen [X] become [不限 (0), 我 (-1), X].
                salesmanList.add(1, new YwySubUserResult.DataBean.ListBean(-1, "我"));
            }
            // Page 1 replaces the adapter's rows; later pages are appended.
            if (page == 1) {
                srl.finishRefresh();
                listAdapter.updateListView(collectListResult.getData().getList(), false, isYwy);
            } else {
                srl.finishLoadMore();
                listAdapter.updateListView(collectListResult.getData().getList(), true, isYwy);
            }
            // Load-more is turned off once the adapter holds as many rows as the reported total.
            // For example, a total of 15 with pages of 10 stops after page 2.
            if (listAdapter != null && listAdapter.listBeans != null && listAdapter.listBeans.size() == collectListResult.getData().getTotal()) {
                srl.setEnableLoadMore(false);
            } else {
                srl.setEnableLoadMore(true);
            }
        } else if (collectListResult.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(collectListResult.getMsg());
        }
        // On failure, page 1 only stops the refresh spinner; a later page stops load-more and
        // steps page back, so the same page is requested again next time.
        if (collectListResult.getCode() != 1) {
            if (page == 1) {
                srl.finishRefresh();
            } else {
                srl.finishLoadMore();
                page = page - 1;
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in onCreate.
        subUserListPresenter.detachView();
    }
}
