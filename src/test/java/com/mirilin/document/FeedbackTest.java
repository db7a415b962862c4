/*
 * Tests the feedback form and the list of sent feedback against BackendServer. send fills and
 * submits FeedBackActivity and returns the intent the form starts on success. The tests open
 * FeedBackResultActivity from that intent or directly, then check replies, paging and the
 * end-of-list message.
 */
package com.mirilin.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirilin.document.ui.activity.FeedBackActivity;
import com.mirilin.document.ui.activity.FeedBackResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends Backend {

    /**
     * Returns null for an empty opinion because the form then only toasts. Otherwise it returns
     * the screen started after submit, which the first test uses to reach the list.
     */
    private Intent send(String opinion, String phone) {
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.ev_feedback_content)).setText(opinion);
        ((EditText) screen.findViewById(R.id.ev_feedback_phone)).setText(phone);
        Ui.tap(screen.getWindow().getDecorView(), "提交");
        if (opinion.isEmpty()) {
            return null;
        }
        return Ui.nextStarted(screen);
    }

    @Test
    public void feedbackIsSentAndListedWithItsReply() {
        send("", "");
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        Intent list = send("希望增加夜间模式", "13800138000");
        // The reply is added after sending but before the list is opened, so the list request
        // already includes it.
        server.replyFeedback("希望增加夜间模式", "已收到，下个版本加入");
        FeedBackResultActivity mine = Ui.launch(FeedBackResultActivity.class, list);
        RecyclerView rows = mine.findViewById(R.id.feedback_list_rec_view);
        // Waits for one adapter item and one laid-out child, so the row's texts are bound before
        // they are read.
        Ui.waitFor(() -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);
        String shown = Ui.texts(rows);
        assertTrue(shown, shown.contains("希望增加夜间模式") && shown.contains("已收到，下个版本加入"));
    }

    @Test
    public void theListPagesOnScrollAndSaysWhenThereIsNoMore() {
        // Twelve items against a first page of ten give one full page and a second page of two.
        for (int i = 1; i <= 12; i++) {
            send("意见" + i, "");
        }
        FeedBackResultActivity mine = Robolectric.buildActivity(FeedBackResultActivity.class).setup().get();
        RecyclerView rows = mine.findViewById(R.id.feedback_list_rec_view);
        Ui.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        // Scrolling to the last row while offline makes the next-page request fail. Back online,
        // scrolling up and down again must request that page once more rather than give up.
        offline();
        rows.smoothScrollToPosition(9);
        Ui.waitForRequests();
        online();
        rows.smoothScrollToPosition(0);
        Ui.waitFor(() -> true);
        rows.smoothScrollToPosition(9);
        // The second page's two rows are appended to the first ten.
        Ui.waitFor(() -> rows.getAdapter().getItemCount() == 12);
        rows.smoothScrollToPosition(11);
        // Scrolling past the last page shows the no-more-data message instead of another request
        // result.
        Ui.waitFor(() -> Ui.dialogShows("没有更多数据..."));
        View oldest = rows.getChildAt(rows.getChildCount() - 1);
        // The list is newest first, so the last of the twelve rows holds the first opinion sent.
        assertEquals("意见1", ((TextView) oldest.findViewById(R.id.opinion_txt)).getText().toString());
    }
}
