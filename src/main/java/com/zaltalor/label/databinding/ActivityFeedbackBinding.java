/*
 * Gives typed access to the views of the activity_feedback layout, including a nested
 * ComponentTopBarBinding for the top bar. inflate loads the layout and hands its root to bind.
 * bind checks the required ids one by one, in alphabetical order of id name, and stops at the
 * first id it cannot find. Because of that order, when several views are missing, the message
 * names the alphabetically first id, not the first view in the layout.
 */
package com.zaltalor.label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltalor.label.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountLogoutBtn;

  @NonNull
  public final EditText etInputContact;

  @NonNull
  public final TextView feedbackIconSizeTv;

  @NonNull
  public final RecyclerView feedbackIconsRv;

  @NonNull
  public final EditText feedbackQuestionEt;

  /**
   * Holds a binding object rather than a view: bind finds the top_bar view and wraps it with
   * ComponentTopBarBinding.bind before storing it.
   */
  @NonNull
  public final ComponentTopBarBinding topBar;

  @NonNull
  public final TextView tvFeedbackPicTitle;

  @NonNull
  public final TextView tvInputContactTitle;

  @NonNull
  public final TextView tvInputContentTitle;

  @NonNull
  public final TextView tvTextNum;

  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountLogoutBtn, @NonNull EditText etInputContact,
      @NonNull TextView feedbackIconSizeTv, @NonNull RecyclerView feedbackIconsRv,
      @NonNull EditText feedbackQuestionEt, @NonNull ComponentTopBarBinding topBar,
      @NonNull TextView tvFeedbackPicTitle, @NonNull TextView tvInputContactTitle,
      @NonNull TextView tvInputContentTitle, @NonNull TextView tvTextNum) {
    this.rootView = rootView;
    this.accountLogoutBtn = accountLogoutBtn;
    this.etInputContact = etInputContact;
    this.feedbackIconSizeTv = feedbackIconSizeTv;
    this.feedbackIconsRv = feedbackIconsRv;
    this.feedbackQuestionEt = feedbackQuestionEt;
    this.topBar = topBar;
    this.tvFeedbackPicTitle = tvFeedbackPicTitle;
    this.tvInputContactTitle = tvInputContactTitle;
    this.tvInputContentTitle = tvInputContentTitle;
    this.tvTextNum = tvTextNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, using parent only for its layout params; it is added to
    // parent below only when attachToParent is true, and in that case a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.account_logout_btn;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment; a view with this id but of another class throws ClassCastException instead of
      // taking the missing-view path.
      TextView accountLogoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountLogoutBtn == null) {
        break missingId;
      }

      id = R.id.et_input_contact;
      EditText etInputContact = ViewBindings.findChildViewById(rootView, id);
      if (etInputContact == null) {
        break missingId;
      }

      id = R.id.feedback_icon_size_tv;
      TextView feedbackIconSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIconSizeTv == null) {
        break missingId;
      }

      id = R.id.feedback_icons_rv;
      RecyclerView feedbackIconsRv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIconsRv == null) {
        break missingId;
      }

      id = R.id.feedback_question_et;
      EditText feedbackQuestionEt = ViewBindings.findChildViewById(rootView, id);
      if (feedbackQuestionEt == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Looked up as a plain View because it is only passed on to ComponentTopBarBinding.bind, not
      // stored directly.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Runs before the later ids are checked, so any exception thrown inside the nested bind
      // propagates unchanged and skips the missing-view message below.
      ComponentTopBarBinding binding_topBar = ComponentTopBarBinding.bind(topBar);

      id = R.id.tv_feedback_pic_title;
      TextView tvFeedbackPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackPicTitle == null) {
        break missingId;
      }

      id = R.id.tv_input_contact_title;
      TextView tvInputContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputContactTitle == null) {
        break missingId;
      }

      id = R.id.tv_input_content_title;
      TextView tvInputContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_text_num;
      TextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNum == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast assumes the layout root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, accountLogoutBtn, etInputContact,
          feedbackIconSizeTv, feedbackIconsRv, feedbackQuestionEt, binding_topBar,
          tvFeedbackPicTitle, tvInputContactTitle, tvInputContentTitle, tvTextNum);
    }
    // id holds whichever lookup failed, for example R.id.tv_text_num when only the last view is
    // absent, and getResourceName gives its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
