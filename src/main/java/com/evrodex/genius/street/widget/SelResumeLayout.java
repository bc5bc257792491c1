/*
 * Shows an overlay panel with a 3-column grid of options, a reset button, a submit button and a
 * background that closes the panel when tapped. The adapter's selType decides the mode. In
 * multi-select mode item 0 acts as an exclusive choice, and the other items toggle freely. In
 * single-select mode the adapter tracks one index. Submit sends the chosen ids and labels to
 * OnSelViewClickListener and then hides the panel. setSelData must be called first, so the grid
 * has items and item 0 exists.
 */
package com.evrodex.genius.street.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_adapter.SelResumeAdapter;
import com.evrodex.genius.street.user.model.SimpModle;
import com.evrodex.genius.street.utils.ToastUtil;

import java.util.List;

public class SelResumeLayout extends RelativeLayout {


    private  View view_bg;
    private  RecyclerView rcv;
    private  LinearLayout ll_btm;
    private TextView tv_reset,tv_submit;
    private SelResumeAdapter selResumeAdapter;
    private OnSelViewClickListener onSelViewClickListener;
    public SelResumeLayout(Context context) {
        super(context);
        init(context);
    }

    public void setOnSelViewClickListener(OnSelViewClickListener onSelViewClickListener) {
        this.onSelViewClickListener = onSelViewClickListener;
    }

    public SelResumeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SelResumeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the layout into this view itself and wires up every click handler. All three
     * constructors run this.
     */
    private void init(Context context){

        View view=LayoutInflater.from(context).inflate(R.layout.view_sel_layout,this);
        view_bg=view.findViewById(R.id.view_bg);
        rcv=view.findViewById(R.id.rcv);
        ll_btm=view.findViewById(R.id.ll_btm);
        tv_reset=view.findViewById(R.id.tv_reset);
        tv_submit=view.findViewById(R.id.tv_submit);
        rcv.setLayoutManager(new GridLayoutManager(context,3));
        selResumeAdapter=new SelResumeAdapter(context);
        rcv.setAdapter(selResumeAdapter);
        selResumeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (selResumeAdapter.isSelType()){
                    // In multi-select mode, tapping item 0 clears every other item and selects
                    // only item 0.
                    if (position==0){
                        for (SimpModle bean:selResumeAdapter.getData()){
                            bean.setSel(false);
                        }
                        selResumeAdapter.getData().get(0).setSel(true);
                    }else{
                        // Tapping any other item deselects item 0 and toggles the tapped item. So
                        // item 0 and the others are never selected together after a tap.
                        selResumeAdapter.getData().get(0).setSel(false);
                        if (selResumeAdapter.getData().get(position).isSel()){
                            selResumeAdapter.getData().get(position).setSel(false);
                        }else{
                            selResumeAdapter.getData().get(position).setSel(true);
                        }
                    }
                    // The selection flags live on the data beans, so the whole grid is redrawn to
                    // show them.
                    selResumeAdapter.notifyDataSetChanged();
                }else{
                    selResumeAdapter.setSelIndex(position);
                }
            }
        });
        tv_reset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset returns to the initial choice, which is item 0 alone in multi-select mode
                // and index 0 in single-select mode.
                if (selResumeAdapter.isSelType()){

                    for (SimpModle bean:selResumeAdapter.getData()){
                        bean.setSel(false);
                    }
                    selResumeAdapter.getData().get(0).setSel(true);
                    selResumeAdapter.notifyDataSetChanged();

                }else{
                    selResumeAdapter.setSelIndex(0);
                }
            }
        });
        tv_submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelViewClickListener!=null){
                    if (selResumeAdapter.isSelType()){
                        // Collects the selected items in list order. Example: items with ids 2 and
                        // 5 and labels A and B give nums "2|5" and titles "A、B".
                        String nums="";
                        String titles="";
                        for (SimpModle bean:selResumeAdapter.getData()){
                            if (bean.isSel()){
                                if (TextUtils.isEmpty(nums)){
                                    nums=nums+bean.getId();
                                }else{
                                    nums=nums+"|"+bean.getId();
                                }
                                if (TextUtils.isEmpty(titles)){
                                    titles=bean.getValue();
                                }else{
                                    titles=titles+"、"+bean.getValue();
                                }
                            }
                        }
                        // With nothing selected, a toast is shown and the method returns before
                        // the panel is hidden.
                        if (TextUtils.isEmpty(nums)){
                            ToastUtil.getInstance(context, "请选择学历要求").show();
                            return;
                        }else{
                            onSelViewClickListener.onSeClick1(nums,0,titles);
                        }
                    }else{
                        // Single-select mode passes the chosen item's id as a string, along with
                        // its index, and an empty names string.
                        int selIndex=selResumeAdapter.getSelIndex();
                        onSelViewClickListener.onSeClick1(selResumeAdapter.getData().get(selIndex).getId()+"",selIndex,"");
                    }

                    // This hides the panel whenever a listener is set, except after the
                    // empty-selection toast.
                    SelResumeLayout.this.setVisibility(GONE);
                }

            }
        });
        // The empty listener makes the bottom bar clickable, so taps on it are consumed there and
        // do not reach the dismissing background.
        ll_btm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        view_bg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SelResumeLayout.this.setVisibility(GONE);
            }
        });
    }

    /**
     * This overload always switches to single-select mode. The mode is set before the data so the
     * adapter binds the new items in the right mode.
     */
    public void setSelData(List<SimpModle> list,int selIndex){
        if (selResumeAdapter!=null){
            selResumeAdapter.setSelType(false);
            selResumeAdapter.setNewData(list);
            selResumeAdapter.setSelIndex(selIndex);
        }
    }

    /**
     * selIndex is passed to the adapter in both modes, but only single-select mode reads it back,
     * on submit.
     */
    public void setSelData(List<SimpModle> list,int selIndex,boolean isSelType){
        if (selResumeAdapter!=null){
            selResumeAdapter.setSelType(isSelType);
            selResumeAdapter.setNewData(list);
            selResumeAdapter.setSelIndex(selIndex);
        }
    }

    /**
     * In multi-select mode selIndex is always 0 and names holds the joined labels. In
     * single-select mode names is empty.
     */
    public interface OnSelViewClickListener{
        void onSeClick1(String nums, int selIndex, String names);
    }
}
