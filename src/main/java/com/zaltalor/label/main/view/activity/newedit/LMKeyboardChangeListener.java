/*
 * Detects the soft keyboard appearing or disappearing by checking the visible window height of the
 * activity's content view on each global layout pass. The first pass only records a baseline
 * height. Later passes compare the height with the last recorded value. When it shrinks or grows
 * by more than 160 pixels, the baseline is updated and a show or hide event is sent through the
 * keyboardEvent subject and the optional KeyBoardListener. With a null activity or no content
 * view, nothing is registered.
 */
package com.zaltalor.label.main.view.activity.newedit;

import android.app.Activity;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.zaltalor.label.main.bean.KeyBoardEvent;

import io.reactivex.rxjava3.subjects.PublishSubject;

public class LMKeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private static final String TAG = "ListenerHandler";
    private View mContentView;
    private int mCurrentHeight;
    private KeyBoardListener mKeyBoardListen;
    /**
     * A PublishSubject passes on only events emitted after a subscriber joins, so late subscribers
     * miss the current keyboard state.
     */
    public PublishSubject<KeyBoardEvent> keyboardEvent = PublishSubject.create();

    public interface KeyBoardListener {

        void keyboardShow();

        void keyboardHide();
    }

    public LMKeyboardChangeListener(Activity contextObj) {
        if (contextObj == null) return;
        mContentView = findContentView(contextObj);
        if (mContentView != null) addContentTreeObserver();
    }

    public void setKeyBoardListener(KeyBoardListener keyBoardListen) {
        mKeyBoardListen = keyBoardListen;
    }

    private View findContentView(Activity contextObj) {
        return contextObj.findViewById(android.R.id.content);
    }

    private void addContentTreeObserver() {
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }


    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        mContentView.getWindowVisibleDisplayFrame(r);

        int displayHeight = r.height();

        // Zero means no baseline yet, so the first layout pass records the height without
        // reporting anything.
        if (mCurrentHeight == 0) {
            mCurrentHeight = displayHeight;
            return;
        }

        if (mCurrentHeight == displayHeight) {
            return;
        }

        // Example: a baseline of 1920 drops to 1100, a difference of 820, so show fires and 1100
        // becomes the baseline. Changes of 160 or less are ignored and leave the baseline
        // unchanged.
        if (mCurrentHeight - displayHeight > 160) {
            mCurrentHeight = displayHeight;
            Log.d("lgq-test", "keyboard show");
            keyboardEvent.onNext(KeyBoardEvent.Show.INSTANCE);
            if (mKeyBoardListen != null) {

                mKeyBoardListen.keyboardShow();
            }

            return;
        }

        // Mirrors the show case: growth past 160 from 1100 back to 1920 reports hide and resets
        // the baseline to 1920.
        if (displayHeight - mCurrentHeight > 160) {
            mCurrentHeight = displayHeight;
            Log.d("lgq-test", "keyboard hide");
            keyboardEvent.onNext(KeyBoardEvent.Hide.INSTANCE);
            if (mKeyBoardListen != null) {
                mKeyBoardListen.keyboardHide();
            }
        }
    }
}
