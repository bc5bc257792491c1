/*
 * Feeds a RecyclerView with job items held in listBeans, drawing one of three row kinds: a job
 * row, an empty-list message, or a blank row while the list is null. The type string given to the
 * constructor picks the job row's actions. With "1" the row offers take down, edit and refresh,
 * and a tap opens JobDetailActivity; with any other value it offers relist, plus a selection mode
 * turned on by setSel where taps flip each item's selected flag. Taps are forwarded to the
 * registered OnItemChildClickListener with the row position and job id, and are dropped if none is
 * set. updateListView, remoreItemPos and setSel each end with notifyDataSetChanged, so every row
 * is rebound after any change.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.JobDetailActivity;
import com.evrodex.genius.street.agent.utils.UIUtils;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.utils.BigDecimalUtils;

import java.util.ArrayList;
import java.util.List;

public class JobMangerAdapter extends RecyclerView.Adapter {
    private Activity context;
    /**
     * Set to the row position when a row's details are opened in listed mode. It stays -1 until
     * then and is not reset here.
     */
    public int cilicDrtailPos=-1;
    /**
     * onBindViewHolder calls equals on it, so it must not be null; "1" selects the listed-mode
     * buttons and anything else the relist layout.
     */
    private String type;//1已上架
    /**
     * Null means no data yet and gives one blank row; it may be the caller's own list object, as
     * updateListView shows.
     */
    public List<JobReleaseListResult.DataBean.ListBean> listBeans;
    /**
     * When true, each job row shows a check icon matching the item's isSel flag, and relist-mode
     * taps toggle selection.
     */
    private boolean isSel;
    private OnItemChildClickListener onItemChildClickListener;
    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener){
        this.onItemChildClickListener=onItemChildClickListener;
    }
    /**
     * Ignores the call when the list is null or pos is not below its size; with 3 items, pos 3
     * does nothing and pos 2 removes the last.
     */
    public void remoreItemPos(int pos){
        if(listBeans!=null&&listBeans.size()>pos){
            listBeans.remove(pos);
            notifyDataSetChanged();
        }
    }
    /**
     * Switching the mode redraws all rows so check icons appear or disappear.
     */
    public void setSel(boolean isSel){
        this.isSel=isSel;
        notifyDataSetChanged();
    }

    /**
     * With isAdd the items are appended, creating the list if needed, so list must not be null
     * then. Otherwise the adapter keeps the passed list itself, and a null list returns to the
     * blank-row state.
     */
    public void updateListView(List<JobReleaseListResult.DataBean.ListBean> list, boolean isAdd){
        if(isAdd){
            if(listBeans==null){
                listBeans=new ArrayList<>();
            }
            listBeans.addAll(list);
        }else{
            listBeans=list;
        }
        notifyDataSetChanged();
    }
    /**
     * Returned by getItemViewType and switched on in onCreateViewHolder to pick the layout and
     * holder.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;
    public JobMangerAdapter(Activity context, String type) {
        this.context=context;
        this.type=type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_CONTENT:
                // Inflating with attachToRoot false and then setting params makes each row fill
                // the width and wrap its content height.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_job_manger, parent, false);
                view.setLayoutParams(params);
                return new MainJobListHolder(view);
            case TYPE_NOTHING:
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view2.setLayoutParams(params2);
                return new NothingHolder(view2);

            case TYPE_NULL:
                LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view3.setLayoutParams(params3);
                return new NullHolder(view3);
        }
        // Only the three view types above produce a holder; any other value returns null.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MainJobListHolder) {
            final MainJobListHolder mainJobListHolder = (MainJobListHolder) holder;
            // Titles longer than 10 characters are cut to their first 10; a 12-character title
            // loses its last 2.
            if(listBeans.get(position).getTitle().length()>10){
                mainJobListHolder.tv_title.setText(listBeans.get(position).getTitle().substring(0,10));
            }else{
                mainJobListHolder.tv_title.setText(listBeans.get(position).getTitle());
            }
            // Rows are recycled, so both optional labels are hidden first and only shown again
            // below for type 3.
            mainJobListHolder.tv_dz.setVisibility(View.GONE);
            mainJobListHolder.tv_settlement_type.setVisibility(View.GONE);
            // Jobs other than type 3 show the salary string as it is, with no unit.
            mainJobListHolder.tv_price.setText(listBeans.get(position).getSalary());
            // For type 3 the price gets a unit by salary_type: 1 per hour, 2 per day, 3 per month,
            // anything else plain yuan.
            if (listBeans.get(position).getType() == 3) {
                mainJobListHolder.tv_settlement_type.setVisibility(View.VISIBLE);
                if (listBeans.get(position).getSalary_type() == 1) {
                    mainJobListHolder.tv_price.setText(BigDecimalUtils.mul(listBeans.get(position).getSalary(), "1", 2) + "元/小时");
                } else if (listBeans.get(position).getSalary_type() == 2) {
                    mainJobListHolder.tv_price.setText(BigDecimalUtils.mul(listBeans.get(position).getSalary(), "1", 2) + "元/天");
                } else if (listBeans.get(position).getSalary_type() == 3) {
                    mainJobListHolder.tv_price.setText(BigDecimalUtils.mul(listBeans.get(position).getSalary(), "1", 2) + "元/月");
                } else {
                    mainJobListHolder.tv_price.setText(BigDecimalUtils.mul(listBeans.get(position).getSalary(), "1", 2) + "元");
                }
                // part_time_type 2 shows the tv_dz label; it also hides the edit button in listed
                // mode.
                if (listBeans.get(position).getPart_time_type() == 2) {
                    mainJobListHolder.tv_dz.setVisibility(View.VISIBLE);
                } else {
                    mainJobListHolder.tv_dz.setVisibility(View.GONE);
                }
                // Settlement label by part_settlement_type: 1 daily, 2 weekly, 3 monthly, 4 per
                // project; any other value clears it.
                if (listBeans.get(position).getPart_settlement_type() == 1) {
                    mainJobListHolder.tv_settlement_type.setText("日结");
                } else if (listBeans.get(position).getPart_settlement_type() == 2) {
                    mainJobListHolder.tv_settlement_type.setText("周结");
                } else if (listBeans.get(position).getPart_settlement_type() == 3) {
                    mainJobListHolder.tv_settlement_type.setText("月结");
                } else if (listBeans.get(position).getPart_settlement_type() == 4) {
                    mainJobListHolder.tv_settlement_type.setText("项目结");
                } else {
                    mainJobListHolder.tv_settlement_type.setText("");
                }
            }
            // A null or empty update time gives blank text rather than a bare " 更新" suffix.
            if (!TextUtils.isEmpty(listBeans.get(position).getUpdate_time())) {
                mainJobListHolder.tv_update_time.setText(listBeans.get(position).getUpdate_time() + " 更新");
            } else {
                mainJobListHolder.tv_update_time.setText("");
            }
            // The icon reflects the item's own isSel flag, so selections survive redraws and
            // scrolling.
            if (isSel) {
                mainJobListHolder.img_check.setVisibility(View.VISIBLE);
                mainJobListHolder.img_check.setImageResource(listBeans.get(position).isSel() ? R.mipmap.chosen : R.mipmap.unchoose);
            } else {
                mainJobListHolder.img_check.setVisibility(View.GONE);
            }
            // City, area, education and type names are joined with " | " into one line.
            mainJobListHolder.tv_desc.setText(listBeans.get(position).getCity_name() + " | " + listBeans.get(position).getArea_name() + " | " + listBeans.get(position).getEducation_name() + " | " + listBeans.get(position).getType_name());
            // Listed mode: take down and refresh always show; edit shows unless part_time_type is
            // 2.
            if(type.equals("1")){
                mainJobListHolder.tv_tag1.setVisibility(View.VISIBLE);
                if(listBeans.get(position).getPart_time_type()==2){
                    mainJobListHolder.tv_tag2.setVisibility(View.GONE);
                }else{
                    mainJobListHolder.tv_tag2.setVisibility(View.VISIBLE);
                }
                mainJobListHolder.tv_tag3.setVisibility(View.VISIBLE);
                mainJobListHolder.tv_tag1.setText("下架");
                mainJobListHolder.tv_tag2.setText("编辑");
                mainJobListHolder.tv_tag3.setText("刷新");
                mainJobListHolder.tv_tag3.setBackgroundResource(R.drawable.shape_main_all50);
                // Label and background are reset to "刷新" on every bind, then replaced for items
                // with is_refresh 1, so a recycled row never keeps another item's state.
                if(listBeans.get(position).getIs_refresh()==1){
                    mainJobListHolder.tv_tag3.setText("已刷新");
                    mainJobListHolder.tv_tag3.setBackgroundResource(R.drawable.shape_bfbfbf_all50);
                }
                // Each listener uses the position captured at this bind; since every data change
                // calls notifyDataSetChanged, rows are rebound with fresh positions.
                mainJobListHolder.tv_tag1.setOnClickListener(new View.OnClickListener() {//下架
                    @Override
                    public void onClick(View view) {
                        if(onItemChildClickListener!=null){
                            onItemChildClickListener.downJob(position,listBeans.get(position).getId());
                        }
                    }
                });
                mainJobListHolder.tv_tag2.setOnClickListener(new View.OnClickListener() {//编辑
                    @Override
                    public void onClick(View view) {
                        if(onItemChildClickListener!=null){
                            onItemChildClickListener.edit(position,listBeans.get(position).getId());
                        }
                    }
                });
                mainJobListHolder.tv_tag3.setOnClickListener(new View.OnClickListener() {//刷新
                    @Override
                    public void onClick(View view) {
                        // The refresh callback fires only while the label reads "刷新", so an
                        // already refreshed row ignores taps.
                        if("刷新".equals(mainJobListHolder.tv_tag3.getText().toString())){
                           if(onItemChildClickListener!=null){
                               onItemChildClickListener.refulsh(position,listBeans.get(position).getId());
                           }
                        }
                    }
                });
                mainJobListHolder.ll_main.setOnClickListener(new View.OnClickListener() {//查看详情
                    @Override
                    public void onClick(View view) {
                        // The position is recorded before the detail screen starts, with the job
                        // id passed as "jid".
                        cilicDrtailPos=position;
                        Bundle bundle=new Bundle();
                        bundle.putInt("jid",listBeans.get(position).getId());
                        UIUtils.intentActivity(JobDetailActivity.class,bundle,context);
                    }
                });
            }else{
                // Other mode: take down and edit are hidden, and only the relist button shows.
                mainJobListHolder.tv_tag1.setVisibility(View.GONE);
                mainJobListHolder.tv_tag2.setVisibility(View.GONE);
                mainJobListHolder.tv_tag3.setVisibility(View.VISIBLE);
                mainJobListHolder.tv_tag2.setText("删除职位");
                mainJobListHolder.tv_tag3.setText("重新上架");
                mainJobListHolder.tv_tag2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(onItemChildClickListener!=null){
                            onItemChildClickListener.del(position,listBeans.get(position).getId());
                        }
                    }
                });
                // In this mode a row tap does something only during selection mode; otherwise it
                // is ignored.
                mainJobListHolder.ll_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The flag is flipped and rows redrawn before onSel is told, so the
                        // listener sees the new isSel value.
                        if(isSel){
                            listBeans.get(position).setSel(!listBeans.get(position).isSel());
                            notifyDataSetChanged();
                            if(onItemChildClickListener!=null){
                                onItemChildClickListener.onSel(listBeans.get(position).getId(),position);
                            }
                        }
                    }
                });
                // The relist button doubles as a selection toggle while isSel is true; otherwise
                // it asks the listener to relist the job.
                mainJobListHolder.tv_tag3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(isSel){
                            listBeans.get(position).setSel(!listBeans.get(position).isSel());
                            notifyDataSetChanged();
                            if(onItemChildClickListener!=null){
                                onItemChildClickListener.onSel(listBeans.get(position).getId(),position);
                            }
                        }else{
                            if(onItemChildClickListener!=null){
                                onItemChildClickListener.upAgain(position,listBeans.get(position).getId());
                            }
                        }

                    }
                });
            }
        } else if (holder instanceof NothingHolder) {
            // Empty-state row: the message "暂无交易信息" with the no-data image, both forced visible.
            NothingHolder holder1 = (NothingHolder) holder;
            holder1.tv_nothing.setVisibility(View.VISIBLE);
            holder1.iv_nothing.setVisibility(View.VISIBLE);
            holder1.tv_nothing.setText("暂无交易信息");
            holder1.iv_nothing.setImageResource(R.mipmap.base_no_data);
        } else if (holder instanceof NullHolder) {
            // The blank row has no views to fill.
            NullHolder holder1 = (NullHolder) holder;

        }
    }

    @Override
    public int getItemCount() {
        // A null list still yields one row, which getItemViewType marks as TYPE_NULL.
        if (listBeans!= null) {
            return listBeans.size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the list's state, never on position, so all rows share one
        // type.
        if (listBeans== null) {
            return TYPE_NULL;
        } else if (listBeans.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }
    }
    /**
     * ButterKnife.bind fills these fields through the matching _ViewBinding class, which assigns
     * them directly, so they must not be private.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_main)
        LinearLayout ll_main;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_settlement_type)
        TextView tv_settlement_type;
        @BindView(R.id.tv_dz)
        TextView tv_dz;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_tag1)
        TextView tv_tag1;
        @BindView(R.id.tv_tag2)
        TextView tv_tag2;
        @BindView(R.id.tv_tag3)
        TextView tv_tag3;
        @BindView(R.id.tv_update_time)
        TextView tv_update_time;
        @BindView(R.id.img_check)
        ImageView img_check;

        public MainJobListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //        无数据
    class NothingHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;

        public NothingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the null_layout row shown while listBeans is null; no views are bound.
     */
    class NullHolder extends RecyclerView.ViewHolder {
        public NullHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Every callback takes the position first and the job id second, except onSel, which takes the
     * job id first.
     */
    public interface OnItemChildClickListener {
        void downJob(int pos,int jid);
        void edit(int pos,int jid);
        void refulsh(int pos,int jid);
        void del(int pos,int jid);
        void upAgain(int pos,int jid);
        void onSel(int jid,int pos);
    }
}
