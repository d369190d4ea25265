/*
 * Holds a Context together with an Int kind; it has no methods.
 */
package support

import android.content.Context

class ContextBinding(val context: Context, val kind: Int)
