/*
 * Turns the view tree of the activity_evaluate_advice layout into one object whose final fields
 * hold two nested include bindings, a LineChart, a LinearLayout and fifteen TextViews. Callers
 * either use inflate, which always ends in bind, or pass an already inflated root straight to
 * bind. bind looks each view up by id in a fixed order and calls the private constructor only
 * after every lookup has returned a non-null view. The first id that cannot be found stops the
 * lookup and is reported by resource name in a NullPointerException.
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

import com.github.mikephil.charting.charts.LineChart;
import com.sw.smartmattress.R;

public final class ActivityEvaluateAdviceBinding implements ViewBinding {
    /**
     * Root of the bound layout; bind stores its own argument here after a cast, so this is the
     * same object the caller passed in or that inflate created.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Binding for the included layout found under R.id.include_evaluate_advice, built by that
     * binding's own bind, so the views inside the include are reached through this object rather
     * than through fields of this class.
     */
    @NonNull
    public final IncludeEvaluateAdviceBinding includeEvaluateAdvice;

    @NonNull
    public final IncludeHeadBinding includeHead;

    @NonNull
    public final LineChart lcSleepChart;

    @NonNull
    public final LinearLayout llToChart;

    @NonNull
    public final TextView tvAverageBreathingRateMeasure;

    @NonNull
    public final TextView tvAverageHeartRateMeasure;

    @NonNull
    public final TextView tvDeepSleepTime;

    @NonNull
    public final TextView tvEfficiencyMeasure;

    @NonNull
    public final TextView tvLightSleepTime;

    @NonNull
    public final TextView tvOverallRating;

    @NonNull
    public final TextView tvReview;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvScoreMeasure;

    @NonNull
    public final TextView tvSleepOccupyTime;

    @NonNull
    public final TextView tvSleepTimeMeasure;

    @NonNull
    public final TextView tvSuggestion;

    @NonNull
    public final TextView tvToId;

    @NonNull
    public final TextView tvToUserName;

    @NonNull
    public final TextView tvUnsleepTime;

    /**
     * Only bind calls this, and only once all nineteen lookups have returned non-null views, so
     * each field is assigned exactly once from a checked value.
     */
    private ActivityEvaluateAdviceBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeEvaluateAdviceBinding includeEvaluateAdvice,
            @NonNull IncludeHeadBinding includeHead, @NonNull LineChart lcSleepChart,
            @NonNull LinearLayout llToChart, @NonNull TextView tvAverageBreathingRateMeasure,
            @NonNull TextView tvAverageHeartRateMeasure, @NonNull TextView tvDeepSleepTime,
            @NonNull TextView tvEfficiencyMeasure, @NonNull TextView tvLightSleepTime,
            @NonNull TextView tvOverallRating, @NonNull TextView tvReview,
            @NonNull TextView tvScore, @NonNull TextView tvScoreMeasure,
            @NonNull TextView tvSleepOccupyTime, @NonNull TextView tvSleepTimeMeasure,
            @NonNull TextView tvSuggestion, @NonNull TextView tvToId,
            @NonNull TextView tvToUserName, @NonNull TextView tvUnsleepTime) {
        this.rootView = rootView;
        this.includeEvaluateAdvice = includeEvaluateAdvice;
        this.includeHead = includeHead;
        this.lcSleepChart = lcSleepChart;
        this.llToChart = llToChart;
        this.tvAverageBreathingRateMeasure = tvAverageBreathingRateMeasure;
        this.tvAverageHeartRateMeasure = tvAverageHeartRateMeasure;
        this.tvDeepSleepTime = tvDeepSleepTime;
        this.tvEfficiencyMeasure = tvEfficiencyMeasure;
        this.tvLightSleepTime = tvLightSleepTime;
        this.tvOverallRating = tvOverallRating;
        this.tvReview = tvReview;
        this.tvScore = tvScore;
        this.tvScoreMeasure = tvScoreMeasure;
        this.tvSleepOccupyTime = tvSleepOccupyTime;
        this.tvSleepTimeMeasure = tvSleepTimeMeasure;
        this.tvSuggestion = tvSuggestion;
        this.tvToId = tvToId;
        this.tvToUserName = tvToUserName;
        this.tvUnsleepTime = tvUnsleepTime;
    }

    /**
     * Returns the view handed to bind, typed as LinearLayout because bind casts it to that class
     * before construction.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is
     * attached nowhere; the caller has to place getRoot() itself.
     */
    @NonNull
    public static ActivityEvaluateAdviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEvaluateAdviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build the root's layout parameters from it, but
        // attachment is deferred: with true the inflater would return the parent instead of the
        // layout's root, and bind needs the layout's root.
        View root = inflater.inflate(R.layout.activity_evaluate_advice, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing view still throws even though the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Accepts any view under which every required id can be found; the view itself must be a
     * LinearLayout, or the cast before construction fails with ClassCastException.
     */
    @NonNull
    public static ActivityEvaluateAdviceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.include_evaluate_advice;
            // ViewBindings.findChildViewById searches below the given root and returns null when
            // no view has the id; the include is fetched as a plain View because only its root is
            // needed to build the nested binding.
            View includeEvaluateAdvice = ViewBindings.findChildViewById(rootView, id);
            if (includeEvaluateAdvice == null) {
                break missingId;
            }
            // The nested bind repeats this pattern inside the included layout and can throw its
            // own missing-view exception, which passes through this method unchanged before any
            // later id here is checked.
            IncludeEvaluateAdviceBinding binding_includeEvaluateAdvice = IncludeEvaluateAdviceBinding.bind(includeEvaluateAdvice);

            id = R.id.include_head;
            View includeHead = ViewBindings.findChildViewById(rootView, id);
            if (includeHead == null) {
                break missingId;
            }
            IncludeHeadBinding binding_includeHead = IncludeHeadBinding.bind(includeHead);

            id = R.id.lc_sleep_chart;
            // The lookup is generic, so this assignment casts the found view to LineChart; a view
            // of another class under this id fails with ClassCastException rather than taking the
            // missing-id path.
            LineChart lcSleepChart = ViewBindings.findChildViewById(rootView, id);
            if (lcSleepChart == null) {
                break missingId;
            }

            id = R.id.ll_to_chart;
            LinearLayout llToChart = ViewBindings.findChildViewById(rootView, id);
            if (llToChart == null) {
                break missingId;
            }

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

            id = R.id.tv_deep_sleep_time;
            TextView tvDeepSleepTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDeepSleepTime == null) {
                break missingId;
            }

            id = R.id.tv_efficiency_measure;
            TextView tvEfficiencyMeasure = ViewBindings.findChildViewById(rootView, id);
            if (tvEfficiencyMeasure == null) {
                break missingId;
            }

            id = R.id.tv_light_sleep_time;
            TextView tvLightSleepTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLightSleepTime == null) {
                break missingId;
            }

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

            id = R.id.tv_score_measure;
            TextView tvScoreMeasure = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreMeasure == null) {
                break missingId;
            }

            id = R.id.tv_sleep_occupy_time;
            TextView tvSleepOccupyTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepOccupyTime == null) {
                break missingId;
            }

            id = R.id.tv_sleep_time_measure;
            TextView tvSleepTimeMeasure = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepTimeMeasure == null) {
                break missingId;
            }

            id = R.id.tv_suggestion;
            TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggestion == null) {
                break missingId;
            }

            id = R.id.tv_to_id;
            TextView tvToId = ViewBindings.findChildViewById(rootView, id);
            if (tvToId == null) {
                break missingId;
            }

            id = R.id.tv_to_user_name;
            TextView tvToUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvToUserName == null) {
                break missingId;
            }

            id = R.id.tv_unsleep_time;
            TextView tvUnsleepTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUnsleepTime == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded. The arguments must follow the
            // constructor's parameter order, because many neighbours share the type TextView and a
            // swap would still compile.
            return new ActivityEvaluateAdviceBinding((LinearLayout) rootView,
                    binding_includeEvaluateAdvice, binding_includeHead, lcSleepChart, llToChart,
                    tvAverageBreathingRateMeasure, tvAverageHeartRateMeasure, tvDeepSleepTime,
                    tvEfficiencyMeasure, tvLightSleepTime, tvOverallRating, tvReview, tvScore,
                    tvScoreMeasure, tvSleepOccupyTime, tvSleepTimeMeasure, tvSuggestion, tvToId,
                    tvToUserName, tvUnsleepTime);
        }
        // id still holds the value set just before the failed check, so the message names the
        // first missing view in lookup order; if tv_review and tv_score were both absent, only
        // tv_review is reported, as a full name of the form package:id/tv_review.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so bind and both inflate methods declare no throws clause
        // and callers receive it without a required catch.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
