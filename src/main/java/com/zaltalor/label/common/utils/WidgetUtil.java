/*
 * Static UI helpers for toasts, dp and pixel conversion, click sounds and dialogs. The showDialog
 * overloads fill in missing button labels from string resources and default to closing on an
 * outside touch. The message-only, sure-button and two-button overloads each end in one that
 * builds a SelectDialog, stores it in the shared static field and shows it. dismissDialog and
 * setTimeTask then act on whichever dialog was stored last, so they only do anything after a
 * showDialog call. showEnterDialog is separate: it builds its own AlertDialog with the agreement
 * and privacy text and sends link taps to LMHtml5Activity.
 */
package com.zaltalor.label.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.gardevio.common.utils.SizeUtils;
import com.zaltalor.label.R;
import com.zaltalor.label.common.widget.SelectDialog;
import com.zaltalor.label.main.view.LMApplication;
import com.zaltalor.label.main.view.activity.LMHtml5Activity;

public class WidgetUtil {

    /**
     * Last dialog shown by any showDialog overload; each new call replaces it, so earlier dialogs
     * can no longer be reached by dismissDialog or setTimeTask.
     */
    private static SelectDialog selectDialog;

    private static Toast mToast;

    /**
     * Fills a new DisplayMetrics from the default display of the activity's window manager.
     */
    public static DisplayMetrics getMetric(Activity activity) {
        DisplayMetrics metric = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric;
    }

    /**
     * A null context is ignored without error; each call makes a new short toast.
     */
    public static void showToast(String text, Context activity) {
        if (activity != null) {
            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(int strId, Context mContext) {
        // Id 0 is never a valid resource, so it is skipped along with a null context instead of
        // reaching getString.
        if (mContext == null || strId == 0) {
            return;
        }
        String text = mContext.getResources().getString(strId);
        showToast(text, mContext);
    }

    public static int dip2px(Context c, float dipValue)
    {
        float scale = c.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: at density 2.0, 10.3 dp gives 20.6 +
        // 0.5 = 21.1, so 21 px.
        return (int) (dipValue * scale + 0.5F);
    }

    public static int px2dip(Context c, float pxValue)
    {
        float scale = c.getResources().getDisplayMetrics().density;
        // Same rounding in reverse: 25 px at density 2.0 gives 12.5 + 0.5 = 13.0, so 13 dp.
        return (int) (pxValue / scale + 0.5F);
    }

    public static void playAudio(Context context, MediaPlayer player, int resId){
        // The sound switch counts as on when the preference has never been written.
        SharedPreferences preferences = context.getSharedPreferences("sysconfig_preferences", Context.MODE_PRIVATE);
        boolean isSelectSound = preferences.getBoolean("selectSound", true);

        if(isSelectSound) {
            // Only a null player is created and started here, and it releases itself when playback
            // completes; the new instance lives in the parameter, so the caller's own variable is
            // not changed.
            if(player==null) {
                player = MediaPlayer.create(context, resId);
                player.setOnCompletionListener(MediaPlayer::release);
                player.start();
            }
            // Attached to whichever player is in hand, releasing it once a seek finishes; a player
            // passed in is not started by this method.
            player.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(MediaPlayer mediaPlayer) {
                    mediaPlayer.release();
                }
            });
        }
    }

    public static void showDialog(Context mContext,String contentText){
        showDialog(mContext,contentText,true);
    }

    public static void showDialog(Context mContext,int contentText){
        // The resource id is resolved before the dialog is built, so an unknown id throws a
        // NotFoundException and no dialog appears.
        showDialog(mContext,mContext.getResources().getString(contentText),true);
    }

    /**
     * Builds a SelectDialog with no buttons; isDismiss sets whether a touch outside closes it.
     */
    public static void showDialog(Context mContext,String contentText,boolean isDismiss){
        selectDialog = new SelectDialog(mContext,contentText);
        selectDialog.setCanceledOnTouchOutside(isDismiss);
        selectDialog.show();
    }

    public static void showDialog(Context mContext, SelectDialog.OnSureClickListener onSureClickListener, String contenText){
        // Single-button overloads default the label to R.string.btn_sure and outside-touch closing
        // to true.
        showDialog(mContext, onSureClickListener, contenText,mContext.getResources().getString(R.string.btn_sure),true);
    }

    public static void showDialog(Context mContext, SelectDialog.OnSureClickListener onSureClickListener, String contenText,boolean isDismiss){
        showDialog(mContext, onSureClickListener, contenText,mContext.getResources().getString(R.string.btn_sure),isDismiss);
    }

    public static void showDialog(Context mContext, SelectDialog.OnSureClickListener onSureClickListener, String contenText,String sureName){
        showDialog(mContext, onSureClickListener, contenText,sureName,true);
    }

    public static void showDialog(Context mContext, SelectDialog.OnSureClickListener onSureClickListener, String contenText,String sureName,boolean isDismiss){
        // Only the sure button is shown; a tap calls onSureClickListener and then closes the
        // dialog.
        selectDialog = new SelectDialog(mContext,onSureClickListener,contenText,sureName);
        selectDialog.setCanceledOnTouchOutside(isDismiss);
        selectDialog.show();
    }

    /**
     * Only the last stored dialog is closed, and only while it is showing; before any showDialog
     * call this does nothing.
     */
    public static void dismissDialog(){
        if(selectDialog==null){
            return;
        }
        if(selectDialog.isShowing()) {
            selectDialog.dismiss();
        }
    }

    public static void showDialog(Context mContext, SelectDialog.OnSelectClickListener onSelectClickListener,String contentText,boolean isDismiss){
        // Two-button overloads default the labels to btn_sure and btn_cancel and outside-touch
        // closing to true.
        showDialog(mContext,onSelectClickListener,contentText,mContext.getResources().getString(R.string.btn_sure),mContext.getResources().getString(R.string.btn_cancel),isDismiss);
    }

    public static void showDialog(Context mContext, SelectDialog.OnSelectClickListener onSelectClickListener,String contentText){
        showDialog(mContext,onSelectClickListener,contentText,mContext.getResources().getString(R.string.btn_sure),mContext.getResources().getString(R.string.btn_cancel),true);
    }

    public static void showDialog(Context mContext, SelectDialog.OnSelectClickListener onSelectClickListener,String contentText,String sureName,String cancelName){
        showDialog(mContext,onSelectClickListener,contentText,sureName,cancelName,true);
    }

    public static void showDialog(Context mContext, SelectDialog.OnSelectClickListener onSelectClickListener,String contentText,String msg,String sureName,String cancelName){
        showDialog(mContext,onSelectClickListener,contentText,msg,sureName,cancelName,true);
    }

    public static void showDialog(Context mContext, SelectDialog.OnSelectClickListener onSelectClickListener,String contentText,String sureName,String cancelName,boolean isDismiss){
        // A null msg hides the second text line of the dialog.
        showDialog(mContext, onSelectClickListener, contentText,null,sureName,cancelName,isDismiss);
    }

    public static void showDialog(Context mContext, SelectDialog.OnSelectClickListener onSelectClickListener,String contentText,String msg,String sureName,String cancelName,boolean isDismiss){
        // Both buttons are shown; each calls the matching OnSelectClickListener method before the
        // dialog closes.
        selectDialog = new SelectDialog(mContext,onSelectClickListener,contentText,msg,sureName,cancelName);
        selectDialog.setCanceledOnTouchOutside(isDismiss);
        selectDialog.show();
    }

    public static void showEnterDialog(Context mContext, SelectDialog.OnSelectClickListener onSelectClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("用户协议和隐私政策");
        // Not cancelable, so the back key and outside taps do nothing and the user has to press
        // one of the two buttons.
        builder.setCancelable(false);
        StringBuffer sBuffer = new StringBuffer();
        String secrity = "https://cdn.vendor.example/label/protocol/en-US/PrivacyPolicy.html";
        // The Chinese page is picked only when getSystemL() returns "chinese"; any other value,
        // null included, keeps the English one.
        if(!"english".equals(LMApplication.getSystemL()) && "chinese".equals(LMApplication.getSystemL())){
            secrity = "https://cdn.vendor.example/label/protocol/zh-CN/PrivacyPolicy.html";
        }
        String agreement = "https://cdn.vendor.example/label/protocol/en-US/UserAgreement.html";
        if(!"english".equals(LMApplication.getSystemL()) && "chinese".equals(LMApplication.getSystemL())){
            agreement = "https://cdn.vendor.example/label/protocol/zh-CN/UserAgreement.html";
        }
        sBuffer.append("　　请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，");
        sBuffer.append("包括但不限于：为了更好的向你提供服务，我们需要收集你的设备标识、操作日志等信息用于分析、优化应用性能。<br/>");
        // Each anchor becomes a URLSpan after Html.fromHtml, and the loop below replaces those
        // spans.
        sBuffer.append("　　你可阅读<a href=\"").append(agreement).append("\">《用户协议》</a>");
        sBuffer.append("和<a href=\"").append(secrity).append("\">《隐私政策》</a>了解详细信息。");
        sBuffer.append("如果你同意，请点击下面按钮开始接受我们的服务。否则将退出应用。");
        TextView textView = new TextView(mContext);
        textView.setText(Html.fromHtml(sBuffer.toString()));
        //设置点击事件，需要TextView setMovementMethod
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        int vPadding = SizeUtils.dp2px(12);
        int hPadding = SizeUtils.dp2px(12);
        textView.setPadding(hPadding, vPadding, hPadding, vPadding);

        CharSequence text = textView.getText();
        // The rewrite runs only when the displayed text is Spannable; otherwise the links keep
        // their plain URLSpan behaviour.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable)textView.getText();
            // Spans and their positions are read from sp, because the copy in style loses every
            // span at clearSpans.
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            // Clearing first leaves MyClickSpan as the only clickable span on each link range.
            style.clearSpans();//should clear old spans
            for(URLSpan url : urls){
                // Each tap opens that link's URL inside LMHtml5Activity, passed under PARAM_URL.
                MyClickSpan myClickSpan = new MyClickSpan(url, ( )->{
                    Intent intent =new Intent(mContext, LMHtml5Activity.class);
                    intent.putExtra(LMHtml5Activity.PARAM_URL, url.getURL());
                    mContext.startActivity(intent);
                });
                //intercept url click event
                style.setSpan(myClickSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(style);
        }

        builder.setView(textView);
        //拒绝
        builder.setNegativeButton("拒绝", (dialog, which) -> {
            dialog.dismiss();
            onSelectClickListener.cancelClickListener();
        });
        //同意
        builder.setPositiveButton("同意", (dialog, which) -> {
            onSelectClickListener.sureClickListener();
        });
        builder.show();
    }

    /**
     * 设置定时任务
     */
    public static void setTimeTask(String msg, int times, SelectDialog.OnTimeFinishListener onTimeFinishListener){
        // Does nothing until a showDialog overload has stored a dialog; the countdown always goes
        // to the last one shown.
        if(selectDialog==null){
            return;
        }
        selectDialog.setTimeTask(msg,times,onTimeFinishListener);
    }

    /**
     * ClickableSpan that hands every tap to a listener; showEnterDialog uses it in place of the
     * URLSpans.
     */
    private static class MyClickSpan extends ClickableSpan {
        private String url;
        private SpanClickListener listener;
        public MyClickSpan(URLSpan url, SpanClickListener listener) {
            this.url =url.getURL();
            this.listener = listener;
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false); //下划线
            ds.setFakeBoldText(false); //加粗
            super.updateDrawState(ds);
        }
        @Override
        public void onClick(View widget) {
            listener.click();
        }
        interface SpanClickListener{
            void click();
        }
    }
}
