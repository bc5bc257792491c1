/*
 * Shows plain strings as rows, colours the first occurrence of the search text content in each
 * one, and shows the check icon on the row whose position equals location. The caller passes the
 * list, the search text and the marked position together through updateListView. A tap reports
 * only the position, and the mark moves only when the caller passes a new location. Because the
 * mark is a position, it refers to whatever string sits at that index after the list changes.
 */
package com.evrodex.genius.street.user.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;

import java.util.List;

/**
 * School names found by SelectSchoolActivity's search. The searched text is coloured in each name
 * and the row at location is marked.
 */
public class SelectSchoolAdapter extends RecyclerView.Adapter<SelectSchoolAdapter.ViewHolder> {

    private Context context;
    private List<String> data;
    /**
     * Empty by default, which turns highlighting off; TextUtils.isEmpty treats null the same way.
     */
    private String content = "";
    /**
     * -1 matches no position, so no row is marked until a caller passes a real index.
     */
    private int location = -1;
    private OnItemClickListener onItemClickListener;

    /**
     * The given list is kept as is; a null list shows no rows until updateListView supplies one.
     */
    public SelectSchoolAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    public void updateListView(List<String> data, String content, int location) {
        // All three values are replaced together; passing an empty content removes every highlight
        // on the redraw.
        this.data = data;
        this.content = content;
        this.location = location;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_sel_text, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String name = data.get(position);
        SpannableString spannable = new SpannableString(name);
        if (!TextUtils.isEmpty(content)) {
            // Only the first match is coloured, and indexOf matches exact, case-sensitive text:
            // content "ab" in "xabab" starts at 1, so characters 1 and 2 are coloured and the
            // second "ab" is not.
            int start = name.indexOf(content);
            if (start >= 0) {
                // The span covers start up to start plus the content length, end excluded; for the
                // example above that is 1 to 3.
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.main_color)),
                        start, start + content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        holder.tv_name.setText(spannable);
        // This base colour applies to the whole text; the span's colour overrides it only over the
        // match.
        holder.tv_name.setTextColor(context.getResources().getColor(R.color.color_1f));
        // The check icon shows by position only; the name's colour is not changed for the marked
        // row.
        holder.iv_sel.setVisibility(position == location ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Only the index is reported; the caller looks up the string in its own list.
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView iv_sel;

        ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_sel = itemView.findViewById(R.id.iv_sel);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int location);
    }
}
