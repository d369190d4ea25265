package databinding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.common.view.NorriviaSubmitButton

/**
 * The identity verification screen's views: the photo's box with its title and image, the label and the two
 * buttons.
 */
class FragmentIdentityVerificationBinding(
    override val root: RelativeLayout,
    val identityVerificationContainer: LinearLayout,
    val identityVerificationInfoTitle: TextView,
    val identityVerificationImage: ImageView,
    val identityVerificationTakePhotoButton: NorriviaSubmitButton,
    val identityVerificationLabel: TextView,
    val identityVerificationUploadButton: NorriviaSubmitButton,
) : ViewBinding
