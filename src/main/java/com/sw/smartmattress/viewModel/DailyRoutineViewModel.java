/*
 * Connects a screen to DailyRoutineRepository: refresh asks the repository for a user's circadian
 * data and publishes each result in mCircadianQueryModelOb.
 */
package com.sw.smartmattress.viewModel;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sw.smartmattress.model.CircadianQueryModel;
import com.sw.smartmattress.repository.DailyRoutineRepository;

public class DailyRoutineViewModel extends ViewModel {

    private DailyRoutineRepository repository = new DailyRoutineRepository();

    public MutableLiveData<CircadianQueryModel> mCircadianQueryModelOb = new MutableLiveData<>();


    public DailyRoutineViewModel() {

    }

    @SuppressLint("CheckResult")
    public void refresh(String userId, String userName) {
        // postValue is used because the repository callback may arrive off the main thread.
        repository.request(userId, userName, data -> mCircadianQueryModelOb.postValue(data));

    }


}
