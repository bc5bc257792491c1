/*
 * The adapter owns list and redraws every row on each update. onBindViewHolder loads each url
 * through GlideDisplay and attaches a new click listener. That listener reports the holder's
 * current adapter position rather than the position it was bound at, so taps stay correct after
 * rows move.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.utils.GlideDisplay;

import java.util.ArrayList;
import java.util.List;

/**
 * Thumbnails of image urls (the entry proof images on ServiceDetailActivity). Tapping one reports
 * its position so the caller can open the viewer there.
 */
public class ImagePicAdapter extends RecyclerView.Adapter<ImagePicAdapter.PicHolder> {
    private Context context;
    /**
     * Public, so callers can read it; a caller that changes it directly must notify the adapter
     * itself.
     */
    public List<String> list = new ArrayList<>();
    /**
     * Optional; while it is null, taps on thumbnails do nothing.
     */
    private OnSubItemClickListener onSubItemClickListener;

    public interface OnSubItemClickListener {
        void onClick(int position);
    }

    public ImagePicAdapter(Context context) {
        this.context = context;
    }

    public void setOnSubItemClickListener(OnSubItemClickListener onSubItemClickListener) {
        this.onSubItemClickListener = onSubItemClickListener;
    }

    /**
     * isMore false replaces the images; true appends.
     */
    public void updateListView(List<String> urls, boolean isMore) {
        // Swaps in a new list instead of clearing, so any list a caller took from this field
        // earlier is left untouched.
        if (!isMore) {
            list = new ArrayList<>();
        }
        // A null urls with isMore false empties the grid; with isMore true it leaves the grid
        // unchanged but still redraws it.
        if (urls != null) {
            list.addAll(urls);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PicHolder(LayoutInflater.from(context).inflate(R.layout.item_image_pic_agent, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PicHolder holder, int position) {
        // default_image is shown while the url loads.
        GlideDisplay.display(context, holder.iv_pic, list.get(position), R.mipmap.default_image);
        holder.iv_pic.setOnClickListener(v -> {
            if (onSubItemClickListener != null) {
                // Reads the position at tap time; it can be NO_POSITION (-1) if the row was
                // removed before the tap was handled.
                onSubItemClickListener.onClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class PicHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;

        PicHolder(View itemView) {
            super(itemView);
            // The view is looked up once per holder and reused on every rebind.
            iv_pic = itemView.findViewById(R.id.iv_pic);
        }
    }
}
