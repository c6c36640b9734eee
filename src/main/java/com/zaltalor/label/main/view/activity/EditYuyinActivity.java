/*
 * Voice-input screen. Holding the talk button clears the text view and starts the frame animation
 * taken from lv_yin_anim's background; lifting the finger stops it. The save button returns the
 * text view's content under the "yuyin_result" extra with RESULT_OK. Back finishes without setting
 * a result, so the caller sees RESULT_CANCELED. fetchParams assembles a map of speech-recognition
 * settings.
 */
package com.zaltalor.label.main.view.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltalor.label.R;
import com.zaltalor.label.main.base.SuperActivity;

import java.util.HashMap;
import java.util.Map;

public class EditYuyinActivity extends SuperActivity {
    private ImageView backBtn ;
    private TextView mSave;
    AnimationDrawable animationDrawable;
    private ImageButton mTalk;
    private ImageView lv_yin_anim;
    private TextView mShowText;

    @Override
    protected void initView() {

        setContentView(R.layout.activity_edit_yuyin_layout);
        backBtn = (ImageView)findViewById(R.id.edit_yuyin_back_btn) ;
        mSave = (TextView)findViewById(R.id.edit_yuyin_ok_btn);
        mTalk = (ImageButton)findViewById(R.id.edit_talk_btn);
        mShowText = (TextView) findViewById(R.id.edit_yuyin_show_text);
        lv_yin_anim = (ImageView)findViewById(R.id.lv_yin_anim);
        // The cast requires the image view's background to be an AnimationDrawable; any other
        // drawable throws ClassCastException here.
        animationDrawable = (AnimationDrawable)lv_yin_anim.getBackground();
        backBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }
        );
        // 保存
        mSave.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // setResult must come before finish so the caller's onActivityResult
                        // receives the text.
                        Intent intent = new Intent();
                        intent.putExtra("yuyin_result", mShowText.getText().toString());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
        );


        // Press to start the animation, release to stop it
        mTalk.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    // Clearing on press means each hold starts from empty text.
                    mShowText.setText("");
                    start();
                } else if(event.getAction() == MotionEvent.ACTION_UP){

                    stop();
                }
                // Returning true consumes the whole gesture. Later MOVE and UP events keep
                // arriving here, and the button's own click handling never runs.
                return true;
            }
        });
    }
    /**
     * start and stop only drive the animation drawable found in initView, so they must not be
     * called before it.
     */
    protected void start() {
        animationDrawable.start();
    }

    protected void stop() {
        animationDrawable.stop();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    // Speech recognition parameters
    private Map<String, Object> fetchParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("accept-audio-volume", false);
        params.put("vad.endpoint-timeout", 0);
        params.put("pid", 15362);
        params.put("disable-punctuation", toString());

        return params;
    }

}
