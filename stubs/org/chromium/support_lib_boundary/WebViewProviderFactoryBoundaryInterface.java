// Stand-in for androidx.webkit's boundary interface of the WebView provider's factory (inside the androidx.webkit AAR).
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderFactoryBoundaryInterface {
    String[] getSupportedFeatures();

    InvocationHandler getStatics();

    InvocationHandler getWebkitToCompatConverter();
}
