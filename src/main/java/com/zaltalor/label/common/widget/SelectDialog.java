/*
 * Dialog with a content line, an optional message line and up to two buttons, built from the
 * select_dialog layout. The long constructor stores texts and listeners, then runs initView, which
 * finds the views, applies one of four button layouts chosen by flag, and sizes the window. The
 * shorter public constructors that use it pick flag 3, 1 or 0. A button tap calls whichever
 * listeners are set and then closes the dialog, and setTimeTask can later run a once-per-second
 * countdown in the message line that closes the dialog and calls back at zero.
 */
package com.zaltalor.label.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltalor.label.R;
import com.zaltalor.label.common.utils.StringUtil;

import java.util.Timer;
import java.util.TimerTask;

public class SelectDialog extends Dialog implements View.OnClickListener {
	
	/**
	 * Named values for the flag argument: 0 both buttons, 1 sure only, 2 cancel only, 3 none; the
	 * constructors here pass the bare numbers.
	 */
	public static final int SHOW_DEFINE 		 = 1;
	public static final int SHOW_CANCEL 		 = 2;
	public static final int SHOW_DEFINE_OR_CANCEL= 0;
	public static final int DO_NOT_SHOW			 = 3;
	private OnSelectClickListener onSelectClickListener;
	private OnSureClickListener onSureClickListener;
	private Context context;
	private View view;
	private Button mCancelBtn;
	private Button mSureBtn;
	private TextView mContentTv;
	private TextView mMsgTv;
	private LinearLayout mHorizontalLl;
	private View mLinesView;
	private View mHorizontalLinesView;

	private String mContentText;
	private String sureName;
	private String cancelName;
	private String mMsgText;

	/**
	 * Bound to the constructing thread's looper, so timer ticks posted here run on that thread.
	 */
	private Handler mUIHandler = new Handler();
	/**
	 * Only the flag constructor runs initView; dialogs made with this one, the themed one or the
	 * protected one have no views found, so setTimeTask needs one of the others.
	 */
	public SelectDialog(Context context) {
		super(context);
	}

	public SelectDialog(Context context, int themeResId) {
		super(context, themeResId);
	}

	public SelectDialog(Context context,OnSelectClickListener onSelectClickListener
			,OnSureClickListener onSureClickListener
			, String text,String msg, String sureName,String cancelName,int flag) {
		super(context, R.style.timeDialogTheme);

		this.context = context;
		mContentText = text;
		this.mMsgText = msg;
		this.onSelectClickListener = onSelectClickListener;
		this.onSureClickListener = onSureClickListener;
		this.sureName = sureName;
		this.cancelName = cancelName;
		// initView reads the fields set above, so they must be assigned first.
		initView(flag);
		
	}

	protected SelectDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	/**
	 * Text only, no buttons and empty labels (flag 3).
	 */
	public SelectDialog(Context context,String text) {
		this(context,null,null,text,null,"","",3);
	}

	/**
	 * Sure button only (flag 1); an empty sureName falls back to R.string.yes.
	 */
	public SelectDialog(Context context,OnSureClickListener onSureClickListener, String text,String sureName) {
		this(context,null,onSureClickListener,text,null,sureName,"",1);
	}
	
	public SelectDialog(Context context,OnSelectClickListener onSelectClickListener, String text,  String sureName,  String cancelName ) {
		this(context,onSelectClickListener,null,text,null,sureName,cancelName, 0);
	}

	public SelectDialog(Context context,OnSelectClickListener onSelectClickListener, String text,  String msg, String sureName,  String cancelName ) {
		this(context,onSelectClickListener,null,text,msg,sureName,cancelName, 0);
	}

	public void setTimeTask(String msg,int times,OnTimeFinishListener onTimeFinishListener){
		mMsgText = msg;
		// A null or empty msg hides the line, but the countdown still runs and still calls back.
		if(StringUtil.isNull(mMsgText)) {
			mMsgTv.setVisibility(View.GONE);
		}else{
			mMsgTv.setText(times+mMsgText);
			mMsgTv.setVisibility(View.VISIBLE);
		}
		// One-element array so the anonymous classes can change the count they capture.
		int[] timeLeft = new int[]{times};

		Timer timer = new Timer();
		// Ticks start at once and repeat every second on the Timer thread, and each one is posted
		// to mUIHandler so the views change on its thread. With times 3 the line shows 3, 2, 1 at
		// 0, 1 and 2 seconds; at 3 seconds the count reads 0, so the timer stops, the dialog
		// closes and onTimeFinish runs.
		timer.schedule(new TimerTask() {
			public void run() {
				mUIHandler.post(new Runnable() {
					@Override
					public void run() {
						int current = timeLeft[0]--;
						// A times value of 0 or less finishes on the first tick.
						if(current <= 0) {
							// 倒计时结束后停止计时，只回调一次
							timer.cancel();
							dismiss();
							onTimeFinishListener.onTimeFinish();
						}else{
							mMsgTv.setText(current+mMsgText);
						}
					}
				});
			}
		}, 0, 1000);
	}

	private void initView(int flag)
	{
		// The literal is the value of Context.LAYOUT_INFLATER_SERVICE.
		LayoutInflater localInflater = (LayoutInflater)context.getSystemService("layout_inflater");
		view = localInflater.inflate(R.layout.select_dialog, null);

		mCancelBtn = view.findViewById(R.id.select_dialog_negative_btn);
		mHorizontalLl = view.findViewById(R.id.select_dialog_horizontal_ll);
		mHorizontalLinesView = view.findViewById(R.id.select_dialog_horizontal_lines_view);
		mSureBtn = view.findViewById(R.id.select_dialog_positive_btn);
		mContentTv = view.findViewById(R.id.select_dialog_content_tv);
		mMsgTv = view.findViewById(R.id.select_dialog_msg_tv);
		mLinesView = view.findViewById(R.id.select_dialog_lines_view);

		// Runs after the lookups above, since both calls use the found views.
		initView_Dialog(flag);
		initView_Event();
		
		setViewLayout(view);
		
	}
	private void setViewLayout(View mView)
	{
		setContentView(mView);
		// context must be an Activity, or this cast throws a ClassCastException.
		Display localDisplay = ((Activity)context).getWindowManager().getDefaultDisplay();
		Window localWindow = getWindow();
		WindowManager.LayoutParams mLayoutParams = localWindow.getAttributes();
		// 70% of the display width, rounded: 1080 px gives 756.5, cut to 756.
		mLayoutParams.width = ((int)(localDisplay.getWidth() * 0.7D + 0.5D));
		localWindow.setAttributes(mLayoutParams);
	}
	private void initView_Dialog(int flag)
	{
		// Labels are set before the switch so that flag 1 can replace an empty sure label.
		mCancelBtn.setText(cancelName);
		mSureBtn.setText(sureName);
		// Any other flag only makes both buttons visible and leaves the rest as inflated.
		switch (flag){
			case 0:{//显示两个按钮
				mHorizontalLl.setVisibility(View.VISIBLE);
				mCancelBtn.setVisibility(View.VISIBLE);
				mSureBtn.setVisibility(View.VISIBLE);
				mLinesView.setVisibility(View.VISIBLE);
				mHorizontalLinesView.setVisibility(View.VISIBLE);
				break;
			}
			case 1:{//显示右侧按钮
				mHorizontalLl.setVisibility(View.VISIBLE);
				mCancelBtn.setVisibility(View.GONE);
				mSureBtn.setVisibility(View.VISIBLE);
				// The single remaining button takes the right-bottom button background.
				mSureBtn.setBackgroundResource(R.drawable.selector_common_rightbottom_button);
				// For flag 1 the sure button shows R.string.yes when no sureName was given.
				if(StringUtil.isNull(sureName)) {
					mSureBtn.setText(R.string.yes);
				}
				mLinesView.setVisibility(View.GONE);
				mHorizontalLinesView.setVisibility(View.VISIBLE);
				break;
			}
			case 2:{//只显示取消按钮
				mHorizontalLl.setVisibility(View.VISIBLE);
				mSureBtn.setVisibility(View.GONE);
				mCancelBtn.setVisibility(View.VISIBLE);
				mCancelBtn.setBackgroundResource(R.drawable.selector_common_rightbottom_button);
				mLinesView.setVisibility(View.VISIBLE);
				mHorizontalLinesView.setVisibility(View.VISIBLE);
				break;
			}
			case 3:{//不显示按钮
				mHorizontalLl.setVisibility(View.GONE);
				mSureBtn.setVisibility(View.GONE);
				mCancelBtn.setVisibility(View.GONE);
				mLinesView.setVisibility(View.GONE);
				mHorizontalLinesView.setVisibility(View.GONE);
				break;
			}
			default:{
				mSureBtn.setVisibility(View.VISIBLE);
				mCancelBtn.setVisibility(View.VISIBLE);
				mSureBtn.setVisibility(View.VISIBLE);
			}
		}
		
		// A null or empty text hides its line; the constructors here that take no msg pass null,
		// so the message line starts hidden.
		if(StringUtil.isNull(mContentText)) {
			mContentTv.setVisibility(View.GONE);
		}else{
			mContentTv.setText(mContentText);
			mContentTv.setVisibility(View.VISIBLE);
		}
		
		if(StringUtil.isNull(mMsgText)) {
			mMsgTv.setVisibility(View.GONE);
		}else{
			mMsgTv.setText(mMsgText);
			mMsgTv.setVisibility(View.VISIBLE);
		}
		
	}

	private void initView_Event()
	{
		mCancelBtn.setOnClickListener(this);
		mSureBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		// Cancel reports only to the select listener, sure reports to both listener kinds, and
		// either way the dialog then closes; other views are ignored.
		switch(v.getId())
		{
		case R.id.select_dialog_negative_btn:
			if(onSelectClickListener!=null) {
				onSelectClickListener.cancelClickListener();
			}
			this.dismiss();
			break;
		case R.id.select_dialog_positive_btn:
			if(onSelectClickListener!=null) {
				onSelectClickListener.sureClickListener();
			}
			if(onSureClickListener!=null) {
				onSureClickListener.onSureClickListener();
			}
			this.dismiss();
			break;
		}
		
	}
	public interface OnSureClickListener {
		void onSureClickListener();
	}

	public interface OnSelectClickListener {
		void sureClickListener();
		public void cancelClickListener();
	}
	public interface OnTimeFinishListener {
		void onTimeFinish();
	}
}
