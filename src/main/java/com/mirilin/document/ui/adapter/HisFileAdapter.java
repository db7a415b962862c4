/*
 * Lists saved records with their title and last modified time, and gives each row a menu to edit,
 * rename, share or delete the record. Edit opens OptimizeEditActivity with the record's fields as
 * extras. Rename and delete write through DB, then reload every record with DB.findAll and replace
 * the list contents. Sharing hands the record's local file path to WodShareFile. mList is the same
 * list object passed to the base adapter, and updateData changes it in place rather than replacing
 * it.
 */
package com.mirilin.document.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.mirilin.document.R;
import com.mirilin.document.data.InitAdConfig;
import com.mirilin.document.entity.Records;
import com.mirilin.document.ui.activity.OptimizeEditActivity;
import com.mirilin.document.ui.activity.RechargeActivity;
import com.mirilin.document.util.DB;
import com.mirilin.document.util.DateUtils;
import com.mirilin.document.util.ResponseUtils;
import com.mirilin.document.util.WodShareFile;
import com.mirilin.document.view.HttpUrlEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HisFileAdapter extends BaseQuickAdapter<Records, BaseViewHolder> {
    /**
     * This is the same list instance given to the base adapter. All position lookups and list
     * updates in this class go through it.
     */
    List<Records> mList;

    public HisFileAdapter(List<Records> list) {
        super(R.layout.his_file_data_item, list);
        this.mList = list;
    }

    @Override
    protected void convert(BaseViewHolder holder, Records records) {
        holder.setText(R.id.file_title, records.getTitle());
        // The modify time is formatted with a pattern down to seconds.
        holder.setText(R.id.file_time, DateUtils.date2Str(records.getModify(), "yyyy-MM-dd HH:mm:ss"));
        // The listener is set again on every bind, which replaces the one left from the holder's
        // previous row. The four menu entries are edit, rename, share and delete, in that order,
        // matching cases 0 to 3 of the switch below.
        holder.itemView.findViewById(R.id.records_more).setOnClickListener(view -> {
            new XPopup.Builder(mContext)
                    .isDarkTheme(false)
                    .isDestroyOnDismiss(true)
                    .asBottomList("", new String[]{"编辑", "重命名", "分享", "删除"},
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int which, String text) {
                                    // The position is read when an option is chosen rather than
                                    // when the row was bound, so it reflects the row's place after
                                    // any earlier inserts or removals.
                                    int position = holder.getAdapterPosition();

                                    switch (which) {
                                        case 0:
                                            // Edit uses the record captured at bind time, not the
                                            // position. A null or empty title is sent as "".
                                            Intent intent = new Intent(mContext, OptimizeEditActivity.class);
                                            intent.putExtra("title", StringUtils.isEmpty(records.getTitle()) ? "" : records.getTitle());
                                            intent.putExtra("content", records.getContent());
                                            intent.putExtra("recordId", records.getId());
                                            intent.putExtra("key", records.getKey());
                                            intent.putExtra("videoId", records.getVideoId());
                                            mContext.startActivity(intent);
                                            break;
                                        case 1:
                                            changeName(position);
                                            break;
                                        case 2:
                                            //分享文件
                                            if (!ResponseUtils.isVipUser()) {
                                                ActivityUtils.startActivity(new Intent(holder.itemView.getContext(), RechargeActivity.class));
                                            } else {
                                                toShared(position);
                                            }
                                            break;
                                        case 3:
                                            // Deletes by id, then reloads all records from the
                                            // database. When none remain, the list is cleared
                                            // directly. In both cases all rows are redrawn.
                                            DB.deleteById(mList.get(position).getId());
                                            Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                                            List<Records> newList = DB.findAll();
                                            if (newList.size() > 0) {
                                                updateData(newList);
                                            } else {
                                                mList.clear();
                                            }
                                            notifyDataSetChanged();
                                            break;
                                    }
                                }
                            }).show();
        });
    }

    /**
     * When there is no local path, this posts HttpUrlEvent("1") on the default EventBus instead of
     * sharing. Otherwise it passes the path to WodShareFile. Exceptions are caught and printed.
     */
    public void shared(final Context context, String path) {
        try {
            if (TextUtils.isEmpty(path)) {
                EventBus.getDefault().post(new HttpUrlEvent("1"));
                return;
            }
            WodShareFile.shareFile(context, path);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    final void toShared(int position) {
        try {
            // The recharge screen opens only when the user is not VIP and
            // InitAdConfig.isOpenPayFlag() is true. With the flag off, non-VIP callers share
            // directly.
            if (!ResponseUtils.isVipUser() && InitAdConfig.isOpenPayFlag()) {
                mContext.startActivity(new Intent(mContext, RechargeActivity.class));
            } else {

                shared(mContext, mList.get(position).getLocalPath());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens an input dialog prefilled with the record's current title. An empty entry leaves the
     * record untouched. Otherwise the title is saved with DB.saveOrUpdate and the list is reloaded
     * from the database. If the reload returns no records, the list is left as it was.
     */
    final void changeName(Integer currentPosition) {
        new XPopup.Builder(mContext)
                .hasStatusBarShadow(false)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(true)
                .isDarkTheme(false)
                .asInputConfirm("重命名", null,
                        mList.get(currentPosition).getTitle(), "请输入文章新标题",
                        new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                // The record is looked up again by position on confirm, so the
                                // index must still point at the record the dialog was opened for.
                                Records updateRecord = mList.get(currentPosition);
                                if (!StringUtils.isEmpty(text)) {
                                    updateRecord.setTitle(text);
                                    DB.saveOrUpdate(updateRecord);

                                    Toast.makeText(mContext, "重命名成功", Toast.LENGTH_SHORT).show();
                                    List<Records> newList = DB.findAll();
                                    if (newList.size() > 0) {
                                        updateData(newList);
                                        notifyDataSetChanged();
                                    }
                                }

                            }
                        }).show();
    }

    /**
     * Replaces the contents of the held list in place, so the base adapter keeps the same list
     * object. The argument must be a different list, such as the result of DB.findAll. Passing
     * mList itself would empty it before the copy.
     */
    public void updateData(List<Records> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

}
