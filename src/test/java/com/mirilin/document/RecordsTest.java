/*
 * Covers saved writings from creation to the history list. The summary and essay screens save text
 * as a record plus a .doc file and copy it to the clipboard. OptimizeEditActivity exports Word and
 * updates the same record when it is given recordId. MainActivity's history list shows records
 * newest first, leaves out the "temp" draft, and offers edit, rename, delete and share from each
 * row's menu. record() inserts rows directly. history() builds MainActivity and keeps it in main,
 * so the intents it starts can be read afterwards.
 */
package com.mirilin.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirilin.document.entity.Records;
import com.mirilin.document.ui.activity.MainActivity;
import com.mirilin.document.ui.activity.OptimizeEditActivity;
import com.mirilin.document.ui.activity.OriginalContentStepTwoActivity;
import com.mirilin.document.ui.activity.RechargeActivity;
import com.mirilin.document.ui.activity.SummaryStepTowActivity;
import com.mirilin.document.util.DB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest extends Backend {

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Reads a record's local file as UTF-8 text, after checking that the name ends in .doc. The
     * exported content is plain markup, so substring checks work on it.
     */
    private static String doc(Records records) throws Exception {
        File file = new File(records.getLocalPath());
        assertTrue(file.getName().endsWith(".doc"));
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }

    /**
     * The three lines typed are stored unchanged with their "\n". The .doc joins them with
     * "<br/>", and the clipboard gets the plain text.
     */
    private void saveAndCopy(Activity screen, String title) throws Exception {
        ((EditText) root(screen).findViewById(R.id.ev_summary_content)).setText("第一段。\n第二段。\n第三段。");
        Ui.tap(root(screen), "保存并复制");
        // Waits for the completion toast before reading the database.
        Ui.waitFor(() -> "保存和复制完成".equals(ShadowToast.getTextOfLatestToast()));
        // The first record is the one just saved; this test saves only one.
        Records saved = DB.findAll().get(0);
        assertEquals(title, saved.getTitle());
        assertEquals("第一段。\n第二段。\n第三段。", saved.getContent());
        assertTrue(doc(saved).contains("第一段。<br/>第二段。<br/>第三段。"));
        ClipboardManager clip = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("第一段。\n第二段。\n第三段。", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aSummaryIsSavedAsWordAndCopied() throws Exception {
        signedIn("甲");
        Intent intent = new Intent().putExtra("title", "周报").putExtra("typeTitle", "摘要").putExtra("videoId", "531868");
        saveAndCopy(Robolectric.buildActivity(SummaryStepTowActivity.class, intent).setup().get(), "周报");
    }

    @Test
    public void anEssayIsSavedAsWordAndCopied() throws Exception {
        signedIn("乙");
        Intent intent = new Intent().putExtra("title", "春游").putExtra("videoId", "531866");
        saveAndCopy(Robolectric.buildActivity(OriginalContentStepTwoActivity.class, intent).setup().get(), "春游");
    }

    @Test
    public void theEditorExportsAndKeepsAnEditedRecordsId() throws Exception {
        signedIn("丙");
        // An editor opened with no content refuses to export and saves nothing.
        OptimizeEditActivity blank = Robolectric.buildActivity(OptimizeEditActivity.class).setup().get();
        Ui.tap(root(blank), "导出Word");
        assertEquals("您还没有书写任何内容,不需要保存", ShadowToast.getTextOfLatestToast());

        Intent intent = new Intent().putExtra("title", "游记").putExtra("content", "山高水长。");
        OptimizeEditActivity editor = Robolectric.buildActivity(OptimizeEditActivity.class, intent).setup().get();
        Ui.tap(root(editor), "导出Word");
        Ui.waitFor(() -> "导出成功".equals(ShadowToast.getTextOfLatestToast()));
        Records saved = DB.findAll().get(0);
        assertTrue(doc(saved).contains("山高水长。"));

        // Reopening with recordId must update that record rather than add one. After the second
        // export there is still one record, with the same ID and the new text.
        intent = new Intent().putExtra("title", "游记").putExtra("content", saved.getContent()).putExtra("recordId", saved.getId());
        editor = Robolectric.buildActivity(OptimizeEditActivity.class, intent).setup().get();
        ((EditText) root(editor).findViewById(R.id.ev_content)).setText("山高水长。又及。");
        // Clears the earlier "导出成功" toast so that the wait below only passes on the second export.
        ShadowToast.reset();
        Ui.tap(root(editor), "导出Word");
        Ui.waitFor(() -> "导出成功".equals(ShadowToast.getTextOfLatestToast()));
        List<Records> all = DB.findAll();
        assertEquals(1, all.size());
        assertEquals(saved.getId(), all.get(0).getId());
        assertEquals("山高水长。又及。", all.get(0).getContent());
    }

    /**
     * Stores a record whose content is the title plus "的正文" and whose modify time is given in
     * milliseconds. It is returned so tests can read its ID.
     */
    private static Records record(String title, long time, String localPath) {
        Records records = new Records();
        records.setTitle(title);
        records.setContent(title + "的正文");
        records.setModify(new Date(time));
        records.setVideoId("531866");
        records.setLocalPath(localPath);
        DB.saveOrUpdate(records);
        return records;
    }

    private MainActivity main;

    private RecyclerView history() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return main.findViewById(R.id.file_view);
    }

    /**
     * Opens the row's more menu and taps the named item in the dialog it shows.
     */
    private void choose(RecyclerView list, int row, String item) {
        list.getChildAt(row).findViewById(R.id.records_more).performClick();
        Ui.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item);
        Ui.waitFor(() -> true);
    }

    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.file_title)).getText().toString();
    }

    @Test
    public void historyListsRecordsNewestFirstAndOpensEditsRenamesAndDeletes() {
        MainActivity empty = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.iv_no_data).getVisibility());

        // Three records are saved with rising modify times. The newest is then re-saved under
        // videoId "temp", so the list shows two rows with "新文" first.
        record("旧文", 1700000000000L, null);
        Records newer = record("新文", 1800000000000L, null);
        Records draft = record("草稿", 1900000000000L, null);
        draft.setVideoId("temp");
        DB.saveOrUpdate(draft);
        RecyclerView list = history();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("新文", title(list, 0));
        assertEquals("2027-01-15 08:00:00",
                ((TextView) list.getChildAt(0).findViewById(R.id.file_time)).getText().toString());

        // Edit opens OptimizeEditActivity with the record's ID and content as extras.
        choose(list, 0, "编辑");
        Intent edit = Ui.nextStarted(main);
        assertEquals(OptimizeEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(newer.getId().longValue(), edit.getLongExtra("recordId", 0));
        assertEquals("新文的正文", edit.getStringExtra("content"));

        choose(list, 0, "重命名");
        View rename = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Confirming an empty name leaves the title unchanged.
        Ui.first(rename, EditText.class).setText("");
        Ui.tap(rename, "确定");
        assertEquals("新文", DB.findById(newer.getId()).getTitle());
        choose(list, 0, "重命名");
        rename = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Ui.first(rename, EditText.class).setText("改名");
        Ui.tap(rename, "确定");
        assertEquals("改名", DB.findById(newer.getId()).getTitle());
        Ui.waitFor(() -> title(list, 0).equals("改名"));

        // Delete removes the record from the store and from the list, leaving "旧文" as the only
        // row.
        choose(list, 0, "删除");
        assertNull(DB.findById(newer.getId()));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("旧文", title(list, 0));
    }

    @Test
    public void sharingNeedsVipThenSendsTheDocThroughTheFileProvider() throws Exception {
        signedIn("丁");
        // The shared file sits in a share folder of the cache. The Uri sent must use the app's
        // file provider authority and read back the same bytes.
        File doc = new File(app().getCacheDir(), "share/1.doc");
        doc.getParentFile().mkdirs();
        Files.write(doc.toPath(), "<html>文</html>".getBytes("UTF-8"));
        record("分享文", 1800000000000L, doc.getPath());
        RecyclerView list = history();
        choose(list, 0, "分享");
        // Without VIP, sharing opens the recharge screen instead.
        assertEquals(RechargeActivity.class.getName(), Ui.nextStarted(main).getComponent().getClassName());

        // After the server makes the user a VIP and the login is refreshed, sharing starts a
        // chooser that wraps ACTION_SEND with the file as EXTRA_STREAM.
        server.makeVip("丁", 30);
        com.mirilin.document.util.ResponseUtils.updateLogin();
        Ui.waitFor(com.mirilin.document.util.ResponseUtils::isVipUser);
        choose(list, 0, "分享");
        Intent chooser = Ui.nextStarted(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.mirilin.document.fileprovider", uri.getAuthority());
        assertEquals("<html>文</html>", new String(
                main.getContentResolver().openInputStream(uri).readAllBytes(), "UTF-8"));
    }

    private static Context app() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }
}
