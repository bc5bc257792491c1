/*
 * Lets the user edit company verification details on two pages, ComAuthFragment1 and
 * ComAuthFragment2, inside a pager with two tab labels. The tab highlight follows the page through
 * selectLocation, whether the page changes by swipe, tab tap or the starting "pos" extra. onCreate
 * asks AuthCompanyNewPresenter for the current details, and getAuthDetailResult hands them to both
 * fragments or closes the screen on failure. Back on the first page is passed to that fragment;
 * the other AuthView callbacks do nothing here.
 */
package com.evrodex.genius.street.agent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.fragment.ComAuthFragment1;
import com.evrodex.genius.street.agent.fragment.ComAuthFragment2;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.agent.xyp_model.CompanyAuthResult;
import com.evrodex.genius.street.agent.xyp_model.YyzzResult;
import com.evrodex.genius.street.agent.xyp_presenter.AuthCompanyNewPresenter;
import com.evrodex.genius.street.agent.xyp_pview.AuthView;
import com.evrodex.genius.street.base.BaseFragmentPagerAdapter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.user.model.CityCodeModle;
import com.evrodex.genius.street.user.model.PonitLocationResult;
import com.evrodex.genius.street.user.model.SelComTypeResult;
import com.evrodex.genius.street.user.model.SelJobTypeResult;
import com.evrodex.genius.street.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EditAuthInfoActivity extends BaseAgentActivity implements AuthView {

    @BindView(R.id.tv_has_idcard2)
    TextView tv_has_idcard2;
    @BindView(R.id.tv_not_idcard2)
    TextView tv_not_idcard2;

    @BindView(R.id.custom_viewPager)
    CustomViewPager customViewPager;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    /**
     * Adapter over list; both fragments are created up front and kept, so one and two always point
     * at the instances the pager shows.
     */
    private BaseFragmentPagerAdapter adapter;

    @Inject
    AuthCompanyNewPresenter authCompanyPresenter;

    private List<Fragment> list;
    private ComAuthFragment1 one;
    private ComAuthFragment2 two;

    /**
     * Starting page index from the intent, 0-based, defaulting to the first page.
     */
    int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_company_outh);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        authCompanyPresenter.attachView(this);
        tv_page_name.setText("编辑企业信息");
        pos = getIntent().getIntExtra("pos", 0);
        list = new ArrayList<>(2);
        one = new ComAuthFragment1();
        list.add(one);
        two = new ComAuthFragment2();
        list.add(two);
        customViewPager.setScanScroll(true);
        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), list);
        customViewPager.setAdapter(adapter);
        // A limit of 2 keeps both pages alive, so the fragments referenced by one and two stay
        // attached when the detail result arrives.
        customViewPager.setOffscreenPageLimit(2);
        // Keeps the tab highlight in step when the user swipes; selectLocation takes 1-based
        // positions, so page 0 maps to 1 and page 1 maps to 2.
        customViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    selectLocation(1);
                } else if (position == 1) {
                    selectLocation(2);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The reload action from the base screen repeats the same detail request as the first
        // load.
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                authCompanyPresenter.getAuthDetail();
            }
        });
        authCompanyPresenter.getAuthDetail();
        // Converts the 0-based pos to the 1-based tab index before moving to the page. For
        // example, pos 1 highlights the second tab and shows page 1.
        selectLocation(pos + 1);
        customViewPager.setCurrentItem(pos);
    }

    /**
     * 获取当前页码
     */
    public int getIndexPage() {
        // Returns the pager's 0-based index, not the 1-based index used by selectLocation.
        return customViewPager.getCurrentItem();
    }

    /**
     * 选中对应的标签
     *
     * @param postion
     */
    private void selectLocation(int postion) {
        // Values other than 1 or 2 leave both tabs unchanged.
        if (postion == 1) {
            tv_has_idcard2.setBackgroundResource(R.drawable.shape_selector_more_blue_blue5);
            tv_has_idcard2.setTextColor(getResources().getColor(R.color.main_color));

            tv_not_idcard2.setBackgroundResource(R.drawable.shape_transparent);
            tv_not_idcard2.setTextColor(getResources().getColor(R.color.color_595959));
        } else if (postion == 2) {
            tv_has_idcard2.setBackgroundResource(R.drawable.shape_transparent);
            tv_has_idcard2.setTextColor(getResources().getColor(R.color.color_595959));

            tv_not_idcard2.setBackgroundResource(R.drawable.shape_selector_more_blue_blue5);
            tv_not_idcard2.setTextColor(getResources().getColor(R.color.main_color));
        }
    }

    @Override
    public void checkCompanyResult(BaseResult codeModle) {

    }

    @Override
    public void checkIdCardResult(BaseResult baseResult) {

    }

    @Override
    public void getCityByCodeResult(CityCodeModle codeModle) {
    }

    @Override
    public void getMySelMsgResult(SelJobTypeResult jobTypeResult) {
    }

    @Override
    public void upCompanyInfoResult(BaseResult codeModle) {
    }

    @Override
    public void getAuthDetailResult(CompanyAuthResult detailModle) {
        // Code 1 fills both pages from the same result; any other code shows the server message
        // and closes the screen, since there is nothing to edit.
        if (detailModle.getCode() == 1) {
            one.setDetailMsg(detailModle);
            two.setDetailMsg(detailModle);
        } else {
            showMessage(detailModle.getMsg());
            finish();
        }

    }

    @Override
    public void getPonitByAddr(PonitLocationResult baseResult) {
    }

    @OnClick({R.id.tv_has_idcard2, R.id.tv_not_idcard2})
    public void onClick(View view) {
        // Tapping a tab updates the highlight and the page together, matching the mapping used by
        // onPageSelected.
        switch (view.getId()) {
            case R.id.tv_has_idcard2:
                selectLocation(1);
                customViewPager.setCurrentItem(0);
                break;
            case R.id.tv_not_idcard2:
                selectLocation(2);
                customViewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // On the first page, back is handed entirely to the fragment's Back method and the
        // activity does not close here; only on the second page does the default back behaviour
        // run.
        if (customViewPager.getCurrentItem() == 0) {
            one.Back();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void getSelComTypeResult(SelComTypeResult result) {

    }

    @Override
    public void getYyzzResult(YyzzResult result) {

    }
}
