// Device stand-in, its screen: the windows of the front activity (its own window, its dialogs and
// popups), the visible views in them, their texts, and PNG screenshots of what they draw.
package device;

import android.app.Activity;
import android.graphics.*;
import android.os.IBinder;
import android.view.*;
import android.widget.TextView;
import java.io.*;
import java.util.*;

final class Screen {
    final File out;

    Screen(File out) {
        this.out = out;
        out.mkdirs();
    }

    /** The shown windows of this activity, back to front: its own, then those added on its token. */
    List<View> windows(Activity activity) {
        Set<IBinder> tokens = new HashSet<>();
        tokens.add(activity.getWindow().getAttributes().token);
        List<View> windows = new ArrayList<>();
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        for (String name : wm.getViewRootNames()) {
            View root = wm.getRootView(name);
            if (root != null && root.isShown() && tokens.contains(((WindowManager.LayoutParams) root.getLayoutParams()).token)) {
                windows.add(root);
                tokens.add(root.getWindowToken());
            }
        }
        return windows;
    }

    View front(Activity activity) {
        List<View> windows = windows(activity);
        return windows.get(windows.size() - 1);
    }

    /** The shown views of a window that are on screen, in drawing order. */
    private List<View> visible(View view, List<View> into) {
        if (view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            into.add(view);
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) visible(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    /** A visible view whose text, content description or id name is this; for a tap, its clickable holder. */
    View find(Activity activity, String name, boolean clickable) {
        // Views are matched in drawing order, back to front, within the front window only, and the
        // first match wins. A real finger hits the topmost view under it instead.
        for (View v : visible(front(activity), new ArrayList<>())) {
            boolean text = v instanceof TextView && name.equals(String.valueOf(((TextView) v).getText()));
            boolean description = name.equals(String.valueOf(v.getContentDescription()));
            if (!text && !description && !name.equals(idName(v))) continue;
            View target = v;
            while (clickable && !target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
            return clickable && !target.isClickable() ? v : target;
        }
        return null;
    }

    private static String idName(View v) {
        try { return v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException none) { return null; }
    }

    /** The texts of the visible text views of every window, one line each. */
    List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (View window : windows(activity)) {
            for (View v : visible(window, new ArrayList<>())) {
                CharSequence t = v instanceof TextView ? ((TextView) v).getText() : null;
                if (t != null && t.toString().trim().length() > 0) texts.add(t.toString().trim().replace('\n', ' '));
            }
        }
        return texts;
    }

    /** Draws the windows, back to front (with the dim behind a dialog), into a PNG file. */
    void shot(Activity activity, File file) throws IOException {
        // No status or navigation bar is drawn, and each window is placed by its gravity and
        // offsets alone, unlike a real screen, where the system UI draws those bars.
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        Rect screen = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (View window : windows(activity)) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getLayoutParams();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            }
            Rect at = new Rect(); // where the window manager puts a window of this size (a dialog: centred)
            Gravity.apply(lp.gravity, window.getWidth(), window.getHeight(), screen, lp.x, lp.y, at);
            canvas.save();
            canvas.translate(at.left, at.top);
            window.draw(canvas);
            canvas.restore();
        }
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }
}
