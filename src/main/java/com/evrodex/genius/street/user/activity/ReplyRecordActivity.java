/*
 * Shows a comment-record screen with two tabs, received and sent comments. Each tab is backed by a
 * ReplyRecordFragment that learns which list to load from a "location" argument of 1 or 2.
 * onCreate builds the fragments, hands them to a pager, and builds a MagicIndicator tab strip
 * whose titles and tab count come from mDataList. It then binds the strip to the pager, so swipes
 * and tab taps stay in step. Only the first fragment reports unread counts, which flow through
 * initTextCount into a badge on the first tab.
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
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseFragmentPagerAdapter;
import com.evrodex.genius.street.user.fragment.ReplyRecordFragment;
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

public class ReplyRecordActivity extends BaseActivity {

    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.mi_send_cv)
    MagicIndicator mi_send_cv;
    @BindView(R.id.vp_send_cv)
    CustomViewPager vp_send_cv;
    /**
     * Tab titles, whose size sets how many tabs the navigator creates, so it must match the number
     * of fragments in list; CHANNELS is static, so it is set before this instance field reads it.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private static final String[] CHANNELS = new String[]{"收到的评论", "发出的评论"};
    private List<Fragment> list;
    private ReplyRecordFragment one;
    private ReplyRecordFragment two;

    /**
     * Index of the tab shown first; it is used for both the pager and the indicator's initial
     * selection, so the two agree.
     */
    private int location = 0;

    private BaseFragmentPagerAdapter adapter;

    /**
     * Badge on the first tab; stays null until the navigator builds its title views, which is why
     * initTextCount checks it.
     */
    private TextView badgeTextView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_record);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        ImmersionBar.with(this).keyboardEnable(true).init();//设置共同沉浸式样式
        // 设置沉浸式背景
        ll_root.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        tv_page_name.setText("评论");
        list = new ArrayList<>();
        //收到的评论
        one = new ReplyRecordFragment();
        Bundle bundle1 = new Bundle();
        // The argument tells each page which list it loads: 1 for received comments, 2 for sent.
        bundle1.putInt("location",1);
        one.setArguments(bundle1);
        // Only the received-comments fragment gets this callback, so only its counts ever reach
        // the badge.
        one.setMessageUnreadCountCallBack(new MessageUnreadCountCallBack2() {
            @Override
            public void onGetUnreadCount(int total1,int total2,int total3,int total4) {
                initTextCount(total1,total2,total3,total4);
            }
        });
        list.add(one);
        //发出的评论
        two = new ReplyRecordFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("location",2);
        two.setArguments(bundle2);
        list.add(two);
        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), list);
        vp_send_cv.setAdapter(adapter);
        // With a limit of 2, both pages stay created while the user switches between them.
        vp_send_cv.setOffscreenPageLimit(2);
        vp_send_cv.setCurrentItem(location);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title is wrapped in a BadgePagerTitleView so a badge can be anchored beside
                // the text; the second tab never gets a badge view, so the badge rules set below
                // place nothing there.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.BLACK);
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setPadding(20, 0, 20, 0);
                simplePagerTitleView.setSelectedColor(Color.parseColor("#0c64c6"));
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager, and the ViewPagerHelper binding below
                        // carries the change back to the indicator.
                        vp_send_cv.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView); // setting on BadgePagerTitleView

                if (index == 0) {
                    // Inflated without a parent, so the badge layout's root must itself be a
                    // TextView or this cast fails.
                    badgeTextView1 = (TextView) LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout4, null);
                    badgePagerTitleView.setBadgeView(badgeTextView1);
                }
                // Places the badge at the right edge of the title text with no horizontal offset,
                // and 2 pixels down from the text's top.
                badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, UIUtil.dip2px(context, 0)));
                badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 2));
                // Auto-cancel is off, so selecting the tab does not remove the badge; only
                // initTextCount hides it.
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.main_color));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                return indicator;
            }
        });
        mi_send_cv.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        // The divider drawable only supplies an intrinsic width of 15dp, adding fixed spacing
        // between titles; a new ColorDrawable has a transparent color, so nothing visible is
        // drawn.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return DensityUtils.dip2px(ReplyRecordActivity.this, 15);
            }
        });
        // Syncs the indicator to the starting page, because the pager's setCurrentItem above ran
        // before the indicator was attached.
        mi_send_cv.onPageSelected(location);
        ViewPagerHelper.bind(mi_send_cv, vp_send_cv);
        // Starts with the badge hidden until the fragment reports a count.
        initTextCount(0,0,0,0);
    }

    /**
     * Only total1 affects the display; the other three counts are accepted to fit the callback and
     * ignored. Examples: 5 shows "5", 150 shows "99+", and 0 or a negative value hides the badge.
     */
    private void initTextCount(int total1,int total2,int total3,int total4){
        if(badgeTextView1!=null){
            if(total1>0){
                badgeTextView1.setVisibility(View.VISIBLE);
                if(total1>99){
                    badgeTextView1.setText("99+");
                }else{
                    badgeTextView1.setText(total1+"");
                }
            }else{
                badgeTextView1.setVisibility(View.GONE);
                badgeTextView1.setText("0");
            }
        }
    }


    /**
     * Bound to the return button only, so the switch has a single case.
     */
    @OnClick({R.id.ll_return})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_return:
                finish();
                break;
        }
    }

}
