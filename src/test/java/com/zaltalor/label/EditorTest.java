/*
 * Robolectric tests drive the label editor through its real screens: a label is made from the main
 * screen's "+" and the setup screen, elements and tools are tapped, and the results are checked on
 * the TempletView's items, the local template database, the My labels lists and the preview.
 * newLabel and opened produce a ready editor after a 300 ms uptime wait. kinds flattens items to
 * "type:content" strings, so a saved label can be compared with its reopened copy. Started
 * activities do not return here on their own, so each test opens the next screen from the intent
 * Screens.awaitStarted gives and hands its result back with receiveResult.
 */
package com.zaltalor.label;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanmelor.templet.TempletDB;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.Shape;
import com.zaltalor.label.common.utils.CacheDataHelper;
import com.zaltalor.label.main.view.activity.EditPreviewActivity;
import com.zaltalor.label.main.view.activity.LMEditNewActivity;
import com.zaltalor.label.main.view.activity.LMEditSetActivity;
import com.zaltalor.label.main.view.activity.LMMainActivity;
import com.zaltalor.label.main.view.activity.LMMyTagActivity;
import com.zaltalor.label.main.view.activity.MyTemplateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** The label editor from the main screen's "+": elements, tools, preview, saving, My labels. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest extends WithServer {
    /** "+" on the main screen, name and size in the label setup, then the editor, once it has taken its snapshot. */
    static LMEditNewActivity newLabel(String name) {
        // The width defaults to "50", and the two-argument overload always sets the height to
        // "30", so a default label is 50 by 30.
        return newLabel(name, "50");
    }

    static LMEditNewActivity newLabel(String name, String width) {
        // Each new label starts from an empty session token, set before the main screen opens.
        Session.setToken("");
        LMMainActivity main = Screens.open(LMMainActivity.class);
        Screens.tap(main.findViewById(R.id.iv_button));
        // awaitStarted returns the intent the tap started, and opening it yields the setup
        // activity instance whose fields are filled below.
        LMEditSetActivity set = Screens.open(Screens.awaitStarted());
        ((EditText) set.findViewById(R.id.editset_yp20_labelname)).setText(name);
        ((EditText) set.findViewById(R.id.editset_yp20_labelwidth)).setText(width);
        ((EditText) set.findViewById(R.id.editset_yp20_labelheight)).setText("30");
        Screens.tap(set.findViewById(R.id.editset_createnew));
        // The create button starts the editor, and opened delays the return until the editor has
        // run a little.
        return opened(Screens.awaitStarted());
    }

    private static LMEditNewActivity opened(Intent intent) {
        LMEditNewActivity editor = Screens.open(intent);
        // The wait is on system uptime, so work the editor posts after it opens gets 300 ms to run
        // before the test touches it.
        long start = SystemClock.uptimeMillis();
        Screens.waitFor(() -> SystemClock.uptimeMillis() > start + 300);
        return editor;
    }

    static TempletView label(Activity editor) {
        // The editor's label canvas is the view with id templetView; the other tests in this
        // package reach it through this method.
        return editor.findViewById(R.id.templetView);
    }

    private static List<String> kinds(TempletView label) {
        List<String> out = new ArrayList<>();
        // Each item becomes its type and content joined by a colon, e.g. a text item of type 0
        // holding "Apple" gives "0:Apple".
        for (ItemView v : label.getItems()) out.add(v.mItem.type + ":" + v.mItem.content);
        return out;
    }

    private static void save(LMEditNewActivity editor) {
        // Save opens a popup, not a screen, so its button is looked up in the application's latest
        // popup window; this must run while that popup is the newest one shown.
        Screens.tap(editor.findViewById(R.id.edit_save_lm));
        Screens.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.edit_save_btn));
    }

    private static RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        // A RecyclerView creates child views only on layout, so an exact 1080 by 1920 measure and
        // layout gives the first rows views and getChildAt(0) something to return.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    @Test
    public void labelWithEachKindIsSavedListedAndReopened() {
        LMEditNewActivity editor = newLabel("Pantry");
        // The ids are tapped in this order, and each tap adds to the label; the list asserted
        // below holds nine items for these eight taps, in the order getItems returns them.
        for (int id : new int[]{R.id.ll_main_edit_text, R.id.ll_main_edit_qr_one, R.id.ll_main_edit_qr_two, R.id.ll_main_edit_table,
                R.id.ll_main_edit_time, R.id.ll_main_edit_liu_shui_hao, R.id.ll_main_edit_line, R.id.ll_main_edit_xing_zhuang}) {
            Screens.tap(editor.findViewById(id));
            // The last id is left selected, because its properties panel has to stay open for the
            // oval, dash and frame taps that follow.
            if (id != R.id.ll_main_edit_xing_zhuang) {
                // A tap beside the elements brings back the main panel.
                EditorPropertiesTest.tap(editor, label(editor).mFrameWidth - 2, label(editor).mFrameHeight - 2, 1);
            }
        }
        // The shape, added last, shows its properties: an oval, dashed.
        Bitmap rectangle = EditorPropertiesTest.drawn(label(editor));
        Screens.tap(editor.findViewById(R.id.rb_oval));
        Screens.tap(editor.findViewById(R.id.cb_dash));
        assertFalse(rectangle.sameAs(EditorPropertiesTest.drawn(label(editor))));
        Screens.tap(editor.findViewById(R.id.edit_frame));
        GridView frames = editor.findViewById(R.id.frame_gradview);
        assertTrue(frames.isShown());
        // Position 0 picks the first frame in the grid, and no item view is needed to do so.
        frames.performItemClick(null, 0, 0);
        List<String> made = kinds(label(editor));
        // Only the part before the colon is compared here; the full strings are compared against
        // the reopened label further down.
        assertEquals(Arrays.asList("0", "1", "2", "4", "8", "9", "6", "5", "7"), made.stream().map(k -> k.split(":")[0]).collect(Collectors.toList()));
        save(editor);

        LMMainActivity main = Screens.open(LMMainActivity.class);
        // Opened afresh, the main screen lists the saved label as the single entry of its recent
        // list.
        assertTrue(Screens.waitFor(() -> ((RecyclerView) main.findViewById(R.id.rv_recent)).getAdapter().getItemCount() == 1));
        Screens.tap(main.findViewById(R.id.tv_recent_more));
        MyTemplateActivity mine = Screens.open(Screens.awaitStarted());
        // The first row of the template list holds the label just saved, and tapping it starts the
        // editor on it.
        Screens.tap(list(mine, R.id.rv_content).getChildAt(0));
        LMEditNewActivity reopened = opened(Screens.awaitStarted());
        assertEquals(made, kinds(label(reopened)));
        // Index 7 is the item with type "5" in the list above; the oval and dash chosen before
        // saving come back as shape 3 and lineType 1.
        Shape shape = label(reopened).getItems().get(7).mItem.shape;
        assertEquals(Arrays.asList(3, 1), Arrays.asList(shape.shape, shape.lineType));
        assertEquals("Pantry", label(reopened).getTemplet().labelName);

        // The settings button leads back to the setup, whose answer resizes the label.
        Screens.tap(reopened.findViewById(R.id.tv_setting));
        // The setup is started for a result: it is opened from the awaited intent, its width is
        // changed to 60, and its result intent is handed back to the reopened editor, which then
        // shows "60/30mm".
        Intent toSetup = Screens.awaitStarted();
        LMEditSetActivity setup = Screens.open(toSetup);
        ((EditText) setup.findViewById(R.id.editset_yp20_labelwidth)).setText("60");
        Screens.tap(setup.findViewById(R.id.editset_createnew));
        shadowOf(reopened).receiveResult(toSetup, Activity.RESULT_OK, shadowOf(setup).getResultIntent());
        assertEquals("60/30mm", ((TextView) reopened.findViewById(R.id.size_tv)).getText().toString());
    }

    @Test
    public void phoneNumberAsksForTheContactsThenPicksOne() {
        LMEditNewActivity editor = newLabel("Call");
        // The button is on the third page of the older tool pager.
        ((ViewPager) editor.findViewById(R.id.itemViewPager)).setCurrentItem(2);
        assertTrue(editor.findViewById(R.id.edit_number).isShown());
        Screens.tap(editor.findViewById(R.id.edit_number));
        // The shadow records the permission request. Granting it on the application and then
        // calling onRequestPermissionsResult by hand stands in for the user's answer, after which
        // the editor starts an ACTION_PICK intent.
        ShadowActivity.PermissionsRequest asked = shadowOf(editor).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.READ_CONTACTS), Arrays.asList(asked.requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        editor.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Intent.ACTION_PICK, shadowOf(editor).getNextStartedActivity().getAction());
    }

    @Test
    public void toolbarMovesAlignsRotatesCopiesLocksDeletesAndUndoes() {
        LMEditNewActivity editor = newLabel("Tools");
        TempletView label = label(editor);
        Screens.tap(editor.findViewById(R.id.ll_main_edit_text));
        // A newly added text element is the selected view, so the toolbar taps below act on it.
        ItemView text = label.getSelectedView();
        RecyclerView tabs = editor.findViewById(R.id.rv_tab_qu);
        // The tab list fills after the tap, so the test waits for a child and checks by its string
        // that the first tab is the alignment one.
        assertTrue(Screens.waitFor(() -> tabs.getChildCount() > 0));
        TextView alignTab = tabs.getChildAt(0).findViewById(R.id.text);
        assertEquals(editor.getString(R.string.edit_lm_dui_qi), alignTab.getText().toString());
        Screens.tap(alignTab);
        float left = text.mItem.left;
        // Moving right raises left; the left-align button then brings it back to 0, within half a
        // unit.
        Screens.tap(editor.findViewById(R.id.bt_move_you));
        assertTrue(text.mItem.left > left);
        Screens.tap(editor.findViewById(R.id.iv_zuo_dui_qi));
        assertEquals(0f, text.mItem.left, 0.5f);

        // One rotate gives 90. Copy makes two items, and lock is checked on whichever view is
        // selected after the copy.
        Screens.tap(editor.findViewById(R.id.tv_rotate));
        assertEquals(90, text.mItem.rotate);
        Screens.tap(editor.findViewById(R.id.tv_copy));
        assertEquals(2, label.getItems().size());
        Screens.tap(editor.findViewById(R.id.cb_lock));
        assertTrue(label.getSelectedView().mItem.lock);
        Screens.tap(editor.findViewById(R.id.tv_delete));
        assertEquals(1, label.getItems().size());
        // tv_revoke brings the deleted item back, making two again, and tv_recovery removes it
        // once more, leaving one.
        Screens.tap(editor.findViewById(R.id.tv_revoke));
        assertEquals(2, label.getItems().size());
        Screens.tap(editor.findViewById(R.id.tv_recovery));
        assertEquals(1, label.getItems().size());
    }

    @Test
    public void dataRowsMakePagesAndThePreviewDrawsEach() {
        LMEditNewActivity editor = newLabel("Rows");
        // Storage permissions are granted before the data import is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.tap(editor.findViewById(R.id.ll_main_edit_excel_input));
        Intent toFiles = Screens.awaitStarted();
        // The file screens hand back a column as the editor's data cache holds it: its title, then a row each.
        CacheDataHelper.getInstance().clearExcelData();
        CacheDataHelper.getInstance().addExcelData(Arrays.asList("Goods", "Tea", "Rice", "Salt"), 0);
        shadowOf(editor).receiveResult(toFiles, Activity.RESULT_OK, new Intent().putExtra("file_path", "/sdcard/goods.xls")
                .putExtra("file_name", "goods.xls").putExtra("itemview_type", 100));
        assertEquals(3, label(editor).getTotal());
        assertEquals("1/3", ((TextView) editor.findViewById(R.id.tv_page_index)).getText().toString());

        Screens.tap(editor.findViewById(R.id.edit_preview));
        Intent next = Screens.awaitStarted();
        assertEquals(EditPreviewActivity.class.getName(), next.getComponent().getClassName());
        // The preview holds one child per page, three for the three rows.
        ViewGroup pages = Screens.<EditPreviewActivity>open(next).findViewById(R.id.previewParent);
        assertEquals(3, pages.getChildCount());
        View page = pages.getChildAt(0);
        // The page has no size until layout, and drawing it before then would give an empty
        // bitmap.
        assertTrue(Screens.waitFor(() -> page.getWidth() > 0));
        Bitmap drawn = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        drawn.eraseColor(Color.WHITE);
        // The page is drawn onto white, so any darker pixel found by hasInk comes from the page
        // itself.
        page.draw(new Canvas(drawn));
        assertTrue("the page shows ink", hasInk(drawn));
    }

    private static boolean hasInk(Bitmap b) {
        // Pixels are scanned row by row, and the scan returns on the first one whose red channel
        // is under 128: black (0) counts, white (255) does not. A blank page reads every pixel and
        // returns false.
        for (int y = 0; y < b.getHeight(); y++) for (int x = 0; x < b.getWidth(); x++) if (Color.red(b.getPixel(x, y)) < 128) return true;
        return false;
    }

    @Test
    public void leavingAsksToSaveOnlyAfterAChange() {
        LMEditNewActivity untouched = newLabel("Plain");
        // An editor with no change finishes at once on back, with no dialog.
        untouched.onBackPressed();
        assertTrue(untouched.isFinishing());

        LMEditNewActivity changed = newLabel("Changed");
        Screens.tap(changed.findViewById(R.id.ll_main_edit_text));
        // After a text is added, back leaves the editor open and shows a dialog, and its positive
        // button saves the label and finishes.
        Screens.tap(changed.findViewById(R.id.edit_back_btn));
        assertTrue(!changed.isFinishing() && Screens.dialog() != null);
        Screens.tap(Screens.dialog().findViewById(R.id.select_dialog_positive_btn));
        assertTrue(changed.isFinishing());
        TempletDB db = new TempletDB(RuntimeEnvironment.getApplication());
        // A single type-0 template is stored, the one saved from the dialog; the untouched label
        // left none.
        assertEquals(1, db.queryTempletByType(0).size());
        db.close();
    }

    @Test
    public void myLabelsDeletesSeveralAtOnceAndHomeListFollows() {
        // Two labels, each holding one text element, are saved in turn, so both show on the home
        // list.
        for (String name : new String[]{"One", "Two"}) {
            LMEditNewActivity editor = newLabel(name);
            Screens.tap(editor.findViewById(R.id.ll_main_edit_text));
            save(editor);
        }
        LMMainActivity main = Screens.open(LMMainActivity.class);
        RecyclerView recent = main.findViewById(R.id.rv_recent);
        assertTrue(Screens.waitFor(() -> recent.getAdapter().getItemCount() == 2));
        Screens.tap(main.findViewById(R.id.tv_recent_more));
        MyTemplateActivity mine = Screens.open(Screens.awaitStarted());
        RecyclerView labels = list(mine, R.id.rv_content);
        assertEquals(2, labels.getAdapter().getItemCount());
        // Edit mode, select all and delete empty the list; the adapter updates after the tap, so
        // the test waits for it.
        Screens.tap(mine.findViewById(R.id.cb_edit));
        Screens.tap(mine.findViewById(R.id.cb_all_select));
        Screens.tap(mine.findViewById(R.id.tv_delete));
        assertTrue(Screens.waitFor(() -> labels.getAdapter().getItemCount() == 0));

        LMMainActivity again = Screens.open(LMMainActivity.class);
        // With no labels left, a fresh main screen hides its recent list.
        assertTrue(Screens.waitFor(() -> again.findViewById(R.id.rv_recent).getVisibility() == View.GONE));
    }

    @Test
    public void myLabelsCloudTabDeletesOnlyTheCheckedLabels() {
        // CloudTemplateTest.uploaded puts a label named "Kept" in the cloud; tab index 1 is the
        // second, cloud tab.
        CloudTemplateTest.uploaded("Kept");
        LMMyTagActivity mine = Screens.open(LMMyTagActivity.class);
        Screens.tap(((TabLayout) mine.findViewById(R.id.tl_my_history_tab)).getTabAt(1).view);
        // list lays the RecyclerView out on each poll, so its child count follows the adapter once
        // the cloud answer arrives.
        assertTrue(Screens.waitFor(() -> list(mine, R.id.rv_result_tag).getChildCount() == 1));
        Screens.tap(mine.findViewById(R.id.tv_navbar_edit));
        CheckBox box = list(mine, R.id.rv_result_tag).getChildAt(0).findViewById(R.id.cb_history_edit);
        // Checked and unchecked again, then Delete confirmed: the label stays in the cloud.
        Screens.tap(box);
        // A second tap clears the box again, so Delete is confirmed with nothing checked.
        Screens.tap(box);
        Screens.tap(mine.findViewById(R.id.tv_tag_edit_delete));
        Screens.tap(Screens.dialog().findViewById(R.id.select_dialog_positive_btn));
        assertTrue(Screens.waitFor(() -> Screens.dialog() == null));
        assertEquals("Kept", CloudTemplateTest.cloudLabels().get(0).getName());

        // Select all, then Delete confirmed: it is gone.
        Screens.tap(mine.findViewById(R.id.tv_tag_edit_allselect));
        // The list is laid out again after select all, so its rows are bound before Delete is
        // tapped.
        list(mine, R.id.rv_result_tag);
        Screens.tap(mine.findViewById(R.id.tv_tag_edit_delete));
        Screens.tap(Screens.dialog().findViewById(R.id.select_dialog_positive_btn));
        // Once no label is left, the empty-state view shows.
        assertTrue(Screens.waitFor(() -> mine.findViewById(R.id.ll_no_data_option).isShown()));
    }
}
