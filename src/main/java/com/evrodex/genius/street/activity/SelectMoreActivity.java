/*
 * Lets the user narrow a job search by picking one option in each of six grids and a salary range
 * on a two-thumb seek bar, then hands the choices back through EventBus. onCreate restores the
 * previous choices from intent extras, shows the loading state and asks the presenter for the
 * option lists. getMySelMsgResult later builds one MyAdapter per grid, each starting on its
 * restored index. The reset and confirm buttons do nothing until those adapters exist. Confirm
 * posts a "select_more" EventMessage with every adapter's current index and both salary bounds,
 * then closes the screen.
 */
package com.evrodex.genius.street.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.event.EventMessage;
import com.evrodex.genius.street.model.SelJobTypeResult;
import com.evrodex.genius.street.model.SimpModle;
import com.evrodex.genius.street.presenter.SelJobMsgPresenter;
import com.evrodex.genius.street.pview.MySelMsgView;
import com.evrodex.genius.street.widget.MyGridView;
import com.evrodex.genius.street.widget.SeekBarPressure;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SelectMoreActivity extends BaseActivity implements MySelMsgView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.gv_select_time)
    MyGridView gv_select_time;
    @BindView(R.id.gv_select_job_type)
    MyGridView gv_select_job_type;
    @BindView(R.id.gv_select_company_nature)
    MyGridView gv_select_company_nature;
    @BindView(R.id.gv_select_company_scale)
    MyGridView gv_select_company_scale;
    @BindView(R.id.gv_select_education)
    MyGridView gv_select_education;
    @BindView(R.id.gv_select_internship_experience)
    MyGridView gv_select_internship_experience;
    @BindView(R.id.seekBar_tg2)
    SeekBarPressure seekBar_tg2;
    /**
     * Salary bounds kept as strings. They start from the intent extras and are overwritten with
     * the seek bar's truncated progress whenever a thumb moves.
     */
    private String salary_max;
    private String salary_min;
    @Inject
    SelJobMsgPresenter selJobMsgPresenter;
    /**
     * One adapter per grid. All six stay null until a successful option list arrives, so onClick
     * checks just one of them to tell whether the lists are loaded.
     */
    private MyAdapter timeAdapter;
    private MyAdapter educationAdapter;
    private MyAdapter workExperienceAdapter;
    private MyAdapter internshipExperienceAdapter;
    private MyAdapter companyNatureAdapter;
    private MyAdapter companyScaleAdapter;
    /**
     * Selected indices passed in by the caller. Each defaults to 0, the first option, when its
     * extra is absent, and each seeds its adapter's starting selection.
     */
    private int time_position=0;
    private int education_position=0;
    private int workExperience_position=0;
    private int internshipExperience_position=0;
    private int companyNature_position=0;
    private int companyScale_position=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_more);
        // Injection must run before attachView, because the presenter field stays null until the
        // activity component fills it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        selJobMsgPresenter.attachView(this);
        tv_page_name.setText("更多筛选");
        time_position = getIntent().getIntExtra("time_position",0);
        education_position = getIntent().getIntExtra("education_position",0);
        workExperience_position = getIntent().getIntExtra("workExperience_position",0);
        internshipExperience_position = getIntent().getIntExtra("internshipExperience_position",0);
        companyNature_position = getIntent().getIntExtra("companyNature_position",0);
        companyScale_position = getIntent().getIntExtra("companyScale_position",0);
        salary_max = getIntent().getStringExtra("salary_max");
        salary_min = getIntent().getStringExtra("salary_min");
        // An empty or missing bound leaves its thumb where the seek bar starts. A given value is
        // divided by 500 before it becomes progress, so an extra of "3000" puts the low thumb at
        // 6.0. A non-numeric string would throw NumberFormatException here.
        if(null!=salary_min&&!salary_min.equals("")){
            seekBar_tg2.setProgressLow(Double.parseDouble(salary_min)/500);
        }
        if(null!=salary_max&&!salary_max.equals("")){
            seekBar_tg2.setProgressHigh(Double.parseDouble(salary_max)/500);
        }
        seekBar_tg2.setOnSeekBarChangeListener(new SeekBarPressure.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBarPressure seekBar, double progressLow, double progressHigh) {
                // Progress is truncated, not rounded, and stored as text: a low thumb at 6.7 gives
                // salary_min "6".
                salary_min = "" + (int) progressLow;
                salary_max = "" + (int) progressHigh;
            }

            @Override
            public void onProgressBefore() {

            }

            @Override
            public void onProgressAfter() {

            }
        });
        // Retrying from the error page repeats the same request as the first load.
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                selJobMsgPresenter.getSelJobMsg();
            }
        });
        // The loading state is set before the request, and the result arrives later in
        // getMySelMsgResult.
        setPageState(PageState.LOADING);
        selJobMsgPresenter.getSelJobMsg();
    }

    @Override
    public void getMySelMsgResult(SelJobTypeResult selJobTypeResult) {
        // A code of 1 means the option lists came back. Any other code only shows the server
        // message and leaves the grids without adapters, so reset and confirm stay inert.
        if (selJobTypeResult.getCode() == 1){
            // Each adapter gets one option list from the result and the starting index it will
            // highlight.
            timeAdapter = new MyAdapter(1,selJobTypeResult.getData().getDate_type(),time_position);
            gv_select_time.setAdapter(timeAdapter);
            educationAdapter = new MyAdapter(2,selJobTypeResult.getData().getEducation(),education_position);
            gv_select_education.setAdapter(educationAdapter);
            internshipExperienceAdapter = new MyAdapter(3,selJobTypeResult.getData().getWork_age(),workExperience_position);
            gv_select_internship_experience.setAdapter(internshipExperienceAdapter);
            workExperienceAdapter = new MyAdapter(4,selJobTypeResult.getData().getJob_type(),internshipExperience_position);
            gv_select_job_type.setAdapter(workExperienceAdapter);
            companyNatureAdapter = new MyAdapter(5,selJobTypeResult.getData().getNature(),companyNature_position);
            gv_select_company_nature.setAdapter(companyNatureAdapter);
            companyScaleAdapter = new MyAdapter(6,selJobTypeResult.getData().getScale(),companyScale_position);
            gv_select_company_scale.setAdapter(companyScaleAdapter);
        }else {
            showMessage(selJobTypeResult.getMsg());
        }
    }

    @OnClick({R.id.ll_return,R.id.tv_search_again,R.id.tv_search_true})
    public void onClick(View v){
        // Back always closes the screen. The other two buttons return early while the adapters are
        // still null, so nothing is called on a missing adapter.
        if (v.getId() == R.id.ll_return){
            finish();
        }else if (timeAdapter == null){
            return;
        }else if (v.getId() == R.id.tv_search_again){
            // Reset moves every grid to its first option and the salary range to 0 and 50000, in
            // both the fields and the thumbs. Each grid is redrawn so its highlight moves.
            time_position = 0;timeAdapter.setLocation(0);timeAdapter.notifyDataSetChanged();
            education_position = 0;educationAdapter.setLocation(0);educationAdapter.notifyDataSetChanged();
            workExperience_position = 0;workExperienceAdapter.setLocation(0);workExperienceAdapter.notifyDataSetChanged();
            internshipExperience_position = 0;internshipExperienceAdapter.setLocation(0);internshipExperienceAdapter.notifyDataSetChanged();
            companyNature_position = 0;companyNatureAdapter.setLocation(0);companyNatureAdapter.notifyDataSetChanged();
            companyScale_position = 0;companyScaleAdapter.setLocation(0);seekBar_tg2.setProgressLow(0);
            salary_min = "0";seekBar_tg2.setProgressHigh(50000);salary_max="50000";

            companyScaleAdapter.notifyDataSetChanged();
        }else if (v.getId() == R.id.tv_search_true){
            // A missing or empty bound becomes its default, 0 or 50000, so the event always
            // carries two non-empty strings.
            if(null==salary_min||salary_min.equals("")||salary_min.equals("0")){
                salary_min = "0";
            }
            if(null==salary_max||salary_max.equals("")||salary_max.equals("50000")){
                salary_max = "50000";
            }
            // Indices are read from the adapters rather than from the position fields, because a
            // tap inside a grid only updates that adapter's location.
            EventBus.getDefault().post(new EventMessage("select_more",timeAdapter.getLocation(),educationAdapter.getLocation(),workExperienceAdapter.getLocation(),internshipExperienceAdapter.getLocation(),companyNatureAdapter.getLocation(),companyScaleAdapter.getLocation(),salary_min,salary_max));
            // The screen closes 500 ms after the event is posted, not at once.
            new Handler().postDelayed(()->{
                finish();
            },500);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in onCreate.
        selJobMsgPresenter.detachView();
    }

    /**
     * Grid adapter with a single selection. location holds the index of the highlighted option and
     * changes either through a tap inside the grid or through setLocation from the activity.
     */
    class MyAdapter extends BaseAdapter {
        int type;
        List<SimpModle> dataList;
        int location;

        private MyAdapter(int type,List<SimpModle> data,int location) {
            this.type = type;
            this.dataList = data;
            this.location = location;
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so a grid with no data shows nothing instead of
            // failing.
            return dataList == null ? 0 : dataList.size();
        }

        public void setLocation(int location) {
            this.location = location;
        }

        public int getLocation() {
            return location;
        }

        @Override
        public Object getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Each call inflates a new item view, and convertView is not reused.
            View view = LayoutInflater.from(SelectMoreActivity.this).inflate(R.layout.item_select_bg_layout, null);
            TextView tv = view.findViewById(R.id.iv_item_main_select);
            tv.setText(dataList.get(position).getValue());
                // Only the item at location gets the highlighted background and white text. If
                // location is past the end of the list, no item is highlighted.
                if(position==location){
                    tv.setBackgroundResource(R.drawable.shape_selector_more_click);
                    tv.setTextColor(getResources().getColor(R.color.color_white));
                }else{
                    tv.setBackgroundResource(R.drawable.shape_selector_more_grey);
                        tv.setTextColor(getResources().getColor(R.color.color_6));
                }
            // A tap moves the selection and redraws the whole grid, which clears the old
            // highlight.
            tv.setOnClickListener(v->{
                location = position;
                notifyDataSetChanged();
            });
            return view;
        }
    }
}
