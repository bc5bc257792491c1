/*
 * Runs a three-step picker: three tabs over a pager that cannot be swiped, each tab holding a
 * SettSchoolFragment whose "location" argument is 0, 1 or 2. fragmentItemClick takes a choice made
 * on one page, stores it in faculty_id or major_id, relabels the tabs, moves to the next page and
 * refreshes it. Tab clicks only switch pages and highlights, and the edit button switches edit
 * mode on all three fragments together.
 */
package com.evrodex.genius.street.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseFragmentPagerAdapter;
import com.evrodex.genius.street.user.fragment.SettSchoolFragment;
import com.evrodex.genius.street.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class SetSchoolActivity extends BaseActivity {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.tv_title3)
    TextView tv_title3;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    /**
     * The order matters: list index, pager page and "location" argument are the same number for
     * each fragment.
     */
    private List<Fragment> list;
    private BaseFragmentPagerAdapter adapter;
    @BindView(R.id.vp_send_cv)
    CustomViewPager vp_send_cv;
    /**
     * Set when a page reports a type 0 choice; picking a new one resets major_id to 0.
     */
    public int faculty_id;
    public int major_id;
    /**
     * Kept as fields so the activity can refresh a page or switch its edit mode without looking it
     * up through the adapter.
     */
    private SettSchoolFragment one;
    private SettSchoolFragment two;
    private SettSchoolFragment three;


    public int getFaculty_id() {
        return faculty_id;
    }

    public void setFaculty_id(int faculty_id) {
        this.faculty_id = faculty_id;
    }

    public int getMajor_id() {
        return major_id;
    }

    public void setMajor_id(int major_id) {
        this.major_id = major_id;
    }

    /**
     * Only types 0 and 1 are handled; others are ignored. For example, type 0 with id 5 sets
     * faculty_id 5 and major_id 0, resets the second tab to its default label, hides the third tab
     * and moves to page 1. Type 1 with id 9 sets major_id 9, shows the third tab and moves to page
     * 2.
     */
    public void fragmentItemClick(int type, int id, String name) {
        if (type == 0) {
            faculty_id = id;
            major_id = 0;
            tv_title1.setText(name);
            tv_title2.setText("所有专业");
            tv_title1.setTextColor(getResources().getColor(R.color.color_262626));
            tv_title2.setTextColor(getResources().getColor(R.color.main_color));
            rl2.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the tab's space in the layout while making it unclickable until a
            // new choice of type 1 shows it again.
            rl3.setVisibility(View.INVISIBLE);
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
            vp_send_cv.setCurrentItem(1);
            // Called after faculty_id is updated, so the page is refreshed once the new value has
            // been set.
            two.refreshuData();
        } else if (type == 1) {
            major_id = id;
            tv_title2.setText(name);
            tv_title2.setTextColor(getResources().getColor(R.color.color_262626));
            tv_title3.setTextColor(getResources().getColor(R.color.main_color));
            rl3.setVisibility(View.VISIBLE);
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.VISIBLE);
            vp_send_cv.setCurrentItem(2);
            // Page three is refreshed after major_id is set, in the same order as the type 0
            // branch.
            three.refreshuData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_school);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("设置校区");
        ll_right.setVisibility(View.VISIBLE);
        tv_add.setTextColor(getResources().getColor(R.color.main_color));
        tv_add.setText("编辑");
        list = new ArrayList<>();
        one = new SettSchoolFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("location", 0);
        one.setArguments(bundle);
        list.add(one);
        two = new SettSchoolFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("location", 1);
        two.setArguments(bundle1);
        list.add(two);
        three = new SettSchoolFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("location", 2);
        three.setArguments(bundle2);
        list.add(three);
        // The adapter receives the three fragments in page order.
        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), list);
        vp_send_cv.setAdapter(adapter);
        //是否可以滑动
        vp_send_cv.setScanScroll(false);
        // With three pages, a limit of 3 keeps every page alive, so one, two and three stay
        // attached while the user moves between tabs.
        vp_send_cv.setOffscreenPageLimit(3);
    }

    /**
     * The tab cases only change the page, the title colours and the underline views; unlike
     * fragmentItemClick they refresh nothing and store no id.
     */
    @OnClick({R.id.tv_add, R.id.rl1, R.id.rl2, R.id.rl3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl1:
                vp_send_cv.setCurrentItem(0);
                tv_title1.setTextColor(getResources().getColor(R.color.main_color));
                tv_title2.setTextColor(getResources().getColor(R.color.color_262626));
                tv_title3.setTextColor(getResources().getColor(R.color.color_262626));
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.GONE);
                view3.setVisibility(View.GONE);
                break;
            case R.id.rl2:
                vp_send_cv.setCurrentItem(1);
                tv_title1.setTextColor(getResources().getColor(R.color.color_262626));
                tv_title2.setTextColor(getResources().getColor(R.color.main_color));
                tv_title3.setTextColor(getResources().getColor(R.color.color_262626));
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.VISIBLE);
                view3.setVisibility(View.GONE);
                break;
            case R.id.rl3:
                vp_send_cv.setCurrentItem(2);
                tv_title1.setTextColor(getResources().getColor(R.color.color_262626));
                tv_title2.setTextColor(getResources().getColor(R.color.color_262626));
                tv_title3.setTextColor(getResources().getColor(R.color.main_color));
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
                view3.setVisibility(View.VISIBLE);
                break;
            // isEdit is true while not editing, so pressing the button while it is true switches
            // all three fragments into edit mode and relabels the button.
            case R.id.tv_add:
                if (isEdit) {
                    isEdit = false;
                    tv_add.setTextColor(getResources().getColor(R.color.color_f4514a));
                    tv_add.setText("取消编辑");
                    one.setEditModle(true);
                    two.setEditModle(true);
                    three.setEditModle(true);
                } else {
                    isEdit = true;
                    tv_add.setTextColor(getResources().getColor(R.color.main_color));
                    tv_add.setText("编辑");
                    one.setEditModle(false);
                    two.setEditModle(false);
                    three.setEditModle(false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts true, which matches the "编辑" label set in onCreate and means edit mode is off.
     */
    private boolean isEdit = true;
}
