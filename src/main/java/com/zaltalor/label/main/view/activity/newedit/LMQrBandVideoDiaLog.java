/*
 * Shows a two-button dialog from its own layout. Cancel only dismisses. Confirm dismisses and then
 * passes the clicked view to the optional listener given at construction. The buttons are wired in
 * onCreate, so they respond only once the dialog has been shown.
 */
package com.zaltalor.label.main.view.activity.newedit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zaltalor.label.R;

public class LMQrBandVideoDiaLog extends Dialog {
    View.OnClickListener onClickListener;

    public LMQrBandVideoDiaLog(Context context, View.OnClickListener onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lm_dialog_edit_qr_band_video);
        findViewById(R.id.lm_canle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.lm_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the callback, so the callback runs after this dialog has
                // begun closing.
                dismiss();
                if (onClickListener != null){
                    onClickListener.onClick(v);
                }
            }
        });
    }
}
