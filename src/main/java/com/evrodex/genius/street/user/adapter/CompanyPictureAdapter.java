/*
 * Shows a list of image URLs as fixed-height pictures whose width depends on whether there is one
 * image or several, and opens SeeImageActivity when a picture is tapped. The constructor computes
 * both widths once, and onBindViewHolder picks one by list size, loads the image and sets the
 * click. The click passes the whole URL list and the tapped position to the viewer.
 */
package com.evrodex.genius.street.user.adapter;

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

import com.example.playerlibrary.AlivcLiveRoom.DensityUtil;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.activity.SeeImageActivity;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class CompanyPictureAdapter extends RecyclerView.Adapter {
    /**
     * Must be non-null because getItemCount reads its size, and it must be an ArrayList at runtime
     * because the click casts it.
     */
    private List<String> images;
    private Activity activity;
    // 计算图片的宽度
    private int imageWidthNormal;
    /**
     * Width used for a single image, equal to the screen width less 30dp; if 30dp is 90px on a
     * 1080px screen, this is 990px.
     */
    private int imageWidthSingle;

    public CompanyPictureAdapter(Activity activity, List<String> images) {
        this.activity = activity;
        this.images = images;
        // 计算图片的宽度
        imageWidthNormal = UIUtil.getScreenWidth(activity) - DensityUtil.dp2px(activity, 60);
        imageWidthSingle = UIUtil.getScreenWidth(activity) - DensityUtil.dp2px(activity, 30);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Inflated without attaching; each bind then sets the picture's width and height itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.company_info_picture_item_layout, parent, false);
        return new FactoryInfoPictureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof FactoryInfoPictureViewHolder) {
            FactoryInfoPictureViewHolder pictureHolder = (FactoryInfoPictureViewHolder) holder;
            ViewGroup.LayoutParams layoutParams = pictureHolder.iv_factory_info_picture_item.getLayoutParams();
            // The width is chosen from the list size at bind time, so every picture in one list
            // shares it, while the height is a fixed 180dp.
            layoutParams.width = images.size() > 1 ? imageWidthNormal : imageWidthSingle;
            layoutParams.height = DensityUtil.dp2px(activity, 180);
            pictureHolder.iv_factory_info_picture_item.setLayoutParams(layoutParams);
            GlideDisplay.displayDefaul(pictureHolder.iv_factory_info_picture_item, images.get(position), R.mipmap.default_image);
            pictureHolder.iv_factory_info_picture_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // If images is not an ArrayList at runtime, this cast throws
                    // ClassCastException when the picture is clicked.
                    bundle.putStringArrayList("image_urls", (ArrayList<String>) images);
                    // position is the index captured at bind time, which lets the viewer open on
                    // the tapped picture.
                    bundle.putInt("position", position);
                    UIUtils.intentActivity(SeeImageActivity.class, bundle);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One row per URL, so an empty list shows nothing.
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
