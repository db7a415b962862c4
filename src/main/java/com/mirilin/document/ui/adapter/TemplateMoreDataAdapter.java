/*
 * Lists the templates of one category for TemplateCategoryActivity, each with a category image and
 * its name, and opens WritingActivity for the tapped template. The image depends only on the type
 * passed in, so every row shows the same one.
 */
package com.mirilin.document.ui.adapter;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirilin.document.R;
import com.mirilin.document.ui.activity.TemplateCategoryActivity;
import com.mirilin.document.ui.activity.WritingActivity;
import com.mirilin.document.ui.bean.ThoughtBean;

import java.util.List;

public class TemplateMoreDataAdapter extends BaseQuickAdapter<ThoughtBean, BaseViewHolder> {

    private Integer viewType = 1;
    private TemplateCategoryActivity activity;

    public TemplateMoreDataAdapter(List<ThoughtBean> list, Integer type, TemplateCategoryActivity activity) {
        super(R.layout.item_more_templates, list);

        viewType = type;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ThoughtBean item) {
        // Type 1 uses a drawable resource and type 2 a mipmap. Any other value falls through to
        // template3, so this adapter has no fourth image.
        if (viewType == 1) {
            helper.setImageResource(R.id.imageOther, R.drawable.template1);

        } else if (viewType == 2) {
            helper.setImageResource(R.id.imageOther, R.mipmap.template2);


        } else {
            helper.setImageResource(R.id.imageOther, R.mipmap.template3);
        }

        helper.setText(R.id.nameOther, item.getName());


        helper.itemView.setOnClickListener(view -> {
            // Sends the same extras as the theme list, the audio id as "thoughtId" plus the name,
            // and starts the screen from the owning activity.
            Intent startIntent = new Intent(activity, WritingActivity.class);
            startIntent.putExtra("thoughtId", item.getAudio_id());
            startIntent.putExtra("thoughtName", item.getName());
            activity.startActivity(startIntent);

        });

    }


}
