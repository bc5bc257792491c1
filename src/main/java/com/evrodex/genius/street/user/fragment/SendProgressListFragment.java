/*
 * Shows one tab of a delivery-progress list: it fetches pages of 10 items from
 * DeliveryListPresenter, filtered by the "location" argument, and shows them in a RecyclerView
 * inside a SmartRefreshLayout. Refresh, reload and every onResume reset the page to 1. Load-more
 * advances the page, and a failed response rolls it back. Offer buttons in the rows open an
 * abandon dialog or an accept flow. The accept flow checks a stored "is_honesty" flag, then
 * queries the offer status before it confirms. The fields clickId and offer_status_check carry the
 * tapped item across these asynchronous presenter callbacks, and each successful offer operation
 * reloads page 1.
 */
package com.evrodex.genius.street.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.LazyLoadFragment;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.activity.EarnestMoneyActivity;
import com.evrodex.genius.street.user.activity.SendProgressActivity;
import com.evrodex.genius.street.user.adapter.SendProgressListAdapter;
import com.evrodex.genius.street.user.dialog.AbandonOfferDialog;
import com.evrodex.genius.street.user.dialog.ShowOfferDialog;
import com.evrodex.genius.street.user.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.user.model.AllowanceInfo;
import com.evrodex.genius.street.user.model.DeliveryListResult;
import com.evrodex.genius.street.user.model.MessageUnreadCountCallBack2;
import com.evrodex.genius.street.user.model.OfferStatusResult;
import com.evrodex.genius.street.user.model.UserInfo;
import com.evrodex.genius.street.user.presenter.DeliveryListPresenter;
import com.evrodex.genius.street.user.pview.DeliveryListView;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

/**
 * Receives the presenter's results through the DeliveryListView callbacks. getDeliveryList,
 * offerOperationResult and getOfferStatusResult drive all list and dialog updates here.
 */
public class SendProgressListFragment extends LazyLoadFragment implements DeliveryListView {

    /**
     * Page size sent with every list request. It also sets the step by which the adapter's item
     * count grows toward the server total.
     */
    private final static int SIZE = 10;

    @Inject
    DeliveryListPresenter deliveryListPresenter;

    @BindView(R.id.rl_free_vip_tip)
    RelativeLayout rl_free_vip_tip;

    @BindView(R.id.tv_free_amount)
    TextView tv_free_amount;

    @BindView(R.id.tv_free_get)
    TextView tv_free_get;

    @BindView(R.id.rv_company_collection)
    RecyclerView rv_company_collection;

    /**
     * One-based page index. It is shared by refresh, load-more and the error rollback in
     * getDeliveryList.
     */
    private int page = 1;

    private SendProgressListAdapter deliveryListAdapter;

    private MessageUnreadCountCallBack2 messageUnreadCountCallBack;

    /**
     * Tab filter read from the arguments and sent to the server as a string. Values 2 and 3 also
     * trigger navigation in the host when the list is empty.
     */
    private int location = 0;

    private AbandonOfferDialog abandonOfferDialog;

    private ShowOfferDialog acceptOfferDialog;

    /**
     * Id of the row whose offer button was tapped last. The later confirmation in
     * getOfferStatusResult sends this id to offerOperation.
     */
    public int clickId;

    /**
     * Offer status of the last tap. offerOperationResult uses it to decide which dialog to hide: 2
     * means the abandon dialog, anything else the accept dialog.
     */
    private int offer_status_check;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @BindView(R.id.view_empty)
    View viewEmpty;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity component must exist before inject runs, and injection must finish here
        // because onActivityCreated uses the presenter right away.
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        deliveryListPresenter.attachView(this);
        // The fragment must be created with arguments, otherwise getArguments() is null and this
        // throws. A missing key yields -1, which is sent as "-1".
        location = getArguments().getInt("location", -1);
        setPageState(PageState.LOADING);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_company_collection.setLayoutManager(linearLayoutManager);
        deliveryListAdapter = new SendProgressListAdapter(getActivity(), location);
        rv_company_collection.setAdapter(deliveryListAdapter);
        deliveryListAdapter.setOnItemOperationListener(new SendProgressListAdapter.OnItemOperationListener() {
            @Override
            public void onOfferOperation(DeliveryListResult.DataBean.ListBean bean, int offer_status) {
                // Stored in fields because the dialogs' clicks and the presenter's results come
                // back later and need to know which item and which action they belong to.
                clickId = bean.getId();
                offer_status_check = offer_status;
                // Status 2 takes the abandon path, and every other value opens the accept dialog.
                if (offer_status == 2) {
                    // 放弃offer
                    abandonOfferDialog = new AbandonOfferDialog(getContext(), bean.getCompany_name(), bean.getTitle());
                    abandonOfferDialog.setOnItemClickListener(new AbandonOfferDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick(String s) {
                            showProgressDialog();
                            // Sends status 2 together with the text returned by the dialog.
                            // offerOperationResult then hides the dialog and reloads.
                            deliveryListPresenter.offerOperation(clickId, offer_status, s);
                        }

                        @Override
                        public void OnCancelItemClick() {
                            abandonOfferDialog.hide();
                        }
                    });
                } else {
                    // 接受offer
                    String user_name = (String) SPUtils.get("userName", "");
                    // The user name comes from preferences and defaults to an empty string when
                    // none is stored.
                    acceptOfferDialog = new ShowOfferDialog(getContext(), 2, bean.getAvatar(), bean.getCompany_name(), user_name, bean.getOffer_tips());
                    acceptOfferDialog.setOnSelTimeClickListener(new ShowOfferDialog.OnSelTimeClickListener() {
                        @Override
                        public void onConfirmClick(int offer_status) {
                            // A missing flag counts as 0, so only an explicit 1 goes on to the
                            // status query. Any other value shows the prompt to open the service
                            // first.
                            int is_honesty = (int) SPUtils.get("is_honesty", 0);
                            if (is_honesty == 1) {
                                // 查询offer状态
                                deliveryListPresenter.getOfferOperationStatus();
                            } else {
                                TwoButtonNotTitleDialog twoButtonNotTitleDialog = new TwoButtonNotTitleDialog(getContext());
                                twoButtonNotTitleDialog.setTitle("温馨提示");
                                twoButtonNotTitleDialog.setContent("您还未加入诚信保，为保障双方守信履约行为，需要您开通诚信保服务后可接受offer，诚信保可在您入职后全额退款。");
                                twoButtonNotTitleDialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                                    @Override
                                    public void OnOkItemClick() {
                                        twoButtonNotTitleDialog.hide();
                                        // 去充值
                                        Bundle bundle = new Bundle();
                                        // Flag telling EarnestMoneyActivity that it was opened
                                        // from the offer flow. On return, onResume reloads the
                                        // list.
                                        bundle.putInt("isFormOffer", 1);
                                        UIUtils.intentActivity(EarnestMoneyActivity.class, bundle);
                                    }

                                    @Override
                                    public void OnCancelItemClick() {
                                        twoButtonNotTitleDialog.hide();
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });
        // A pull-to-refresh always restarts from the first page, so the adapter receives the
        // page-1 path in getDeliveryList.
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getDatas();
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            // The page is incremented before the request. If the request fails, getDeliveryList
            // decrements it again, so for example a failed page 3 leaves page at 2 and the next
            // load-more retries page 3.
            page++;
            getDatas();
        });
        // Reload from the error state shows the loading state again and fetches page 1.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            getDatas();
        });
        srl.setEnableLoadMore(true);
    }

    public void getDatas() {
        // The location is concatenated into a string, so 0 is sent as "0" and a missing argument
        // as "-1".
        deliveryListPresenter.getDeliveryList(page, SIZE, location + "");
    }

    /**
     * 设置今日标识
     */
    private void setDay() {
        // Formats the device's current date with the default time zone. It passes the full
        // "yyyy-MM-dd" string and its first segment (the year) to the adapter.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String data = sdf.format(new Date(System.currentTimeMillis()));// 当前日期
        RDZLog.i("年份：" + data.split("-")[0]);
        RDZLog.i("今天日期：" + data);
        deliveryListAdapter.setTodayStr(data, data.split("-")[0]);
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.frg_send_progress_list;
    }

    @Override
    protected void lazyLoad() {
        // Only re-reads the location. The actual fetch is started by onResume, not here.
        location = getArguments().getInt("location", -1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, including the return from EarnestMoneyActivity, so offer
        // state changes made elsewhere show up.
        page = 1;
        getDatas();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onActivityCreated, so callbacks stop once the fragment is
        // destroyed.
        deliveryListPresenter.detachView();
    }

    @Override
    public void getAllowanceInfoResult(AllowanceInfo allowanceInfo) {

    }

    @Override
    public void getUserInfo(UserInfo userInfo) {

    }

    @Override
    public void getDeliveryList(DeliveryListResult deliveryListResult) {
        // The refresh spinner stops for every response, success or error. Load-more is finished
        // for any response with page > 1.
        srl.finishRefresh();
        // Code 1 is treated as success. Any other code shows the server message.
        if (deliveryListResult.getCode() == 1) {
            if (page == 1) {
                srl.finishRefresh();
                if (messageUnreadCountCallBack != null) {
                    // Assumes getData() and getUnread_total() are non-null on success. The counts
                    // go to the host only if it registered a callback.
                    messageUnreadCountCallBack.onGetUnreadCount(deliveryListResult.getData().getUnread_total().getRead(),
                            deliveryListResult.getData().getUnread_total().getInvite(),
                            deliveryListResult.getData().getUnread_total().getSuccess(),
                            deliveryListResult.getData().getUnread_total().getFail());
                }
                // Page 1 passes false and later pages pass true, so the first page is handled
                // separately from the pages added after it.
                deliveryListAdapter.updateListView(deliveryListResult.getData().getList(), false);
                // A null or empty first page hides the list and shows the empty view instead.
                if (deliveryListResult.getData().getList() == null || deliveryListResult.getData().getList().size() == 0) {
                    rv_company_collection.setVisibility(View.GONE);
                    viewEmpty.setVisibility(View.VISIBLE);
                } else {
                    viewEmpty.setVisibility(View.GONE);
                    rv_company_collection.setVisibility(View.VISIBLE);
                }
                // 列表为空时通知页面切换
                if (location == 2 && deliveryListAdapter.getListSize() == 0) {
                    ((SendProgressActivity) getActivity()).setNextPage();
                }
                if (location == 3 && deliveryListAdapter.getListSize() == 0) {
                    ((SendProgressActivity) getActivity()).setCheck();
                }
                // The today marker is refreshed only on the first page.
                setDay();
            } else {
                srl.finishLoadMore();
                deliveryListAdapter.updateListView(deliveryListResult.getData().getList(), true);
            }
            // Load-more is disabled only when the adapter's count equals the server total exactly.
            // For example, with a total of 23, pages of 10 give 10, 20, then 23, and load-more
            // turns off after the third page.
            if (deliveryListAdapter != null && deliveryListAdapter.listBeans != null && deliveryListAdapter.listBeans.size() == deliveryListResult.getData().getTotal()) {
                srl.setEnableLoadMore(false);
            } else {
                srl.setEnableLoadMore(true);
            }
        } else {
            if (page > 1) {
                srl.finishLoadMore();
                page--;
            }
            showMessage(deliveryListResult.getMsg());
        }
    }

    @Override
    public void offerOperationResult(BaseResult baseResult) {
        // The progress dialog is hidden for both success and failure, because showProgressDialog
        // was called before every offerOperation.
        hideProgressDialog();
        if (baseResult.getCode() == 1) {
            if (offer_status_check == 2) {
                if (abandonOfferDialog != null) {
                    abandonOfferDialog.hide();
                }
            } else {
                if (acceptOfferDialog != null) {
                    acceptOfferDialog.hide();
                }
            }
            // After a successful operation, page 1 is fetched again so the row shows its new offer
            // state.
            page = 1;
            getDatas();
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    @Override
    public void getOfferStatusResult(OfferStatusResult offerStatusResult) {
        if (offerStatusResult.getCode() == 1) {
            // Status 1 or 2 blocks acceptance with a long toast. Any other status asks for a final
            // confirmation.
            if (offerStatusResult.getData().getStatus() == 1) {
                // 已接受
                String mess = "抱歉，您已接受【" + offerStatusResult.getData().getCompany_name() + "】的入职邀请，暂不支持接受其他企业offer";
                ToastUtil.getInstanceLong(getContext(), mess).show();
            } else if (offerStatusResult.getData().getStatus() == 2) {
                // 已申请退保
                ToastUtil.getInstanceLong(getContext(), "抱歉，您已申请退保，暂不支持接受新的offer").show();
            } else {
                TwoButtonNotTitleDialog twoButtonNotTitleDialog = new TwoButtonNotTitleDialog(getContext());
                twoButtonNotTitleDialog.setTitle("温馨提示");
                twoButtonNotTitleDialog.setContent("您已加入诚信保，本次诚信保服务中仅有一次接受offer机会，您确认接受offer并履约入职吗?");
                twoButtonNotTitleDialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        twoButtonNotTitleDialog.hide();
                        // 接受offer
                        showProgressDialog();
                        // Confirms acceptance by sending status 1 for the stored clickId, with no
                        // text.
                        deliveryListPresenter.offerOperation(clickId, 1, null);
                    }

                    @Override
                    public void OnCancelItemClick() {
                        twoButtonNotTitleDialog.hide();
                    }
                });
            }
        } else {
            showMessage(offerStatusResult.getMsg());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Valid only after onActivityCreated has created the adapter, otherwise it throws a
     * NullPointerException.
     */
    public int getItemNum() {
        return deliveryListAdapter.getListSize();
    }

    /**
     * Set by the host. It is called only on successful first-page responses.
     */
    public void setMessageUnreadCountCallBack(MessageUnreadCountCallBack2 messageUnreadCountCallBack) {
        this.messageUnreadCountCallBack = messageUnreadCountCallBack;
    }
}
