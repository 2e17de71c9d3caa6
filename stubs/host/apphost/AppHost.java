package apphost;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start's host: starts the stub server, points the app at it (api.base.url), launches the
 * manifest's launcher activity with the manifest's Application and lets the main looper run. Like
 * the system it starts each activity the app asks for and finishes the ones that finish, and
 * each time a new activity is on top and settled it prints its name and visible texts and saves
 * a PNG under target/screens/ (with the activity's dialog, if one shows). It presses nothing.
 * The runtime permissions the manifest asks for are granted up front, as an install with all
 * permissions granted would.
 * Run by the README's start command; options: -Dhost.seconds (looper time, default 20),
 * -Dstub.port (default a free port).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppHost {
    /** Looper time per step, and real time per step for the network threads to answer. */
    private static final long STEP_MS = 250, REAL_MS = 40;
    /** Steps an activity stays on top before it is shown as settled. */
    private static final int SETTLE_STEPS = 8;

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final File screens = new File("target/screens");
    private int shown;

    @Test
    public void run() throws Exception {
        StubServer.start(Integer.getInteger("stub.port", 0));
        System.setProperty("api.base.url", StubServer.baseUrl());
        System.out.println("[host] stub server " + StubServer.baseUrl());
        File[] old = screens.listFiles();
        for (int i = 0; old != null && i < old.length; i++) old[i].delete();
        Application app = RuntimeEnvironment.getApplication();
        grantRequestedPermissions(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new AssertionError("the manifest names no launcher activity");
        Throwable crash = null;
        try {
            drive(launch, Long.getLong("host.seconds", 20));
        } catch (Throwable t) {
            crash = t;
            t.printStackTrace(System.out);
        } finally {
            StubServer.stop();
        }
        System.out.println("[host] " + shown + " screen(s) saved under " + screens.getPath());
        if (crash != null) throw new AssertionError("the app crashed", crash);
    }

    /** Launches the intent's activity and runs the main looper for the given looper time. */
    void drive(Intent launch, long seconds) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        screens.mkdirs();
        start(launch);
        Activity top = null;
        int onTop = 0;
        String toast = null;
        for (long i = 0; i < seconds * 1000 / STEP_MS && !stack.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            Thread.sleep(REAL_MS);
            shadowOf(Looper.getMainLooper()).idle();
            String t = ShadowToast.getTextOfLatestToast();
            if (t != null && !t.equals(toast)) System.out.println("[host] toast: " + t);
            toast = t;
            Activity now = current();
            if (now != top) {
                top = now;
                onTop = 0;
            }
            onTop++;
            boolean leaving = shadowOf(app).peekNextStartedActivity() != null || (now != null && now.isFinishing());
            if (now != null && (onTop == SETTLE_STEPS || leaving && onTop < SETTLE_STEPS)) {
                show(now);
                onTop = SETTLE_STEPS + 1;
            }
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) start(next);
            finishFinished();
        }
    }

    /** Pauses the top activity and creates, starts and resumes the one the intent names. */
    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws ClassNotFoundException {
        if (intent.getComponent() == null) {
            System.out.println("[host] no activity to start for " + intent);
            return;
        }
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (top != null && !top.get().isFinishing()) top.pause();
        stack.add(Robolectric.buildActivity(cls, intent).setup());
        if (top != null && !top.get().isFinishing()) top.stop();
    }

    /** Destroys finished activities; the one then on top is restarted and resumed. */
    private void finishFinished() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (!c.get().isFinishing()) continue;
            boolean wasTop = i == stack.size() - 1;
            stack.remove(i);
            c.pause().stop().destroy();
            if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
        }
    }

    private Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Prints the activity's name and visible texts and saves its window as a PNG. */
    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View dialogView = dialog != null && dialog.isShowing() && activityOf(dialog.getContext()) == activity
                ? dialog.getWindow().getDecorView() : null;
        if (dialogView != null) {
            texts.add("dialog:");
            collectTexts(dialogView, texts);
        }
        shown++;
        String name = activity.getClass().getSimpleName();
        System.out.println("[host] screen " + shown + ": " + activity.getClass().getName());
        for (String t : texts) System.out.println("[host]     " + t);
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            int w = activity.getResources().getDisplayMetrics().widthPixels;
            int h = activity.getResources().getDisplayMetrics().heightPixels;
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialogView != null && dialogView.getWidth() > 0) {
            // The dialog's own window, dimmed behind and centred, as the screen shows it.
            canvas.drawColor(0x99000000);
            canvas.translate((root.getWidth() - dialogView.getWidth()) / 2f, (root.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        File file = new File(screens, String.format("%02d-%s.png", shown, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[host]     -> " + file.getPath());
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            if (tv.getText().length() > 0) {
                texts.add(tv.getText().toString().replace('\n', ' '));
            } else if (tv.getHint() != null && tv.getHint().length() > 0) {
                texts.add("[" + tv.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }

    /** Grants every permission the manifest requests. */
    private static void grantRequestedPermissions(Application app) throws Exception {
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        if (info == null || info.requestedPermissions == null) return;
        if (info.requestedPermissionsFlags == null) info.requestedPermissionsFlags = new int[info.requestedPermissions.length];
        for (int i = 0; i < info.requestedPermissions.length; i++) {
            info.requestedPermissionsFlags[i] |= PackageInfo.REQUESTED_PERMISSION_GRANTED;
        }
        shadowOf(app).grantPermissions(info.requestedPermissions);
    }
}
