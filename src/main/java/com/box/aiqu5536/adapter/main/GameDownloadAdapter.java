/*
 * Shows download tasks in a list and keeps each row live while it downloads. On bind, the ApkModel
 * in the task's progress.extra1 supplies the icon and names, the row is drawn once from current
 * progress, and a listener is registered that redraws it on later progress and finish callbacks.
 * The holder stores the tag from its latest bind, so listeners from earlier binds stop touching
 * it. The adapter-wide delete flag sets the delete button's background on bind and its enabled
 * state inside updateUI, so it only shows after rows are redrawn. Clicks on the action and delete
 * buttons go to the adapter's child-click listener.
 */
package com.box.aiqu5536.adapter.main;

import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.box.aiqu5536.R;
import com.box.aiqu5536.domain.ApkModel;
import com.box.aiqu5536.util.APPUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * <p>描述：下载列表的适配器<br>
 * <p>我的游戏 > 下载列表的适配器
 */

public class GameDownloadAdapter extends BaseQuickAdapter<DownloadTask, GameDownloadAdapter.GDViewHolder> {

    //是否显示删除按钮
    private boolean mShowDelete = false;

    /**
     * The raw list is expected to hold DownloadTask elements, which are cast when rows are bound.
     */
    public GameDownloadAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(GDViewHolder holder, DownloadTask task) {
        // extra1 must be an ApkModel; any other type throws ClassCastException, and null fails on
        // the next field access.
        ApkModel apkModel = (ApkModel) task.progress.extra1;
        Glide.with(mContext).load(apkModel.iconUrl).into(holder.imageViewLogo);
        holder.textViewName.setText(apkModel.name);

        if (!TextUtils.isEmpty(apkModel.name_sub)) {
            holder.textViewNameSub.setVisibility(View.VISIBLE);
            holder.textViewNameSub.setText(apkModel.name_sub);
        } else {
            holder.textViewNameSub.setVisibility(View.GONE);
        }

        // The background follows the delete flag here, while the enabled state is applied in
        // updateUI.
        if (mShowDelete) {
            holder.iv_delete.setBackgroundResource(R.mipmap.ic_delete_enabled);
        } else {
            holder.iv_delete.setBackgroundResource(R.mipmap.ic_download_delete);
        }

        // Registers both buttons for child clicks, so taps are delivered to the adapter's
        // item-child-click listener with this row's position.
        holder.addOnClickListener(R.id.text_button);
        holder.addOnClickListener(R.id.iv_delete);

        // Draws the current state right away, so a paused or finished task is correct before any
        // callback arrives.
        holder.updateUI(task.progress);
        // Each bind makes a new tag string, equal in value for the same task so the new listener
        // replaces the old one on that task, and stores it on the holder. Listeners compare tags by
        // reference, so a listener from an earlier bind of this holder stops updating it once the
        // holder shows another task.
        String tag = genTag(task.progress.tag);
        task.register(new ListDownloadListener(tag, holder));
        holder.setTag(tag);

    }

    /**
     * 设置 删除状态 对UI进行操作
     *
     * @param mShowDelete 状态的改变
     */
    public void setShowDelete(boolean mShowDelete) {
        // Only stores the flag; backgrounds and enabled states change when rows are next bound or
        // receive a progress update.
        this.mShowDelete = mShowDelete;
    }

    /**
     * @param tag 游戏的tag值
     */
    private String genTag(String tag) {
        // Produces "GameDownloadAdapter_<tag>": equal in value for the same task, but a new string
        // object on every call.
        return "GameDownloadAdapter_" + tag;
    }

    /**
     * <p>描述：下载列表监听<br>
     */
    static class ListDownloadListener extends DownloadListener {
        private GDViewHolder holder;

        /**
         * The tag is handed to DownloadListener, whose tag field the callbacks below compare
         * against the holder's.
         */
        ListDownloadListener(Object tag, GDViewHolder holder) {
            super(tag);
            this.holder = holder;
        }

        @Override
        public void onProgress(Progress progress) {
            if (tag == holder.getTag()) holder.updateUI(progress);
        }

        @Override
        public void onError(Progress progress) {
            // Errors are only printed, and this callback does not touch the row.
            Throwable throwable = progress.exception;
            if (throwable != null) throwable.printStackTrace();
        }

        @Override
        public void onFinish(File file, Progress progress) {
            // Redraws on finish so the button can switch to install or open.
            if (tag == holder.getTag()) holder.updateUI(progress);
        }

        @Override
        public void onRemove(Progress progress) {

        }

        @Override
        public void onStart(Progress progress) {
        }

    }

    /**
     * <p>描述：下载列表的ViewHolder<br>
     */
    class GDViewHolder extends BaseViewHolder {
        /**
         * Views are looked up once in the constructor, and updateUI and convert reuse them.
         */
        ImageView imageViewLogo;
        TextView textViewName;
        TextView textViewNameSub;
        TextView textViewSize;
        TextView textViewStatus;
        TextView textViewButton;
        ProgressBar progressBar;
        /**
         * Holds the tag from the most recent bind; listeners match it by reference.
         */
        private String tag;

        Button iv_delete;

        /**
         * As an inner class, the holder reads the adapter's mContext and mShowDelete directly.
         */
        public GDViewHolder(View itemView) {
            super(itemView);
            imageViewLogo =  itemView.findViewById(R.id.image_logo);
            textViewName =  itemView.findViewById(R.id.text_name);
            textViewNameSub = itemView.findViewById(R.id.tv_sub_name);
            textViewSize =  itemView.findViewById(R.id.text_size);
            textViewStatus = itemView.findViewById(R.id.tv_status);
            textViewButton =  itemView.findViewById(R.id.text_button);
            progressBar =  itemView.findViewById(R.id.progressbar);
            iv_delete = itemView.findViewById(R.id.iv_delete);
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void updateUI(Progress progress) {
            ApkModel apkModel = (ApkModel) progress.extra1;
            // Sizes are formatted for display, e.g. 1,200,000 of 5,000,000 bytes shows as roughly
            // "1.2 MB/5.0 MB".
            String currentSize = Formatter.formatFileSize(mContext, progress.currentSize);
            String totalSize = Formatter.formatFileSize(mContext, progress.totalSize);
            textViewSize.setText(currentSize + "/" + totalSize);
            // Each status sets both the status text and the button label; a status not listed
            // leaves both as they were.
            switch (progress.status) {
                case Progress.NONE:
                    textViewStatus.setText("停止");
                    textViewButton.setText("下载");
                    break;
                case Progress.PAUSE:
                    textViewStatus.setText("暂停中");
                    textViewButton.setText("继续");
                    break;
                case Progress.ERROR:
                    textViewStatus.setText("下载出错");
                    textViewButton.setText("下载");
                    break;
                case Progress.FINISH:
                    // A finished task is checked twice: first whether the file still exists, then
                    // whether the package is installed, which decides between open, install or
                    // download again.
                    if (APPUtil.isApkFileExit(progress.filePath)) {
                        textViewStatus.setText("下载完成");
                        if (APPUtil.isAPPInstalled(mContext, apkModel.packagename)) {
                            textViewButton.setText("打开");
                        } else {
                            textViewButton.setText("安装");
                        }
                    } else {
                        textViewStatus.setText("文件已删除");
                        if (APPUtil.isAPPInstalled(mContext, apkModel.packagename)) {
                            textViewButton.setText("打开");
                        } else {
                            textViewButton.setText("下载");
                        }
                    }
                    break;
                case Progress.LOADING:
                    // speed is formatted as bytes and shown per second, e.g. "350 KB/s".
                    String speed = Formatter.formatFileSize(mContext, progress.speed);
                    textViewStatus.setText(String.format("%s/s", speed));
                    textViewButton.setText("暂停");
                    break;
                case Progress.WAITING:
                    textViewStatus.setText("等待中");
                    textViewButton.setText("等待");
                    break;
            }
            // A max of 10000 keeps two decimal places of the fraction, e.g. 0.4567 becomes 4567;
            // the cast truncates rather than rounds.
            progressBar.setMax(10000);
            progressBar.setProgress((int) (progress.fraction * 10000));
            // Enabled state tracks the delete flag each time the row is redrawn.
            if (mShowDelete) {
                iv_delete.setEnabled(true);
            } else {
                iv_delete.setEnabled(false);
            }
        }
    }

}
