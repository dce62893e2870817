// Stand-in for org.c2h4.privacy.PrivacyManager (a privacy-guide library not served by the registry):
// keeps the guide-mode flag that LoginActivity sets through PrivacyManager.INSTANCE.setGuideMode(false).
package org.c2h4.privacy

object PrivacyManager {
    var guideMode: Boolean = false
}
