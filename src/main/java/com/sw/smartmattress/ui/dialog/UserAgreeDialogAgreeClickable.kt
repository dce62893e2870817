/*
 * Builds a ripple-free click modifier for the agree action, which calls SpUtils.allowUse and then
 * dismisses the dialog. A remembered enabled flag is cleared when a tap starts. It is set again
 * only after both the action and a one-second floor finish, so repeated taps in that window do
 * nothing.
 */
package com.sw.smartmattress.ui.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.sw.smartmattress.util.SpUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UserAgreeDialogAgreeClickable(
    private val dialog: UserAgreeDialog
) {

    @Composable
    operator fun invoke(composed: Modifier): Modifier {
        val scope = rememberCoroutineScope()

        // Remembered so the lock survives recompositions while the coroutine runs; the click
        // lambda reads it at tap time.
        var enabled by remember {
            mutableStateOf(true)
        }
        val interactionSource = remember { MutableInteractionSource() }
        return composed.clickable(
            interactionSource = interactionSource,
            indication = null
        ) {
            // Further clicks are ignored until both the action and a minimum delay have finished
            if (enabled) {
                scope.launch {
                    enabled = false
                    // coroutineScope returns only when both children finish; if allowUse throws,
                    // the delay is cancelled and the exception propagates, so enabled stays false.
                    coroutineScope {
                        val leastTime = async {
                            delay(1000L)
                        }
                        val agree = async {
                            SpUtils.allowUse()
                            dialog.dismiss()
                        }
                        // An action taking 200 ms keeps taps locked for 1000 ms; one taking 1500
                        // ms keeps them locked for 1500 ms.
                        leastTime.await()
                        agree.await()
                    }
                    enabled = true
                }
            }
        }
    }
}
