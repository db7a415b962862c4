/*
 * Checks the recharge screen. products() builds RechargeActivity and waits until the product cards
 * are both loaded and laid out, because the clicks need real child views. The tests then click
 * cards, agreement links and the pay button. They check which payment rows are visible, which
 * intents are started, which dialogs appear and how many orders reach the test server.
 */
package com.mirilin.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirilin.document.ui.activity.RechargeActivity;
import com.mirilin.document.ui.activity.WebViewActivity;
import com.mirilin.document.util.ResponseUtils;
import com.zsxf.framework.ui.LoginBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest extends Backend {
    private RechargeActivity recharge;
    private View root;

    private RecyclerView products() {
        recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        root = recharge.getWindow().getDecorView();
        RecyclerView cards = recharge.findViewById(R.id.rechage_rec_view);
        // Both conditions are needed: the adapter can already hold items before any card view
        // exists, and getChildAt would then return null.
        Ui.waitFor(() -> cards.getAdapter().getItemCount() > 0 && cards.getChildCount() > 0);
        return cards;
    }

    @Test
    public void productsShowAsCardsAndAnAutoRenewOneHidesWeChatAndOrdersWithAlipay() {
        signedIn("乙");
        RecyclerView cards = products();
        assertEquals(3, cards.getAdapter().getItemCount());
        TextView remark = recharge.findViewById(R.id.pro_tip_txt);
        String first = remark.getText().toString();
        assertFalse(first.isEmpty());
        assertEquals(View.VISIBLE, recharge.findViewById(R.id.wechat_pay_view).getVisibility());
        // With the first card selected, the WeChat row shows and the zidong row is hidden.
        assertEquals(View.GONE, recharge.findViewById(R.id.zidong).getVisibility());

        // The loop starts at 1 because card 0 is already selected. The first card that hides the
        // WeChat row is treated as the auto-renew product.
        for (int i = 1; i < cards.getChildCount(); i++) {
            cards.getChildAt(i).performClick();
            if (recharge.findViewById(R.id.wechat_pay_view).getVisibility() == View.GONE) {
                assertEquals(View.VISIBLE, recharge.findViewById(R.id.zidong).getVisibility());
                assertEquals(View.GONE, recharge.findViewById(R.id.huiyuan).getVisibility());
                assertFalse(first.equals(remark.getText().toString()));
                // With WeChat hidden, Alipay must be the selected payment method.
                assertTrue(((RadioButton) recharge.findViewById(R.id.paybtn_alipay)).isChecked());
                ((RadioButton) recharge.findViewById(R.id.read_tip)).setChecked(true);
                Ui.tap(root, "立即开通");
                Ui.waitFor(() -> Ui.dialogShows("支付失败"));
                return;
            }
        }
        // Reached only if no card hid the WeChat row.
        throw new AssertionError("no auto-renew product");
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        products();
        Ui.tap(root, "《用户协议》");
        Intent page = Ui.nextStarted(recharge);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // Each agreement link opens WebViewActivity with a configKey naming the page to show.
        assertEquals("app.protocol.url", page.getStringExtra("configKey"));
        Ui.tap(root, "《会员服务协议》");
        assertEquals("app.vip.service.protocol", Ui.nextStarted(recharge).getStringExtra("configKey"));
    }

    @Test
    public void payingNeedsSignInAndTheAgreementAndStaysUnpaid() {
        products();
        Ui.tap(root, "立即开通");
        // When signed out, paying starts the login screen instead of an order.
        assertEquals(LoginBaseActivity.class.getName(), Ui.nextStarted(recharge).getComponent().getClassName());

        signedIn("甲");
        Ui.tap(root, "立即开通");
        // When signed in but the agreement is not ticked, a dialog asks for it and no order is
        // placed.
        assertTrue(Ui.texts(Ui.dialog()).contains("请勾选阅读协议"));

        ((RadioButton) recharge.findViewById(R.id.read_tip)).setChecked(true);
        Ui.tap(root, "立即开通");
        // With the agreement ticked, an order reaches the server using the default payment method.
        Ui.waitFor(() -> server.orderCount() == 1);

        ((RadioButton) recharge.findViewById(R.id.paybtn_alipay)).setChecked(true);
        ((RadioButton) recharge.findViewById(R.id.read_tip)).setChecked(true);
        Ui.tap(root, "立即开通");
        // The Alipay order ends in the payment-failed dialog, and the server now counts two
        // orders.
        Ui.waitFor(() -> Ui.dialogShows("支付失败"));
        assertEquals(2, server.orderCount());
        ResponseUtils.updateLogin();
        Ui.waitFor(() -> true);
        // After refreshing the login state, the user is still not a VIP, since nothing was paid.
        assertFalse(ResponseUtils.isVipUser());
    }
}
