/*
 * Callbacks a view implements to show and hide a loading state.
 */
package com.sw.smartmattress.base;

public interface BaseView {
    void onShowLoading();

    void onHideLoading();
}
