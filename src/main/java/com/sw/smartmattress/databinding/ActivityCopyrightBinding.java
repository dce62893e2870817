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

/**
 * Every field is final and set once by the private constructor, so a caller can keep the instance
 * and read the views at any time.
 */
public final class ActivityCopyrightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeHeadBinding includeHead;

  @NonNull
  public final TextView tvCopyrightInfo;

  @NonNull
  public final TextView tvVersionInfo;

  private ActivityCopyrightBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeHeadBinding includeHead, @NonNull TextView tvCopyrightInfo,
      @NonNull TextView tvVersionInfo) {
    this.rootView = rootView;
    this.includeHead = includeHead;
    this.tvCopyrightInfo = tvCopyrightInfo;
    this.tvVersionInfo = tvVersionInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCopyrightBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the parent only shapes layout params and bind is handed the
    // layout root.
    View root = inflater.inflate(R.layout.activity_copyright, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCopyrightBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Order of checks is include_head, tv_copyright_info, tv_version_info; it decides which id
      // the exception reports when several are absent.
      id = R.id.include_head;
      View includeHead = ViewBindings.findChildViewById(rootView, id);
      if (includeHead == null) {
        break missingId;
      }
      // Built before the text views are checked, so the header binding exists even if a later
      // lookup then fails.
      IncludeHeadBinding binding_includeHead = IncludeHeadBinding.bind(includeHead);

      id = R.id.tv_copyright_info;
      TextView tvCopyrightInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyrightInfo == null) {
        break missingId;
      }

      id = R.id.tv_version_info;
      TextView tvVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionInfo == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityCopyrightBinding((LinearLayout) rootView, binding_includeHead,
          tvCopyrightInfo, tvVersionInfo);
    }
    // Resolves the last assigned id to its resource name, e.g. a missing version view yields a
    // message ending in id/tv_version_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
