/*
 * Data-binding class for the activity_daily_routine layout: three line charts for circadian
 * amplitude, period and phase, average text views, a monitor count and two user name fields, all
 * reached through final references. Unlike a plain view binding it extends ViewDataBinding and
 * carries a bindable CircadianQueryModel, stored in mData and read back through getData. Writing
 * it goes through the abstract setData, which a concrete subclass must implement. Every inflate
 * and bind overload without a component argument fills in DataBindingUtil's default component and
 * delegates to the deprecated component-taking form, which calls ViewDataBinding's shared
 * inflateInternal or bind with this layout id.
 */
package com.sw.smartmattress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.sw.smartmattress.R;
import com.sw.smartmattress.model.CircadianQueryModel;

public abstract class ActivityDailyRoutineBinding extends ViewDataBinding {
  @NonNull
  public final IncludeHeadBinding includeHead;

  @NonNull
  public final LineChart lcCircadianAmplitude;

  @NonNull
  public final LineChart lcCircadianPeriod;

  @NonNull
  public final LineChart lcCircadianPhase;

  @NonNull
  public final TextView tvAvgDayNightAmplitude;

  @NonNull
  public final TextView tvAvgDayNightPeriodLength;

  @NonNull
  public final TextView tvAvgDayNightPhase;

  @NonNull
  public final TextView tvMonitorCount;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvViewingUsername;

  @Bindable
  protected CircadianQueryModel mData;

  /**
   * Receives already-resolved views; the component, root and local field count go to
   * ViewDataBinding, which uses them to track observable fields.
   */
  protected ActivityDailyRoutineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeHeadBinding includeHead, LineChart lcCircadianAmplitude, LineChart lcCircadianPeriod,
      LineChart lcCircadianPhase, TextView tvAvgDayNightAmplitude,
      TextView tvAvgDayNightPeriodLength, TextView tvAvgDayNightPhase, TextView tvMonitorCount,
      TextView tvUserName, TextView tvViewingUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHead = includeHead;
    this.lcCircadianAmplitude = lcCircadianAmplitude;
    this.lcCircadianPeriod = lcCircadianPeriod;
    this.lcCircadianPhase = lcCircadianPhase;
    this.tvAvgDayNightAmplitude = tvAvgDayNightAmplitude;
    this.tvAvgDayNightPeriodLength = tvAvgDayNightPeriodLength;
    this.tvAvgDayNightPhase = tvAvgDayNightPhase;
    this.tvMonitorCount = tvMonitorCount;
    this.tvUserName = tvUserName;
    this.tvViewingUsername = tvViewingUsername;
  }

  /**
   * Abstract, so storing into mData and scheduling the view refresh are left to the concrete
   * subclass.
   */
  public abstract void setData(@Nullable CircadianQueryModel data);

  @Nullable
  public CircadianQueryModel getData() {
    // Returns the last model stored, or null if none has been set.
    return mData;
  }

  @NonNull
  public static ActivityDailyRoutineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyRoutineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and wires up the binding, honouring root and
    // attachToRoot.
    return ViewDataBinding.<ActivityDailyRoutineBinding>inflateInternal(inflater, R.layout.activity_daily_routine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDailyRoutineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the result is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyRoutineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, matching the parentless overload.
    return ViewDataBinding.<ActivityDailyRoutineBinding>inflateInternal(inflater, R.layout.activity_daily_routine, null, false, component);
  }

  @NonNull
  public static ActivityDailyRoutineBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyRoutineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view through ViewDataBinding with this layout id; the cast assumes the
    // view was inflated from activity_daily_routine.
    return (ActivityDailyRoutineBinding)bind(component, view, R.layout.activity_daily_routine);
  }
}
