/*
 * Shows the user's collections as two swipeable pages, collected jobs and collected companies,
 * under a tab indicator. onCreate adds the fragments in the same order as CHANNELS, so tab index i
 * selects page i. A CommonNavigator adapter builds one title per entry in mDataList, and
 * ViewPagerHelper.bind keeps the indicator and the pager in step. The return button finishes the
 * activity.
 */
package com.evrodex.genius.street.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseFragmentPagerAdapter;
import com.evrodex.genius.street.fragment.CompanyCollectionFragment;
import com.evrodex.genius.street.fragment.JobCollectionFragment;
import com.evrodex.genius.street.utils.DensityUtils;
import com.evrodex.genius.street.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

/**
 * Description:
 * 我的收藏
 */
public class MyCollectionActivity extends BaseActivity {
    /**
     * The tab titles; their order has to match the order in which onCreate adds the fragments, or
     * tabs and pages would mismatch.
     */
    private static final String[] CHANNELS = new String[]{"收藏职位", "收藏公司"};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    @BindView(R.id.mi_my_collection)
    MagicIndicator mi_my_collection;
    @BindView(R.id.vp_my_collection)
    CustomViewPager vp_my_collection;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    private List<Fragment> list;
    private BaseFragmentPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        tv_page_name.setText("我的收藏");
        list = new ArrayList<>();
        JobCollectionFragment jobCollectionFragment = new JobCollectionFragment();
        list.add(jobCollectionFragment);
        CompanyCollectionFragment companyCollectionFragment = new CompanyCollectionFragment();
        list.add(companyCollectionFragment);
        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), list);
        vp_my_collection.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate either one.
        vp_my_collection.setOffscreenPageLimit(2);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        //平分
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each title is wrapped in a BadgePagerTitleView. Auto-cancel is off, so a badge,
                // which none of this code sets, would stay visible when its tab is selected.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.BLACK);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setPadding(5, 0, 5, 0);
                // This selected color matches the indicator line color set in getIndicator.
                simplePagerTitleView.setSelectedColor(Color.parseColor("#30c3B1"));
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to that index; the bind call below then
                        // updates the indicator.
                        vp_my_collection.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_MATCH_EDGE makes the underline as wide as the selected title view.
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                indicator.setColors(Color.parseColor("#30c3B1"));
                return indicator;
            }
        });
        mi_my_collection.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        // A ColorDrawable created without a color draws transparent, so this divider only adds
        // 15dp of space, converted by DensityUtils, between the titles.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return DensityUtils.dip2px(MyCollectionActivity.this, 15);
            }
        });
        // Binding forwards the pager's scroll and selection events to the indicator so the
        // underline follows swipes.
        ViewPagerHelper.bind(mi_my_collection, vp_my_collection);
    }

    @OnClick({R.id.ll_return})
    public void onClick(View view) {
        // Only ll_return is registered in @OnClick, so any other view id falls through with no
        // action.
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
        }
    }
}
