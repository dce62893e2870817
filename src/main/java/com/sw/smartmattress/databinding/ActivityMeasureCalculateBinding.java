/*
 * Gives typed access to the views of the activity_measure_calculate layout: a head include, an
 * evaluate-advice include and five measurement text views. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or call bind on a view tree they
 * already have. bind resolves every required id in a fixed order and builds the holder only when
 * all are found. Otherwise it throws NullPointerException naming the first missing id.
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

public final class ActivityMeasureCalculateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding for the include_evaluate_advice include; bind creates it from the found
     * include view, so its fields reach into that sub-layout.
     */
    @NonNull
    public final IncludeEvaluateAdviceBinding includeEvaluateAdvice;

    @NonNull
    public final IncludeHeadBinding includeHead;

    @NonNull
    public final TextView tvAverageBreathingRateMeasure;

    @NonNull
    public final TextView tvAverageHeartRateMeasure;

    @NonNull
    public final TextView tvEfficiencyMeasure;

    @NonNull
    public final TextView tvScoreMeasure;

    @NonNull
    public final TextView tvSleepTimeMeasure;

    private ActivityMeasureCalculateBinding(@NonNull LinearLayout rootView,
                                            @NonNull IncludeEvaluateAdviceBinding includeEvaluateAdvice, @NonNull IncludeHeadBinding includeHead,
                                            @NonNull TextView tvAverageBreathingRateMeasure, @NonNull TextView tvAverageHeartRateMeasure,
                                            @NonNull TextView tvEfficiencyMeasure, @NonNull TextView tvScoreMeasure,
                                            @NonNull TextView tvSleepTimeMeasure) {
        this.rootView = rootView;
        this.includeEvaluateAdvice = includeEvaluateAdvice;
        this.includeHead = includeHead;
        this.tvAverageBreathingRateMeasure = tvAverageBreathingRateMeasure;
        this.tvAverageHeartRateMeasure = tvAverageHeartRateMeasure;
        this.tvEfficiencyMeasure = tvEfficiencyMeasure;
        this.tvScoreMeasure = tvScoreMeasure;
        this.tvSleepTimeMeasure = tvSleepTimeMeasure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes are not turned into layout
     * params; use the three-argument form when the view will go into a container.
     */
    @NonNull
    public static ActivityMeasureCalculateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMeasureCalculateBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater derive the root's layout
        // params from parent without attaching it. Attaching is done below by addView, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_measure_calculate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMeasureCalculateBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            // Lookups run in a fixed order and stop at the first miss, so only that view is
            // reported. For example, if both tv_efficiency_measure and tv_sleep_time_measure are
            // absent, the message names tv_efficiency_measure.
            id = R.id.include_evaluate_advice;
            View includeEvaluateAdvice = ViewBindings.findChildViewById(rootView, id);
            if (includeEvaluateAdvice == null) {
                break missingId;
            }
            // The include's own binding is built at once from the found view, before the remaining
            // ids are checked.
            IncludeEvaluateAdviceBinding binding_includeEvaluateAdvice = IncludeEvaluateAdviceBinding.bind(includeEvaluateAdvice);

            id = R.id.include_head;
            View includeHead = ViewBindings.findChildViewById(rootView, id);
            if (includeHead == null) {
                break missingId;
            }
            IncludeHeadBinding binding_includeHead = IncludeHeadBinding.bind(includeHead);

            id = R.id.tv_average_breathing_rate_measure;
            TextView tvAverageBreathingRateMeasure = ViewBindings.findChildViewById(rootView, id);
            if (tvAverageBreathingRateMeasure == null) {
                break missingId;
            }

            id = R.id.tv_average_heart_rate_measure;
            TextView tvAverageHeartRateMeasure = ViewBindings.findChildViewById(rootView, id);
            if (tvAverageHeartRateMeasure == null) {
                break missingId;
            }

            id = R.id.tv_efficiency_measure;
            TextView tvEfficiencyMeasure = ViewBindings.findChildViewById(rootView, id);
            if (tvEfficiencyMeasure == null) {
                break missingId;
            }

            id = R.id.tv_score_measure;
            TextView tvScoreMeasure = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreMeasure == null) {
                break missingId;
            }

            id = R.id.tv_sleep_time_measure;
            TextView tvSleepTimeMeasure = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepTimeMeasure == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded, so no field is null; the cast
            // requires the layout root to be a LinearLayout.
            return new ActivityMeasureCalculateBinding((LinearLayout) rootView, binding_includeEvaluateAdvice,
                    binding_includeHead, tvAverageBreathingRateMeasure, tvAverageHeartRateMeasure,
                    tvEfficiencyMeasure, tvScoreMeasure, tvSleepTimeMeasure);
        }
        // getResourceName turns the int id into its full name, such as
        // com.sw.smartmattress:id/tv_score_measure, so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
