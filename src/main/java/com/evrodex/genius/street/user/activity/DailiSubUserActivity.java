/*
 * Shows a paged, searchable list of HR sub-users for an agent, filterable by school, and lets the
 * agent delete one or open the add screen. Every reload goes through getDatas, which sends the
 * current page, the trimmed search text and school_id to the injected presenter. The presenter
 * answers through getJobCollection for lists and getDel for deletions. The fields page, school_id,
 * clikPos and isFirst are shared between the listeners and these callbacks, so any trigger that
 * changes a filter also resets page to 1 before calling getDatas. The presenter is injected before
 * attachView and detached in onDestroy.
 */
package com.evrodex.genius.street.user.activity;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.constants.Constants;
import com.evrodex.genius.street.user.adapter.DailiSubUserAdapter;
import com.evrodex.genius.street.user.dialog.SelSchoolDialog;
import com.evrodex.genius.street.user.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.user.model.YwySubUserResult;
import com.evrodex.genius.street.user.presenter.YwySubUserPresenter;
import com.evrodex.genius.street.user.pview.YwySubUserView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DailiSubUserActivity extends BaseActivity implements YwySubUserView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.ll_select)
    LinearLayout ll_select;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tv_search_name)
    EditText et_search_name;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;

    @BindView(R.id.rv_company_collection)
    RecyclerView rv_company_collection;
    /**
     * One-based page number sent with each request; refresh, search and filter changes reset it to
     * 1, load-more increments it, and a failed response steps it back.
     */
    private int page = 1;

    /**
     * Adapter position of the row whose deletion is pending; set when the user confirms and read
     * in getDel to remove that row.
     */
    private int clikPos = -1;

    @Inject
    YwySubUserPresenter ywySubUserPresenter;

    private DailiSubUserAdapter subUserAdapter;

    /**
     * Copy of the server's school list without the placeholder entry, handed to the add screen.
     */
    private List<YwySubUserResult.SchoolBean> organSchoolBeans;
    /**
     * The server's school list with an id-0 "不限" entry inserted at the front, used by the school
     * filter dialog.
     */
    private List<YwySubUserResult.SchoolBean> schoolBeans;

    /**
     * Selected school filter; 0 means all schools, matching the placeholder entry's id.
     */
    private int school_id = 0;

    /**
     * Read from the launching intent; only the value 1 allows adding a user.
     */
    private int agent_status = 0;

    /**
     * True until the first successful list response, so the single-school auto-select can run at
     * most once.
     */
    private boolean isFirst = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daili_sub_user);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("校园HR");
        et_search_name.setHint("搜索HR姓名");
        // attachView must follow injection, because the presenter field stays null until the
        // inject call assigns it.
        ywySubUserPresenter.attachView(this);
        setPageState(PageState.LOADING);
        agent_status = getIntent().getIntExtra("agent_status", 0);
        initRecyclerView();
        initListener();
        getDatas();
    }

    public void initListener() {
        setReloadInterface(() -> {
            page = 1;
            getDatas();
        });
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getDatas();

        });
        // Load-more asks for the next page; getJobCollection appends it, or steps page back on
        // failure.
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
                // Every edit restarts the search from page 1 and shows the clear icon only while
                // text remains. This includes clearing the box from code.
                page = 1;
                String search = et_search_name.getText().toString();
                getDatas();
                if (TextUtils.isEmpty(search)) {
                    iv_clear.setVisibility(View.GONE);
                } else {
                    iv_clear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_company_collection.setLayoutManager(manager);
        subUserAdapter = new DailiSubUserAdapter(this);
        rv_company_collection.setAdapter(subUserAdapter);
        subUserAdapter.setOnDelListener(new DailiSubUserAdapter.OnDelListener() {
            @Override
            public void onDel(int pos) {
                TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(DailiSubUserActivity.this);
                dialog.setContent("确认删除吗？");
                dialog.setTitle("");
                dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        showProgressDialog();
                        // The position is saved before the request so getDel knows which row to
                        // drop once the server confirms.
                        clikPos=pos;
                        ywySubUserPresenter.getDelUser(subUserAdapter.listBeans.get(pos).getId());

                        dialog.hide();
                    }

                    @Override
                    public void OnCancelItemClick() {
                        dialog.hide();

                    }
                });
            }
        });
    }


    @OnClick({R.id.iv_clear, R.id.ll_select, R.id.tv_add_user})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                iv_clear.setVisibility(View.GONE);
                // Clearing the text fires afterTextChanged, which reloads page 1 with no search
                // term.
                et_search_name.setText("");
                break;
            case R.id.ll_select:
                // The dialog returns id 0 for the placeholder entry, which resets the label to all
                // schools; any pick becomes the filter and reloads from page 1.
                new SelSchoolDialog(this, school_id, schoolBeans).setOnSelTimeClickListener(new SelSchoolDialog.OnSelTimeClickListener() {
                    @Override
                    public void onConfirmClick(int id, String text) {
                        if (id == 0) {
                            tv_select.setText("全部学校");
                        } else {
                            tv_select.setText(text);
                        }
                        school_id = id;
                        page = 1;
                        getDatas();
                    }
                });
                break;
            case R.id.tv_add_user:
                // agent_status defaults to 0 when the intent lacks it, so adding is blocked unless
                // the caller passed 1.
                if (agent_status != 1) {
                    showMessage("抱歉，您的代理权限已被冻结，不支持推广");
                    return;
                }
                Bundle bundle = new Bundle();
                // The add screen receives the schools without the placeholder entry.
                bundle.putSerializable("schools", (Serializable) organSchoolBeans);
                UIUtils.intentActivityForResult(AddYwyActivity.class, bundle, Constants.addYwy, this);
                break;
        }
    }

    public void getDatas() {
        // Search text is trimmed, so a query of only spaces is sent as an empty name.
        ywySubUserPresenter.getUserist(page, SIZE, et_search_name.getText().toString().trim(), school_id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful add, clearing the search box triggers the text watcher, which reloads
        // page 1 so the new user can appear.
        if(resultCode==RESULT_OK&&requestCode==Constants.addYwy){
            iv_clear.setVisibility(View.GONE);
            et_search_name.setText("");
        }
    }

    @Override
    public void getDel(BaseResult result) {
        hideProgressDialog();
        // Code 1 means success; only then is the saved row removed locally, without reloading the
        // list.
        if (result.getCode()==1){
            showMessage("删除成功");
            subUserAdapter.delPos(clikPos);
        }else {
            showMessage(result.getMsg());
        }
    }

    /**
     * Page size sent with every list request.
     */
    private static final int SIZE = 10;

    @Override
    public void getJobCollection(YwySubUserResult collectListResult) {
        // On failure both spinners are stopped and any page above 1 is stepped back, so the next
        // load-more asks again for the page that failed. For example, if page 3 fails, page
        // becomes 2 and the next load-more requests 3.
        if (collectListResult.getCode() != 1) {
            srl.finishRefresh();
            srl.finishLoadMore();
            if (page > 1) {
                page = page - 1;
            }
        }
        if (collectListResult.getCode() == 1) {

            if (organSchoolBeans == null) {
                organSchoolBeans = new ArrayList<>();
            }
            // The copy is rebuilt from each successful response: for schools [A, B] it becomes [A,
            // B], while schoolBeans below becomes [不限 (0), A, B].
            organSchoolBeans.clear();
            if (collectListResult.getData().getSchools() != null) {
                organSchoolBeans.addAll(collectListResult.getData().getSchools());
            }
            schoolBeans = collectListResult.getData().getSchools();
            // On the first load, a single school is selected automatically and the list reloaded for it
            if (isFirst && schoolBeans != null && schoolBeans.size() == 1&&school_id==0) {
                // The school_id==0 test keeps the auto-select from overriding a school the user
                // already chose; the label is updated and a second request is sent for that
                // school.
                isFirst = false;
                school_id = schoolBeans.get(0).getId();
                tv_select.setText(schoolBeans.get(0).getName());
                getDatas();
            }
            isFirst=false;
            if(schoolBeans==null){
                schoolBeans=new ArrayList<>();
            }
            schoolBeans.add(0, new YwySubUserResult.SchoolBean(0, "不限"));
            // Page 1 replaces the adapter's rows; later pages are appended, as the second argument
            // says.
            if (page == 1) {
                srl.finishRefresh();
                subUserAdapter.updateListView(collectListResult.getData().getList(), false);
            } else {
                srl.finishLoadMore();
                subUserAdapter.updateListView(collectListResult.getData().getList(), true);
            }
            // Load-more is turned off once the adapter holds as many rows as the reported total.
            // For example, a total of 23 with pages of 10 stops after page 3.
            if (subUserAdapter != null && subUserAdapter.listBeans != null && subUserAdapter.listBeans.size() == collectListResult.getData().getTotal()) {
                srl.setEnableLoadMore(false);
            } else {
                srl.setEnableLoadMore(true);
            }
        } else if (collectListResult.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(collectListResult.getMsg());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in onCreate.
        ywySubUserPresenter.detachView();
    }

}
