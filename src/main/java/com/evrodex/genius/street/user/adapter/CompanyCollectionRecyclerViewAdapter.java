/*
 * Lists companies from a CollectListResult list in a RecyclerView and falls back to one
 * placeholder row when that list is empty or null. getItemCount and getItemViewType read the same
 * listBeans field: a filled list gives one content row per element, an empty list gives one
 * TYPE_NOTHING row and null gives one TYPE_NULL row. onCreateViewHolder inflates the layout for
 * the chosen type, and onBindViewHolder fills it according to the holder's class. Tapping a
 * content row opens CompanyInfoActivity with that company's id.
 */
package com.evrodex.genius.street.user.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.activity.CompanyInfoActivity;
import com.evrodex.genius.street.user.model.CollectListResult;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.UIUtils;

import java.util.List;

public class CompanyCollectionRecyclerViewAdapter extends RecyclerView.Adapter {
    /**
     * Read by count, type and bind alike; assigning it directly without notifyDataSetChanged
     * leaves the list showing rows built from the old data.
     */
    public List<CollectListResult.DataBean.ListBean> listBeans;
    /**
     * Used to load logos and to start CompanyInfoActivity from a row click.
     */
    Activity context;
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;

    /**
     * Null or empty input is accepted and becomes the single placeholder row; notifyDataSetChanged
     * makes every visible row rebind.
     */
    public void setDataBeanList(List<CollectListResult.DataBean.ListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    /**
     * Does not notify, because the given list is simply what the first layout pass reads.
     */
    public CompanyCollectionRecyclerViewAdapter(Activity context, List<CollectListResult.DataBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_CONTENT:
                // Width matches the parent and height wraps the row's content, replacing the
                // params the inflated root would otherwise keep.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // attachToRoot is false so that RecyclerView attaches the row itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_company_collection, parent, false);
                view.setLayoutParams(params);
                return new MainJobListHolder(view);
            case TYPE_NOTHING:
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view1.setLayoutParams(params1);
                return new NothingHolder(view1);
            case TYPE_NULL:
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view2.setLayoutParams(params2);
                return new NullHolder(view2);
            // getItemViewType yields only the three codes above, so this adapter's own types never
            // reach this branch.
            default:
                break;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Dispatch is by holder class, which matches the view type getItemViewType chose for this
        // position.
        if (holder instanceof MainJobListHolder) {
            // The collection time keeps only the first ten characters of create_time, so that
            // value must hold at least ten; for example, a 16-character value shows its first 10.
            MainJobListHolder mainHolder = (MainJobListHolder) holder;
            // 公司名称
            mainHolder.tv_item_company_name.setText(listBeans.get(position).getName());
            // 公司logo
            GlideDisplay.display(context, mainHolder.iv_item_company_logo, listBeans.get(position).getAvatar(), R.mipmap.default_company);
            // 信息
            mainHolder.tv_item_company_info.setText(listBeans.get(position).getScale() + "  |  "
                    + listBeans.get(position).getCompany_category() + "  |  " + listBeans.get(position).getNature());
            // 收藏时间
            mainHolder.tv_item_company_time.setText(listBeans.get(position).getCreate_time().substring(0,10));
            // 公司详情
            mainHolder.ll_item_company_collection.setOnClickListener(view -> {
                // The id is turned into its string form by concatenation; position is the value
                // captured when the row was bound.
                Bundle bundle = new Bundle();
                bundle.putString("company_id", listBeans.get(position).getId() + "");
                UIUtils.intentActivity(CompanyInfoActivity.class, bundle, context);
            });
        } else if (holder instanceof NothingHolder) {
            NothingHolder nothingHolder = (NothingHolder) holder;
            // Visibility is set explicitly so that the placeholder image and text show whatever
            // state the layout or an earlier bind left them in.
            nothingHolder.tv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.iv_nothing.setVisibility(View.VISIBLE);
            nothingHolder.tv_nothing.setText("暂无在招职位");
            nothingHolder.iv_nothing.setImageResource(R.mipmap.base_no_data);
        } else if (holder instanceof NullHolder) {
            // The null row has no bound views, so nothing is filled in.
            NullHolder nullHolder = (NullHolder) holder;
        }
    }

    /**
     * A null list counts as one row for the null layout. An empty list counts as one row for the
     * nothing layout.
     */
    @Override
    public int getItemCount() {
        if (listBeans != null) {
            // For example, 5 items give 5 rows, while 0 items or null give 1 row.
            return listBeans.size() == 0 ? 1 : listBeans.size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // null is tested before size() so that size is never called on null; position is ignored
        // because each placeholder case has exactly one row.
        if (listBeans == null) {
            return TYPE_NULL;
        } else if (listBeans.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }

    }

    class MainJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item_company_collection)
        LinearLayout ll_item_company_collection;
        @BindView(R.id.tv_item_company_name)
        TextView tv_item_company_name;
        @BindView(R.id.tv_item_company_info)
        TextView tv_item_company_info;
        @BindView(R.id.tv_item_company_time)
        TextView tv_item_company_time;
        @BindView(R.id.iv_item_company_logo)
        ImageView iv_item_company_logo;

        public MainJobListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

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
     * Has no bound views, so it does not call ButterKnife.bind.
     */
    class NullHolder extends RecyclerView.ViewHolder {
        public NullHolder(View itemView) {
            super(itemView);
        }
    }
}
