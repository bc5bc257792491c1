/*
 * Shows a paged, searchable list of agent part-time resume records and lets the user act on each
 * one through dialogs. Every reload path (pull to refresh, the reload interface, search text
 * edits, onResume, the "part_user_resume" bus event and a salesperson filter choice) sets page
 * back to 1 and calls getDatas. getDatas sends page, SIZE, location, the search text and share_id
 * to the presenter. The presenter answers in getDeliveryList, which replaces the list on page 1
 * and appends on later pages. Confirming arrival goes through the presenter, and a successful
 * result posts the bus event that reloads the list.
 */
package com.evrodex.genius.street.user.fragment;

import android.content.Intent;
import android.graphics.Color;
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
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.LazyLoadFragment;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.adapter.DailiJzEditorListAdapter;
import com.evrodex.genius.street.user.dialog.DailiJzEditorRefuseDialog;
import com.evrodex.genius.street.user.dialog.DailiJzSignUpDialog;
import com.evrodex.genius.street.user.dialog.DailiSendProgressInfoDialog;
import com.evrodex.genius.street.user.dialog.SelYwyDialog;
import com.evrodex.genius.street.user.model.AgentPartResumeListResult;
import com.evrodex.genius.street.user.model.MessageUnreadCountCallBack2;
import com.evrodex.genius.street.user.model.YwySubUserResult;
import com.evrodex.genius.street.user.presenter.DailiJzEditorListPresenter;
import com.evrodex.genius.street.user.pview.DailiJzEditorListView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DailiJzEditorListFragment extends LazyLoadFragment implements DailiJzEditorListView {

    /**
     * One-based page of the next or current request; load more raises it, and getDeliveryList
     * lowers it again on failure.
     */
    private int page = 1;
    private static final int SIZE = 10;
    private DailiJzEditorListAdapter deliveryListAdapter;
    @BindView(R.id.rv_company_collection)
    RecyclerView rv_company_collection;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @Inject
    DailiJzEditorListPresenter deliveryListPresenter;

    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.et_search)
    EditText et_search;

    /**
     * List category sent to the server as a string and passed to the adapter; taken from the
     * "location" argument.
     */
    private int location = 0;

    public int clickId;
    private MessageUnreadCountCallBack2 messageUnreadCountCallBack;

    @BindView(R.id.ll_filter2)
    LinearLayout ll_filter2;
    @BindView(R.id.tv_filter2)
    TextView tv_filter2;
    @BindView(R.id.iv_filter2)
    ImageView iv_filter2;
    @BindView(R.id.ll_filter1)
    LinearLayout ll_filter1;
    @BindView(R.id.tv_filter1)
    TextView tv_filter1;
    @BindView(R.id.iv_filter1)
    ImageView iv_filter1;
    /**
     * Salesperson filter id sent with each list request; 0, its starting value, is the "no filter"
     * choice set up in showYwyDialog.
     */
    private int share_id;
    /**
     * Cached salesperson choices; filled by getYwyList and reused by onClick so the list is
     * fetched only while this is empty.
     */
    List<YwySubUserResult.DataBean.ListBean> ywyList = new ArrayList<>();


    @Override
    protected int setContentViewLayoutID() {
        return R.layout.frg_daili_jz_editor_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish here, before onActivityCreated calls attachView on the injected
        // presenter.
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Attached before any getDatas call so presenter results can reach this view; detached in
        // onDestroy.
        deliveryListPresenter.attachView(this);

        // Registration is paired with the unregister in onDestroy; callEvent only fires while
        // registered.
        EventBus.getDefault().register(this);

        location = getArguments().getInt("location", 1);
        // The salesperson filter is visible only when the stored identity is 1; otherwise share_id
        // stays 0.
        if ((int) SPUtils.get("identity", 0) == 1) {
            ll_filter1.setVisibility(View.VISIBLE);
        } else {
            ll_filter1.setVisibility(View.GONE);
        }
        initRecyclerView();

        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getDatas();
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            // Loads the next page; if that request fails, getDeliveryList steps page back so the
            // same page is asked for again.
            page = page + 1;
            getDatas();
        });

        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            getDatas();
        });
        srl.setEnableLoadMore(true);

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, so each keystroke restarts the query from the first page
                // with the current text.
                page = 1;
                getDatas();
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_company_collection.setLayoutManager(manager);
        // The adapter keeps location so rows can render per category; it is created here, so
        // getItemNum needs this to have run first.
        deliveryListAdapter = new DailiJzEditorListAdapter(getActivity(), location);
        rv_company_collection.setAdapter(deliveryListAdapter);

        deliveryListAdapter.setOnItemOperationListener(new DailiJzEditorListAdapter.OnItemOperationListener() {
            @Override
            public void onGetSendInfo(AgentPartResumeListResult.ListBean listBean) {
                new DailiSendProgressInfoDialog(getContext(), listBean);
            }

            @Override
            public void onCancel(AgentPartResumeListResult.ListBean listBean) {
                DailiJzEditorRefuseDialog dialog = new DailiJzEditorRefuseDialog(getContext(), listBean);
                dialog.setOnSelTimeClickListener(new DailiJzEditorRefuseDialog.OnSelTimeClickListener() {
                    @Override
                    public void onConfirmClick() {

                    }
                });
            }

            @Override
            public void onConfirm(AgentPartResumeListResult.ListBean listBean) {
                DailiJzSignUpDialog signUpDialog = new DailiJzSignUpDialog(getContext(), listBean.getTitle(), listBean.getPart_arrival_date());
                signUpDialog.setOnSelTimeClickListener(new DailiJzSignUpDialog.OnSelTimeClickListener() {
                    @Override
                    public void onConfirmClick(String date) {
                        // The chosen date is sent to the presenter, and the result comes back in
                        // arriveUserResumeResult.
                        deliveryListPresenter.arriveUserResume(listBean.getId(), date);
                    }
                });
            }

            @Override
            public void onCall(AgentPartResumeListResult.ListBean listBean) {
                DialogUtils.showPhoneAccess(getContext(), "拨打电话", listBean.getMobile());
            }
        });

    }

    public void getDatas() {
        // location is turned into a string by concatenation, for example 2 becomes "2".
        deliveryListPresenter.getDeliveryList(page, SIZE, location + "", et_search.getText().toString(), share_id);
    }

    @Override
    protected void lazyLoad() {
        location = getArguments().getInt("location", -1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page on every resume so changes made on other screens show up.
        page = 1;
        getDatas();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        deliveryListPresenter.detachView();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void getDeliveryList(AgentPartResumeListResult deliveryListResult) {
        srl.finishRefresh();
        // Code 1 counts as success; any other code reports the server message instead.
        if (deliveryListResult.getCode() == 1) {
            if (page == 1) {
                srl.finishRefresh();
                if (messageUnreadCountCallBack != null) {
                    // Only first-page responses refresh the three status totals passed to the
                    // listener; the fourth value is always 0.
                    messageUnreadCountCallBack.onGetUnreadCount(deliveryListResult.getData().getWait_total(), deliveryListResult.getData().getIng_total(), deliveryListResult.getData().getFinish_total(), 0);
                }

                // false replaces the adapter's rows, while the later call with true appends a
                // further page.
                deliveryListAdapter.updateListView(deliveryListResult.getData().getList(), false, location + "");

                // A null or empty first page hides the list and shows the empty view instead.
                if (deliveryListResult.getData().getList() == null || deliveryListResult.getData().getList().size() == 0) {
                    rv_company_collection.setVisibility(View.GONE);
                    viewEmpty.setVisibility(View.VISIBLE);
                } else {
                    viewEmpty.setVisibility(View.GONE);
                    rv_company_collection.setVisibility(View.VISIBLE);
                }
            } else {
                srl.finishLoadMore();
                deliveryListAdapter.updateListView(deliveryListResult.getData().getList(), true, location + "");
            }

            // Stop loading more once every item reported by the server is shown
            if (deliveryListAdapter == null || deliveryListAdapter.listBeans == null || deliveryListAdapter.listBeans.size() != deliveryListResult.getData().getTotal()) {
                srl.setEnableLoadMore(true);
            } else {
                srl.setEnableLoadMore(false);

            }
        } else {
            // Undoes the load-more increment, so if page 3 fails, page returns to 2 and the next
            // pull asks for 3 again.
            if (page > 1) {
                srl.finishLoadMore();
                page = page - 1;
            }
            showMessage(deliveryListResult.getMsg());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(EventMessage eventMessage) {
        // Reacts only to the "part_user_resume" tag that the two result handlers post, and ignores
        // every other tag.
        if (!TextUtils.isEmpty(eventMessage.Tagname)) {
            if ("part_user_resume".equals(eventMessage.Tagname)) {
                page = 1;
                getDatas();
            }
        }

    }

    @Override
    public void notArrivalUserResumeResult(BaseResult result) {
        if (result.getCode() == 1) {
            showMessage("操作成功");
            // Posting instead of reloading directly also refreshes any other registered instance
            // of this fragment.
            EventBus.getDefault().post(new EventMessage("part_user_resume"));
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void arriveUserResumeResult(BaseResult result) {
        if (result.getCode() == 1) {
            showMessage("操作成功");
            EventBus.getDefault().post(new EventMessage("part_user_resume"));
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getYwyList(YwySubUserResult result) {
        if (result.getCode() == 1) {
            // Rebuilt from scratch on each success so repeated fetches do not add entries twice.
            ywyList = new ArrayList<>();
            // Entry id 0 matches the check in showYwyDialog that clears the filter label and
            // colour.
            ywyList.add(new YwySubUserResult.DataBean.ListBean(0, "不限"));
            int user_id = (int) SPUtils.get("user_id", 0);
            // The current user, read from stored preferences, is placed second, ahead of the
            // sub-users returned by the server.
            ywyList.add(1, new YwySubUserResult.DataBean.ListBean(user_id, "我"));
            if (result.getData().getList() != null && result.getData().getList().size() > 0) {
                ywyList.addAll(result.getData().getList());
            }

            // The dialog opens only after the list has arrived, since the first filter click just
            // starts the request.
            showYwyDialog();
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    public int getItemNum() {
        // Valid only after onActivityCreated has built the adapter.
        return deliveryListAdapter.getListSize();
    }

    public void setMessageUnreadCountCallBack(MessageUnreadCountCallBack2 messageUnreadCountCallBack) {
        this.messageUnreadCountCallBack = messageUnreadCountCallBack;
    }

    @OnClick({R.id.ll_filter1})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_filter1) {
            // Uses the cached list when present; otherwise the result goes through the presenter
            // to getYwyList, which opens the dialog.
            if (ywyList != null && ywyList.size() > 0) {
                showYwyDialog();
            } else {
                deliveryListPresenter.getYwyist(1, 100, "", 0);
            }
        }
    }

    public void showYwyDialog() {
        // The current share_id is passed in so the dialog can show which entry is selected.
        SelYwyDialog jobCandidatesDialog = new SelYwyDialog(getContext(), share_id, ywyList);
        jobCandidatesDialog.setOnSelTimeClickListener(new SelYwyDialog.OnSelTimeClickListener() {
            @Override
            public void onConfirmClick(int id, String name) {
                // Stored before the reload so getDatas sends the new filter.
                share_id = id;
                if (id == 0) {
                    tv_filter1.setText("业务员");
                } else {
                    tv_filter1.setText(name);
                }
                // Id 0 resets the label and uses the grey colour; any other id shows the chosen
                // name in blue.
                if (id == 0) {
                    tv_filter1.setText("业务员");
                    tv_filter1.setTextColor(Color.parseColor("#666666"));
                    iv_filter1.setColorFilter(Color.parseColor("#666666"));
                } else {
                    tv_filter1.setText(name);
                    tv_filter1.setTextColor(Color.parseColor("#2389FC"));
                    iv_filter1.setColorFilter(Color.parseColor("#2389FC"));
                }
                // A new filter starts again from the first page.
                page = 1;
                getDatas();
            }
        });
    }
}
