/*
 * Displays a row of company images from a list of URL strings, one item per string, and opens a
 * full image viewer on tap. Each bind loads the image at its position with a default placeholder.
 * It also attaches a click that hands the whole list plus the tapped index to SeeImageActivity, so
 * the viewer can start at that image.
 */
package com.evrodex.genius.street.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.activity.SeeImageActivity;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司图片适配器
 */
public class CompanyPictureAdapter extends RecyclerView.Adapter {
    private Activity activity;
    /**
     * Must be non-null, since getItemCount calls size() on it, and an ArrayList, since the click
     * handler casts it to one.
     */
    private List<String> images;

    public CompanyPictureAdapter(Activity activity, List<String> images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Items wrap their content in both directions rather than filling the parent's width.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.company_info_picture_item_layout, parent, false);
        view.setLayoutParams(params);
        return new FactoryInfoPictureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof FactoryInfoPictureViewHolder) {
            FactoryInfoPictureViewHolder factoryInfoPictureViewHolder = (FactoryInfoPictureViewHolder) holder;

            GlideDisplay.displayDefaul(factoryInfoPictureViewHolder.iv_factory_info_picture_item, images.get(position), R.mipmap.default_image);
            factoryInfoPictureViewHolder.iv_factory_info_picture_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Passes the full list, not just the tapped URL; the cast to ArrayList is
                    // needed because putStringArrayList takes that type.
                    bundle.putStringArrayList("image_urls", (ArrayList<String>) images);
                    // Position is the index the holder was bound at, for example 2 for the third
                    // image.
                    bundle.putInt("position", position);
                    UIUtils.intentActivity(SeeImageActivity.class, bundle);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    class FactoryInfoPictureViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_factory_info_picture_item)
        ImageView iv_factory_info_picture_item;

        public FactoryInfoPictureViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
