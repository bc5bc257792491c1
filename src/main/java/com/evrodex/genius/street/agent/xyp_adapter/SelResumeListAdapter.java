/*
 * Shows a RecyclerView list of resume entries and picks one of three row kinds: a content row, an
 * empty-list placeholder or a blank row. updateListView replaces or appends to listBeans and
 * redraws. getItemCount and getItemViewType both read listBeans, so a null list gives one blank
 * row, an empty list gives one placeholder row, and any other list gives one content row per
 * entry. onCreateViewHolder inflates the layout for the chosen type and onBindViewHolder fills it,
 * passing row clicks to the registered OnItemClickListener with the entry's id.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_model.SelResumeResult;
import com.evrodex.genius.street.utils.GlideDisplay;

import java.util.ArrayList;
import java.util.List;

public class SelResumeListAdapter extends RecyclerView.Adapter {

    /**
     * Activity passed to GlideDisplay as the context for loading avatars in onBindViewHolder.
     */
    private Activity context;

    /**
     * View types returned by getItemViewType; onCreateViewHolder switches on exactly these three
     * values.
     */
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_NOTHING = 2;
    private static final int TYPE_NULL = 3;
    /**
     * Current entries; null and empty are separate states that select different placeholder rows.
     * Assigning this public field directly skips the notifyDataSetChanged call that updateListView
     * makes.
     */
    public List<SelResumeResult.DataBean.ListBean> listBeans;

    public SelResumeListAdapter(Activity context) {
        this.context = context;
    }

    /**
     * 更新数据
     */
    public void updateListView(List<SelResumeResult.DataBean.ListBean> data, boolean isAdd) {
        // Append mode creates the list on first use, so appending to an adapter that was never
        // filled works; data must be non-null here, since ArrayList.addAll throws on null.
        if (isAdd) {
            if (listBeans == null) {
                listBeans = new ArrayList<>();
            }
            listBeans.addAll(data);
        } else {
            // Replace mode keeps the caller's list object itself, so later appends add to that
            // same list, and passing null or an empty list switches to the blank or placeholder
            // row.
            listBeans = data;
        }
        // A full refresh rather than range notifications, so every visible row is rebound.
        notifyDataSetChanged();
    }

    /**
     * 条目数量，无数据时显示一个占位条目
     */
    @Override
    public int getItemCount() {
        // Returns 1 for a null or empty list so there is still one row to carry the blank or
        // empty-state view; e.g. size 0 gives count 1, and getItemViewType then reports
        // TYPE_NOTHING for position 0.
        if (listBeans == null || listBeans.size() == 0) {
            return 1;
        } else {
            return listBeans.size();
        }
    }


    /**
     * 填充内容
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A viewType outside the three constants falls through to return null; getItemViewType
        // yields only these three.
        switch (viewType) {
            case TYPE_CONTENT: {
                // Explicit LinearLayout params replace the ones set during inflation, making each
                // row full width and content height.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resume_manger2, parent, false);
                v.setLayoutParams(lp);
                return new MainJobListHolder(v);
            }
            case TYPE_NOTHING: {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.nothing_layout, parent, false);
                v.setLayoutParams(lp);
                return new NothingHolder(v);
            }
            case TYPE_NULL: {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.null_layout, parent, false);
                v.setLayoutParams(lp);
                return new NullHolder(v);
            }
        }
        return null;
    }

    /**
     * 显示内容
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder
            , final int position) {
        // A content row resets every view it touches, because a recycled holder keeps the
        // visibility, color and typeface of the entry it showed before.
        if (holder instanceof MainJobListHolder) {
            final MainJobListHolder manner = (MainJobListHolder) holder;
            // Only the last entry shows viewBtm; e.g. with 5 entries, position 4 shows it and
            // positions 0 to 3 hide it.
            if (listBeans != null && position == listBeans.size() - 1) {
                manner.viewBtm.setVisibility(View.VISIBLE);
            } else {
                manner.viewBtm.setVisibility(View.GONE);
            }
            // Sex 1 shows the male icon; any other value, including 0, shows the female icon, so
            // exactly one of the two is visible.
            manner.iv_male.setVisibility(listBeans.get(position).getSex() == 1 ? View.VISIBLE : View.GONE);
            manner.iv_female.setVisibility(listBeans.get(position).getSex() == 1 ? View.GONE : View.VISIBLE);
            manner.tv_job_name.setText(listBeans.get(position).getMajor());
            // The salary label and its separator view are hidden together when the intention
            // salary is empty or reads 0k-0k in either letter case; any other text is shown as
            // given.
            if (TextUtils.isEmpty(listBeans.get(position).getIntention_salary()) || "0k-0k".equals(listBeans.get(position).getIntention_salary()) || "0K-0K".equals(listBeans.get(position).getIntention_salary())) {
                manner.view_stub.setVisibility(View.GONE);
                manner.tv_job_salary.setVisibility(View.GONE);
            } else {
                manner.view_stub.setVisibility(View.VISIBLE);
                manner.tv_job_salary.setVisibility(View.VISIBLE);
                manner.tv_job_salary.setText(listBeans.get(position).getIntention_salary());
            }
            // The summary line joins age, education and intended job with separators; a getter
            // that returns null prints as the text null.
            manner.tv_job_info.setText(listBeans.get(position).getAge() + "岁" + "  |  " + listBeans.get(position).getEducation() + "  |  " + listBeans.get(position).getIntention_job());
            manner.tv_name.setText(listBeans.get(position).getNickname());
            manner.tv_shcool.setText(listBeans.get(position).getSchool());
            // The three status rows, the view status text and the unread marker are hidden for
            // every entry in this list.
            manner.ll1.setVisibility(View.GONE);
            manner.ll2.setVisibility(View.GONE);
            manner.ll3.setVisibility(View.GONE);
            manner.tvViewStatus.setVisibility(View.GONE);
            manner.viewUnread.setVisibility(View.GONE);
            // The avatar loads through GlideDisplay with default_image passed as the default
            // image.
            GlideDisplay.display(context, manner.img_head, listBeans.get(position).getAvatar(), R.mipmap.default_image);
            // The top area and the description area report the same id and entry; the listener is
            // checked at click time, so one set after binding still receives clicks.
            manner.rlTop.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(listBeans.get(position).getId(), listBeans.get(position));
                }
            });
            manner.llDesc.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(listBeans.get(position).getId(), listBeans.get(position));
                }
            });
            // The honesty badge takes priority: when is_honesty is 1 the VIP badge stays hidden
            // even for a VIP entry, and only entries without it that have is_vip 1 show VIP.
            if (listBeans.get(position).getIs_honesty() == 1) {
                manner.iv_cxb.setVisibility(View.VISIBLE);
                manner.iv_vip.setVisibility(View.GONE);
            } else {
                manner.iv_cxb.setVisibility(View.GONE);
                if (listBeans.get(position).getIs_vip() == 1) {
                    manner.iv_vip.setVisibility(View.VISIBLE);
                } else {
                    manner.iv_vip.setVisibility(View.GONE);
                }
            }
            // The chat marker is shown only when has_chat is exactly 1.
            if (listBeans.get(position).getHas_chat() == 1) {
                manner.tv_has_chat.setVisibility(View.VISIBLE);
            } else {
                manner.tv_has_chat.setVisibility(View.GONE);
            }
            // An entry is drawn in the bold, darker style only when is_fee, is_download and
            // lastly_send are all 0; any nonzero flag switches name, school, job and salary to the
            // lighter normal style.
            if (listBeans.get(position).getIs_fee() == 0 && listBeans.get(position).getIs_download() == 0 && listBeans.get(position).getLastly_send() == 0) {
                manner.tv_name.setTextColor(Color.parseColor("#333333"));
                manner.tv_name.setTypeface(null, Typeface.BOLD);
                manner.tv_shcool.setTextColor(Color.parseColor("#333333"));
                manner.tv_shcool.setTypeface(null, Typeface.BOLD);
                manner.tv_job_name.setTextColor(Color.parseColor("#333333"));
                manner.tv_job_name.setTypeface(null, Typeface.BOLD);
                manner.tv_job_salary.setTextColor(Color.parseColor("#333333"));
                manner.tv_job_salary.setTypeface(null, Typeface.BOLD);
            } else {
                manner.tv_name.setTextColor(Color.parseColor("#666666"));
                manner.tv_name.setTypeface(null, Typeface.NORMAL);
                manner.tv_shcool.setTextColor(Color.parseColor("#666666"));
                manner.tv_shcool.setTypeface(null, Typeface.NORMAL);
                manner.tv_job_name.setTextColor(Color.parseColor("#666666"));
                manner.tv_job_name.setTypeface(null, Typeface.NORMAL);
                manner.tv_job_salary.setTextColor(Color.parseColor("#666666"));
                manner.tv_job_salary.setTypeface(null, Typeface.NORMAL);
            }
        } else if (holder instanceof NothingHolder) {
            // The empty-state row sets its text, image and visibility on every bind rather than
            // relying on the layout's defaults.
            NothingHolder manner = (NothingHolder) holder;
            manner.tv_nothing.setVisibility(View.VISIBLE);
            manner.iv_nothing.setVisibility(View.VISIBLE);
            manner.tv_nothing.setText("暂无简历信息");
            manner.iv_nothing.setImageResource(R.mipmap.base_no_data);
        } else if (holder instanceof NullHolder) {
            // The blank row binds nothing; null_layout is shown as inflated.
            NullHolder manner = (NullHolder) holder;
        }
    }

    /**
     * 判断类型
     */
    @Override
    public int getItemViewType(int position) {
        // The type depends only on the state of the list, not on position, so the list shows
        // either all content rows or a single placeholder; null is checked first so size is never
        // called on null.
        if (listBeans == null) {
            return TYPE_NULL;
        } else if (listBeans.size() == 0) {
            return TYPE_NOTHING;
        } else {
            return TYPE_CONTENT;
        }
    }

    /**
     * Holder for a content row; ButterKnife fills its annotated fields from the row view in the
     * constructor.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlTop)
        RelativeLayout rlTop;
        @BindView(R.id.llDesc)
        LinearLayout llDesc;
        @BindView(R.id.tv_job_name)
        TextView tv_job_name;
        @BindView(R.id.tv_job_salary)
        TextView tv_job_salary;
        @BindView(R.id.view_stub)
        View view_stub;
        @BindView(R.id.tv_job_info)
        TextView tv_job_info;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.img_head)
        ImageView img_head;
        @BindView(R.id.tv_shcool)
        TextView tv_shcool;
        @BindView(R.id.viewBtm)
        View viewBtm;
        @BindView(R.id.viewUnread)
        View viewUnread;
        //1
        @BindView(R.id.ll1)
        LinearLayout ll1;
        @BindView(R.id.tvSenJob)
        TextView tvSenJob;
        @BindView(R.id.tvSendTime)
        TextView tvSendTime;
        //2
        @BindView(R.id.ll2)
        LinearLayout ll2;
        @BindView(R.id.tvViewTime)
        TextView tvViewTime;
        @BindView(R.id.tvViewStatus)
        TextView tvViewStatus;
        //3
        @BindView(R.id.ll3)
        LinearLayout ll3;
        @BindView(R.id.tvJob2)
        TextView tvJob2;
        @BindView(R.id.tvTime3)
        TextView tvTime3;
        @BindView(R.id.iv_male)
        ImageView iv_male;
        @BindView(R.id.iv_female)
        ImageView iv_female;
        @BindView(R.id.iv_cxb)
        ImageView iv_cxb;
        @BindView(R.id.iv_vip)
        ImageView iv_vip;
        @BindView(R.id.tv_has_chat)
        TextView tv_has_chat;

        public MainJobListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class NothingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_nothing)
        ImageView iv_nothing;
        @BindView(R.id.tv_nothing)
        TextView tv_nothing;

        public NothingHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the blank row; it binds no views.
     */
    class NullHolder extends RecyclerView.ViewHolder {
        public NullHolder(View view) {
            super(view);
        }
    }

    /**
     * Optional listener; while it is null, row clicks do nothing.
     */
    OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        /**
         * Receives the clicked entry's id and the entry itself.
         */
        void onItemClick(int id, SelResumeResult.DataBean.ListBean listBean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
