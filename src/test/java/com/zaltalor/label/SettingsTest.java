package com.zaltalor.label;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltalor.label.main.view.activity.LMMainActivity;
import com.zaltalor.label.main.view.activity.LMSettingCenterActivity;
import com.zaltalor.label.main.view.activity.LanguageActivity;
import com.zaltalor.label.main.view.activity.PersonalInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;

/** Settings, from the my tab: cache, language, version check and update, personal and third-party information. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends WithServer {
    /** The main screen's my tab, then its settings row. */
    static <T extends FragmentActivity> T fromMyTab(int row, Class<T> expected) {
        Session.setToken("");
        LMMainActivity main = Screens.open(LMMainActivity.class);
        Screens.tap(main.findViewById(R.id.main_module_setting));
        RecyclerView modules = main.findViewById(R.id.my_modules_rv);
        // Rows appear only once the list is laid out, so the wait needs more children than the
        // index: row 3 needs at least four.
        assertTrue(Screens.waitFor(() -> modules.getChildCount() > row));
        // Goes through tap rather than Screens.tap, as the click listener may sit on a view inside
        // the row.
        tap(modules.getChildAt(row));
        // awaitStarted gives the Intent without creating the activity, so its class is asserted
        // before Screens.open runs it.
        Intent next = Screens.awaitStarted();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Screens.open(next);
    }

    /** Clicks a list row where it takes clicks (the row or the first view inside it that does). */
    static void tap(View row) {
        Screens.tap(clickable(row));
    }

    /**
     * Depth-first search: the view itself when it has a click listener, else the first match among
     * its children in order, else null.
     */
    private static View clickable(View v) {
        if (v.hasOnClickListeners()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = clickable(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static void clickIn(DialogFragment dialog, int id) {
        Screens.tap(dialog.getView().findViewById(id));
        // The always-true wait is there for the looper work Screens.waitFor does while waiting,
        // which Session.await also relies on, so the click's queued effects run before the caller
        // checks them.
        Screens.waitFor(() -> true);
    }

    @Test
    public void clearCacheShowsSizeBeforeAndAfter() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A 5000-byte file in the cache folder, which the screen must report as 5KB and the clear
        // must delete.
        File cached = new File(app.getCacheDir(), "pic_luban/a.jpg");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[5000]);
        LMSettingCenterActivity a = fromMyTab(3, LMSettingCenterActivity.class);
        TextView size = a.findViewById(R.id.tv_cache_size);
        assertEquals("5KB", size.getText().toString());
        Screens.tap(a.findViewById(R.id.tv_clear_cache));
        Screens.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("CacheDialog") != null);
        // Confirming the CacheDialog clears the cache; the label must then read 0KB and the file
        // be gone.
        clickIn((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("CacheDialog"), R.id.tv_confirm);
        assertEquals("0KB", size.getText().toString());
        assertFalse(cached.exists());
    }

    @Test
    public void languageRestartsTheAppInIt() {
        LMSettingCenterActivity settings = fromMyTab(3, LMSettingCenterActivity.class);
        Screens.tap(settings.findViewById(R.id.tv_language));
        LanguageActivity a = Screens.open(Screens.awaitStarted());
        RadioGroup box = a.findViewById(R.id.rb_language);
        assertTrue(Screens.waitFor(() -> box.getChildCount() > 0));
        // Finds the Japanese button by its text, so the test does not depend on the order of the
        // buttons.
        for (int i = 0; i < box.getChildCount(); i++) {
            RadioButton b = (RadioButton) box.getChildAt(i);
            if (b.getText().toString().equals(a.getString(R.string.language_jp))) Screens.tap(b);
        }
        Intent next = Screens.awaitStarted();
        assertEquals(LMMainActivity.class.getName(), next.getComponent().getClassName());
        // The main screen is started again with FLAG_ACTIVITY_CLEAR_TASK, so the whole task
        // restarts in the new language.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Lets the app's pending DataStore edits finish before the new main screen opens and its
        // locale is read.
        Session.settle();
        LMMainActivity main = Screens.open(next);
        assertEquals(Locale.JAPANESE.getLanguage(), main.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void versionCheckOffersTheUpdateAndDownloadsIt() {
        LMSettingCenterActivity a = fromMyTab(3, LMSettingCenterActivity.class);
        Screens.tap(a.findViewById(R.id.tv_version));
        assertTrue(Screens.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("appUpdateDialog") != null));
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("appUpdateDialog");
        assertTrue(Screens.texts(dialog.getView()).contains("Faster printing and new templates."));
        clickIn(dialog, R.id.tv_confirm);
        DownloadManager dm = (DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertEquals("http://127.0.0.1:8765/data/label-printer-1.0.4.apk", shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());
    }

    @Test
    public void personalAndThirdPartyInformation() {
        LMSettingCenterActivity a = fromMyTab(3, LMSettingCenterActivity.class);
        Screens.tap(a.findViewById(R.id.tv_personal_info));
        assertEquals(PersonalInformationActivity.class.getName(), Screens.awaitStarted().getComponent().getClassName());
        // Third-party information shows a tipDialog on the same settings screen, so a is still the
        // screen being tapped.
        Screens.tap(a.findViewById(R.id.tv_third_party_info));
        assertTrue(Screens.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("tipDialog") != null));
        View tip = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("tipDialog")).getView();
        assertTrue(Screens.texts(tip).contains("暂无使用收集个人信息的第三方库"));
    }
}
