/*
 * Hosts a two-tab job management screen. Two JobMangerFragment instances, told apart only by their
 * "type" argument ("1" and "2"), fill a CustomViewPager, and a MagicIndicator tab strip built by a
 * CommonNavigator is bound to that pager so that taps and swipes stay in step. The fragment
 * references are kept in fields, so getNewDataOne and getNewDataTwo can ask either tab to reload
 * once onCreate has run. Tapping tv_add runs toRelease, which reads authentication and deposit
 * state from SPUtils and then either opens ReleaseJobStep1Activity or builds a prompt dialog.
 */
package com.evrodex.genius.street.agent.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep1Activity;
import com.evrodex.genius.street.agent.dialog.BzjTipsDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthFailedDialog;
import com.evrodex.genius.street.agent.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.agent.fragment.JobMangerFragment;
import com.evrodex.genius.street.agent.utils.UIUtils;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.base.BaseFragmentPagerAdapter;
import com.evrodex.genius.street.utils.DensityUtils;
import com.evrodex.genius.street.utils.SPUtils;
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

public class JobMangerActivity extends BaseAgentActivity {
    /**
     * Pager pages in tab order: entry i is shown under the title mDataList.get(i), so this list
     * and CHANNELS must keep the same length and order.
     */
    private List<Fragment> list;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.mi_my_collection)
    MagicIndicator mi_my_collection;
    @BindView(R.id.vp_my_collection)
    CustomViewPager vp_my_collection;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.tv_add)
    TextView tv_add;
    private BaseFragmentPagerAdapter adapter;
    /**
     * Kept separately from list so the refresh methods can reach each tab directly; both stay null
     * until onCreate, which is why those methods check for null.
     */
    private JobMangerFragment one, two;

    /**
     * The tab strip's getCount is mDataList.size(), so adding a title here without adding a
     * fragment to list would give a tab with no page behind it.
     */
    private final static String[] CHANNELS = new String[]{"在招职位", "下架职位"};
    private List<String> mDataList = Arrays.asList(CHANNELS);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trde_detail);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("职位管理");
        tv_add.setText("发布岗位");
        ll_right.setVisibility(View.VISIBLE);

        list = new ArrayList<>();
        one = new JobMangerFragment();
        Bundle bundle = new Bundle();
        // The "type" argument is the only difference between the two fragments: "1" goes to the
        // first tab and "2" to the second.
        bundle.putString("type", "1");
        one.setArguments(bundle);
        list.add(one);
        two = new JobMangerFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "2");
        two.setArguments(bundle1);
        list.add(two);
        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), list);
        vp_my_collection.setAdapter(adapter);
        // With two pages, a limit of 2 keeps both fragments attached while swiping, so neither
        // page is torn down when the other is shown.
        vp_my_collection.setOffscreenPageLimit(2);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the titles share the strip's width equally instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title is wrapped in a BadgePagerTitleView, but this screen never sets a
                // badge view, so only the inner title is visible.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.BLACK);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setPadding(5, 0, 5, 0);
                // ColorTransitionPagerTitleView blends between the black normal colour and this
                // selected colour as the page offset changes.
                simplePagerTitleView.setSelectedColor(Color.parseColor("#0c64c6"));
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured as final, so each title moves the pager to its own
                        // page.
                        vp_my_collection.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);

                // Keeps any badge showing when its tab is selected rather than clearing it.
                badgePagerTitleView.setAutoCancelBadge(false);

                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT sizes the underline to the title's content instead of the full
                // tab width.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#0c64c6"));
                return indicator;
            }
        });

        // The title container is read only after setNavigator, because the navigator builds that
        // container when it is attached to the indicator.
        mi_my_collection.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The drawable adds nothing but its width, so each middle divider is a 15dp gap between
        // titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return DensityUtils.dip2px(JobMangerActivity.this, 15);
            }
        });
        // Links page-scroll and selection events from the pager to the indicator so the underline
        // and title colours follow swipes.
        ViewPagerHelper.bind(mi_my_collection, vp_my_collection);


    }


    /**
     * Public hook that asks the first tab's fragment to reload its data; it does nothing before
     * onCreate has created that fragment.
     */
    public void getNewDataOne() {
        if (one != null) {
            one.getRefreshData();
        }
    }

    public void getNewDataTwo() {
        if (two != null) {
            two.getRefreshData();
        }
    }

    /**
     * tv_add is the only id routed here, so every click goes to toRelease.
     */
    @OnClick({R.id.tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                toRelease();
                break;
        }
    }

    /**
     * Decides what happens when the user asks to publish a job: authenticated users go through a
     * deposit check, and unauthenticated users get a dialog chosen by auth_status.
     */
    private void toRelease() {
        // Missing preferences fall back to unauthenticated, status -1 and an empty reject
        // location.
        boolean is_auth = (boolean) SPUtils.get("is_auth", false);
        int auth_status = (int) SPUtils.get("auth_status", -1);
        String reject_location = (String) SPUtils.get("reject_location", "");
        if (is_auth) {
            String use_earnest = (String) SPUtils.get("use_earnest", "0");
            int is_white_list = (int) SPUtils.get("is_white_list", 0);
            // && binds tighter than ||, so this reads (non-empty, not "0", non-zero deposit) OR
            // whitelisted; for example use_earnest "0" with is_white_list 1 still enters, and
            // use_earnest "0" with is_white_list 0 goes to the BzjTipsDialog branch.
            if (!TextUtils.isEmpty(use_earnest) && !"0".equals(use_earnest) && Double.parseDouble(use_earnest) != 0 || is_white_list == 1) {
                // The whitelist test comes first, so a whitelisted user with an empty use_earnest
                // never reaches parseDouble; otherwise, with earnest_amount "300", a deposit of
                // "500" opens the release screen and "200" falls to the shortfall dialog.
                if (is_white_list == 1 || (Double.parseDouble(use_earnest) >= Double.parseDouble(earnest_amount))) {
                    UIUtils.intentActivity(ReleaseJobStep1Activity.class, null, JobMangerActivity.this);
                }else {
                    // The dialog offers to pay the deposit ("去缴纳") or cancel, with a message that
                    // the deposit is insufficient.
                    TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(JobMangerActivity.this);
                    dialog.setButton("去缴纳", "取消");
                    dialog.setContent("您的诚信履约金不足，请您及时补充");
                    dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick() {
                            // Opens QybzjActivity to top up the deposit, then hides the dialog.
                            UIUtils.intentActivity(QybzjActivity.class, null);
                            dialog.hide();
                        }

                        @Override
                        public void OnCancelItemClick() {
                            dialog.hide();
                        }
                    });
                }
            } else {
                // Reached when the user is authenticated but holds no non-zero deposit and is not
                // whitelisted.
                BzjTipsDialog bzjTipsDialog = new BzjTipsDialog(JobMangerActivity.this);
            }
        } else {
            // Status 1 and 2 both build a ComAuthDialog with the same title and differ only in the
            // second line; the status itself is also passed to the dialog.
            if (auth_status == 1) {
                ComAuthDialog comAuthDialog = new ComAuthDialog(JobMangerActivity.this, "发布岗位前，需企业认证", "企业认证能提升招聘效率", auth_status);
            } else if (auth_status == 2) {
                ComAuthDialog comAuthDialog =  new ComAuthDialog(JobMangerActivity.this, "发布岗位前，需企业认证", "您的企业认证信息正在审核中", auth_status);
            } else if (auth_status == 4 || auth_status == 5) {
                // Statuses 4 and 5 build the failure dialog with the stored reject_location; any
                // other status, including the default -1, builds no dialog at all.
                ComAuthFailedDialog comAuthFailedDialog = new ComAuthFailedDialog(JobMangerActivity.this,reject_location);
            }
        }
    }
}
