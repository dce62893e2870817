/*
 * Open DialogFragment base whose dismiss override only calls the superclass.
 */
package com.sw.smartmattress.base

import androidx.fragment.app.DialogFragment

open class ComponentDialog : DialogFragment() {
    override fun dismiss() {
        super.dismiss()
    }
}
