/*
 * Opens the app at WelcomeStartActivity in the states it decides on: with no token and no stored
 * agreement it shows an AlertDialog whose positive button stores the agreement and starts the
 * login screen, and with the agreement and a token it starts the main screen. Each test sets the
 * token through Session, and the agreement through SPUtils where needed, before opening the
 * splash, since the splash decides from them as it starts.
 */
package com.zaltalor.label;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.test.platform.app.InstrumentationRegistry;

import com.gardevio.common.utils.SPUtils;
import com.zaltalor.label.main.view.activity.LMMainActivity;
import com.zaltalor.label.main.view.activity.LoginActivity;
import com.zaltalor.label.main.view.activity.WelcomeStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The app's start: the agreement dialog on first run, then the login or the main screen by token. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends WithServer {
    @Test
    public void firstRunAsksAgreementThenLogsIn() {
        // null removes the token, so the splash sees a logged-out user.
        Session.setToken(null);
        Screens.open(WelcomeStartActivity.class);
        assertTrue(Screens.waitFor(() -> Screens.dialog() != null));
        Screens.tap(((AlertDialog) Screens.dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent next = Screens.awaitStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(new SPUtils("agreement").getBoolean("isAgree"));
        assertNotNull(Screens.open(next));
    }

    @Test
    public void leavingAndReturningBeforeAgreeingAsksOnceAndOpensTheNextScreenOnce() {
        Session.setToken(null);
        WelcomeStartActivity splash = Screens.open(WelcomeStartActivity.class);
        assertTrue(Screens.waitFor(() -> Screens.dialog() != null));
        // The user leaves (say, for one of the dialog's policy links) and comes back.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(splash);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(splash);
        // Advances the paused main looper by 300 ms, so work the resume posted with a delay within
        // that time runs before the count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // ShadowDialog lists every dialog shown in this test, so a count of one means the resume
        // showed no second dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Screens.tap(((AlertDialog) Screens.dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(LoginActivity.class.getName(), Screens.awaitStarted().getComponent().getClassName());
        // No second start may follow the login screen's.
        assertNull(Screens.nextStarted());
    }

    @Test
    public void tokenOpensMainScreenWithBothTabsAndBackTwiceExits() {
        // With the agreement stored and a token set, no dialog appears and the splash goes
        // straight to the main screen.
        new SPUtils("agreement").putBoolean("isAgree", true);
        Session.setToken("some-token");
        Screens.open(WelcomeStartActivity.class);
        Intent next = Screens.awaitStarted();
        assertEquals(LMMainActivity.class.getName(), next.getComponent().getClassName());
        LMMainActivity main = Screens.open(next);
        assertTrue(Screens.texts(main).contains("Cloud templates"));
        Screens.tap(main.findViewById(R.id.main_module_setting));
        assertTrue(Screens.waitFor(() -> Screens.texts(main).contains(main.getString(R.string.my_module_setting_center))));
        // The first back press only shows the press-again toast and keeps the screen; the second
        // one finishes it.
        main.onBackPressed();
        assertEquals(main.getString(R.string.repress_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
