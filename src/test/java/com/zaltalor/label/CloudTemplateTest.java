/*
 * Drives the cloud template screens, template search, goods import by barcode, and the editor's
 * icon panel and cloud upload. It checks what reaches the editor, the intents that get started and
 * the labels the server lists. Templates are reached through pick, which taps a category and then
 * a sub-category in the TemplateFragment's side menu, then the first template in its list. Lists
 * are laid out by hand with laidOut before their rows are counted. Editor content is compared as
 * the string from items. uploaded registers and logs in a user through LMHttpHelper directly
 * rather than through the screens, then uploads from the editor with upload.
 */
package com.zaltalor.label;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.ItemDB;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.ios.IOSItem;
import com.lanmelor.templet.util.IOSUtil;
import com.zaltalor.label.common.http.LMHttpHelper;
import com.zaltalor.label.common.utils.CacheDataHelper;
import com.zaltalor.label.main.bean.LabelItemBean;
import com.zaltalor.label.main.bean.LoginRequest;
import com.zaltalor.label.main.bean.SmsCodeRequest;
import com.zaltalor.label.main.bean.SmsRegisterRequest;
import com.zaltalor.label.main.view.LMApplication;
import com.zaltalor.label.main.view.activity.GoodsImportActivity;
import com.zaltalor.label.main.view.activity.LMEditNewActivity;
import com.zaltalor.label.main.view.activity.LMMainActivity;
import com.zaltalor.label.main.view.activity.LMMyTagActivity;
import com.zaltalor.label.main.view.activity.TemplateInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Cloud templates from the home tab, search, goods by barcode, the editor's icons and its upload to the cloud. */
@RunWith(RobolectricTestRunner.class)
public class CloudTemplateTest extends WithServer {
    /**
     * The base of the files the server serves. Pictures carry it as their networkPath before they
     * are fetched.
     */
    private static final String DATA = "http://127.0.0.1:8765/data/";

    /**
     * Depth-first search for the first RadioButton whose text equals the given text exactly.
     * Returns null if there is none.
     */
    private static RadioButton radio(View v, String text) {
        if (v instanceof RadioButton && ((TextView) v).getText().toString().equals(text)) return (RadioButton) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RadioButton r = radio(((ViewGroup) v).getChildAt(i), text);
            if (r != null) return r;
        }
        return null;
    }

    private static RecyclerView laidOut(RecyclerView rv) {
        // Exact 1080 by 1920 specs give the list room so that rows are bound. Called inside
        // waitFor, it lays out again on each poll, so rows that load late are seen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** In a screen's template list: a category of the side menu, one below it, then its first template. */
    private static Intent pick(FragmentActivity a, String category, String sub) {
        View list = a.getSupportFragmentManager().findFragmentByTag("TemplateFragment").getView();
        // The side menu fills only once the categories arrive, hence the wait before tapping.
        assertTrue(Screens.waitFor(() -> radio(list, category) != null));
        Screens.tap(radio(list, category));
        Screens.tap(radio(list, sub));
        RecyclerView rv = list.findViewById(R.id.rv_content);
        assertTrue(Screens.waitFor(() -> laidOut(rv).getChildCount() > 0));
        Screens.tap(rv.getChildAt(0));
        // Returns the started intent unopened: callers either open it or read its extras.
        return Screens.awaitStarted();
    }

    private static FragmentActivity cloudTemplates() {
        // An empty token, which is what logging out leaves in AccountTest.
        Session.setToken("");
        Screens.tap(Screens.open(LMMainActivity.class).findViewById(R.id.cl_cloud));
        return Screens.open(Screens.awaitStarted());
    }

    private static String items(Activity editor) {
        StringBuilder out = new StringBuilder();
        // Each item becomes type, colon, content, then a space: a text "Fresh fruit" followed by a
        // picture gives "0:Fresh fruit 11: ".
        for (ItemView v : ((TempletView) editor.findViewById(R.id.templetView)).getItems()) out.append(v.mItem.type).append(':').append(v.mItem.content).append(' ');
        return out.toString();
    }

    @Test
    public void cloudTemplateOpensInTheEditorWithItsFontAndPicturesFetched() {
        TemplateInfoActivity info = Screens.open(pick(cloudTemplates(), "Shop", "Shelf signs"));
        assertEquals("Shelf sign", ((TextView) info.findViewById(R.id.tv_name)).getText().toString());
        Screens.tap(info.findViewById(R.id.tv_edit));
        LMEditNewActivity editor = Screens.open(Screens.awaitStarted());
        assertEquals("0:Fresh fruit 11: ", items(editor));
        TempletView label = editor.findViewById(R.id.templetView);
        // The font, the picture and the background must all be local files, which shows each was
        // fetched when the editor opened.
        for (String local : new String[]{label.getItems().get(0).mItem.text.fontType, label.getItems().get(1).mItem.logo.name, label.getTemplet().backgroundPath}) {
            assertTrue(local, new File(local).isFile());
        }
    }

    @Test
    public void allStandsFirstInTheSideMenuAndListsEveryTemplate() {
        FragmentActivity cloud = cloudTemplates();
        View list = cloud.getSupportFragmentManager().findFragmentByTag("TemplateFragment").getView();
        assertTrue(Screens.waitFor(() -> radio(list, "Shop") != null));
        ViewGroup menu = list.findViewById(R.id.side_menu);
        // The first entry of the side menu is the app's "all" string, not a server category.
        assertEquals(cloud.getString(R.string.all), ((TextView) menu.getChildAt(0)).getText().toString());
        RecyclerView rv = list.findViewById(R.id.rv_content);
        Screens.tap(radio(list, "Shop"));
        Screens.tap(radio(list, "Shelf signs"));
        // "Shelf signs" holds one template. Tapping "all" afterwards lists all four.
        assertTrue(Screens.waitFor(() -> laidOut(rv).getChildCount() == 1));
        Screens.tap(menu.getChildAt(0));
        assertTrue(Screens.waitFor(() -> laidOut(rv).getChildCount() == 4));
    }

    @Test
    public void searchByNameOpensTheTemplate() {
        Screens.tap(cloudTemplates().findViewById(R.id.et_search));
        Activity search = Screens.open(Screens.awaitStarted());
        EditText field = search.findViewById(R.id.et_search);
        field.setText("badge");
        // The send action on the field is what starts the search.
        field.onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecyclerView rv = search.findViewById(R.id.rv_content);
        assertTrue(Screens.waitFor(() -> laidOut(rv).getChildCount() == 1));
        Screens.tap(rv.getChildAt(0));
        Intent next = Screens.awaitStarted();
        assertEquals(TemplateInfoActivity.class.getName(), next.getComponent().getClassName());
        // The chosen template travels in the intent as a Serializable under PARAM_TEMPLATE.
        assertEquals("Name badge", ((Templet) next.getSerializableExtra("PARAM_TEMPLATE")).labelName);
    }

    @Test
    public void goodsFoundByTheirBarcodeFillTheChosenTemplate() {
        // The screen a product code scanned on the home tab opens (ScanTest).
        Session.setToken("");
        Screens.open(LMMainActivity.class);
        // A code the server does not know: its message, and no step to go on to.
        FragmentActivity unknown = Screens.open(GoodsImportActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "6900000000000"));
        assertTrue(Screens.waitFor(() -> "no goods with this code".equals(ShadowToast.getTextOfLatestToast())));
        // With unknown goods the step-one button stays hidden, so the flow cannot go on.
        assertFalse(unknown.findViewById(R.id.tv_step_one_finish).isShown());

        FragmentActivity goods = Screens.open(GoodsImportActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "6901234567892"));
        // The goods info fragment appears only after the server answers, hence the wait before
        // tapping to finish step one.
        assertTrue(Screens.waitFor(() -> goods.getSupportFragmentManager().findFragmentByTag("GOODS_INFO_FRAGMENT") != null));
        Screens.tap(goods.findViewById(R.id.tv_step_one_finish));

        Intent next = pick(goods, "Shop", "Price tags");
        assertEquals(TemplateInfoActivity.class.getName(), next.getComponent().getClassName());
        List<String> got = new ArrayList<>();
        for (ItemDB d : ((Templet) next.getSerializableExtra("PARAM_TEMPLATE")).getItemList()) got.add(d.type + ":" + d.content);
        // Goods fields become text items of the form name, colon, value, and the scanned code is
        // added last as a type 1 item.
        assertTrue(got.toString(), got.contains("0:Product name:Mineral water 550 ml") && got.contains("0:Origin:China"));
        assertEquals("1:6901234567892", got.get(got.size() - 1));
    }

    @Test
    public void iconOfAServerCategoryIsAddedAsAPicture() {
        LMEditNewActivity editor = EditorTest.newLabel("Icons");
        Screens.tap(editor.findViewById(R.id.ll_main_edit_su_cai));
        // The topics group is filled from the server's icon categories, hence the wait.
        assertTrue(Screens.waitFor(() -> radio(editor.findViewById(R.id.rg_topic), "Signs") != null));
        View topics = editor.findViewById(R.id.rg_topic);
        Screens.tap(radio(topics, "Signs"));
        // The icon list sits beside the topics group under their shared parent.
        RecyclerView icons = ((View) topics.getParent()).findViewById(R.id.rv_content);
        assertTrue(Screens.waitFor(() -> laidOut(icons).getChildCount() == 2));
        Screens.tap(icons.getChildAt(0).findViewById(R.id.iv_icon));
        // The label was new and empty, so the picked icon is its only item: a picture with empty
        // content.
        assertTrue(Screens.waitFor(() -> items(editor).equals("11: ")));
        com.lanmelor.templet.core.Logo logo = ((TempletView) editor.findViewById(R.id.templetView)).getItems().get(0).mItem.logo;
        // networkPath keeps the server address, while name points to the fetched local file
        // checked next.
        assertEquals(DATA + "logo-arrow.png", logo.networkPath);
        assertTrue(new File(logo.name).isFile());
    }

    /** The user's labels in the cloud, as My labels lists them on its cloud tab. */
    static List<LabelItemBean> cloudLabels() {
        LMMyTagActivity mine = Screens.open(LMMyTagActivity.class);
        ((com.google.android.material.tabs.TabLayout) mine.findViewById(R.id.tl_my_history_tab)).getTabAt(1).select();
        RecyclerView rv = mine.findViewById(R.id.rv_result_tag);
        assertTrue(Screens.waitFor(() -> laidOut(rv).getChildCount() == 1));
        List<LabelItemBean> got = new ArrayList<>();
        // The same list is also fetched through LMHttpHelper so that its first label can be
        // returned and its name compared with the row.
        LMHttpHelper.getLabels(LMApplication.getSystemL(), 1, 10, 0, "", 0).subscribe(b -> got.addAll(b.getData().getLabels()));
        assertTrue(Screens.waitFor(() -> got.size() == 1));
        assertEquals(got.get(0).getName(), ((TextView) rv.getChildAt(0).findViewById(R.id.tv_tag_name)).getText().toString());
        return got;
    }

    /** The editor's upload button, confirmed in its dialog, until it reports success. */
    static void upload(LMEditNewActivity editor) {
        Screens.tap(editor.findViewById(R.id.edit_upload_lm));
        // The count is taken before confirming, so the wait only accepts a new toast reading
        // "Done".
        int toasts = ShadowToast.shownToastCount();
        Screens.tap(Screens.dialog().findViewById(R.id.select_dialog_positive_btn));
        assertTrue(Screens.waitFor(() -> ShadowToast.shownToastCount() > toasts && "Done".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** A new label in the editor, with a text, uploaded by a user just registered (and logged in) by phone. */
    static LMEditNewActivity uploaded(String name) {
        // The remainder is not zero-padded, so a nanoTime ending in 00042 gives 1390042.
        String phone = "13900" + (System.nanoTime() % 100000);
        Session.setToken(null);
        LMHttpHelper.getSmsCode(new SmsCodeRequest(phone, 86, "REGISTER")).blockingFirst();
        // The register request takes the code as an int, so the text code is parsed; a non-numeric
        // code would throw here.
        int code = Integer.parseInt(Session.code("REGISTER", "86" + phone));
        LMHttpHelper.userRegisterBySms(new SmsRegisterRequest(phone, "abcd1234", 86, code)).blockingFirst();
        String token = LMHttpHelper.userLogin(new LoginRequest(null, phone, "abcd1234", 86)).blockingFirst().getData().getToken();
        LMEditNewActivity editor = EditorTest.newLabel(name);
        Session.setToken(token);
        CacheDataHelper.getInstance().setToken(token); // the older login's store, which shows My labels' cloud tab
        // A text item is added first, so the upload carries content that the later comparisons can
        // see.
        Screens.tap(editor.findViewById(R.id.ll_main_edit_text));
        upload(editor);
        return editor;
    }

    @Test
    public void labelUploadedFromTheEditorIsListedInTheCloudAndUploadedAgainIsModified() {
        LMEditNewActivity editor = uploaded("Cloud one");
        LabelItemBean sent = cloudLabels().get(0);
        // A label from EditorTest.newLabel is 50 by 30, and its name is the one given to uploaded.
        assertEquals("Cloud one 50x30", sent.getName() + " " + sent.getWidth() + "x" + sent.getHeight());

        // Opened as the editor's intent for one of the user's labels has it, its upload modifies that label.
        CacheDataHelper.getInstance().setEN13Templet(IOSUtil.covertToAndroidTemplet(TemplateFormRulesTest.serverForm(sent.getValue())));
        LMEditNewActivity again = Screens.open(LMEditNewActivity.getIntent(RuntimeEnvironment.getApplication(), true, (int) sent.getId(), true));
        // The reopened editor must show the same items as the one that uploaded it.
        assertEquals(items(editor), items(again));
        // Adds a QR item, which shows up as viewType 3 in the uploaded value. An unchanged id
        // means that the same label was modified rather than a new one added.
        Screens.tap(again.findViewById(R.id.ll_main_edit_qr_two));
        upload(again);
        LabelItemBean modified = cloudLabels().get(0);
        assertEquals(sent.getId(), modified.getId());
        assertTrue(modified.getValue().contains("\"viewType\":3"));
    }

    @Test
    public void aPictureThatCannotBeFetchedOrReadStillLetsTheTemplateOpen() {
        Session.setToken("");
        Screens.open(LMMainActivity.class);
        // The first picture points at a font file that is fetched but cannot be read as an image.
        // The second points at a file the server does not have.
        Templet t = IOSUtil.covertToAndroidTemplet(TemplateFormRulesTest.serverForm("[{viewType:0,width:40,height:30,lbText:'Bad pictures'},{viewType:11,logo:{networkPath:'"
                + DATA + "DejaVuSansMono-BoldOblique.ttf'}},{viewType:11,logo:{networkPath:'" + DATA + "no-such.png'}}]"));
        Screens.tap(Screens.<TemplateInfoActivity>open(TemplateInfoActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "LOCAL", t))
                .findViewById(R.id.tv_edit));
        Intent next = Screens.awaitStarted();
        assertEquals(LMEditNewActivity.class.getName(), next.getComponent().getClassName());
        // The picture that cannot be fetched keeps its server address as its name, yet the editor
        // still starts.
        assertEquals(DATA + "no-such.png", CacheDataHelper.getInstance().getEN13Templet().getItemList().get(1).logo.name);
    }
}
