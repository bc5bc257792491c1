/*
 * Shows and edits one level of a school hierarchy, picked by the "location" argument (0, 1 or any
 * other value), as a paged list. onCreate injects the presenter through the host's activity
 * component, and onActivityCreated attaches the view, wires refresh, load-more, add and edit
 * dialogs, then makes the first request. Every request goes through getNewData, which reads
 * faculty_id and major_id from the SetSchoolActivity host. Results come back to getSchoolList,
 * addSchoolName and editSchoolName, which all share the page counter.
 */
package com.evrodex.genius.street.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.activity.SetSchoolActivity;
import com.evrodex.genius.street.adapter.SetSchoolAdapter;
import com.evrodex.genius.street.base.BaseFragment;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.dialog.SetSchoolDialog;
import com.evrodex.genius.street.model.SetSchoolListResult;
import com.evrodex.genius.street.presenter.SchoolListPresenter;
import com.evrodex.genius.street.pview.SchoolListView;
import com.evrodex.genius.street.utils.RDZLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class SettSchoolFragment extends BaseFragment implements SchoolListView {

    @BindView(R.id.rv_company_collection)
    RecyclerView rv_company_collection;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @BindView(R.id.view_empty)
    View viewEmpty;

    @BindView(R.id.tv_add)
    TextView tv_add;

    @BindView(R.id.ll_top_add)
    LinearLayout ll_top_add;

    @Inject
    SchoolListPresenter schoolListPresenter;

    private SetSchoolAdapter setSchoolAdapter;

    /**
     * One-based number of the page last asked for. Refresh, reload and a successful add or edit
     * reset it to 1, load-more raises it, and a failed load above page 1 rolls it back.
     */
    private int page = 1;
    /**
     * Rows per request, and also the last-page test: a reply of 37 rows is shorter than 100, so
     * load-more is closed.
     */
    private static final int SIZE = 100;
    /**
     * Hierarchy level read from the arguments. It picks the add-button label and is passed to the
     * adapter, both dialogs and every presenter call.
     */
    private int location = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //依赖注入
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Attached before the first getNewData below, because the presenter's results arrive
        // through this view's callbacks.
        schoolListPresenter.attachView(this);
        // getArguments() must not be null. If the "location" key is absent, the level falls back
        // to 0.
        location = getArguments().getInt("location", 0);
        if (location == 0) {
            tv_add.setText("添加院系");
        } else if (location == 1) {
            tv_add.setText("添加专业");
        } else {
            tv_add.setText("添加班级");
        }
        setPageState(PageState.LOADING);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_company_collection.setLayoutManager(manager);
        setSchoolAdapter = new SetSchoolAdapter(getActivity(), location, false);
        rv_company_collection.setAdapter(setSchoolAdapter);
        // Setting page to 1 makes getSchoolList replace the list instead of appending to it.
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getNewData();
        });
        // The next page is appended by getSchoolList. If that request fails, the counter is
        // stepped back.
        srl.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getNewData();
        });
        setReloadInterface(new BaseFragment.ReloadInterface() {
            @Override
            public void reloadClickListener() {
                setPageState(PageState.LOADING);
                page = 1;
                getNewData();
            }
        });
        setSchoolAdapter.setOnEditCListener(new SetSchoolAdapter.OnEditCListener() {
            @Override
            public void onClick(int position) {
                // The same dialog as the add path, but with true instead of false. Confirming
                // renames an existing row rather than creating one.
                SetSchoolDialog dialog = new SetSchoolDialog(getActivity(), location, true);
                dialog.setOnItemClickListener(new SetSchoolDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick(String name) {
                        RDZLog.i("添加名称：" + name);
                        dialog.hide();
                        SettSchoolFragment.this.showProgressDialog();
                        // The row id is read from the adapter's listBeans when OK is pressed, not
                        // when the dialog opened. The reply arrives in editSchoolName.
                        schoolListPresenter.editSchoolName(location, name, setSchoolAdapter.listBeans.get(position).getId());
                    }

                    @Override
                    public void OnCancelItemClick() {
                        dialog.hide();
                    }
                });
            }

            @Override
            public void onItemClick(int position) {
                // Taps are passed up to SetSchoolActivity with the row's id and name only outside
                // edit mode, so tapping while editing never drills down a level.
                if ( ! setSchoolAdapter.isEdit) {
                    ((SetSchoolActivity) getActivity()).fragmentItemClick(location, setSchoolAdapter.listBeans.get(position).getId(),
                            setSchoolAdapter.listBeans.get(position).getName());
                }
            }
        });
        ll_top_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SetSchoolDialog dialog = new SetSchoolDialog(getActivity(), location, false);
                dialog.setOnItemClickListener(new SetSchoolDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick(String name) {
                        RDZLog.i("添加名称：" + name);
                        SetSchoolActivity activity = (SetSchoolActivity) getActivity();
                        // The parent ids are read when OK is pressed, so the new entry goes under
                        // whichever faculty and major the activity holds at that moment.
                        int faculty_id = activity.getFaculty_id();
                        int major_id = activity.getMajor_id();
                        dialog.hide();
                        showProgressDialog();
                        schoolListPresenter.addSchoolName(location, name, faculty_id, major_id);
                    }

                    @Override
                    public void OnCancelItemClick() {
                        dialog.hide();
                    }
                });
            }
        });
        // The first load comes last, after every listener is in place.
        getNewData();
    }

    /**
     * Reloads page 1 without the pull-to-refresh animation.
     */
    public void refreshuData() {
        page = 1;
        getNewData();
    }

    public void getNewData() {
        // The host must be a SetSchoolActivity. If the fragment is detached, getActivity() is null
        // and the call below throws.
        SetSchoolActivity activity = (SetSchoolActivity) getActivity();
        int faculty_id = activity.getFaculty_id();
        int major_id = activity.getMajor_id();
        schoolListPresenter.getSchoolList(page, SIZE, location, faculty_id, major_id);
    }

    /**
     * Switches the adapter's edit mode and locks the add bar, dimming it to 0.65 alpha while
     * editing. Before onActivityCreated the adapter is null, so the call does nothing.
     */
    public void setEditModle(boolean isEdit) {
        if (setSchoolAdapter != null) {
            setSchoolAdapter.setEdit(isEdit);
            if (isEdit) {
                ll_top_add.setEnabled(false);
                ll_top_add.setAlpha(0.65f);
            } else {
                ll_top_add.setEnabled(true);
                ll_top_add.setAlpha(1f);
            }
        }
    }

    @Override
    public void addSchoolName(BaseResult baseResult) {
        hideProgressDialog();
        // Code 1 means success: a toast is shown and page 1 is reloaded so the change appears. Any
        // other code shows the server's message.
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
    public void getSchoolList(SetSchoolListResult deliveryListResult) {
        // Called on both outcomes so the refresh spinner always stops.
        srl.finishRefresh();
        if (deliveryListResult.getCode() == 1) {
            // A null list or fewer than 100 rows closes load-more. A final page of exactly 100
            // rows leaves it open, and the next, empty reply closes it.
            if (deliveryListResult.getData().getList() == null || deliveryListResult.getData().getList().size() < SIZE) {
                srl.finishLoadMoreWithNoMoreData();
            } else {
                srl.finishLoadMore();
            }
            // Page 1 replaces the adapter's rows (false) and switches between the list and the
            // empty view. Later pages append (true) and leave visibility alone.
            if (page == 1) {
                setSchoolAdapter.updateListView(deliveryListResult.getData().getList(), false);
                if (deliveryListResult.getData().getList() == null || deliveryListResult.getData().getList().size() == 0) {
                    rv_company_collection.setVisibility(View.GONE);
                    viewEmpty.setVisibility(View.VISIBLE);
                } else {
                    viewEmpty.setVisibility(View.GONE);
                    rv_company_collection.setVisibility(View.VISIBLE);
                }
            } else {
                setSchoolAdapter.updateListView(deliveryListResult.getData().getList(), true);
            }
        } else {
            // Stepping back means the next load-more asks for the same page again. For example, if
            // page 3 fails, page becomes 2 and the next pull requests 3.
            if (page > 1) {
                page--;
            }
            srl.finishLoadMore();
            showMessage(deliveryListResult.getMsg());
        }
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.fragment_set_school;
    }

}
