package com.box.aiqu5536;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import backend.StubServer;

/**
 * Runs the app under Robolectric as a user does: starts the launcher activity, follows the
 * activities it starts, performs actions (tap, type, back, wait) and prints each screen the user
 * reaches (activity, visible texts with their view ids), saving a screenshot of it.
 */
public class AppDriver {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final File shots = new File("target/screens");
    private int shotCount;
    /** Intents the app started for other apps (installer, another package): the driver starts none of them. */
    public final List<Intent> outside = new ArrayList<>();
    public boolean print = true;

    /** Starts the stand-in backend and points the app at it. */
    public static StubServer startServer() {
        StubServer server = new StubServer(0);
        server.start();
        System.setProperty("box.server", server.url());
        forgetFileProviderRoots();
        return server;
    }

    /** FileProvider keeps the roots it read first, in the directories of an earlier test; each test has its own. */
    private static void forgetFileProviderRoots() {
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            synchronized (cache.get(null)) {
                ((java.util.Map<?, ?>) cache.get(null)).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Asserts that outside intent i hands the downloaded package of this file name to the installer,
     * and returns what the downloaded file holds.
     */
    public String packageHandedToInstaller(int i, String fileName) throws java.io.IOException {
        Intent install = outside.get(i);
        org.junit.Assert.assertEquals("application/vnd.android.package-archive", install.getType());
        org.junit.Assert.assertEquals(fileName, install.getData().getLastPathSegment());
        File apk = new File(com.lzy.okserver.OkDownload.getInstance().getFolder(), fileName);
        return new String(java.nio.file.Files.readAllBytes(apk.toPath()), java.nio.charset.StandardCharsets.UTF_8);
    }

    public Activity launch(Class<? extends Activity> launcher) {
        stack.push(Robolectric.buildActivity(launcher).setup());
        settle(1000);
        return current();
    }

    public Activity current() {
        return stack.peek().get();
    }

    /** Lets the main looper and the app's background requests run for the given time. */
    public void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        do {
            main.idle();
            follow();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        } while (System.currentTimeMillis() < end);
        main.idle();
        follow();
    }

    /** Advances the app's clock (timers, delayed posts) by the given time. */
    public void waitFor(long millis) {
        for (long t = 0; t < millis; t += 100) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            settle(20);
        }
    }

    /** Starts the activities the app has asked for and drops finished ones. */
    private void follow() {
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName())) {
                outside.add(next);
                continue;
            }
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                stack.push(Robolectric.buildActivity(cls, next).setup());
                show();
            } catch (Exception e) {
                System.out.println("[driver] cannot start " + next + ": " + e);
            }
        }
        while (stack.size() > 1 && stack.peek().get().isFinishing()) {
            stack.pop().pause().stop().destroy();
            stack.peek().resume();
            show();
        }
    }

    /** The window the user sees on top: a showing dialog, else the current activity. */
    public View top() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) return d.getWindow().getDecorView();
        return current().getWindow().getDecorView();
    }

    public View find(String idOrText) {
        View root = top();
        int id = current().getResources().getIdentifier(idOrText, "id", current().getPackageName());
        for (View v : visible(root)) {
            if (id != 0 && v.getId() == id) return v;
        }
        for (View v : visible(root)) {
            if (v instanceof TextView && idOrText.equals(((TextView) v).getText().toString())) return v;
        }
        throw new AssertionError("no visible view '" + idOrText + "' on " + current().getClass().getSimpleName());
    }

    public void tap(String idOrText) {
        View v = find(idOrText);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle(600);
    }

    public void type(String id, String text) {
        ((EditText) find(id)).setText(text);
        settle(100);
    }

    public void back() {
        current().onBackPressed();
        settle(600);
    }

    /** Runs one action line: "tap ID|TEXT", "type ID TEXT", "back", "wait SECONDS", "show". */
    public void run(String line) {
        line = line.trim();
        if (line.isEmpty() || line.startsWith("#")) return;
        System.out.println("> " + line);
        String[] p = line.split("\\s+", 3);
        switch (p[0]) {
            case "tap": tap(line.substring(4).trim()); break;
            case "type": type(p[1], p.length > 2 ? p[2] : ""); break;
            case "back": back(); break;
            case "wait": waitFor((long) (Double.parseDouble(p[1]) * 1000)); break;
            case "show": show(); break;
            default: throw new IllegalArgumentException("unknown action: " + line);
        }
    }

    /** The texts of the visible TextViews of the current screen. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View v : visible(top())) {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    /** Prints the current screen and saves its screenshot under target/screens. */
    public void show() {
        Activity a = current();
        View root = top();
        if (print) {
            System.out.println("=== " + a.getClass().getName() + (root != a.getWindow().getDecorView() ? " (dialog)" : ""));
            for (View v : visible(root)) {
                if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                    String id = v.getId() > 0 ? name(v) : "-";
                    System.out.println("  [" + id + "] " + ((TextView) v).getText().toString().replace('\n', ' '));
                }
            }
        }
        try {
            shots.mkdirs();
            int w = root.getWidth() > 0 ? root.getWidth() : 720, h = root.getHeight() > 0 ? root.getHeight() : 1280;
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File f = new File(shots, String.format("%02d-%s.png", ++shotCount, a.getClass().getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(f)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            if (print) System.out.println("  screenshot: " + f.getPath());
        } catch (Exception e) {
            System.out.println("  (no screenshot: " + e + ")");
        }
    }

    private static String name(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return String.valueOf(v.getId());
        }
    }

    private static List<View> visible(View root) {
        List<View> out = new ArrayList<>();
        if (!root.isShown()) return out;
        out.add(root);
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(visible(g.getChildAt(i)));
        }
        return out;
    }
}
