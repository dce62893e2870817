/*
 * Wraps the activity_connect layout so callers reach its scene and task buttons, their two
 * containers, the header include and the device list through typed fields instead of repeated id
 * lookups. Both inflate overloads end in bind, which finds each required child once, in a fixed
 * order, and passes them all to the private constructor. A binding therefore exists only when all
 * six children were found. Every field is final, so the references never change after
 * construction, and getRoot exposes the root, which must be a LinearLayout.
 */
package com.sw.smartmattress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sw.smartmattress.R;

public final class ActivityConnectBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnScenes;

  @NonNull
  public final TextView btnTask;

  /**
   * Nested binding built from the include_head child by IncludeHeadBinding.bind, so header views
   * are reached through this object rather than searched for again.
   */
  @NonNull
  public final IncludeHeadBinding includeHead;

  @NonNull
  public final LinearLayout llScenes;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final RecyclerView rvDeives;

  private ActivityConnectBinding(@NonNull LinearLayout rootView, @NonNull TextView btnScenes,
      @NonNull TextView btnTask, @NonNull IncludeHeadBinding includeHead,
      @NonNull LinearLayout llScenes, @NonNull LinearLayout llTask,
      @NonNull RecyclerView rvDeives) {
    this.rootView = rootView;
    this.btnScenes = btnScenes;
    this.btnTask = btnTask;
    this.includeHead = includeHead;
    this.llScenes = llScenes;
    this.llTask = llTask;
    this.rvDeives = rvDeives;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is free-standing until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted; the parent is only used for
    // layout params here, and the add happens separately below so bind always receives the layout
    // root itself.
    View root = inflater.inflate(R.layout.activity_connect, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each step assigns id before searching, so a break leaves id naming the exact view not found;
    // e.g. if btn_scenes is present but btn_task is absent, the exception names btn_task.
    missingId: {
      id = R.id.btn_scenes;
      TextView btnScenes = ViewBindings.findChildViewById(rootView, id);
      if (btnScenes == null) {
        break missingId;
      }

      id = R.id.btn_task;
      TextView btnTask = ViewBindings.findChildViewById(rootView, id);
      if (btnTask == null) {
        break missingId;
      }

      id = R.id.include_head;
      View includeHead = ViewBindings.findChildViewById(rootView, id);
      if (includeHead == null) {
        break missingId;
      }
      // The header is bound as soon as it is found, before the remaining siblings are checked.
      IncludeHeadBinding binding_includeHead = IncludeHeadBinding.bind(includeHead);

      id = R.id.ll_scenes;
      LinearLayout llScenes = ViewBindings.findChildViewById(rootView, id);
      if (llScenes == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayout llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.rv_deives;
      RecyclerView rvDeives = ViewBindings.findChildViewById(rootView, id);
      if (rvDeives == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityConnectBinding((LinearLayout) rootView, btnScenes, btnTask,
          binding_includeHead, llScenes, llTask, rvDeives);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
