// Stand-in for androidx.webkit's boundary interface of the WebView provider's statics (inside the androidx.webkit AAR).
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
