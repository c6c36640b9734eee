/*
 * Offers a list of date or time format patterns to choose from, with the chosen entry highlighted.
 * showTime picks time or date patterns, and isZW picks the Chinese-label set over the localized
 * set. Each of the four arrays ends with a "none" entry. setCurPosition decides which row getView
 * draws as pressed.
 */
package com.zaltalor.label.main.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltalor.label.R;

public class DateTimeFormatAdapter extends BaseAdapter {

	/**
	 * Chinese set of 9 date patterns, so its index 7 is "yyyy/MM" and index 8 is the none entry.
	 */
	private static final String[] dateFormats = { "yyyy年MM月dd日", "yyyy年MM月"
			, "MM月dd日", "yyyy-MM-dd", "yyyy-MM"
			, "MM-dd", "yyyy/MM/dd", "yyyy/MM","无"};
	/**
	 * Static and rebuilt in every constructor with the localized none label, so all instances
	 * share the label from the most recently built adapter's context.
	 */
	private static  String[] dateFormatsN = { "yyyy-MM-dd", "yyyy-MM"
			, "MM-dd", "yyyy/MM/dd", "yyyy/MM","None"};
	private static final String[] timeFormats = { "HH:mm", "无" };
	private static  String[] timeFormatsN = { "HH:mm", "None" };

	private Context mContext;

	private int mCurPosition = 0;

	private boolean showTime = false;
	private LayoutInflater mInflater;
	private boolean isZW =false;

	public DateTimeFormatAdapter(Context context, boolean showTime,boolean isZW) {
		mContext = context;
		this.showTime = showTime;
		this.isZW = isZW;


		dateFormatsN = new String[] { "yyyy-MM-dd", "yyyy-MM"
				, "MM-dd", "yyyy/MM/dd", "yyyy/MM",mContext.getString(R.string.time_date_no) };
		timeFormatsN = new String[] { "HH:mm", context.getString(R.string.time_date_no)};


		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}


	//更改当前选项的索引值
	public void setCurPosition(int position) {
		mCurPosition = position;
	}

	//根据格式字串来判断mCurPostion
	public void setCurPosition(String format) {
		if(showTime){
			if(isZW) {
				for (int i = 0; i < timeFormats.length; i++) {
					if (timeFormats[i].equals(format)) {
						mCurPosition = i;
						break;
					}
				}
			}else {
				for (int i = 0; i < timeFormatsN.length; i++) {
					if (timeFormatsN[i].equals(format)) {
						mCurPosition = i;
						break;
					}
				}
			}

		} else {
			if(isZW){
				for (int i = 0; i < dateFormats.length; i++) {
					if (dateFormats[i].equals(format)) {
						mCurPosition = i;
						break;
					}
				}
			}else {
				for (int i = 0; i < dateFormatsN.length; i++) {
					if (dateFormatsN[i].equals(format)) {
						mCurPosition = i;
						break;
					}
				}
			}
		}
	}

	@Override
	public int getCount() {
		// Counts follow the active set: 2 for either time set, 9 for Chinese dates, 6 for
		// localized dates.
		if(isZW)
		return showTime ? timeFormats.length : dateFormats.length;
		else
			return showTime ? timeFormatsN.length : dateFormatsN.length;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated for every call; the tag carries the kind and pattern, such as
		// "date:yyyy-MM", so click handlers can read the format back.
		TextView item_content = (TextView)mInflater.inflate(R.layout.adapter_timeordate_item_layout, null);
		if (showTime) {
			if(isZW) {
				item_content.setText(timeFormats[position]);
				item_content.setTag("time:" + timeFormats[position]);
			}else {
				item_content.setText(timeFormatsN[position]);
				item_content.setTag("time:" + timeFormatsN[position]);
			}

		} else {
			if(isZW) {
				item_content.setText(dateFormats[position]);
				item_content.setTag("date:" + dateFormats[position]);
			}else {
				item_content.setText(dateFormatsN[position]);
				item_content.setTag("date:" + dateFormatsN[position]);
			}
		}
		// Only the row equal to mCurPosition gets the pressed background; an index outside the
		// list leaves every row in the normal style.
		if (mCurPosition == position) {
			item_content.setBackgroundResource(R.drawable.edit_common_btn_white_press);
		} else {
			item_content.setBackgroundResource(R.drawable.edit_common_btn_white_normal);
		}
		return item_content;
	}
}
