/*
 * Shows a CircadianQueryModel's user name and size on a daily-routine screen, filling six plain
 * text views with two formatted string resources. The constructor takes views from a 17-slot array
 * built by mapBindings and passes the head, three charts and six id'd text views to the
 * superclass. setData and invalidateAll set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings then takes and clears those bits, formats the strings and sets the text. Views
 * 1, 3 and 5 get the user string; views 2, 4 and 6 get the monitor-count string.
 */
package com.sw.smartmattress.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.smartmattress.BR;
import com.sw.smartmattress.R;

public class ActivityDailyRoutineBindingImpl extends ActivityDailyRoutineBinding {

    /**
     * Always null here, so mapBindings expands no included layouts through this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 6 are views without ids,
     * which mapBindings finds by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    static {
        sIncludes = null;
        // Slots 7 to 16 go to the id'd views, so the highest index is 16 and the array must hold
        // 17 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_head, 7);
        sViewsWithIds.put(R.id.tv_user_name, 8);
        sViewsWithIds.put(R.id.tv_viewing_username, 9);
        sViewsWithIds.put(R.id.tv_monitor_count, 10);
        sViewsWithIds.put(R.id.tv_avg_day_night_amplitude, 11);
        sViewsWithIds.put(R.id.tv_avg_day_night_period_length, 12);
        sViewsWithIds.put(R.id.tv_avg_day_night_phase, 13);
        sViewsWithIds.put(R.id.lc_circadian_amplitude, 14);
        sViewsWithIds.put(R.id.lc_circadian_period, 15);
        sViewsWithIds.put(R.id.lc_circadian_phase, 16);
    }

    public ActivityDailyRoutineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 here must cover every slot index used in the static block; a lower count would
        // put an index past the array's end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDailyRoutineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never has
        // anything to report. Slot 7 is bound as the head layout only when present, so the head
        // binding may be null.
        super(bindingComponent, root, 0
            , bindings[7] != null ? com.sw.smartmattress.databinding.IncludeHeadBinding.bind((View) bindings[7]) : null
            , (com.github.mikephil.charting.charts.LineChart) bindings[14]
            , (com.github.mikephil.charting.charts.LineChart) bindings[15]
            , (com.github.mikephil.charting.charts.LineChart) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Each tagged view is cast from its fixed slot, then its tag is cleared, since it is now
        // held in a field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Forces a first pass even before setData, so the texts show values formatted from a size
        // of 0 and a null user name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending data bit, but executeBindings masks
                // with 0x3, so either bit still triggers a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use, so a bit set on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is accepted; any other id returns false and leaves state
        // unchanged. A value of the wrong type fails the cast.
        if (BR.data == variableId) {
            setData((com.sw.smartmattress.model.CircadianQueryModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.sw.smartmattress.model.CircadianQueryModel Data) {
        // The reference is stored before the flag is set, so the pass triggered by this flag reads
        // the new model.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step; a setData arriving during the pass sets
        // its bit afresh and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sw.smartmattress.model.CircadianQueryModel data = mData;
        java.lang.String dataUserName = null;
        int dataSize = 0;
        java.lang.String mboundView4AndroidStringValidMonitorCountDataSize = null;
        java.lang.String mboundView2AndroidStringValidMonitorCountDataSize = null;
        java.lang.String mboundView1AndroidStringUserDataUserName = null;
        java.lang.String mboundView3AndroidStringUserDataUserName = null;
        java.lang.String mboundView6AndroidStringValidMonitorCountDataSize = null;
        java.lang.String mboundView5AndroidStringUserDataUserName = null;

        // Bit 0x1 (data) or 0x2 (invalidateAll) is enough; both lead to the same work.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the defaults stand: for example, the count string is formatted
                // with 0 and the user string with null.
                if (data != null) {
                    // read data.size
                    dataSize = data.getSize();
                    // read data.userName
                    dataUserName = data.getUserName();
                }


                // read @string/valid_monitor_count_
                mboundView4AndroidStringValidMonitorCountDataSize = mboundView4.getResources().getString(R.string.valid_monitor_count_, dataSize);
                // read @string/valid_monitor_count_
                mboundView2AndroidStringValidMonitorCountDataSize = mboundView2.getResources().getString(R.string.valid_monitor_count_, dataSize);
                // read @string/valid_monitor_count_
                mboundView6AndroidStringValidMonitorCountDataSize = mboundView6.getResources().getString(R.string.valid_monitor_count_, dataSize);
                // read @string/user_
                mboundView1AndroidStringUserDataUserName = mboundView1.getResources().getString(R.string.user_, dataUserName);
                // read @string/user_
                mboundView3AndroidStringUserDataUserName = mboundView3.getResources().getString(R.string.user_, dataUserName);
                // read @string/user_
                mboundView5AndroidStringUserDataUserName = mboundView5.getResources().getString(R.string.user_, dataUserName);
        }
        // Same mask as above, so text is set only when strings were just computed; otherwise the
        // locals are still null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringUserDataUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringValidMonitorCountDataSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringUserDataUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringValidMonitorCountDataSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringUserDataUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringValidMonitorCountDataSize);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites this with 0x2
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
