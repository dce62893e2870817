/*
 * Shows the user-agreement content in a dialog fragment whose view comes from createContent
 * wrapping a Compose Surface. UserAgreeDialogContent receives this fragment instance.
 */
package com.sw.smartmattress.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Surface
import androidx.fragment.app.DialogFragment
import com.sw.smartmattress.base.createContent

class UserAgreeDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View =
        createContent {
            Surface(content = { UserAgreeDialogContent(this@UserAgreeDialog)() })
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches no longer close the dialog, so it stays until code
        // dismisses it.
        isCancelable = false
    }
}
