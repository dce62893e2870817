/*
 * Handles taps on annotated text by opening PdfActivity with a fixed title and document URL, using
 * the dialog's context.
 */
package com.sw.smartmattress.ui.dialog

import androidx.compose.ui.text.AnnotatedString
import com.sw.smartmattress.ui.activity.PdfActivity

internal class UserAgreeDialogLinkClick(private val clickText: AnnotatedString, private val dialog: UserAgreeDialog) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        // Start and end both equal the offset, so only "click" annotations covering the tapped
        // character match.
        val link = clickText.getStringAnnotations("click", offset, offset).firstOrNull()
        if (link != null) {
            PdfActivity.start(dialog.requireContext(), "关于", "http://docs.example/我的-关于PDF.pdf", 0)
        }
    }
}
