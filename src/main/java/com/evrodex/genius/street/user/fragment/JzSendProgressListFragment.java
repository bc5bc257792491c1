/*
 * Shows one page-by-page list of a user's job applications, filtered by the "location" argument.
 * Pull-to-refresh, load-more, the reload action, onResume and search all set page and call
 * getDatas, which asks the injected presenter for SIZE items. The presenter answers through the
 * JzDeliveryListView callbacks. getDeliveryList fills or appends to the adapter and switches the
 * empty view and load-more. The cancel, arrive and dimission results post a part_user_resume
 * event, and callEvent answers that event by reloading from page 1. Item actions from the adapter
 * open dialogs whose confirmations call the presenter, or a popup that hands the working address
 * to a map app.
 */
package com.evrodex.genius.street.user.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.pop.ImagePopWindow;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.LazyLoadFragment;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.adapter.JzSendProgressListAdapter;
import com.evrodex.genius.street.user.dialog.JzCancelDialog;
import com.evrodex.genius.street.user.dialog.JzRefuseDialog;
import com.evrodex.genius.street.user.dialog.JzSignUpDialog;
import com.evrodex.genius.street.user.dialog.SendProgressInfoDialog;
import com.evrodex.genius.street.user.model.MessageUnreadCountCallBack2;
import com.evrodex.genius.street.user.model.PartResumeListResult;
import com.evrodex.genius.street.user.presenter.JzDeliveryListPresenter;
import com.evrodex.genius.street.user.pview.JzDeliveryListView;
import com.evrodex.genius.street.utils.FileUtil;
import com.evrodex.genius.street.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;


import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JzSendProgressListFragment extends LazyLoadFragment implements JzDeliveryListView {

    @BindView(R.id.srl) SmartRefreshLayout srl;
    @BindView(R.id.rv_company_collection) RecyclerView rv_company_collection;
    @BindView(R.id.view_empty) View viewEmpty;
    @BindView(R.id.rl_free_vip_tip) RelativeLayout rl_free_vip_tip;
    @BindView(R.id.tv_free_amount) TextView tv_free_amount;
    @BindView(R.id.tv_free_get) TextView tv_free_get;

    private JzSendProgressListAdapter deliveryListAdapter;

    /**
     * Number of items asked for in each list request; load-more asks for the next block of this
     * size.
     */
    private static final int SIZE = 10;
    /**
     * One-based page index. Refresh, reload, resume, search and events reset it to 1, load-more
     * adds one, and a failed load-more takes it back.
     */
    private int page = 1;
    /**
     * Status filter read from the "location" argument; it goes to the adapter and is sent to the
     * presenter as a string, so 2 is sent as "2".
     */
    private int location = 0;
    /**
     * Search text; null until refreshDatas sets it, then kept and sent with every later page
     * request.
     */
    private String keyword;
    /**
     * Receives the wait and in-progress totals from each successful first-page response; null
     * means the totals are not reported.
     */
    private MessageUnreadCountCallBack2 messageUnreadCountCallBack;
    @Inject
    JzDeliveryListPresenter deliveryListPresenter;
    public int clickId;
    /**
     * Kept so that a second map tap can dismiss the earlier popup before opening a new one.
     */
    ImagePopWindow imagePopWindow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onActivityCreated uses deliveryListPresenter.
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Attach and register here, and detach and unregister in onDestroy, so each happens once
        // per fragment instance.
        deliveryListPresenter.attachView(this);
        EventBus.getDefault().register(this);
        // Read before initRecyclerView because the adapter is built with this value; defaults to 1
        // when the key is absent, and the arguments Bundle must be set.
        location = getArguments().getInt("location", 1);
        initRecyclerView();
        srl.setOnRefreshListener((refreshLayout) -> {
            // Restarting at page 1 makes getDeliveryList replace the list instead of appending to
            // it.
            page = 1;
            getDatas();
        });

        srl.setOnLoadMoreListener((refreshLayout) -> {
            // The page is raised before the request; getDeliveryList lowers it again if the server
            // returns a code other than 1.
            page++;
            getDatas();
        });
        setReloadInterface(() -> {
            // The reload action shows the loading state first, then asks for page 1 again.
            setPageState(PageState.LOADING);
            page = 1;
            getDatas();
        });
        srl.setEnableLoadMore(true);
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_company_collection.setLayoutManager(manager);

        // The adapter gets location here and again with every updateListView call.
        deliveryListAdapter = new JzSendProgressListAdapter(getActivity(), location);
        rv_company_collection.setAdapter(deliveryListAdapter);
        deliveryListAdapter.setOnItemOperationListener(new JzSendProgressListAdapter.OnItemOperationListener() {
            @Override
            public void onGetSendInfo(PartResumeListResult.ListBean listbean) {
                new SendProgressInfoDialog(getContext(), listbean);
            }

            @Override
            public void onCancel(PartResumeListResult.ListBean listbean) {
                com.evrodex.genius.street.user.dialog.JzCancelDialog cancelDialog = new JzCancelDialog(getContext(), listbean.getTitle());
                cancelDialog.setOnItemClickListener(new JzCancelDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        // Cancels the application by its id; the outcome arrives in
                        // cancelUserResumeResult.
                        deliveryListPresenter.cancelUserResume(listbean.getId());
                        cancelDialog.hide();
                    }

                    @Override
                    public void OnCancelItemClick() {
                        cancelDialog.hide();
                    }
                });
            }

            @Override
            public void onConfirm(PartResumeListResult.ListBean listbean) {
                JzSignUpDialog signUpDialog = new JzSignUpDialog(getContext(), listbean.getTitle());
                signUpDialog.setOnSelTimeClickListener(new JzSignUpDialog.OnSelTimeClickListener() {
                    @Override
                    public void onConfirmClick(String time) {
                        // Sends the id with the time picked in the dialog; the outcome arrives in
                        // arriveUserResumeResult.
                        deliveryListPresenter.arriveUserResume(listbean.getId(), time);
                        signUpDialog.hide();
                    }
                });
            }

            @Override
            public void onMap(PartResumeListResult.ListBean listbean) {
                showSelMapPopwindow(listbean.getWorking_address());
            }

            @Override
            public void onRefund(PartResumeListResult.ListBean listbean) {
                // The dialog gets a fixed literal and the item's arrival date; confirming sends
                // the id and the chosen time to dimissionUserResume, whose outcome arrives in
                // dimissionUserResumeResult.
                new JzRefuseDialog(getContext(),"9.9",listbean.getPart_arrival_date()).setOnSelTimeClickListener(new JzRefuseDialog.OnSelTimeClickListener() {
                    @Override
                    public void onConfirmClick(String time) {
                        deliveryListPresenter.dimissionUserResume(listbean.getId(), time);
                    }
                });
            }
        });
    }

    public void getDatas() {
        // With no injected presenter yet, the request is skipped silently.
        if (deliveryListPresenter != null) {
            // Appending location to "" gives its decimal text for the request.
            deliveryListPresenter.getPartResumeList(page, SIZE, location + "", keyword);
        }
    }


    /**
     * Starts a new search: stores the keyword and reloads from page 1, so the results replace the
     * list.
     */
    public void refreshDatas(String keyword) {
        this.keyword = keyword;
        page = 1;
        getDatas();
    }

    @Override
    protected void lazyLoad() {
        // Reads location again, here with -1 as the default when the key is missing; later
        // requests and adapter updates use this value.
        location = getArguments().getInt("location", -1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1, so the list is refetched whenever the fragment returns to
        // the foreground.
        page = 1;
        getDatas();
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.frg_send_progress_list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the attach and the registration made in onActivityCreated.
        deliveryListPresenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getDeliveryList(PartResumeListResult deliveryListResult) {
        // Success code is 1. Any other code shows the server message, leaves the list as it was
        // and steps a load-more page back.
        srl.finishRefresh();
        if (deliveryListResult.getCode() == 1) {
            // The first page replaces the adapter contents (append flag false) and chooses between
            // the list and the empty view. It also reports the wait and in-progress totals, with 0
            // for the other two counts.
            if (page == 1) {
                srl.finishRefresh();
                if (messageUnreadCountCallBack != null) {
                    messageUnreadCountCallBack.onGetUnreadCount(deliveryListResult.getData().getWait_total(),
                            deliveryListResult.getData().getIng_total(),0,0);
                }
                deliveryListAdapter.updateListView(deliveryListResult.getData().getList(), false, location);
                // A null or empty first page hides the recycler and shows the empty view.
                if (deliveryListResult.getData().getList() == null || deliveryListResult.getData().getList().size() == 0) {
                    rv_company_collection.setVisibility(View.GONE);
                    viewEmpty.setVisibility(View.VISIBLE);

                } else {
                    viewEmpty.setVisibility(View.GONE);
                    rv_company_collection.setVisibility(View.VISIBLE);
                }
            } else {
                // Later pages are appended (flag true) and leave the empty-view state as it was.
                srl.finishLoadMore();
                deliveryListAdapter.updateListView(deliveryListResult.getData().getList(), true, location);
            }
            // Load-more stays on until the adapter holds exactly the server total. With total 23
            // and SIZE 10, pages 1 and 2 give 20 items and page 3 adds 3 more, reaching 23 and
            // turning load-more off.
            if (deliveryListAdapter != null && deliveryListAdapter.listBeans != null && deliveryListAdapter.listBeans.size() == deliveryListResult.getData().getTotal()) {
                srl.setEnableLoadMore(false);
            } else {
                srl.setEnableLoadMore(true);
            }
        } else {
            // A failed first page keeps page at 1. A failed later page steps back one, so the next
            // load-more asks for the same page again: page 3 fails, page becomes 2, and the next
            // load-more asks for 3.
            if (page > 1) {
                page--;
                srl.finishLoadMore();
            }
            showMessage(deliveryListResult.getMsg());
        }

    }

    @Override
    public void cancelUserResumeResult(BaseResult baseResult) {
        if (baseResult.getCode() == 1) {
            showMessage("取消成功");
            // Posting the event instead of calling getDatas here makes every registered
            // subscriber, this fragment included, reload from page 1 through callEvent.
            EventBus.getDefault().post(new EventMessage("part_user_resume"));
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    @Override
    public void arriveUserResumeResult(BaseResult baseResult) {
        if (baseResult.getCode() == 1) {
            showMessage("上报成功");
            EventBus.getDefault().post(new EventMessage("part_user_resume"));
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    @Override
    public void dimissionUserResumeResult(BaseResult baseResult) {
        if (baseResult.getCode() == 1) {
            showMessage("操作成功");
            EventBus.getDefault().post(new EventMessage("part_user_resume"));
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(EventMessage event) {
        // Only the part_user_resume tag starts a reload; other EventMessage tags are ignored.
        if (!TextUtils.isEmpty(event.Tagname) && "part_user_resume".equals(event.Tagname)) {
            page = 1;
            getDatas();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    public int getItemNum() {
        // Needs initRecyclerView to have run; the adapter is null before onActivityCreated.
        return deliveryListAdapter.getListSize();
    }

    /**
     * Must be set before the first page loads for the counts to be delivered.
     */
    public void setMessageUnreadCountCallBack(MessageUnreadCountCallBack2 messageUnreadCountCallBack) {
        this.messageUnreadCountCallBack = messageUnreadCountCallBack;
    }



    private void showSelMapPopwindow(String address){
        // Closes any earlier popup so that only one is open at a time.
        if (imagePopWindow!=null){
            imagePopWindow.dismiss();
            imagePopWindow=null;
        }
        // The popup offers two map apps: onPhone handles the first option and onImg the second.
        imagePopWindow=new ImagePopWindow(getContext(), "高德地图", "百度地图");
        imagePopWindow.show();
        imagePopWindow.setOnViewClickListener(new ImagePopWindow.OnImgPoplistener() {
            @Override
            public void onPhone() {
                // Launches only if that package is installed; otherwise a toast asks the user to
                // install the app.
                if (isInstallByread("com.autonavi.minimap")){
                    try {
                        // The address is URI-encoded before it is inserted.
                        String data="androidamap://keywordNavi?sourceApplication="+"softname"+"&keyword="+Uri.encode(address)+"&style=2";
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(data));
                        // Setting the package limits the intent to that one app.
                        intent.setPackage("com.autonavi.minimap");
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else{
                    ToastUtil.getInstance(getContext(), "请先安装高德地图App").show();
                }
            }

            @Override
            public void onImg() {
                if (isInstallByread("com.baidu.BaiduMap")){
                    try {
                        Intent intent = new Intent();
                        // The intent carries only a URI with the encoded address as a query
                        // parameter, so the system picks the handler.
                        intent.setData(Uri.parse("baidumap://map/geocoder?src=openApiDemo&address="+Uri.encode(address)));
                        startActivity(intent);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else{
                    ToastUtil.getInstance(getContext(), "请先安装百度地图App").show();
                }
            }
        });
    }

    /**
     * Treats a package as installed if the package manager knows it.
     */
    private boolean isInstallByread(String packageName) {
        return FileUtil.isInstallByread(packageName);
    }
}
