/*
 * Binds the advice screen's layout: two included sections, each wrapped in its own binding object,
 * and one text view for the suggestion. inflate builds the view tree and hands it to bind. bind
 * looks up each child in a fixed order and throws on the first one that is absent, so a returned
 * object always has all three fields set.
 */
package com.sw.smartmattress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.smartmattress.R;

public final class ActivityAdviceBinding implements ViewBinding {
  /**
   * Layout root; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeEvaluateAdviceBinding includeEvaluateAdvice;

  @NonNull
  public final IncludeHeadBinding includeHead;

  @NonNull
  public final TextView tvSuggestion;

  private ActivityAdviceBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeEvaluateAdviceBinding includeEvaluateAdvice,
      @NonNull IncludeHeadBinding includeHead, @NonNull TextView tvSuggestion) {
    this.rootView = rootView;
    this.includeEvaluateAdvice = includeEvaluateAdvice;
    this.includeHead = includeHead;
    this.tvSuggestion = tvSuggestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand after inflation, which means a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdviceBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.include_evaluate_advice;
      View includeEvaluateAdvice = ViewBindings.findChildViewById(rootView, id);
      if (includeEvaluateAdvice == null) {
        break missingId;
      }
      // The included section is first found as a plain View and then wrapped, and only after that
      // are the later ids looked up.
      IncludeEvaluateAdviceBinding binding_includeEvaluateAdvice = IncludeEvaluateAdviceBinding.bind(includeEvaluateAdvice);

      id = R.id.include_head;
      View includeHead = ViewBindings.findChildViewById(rootView, id);
      if (includeHead == null) {
        break missingId;
      }
      IncludeHeadBinding binding_includeHead = IncludeHeadBinding.bind(includeHead);

      id = R.id.tv_suggestion;
      TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes that is the root type of activity_advice.
      return new ActivityAdviceBinding((LinearLayout) rootView, binding_includeEvaluateAdvice,
          binding_includeHead, tvSuggestion);
    }
    // If include_head is missing, id still holds R.id.include_head, so the message names that
    // resource and tv_suggestion is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
