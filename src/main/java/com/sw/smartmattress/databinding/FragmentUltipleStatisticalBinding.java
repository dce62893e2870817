/*
 * Binds the fragment_ultiple_statistical layout through data binding, keeping final references to
 * its charts and text views plus a bindable UltipleStatistical data field. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
 * The overloads without a component argument pass DataBindingUtil's default component. The class
 * is abstract: setData is left to the concrete binding those calls produce, and getData only reads
 * the field that setData is expected to fill.
 */
package com.sw.smartmattress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.sw.smartmattress.R;
import com.sw.smartmattress.bean.UltipleStatistical;

/**
 * Abstract, so it cannot be built directly. Instances come from the static factories, which cast
 * whatever ViewDataBinding the data-binding machinery creates for this layout to this type.
 */
public abstract class FragmentUltipleStatisticalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDailyRoutine;

  @NonNull
  public final LineChart lcRateChart;

  @NonNull
  public final LineChart lcScoreChart;

  @NonNull
  public final LineChart lcSleepChart;

  @NonNull
  public final LineChart lcTurnOffTurnOverChat;

  @NonNull
  public final LineChart lcWeakBreathingWeightChat;

  @NonNull
  public final TextView leaveBedCount;

  @NonNull
  public final TextView tvAverageRate;

  @NonNull
  public final TextView tvAverageScore;

  @NonNull
  public final TextView tvAvgBreathRate;

  @NonNull
  public final TextView tvAvgHeartRate;

  @NonNull
  public final TextView tvCountWeakBreath;

  @NonNull
  public final TextView tvCountWeight;

  @NonNull
  public final TextView tvDeepSleepTime;

  @NonNull
  public final TextView tvLightSleepTime;

  @NonNull
  public final TextView tvMonitorCount;

  @NonNull
  public final TextView tvRateId;

  @NonNull
  public final TextView tvRateName;

  @NonNull
  public final TextView tvScoreId;

  @NonNull
  public final TextView tvScoreName;

  @NonNull
  public final TextView tvSleepId;

  @NonNull
  public final TextView tvSleepName;

  @NonNull
  public final TextView tvTotalTimeInBed;

  @NonNull
  public final TextView tvTurnOverCount;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvViewingUsername;

  /**
   * Starts as null, and nothing in this class assigns it, so getData returns null until some other
   * code sets it. The Bindable marks it as a property layout expressions can observe.
   */
  @Bindable
  protected UltipleStatistical mData;

  /**
   * Protected, for use by a concrete subclass. The first three arguments go straight to
   * ViewDataBinding, and each view argument is stored in the field of the same name.
   */
  protected FragmentUltipleStatisticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flDailyRoutine, LineChart lcRateChart, LineChart lcScoreChart,
      LineChart lcSleepChart, LineChart lcTurnOffTurnOverChat,
      LineChart lcWeakBreathingWeightChat, TextView leaveBedCount, TextView tvAverageRate,
      TextView tvAverageScore, TextView tvAvgBreathRate, TextView tvAvgHeartRate,
      TextView tvCountWeakBreath, TextView tvCountWeight, TextView tvDeepSleepTime,
      TextView tvLightSleepTime, TextView tvMonitorCount, TextView tvRateId, TextView tvRateName,
      TextView tvScoreId, TextView tvScoreName, TextView tvSleepId, TextView tvSleepName,
      TextView tvTotalTimeInBed, TextView tvTurnOverCount, TextView tvUserName,
      TextView tvViewingUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDailyRoutine = flDailyRoutine;
    this.lcRateChart = lcRateChart;
    this.lcScoreChart = lcScoreChart;
    this.lcSleepChart = lcSleepChart;
    this.lcTurnOffTurnOverChat = lcTurnOffTurnOverChat;
    this.lcWeakBreathingWeightChat = lcWeakBreathingWeightChat;
    this.leaveBedCount = leaveBedCount;
    this.tvAverageRate = tvAverageRate;
    this.tvAverageScore = tvAverageScore;
    this.tvAvgBreathRate = tvAvgBreathRate;
    this.tvAvgHeartRate = tvAvgHeartRate;
    this.tvCountWeakBreath = tvCountWeakBreath;
    this.tvCountWeight = tvCountWeight;
    this.tvDeepSleepTime = tvDeepSleepTime;
    this.tvLightSleepTime = tvLightSleepTime;
    this.tvMonitorCount = tvMonitorCount;
    this.tvRateId = tvRateId;
    this.tvRateName = tvRateName;
    this.tvScoreId = tvScoreId;
    this.tvScoreName = tvScoreName;
    this.tvSleepId = tvSleepId;
    this.tvSleepName = tvSleepName;
    this.tvTotalTimeInBed = tvTotalTimeInBed;
    this.tvTurnOverCount = tvTurnOverCount;
    this.tvUserName = tvUserName;
    this.tvViewingUsername = tvViewingUsername;
  }

  /**
   * Has no body here. Updating mData and the views bound to it is up to the concrete binding.
   */
  public abstract void setData(@Nullable UltipleStatistical data);

  /**
   * Returns the field as it stands, with no lookup or default, so it can be null.
   */
  @Nullable
  public UltipleStatistical getData() {
    return mData;
  }

  /**
   * Non-deprecated entry point that supplies the default component. The deprecated overload below
   * does the inflation.
   */
  @NonNull
  public static FragmentUltipleStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUltipleStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root, attaching only when attachToRoot is true,
    // and returns the resulting binding cast to this type.
    return ViewDataBinding.<FragmentUltipleStatisticalBinding>inflateInternal(inflater, R.layout.fragment_ultiple_statistical, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUltipleStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUltipleStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the new view is returned unattached, and its root layout_
    // attributes have no parent to build LayoutParams from.
    return ViewDataBinding.<FragmentUltipleStatisticalBinding>inflateInternal(inflater, R.layout.fragment_ultiple_statistical, null, false, component);
  }

  /**
   * Binds a view that was already inflated, using the default component.
   */
  public static FragmentUltipleStatisticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUltipleStatisticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind returns a ViewDataBinding for this layout id, so the result is
    // cast down to this class.
    return (FragmentUltipleStatisticalBinding)bind(component, view, R.layout.fragment_ultiple_statistical);
  }
}
