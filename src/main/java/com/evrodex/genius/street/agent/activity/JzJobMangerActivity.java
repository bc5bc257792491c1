/*
 * Hosts a three-tab part-time job management screen on the same layout and pager-plus-tab-strip
 * pattern as JobMangerActivity. Three JzJobMangerFragment instances with "type" arguments "2", "1"
 * and "3" fill a CustomViewPager in tab order, and a CommonNavigator tab strip is bound to it.
 * Each fragment reports three counts through MessageUnreadCountCallBack, and every report goes to
 * initTextCount. That method rewrites the first two tab titles and the third tab's badge, using
 * view references captured while the tab strip was being built. The starting tab comes from the
 * "location" intent extra.
 */
package com.evrodex.genius.street.agent.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.fragment.JzJobMangerFragment;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.base.BaseFragmentPagerAdapter;
import com.evrodex.genius.street.utils.DensityUtils;
import com.evrodex.genius.street.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

public class JzJobMangerActivity extends BaseAgentActivity {
    private List<Fragment> list;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.mi_my_collection)
    MagicIndicator mi_my_collection;
    @BindView(R.id.vp_my_collection)
    CustomViewPager vp_my_collection;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    /**
     * Fragments in tab order; all three feed the same count display.
     */
    private JzJobMangerFragment one,two,three;
    /**
     * Inner title views of tabs 0 and 1, captured in getTitleView so initTextCount can rewrite
     * their text later; they stay null until the tab strip has built its titles.
     */
    SimplePagerTitleView badgeTextView1;
    SimplePagerTitleView badgeTextView2;
    /**
     * Separate badge view for tab 2, shown only while its count is positive.
     */
    TextView badgeTextView3;
    private BaseFragmentPagerAdapter adapter;
    /**
     * Index of the tab to show first.
     */
    private int curLocation;

    private final static String[] CHANNELS = new String[]{"招聘中", "待招聘","已结束"};
    private List<String> mDataList = Arrays.asList(CHANNELS);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trde_detail);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("兼职管理");
        ll_right.setVisibility(View.VISIBLE);
        // Defaults to the first tab when the intent carries no "location" extra.
        curLocation = getIntent().getIntExtra("location", 0);

        list = new ArrayList<>();
        one = new JzJobMangerFragment();
        Bundle bundle = new Bundle();
        // The type values do not follow tab position: tab 0 gets "2", tab 1 gets "1" and tab 2
        // gets "3".
        bundle.putString("type", "2");
        one.setArguments(bundle);
        // Every fragment's callback passes all three counts to initTextCount, so the latest report
        // from any fragment sets all three tab labels at once.
        one.setMessageUnreadCountCallBack(new JzJobMangerFragment.MessageUnreadCountCallBack() {
            @Override
            public void onGetUnreadCount(int sum_recruiting, int sum_wait_school, int sum_action) {
                initTextCount(sum_recruiting, sum_wait_school, sum_action );
            }
        });
        list.add(one);
        two = new JzJobMangerFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "1");
        two.setArguments(bundle1);
        list.add(two);
        two.setMessageUnreadCountCallBack(new JzJobMangerFragment.MessageUnreadCountCallBack() {
            @Override
            public void onGetUnreadCount(int sum_recruiting, int sum_wait_school, int sum_action) {
                initTextCount(sum_recruiting, sum_wait_school, sum_action );
            }
        });

        three = new JzJobMangerFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "3");
        three.setArguments(bundle2);
        three.setMessageUnreadCountCallBack(new JzJobMangerFragment.MessageUnreadCountCallBack() {
            @Override
            public void onGetUnreadCount(int sum_recruiting, int sum_wait_school, int sum_action) {
                initTextCount(sum_recruiting, sum_wait_school, sum_action );
            }
        });
        list.add(three);

        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), list);
        vp_my_collection.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every fragment attached, so each can keep reporting
        // counts while its tab is off screen.
        vp_my_collection.setOffscreenPageLimit(3);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.BLACK);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setPadding(20, 0, 20, 0);
                simplePagerTitleView.setSelectedColor(Color.parseColor("#0c64c6"));
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp_my_collection.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                // Only the first two tabs show their count inside the title text, so only their
                // inner title views are kept.
                if (index ==0) {
                    badgeTextView1 = simplePagerTitleView;
                }

                if (index == 1) {
                    badgeTextView2 = simplePagerTitleView;
                } else if (index == 2) {
                    // The third tab shows its count in a separate inflated badge instead, attached
                    // to the BadgePagerTitleView.
                    badgeTextView3 = (TextView) LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout4, null);
                    badgePagerTitleView.setBadgeView(badgeTextView3);
                }

                // These rules are set on every tab but only matter for tab 2, the only one with a
                // badge view: the badge sits at the right edge of the title content with no
                // horizontal offset and 2 unscaled pixels below the content top.
                badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, UIUtil.dip2px(context, 0.0)));
                badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 2));
                badgePagerTitleView.setAutoCancelBadge(false);

                return badgePagerTitleView;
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
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return DensityUtils.dip2px(JzJobMangerActivity.this, 15);
            }
        });
        ViewPagerHelper.bind(mi_my_collection, vp_my_collection);
        // Resets the tab strip to plain titles with a hidden badge until the first fragment report
        // arrives; it works here because setNavigator has already run getTitleView and filled the
        // badge fields.
        initTextCount(0,0,0);
        // Called after ViewPagerHelper.bind so the indicator also moves to the starting tab.
        vp_my_collection.setCurrentItem(curLocation);

    }

    /**
     * Formats the counts into the tab strip: a positive count is appended in parentheses, so
     * sum_recruiting 3 shows "招聘中(3)", while zero or a negative value shows the bare title. The
     * null checks skip any view the tab strip has not built yet.
     */
    private  void initTextCount(int sum_recruiting,int sum_wait_school,int sum_action ) {
        if (badgeTextView1 != null) {
            if (sum_recruiting > 0) {
                badgeTextView1.setText("招聘中("+sum_recruiting+")");
            }else {
                badgeTextView1.setText("招聘中" );
            }

        }

        if (badgeTextView2 != null) {
            if (sum_wait_school > 0) {
                badgeTextView2.setText("待招聘("+sum_wait_school+")");
            }else {
                badgeTextView2.setText("待招聘" );
            }

        }

        // The third tab's count shows as the badge text, so sum_action 5 shows a visible "5", and
        // 0 or less hides the badge with GONE so it takes no space.
        if (badgeTextView3 != null) {
            if (sum_action > 0) {
                badgeTextView3.setVisibility(View.VISIBLE);
                badgeTextView3.setText("" + sum_action);
            } else {
                badgeTextView3.setVisibility(View.GONE);
            }
        }
    }



}
