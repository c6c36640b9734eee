/*
 * Drives the app's printing flows end to end under Robolectric, against a StandInPrinter that is
 * switched on before each test and whose getPrinted() list the tests read as the labels it
 * received, with their dot size, bits and settings. A test connects in one of two ways: straight
 * through Printer.INSTANCE (connect), or through the search sheet the way a person does
 * (searchAndConnect). It then opens PrintActivity on a label saved to TempletDB (savedLabel,
 * openPrint), taps print and compares what the printer gained. Printer.INSTANCE is one object
 * shared by every test, so after each test it is disconnected and the test's print screen is torn
 * down.
 */
package com.zaltalor.label;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brilenia.sdk.BlueToothBean;
import com.brilenia.sdk.DeviceInfo;
import com.brilenia.sdk.manager.ZaltalorSdkConnection;
import com.google.android.material.slider.Slider;
import com.lanmelor.templet.TempletDB;
import com.lanmelor.templet.TempletView;
import com.lanmelor.templet.core.Templet;
import com.rmicro.labelprinter.ILPBTService;
import com.zaltalor.label.bluetooth.LPBTService;
import com.zaltalor.label.bluetooth.lymansdk.PermissionUtil;
import com.zaltalor.label.bluetooth.lymansdk.Printer;
import com.zaltalor.label.bluetooth.lymansdk.PrinterCommunication;
import com.zaltalor.label.bluetooth.lymansdk.PrinterType;
import com.zaltalor.label.common.event.ClientReceiveEvent;
import com.zaltalor.label.common.event.ServiceEvent;
import com.zaltalor.label.main.controller.CommBusiness;
import com.zaltalor.label.main.view.activity.LMDeviceInfoActivity;
import com.zaltalor.label.main.view.activity.LMEditNewActivity;
import com.zaltalor.label.main.view.activity.LMMainActivity;
import com.zaltalor.label.main.view.activity.PrintActivity;
import com.zaltalor.label.main.view.bean.BTInfo;
import com.zaltalor.label.main.view.widget.DeviceSearchDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubs.printer.StandInPrinter;

/** Printing, from the main screen: search and connect, print a label, paper and cover, device info, the service. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StandInPrinter.Adapter.class, StandInPrinter.Device.class})
public class PrintTest extends WithServer {
    // Switched on anew before every test, with the name and address that the search list and the
    // device info screen are checked against.
    private StandInPrinter printer;
    // Set by openPrint so that disconnect can tear the screen down. A second openPrint in the same
    // test replaces it, so the test must destroy the first screen itself.
    private ActivityController<PrintActivity> printScreen;

    @Before
    public void printerInRange() {
        // Each test starts with the printer on; failedConnectClosesTheConnectingDialogEachTime
        // switches it off itself.
        printer = StandInPrinter.switchOn("PT-D160_A1", "00:11:22:33:44:55");
    }

    @After
    public void disconnect() {
        if (printScreen != null) {
            printScreen.pause().stop().destroy(); // its status subscription would take the next test's replies
        }
        // Dropped even when the test never opened a print screen, since the singleton's connection
        // would otherwise carry into the next test.
        Printer.INSTANCE.disconnect();
    }

    /** Permissions granted, Bluetooth and location on. */
    private static void phoneReady() {
        Application app = RuntimeEnvironment.getApplication();
        // Grants exactly the permissions PermissionUtil reports, so the grant follows the app's
        // own list rather than a fixed one in the test.
        shadowOf(app).grantPermissions(PermissionUtil.INSTANCE.getBluetoothPermission());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
    }

    private static LMMainActivity mainScreen() {
        Session.setToken("");
        return Screens.open(LMMainActivity.class);
    }

    // Waits until the dialog fragment with this tag is added and has its view inflated, then
    // returns it. The one-element array lets the lambda hand the found fragment back out, and
    // after waitFor's 10 s the test fails with the tag as its message.
    private static <T extends DialogFragment> T shown(FragmentActivity a, String tag) {
        @SuppressWarnings("unchecked")
        T[] f = (T[]) new DialogFragment[1];
        assertTrue(tag, Screens.waitFor(() -> (f[0] = (T) a.getSupportFragmentManager().findFragmentByTag(tag)) != null
                && f[0].getView() != null));
        return f[0];
    }

    /** In the open search sheet: search, then connect to the first printer listed. */
    private static void searchAndConnect(DeviceSearchDialog search) {
        Screens.tap(search.binding.tvSearch);
        RecyclerView list = search.binding.rvContent;
        // Waits for the list to fill, then checks that the first row names the printer switched on
        // in printerInRange.
        assertTrue(Screens.waitFor(() -> list.getChildCount() > 0));
        assertEquals("PT-D160_A1", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        Screens.tap(list.getChildAt(0).findViewById(R.id.tv_connect));
        // Connecting closes the sheet, so the wait needs both the connection and the sheet removed
        // before callers go on.
        assertTrue(Screens.waitFor(() -> Printer.INSTANCE.isConnecting() && !search.isAdded()));
    }

    /** Connects through the app's printer, as the search sheet does. */
    private void connect() {
        // Skips the UI: it readies the phone, initialises Printer.INSTANCE for TSPL over Bluetooth
        // SPP and connects straight to the printer's device, waiting until isConnecting returns
        // true.
        phoneReady();
        Printer.INSTANCE.init(RuntimeEnvironment.getApplication(), PrinterType.TSPL.INSTANCE, PrinterCommunication.Bluetooth.SPP.INSTANCE);
        Printer.INSTANCE.connect(new ZaltalorSdkConnection.BluetoothConnectionZaltalor(printer.device));
        assertTrue(Screens.waitFor(Printer.INSTANCE::isConnecting));
    }

    /** A 40 x 30 mm label with one text, stored as the editor stores it. */
    private static Templet savedLabel() {
        return savedLabel(view -> view.addTextItem("Tea 4.50"));
    }

    // Builds a 40 x 30 mm template, lets items add elements through a TempletView, saves it the
    // way printing does and reads it back from TempletDB, so the returned Templet carries its
    // database id.
    private static Templet savedLabel(java.util.function.Consumer<TempletView> items) {
        Templet t = new Templet();
        t.labelName = "Shelf";
        t.labelWidth = 40;
        t.labelHeight = 30;
        t.paperType = 0;
        TempletView view = new TempletView(RuntimeEnvironment.getApplication());
        view.setTemplet(t);
        // items runs after the fields above are set, so a caller can override them before the
        // save, as the empty-gap test does with paperType.
        items.accept(view);
        TempletDB db = new TempletDB(RuntimeEnvironment.getApplication());
        // The database is closed whether the read succeeds or throws.
        try {
            return db.queryTempletById(view.saveForPrint());
        } finally {
            db.close();
        }
    }

    private PrintActivity openPrint(Intent intent) {
        printScreen = Robolectric.buildActivity(PrintActivity.class, intent);
        printScreen.setup();
        assertTrue(Screens.waitFor(() -> !CommBusiness.isDialogShowing())); // its pages drawn, as a person waits for them
        return printScreen.get();
    }

    private PrintActivity openPrint(Templet label) {
        // PrintActivity receives its labels as an array of template ids under templet_ids; here
        // the array holds the one saved label's id.
        return openPrint(new Intent(RuntimeEnvironment.getApplication(), PrintActivity.class).putExtra("templet_ids", new long[]{label.getId()}));
    }

    /** Prints as set and returns the labels the printer got for it. */
    private List<StandInPrinter.Label> print(PrintActivity print, int labels) {
        // Counts from what the printer already holds, so print can run several times in one test
        // and still return only this job's labels.
        int before = printer.getPrinted().size();
        Screens.tap(print.findViewById(R.id.tv_print_start));
        // Waits for the completion dialog, checks that exactly this many labels arrived, then
        // dismisses the dialog with its positive button.
        assertTrue(Screens.waitFor(() -> dialogText().contains(print.getString(R.string.print_complete))));
        assertEquals(before + labels, printer.getPrinted().size());
        Screens.tap(Screens.dialog().findViewById(R.id.select_dialog_positive_btn));
        // subList is only a view of the printer's list; copying it keeps the result usable after
        // later jobs.
        return new ArrayList<>(printer.getPrinted().subList(before, before + labels));
    }

    // A label with four data values prints four distinct pages when no range is given. Pages 2 to
    // 3 with two copies give four labels in page order: page 2, page 2, page 3, page 3. A label
    // built with addItem(9) then printed three times must give three different labels.
    @Test
    public void chosenPagesPrintTheChosenCopiesEachAndSerialCopiesCountUp() {
        connect();
        // Four values given to addTextItemFromDatas make a four-page label, which is why four
        // labels are awaited.
        PrintActivity pages = openPrint(savedLabel(view -> view.addTextItemFromDatas("[\"A\",\"B\",\"C\",\"D\"]")));
        List<StandInPrinter.Label> all = print(pages, 4); // page fields empty: every page
        for (int i = 1; i < 4; i++) {
            assertFalse(Arrays.equals(all.get(i - 1).bytes, all.get(i).bytes));
        }
        // The page range fields show only for a multi-page label, and Screens.tap refuses hidden
        // views, so visibility is asserted first.
        assertTrue(pages.findViewById(R.id.et_start).isShown());
        ((EditText) pages.findViewById(R.id.et_start)).setText("2");
        ((EditText) pages.findViewById(R.id.et_end)).setText("3");
        // One tap on the plus button raises the copies per page from one to two.
        Screens.tap(pages.findViewById(R.id.printer_copy_add_iv));
        List<StandInPrinter.Label> twoAndThree = print(pages, 4);
        for (int i = 0; i < 4; i++) {
            // For i = 0, 1, 2, 3, the index 1 + i / 2 gives 1, 1, 2, 2, so the expected labels are
            // all[1], all[1], all[2], all[2]: each chosen page twice, with copies grouped by page.
            assertArrayEquals(all.get(1 + i / 2).bytes, twoAndThree.get(i).bytes);
        }
        // Destroyed here because the next openPrint overwrites printScreen, and disconnect would
        // then tear down only the second screen.
        printScreen.pause().stop().destroy();

        PrintActivity serial = openPrint(savedLabel(view -> view.addItem(9)));
        // Two taps: three copies of a single page.
        Screens.tap(serial.findViewById(R.id.printer_copy_add_iv));
        Screens.tap(serial.findViewById(R.id.printer_copy_add_iv));
        List<StandInPrinter.Label> copies = print(serial, 3);
        // All three pairs are compared, so any repeated label in the run fails.
        assertFalse(Arrays.equals(copies.get(0).bytes, copies.get(1).bytes));
        assertFalse(Arrays.equals(copies.get(1).bytes, copies.get(2).bytes));
        assertFalse(Arrays.equals(copies.get(0).bytes, copies.get(2).bytes));
    }

    // Joins the latest dialog's visible texts with |, or returns an empty string when no dialog
    // shows, so contains checks never meet null.
    private static String dialogText() {
        return Screens.dialog() == null ? "" : String.join("|", Screens.texts(Screens.dialog().getWindow().getDecorView()));
    }

    // Walks the search sheet from a phone with no permissions and with Bluetooth off. Each tap on
    // ivLeakBluetooth deals with the step the help tip names, until the search button offers to
    // start. The test then connects and checks that the status line reacts only to the printer's
    // own link dropping.
    @Test
    public void homeTabAsksPermissionAndBluetoothThenSearchesAndConnects() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        LMMainActivity main = mainScreen();
        Screens.tap(main.findViewById(R.id.iv_printer));
        DeviceSearchDialog search = shown(main, "DEVICE_SEARCH_DIALOG");
        assertTrue(Screens.waitFor(() -> search.binding.tvHelpTip.getText().toString().equals(main.getString(R.string.permission_help))));

        // Asked for the permissions, the person allows them.
        Screens.tap(search.binding.ivLeakBluetooth);
        Screens.tap(shown(main, "locationRequestDialog").getView().findViewById(R.id.tv_confirm));
        // Robolectric records the request instead of asking. The test grants those same
        // permissions and reports an all-granted result, since new int[] holds zeros, which is
        // PackageManager.PERMISSION_GRANTED.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        assertTrue(Screens.waitFor(() -> search.binding.tvHelpTip.getText().toString().equals(main.getString(R.string.bluetooth_open_help))));

        // Asked to turn Bluetooth on, the person agrees.
        Screens.tap(search.binding.ivLeakBluetooth);
        Screens.tap(shown(main, "bluetoothRequestDialog").getView().findViewById(R.id.tv_confirm));
        // The confirm button starts ACTION_REQUEST_ENABLE for a result. Bluetooth is enabled
        // before RESULT_OK is delivered, so the activity finds it on when it handles the result.
        Intent enable = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.getAction());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(main).receiveResult(enable, Activity.RESULT_OK, null);
        assertTrue(Screens.waitFor(() -> search.binding.tvSearch.getText().toString().equals(main.getString(R.string.search_click_start))));

        searchAndConnect(search);
        TextView status = main.findViewById(R.id.tv_status);
        assertTrue(Screens.waitFor(() -> status.getText().toString().equals(main.getString(R.string.connected))));

        // Headphones dropping their link leave the printer connected; the printer dropping its own ends it.
        BluetoothDevice headphones = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("66:77:88:99:AA:BB");
        // An ACL disconnect for a device other than the printer must not end the connection.
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, headphones));
        Screens.waitFor(() -> true); // delivered
        // Checked after a single looper pass, because an ignored broadcast leaves nothing to wait
        // for.
        assertTrue(Printer.INSTANCE.isConnecting());
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, printer.device));
        assertTrue(Screens.waitFor(() -> status.getText().toString().equals(main.getString(R.string.unconnected))));
    }

    // Draws a text label in the editor and goes to print while unconnected, so the connect tip
    // leads to the search sheet. It then prints two copies with gap 3, density 10 and speed 3, and
    // checks each label's size and settings.
    @Test
    public void labelDrawnInEditorPrintsTwoCopies() {
        phoneReady();
        LMEditNewActivity editor = EditorTest.newLabel("Shelf", "40");
        Screens.tap(editor.findViewById(R.id.ll_main_edit_text));
        Screens.tap(editor.findViewById(R.id.edit_print));
        // The editor's print tap starts PrintActivity; openPrint takes over that intent so the
        // test owns the screen's controller.
        PrintActivity print = openPrint(Screens.awaitStarted());

        // Not connected yet: the tip leads to the search sheet.
        Screens.tap(print.findViewById(R.id.tv_print_start));
        Screens.tap(shown(print, "DEVICE_CONNECT_TIP_DIALOG").getView().findViewById(R.id.tv_sure));
        searchAndConnect(shown(print, "DEVICE_SEARCH_DIALOG"));

        ((EditText) print.findViewById(R.id.et_gap_size)).setText("3");
        // Copies go from one to two, which matches the two labels asserted below.
        Screens.tap(print.findViewById(R.id.printer_copy_add_iv));
        ((Slider) print.findViewById(R.id.slider)).setValue(10);
        ((Slider) print.findViewById(R.id.slider_speed)).setValue(3);
        Screens.tap(print.findViewById(R.id.tv_print_start));
        assertTrue(Screens.waitFor(() -> dialogText().contains(print.getString(R.string.print_complete))));

        List<StandInPrinter.Label> printed = printer.getPrinted();
        assertEquals(2, printed.size());
        for (StandInPrinter.Label label : printed) {
            // 40 mm at 8 dots per millimetre is 320 dots wide, and 30 mm is 240 dots high.
            assertEquals(40 * 8, label.width);
            assertEquals(30 * 8, label.height);
            assertEquals("40 mm,30 mm", label.settings.get("SIZE"));
            assertEquals("3 mm,0 mm", label.settings.get("GAP"));
            assertEquals("10", label.settings.get("DENSITY"));
            assertEquals("3", label.settings.get("SPEED"));
        }
        // Only the first label is checked for ink. hasInk counts 0xFF bytes as blank, following
        // the white-high bit form that PrinterRulesTest asserts.
        assertTrue("the label prints ink", hasInk(printed.get(0).bytes));
    }

    // Returns true as soon as a byte has a zero bit, that is a black dot, since white dots are 1
    // bits; an empty or all-0xFF array gives false.
    private static boolean hasInk(byte[] bits) {
        for (byte b : bits) {
            if (b != (byte) 0xFF) {
                return true;
            }
        }
        return false;
    }

    // On label paper the gap field shows empty, and printing is refused with print_error. With a
    // gap of 3 both pages print. A start page past the end page then sends nothing, leaves no
    // dialog and keeps the start button enabled.
    @Test
    public void emptyGapIsRefusedThenPrintsAndStartPastEndLeavesNoDialog() {
        connect();
        PrintActivity print = openPrint(savedLabel(view -> {
            view.addTextItemFromDatas("[\"A\",\"B\"]");
            view.getTemplet().paperType = 2; // label paper: its gap field shows, left empty
        }));
        EditText gap = print.findViewById(R.id.et_gap_size);
        assertTrue(gap.isShown());
        Screens.tap(print.findViewById(R.id.tv_print_start));
        assertTrue(Screens.waitFor(() -> dialogText().contains(print.getString(R.string.print_error))));
        Screens.tap(Screens.dialog().findViewById(R.id.select_dialog_positive_btn));
        gap.setText("3");
        // print(print, 2) also checks that exactly two labels arrived, one per page.
        assertEquals("3 mm,0 mm", print(print, 2).get(0).settings.get("GAP"));

        // From page 2 to page 1: nothing to send, no dialog left over, the start button works.
        assertTrue(print.findViewById(R.id.et_start).isShown());
        ((EditText) print.findViewById(R.id.et_start)).setText("2");
        ((EditText) print.findViewById(R.id.et_end)).setText("1");
        Screens.tap(print.findViewById(R.id.tv_print_start));
        assertTrue(Screens.waitFor(() -> Screens.dialog() == null));
        assertTrue(print.findViewById(R.id.tv_print_start).isEnabled());
        // Still the two labels from before: the reversed range added none.
        assertEquals(2, printer.getPrinted().size());
    }

    // The printer is switched off once the list has filled. Each of two connect taps must show the
    // connecting dialog and close it when the attempt fails, the second failure as well, and the
    // printer must end unconnected.
    @Test
    public void failedConnectClosesTheConnectingDialogEachTime() {
        phoneReady();
        LMMainActivity main = mainScreen();
        Screens.tap(main.findViewById(R.id.iv_printer));
        DeviceSearchDialog search = shown(main, "DEVICE_SEARCH_DIALOG");
        Screens.tap(search.binding.tvSearch);
        RecyclerView list = search.binding.rvContent;
        assertTrue(Screens.waitFor(() -> list.getChildCount() > 0));
        printer.switchOff();
        for (int attempt = 1; attempt <= 2; attempt++) { // a second failure in a row as well
            Screens.tap(list.getChildAt(0).findViewById(R.id.tv_connect));
            // Asserted straight after the tap, with no looper run, so the dialog must come up
            // within the click itself.
            assertTrue(CommBusiness.isDialogShowing());
            assertTrue("attempt " + attempt, Screens.waitFor(() -> !CommBusiness.isDialogShowing()));
        }
        assertFalse(Printer.INSTANCE.isConnecting());
    }

    // With paper out, the job is refused with the paper dialog. Opening device info after paper is
    // loaded must not print the refused job. With the cover open, the next attempt shows the cover
    // dialog, and no label is ever received.
    @Test
    public void outOfPaperAndCoverOpenShowTheirDialogs() {
        connect();
        PrintActivity print = openPrint(savedLabel());
        printer.setPaperOut(true);
        Screens.tap(print.findViewById(R.id.tv_print_start));
        assertTrue(Screens.waitFor(() -> dialogText().contains(print.getString(R.string.bluetooth_error_paper))));

        // Paper loaded, the printer's info (which asks its status) prints nothing of the refused job.
        printer.setPaperOut(false);
        // While connected, the home printer icon opens device info rather than the search sheet,
        // as deviceInfoShowsPrinterAndDisconnects checks.
        Screens.tap(mainScreen().findViewById(R.id.iv_printer));
        LMDeviceInfoActivity info = Screens.open(Screens.awaitStarted());
        assertTrue(Screens.waitFor(() -> info.findViewById(R.id.tv_devinfo_name_value).isShown()));
        // Waits only in case a late label arrives; a false result is the expected outcome here and
        // is ignored.
        Screens.waitFor(() -> !printer.getPrinted().isEmpty());
        assertEquals(0, printer.getPrinted().size());

        printer.setCoverOpen(true);
        // The same print screen as before is tapped again; it is still the one held in
        // printScreen.
        Screens.tap(print.findViewById(R.id.tv_print_start));
        assertTrue(Screens.waitFor(() -> dialogText().contains(print.getString(R.string.bluetooth_cover_opened))));
        assertEquals(0, printer.getPrinted().size());
    }

    // Connected beforehand, the home printer icon opens device info. The screen shows the
    // printer's name, and disconnecting through its confirm dialog ends the connection, finishes
    // the screen and sets the home status to unconnected.
    @Test
    public void deviceInfoShowsPrinterAndDisconnects() {
        connect();
        LMMainActivity main = mainScreen();
        Screens.tap(main.findViewById(R.id.iv_printer));
        Intent next = Screens.awaitStarted();
        assertEquals(LMDeviceInfoActivity.class.getName(), next.getComponent().getClassName());
        LMDeviceInfoActivity info = Screens.open(next);
        assertEquals("PT-D160_A1", ((TextView) info.findViewById(R.id.tv_devinfo_name_value)).getText().toString());

        Screens.tap(info.findViewById(R.id.bt_device_disconnect));
        Screens.tap(Screens.dialog().findViewById(R.id.select_dialog_positive_btn));
        assertTrue(Screens.waitFor(() -> !Printer.INSTANCE.isConnecting() && info.isFinishing()));
        TextView status = main.findViewById(R.id.tv_status);
        assertTrue(Screens.waitFor(() -> status.getText().toString().equals(main.getString(R.string.unconnected))));
    }

    // Drives LPBTService with no screens. Connect and print requests go in as ClientReceiveEvent
    // posts on the default EventBus, and the binder from onBind reports the open state and the
    // printer's name and closes the printer.
    @Test
    public void serviceConnectsAndPrintsThroughItsBinder() throws Exception {
        phoneReady();
        io.realm.Realm.init(RuntimeEnvironment.getApplication()); // the app's start does not yet (reported)
        ServiceController<LPBTService> started = Robolectric.buildService(LPBTService.class).create();
        LPBTService service = started.get();
        ILPBTService binder = ILPBTService.Stub.asInterface(service.onBind(new Intent(service, LPBTService.class)));
        BTInfo info = new BTInfo();
        info.name = printer.device.getName();
        info.address = printer.device.getAddress();
        // The BTInfo and its BlueToothBean both describe the same device the printer was switched
        // on with.
        info.blueToothBean = new BlueToothBean(printer.device, new DeviceInfo(info.name, info.address, -50), 2);
        EventBus.getDefault().post(new ClientReceiveEvent(new ServiceEvent.Connect(info)));
        // Connecting is asynchronous, so the binder is polled until it reports the printer open.
        assertTrue(Screens.waitFor(() -> isOpened(binder)));
        assertEquals("PT-D160_A1", binder.getPrinterName());

        Templet label = savedLabel();
        // A print number of 2 is why two labels are awaited below.
        label.setPrintNum(2);
        TempletView view = new TempletView(RuntimeEnvironment.getApplication());
        view.setTemplet(label);
        ServiceEvent.Print job = new ServiceEvent.Print();
        job.setTempletViews(Collections.singletonList(view));
        EventBus.getDefault().post(new ClientReceiveEvent(job));
        assertTrue(Screens.waitFor(() -> printer.getPrinted().size() == 2));
        assertEquals(40 * 8, printer.getPrinted().get(0).width);

        binder.closePrinter();
        assertTrue(Screens.waitFor(() -> !isOpened(binder)));
        started.destroy();
    }

    // Wraps the binder call for waitFor lambdas, which cannot throw the checked RemoteException;
    // any such exception fails the test as an IllegalStateException.
    private static boolean isOpened(ILPBTService binder) {
        try {
            return binder.isPrinterOpened();
        } catch (android.os.RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
