/*
 * Fills the evaluation-advice title with the current user and report user names, then the monitor
 * ID and number from UserInfo.
 */
package com.sw.smartmattress.util;

import com.sw.smartmattress.databinding.IncludeEvaluateAdviceBinding;
import com.sw.smartmattress.manager.UserInfo;

public class TextUtils {


    public static void setTitle(IncludeEvaluateAdviceBinding binding) {
        String title = String.format(
                "%1s|%1s\t\t当前检测：ID/NO\t\t%1s/%1s",
                UserInfo.getInstance().getUserName(),
                UserInfo.getInstance().getReportUserName(),
                UserInfo.getInstance().getMonitorId() + "",
                (UserInfo.getInstance().getNumber() + 1) + ""
        );
        binding.tvMotionTitle.setText(title);

    }
}
