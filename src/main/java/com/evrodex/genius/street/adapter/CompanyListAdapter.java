/*
 * Shows a RecyclerView list of companies with logo, name, attribute and industry, plus a count of
 * open positions, and falls back to a single placeholder row when the list is null or empty.
 * getItemCount and getItemViewType both read dataBeanList to choose among content, nothing and
 * null rows. onCreateViewHolder inflates the layout for that type and onBindViewHolder fills it.
 * Tapping a row opens the company page with the company id, and setDataBeanList swaps the list and
 * redraws all rows.
 */
package com.evrodex.genius.street.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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
import com.evrodex.genius.street.activity.CompanyInfoActivity;
import com.evrodex.genius.street.model.BigCompanyListResult;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.UIUtils;

import java.util.List;

public class CompanyListAdapter extends RecyclerView.Adapter {
    // 普通布局
    private static final int TYPE_CONTENT = 1;
    // 没有内容布局
    private static final int TYPE_NOTHING = 2;
    //全部为空类型
    private static final int TYPE_NULL = 3;

    /**
     * Activity passed to image loading and used to start the company page on click.
     */
    Activity context;

    /**
     * Swaps the backing list and refreshes every row; null or empty input switches to the one-row
     * placeholder.
     */
    public void setDataBeanList(List<BigCompanyListResult.DataBean.ListBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
        notifyDataSetChanged();
    }

    List<BigCompanyListResult.DataBean.ListBean> dataBeanList;

    public CompanyListAdapter(Activity context, List<BigCompanyListResult.DataBean.ListBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        LinearLayout.LayoutParams params;
        switch (viewType) {
            case TYPE_CONTENT:
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_list_layout, parent, false);
                view.setLayoutParams(params);
                return new MessageWorkHolder(view);
            case TYPE_NOTHING:
                // Unlike content rows, the placeholder layouts request match-parent height so they
                // fill the list area.
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view.setLayoutParams(params);
                return new NothingHolder(view);
            case TYPE_NULL:
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view.setLayoutParams(params);
                return new NullHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MessageWorkHolder) {
            MessageWorkHolder messageWorkHolder = (MessageWorkHolder) holder;
            GlideDisplay.display(context, messageWorkHolder.iv_cv_message_list, dataBeanList.get(position).getCompany_logo(), R.mipmap.default_image);
            // Name, attribute line and count are each set only when their value is non-null. When
            // a value is null, that view is cleared on this bind.
            if(dataBeanList.get(position).getCompany_name() != null) {
                messageWorkHolder.tv_cv_message_list_name.setText(dataBeanList.get(position).getCompany_name());
            } else {
                messageWorkHolder.tv_cv_message_list_name.setText("");
            }
            if(dataBeanList.get(position).getCompany_attribute() != null) {
                // Only company_attribute is checked here; industry is appended as is, so a null
                // industry shows as the text null.
                messageWorkHolder.tv_cv_message_list_comment.setText(dataBeanList.get(position).getCompany_attribute() + " I " + dataBeanList.get(position).getCompany_industry());
            } else {
                messageWorkHolder.tv_cv_message_list_comment.setText("");
            }
            if(dataBeanList.get(position).getTotal() != null) {
                // Total is a string and the prefix before it is four characters long, so for a
                // total of 12 the text is the prefix, then 12, then one trailing character.
                SpannableString spannableString= new SpannableString("在招岗位" + dataBeanList.get(position).getTotal() + "个");
                // The colored span starts at index 4 and covers total's length, so in the example
                // it colors characters 4 to 6, the digits 12; SPAN_EXCLUSIVE_EXCLUSIVE keeps text
                // inserted at either edge from taking on the color.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#30c3B1")), 4, dataBeanList.get(position).getTotal().length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                messageWorkHolder.tv_cv_message_list_time.setText(spannableString);
            } else {
                messageWorkHolder.tv_cv_message_list_time.setText("");
            }
            // The click handler looks up the entry at position when tapped and puts its
            // company_id, already a string, into the bundle under company_id.
            messageWorkHolder.ll_cv_message_list.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("company_id", dataBeanList.get(position).getCompany_id());
                UIUtils.intentActivity(CompanyInfoActivity.class, bundle, context);
            });

        } else if (holder instanceof NothingHolder) {
            NothingHolder messageInterviewHolder = (NothingHolder) holder;
            // Only the text is set; the image keeps whatever the layout defines.
            messageInterviewHolder.tv_nothing.setText(
                    "暂时没有简历通知消息");

        } else if (holder instanceof NullHolder) {

            // The null row has nothing to bind.
            NullHolder nullHolder = (NullHolder) holder;
        }

    }

    @Override
    public int getItemCount() {
        // Returns 1 for null or empty so the placeholder chosen by getItemViewType has a slot;
        // otherwise it returns the list size.
        if (dataBeanList == null || dataBeanList.size() == 0) {
            return 1;
        } else {
            return dataBeanList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Null is tested before size(), so a missing list gives TYPE_NULL instead of a
        // NullPointerException.
        if (dataBeanList == null) {
            return TYPE_NULL;
        } else if (dataBeanList.size() == 0) {
            return TYPE_NOTHING;
        }
        else {

            return TYPE_CONTENT;
        }
    }

    /**
     * Row holder; ButterKnife fills the annotated fields from the row view in the constructor.
     */
    class MessageWorkHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_cv_message_list)
        LinearLayout ll_cv_message_list;
        @BindView(R.id.tv_cv_message_list_time)
        TextView tv_cv_message_list_time;
        @BindView(R.id.tv_cv_message_list_comment)
        TextView tv_cv_message_list_comment;
        @BindView(R.id.tv_cv_message_list_name)
        TextView tv_cv_message_list_name;
        @BindView(R.id.iv_cv_message_list)
        ImageView iv_cv_message_list;

        public MessageWorkHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    class NullHolder extends RecyclerView.ViewHolder {

        public NullHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * 无内容
     */
    class NothingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;
        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;

        public NothingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
