/*
 * Shows a list of image strings as full-width banner rows in a RecyclerView. updateListView
 * appends or replaces the strings and rebinds all rows. onCreateViewHolder builds one kind of
 * holder with a fixed height, and onBindViewHolder passes the string at each position to
 * GlideDisplay to load into the row's image view.
 */
package com.evrodex.genius.street.user.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.utils.DensityUtils;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class BannberAdapter extends RecyclerView.Adapter {

    Activity context;
    /**
     * Null until updateListView is called; after that it holds the caller's list itself.
     */
    private List<String> listBeans;
    private boolean showTop = false;

    public BannberAdapter(Activity context) {
        this.context = context;
    }

    public void setShowTop(boolean showTop) {
        this.showTop = showTop;
    }

    /**
     * Follows the same append-or-replace rule as ActivityAdapter.updateListView. Appending creates
     * the list if absent and adds into the existing list object; replacing may set null, which
     * leaves zero rows.
     */
    public void updateListView(List<String> list, boolean isAdd) {
        if (isAdd) {
            if (listBeans == null) {
                listBeans = new ArrayList<>();
            }
            listBeans.addAll(list);
        } else {
            listBeans = list;
        }
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // There is a single view type. Each row matches the parent's width and takes its height
        // from DensityUtils.dip2px with 125.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(context, 125));
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_img, parent, false);
        view.setLayoutParams(params);
        return new MainJobListHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MainJobListHolder) {
            MainJobListHolder mHolder = (MainJobListHolder) holder;
            // R.mipmap.default_image is passed to GlideDisplay along with the string.
            GlideDisplay.display(context, mHolder.iv_banner, listBeans.get(position), R.mipmap.default_image);
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows, so, unlike ActivityAdapter, no
        // placeholder row appears.
        if (listBeans != null && listBeans.size() != 0) {
            return listBeans.size();
        } else {
            return 0;
        }

    }


    /**
     * Its iv_banner field is filled by BannberAdapter$MainJobListHolder_ViewBinding when the
     * constructor calls ButterKnife.bind.
     */
    class MainJobListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_banner)
        RoundImageView iv_banner;

        public MainJobListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
