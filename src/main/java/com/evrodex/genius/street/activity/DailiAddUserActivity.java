/*
 * Paged, searchable list of users who can be added as salespeople. The presenter loads pages of
 * SIZE rows, filtered by the search box text. getUserList replaces the list on page 1 and appends
 * on later pages. Pull-to-refresh, retry, each search edit and a successful delete all restart at
 * page 1. Tapping a row's set action asks the presenter to add that user; on success, RESULT_OK
 * goes back to the caller and the screen closes.
 */
package com.evrodex.genius.street.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.adapter.DailiAddUserAdapter;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.model.YwySubUserResult;
import com.evrodex.genius.street.presenter.YwyAddUserPresenter;
import com.evrodex.genius.street.pview.YwyAddUserView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DailiAddUserActivity extends BaseActivity implements YwyAddUserView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_search_name)
    EditText tv_search_name;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_company_collection)
    RecyclerView rv_company_collection;
    @BindView(R.id.view_empty)
    View viewEmpty;

    @Inject
    YwyAddUserPresenter addUserPresenter;

    /**
     * Null until the first successful page arrives; the adapter starts with this null value.
     */
    private List<YwySubUserResult.DataBean.ListBean> listBeans;
    /**
     * One-based page number shared by every request path; load-more raises it before asking.
     */
    private int page = 1;
    /**
     * Page size; a reply with fewer rows than this means the list has ended.
     */
    private static final int SIZE = 10;
    private DailiAddUserAdapter addUserAdapter;
    /**
     * Row index of the last set tap, stored before the add request is sent.
     */
    private int clikPos = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daili_sub_user);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("添加业务员");

        addUserPresenter.attachView(this);
        // Shows the loading state until the first page reply comes back.
        setPageState(PageState.LOADING);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_company_collection.setLayoutManager(manager);
        addUserAdapter = new DailiAddUserAdapter(this, listBeans);
        rv_company_collection.setAdapter(addUserAdapter);

        // Retry and pull-to-refresh restart at page 1 with the keyword the search box holds.
        setReloadInterface(() -> {
            page = 1;
            addUserPresenter.geAddtUserist(page, SIZE, tv_search_name.getText().toString());
        });

        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            addUserPresenter.geAddtUserist(page, SIZE, tv_search_name.getText().toString());
        });

        // The page number is raised before the request. If the request fails, getUserList lowers
        // it again. Example: page 2 fails, page goes back to 1, and the next load-more asks for 2
        // again.
        srl.setOnLoadMoreListener(refreshLayout -> addUserPresenter.geAddtUserist(++page, SIZE, tv_search_name.getText().toString()));

        addUserAdapter.setOnDelListener(new DailiAddUserAdapter.OnSetListener() {
            @Override
            public void onSet(int pos) {
                showProgressDialog();
                clikPos = pos;
                addUserPresenter.getAddUser(addUserAdapter.listBeans.get(pos).getId());
            }
        });

        tv_search_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including clearing the box, restarts at page 1 with the new keyword,
                // so each keystroke sends its own request.
                page = 1;
                String content = tv_search_name.getText().toString();
                addUserPresenter.geAddtUserist(page, SIZE, content);
                if (TextUtils.isEmpty(content)) {
                    iv_clear.setVisibility(View.GONE);
                } else {
                    iv_clear.setVisibility(View.VISIBLE);
                }
            }
        });

        // The first load asks for page 1 with an empty keyword.
        addUserPresenter.geAddtUserist(page, SIZE, "");
    }

    @OnClick(R.id.iv_clear)
    public void onClick(View v) {
        if (v.getId() == R.id.iv_clear) {
            iv_clear.setVisibility(View.GONE);
            // Emptying the text also fires the watcher above, which reloads page 1 with no
            // keyword.
            tv_search_name.setText("");
        }
    }

    @Override
    public void setYwy(BaseResult baseResult) {
        hideProgressDialog();
        // Success hands RESULT_OK back to the caller and closes; any failure leaves the screen
        // open and shows the server message.
        if (baseResult.getCode() == 1) {
            showMessage("设置成功");
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    @Override
    public void getDel(BaseResult baseResult) {
        hideProgressDialog();
        if (baseResult.getCode() == 1) {
            // After a successful delete, the list is reloaded from page 1 with the current
            // keyword.
            page = 1;
            addUserPresenter.geAddtUserist(page, SIZE, tv_search_name.getText().toString());
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    @Override
    public void getUserList(YwySubUserResult collectListResult) {
        if (collectListResult.getCode() == 1) {
            // Fewer rows than SIZE, or no list at all, disables further load-more. Example: 7 rows
            // against SIZE 10 ends paging.
            if (collectListResult.getData().getList() == null || collectListResult.getData().getList().size() < SIZE) {
                srl.finishLoadMoreWithNoMoreData();
            }
            // Page 1 replaces the list, and an empty reply swaps the list for the empty view.
            // Later pages append to the list.
            if (page == 1) {
                srl.finishRefresh();
                if (collectListResult.getData().getList() == null || collectListResult.getData().getList().size() == 0) {
                    listBeans = new ArrayList<>();
                } else {
                    listBeans = collectListResult.getData().getList();
                }

                if (collectListResult.getData().getList() == null || collectListResult.getData().getList().size() == 0) {
                    rv_company_collection.setVisibility(View.GONE);
                    viewEmpty.setVisibility(View.VISIBLE);
                } else {
                    viewEmpty.setVisibility(View.GONE);
                    rv_company_collection.setVisibility(View.VISIBLE);
                }
            } else {
                srl.finishLoadMore();

                if (listBeans == null) {
                    listBeans = new ArrayList<>();
                }
                if (collectListResult.getData().getList() != null) {
                    listBeans.addAll(collectListResult.getData().getList());
                }
            }
            addUserAdapter.setDataBeanList(listBeans);
        } else if (collectListResult.getCode() == -5) {
            srl.finishRefresh();
            srl.finishLoadMore();
            DialogUtils.showTokenAccess(this);
        } else {
            srl.finishRefresh();
            srl.finishLoadMore();
            showMessage(collectListResult.getMsg());
        }
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (collectListResult.getCode() != 1 && page > 1) {
            page--;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        addUserPresenter.detachView();
    }
}
