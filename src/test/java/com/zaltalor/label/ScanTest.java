/*
 * Tests camera scanning in two flows. Each draws a barcode with ZXing onto a white bitmap and
 * offers it to CameraFrameSource as the frame the open CaptureActivity reads. In the editor, the
 * scanner's result intent is handed back to the editor, which turns the code into a 1-D code
 * element. From the home tab, a scanned EAN-13 opens GoodsImportActivity, which must show a goods
 * info fragment with the product's name.
 */
package com.zaltalor.label;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.EAN13Writer;
import com.lanmelor.templet.TempletView;
import com.zaltalor.label.common.scan.android.CameraFrameSource;
import com.zaltalor.label.common.scan.android.CaptureActivity;
import com.zaltalor.label.main.view.activity.GoodsImportActivity;
import com.zaltalor.label.main.view.activity.LMEditNewActivity;
import com.zaltalor.label.main.view.activity.LMMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Scanning with the camera: a code into a label element in the editor, and a product code from the home tab. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest extends WithServer {
    @Before
    public void cameraAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Session.setToken("");
    }

    /** What the camera sees: the code drawn black on white with a margin. */
    private static Bitmap frame(BitMatrix code) {
        // Adds a 20-pixel white margin on each side, 40 pixels per dimension in all, so the code
        // has white all around it.
        Bitmap b = Bitmap.createBitmap(code.getWidth() + 40, code.getHeight() + 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        for (int y = 0; y < code.getHeight(); y++)
            for (int x = 0; x < code.getWidth(); x++) if (code.get(x, y)) b.setPixel(x + 20, y + 20, Color.BLACK);
        return b;
    }

    @Test
    public void editorScanPutsTheCodeIntoAnElement() throws Exception {
        LMEditNewActivity editor = EditorTest.newLabel("Scanned");

        Screens.tap(editor.findViewById(R.id.ll_main_edit_sao_miao));
        Intent toScanner = Screens.awaitStarted();
        CaptureActivity scanner = Screens.open(toScanner);
        // A Code 128 of 300 x 80; its content ABC-123 is what the element must hold at the end.
        CameraFrameSource.offer(frame(new Code128Writer().encode("ABC-123", BarcodeFormat.CODE_128, 300, 80)));
        assertTrue(Screens.waitFor(scanner::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // The scanner's result is handed to the editor by hand, with the same intent that started
        // the scanner.
        shadowOf(editor).receiveResult(toScanner, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());

        // Asked what to make of the code, the person takes a 1-D code.
        assertTrue(Screens.waitFor(() -> Screens.dialog() != null));
        // item_one_code chooses the 1-D code, which the checks below see as element type 1 with
        // the scanned content.
        Screens.tap(Screens.dialog().findViewById(R.id.item_one_code));
        Screens.tap(Screens.dialog().findViewById(R.id.ok_tv));
        TempletView label = editor.findViewById(R.id.templetView);
        assertEquals(1, label.getItems().size());
        assertEquals(1, label.getItems().get(0).mItem.type);
        assertEquals("ABC-123", label.getItems().get(0).mItem.content);
    }

    @Test
    public void homeScanOfAProductCodeLooksUpTheGoods() {
        LMMainActivity main = Screens.open(LMMainActivity.class);
        Screens.tap(main.findViewById(R.id.cl_scan));
        CaptureActivity scanner = Screens.open(Screens.awaitStarted());
        // Chosen before the frame is offered, so the EAN-13 is read in the barcode mode.
        Screens.tap(scanner.findViewById(R.id.rb_barcode));
        CameraFrameSource.offer(frame(new EAN13Writer().encode("6901234567892", BarcodeFormat.EAN_13, 300, 80)));
        // The scan leads on to GoodsImportActivity, whose intent is checked before the screen is
        // opened.
        Intent next = Screens.awaitStarted();
        assertEquals(GoodsImportActivity.class.getName(), next.getComponent().getClassName());

        GoodsImportActivity goods = Screens.open(next);
        // Waits for both the fragment and the product name, since the name can appear only after
        // the screen has opened.
        assertTrue(Screens.waitFor(() -> goods.getSupportFragmentManager().findFragmentByTag("GOODS_INFO_FRAGMENT") != null
                && Screens.texts(goods).contains("Mineral water 550 ml")));
    }
}
