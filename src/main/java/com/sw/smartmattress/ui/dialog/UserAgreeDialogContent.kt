/*
 * Shows the user-agreement dialog body in Compose: a column holding a styled text with one
 * tappable link span, followed by a row of two equally wide text buttons. An instance wraps a
 * UserAgreeDialog and is called like a composable through its invoke operator. The dialog is
 * passed to the link handler and to the second button's modifier factory, but not to the first
 * button's.
 */
package com.sw.smartmattress.ui.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

/**
 * Holds the dialog reference; calling the instance inside a composition emits the content.
 */
internal class UserAgreeDialogContent(private val dialog: UserAgreeDialog) {

    @Composable
    operator fun invoke() {


        // fillMaxWidth then wrapContentSize lets the column keep its own size while centered
        // within the full width, with 15 dp padding inside.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize()
                .padding(horizontal = 15.dp, vertical = 15.dp)
        ) {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Built in three parts: a plain prefix, a colored and annotated link, and a plain
                // suffix.
                val tiltle = buildAnnotatedString {
                    append("\u8bf7\u4f60\u52a1\u5fc5\u5ba1\u614e\u9605\u8bfb\uff0c\u5145\u5206\u7406\u89e3\"\u7528\u6237\u534f\u8bae\u4e0e\u9690\u79c1\u653f\u7b56\"\u6761\u6b3e\uff0c\u5305\u62ec\u4f46\u4e0d\u9650\u4e8e\uff1a\u6211\u4eec\u9700\u8981\u6536\u96c6\u4f60\u7684\u8bbe\u5907\u4fe1\u606f\u3002\u4f60\u540e\u7eed\u53ef\u4ee5\u5728\u8bbe\u7f6e\u4e2d\u91cd\u590d\u67e5\u770b\u3002\u4f60\u53ef\u9605\u8bfb")
                    // Highlighted, clickable link tagged "click"
                    withStyle(style = SpanStyle(color = Color(0xFF6154B5))) {
                        // Not popped on its own, because the closing pop of withStyle also closes
                        // anything pushed after its style, so the annotation covers only the link
                        // text.
                        pushStringAnnotation(
                            tag = "click",
                            annotation = "\u300a\u7528\u6237\u534f\u8bae\u53ca\u9690\u79c1\u58f0\u660e\u300b"
                        )
                        append("\u300a\u7528\u6237\u534f\u8bae\u53ca\u9690\u79c1\u58f0\u660e\u300b")
                    }
                    append("\u5982\u4f60\u540c\u610f\uff0c\u8bf7\u70b9\u51fb\"\u540c\u610f\"\u5f00\u59cb\u63a5\u53d7\u6211\u4eec\u7684\u670d\u52a1")
                }
                // remember rebuilds the click handler only when the text or the dialog changes;
                // onClick receives the character offset that was tapped.
                ClickableText(
                    text = tiltle,
                    onClick = remember(tiltle, dialog) { UserAgreeDialogLinkClick(tiltle, dialog) }
                )
                Row(
                    modifier = Modifier.padding(top = 15.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // composed gives each use its own composition, and weight(1f) on both texts
                    // splits the row evenly; the factory's modifier sits outside the padding, so
                    // its bounds include it.
                    Text(
                        text = "\u6682\u4e0d\u4f7f\u7528",
                        modifier = Modifier
                            .composed { UserAgreeDialogDeclineClickable()(this) }
                            .weight(1f)
                            .padding(horizontal = 15.dp, vertical = 5.dp),
                        textAlign = TextAlign.Center,
                    )
                    Text(
                        text = "\u540c\u610f",
                        modifier = Modifier
                            .composed { UserAgreeDialogAgreeClickable(dialog)(this) }
                            .weight(1f)
                            .padding(horizontal = 15.dp, vertical = 5.dp),
                        textAlign = TextAlign.Center,
                    )
                }
            }


        }


    }

}
