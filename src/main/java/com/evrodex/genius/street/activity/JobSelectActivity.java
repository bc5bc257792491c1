/*
 * Runs a job search screen: the user types a keyword or picks an industry, a work area and extra
 * filters, and sees a paged job list. The filter state lives in fields. Each change resets the
 * page to 1 and triggers the SmartRefreshLayout refresh, whose listener calls getNewData to send
 * every filter to the presenter. Results come back through getJobList, which either replaces or
 * appends the adapter rows. Industry and extra-filter choices arrive as EventBus events on a
 * background thread, while the area choice comes through onActivityResult. Searched keywords go
 * into a local history table shown as tappable tags; the presenter must be injected and attached
 * before the first request, and EventBus registration is undone in onDestroy.
 */
package com.evrodex.genius.street.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.adapter.MainSelJobHomeListAdapter;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.constants.Constants;
import com.evrodex.genius.street.db.HistoryKeyword;
import com.evrodex.genius.street.db.HistoryKeywordDaoUtil;
import com.evrodex.genius.street.event.EventMessage;
import com.evrodex.genius.street.model.JobListResult;
import com.evrodex.genius.street.model.KeywordBean;
import com.evrodex.genius.street.pop.DelSelectPopWindow;
import com.evrodex.genius.street.presenter.JobSelectPresenter;
import com.evrodex.genius.street.pview.JobSelectView;
import com.evrodex.genius.street.utils.BigDecimalUtils;
import com.evrodex.genius.street.utils.DateUtils;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.RxJavaUtil;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.SearchView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JobSelectActivity extends BaseActivity implements JobSelectView {

    @Inject
    JobSelectPresenter jobSelectPresenter;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_job_select_one)
    TextView tv_job_select_one;
    @BindView(R.id.tv_job_select_two)
    TextView tv_job_select_two;
    @BindView(R.id.tv_job_select_three)
    TextView tv_job_select_three;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_selector_job)
    RecyclerView rv_selector_job;
    private MainSelJobHomeListAdapter mainJobListAdapter;


    /**
     * Area code sent with every request and handed to the area picker; onActivityResult replaces
     * it with the picker's result.
     */
    private String adcode = "244";
    /**
     * Salary bounds as decimal strings, passed to and replaced from the extra-filters screen;
     * getNewData scales them before sending.
     */
    private String salary_min = "0";
    private String salary_max = "50000";
    /**
     * Industry filter pair set by the select_industry event; both become empty when that event
     * reports "0".
     */
    private String category = "";
    private String job_id = "";
    /**
     * Area filter, set by the area picker result or by the modify_area event.
     */
    private String area = "";
    private String industry;
    private String job_type;
    private String job_exp;
    private String degree;
    private String scale;
    private String attribute;
    private String date_type = "0";
    private String work_age = "0";
    private String type = "0";
    private String updata;
    //发布时间  学历要求 工作时间要求 技能要求 公司性质 公司规模
    private int page = 1;
    /**
     * Page size sent to the presenter, and also the threshold getJobList uses to decide that no
     * more pages exist.
     */
    private static final int SIZE = 10;
    private String keyword;
    /**
     * Option indices chosen on the extra-filters screen, 0 by default. They are sent to the
     * presenter as strings, so index 2 goes out as "2", and are handed back to that screen so it
     * can show the current choice.
     */
    private int time_position = 0;

    private int education_position = 0;
    private int workExperience_position = 0;
    private int internshipExperience_position = 0;
    private int companyNature_position = 0;
    private int companyScale_position = 0;
    @BindView(R.id.ll_keyword)
    LinearLayout ll_keyword;
    @BindView(R.id.tv_find)
    TextView tv_find;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.rl_history)
    RelativeLayout rl_history;
    @BindView(R.id.iv_select_keyword_cancel)
    ImageView iv_select_keyword_cancel;
    private LayoutInflater mInflater;
    @BindView(R.id.sv_job_select)
    SearchView sv_job_select;

    private HistoryKeywordDaoUtil historyKeywordDaoUtil;
    /**
     * Cached rows of the history table. getHistory and the find branch reassign it and delHistory
     * empties it; tag taps read it by position, so tag positions follow this list's order.
     */
    private List<HistoryKeyword> historyKeywords;
    /**
     * 键盘弹起
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_select);
        // Injection has to come before attachView, because the presenter field stays null until
        // the component fills it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // Registration is needed for the select_industry and select_more events; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        // layout_base_top comes from BaseActivity; this screen hides that shared top bar.
        layout_base_top.setVisibility(View.GONE);
        jobSelectPresenter.attachView(this);
        mInflater = LayoutInflater.from(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_selector_job.setLayoutManager(linearLayoutManager);
        mainJobListAdapter = new MainSelJobHomeListAdapter(this);
        rv_selector_job.setAdapter(mainJobListAdapter);
        tv_job_select_two.setText("南昌市");
        // Retry from the page-state view re-requests the current page with the current filters.
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                getNewData();
            }
        });
        // This listener is what every autoRefresh call in toGetNewData and onActivityResult ends
        // up running.
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getNewData();
        });
        // The page is advanced before the request; getJobList steps it back if that request fails.
        srl.setOnLoadMoreListener(refreshLayout -> {
            page = page + 1;
            getNewData();
        });
        setPageState(PageState.LOADING);
        getNewData();
        historyKeywordDaoUtil = new HistoryKeywordDaoUtil(this);
        // Caps the search input at 10 characters.
        sv_job_select.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        sv_job_select.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text, including text set by a tag tap, shows the find button.
                // Clearing the field drops the keyword and reloads the list from page 1.
                if (s.length() > 0) {
                    tv_find.setVisibility(View.VISIBLE);
                } else {
                    tv_find.setVisibility(View.GONE);
                    keyword = "";
                    page = 1;
                    toGetNewData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The position indexes historyKeywords directly, which works because
                // showHistoryView builds the tag list from it in the same order.
                keyword = historyKeywords.get(position).getHistoryKey();
                sv_job_select.setText(keyword);
                page = 1;
                toGetNewData();

                return false;
            }
        });
        // History loads asynchronously, so the tags appear after onCreate returns.
        getHistory();
        showSoftInputFromWindow(this, sv_job_select);
    }

    /**
     * Sends the current page and every filter to the presenter; the result arrives later in
     * getJobList. TextUtils.isEmpty is true for both null and "", so an empty or null salary bound
     * is sent unchanged. Any other bound goes through BigDecimalUtils.div with divisor "1000" and
     * scale argument 0.
     */
    private void getNewData() {
        jobSelectPresenter.getSelJobList(page,
                SIZE,
                keyword,
                adcode,
                category,
                job_id,
                area,
                time_position + "",
                TextUtils.isEmpty(salary_min) ? salary_min : BigDecimalUtils.div(salary_min, "1000", 0, true),
                TextUtils.isEmpty(salary_max) ? salary_max : BigDecimalUtils.div(salary_max, "1000", 0, true),
                education_position + "",
                workExperience_position + "",
                internshipExperience_position + "",
                companyNature_position + "",
                companyScale_position + "");
    }

    @OnClick({R.id.ll_backe, R.id.iv_select_keyword_cancel, R.id.ll_job_select_one, R.id.ll_job_select_three, R.id.ll_job_select_two, R.id.tv_find, R.id.iv_cancel})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_backe) {
            finish();
        } else if (view.getId() == R.id.iv_select_keyword_cancel) {
            // Shows a confirmation popup anchored on tv_page_name; the history is deleted only
            // from its del callback.
            new DelSelectPopWindow.Builder(this).setParentView(tv_page_name)
                    .setListener(new DelSelectPopWindow.OnSexPoplistener() {
                        @Override
                        public void del() {
                            delHistory();
                        }
                    }).build();
        } else if (view.getId() == R.id.ll_job_select_one) {
            // The industry picker reports back through the select_industry event, not through an
            // activity result.
            Bundle bundle = new Bundle();
            bundle.putBoolean("hasAll", true);
            UIUtils.intentActivity(SelectIndustryActivity.class, bundle, this);
        } else if (view.getId() == R.id.ll_job_select_two) {
            // Started for a result with Constants.selSrachCity, so the choice is handled in
            // onActivityResult; the current adcode and area go along.
            Bundle bundle = new Bundle();
            bundle.putString("adcode", adcode);
            bundle.putString("area", area);
            UIUtils.intentActivityForResult(SelectAreaActivity.class, bundle, Constants.selSrachCity, this);
        } else if (view.getId() == R.id.ll_job_select_three) {
            // Hands over the current extra filters; the new choice comes back as the select_more
            // event.
            Bundle bundle = new Bundle();
            bundle.putInt("time_position", time_position);
            bundle.putInt("education_position", education_position);
            bundle.putInt("workExperience_position", workExperience_position);
            bundle.putInt("internshipExperience_position", internshipExperience_position);
            bundle.putInt("companyNature_position", companyNature_position);
            bundle.putInt("companyScale_position", companyScale_position);
            bundle.putString("salary_min", salary_min);
            bundle.putString("salary_max", salary_max);
            UIUtils.intentActivity(SelectMoreActivity.class, bundle, this);
        } else if (view.getId() == R.id.tv_find) {//更新搜搜历史
            // Stores the trimmed input in history unless an equal entry exists, then searches with
            // it. With ten or more stored entries, the one at index 9 of queryAll's list is
            // deleted first, so ten entries stay ten after the insert.
            List<KeywordBean> keywordBeans = new ArrayList<>();
            keywordBeans.add(new KeywordBean(DateUtils.currentTimeDeatil(new Date()), sv_job_select.getText().toString().trim()));
            String mString = JSON.toJSON(keywordBeans).toString();
            if (!TextUtils.isEmpty(sv_job_select.getText().toString().trim())) {
                historyKeywords = historyKeywordDaoUtil.queryAll();
                // The loop variable shadows the keyword field; only the assignment after this
                // block changes the field.
                for (HistoryKeyword keyword : historyKeywords) {
                    if (keyword.getHistoryKey().equals(sv_job_select.getText().toString().trim())) {
                        isHas = true;
                    }
                }
                if (!isHas) {
                    if (historyKeywords.size() >= 10) {
                        HistoryKeyword keyword = historyKeywords.get(9);
                        historyKeywordDaoUtil.deleteHistoryKeyword(keyword);
                    }
                    HistoryKeyword keyword = new HistoryKeyword();
                    keyword.setHistoryKey(sv_job_select.getText().toString().trim());
                    historyKeywordDaoUtil.insertHistoryKeyword(keyword);
                }
                // isHas is a field, so it is reset here for the next search to start from false.
                isHas = false;
            }
            // This runs outside the empty check, so an empty input searches with an empty keyword.
            keyword = sv_job_select.getText().toString().trim();
            getHistory();
            page = 1;
            toGetNewData();
        } else if (view.getId() == R.id.iv_cancel) {//清除输入
            // Clears the keyword and hides its row without starting a request, so the list keeps
            // showing until the next refresh.
            keyword = "";
            ll_keyword.setVisibility(View.GONE);
        }
    }

    private void delHistory() {
        RxJavaUtil.run(new RxJavaUtil.OnRxAndroidListener<Boolean>() {

            @Override
            public Boolean doInBackground() throws Exception {
                // Each row is deleted from the table, then the cache is cleared so later tag taps
                // and showHistoryView see no entries.
                if (historyKeywords != null && historyKeywords.size() > 0) {
                    for (HistoryKeyword keyword : historyKeywords) {
                        historyKeywordDaoUtil.deleteHistoryKeyword(keyword);
                    }
                    historyKeywords.clear();
                }
                return false;
            }

            @Override
            public void onFinish(Boolean zsFwzjList) {

                // onFinish hides the history section whatever the background step returned.
                rl_history.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    public void showHistoryView() {
        // With no entries it returns early and leaves the previous tag adapter in place.
        if (historyKeywords == null || historyKeywords.size() == 0) {
            return;
        }
        List<String> historys = new ArrayList<>();
        for (int i = 0; i < historyKeywords.size(); i++) {
            historys.add(historyKeywords.get(i).getHistoryKey());
        }
        //设置适配器
        flowLayout.setAdapter(new TagAdapter<String>(historys) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // attachToRoot is false, so the tag view is returned for the flow layout to add
                // itself.
                TextView tv = (TextView) mInflater.inflate(R.layout.item_tag_flowlayout, flowLayout, false);
                tv.setText(o);
                return tv;
            }
        });
    }

    private void getHistory() {
        RxJavaUtil.run(new RxJavaUtil.OnRxAndroidListener<List<HistoryKeyword>>() {
            @Override
            public List<HistoryKeyword> doInBackground() throws Exception {
                // The field itself is reassigned on the background thread, so the tap handler and
                // onFinish read this same list.
                historyKeywords = historyKeywordDaoUtil.queryAll();
                return historyKeywords;
            }

            @Override
            public void onFinish(List<HistoryKeyword> zsFwzjList) {
                // Reads the field rather than the parameter; both refer to the same list.
                if (historyKeywords.size() > 0) {
                    iv_select_keyword_cancel.setVisibility(View.VISIBLE);
                    rl_history.setVisibility(View.VISIBLE);
                    showHistoryView();
                } else {
                    iv_select_keyword_cancel.setVisibility(View.GONE);
                    rl_history.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Runs on a background thread. Fields are written directly here, while view changes go through
     * runOnUiThread or the handler.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage bean) {
        if (!TextUtils.isEmpty(bean.Tagname) && bean.Tagname.equals("select_city")) {

        } else if (!TextUtils.isEmpty(bean.Tagname) && bean.Tagname.equals("modify_area")) {
            // Only stores the area; no reload follows.
            area = bean.one;
        } else if (!TextUtils.isEmpty(bean.Tagname) && bean.Tagname.equals("select_industry")) {
            // A one of "0" clears both industry filters and shows the fixed label. Otherwise one
            // and two become category and job_id, and four becomes the label.
            if (bean.one.equals("0")) {
                category = "";
                job_id = "";
                runOnUiThread(() -> tv_job_select_one.setText("全部行业"));
            } else {
                category = bean.one;
                job_id = bean.two;
                runOnUiThread(() -> tv_job_select_one.setText(bean.four));
            }
            page = 1;
            // Message 1 highlights the industry tab.
            handler.sendEmptyMessage(1);
            toGetNewData();
        } else if (!TextUtils.isEmpty(bean.Tagname) && bean.Tagname.equals("select_keyword")) {

        } else if (!TextUtils.isEmpty(bean.Tagname) && bean.Tagname.equals("select_more")) {
            // Copies all six option indices and both salary bounds together, so the next request
            // sees a consistent set.
            time_position = bean.time_location;
            education_position = bean.education_position;
            workExperience_position = bean.workExperience_position;
            internshipExperience_position = bean.internshipExperience_position;
            companyNature_position = bean.companyNature_position;
            companyScale_position = bean.companyScale_position;
            salary_min = bean.one;
            salary_max = bean.two;
            page = 1;
            // Message 3 highlights the extra-filters tab.
            handler.sendEmptyMessage(3);
            toGetNewData();
        }
    }

    /**
     * Set while the find branch finds an equal history entry.
     */
    boolean isHas = false;

    /**
     * Posts to the UI thread because callEvent calls this from a background thread. autoRefresh
     * fires the refresh listener, which runs getNewData from page 1.
     */
    private void toGetNewData() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                page = 1;
                srl.scrollTo(0, 0);
                srl.autoRefresh();
            }
        });
    }

    /**
     * Created with the activity on the main thread, so messages from callEvent are handled there.
     * what 1, 2 and 3 highlight the first, second and third tab, and the other two go to color_4.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    tv_job_select_one.setTextColor(getResources().getColor(R.color.main_color));
                    tv_job_select_two.setTextColor(getResources().getColor(R.color.color_4));
                    tv_job_select_three.setTextColor(getResources().getColor(R.color.color_4));
                    break;
                case 2:
                    tv_job_select_one.setTextColor(getResources().getColor(R.color.color_4));
                    tv_job_select_two.setTextColor(getResources().getColor(R.color.main_color));
                    tv_job_select_three.setTextColor(getResources().getColor(R.color.color_4));
                    break;
                case 3:
                    tv_job_select_one.setTextColor(getResources().getColor(R.color.color_4));
                    tv_job_select_two.setTextColor(getResources().getColor(R.color.color_4));
                    tv_job_select_three.setTextColor(getResources().getColor(R.color.main_color));
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        jobSelectPresenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getJobList(JobListResult jobListResult) {
        // Every response ends the refresh animation, whichever page it belongs to.
        hideProgressDialog();
        srl.finishRefresh();
        // A code of 1 counts as success; any other code shows the returned message.
        if (jobListResult.getCode() == 1) {
            if (jobListResult.getData().getList() != null) {
                // Fewer rows than SIZE marks the last page. For example, 7 rows with SIZE 10 stops
                // load-more, while a full 10 keeps it enabled.
                if (jobListResult.getData().getList().size() < SIZE) {
                    srl.finishLoadMoreWithNoMoreData();
                } else {
                    srl.setEnableLoadMore(true);
                }
            } else {
                srl.finishLoadMoreWithNoMoreData();
            }
            // Page 1 replaces the rows (false) and later pages append (true).
            if (page == 1) {
                srl.finishRefresh();
                mainJobListAdapter.updateListView(jobListResult.getData().getList(), false);
            } else {
                srl.finishLoadMore();
                mainJobListAdapter.updateListView(jobListResult.getData().getList(), true);
            }
        } else {
            if (page == 1) {
                srl.finishRefresh();
            } else {
                // Rolls back the increment from the load-more listener, so the next load-more asks
                // for the same page again.
                page = page - 1;
                srl.finishLoadMore();
            }
            showMessage(jobListResult.getMsg());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == Constants.selSrachCity) {//工作地点选择回调
                // adcode and area are stored even when name is empty, but a reload runs only for a
                // non-empty name, so in that case they take effect on the next request.
                adcode = data.getStringExtra("adcode");
                area = data.getStringExtra("area");
                String name = data.getStringExtra("name");
                RDZLog.i("选择adcode：" + adcode);
                RDZLog.i("选择area：" + area);
                if (!TextUtils.isEmpty(name)) {
                    // A name equal to this literal gets color_4 and any other name gets
                    // main_color; the other two tabs are reset to color_4 either way.
                    if (name.equals("工作地点")) {
                        tv_job_select_two.setTextColor(getResources().getColor(R.color.color_4));
                    } else {
                        tv_job_select_two.setTextColor(getResources().getColor(R.color.main_color));
                    }
                    tv_job_select_two.setText(name);
                    tv_job_select_one.setTextColor(getResources().getColor(R.color.color_4));
                    tv_job_select_three.setTextColor(getResources().getColor(R.color.color_4));
                    page = 1;
                    srl.scrollTo(0, 0);
                    srl.autoRefresh();
                }

            }
        }
    }

    /**
     * List adapter over history rows, each shown through item_welfare_bg_layout with its history
     * key.
     */
    class HistoryAdapter extends BaseAdapter {
        List<HistoryKeyword> dataList;

        public HistoryAdapter(List<HistoryKeyword> dataList) {
            this.dataList = dataList;
        }

        public void setDataList(List<HistoryKeyword> dataList) {
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the adapter can be built before history loads.
            if (dataList == null) {
                return 0;
            }
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return dataList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(JobSelectActivity.this).inflate(R.layout.item_welfare_bg_layout, null);
            TextView tv_name = view.findViewById(R.id.iv_item_main_select);
            tv_name.setText(dataList.get(position).getHistoryKey());
            return view;
        }
    }

}
