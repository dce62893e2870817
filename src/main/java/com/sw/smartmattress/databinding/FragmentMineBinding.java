/*
 * Binds the fragment_mine layout by inflating it or accepting a view already inflated from it. It
 * then resolves one Button, twelve LinearLayout rows and four TextViews by id and keeps them in
 * public final fields beside the LinearLayout root. Both inflate overloads end in bind and the
 * constructor is private, so a binding object exists only when all seventeen children were found.
 * Callers read the fields directly, and the class keeps no other state.
 */
package com.sw.smartmattress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.smartmattress.R;

/**
 * Each public field is set once from the lookup in bind and points at the live view inside the
 * inflated tree, so writing through a field changes that view in the tree returned by getRoot.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogOut;

  @NonNull
  public final LinearLayout llAboutCopyright;

  @NonNull
  public final LinearLayout llAboutLaw;

  @NonNull
  public final LinearLayout llAboutTeam;

  @NonNull
  public final LinearLayout llAuthorityManager;

  @NonNull
  public final LinearLayout llAuthorizedAccess;

  @NonNull
  public final LinearLayout llAuthorizedCancel;

  @NonNull
  public final LinearLayout llCancelAccount;

  @NonNull
  public final LinearLayout llCaseData;

  @NonNull
  public final LinearLayout llChangePasswordMine;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final LinearLayout llModifyPersonalInformationMine;

  @NonNull
  public final LinearLayout llProductSales;

  @NonNull
  public final TextView tvExplanation;

  @NonNull
  public final TextView tvIcp;

  @NonNull
  public final TextView tvProductSalesInfo;

  @NonNull
  public final TextView tvUserNameMine;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the argument order
   * must match the call in bind, because eleven parameters share the LinearLayout type and a swap
   * would still compile.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogOut,
      @NonNull LinearLayout llAboutCopyright, @NonNull LinearLayout llAboutLaw,
      @NonNull LinearLayout llAboutTeam, @NonNull LinearLayout llAuthorityManager,
      @NonNull LinearLayout llAuthorizedAccess, @NonNull LinearLayout llAuthorizedCancel,
      @NonNull LinearLayout llCancelAccount, @NonNull LinearLayout llCaseData,
      @NonNull LinearLayout llChangePasswordMine, @NonNull LinearLayout llContactUs,
      @NonNull LinearLayout llModifyPersonalInformationMine,
      @NonNull LinearLayout llProductSales, @NonNull TextView tvExplanation,
      @NonNull TextView tvIcp, @NonNull TextView tvProductSalesInfo,
      @NonNull TextView tvUserNameMine) {
    this.rootView = rootView;
    this.btnLogOut = btnLogOut;
    this.llAboutCopyright = llAboutCopyright;
    this.llAboutLaw = llAboutLaw;
    this.llAboutTeam = llAboutTeam;
    this.llAuthorityManager = llAuthorityManager;
    this.llAuthorizedAccess = llAuthorizedAccess;
    this.llAuthorizedCancel = llAuthorizedCancel;
    this.llCancelAccount = llCancelAccount;
    this.llCaseData = llCaseData;
    this.llChangePasswordMine = llChangePasswordMine;
    this.llContactUs = llContactUs;
    this.llModifyPersonalInformationMine = llModifyPersonalInformationMine;
    this.llProductSales = llProductSales;
    this.tvExplanation = tvExplanation;
    this.tvIcp = tvIcp;
    this.tvProductSalesInfo = tvProductSalesInfo;
    this.tvUserNameMine = tvUserNameMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, because inflating with attach true would
    // return the parent instead of the layout's own root, and bind needs that root for its cast.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with the one-argument overload's null
      // parent this line would throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent the message names the
      // earliest; if both btn_log_out and tv_icp are missing, only btn_log_out is reported.
      id = R.id.btn_log_out;
      // findChildViewById is generic, so the Button type is imposed by this assignment; a view
      // under btn_log_out of another class throws ClassCastException here rather than the
      // missing-view error.
      Button btnLogOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLogOut == null) {
        break missingId;
      }

      id = R.id.ll_about_copyright;
      LinearLayout llAboutCopyright = ViewBindings.findChildViewById(rootView, id);
      if (llAboutCopyright == null) {
        break missingId;
      }

      id = R.id.ll_about_law;
      LinearLayout llAboutLaw = ViewBindings.findChildViewById(rootView, id);
      if (llAboutLaw == null) {
        break missingId;
      }

      id = R.id.ll_about_team;
      LinearLayout llAboutTeam = ViewBindings.findChildViewById(rootView, id);
      if (llAboutTeam == null) {
        break missingId;
      }

      id = R.id.ll_authority_manager;
      LinearLayout llAuthorityManager = ViewBindings.findChildViewById(rootView, id);
      if (llAuthorityManager == null) {
        break missingId;
      }

      id = R.id.ll_authorized_access;
      LinearLayout llAuthorizedAccess = ViewBindings.findChildViewById(rootView, id);
      if (llAuthorizedAccess == null) {
        break missingId;
      }

      id = R.id.ll_authorized_cancel;
      LinearLayout llAuthorizedCancel = ViewBindings.findChildViewById(rootView, id);
      if (llAuthorizedCancel == null) {
        break missingId;
      }

      id = R.id.ll_cancel_account;
      LinearLayout llCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (llCancelAccount == null) {
        break missingId;
      }

      id = R.id.ll_case_data;
      LinearLayout llCaseData = ViewBindings.findChildViewById(rootView, id);
      if (llCaseData == null) {
        break missingId;
      }

      id = R.id.ll_change_password_mine;
      LinearLayout llChangePasswordMine = ViewBindings.findChildViewById(rootView, id);
      if (llChangePasswordMine == null) {
        break missingId;
      }

      id = R.id.ll_contact_us;
      LinearLayout llContactUs = ViewBindings.findChildViewById(rootView, id);
      if (llContactUs == null) {
        break missingId;
      }

      id = R.id.ll_modify_personal_information_mine;
      LinearLayout llModifyPersonalInformationMine = ViewBindings.findChildViewById(rootView, id);
      if (llModifyPersonalInformationMine == null) {
        break missingId;
      }

      id = R.id.ll_product_sales;
      LinearLayout llProductSales = ViewBindings.findChildViewById(rootView, id);
      if (llProductSales == null) {
        break missingId;
      }

      id = R.id.tv_explanation;
      TextView tvExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanation == null) {
        break missingId;
      }

      id = R.id.tv_icp;
      TextView tvIcp = ViewBindings.findChildViewById(rootView, id);
      if (tvIcp == null) {
        break missingId;
      }

      id = R.id.tv_product_sales_info;
      TextView tvProductSalesInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSalesInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_name_mine;
      TextView tvUserNameMine = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameMine == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, whichever of bind or inflate was
      // the entry point.
      return new FragmentMineBinding((LinearLayout) rootView, btnLogOut, llAboutCopyright,
          llAboutLaw, llAboutTeam, llAuthorityManager, llAuthorizedAccess, llAuthorizedCancel,
          llCancelAccount, llCaseData, llChangePasswordMine, llContactUs,
          llModifyPersonalInformationMine, llProductSales, tvExplanation, tvIcp,
          tvProductSalesInfo, tvUserNameMine);
    }
    // getResourceName turns the numeric id into its full name in package:id/entry form, so the
    // message shows the id as written in XML; an id unknown to these resources makes this call
    // throw NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException even though nothing was dereferenced, so code
    // that handles binding failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
