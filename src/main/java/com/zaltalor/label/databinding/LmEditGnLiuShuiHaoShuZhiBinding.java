/*
 * Wraps the view tree of the lm_edit_gn_liu_shui_hao_shu_zhi layout in typed references to its
 * root LinearLayout and four TextViews. Both inflate overloads create the tree and hand its root
 * to bind. bind looks up each required id in a fixed order and calls the private constructor only
 * after all of them are found, so a built instance holds no null field. A missing view stops
 * binding with a NullPointerException naming that id, and no partial object is returned.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class LmEditGnLiuShuiHaoShuZhiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDiZengZhi;

    @NonNull
    public final TextView tvHouZhui;

    @NonNull
    public final TextView tvQiShiZhi;

    @NonNull
    public final TextView tvQianZhui;

    /**
     * Stores the views that bind found and does no checks of its own, so bind is the only path
     * that guarantees the non-null fields.
     */
    private LmEditGnLiuShuiHaoShuZhiBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvDiZengZhi, @NonNull TextView tvHouZhui,
            @NonNull TextView tvQiShiZhi, @NonNull TextView tvQianZhui) {
        this.rootView = rootView;
        this.tvDiZengZhi = tvDiZengZhi;
        this.tvHouZhui = tvHouZhui;
        this.tvQiShiZhi = tvQiShiZhi;
        this.tvQianZhui = tvQianZhui;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LmEditGnLiuShuiHaoShuZhiBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater builds no layout params for the root. Its layout_ size
        // attributes therefore take no effect until something adds it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LmEditGnLiuShuiHaoShuZhiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the call returns the layout's own root, which bind
        // needs, and not the parent. The parent is still used to build matching layout params. The
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.lm_edit_gn_liu_shui_hao_shu_zhi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LmEditGnLiuShuiHaoShuZhiBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.tv_di_zeng_zhi;
            TextView tvDiZengZhi = ViewBindings.findChildViewById(rootView, id);
            if (tvDiZengZhi == null) {
                break missingId;
            }

            id = R.id.tv_hou_zhui;
            TextView tvHouZhui = ViewBindings.findChildViewById(rootView, id);
            if (tvHouZhui == null) {
                break missingId;
            }

            id = R.id.tv_qi_shi_zhi;
            TextView tvQiShiZhi = ViewBindings.findChildViewById(rootView, id);
            if (tvQiShiZhi == null) {
                break missingId;
            }

            id = R.id.tv_qian_zhui;
            TextView tvQianZhui = ViewBindings.findChildViewById(rootView, id);
            if (tvQianZhui == null) {
                break missingId;
            }

            return new LmEditGnLiuShuiHaoShuZhiBinding((LinearLayout) rootView, tvDiZengZhi,
                    tvHouZhui, tvQiShiZhi, tvQianZhui);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message holds the full resource name, e.g. "com.zaltalor.label:id/tv_hou_zhui".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
