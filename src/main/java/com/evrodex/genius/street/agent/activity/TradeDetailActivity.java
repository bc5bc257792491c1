/*
 * Builds a two-tab screen in which each tab is an InvestMoneyFragment, the two told apart by a
 * "type" argument of "1" or "2". onCreate creates the fragments and places them in a pager. It
 * then builds a MagicIndicator navigator titled from CHANNELS and binds it to the pager, so swipes
 * and title taps stay in step. An optional "page" intent extra picks the starting tab.
 */
package com.evrodex.genius.street.agent.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.fragment.InvestMoneyFragment;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.base.BaseFragmentPagerAdapter;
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
 * 交易明细
 */
public class TradeDetailActivity extends BaseAgentActivity {

    @BindView(R.id.mi_my_collection)
    MagicIndicator mi_my_collection;
    @BindView(R.id.vp_my_collection)
    CustomViewPager vp_my_collection;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    private List<Fragment> list;
    private BaseFragmentPagerAdapter adapter;

    /**
     * Tab titles in pager order: index 0 pairs with the type "1" fragment and index 1 with type
     * "2", so this array and the fragment list must keep the same order and length.
     */
    private final static String[] CHANNELS = new String[]{"充值记录", "消费记录"};
    private List<String> mDataList = Arrays.asList(CHANNELS);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trde_detail);
        BaseApplication.getInstance().getActivityComponent().inject(TradeDetailActivity.this);
        tv_page_name.setText("交易明细");
        // Starting tab, 0 when the extra is absent; the pager already starts at 0, so only other
        // values are applied at the end.
        int page=getIntent().getIntExtra("page",0);

        list = new ArrayList<>();
        InvestMoneyFragment investMoneyFragment1 = new InvestMoneyFragment();
        Bundle arguments1 = new Bundle();
        arguments1.putString("type","1");
        investMoneyFragment1.setArguments(arguments1);
        list.add(investMoneyFragment1);
        InvestMoneyFragment investMoneyFragment2= new InvestMoneyFragment();
        Bundle arguments2 = new Bundle();
        arguments2.putString("type","2");
        investMoneyFragment2.setArguments(arguments2);
        list.add(investMoneyFragment2);
        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), list);
        vp_my_collection.setAdapter(adapter);
        // With two pages, a limit of 2 keeps both fragments alive when switching tabs.
        vp_my_collection.setOffscreenPageLimit(2);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the indicator's width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title sits in a badge wrapper with auto-cancel off, so a badge set on a
                // title would stay after that tab is selected.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // Unselected titles are opaque black; the color-transition title blends toward the
                // selected blue as the pager scrolls.
                simplePagerTitleView.setNormalColor(0xFF000000);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setPadding(5, 0, 5, 0);
                simplePagerTitleView.setSelectedColor(Color.parseColor("#0c64c6"));
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap moves the pager, and the indicator then follows through the
                        // binding made at the end of onCreate.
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
                // The underline spans the title text's width rather than the whole tab cell.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#0c64c6"));
                return indicator;
            }
        });


        mi_my_collection.setNavigator(commonNavigator);
//设置dilide
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        // Dividers appear only between titles, so two tabs get one gap.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no color set that only reports a width, so it acts as blank spacing
        // of 15dp converted to pixels for the screen density.
        titleContainer.setDividerDrawable(new ColorDrawable() {

            @Override
            public int getIntrinsicWidth() {
                return DensityUtils.dip2px(TradeDetailActivity.this, 15);
            }
        });
        ViewPagerHelper.bind(mi_my_collection, vp_my_collection);
        // Runs after bind, so the indicator moves with the pager to the requested tab.
        if(page!=0){
            vp_my_collection.setCurrentItem(page);
        }
    }
}
