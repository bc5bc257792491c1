/*
 * Shows picked media as a grid of thumbnails, each with a delete icon, plus a trailing add tile
 * while fewer than selectMax items are held. getItemCount and isShowAddItem together fix the
 * layout: with n items and n below selectMax there are n+1 rows, and the row at position n is the
 * add tile. Binding a picture row picks the cropped, compressed or original path, logs the paths,
 * and loads a thumbnail with Glide, or shows an audio placeholder. A delete tap removes the item,
 * notifies the RecyclerView, then tells the caller's listener.
 */
package com.evrodex.genius.street.user.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.utils.RDZLog;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择适配器
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final String TAG = "TAG";


    private LayoutInflater mInflater;
    private onAddPicClickListener mOnAddPicClickListener;
    private onDeletePicClickListener mOndeletePicClickListener;
    /**
     * Every count and bind reads this field directly, and getItemCount calls size on it, so it
     * must not be null. setList replaces it without a refresh.
     */
    public List<LocalMedia> list = new ArrayList<>();
    /**
     * Upper limit on items, 9 by default. Once the list reaches it, the add tile disappears.
     */
    private int selectMax = 9;
    /**
     * 点击添加图片
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }
    public interface onDeletePicClickListener {
        void onDeletePicClick(int position);
    }


    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener, onDeletePicClickListener mOndeletePicClickListener) {
        super();
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.mOndeletePicClickListener = mOndeletePicClickListener;
    }
    /**
     * 删除
     *
     * @param position
     */
    public void delete(int position) {
        // Removes only a real, in-range index, then notifies the removal. Exceptions are printed
        // and swallowed.
        try {
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                // Rebinds the rows from position onward so their bound positions match the
                // shortened list.
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // Does not notify, so the caller must trigger a refresh.
        this.list = list;
    }

    public List<LocalMedia> getData() {
        // Never returns null. When the list is null, the fresh empty list returned is not attached
        // to the adapter.
        return list == null ? new ArrayList<>() : list;
    }

    public void remove(int position) {
        // Unlike delete, this neither notifies the RecyclerView nor checks for NO_POSITION.
        if (list != null && position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        // Example: with selectMax 9, three items give 4 rows (three pictures plus the add tile),
        // and nine items give 9 rows and no add tile.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the row just past the last item is the add tile.
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Both view types share one layout; the type only changes what onBindViewHolder does with
        // it.
        View view = mInflater.inflate(R.layout.gv_filter_image, viewGroup, false);
        return new ViewHolder(view);
    }

    private boolean isShowAddItem(int position) {
        // Both branches of the ternary yield list.size(), so the add tile sits at index size.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        //未达到上限时，显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.mipmap.ic_upload);
            // The add tile forwards taps to the caller's listener. INVISIBLE hides its delete icon
            // while keeping its space in the layout.
            viewHolder.mImg.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            viewHolder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.mIvDel.setVisibility(View.VISIBLE);
            viewHolder.mIvDel.setOnClickListener(v -> {
                // Reads the holder's position at click time rather than the bound one, because
                // earlier deletions shift rows.
                int index = viewHolder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && list.size() > index) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, list.size());
                    // The listener is told after the list has already shrunk, with the index the
                    // removed item had.
                    mOndeletePicClickListener.onDeletePicClick(index);
                }
            });
            LocalMedia media = list.get(position);
            // An item with no path gets an empty cell. Clearing the Glide load and both click
            // handlers stops a recycled holder from keeping the previous item's image or actions.
            if (media == null
                    || TextUtils.isEmpty(media.getPath())) {
                Glide.with(viewHolder.itemView.getContext()).clear(viewHolder.mImg);
                viewHolder.mImg.setImageDrawable(null);
                viewHolder.itemView.setOnClickListener(null);
                viewHolder.itemView.setOnLongClickListener(null);
                return;
            }
            int chooseModel = media.getChooseModel();
            String path;
            // A cropped but uncompressed item uses the crop path. Any compressed item uses the
            // compressed path. Everything else uses the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            RDZLog.i(TAG, "原图地址::" + media.getPath());
            if (media.isCut()) {
                RDZLog.i(TAG, "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                RDZLog.i(TAG, "压缩地址::" + media.getCompressPath());
                // Size in kilobytes by integer division: 2560 bytes logs as 2k.
                RDZLog.i(TAG, "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                RDZLog.i(TAG, "Android Q特有地址::" + media.getAndroidQToPath());
            }
            if (media.isOriginal()) {
                RDZLog.i(TAG, "是否开启原图功能::" + true);
                RDZLog.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
            }
            media.getDuration();

            // Audio items show a fixed placeholder drawable instead of a Glide thumbnail.
            if (chooseModel == PictureMimeType.ofAudio()) {
                viewHolder.mImg.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                // An original content-scheme path is loaded as a Uri, while crop, compress and
                // plain file paths go in as strings. DiskCacheStrategy.ALL keeps both source and
                // transformed data on disk.
                Glide.with(viewHolder.itemView.getContext())
                        .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                        .centerCrop()
                        .placeholder(R.color.color_f1f1f1)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(viewHolder.mImg);
            }
            //itemView 的点击事件
            if (mItemClickListener != null) {
                // Reports the holder's current position at click time, so the index stays right
                // after rows shift.
                viewHolder.itemView.setOnClickListener(v -> {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });
            }
            if (mItemLongClickListener != null) {
                viewHolder.itemView.setOnLongClickListener(v -> {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    mItemLongClickListener.onItemLongClick(viewHolder, adapterPosition, v);
                    // Returning true consumes the long press, so no normal click fires after it.
                    return true;
                });
            }
        }
    }
    /**
     * Finds the thumbnail and the delete icon by ID directly, without ButterKnife.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;

        public ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.fiv);
            mIvDel = (ImageView) view.findViewById(R.id.iv_del);
        }
    }
    /**
     * View type for the add tile; TYPE_PICTURE marks media rows.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    /**
     * Both item listeners are optional. They are attached only while binding, so they should be
     * set before rows are bound.
     */
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;
    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }
    public void setItemLongClickListener(OnItemLongClickListener mItemLongClickListener) {
        this.mItemLongClickListener = mItemLongClickListener;
    }
    /**
     * 长按监听
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
    }
}
