/*
 * Inflates editing panels without a parent view. One is a plain icon panel. The other is an
 * alignment panel whose six alignment buttons and four move buttons all report to one shared click
 * listener, so the caller must tell them apart by the clicked view's id.
 */
package com.zaltalor.label.main.view.activity.newedit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.zaltalor.label.R;

public class LmCreateBaseViewUtil {

    public static View createIconView(Context context) {
        // With a null root, the layout's own root layout parameters are not applied until the
        // caller adds the view to a container.
        View view = LayoutInflater.from(context).inflate(R.layout.lm_edit_gn_icon, null, false);


        return view;
    }

    /**
     * Every button gets the same listener, including a null one, which leaves all ten
     * unresponsive.
     */
    public static View createDuiQiView(Context context, View.OnClickListener onClickListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.lm_edit_gn_dui_qi, null, false);

        view.findViewById(R.id.iv_zuo_dui_qi).setOnClickListener(onClickListener);
        view.findViewById(R.id.iv_h_ju_zh).setOnClickListener(onClickListener);
        view.findViewById(R.id.iv_you_dui_qi).setOnClickListener(onClickListener);
        view.findViewById(R.id.iv_shang_dui_qi).setOnClickListener(onClickListener);
        view.findViewById(R.id.iv_v_ju_zh).setOnClickListener(onClickListener);
        view.findViewById(R.id.iv_xia_dui_qi).setOnClickListener(onClickListener);

        view.findViewById(R.id.bt_move_zuo).setOnClickListener(onClickListener);
        view.findViewById(R.id.bt_move_shang).setOnClickListener(onClickListener);
        view.findViewById(R.id.bt_move_you).setOnClickListener(onClickListener);
        view.findViewById(R.id.bt_move_xia).setOnClickListener(onClickListener);
        return view;
    }


}
