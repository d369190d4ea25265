// Stand-in for the GetID SDK's document image type (a vendor SDK that Maven Central does not serve).
package com.sdk.getidlib.ui.features.photo_document

enum class ImageType { FRONT, BACK }
