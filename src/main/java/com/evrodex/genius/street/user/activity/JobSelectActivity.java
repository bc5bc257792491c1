/*
 * Runs a job search screen that keeps the current filters in fields: keyword, city code, area,
 * industry ids, salary bounds and several filter indexes. getNewData sends these, with a page
 * number, to the injected presenter, and the presenter answers through getJobList, which fills the
 * list adapter. Filters change through click handlers that open other screens, through
 * onActivityResult for city choices, and through EventBus events for industry and extra filters.
 * Industry, extra-filter and city changes reset the page to 1 and call the refresh layout's
 * autoRefresh, whose refresh listener calls getNewData. Typed keywords are saved in a local
 * history table; getHistory loads them and showHistoryView shows them as clickable tags.
 */
package com.evrodex.genius.street.user.activity;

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
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.constants.Constants;
import com.evrodex.genius.street.db.HistoryKeyword;
import com.evrodex.genius.street.db.HistoryKeywordDaoUtil;
import com.evrodex.genius.street.pop.DelSelectPopWindow;
import com.evrodex.genius.street.user.adapter.MainSelJobHomeListAdapter;
import com.evrodex.genius.street.user.model.JobListResult;
import com.evrodex.genius.street.user.model.KeywordBean;
import com.evrodex.genius.street.user.presenter.JobSelectPresenter;
import com.evrodex.genius.street.user.pview.JobSelectView;
import com.evrodex.genius.street.utils.BigDecimalUtils;
import com.evrodex.genius.street.utils.DateUtils;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.RxJavaUtil;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.SearchView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Describe 搜索职位
 */
public class JobSelectActivity extends BaseActivity implements JobSelectView {

    /**
     * This is null until the inject call in onCreate runs, so onCreate must inject before it calls
     * attachView.
     */
    @Inject
    JobSelectPresenter jobSelectPresenter;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.iv_select_keyword_cancel)
    ImageView iv_select_keyword_cancel;
    @BindView(R.id.ll_keyword)
    LinearLayout ll_keyword;
    @BindView(R.id.tv_keyword)
    TextView tv_keyword;
    @BindView(R.id.sv_job_select)
    SearchView sv_job_select;
    @BindView(R.id.tv_find)
    TextView tv_find;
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

    @BindView(R.id.rl_history)
    RelativeLayout rl_history;

    private MainSelJobHomeListAdapter mainJobListAdapter;
    /**
     * An empty value means no city is chosen, and the location tab then opens ChooseCityActivity
     * instead of the area picker.
     */
    private String adcode = "";        //城市id
    /**
     * Salary bounds are stored in the same form that is passed to and returned from
     * SelectMoreActivity. getNewData sends an empty value unchanged and passes any other value to
     * BigDecimalUtils.div with "1000" before sending it.
     */
    private String salary_min = "0";        //最低薪资
    private String salary_max = "50000";        //最高薪资
    private String category = "";        //行业id
    private String job_id = "";        //行业子id
    private String area = "";        //地区id

    /**
     * The page is 1-based. New searches reset it to 1, load-more increments it, and getJobList
     * decrements it again when a load-more request fails.
     */
    private int page = 1;
    /**
     * These indexes come from the "select_more" event and are sent to the presenter as decimal
     * strings; 0 is the starting value for each.
     */
    private int time_position = 0;
    private int education_position = 0;
    private int workExperience_position = 0;
    private int internshipExperience_position = 0;
    private int companyNature_position = 0;
    private int companyScale_position = 0;

    /**
     * These two filters come from the "select_more" event as strings and are sent without change.
     */
    private String companyWelfare_position = "";
    private String companyIndustry_position = "";

    @BindView(R.id.id_flowlayout)
    TagFlowLayout flowLayout;
    /**
     * Holds the cached history rows, replaced by getHistory and by the find click. Tag clicks use
     * a tag's position as an index into this list, which works because showHistoryView builds the
     * tags from it in the same order.
     */
    private List<HistoryKeyword> historyKeywords;          //历史关键词
    private LayoutInflater mInflater;                       //标签布局
    /**
     * Starts as null, so the first request from onCreate carries a null keyword. It is set to ""
     * when the search box is emptied or the cancel icon is tapped.
     */
    private String keyword;
    private static final int SIZE = 10;   //每页条数
    /**
     * A scratch flag used only in the find click to note that the typed keyword is already in
     * history. It is reset to false after each check, so a later search starts from false.
     */
    private boolean isHas = false;
    private HistoryKeywordDaoUtil historyKeywordDaoUtil;

    /**
     * Makes the edit text focusable, requests focus, and sets the window's soft input mode to
     * always visible so the keyboard is shown with the screen.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_select);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        layout_base_top.setVisibility(View.GONE);
        jobSelectPresenter.attachView(this);
        mInflater = LayoutInflater.from(this);

        // Restores the city code and name saved in SharedPreferences. An empty name or "全国" shows
        // the placeholder label in the neutral colour; any other name is shown highlighted.
        adcode = SPUtils.getString(this, "city_id2", "");
        String select_City = SPUtils.getString(JobSelectActivity.this, "city_name2", "全国");
        if (!TextUtils.isEmpty(select_City) && !"全国".equals(select_City)) {
            tv_job_select_two.setText(select_City);
            tv_job_select_two.setTextColor(getResources().getColor(R.color.main_color));
        } else {
            tv_job_select_two.setText("工作地点");
            tv_job_select_two.setTextColor(getResources().getColor(R.color.color_4));
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_selector_job.setLayoutManager(manager);
        mainJobListAdapter = new MainSelJobHomeListAdapter(this);
        rv_selector_job.setAdapter(mainJobListAdapter);

        // The reload action from the base page requests again with the current filters and page,
        // without resetting the page.
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                getNewData();
            }
        });
        // 下拉刷新
        srl.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh always restarts the results at page 1.
            page = 1;
            getNewData();
        });
        // 上拉加载更多
        srl.setOnLoadMoreListener(refreshLayout -> {
            // Increments the page before requesting it; getJobList undoes the increment if the
            // server reports failure.
            ++page;
            getNewData();
        });

        // The first request goes out with the default filters, the stored city code and a null
        // keyword.
        setPageState(PageState.LOADING);
        getNewData();

        // The DAO must exist before getHistory below, before the find click and before delHistory
        // run.
        historyKeywordDaoUtil = new HistoryKeywordDaoUtil(this);

        // Limits the search box to 10 characters.
        sv_job_select.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        sv_job_select.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing only reveals the find button; the search itself waits for a click on it.
                // Emptying the box drops the keyword and refreshes from page 1, so the results
                // without a keyword come back.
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
                // Uses the tag position as an index into historyKeywords. Putting the text in the
                // box also makes onTextChanged show the find button.
                keyword = historyKeywords.get(position).getHistoryKey();
                sv_job_select.setText(keyword);
                page = 1;
                toGetNewData();
                return false;
            }
        });

        // Loads the saved keywords; onFinish in getHistory shows or hides the history block and
        // the clear icon.
        getHistory();

        showSoftInputFromWindow(this, sv_job_select);
    }

    /**
     * Sends every current filter to the presenter, with page and SIZE. Int indexes become strings
     * by concatenation, so time_position 2 is sent as "2".
     */
    private void getNewData() {
        jobSelectPresenter.getSelJobList(page, SIZE, keyword, adcode, category, job_id, area,
                time_position + "", TextUtils.isEmpty(salary_min) ? salary_min : BigDecimalUtils.div(salary_min, "1000", 0, true), TextUtils.isEmpty(salary_max) ? salary_max : BigDecimalUtils.div(salary_max, "1000", 0, true), education_position + "", workExperience_position + "", internshipExperience_position + "", companyNature_position + "",
                companyScale_position + "", companyWelfare_position, companyIndustry_position);
    }

    /**
     * Colours the three filter tabs so only one is highlighted: 1 for industry, 2 for location, 3
     * for more filters.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // Any value of what other than 1, 2 or 3 changes no colour. callEvent sends 1 after an
            // industry choice and 3 after the extra-filter choice.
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

    @OnClick({R.id.ll_backe, R.id.iv_select_keyword_cancel, R.id.ll_job_select_one, R.id.ll_job_select_two, R.id.ll_job_select_three, R.id.tv_find, R.id.iv_cancel})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_backe) {
            finish();
        } else if (view.getId() == R.id.iv_select_keyword_cancel) {
            // Opens a confirmation popup anchored on the page title; history is cleared only when
            // the popup's del callback runs.
            new DelSelectPopWindow.Builder(this)
                    .setParentView(tv_page_name)
                    .setListener(new DelSelectPopWindow.OnSexPoplistener() {
                        @Override
                        public void del() {
                            delHistory();
                        }
                    })
                    .build();
        } else if (view.getId() == R.id.ll_job_select_one) {
            // Opens the industry picker with "hasAll" true. The choice comes back as a
            // "select_industry" event, not as an activity result.
            Bundle bundle = new Bundle();
            bundle.putBoolean("hasAll", true);
            UIUtils.intentActivity(SelectIndustryActivity.class, bundle, this);
        } else if (view.getId() == R.id.ll_job_select_two) {
            //选择城市
            if (!TextUtils.isEmpty(adcode)) {
                // When a city is already chosen, opens the area picker for it; the choice arrives
                // in onActivityResult under selSrachCity.
                Bundle bundle = new Bundle();
                bundle.putString("adcode", adcode);
                bundle.putString("area", area);
                UIUtils.intentActivityForResult(SelectAreaActivity.class, bundle, Constants.selSrachCity, this);
            } else {
                // When no city is chosen, opens the city chooser with "isSave" false; the choice
                // arrives in onActivityResult under selCity2.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSave", false);
                UIUtils.intentActivityForResult(ChooseCityActivity.class, bundle, Constants.selCity2, this);
            }
        } else if (view.getId() == R.id.ll_job_select_three) {
            //筛选
            Bundle bundle = new Bundle();
            // Passes the current filters so the extra-filter screen can show them. Its choices
            // come back as a "select_more" event.
            bundle.putInt("time_position", time_position);
            bundle.putInt("education_position", education_position);
            bundle.putInt("workExperience_position", workExperience_position);
            bundle.putInt("internshipExperience_position", internshipExperience_position);
            bundle.putInt("companyNature_position", companyNature_position);
            bundle.putInt("companyScale_position", companyScale_position);
            bundle.putString("companyWelfare_position", companyWelfare_position);
            bundle.putString("companyIndustry_position", companyIndustry_position);
            bundle.putString("salary_min", salary_min);
            bundle.putString("salary_max", salary_max);
            UIUtils.intentActivity(SelectMoreActivity.class, bundle, this);
        } else if (view.getId() == R.id.tv_find) {
            List<KeywordBean> keywordBeans = new ArrayList<>();
            keywordBeans.add(new KeywordBean(DateUtils.currentTimeDeatil(new Date()), sv_job_select.getText().toString().trim()));

            // Only a non-blank keyword goes into history, but a blank search still runs below with
            // an empty keyword.
            if (!TextUtils.isEmpty(sv_job_select.getText().toString().trim())) {
                // Reads the history again on this thread and checks for the typed text by exact
                // match.
                historyKeywords = historyKeywordDaoUtil.queryAll();

                for (HistoryKeyword key : historyKeywords) {
                    if (key.getHistoryKey().equals(sv_job_select.getText().toString().trim())) {
                        isHas = true;
                    }
                }

                if (!isHas) {
                    // Caps history: when 10 or more rows exist, the row at index 9 of the queried
                    // list is deleted before the new row is inserted. For example, 10 stored rows
                    // become 9, and then 10 again after the insert.
                    if (historyKeywords.size() >= 10) {
                        HistoryKeyword historyKeyword = historyKeywords.get(9);
                        historyKeywordDaoUtil.deleteHistoryKeyword(historyKeyword);
                    }
                    HistoryKeyword historyKeyword = new HistoryKeyword();
                    historyKeyword.setHistoryKey(sv_job_select.getText().toString().trim());
                    historyKeywordDaoUtil.insertHistoryKeyword(historyKeyword);

                }
                isHas = false;
            }

            //提交服务器生效
            keyword = sv_job_select.getText().toString().trim();
            // Reloads history so that a newly saved tag appears, then refreshes the results from
            // page 1 with the new keyword.
            getHistory();
            page = 1;
            toGetNewData();
        } else if (view.getId() == R.id.iv_cancel) {
            // Clears the keyword and hides the keyword bar without making a new request.
            keyword = "";
            ll_keyword.setVisibility(View.GONE);
        }
    }

    /**
     * Inside RxJavaUtil's doInBackground step, deletes each cached history row and empties the
     * cache; onFinish then hides the history block. onError does nothing.
     */
    private void delHistory() {
        RxJavaUtil.run(new RxJavaUtil.OnRxAndroidListener<Boolean>() {
            @Override
            public Boolean doInBackground() throws Exception {
                if (historyKeywords != null && historyKeywords.size() > 0) {
                    for (HistoryKeyword keyword : historyKeywords) {
                        historyKeywordDaoUtil.deleteHistoryKeyword(keyword);
                    }
                    historyKeywords.clear();
                }
                return false;
            }

            @Override
            public void onFinish(Boolean t) {
                rl_history.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }


    /**
     * Returns early on a null or empty cache, which leaves any previous tag adapter in place.
     * Otherwise it builds the tag strings in cache order and inflates each tag from
     * item_tag_flowlayout without attaching it to the parent.
     */
    public void showHistoryView() {
        if (historyKeywords == null || historyKeywords.size() == 0)
            return;
        List sHistoryKeys = new ArrayList();
        for (int i = 0; i < historyKeywords.size(); i++) {
            sHistoryKeys.add(historyKeywords.get(i).getHistoryKey());
        }
        flowLayout.setAdapter(new TagAdapter<String>(sHistoryKeys) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_tag_flowlayout, flowLayout, false);
                tv.setText(s);
                return tv;
            }
        });
    }

    /**
     * Replaces the cache with the result of queryAll. onFinish checks the field, which is the same
     * list it receives, and shows the clear icon and history block only when at least one row
     * exists.
     */
    private void getHistory() {
        RxJavaUtil.run(new RxJavaUtil.OnRxAndroidListener<List<HistoryKeyword>>() {
            @Override
            public List<HistoryKeyword> doInBackground() throws Exception {
                historyKeywords = historyKeywordDaoUtil.queryAll();
                return historyKeywords;
            }

            @Override
            public void onFinish(List<HistoryKeyword> t) {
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(EventMessage event) {
        // "modify_area" only stores the area and makes no request, so the new area takes effect
        // with the next request.
        if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("select_city")) {
            // 城市选择在此不处理
        } else if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("modify_area")) {
            //选择地区
            area = event.one;
        } else if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("select_industry")) {//行业和职位联动
            // "0" in event.one stands for all industries, so both ids are cleared. Any other
            // choice takes the category from one, the job id from two and the label from four.
            if (event.one.equals("0")) {//全部行业
                category = "";
                job_id = "";
                tv_job_select_one.setText("全部行业");
            } else {
                category = event.one;
                job_id = event.two;
                tv_job_select_one.setText(event.four);
            }
            // Restarts at page 1, highlights the industry tab and refreshes.
            page = 1;
            handler.sendEmptyMessage(1);
            toGetNewData();
        } else if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("select_keyword")) {//关键词选择
            // 关键词选择在此不处理
        } else if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("select_more")) {//更多筛选
            // Copies every filter index and both salary bounds from the event, then highlights the
            // filter tab and refreshes from page 1.
            time_position = event.time_location;
            education_position = event.education_position;
            workExperience_position = event.workExperience_position;
            internshipExperience_position = event.internshipExperience_position;
            companyNature_position = event.companyNature_position;
            companyScale_position = event.companyScale_position;
            companyWelfare_position = event.companyWelfare_position;//公司福利
            companyIndustry_position = event.companyIndustry_position;//公司行业

            salary_min = event.one;
            salary_max = event.two;

            page = 1;
            handler.sendEmptyMessage(3);
            toGetNewData();
        }
    }

    /**
     * Does not request directly: on the UI thread it sets the page to 1, scrolls the refresh
     * layout to the top and calls autoRefresh, and the refresh listener set in onCreate then calls
     * getNewData.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the view that onCreate attached.
        jobSelectPresenter.detachView();
    }

    /**
     * A code of 1 is success. Page 1 calls updateListView with false, and later pages call it with
     * true.
     */
    @Override
    public void getJobList(JobListResult result) {
        hideProgressDialog();
        srl.finishRefresh();
        if (result.getCode() == 1) {
            if (page == 1) {
                srl.finishRefresh();
                mainJobListAdapter.updateListView(result.getData().getList(), false);
            } else {
                srl.finishLoadMore();
                mainJobListAdapter.updateListView(result.getData().getList(), true);
            }

            // Turns load-more off only when the adapter holds exactly the server's total. For
            // example, with a total of 25 and listBeans holding 25, load-more is off; any other
            // size keeps it on.
            if (mainJobListAdapter != null && mainJobListAdapter.listBeans != null && mainJobListAdapter.listBeans.size() == result.getData().getTotal()) {
                //没有更多数据
                srl.setEnableLoadMore(false);
            } else {
                srl.setEnableLoadMore(true);
            }
        } else {
            // On failure, a load-more page is rolled back so the next pull asks for the same page
            // again, and the server message is shown.
            if (page == 1) {
                srl.finishRefresh();
            } else {
                page = page - 1;
                srl.finishLoadMore();
            }
            showMessage(result.getMsg());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The area picker returns adcode, area and a display name. Its extras are read only when
        // the result is RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == Constants.selSrachCity) {
            adcode = intent.getStringExtra("adcode");
            area = intent.getStringExtra("area");
            String name = intent.getStringExtra("name");
            RDZLog.i("选择adcode：" + adcode);
            RDZLog.i("选择area：" + area);
            // The placeholder "工作地点" is drawn in the neutral colour and any other name is
            // highlighted, while the other two tabs go neutral. Only a non-empty name triggers the
            // refresh from page 1.
            if (!TextUtils.isEmpty(name)) {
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

        // The city chooser returns the city code under "id2" and the name under "city2". The code
        // is stored even when the name is empty, but a refresh follows only for a non-empty name,
        // and area is left unchanged.
        if (resultCode == RESULT_OK && requestCode == Constants.selCity2) {
            //保存选择城市ID
            adcode = intent.getStringExtra("id2");

            //获得选择的城市名字
            String city2 = intent.getStringExtra("city2");
            if (!TextUtils.isEmpty(city2)) {
                if (city2.equals("工作地点")) {
                    tv_job_select_two.setTextColor(getResources().getColor(R.color.color_4));
                } else {
                    tv_job_select_two.setTextColor(getResources().getColor(R.color.main_color));
                }
                tv_job_select_two.setText(city2);
                tv_job_select_one.setTextColor(getResources().getColor(R.color.color_4));
                tv_job_select_three.setTextColor(getResources().getColor(R.color.color_4));

                page = 1;
                srl.scrollTo(0, 0);
                srl.autoRefresh();
            }
        }
    }
}
