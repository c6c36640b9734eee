/*
 * Dialog with cancel and OK buttons that both close it; OK then passes its click to the listener
 * given to the constructor.
 */
package com.zaltalor.label.main.view.activity.newedit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zaltalor.label.R;

public class LMDontLoginDiaLog extends Dialog {
    /**
     * May be null; the OK handler checks it before calling it.
     */
    View.OnClickListener onClickListener;

    public LMDontLoginDiaLog(Context context, View.OnClickListener listener) {
        super(context);
        onClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lm_dialog_edit_dont_login);
        findViewById(R.id.lm_canle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.lm_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, and the listener receives the
                // OK button as its view.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });
    }
}
