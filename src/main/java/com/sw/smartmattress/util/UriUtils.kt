/*
 * Opens a fixed web page through an ACTION_VIEW intent, with jumpToICP as the only public entry
 * point.
 */
package com.sw.smartmattress.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object UriUtils {
    @JvmStatic
    fun jumpToICP(context: Context) {
        jumpUrl(context, "https://beian.miit.gov.cn")
    }

    private fun jumpUrl(context: Context, url: String) {
        val uri: Uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Throws ActivityNotFoundException if no installed app can handle the URI.
        context.startActivity(intent)

    }
}
