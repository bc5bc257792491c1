/*
 * Shows a paged, searchable list of sub-user rows fetched through YwySubUserPresenter, and lets
 * the user delete a row or open DailiAddUserActivity to add one. Each fetch (first load,
 * pull-to-refresh, load-more, reload and every edit of the search box) calls getUserist with the
 * page field, page size 10 and the current search text. The presenter answers in getJobCollection,
 * which replaces the list for page 1 and appends for later pages. Deletes go out through
 * getDelUser and come back in getDel, which removes the row remembered in clikPos. The presenter
 * must be injected before attachView and is detached in onDestroy.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.adapter.DailiSubUserAdapter;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.constants.Constants;
import com.evrodex.genius.street.model.YwySubUserResult;
import com.evrodex.genius.street.presenter.YwySubUserPresenter;
import com.evrodex.genius.street.pview.YwySubUserView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DailiSubUserActivity extends BaseActivity implements YwySubUserView {
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.tv_add)
    TextView tv_add;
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
    YwySubUserPresenter ywySubUserPresenter;
    /**
     * Rows handed to the adapter: null until the first successful reply, replaced on page 1 and
     * appended to on later pages.
     */
    private List<YwySubUserResult.DataBean.ListBean> listBeans;
    /**
     * Rows asked for per request; a reply shorter than this marks the end of the data.
     */
    private static final int SIZE = 10;
    /**
     * 1-based page of the latest request; load-more raises it before asking, and a failed
     * load-more lowers it again in finishOnError.
     */
    private int page = 1;
    private DailiSubUserAdapter subUserAdapter;
    /**
     * Adapter position of the row whose delete is in flight, read back in getDel; -1 until the
     * first delete starts.
     */
    private int clikPos = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daili_sub_user);
        // Injection fills ywySubUserPresenter, which attachView and every later request use, so it
        // has to run first.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("我的业务员");
        ll_right.setVisibility(View.VISIBLE);
        tv_add.setText("添加业务员");
        tv_search_name.setHint("请输入业务员姓名");
        ywySubUserPresenter.attachView(this);
        setPageState(PageState.LOADING);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_company_collection.setLayoutManager(manager);
        // listBeans is still null here; the adapter only gets rows through setDataBeanList once a
        // reply arrives.
        subUserAdapter = new DailiSubUserAdapter(this, listBeans);
        rv_company_collection.setAdapter(subUserAdapter);
        // Reload from the base page state restarts at page 1 with whatever is in the search box.
        setReloadInterface(() -> {
            page = 1;
            ywySubUserPresenter.getUserist(1, SIZE, tv_search_name.getText().toString());
        });

        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                ywySubUserPresenter.getUserist(1, SIZE, tv_search_name.getText().toString());
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increment sends the next page, e.g. page 1 becomes 2; if that reply fails,
                // finishOnError puts it back to 1.
                ywySubUserPresenter.getUserist(++page, SIZE, tv_search_name.getText().toString());
            }
        });
        subUserAdapter.setOnDelListener(new DailiSubUserAdapter.OnDelListener() {
            @Override
            public void onDel(int pos) {
                showProgressDialog();
                // Stored so getDel can remove this same position once the server confirms.
                clikPos = pos;
                ywySubUserPresenter.getDelUser(subUserAdapter.listBeans.get(pos).getId());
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
                // Any edit restarts at page 1 with the new text, so each keystroke sends a
                // request; clearing the box from iv_clear or onActivityResult also lands here and
                // reloads the unfiltered list.
                page = 1;
                String string = tv_search_name.getText().toString();
                ywySubUserPresenter.getUserist(page, SIZE, string);
                if (TextUtils.isEmpty(string)) {
                    iv_clear.setVisibility(View.GONE);
                } else {
                    iv_clear.setVisibility(View.VISIBLE);
                }
            }
        });
        // First load, with no filter.
        ywySubUserPresenter.getUserist(page, SIZE, "");
    }

    @OnClick({R.id.tv_add, R.id.iv_clear})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_add) {
            UIUtils.intentActivityForResult(DailiAddUserActivity.class, null, Constants.addYwy, this);
        } else if (view.getId() == R.id.iv_clear) {
            iv_clear.setVisibility(View.GONE);
            tv_search_name.setText("");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the add screen returns RESULT_OK, clearing the search text goes through the text
        // watcher, which requests page 1 again so the new entry can show up.
        if (resultCode == RESULT_OK && requestCode == Constants.addYwy) {
            iv_clear.setVisibility(View.GONE);
            tv_search_name.setText("");
        }
    }

    @Override
    public void getDel(BaseResult result) {
        hideProgressDialog();
        // Code 1 means success; only then is the row at clikPos dropped from the adapter,
        // otherwise the server message is shown and the list is left as it is.
        if (result.getCode() == 1) {
            showMessage("删除成功");
            subUserAdapter.delPos(clikPos);
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getJobCollection(YwySubUserResult collectListResult) {
        if (collectListResult.getCode() == 1) {
            // A missing list or fewer than SIZE rows, e.g. 7 of 10, turns off further load-more.
            if (collectListResult.getData().getList() == null || collectListResult.getData().getList().size() < SIZE) {
                srl.finishLoadMoreWithNoMoreData();
            }
            // page still holds the number sent in the latest request, so it decides whether this
            // reply replaces or extends the list.
            if (page == 1) {
                srl.finishRefresh();
                // A null or empty list gives an empty listBeans and swaps the RecyclerView for the
                // empty view.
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
                // Appending needs a list even if no page 1 reply ever succeeded.
                if (listBeans == null) {
                    listBeans = new ArrayList<>();
                }
                if (collectListResult.getData().getList() != null) {
                    listBeans.addAll(collectListResult.getData().getList());
                }
            }
            subUserAdapter.setDataBeanList(listBeans);
        } else if (collectListResult.getCode() == -5) {
            finishOnError();
            DialogUtils.showTokenAccess(DailiSubUserActivity.this);
        } else {
            finishOnError();
            showMessage(collectListResult.getMsg());
        }
    }

    /**
     * Stops the indicator that the failed request started; for load-more it also undoes the
     * increment, e.g. a failed page 3 leaves page at 2 so the next load-more asks for 3 again.
     */
    private void finishOnError() {
        if (page == 1) {
            srl.finishRefresh();
        } else {
            srl.finishLoadMore();
            page--;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view attached to the presenter in onCreate.
        ywySubUserPresenter.detachView();
    }
}
