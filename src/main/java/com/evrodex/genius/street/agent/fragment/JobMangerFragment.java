/*
 * Shows a paged list of the user's posted jobs for one listing type and lets the user edit,
 * re-list, take down or refresh single jobs, or re-list several at once. The listing type comes
 * from the fragment arguments, while the in-fragment filter chips set a job category; both go with
 * every list request to the injected presenter. The presenter answers through the JobMangerView
 * callbacks, which update the adapter, the refresh layout and the batch-selection bar. Before
 * edit, re-list or batch re-list, values read from SPUtils decide whether to go ahead or show a
 * company-auth or deposit dialog. EventBus events from elsewhere trigger a row removal or a
 * reload.
 */
package com.evrodex.genius.street.agent.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.EarnestActivity;
import com.evrodex.genius.street.agent.activity.JobMangerActivity;
import com.evrodex.genius.street.agent.activity.MyMoneyDetailActivity;
import com.evrodex.genius.street.agent.activity.QybzjActivity;
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep1Activity;
import com.evrodex.genius.street.agent.dialog.ComAuthDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthFailedDialog;
import com.evrodex.genius.street.agent.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.agent.dialog.XypMoneyTipsDialog;
import com.evrodex.genius.street.agent.utils.UIUtils;
import com.evrodex.genius.street.agent.xyp_adapter.JobMangerAdapter;
import com.evrodex.genius.street.agent.xyp_event.JobActionEvent;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_model.JobrefreshResult;
import com.evrodex.genius.street.agent.xyp_presenter.JobMangerPresenter;
import com.evrodex.genius.street.agent.xyp_pview.JobMangerView;
import com.evrodex.genius.street.base.BaseFragment;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered on EventBus from onCreate to onDestroy and attached to the presenter from initView to
 * onDestroy, so callbacks and events can arrive only within that span.
 */
public class JobMangerFragment extends BaseFragment implements JobMangerView {
    @BindView(R.id.img_check)
    ImageView img_check;
    @BindView(R.id.rv_job_collection)
    RecyclerView rv_job_collection;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @Inject
    JobMangerPresenter jobMangerPresenter;
    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_bottom_tips)
    LinearLayout ll_bottom_tips;
    @BindView(R.id.ll_type)
    LinearLayout ll_type;
    @BindView(R.id.tv_type_one)
    TextView tv_type_one;
    @BindView(R.id.tv_type_two)
    TextView tv_type_two;
    @BindView(R.id.tv_type_three)
    TextView tv_type_three;
    @BindView(R.id.tv_type_all)
    TextView tv_type_all;
    @BindView(R.id.tv_operation)
    TextView tv_operation;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_sel_num)
    TextView tv_sel_num;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    /**
     * Category filter sent with each list request: 0 is the unfiltered "all" chip and 1 to 3 are
     * the other chips. As a field it starts at 0, so the first load is unfiltered.
     */
    private int job_type;

    /**
     * Page size for every list request; with 120 jobs in total, pages 1, 2 and 3 bring 50, 50 and
     * 20 rows.
     */
    private static final int SIZE = 50;
    private JobMangerAdapter jobMangerAdapter;
    /**
     * One-based page number of the request in flight or last loaded; every full reload sets it
     * back to 1.
     */
    private int page = 1;
    private String type = "1";//1：在招  2：下架
    /**
     * Adapter position of the row whose re-list or take-down request is pending. One field holds
     * it, so getJobUnPublish removes the row that was tapped last.
     */
    private int clickPos;
    /**
     * True while batch-selection mode is on; tv_operation toggles it and a successful publish
     * resets it.
     */
    private boolean isSel;
    /**
     * Comma-joined ids of the selected rows, rebuilt on each batch confirm.
     */
    public String ids;
    /**
     * Mirrors whether every row is selected; showBottomView sets it from the rows and the
     * select-all toggle flips it.
     */
    public boolean isAllSel = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // getArguments() is dereferenced directly, so the fragment must be created with an
        // arguments Bundle. A missing or empty "type" keeps the default "1".
        String type_str = getArguments().getString("type", "");
        if (!TextUtils.isEmpty(type_str)) {
            type = type_str;
        }
        // Only listing "2" shows the batch re-list bar and hides the category chips; every other
        // value does the reverse.
        if ("2".equals(type)) {
            ll_bottom.setVisibility(View.VISIBLE);
            ll_type.setVisibility(View.GONE);
        } else {
            ll_bottom.setVisibility(View.GONE);
            ll_type.setVisibility(View.VISIBLE);
        }
        // The presenter is attached before the first request is issued below.
        jobMangerPresenter.attachView(this);
        setPageState(PageState.LOADING);
        jobMangerPresenter.getJobMangerList(page, SIZE, type, job_type);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_job_collection.setLayoutManager(layoutManager);
        jobMangerAdapter = new JobMangerAdapter(getActivity(), type);
        rv_job_collection.setAdapter(jobMangerAdapter);
        // The base class's reload action, used after a failed load, restarts from page 1 with the
        // current type and category.
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                page = 1;
                jobMangerPresenter.getJobMangerList(page, SIZE, type, job_type);
            }
        });
        // Pull-to-refresh discards paging and asks for page 1 again; getJobMangerResult then
        // replaces the adapter contents.
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            jobMangerPresenter.getJobMangerList(page, SIZE, type, job_type);
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            // `page` is increased before the request, so it holds the requested number while that
            // request runs.
            ++page;
            jobMangerPresenter.getJobMangerList(page, SIZE, type, job_type);
        });
        // Row actions from the adapter. Edit, re-list and batch confirm share one gate; take-down
        // and refresh go straight to the presenter.
        jobMangerAdapter.setOnItemChildClickListener(new JobMangerAdapter.OnItemChildClickListener() {
            @Override
            public void edit(int pos, int id) {
                boolean isAuth = (boolean) SPUtils.get("is_auth", false);
                int auth_status = (int) SPUtils.get("auth_status", -1);
                String reject_location = (String) SPUtils.get("reject_location", "");
                // When not verified, auth_status 1 or 2 picks a ComAuthDialog with a matching
                // message, and 4 or 5 picks ComAuthFailedDialog with the stored reject_location.
                // Any other status, including the default -1, does nothing.
                if (!isAuth) {
                    if (auth_status == 1) {
                        ComAuthDialog dialog = new ComAuthDialog(getContext(), "编辑岗位前，需企业认证", "企业认证能提升招聘效率", auth_status);
                    } else if (auth_status == 2) {
                        ComAuthDialog dialog = new ComAuthDialog(getContext(), "编辑岗位前，需企业认证", "您的企业认证信息正在审核中", auth_status);
                    } else if (auth_status == 4 || auth_status == 5) {
                        ComAuthFailedDialog dialog = new ComAuthFailedDialog(getContext(), reject_location);
                    }
                } else {
                    // Deposit check. use_earnest is a stored numeric string and is_white_list an
                    // int flag, both defaulting to "no deposit / not listed".
                    String use_earnest = (String) SPUtils.get("use_earnest", "0");
                    int is_white_list = (int) SPUtils.get("is_white_list", 0);
                    // && binds tighter than ||, so this reads (a non-empty, non-zero deposit) ||
                    // whitelisted. With "0" and is_white_list 0 the test fails and the "not paid"
                    // dialog below leads to EarnestActivity.
                    if (!TextUtils.isEmpty(use_earnest) && !"0".equals(use_earnest) && Double.parseDouble(use_earnest) != 0 || is_white_list == 1) {
                        String earnest_amount = (String) SPUtils.get("earnest_amount", "3048");
                        // Whitelisting short-circuits the amount comparison. Otherwise the stored
                        // deposit must be at least earnest_amount, which defaults to "3048" when
                        // not stored. So "1000" against "3048" fails and the shortfall dialog
                        // leads to QybzjActivity.
                        if (is_white_list == 1 || Double.parseDouble(use_earnest) >= Double.parseDouble(earnest_amount)) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", id);
                            UIUtils.intentActivity(ReleaseJobStep1Activity.class, bundle, getActivity());
                        } else {
                            TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(getContext());
                            dialog.setButton("去缴纳", "取消");
                            dialog.setContent("您的诚信履约金不足，请您及时补充");
                            dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                                @Override
                                public void OnOkItemClick() {
                                    UIUtils.intentActivity(QybzjActivity.class, null);
                                    dialog.hide();
                                }

                                @Override
                                public void OnCancelItemClick() {
                                    dialog.hide();
                                }
                            });
                        }
                    } else {
                        TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(getContext());
                        dialog.setButton("去缴纳", "取消");
                        dialog.setContent("您还未缴纳诚信履约金，请您先缴纳诚信履约金");
                        dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                UIUtils.intentActivity(EarnestActivity.class, null);
                                dialog.hide();
                            }

                            @Override
                            public void OnCancelItemClick() {
                                dialog.hide();
                            }
                        });
                    }
                }
            }

            @Override
            public void upAgain(int pos, int id) {
                boolean isAuth = (boolean) SPUtils.get("is_auth", false);
                int auth_status = (int) SPUtils.get("auth_status", -1);
                String reject_location = (String) SPUtils.get("reject_location", "");
                if (!isAuth) {
                    if (auth_status == 1) {
                        ComAuthDialog dialog = new ComAuthDialog(getContext(), "上架岗位前，需企业认证", "企业认证能提升招聘效率", auth_status);
                    } else if (auth_status == 2) {
                        ComAuthDialog dialog = new ComAuthDialog(getContext(), "上架岗位前，需企业认证", "您的企业认证信息正在审核中", auth_status);
                    } else if (auth_status == 4 || auth_status == 5) {
                        ComAuthFailedDialog dialog = new ComAuthFailedDialog(getContext(), reject_location);
                    }
                } else {
                    String use_earnest = (String) SPUtils.get("use_earnest", "0");
                    int is_white_list = (int) SPUtils.get("is_white_list", 0);
                    if (!TextUtils.isEmpty(use_earnest) && !"0".equals(use_earnest) && Double.parseDouble(use_earnest) != 0 || is_white_list == 1) {
                        String earnest_amount = (String) SPUtils.get("earnest_amount", "3048");
                        if (is_white_list == 1 || Double.parseDouble(use_earnest) >= Double.parseDouble(earnest_amount)) {
                            // The position is stored before the request, and a progress dialog
                            // stays up until the callback hides it.
                            clickPos = pos;
                            showProgressDialog();
                            // The presenter takes job ids as a string, the same form as the
                            // comma-joined batch ids.
                            jobMangerPresenter.getJobPublish("" + id);
                        } else {
                            TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(getContext());
                            dialog.setButton("去缴纳", "取消");
                            dialog.setContent("您的诚信履约金不足，请您及时补充");
                            dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                                @Override
                                public void OnOkItemClick() {
                                    UIUtils.intentActivity(QybzjActivity.class, null);
                                    dialog.hide();
                                }

                                @Override
                                public void OnCancelItemClick() {
                                    dialog.hide();
                                }
                            });
                        }
                    } else {
                        TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(getContext());
                        dialog.setButton("去缴纳", "取消");
                        dialog.setContent("您还未缴纳诚信履约金，请您先缴纳诚信履约金");
                        dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                UIUtils.intentActivity(EarnestActivity.class, null);
                                dialog.hide();
                            }

                            @Override
                            public void OnCancelItemClick() {
                                dialog.hide();
                            }
                        });
                    }
                }
            }

            @Override
            public void downJob(int pos, int id) {
                clickPos = pos;
                showProgressDialog();
                jobMangerPresenter.getJobUnPublish(id);
            }

            @Override
            public void refulsh(int pos, int id) {
                showProgressDialog();
                jobMangerPresenter.getJobrefresh(id);
            }

            @Override
            public void del(int pos, int id) {
            }

            @Override
            public void onSel(int id, int pos) {
                showBottomView();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        jobMangerPresenter.getJobMangerList(page, SIZE, type, job_type);
    }

    @OnClick({R.id.tv_confirm, R.id.tv_operation, R.id.tv_type_one, R.id.tv_type_two, R.id.tv_type_three, R.id.tv_type_all, R.id.ll_all})
    public void onClick(View v) {
        switch (v.getId()) {
            // Each chip sets the category, restyles the chips and restarts from page 1 so old
            // pages of another category are not appended to.
            case R.id.tv_type_one:
                job_type = 1;
                setJobTypeView();
                page = 1;
                getDatas();
                break;
            case R.id.tv_type_two:
                job_type = 2;
                setJobTypeView();
                page = 1;
                getDatas();
                break;
            case R.id.tv_type_three:
                job_type = 3;
                setJobTypeView();
                page = 1;
                getDatas();
                break;
            case R.id.tv_type_all:
                job_type = 0;
                setJobTypeView();
                page = 1;
                getDatas();
                break;
            // Enters or leaves batch-selection mode. The UI is changed for the current isSel value
            // before the flag is flipped, and then the adapter gets the new value.
            case R.id.tv_operation:
                if (!isSel) {
                    tv_operation.setText("取消上架");
                    ll_all.setVisibility(View.VISIBLE);
                    ll_bottom_tips.setVisibility(View.VISIBLE);
                    tv_confirm.setVisibility(View.VISIBLE);
                    // Pull-to-refresh is off while selecting, so a reload cannot replace the rows
                    // being selected; leaving the mode or a successful publish turns it back on.
                    srl.setEnableRefresh(false);
                } else {
                    srl.setEnableRefresh(true);
                    tv_operation.setText("批量上架");
                    ll_all.setVisibility(View.GONE);
                    ll_bottom_tips.setVisibility(View.GONE);
                    tv_confirm.setVisibility(View.GONE);
                }
                isSel = !isSel;
                if (jobMangerAdapter != null) {
                    jobMangerAdapter.setSel(isSel);
                }
                break;
            // Batch re-list, behind the same verification and deposit gate as the single-row
            // actions.
            case R.id.tv_confirm:
                boolean isAuth = (boolean) SPUtils.get("is_auth", false);
                int auth_status = (int) SPUtils.get("auth_status", -1);
                String reject_location = (String) SPUtils.get("reject_location", "");
                if (!isAuth) {
                    if (auth_status == 1) {
                        ComAuthDialog dialog = new ComAuthDialog(getContext(), "上架职位前，需企业认证", "企业认证能提升招聘效率", auth_status);
                    } else if (auth_status == 2) {
                        ComAuthDialog dialog = new ComAuthDialog(getContext(), "上架职位前，需企业认证", "您的企业认证信息正在审核中", auth_status);
                    } else if (auth_status == 4 || auth_status == 5) {
                        ComAuthFailedDialog dialog = new ComAuthFailedDialog(getContext(), reject_location);
                    }
                } else {
                    String use_earnest = (String) SPUtils.get("use_earnest", "0");
                    int is_white_list = (int) SPUtils.get("is_white_list", 0);
                    if (!TextUtils.isEmpty(use_earnest) && !"0".equals(use_earnest) && Double.parseDouble(use_earnest) != 0 || is_white_list == 1) {
                        String earnest_amount = (String) SPUtils.get("earnest_amount", "3048");
                        if (is_white_list == 1 || Double.parseDouble(use_earnest) >= Double.parseDouble(earnest_amount)) {
                            if (jobMangerAdapter == null &&
                                    (jobMangerAdapter.listBeans == null || jobMangerAdapter.listBeans.size() <= 0)) {
                                showMessage("请选择职位");
                                return;
                            }
                            // Joins the ids of the selected rows with commas and no trailing
                            // separator; selecting rows with ids 12 and 15 gives "12,15".
                            ids = "";
                            for (int i = 0; i < jobMangerAdapter.listBeans.size(); i++) {
                                if (jobMangerAdapter.listBeans.get(i).isSel()) {
                                    if (TextUtils.isEmpty(ids)) {
                                        ids = "" + jobMangerAdapter.listBeans.get(i).getId();
                                    } else {
                                        ids = ids + "," + jobMangerAdapter.listBeans.get(i).getId();
                                    }
                                }
                            }
                            // If no row was selected the string stays empty, and a message is
                            // shown instead of a request.
                            if (!TextUtils.isEmpty(ids)) {
                                showProgressDialog();
                                jobMangerPresenter.getJobPublish(ids);
                            } else {
                                showMessage("请选择职位");
                            }
                        } else {
                            TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(getContext());
                            dialog.setButton("去缴纳", "取消");
                            dialog.setContent("您的诚信履约金不足，请您及时补充");
                            dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                                @Override
                                public void OnOkItemClick() {
                                    UIUtils.intentActivity(QybzjActivity.class, null);
                                    dialog.hide();
                                }

                                @Override
                                public void OnCancelItemClick() {
                                    dialog.hide();
                                }
                            });
                        }
                    } else {
                        TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(getContext());
                        dialog.setButton("去缴纳", "取消");
                        dialog.setContent("您还未缴纳诚信履约金，请您先缴纳诚信履约金");
                        dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                UIUtils.intentActivity(EarnestActivity.class, null);
                                dialog.hide();
                            }

                            @Override
                            public void OnCancelItemClick() {
                                dialog.hide();
                            }
                        });
                    }
                }
                break;
            case R.id.ll_all:
                // Flips select-all and applies it to every loaded row. showBottomView then
                // recounts and sets isAllSel from the rows again.
                isAllSel = !isAllSel;
                for (int i = 0; i < jobMangerAdapter.listBeans.size(); i++) {
                    jobMangerAdapter.listBeans.get(i).setSel(isAllSel);
                }
                jobMangerAdapter.notifyDataSetChanged();
                showBottomView();
                break;
        }
    }

    /**
     * Highlights the chip for the current job_type with blue text and the light-blue drawable, and
     * greys the other three. A value outside 0 to 3 leaves all four as they were.
     */
    private void setJobTypeView() {
        if (job_type == 0) {
            tv_type_all.setTextColor(Color.parseColor("#0c64c6"));
            tv_type_all.setBackgroundResource(R.drawable.shape_ebf4ff_all5);
            tv_type_one.setTextColor(Color.parseColor("#666666"));
            tv_type_one.setBackgroundResource(R.drawable.shape_f3f4f7_all5);
            tv_type_two.setTextColor(Color.parseColor("#666666"));
            tv_type_two.setBackgroundResource(R.drawable.shape_f3f4f7_all5);
            tv_type_three.setTextColor(Color.parseColor("#666666"));
            tv_type_three.setBackgroundResource(R.drawable.shape_f3f4f7_all5);
        } else if (job_type == 1) {
            tv_type_one.setTextColor(Color.parseColor("#0c64c6"));
            tv_type_one.setBackgroundResource(R.drawable.shape_ebf4ff_all5);
            tv_type_all.setTextColor(Color.parseColor("#666666"));
            tv_type_all.setBackgroundResource(R.drawable.shape_f3f4f7_all5);
            tv_type_two.setTextColor(Color.parseColor("#666666"));
            tv_type_two.setBackgroundResource(R.drawable.shape_f3f4f7_all5);
            tv_type_three.setTextColor(Color.parseColor("#666666"));
            tv_type_three.setBackgroundResource(R.drawable.shape_f3f4f7_all5);
        } else if (job_type == 2) {
            tv_type_two.setTextColor(Color.parseColor("#0c64c6"));
            tv_type_two.setBackgroundResource(R.drawable.shape_ebf4ff_all5);
            tv_type_all.setTextColor(Color.parseColor("#666666"));
            tv_type_all.setBackgroundResource(R.drawable.shape_f3f4f7_all5);
            tv_type_one.setTextColor(Color.parseColor("#666666"));
            tv_type_one.setBackgroundResource(R.drawable.shape_f3f4f7_all5);
            tv_type_three.setTextColor(Color.parseColor("#666666"));
            tv_type_three.setBackgroundResource(R.drawable.shape_f3f4f7_all5);
        } else if (job_type == 3) {
            tv_type_three.setTextColor(Color.parseColor("#0c64c6"));
            tv_type_three.setBackgroundResource(R.drawable.shape_ebf4ff_all5);
            tv_type_all.setTextColor(Color.parseColor("#666666"));
            tv_type_all.setBackgroundResource(R.drawable.shape_f3f4f7_all5);
            tv_type_two.setTextColor(Color.parseColor("#666666"));
            tv_type_two.setBackgroundResource(R.drawable.shape_f3f4f7_all5);
            tv_type_one.setTextColor(Color.parseColor("#666666"));
            tv_type_one.setBackgroundResource(R.drawable.shape_f3f4f7_all5);
        }
    }

    /**
     * Recounts the loaded rows to refresh the selected-count text, the select-all icon and the
     * confirm button. On an empty list the loop never clears the local flag, so it reports all
     * selected with a count of 0 and a disabled confirm. With 3 rows and 2 selected it shows "2",
     * the unchosen icon and an enabled confirm.
     */
    public void showBottomView() {
        // This local hides the field of the same name; the field is updated only through
        // this.isAllSel below.
        boolean isAllSel = true;
        int sel_num = 0;
        for (int i = 0; i < jobMangerAdapter.listBeans.size(); i++) {
            if (!jobMangerAdapter.listBeans.get(i).isSel()) {
                isAllSel = false;
            } else {
                sel_num++;
            }
        }
        tv_sel_num.setText("" + sel_num);
        if (isAllSel) {
            img_check.setImageResource(R.mipmap.chosen);
            this.isAllSel = true;
        } else {
            img_check.setImageResource(R.mipmap.unchoose);
            this.isAllSel = false;
        }
        // Confirm is enabled only when at least one row is selected.
        if (sel_num > 0) {
            tv_confirm.setBackgroundResource(R.drawable.shape_login_bg50);
            tv_confirm.setEnabled(true);
        } else {
            tv_confirm.setBackgroundResource(R.drawable.shape_bfbfbf_all50);
            tv_confirm.setEnabled(false);
        }
    }

    /**
     * Runs on the main thread. Event type 1 always reloads; type 0 depends on which listing this
     * fragment shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(JobActionEvent event) {
        // A fragment without an activity has no view to update, so the event is dropped.
        if (getActivity() == null) {
            return;
        }
        if (event != null && event.getType() == 1) {
            getRefreshData();
        }
        if (event != null && event.getType() == 0) {
            //在招
            if (type.equals("1")) {
                // In listing "1" a type-0 event removes the row the adapter recorded in
                // cilicDrtailPos, unless it is -1, instead of reloading.
                if (jobMangerAdapter.cilicDrtailPos != -1) {
                    jobMangerAdapter.remoreItemPos(jobMangerAdapter.cilicDrtailPos);
                }
            }
            //下架
            if (type.equals("2")) {
                getRefreshData();
            }
        }
    }

    /**
     * Scrolls to the top and starts the layout's refresh, which runs the refresh listener and so
     * reloads page 1. It does nothing before the views are bound.
     */
    public void getRefreshData() {
        if (srl != null) {
            srl.scrollTo(0, 0);
            srl.autoRefresh();
        }
    }

    /**
     * Loads the current page with the current type and category; the chip handlers set page to 1
     * first.
     */
    private void getDatas() {
        jobMangerPresenter.getJobMangerList(page, SIZE, type, job_type);
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.fragment_nomarl_list2;
    }

    @Override
    public void getJobrefresh(BaseResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            showMessage("刷新成功！");
            page = 1;
            jobMangerPresenter.getJobMangerList(page, SIZE, type, job_type);
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getJobrefreshByPay(JobrefreshResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            if (result.getData().getStatus() == 0) {
                showMessage("刷新成功！");
            }
            if (getActivity() != null && result.getData().getStatus() == 2) {
                XypMoneyTipsDialog xypMoneyTipsDialog = new XypMoneyTipsDialog(getContext());
                xypMoneyTipsDialog.setOnItemClickListener(new XypMoneyTipsDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        xypMoneyTipsDialog.hide();
                        UIUtils.intentActivity(MyMoneyDetailActivity.class, null, getActivity());
                    }

                    @Override
                    public void OnCancelItemClick() {
                        xypMoneyTipsDialog.hide();
                    }
                });
            }
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getJobPublish(BaseResult result) {
        hideProgressDialog();
        // The cast requires the host activity to be a JobMangerActivity.
        if (result.getCode() == 1) {
            ((JobMangerActivity) getActivity()).getNewDataOne();
            showMessage("上架成功！");
            EventBus.getDefault().post(new EventMessage("release_job"));
            srl.setEnableRefresh(true);
            srl.autoRefresh();
            tv_operation.setText("批量上架");
            ll_all.setVisibility(View.GONE);
            ll_bottom_tips.setVisibility(View.GONE);
            tv_confirm.setVisibility(View.GONE);
            isSel = false;
            if (jobMangerAdapter != null) {
                jobMangerAdapter.setSel(false);
            }
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getJobUnPublish(BaseResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            jobMangerAdapter.remoreItemPos(clickPos);
            ((JobMangerActivity) getActivity()).getNewDataTwo();
            showMessage("下架成功！");
            EventBus.getDefault().post(new EventMessage("release_job_down"));
            // Removing the last row leaves an empty adapter, so a refresh reloads page 1, which
            // shows the empty view when no rows come back.
            if (jobMangerAdapter.listBeans != null && jobMangerAdapter.listBeans.size() == 0) {
                srl.autoRefresh();
            }
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getJobMangerResult(JobReleaseListResult result) {
        srl.finishRefresh();
        if (result.getCode() == 1) {
            String use_earnest = (String) SPUtils.get("use_earnest", "0");
            int is_white_list = (int) SPUtils.get("is_white_list", 0);
            if (page == 1) {
                srl.finishRefresh();
                // The tip shows only on listing "1" with at least one job, no whitelisting, and a
                // deposit that is empty or below 500. A deposit of "300" shows it and "800" hides
                // it.
                if ("1".equals(type)) {
                    if (is_white_list != 1 && (result.getData().getList() != null &&
                            result.getData().getList().size() > 0 && (TextUtils.isEmpty(use_earnest) || (Double.parseDouble(use_earnest) < 500)))) {
                        tv_tips.setVisibility(View.VISIBLE);
                    } else {
                        tv_tips.setVisibility(View.GONE);
                    }
                } else {
                    tv_tips.setVisibility(View.GONE);
                }
                // The batch bar needs listing "2" and at least one returned job, so an empty
                // listing "2" hides the bar that initView showed.
                if ("2".equals(type) && result.getData().getList() != null && result.getData().getList().size() > 0) {
                    ll_bottom.setVisibility(View.VISIBLE);
                } else {
                    ll_bottom.setVisibility(View.GONE);
                }
                jobMangerAdapter.updateListView(result.getData().getList(), false);
                // A null or empty first page hides the list and shows the empty view.
                if (result.getData().getList() == null || result.getData().getList().size() == 0) {
                    rv_job_collection.setVisibility(View.GONE);
                    viewEmpty.setVisibility(View.VISIBLE);
                } else {
                    viewEmpty.setVisibility(View.GONE);
                    rv_job_collection.setVisibility(View.VISIBLE);
                }
            } else {
                srl.finishLoadMore();
                jobMangerAdapter.updateListView(result.getData().getList(), true);
            }
            // Example: a total of 120 with SIZE 50 gives 50, 100 and then 120 loaded rows, so
            // load-more is switched off after page 3.
            if (jobMangerAdapter.listBeans != null &&
                    jobMangerAdapter.listBeans.size() == result.getData().getTotal()) {
                srl.setEnableLoadMore(false);
            } else {
                srl.setEnableLoadMore(true);
            }
        } else {
            // A failed load-more undoes the increment made before the request, so the next pull-up
            // asks for the same page again. A failed page-1 load keeps page at 1.
            if (page > 1) {
                srl.finishLoadMore();
                --page;
            }
            showMessage(result.getMsg());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        jobMangerPresenter.detachView();
    }

}
