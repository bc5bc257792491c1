/*
 * Runs a search screen whose text box feeds four tabbed result pages: one SearchAllFragment and
 * three SelectAllSubFragment instances held in fields one to four. Each page is created in
 * onCreate with its tab position under "location" and the "acode" intent extra passed on as
 * "adcode". A MagicIndicator tab strip built from mDataList is bound to the CustomViewPager so
 * taps and swipes stay in step. toSearch pushes the trimmed text to every page; it runs from the
 * find button, from setKey, and whenever the box becomes empty.
 */
package com.evrodex.genius.street.agent.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.fragment.SearchAllFragment;
import com.evrodex.genius.street.agent.fragment.SelectAllSubFragment;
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

public class SelectAllActivity extends BaseAgentActivity {

    /**
     * The four fields below are assigned by SelectAllActivity_ViewBinding, so they are null until
     * binding has run.
     */
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.mi_send_cv)
    MagicIndicator mi_send_cv;
    @BindView(R.id.vp_send_cv)
    CustomViewPager vp_send_cv;
    @BindView(R.id.edt_key)
    EditText edt_key;



    /**
     * Pages in tab order; its size must equal mDataList's so that each title index maps to a page.
     */
    private List<Fragment> list;
    private SearchAllFragment one;
    private SelectAllSubFragment two;
    private SelectAllSubFragment three;
    private SelectAllSubFragment four;
    private BaseFragmentPagerAdapter adapter;

    /**
     * Starts at 0 and is not reassigned here, so the pager opens on the first page.
     */
    private int posIndex = 0;
    private String adcode;

    /**
     * Focusing the box first and then setting SOFT_INPUT_STATE_ALWAYS_VISIBLE makes the keyboard
     * appear for this window with the cursor already in the search box.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_all);
        BaseApplication.getInstance().getActivityComponent().inject(this);

        // Hides the header inherited from BaseAgentActivity; this layout supplies its own title
        // bar with back and find buttons.
        layout_base_top.setVisibility(View.GONE);
        adcode = getIntent().getStringExtra("acode");
        list = new ArrayList<>();

        // Each page's arguments must be set here, before the adapter adds the fragment, so the
        // page can read its position and region code.
        one = new SearchAllFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("location",0);
        bundle1.putString("adcode",adcode);
        one.setArguments(bundle1);
        list.add(one);

        two = new SelectAllSubFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("location",1);
        bundle2.putString("adcode",adcode);
        two.setArguments(bundle2);
        list.add(two);

        three = new SelectAllSubFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("location",2);
        bundle3.putString("adcode",adcode);
        three.setArguments(bundle3);
        list.add(three);

        four = new SelectAllSubFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putInt("location",3);
        bundle4.putString("adcode",adcode);
        four.setArguments(bundle4);
        list.add(four);

        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(),list);
        vp_send_cv.setAdapter(adapter);
        // A limit of 5 is above the four pages, so all of them stay alive while the user switches
        // tabs.
        vp_send_cv.setOffscreenPageLimit(5);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the four titles over the full width of the strip instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // mDataList is a field initializer, so it already holds the four titles when this
                // adapter is built inside onCreate.
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);

                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.BLACK);
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setPadding(5, 0, 5, 0);
                simplePagerTitleView.setSelectedColor(Color.parseColor("#0c64c6"));
                simplePagerTitleView.setText(mDataList.get(index));
                // A tap on a title moves the pager to that index; the reverse path, from swipe to
                // tab highlight, comes from ViewPagerHelper.bind below.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vp_send_cv.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                // No badge is set on any title here, so the wrapper only hosts the coloured title
                // view.
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT sizes the underline to the title text rather than to the whole
                // tab.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(Color.parseColor("#0c64c6"));
                return linePagerIndicator;
            }
        });
        mi_send_cv.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // Dividers appear only between titles. The ColorDrawable has no colour set and is
        // therefore transparent, so each divider is 15 dp of empty space converted to pixels.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return DensityUtils.dip2px(SelectAllActivity.this,15);
            }
        });
        // Binding must come after setNavigator so that page changes move the indicator.
        ViewPagerHelper.bind(mi_send_cv, vp_send_cv);
        vp_send_cv.setCurrentItem(posIndex);

        edt_key.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
               // Only an empty trimmed box triggers a search. Typing "ab" sends nothing until find
               // is pressed, while deleting back to "" (or leaving only spaces) pushes the empty
               // key to all pages at once.
               if (TextUtils.isEmpty(edt_key.getText().toString().trim())){

                   toSearch();
               }
            }
        });
        showSoftInputFromWindow(this, edt_key);
    }

    /**
     * Tab titles in page order: index 0 belongs to fragment one, 1 to two, and so on.
     */
    private static final String[] CHANNELS = new String[]{"综合", "岗位", "院校","专业"};
    private List<String> mDataList = Arrays.asList(CHANNELS);



    /**
     * Public so that code holding this activity can fill the box and search at once. The cursor is
     * moved to the end of the new text. For an empty key, setText already fires the watcher's
     * toSearch, so the pages receive "" twice.
     */
    public void setKey(String key){
        edt_key.setText(key);
        if (!TextUtils.isEmpty(key))
            edt_key.setSelection(key.length());
        toSearch();
    }

    /**
     * The null checks cover calls made before onCreate has built the pages. The first page takes
     * the key through addKey and the others through setKey, each given the text trimmed at call
     * time.
     */
    private void toSearch(){
        if (one!=null)
           one.addKey(edt_key.getText().toString().trim());
        if (two!=null)
            two.setKey(edt_key.getText().toString().trim());
        if (three!=null)
            three.setKey(edt_key.getText().toString().trim());
        if (four!=null)
            four.setKey(edt_key.getText().toString().trim());
    }

    /**
     * Back closes the screen without a result; find searches with whatever is in the box, even
     * non-empty text the watcher ignored.
     */
    @OnClick({R.id.ll_backe,R.id.tv_find})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ll_backe:
                finish();
                break;
            case R.id.tv_find:
                toSearch();
                break;
        }
    }
}
