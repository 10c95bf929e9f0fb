package com.box.aiqu5536;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import backend.MyRoutes;
import backend.StubServer;

/**
 * Runs the app under Robolectric as a user does: starts the launcher activity, follows the
 * activities it starts (the one on top has window focus; a finished one hands its result to its
 * caller and closes its dialogs), performs actions (see {@link #run}) and prints each screen the
 * user reaches (activity, dialog or popup on top, visible texts with their view ids, toasts),
 * saving a screenshot of it.
 */
public class AppDriver {
    private static StubServer server;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Activities started by another app (open, start): their result goes back to no activity here. */
    private final Set<Activity> fromOutside = new HashSet<>();
    private final Set<Object> answered = new HashSet<>();
    /** The activity that started each intent sent to another app. */
    private final java.util.Map<Intent, Activity> askedBy = new java.util.HashMap<>();
    private int toasts;
    private final File shots = new File("target/screens");
    private int shotCount;
    /** Intents the app started for other apps (installer, another package): the driver starts none of them. */
    public final List<Intent> outside = new ArrayList<>();
    public boolean print = true;

    /** Starts the stand-in backend and points the app at it; stopping it first waits for the answers on their way (see {@link #awaitAnswers}). */
    public static StubServer startServer() {
        server = new StubServer(0) {
            @Override
            public synchronized void stop() {
                awaitAnswers();
                super.stop();
            }
        };
        server.start();
        System.setProperty("box.server", server.url());
        forgetFileProviderRoots();
        return server;
    }

    /**
     * Waits (10 s at most) until the stand-in has answered every request the app sent and the work the
     * app posted on the answers has run, both quiet for 300 ms (a client still reading an answer, a
     * request the posted work sends): nothing of a test reaches the main looper of the next one.
     */
    public static void awaitAnswers() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10000, ran = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && (server.idleMillis() < 300 || System.currentTimeMillis() - ran < 300)) {
            if (!main.isIdle()) {
                main.idle();
                ran = System.currentTimeMillis();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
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
        return downloaded(fileName);
    }

    /** The text of a placeholder package the app downloaded. */
    private static String downloaded(String fileName) throws java.io.IOException {
        File apk = new File(com.lzy.okserver.OkDownload.getInstance().getFolder(), fileName);
        return new String(java.nio.file.Files.readAllBytes(apk.toPath()), java.nio.charset.StandardCharsets.UTF_8);
    }

    public Activity launch(Class<? extends Activity> launcher) {
        // every phone has an Android ID (Robolectric's device has none; on a phone System's android_id reads Secure's)
        android.content.ContentResolver settings = org.robolectric.RuntimeEnvironment.getApplication().getContentResolver();
        Settings.Secure.putString(settings, Settings.Secure.ANDROID_ID, "5f3a9c2e81d4b067");
        Settings.System.putString(settings, Settings.Secure.ANDROID_ID, "5f3a9c2e81d4b067");
        Robolectric.setupContentProvider(DeviceCalendar.class, android.provider.CalendarContract.AUTHORITY);
        stack.push(Robolectric.buildActivity(launcher).setup().windowFocusChanged(true));
        settle(1000);
        return current();
    }

    /** The phone's calendar provider, which Robolectric's device lacks: the rows the app writes, in memory. */
    public static class DeviceCalendar extends android.content.ContentProvider {
        private android.database.sqlite.SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = android.database.sqlite.SQLiteDatabase.create(null);
            // the columns the app uses, typed as the phone's calendar types them, so a number matches its selection argument ("calendar_id = ?", "1")
            db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, name TEXT, account_name TEXT, account_type TEXT, calendar_displayName TEXT, visible INTEGER,"
                    + " calendar_access_level INTEGER, ownerAccount TEXT, sync_events INTEGER, calendar_timezone TEXT)");
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, title TEXT, description TEXT, eventLocation TEXT, dtstart INTEGER, dtend INTEGER,"
                    + " eventTimezone TEXT, hasAlarm INTEGER, rrule TEXT)");
            db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY, event_id INTEGER, minutes INTEGER, method INTEGER)");
            return true;
        }

        @Override
        public Uri insert(Uri uri, android.content.ContentValues values) {
            long id = db.insert(uri.getPathSegments().get(0), null, values);
            return android.content.ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id);
        }

        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return db.query(uri.getPathSegments().get(0), projection, selection, args, null, null, order);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete(uri.getPathSegments().get(0), "_id = ?", new String[]{uri.getLastPathSegment()});
        }

        @Override
        public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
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
            // the activity asked for goes over the live activity that asked, not over a finished one
            dropFinished();
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName())) {
                outside.add(next);
                askedBy.put(next, current());
                System.out.println("[to another app] " + next.getAction() + " type=" + next.getType() + " data=" + next.getData()
                        + " package=" + (next.getComponent() != null ? next.getComponent().getPackageName() : next.getPackage()));
                continue;
            }
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                if (!stack.isEmpty()) stack.peek().windowFocusChanged(false);
                stack.push(Robolectric.buildActivity(cls, next).setup().windowFocusChanged(true));
                show();
            } catch (Exception e) {
                System.out.println("[driver] cannot start " + next + ": " + e);
            }
        }
        dropFinished();
        List<Toast> shown = shadowOf(app).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            System.out.println("[toast] " + ReflectionHelpers.getField(Shadow.extract(shown.get(toasts)), "text"));
        }
    }

    /** Destroys the finished activities, on top or below it; each one's result goes to the activity under it, its caller. */
    private void dropFinished() {
        List<ActivityController<? extends Activity>> all = new ArrayList<>(stack);
        ActivityController<? extends Activity> top = stack.peek();
        for (int i = 0; i < all.size() && stack.size() > 1; i++) {
            ActivityController<? extends Activity> done = all.get(i);
            Activity a = done.get();
            if (!a.isFinishing()) continue;
            stack.remove(done);
            android.os.IBinder windows = a.getWindow().getDecorView().getWindowToken();
            done.pause().stop().destroy();
            // as ActivityThread does: the finished activity's windows (dialogs, popups) close with it
            if (windows != null) WindowManagerGlobal.getInstance().closeAll(windows, a.getClass().getName(), "Activity");
            if (a.getActivityToken() != null) WindowManagerGlobal.getInstance().closeAll(a.getActivityToken(), a.getClass().getName(), "Activity");
            ShadowActivity result = shadowOf(a);
            if (fromOutside.remove(a)) {
                Intent data = result.getResultIntent();
                System.out.println("[result to the other app] " + result.getResultCode() + (data == null ? "" : " " + data.toUri(0)));
            } else if (i + 1 < all.size() && !all.get(i + 1).get().isFinishing()) {
                // the caller's onActivityResult, if it started this one for a result
                answer(all.get(i + 1).get(), a.getIntent(), result.getResultCode(), result.getResultIntent());
            }
        }
        if (stack.peek() != top) {
            stack.peek().resume().windowFocusChanged(true);
            show();
        }
    }

    /** Hands the result of the activity started with this intent to the caller's onActivityResult, if it asked for one. */
    private static void answer(Activity caller, Intent asked, int resultCode, Intent data) {
        Object target = null;
        try {
            target = ReflectionHelpers.callInstanceMethod(Shadow.extract(android.app.ActivityThread.currentActivityThread().getInstrumentation()),
                    "getTargetAndRequestCodeForIntent", ReflectionHelpers.ClassParameter.from(Intent.class, asked));
        } catch (RuntimeException notForResult) {
        }
        Integer code = target == null ? null : ReflectionHelpers.getField(target, "requestCode");
        if (code != null && code >= 0) shadowOf(caller).internalCallDispatchActivityResult(
                ReflectionHelpers.getField(target, "target"), code, resultCode, data);
    }

    /**
     * The window the user sees on top, as the window manager stacks the current activity's windows:
     * its popups over its dialogs over the activity, the later one over the earlier.
     */
    public View top() {
        Activity a = current();
        View top = a.getWindow().getDecorView();
        Set<Object> own = new HashSet<>(java.util.Arrays.asList(a.getActivityToken(), top.getWindowToken()));
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (View w : new ArrayList<>(windows)) {
            if (!(w.getLayoutParams() instanceof WindowManager.LayoutParams) || !own.contains(((WindowManager.LayoutParams) w.getLayoutParams()).token)) continue;
            own.add(w.getWindowToken());
            if (w.isShown() && layer(w) >= layer(top)) top = w;
        }
        return top;
    }

    private static int layer(View window) {
        int type = ((WindowManager.LayoutParams) window.getLayoutParams()).type;
        return type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && type <= WindowManager.LayoutParams.LAST_SUB_WINDOW ? 2
                : type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION ? 0 : 1;
    }

    /** The visible view with this id name, else with this text; "NAME#N" is the N-th of them (from 1). */
    public View find(String idOrText) {
        View root = top();
        int n = 1, hash = idOrText.lastIndexOf('#');
        if (hash > 0 && idOrText.substring(hash + 1).matches("\\d+")) {
            n = Integer.parseInt(idOrText.substring(hash + 1));
            idOrText = idOrText.substring(0, hash);
        }
        int id = current().getResources().getIdentifier(idOrText, "id", current().getPackageName());
        List<View> byId = new ArrayList<>(), byText = new ArrayList<>();
        for (View v : visible(root)) {
            if (id != 0 && v.getId() == id) byId.add(v);
            if (v instanceof TextView && idOrText.equals(((TextView) v).getText().toString())) byText.add(v);
        }
        List<View> found = byId.isEmpty() ? byText : byId;
        if (found.size() >= n) return found.get(n - 1);
        throw new AssertionError("no visible view '" + idOrText + "' #" + n + " on " + current().getClass().getSimpleName());
    }

    /** Whether the window on top shows this view (id name or text, as tap takes it). */
    public boolean shows(String idOrText) {
        try {
            find(idOrText);
            return true;
        } catch (AssertionError no) {
            return false;
        }
    }

    /** Taps the view: its nearest clickable parent gets the click, or a list's row its item click; a banner's current page. */
    public void tap(String idOrText) {
        View v = find(idOrText);
        if (v instanceof ConvenientBanner) v = page(((ConvenientBanner) v).getViewPager());
        while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        if (!v.isClickable() && v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        } else {
            v.performClick();
        }
        settle(600);
    }

    /** The page a pager shows. */
    private static View page(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            Object item = ReflectionHelpers.callInstanceMethod(pager, "infoForChild", ReflectionHelpers.ClassParameter.from(View.class, pager.getChildAt(i)));
            if (item != null && (int) ReflectionHelpers.getField(item, "position") == pager.getCurrentItem()) return pager.getChildAt(i);
        }
        throw new AssertionError("the banner shows no page");
    }

    /**
     * Scrolls a list or scroll view (with no id: the first on screen) by its height, as a swipe up does;
     * a sideways list by its width, a banner by a page, as a swipe to the left does.
     */
    public void scroll(String id) {
        View v = id != null ? find(id) : first(AppDriver::scrolls);
        if (v instanceof ConvenientBanner) {
            ViewPager pager = ((ConvenientBanner) v).getViewPager();
            pager.setCurrentItem((pager.getCurrentItem() + 1) % pager.getAdapter().getCount());
        } else if (v instanceof AbsListView) ((AbsListView) v).scrollListBy(v.getHeight());
        else if (sideways(v) && !scrolls(v)) v.scrollBy(v.getWidth(), 0);
        else v.scrollBy(0, v.getHeight());
        settle(600);
    }

    /** Pulls a refresh layout (with no id: the first on screen) down: its refresh listener runs. */
    public void refresh(String id) {
        View v = id != null ? find(id) : first(AppDriver::refreshes);
        if (v instanceof androidx.swiperefreshlayout.widget.SwipeRefreshLayout) {
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) v).setRefreshing(true);
            ReflectionHelpers.<androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener>getField(v, "mListener").onRefresh();
        } else {
            ((com.scwang.smartrefresh.layout.api.RefreshLayout) v).autoRefresh();
        }
        settle(600);
    }

    private static boolean refreshes(View v) {
        return v instanceof com.scwang.smartrefresh.layout.api.RefreshLayout || v instanceof androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
    }

    private static boolean scrolls(View v) {
        return !(v instanceof TextView) && (v.canScrollVertically(1) || v.canScrollVertically(-1));
    }

    private static boolean sideways(View v) {
        return v instanceof ConvenientBanner
                || !(v instanceof TextView) && !(v instanceof ViewPager) && (v.canScrollHorizontally(1) || v.canScrollHorizontally(-1));
    }

    private View first(java.util.function.Predicate<View> kind) {
        for (View v : visible(top())) if (kind.test(v)) return v;
        throw new AssertionError("no such view on " + current().getClass().getSimpleName());
    }

    /** Answers the permission prompt on screen with allow; the app gets the result. */
    public void grant() {
        Activity a = current();
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        if (asked == null || !answered.add(asked)) throw new AssertionError("no permission prompt on " + a.getClass().getSimpleName());
        shadowOf(a.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] results = new int[asked.requestedPermissions.length];
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        settle(600);
    }

    /** Hands the app a link as a browser does: to the activity whose intent filter takes it. */
    public void open(String uri) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
        List<android.content.pm.ResolveInfo> found = current().getPackageManager().queryIntentActivities(link, 0);
        if (found.isEmpty()) throw new AssertionError("no activity of the app opens " + uri);
        startFromOutside(link.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name));
    }

    /** Starts an activity or service as another app would (key=value extras); refused unless the manifest exports it. */
    public void start(String cls, String... extras) throws Exception {
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Intent intent = new Intent().setClassName(app.getPackageName(), cls.startsWith(".") ? app.getPackageName() + cls : cls);
        for (String e : extras) intent.putExtra(e.substring(0, e.indexOf('=')), e.substring(e.indexOf('=') + 1));
        android.content.pm.ComponentInfo info;
        try {
            info = app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            info = app.getPackageManager().getServiceInfo(intent.getComponent(), 0);
        }
        if (!info.exported) {
            System.out.println("[refused] " + cls + " is not exported: another app cannot start it");
            return;
        }
        if (info instanceof android.content.pm.ActivityInfo) {
            startFromOutside(intent);
        } else {
            Robolectric.buildService(Class.forName(intent.getComponent().getClassName()).asSubclass(android.app.Service.class), intent)
                    .create().startCommand(0, 1);
            settle(600);
        }
    }

    private void startFromOutside(Intent intent) {
        stack.peek().windowFocusChanged(false);
        @SuppressWarnings("unchecked")
        ActivityController<? extends Activity> c = Robolectric.buildActivity(
                (Class<? extends Activity>) ReflectionHelpers.loadClass(getClass().getClassLoader(), intent.getComponent().getClassName()),
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        stack.push(c.setup().windowFocusChanged(true));
        fromOutside.add(c.get());
        show();
        settle(600);
    }

    /** Calls the JavaScript bridge method of the web page on screen as the page would (on the bridge's thread). */
    public void js(String name, String... args) throws Exception {
        android.webkit.WebView web = null;
        for (View v : visible(top())) if (v instanceof android.webkit.WebView) web = (android.webkit.WebView) v;
        if (web == null) throw new AssertionError("no web page on " + current().getClass().getSimpleName());
        java.util.Map<String, Object> bridges = ReflectionHelpers.getField(Shadow.extract(web), "javascriptInterfaces");
        for (Object bridge : bridges.values()) {
            for (java.lang.reflect.Method m : bridge.getClass().getMethods()) {
                if (!m.getName().equals(name) || m.getParameterCount() != args.length
                        || !m.isAnnotationPresent(android.webkit.JavascriptInterface.class)) continue;
                m.setAccessible(true);
                Object[] values = new Object[args.length];
                for (int i = 0; i < args.length; i++) {
                    Class<?> t = m.getParameterTypes()[i];
                    values[i] = t == int.class ? Integer.valueOf(args[i]) : t == long.class ? Long.valueOf(args[i])
                            : t == boolean.class ? Boolean.valueOf(args[i]) : t == double.class ? Double.valueOf(args[i]) : args[i];
                }
                Throwable[] failed = new Throwable[1];
                Thread bridgeThread = new Thread(() -> {
                    try {
                        m.invoke(bridge, values);
                    } catch (Exception e) {
                        failed[0] = e.getCause() != null ? e.getCause() : e;
                    }
                }, "JavaBridge");
                bridgeThread.start();
                bridgeThread.join();
                if (failed[0] != null) throw new AssertionError("js " + name, failed[0]);
                settle(600);
                return;
            }
        }
        throw new AssertionError("the page's bridge has no method " + name + " of " + args.length + " arguments");
    }

    /**
     * Answers the app's last request to another app for a picture with this image file of the host, as
     * that app does: the camera (IMAGE_CAPTURE) writes it where the app asked, a gallery (GET_CONTENT,
     * PICK) hands back a content address of it; the asking activity gets the result.
     */
    public void photo(String file) throws java.io.IOException {
        Intent asked = null;
        for (Intent i : outside) {
            if (java.util.Arrays.asList(Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK, android.provider.MediaStore.ACTION_IMAGE_CAPTURE)
                    .contains(i.getAction()) && !answered.contains(i)) asked = i;
        }
        if (asked == null) throw new AssertionError("no app was asked for a picture");
        answered.add(asked);
        byte[] image = java.nio.file.Files.readAllBytes(new File(file).toPath());
        android.content.ContentResolver resolver = org.robolectric.RuntimeEnvironment.getApplication().getContentResolver();
        Intent data = null;
        if (android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(asked.getAction())) {
            try (java.io.OutputStream out = resolver.openOutputStream(asked.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT))) {
                out.write(image);
            }
        } else {
            Uri picked = Uri.withAppendedPath(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new File(file).getName());
            shadowOf(resolver).registerInputStreamSupplier(picked, () -> new java.io.ByteArrayInputStream(image));
            data = new Intent().setData(picked);
        }
        answer(askedBy.get(asked), asked, Activity.RESULT_OK, data);
        settle(600);
    }

    /**
     * Installs the package last handed to the installer, as the phone does: the package manager knows
     * it, with a launcher activity, and the package-added broadcast goes out. The stand-in's packages are
     * placeholders, so the action names the package (the app's own update replaces the app in place)
     * and the version code is the one the placeholder names ("version N"), as a package's manifest gives it.
     */
    public void install(String pkg) throws java.io.IOException {
        Intent handed = null;
        for (Intent i : outside) if ("application/vnd.android.package-archive".equals(i.getType()) && !answered.contains(i)) handed = i;
        if (handed == null) throw new AssertionError("no package was handed to the installer");
        answered.add(handed);
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        if (!pkg.equals(app.getPackageName())) {
            android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
            info.packageName = pkg;
            java.util.regex.Matcher version = java.util.regex.Pattern.compile("version (\\d+)").matcher(downloaded(handed.getData().getLastPathSegment()));
            if (version.find()) info.versionCode = Integer.parseInt(version.group(1));
            org.robolectric.shadows.ShadowPackageManager packages = shadowOf(app.getPackageManager());
            packages.installPackage(info);
            android.content.ComponentName main = new android.content.ComponentName(pkg, pkg + ".MainActivity");
            packages.addActivityIfNotPresent(main);
            android.content.IntentFilter launcher = new android.content.IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            packages.addIntentFilterForActivity(main, launcher);
        }
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.fromParts("package", pkg, null)));
        settle(600);
    }

    /** Copies an image file of the host into the device's Pictures folder. */
    public void picture(String file) throws java.io.IOException {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        java.nio.file.Files.copy(new File(file).toPath(), new File(pictures, new File(file).getName()).toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }

    /** Types into the field the SMS code the backend stand-in texted last. */
    public void code(String id) {
        String code = MyRoutes.lastSmsCode(server);
        if (code == null) throw new AssertionError("no SMS code has been texted yet");
        type(id, code);
    }

    /** Types as a keyboard does: the field's input rules (digits only …) apply. */
    public void type(String id, String text) {
        EditText field = (EditText) find(id);
        field.setText("");
        field.getText().append(text);
        settle(100);
    }

    /** Presses the back key: down and up go to the window on top, as Android sends them. */
    public void back() {
        View window = top();
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle(600);
    }

    /** Runs one action line of the README's start command (tap, type, code, scroll, refresh, back, grant, open, start, js, picture, photo, install, wait, show). */
    public void run(String line) throws Exception {
        line = line.trim();
        if (line.isEmpty() || line.startsWith("#")) return;
        System.out.println("> " + line);
        String[] p = line.split("\\s+", 3);
        String[] words = line.split("\\s+");
        String[] rest = java.util.Arrays.copyOfRange(words, Math.min(2, words.length), words.length);
        switch (p[0]) {
            case "tap": tap(line.substring(4).trim()); break;
            case "type": type(p[1], p.length > 2 ? p[2] : ""); break;
            case "code": code(p[1]); break;
            case "scroll": scroll(p.length > 1 ? p[1] : null); break;
            case "refresh": refresh(p.length > 1 ? p[1] : null); break;
            case "back": back(); break;
            case "grant": grant(); break;
            case "open": open(p[1]); break;
            case "start": start(p[1], rest); break;
            case "js": js(p[1], rest); break;
            case "picture": picture(line.substring(8).trim()); break;
            case "photo": photo(line.substring(6).trim()); break;
            case "install": install(p[1]); break;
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
            System.out.println("=== " + a.getClass().getName() + (root == a.getWindow().getDecorView() ? "" : layer(root) == 2 ? " (popup)" : " (dialog)"));
            ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
            if (asked != null && !answered.contains(asked)) System.out.println("  [permission prompt] " + String.join(", ", asked.requestedPermissions));
            for (View v : visible(root)) {
                String id = v.getId() > 0xffffff ? name(v) : "-";
                if (refreshes(v)) System.out.println("  [" + id + "] (refresh)");
                else if (scrolls(v)) System.out.println("  [" + id + "] (scroll)");
                else if (sideways(v)) System.out.println("  [" + id + "] (scroll sideways)");
                if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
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
