// Device stand-in: the phone. A Robolectric driver that starts the app's launcher activity against the
// API stand-in and then does the steps a person and the system do (README, "Start the program").
// Surefire leaves it out of the normal test run; it runs with -Dtest=device.Device -Ddevice.steps=...
package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.*;
import android.widget.*;
import java.io.File;
import java.time.Duration;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
public class Device {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private Application app;
    private Screen screen;
    private Widgets widgets;
    private Toast lastToast;
    private final Set<ShadowActivity.PermissionsRequest> answered = Collections.newSetFromMap(new IdentityHashMap<>());
    private int count;

    /** Runs before Robolectric creates the Application: the app's API base URL (the API stand-in). */
    @BeforeClass
    public static void baseUrl() {
        System.setProperty("app.baseUrl", System.getProperty("device.api", "http://127.0.0.1:8080/"));
    }

    @Test
    public void run() throws Exception {
        String steps = System.getProperty("device.steps");
        if (steps == null) return; // not a device run
        app = RuntimeEnvironment.getApplication();
        if (Boolean.getBoolean("device.night")) { // the system's dark theme: night mode, handed to the app as the system does
            RuntimeEnvironment.setQualifiers("+night");
            app.onConfigurationChanged(app.getResources().getConfiguration());
        }
        // The kill-switch library's placeholder host goes to the API stand-in, routed in the run's
        // HTTP client (its status client is built on the first poll, after this)
        okhttp3.HttpUrl api = okhttp3.HttpUrl.get(System.getProperty("app.baseUrl"));
        dk.brarono.shapeplus.core.data.RetrofitProvider.INSTANCE.getClientBuilder().addInterceptor(chain ->
                chain.proceed(chain.request().newBuilder().url(chain.request().url().newBuilder()
                        .scheme(api.scheme()).host(api.host()).port(api.port()).build()).build()));
        screen = new Screen(new File(System.getProperty("device.out", "target/device")));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        start(launch);
        after("start");
        for (String step : steps.split(";")) {
            if (step.trim().isEmpty()) continue;
            step(step.trim());
            after(step.trim());
        }
    }

    private void step(String step) throws Exception {
        String arg = step.substring(step.indexOf(':') + 1);
        switch (step.split(":")[0]) {
            case "tap": // a person taps a view by its text, content description or id name (a widget's first)
                // performClick runs only the click listener and dispatches no touch events, so
                // touch listeners and parents that intercept touches are skipped, unlike a real
                // tap.
                View v = widgets != null && widgets.find(arg) != null ? widgets.find(arg) : screen.find(top(), arg, true);
                if (v == null) throw new AssertionError(step + ": no visible view with that text or id");
                if (v.isClickable()) v.performClick();
                else touch(v); // no clickable holder: a finger on it, for views that read touches (gestures)
                break;
            case "type": // a person types into a field found by its id name
                View field = screen.find(top(), arg.substring(0, arg.indexOf('=')), false);
                if (!(field instanceof EditText)) throw new AssertionError(step + ": no visible EditText with that id");
                // The text is set in one call, not typed key by key, so no key events reach the
                // field and text watchers see a single change.
                field.requestFocus();
                ((EditText) field).setText(arg.substring(arg.indexOf('=') + 1));
                break;
            case "submit": // the keyboard's action key (search, done, ...) on a field found by its id name
                View input = screen.find(top(), arg, false);
                if (!(input instanceof EditText)) throw new AssertionError(step + ": no visible EditText with that id");
                int action = ((EditText) input).getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
                ((EditText) input).onEditorAction(action > android.view.inputmethod.EditorInfo.IME_ACTION_NONE
                        ? action : android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
                break;
            case "back": // the back key goes to the front window: a dialog, else the activity's
                View front = screen.front(top());
                front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            case "wait": // background threads (Rx, OkHttp) run in real time, the main looper's clock with them
                for (long end = System.nanoTime() + Long.parseLong(arg) * 1_000_000L; System.nanoTime() < end; ) {
                    Thread.sleep(20);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                }
                break;
            case "notification":
                notification();
                break;
            case "allow": // the system's permission dialog: a person allows, or denies, the front activity's newest request
            case "deny":
                permissions(step.equals("allow"));
                break;
            case "push": // the system delivers a data message (key=value,...) to the app's messaging service
                Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE");
                for (String pair : arg.split(",(?=\\w+=)")) message.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
                messaging(message);
                break;
            case "token": // the system hands the messaging service a new registration token
                messaging(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", arg));
                break;
            case "widget": // the launcher adds the widget of this receiver class; its work runs
                if (widgets == null) widgets = new Widgets(app);
                widgets.add(arg);
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    /** A finger down and up at the middle of the view's shown part, through its window, then the double-tap wait. */
    private void touch(View v) {
        android.graphics.Rect shown = new android.graphics.Rect();
        v.getGlobalVisibleRect(shown);
        View window = v.getRootView();
        long now = android.os.SystemClock.uptimeMillis();
        for (int a : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(now, now + 50L * a, a, shown.exactCenterX(), shown.exactCenterY(), 0);
            window.dispatchTouchEvent(e);
            e.recycle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 50));
    }

    /** The system UI: a tap on the newest notification starts its content intent's activities or sends it. */
    private void notification() throws Exception {
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        List<Notification> all = shadowOf(nm).getAllNotifications();
        if (all.isEmpty()) throw new AssertionError("notification: none posted");
        Notification n = all.get(all.size() - 1);
        System.out.println("     notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        for (StatusBarNotification s : nm.getActiveNotifications()) {
            if (s.getNotification() == n && (n.flags & Notification.FLAG_AUTO_CANCEL) != 0) nm.cancel(s.getTag(), s.getId());
        }
        if (n.contentIntent == null) return;
        ShadowPendingIntent pending = shadowOf(n.contentIntent);
        if (!pending.isActivityIntent()) n.contentIntent.send();
        else for (Intent i : pending.getSavedIntents()) start(new Intent(i));
    }

    /** The permission dialog's answer: the permissions are granted or refused, and the result goes to the activity that asked. */
    private void permissions(boolean allow) {
        ShadowActivity.PermissionsRequest request = top() == null ? null : shadowOf(top()).getLastRequestedPermission();
        if (request == null || answered.contains(request)) {
            throw new AssertionError((allow ? "allow" : "deny") + ": no permission request is waiting for an answer");
        }
        answered.add(request);
        if (allow) shadowOf(app).grantPermissions(request.requestedPermissions);
        else shadowOf(app).denyPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, allow ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED);
        System.out.println("     permissions " + (allow ? "allowed: " : "denied: ") + String.join(", ", request.requestedPermissions));
        top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** The system starts the service that the manifest gives for MESSAGING_EVENT and has it handle the intent on a worker thread. */
    @SuppressWarnings("unchecked")
    private void messaging(Intent intent) throws Exception {
        List<android.content.pm.ResolveInfo> found = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        if (found.isEmpty()) throw new AssertionError("no service for com.google.firebase.MESSAGING_EVENT in the manifest");
        Class<? extends Service> type = (Class<? extends Service>) Class.forName(found.get(0).serviceInfo.name);
        // Robolectric only creates the service, and handleIntent is called directly on a new
        // thread, so onStartCommand never runs as it does when Android starts a service.
        org.robolectric.android.controller.ServiceController<? extends Service> service = Robolectric.buildService(type, intent).create();
        Thread worker = new Thread(() -> ((com.google.firebase.messaging.FirebaseMessagingService) service.get()).handleIntent(intent));
        worker.start();
        while (worker.isAlive()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            worker.join(20);
        }
        service.destroy();
    }

    /** The system starts an activity of the app on top of the front one (or gives a single-top one the intent). */
    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws Exception {
        ComponentName c = intent.resolveActivity(app.getPackageManager());
        if (c == null || !c.getPackageName().equals(app.getPackageName())) {
            System.out.println("     started outside the app: " + intent + (intent.getData() != null ? " " + intent.getData() : ""));
            return;
        }
        intent.setComponent(c);
        boolean singleTop = app.getPackageManager().getActivityInfo(c, 0).launchMode != ActivityInfo.LAUNCH_MULTIPLE
                || (intent.getFlags() & (Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)) != 0;
        // Only the top activity is checked here. With FLAG_ACTIVITY_CLEAR_TOP, or a singleTask
        // activity lower in the stack, Android clears the activities above that instance, but here
        // a new instance is pushed. CLEAR_TOP on a standard activity without
        // FLAG_ACTIVITY_SINGLE_TOP gets onNewIntent here, where Android finishes and re-creates
        // it.
        if (top() != null && top().getClass().getName().equals(c.getClassName()) && singleTop) {
            stack.peek().newIntent(intent);
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
        }
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null) below.pause();
        stack.push(Robolectric.buildActivity((Class<? extends Activity>) Class.forName(c.getClassName()), intent).setup());
        if (below != null) below.stop();
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Lets the app settle (main looper, started and finished activities), then shows what is on screen. */
    private void after(String step) throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                start(next);
            } else if (top() != null && top().isFinishing()) {
                stack.pop().pause().stop().destroy();
                // The activity below is only restarted and resumed, so a result set by the
                // finishing activity never reaches its onActivityResult, as Android would deliver
                // for an activity started for a result.
                if (!stack.isEmpty()) stack.peek().restart().resume();
            } else {
                break;
            }
        }
        String tag = String.format("[%02d %s]", count, step);
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != lastToast) {
            lastToast = ShadowToast.getLatestToast();
            System.out.println(tag + " toast: " + ShadowToast.getTextOfLatestToast());
        }
        if (widgets != null && widgets.any()) {
            for (String text : widgets.texts()) System.out.println(tag + " " + text);
            widgets.shot(new File(screen.out, String.format("%02d-widgets.png", count)));
        }
        if (top() == null) {
            System.out.println(tag + " (the app is closed)");
        } else {
            System.out.println(tag + " == " + top().getClass().getName());
            for (String text : screen.texts(top())) System.out.println(tag + " " + text);
            String name = String.format("%02d-%s", count, step.replaceAll("[^A-Za-z0-9._=-]+", "_"));
            screen.shot(top(), new File(screen.out, (name.length() > 60 ? name.substring(0, 60) : name) + ".png"));
        }
        count++;
    }
}
