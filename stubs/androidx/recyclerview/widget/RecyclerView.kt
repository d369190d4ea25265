// Stand-in for androidx.recyclerview (an AAR that Maven Central does not serve): only the row holder that list
// adapters bind, which holds its row's view.
package androidx.recyclerview.widget

import android.view.View

class RecyclerView {

    abstract class ViewHolder(val itemView: View)
}
