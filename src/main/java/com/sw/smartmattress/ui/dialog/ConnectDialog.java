/*
 * Dialog fragment whose view is just the inflated connect layout, with no listeners or arguments,
 * shown as a loading indicator while a device connects.
 */
package com.sw.smartmattress.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.smartmattress.base.ComponentDialog;
import com.sw.smartmattress.databinding.DialogConnectBinding;

/**
 * 连接设备时的加载框.
 **/
public class ConnectDialog extends ComponentDialog {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return DialogConnectBinding.inflate(inflater, container, false).getRoot();
    }
}
