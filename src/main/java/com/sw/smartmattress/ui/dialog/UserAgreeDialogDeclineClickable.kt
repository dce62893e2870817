/*
 * Returns a Compose modifier whose tap closes all activities through ActivityUtils, with no
 * ripple. A remembered flag gates clicks: the coroutine clears it, runs a one-second delay and the
 * finish call side by side, waits for both, then sets it again.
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
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UserAgreeDialogDeclineClickable {
    @Composable
    operator fun invoke(composed: Modifier): Modifier {
        val scope = rememberCoroutineScope()
        var enabled by remember { mutableStateOf(true) }
        // indication = null removes press feedback, and the interaction source is remembered so it
        // is not recreated on each recomposition.
        return composed.clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = {
            // Further clicks are ignored until at least one second has passed and the finish work is done
            if (enabled) {
                scope.launch {
                    enabled = false
                    // coroutineScope returns only after both children complete; if one throws, the
                    // other is cancelled and re-enabling is skipped.
                    coroutineScope {
                        // Both jobs start together, so the lock lasts as long as the slower one:
                        // if finishing takes 300 ms, clicks stay blocked for about 1000 ms.
                        val leastTime = async { delay(1000L) }
                        val finish = async { ActivityUtils.finishAllActivities() }
                        leastTime.await()
                        finish.await()
                    }
                    enabled = true
                }
            }
        })
    }
}
