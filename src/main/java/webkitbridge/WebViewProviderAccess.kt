/*
 * Declares the calls that read a WebView provider: its supported feature names and the boundary
 * objects for statics and webkit conversion.
 */
package webkitbridge

import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

/** The WebView provider's features, as the app's WebView support reads them. */
interface WebViewProviderAccess {
    fun supportedFeatures(): Array<String>
    fun getStatics(): StaticsBoundaryInterface
    fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface
}
