/*
 * Shows the template themes of one category, each with the category's image and the theme's name.
 * Tapping a row opens WritingActivity for that theme. The image is chosen from the type given to
 * the constructor, so every row shares it.
 */
package com.mirilin.document.ui.adapter;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirilin.document.R;
import com.mirilin.document.ui.activity.WritingActivity;
import com.mirilin.document.ui.bean.ThoughtBean;
import com.mirilin.document.ui.fragment.TemplateFragment;

import java.util.List;

public class TemplateDataAdapter extends BaseQuickAdapter<ThoughtBean, BaseViewHolder> {

    private Integer viewType = 1;

    private TemplateFragment templateFragment;

    public TemplateDataAdapter(List<ThoughtBean> list, Integer type, TemplateFragment templateFragment) {
        super(R.layout.item_template_theme, list);
        viewType = type;

        this.templateFragment = templateFragment;
    }


    @Override
    protected void convert(BaseViewHolder helper, ThoughtBean item) {
        // Types 1 to 3 map to template1 to template3. Any other value, such as 0 or 4, uses
        // template4.
        if (viewType == 1) {
            helper.setImageResource(R.id.template_logo, R.mipmap.template1);

        } else if (viewType == 2) {
            helper.setImageResource(R.id.template_logo, R.mipmap.template2);

        } else if (viewType == 3) {
            helper.setImageResource(R.id.template_logo, R.mipmap.template3);
        } else {
            helper.setImageResource(R.id.template_logo, R.mipmap.template4);

        }

        helper.setText(R.id.template_name, item.getName());


        helper.itemView.setOnClickListener(view -> {
            // The theme's audio id is sent as "thoughtId" together with its name. The intent is
            // built with, and started from, the fragment's host activity.
            Intent startIntent = new Intent(templateFragment.getActivity(), WritingActivity.class);
            startIntent.putExtra("thoughtId", item.getAudio_id());
            startIntent.putExtra("thoughtName", item.getName());
            templateFragment.getActivity().startActivity(startIntent);
        });

    }


}
