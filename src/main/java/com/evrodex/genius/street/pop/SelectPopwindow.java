/*
 * Shows a full-screen single-choice picker over a list of strings using a WheelView. The
 * constructor inflates the layout, sets up the window and its click handlers, then loads the list
 * into the wheel. setSel can preselect an entry by its text. The wheel listener keeps position
 * current. Confirm passes list.get(position) and position to OnAddressCListener before dismissing,
 * while Cancel and the top view just dismiss.
 */
package com.evrodex.genius.street.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.WheelView;

import java.util.List;

public class SelectPopwindow extends PopupWindow implements View.OnClickListener {
    private View view;
    private TextView btnSure, btnCancel;
    private WheelView wvDao;
    /**
     * Index of the entry shown as selected. It starts at 0 and follows both the wheel and setSel.
     */
    private int position = 0;
    private List<String> list;
    private String selName;
    private OnAddressCListener onAddressCListener;
    private View lyChangeAddressChild;
    private View view_top;

    public SelectPopwindow(final Context context, List<String> list) {
        super(context);
        view = LayoutInflater.from(context).inflate(R.layout.pop_layout_select,null);
        this.list = list;
        initview();
        init();
    }
    /**
     * Call after construction. It searches list for the first equal string and moves the wheel
     * there. An empty or unmatched name leaves position unchanged.
     */
    public void setSel(String selName) {
        this.selName = selName;
        if (!TextUtils.isEmpty(this.selName)) {
            for (int i = 0; i < list.size(); i++) {
                if (selName.equals(list.get(i))) {
                    position = i;
                    wvDao.setSeletion(i);
                    break;
                }
            }
        }

    }
    private void init() {
        // The items and initial selection are set here, after initview has assigned wvDao.
        wvDao.setOffset(2);
        wvDao.setItems(list);
        wvDao.setSeletion(position);
        wvDao.setOnWheelViewListener(new WheelView.OnWheelViewListener() {

            @Override
            public void onSelected(int selectedIndex, String item) {
                position = selectedIndex;
            }
        });

    }

    private void initview() {
        wvDao = (WheelView) view.findViewById(R.id.pop_selectplat_wvdao);
        btnSure = (TextView) view.findViewById(R.id.pop_selectplat_sure);
        btnCancel = (TextView) view.findViewById(R.id.pop_selectplat_cancel);
        lyChangeAddressChild = view.findViewById(R.id.pop_selectplat_child);
        view_top = view.findViewById(R.id.view_top);

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(88000000));
        lyChangeAddressChild.setOnClickListener(this);
        btnSure.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        view_top.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // When a listener is set, Confirm reads list.get(position), so the list must not be empty.
        // With no listener, Confirm simply dismisses.
        if (v == btnSure) {
            if (null != onAddressCListener) {
                String selected = list.get(position);
                onAddressCListener.onClick(selected,position);
            }
        } else if (v == btnCancel) {

        } else if (v == lyChangeAddressChild) {
            // Taps on the panel itself return early and never reach dismiss. Every other view,
            // including view_top and Cancel, closes the window.
            return;
        }
        dismiss();
    }

    public interface OnAddressCListener {
        void onClick(String selected,int index);
    }

    public void setOnAddressCListener(OnAddressCListener onAddressCListener) {
        this.onAddressCListener = onAddressCListener;
    }
}
