// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: a billing screen with no payment service behind it, so every payment ends cancelled.
package com.zsxf.framework.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Extras read: title, resultKey. The result is RESULT_CANCELED with extra[resultKey] = "cancel". */
public class PayWebBaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("title"));
        title.setTextSize(18);
        layout.addView(title);
        TextView status = new TextView(this);
        status.setText("支付取消");
        status.setPadding(0, padding, 0, padding);
        layout.addView(status);
        Button back = new Button(this);
        back.setText("返回");
        back.setOnClickListener(v -> cancel());
        layout.addView(back);
        setContentView(layout);
    }

    @Override
    public void onBackPressed() {
        cancel();
    }

    private void cancel() {
        setResult(RESULT_CANCELED, new Intent().putExtra(getIntent().getStringExtra("resultKey"), "cancel"));
        finish();
    }
}
