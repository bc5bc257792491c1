/*
 * Shows one level of a school's structure as a paged list, lets the user add or rename entries
 * through SetSchoolDialog, and forwards item taps to the host SetSchoolActivity. The "location"
 * argument picks the level and is passed along to the adapter, the dialogs and every
 * SchoolListPresenter call; faculty and major ids are read from the host on each request. Requests
 * go out through the presenter and come back in getSchoolList, addSchoolName and editSchoolName,
 * which share the page counter with the refresh, load-more and reload handlers. Injection in
 * onCreate must come before onActivityCreated attaches the view and makes the first request.
 */
package com.evrodex.genius.street.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseFragment;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.activity.SetSchoolActivity;
import com.evrodex.genius.street.user.adapter.SetSchoolAdapter;
import com.evrodex.genius.street.user.dialog.SetSchoolDialog;
import com.evrodex.genius.street.user.model.SetSchoolListResult;
import com.evrodex.genius.street.user.presenter.SchoolListPresenter;
import com.evrodex.genius.street.user.pview.SchoolListView;
import com.evrodex.genius.street.utils.RDZLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class SettSchoolFragment extends BaseFragment implements SchoolListView {
    /**
     * Stays null until onCreate injects it, so nothing may use it before onActivityCreated.
     */
    @Inject
    SchoolListPresenter schoolListPresenter;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_company_collection)
    RecyclerView rv_company_collection;
    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.ll_top_add)
    LinearLayout ll_top_add;

    /**
     * Page size sent with each request and also the last-page test: a page with fewer than 100
     * items ends load-more.
     */
    private static final int SIZE = 100;
    /**
     * One-based page; refresh, reload, add and edit reset it to 1, load-more raises it, and a
     * failed load rolls it back.
     */
    private int page = 1;
    private SetSchoolAdapter setSchoolAdapter;
    private int location = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.fragment_set_school;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        schoolListPresenter.attachView(this);
        // Requires arguments to be set when the fragment is created, otherwise getArguments()
        // returns null; a missing key falls back to level 0.
        location = getArguments().getInt("location", 0);
        // Level 0 and level 1 each get their own add label; any other value gets the third label.
        if (location == 0) {
            tv_add.setText("添加院系");
        } else if (location == 1) {
            tv_add.setText("添加专业");
        } else {
            tv_add.setText("添加班级");
        }
        //初始化页面
        setPageState(PageState.LOADING);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_company_collection.setLayoutManager(linearLayoutManager);
        setSchoolAdapter = new SetSchoolAdapter(getActivity(), location, false);
        rv_company_collection.setAdapter(setSchoolAdapter);

        //刷新监听
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getNewData();
        });

        // Load-more advances the page before asking; if the answer is a failure, getSchoolList
        // steps it back.
        srl.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getNewData();
        });

        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                setPageState(PageState.LOADING);
                page = 1;
                getNewData();
            }
        });

        /**
         * 监听编辑
         */
        setSchoolAdapter.setOnEditCListener(new SetSchoolAdapter.OnEditCListener() {
            @Override
            public void onClick(int bean) {
                // The same dialog as the add button, built with true where the add path passes
                // false.
                SetSchoolDialog setSchoolDialog = new SetSchoolDialog(getActivity(), location, true);
                setSchoolDialog.setOnItemClickListener(new SetSchoolDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick(String speciaName) {
                        RDZLog.i("添加名称：" + speciaName);
                        setSchoolDialog.hide();
                        showProgressDialog();

                        // bean is the adapter position; the row id is looked up only when OK is
                        // pressed, from the adapter's current list.
                        schoolListPresenter.editSchoolName(location, speciaName,
                                setSchoolAdapter.listBeans.get(bean).getId());
                    }

                    @Override
                    public void OnCancelItemClick() {
                        setSchoolDialog.hide();
                    }
                });
            }

            @Override
            public void onItemClick(int bean) {
                // Taps reach the host only outside edit mode, carrying the level, the row id and
                // the row name.
                if (!setSchoolAdapter.isEdit) {
                    ((SetSchoolActivity) getActivity()).fragmentItemClick(location,
                            setSchoolAdapter.listBeans.get(bean).getId(), setSchoolAdapter.listBeans.get(bean).getName());
                }
            }
        });

        //添加事件
        ll_top_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SetSchoolDialog setSchoolDialog = new SetSchoolDialog(getActivity(), location, false);
                setSchoolDialog.setOnItemClickListener(new SetSchoolDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick(String speciaName) {
                        RDZLog.i("添加名称：" + speciaName);
                        // Parent ids are read at confirm time, so the new entry goes under
                        // whatever faculty and major the host holds at that moment.
                        int fId = ((SetSchoolActivity) getActivity()).getFaculty_id();
                        int mId = ((SetSchoolActivity) getActivity()).getMajor_id();
                        setSchoolDialog.hide();
                        showProgressDialog();
                        schoolListPresenter.addSchoolName(location, speciaName, fId, mId);
                    }

                    @Override
                    public void OnCancelItemClick() {
                        setSchoolDialog.hide();
                    }
                });
            }
        });

        //第一次状态
        getNewData();
    }

    /**
     * Public hook for the host to reload the first page, for example after its selection changes.
     */
    public void refreshuData() {
        page = 1;
        getNewData();
    }

    /**
     * Casts the host to SetSchoolActivity, so the fragment only works inside that activity.
     */
    public void getNewData() {
        int fId = ((SetSchoolActivity) getActivity()).getFaculty_id();
        int mId = ((SetSchoolActivity) getActivity()).getMajor_id();
        schoolListPresenter.getSchoolList(page, SIZE, location, fId, mId);
    }

    /**
     * 设置是否是编辑状态
     *
     * @param isEdit
     */
    public void setEditModle(boolean isEdit) {
        // The adapter exists only after onActivityCreated, so calls made earlier are ignored.
        if (setSchoolAdapter != null) {
            setSchoolAdapter.setEdit(isEdit);
            if (isEdit) {
                // While editing, the add row is disabled and dimmed to 65% opacity; leaving edit
                // mode restores it.
                ll_top_add.setEnabled(false);
                ll_top_add.setAlpha(0.65f);
            } else {
                ll_top_add.setEnabled(true);
                ll_top_add.setAlpha(1.0f);
            }
        }
    }


    @Override
    public void addSchoolName(BaseResult baseResult) {
        hideProgressDialog();
        // Code 1 means success; the first page is reloaded so the added entry appears.
        if (baseResult.getCode() == 1) {
            showMessage("添加成功");
            page = 1;
            getNewData();
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    @Override
    public void editSchoolName(BaseResult baseResult) {
        hideProgressDialog();
        // Same success test as adding: code 1 reloads page 1 so the new name shows.
        if (baseResult.getCode() == 1) {
            showMessage("编辑成功");
            page = 1;
            getNewData();
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        schoolListPresenter.detachView();

    }

    @Override
    public void getSchoolList(SetSchoolListResult setSchoolListResult) {
        // Stops the refresh spinner whatever the outcome.
        srl.finishRefresh();
        if (setSchoolListResult.getCode() == 1) {
            // A null list or one shorter than SIZE marks the end: 37 rows on page 1 stops
            // load-more, but exactly 100 leaves it on, and the next page may come back empty.
            if (setSchoolListResult.getData().getList() == null || setSchoolListResult.getData().getList().size() < SIZE) {
                srl.finishLoadMoreWithNoMoreData();
            }
            // The empty view is switched only for the first page; later pages leave it as it is.
            if (page == 1) {
                srl.finishRefresh();
                setSchoolAdapter.updateListView(setSchoolListResult.getData().getList(), false);
                if (setSchoolListResult.getData().getList() == null || setSchoolListResult.getData().getList().size() == 0) {
                    rv_company_collection.setVisibility(View.GONE);
                    viewEmpty.setVisibility(View.VISIBLE);
                } else {
                    viewEmpty.setVisibility(View.GONE);
                    rv_company_collection.setVisibility(View.VISIBLE);
                }

            } else {
                srl.finishLoadMore();
                setSchoolAdapter.updateListView(setSchoolListResult.getData().getList(), true);
            }
        } else {
            // A failed load-more steps back so the next attempt asks for the same page again, e.g.
            // page 3 fails, page becomes 2, and the next load-more asks for 3. Page 1 stays at 1.
            if (page > 1) {
                page--;
            }
            srl.finishLoadMore();
            showMessage(setSchoolListResult.getMsg());
        }
    }
}
