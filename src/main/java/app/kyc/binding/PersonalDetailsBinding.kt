package app.kyc.binding

import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.ui.button.LoadingButton

/** The personal details form's views: its sections, the scroll view and the submit button. */
class PersonalDetailsBinding(
    override val root: View,
    val descriptionView: TextView,
    val documentInfoSectionView: LinearLayout,
    val idOrPassportView: LinearLayout,
    val cityPickerView: View,
    val cityInputView: View,
    val zipView: View,
    val addressView: View,
    val scrollView: ScrollView,
    val submitButton: LoadingButton,
) : ViewBinding
