// Device stand-in, its home screen: the widgets the `widget:` step adds, as a launcher adds them
// (the system's enable and update broadcasts), their pending work run through WorkManager's test
// driver, and the views the app's RemoteViews give (texts, screenshot, taps).
package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.*;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;
import androidx.work.*;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;
import java.io.*;
import java.time.Duration;
import java.util.*;

final class Widgets {
    private static final int WIDTH = 720, HEIGHT = 720; // a 4x4 cell widget at xhdpi
    private final Application app;
    private final List<Integer> ids = new ArrayList<>();

    Widgets(Application app) {
        this.app = app;
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
    }

    /** Adds a widget of this receiver class, then runs the work it enqueued. */
    void add(String receiver) throws Exception {
        ComponentName component = new ComponentName(app, receiver);
        int id = ids.size() + 1;
        // Only the provider is set, so the sizes, initial layout and update period that Android
        // reads from the receiver's widget meta-data stay at their defaults here.
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = component;
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        shadowOf(manager).addBoundWidget(id, info);
        ids.add(id);
        if (manager.getAppWidgetIds(component).length == 1) { // the first of its kind
            deliver(receiver, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(component));
        }
        deliver(receiver, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(component)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
        // the receiver registers its widget with Glance and draws it first, then its work may run
        for (long end = System.currentTimeMillis() + 30_000; view(id) == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        settle(5_000);
        WorkManager work = WorkManager.getInstance(app);
        for (WorkInfo w : work.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get()) {
            // Glance's session work is never run here, unlike WorkManager on a device. The test
            // driver meets only constraints, so enqueued work that also has an initial delay keeps
            // waiting.
            if (w.getTags().contains("androidx.glance.session.SessionWorker")) continue;
            System.out.println("     work: " + w.getTags());
            WorkManagerTestInitHelper.getTestDriver(app).setAllConstraintsMet(w.getId());
        }
        settle(15_000);
    }

    /**
     * Hands the broadcast to that receiver alone, as the system does to the one widget provider
     * (Robolectric would also deliver it to every other receiver whose filter matches).
     */
    private void deliver(String receiver, Intent intent) throws Exception {
        BroadcastReceiver instance = (BroadcastReceiver) Class.forName(receiver).getDeclaredConstructor().newInstance();
        instance.setPendingResult(new BroadcastReceiver.PendingResult(
                0, null, null, BroadcastReceiver.PendingResult.TYPE_UNREGISTERED, false, false, null, 0, 0));
        instance.onReceive(app, intent);
    }

    /** Runs the main looper in real time until the widgets' texts stay the same for a second. */
    private void settle(long max) throws Exception {
        String last = null;
        long stable = System.currentTimeMillis();
        for (long end = System.currentTimeMillis() + max; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            String now = texts().toString();
            if (!now.equals(last)) { last = now; stable = System.currentTimeMillis(); }
            else if (System.currentTimeMillis() - stable > 1_000 && !now.equals("[]")) return;
        }
    }

    private View view(int id) {
        View v = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id);
        if (v != null) {
            v.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, WIDTH, HEIGHT);
        }
        return v;
    }

    private static List<View> visible(View v, List<View> into) {
        if (v.getVisibility() != View.VISIBLE) return into;
        into.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) visible(((ViewGroup) v).getChildAt(i), into);
        return into;
    }

    List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            View root = view(id);
            if (root == null) continue;
            for (View v : visible(root, new ArrayList<>())) {
                if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) {
                    texts.add("widget " + id + ": " + ((TextView) v).getText().toString().trim().replace('\n', ' '));
                }
            }
        }
        return texts;
    }

    /** The clickable view holding a widget text, or null. */
    View find(String text) {
        for (int id : ids) {
            View root = view(id);
            if (root == null) continue;
            for (View v : visible(root, new ArrayList<>())) {
                if (!(v instanceof TextView) || !text.equals(((TextView) v).getText().toString())) continue;
                while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
                return v;
            }
        }
        return null;
    }

    /** Draws the widgets side by side on a grey home screen into a PNG file. */
    void shot(File file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH * Math.max(1, ids.size()), HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.GRAY);
        for (int i = 0; i < ids.size(); i++) {
            View v = view(ids.get(i));
            if (v == null) continue;
            canvas.save();
            canvas.translate(i * WIDTH, 0);
            v.draw(canvas);
            canvas.restore();
        }
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }

    boolean any() {
        return !ids.isEmpty();
    }
}
