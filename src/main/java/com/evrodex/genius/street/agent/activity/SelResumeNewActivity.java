/*
 * Resume search screen that lists results one page at a time under a keyword, a city code and
 * several filters. onCreate first requests the filter options. getMySelMsgResult stores them in
 * selData and sends the first resume request. getSelResumeResult replaces or appends rows
 * depending on page. Three header buttons open SelResumeLayout dropdowns over the grade, education
 * and job-type lists, and a fourth opens XypSelReumeDialog for school, major and position filters.
 * Every filter change, keyword event and activity result resets page to 1 and calls
 * srl.autoRefresh, whose refresh listener runs getNewData with the shared filter fields.
 */
package com.evrodex.genius.street.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.dialog.XypSelReumeDialog;
import com.evrodex.genius.street.agent.xyp_adapter.SelResumeListAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.agent.xyp_model.AgentUserInfo;
import com.evrodex.genius.street.agent.xyp_model.SelResumeResult;
import com.evrodex.genius.street.agent.xyp_presenter.SelResumePresenter;
import com.evrodex.genius.street.agent.xyp_pview.SelResumeView;
import com.evrodex.genius.street.constants.Constants;
import com.evrodex.genius.street.user.model.SelJobTypeResult;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.widget.SearchView;
import com.evrodex.genius.street.widget.SelResumeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelResumeNewActivity extends BaseAgentActivity implements SelResumeView {


    /**
     * Page size sent with every request. It is also implied in the load-more cutoff, which
     * compares the loaded count with the server total.
     */
    private static final int SIZE = 10;
    @BindView(R.id.sv_job_select)
    SearchView sv_job_select;
    @BindView(R.id.sel_view)
    SelResumeLayout selView;
    @BindView(R.id.rv_selector_job)
    RecyclerView rv_selector_job;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tv_select_one)
    TextView tv_select_one;
    @BindView(R.id.tv_select_two)
    TextView tv_select_two;
    @BindView(R.id.tv_select_three)
    TextView tv_select_three;
    @BindView(R.id.tv_select_four)
    TextView tv_select_four;

    @Inject
    SelResumePresenter selResumePresenter;
    private SelResumeListAdapter selResumeListAdapter;

    /**
     * Replaced in onCreate by the acode extra, which is null if absent, and later by the city id
     * returned for Constants.selCity2.
     */
    private String adcode = "0";
    private String cityID2 = "", city2 = "";

    /**
     * Page numbers start at 1. Refresh sets 1, load-more adds one, and a failed load-more takes it
     * back.
     */
    private int page = 1;
    /**
     * Tracks which dropdown is open: 1 for grade, 2 for education, 3 for job type, and -1 for
     * none. onActivityResult also reads it for Constants.selResumeEdu.
     */
    private int selType = -1;
    /**
     * Remembered index for each dropdown, so reopening one highlights the option picked last time.
     */
    private int pos1 = 0, pos2 = 0, pos3 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_search);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        selResumePresenter.attachView(this);
        // Hides the base top bar; this layout has its own back button, ll_backe.
        this.layout_base_top.setVisibility(View.GONE);
        adcode = getIntent().getStringExtra("acode");
        keyword = getIntent().getStringExtra("key_word");
        sv_job_select.setText(keyword);
        sv_job_select.setHint("搜索职位、学校、专业");
        // With both focus flags off, the box cannot be edited in place; a new keyword arrives
        // through callEvent.
        sv_job_select.setFocusable(false);
        sv_job_select.setFocusableInTouchMode(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_selector_job.setLayoutManager(manager);
        selResumeListAdapter = new SelResumeListAdapter(this);
        rv_selector_job.setAdapter(selResumeListAdapter);
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                getNewData();
            }
        });
        // Pull-to-refresh starts again at page 1, and load-more asks for the next page. The filter
        // handlers reach this listener through autoRefresh.
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getNewData();
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getNewData();
        });
        // Applies the option picked in the open dropdown to the matching filter. Grade stores the
        // id as shoolId and shows the grade value at pos. Education stores the id and shows the
        // name passed in. Job type reads the integer id and value from selData at pos. The list is
        // then reloaded from page 1.
        selView.setOnSelViewClickListener(new SelResumeLayout.OnSelViewClickListener() {
            @Override
            public void onSeClick1(String id, int pos, String name) {
                if (selType == 1) {
                    pos1 = pos;
                    shoolId = id;
                    tv_select_one.setText(selData.getGrade().get(pos).getValue());
                }
                if (selType == 2) {
                    pos2 = pos;
                    educationId = id;
                    tv_select_two.setText(name);
                }
                if (selType == 3) {
                    pos3 = pos;
                    jobType = selData.getJob_type().get(pos).getId()  ;
                    tv_select_three.setText(selData.getJob_type().get(pos).getValue());
                }
                RDZLog.i("shoolId:"+shoolId + ",educationId:" + educationId + ",jobType:" + jobType);
                page = 1;
                srl.scrollTo(0, 0);
                srl.autoRefresh();
                // With selType back at -1, the next click on any header opens its dropdown instead
                // of toggling it shut.
                selType = -1;

            }
        });
        // Resumes are requested only after this options request succeeds, in getMySelMsgResult.
        selResumePresenter.getSelJobMsg();
    }


    /**
     * Stays null until the options load, and header buttons one to three ignore clicks until then.
     */
    private SelJobTypeResult.DataBean selData;

    @Override
    public void getMySelMsgResult(SelJobTypeResult jobTypeResult) {
        hideProgressDialog();
        if (jobTypeResult.getCode() == 1) {
            selData = jobTypeResult.getData();
            // Marks the first education entry as selected before any dropdown opens. An empty
            // education list would throw here.
            selData.getEducation().get(0).setSel(true);
            getNewData();
        } else {
            showMessage(jobTypeResult.getMsg());
        }
    }

    private String keyword;
    /**
     * shoolId and educationId stay null until chosen in a dropdown. job_name, school_id and
     * major_id_name come from the dialog and its activity results, and the dialog's reset clears
     * them to empty strings.
     */
    private String shoolId = null, educationId, job_name, school_id, major_id_name;
    /**
     * 0 until a job-type option is chosen.
     */
    private int jobType = 0;
    private XypSelReumeDialog dialog;

    /**
     * Sends the current page with every filter field, so any change to a field takes effect on the
     * next refresh.
     */
    private void getNewData() {
        selResumePresenter.getSelResume(page, SIZE, adcode, keyword, shoolId, educationId, jobType, job_name, school_id, major_id_name, 0);
    }

    @Override
    public void getSelResumeResult(SelResumeResult selResumeResult) {
        hideProgressDialog();
        // Called before the code check, so the refresh indicator stops on both the success and
        // failure paths.
        srl.finishRefresh();
        if (selResumeResult.getCode() == 1) {
            // Page 1 replaces the rows, and later pages append them.
            if (page == 1) {
                srl.finishRefresh();
                selResumeListAdapter.updateListView(selResumeResult.getData().getList(), false);
            } else {
                srl.finishLoadMore();
                selResumeListAdapter.updateListView(selResumeResult.getData().getList(), true);
            }
            // Load-more turns off only when the row count equals the server total exactly. For
            // example, with a total of 23, pages give 10, 20, then 23 rows, and the third page
            // disables it.
            if (selResumeListAdapter.listBeans != null && selResumeListAdapter.listBeans.size() == selResumeResult.getData().getTotal()) {
                srl.setEnableLoadMore(false);
            } else {
                srl.setEnableLoadMore(true);
            }
        } else {
            // A failed load-more takes page back, so the next pull asks for the same page again.
            // For example, page 3 fails, page returns to 2, and the next load-more requests 3
            // again.
            if (page == 1) {
                srl.finishRefresh();
            } else {
                srl.finishLoadMore();
                page--;
            }
            showMessage(selResumeResult.getMsg());
        }
    }

    /**
     * Required by SelResumeView; this screen does nothing with this callback or with getUserInfo.
     */
    @Override
    public void getHotListMsg(SelJobTypeResult selResumeResult) {

    }

    @Override
    public void getUserInfo(AgentUserInfo agentUserInfo) {

    }

    /**
     * For headers one to three, a second click on the open header closes its dropdown. A click on
     * another header highlights it, greys the others and shows its options with the remembered
     * index. Headers one to three do nothing before selData loads.
     */
    @OnClick({R.id.ll_backe, R.id.ll_job_select_one, R.id.ll_job_select_two, R.id.ll_job_select_four, R.id.ll_job_select_three})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_backe:
                finish();
                break;
            case R.id.ll_job_select_one:
                if (selData != null) {
                    if (selType == 1) {
                        selType = -1;
                        tv_select_one.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                        selView.setVisibility(View.GONE);
                    } else {
                        tv_select_one.setTextColor(getResources().getColor(R.color.main_color));
                        tv_select_two.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                        tv_select_three.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                        tv_select_four.setTextColor(getResources().getColor(R.color.color_333333));
                        selType = 1;
                        selView.setSelData(selData.getGrade(), pos1);
                        selView.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.ll_job_select_two:
                if (selData != null) {
                    if (selType == 2) {
                        selType = -1;
                        tv_select_two.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                        selView.setVisibility(View.GONE);
                    } else {
                        tv_select_one.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                        tv_select_two.setTextColor(getResources().getColor(R.color.main_color));
                        tv_select_three.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                        tv_select_four.setTextColor(getResources().getColor(R.color.color_333333));
                        selType = 2;
                        selView.setSelData(selData.getEducation(), pos2, true);
                        selView.setVisibility(View.VISIBLE);
                    }
                }
                break;

            case R.id.ll_job_select_three:
                if (selData != null) {
                    if (selType == 3) {
                        selType = -1;
                        tv_select_three.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                        selView.setVisibility(View.GONE);
                    } else {
                        tv_select_one.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                        tv_select_two.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                        tv_select_three.setTextColor(getResources().getColor(R.color.main_color));
                        tv_select_four.setTextColor(getResources().getColor(R.color.color_333333));
                        selType = 3;
                        selView.setSelData(selData.getJob_type(), pos3);
                        selView.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // The fourth filter always closes any dropdown. The dialog is built once and kept in a
            // field, so onActivityResult can read its clickType and write titles back. Later
            // clicks call show on the kept instance.
            case R.id.ll_job_select_four:
                selType = -1;
                tv_select_one.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                tv_select_two.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                tv_select_three.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                tv_select_four.setTextColor(getResources().getColor(R.color.main_color));
                selView.setVisibility(View.GONE);
                if (dialog == null) {
                    dialog = new XypSelReumeDialog(this, true);
                    dialog.setOnItemClickListener(new XypSelReumeDialog.OnItemClickListener() {
                        @Override
                        public void OnResetItemClick() {
                            school_id = "";
                            major_id_name = "";
                            job_name = "";
                            page = 1;
                            srl.scrollTo(0, 0);
                            srl.autoRefresh();
                        }

                        @Override
                        public void OnOkItemClick(String positionName) {
                            job_name = positionName;
                            page = 1;
                            srl.scrollTo(0, 0);
                            srl.autoRefresh();
                        }
                    });
                } else {
                    dialog.show();
                }
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies are handled, and each request code updates different fields.
        if (resultCode == RESULT_OK) {
            if (requestCode == Constants.selSchool) {
                String selId = data.getStringExtra("selId");
                String selName = data.getStringExtra("selName");
                RDZLog.i("选择id：" + selId);
                RDZLog.i("选择selName：" + selName);

                // Reads clickType from the dialog built in the fourth-filter branch. Type 1 stores
                // the school id, type 2 the major name. Only the dialog title changes here, and
                // the values are used on the next refresh.
                if (dialog.clickType == 1) {
                    school_id = selId;
                    dialog.setTitleSelNmae(selName, selId);
                }
                if (dialog.clickType == 2) {
                    major_id_name = selName;
                    dialog.setTitleSelNmae(selName, "");
                }
            }
            if (requestCode == Constants.selCity2) {
                cityID2 = data.getStringExtra("id2");
                city2 = data.getStringExtra("city2");
                tv_select_one.setText(city2);
                tv_select_one.setTextColor(getResources().getColor(R.color.main_color));
                tv_select_two.setTextColor(getResources().getColor(R.color.color_4));
                tv_select_three.setTextColor(getResources().getColor(R.color.color_4));
                // The progress dialog opened here is closed in getSelResumeResult.
                showProgressDialog();
                adcode = cityID2;
                page = 1;
                srl.scrollTo(0, 0);
                srl.autoRefresh();
            }
            if (requestCode == Constants.selResumeEdu) {
                String indexName = data.getStringExtra("indexName");
                // selType chooses which header shows the returned name. For education, the
                // returned index integer becomes educationId as text, for example index 2 gives
                // "2".
                if (selType == 1) {
                    tv_select_two.setText(indexName);
                    tv_select_one.setTextColor(getResources().getColor(R.color.color_4));
                    tv_select_two.setTextColor(getResources().getColor(R.color.main_color));
                    tv_select_three.setTextColor(getResources().getColor(R.color.color_4));
                }
                if (selType == 2) {
                    educationId = data.getIntExtra("index", 0) + "";
                    tv_select_three.setText(indexName);
                    tv_select_one.setTextColor(getResources().getColor(R.color.color_4));
                    tv_select_two.setTextColor(getResources().getColor(R.color.color_4));
                    tv_select_three.setTextColor(getResources().getColor(R.color.main_color));
                }
                page = 1;
                srl.scrollTo(0, 0);
                srl.autoRefresh();
            }
        }
    }


    /**
     * Runs on the main thread because it updates views. The refresh itself is posted to the UI
     * thread in toGetNewData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(EventMessage eventMessage) {
        // Only events tagged select_keyword are handled; the isEmpty check also skips events with
        // a null tag. The new keyword comes from the event's field one.
        if (!TextUtils.isEmpty(eventMessage.Tagname) && eventMessage.Tagname.equals("select_keyword")) {
            keyword = eventMessage.one;
            RDZLog.i("去搜索：" + keyword);
            sv_job_select.setText(keyword);
            tv_select_one.setTextColor(getResources().getColor(R.color.color_4));
            tv_select_two.setTextColor(getResources().getColor(R.color.color_4));
            tv_select_three.setTextColor(getResources().getColor(R.color.color_4));
            page = 1;
            toGetNewData();
        }
    }

    /**
     * runOnUiThread runs the block at once when already on the main thread, as it is from
     * callEvent. It resets page to 1 and starts autoRefresh, which leads to getNewData.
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
        // Pairs with attachView in onCreate.
        selResumePresenter.detachView();
    }
}
