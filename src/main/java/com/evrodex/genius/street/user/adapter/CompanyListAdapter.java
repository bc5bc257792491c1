/*
 * Lists companies from a BigCompanyListResult list. Each row shows a logo, a name, an attribute
 * with industry, and a count with highlighted digits. When the list is empty or null, one
 * full-size placeholder row is shown instead. getItemCount and getItemViewType both read
 * dataBeanList, so every position's type follows only the list's state; onCreateViewHolder
 * inflates the layout for that type and onBindViewHolder fills it by holder class. A row tap opens
 * CompanyInfoActivity with the row's company_id, and setDataBeanList swaps the list and triggers a
 * full rebind.
 */
package com.evrodex.genius.street.user.adapter;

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
import com.evrodex.genius.street.user.activity.CompanyInfoActivity;
import com.evrodex.genius.street.user.model.BigCompanyListResult;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.UIUtils;

import java.util.List;

public class CompanyListAdapter extends RecyclerView.Adapter {
    /**
     * Null, empty and filled are three distinct states that lead to three different row types.
     */
    public List<BigCompanyListResult.DataBean.ListBean> dataBeanList;
    /**
     * Used for logo loading and for starting CompanyInfoActivity.
     */
    Activity context;
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;

    /**
     * Accepts null or empty lists, which then show as the single placeholder row.
     */
    public void setDataBeanList(List<BigCompanyListResult.DataBean.ListBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
        notifyDataSetChanged();
    }

    public CompanyListAdapter(Activity context, List<BigCompanyListResult.DataBean.ListBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_CONTENT:
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_list_layout, parent, false);
                view.setLayoutParams(params);
                return new MessageWorkHolder(view);
            case TYPE_NOTHING:
                // Unlike the content row, the placeholder's params match the parent in both
                // directions so that the lone row fills the list area.
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                view2.setLayoutParams(params1);
                return new NothingHolder(view2);
            case TYPE_NULL:
                // Same full-size params as the empty row, so the null row also fills the list
                // area.
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                view3.setLayoutParams(params2);
                return new NullHolder(view3);
            default:
                break;
        }
        // Reached only for a view type other than the three codes.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MessageWorkHolder) {
            MessageWorkHolder workHolder = (MessageWorkHolder) holder;
            GlideDisplay.display(context, workHolder.iv_cv_message_list, dataBeanList.get(position).getCompany_logo(), R.mipmap.default_image);
            // A null name, attribute or total clears its view, so a recycled row shows no stale text.
            if (dataBeanList.get(position).getCompany_name() != null) {
                workHolder.tv_cv_message_list_name.setText(dataBeanList.get(position).getCompany_name());
            } else {
                workHolder.tv_cv_message_list_name.setText("");
            }
            if (dataBeanList.get(position).getCompany_attribute() != null) {
                // The attribute and industry are joined with " I "; only the attribute decides
                // whether this text is set or cleared.
                workHolder.tv_cv_message_list_comment.setText(dataBeanList.get(position).getCompany_attribute() + " I " + dataBeanList.get(position).getCompany_industry());
            } else {
                workHolder.tv_cv_message_list_comment.setText("");
            }
            if (dataBeanList.get(position).getTotal() != null) {
                // The text is the four-character prefix, then the total, then one trailing
                // character; a total of "12" gives seven characters in all.
                SpannableString spannableString = new SpannableString("在招岗位" + dataBeanList.get(position).getTotal() + "个");
                // The span runs from index 4 to 4 plus the total's length, so for "12" it covers
                // indices 4 to 6 and colours only the digits; EXCLUSIVE_EXCLUSIVE stops it from
                // spreading to text inserted at either edge.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0c64c6")), 4, dataBeanList.get(position).getTotal().length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                workHolder.tv_cv_message_list_time.setText(spannableString);
            } else {
                workHolder.tv_cv_message_list_time.setText("");
            }
            workHolder.ll_cv_message_list.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                // Passes getCompany_id() through as returned, using the position captured when
                // this row was bound.
                bundle.putString("company_id", dataBeanList.get(position).getCompany_id());
                UIUtils.intentActivity(CompanyInfoActivity.class, bundle, context);
            });
        } else if (holder instanceof NothingHolder) {
            NothingHolder nothingHolder = (NothingHolder) holder;
            // Only the text is set; the image view is left as it was inflated.
            nothingHolder.tv_nothing.setText("暂时没有简历通知消息");
        } else if (holder instanceof NullHolder) {
            NullHolder nullHolder = (NullHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        // A non-empty list gives its size, and an empty or null list gives 1 so the placeholder
        // has a slot; for example, 3 items give 3 rows, and 0 items or null give 1.
        if (dataBeanList != null && dataBeanList.size() != 0) {
            return dataBeanList.size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // null is checked first so that size() is never called on null; the result is the same for
        // every position.
        if (dataBeanList == null) {
            return TYPE_NULL;
        } else if (dataBeanList.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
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
     * Carries no bound views, so it skips ButterKnife.bind.
     */
    class NullHolder extends RecyclerView.ViewHolder {
        public NullHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * tv_cv_message_list_time shows the count text and tv_cv_message_list_comment shows the
     * attribute and industry line.
     */
    class MessageWorkHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cv_message_list)
        ImageView iv_cv_message_list;
        @BindView(R.id.tv_cv_message_list_name)
        TextView tv_cv_message_list_name;
        @BindView(R.id.tv_cv_message_list_comment)
        TextView tv_cv_message_list_comment;
        @BindView(R.id.tv_cv_message_list_time)
        TextView tv_cv_message_list_time;
        @BindView(R.id.ll_cv_message_list)
        LinearLayout ll_cv_message_list;

        public MessageWorkHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
