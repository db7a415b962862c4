/*
 * Shows a list of feedback entries in a RecyclerView, one row per FeedBackBean, with a partly
 * masked phone number, the creation time, the opinion text and, when there is one, the reply. The
 * adapter keeps the list it was given rather than a copy, so updateData and addData change that
 * caller-owned list in place and then redraw every row. Each row's views are looked up once in
 * RecyclerViewHolder and filled in onBindViewHolder.
 */
package com.mirilin.document.ui.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirilin.document.R;
import com.mirilin.document.util.EmptyUtils;
import com.zsxf.framework.bean.FeedBackBean;

import java.util.ArrayList;
import java.util.List;

public class FeedBackListAdapter extends RecyclerView.Adapter<FeedBackListAdapter.RecyclerViewHolder> {

    private String TAG = FeedBackListAdapter.class.getSimpleName();
    private Activity mActivity;
    /**
     * This is the caller's list, stored by reference by the constructor. updateData and addData
     * modify it in place.
     */
    private List<FeedBackBean> mList;
    private int currentPosition = -1;
    private OnItemClickListener onItemClickListener;

    public FeedBackListAdapter(Activity context, List<FeedBackBean> list) {
        Log.d("TAG--", list.size() + "");
        this.mActivity = context;
        this.mList = list;

    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so the RecyclerView is not used to resolve
        // layout parameters from the item's root element.
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.item_feedback_list, null);
        return new RecyclerViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(FeedBackListAdapter.RecyclerViewHolder holder, final int position) {
        // Exceptions while binding are printed rather than thrown. A failing entry leaves any
        // views not yet set as they were from the holder's previous use.
        try {
            final FeedBackBean baseBean = mList.get(position);
            holder.phone_txt.setText(getPhoneString(baseBean.getPhone()));
            holder.create_time_txt.setText(baseBean.getCreateTime());
            holder.opinion_txt.setText(baseBean.getOpinion());

            // The reply block is shown only when there is reply text. Setting it to GONE otherwise
            // also matters because holders are reused and could still be showing an earlier row's
            // reply.
            if (EmptyUtils.isNotEmpty(baseBean.getReply())) {
                holder.reply_container.setVisibility(View.VISIBLE);
                holder.reply_txt.setText(baseBean.getReply());
            } else {
                holder.reply_container.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout opinion_container, reply_container;
        private TextView phone_txt, create_time_txt, opinion_txt, reply_txt;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            opinion_container = itemView.findViewById(R.id.opinion_container);
            reply_container = itemView.findViewById(R.id.reply_container);
            phone_txt = itemView.findViewById(R.id.phone_txt);
            create_time_txt = itemView.findViewById(R.id.create_time_txt);
            opinion_txt = itemView.findViewById(R.id.opinion_txt);
            reply_txt = itemView.findViewById(R.id.reply_txt);

        }
    }

    /**
     * Clears and refills the held list in place, so anything else holding the same instance sees
     * the new contents. The rows are copied first, so the held list itself may be passed.
     */
    public void updateData(List<FeedBackBean> list) {
        List<FeedBackBean> rows = new ArrayList<>(list);
        mList.clear();
        mList.addAll(rows);
        notifyDataSetChanged();
    }

    /**
     * Appends to the held list, for example a further page of entries, then redraws every row
     * rather than only the new ones.
     */
    public void addData(List<FeedBackBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Masks a phone number by keeping the first three and last two characters with six asterisks
     * between them, so "13812345678" becomes "138******78". Values rejected by
     * EmptyUtils.isNotEmpty, or shorter than six characters, are returned unchanged. At exactly
     * six characters, "123456" becomes "123******56", which is longer than the input.
     */
    private String getPhoneString(String phone) {
        String res = phone;
        if (EmptyUtils.isNotEmpty(phone) && phone.length() >= 6) {
            res = phone.substring(0, 3) + "******" + phone.substring(phone.length() - 2);
        }
        return res;
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
