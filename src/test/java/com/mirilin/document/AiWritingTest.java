/*
 * Drives the AI writing screens under Robolectric against BackendServer. Each test signs a user
 * in, grants generation uses through server, fills a form, taps buttons by their label, and
 * follows the intent the screen started into the next screen. Replies arrive asynchronously, so
 * results are awaited with Ui.waitFor, and toasts and dialogs are read through Robolectric
 * shadows. The tests cover input checks, the outline-to-essay path, the rewrite and continue
 * popups, template tools, the out-of-uses path, failing requests, and polling stopping once a
 * result screen is destroyed.
 */
package com.mirilin.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Selection;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.mirilin.document.ui.activity.MainActivity;
import com.mirilin.document.ui.activity.OptimizeEditActivity;
import com.mirilin.document.ui.activity.OriginalContentActivity;
import com.mirilin.document.ui.activity.OriginalContentStepTwoActivity;
import com.mirilin.document.ui.activity.RechargeActivity;
import com.mirilin.document.ui.activity.SummaryActivity;
import com.mirilin.document.ui.activity.SummaryStepTowActivity;
import com.mirilin.document.ui.activity.ToolsWriteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AiWritingTest extends Backend {
    /**
     * Marker that every generated text is asserted to contain, tying what a screen shows to the
     * backend's reply rather than to layout text.
     */
    private static final String MARK = "AI写作替身";

    /**
     * Finds the view by id and casts it, so an id that names a non-EditText view fails with
     * ClassCastException.
     */
    private static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void summaryNeedsATitleAndAScene() {
        signedIn("甲");
        View form = Robolectric.buildActivity(SummaryActivity.class).setup().get().getWindow().getDecorView();
        // Both fields are still empty here, yet the toast asks for the title, so the title check
        // runs before the scene check.
        Ui.tap(form, "开始生成");
        assertEquals("请输入文章标题", ShadowToast.getTextOfLatestToast());
        type(form, R.id.ev_article_title, "年度总结");
        Ui.tap(form, "开始生成");
        assertEquals("请输入写作场景", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOutlineIsWrittenThenGoesOnToAnEssay() {
        signedIn("乙");
        // Three uses give the counter line a known value to wait for before the form is used.
        server.giveUses("乙", 3);
        SummaryActivity form = Robolectric.buildActivity(SummaryActivity.class).setup().get();
        View root = form.getWindow().getDecorView();
        // The remaining-uses text is filled after a reply arrives, so it is awaited rather than
        // read at once.
        Ui.waitForText(root.findViewById(R.id.tv_times_show), "剩余生成次数: 3");
        // The chosen type and scene labels are later asserted in the type title and inside the
        // generated text.
        Ui.tap(root, "大纲");
        Ui.tap(root, "述职报告");
        type(root, R.id.ev_article_title, "三季度述职");
        type(root, R.id.ev_writing_sence, "部门例会");
        Ui.tap(root, "开始生成");

        // Ui.nextStarted takes the intent the form started and Ui.launch builds that screen from
        // it, so the second step sees exactly the extras the first step passed.
        SummaryStepTowActivity result = Ui.launch(SummaryStepTowActivity.class, Ui.nextStarted(form));
        View shown = result.getWindow().getDecorView();
        assertEquals("大纲", text(shown, R.id.tv_type_title));
        // The text ends with the AI notice only once generation has completed, so waiting for that
        // suffix avoids reading a partial or placeholder text.
        Ui.waitFor(() -> text(shown, R.id.ev_summary_content).endsWith("内容由Ai生成"));
        String written = text(shown, R.id.ev_summary_content);
        assertTrue(written, written.contains(MARK) && written.contains("三季度述职") && written.contains("述职报告"));

        Ui.tap(shown, "生成作文");
        Intent essay = Ui.nextStarted(result);
        assertEquals(OriginalContentActivity.class.getName(), essay.getComponent().getClassName());
        assertEquals("三季度述职", essay.getStringExtra("title"));
        // The essay screen must receive the whole generated outline, notice suffix included, as
        // its content extra, plus the original title.
        assertEquals(written, essay.getStringExtra("content"));
    }

    @Test
    public void anEssayNeedsATitleAndOpensInTheEditor() {
        signedIn("丙");
        server.giveUses("丙", 1);
        OriginalContentActivity form = Robolectric.buildActivity(OriginalContentActivity.class).setup().get();
        View root = form.getWindow().getDecorView();
        // With no title the tap only toasts and starts nothing, so the nextStarted call below sees
        // the intent from the second tap.
        Ui.tap(root, "开始生成");
        assertEquals("请输入文章标题", ShadowToast.getTextOfLatestToast());
        type(root, R.id.ev_title, "我的家乡");
        type(root, R.id.ev_content, "写江南的春天");
        Ui.tap(root, "开始生成");

        OriginalContentStepTwoActivity result = Ui.launch(OriginalContentStepTwoActivity.class, Ui.nextStarted(form));
        View shown = result.getWindow().getDecorView();
        Ui.waitFor(() -> text(shown, R.id.ev_summary_content).endsWith("内容由Ai生成"));
        String written = text(shown, R.id.ev_summary_content);
        assertTrue(written, written.contains(MARK) && written.contains("我的家乡") && written.contains("江南的春天"));
        Ui.tap(shown, "优化编辑");
        OptimizeEditActivity editor = Ui.launch(OptimizeEditActivity.class, Ui.nextStarted(result));
        // The editor must show the generated text unchanged in its content field.
        assertEquals(written, text(editor.getWindow().getDecorView(), R.id.ev_content));
    }

    /**
     * Opens the editor directly with a title and content, skipping generation, so the rewrite and
     * continue tests start from a known text.
     */
    private OptimizeEditActivity editorWith(String content) {
        Intent intent = new Intent().putExtra("title", "草稿").putExtra("content", content);
        return Robolectric.buildActivity(OptimizeEditActivity.class, intent).setup().get();
    }

    /**
     * Re-read on each use because regenerating shows a new dialog; a view kept from an earlier
     * dialog would be stale.
     */
    private static View popup() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void rewriteReplacesTheSelectionAndCanAskAgain() {
        signedIn("丁");
        server.giveUses("丁", 3);
        View root = editorWith("春天来了。花开了。").getWindow().getDecorView();
        EditText content = root.findViewById(R.id.ev_content);
        Ui.tap(root, "AI改写");
        // With no selection, tapping rewrite only toasts and sends nothing.
        assertEquals("请先选择需要改写的内容", ShadowToast.getTextOfLatestToast());

        // The 9-character text is the sentence at indices 0 to 4 followed by the sentence at 5 to
        // 8, so the range 5 to 9 selects exactly the second sentence.
        content.setSelection(5, 9);
        Ui.tap(root, "AI改写");
        // The dialog can appear before the reply does, so the wait is on the new-text view rather
        // than on the dialog.
        Ui.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_replace_new) != null);
        View first = popup();
        assertEquals("花开了。", text(first, R.id.tv_replace_old));
        String firstDraft = text(first, R.id.tv_replace_new);
        assertTrue(firstDraft, firstDraft.contains(MARK) && firstDraft.contains("花开了"));

        Ui.tap(first, "重新生成");
        // Regenerating shows a different dialog, so the wait needs both a new dialog and its
        // filled new text; checking only the view could match the old dialog.
        Ui.waitFor(() -> popup() != first && popup().findViewById(R.id.tv_replace_new) != null);
        String draft = text(popup(), R.id.tv_replace_new);
        // The second request must return a different draft, which shows that a fresh request was
        // made.
        assertNotEquals(firstDraft, draft);
        Ui.tap(popup(), "替换");
        // Replace keeps the unselected first sentence and swaps indices 5 to 9 for the draft, so
        // the old second sentence is gone.
        assertEquals("春天来了。" + draft, content.getText().toString());
    }

    @Test
    public void continueInsertsAfterTheSelection() {
        signedIn("戊");
        server.giveUses("戊", 1);
        View root = editorWith("春天来了。花开了。").getWindow().getDecorView();
        EditText content = root.findViewById(R.id.ev_content);
        Ui.tap(root, "AI续写");
        assertEquals("请先选择需要续写的内容", ShadowToast.getTextOfLatestToast());

        // The selection covers indices 0 to 5 but has its anchor at 5 and its focus at 0. The
        // expected text puts the draft at index 5, after the selected span, so the insertion point
        // does not depend on which way the selection was dragged.
        content.setSelection(5);
        Selection.extendSelection(content.getText(), 0); // dragged backwards from 5
        Ui.tap(root, "AI续写");
        Ui.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_replace_new) != null);
        String draft = text(popup(), R.id.tv_replace_new);
        Ui.tap(popup(), "替换");
        // Continuing inserts without removing anything: prefix, then the draft, then the untouched
        // second sentence.
        assertEquals("春天来了。" + draft + "花开了。", content.getText().toString());
    }

    @Test
    public void aToolRowWritesWithItsTemplate() {
        signedIn("己");
        server.giveUses("己", 1);
        // Tab index 2 holds the tool list. The always-true wait only gives the newly selected page
        // time to settle before its row is tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.bottomTabView)).getTabAt(2).select();
        Ui.waitFor(() -> true);
        Ui.tap(main.findViewById(R.id.viewPager), "工作计划");
        ToolsWriteActivity tool = Ui.launch(ToolsWriteActivity.class, Ui.nextStarted(main));
        View root = tool.getWindow().getDecorView();
        // The tool title comes from a template loaded after the screen opens, so it is awaited.
        Ui.waitForText(root.findViewById(R.id.tv_type_title), "工作计划");
        EditText input = root.findViewById(R.id.ev_content);
        // The template must supply both a hint and prefilled text; the field is cleared next so
        // the empty-prompt check can be reached.
        assertTrue(input.getHint().length() > 0 && input.getText().length() > 0);
        input.setText("");
        Ui.tap(root, "立即生成");
        assertEquals("请输入提示内容", ShadowToast.getTextOfLatestToast());

        input.setText("明年开一家书店");
        Ui.tap(root, "立即生成");
        Intent edit = Ui.nextStarted(tool);
        assertEquals(OptimizeEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("工作计划", edit.getStringExtra("title"));
        // The prompt only has to appear somewhere in the content extra, not form the whole extra.
        assertTrue(edit.getStringExtra("content").contains("明年开一家书店"));
    }

    @Test
    public void withNoUsesLeftTheServersMessageShowsAndRechargeOpens() {
        signedIn("庚");
        OriginalContentActivity form = Robolectric.buildActivity(OriginalContentActivity.class).setup().get();
        View root = form.getWindow().getDecorView();
        Ui.waitForText(root.findViewById(R.id.tv_times_show), "剩余生成次数: 0");
        type(root, R.id.ev_title, "我的家乡");
        Ui.tap(root, "开始生成");
        // Even with zero uses the tap sends a request. The refusal both starts RechargeActivity
        // and shows the server's message as a toast, and the loading dialog is closed again.
        assertEquals(RechargeActivity.class.getName(), Ui.nextStarted(form).getComponent().getClassName());
        assertEquals("您的生成次数已用完，请开通会员", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The same refusal is checked on the rewrite path, in a fresh editor with its first
        // sentence selected.
        EditText content = root(editorWith("春天来了。")).findViewById(R.id.ev_content);
        content.setSelection(0, 5);
        // Clears the toast from the essay form, so the following wait can pass only on a new toast
        // from the rewrite.
        ShadowToast.reset();
        Ui.tap(content.getRootView(), "AI改写");
        Ui.waitFor(() -> "您的生成次数已用完，请开通会员".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void failedRequestsCloseTheLoadingAndSaySo() {
        // Set before any screen is built, so every request in the first part fails with an
        // IOException.
        offline();
        View essay = root(Robolectric.buildActivity(OriginalContentActivity.class).setup().get());
        type(essay, R.id.ev_title, "我的家乡");
        Ui.tap(essay, "开始生成");
        Ui.waitFor(() -> "文章生成异常，请联系客服处理！".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the loading dialog must be dismissed, not left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The tool screen queries its template as soon as it is created, so being offline produces
        // the error toast without any tap.
        View tool = root(Robolectric.buildActivity(ToolsWriteActivity.class, new Intent().putExtra("videoId", "531838")).setup().get());
        Ui.waitFor(() -> "查询错误,请联系客服".equals(ShadowToast.getTextOfLatestToast()));
        // Resetting toasts makes the next assertion prove that the generate tap itself shows the
        // error, without waiting, after the template query failed.
        ShadowToast.reset();
        type(tool, R.id.ev_content, "明年开一家书店");
        Ui.tap(tool, "立即生成");
        assertEquals("查询错误,请联系客服", ShadowToast.getTextOfLatestToast());

        // Back online but never signed in: the template loads, and generating then ends in a
        // sign-in prompt with the loading dialog closed.
        online();
        tool = root(Robolectric.buildActivity(ToolsWriteActivity.class, new Intent().putExtra("videoId", "531838")).setup().get());
        Ui.waitForRequests();
        type(tool, R.id.ev_content, "明年开一家书店");
        Ui.tap(tool, "立即生成");
        Ui.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aResultScreenLeftWhileWritingPollsNoMore() {
        // Only a taskId extra is given, with no form or sign-in, so the screen goes straight to
        // polling the job detail for that task.
        ActivityController<OriginalContentStepTwoActivity> screen = Robolectric.buildActivity(
                OriginalContentStepTwoActivity.class, new Intent().putExtra("taskId", "t1").putExtra("title", "我的家乡")).setup();
        // Waits until at least one job-detail poll is the latest request and all requests have
        // finished, so the count taken after destroy is stable.
        Ui.waitFor(() -> !asked.isEmpty() && asked.get(asked.size() - 1).endsWith("jobdetail"));
        Ui.waitForRequests();
        screen.destroy();
        // After destroy, moving the main looper 10 seconds ahead must add no request; a poll still
        // scheduled would grow asked.
        int polls = asked.size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Ui.waitForRequests();
        assertEquals(polls, asked.size());
    }
}
