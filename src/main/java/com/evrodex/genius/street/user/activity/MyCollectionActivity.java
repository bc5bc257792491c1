/*
 * Shows the user's saved jobs and saved companies as two swipeable pages under a tab strip.
 * onCreate puts the two collection fragments in a list and gives it to BaseFragmentPagerAdapter
 * for the CustomViewPager. It then builds a MagicIndicator CommonNavigator whose adapter makes one
 * tab title per entry in mDataList. ViewPagerHelper ties the indicator to the pager so swipes move
 * the tab line and tab clicks change the page. Fragment order in list must match title order in
 * CHANNELS, because tab i calls setCurrentItem(i) and shows fragment i.
 */
package com.evrodex.genius.street.user.activity;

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
import com.evrodex.genius.street.user.fragment.CompanyCollectionFragment;
import com.evrodex.genius.street.user.fragment.JobCollectionFragment;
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

public class MyCollectionActivity extends BaseActivity {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.mi_my_collection)
    MagicIndicator mi_my_collection;

    @BindView(R.id.vp_my_collection)
    CustomViewPager vp_my_collection;

    private BaseFragmentPagerAdapter adapter;
    private List<Fragment> list;
    /**
     * Tab titles by page index: entry 0 labels the job fragment and entry 1 the company fragment,
     * so reordering one list means reordering the other.
     */
    private final static String[] CHANNELS = new String[]{"收藏职位", "收藏公司"};
    /**
     * Arrays.asList returns a fixed-size list backed by CHANNELS, so getCount below reports 2
     * tabs.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any bound view field is touched, starting with
        // tv_page_name on the next line.
        setContentView(R.layout.activity_my_collection);

        tv_page_name.setText("我的收藏");

        // Insertion order sets the page index: job collection is page 0 and company collection is
        // page 1.
        list = new ArrayList<>();
        JobCollectionFragment jobCollectionFragment = new JobCollectionFragment();
        list.add(jobCollectionFragment);

        CompanyCollectionFragment companyCollectionFragment = new CompanyCollectionFragment();
        list.add(companyCollectionFragment);

        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), list);
        vp_my_collection.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments in memory, so switching tabs
        // never recreates either page.
        vp_my_collection.setOffscreenPageLimit(2);//表示除当前View外的View数量。
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the full width instead of laying them
        // out in a scrolling row.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields zero tabs rather than a NullPointerException; here it is set
                // at field declaration and not reassigned.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The colour-changing title is wrapped in a badge container, so a badge can later
                // be placed on a tab without rebuilding the navigator.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // 正常时颜色
                simplePagerTitleView.setNormalColor(Color.BLACK);
                // 字体大小
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setPadding(5, 0, 5, 0);
                // 选择时的颜色
                simplePagerTitleView.setSelectedColor(Color.parseColor("#0c64c6"));
                // Title text and the page selected on click both use the same index, which keeps
                // label and fragment paired.
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp_my_collection.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                // With auto-cancel off, a badge stays visible when its tab is selected instead of
                // being cleared.
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_NORMAL);
                // Same blue as the selected title colour, so the underline matches the active
                // tab's text.
                indicator.setColors(Color.parseColor("#0c64c6"));
                return indicator;
            }
        });
        mi_my_collection.setNavigator(commonNavigator);

        // The title container is read after setNavigator, once the navigator is attached to the
        // indicator.
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no colour set is transparent, so it draws nothing; overriding the
        // intrinsic width makes it a 15dp gap between titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return DensityUtils.dip2px(MyCollectionActivity.this, 15);
            }
        });
        // Binding forwards the pager's scroll and selection callbacks to the indicator, which
        // keeps the underline in step during a swipe.
        ViewPagerHelper.bind(mi_my_collection, vp_my_collection);

    }


    /**
     * Only the back row is wired here, and it closes the activity.
     */
    @OnClick({R.id.ll_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return://返回按钮
                finish();
                break;
        }
    }
}
