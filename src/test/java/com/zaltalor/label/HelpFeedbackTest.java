/*
 * Drives the about, help centre, home and feedback screens under Robolectric and checks the
 * intents they start: target class, URL or rich-text extras, or a video VIEW intent. Each feature
 * is reached through SettingsTest.fromMyTab with a tab index. Rows are found among a
 * RecyclerView's attached children by their visible text and tapped, and Screens.awaitStarted
 * returns the started intent. The feedback test plays the picture picker's part by calling the
 * picker config's compress engine and result listener directly. It paces its taps against the
 * emulated device clock, because the picker drops taps that come too soon.
 */
package com.zaltalor.label;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.zaltalor.label.main.view.activity.AboutUsActivity;
import com.zaltalor.label.main.view.activity.HelpActivity;
import com.zaltalor.label.main.view.activity.LMFeedbackActivity;
import com.zaltalor.label.main.view.activity.LMHtml5Activity;
import com.zaltalor.label.main.view.activity.LMMainActivity;
import com.zaltalor.label.main.view.activity.LMPrivacyActivity;
import com.zaltalor.label.main.view.activity.newedit.LMEasyPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** About, help centre (tabs, machine type) and courses, feedback with pictures, and the ads, from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class HelpFeedbackTest extends WithServer {
    /**
     * The method waits until a row with the text is bound, taps it, and returns the intent it
     * started without opening it, so callers can inspect extras only. The failure message lists
     * every text in the list.
     */
    private static Intent clickRow(RecyclerView list, String text) {
        assertTrue(text + " in " + Screens.texts(list), Screens.waitFor(() -> row(list, text) != null));
        SettingsTest.tap(row(list, text));
        return Screens.awaitStarted();
    }

    private static View row(RecyclerView list, String text) {
        // Only attached children are searched, so a row scrolled out of view reads as absent. The
        // first match wins, and null means no row has the text, which the machine-type check later
        // relies on.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void aboutUsOpensSiteAgreementAndPrivacyPages() {
        AboutUsActivity about = SettingsTest.fromMyTab(4, AboutUsActivity.class);
        Screens.tap(about.findViewById(R.id.tv_official_site));
        Intent site = Screens.awaitStarted();
        assertEquals(LMHtml5Activity.class.getName(), site.getComponent().getClassName());
        String siteUrl = "https://" + ((TextView) about.findViewById(R.id.tv_official_site_value)).getText();
        assertEquals(siteUrl, site.getStringExtra(LMHtml5Activity.PARAM_URL));
        // Opening the intent also checks that the WebView really loads that URL, through the
        // shadow's last loaded URL.
        LMHtml5Activity web = Screens.open(site);
        assertEquals(siteUrl, shadowOf((WebView) web.findViewById(R.id.wv_webview)).getLastLoadedUrl());
        // Agreement and privacy both open LMPrivacyActivity. Only the page file loaded, and for
        // privacy the title, tell the two apart.
        Screens.tap(about.findViewById(R.id.tv_user));
        LMPrivacyActivity agreement = Screens.open(Screens.awaitStarted());
        String url = shadowOf((WebView) agreement.findViewById(R.id.wv_webview)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("UserAgreement.html"));
        Screens.tap(about.findViewById(R.id.tv_privacy));
        LMPrivacyActivity privacy = Screens.open(Screens.awaitStarted());
        assertEquals(privacy.getString(R.string.lm_setting_privacy), ((TextView) privacy.findViewById(R.id.connect_title_tv)).getText().toString());
        url = shadowOf((WebView) privacy.findViewById(R.id.wv_webview)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("PrivacyPolicy.html"));
    }

    @Test
    public void helpCentreTabsOpenCoursesAsWebVideoOrText() {
        HelpActivity help = SettingsTest.fromMyTab(1, HelpActivity.class);
        RecyclerView list = help.findViewById(R.id.rv_content);
        // On the default tab, a text course opens the in-app page with the course body as a
        // rich-text extra.
        Intent text = clickRow(list, "Print your first label");
        assertEquals(LMHtml5Activity.class.getName(), text.getComponent().getClassName());
        assertTrue(text.getStringExtra(LMHtml5Activity.PARAM_RICH_TEXT).contains("add a text and tap Print"));
        Intent video = clickRow(list, "Watch: cut a label");
        assertEquals(Intent.ACTION_VIEW + " video/* http://127.0.0.1:8765/data/cut.mp4", video.getAction() + " " + video.getType() + " " + video.getData());
        Screens.tap(help.findViewById(R.id.rb_hardware));
        Intent web = clickRow(list, "Load a label roll");
        assertEquals("http://127.0.0.1:8765/data/help.html", web.getStringExtra(LMHtml5Activity.PARAM_URL));
        // Another machine type: that machine's hardware has no such course.
        Screens.tap(help.findViewById(R.id.tv_type));
        // The machine-type dialog fragment is added after the tap, so the test waits for its tag
        // before reading its view.
        assertTrue(Screens.waitFor(() -> help.getSupportFragmentManager().findFragmentByTag("machine-type-dialog") != null));
        View types = ((DialogFragment) help.getSupportFragmentManager().findFragmentByTag("machine-type-dialog")).getView();
        ((LMEasyPickerView) types.findViewById(R.id.epv_view)).setCurIndex(1);
        Screens.tap(types.findViewById(R.id.tv_ok));
        assertEquals("LM-P50", ((TextView) help.findViewById(R.id.tv_type)).getText().toString());
        // The list reloads for the new machine, and the hardware course disappears from it.
        assertTrue(Screens.waitFor(() -> row(list, "Load a label roll") == null));
        Screens.tap(help.findViewById(R.id.rb_problem));
        assertNotNull(clickRow(list, "The printer does not connect"));
    }

    @Test
    public void homeCoursesBannerAndPopUpAdJump() {
        Session.setToken("");
        LMMainActivity main = Screens.open(LMMainActivity.class);
        // The ad dialog appears after launch. Tapping its image jumps to the help centre, and
        // closing it clears the way to the home rows.
        assertTrue(Screens.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("adDialog") != null));
        DialogFragment ad = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("adDialog");
        Screens.tap(ad.getView().findViewById(R.id.iv_ad));
        assertEquals(HelpActivity.class.getName(), Screens.awaitStarted().getComponent().getClassName());
        Screens.tap(ad.getView().findViewById(R.id.iv_close));
        Intent course = clickRow(main.findViewById(R.id.rv_help), "Load a label roll");
        assertEquals("http://127.0.0.1:8765/data/help.html", course.getStringExtra(LMHtml5Activity.PARAM_URL));
        View banner = main.findViewById(R.id.iv_banner);
        // The banner gets its click listener only once its data arrives, so tapping earlier would
        // do nothing.
        assertTrue(Screens.waitFor(banner::hasOnClickListeners));
        Screens.tap(banner);
        assertEquals("http://127.0.0.1:8765/data/help.html", Screens.awaitStarted().getStringExtra(LMHtml5Activity.PARAM_URL));
    }

    @Test
    public void feedbackWithAPictureIsSent() throws Exception {
        LMFeedbackActivity a = SettingsTest.fromMyTab(2, LMFeedbackActivity.class);
        // account_logout_btn is the submit button here. With an empty question it only shows the
        // feedback_is_null toast and the screen stays open.
        Screens.tap(a.findViewById(R.id.account_logout_btn));
        assertEquals(a.getString(R.string.feedback_is_null), ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.feedback_question_et)).setText("The cutter jams");
        ((EditText) a.findViewById(R.id.et_input_contact)).setText("ann@example.com");

        // The add tile opens the picture picker; as the picker, hand back one picture after its compression.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        RecyclerView photos = a.findViewById(R.id.feedback_icons_rv);
        // The picker ignores taps within 0.6 s of the device clock's start (a phone's clock is far past that).
        assertTrue(Screens.waitFor(() -> photos.getChildCount() == 1 && SystemClock.elapsedRealtime() > 1000));
        // The tap time is kept in picking so the later preview tap can wait past the picker's 0.6
        // s gap.
        Screens.tap(photos.getChildAt(0).findViewById(R.id.module_parent));
        long picking = SystemClock.elapsedRealtime();
        assertNotNull(Screens.awaitStarted());
        Context app = RuntimeEnvironment.getApplication();
        File picture = new File(app.getCacheDir(), "jam.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 400x300 PNG gives the compression engine a file it can decode.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's config singleton holds the engine and listener that the feedback screen
        // registered, so calling them delivers a pick without the picker's UI.
        SelectorConfig picker = SelectorProviders.getInstance().getSelectorConfig();
        LocalMedia media = LocalMedia.generateLocalMedia(app, picture.getPath());
        ArrayList<Uri> sources = new ArrayList<>();
        // The authority must match the app's FileProvider, or getUriForFile throws
        // IllegalArgumentException.
        sources.add(FileProvider.getUriForFile(app, "com.zaltalor.label.fileprovider", picture));
        // Compression reports back through the callback on its own schedule, hence the wait on the
        // compress path.
        picker.compressFileEngine.onStartCompress(app, sources, (source, compressed) -> media.setCompressPath(compressed));
        assertTrue(Screens.waitFor(() -> media.getCompressPath() != null));
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        picker.onResultCallListener.onResult(result);
        // The counter shows one picture out of a limit of four.
        assertEquals("1/4", ((TextView) a.findViewById(R.id.feedback_icon_size_tv)).getText().toString());
        // A tap on the picture shows it in the picker's preview (the picker ignores a tap within 0.6 s of its last).
        assertTrue(Screens.waitFor(() -> photos.getChildCount() == 2 && SystemClock.elapsedRealtime() > picking + 600));
        Screens.tap(photos.getChildAt(1).findViewById(R.id.module_parent));
        assertEquals(PictureSelectorTransparentActivity.class.getName(), Screens.awaitStarted().getComponent().getClassName());

        // With a question, a contact and a picture, submitting succeeds: the activity finishes and
        // the submit_success toast shows.
        Screens.tap(a.findViewById(R.id.account_logout_btn));
        assertTrue(Screens.waitFor(a::isFinishing));
        assertEquals(a.getString(R.string.submit_success), ShadowToast.getTextOfLatestToast());
    }
}
