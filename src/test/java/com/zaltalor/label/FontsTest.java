/*
 * Drives font handling end to end under Robolectric. It covers the font manager's language tabs
 * and download, picking the downloaded font for an editor text (also after the editor is
 * recreated), and deleting it from my fonts. It also checks the older fonts screen, the start-up
 * request that fills Room, and the paging source and remote mediator. The helpers turn each
 * adapter item into a "title:StateClass" string, so expected lists compare as plain strings.
 * Coroutine calls run to completion through DataRulesTest.await. The first test's steps must stay
 * in order: the font has to be downloaded before the editor can pick it, and deleting it comes
 * last.
 */
package com.zaltalor.label;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LoadType;
import androidx.paging.PagingConfig;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.ItemView;
import com.zaltalor.label.common.db.AppDataBase;
import com.zaltalor.label.common.db.MyFont;
import com.zaltalor.label.main.DataBaseModule;
import com.zaltalor.label.main.bean.FontListRequestWithCache;
import com.zaltalor.label.main.bean.FontsListRequest;
import com.zaltalor.label.main.source.FontRemoteMediator;
import com.zaltalor.label.main.source.FontSource;
import com.zaltalor.label.main.controller.CommBusiness;
import com.zaltalor.label.main.view.activity.FontManagerActivity;
import com.zaltalor.label.main.view.activity.FontsActivity;
import com.zaltalor.label.main.view.activity.LMEditNewActivity;
import com.zaltalor.label.main.view.activity.LMMainActivity;
import com.zaltalor.label.main.view.activity.LMSettingCenterActivity;
import com.zaltalor.label.main.view.adapter.FontItem;
import com.zaltalor.label.main.view.adapter.FontListAdapter;
import com.zaltalor.label.main.viewmodel.ConfigureViewMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

/** Fonts: the start-up list in Room, the font manager's language tabs, download, choice in the editor, delete; paging rules. */
@RunWith(RobolectricTestRunner.class)
public class FontsTest extends WithServer {
    /**
     * OBLIQUE is the en-US font that the server's list returns first. DATA is the prefix of the
     * remote paths that the tests compare with fontURL and getRemotePath.
     */
    private static final String OBLIQUE = "DejaVu Sans Mono Oblique", DATA = "http://127.0.0.1:8765/data/";
    private final Application app = RuntimeEnvironment.getApplication();

    /** The rows a font list shows: title and state. */
    private static List<String> rows(RecyclerView list) {
        // Each row is the title plus the simple class name of its state, for example OBLIQUE +
        // ":DownLoad" before download and ":CanDelete" after. The rows are read from the adapter's
        // data copy, not from laid-out child views.
        return ((FontListAdapter) list.getAdapter()).getDataCopy().stream()
                .map(i -> i.getTitle() + ":" + i.getState().getClass().getSimpleName()).collect(Collectors.toList());
    }

    /** Clicks a row once the list is laid out anew (a screen under another gets no layout pass here). */
    private static void tap(RecyclerView list, String row) {
        // The forced 1080x1920 measure and layout makes the RecyclerView bind view holders;
        // without it, findViewHolderForAdapterPosition can return null for a row that exists in
        // the data.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        int i = rows(list).indexOf(row);
        // The failure message lists the current rows, so a missing row shows what was there
        // instead.
        assertTrue(row + " in " + rows(list), i >= 0);
        Screens.tap(list.findViewHolderForAdapterPosition(i).itemView);
    }

    private static boolean shows(RecyclerView list, String... want) {
        // This is true only when the rows equal want exactly, in the same order and number, so an
        // extra or leftover row keeps it waiting.
        return Screens.waitFor(() -> rows(list).equals(Arrays.asList(want)));
    }

    /** On the editor's selected text: the font tab, the first language, the downloaded font; returns the text. */
    private static ItemView pickFont(LMEditNewActivity editor) {
        RecyclerView properties = editor.findViewById(R.id.rv_tab_qu);
        // Index 2 of the properties tab list is the font tab. Scrolling to it first is what gives
        // it a view holder to tap.
        properties.scrollToPosition(2);
        assertTrue(Screens.waitFor(() -> properties.findViewHolderForAdapterPosition(2) != null));
        Screens.tap(properties.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.text)); // font
        // The picker fragment is added after the tap, not during it, so its view can only be read
        // once the tag resolves.
        assertTrue(Screens.waitFor(() -> editor.getSupportFragmentManager().findFragmentByTag("fontsListFragment") != null));
        View picker = editor.getSupportFragmentManager().findFragmentByTag("fontsListFragment").getView();
        RecyclerView fonts = picker.findViewById(R.id.rv_content);
        // Child 1 is the first language tab. There the downloaded font shows CanDelete, and
        // tapping it turns the row to Selected.
        Screens.tap(((RadioGroup) picker.findViewById(R.id.rg_language)).getChildAt(1));
        assertTrue(shows(fonts, OBLIQUE + ":CanDelete"));
        tap(fonts, OBLIQUE + ":CanDelete");
        assertTrue(shows(fonts, OBLIQUE + ":Selected"));
        // The selected element of the template view is the text, whose mItem.text carries the font
        // that was just applied.
        return ((TempletView) editor.findViewById(R.id.templetView)).getSelectedView();
    }

    @Test
    public void fontManagerListsByLanguageDownloadsTheEditorChoosesAndItIsDeleted() {
        Session.setToken("");
        LMMainActivity main = Screens.open(LMMainActivity.class);
        Screens.tap(main.findViewById(R.id.main_module_setting));
        RecyclerView modules = main.findViewById(R.id.my_modules_rv);
        // Module row 3 opens the settings centre. The wait makes sure at least four children are
        // laid out before getChildAt(3) is read.
        assertTrue(Screens.waitFor(() -> modules.getChildCount() > 3));
        Screens.tap(modules.getChildAt(3));
        // Screens.awaitStarted yields the intent the tap started, and Screens.open builds that
        // activity from it.
        LMSettingCenterActivity settings = Screens.open(Screens.awaitStarted());
        Screens.tap(settings.findViewById(R.id.tv_font_manager));
        FontManagerActivity manager = Screens.open(Screens.awaitStarted());
        RadioGroup tabs = manager.findViewById(R.id.rg_language);
        RecyclerView list = manager.findViewById(R.id.rv_content);
        // Tabs: my fonts, then en-US, ja-JP, ko-KR, zh-CN, zh-TW, ru-RU.
        assertEquals(7, tabs.getChildCount());
        // Switching from en-US to ru-RU (child 6) and back checks that the list is replaced for
        // each tab in both directions, not appended to.
        Screens.tap(tabs.getChildAt(1));
        assertTrue(shows(list, OBLIQUE + ":DownLoad"));
        Screens.tap(tabs.getChildAt(6));
        assertTrue(shows(list, "DejaVu Sans Mono Bold Oblique:DownLoad"));
        Screens.tap(tabs.getChildAt(1));
        assertTrue(shows(list, OBLIQUE + ":DownLoad"));

        tap(list, OBLIQUE + ":DownLoad");
        assertTrue(shows(list, OBLIQUE + ":CanDelete"));
        // The download lands at cacheDir/font/<font name>. Comparing byte lengths with the
        // server's file makes a partial download fail.
        File stored = new File(app.getCacheDir(), "font/" + OBLIQUE);
        assertEquals(new File("stubs/server/data/DejaVuSansMono-Oblique.ttf").length(), stored.length());

        // A new label's text element: its font tab lists the fonts, and the one picked is the text's font.
        LMEditNewActivity editor = EditorTest.newLabel("Font");
        Screens.tap(editor.findViewById(R.id.ll_main_edit_text));
        ItemView text = pickFont(editor);
        // fontType holds the local file path, while fontURL keeps the remote address it came from.
        assertEquals(stored.getPath(), text.mItem.text.fontType);
        assertEquals(DATA + "DejaVuSansMono-Oblique.ttf", text.mItem.text.fontURL);
        // Turned (recreated), the editor's restored font list still sets a new text's font.
        LMEditNewActivity turned = Screens.recreate(editor);
        Screens.tap(turned.findViewById(R.id.ll_main_edit_text));
        assertEquals(stored.getPath(), pickFont(turned).mItem.text.fontType);

        // Back in the manager, my fonts hold it until it is deleted.
        Screens.tap(tabs.getChildAt(0));
        String builtIn = "\u9e3f\u8499:Default";
        // My fonts holds the built-in Default row and the downloaded one. Their order is not
        // asserted, hence the size of 2 together with containsAll.
        assertTrue(Screens.waitFor(() -> rows(list).size() == 2 && rows(list).containsAll(Arrays.asList(builtIn, OBLIQUE + ":CanDelete"))));
        // In my fonts, tapping a CanDelete row deletes the font. Its row goes, its file is
        // removed, and the en-US tab offers DownLoad again.
        tap(list, OBLIQUE + ":CanDelete");
        assertTrue(shows(list, builtIn));
        assertFalse(stored.exists());
        Screens.tap(tabs.getChildAt(1));
        assertTrue(shows(list, OBLIQUE + ":DownLoad"));
    }

    @Test
    public void olderFontsScreenListsTheServersFonts() {
        Session.setToken("");
        Screens.open(LMMainActivity.class);
        FontsActivity fonts = Screens.open(FontsActivity.class);
        RecyclerView list = fonts.findViewById(R.id.font_datas_rv);
        // The wait ends only after the loading dialog closes and the font text is on screen. The
        // two items are the two fonts on the server's list.
        assertTrue(Screens.waitFor(() -> !CommBusiness.isDialogShowing() && Screens.texts(list).contains(OBLIQUE)));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void startUpFontRequestFillsRoom() {
        Session.setToken("");
        LMMainActivity main = Screens.open(LMMainActivity.class);
        ConfigureViewMode vm = new ViewModelProvider(main).get(ConfigureViewMode.class);
        // The predicate makes first() skip emissions until Room holds both fonts, since the
        // start-up request writes them asynchronously.
        List<MyFont> fonts = DataRulesTest.await((s, c) -> FlowKt.first(vm.getRepository().getFontFlow(), (l, c2) -> l.size() == 2, c));
        // The uids 1 and 2 follow the server's order, each with its language, name and remote
        // path.
        assertEquals("[1 en-US " + OBLIQUE + " " + DATA + "DejaVuSansMono-Oblique.ttf, 2 ru-RU DejaVu Sans Mono Bold Oblique "
                + DATA + "DejaVuSansMono-BoldOblique.ttf]", fonts.stream()
                .map(f -> f.getUid() + " " + f.getLanguage() + " " + f.getName() + " " + f.getRemotePath()).collect(Collectors.toList()).toString());
    }

    private static boolean ended(RemoteMediator.MediatorResult r) {
        // The cast means an Error result fails with ClassCastException instead of returning false.
        return ((RemoteMediator.MediatorResult.Success) r).getEndOfPaginationReached();
    }

    private static PagingSource.LoadResult.Page<?, ?> page(FontSource source, Integer key) {
        // This loads one item at the given key, where null asks for the first page. The result is
        // cast to Page, so an Error result fails the test.
        return (PagingSource.LoadResult.Page<?, ?>) DataRulesTest.<Object>await((s, c) -> source.load(new PagingSource.LoadParams<>(key, 1), c));
    }

    @Test
    public void pagesEndAtTheTotalCountAndTheMediatorGoesOnFromItsLastPage() {
        // With one font per page and two fonts on the server, page 1 points to key 2. Page 2, the
        // ru-RU font, has no next key because the total count has been reached.
        FontSource source = new FontSource(new FontListRequestWithCache(new FontsListRequest(null, null, 1, 1), Collections.emptyList()));
        assertEquals(2, page(source, null).getNextKey());
        PagingSource.LoadResult.Page<?, ?> last = page(source, 2);
        assertEquals("DejaVu Sans Mono Bold Oblique", ((FontItem<?>) last.getData().get(0)).getTitle());
        assertEquals(null, last.getNextKey());

        // The mediator's refresh replaces what Room held with page 1; each append loads the page after the last.
        AppDataBase db = DataBaseModule.INSTANCE.provideDataBase(app);
        // Seeding an unrelated row with uid 99 shows that a refresh replaces the stored fonts:
        // afterwards only uid 1 is left.
        DataRulesTest.await((s, c) -> db.myFontDao().insertFont(new MyFont[]{new MyFont(99, "", "x", "en-US", "Old", "", "", "")}, c));
        FontRemoteMediator mediator = new FontRemoteMediator(new FontsListRequest(null, null, 1, 1), db);
        // This state holds no loaded pages, so the mediator has to remember its own last page to
        // know which page to append next.
        PagingState<Integer, MyFont> state = new PagingState<>(new PagingConfig(1, 1));
        Function2<CoroutineScope, Continuation<? super List<MyFont>>, Object> all = (s, c) -> FlowKt.first(db.myFontDao().getAllFlow(), c);
        // Refresh stores [1] and is not the end. The first append adds page 2, giving [1, 2]. The
        // second append finds nothing more and reports the end of pagination.
        assertFalse(ended(DataRulesTest.await((s, c) -> mediator.load(LoadType.REFRESH, state, c))));
        assertEquals("[1]", DataRulesTest.await(all).stream().map(MyFont::getUid).collect(Collectors.toList()).toString());
        assertFalse(ended(DataRulesTest.await((s, c) -> mediator.load(LoadType.APPEND, state, c))));
        assertEquals("[1, 2]", DataRulesTest.await(all).stream().map(MyFont::getUid).collect(Collectors.toList()).toString());
        assertTrue(ended(DataRulesTest.await((s, c) -> mediator.load(LoadType.APPEND, state, c))));
    }
}
