/*
 * Shows search hits as second-level categories next to their parent names. A tap returns the
 * choice in two ways: as the activity result and as a "select_industry" event. Both carry the
 * parent id, the category id, the parent name and the category name. The hosting activity then
 * finishes.
 */
package com.evrodex.genius.street.user.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.model.CateSelSearchResult;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Search results of the industry pickers (SelectIndustryActivity, SelectIndustryAgentActivity):
 * each row is a second-level category under its parent. Tapping one answers like the pickers' own
 * confirm button, as the "select_industry" event and as the activity result (id1, id2, name1,
 * name2), and closes the picker.
 */
public class SearchCateListAdapter extends RecyclerView.Adapter<SearchCateListAdapter.ViewHolder> {

    /**
     * Held as an Activity because the tap handler sets its result and finishes it.
     */
    private Activity context;
    public List<CateSelSearchResult.DataBean.ListBean> listBeans;

    public SearchCateListAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Append creates the list when missing and skips a null page. Replace stores the given list,
     * and null empties the view.
     */
    public void updateListView(List<CateSelSearchResult.DataBean.ListBean> list, boolean isAdd) {
        if (isAdd) {
            if (listBeans == null) listBeans = new ArrayList<>();
            if (list != null) listBeans.addAll(list);
        } else {
            listBeans = list;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_search_cate, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CateSelSearchResult.DataBean.ListBean bean = listBeans.get(position);
        holder.tv_name.setText(bean.getName());
        holder.tv_parent.setText(bean.getP_name());
        holder.itemView.setOnClickListener(v -> {
            // The result is set before finish so it is delivered with the closing activity. The
            // event is posted as well, so subscribers that do not read results still get the
            // choice.
            Intent intent = new Intent();
            // Extra keys pair parent with child: id1 and name1 come from pid and p_name, id2 and
            // name2 from the category itself.
            intent.putExtra("id1", bean.getPid());
            intent.putExtra("id2", bean.getId());
            intent.putExtra("name1", bean.getP_name());
            intent.putExtra("name2", bean.getName());
            context.setResult(Activity.RESULT_OK, intent);
            // The event carries the same four values in the same order: parent id, category id,
            // parent name, category name.
            EventBus.getDefault().post(new EventMessage("select_industry", bean.getPid(), bean.getId(), bean.getP_name(), bean.getName()));
            context.finish();
        });
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_parent;

        ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_parent = itemView.findViewById(R.id.tv_parent);
        }
    }
}
