/*
 * Test helpers that run Robolectric's main looper until a condition holds and read or press what
 * the current view tree shows. waitFor is the core loop: waitForRequests, waitForText and
 * nextStarted are conditions built on it, and each ends with one idle that runs work posted when
 * the condition became true. find locates a view by exact label, and tap presses it or its nearest
 * clickable ancestor and then idles the looper. texts and collect flatten the visible texts of a
 * tree for contains checks. dialog, dialogShows and nextStarted read Robolectric's shadow state:
 * the last dialog shown, and an activity's list of started intents, which nextStarted consumes.
 */
package com.mirilin.document;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** Test helpers: run the main looper until something happens, and read what a screen shows. */
public final class Ui {
    /**
     * Only static helpers; no instances.
     */
    private Ui() {
    }

    /** Runs the main looper (virtual time and real network callbacks) until cond holds. */
    public static void waitFor(BooleanSupplier cond) {
        // The timeout is 20 seconds of wall-clock time; virtual time moves 100 ms per pass, so a
        // long wait can cover far more virtual time.
        long end = System.currentTimeMillis() + 20000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Runs the tasks due within the next 100 ms of virtual time and moves the clock on, so
            // delayed posts fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // Gives real time to network threads, whose replies are posted back to the main
                // looper and handled in the next pass.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Turns an interrupt into a test failure.
                throw new AssertionError(e);
            }
        }
        // Runs the work that is due once the condition holds, also when it held on the first check
        // and the loop never ran.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until no request of OkHttpUtils' client is running and their replies are handled. */
    public static void waitForRequests() {
        // Once the running count is zero, waitFor's final idle handles the callbacks those calls
        // posted.
        waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
    }

    /** Waits until the view shows expected, and fails with what it shows instead. */
    public static void waitForText(TextView view, String expected) {
        // On timeout, assertEquals fails with the expected and the shown text.
        try {
            waitFor(() -> expected.contentEquals(view.getText()));
        } catch (AssertionError e) {
            assertEquals(expected, view.getText().toString());
        }
    }

    /** The first view below root whose text or content description is exactly label. */
    public static View find(View root, String label) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches case-insensitive substrings, so the loop below keeps only
        // exact matches.
        root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View v : found) {
            // A TextView is judged by its text only, so one that matched through its content
            // description alone is skipped.
            CharSequence text = v instanceof TextView ? ((TextView) v).getText() : v.getContentDescription();
            if (text != null && label.contentEquals(text)) {
                return v;
            }
        }
        throw new AssertionError("no view shows " + label);
    }

    /** Clicks the view that shows label, or the nearest clickable view around it, as a finger would. */
    public static void tap(View root, String label) {
        View v = find(root, label);
        // Climbs until a clickable view or the top of the view tree; if none is clickable, the
        // topmost view is clicked.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Runs what the click posted, such as a dialog or a started activity, before the caller
        // looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of the given type below root, root included. */
    public static <T extends View> T first(View root, Class<T> type) {
        // Depth-first: root, then each child's subtree in order; null when no view matches.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = first(g.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for the next activity that a started, and takes it off the list. */
    public static Intent nextStarted(Activity a) {
        // peek leaves the intent on the list; getNextStartedActivity then removes it, so
        // successive calls return successive intents.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** Starts the activity that intent names, as the system would. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // Fails unless the intent names type, then creates, starts and resumes a new activity from
        // it.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The window of the dialog shown last. */
    public static View dialog() {
        // Throws NullPointerException when no dialog has been shown yet; dialogShows checks for
        // that first.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Whether a dialog has been shown and the last one shows text. */
    public static boolean dialogShows(String text) {
        return ShadowDialog.getLatestDialog() != null && texts(dialog()).contains(text);
    }

    /** The texts of the shown TextViews below root, one per line. */
    public static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // Invisible and gone views are skipped together with all their children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // Empty texts add no line.
            if (t.length() > 0) {
                sb.append(t).append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }
}
