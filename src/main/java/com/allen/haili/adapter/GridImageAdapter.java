/*
 * Shows picked media as a grid of thumbnails, followed by an add tile while fewer than selectMax
 * items are picked. getItemCount and isShowAddItem agree that the add tile sits at the position
 * equal to the list size. getItemViewType turns that position into the camera type, which
 * onBindViewHolder checks to choose between the add tile and a media tile. The adapter holds the
 * caller's list by reference, so removals made by the delete button change that list too. Tapping
 * the add tile calls the listener given to the constructor; item and delete taps go to the
 * optional listeners set later.
 */
package com.allen.haili.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.haili.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private Context context;
    public final static int TYPE_CAMERA = 1;
    public final static int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;
    protected OnItemClickListener mItemClickListener;
    protected OnItemDelClickListener mItemDelClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Upper bound on picked items; once the list reaches it, the add tile is dropped from the
     * grid.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Swaps in the list without notifying, so the caller must refresh the view itself; setList2
     * does the same and then calls notifyDataSetChanged.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;

    }

    public void setList2(List<LocalMedia> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra cell for the add tile while there is room: with selectMax 9 and three items
        // the grid has four cells, and with nine items it has nine.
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
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        return new GridImageAdapter.ViewHolder(view);
    }

    /**
     * 创建ViewHolder
     */

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        LinearLayout llDel;
        TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            llDel = view.findViewById(R.id.ll_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }

    /**
     * True only for the slot just past the last item, e.g. position 3 when three items are picked;
     * with a full list no such position is counted, so the add tile never shows.
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.mipmap.feed_bk_pic2);
            // The constructor's listener is called without a null check, so a listener must be
            // supplied whenever the add tile can appear.
            holder.mImg.setOnClickListener(v -> {
                mOnAddPicClickListener.onAddPicClick();
            });
            // Invisible rather than gone keeps the layout space of the delete control on the add
            // tile.
            holder.llDel.setVisibility(View.INVISIBLE);
        } else {
            holder.llDel.setVisibility(View.VISIBLE);
            holder.llDel.setOnClickListener(v -> {
                // Reads the holder's current position at click time, since earlier removals shift
                // rows after this one was bound.
                int index = holder.getAdapterPosition();
                // getAdapterPosition() 可能返回 -1，此时不删除数据，避免下标越界
                if (index != RecyclerView.NO_POSITION) {
                    list.remove(index);
                    // notifyItemRemoved animates the removal, and notifyItemRangeChanged rebinds
                    // the following rows so their listeners match the shifted list; getItemCount
                    // then brings back the add tile once the list drops below selectMax.
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, list.size());
                }
                if (mItemDelClickListener != null) {
                    mItemDelClickListener.onItemDelClick(position, v);
                }
            });

            LocalMedia media = list.get(position);
            int chooseModel = media.getChooseModel();
            String path;
            // Picks the file to display: the crop output when only cropped, the compressed output
            // whenever compressed, and otherwise the original path, using the Android Q path when
            // SdkVersionUtils reports Android Q.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = SdkVersionUtils.checkedAndroid_Q() ? media.getAndroidQToPath() : media.getPath();
            }
            if (media.isCompressed()) {
                // Logs the compressed file size in kilobytes with integer division, e.g. 2560
                // bytes logs as 2k.
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }
            Log.i("原图地址::", media.getPath());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            long duration = media.getDuration();
            // The duration label shows for video mime types; the audio check below forces it
            // visible for audio too and switches its leading icon.
            holder.tvDuration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);
            if (chooseModel == PictureMimeType.ofAudio()) {
                holder.tvDuration.setVisibility(View.VISIBLE);
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_audio, 0, 0, 0);
            } else {
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.video_icon, 0, 0, 0);
            }
            holder.tvDuration.setText(DateUtils.formatDurationTime(duration));

            if (chooseModel == PictureMimeType.ofAudio()) {
                holder.mImg.setImageResource(R.drawable.audio_placeholder);
            } else {
                //设置平铺
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.feed_bk_pic1)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);

                Glide.with(holder.itemView.getContext())
                        .load(path)
                        .apply(options)
                        .into(holder.mImg);
            }
            //itemView 的点击事件
            if (mItemClickListener != null) {
                // Set only when a listener exists at bind time, so setOnItemClickListener must be
                // called before rows are bound for it to take effect; the click reports the
                // holder's current position.
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    mItemClickListener.onItemClick(adapterPosition, v);
                });
            }
        }
    }

    /**
     * item点击事件
     */
    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public static interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * 删除按钮点击事件
     *
     * @param mItemDelClickListener
     */
    public void setOnItemDelClickListener(OnItemDelClickListener mItemDelClickListener) {
        this.mItemDelClickListener = mItemDelClickListener;
    }

    public static interface OnItemDelClickListener {
        void onItemDelClick(int position, View v);
    }


}
