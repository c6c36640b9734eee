/*
 * Binds the lm_edit_gn_table_hg_lg layout to its LinearLayout root, two SeekBars and two
 * TextViews. The inflate overloads build the tree and pass its root to bind. bind checks the four
 * ids in order and calls the private constructor only if all of them exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class LmEditGnTableHgLgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SeekBar sbTextHangJianJu;

    @NonNull
    public final SeekBar sbTextZiJianJu;

    @NonNull
    public final TextView tvTextHangJianJu;

    @NonNull
    public final TextView tvTextZiJianJu;

    private LmEditGnTableHgLgBinding(@NonNull LinearLayout rootView,
            @NonNull SeekBar sbTextHangJianJu, @NonNull SeekBar sbTextZiJianJu,
            @NonNull TextView tvTextHangJianJu, @NonNull TextView tvTextZiJianJu) {
        this.rootView = rootView;
        this.sbTextHangJianJu = sbTextHangJianJu;
        this.sbTextZiJianJu = sbTextZiJianJu;
        this.tvTextHangJianJu = tvTextHangJianJu;
        this.tvTextZiJianJu = tvTextZiJianJu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LmEditGnTableHgLgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach. The root's layout_ attributes then produce no
        // layout params until the root is placed in a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LmEditGnTableHgLgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root, not the parent. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.lm_edit_gn_table_hg_lg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LmEditGnTableHgLgBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.sb_text_hang_jian_ju;
            // Lookups cover the descendants of rootView but not rootView itself. A view of another
            // class under this id throws ClassCastException on assignment.
            SeekBar sbTextHangJianJu = ViewBindings.findChildViewById(rootView, id);
            if (sbTextHangJianJu == null) {
                break missingId;
            }

            id = R.id.sb_text_zi_jian_ju;
            SeekBar sbTextZiJianJu = ViewBindings.findChildViewById(rootView, id);
            if (sbTextZiJianJu == null) {
                break missingId;
            }

            id = R.id.tv_text_hang_jian_ju;
            TextView tvTextHangJianJu = ViewBindings.findChildViewById(rootView, id);
            if (tvTextHangJianJu == null) {
                break missingId;
            }

            id = R.id.tv_text_zi_jian_ju;
            TextView tvTextZiJianJu = ViewBindings.findChildViewById(rootView, id);
            if (tvTextZiJianJu == null) {
                break missingId;
            }

            // The root cast happens after all lookups. A root that is not a LinearLayout throws
            // ClassCastException.
            return new LmEditGnTableHgLgBinding((LinearLayout) rootView, sbTextHangJianJu,
                    sbTextZiJianJu, tvTextHangJianJu, tvTextZiJianJu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example message: "Missing required view with ID:
        // com.zaltalor.label:id/tv_text_zi_jian_ju".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
