// Stand-in for Play services maps' BitmapDescriptor, under the name the app's compiled code gives it: a marker's
// image.
package mapmodel

import android.graphics.Bitmap

class MarkerIcon(val bitmap: Bitmap)
