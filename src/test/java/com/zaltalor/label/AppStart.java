/*
 * Launches the app through its package's launcher intent, as a phone would, and prints the texts
 * of each screen it reaches, with a screenshot path when one is written. A server is started on
 * port 8765 unless the port is already bound; in that case the one already there is used and left
 * running. If the agree property is set to anything other than true, the run stops after printing
 * the dialog. Otherwise the dialog's positive button is tapped and the next started screen is
 * shown.
 */
package com.zaltalor.label;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import stubs.server.StubServer;

/**
 * The start command (README): opens the app as a phone does, from the launcher the manifest names, with the
 * server stand-in running, and prints what each screen shows. -Dagree=false stops at the agreement dialog.
 * Not a test of its own (surefire runs *Test); run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer server = null;
        try {
            // A BindException means the port is taken. server then stays null, so the finally
            // block stops nothing.
            server = StubServer.start(8765);
        } catch (java.net.BindException e) {
            System.out.println("(a server already answers on 127.0.0.1:8765: using it)");
        }
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity screen = Screens.open(launch);
            show(screen);
            // The result is not checked here; a null dialog is handled just below.
            Screens.waitFor(() -> Screens.dialog() != null);
            Dialog dialog = Screens.dialog();
            if (dialog == null) {
                System.out.println("(no dialog)");
            } else {
                System.out.println("== dialog: " + Screens.texts(dialog.getWindow().getDecorView()));
                // True only when agree is set and is not "true" (in any letter case). An unset
                // property goes on, as agreeing does.
                if (!Boolean.getBoolean("agree") && System.getProperty("agree") != null) {
                    return;
                }
                Screens.tap(dialog.findViewById(android.R.id.button1));
            }
            // May be null if no screen was started, which is printed as "none".
            Intent next = Screens.awaitStarted();
            System.out.println("== next screen: " + (next == null ? "none" : next.getComponent().getClassName()));
            if (next != null) {
                show(Screens.open(next));
            }
        } finally {
            if (server != null) {
                server.stop();
            }
        }
    }

    private static void show(Activity screen) {
        // Waits for the window to be laid out, so the screenshot has a size. When no file comes
        // back, no path is printed.
        Screens.waitFor(() -> screen.getWindow().getDecorView().getWidth() > 0);
        File png = Screens.screenshot(screen.getWindow().getDecorView(), screen.getClass().getSimpleName());
        System.out.println("== " + screen.getClass().getName() + (png == null ? "" : "  (" + png.getAbsolutePath() + ")"));
        for (String text : Screens.texts(screen)) {
            System.out.println("   " + text);
        }
    }
}
