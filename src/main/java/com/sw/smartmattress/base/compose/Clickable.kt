/*
 * Adds a ripple-free click modifier that drops taps while one is in flight: each accepted tap
 * disables a remembered flag, runs onClick alongside a one-second delay, and re-enables after both
 * finish.
 */
package com.sw.smartmattress.base.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun Modifier.noRippleClickable(
    onClick: () -> Unit
) = composed {
    val scope = rememberCoroutineScope()
    // Remembered so the disabled state survives recomposition during a click.
    val enable = remember { mutableStateOf(true) }
    val interactionSource = remember { MutableInteractionSource() }

    this.clickable(
        interactionSource = interactionSource,
        indication = null
    ) {
        // Ignore further clicks until both the minimum delay and onClick have finished
        if (enable.value) {
            scope.launch {
                enable.value = false
                coroutineScope {
                    val leastTime = 1000.toLong()
                    // For example, an onClick finishing in 200 ms still blocks taps for 1000 ms,
                    // while one taking 1500 ms blocks them for 1500 ms.
                    val debounce = async { delay(leastTime) }

                    val processOnClick = async { onClick() }

                    // wait two methods
                    debounce.await()
                    processOnClick.await()
                }

                enable.value = true
            }
        }
    }
}
