/*
 * Checks the helper rules the other flows depend on: which server replies count as success, how
 * VIP status and the days left follow from user type and expiry, how the WeChat Pay sign is built,
 * and how a writing job refused by the server is reported. Only the last test needs an activity.
 */
package com.mirilin.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.mirilin.document.callback.CommonCallBack;
import com.mirilin.document.pay.wxpay.WXPayUtil;
import com.mirilin.document.ui.activity.WriteJobActivity;
import com.mirilin.document.util.FunctionCommon;
import com.mirilin.document.util.ResponseUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TreeMap;

import okhttp3.Call;

/** The rules the jobs rest on: replies, VIP time, the WeChat Pay sign, a refused writing job. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest extends Backend {

    @Test
    public void onlyCodeZeroIsSuccess() {
        // Code 0 counts as success whether it is sent as a string or a number. Non-JSON and empty
        // text count as failure rather than throwing.
        assertTrue(ResponseUtils.isSuccess("{\"code\":\"0\",\"msg\":\"\"}"));
        assertTrue(ResponseUtils.isSuccess("{\"code\":0}"));
        assertFalse(ResponseUtils.isSuccess("{\"code\":\"1\",\"msg\":\"文章生成中\"}"));
        assertFalse(ResponseUtils.isSuccess("<html>502</html>"));
        assertFalse(ResponseUtils.isSuccess(""));
    }

    /**
     * Formats now plus the given days, as an expiry time; for example 2.5 days adds 216,000,000
     * ms.
     */
    private static String inDays(double days) {
        long at = System.currentTimeMillis() + (long) (days * 24 * 3600 * 1000);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(at));
    }

    @Test
    public void vipNeedsTheVipTypeAndATimeNotYetPast() {
        ResponseUtils.setUserType("1");
        ResponseUtils.setExpiresDate(inDays(2.5));
        assertTrue(ResponseUtils.isVipUser());
        // With 2.5 days left the count shows "3", so part of a day counts as a whole one. A past
        // expiry shows "0".
        assertEquals("3", ResponseUtils.getExpiresDateDays());
        ResponseUtils.setExpiresDate(inDays(-1));
        assertFalse(ResponseUtils.isVipUser());
        assertEquals("0", ResponseUtils.getExpiresDateDays());
        // User type "0" is never VIP, even with a future expiry; an empty expiry is not VIP
        // either.
        ResponseUtils.setUserType("0");
        ResponseUtils.setExpiresDate(inDays(10));
        assertFalse(ResponseUtils.isVipUser());
        ResponseUtils.setExpiresDate("");
        assertFalse(ResponseUtils.isVipUser());
    }

    @Test
    public void theWeChatPaySignSkipsEmptyFieldsAndSignItself() throws Exception {
        // TreeMap keeps keys sorted, so the fields go into the sign in alphabetical order. The
        // empty noncestr and the sign field itself are left out, and the key is added last:
        // "appid=wx1&prepayid=p9&key=K". The MD5 of that string is expected as 32 uppercase hex
        // digits, with %032X keeping leading zeros.
        TreeMap<Object, Object> fields = new TreeMap<>();
        fields.put("appid", "wx1");
        fields.put("noncestr", "");
        fields.put("prepayid", "p9");
        fields.put("sign", "old");
        byte[] md5 = MessageDigest.getInstance("MD5").digest("appid=wx1&prepayid=p9&key=K".getBytes("UTF-8"));
        assertEquals(String.format("%032X", new BigInteger(1, md5)), WXPayUtil.createSign("UTF-8", fields, "K"));
    }

    @Test
    public void aRefusedWritingJobShowsTheServersMessageAndOpensNothing() {
        Activity host = Robolectric.buildActivity(WriteJobActivity.class).setup().get();
        // A one-element array lets the anonymous callback record which path ran.
        String[] outcome = new String[1];
        // No one is signed in, so the job must end in onErrors, show the server's 请先登录 message and
        // start no activity.
        FunctionCommon.writeJob("写一首诗", host, new CommonCallBack() {
            @Override
            public void onSuccess(String data) {
                outcome[0] = "succeeded";
            }

            @Override
            public void onErrors(Call call, Exception e, int id) {
                outcome[0] = "refused";
            }
        });
        Ui.waitFor(() -> outcome[0] != null);
        assertEquals("refused", outcome[0]);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
