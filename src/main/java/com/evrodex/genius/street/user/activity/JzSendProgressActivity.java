/*
 * Shows the student's part-time applications as a three-page pager with a tab strip above it.
 * onCreate builds one list fragment per tab, gives them to the pager, then builds the
 * MagicIndicator strip and binds it to the pager so each follows the other. While the strip
 * creates its titles, it stores the badge TextViews of the first two tabs in shared fields. Count
 * reports from the fragments then pass through initTextCount, which shows or hides those two
 * badges.
 */
package com.evrodex.genius.street.user.activity;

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
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseFragmentPagerAdapter;
import com.evrodex.genius.street.user.fragment.JzSendProgressListFragment;
import com.evrodex.genius.street.user.model.MessageUnreadCountCallBack2;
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

/**
 * The student's part-time applications (MeFragment rl_jz): three JzSendProgressListFragment tabs,
 * location 1 待到岗, 2 进行中, 3 已结束. The counts the fragments report (waiting, in progress)
 * show as badges on the first two tabs.
 */
public class JzSendProgressActivity extends BaseActivity {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.mi_send_cv)
    MagicIndicator mi_send_cv;
    @BindView(R.id.vp_send_cv)
    CustomViewPager vp_send_cv;

    /**
     * CHANNELS drives both the number of fragments and, through mDataList, the tab titles. Adding
     * a title here adds a tab and its fragment together.
     */
    private static final String[] CHANNELS = new String[]{"待到岗", "进行中", "已结束"};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private List<Fragment> list;
    private BaseFragmentPagerAdapter adapter;
    /**
     * These hold the badges of tabs 0 and 1, filled in by getTitleView. They stay null until the
     * navigator builds its titles, which is why initTextCount checks them.
     */
    private TextView badgeTextView1;
    private TextView badgeTextView2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_progress);
        // tv_page_name is used on the next line, so the @BindView fields must already be bound by
        // this point.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("我的兼职");

        list = new ArrayList<>();
        for (int i = 0; i < CHANNELS.length; i++) {
            JzSendProgressListFragment fragment = new JzSendProgressListFragment();
            Bundle bundle = new Bundle();
            // Tab position p holds location p + 1.
            bundle.putInt("location", i + 1);
            fragment.setArguments(bundle);
            // Each fragment gets its own callback, but all of them write to the same two badges,
            // so the latest report from any fragment wins. The third and fourth counts are
            // ignored.
            fragment.setMessageUnreadCountCallBack(new MessageUnreadCountCallBack2() {
                @Override
                public void onGetUnreadCount(int waitTotal, int ingTotal, int unused1, int unused2) {
                    initTextCount(waitTotal, ingTotal);
                }
            });
            list.add(fragment);
        }
        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), list);
        vp_send_cv.setAdapter(adapter);
        // With a limit of 3 and only 3 pages, no page is ever more than two away from the current
        // one. The pager therefore keeps all three fragments instead of destroying distant pages,
        // so each stays able to report counts.
        vp_send_cv.setOffscreenPageLimit(CHANNELS.length);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly over the strip's full width instead of
        // letting the strip scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // Every title is a color-changing text view wrapped in a BadgePagerTitleView, but
                // only positions 0 and 1 receive a badge view. Position 2 never shows a badge.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.BLACK);
                // The text size is in sp, while the padding values are raw pixels.
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setPadding(20, 0, 20, 0);
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main_color));
                simplePagerTitleView.setText(mDataList.get(position));
                // Tapping a title moves the pager. ViewPagerHelper then reports the page change
                // back to the strip so the indicator follows.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp_send_cv.setCurrentItem(position);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                if (position == 0) {
                    badgeTextView1 = (TextView) LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout4, null);
                    badgePagerTitleView.setBadgeView(badgeTextView1);
                } else if (position == 1) {
                    badgeTextView2 = (TextView) LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout4, null);
                    badgePagerTitleView.setBadgeView(badgeTextView2);
                }
                // The badge is anchored to the right edge of the title text with no horizontal
                // offset, and 2 pixels from the top of the text.
                badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, UIUtil.dip2px(context, 0)));
                badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 2));
                // With auto-cancel on, BadgePagerTitleView removes the badge when its tab is
                // selected. Turning it off keeps a count visible on the open tab.
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Wrap-content mode sizes the underline to the title text rather than to the whole
                // tab cell.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.main_color));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                return indicator;
            }
        });
        mi_send_cv.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no color set draws nothing, so this divider only adds a 15dp gap.
        // SHOW_DIVIDER_MIDDLE puts that gap between titles, not before the first or after the
        // last.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return DensityUtils.dip2px(JzSendProgressActivity.this, 15);
            }
        });
        ViewPagerHelper.bind(mi_send_cv, vp_send_cv);
        // Both badges start hidden, where their views already exist, until a fragment reports a
        // count above 0.
        initTextCount(0, 0);
    }

    /**
     * A count above 0 shows its badge with the number; 0 or less hides it.
     */
    private void initTextCount(int waitTotal, int ingTotal) {
        // For example, waitTotal 3 and ingTotal 0 show "3" on the first tab and set the second
        // badge to GONE. Using GONE rather than INVISIBLE means a hidden badge takes up no space.
        if (badgeTextView1 != null) {
            if (waitTotal > 0) {
                badgeTextView1.setVisibility(View.VISIBLE);
                badgeTextView1.setText("" + waitTotal);
            } else {
                badgeTextView1.setVisibility(View.GONE);
            }
        }
        if (badgeTextView2 != null) {
            if (ingTotal > 0) {
                badgeTextView2.setVisibility(View.VISIBLE);
                badgeTextView2.setText("" + ingTotal);
            } else {
                badgeTextView2.setVisibility(View.GONE);
            }
        }
    }
}
