/*
 * A Loader that holds the Android resources and another Loader, named uriLoader.
 */
package loader

import android.content.res.Resources

class ResourceLoader(val resources: Resources, val uriLoader: Loader) : Loader
