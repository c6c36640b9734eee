/*
 * Dialog that shows the same text three ways: as plain text, as a CODE_128 barcode and as a QR
 * code. The user picks one of them, and OK reports that choice to the caller. upItem is the only
 * place that changes the selection. It updates selectType, the tab highlight and the preview area
 * together, and onCreate calls it so the plain text tab starts selected. The dismiss button closes
 * the dialog without calling the listener.
 */
package com.zaltalor.label.main.view.activity.newedit;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.zxing1.BarcodeFormat;
import com.zaltalor.label.R;
import com.lanmelor.templet.TwoBarcodeItemView;
import com.lanmelor.templet.util.EncodingUtils;

/**
 * 选择一维码、二维码时弹窗显示
 */
public class SelectItemDialog
        extends Dialog implements View.OnClickListener {
    private TextView item_text, item_one_code, item_two_code;
    private TextView ok_tv, item_text_tv;
    private ScrollView text_sv;
    private ImageView code_image;


    /**
     * Selection code reported to the listener: 0 plain text, 1 one-dimensional barcode, 2 QR code.
     */
    int selectType = 0;
    SelectOnclickListener listener;
    /**
     * Placeholder value that the constructor always overwrites with the caller's text.
     */
    private String text = "123456";

    public SelectItemDialog(Context context, String text, SelectOnclickListener listener) {
        super(context, R.style.timeDialogTheme);
        this.text = text;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_item_view_dialog);
        item_text = (TextView) findViewById(R.id.item_text);
        item_one_code = (TextView) findViewById(R.id.item_one_code);
        item_two_code = (TextView) findViewById(R.id.item_two_code);
        text_sv = (ScrollView) findViewById(R.id.text_sv);
        item_text_tv = (TextView) findViewById(R.id.item_text_tv);
        code_image = (ImageView) findViewById(R.id.code_image);
        ok_tv = (TextView) findViewById(R.id.ok_tv);

        // Closes the dialog without calling the listener, so the caller gets no selection in this
        // case.
        findViewById(R.id.dismiss).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        item_text.setOnClickListener(this);
        item_one_code.setOnClickListener(this);
        item_two_code.setOnClickListener(this);
        ok_tv.setOnClickListener(this);
        upItem(R.id.item_text);
        // Touches outside the dialog do not close it, so a choice goes through OK or the dismiss
        // button.
        setCanceledOnTouchOutside(false);

    }

    /**
     * Encodes the text as a 400 by 200 CODE_128 image with the zxing1 encoder; if encoding throws,
     * null is returned and the preview shows no image.
     */
    private Bitmap createOneQrCode() {
        Bitmap qrCodeBitmap =null;
        try {
            qrCodeBitmap = EncodingUtils.createBarcode(text, 400, 200, BarcodeFormat.CODE_128);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return qrCodeBitmap;
    }


    /**
     * Builds a 200 by 200 QR image with the com.google.zxing format; only WriterException is
     * caught and turned into a null result.
     */
    private Bitmap creatTwoQrCode() {
        Bitmap qrCodeBitmap =null;
        try {
            qrCodeBitmap =
                    TwoBarcodeItemView.createTowDCode(text,
                            com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
        } catch (com.google.zxing.WriterException e) {
            e.printStackTrace();
        }
        return qrCodeBitmap;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_one_code:
            case R.id.item_text:
            case R.id.item_two_code:
                upItem(v.getId());
                break;
            case R.id.ok_tv:
                if (listener != null) {
                    // Only the last selected type is reported, and the dialog closes whether or
                    // not a listener is set.
                    listener.selectView(selectType);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * First resets all three tabs to the plain grey background, then highlights only the chosen
     * one and swaps the preview between the text scroll view and the code image; the barcode
     * bitmaps are rebuilt on every tab click.
     */
    private void upItem(int id) {
        item_text.setBackgroundColor(getContext().getResources().getColor(R.color.lm_fff7f7f7));
        item_one_code.setBackgroundColor(getContext().getResources().getColor(R.color.lm_fff7f7f7));
        item_two_code.setBackgroundColor(getContext().getResources().getColor(R.color.lm_fff7f7f7));
        switch (id) {
            case R.id.item_text:
                selectType = 0;
                item_text.setBackground(getContext().getResources().getDrawable(R.drawable.edit_select_item_bg));
                text_sv.setVisibility(View.VISIBLE);
                item_text_tv.setText(text);
                code_image.setVisibility(View.GONE);
                break;
            case R.id.item_one_code:
                selectType = 1;
                item_one_code.setBackground(getContext().getResources().getDrawable(R.drawable.edit_select_item_bg));
                text_sv.setVisibility(View.GONE);
                code_image.setVisibility(View.VISIBLE);
                code_image.setImageBitmap(createOneQrCode());
                break;
            case R.id.item_two_code:
                selectType = 2;
                item_two_code.setBackground(getContext().getResources().getDrawable(R.drawable.edit_select_item_bg));
                text_sv.setVisibility(View.GONE);
                code_image.setVisibility(View.VISIBLE);
                code_image.setImageBitmap(creatTwoQrCode());
                break;
        }
    }

    public interface SelectOnclickListener {
        void selectView(int type);
    }

}
