/*
 * Builds a three-page pager of ResumeMangerSubFragment, each told its status through a "status"
 * argument, with a MagicIndicator tab strip kept in step with the pager, then asks the presenter
 * for the job list. The presenter answers through getJobMangerResult, which stores the jobs in
 * jobList; the job dialog reads jobList each time it opens and pushes the chosen id into every
 * fragment held in fragments. The presenter is attached right after injection in onCreate and
 * detached in onDestroy.
 */
package com.evrodex.genius.street.agent.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.fragment.ResumeMangerSubFragment;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.agent.xyp_model.HomeSubListResult;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_presenter.ResumeMangerPresenter;
import com.evrodex.genius.street.agent.xyp_pview.ResumeMangerView;
import com.evrodex.genius.street.base.BaseFragmentPagerAdapter;
import com.evrodex.genius.street.user.adapter.OrderCancelReasonAdapter;
import com.evrodex.genius.street.widget.BottomSheetListView;
import com.evrodex.genius.street.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Resume management (简历管理): three tabs of ResumeMangerSubFragment, for the resumes received,
 * downloaded and invited to interview. The "pos" extra opens a tab (Me rows 0..2, push 0). The
 * top-right button filters every tab by one of the company's jobs.
 */
public class ResumeMangerActivity extends BaseAgentActivity implements ResumeMangerView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.mi_my_collection)
    MagicIndicator mi_my_collection;
    @BindView(R.id.vp_my_collection)
    CustomViewPager vp_my_collection;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.tv_add)
    TextView tv_add;

    /**
     * Filled by the activity component's inject call in onCreate and null until then, so nothing
     * may use it before that call.
     */
    @Inject
    ResumeMangerPresenter resumeMangerPresenter;

    /**
     * Tab titles; the fragment at the same index gets status index + 1.
     */
    private final static String[] CHANNELS = new String[]{"收到的简历", "已下载", "邀请面试"};
    /**
     * Backs the navigator's title count and labels, and has the same length as CHANNELS.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    /**
     * The same fragment objects handed to the pager adapter, kept so the job filter can reach each
     * tab.
     */
    private List<ResumeMangerSubFragment> fragments = new ArrayList<>();
    /**
     * Empty until a successful job list arrives; before that the dialog offers only "全部职位".
     */
    private List<JobReleaseListResult.DataBean.ListBean> jobList = new ArrayList<>();
    private BottomSheetDialog jobDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trde_detail);
        // Injection must come before attachView below, which dereferences the injected presenter.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        resumeMangerPresenter.attachView(this);
        tv_page_name.setText("简历管理");
        tv_add.setText("全部职位");
        ll_right.setVisibility(View.VISIBLE);

        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < CHANNELS.length; i++) {
            ResumeMangerSubFragment fragment = new ResumeMangerSubFragment();
            Bundle bundle = new Bundle();
            // Status is 1-based: tab 0 gets "1", tab 1 gets "2", tab 2 gets "3".
            bundle.putString("status", String.valueOf(i + 1));
            fragment.setArguments(bundle);
            fragments.add(fragment);
            list.add(fragment);
        }
        vp_my_collection.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), list));
        // A limit equal to the tab count keeps all three fragments alive, so setJobId also reaches
        // fragments that are off screen.
        vp_my_collection.setOffscreenPageLimit(CHANNELS.length);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly over the strip width instead of scrolling
        // them.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.BLACK);
                titleView.setTextSize(16);
                titleView.setSelectedColor(Color.parseColor("#0c64c6"));
                titleView.setText(mDataList.get(index));
                // Tapping a title switches the pager to that title's page.
                titleView.setOnClickListener(v -> vp_my_collection.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#0c64c6"));
                return indicator;
            }
        });
        mi_my_collection.setNavigator(commonNavigator);
        // Forwards pager scrolling and selection to the indicator, so the underline and title
        // colours follow swipes.
        ViewPagerHelper.bind(mi_my_collection, vp_my_collection);

        int pos = getIntent().getIntExtra("pos", 0);
        // Out-of-range values such as 3 or -1 are ignored, and the pager stays on page 0.
        if (pos >= 0 && pos < CHANNELS.length) {
            vp_my_collection.setCurrentItem(pos);
        }
        ll_right.setOnClickListener(v -> showJobDialog());
        // The list comes back through getJobMangerResult; if the dialog opens before that, it
        // lists only the first entry.
        resumeMangerPresenter.getJobList();
    }

    /**
     * Bottom sheet of "全部职位" followed by the company's jobs; the choice filters every tab.
     */
    private void showJobDialog() {
        List<String> names = new ArrayList<>();
        names.add("全部职位");
        for (JobReleaseListResult.DataBean.ListBean bean : jobList) {
            names.add(bean.getTitle());
        }
        View view = getLayoutInflater().inflate(R.layout.layout_bottom_sheet_country, null);
        BottomSheetListView listView = view.findViewById(R.id.lv_country);
        listView.setAdapter(new OrderCancelReasonAdapter(this, names));
        // A new dialog is built on every open; jobDialog keeps only the latest, which the click
        // handler dismisses.
        jobDialog = new BottomSheetDialog(this);
        jobDialog.setContentView(view);
        jobDialog.show();
        listView.setOnItemClickListener((parent, v, position, id) -> {
            jobDialog.dismiss();
            // Position 0 is the all-jobs entry and maps to id 0; position n maps to jobList[n -
            // 1], so position 2 gives the second job's id.
            int jobId = position == 0 ? 0 : jobList.get(position - 1).getId();
            // Shows the chosen label on the top-right button, so it reads 全部职位 again after
            // position 0 is chosen.
            tv_add.setText(names.get(position));
            for (ResumeMangerSubFragment fragment : fragments) {
                fragment.setJobId(jobId);
            }
        });
    }

    @Override
    public void getResumeMangerList(HomeSubListResult result) {
    }

    @Override
    public void getJobMangerResult(JobReleaseListResult result) {
        // Only a code of 1 with a non-null list replaces jobList; any other result keeps the
        // previous list and shows nothing.
        if (result.getCode() == 1 && result.getData().getList() != null) {
            jobList = result.getData().getList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        resumeMangerPresenter.detachView();
    }
}
