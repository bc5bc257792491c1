/*
 * Shows a grid of picture URLs loaded with Glide, followed by an add tile while there is room.
 * Add-tile taps, delete taps and picture taps go to separate listeners. The list given to setList
 * is kept by reference. A delete therefore removes the entry from the caller's own list before the
 * delete listener is told the index. Row count and view type both derive from the list size
 * compared with selectMax.
 */
package com.evrodex.genius.street.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evrodex.genius.street.R;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of already uploaded pictures, given as URLs, with an add tile while fewer than selectMax
 * are shown (GridImageAdapter does the same for local picks). Deleting a picture removes it from
 * the list that setList handed in.
 */
public class GridOnlineImageAdapter extends RecyclerView.Adapter<GridOnlineImageAdapter.ViewHolder> {
    /**
     * Both types inflate the same layout; the type only changes how a row is bound.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private LayoutInflater mInflater;
    private onAddPicClickListener mOnAddPicClickListener;
    private onDeletePicClickListener mOnDeletePicClickListener;
    private OnItemClickListener mItemClickListener;
    private List<String> list = new ArrayList<>();
    /**
     * Upper limit on shown pictures; once reached, the add tile disappears.
     */
    private int selectMax = 9;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface onDeletePicClickListener {
        void onDeletePicClick(int position);
    }

    public GridOnlineImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener, onDeletePicClickListener mOnDeletePicClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.mOnDeletePicClickListener = mOnDeletePicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the caller's list itself; the caller refreshes afterwards.
     */
    public void setList(List<String> list) {
        this.list = list;
    }

    /**
     * When the list is null, a new empty list is returned that is not linked to the adapter.
     */
    public List<String> getData() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the add tile while below the limit. Example: 3 pictures with a limit
        // of 9 give 4 items, and item 3 is the tile. With 9 pictures there are 9 items and no
        // tile.
        if (list.size() < selectMax) {
            return list.size() + 1;
        }
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the slot right after the last picture is the tile. When the list is full, no
        // position reaches list.size(), so no tile is shown.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = mInflater.inflate(R.layout.gv_filter_image, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Each branch sets or clears its own listeners and delete-icon visibility because holders
        // are recycled between tile and picture rows.
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.mipmap.ic_upload);
            viewHolder.mImg.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            viewHolder.mIvDel.setVisibility(View.INVISIBLE);
            viewHolder.itemView.setOnClickListener(null);
        } else {
            viewHolder.mImg.setOnClickListener(null);
            viewHolder.mImg.setClickable(false);
            viewHolder.mIvDel.setVisibility(View.VISIBLE);
            viewHolder.mIvDel.setOnClickListener(v -> {
                // Reads the position at tap time and skips stale holders. The picture is removed
                // from the shared list, the removal is animated, and the following rows are
                // rebound so their positions match. Example: deleting index 1 of 4 leaves 3 and
                // rebinds from index 1 on. The owner is told the index last.
                int index = viewHolder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && list.size() > index) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, list.size());
                    mOnDeletePicClickListener.onDeletePicClick(index);
                }
            });
            Glide.with(viewHolder.itemView.getContext())
                    .load(list.get(position))
                    .centerCrop()
                    .placeholder(R.color.color_f1f1f1)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.mImg);
            // Attached only if a listener exists at bind time, so a listener set later applies
            // from the next bind.
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(v -> mItemClickListener.onItemClick(v, viewHolder.getAdapterPosition()));
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
        }
    }
}
