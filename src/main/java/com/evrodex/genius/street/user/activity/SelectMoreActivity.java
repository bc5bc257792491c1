/*
 * Shows a job-filter screen with single-choice grids for date, education, work age, job type,
 * company nature and scale, a salary range slider, and multi-select welfare and industry tags, all
 * prefilled from selections passed in the Intent. onCreate restores those selections and asks the
 * presenter for the option lists. getMySelMsgResult then builds the adapters, re-marks the saved
 * tag ids and sets up the section tabs. Tabs and scroll view drive each other: tapping a tab
 * scrolls to its section through headerList, and scrolling switches the pager page that the
 * indicator follows. Confirming posts an EventMessage tagged "select_more" on the default EventBus
 * and closes the screen shortly after, while resetting returns every control to its first option.
 */
package com.evrodex.genius.street.user.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.JustifyContent;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.releaseJob.view.MyFlexboxLayoutManager;
import com.evrodex.genius.street.agent.xyp_adapter.SelIndustryTagAdapter;
import com.evrodex.genius.street.agent.xyp_adapter.SelWelfareTagAdapter;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.user.adapter.ExamplePagerAdapter;
import com.evrodex.genius.street.user.model.SelJobTypeResult;
import com.evrodex.genius.street.user.model.SimpModle;
import com.evrodex.genius.street.user.model.ValueModle;
import com.evrodex.genius.street.user.presenter.SelJobMsgPresenter;
import com.evrodex.genius.street.user.pview.MySelMsgView;
import com.evrodex.genius.street.utils.DensityUtils;
import com.evrodex.genius.street.widget.CustomViewPager;
import com.evrodex.genius.street.widget.MyGridView;
import com.evrodex.genius.street.widget.ScaleTransitionPagerTitleView;
import com.evrodex.genius.street.widget.SeekBarPressure;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the MySelMsgView of SelJobMsgPresenter, which delivers the filter options back through
 * getMySelMsgResult.
 */
public class SelectMoreActivity extends BaseActivity implements MySelMsgView {
    /**
     * Filled by the injection call in onCreate, so it is null before that call runs.
     */
    @Inject
    SelJobMsgPresenter selJobMsgPresenter;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.gv_select_time)
    MyGridView gv_select_time;
    /**
     * The grid adapters hold the live selection. The *_position fields only seed them and are
     * zeroed on reset, so the confirm event reads positions from the adapters instead.
     */
    private MyAdapter timeAdapter;
    private int time_position = 0;
    @BindView(R.id.gv_select_education)
    MyGridView gv_select_education;
    private MyAdapter educationAdapter;
    private int education_position = 0;
    @BindView(R.id.gv_select_internship_experience)
    MyGridView gv_select_internship_experience;
    private MyAdapter internshipExperienceAdapter;
    private int internshipExperience_position = 0;
    @BindView(R.id.gv_select_job_type)
    MyGridView gv_select_job_type;
    private MyAdapter workExperienceAdapter;
    private int workExperience_position = 0;
    @BindView(R.id.gv_select_company_nature)
    MyGridView gv_select_company_nature;
    private MyAdapter companyNatureAdapter;
    private int companyNature_position = 0;
    @BindView(R.id.gv_select_company_scale)
    MyGridView gv_select_company_scale;
    private MyAdapter companyScaleAdapter;
    private int companyScale_position = 0;
    @BindView(R.id.seekBar_tg2)
    SeekBarPressure seekBar_tg2;
    /**
     * Salary bounds kept as strings. They may be null when taken from the Intent, and the slider
     * listener overwrites them with truncated progress values.
     */
    private String salary_max;
    private String salary_min;
    @BindView(R.id.gv_select_company_industry)
    RecyclerView gv_select_company_industry;
    private SelIndustryTagAdapter companyIndustryAdapter;
    /**
     * Comma-separated id lists of previously chosen industries and welfare tags. getStringExtra
     * overwrites the empty default with null when the extra is absent, and the TextUtils.isEmpty
     * checks below accept both.
     */
    private String companyIndustry_position = "";
    @BindView(R.id.gv_select_company_welfare)
    RecyclerView gv_select_company_welfare;
    private SelWelfareTagAdapter companyWelfareAdapter;
    private String companyWelfare_position = "";
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.tv_type1)
    TextView tv_type1;
    @BindView(R.id.tv_type2)
    TextView tv_type2;
    @BindView(R.id.tv_type3)
    TextView tv_type3;
    @BindView(R.id.tv_type4)
    TextView tv_type4;
    @BindView(R.id.tv_type5)
    TextView tv_type5;
    @BindView(R.id.tv_type6)
    TextView tv_type6;
    /**
     * tv_type9 is registered as section 7, and tv_type7 and tv_type8 as sections 8 and 9, so
     * section ids follow the tab order rather than the view names.
     */
    @BindView(R.id.tv_type9)
    TextView tv_type9;
    @BindView(R.id.tv_type7)
    TextView tv_type7;
    @BindView(R.id.tv_type8)
    TextView tv_type8;
    @BindView(R.id.ll_indicator)
    LinearLayout ll_indicator;
    /**
     * Section title tops, each stored with its section id from 1 to 9. Both the scroll listener
     * and smoothMoveToPosition read it, and it stays empty until the first layout pass after
     * setHeaderView.
     */
    List<ValueModle> headerList = new ArrayList<>();
    private List<SimpModle> indestryList = new ArrayList<>();
    @BindView(R.id.custom_viewPager)
    CustomViewPager customViewPager;

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    /**
     * Tab titles, where index i belongs to section id i + 1.
     */
    private List<String> mDataList = new ArrayList<>();
    private ExamplePagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_more);
        // Injection must come before attachView because it is what fills the presenter field.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        selJobMsgPresenter.attachView(this);
        tv_page_name.setText("更多筛选");
        // Restore earlier choices. A missing position defaults to 0, the first option of its grid.
        time_position = getIntent().getIntExtra("time_position", 0);
        education_position = getIntent().getIntExtra("education_position", 0);
        workExperience_position = getIntent().getIntExtra("workExperience_position", 0);
        internshipExperience_position = getIntent().getIntExtra("internshipExperience_position", 0);
        companyNature_position = getIntent().getIntExtra("companyNature_position", 0);
        companyScale_position = getIntent().getIntExtra("companyScale_position", 0);
        companyWelfare_position = getIntent().getStringExtra("companyWelfare_position");
        companyIndustry_position = getIntent().getStringExtra("companyIndustry_position");
        salary_max = getIntent().getStringExtra("salary_max");
        salary_min = getIntent().getStringExtra("salary_min");
        // Salary extras are divided by 500 before reaching the slider, so "10000" sets progress
        // 20.0. A missing or empty value leaves the slider at its own default.
        if (salary_min != null && !salary_min.equals("")) {
            seekBar_tg2.setProgressLow(Double.parseDouble(salary_min) / 500);
        }
        if (salary_max != null && !salary_max.equals("")) {
            seekBar_tg2.setProgressHigh(Double.parseDouble(salary_max) / 500);
        }

        // Welfare tags sit in three fixed columns, while industry tags wrap across rows in a
        // flexbox layout.
        gv_select_company_welfare.setLayoutManager(new GridLayoutManager(this, 3));
        companyWelfareAdapter = new SelWelfareTagAdapter(this);
        gv_select_company_welfare.setAdapter(companyWelfareAdapter);

        MyFlexboxLayoutManager flexboxLayoutManager = new MyFlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        gv_select_company_industry.setLayoutManager(flexboxLayoutManager);
        companyIndustryAdapter = new SelIndustryTagAdapter(this);
        gv_select_company_industry.setAdapter(companyIndustryAdapter);
        seekBar_tg2.setOnSeekBarChangeListener(new SeekBarPressure.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBarPressure SeekBarPressure, double progressLow, double progressHigh) {
                // Progress is truncated to an int string, so 12.7 becomes "12". These strings are
                // what the confirm button sends.
                salary_min = (int) progressLow + "";
                salary_max = (int) progressHigh + "";
            }

            @Override
            public void onProgressBefore() {

            }

            @Override
            public void onProgressAfter() {

            }
        });
        // The reload action repeats the same request, so a failed load can be retried from the
        // error page.
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                getDates();
            }
        });
        // The loading state is shown before the first request goes out.
        setPageState(PageState.LOADING);
        getDates();
    }

    public void getDates() {
        selJobMsgPresenter.getSelJobMsg();
    }

    /**
     * Runs only after the adapters are filled, so the tops measured on the next layout pass
     * include the loaded content. Both lists are replaced rather than appended to, so a second
     * successful load does not duplicate tabs or sections.
     */
    public void setHeaderView() {
        headerList = new ArrayList<>();
        mDataList = new ArrayList<>();
        addOnGlobalLayoutListener(tv_type1, 1,"发布日期");
        addOnGlobalLayoutListener(tv_type2, 2,"月薪范围");
        addOnGlobalLayoutListener(tv_type3, 3,"学历要求");
        addOnGlobalLayoutListener(tv_type4, 4,"经验要求");
        addOnGlobalLayoutListener(tv_type5, 5,"职位类型");
        addOnGlobalLayoutListener(tv_type6, 6,"公司性质");
        addOnGlobalLayoutListener(tv_type9, 7,"行业类型");
        addOnGlobalLayoutListener(tv_type7, 8,"公司规模");
        addOnGlobalLayoutListener(tv_type8, 9,"福利待遇");

        // Titles are added in the same order as the ids registered above, which keeps tab index i
        // matched to section id i + 1.
        mDataList.add("发布日期");
        mDataList.add("月薪范围");
        mDataList.add("学历要求");
        mDataList.add("经验要求");
        mDataList.add("职位类型");
        mDataList.add("公司性质");
        mDataList.add("行业类型");
        mDataList.add("公司规模");
        mDataList.add("福利待遇");

        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The probe sits 50dp below the visible top edge, so a section counts as current
                // once its title rises within 50dp of that edge.
                int top = scrollY + DensityUtils.dip2px(SelectMoreActivity.this, 50);
                // Scanning from the last entry, the first entry whose top lies above the probe
                // wins. For example, with a probe of 400px and tops of 0, 350 and 700, the entry
                // at 350 is chosen.
                for (int i = headerList.size() - 1; i >= 0; i--) {
                    int y = headerList.get(i).getValue();
                    if (top > y) {
                        int p = headerList.get(i).getId();
                        // Every id registered in setHeaderView is 1 or more, so any match shows
                        // the indicator strip.
                        if (p > 0) {
                            ll_indicator.setVisibility(View.VISIBLE);
                        } else {
                            ll_indicator.setVisibility(View.GONE);
                        }
                        // Section id n selects pager page n - 1, and the bound MagicIndicator
                        // follows that page change.
                        customViewPager.setCurrentItem(headerList.get(i).getId() - 1);
                        break;
                    }
                }
                // At the very top the strip is hidden, even if a section matched in the loop.
                if (scrollY <= 0) {
                    ll_indicator.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Stores where a view sits after its first layout pass. getTop is measured from the view's
     * parent, and the listener removes itself after one call, so later layout changes never update
     * the stored value. Each call appends exactly one entry.
     */
    public void addOnGlobalLayoutListener(View view, int id,String name) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int y = view.getTop();
                ValueModle valueModle = new ValueModle(id, name,y);
                headerList.add(valueModle);
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void getMySelMsgResult(SelJobTypeResult jobTypeResult) {
        // Code 1 is treated as success. Any other code only shows the server message and builds no
        // adapters.
        if (jobTypeResult.getCode() == 1) {
            timeAdapter = new MyAdapter(1, jobTypeResult.getData().getDate_type(), time_position);
            gv_select_time.setAdapter(timeAdapter);
            educationAdapter = new MyAdapter(2, jobTypeResult.getData().getEducation(), education_position);
            gv_select_education.setAdapter(educationAdapter);
            // Grids and adapters are paired as written: internshipExperienceAdapter holds the
            // work-age options seeded with workExperience_position, and workExperienceAdapter
            // holds the job types seeded with internshipExperience_position.
            internshipExperienceAdapter = new MyAdapter(3, jobTypeResult.getData().getWork_age(), workExperience_position);
            gv_select_internship_experience.setAdapter(internshipExperienceAdapter);
            workExperienceAdapter = new MyAdapter(4, jobTypeResult.getData().getJob_type(), internshipExperience_position);
            gv_select_job_type.setAdapter(workExperienceAdapter);
            companyNatureAdapter = new MyAdapter(5, jobTypeResult.getData().getNature(), companyNature_position);
            gv_select_company_nature.setAdapter(companyNatureAdapter);
            companyScaleAdapter = new MyAdapter(6, jobTypeResult.getData().getScale(), companyScale_position);
            gv_select_company_scale.setAdapter(companyScaleAdapter);
            // Welfare options arrive grouped, so each group's list is flattened into one list and
            // groups whose list is null are skipped.
            List<SimpModle> list = new ArrayList<>();
            if (jobTypeResult.getData().getWelfare() != null && jobTypeResult.getData().getWelfare().size() > 0) {
                for (int i = 0; i < jobTypeResult.getData().getWelfare().size(); i++) {
                    if (jobTypeResult.getData().getWelfare().get(i).getList() != null) {
                        list.addAll(jobTypeResult.getData().getWelfare().get(i).getList());
                    }
                }
            }
            // Re-mark saved choices: each id in the comma list selects the first item with that
            // id, so "3,7" marks items 3 and 7. Empty pieces, such as the middle of "3,,7", are
            // skipped, and unknown ids mark nothing.
            if (!TextUtils.isEmpty(companyWelfare_position) && list.size() > 0) {
                String[] split = companyWelfare_position.split(",");
                for (int i = 0; i < split.length; i++) {
                    for (int i1 = 0; i1 < list.size(); i1++) {
                        if (!TextUtils.isEmpty(split[i]) && split[i].equals(list.get(i1).getId() + "")) {
                            list.get(i1).setSel(true);
                            break;
                        }
                    }
                }
            }
            companyWelfareAdapter.updateListView(list);
            // Industry entries are copied into new SimpModle objects, with the name stored as the
            // value, so selection flags live on these copies and not on the response.
            indestryList = new ArrayList<>();
            if (jobTypeResult.getData() != null) {
                if (jobTypeResult.getData().getIndustry() != null && jobTypeResult.getData().getIndustry().size() > 0) {
                    for (int i = 0; i < jobTypeResult.getData().getIndustry().size(); i++) {
                        SimpModle simpModle = new SimpModle();
                        simpModle.setId(jobTypeResult.getData().getIndustry().get(i).getId());
                        simpModle.setValue(jobTypeResult.getData().getIndustry().get(i).getName());
                        indestryList.add(simpModle);
                    }
                }
            }
            // Same matching as for welfare, but against industry ids.
            if (!TextUtils.isEmpty(companyIndustry_position) && indestryList != null && indestryList.size() > 0) {
                String[] split = companyIndustry_position.split(",");
                for (int i = 0; i < split.length; i++) {
                    for (int i1 = 0; i1 < indestryList.size(); i1++) {
                        if (!TextUtils.isEmpty(split[i]) && split[i].equals(indestryList.get(i1).getId() + "")) {
                            indestryList.get(i1).setSel(true);
                            break;
                        }
                    }
                }
            }
            companyIndustryAdapter.updateListView(indestryList);


            // setHeaderView must run before the pager adapter is built, because it creates the
            // mDataList that both the pager adapter and the navigator read.
            setHeaderView();

            pagerAdapter = new ExamplePagerAdapter(mDataList);
            customViewPager.setAdapter(pagerAdapter);

            initMagicIndicator();
        } else {
            showMessage(jobTypeResult.getMsg());
        }
    }

    /**
     * Builds the tab strip over mDataList and binds it to customViewPager, so every page change
     * moves the highlight.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setPadding(1, 0, 1, 0);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_666666));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_333333));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tab index i maps to section id i + 1, so tab 0 scrolls to section 1.
                        customViewPager.setCurrentItem(index);
                        smoothMoveToPosition(index + 1);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A fixed 20dp by 3dp line with rounded ends, drawn under the selected title.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2f));
                indicator.setColors(getResources().getColor(R.color.color_333333));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A blank drawable whose only job is to report a 15dp width, which sets the gap between
        // titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return DensityUtils.dip2px(SelectMoreActivity.this, 15);
            }
        });
        ViewPagerHelper.bind(magicIndicator, customViewPager);
    }

    /**
     * Scrolls so the section title ends up 40dp below the top edge. That is 10dp inside the scroll
     * listener's 50dp probe: scrollY = y - 40dp gives a probe of y + 10dp, which is greater than
     * y, so the listener then picks this same section. An id with no recorded entry leaves
     * location at 0 and scrolls to the top.
     */
    private void smoothMoveToPosition(int pos) {
        int location = 0;
        for (int i = 0; i < headerList.size(); i++) {
            if (pos == headerList.get(i).getId()) {
                location = headerList.get(i).getValue() - DensityUtils.dip2px(SelectMoreActivity.this, 40);
                break;
            }
        }

        nsv.smoothScrollTo(0, location);
    }

    /**
     * Single-choice grid adapter in which location is the highlighted index. A location outside
     * the list, such as an out-of-range saved position, highlights nothing.
     */
    class MyAdapter extends BaseAdapter {
        int type;
        List<SimpModle> dataList;
        int location;

        private MyAdapter(int type, List<SimpModle> dataList, int location) {
            this.type = type;
            this.dataList = dataList;
            this.location = location;
        }

        @Override
        public int getCount() {
            // A null option list shows an empty grid instead of failing.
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
            View view = LayoutInflater.from(SelectMoreActivity.this).inflate(R.layout.item_select_bg_layout, null);

            TextView iv_item_main_select = view.findViewById(R.id.iv_item_main_select);
            iv_item_main_select.setText(dataList.get(position).getValue());
            // Only the item at location gets the main-colour style, and all other items get the
            // grey style.
            if (position == location) {
                iv_item_main_select.setBackgroundResource(R.drawable.shape_main_nomal_all5);
                iv_item_main_select.setTextColor(getResources().getColor(R.color.main_color));
            } else {
                iv_item_main_select.setBackgroundResource(R.drawable.shape_selector_more_grey);
                iv_item_main_select.setTextColor(getResources().getColor(R.color.color_6));
            }
            // A tap moves location and redraws the whole grid, which clears the old highlight. The
            // activity's *_position fields are not touched, which is why the confirm branch reads
            // getLocation().
            iv_item_main_select.setOnClickListener(view12 -> {
                location = position;
                notifyDataSetChanged();
            });

            return view;
        }
    }

    @OnClick({R.id.ll_return, R.id.tv_search_again, R.id.tv_search_true,})
    public void onClick(View view) {
        // Return works at any time. The search buttons do nothing until timeAdapter exists, and
        // every grid adapter is created together only on a successful load.
        if (view.getId() == R.id.ll_return) {
            finish();
        } else if (timeAdapter == null) {
            return;
        } else if (view.getId() == R.id.tv_search_again) {
            time_position = 0;
            timeAdapter.setLocation(time_position);
            timeAdapter.notifyDataSetChanged();

            education_position = 0;
            educationAdapter.setLocation(education_position);
            educationAdapter.notifyDataSetChanged();

            workExperience_position = 0;
            workExperienceAdapter.setLocation(workExperience_position);
            workExperienceAdapter.notifyDataSetChanged();

            internshipExperience_position = 0;
            internshipExperienceAdapter.setLocation(internshipExperience_position);
            internshipExperienceAdapter.notifyDataSetChanged();

            companyNature_position = 0;
            companyNatureAdapter.setLocation(companyNature_position);
            companyNatureAdapter.notifyDataSetChanged();

            companyScale_position = 0;
            companyWelfare_position = "";
            companyIndustry_position = "";
            companyScaleAdapter.setLocation(companyScale_position);
            // Clearing the flags on the adapters' own items unselects every tag without rebuilding
            // the lists.
            if (companyWelfareAdapter != null && companyWelfareAdapter.dataBeanList != null && companyWelfareAdapter.dataBeanList.size() > 0) {
                for (int i = 0; i < companyWelfareAdapter.dataBeanList.size(); i++) {
                    companyWelfareAdapter.dataBeanList.get(i).setSel(false);
                }
            }
            if (companyIndustryAdapter != null && companyIndustryAdapter.dataBeanList != null && companyIndustryAdapter.dataBeanList.size() > 0) {
                for (int i = 0; i < companyIndustryAdapter.dataBeanList.size(); i++) {
                    companyIndustryAdapter.dataBeanList.get(i).setSel(false);
                }
            }
            // The salary strings are reset together with the slider, so the confirm branch sees
            // "0" and "50000".
            seekBar_tg2.setProgressLow(0);
            salary_min = "0";
            seekBar_tg2.setProgressHigh(50000);
            salary_max = "50000";
            companyScaleAdapter.notifyDataSetChanged();
            companyWelfareAdapter.notifyDataSetChanged();
            companyIndustryAdapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.tv_search_true) {
            // Missing salary bounds fall back to "0" and "50000".
            if (TextUtils.isEmpty(salary_min) || salary_min.equals("0")) {
                salary_min = "0";
            }
            if (TextUtils.isEmpty(salary_max) || salary_max.equals("50000")) {
                salary_max = "50000";
            }
            // Selected welfare ids are joined with commas in list order, so selecting items 3 and
            // 7 gives "3,7", and selecting none gives an empty string.
            String welfare = "";
            if (companyWelfareAdapter != null && companyWelfareAdapter.dataBeanList != null && companyWelfareAdapter.dataBeanList.size() > 0) {
                for (int i = 0; i < companyWelfareAdapter.dataBeanList.size(); i++) {
                    if (companyWelfareAdapter.dataBeanList.get(i).isSel()) {
                        if (TextUtils.isEmpty(welfare)) {
                            welfare = companyWelfareAdapter.dataBeanList.get(i).getId() + "";
                        } else {
                            welfare = welfare + "," + companyWelfareAdapter.dataBeanList.get(i).getId();
                        }
                    }
                }
            }
            // Industry ids are joined in the same way.
            String cat = "";
            if (companyIndustryAdapter != null && companyIndustryAdapter.dataBeanList != null && companyIndustryAdapter.dataBeanList.size() > 0) {
                for (int i = 0; i < companyIndustryAdapter.dataBeanList.size(); i++) {
                    if (companyIndustryAdapter.dataBeanList.get(i).isSel()) {
                        if (TextUtils.isEmpty(cat)) {
                            cat = companyIndustryAdapter.dataBeanList.get(i).getId() + "";
                        } else {
                            cat = cat + "," + companyIndustryAdapter.dataBeanList.get(i).getId();
                        }
                    }
                }
            }
            // Values are passed by position: date, education, the job-type grid, the work-age
            // grid, nature, scale, salary min and max, welfare ids, then industry ids. Subscribers
            // must read them in this order.
            EventBus.getDefault().post(new EventMessage("select_more", timeAdapter.getLocation(), educationAdapter.getLocation(), workExperienceAdapter.getLocation(), internshipExperienceAdapter.getLocation(), companyNatureAdapter.getLocation(), companyScaleAdapter.getLocation(), salary_min, salary_max, welfare, cat));
            // finish runs 500ms after the event is posted, through a Handler on the calling
            // thread.
            new Handler().postDelayed(() -> finish(), 500);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        selJobMsgPresenter.detachView();
    }
}
