/*
 * Builds a ComposeView for a Fragment that renders the given composable, and registers the
 * Fragment's context on the view tree when that context owns both a lifecycle and saved state.
 */
package com.sw.smartmattress.base

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.ViewTreeSavedStateRegistryOwner

fun Fragment.createContent(
    content: @Composable () -> Unit
): View {
    // Throws IllegalStateException if the Fragment is not attached to a context.
    val context = requireContext()
    val view = ComposeView(context)
    view.setContent { content() }
    // Attach the hosting activity's lifecycle and saved state to the view tree
    if (context is LifecycleOwner && context is SavedStateRegistryOwner) {
        ViewTreeLifecycleOwner.set(view, context)
        ViewTreeSavedStateRegistryOwner.set(view, context)
    }
    return view
}
