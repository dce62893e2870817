/*
 * Creates a ViewModelProvider for owner whose factory is given the application from Utils.getApp,
 * so AndroidViewModel subclasses receive it in their constructor.
 */
package com.sw.smartmattress.util;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.blankj.utilcode.util.Utils;

public class ViewModelUtils {

  public static ViewModelProvider viewModelProviders(ViewModelStoreOwner owner) {
    return new ViewModelProvider(
        owner,
        new ViewModelProvider.AndroidViewModelFactory(Utils.getApp())
    );
  }
}
