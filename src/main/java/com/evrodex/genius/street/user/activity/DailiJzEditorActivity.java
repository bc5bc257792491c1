/*
 * Hosts three list fragments in a view pager under a tab bar whose titles carry count badges.
 * onCreate builds the fragments, gives each a one-based "location" argument and a count callback,
 * then sets up the navigator, its spacing and the pager binding. Every fragment's callback funnels
 * into initTextCount, which writes all three badges at once, so the most recent report from any
 * fragment decides what every badge shows. The badge TextViews exist only after the navigator has
 * built its titles, which is why initTextCount checks each one for null.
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

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseFragmentPagerAdapter;
import com.evrodex.genius.street.user.fragment.DailiJzEditorListFragment2;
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

public class DailiJzEditorActivity extends BaseActivity {

    /**
     * Filled in by DailiJzEditorActivity_ViewBinding, which looks the view up by this id.
     */
    @BindView(R.id.mi_send_cv)
    MagicIndicator mi_send_cv;
    @BindView(R.id.vp_send_cv)
    CustomViewPager vp_send_cv;

    private BaseFragmentPagerAdapter adapter;

    /**
     * Tab titles, one per page. The list size drives getCount, so it must stay equal to the number
     * of fragments added to list. This works as a field initializer because the static CHANNELS
     * array is set up before any instance field.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);//"待到岗","进行中","已结束"
    private static final String[] CHANNELS = new String[]{"待到岗","进行中","已结束"};//"待到岗","进行中","已结束"
    /**
     * Pages in tab order, which is the order they are passed to BaseFragmentPagerAdapter.
     */
    private List<Fragment> list;

    private DailiJzEditorListFragment2 one;
    private DailiJzEditorListFragment2 two;
    private DailiJzEditorListFragment2 three;
    /**
     * Badge views for tabs 0, 1 and 2. They stay null until getTitleView inflates them.
     */
    private TextView badgeTextView1;
    private TextView badgeTextView2;
    private TextView badgeTextView3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daili_jz_editor);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        layout_base_top.setVisibility(View.GONE);
        list = new ArrayList<>();
        one = new DailiJzEditorListFragment2();
        Bundle oneBundle = new Bundle();
        // The "location" value is one-based, so tab position 0 maps to location 1, position 1 to
        // location 2, and so on.
        oneBundle.putInt("location",1);
        one.setArguments(oneBundle);
        one.setMessageUnreadCountCallBack(new MessageUnreadCountCallBack2() {
            @Override
            public void onGetUnreadCount(int waitGangNum, int inGangNum, int endNum, int successedNum) {
                initTextCount(waitGangNum, inGangNum, endNum);
            }
        });
        list.add(one);
        two = new DailiJzEditorListFragment2();
        Bundle twoBundle = new Bundle();
        twoBundle.putInt("location",2);
        two.setArguments(twoBundle);
        two.setMessageUnreadCountCallBack(new MessageUnreadCountCallBack2() {
            @Override
            public void onGetUnreadCount(int waitGangNum, int inGangNum, int endNum, int successedNum) {
                initTextCount(waitGangNum, inGangNum, endNum);
            }
        });
        list.add(two);
        three = new DailiJzEditorListFragment2();
        Bundle threeBundle = new Bundle();
        threeBundle.putInt("location",3);
        three.setArguments(threeBundle);
        three.setMessageUnreadCountCallBack(new MessageUnreadCountCallBack2() {
            @Override
            public void onGetUnreadCount(int waitGangNum, int inGangNum, int endNum, int successedNum) {
                initTextCount(waitGangNum, inGangNum, endNum);
            }
        });
        list.add(three);
        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(),list);
        vp_send_cv.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every page alive once it has been created, so no
        // fragment is torn down while the user switches tabs.
        vp_send_cv.setOffscreenPageLimit(3);
        // 设置导航栏
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles across the full indicator width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }
            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // 信息数量
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                // 标题
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.BLACK);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setPadding(20, 0, 20, 0);
                simplePagerTitleView.setSelectedColor(Color.parseColor("#0c64c6"));
                simplePagerTitleView.setText(mDataList.get(position));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp_send_cv.setCurrentItem(position);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                // 新消息数量
                if(position == 0){
                    badgeTextView1 = (TextView) LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout6, null);
                    badgePagerTitleView.setBadgeView(badgeTextView1);
                }
                if(position == 1){
                    badgeTextView2 = (TextView) LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout6, null);
                    badgePagerTitleView.setBadgeView(badgeTextView2);
                }
                if(position == 2){
                    badgeTextView3 = (TextView)LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout4,null);
                    badgePagerTitleView.setBadgeView(badgeTextView3);
                }
                // 位置
                badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, UIUtil.dip2px(context, 0)));
                badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 2));
                // 是否取消提示显示
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                // A single colour gives every tab the same underline colour. A 3dp round radius
                // rounds the ends of the line.
                indicator.setColors(getResources().getColor(R.color.main_color));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                return indicator;
            }
        });
        // 设置分隔线
        mi_send_cv.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The divider drawable has no colour set and reports a 15dp width, so it works as a blank
        // 15dp gap between titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return DensityUtils.dip2px(DailiJzEditorActivity.this,15);
            }
        });
        // Marks the first title as selected before binding, so the first tab is highlighted before
        // any page change happens.
        mi_send_cv.onPageSelected(0);
        ViewPagerHelper.bind(mi_send_cv, vp_send_cv);
        // Hides each badge that has already been built, because all counts start at 0.
        initTextCount(0,0,0);
    }

    /**
     * Shows a badge with its number when the count is above 0, and hides it (GONE) for 0 or a
     * negative count. For example, (5, 0, 2) shows "5" on tab 0, hides tab 1's badge and shows "2"
     * on tab 2.
     */
    private void initTextCount(int waitGangNum, int inGangNum, int endNum) {
        if(badgeTextView1 != null){
            if(waitGangNum > 0){
                badgeTextView1.setVisibility(View.VISIBLE);
                badgeTextView1.setText(""+waitGangNum);
            }else {
                badgeTextView1.setVisibility(View.GONE);
            }
        }
        if(badgeTextView2 != null){
            if(inGangNum > 0){
                badgeTextView2.setText(""+inGangNum);
                badgeTextView2.setVisibility(View.VISIBLE);
            }else {
                badgeTextView2.setVisibility(View.GONE);
            }
        }
        if(badgeTextView3 != null){
            if(endNum > 0){
                badgeTextView3.setText(""+endNum);
                badgeTextView3.setVisibility(View.VISIBLE);
            }else {
                badgeTextView3.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.ll_return2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return2:
                finish();
                break;
        }
    }
}
