package com.mirilin.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.mirilin.document.entity.Records;
import com.mirilin.document.ui.activity.MainActivity;
import com.mirilin.document.ui.activity.PublishActivity;
import com.mirilin.document.ui.activity.SuccessActivity;
import com.mirilin.document.util.DB;
import com.mirilin.document.util.Utils;
import com.mirilin.document.view.RichEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PublishTest extends Backend {
    private PublishActivity publisher;
    private RichEditor editor;
    private View root;

    private void open(Intent intent) {
        publisher = Robolectric.buildActivity(PublishActivity.class, intent).setup().get();
        root = publisher.getWindow().getDecorView();
        editor = publisher.findViewById(R.id.rich_Editor);
        // Gives the editor the page-finished event that a real WebView would send after loading
        // its asset page.
        page().onPageFinished(editor, "file:///android_asset/editor.html");
    }

    private WebViewClient page() {
        return shadowOf(editor).getWebViewClient();
    }

    /** What the editor page reports when its text changes, as its script does. */
    private void pageTyped(String html) throws Exception {
        // The HTML travels URL-encoded inside the callback URL, so a space in the text becomes "+"
        // and "<" becomes "%3C".
        page().shouldOverrideUrlLoading(editor, "re-callback://" + URLEncoder.encode(html, "UTF-8"));
    }

    /**
     * Only the most recent script is kept, so each check must come straight after the action that
     * produced it.
     */
    private String lastScript() {
        return shadowOf(editor).getLastEvaluatedJavascript();
    }

    /**
     * Builds an intent that opens existing text for editing. An empty title here lets the title
     * rule be tested.
     */
    private static Intent editing(String title, String content) {
        return new Intent().putExtra("isFrom", 1).putExtra("title", title).putExtra("content", content)
                .putExtra("artifactType", "0");
    }

    @Test
    public void theToolbarActsOnTheEditorAndEachChangeIsAutosaved() throws Exception {
        open(editing("标题", "<div>正文</div>"));
        String[][] tools = {{"加粗", "RE.setBold()"}, {"斜体", "RE.setItalic()"}, {"下划线", "RE.setUnderline()"},
                {"有序列表", "RE.setNumbers()"}, {"无序列表", "RE.setBullets()"}, {"左对齐", "RE.setJustifyLeft()"},
                {"居中", "RE.setJustifyCenter()"}, {"右对齐", "RE.setJustifyRight()"}, {"撤销", "RE.undo()"},
                {"重做", "RE.redo()"}};
        // Each tool is checked before the next tap, because lastScript only keeps the latest
        // evaluation.
        for (String[] tool : tools) {
            Ui.tap(root, tool[0]);
            assertTrue(tool[0] + ": " + lastScript(), lastScript().contains(tool[1]));
        }
        // Simulates the page reporting that the text at the caret is bold. The bold button must
        // then show its selected drawable.
        page().shouldOverrideUrlLoading(editor, "re-state://BOLD");
        ImageView bold = publisher.findViewById(R.id.button_bold);
        assertEquals(R.mipmap.bold_s, shadowOf(bold.getDrawable()).getCreatedFromResId());

        // The size-and-colour panel opens as sub_button_item. Clicking swatch 1 sends setTextColor
        // with a hex colour, and 确定 sends it again and hides the panel.
        Ui.tap(root, "字号和颜色");
        assertEquals(View.VISIBLE, publisher.findViewById(R.id.sub_button_item).getVisibility());
        RecyclerView colours = publisher.findViewById(R.id.font_color_rec);
        colours.getChildAt(1).findViewById(R.id.font_color_container).performClick();
        assertTrue(lastScript(), lastScript().contains("RE.setTextColor('#"));
        Ui.tap(root, "确定");
        assertTrue(lastScript(), lastScript().contains("RE.setTextColor"));
        assertEquals(View.GONE, publisher.findViewById(R.id.sub_button_item).getVisibility());

        // A text change is autosaved twice: to temp_data.txt under the app's root dir and to the
        // record stored under "temp".
        pageTyped("<div>正文</div><div>新的一段</div>");
        File draft = new File(Utils.getRootDirPath(publisher) + "temp_data.txt");
        assertTrue(new String(Files.readAllBytes(draft.toPath()), "UTF-8").contains("新的一段"));
        Records temp = DB.findOne("temp");
        assertNotNull(temp);
        assertTrue(temp.getContent().contains("新的一段"));
    }

    @Test
    public void publishingNeedsATitleThenSavesAndShowsSuccess() throws Exception {
        signedIn("甲");
        open(editing("", "<div>正文</div>"));
        // With an empty title, publishing only shows the toast.
        Ui.tap(root, "发布");
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) publisher.findViewById(R.id.edit_name)).setText("我的文章");
        Ui.tap(root, "发布");
        Intent success = Ui.nextStarted(publisher);
        Records saved = DB.findAll().get(0);
        assertEquals("我的文章", saved.getTitle());
        // The saved content is wrapped in one more div: "<div>正文</div>" is stored as
        // "<div><div>正文</div></div>".
        assertEquals("<div><div>正文</div></div>", saved.getContent());
        // The record's local path is filled in later than the record itself, so the test waits for
        // it.
        Ui.waitFor(() -> DB.findById(saved.getId()).getLocalPath() != null);

        // The success screen is relaunched from the same intent so each button is tried on a fresh
        // screen.
        SuccessActivity done = Ui.launch(SuccessActivity.class, success);
        Ui.tap(done.getWindow().getDecorView(), "继续创作");
        assertEquals(PublishActivity.class.getName(), Ui.nextStarted(done).getComponent().getClassName());
        done = Ui.launch(SuccessActivity.class, success);
        Ui.tap(done.getWindow().getDecorView(), "返回首页");
        assertEquals(MainActivity.class.getName(), Ui.nextStarted(done).getComponent().getClassName());
    }

    @Test
    public void anInsertedPictureIsUploadedWhenPublished() throws Exception {
        signedIn("乙");
        server.giveUses("乙", 1);
        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted up front so the insert-picture flow is not stopped at a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.signIn(main, "乙");
        open(new Intent());
        ((EditText) publisher.findViewById(R.id.edit_name)).setText("带图的文章");
        pageTyped("<div>看图</div>");

        File picture = new File(app.getCacheDir(), "photo.jpg");
        // Writes a few bytes as the local picture; only its path and the fact that it gets
        // uploaded matter.
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        Ui.tap(root, "插入图片");
        LocalMedia chosen = new LocalMedia();
        chosen.setPath(picture.getPath());
        chosen.setRealPath(picture.getPath());
        // Calls the picker's result listener directly with the chosen file, as a selection would.
        // The editor must then run RE.insertImage.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(chosen));
        assertTrue(lastScript(), lastScript().contains("RE.insertImage"));
        String online = "https://img.example/old.jpg"; // a picture already on the web stays as it is
        // The content mixes an online picture with the local one in the editor's own image markup,
        // so only the local one should be replaced.
        pageTyped("<div>看图</div><img src=\"" + online + "\">" + editor.getInsertImage(picture.getPath(), "dachshund"));

        Ui.tap(root, "发布");
        Ui.waitFor(() -> !DB.findAll().isEmpty());
        String content = DB.findAll().get(0).getContent();
        // After publishing, the content must link to the test server over http on its port, no
        // longer contain the local path, and keep the online URL as it was.
        assertTrue(content, content.contains("http://") && content.contains(":" + server.port() + "/")
                && !content.contains(picture.getPath()) && content.contains(online));
    }
}
