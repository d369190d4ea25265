// Stand-in for the GetID SDK's LibraryDocumentFragment (a vendor SDK that Maven Central does not serve). Its click handlers
// belong to the SDK's own screens, which the stand-in does not have: they do nothing.
package com.sdk.getidlib.ui.features.photo_document

import android.view.View

class LibraryDocumentFragment {
    companion object {
        fun B(fragment: LibraryDocumentFragment, type: ImageType, view: View?) = Unit
    }
}
