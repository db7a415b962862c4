/*
 * Robolectric tests drive the app's template tab in MainActivity, the WritingActivity sample
 * browser it opens and ArticleDetailsActivity, tapping visible labels and checking what each
 * screen shows, starts or stores. Every test builds fresh activities; openSamples and
 * askForANewArticle are shared entry paths that later steps build on. The Ui helpers pump the main
 * looper and take started intents off each activity's list one at a time, so every nextStarted
 * call reads the intent of the tap just before it. Account state (sign-in, VIP, uses) and the
 * network switch come from Backend's signedIn, server, offline and online. When a test changes the
 * server account, it calls ResponseUtils.updateLogin and waits for isVipUser before tapping again.
 */
package com.mirilin.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mirilin.document.entity.Records;
import com.mirilin.document.entity.WritingDao;
import com.mirilin.document.ui.activity.ArticleDetailsActivity;
import com.mirilin.document.ui.activity.MainActivity;
import com.mirilin.document.ui.activity.PublishActivity;
import com.mirilin.document.ui.activity.RechargeActivity;
import com.mirilin.document.ui.activity.SuccessActivity;
import com.mirilin.document.ui.activity.TemplateCategoryActivity;
import com.mirilin.document.ui.activity.WritingActivity;
import com.mirilin.document.util.DB;
import com.mirilin.document.util.ResponseUtils;
import com.mirilin.document.view.RichEditor;
import com.zsxf.framework.ui.LoginBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/**
 * Extends Backend, whose server, signedIn, offline and online the tests below use to set the
 * account and the network.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateTest extends Backend {
    /**
     * THEME is the template tapped in the tab; FIRST is the sample WritingActivity shows first for
     * it, and SECOND is the one reached by one tap on "上一篇".
     */
    private static final String THEME = "2024年第一季度正式党员思想汇报";
    private static final String FIRST = "正式党员思想汇报：在本职岗位上践行初心";
    private static final String SECOND = "正式党员思想汇报：把学习成果转化为工作动力";

    /**
     * Kept as a field so callers of templateTab can read the intents this activity starts after
     * the method returns.
     */
    private MainActivity main;

    /**
     * Builds and resumes a new MainActivity on every call, selects the second bottom tab and
     * returns the view of the pager's second fragment.
     */
    private View templateTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.bottomTabView)).getTabAt(1).select();
        // The condition already holds, so this only runs the final idle of the main looper; that
        // lets the selected tab's fragment create its view before requireView reads it.
        Ui.waitFor(() -> true);
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Relies on getItem(1) giving the fragment the pager attached; a fragment whose view was
        // never created would make requireView throw.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).requireView();
    }

    /**
     * Reads the adapter's item count, so items that are not laid out on screen count too.
     */
    private static int count(View root, int id) {
        return ((RecyclerView) root.findViewById(id)).getAdapter().getItemCount();
    }

    /**
     * The fixed 411x891 dp screen and native text measuring keep the number of laid-out rows
     * checked below the same on every run.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // measures text as a device does
    public void theTabShowsSixOfASectionAllOtherTemplatesAndMoreShowsItWhole() {
        signedIn("甲");
        View tab = templateTab();
        assertEquals(6, count(tab, R.id.themeView));
        // getChildCount counts only the item views laid out inside the window, so 5 depends on the
        // screen size set above; the adapter itself holds more.
        assertEquals(5, ((RecyclerView) tab.findViewById(R.id.themeView3)).getChildCount());
        Ui.tap(tab, "国庆节思想汇报");
        // The tap on a template starts an activity whose intent carries the tapped name under
        // "thoughtName".
        assertEquals("国庆节思想汇报", Ui.nextStarted(main).getStringExtra("thoughtName"));
        tab.findViewById(R.id.moreTemplate1).performClick();
        // Ui.launch first checks that the intent names TemplateCategoryActivity, then builds that
        // activity from it.
        TemplateCategoryActivity more = Ui.launch(TemplateCategoryActivity.class, Ui.nextStarted(main));
        View root = more.getWindow().getDecorView();
        assertEquals(8, count(root, R.id.more_templates_view));
        // texts gives visible texts joined by newlines, so contains also matches "正式党员" inside a
        // longer label.
        assertTrue(Ui.texts(root).contains("正式党员"));
    }

    /**
     * Opens THEME from a new template tab and returns once FIRST is in the title; the caller
     * decides the sign-in state beforehand.
     */
    private WritingActivity openSamples() {
        View tab = templateTab();
        Ui.tap(tab, THEME);
        WritingActivity writing = Ui.launch(WritingActivity.class, Ui.nextStarted(main));
        TextView title = writing.findViewById(R.id.txtTitle);
        Ui.waitForText(title, FIRST);
        return writing;
    }

    private static String html(WritingActivity writing) {
        return ((RichEditor) writing.findViewById(R.id.richEditor)).getHtml();
    }

    @Test
    public void samplesPageAndShowTheirOpening() {
        WritingActivity writing = openSamples();
        View root = writing.getWindow().getDecorView();
        // getLatestDialog must not be null here, so a dialog was shown while the sample loaded and
        // has closed by the time FIRST appears.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        String opening = html(writing);
        // Locked samples show a 449-character HTML opening; a later test takes a longer HTML as
        // proof that the full text has loaded.
        assertEquals(449, opening.length());
        TextView count = writing.findViewById(R.id.txtNumber);
        // The number shown is larger than the plain text of the shown opening, so it does not
        // count only what is on screen.
        assertTrue(Integer.parseInt(count.getText().toString()) > Html.fromHtml(opening).length());

        // At FIRST, "下一篇" does not move but opens a dialog; "上一篇" goes on to SECOND and "下一篇" then
        // returns to FIRST.
        Ui.tap(root, "下一篇");
        assertTrue(Ui.texts(Ui.dialog()).contains("已经是第一页了"));
        Ui.tap(root, "上一篇");
        Ui.waitForText(writing.findViewById(R.id.txtTitle), SECOND);
        Ui.tap(root, "下一篇");
        Ui.waitForText(writing.findViewById(R.id.txtTitle), FIRST);
    }

    @Test
    public void viewAllCopyAndExportNeedSignInAndVip() {
        WritingActivity writing = openSamples();
        View root = writing.getWindow().getDecorView();
        // Not signed in: the tap starts the login screen instead of showing more text.
        Ui.tap(root, "查看全文");
        assertEquals(LoginBaseActivity.class.getName(), Ui.nextStarted(writing).getComponent().getClassName());

        // Signed in without VIP: each of the three taps starts RechargeActivity, and each
        // nextStarted call takes off only the intent of its own tap.
        signedIn("乙");
        Ui.tap(root, "查看全文");
        assertEquals(RechargeActivity.class.getName(), Ui.nextStarted(writing).getComponent().getClassName());
        Ui.tap(root, "复制");
        assertEquals(RechargeActivity.class.getName(), Ui.nextStarted(writing).getComponent().getClassName());
        Ui.tap(root, "导出");
        assertEquals(RechargeActivity.class.getName(), Ui.nextStarted(writing).getComponent().getClassName());

        // After changing the server account, updateLogin plus the wait on isVipUser refresh the
        // app's cached status before the next tap.
        server.makeVip("乙", 30);
        server.giveUses("乙", 2);
        ResponseUtils.updateLogin();
        Ui.waitFor(ResponseUtils::isVipUser);
        Ui.tap(root, "查看全文");
        assertTrue(html(writing).length() > 449);
        // Unlocking stores a WritingDao row; the test takes the last one loaded as the unlocked
        // sample.
        List<WritingDao> unlocked = App.getDaoSession().getWritingDaoDao().loadAll();
        assertEquals(FIRST, unlocked.get(unlocked.size() - 1).getTitle());
        // Uses are counted on the server, so the test waits until one of the two given is spent.
        Ui.waitFor(() -> server.usedUses("乙") == 1);

        Ui.tap(root, "复制");
        ClipboardManager clip = (ClipboardManager) writing.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text begins with the sample's title.
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().startsWith(FIRST));
    }

    /**
     * From FIRST, three "上一篇" taps go past the last sample, which brings up a dialog offering
     * "生成一篇新文章"; "确定" confirms it.
     */
    private WritingActivity askForANewArticle() {
        WritingActivity writing = openSamples();
        View root = writing.getWindow().getDecorView();
        for (int i = 0; i < 3; i++) {
            Ui.tap(root, "上一篇");
        }
        assertTrue(Ui.texts(Ui.dialog()).contains("生成一篇新文章"));
        Ui.tap(Ui.dialog(), "确定");
        return writing;
    }

    @Test
    public void aNewArticleWithNoUsesLeftOpensRecharge() {
        signedIn("丁");
        WritingActivity writing = askForANewArticle();
        // With no uses given, confirming starts RechargeActivity and the server counts no use
        // spent.
        assertEquals(RechargeActivity.class.getName(), Ui.nextStarted(writing).getComponent().getClassName());
        assertEquals(0, server.usedUses("丁"));
    }

    @Test
    public void pastTheLastSampleANewArticleIsWrittenForOneUseAndExported() throws Exception {
        signedIn("丙");
        server.giveUses("丙", 2);
        WritingActivity writing = askForANewArticle();

        ArticleDetailsActivity article = Ui.launch(ArticleDetailsActivity.class, Ui.nextStarted(writing));
        RichEditor editor = article.findViewById(R.id.richEditor);
        // getHtml can be null until the generated article arrives, hence the null check before
        // contains.
        Ui.waitFor(() -> editor.getHtml() != null && editor.getHtml().contains(THEME));
        assertTrue(editor.getHtml().contains("AI写作替身"));
        // waitForRequests lets the request that spends the use finish before the server's count is
        // read.
        Ui.waitForRequests();
        assertEquals(1, server.usedUses("丙"));

        // The remaining steps run as a VIP, refreshed the same way as in the test above.
        server.makeVip("丙", 30);
        ResponseUtils.updateLogin();
        Ui.waitFor(ResponseUtils::isVipUser);

        Ui.tap(article.getWindow().getDecorView(), "编辑");
        Intent edit = Ui.nextStarted(article);
        assertEquals(PublishActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(1, edit.getIntExtra("isFrom", 0));
        // Editing passes isFrom 1 and the editor HTML wrapped in a div to PublishActivity.
        assertEquals("<div>" + editor.getHtml() + "</div>", edit.getStringExtra("content"));

        // Offline, the Word export ends in the toast "导出失败"; back online, the same tap starts
        // SuccessActivity.
        offline();
        Ui.tap(article.getWindow().getDecorView(), "导出Word");
        Ui.waitFor(() -> "导出失败".equals(ShadowToast.getTextOfLatestToast()));
        online();
        Ui.tap(article.getWindow().getDecorView(), "导出Word");
        Intent success = Ui.nextStarted(article);
        assertEquals(SuccessActivity.class.getName(), success.getComponent().getClassName());
        // The test takes the first stored record as this export and checks its title and that its
        // local file exists.
        Records saved = DB.findAll().get(0);
        assertEquals(THEME, saved.getTitle());
        assertTrue(new File(saved.getLocalPath()).exists());
    }

    @Test
    public void anArticleThatCannotLoadSaysSoAndHasNothingToCopyOrShare() {
        signedIn("戊");
        server.makeVip("戊", 30);
        ResponseUtils.updateLogin();
        Ui.waitFor(ResponseUtils::isVipUser);
        offline();
        // Built straight from an intent with a task id and keyword while offline, so the article
        // query fails.
        Intent intent = new Intent().putExtra("taskId", "t1").putExtra("keyword", THEME);
        View article = Robolectric.buildActivity(ArticleDetailsActivity.class, intent).setup().get().getWindow().getDecorView();
        // dialogShows checks for null first, since no dialog may have been shown yet while the
        // query runs.
        Ui.waitFor(() -> Ui.dialogShows("查询失败"));
        Ui.tap(article, "复制");
        assertEquals("暂无文章资源！", ShadowToast.getTextOfLatestToast());
        // Clears the toast so the share check cannot pass on the toast from the copy tap.
        ShadowToast.reset();
        Ui.tap(article, "分享");
        assertEquals("暂无文章资源！", ShadowToast.getTextOfLatestToast());
    }
}
