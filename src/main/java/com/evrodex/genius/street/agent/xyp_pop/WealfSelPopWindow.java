/*
 * Shows a full-screen popup holding a three-column grid of SimpModle items, where the user toggles
 * items on and off, clears all choices, or confirms. Each item's selection is kept in its own sel
 * flag. Item taps and reset change those flags, and confirm reads them back in list order. On
 * confirm, the chosen values and ids are each joined with "|" and handed to the listener set
 * through setClicListener, and then the popup closes. If nothing is chosen, a toast is shown and
 * the popup stays open.
 */
package com.evrodex.genius.street.agent.xyp_pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_adapter.WalfSelListAdapter;
import com.evrodex.genius.street.user.model.SimpModle;

import java.util.List;

public class WealfSelPopWindow extends PopupWindow {

    /**
     * These widget fields are null until ButterKnife.bind in init fills them from the inflated
     * layout, so they must not be touched before that call.
     */
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    private View mView;
    private Activity baseActivity;
    /**
     * The items shown in the grid. The confirm handler reads their sel flags back, so the flags
     * left on these items reflect the last state the user saw.
     */
    private List<SimpModle> job_weal_list;

    /**
     * Set through setClicListener and may stay null. In that case confirming only closes the
     * popup.
     */
    private OnClicListener OnClicListenerConfirm;

    public WealfSelPopWindow(Activity context, List<SimpModle> job_weal_list) {
        super(context);
        baseActivity = context;
        this.job_weal_list = job_weal_list;
        // init reads job_weal_list, so it must run after the fields above are assigned.
        init();
    }

    private void init() {
        // The layout is inflated with no parent, so the root's layout_* attributes are not
        // applied. The popup's size comes from setWidth and setHeight below instead.
        mView = LayoutInflater.from(baseActivity).inflate(R.layout.layout_bottom_sheet_fuli, null);
        setContentView(mView);
        // Binding has to follow inflation and come before rcv, imgClose, tvReset and tvOk are used
        // below.
        ButterKnife.bind(this, mView);

        // Three columns: for example, 7 items fill 3 rows, with one item in the last row.
        rcv.setLayoutManager(new GridLayoutManager(baseActivity, 3));
        final WalfSelListAdapter mAdapter = new WalfSelListAdapter(baseActivity);
        rcv.setAdapter(mAdapter);
        mAdapter.setNewData(job_weal_list);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the tapped item's flag. The whole list is then redrawn so the adapter can
                // show the new state.
                if (mAdapter.getData().get(position).isSel()) {
                    mAdapter.getData().get(position).setSel(false);
                } else {
                    mAdapter.getData().get(position).setSel(true);
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every item's flag but leaves the popup open, so the user can pick again.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getData().get(i).setSel(false);
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuffer buffer = new StringBuffer();
                StringBuffer buffer1 = new StringBuffer();
                // Builds two parallel strings in list order. The separator goes in only once
                // buffer already holds text, so there is no leading "|". For example, with items
                // (2,"A"), (5,"B"), (9,"C") and A and C selected, selValue becomes "A|C" and ids
                // becomes "2|9".
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).isSel()) {
                        if (!TextUtils.isEmpty(buffer.toString())) {
                            buffer.append("|");
                            buffer1.append("|");
                        }
                        buffer.append(mAdapter.getData().get(i).getValue());
                        buffer1.append(mAdapter.getData().get(i).getId() + "");
                    }
                }
                String selValue = buffer.toString();
                String ids = buffer1.toString();
                // An empty selValue means no item was selected. The popup then stays open and the
                // listener is not called.
                if (TextUtils.isEmpty(selValue)) {
                    Toast.makeText(baseActivity, "请选择福利", Toast.LENGTH_SHORT).show();
                } else {
                    // The listener runs before dismiss, while the popup is still showing.
                    if (OnClicListenerConfirm != null) {
                        OnClicListenerConfirm.onSelOk(selValue, ids);
                    }
                    dismiss();
                }
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Fills the whole screen and is not focusable.
        setAnimationStyle(R.style.pop_shop_anim);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(false);
        // The background is transparent, so only the inflated layout is visible across the
        // full-screen window.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Replaces any listener set earlier. Only the most recent one receives the confirm result.
     */
    public void setClicListener(OnClicListener OnClicListenerConfirm) {
        this.OnClicListenerConfirm = OnClicListenerConfirm;
    }

    /**
     * Receives the "|"-joined values and ids. Both strings list the selected items in the same
     * order, so the n-th value matches the n-th id.
     */
    public interface OnClicListener {
        void onSelOk(String selValue, String ids);
    }
}
