/*
 * Shows a single-choice list of options loaded through SelJobMsgPresenter and returns the chosen
 * row to the screen that started it. The intent extra selType picks the page title and which list
 * of the loaded data is shown: job_type when it is 1, education otherwise. The intent extra index
 * sets which row starts selected. onCreate attaches the view and sends the request,
 * getMySelMsgResult builds the adapter from the reply, and the OK button returns the adapter's
 * current position and that row's value with RESULT_OK.
 */
package com.evrodex.genius.street.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_adapter.SelEduAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.agent.xyp_presenter.SelJobMsgPresenter;
import com.evrodex.genius.street.agent.xyp_pview.MySelMsgView;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.model.SelJobTypeResult;
import com.evrodex.genius.street.user.model.SimpModle;

import java.util.List;

import javax.inject.Inject;

public class SelResumeEduActivity extends BaseAgentActivity implements MySelMsgView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.tv_ok)
    TextView tv_ok;

    @BindView(R.id.lv_area)
    ListView lv_area;

    private SelEduAdapter selEduAdapter;

    @Inject
    SelJobMsgPresenter selJobMsgPresenter;

    private List<SimpModle> listCity;


    /**
     * Defaults apply when the extras are missing: selType 1 shows job_type, and index 0 starts
     * with the first row selected.
     */
    private int selType = 1;
    private int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_resume_edu);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        selType = getIntent().getIntExtra("selType", 1);
        index = getIntent().getIntExtra("index", 0);
        this.tv_page_name.setText(selType == 1 ? "工作经验" : "学历要求");
        selJobMsgPresenter.attachView(this);
        // The reload button repeats the same options request that onCreate sends.
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                selJobMsgPresenter.getSelJobMsg();
            }
        });
        setPageState(PageState.LOADING);
        selJobMsgPresenter.getSelJobMsg();

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK does nothing until a successful reply has set both the adapter and the list.
                if (selEduAdapter == null || listCity == null) return;
                Intent intent = new Intent();
                intent.putExtra("index", selEduAdapter.getLocation());
                // The value is read from the same list the adapter shows. For example, with the
                // third row selected, getLocation gives 2, and the extras are index 2 and that
                // row's value.
                intent.putExtra("indexName", listCity.get(selEduAdapter.getLocation()).getValue());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void getMySelMsgResult(SelJobTypeResult jobTypeResult) {
        // Only a reply with code 1 fills the list. Any other code leaves the page unchanged and
        // shows no message.
        if (jobTypeResult.getCode()==1){
            if (selType==1){
                listCity = jobTypeResult.getData().getJob_type();
            }else {
                listCity = jobTypeResult.getData().getEducation();
            }
            selEduAdapter = new SelEduAdapter(SelResumeEduActivity.this, listCity, -1);
            lv_area.setAdapter(selEduAdapter);
            // Each tap redraws the list with the tapped position as the selection, which OK then
            // returns.
            lv_area.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selEduAdapter.updateListView(listCity, position);
                }
            });
            // The caller's index becomes the initial selection once the adapter exists.
            selEduAdapter.updateListView(listCity, index);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        selJobMsgPresenter.detachView();
    }
}
