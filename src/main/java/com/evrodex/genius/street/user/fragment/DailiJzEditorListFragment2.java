/*
 * Shows a paged, searchable list of resume entries fetched through DailiJzEditorListPresenter, and
 * turns row actions from DailiJzEditorListAdapter2 into dialogs that call back into the presenter.
 * The request state lives in page, location, share_id and the search text. Each reload path sets
 * page to 1 and calls getDatas, and the presenter answers in getDeliveryList, which replaces or
 * appends rows and switches load-more on or off. Successful action results post a
 * "part_user_resume" EventMessage, which callEvent receives to reload the first page. The
 * presenter is injected in onCreate and attached in onActivityCreated, before onResume makes the
 * first request.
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
import com.evrodex.genius.street.user.adapter.DailiJzEditorListAdapter2;
import com.evrodex.genius.street.user.dialog.DailiJzEditorCannotDialog;
import com.evrodex.genius.street.user.dialog.DailiJzEditorRefuseDialog;
import com.evrodex.genius.street.user.dialog.DailiJzSignUpDialog;
import com.evrodex.genius.street.user.dialog.DailiSendProgressInfoDialog;
import com.evrodex.genius.street.user.dialog.RemindArrivalDialog;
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

public class DailiJzEditorListFragment2 extends LazyLoadFragment implements DailiJzEditorListView {
    /**
     * Page size sent with every list request.
     */
    private static final int SIZE = 10;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_company_collection)
    RecyclerView rv_company_collection;
    @BindView(R.id.view_empty)
    View viewEmpty;

    @BindView(R.id.ll_filter1)
    LinearLayout ll_filter1;
    @BindView(R.id.tv_filter1)
    TextView tv_filter1;
    @BindView(R.id.iv_filter1)
    ImageView iv_filter1;

    @BindView(R.id.ll_filter2)
    LinearLayout ll_filter2;
    @BindView(R.id.tv_filter2)
    TextView tv_filter2;
    @BindView(R.id.iv_filter2)
    ImageView iv_filter2;
    @BindView(R.id.et_search)
    EditText et_search;
    //变量
    public int clickId;
    @Inject
    DailiJzEditorListPresenter deliveryListPresenter;
    private DailiJzEditorListAdapter2 deliveryListAdapter;
    /**
     * Page number, starting at 1. Refresh, search edits, onResume, filter changes and list-changed
     * events reset it to 1. Load-more increments it, and getDeliveryList steps it back when a
     * later page fails.
     */
    private int page = 1;
    /**
     * List type. It is handed to the adapter when it is built and sent as a string with each
     * request.
     */
    private int location = 0;
    /**
     * Filter id chosen in SelYwyDialog and sent with every request. It stays 0 until a choice is
     * confirmed, and 0 also restores the default label.
     */
    private int share_id;
    /**
     * Optional receiver for the totals of a first-page result. It stays null until
     * setMessageUnreadCountCallBack is called.
     */
    private MessageUnreadCountCallBack2 messageUnreadCountCallBack;
    /**
     * Choices for the filter dialog. getYwyList fills it, so later clicks reuse it without another
     * request.
     */
    List<YwySubUserResult.DataBean.ListBean> ywyList = new ArrayList<>();

    /**
     * 初始化一些数据
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component has to exist and inject before onActivityCreated uses
        // deliveryListPresenter. Otherwise that field is still null.
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view is attached before any getDatas so that results have a target. The EventBus
        // registration feeds callEvent, and onDestroy undoes both.
        deliveryListPresenter.attachView(this);
        EventBus.getDefault().register(this);
        // location is read here, before initRecyclerView, because the adapter constructor takes
        // it. A missing argument gives 1.
        location = getArguments().getInt("location", 1);
        // The filter row is shown only when the stored identity is 1. Otherwise it stays hidden,
        // so share_id can't change from 0.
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
        // page goes up before the request. A failed result in getDeliveryList takes it back down.
        srl.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getDatas();
        });
        // Reloading from an error page first shows the loading state, then fetches page 1.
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

            // Each text change restarts at page 1, so every keystroke sends a request with the
            // current search text.
            @Override
            public void afterTextChanged(Editable s) {
                page = 1;
                getDatas();
            }
        });
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        //创建默认的线性LayoutManager
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_company_collection.setLayoutManager(manager);
        //绑定Adapter
        deliveryListAdapter = new DailiJzEditorListAdapter2(getActivity(), location);
        rv_company_collection.setAdapter(deliveryListAdapter);
        // Each callback builds a dialog for the row. Confirming starts a presenter call, whose
        // result returns in notArrivalUserResumeResult or arriveUserResumeResult.
        deliveryListAdapter.setOnItemOperationListener(new DailiJzEditorListAdapter2.OnItemOperationListener() {
            @Override
            public void onCannot(AgentPartResumeListResult.ListBean bean) {
                DailiJzEditorCannotDialog dialog = new DailiJzEditorCannotDialog(getContext(), bean);
                dialog.setOnSelTimeClickListener(new DailiJzEditorCannotDialog.OnSelTimeClickListener() {
                    @Override
                    public void onConfirmClick(int reason) {
                        showProgressDialog();
                        // The dialog supplies the reason code, and it goes unchanged to
                        // notArrival.
                        deliveryListPresenter.notArrival(bean.getId(), reason);
                    }
                });
            }

            @Override
            public void onGetSendInfo(AgentPartResumeListResult.ListBean bean) {
                DailiSendProgressInfoDialog dialog = new DailiSendProgressInfoDialog(getContext(), bean);
            }

            @Override
            public void onCall(AgentPartResumeListResult.ListBean bean) {
                DialogUtils.showPhoneAccess(getContext(), "拨打电话", bean.getMobile());
            }

            @Override
            public void onCancel(AgentPartResumeListResult.ListBean bean) {
                DailiJzEditorRefuseDialog dialog = new DailiJzEditorRefuseDialog(getContext(), bean);
                dialog.setOnSelTimeClickListener(new DailiJzEditorRefuseDialog.OnSelTimeClickListener() {
                    @Override
                    public void onConfirmClick() {
                        showProgressDialog();
                        // Refusing uses the same notArrival request, with the reason fixed to 2.
                        deliveryListPresenter.notArrival(bean.getId(), 2);
                    }
                });
            }

            @Override
            public void onRemind(AgentPartResumeListResult.ListBean bean) {
                RemindArrivalDialog dialog = new RemindArrivalDialog(getContext());
                dialog.setContent(bean.getNickname(), bean.getPart_hours());
                dialog.setOnItemClickListener(new RemindArrivalDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        // The reminder dialog is hidden before the progress dialog appears, so the
                        // two don't overlap.
                        dialog.hide();
                        showProgressDialog();
                        deliveryListPresenter.remindArrival(bean.getId());
                    }

                    @Override
                    public void OnCancelItemClick() {
                        dialog.hide();
                    }
                });
            }

            @Override
            public void onConfirm(AgentPartResumeListResult.ListBean bean) {
                DailiJzSignUpDialog dialog = new DailiJzSignUpDialog(getContext(), bean.getTitle(), bean.getPart_arrival_date());
                dialog.setOnSelTimeClickListener(new DailiJzSignUpDialog.OnSelTimeClickListener() {
                    @Override
                    public void onConfirmClick(String date) {
                        deliveryListPresenter.arriveUserResume(bean.getId(), date);
                    }
                });
            }
        });
    }


    /**
     * Description:获取数据
     */
    public void getDatas() {
        // The search text is read at call time, so the request always matches what the field
        // shows. location is concatenated to a string.
        deliveryListPresenter.getDeliveryList(page, SIZE, location + "",
                et_search.getText().toString(), share_id);
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.frg_daili_jz_editor_list;
    }

    @Override
    protected void lazyLoad() {
        // This rereads location with a default of -1. The adapter keeps the value it got at
        // construction.
        location = getArguments().getInt("location", -1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, so the list and totals refresh when the user comes back
        // from another screen.
        page = 1;
        getDatas();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These mirror the attach and register calls in onActivityCreated.
        deliveryListPresenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getDeliveryList(AgentPartResumeListResult agentPartResumeListResult) {
        // Called first, on every result, so the refresh spinner stops even when the code is not 1.
        srl.finishRefresh();
        if (agentPartResumeListResult.getCode() == 1) {
            //第一页
            if (page == 1) {
                srl.finishRefresh();
                if (messageUnreadCountCallBack != null) {
                    // Passes the wait, ing and finish totals from the first page, with 0 as the
                    // fourth value.
                    messageUnreadCountCallBack.onGetUnreadCount(agentPartResumeListResult.getData().getWait_total(), agentPartResumeListResult.getData().getIng_total(), agentPartResumeListResult.getData().getFinish_total(), 0);
                }
                // false replaces the adapter rows with this page, while the append at the
                // load-more branch passes true.
                deliveryListAdapter.updateListView(agentPartResumeListResult.getData().getList(), false, location + "");
                // An empty or null first page swaps the list for the empty view.
                if (agentPartResumeListResult.getData().getList() == null || agentPartResumeListResult.getData().getList().size() == 0) {
                    rv_company_collection.setVisibility(View.GONE);
                    viewEmpty.setVisibility(View.VISIBLE);
                } else {
                    viewEmpty.setVisibility(View.GONE);
                    rv_company_collection.setVisibility(View.VISIBLE);
                }
            } else {
                srl.finishLoadMore();
                deliveryListAdapter.updateListView(agentPartResumeListResult.getData().getList(), true, location + "");
            }
            //全部加载完成就不让加载更多了
            if (deliveryListAdapter != null && deliveryListAdapter.listBeans != null && deliveryListAdapter.listBeans.size() == agentPartResumeListResult.getData().getTotal()) {
                srl.setEnableLoadMore(false);
            } else {
                srl.setEnableLoadMore(true);
            }
        } else {
            // A failed later page rolls page back, so the next load-more asks for the same page
            // again. A failed first page leaves page at 1.
            if (page > 1) {
                srl.finishLoadMore();
                page--;
            }
            showMessage(agentPartResumeListResult.getMsg());
        }
    }

    @Override
    public void getYwyList(YwySubUserResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            // The list is rebuilt from scratch. Index 0 is the id-0 "no filter" entry and index 1
            // is the stored user_id, followed by any server entries.
            ywyList = new ArrayList<>();
            ywyList.add(new YwySubUserResult.DataBean.ListBean(0, "不限"));
            int user_id = (int) SPUtils.get("user_id", 0);
            ywyList.add(1, new YwySubUserResult.DataBean.ListBean(user_id, "我"));
            if (result.getData().getList() != null && result.getData().getList().size() > 0) {
                ywyList.addAll(result.getData().getList());
            }
            showYwyDialog();
        } else {
            showMessage(result.getMsg());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(EventMessage event) {
        // Only the "part_user_resume" tag reloads. This fragment posts that tag itself after
        // successful actions, so it also receives it.
        if (!TextUtils.isEmpty(event.Tagname)) {
            if ("part_user_resume".equals(event.Tagname)) {
                page = 1;
                getDatas();
            }
        }
    }

    @Override
    public void notArrivalUserResumeResult(BaseResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            showMessage("操作成功");
            // The list is not reloaded directly. The posted event reaches callEvent, which reloads
            // page 1.
            EventBus.getDefault().post(new EventMessage("part_user_resume"));
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void arriveUserResumeResult(BaseResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            showMessage("操作成功");
            EventBus.getDefault().post(new EventMessage("part_user_resume"));
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Description:获取当前列表数
     */
    public int getItemNum() {
        // This depends on initRecyclerView having built the adapter. Before that,
        // deliveryListAdapter is null.
        return deliveryListAdapter.getListSize();
    }

    @OnClick({R.id.ll_filter1})

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_filter1:
                // ywyList starts empty, so the first click requests up to 100 entries and
                // getYwyList opens the dialog. Later clicks open it from the cached list.
                if (ywyList != null && ywyList.size() > 0) {
                    showYwyDialog();
                } else {
                    deliveryListPresenter.getYwyist(1, 100, "", 0);
                }
                break;
        }
    }

    public void showYwyDialog() {
        // The dialog gets the current share_id along with the choices.
        SelYwyDialog selDialog = new SelYwyDialog(getContext(), share_id, ywyList);
        selDialog.setOnSelTimeClickListener(new SelYwyDialog.OnSelTimeClickListener() {
            @Override
            public void onConfirmClick(int id, String name) {
                // An id of 0 restores the default label with grey text and icon. Any other id
                // shows the chosen name in the highlight colour. Both cases then reload page 1
                // under the new filter.
                share_id = id;
                if (id == 0) {
                    tv_filter1.setText("业务员");
                } else {
                    tv_filter1.setText(name);
                }
                if (id == 0) {
                    tv_filter1.setText("业务员");
                    tv_filter1.setTextColor(Color.parseColor("#666666"));
                    iv_filter1.setColorFilter(Color.parseColor("#666666"));
                } else {
                    tv_filter1.setText(name);
                    tv_filter1.setTextColor(Color.parseColor("#2389FC"));
                    iv_filter1.setColorFilter(Color.parseColor("#2389FC"));
                }
                page = 1;
                getDatas();
            }
        });
    }

    /**
     * Description:接口回调，获取当前列表个数
     */
    public void setMessageUnreadCountCallBack(MessageUnreadCountCallBack2 messageUnreadCountCallBack) {
        // This receives the first-page totals from getDeliveryList, and null turns them off.
        this.messageUnreadCountCallBack = messageUnreadCountCallBack;
    }

}
