package bindings

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.makeramen.roundedimageview.RoundedImageView

/**
 * The binding of the registration's social invite header: the inviter's avatar [image] and the [title]; [kind]
 * tells the layouts of this binding apart.
 */
class RegistrationSocialInviteHeaderViewBinding(
    override val root: View,
    val image: RoundedImageView,
    val title: TextView,
    val kind: Int,
) : ViewBinding
