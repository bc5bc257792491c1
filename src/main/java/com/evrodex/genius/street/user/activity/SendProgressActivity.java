/*
 * onCreate builds the five list fragments, the pager that holds them and a tab strip whose titles
 * carry badges, then links strip and pager and selects the start tab. State is shared through
 * badgeTextViews: the navigator adapter fills it while building titles, and initTextCount reads it
 * whenever a fragment's callback reports counts. The order in onCreate matters, because the
 * navigator must be attached before the first initTextCount and before the start tab is chosen.
 * setNextPage and setCheck let the list fragments move the pager forward.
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
import com.evrodex.genius.street.user.fragment.SendProgressListFragment;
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
 * Progress of the student's full-time applications: one SendProgressListFragment per status, the
 * tab position being the fragment's "location". The "location" extra (0 to 4, from MeFragment and
 * FreeVipRuleDialog) picks the first tab shown. Unread counts reported by the fragments show as
 * badges on tabs 1 to 4.
 */
public class SendProgressActivity extends BaseActivity {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.mi_send_cv)
    MagicIndicator mi_send_cv;
    @BindView(R.id.vp_send_cv)
    CustomViewPager vp_send_cv;

    /**
     * The index of each label is the "location" passed to its fragment and the badge slot in
     * badgeTextViews, while initTextCount fixes which count goes to which slot; reordering the
     * labels changes which label shows which count.
     */
    private static final String[] CHANNELS = new String[]{"已投递", "被查看", "待面试", "已通过", "不合适"};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private List<Fragment> list;
    private BaseFragmentPagerAdapter adapter;
    /**
     * Badges of tabs 1 to 4 (index 0 is unused, tab 0 has none). They exist only once the
     * navigator has built its titles.
     */
    private TextView[] badgeTextViews = new TextView[CHANNELS.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_progress);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("投递进度");
        // Defaults to tab 0 when no extra is given; it is applied only at the end of onCreate,
        // once pager and tabs are linked.
        int location = getIntent().getIntExtra("location", 0);

        list = new ArrayList<>();
        for (int i = 0; i < CHANNELS.length; i++) {
            // One new fragment per label, each told its tab index through the "location" argument.
            SendProgressListFragment fragment = new SendProgressListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("location", i);
            fragment.setArguments(bundle);
            // Every tab reports the same four counts, so whichever answers last sets all badges.
            fragment.setMessageUnreadCountCallBack(new MessageUnreadCountCallBack2() {
                @Override
                public void onGetUnreadCount(int read, int invite, int success, int fail) {
                    initTextCount(read, invite, success, fail);
                }
            });
            list.add(fragment);
        }
        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), list);
        vp_send_cv.setAdapter(adapter);
        // A limit of 5 covers the 4 other pages any page can have, so the pager creates all five
        // fragments up front and keeps them, letting each load and report counts without being
        // visited.
        vp_send_cv.setOffscreenPageLimit(CHANNELS.length);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles over the indicator's full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // Each title is a badge container wrapping a text title whose colour moves between
                // black and main_color as the pager scrolls.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.BLACK);
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setPadding(10, 0, 10, 0);
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main_color));
                simplePagerTitleView.setText(mDataList.get(position));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is final and captured per title, so each title selects its own
                        // page.
                        vp_send_cv.setCurrentItem(position);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                // Tab 0 gets no badge view, which is why slot 0 of badgeTextViews stays null and
                // initTextCount starts at 1.
                if (position > 0) {
                    // Inflated with a null parent, so layout params on the badge root are dropped;
                    // the root must be a TextView or the cast fails.
                    badgeTextViews[position] = (TextView) LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout4, null);
                    badgePagerTitleView.setBadgeView(badgeTextViews[position]);
                }
                // The badge sits at the right edge of the title text with a 0 dp horizontal
                // offset, and 2 px below the top of the text.
                badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, UIUtil.dip2px(context, 0)));
                badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 2));
                // With auto-cancel on, the badge view would drop the badge once its tab is
                // selected; turned off, counts stay visible on the shown tab.
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline is as wide as the title text, with rounded ends of 3 dp radius.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.main_color));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                return indicator;
            }
        });
        mi_send_cv.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // Dividers go only between titles, not at the ends: four gaps for five titles.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no colour set draws nothing, and LinearLayout sizes dividers from
        // the intrinsic width, overridden here to 10 dp; the result is a blank 10 dp gap between
        // titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return DensityUtils.dip2px(SendProgressActivity.this, 10);
            }
        });
        // Links pager scrolls and page changes to the indicator, so the underline and title
        // colours follow swipes.
        ViewPagerHelper.bind(mi_send_cv, vp_send_cv);
        // Runs after setNavigator has built the titles, so all four badges start hidden until a
        // fragment reports counts.
        initTextCount(0, 0, 0, 0);
        // ViewPager clamps out-of-range items, so a location of 7 opens tab 4 and -1 opens tab 0.
        vp_send_cv.setCurrentItem(location);
    }

    /**
     * A count above 0 shows its badge with the number; 0 or less hides it.
     */
    private void initTextCount(int read, int invite, int success, int fail) {
        // Slot i of counts feeds badge i: read goes to tab 1, invite to 2, success to 3 and fail
        // to 4. For (3, 0, 1, 0), tab 1 shows "3", tab 3 shows "1", and tabs 2 and 4 hide.
        int[] counts = {0, read, invite, success, fail};
        for (int i = 1; i < badgeTextViews.length; i++) {
            // Skips slots whose badge is not built yet, so a callback that comes before the titles
            // exist leaves them untouched.
            if (badgeTextViews[i] == null) {
                continue;
            }
            if (counts[i] > 0) {
                badgeTextViews[i].setVisibility(View.VISIBLE);
                // Concatenation makes decimal text; setText with a bare int would look up a string
                // resource id instead.
                badgeTextViews[i].setText("" + counts[i]);
            } else {
                badgeTextViews[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called by the 待面试 tab (2) when its first page is empty: while it is the tab shown, move on
     * to the 已通过 tab (3).
     */
    public void setNextPage() {
        // Checking the shown tab first means a late report from tab 2 does not pull the user off a
        // tab they have since chosen.
        if (vp_send_cv.getCurrentItem() == 2) {
            vp_send_cv.setCurrentItem(3);
        }
    }

    /**
     * Called by the 已通过 tab (3) when its first page is empty: while it is the tab shown, move on
     * to the 不合适 tab (4).
     */
    public void setCheck() {
        if (vp_send_cv.getCurrentItem() == 3) {
            vp_send_cv.setCurrentItem(4);
        }
    }
}
