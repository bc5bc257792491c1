/*
 * Drives a grid of picture thumbnails that ends with an add tile while fewer than selectMax
 * pictures are present. getItemCount and isShowAddItem decide where that tile sits.
 * onBindViewHolder loads each picture with GlideDisplay and wires the delete, click and long-click
 * handlers, while the add and delete callbacks from the constructor report taps back to the
 * caller. With type 3, the add tile image and every delete icon are hidden.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_model.FactoryInfoResult;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class UpdateGridImageAdapter extends RecyclerView.Adapter<UpdateGridImageAdapter.ViewHolder>{
    public static final String TAG = "PictureSelector";
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private List<FactoryInfoResult.PictureBean> list = new ArrayList<>();
    /**
     * The upper bound on pictures: once the list holds this many, the add tile disappears.
     */
    private int selectMax = 9;
    private LayoutInflater mInflater;
    private onAddPicClickListener mOnAddPicClickListener;
    private onDeletePicClickListener mOndeletePicClickListener;
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;
    /**
     * Display mode from the constructor. Only the value 3 changes behaviour, hiding the add tile
     * and the delete icons.
     */
    private int type;
    private Context context;


    public UpdateGridImageAdapter(Context context, int type,onAddPicClickListener mOnAddPicClickListener, onDeletePicClickListener mOnDeletePicClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.mOndeletePicClickListener = mOnDeletePicClickListener;
        this.type = type;
        this.context = context;
    }

    /**
     * 删除图片
     *
     * @param position
     */
    public void delete(int position) {
        try {
            // Ignores NO_POSITION and out-of-range indexes. After removal, rows from the removed
            // index on are rebound so their positions stay in step.
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the caller's list reference, so later removals here also change the caller's list. No
     * notify is sent.
     */
    public void setList(List<FactoryInfoResult.PictureBean> list) {
        this.list = list;
    }

    public List<FactoryInfoResult.PictureBean> getData() {
        // A null list comes back as a new empty list rather than null.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Removes without notifying the RecyclerView, unlike delete, so the caller must refresh it.
     */
    public void remove(int position) {
        if (list != null && position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot holds the add tile while below the limit. With selectMax 9, four pictures
        // give 5 items, while nine give 9 items and no add tile.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public UpdateGridImageAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.gv_filter_image, viewGroup, false);
        return new ViewHolder(view);

    }

    /**
     * 创建ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;
        TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.fiv);
            mIvDel = (ImageView) view.findViewById(R.id.iv_del);
            tvDuration = (TextView) view.findViewById(R.id.tv_duration);
        }
    }


    private boolean isShowAddItem(int position) {
        // The add tile is the slot just past the last picture, for example position 4 with four
        // pictures. At the limit, that position is never requested.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }



    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        //最后一项显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            if (type == 3){
                viewHolder.mImg.setVisibility(View.GONE);
            }else {
                viewHolder.mImg.setImageResource(R.mipmap.ic_upload);
                // The add tile only forwards the tap to the caller's listener; picking pictures is
                // left to the caller.
                viewHolder.mImg.setOnClickListener(v -> {
                    mOnAddPicClickListener.onAddPicClick();
                });
            }
            viewHolder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.mIvDel.setVisibility(View.VISIBLE);
            viewHolder.mIvDel.setOnClickListener(v -> {
                // The index is read at click time rather than taken from the bound position,
                // because removals shift rows after binding. The caller's delete callback runs
                // after the list and the views are updated.
                int index = viewHolder.getAdapterPosition();
                // 这里有时会返回-1造成数据下标越界
                if (index != RecyclerView.NO_POSITION && list.size() > index) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, list.size());
                    mOndeletePicClickListener.onDeletePicClick(index);
                }
            });
            FactoryInfoResult.PictureBean media = list.get(position);
            GlideDisplay.load(context,media.getPath_name(),viewHolder.mImg,R.mipmap.default_image_bg);
            // Click and long-click handlers are attached only if their listeners were set before
            // binding. Both report the holder's current adapter position.
            if (mItemClickListener != null)
                viewHolder.itemView.setOnClickListener(v -> {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });
            if (mItemLongClickListener != null)
                viewHolder.itemView.setOnLongClickListener(v -> {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    mItemLongClickListener.onItemLongClick(viewHolder, adapterPosition, v);
                    return true;
                });
            if (type == 3){
                viewHolder.mIvDel.setVisibility(View.GONE);
            }
        }
    }


    public interface onAddPicClickListener {
        void onAddPicClick();
    }
    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;

    }

    public void setItemLongClickListener(OnItemLongClickListener l) {
        this.mItemLongClickListener = l;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
    }


    public interface onDeletePicClickListener {
        void onDeletePicClick(int index);
    }
}
