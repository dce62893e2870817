/*
 * Binds the activity_contact_us layout, giving typed access to its header include and the product
 * sales text view. Inflation always routes through bind, which looks up the two required children
 * in order and fails fast with a NullPointerException naming the first one absent. The constructor
 * is private, so every instance comes from bind with both references set.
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

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeHeadBinding includeHead;

  @NonNull
  public final TextView tvProductSalesInfo;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private ActivityContactUsBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeHeadBinding includeHead, @NonNull TextView tvProductSalesInfo) {
    this.rootView = rootView;
    this.includeHead = includeHead;
    this.tvProductSalesInfo = tvProductSalesInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand so the inflated root, not
    // the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The header is checked first, so a layout missing both views reports include_head.
      id = R.id.include_head;
      View includeHead = ViewBindings.findChildViewById(rootView, id);
      if (includeHead == null) {
        break missingId;
      }
      // Wraps the include in its own binding right away.
      IncludeHeadBinding binding_includeHead = IncludeHeadBinding.bind(includeHead);

      id = R.id.tv_product_sales_info;
      TextView tvProductSalesInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSalesInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityContactUsBinding((LinearLayout) rootView, binding_includeHead,
          tvProductSalesInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of whichever id was last assigned before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
