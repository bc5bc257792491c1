/*
 * onCreate injects the presenter and opens the history store; initView needs both, and it attaches
 * the view, sets up the three chip lists and the resume list, and shows the tips area. lazyLoad
 * fetches only the hot lists. Resume results come from addKey, pull-to-refresh, load-more or the
 * reload action, all through getDatas with the shared keyword and page. A keyword set by addKey
 * before the views exist is kept and replayed at the end of initView. The presenter answers in
 * getHotListMsg and getSelResumeResult, and a tapped result goes through openResume.
 */
package com.evrodex.genius.street.agent.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.QybzjActivity;
import com.evrodex.genius.street.agent.activity.ResumeDetailActivity;
import com.evrodex.genius.street.agent.activity.SelectAllActivity;
import com.evrodex.genius.street.agent.activity.releaseJob.view.MyFlexboxLayoutManager;
import com.evrodex.genius.street.agent.dialog.BzjTipsDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthFailedDialog;
import com.evrodex.genius.street.agent.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.agent.utils.UIUtils;
import com.evrodex.genius.street.agent.xyp_adapter.SelResumeListAdapter;
import com.evrodex.genius.street.agent.xyp_model.AgentUserInfo;
import com.evrodex.genius.street.agent.xyp_model.SelResumeResult;
import com.evrodex.genius.street.agent.xyp_presenter.SelResumePresenter;
import com.evrodex.genius.street.agent.xyp_pview.SelResumeView;
import com.evrodex.genius.street.base.LazyLoadFragment;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.db.HistoryKeyword;
import com.evrodex.genius.street.db.HistoryKeywordDaoUtil;
import com.evrodex.genius.street.user.model.SelJobTypeResult;
import com.evrodex.genius.street.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Page 0 ("综合") of SelectAllActivity. Without a keyword it shows the search history (at most 10,
 * newest kept) and the hot majors and local schools; tapping one searches it through the
 * activity. With a keyword (addKey) it stores the keyword in the history and lists the resumes of
 * all kinds (company/index/search, search_type 0). A resume opens behind the same certification and
 * deposit gates as the other pages.
 */
public class SearchAllFragment extends LazyLoadFragment implements SelResumeView {

    @Inject
    SelResumePresenter selResumePresenter;
    @BindView(R.id.ll_tips)
    LinearLayout ll_tips;
    @BindView(R.id.ll_history)
    LinearLayout ll_history;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.rcv_history)
    RecyclerView rcv_history;
    @BindView(R.id.ll_hot_major)
    LinearLayout ll_hot_major;
    @BindView(R.id.rcv_hot_major)
    RecyclerView rcv_hot_major;
    @BindView(R.id.ll_hot_school)
    LinearLayout ll_hot_school;
    @BindView(R.id.rcv_hot_school)
    RecyclerView rcv_hot_school;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.rv_company_collection)
    RecyclerView rv_company_collection;

    private static final int SIZE = 10;
    private static final int MAX_HISTORY = 10;
    /**
     * Read from the "adcode" argument and passed unchanged to every search; stays null without it.
     */
    private String adcode;
    /**
     * Empty means the tips area is shown; otherwise it is the current search, kept even while the
     * views are not yet bound.
     */
    private String keyword = "";
    /**
     * Page being requested; load-more raises it first and a failed later page lowers it back.
     */
    private int page = 1;
    private SelResumeListAdapter selResumeListAdapter;
    private HistoryKeywordDaoUtil historyKeywordDaoUtil;
    /**
     * Chip lists for history, hot majors and local schools, in that order; all three share the
     * same tap behaviour.
     */
    private TagAdapter historyAdapter, majorAdapter, schoolAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
        // Created here so it exists before initView calls showHistory.
        historyKeywordDaoUtil = new HistoryKeywordDaoUtil(getContext());
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.frg_search_all;
    }

    @Override
    protected void initView() {
        super.initView();
        if (getArguments() != null) {
            adcode = getArguments().getString("adcode");
        }
        selResumePresenter.attachView(this);
        historyAdapter = initTags(rcv_history);
        majorAdapter = initTags(rcv_hot_major);
        schoolAdapter = initTags(rcv_hot_school);
        iv_clear.setOnClickListener(v -> {
            // Every stored keyword is removed, and showHistory then hides the history section
            // because the list is empty.
            historyKeywordDaoUtil.deleteAll(HistoryKeyword.class);
            showHistory();
        });

        rv_company_collection.setLayoutManager(new LinearLayoutManager(getContext()));
        selResumeListAdapter = new SelResumeListAdapter(getActivity());
        rv_company_collection.setAdapter(selResumeListAdapter);
        selResumeListAdapter.setOnItemClickListener((tag, bean) -> openResume(tag, bean));
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getDatas();
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getDatas();
        });
        // With no keyword the reload refreshes the hot lists; otherwise it reruns the search from
        // page 1.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            if (TextUtils.isEmpty(keyword)) {
                selResumePresenter.getHotListMsg();
            } else {
                page = 1;
                getDatas();
            }
        });
        // The tips area is shown first; if addKey ran before the views were bound, keyword is
        // non-empty here and the search runs now.
        showTips(true);
        showHistory();
        if (!TextUtils.isEmpty(keyword)) {
            addKey(keyword);
        }
    }

    @Override
    protected void lazyLoad() {
        // Only the hot lists; no resumes are fetched until there is a keyword.
        selResumePresenter.getHotListMsg();
    }

    private TagAdapter initTags(RecyclerView recyclerView) {
        // Chips run in rows and wrap to a new row when one is full.
        MyFlexboxLayoutManager manager = new MyFlexboxLayoutManager(getContext());
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        recyclerView.setLayoutManager(manager);
        TagAdapter adapter = new TagAdapter();
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    /**
     * Called by SelectAllActivity for every search, with the trimmed text of its search box. An
     * empty key goes back to the history and hot lists.
     */
    public void addKey(String key) {
        keyword = key == null ? "" : key;
        // Before initView the views are null, so the keyword is only stored and initView replays
        // it.
        if (srl == null) {
            return;
        }
        if (TextUtils.isEmpty(keyword)) {
            // An empty key switches back to the tips without clearing the previous results or
            // refetching the hot lists.
            showTips(true);
            return;
        }
        // The keyword enters history before the search runs, whether or not the search succeeds.
        saveHistory(keyword);
        showTips(false);
        page = 1;
        // A previous search may have switched load-more off at its last page.
        srl.setEnableLoadMore(true);
        getDatas();
    }

    private void showTips(boolean show) {
        ll_tips.setVisibility(show ? View.VISIBLE : View.GONE);
        srl.setVisibility(show ? View.GONE : View.VISIBLE);
        viewEmpty.setVisibility(View.GONE);
    }

    private void getDatas() {
        // Only page, adcode and keyword vary between calls; the other arguments are fixed.
        selResumePresenter.getSelResume(page, SIZE, adcode, keyword, null, "", 0, "", "", "", 0);
    }

    /**
     * A keyword already saved is not saved again; with MAX_HISTORY entries the oldest goes first.
     */
    private void saveHistory(String key) {
        List<HistoryKeyword> historyKeywords = historyKeywordDaoUtil.queryAll();
        // The comparison is exact and case-sensitive, and a repeated keyword keeps its old
        // position instead of moving to the front.
        for (HistoryKeyword historyKeyword : historyKeywords) {
            if (key.equals(historyKeyword.getHistoryKey())) {
                showHistory();
                return;
            }
        }
        // Example: with 10 stored and a new key, the first row from queryAll is deleted and the
        // new one inserted, leaving 10.
        if (historyKeywords.size() >= MAX_HISTORY) {
            historyKeywordDaoUtil.deleteHistoryKeyword(historyKeywords.get(0));
        }
        HistoryKeyword historyKeyword = new HistoryKeyword();
        historyKeyword.setHistoryKey(key);
        historyKeywordDaoUtil.insertHistoryKeyword(historyKeyword);
        showHistory();
    }

    private void showHistory() {
        List<String> keys = new ArrayList<>();
        for (HistoryKeyword historyKeyword : historyKeywordDaoUtil.queryAll()) {
            // Inserting at index 0 reverses queryAll's order, so the last row of queryAll becomes
            // the first chip.
            keys.add(0, historyKeyword.getHistoryKey());
        }
        historyAdapter.setList(keys);
        ll_history.setVisibility(keys.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getHotListMsg(SelJobTypeResult result) {
        // A failed or empty reply changes nothing and shows no message.
        if (result.getCode() == 1 && result.getData() != null) {
            List<String> majors = result.getData().getHot_major();
            List<String> schools = result.getData().getLocal_school();
            // Null lists are accepted here because TagAdapter.setList turns null into an empty
            // list.
            majorAdapter.setList(majors);
            schoolAdapter.setList(schools);
            ll_hot_major.setVisibility(majors == null || majors.isEmpty() ? View.GONE : View.VISIBLE);
            ll_hot_school.setVisibility(schools == null || schools.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void getSelResumeResult(SelResumeResult result) {
        srl.finishRefresh();
        srl.finishLoadMore();
        // Example: load-more moves from page 2 to 3 and fails, so page returns to 2 and the next
        // load-more asks for 3 again.
        if (result.getCode() != 1 && page > 1) {
            page--;
        }
        if (result.getCode() == 1) {
            if (page == 1) {
                // Page 1 replaces the list and toggles between results and the empty view; later
                // pages append.
                selResumeListAdapter.updateListView(result.getData().getList(), false);
                boolean empty = result.getData().getList() == null || result.getData().getList().size() == 0;
                viewEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                rv_company_collection.setVisibility(empty ? View.GONE : View.VISIBLE);
            } else {
                selResumeListAdapter.updateListView(result.getData().getList(), true);
            }
            // Example: total 15 with SIZE 10 gives 10 then 15 rows, so after page 2 load-more is
            // off; a null list keeps it on.
            srl.setEnableLoadMore(selResumeListAdapter.listBeans == null
                    || selResumeListAdapter.listBeans.size() < result.getData().getTotal());
        } else {
            // Every code other than 1, whatever it is, only shows the server message.
            showMessage(result.getMsg());
        }
    }

    /**
     * Same gates as SelectAllSubFragment: a certified company, then an integrity deposit of at
     * least earnest_amount unless white-listed; downloaded or recently sent resumes open directly.
     */
    private void openResume(int tag, SelResumeResult.DataBean.ListBean bean) {
        // Cached flags; the casts require is_auth to be stored as a Boolean and auth_status and
        // is_white_list as ints.
        boolean isAuth = (Boolean) SPUtils.get("is_auth", false);
        int authStatus = (int) SPUtils.get("auth_status", -1);
        if (!isAuth) {
            // Only statuses 1, 2, 4 and 5 show a dialog; any other uncertified status just
            // returns.
            if (authStatus == 1) {
                new ComAuthDialog(getActivity(), "查看简历前，需企业认证", "企业认证能提升招聘效率", authStatus);
            } else if (authStatus == 2) {
                new ComAuthDialog(getActivity(), "查看简历前，需企业认证", "您的企业认证信息正在审核中", authStatus);
            } else if (authStatus == 4 || authStatus == 5) {
                new ComAuthFailedDialog(getActivity(), "");
            }
            return;
        }
        // A non-zero is_download or lastly_send skips the deposit check.
        if (bean.getIs_download() == 0 && bean.getLastly_send() == 0) {
            String useEarnest = (String) SPUtils.get("use_earnest", "0");
            // earnest_amount falls back to "3048" when nothing is stored.
            String earnestAmount = (String) SPUtils.get("earnest_amount", "3048");
            int isWhiteList = (int) SPUtils.get("is_white_list", 0);
            if (isWhiteList != 1) {
                // Both values are parsed as decimals, so they must hold numeric strings; an empty
                // or zero deposit gets the pay-deposit dialog.
                if (TextUtils.isEmpty(useEarnest) || Double.parseDouble(useEarnest) == 0) {
                    BzjTipsDialog bzjTipsDialog = new BzjTipsDialog(getContext());
                    bzjTipsDialog.setTitle("查看简历，须缴纳诚信履约金");
                    return;
                }
                // Example: use_earnest "1000" against earnest_amount "3048" gives the top-up
                // dialog, while "3048" or more passes.
                if (Double.parseDouble(useEarnest) < Double.parseDouble(earnestAmount)) {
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
                    return;
                }
            }
        }
        Bundle bundle = new Bundle();
        // A non-zero send_resume_id opens that resume with is_recommend 0; otherwise the adapter's
        // tag is used with is_recommend 1.
        if (bean.getSend_resume_id() != 0) {
            bundle.putInt("rid", bean.getSend_resume_id());
            bundle.putInt("is_recommend", 0);
        } else {
            bundle.putInt("rid", tag);
            bundle.putInt("is_recommend", 1);
        }
        UIUtils.intentActivity(ResumeDetailActivity.class, bundle, getActivity());
    }

    @Override
    public void getMySelMsgResult(SelJobTypeResult result) {
    }

    @Override
    public void getUserInfo(AgentUserInfo result) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in initView.
        selResumePresenter.detachView();
    }

    /**
     * Keyword chips; a tap searches the chip's text through SelectAllActivity.
     */
    private class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagHolder> {
        /**
         * Never null, so getItemCount and onBindViewHolder need no check.
         */
        private List<String> list = new ArrayList<>();

        void setList(List<String> list) {
            // The caller's list is kept by reference, not copied.
            this.list = list == null ? new ArrayList<>() : list;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public TagHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TagHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_tag_agent, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TagHolder holder, int position) {
            String text = list.get(position);
            holder.tv_tag.setText(text);
            holder.tv_tag.setOnClickListener(v -> {
                // The tap goes to SelectAllActivity.setKey; under any other host it does nothing.
                if (getActivity() instanceof SelectAllActivity) {
                    ((SelectAllActivity) getActivity()).setKey(text);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class TagHolder extends RecyclerView.ViewHolder {
            TextView tv_tag;

            TagHolder(View itemView) {
                super(itemView);
                // Looked up once per holder, not on every bind.
                tv_tag = itemView.findViewById(R.id.tv_tag);
            }
        }
    }
}
