/*
 * Shows a two-level major picker in two lists. The left list holds top-level majors and the right
 * list holds the majors under the selected one; both are fetched through SelectMajorPresenter,
 * which answers through getMajorList. The pid field decides which list a response fills: while pid
 * is null or empty the response is treated as the top level, otherwise as the inner level. Tapping
 * an inner item records its name in content, and the confirm button posts that name under
 * "select_major" on the EventBus and closes the screen.
 */
package com.evrodex.genius.street.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.adapter.MajorAdapter;
import com.evrodex.genius.street.user.adapter.MajorInnerAdapter;
import com.evrodex.genius.street.user.model.MajorListResult;
import com.evrodex.genius.street.user.presenter.SelectMajorPresenter;
import com.evrodex.genius.street.user.pview.SelectMajorView;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SelectMajorActivity extends BaseActivity implements SelectMajorView {


    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.lv_industry)
    ListView lv_industry;

    @BindView(R.id.lv_industry_inner)
    ListView lv_industry_inner;

    @Inject
    SelectMajorPresenter selectMajorPresenter;

    /**
     * Starts null, so the first request asks for top-level majors; once a non-empty top level has
     * loaded it is never null again.
     */
    private String pid;
    private List<MajorListResult.DataBean> baseMajorList;
    private List<MajorListResult.DataBean> innerMajorList;
    private MajorInnerAdapter majorInnerAdapter;

    private String content;//专业名称

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_industry);
        BaseApplication.get().getActivityComponent().inject(this);
        ButterKnife.bind(this);
        selectMajorPresenter.attachView(this);

        // Sent with pid still null, which makes getMajorList treat the reply as the top-level
        // list.
        selectMajorPresenter.getMajorList("major", pid);
        tv_page_name.setText("选择专业");
        setPageState(PageState.LOADING);
        majorAdapter = new MajorAdapter(this, null);
        lv_industry.setAdapter(majorAdapter);
        majorInnerAdapter = new MajorInnerAdapter(this, null);
        lv_industry_inner.setAdapter(majorInnerAdapter);

        lv_industry.setOnItemClickListener((parent, view, position, id) -> {
            majorAdapter.updateListView(baseMajorList, position);
            // Choosing another top-level major drops any earlier inner choice, so confirming needs
            // a new inner tap. The request carries the tapped id, and because pid is already set,
            // the reply fills the inner list.
            content = null;
            selectMajorPresenter.getMajorList("major", baseMajorList.get(position).getId());

        });

        lv_industry_inner.setOnItemClickListener((parent, view, position, id) -> {
            pid = innerMajorList.get(position).getId();
            content = innerMajorList.get(position).getName();
            majorInnerAdapter.updateListView(innerMajorList,position);
        });
    }

    private MajorAdapter majorAdapter;

    @Override
    public void getMajorList(MajorListResult majorListResult) {
        if (majorListResult.getCode() == 0) {
            setPageState(PageState.NORMAL);
            // Example: the first reply arrives with pid null, so the top list is stored, its first
            // item highlighted and pid set to that item's id. The follow-up request's reply then
            // sees a non-null pid and fills the inner list.
            if (pid == null || pid.equals("")) {
                if(majorListResult.getData()==null||majorListResult.getData().size()==0){
                    setPageState(PageState.EMPTY);
                }else{
                    setPageState(PageState.NORMAL);
                    baseMajorList = majorListResult.getData();
                    majorAdapter.updateListView(majorListResult.getData(),0);
                    pid = baseMajorList.get(0).getId();

                    selectMajorPresenter.getMajorList("major", pid);
                }

            } else {
                innerMajorList = majorListResult.getData();
                majorInnerAdapter.updateListView(majorListResult.getData(),0);
                // When the inner list is empty, pid keeps its previous value, so later replies
                // still go to the inner list.
                if(majorListResult.getData()!=null&&majorListResult.getData().size()>0){
                    pid=majorListResult.getData().get(0).getId();
                }
            }
        }else {
            setPageState(PageState.ERROR);
            showMessage(majorListResult.getMsg());
        }
    }

    @OnClick({R.id.ll_return, R.id.tv_select_industry_true})
    public void onClick(View v) {
        if (v.getId() == R.id.ll_return) {
            finish();
        } else if (v.getId() == R.id.tv_select_industry_true) {
            if (content == null || content.equals("")) {
                showMessage("请先选择专业名称");
            } else {
                EventBus.getDefault().post(new EventMessage("select_major", content));
                finish();
            }

        }
    }
}
