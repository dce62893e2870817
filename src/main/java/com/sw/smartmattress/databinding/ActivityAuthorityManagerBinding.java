/*
 * Binds the authority-management layout, whose root is a ConstraintLayout, to typed fields: a
 * commit button, the included head section, several TextViews and one editable field. Callers
 * either inflate the layout through inflate, which passes the new root to bind, or call bind on an
 * existing tree. bind walks the ten required ids in alphabetical order and stops at the first
 * missing one with a NullPointerException that carries its resource name. The object is built only
 * after every lookup succeeds, so its public final fields never hold null.
 */
package com.sw.smartmattress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.smartmattress.R;

public final class ActivityAuthorityManagerBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final IncludeHeadBinding includeHead;

  @NonNull
  public final TextView tvAuthority;

  @NonNull
  public final TextView tvAuthorityDesc;

  @NonNull
  public final TextView tvAuthorityDescTitle;

  @NonNull
  public final TextView tvAuthorityTitle;

  /**
   * Typed as EditText, so this field accepts input, while every other tv field here is a plain
   * TextView.
   */
  @NonNull
  public final EditText tvAuthorityUser;

  @NonNull
  public final TextView tvAuthorityUserTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityAuthorityManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCommit, @NonNull IncludeHeadBinding includeHead,
      @NonNull TextView tvAuthority, @NonNull TextView tvAuthorityDesc,
      @NonNull TextView tvAuthorityDescTitle, @NonNull TextView tvAuthorityTitle,
      @NonNull EditText tvAuthorityUser, @NonNull TextView tvAuthorityUserTitle,
      @NonNull TextView tvUserName, @NonNull TextView tvUserNameTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.includeHead = includeHead;
    this.tvAuthority = tvAuthority;
    this.tvAuthorityDesc = tvAuthorityDesc;
    this.tvAuthorityDescTitle = tvAuthorityDescTitle;
    this.tvAuthorityTitle = tvAuthorityTitle;
    this.tvAuthorityUser = tvAuthorityUser;
    this.tvAuthorityUserTitle = tvAuthorityUserTitle;
    this.tvUserName = tvUserName;
    this.tvUserNameTitle = tvUserNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorityManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root carries no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the parent's layout parameters still apply; if attachToParent
    // is true, the parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.activity_authority_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorityManagerBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.include_head;
      View includeHead = ViewBindings.findChildViewById(rootView, id);
      if (includeHead == null) {
        break missingId;
      }
      // The head view is wrapped right after it is found, before the TextView lookups run.
      IncludeHeadBinding binding_includeHead = IncludeHeadBinding.bind(includeHead);

      id = R.id.tv_authority;
      TextView tvAuthority = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthority == null) {
        break missingId;
      }

      id = R.id.tv_authority_desc;
      TextView tvAuthorityDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorityDesc == null) {
        break missingId;
      }

      id = R.id.tv_authority_desc_title;
      TextView tvAuthorityDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorityDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_authority_title;
      TextView tvAuthorityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorityTitle == null) {
        break missingId;
      }

      id = R.id.tv_authority_user;
      // The generic lookup is cast on assignment, so a view under this id that is not an EditText
      // raises ClassCastException here rather than reaching the missing-view path.
      EditText tvAuthorityUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorityUser == null) {
        break missingId;
      }

      id = R.id.tv_authority_user_title;
      TextView tvAuthorityUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorityUserTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_name_title;
      TextView tvUserNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails.
      return new ActivityAuthorityManagerBinding((ConstraintLayout) rootView, btnCommit,
          binding_includeHead, tvAuthority, tvAuthorityDesc, tvAuthorityDescTitle, tvAuthorityTitle,
          tvAuthorityUser, tvAuthorityUserTitle, tvUserName, tvUserNameTitle);
    }
    // For example, if the first nine lookups succeed and tv_user_name_title is absent, id holds
    // R.id.tv_user_name_title and its full resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
