/*
 * Checks two printer rules without any screens. The first is how PTD160Parser turns raw replies,
 * both two-byte status answers and Res:{…} text lines, into PrinterStatus values. The second is
 * how Printer.INSTANCE encodes a small bitmap for a StandInPrinter it connects to directly.
 * Printer.INSTANCE is a shared singleton, so it is disconnected after each test.
 */
package com.zaltalor.label;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.brilenia.sdk.manager.ZaltalorSdkConnection;
import com.brilenia.sdk.parser.PTD160Parser;
import com.brilenia.sdk.result.PrinterStatus;
import com.zaltalor.label.bluetooth.lymansdk.Printer;
import com.zaltalor.label.bluetooth.lymansdk.PrinterCommunication;
import com.zaltalor.label.bluetooth.lymansdk.PrinterType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import stubs.printer.StandInPrinter;

/** The printer's rules: how its replies are read, and the bytes a label goes out as. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StandInPrinter.Adapter.class, StandInPrinter.Device.class})
public class PrinterRulesTest {

    @After
    public void disconnect() {
        Printer.INSTANCE.disconnect();
    }

    // Gives a text reply to a fresh parser as its ASCII bytes.
    private static PrinterStatus read(String reply) {
        return new PTD160Parser().resolve(reply.getBytes(StandardCharsets.US_ASCII));
    }

    @Test
    public void statusAnswerAndResRepliesAreRead() {
        PTD160Parser parser = new PTD160Parser();
        // In these two-byte answers only the second byte varies, and both bytes zero read as
        // success.
        assertEquals(PrinterStatus.SuccessStatus.INSTANCE, parser.resolve(new byte[]{0, 0}));
        assertEquals(PrinterStatus.CoverOpened.INSTANCE, parser.resolve(new byte[]{0, 0x05}));
        assertEquals(PrinterStatus.PaperStuck.INSTANCE, parser.resolve(new byte[]{0, 0x02}));
        assertEquals(PrinterStatus.PaperLeak.INSTANCE, parser.resolve(new byte[]{0, 0x04}));

        assertEquals(PrinterStatus.PrintingStatus.Finished.INSTANCE, read("Res:{0,1}"));
        assertEquals(PrinterStatus.PrintingStatus.CoverOpened.INSTANCE, read("Res:{21,0}"));
        assertEquals(PrinterStatus.PrintingStatus.PaperLeak.INSTANCE, read("Res:{24,0}"));
        // Res:{0,0} and an END line both read as Empty, not as a printing status.
        assertEquals(PrinterStatus.Empty.INSTANCE, read("Res:{0,0}"));
        assertEquals(PrinterStatus.PrintingStatus.PaperStuck.INSTANCE, read("Res:{2A,1}"));
        assertEquals(PrinterStatus.Empty.INSTANCE, read("END"));
    }

    @Test
    public void smallLabelGoesOutAsOneBitPerDotWhiteHigh() {
        // Connects straight to the printer without the search sheet, the same way
        // PrintTest.connect does.
        StandInPrinter printer = StandInPrinter.switchOn("PT-D160", "00:11:22:33:44:66");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Printer.INSTANCE.init(RuntimeEnvironment.getApplication(), PrinterType.TSPL.INSTANCE, PrinterCommunication.Bluetooth.SPP.INSTANCE);
        Printer.INSTANCE.connect(new ZaltalorSdkConnection.BluetoothConnectionZaltalor(printer.device));
        assertTrue(Screens.waitFor(Printer.INSTANCE::isConnecting));

        // 12 x 2 dots: black at (0,0), (9,0) and (11,1); the row pads to 2 bytes with white.
        Bitmap label = Bitmap.createBitmap(12, 2, Bitmap.Config.ARGB_8888);
        label.eraseColor(Color.WHITE);
        label.setPixel(0, 0, Color.BLACK);
        label.setPixel(9, 0, Color.BLACK);
        label.setPixel(11, 1, Color.BLACK);
        // The 2 x 1 mm size is sent separately from the bitmap: SIZE echoes it, while the label's
        // width and height come from the bitmap's dots.
        Printer.INSTANCE.setLabelSize(2, 1);
        Printer.INSTANCE.printMultiPicture(Collections.singletonList(label), 1);
        assertTrue(Screens.waitFor(() -> printer.getPrinted().size() == 1));

        StandInPrinter.Label printed = printer.getPrinted().get(0);
        // 12 dots pad to 16, two whole bytes per row.
        assertEquals(16, printed.width);
        assertEquals(2, printed.height);
        // With white as 1 and the high bit first: row 0 has dot 0 black, giving 0111 1111 = 0x7F,
        // and dot 9 black, the second bit of byte two, giving 1011 1111 = 0xBF. Row 1's first byte
        // is all white, 0xFF, and dot 11 is the fourth bit of byte two, giving 1110 1111 = 0xEF,
        // with pad dots 12 to 15 left at 1.
        assertArrayEquals(new byte[]{0x7F, (byte) 0xBF, (byte) 0xFF, (byte) 0xEF}, printed.bytes);
        assertEquals("2 mm,1 mm", printed.settings.get("SIZE"));
    }
}
