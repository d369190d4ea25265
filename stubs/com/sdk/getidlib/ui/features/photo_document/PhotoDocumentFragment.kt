// Stand-in for the GetID SDK's PhotoDocumentFragment (a vendor SDK that Maven Central does not serve). Its click handlers
// belong to the SDK's own screens, which the stand-in does not have: they do nothing.
package com.sdk.getidlib.ui.features.photo_document

import android.view.View
import com.sdk.getidlib.databinding.FragmentPhotoDocumentBinding

class PhotoDocumentFragment {
    companion object {
        fun F(fragment: PhotoDocumentFragment, binding: FragmentPhotoDocumentBinding, view: View?) = Unit
    }
}
