/*
 * Binds the comment screen's layout: the included evaluate-advice and head sections, each wrapped
 * in its own binding, plus three TextViews for the rating, the review and the score. inflate
 * creates the view tree and passes its root to bind. bind resolves the five ids in sequence and
 * throws on the first one it cannot find, so a returned object has every field filled.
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

public final class ActivityCommentBinding implements ViewBinding {
  /**
   * Layout root that getRoot hands back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeEvaluateAdviceBinding includeEvaluateAdvice;

  @NonNull
  public final IncludeHeadBinding includeHead;

  @NonNull
  public final TextView tvOverallRating;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvScore;

  /**
   * Private; construction goes through bind, so none of these arguments can be null.
   */
  private ActivityCommentBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeEvaluateAdviceBinding includeEvaluateAdvice,
      @NonNull IncludeHeadBinding includeHead, @NonNull TextView tvOverallRating,
      @NonNull TextView tvReview, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.includeEvaluateAdvice = includeEvaluateAdvice;
    this.includeHead = includeHead;
    this.tvOverallRating = tvOverallRating;
    this.tvReview = tvReview;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to the parent
    // below, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.include_evaluate_advice;
      View includeEvaluateAdvice = ViewBindings.findChildViewById(rootView, id);
      if (includeEvaluateAdvice == null) {
        break missingId;
      }
      // Wrapped immediately after the null check, so the included section is bound before
      // include_head is looked up.
      IncludeEvaluateAdviceBinding binding_includeEvaluateAdvice = IncludeEvaluateAdviceBinding.bind(includeEvaluateAdvice);

      id = R.id.include_head;
      View includeHead = ViewBindings.findChildViewById(rootView, id);
      if (includeHead == null) {
        break missingId;
      }
      IncludeHeadBinding binding_includeHead = IncludeHeadBinding.bind(includeHead);

      id = R.id.tv_overall_rating;
      TextView tvOverallRating = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallRating == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new ActivityCommentBinding((LinearLayout) rootView, binding_includeEvaluateAdvice,
          binding_includeHead, tvOverallRating, tvReview, tvScore);
    }
    // If tv_review and tv_score are both absent, the break happens at tv_review, so only
    // R.id.tv_review is reported and tv_score is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
