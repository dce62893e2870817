/*
 * Dialog fragment with a text field and a commit button: newInstance puts the hint in the
 * arguments, onCreateView reads it back, and commit dismisses and then passes a Bundle holding
 * content to onClickListener. onStart widens the window to the screen width.
 */
package com.sw.smartmattress.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import com.sw.smartmattress.base.ComponentDialog;
import com.sw.smartmattress.databinding.DialogInputTextBinding;

/**
 * 输入一段文字, 确定后以 "content" 交给 onClickListener.
 **/
public class InputTextDialog extends ComponentDialog {

    /**
     * Public and not kept in the arguments, so it is lost if the fragment is recreated; set it
     * after newInstance and before showing.
     */
    public Consumer<Bundle> onClickListener;

    public static InputTextDialog newInstance(String hint) {
        InputTextDialog dialog = new InputTextDialog();
        Bundle args = new Bundle();
        args.putString("hint", hint);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogInputTextBinding binding = DialogInputTextBinding.inflate(inflater, container, false);
        // requireArguments throws if the dialog was created without arguments, so build it through
        // newInstance.
        binding.etInput.setHint(requireArguments().getString("hint"));
        binding.ivCancel.setOnClickListener(v -> dismiss());
        binding.btnCommit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("content", binding.etInput.getText().toString());
            // The input text is already copied into the bundle, so dismissing first does not lose
            // it; with no listener the dialog just closes.
            dismiss();
            if (onClickListener != null) {
                onClickListener.accept(bundle);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // 与屏幕同宽, 否则窗口只取内容的宽度
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
