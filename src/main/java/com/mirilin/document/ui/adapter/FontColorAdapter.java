/*
 * Shows a set of font colour swatches and marks one as selected. The constructor copies the given
 * colours into the adapter's own list, so later changes to the caller's list do not reach it. A
 * click stores that row as the current selection, reports it to the listener and redraws all rows.
 * Binding then shows the selection marker only on the stored row.
 */
package com.mirilin.document.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mirilin.document.R;
import com.mirilin.document.ui.bean.FontColorBean;

import java.util.ArrayList;
import java.util.List;

public class FontColorAdapter extends RecyclerView.Adapter<FontColorAdapter.RecyclerViewHolder> {
    private String TAG = FontColorAdapter.class.getSimpleName();
    private Context mActivity;
    private OnItemClickListener onItemClickListener;
    private List<FontColorBean> mList = new ArrayList<>();
    /**
     * This is the index of the selected swatch. Because it starts at 0, the first colour shows as
     * selected before any click.
     */
    private int currentPosition = 0;

    public FontColorAdapter(Context context, List<FontColorBean> list) {
        this.mActivity = context;
        mList.addAll(list);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.font_color_item, null);

        final RecyclerViewHolder holder = new RecyclerViewHolder(contentView);
        try {
            // The listener is attached once per holder and reads the holder's layout position at
            // click time, so it follows whichever row the holder shows now. It calls
            // onItemClickListener directly, so setOnItemClickListener must be called before the
            // first click.
            holder.font_color_container.setOnClickListener(v -> {
                currentPosition = holder.getLayoutPosition();
                onItemClickListener.onItemClick(currentPosition);
                notifyDataSetChanged();//更新列表数据（会重新调用onBindViewHolder函数）
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(FontColorAdapter.RecyclerViewHolder holder, final int position) {
        // Keeps this holder out of the recycled pool, so it is not reused to show another
        // position.
        holder.setIsRecyclable(false);//取消缓存
        try {
            final FontColorBean fontColorBean = mList.get(position);
            // getFontColor is used as a drawable resource id for the swatch background, not as a
            // colour value.
            holder.font_color_img.setBackgroundResource(fontColorBean.getFontColor());

            if (currentPosition == position) {
                holder.font_color_item.setVisibility(View.VISIBLE);
            } else {
                holder.font_color_item.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private ImageView font_color_img;
        private RelativeLayout font_color_item;
        private LinearLayout font_color_container;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            font_color_img = itemView.findViewById(R.id.font_color_img);
            font_color_item = itemView.findViewById(R.id.font_color_item);
            font_color_container = itemView.findViewById(R.id.font_color_container);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
