/*
 * Lists recharge products and highlights the selected one with a framed background. The selected
 * index lives in position and starts at 0. A row click changes it, calls
 * RechargeActivity.selectPro with that index and redraws all rows. setNewData tells the activity
 * to select index 0 whenever a non-empty list arrives.
 */
package com.mirilin.document.ui.adapter;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirilin.document.R;
import com.mirilin.document.ui.activity.RechargeActivity;
import com.zsxf.framework.bean.RechageBean;

import java.util.List;

public class RechageProAdapter extends BaseQuickAdapter<RechageBean, BaseViewHolder> {

    private List<RechageBean> mList;
    private static final String TAG = RechageProAdapter.class.getSimpleName();
    private RechargeActivity ac;
    /**
     * This is the selected row index, which the activity reads through getPosition.
     */
    private Integer position = 0;

    public RechageProAdapter(List<RechageBean> list, RechargeActivity ac) {
        super(R.layout.rechage_item_new, list);
        this.ac = ac;
    }


    public Integer getPosition() {
        return position;
    }


    @Override
    protected void convert(BaseViewHolder holder, RechageBean item) {
        // Only the row whose layout position equals the stored index gets the frame. Other rows
        // have their background cleared, because holders are reused.
        if (position == holder.getLayoutPosition()) {
            holder.getView(R.id.rechage_item_container).setBackgroundResource(R.mipmap.frame_s);

        } else {
            holder.getView(R.id.rechage_item_container).setBackground(null);
        }

        // An empty tag hides the tag line with INVISIBLE rather than GONE, so it keeps its space
        // and rows stay the same height.
        if (StringUtils.isEmpty(item.getTags())) {
            holder.getView(R.id.tag_line).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.tag_line).setVisibility(View.VISIBLE);
            holder.setText(R.id.tag_txt, item.getTags());
        }

        holder.setText(R.id.rechage_item_title, item.getName());
        // The sale price is shown through plain string concatenation, and the description is
        // wrapped in parentheses.
        holder.setText(R.id.rechage_item_sale_price, item.getSalePrice() + "");
        holder.setText(R.id.tv_day_price, "(" + item.getDescription() + ")");


        holder.itemView.setOnClickListener(view -> {

            position = holder.getLayoutPosition();
            ac.selectPro(holder.getLayoutPosition());
            notifyDataSetChanged();//更新列表数据（会重新调用onBindViewHolder函数）
        });
    }

    @Override
    public void setNewData(List<RechageBean> mList) {
        super.setNewData(mList);
        if (mList.size() > 0) {
            ac.selectPro(0);
        }
    }
}
