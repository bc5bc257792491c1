/*
 * Shows a full-screen pop-up with two scroll selectors that each list the labels "1K" to "50K",
 * used to pick a lower and an upper value. The constructor inflates the layout, binds the views,
 * preselects both selectors from the labels passed in, and installs a listener that keeps the
 * second selector above the first. Confirm reads both selections, rejects a pair whose first
 * number is not below the second, and hands the two labels to the registered OnClicListener.
 * Cancel and the top area dismiss the window.
 */
package com.evrodex.genius.street.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.widget.PickerView;
import com.evrodex.genius.street.widget.ScrollSelector;

import java.util.ArrayList;

public class IndustryPopupWindow extends PopupWindow {
    @BindView(R.id.btn_cancel)
    TextView btn_cancel;
    @BindView(R.id.btn_ok)
    TextView btn_ok;
    @BindView(R.id.view_top)
    View view_top;
    @BindView(R.id.pickerview1)
    PickerView pickerview1;
    @BindView(R.id.pickerview2)
    PickerView pickerview2;
    @BindView(R.id.sel_view1)
    ScrollSelector scrollSelector1;
    @BindView(R.id.sel_view2)
    ScrollSelector scrollSelector2;

    /**
     * Receives the confirmed pair. While it is null, Confirm does nothing at all, not even
     * dismiss.
     */
    private OnClicListener OnClicListenerConfirm;
    private View mView;
    /**
     * Shared label list for both selectors and for reading back the selections on confirm; index i
     * holds (i + 1) followed by "K".
     */
    private ArrayList<String> mDatas;
    private String title1="1K";
    private String title2="1K";
    private Activity baseActivity;
    /**
     * Initial labels for the two selectors. An empty or unmatched value leaves that selector at
     * the default preselection.
     */
    private String t1="";
    private String t2="";



    public IndustryPopupWindow(Activity activity,String t1,String t2) {
        super(activity);
        baseActivity = activity;
        this.t1 = t1;
        this.t2 = t2;
        init();
    }

    /**
     * ButterKnife.bind must run before any selector field is touched, because it is what assigns
     * those fields.
     */
    private void init() {
        LayoutInflater mInflater = LayoutInflater.from(baseActivity);
        mView = mInflater.inflate(R.layout.industry_item, null);
        //绑定布局
        ButterKnife.bind(this, mView);
        //设置弹出窗体的View
        setContentView(mView);
        //设置弹出窗体的动画和宽
        setAnimationStyle(R.style.pop_shop_anim);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x66666666));


        mDatas = new ArrayList<>();
        // The default preselection is index 1, that is "2K". It is kept when t1 or t2 is empty or
        // matches no label, for example "60K".
        int selIndex1 = 1;
        int selIndex2 = 1;
        // Builds exactly 50 labels, for i from 1 to 50. For example, t1 = "12K" matches at i = 12
        // and preselects the twelfth entry.
        for (int i = 1; i < 51; i++) {
            mDatas.add(i + "K");
            // "iK" sits at list index i - 1
            if(!TextUtils.isEmpty(t1)){
                if(t1.equals( i + "K")){
                    selIndex1 = i - 1;
                }
            }
            if(!TextUtils.isEmpty(t2)){
                if(t2.equals(i+"K")){
                    selIndex2 = i - 1;
                }
            }
        }

        scrollSelector1.setTextNormalColor(baseActivity.getResources().getColor(android.R.color.darker_gray));
        scrollSelector2.setTextNormalColor(baseActivity.getResources().getColor(android.R.color.darker_gray));
        scrollSelector1.setTextSelectorColor(baseActivity.getResources().getColor(R.color.main_color));
        scrollSelector2.setTextSelectorColor(baseActivity.getResources().getColor(R.color.main_color));
        scrollSelector1.setDividerColor(Color.parseColor("#999999"));
        scrollSelector2.setDividerColor(Color.parseColor("#999999"));

        scrollSelector1.setItemContents(mDatas);
        scrollSelector1.setSelectedIndex(selIndex1);

        scrollSelector2.setItemContents(mDatas);
        scrollSelector2.setSelectedIndex(selIndex2);

        // Whenever the first selector changes and the second is no longer above it, the second is
        // moved up. It moves by two places when there is room, else by one, else it is left equal
        // at the last index.
        scrollSelector1.setOnSelectedListener(new ScrollSelector.OnSelectedListener() {
            @Override
            public void onSelect() {
                if (scrollSelector2.getSelectedIndex() <= scrollSelector1.getSelectedIndex()) {
                    RDZLog.i("selIndex:" + scrollSelector1.getSelectedIndex());
                    RDZLog.i("mDatas.size:" + mDatas.size());
                    int selIndex2 = scrollSelector1.getSelectedIndex();
                    // With 50 labels: first at 10 ("11K") moves the second to 12 ("13K"). First at
                    // 48 ("49K") gives 49 ("50K"). First at 49 leaves the second at 49, an equal
                    // pair that Confirm then rejects.
                    if (selIndex2 < mDatas.size() - 2) {
                        scrollSelector2.setSelectedIndex(selIndex2 + 2);
                        RDZLog.i("Index: a");
                    } else if (selIndex2 < mDatas.size() - 1) {
                        scrollSelector2.setSelectedIndex(selIndex2 + 1);
                        RDZLog.i("Index: b");
                    } else {
                        scrollSelector2.setSelectedIndex(selIndex2);
                        RDZLog.i("Index: c");
                    }
                }
            }
        });
    }

    /**
     * 设置按钮点击事件
     */
    public void setClicListener(OnClicListener listener) {
        this.OnClicListenerConfirm = listener;
    }

    /**
     * Callback for a confirmed range, given the two labels, such as "5K" and "20K".
     */
    public interface OnClicListener {
        public void onItemClick(String title1, String title2);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_ok, R.id.view_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_ok:
                if (OnClicListenerConfirm != null) {
                    // The labels are read back through mDatas at the current selector indices,
                    // then stripped of "K" so they can be compared as numbers.
                    title1 = mDatas.get(scrollSelector1.getSelectedIndex());
                    title2 = mDatas.get(scrollSelector2.getSelectedIndex());

                    String a = title1.replace("K","");
                    String b = title2.replace("K","");

                    RDZLog.i("选择1："+a);
                    RDZLog.i("选择2："+b);

                    // Rejects equal or reversed values: "20K" and "5K" give 20 >= 5, so the toast
                    // is shown and the window stays open. After a valid pair the listener runs,
                    // but this method does not dismiss the window.
                    if (Integer.valueOf(a) >= Integer.valueOf(b)) {
                        ToastUtil.getInstance(baseActivity, "期望薪资范围不正确！").show();
                        return;
                    }
                    OnClicListenerConfirm.onItemClick(title1,title2);
                }
                break;
            // Taps on the area above the panel close the window, the same as Cancel.
            case R.id.view_top:
                dismiss();
                break;
        }
    }
}
