/*
 * A progress dialog with an animated icon and a message that outside touches cannot cancel.
 * createDialog applies a custom style and layout and centers the window. The icon's frame
 * animation is started from focus changes. The message methods look up the text view on every
 * call, so they need that layout set first.
 */
package com.zaltalor.label.main.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltalor.label.R;

/**
 * Progress dialog with an animated icon and a message, created through {@link #createDialog(Context)}.
 */
public class CustomProgressDialog extends Dialog {

    private Context mContext;

    public CustomProgressDialog(Context context) {
        super(context);
        // Kept so setMessage(int) can resolve string resources.
        mContext = context;
    }

    public CustomProgressDialog(Context context, int nStyleId) {
        super(context, nStyleId);
        mContext = context;
    }


    public static CustomProgressDialog createDialog(Context context) {
        CustomProgressDialog dialog = new CustomProgressDialog(context,
                R.style.style_other_custom_progress_dialog);
        dialog.setContentView(R.layout.view_common_custom_progress_dialog);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // The override below forces false whatever is passed.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        ImageView  mImageView = findViewById(R.id.common_custom_progress_dialog_id_icon);
        // Runs on both gaining and losing focus; the icon's background must be an
        // AnimationDrawable or this cast throws.
        AnimationDrawable localAnimationDrawable = (AnimationDrawable)mImageView.getBackground();
        if (localAnimationDrawable != null) {
            localAnimationDrawable.start();
        }

    }

    public CustomProgressDialog setMessage(String strMessage) {

        TextView tvMsg = (TextView)this
                .findViewById(R.id.common_custom_progress_dialog_id_text);

        // A dialog without this layout has no text view, so the message is silently dropped.
        if (tvMsg != null) {
            tvMsg.setText(strMessage);
        }

        return this;
    }

    /**
     * obtain the message shown in the dialog
     */
    public String getMessage() {
        TextView tvMsg = (TextView)this
                .findViewById(R.id.common_custom_progress_dialog_id_text);
        // Unlike setMessage, this assumes the text view exists.
        return tvMsg.getText().toString();
    }

    /**
     * set the message from a string resource
     */
    public CustomProgressDialog setMessage(int resId) {
        String strMessage = mContext.getString(resId);
        return setMessage(strMessage);
    }

    /**
     * cancelling on touch outside is always disabled
     */
    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        // Ignores the argument, so no caller can make outside touches cancel this dialog.
        super.setCanceledOnTouchOutside(false);
    }

    /**
     * the title is not shown
     */
    public CustomProgressDialog setTitile(String strTitle) {
        return this;
    }

}
