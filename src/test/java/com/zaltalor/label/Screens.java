package com.zaltalor.label;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the tests and AppStart share: open screens as the app opens them, wait, and read what a screen shows. */
public final class Screens {
    private Screens() {
    }

    /** Runs the main looper (and waits for background threads) until the condition holds, at most 10 s. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }

    /** Taps a view as a person does: only one that shows. */
    public static void tap(View v) {
        if (!v.isShown()) {
            throw new AssertionError("not shown: " + v);
        }
        v.performClick();
    }

    /** The intent the app started last, or null, taking it off the queue. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start another screen and returns its intent (null after 10 s). */
    public static Intent awaitStarted() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** Opens the screen an intent names, as the system would, and returns it shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
            OPENED.add(controller);
            shadowOf(Looper.getMainLooper()).idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** Recreates an opened screen, as turning the phone does, and returns the new one. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate(T screen) {
        for (ActivityController<?> c : OPENED) {
            if (c.get() == screen) {
                c.recreate();
                shadowOf(Looper.getMainLooper()).idle();
                return (T) c.get();
            }
        }
        throw new IllegalArgumentException(screen + " was not opened");
    }

    /**
     * Destroys the screens opened since the last call, newest first. The app's stores outlive a test
     * in the shared sandbox, so screens left open would go on reacting to them in later tests.
     */
    public static void closeAll() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                OPENED.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished or destroyed by the app itself
            }
        }
        OPENED.clear();
    }

    public static <T extends Activity> T open(Class<T> cls) {
        return open(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** The texts a person sees on a view tree: visible TextViews, and hints of empty fields. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence s = t.getText().length() == 0 && t instanceof EditText ? t.getHint() : t.getText();
            if (s != null && s.toString().trim().length() > 0) {
                out.add(s.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    public static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** The dialog shown last, if it is still showing. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Draws a view tree into a PNG under target/screens and returns the file. */
    public static File screenshot(View root, String name) {
        try {
            int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
            Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(b));
            File dir = new File("target/screens");
            dir.mkdirs();
            File f = new File(dir, name + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return f;
        } catch (Exception e) {
            return null;
        }
    }
}
