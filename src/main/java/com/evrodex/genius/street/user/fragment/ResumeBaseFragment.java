/*
 * Hosts a two-tab résumé screen with an online résumé page and an attachment résumé page in a
 * swipeable pager, under a MagicIndicator tab strip. onActivityCreated builds the child fragments
 * and the pager adapter, then initMagicIndicator wires the strip to the pager. The fragment
 * listens on the default EventBus from onCreate until onDestroy and switches tabs on named events.
 * getNewDatas lets the host reload both pages, and getPageIndex reports which one is showing.
 */
package com.evrodex.genius.street.user.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseFragment;
import com.evrodex.genius.street.base.BaseFragmentPagerAdapter;
import com.evrodex.genius.street.widget.CustomViewPager;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResumeBaseFragment extends BaseFragment {

    /**
     * Tab titles are listed in the same order as the pages added in onActivityCreated, so title
     * index i labels page i.
     */
    private String[] CHANNELS = new String[]{"在线简历", "附件简历"};
    private List<String> mDataList = Arrays.asList(CHANNELS);

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.custom_viewPager)
    CustomViewPager customViewPager;

    private ResumeOnlineFragment fragment1;
    private ResumeAttachFragment fragment2;
    private List<Fragment> list;
    private BaseFragmentPagerAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity component must be created before it is fetched and used for injection on
        // the next line.
        BaseApplication.getInstance().createActivityComponent(getActivity());
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // Registration happens before the view exists, so callEvent can run while customViewPager
        // is still unbound; hence its null checks.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.frg_base_resume;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        list = new ArrayList<>(3);
        fragment1 = new ResumeOnlineFragment();
        list.add(fragment1);
        fragment2 = new ResumeAttachFragment();
        list.add(fragment2);
        adapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), list);
        customViewPager.setAdapter(adapter);
        customViewPager.setScanScroll(true);
        // With two pages the limit is 2, which keeps both children alive, so getNewDatas reaches a
        // live fragment whichever tab is shown.
        customViewPager.setOffscreenPageLimit(list.size());
        initMagicIndicator();
    }

    /**
     * Returns 0 for the online page and 1 for the attachment page, following the order of list.
     */
    public int getPageIndex(){
        return  customViewPager.getCurrentItem();
    }

    /**重新获取所有数据*/
    public void getNewDatas(){
        // Both fields stay null until onActivityCreated runs, so a call before then reloads
        // nothing.
        if(fragment1 != null){
            fragment1.getDatas();
        }
        if(fragment2 != null){
            fragment2.getDatas();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(EventMessage event) {
        // "upload_attach" moves to the attachment page at index 1, and "show_online" moves back to
        // the online page at index 0; any other tag is ignored.
        if (!TextUtils.isEmpty(event.Tagname) && "upload_attach".equals(event.Tagname)) {
            if (customViewPager != null) {
                customViewPager.setCurrentItem(1);
            }
        }else if( !TextUtils.isEmpty(event.Tagname) && "show_online".equals(event.Tagname)){
            if (customViewPager != null) {
                customViewPager.setCurrentItem(0);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initMagicIndicator() {
        final CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the titles evenly across the strip's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                // Text is drawn in #595959 and shown in main_color where the selection covers it,
                // so the active tab changes color as the pager moves.
                clipPagerTitleView.setText(mDataList.get(index));
                clipPagerTitleView.setTextSize(UIUtil.dip2px(getActivity(), 14));
                clipPagerTitleView.setTextColor(Color.parseColor("#595959"));
                clipPagerTitleView.setClipColor(getResources().getColor(R.color.main_color));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so tapping a title selects its own page.
                        customViewPager.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(clipPagerTitleView);
                // A badge would sit 3dp right of the title text and 1px above its top, and it
                // stays visible after the tab is selected.
                badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, UIUtil.dip2px(context, 3)));
                badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 1));
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                float navigatorHeight = context.getResources().getDimension(R.dimen.common_navigator_height2);
                float borderWidth = UIUtil.dip2px(context, 2);
                // The white pill fills the strip minus a 2dp border on each side; for example, a
                // 40px strip with a 4px border gives a 32px line offset 4px from the bottom.
                float lineHeight = navigatorHeight - 2 * borderWidth;
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(8);
                indicator.setYOffset(borderWidth);
                indicator.setColors(Color.WHITE);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The drawable has no color, so it only adds 15dp of empty space; SHOW_DIVIDER_MIDDLE
        // places it only between titles, giving one gap for the two tabs.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(getActivity(), 15);
            }
        });
        // Forwards the pager's scroll and selection callbacks so the strip follows swipes as well
        // as taps.
        ViewPagerHelper.bind(magicIndicator, customViewPager);
    }

}
