/*
 * Turns the identity verification layout into a typed binding of its views. The shared INFLATER
 * reference is handed to BaseFragment, which calls invoke with an inflater, an optional parent and
 * an attach flag. invoke inflates the layout detached and adds it to the parent only when asked.
 * It then looks up seven required children in a fixed order, and the first one that is absent
 * aborts with a NullPointerException naming its resource, so a binding is built only when every
 * view exists.
 */
package identity.verification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.norrivia.common.view.NorriviaAppBarToolbar
import com.norrivia.common.view.NorriviaSubmitButton
import com.norrivia.user.feature_account.R
import databinding.FragmentIdentityVerificationBinding
import inflate.BindingInflateFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import views.ViewLookup

class BindingInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, owner, name, signature, flags), BindingInflateFunction {
    /**
     * Arity 3 matches the three arguments invoke unpacks, while owner, name and signature describe
     * the binding's inflate method that this reference stands for.
     */
    companion object { val INFLATER = BindingInflater(3, FragmentIdentityVerificationBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrivia/user/feature_account/databinding/FragmentIdentityVerificationBinding;", 0) }
    /**
     * The arguments arrive untyped: p0 must be a LayoutInflater, p1 a ViewGroup or null, and p2 a
     * Boolean, or the casts throw ClassCastException.
     */
    override operator fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        val inflater = p0 as LayoutInflater
        val group = p1 as ViewGroup?
        val attachToParent = p2 as Boolean
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // and that root is what the binding needs; the parent is still used for layout parameters.
        val root: View = inflater.inflate(R.layout.fragment_identity_verification, group, false)
        // The !! means that passing true with a null parent throws a NullPointerException after
        // inflation.
        if (attachToParent) group!!.addView(root)

        // Each lookup nests inside the previous one's null check, so this order decides which ID
        // is reported when several are missing: the outermost failure wins.
        val irvAppBarToolbar = ViewLookup.findChildView(root, R.id.appBarToolbar) as NorriviaAppBarToolbar?
        if (irvAppBarToolbar != null) {

            val leitIdVerificationPromotionInfoBox = ViewLookup.findChildView(root, R.id.identityVerificationContainer) as LinearLayout?
            if (leitIdVerificationPromotionInfoBox != null) {

                val tvIdVerificationInfoTitle = ViewLookup.findChildView(root, R.id.identityVerificationInfoTitle) as TextView?
                if (tvIdVerificationInfoTitle != null) {

                    val ivbIdVerificationInfoMainIcon = ViewLookup.findChildView(root, R.id.identityVerificationImage) as ImageView?
                    if (ivbIdVerificationInfoMainIcon != null) {

                        val sbIdVerification = ViewLookup.findChildView(root, R.id.identityVerificationTakePhotoButton) as NorriviaSubmitButton?
                        if (sbIdVerification != null) {

                            val tvIdVerificationLabel = ViewLookup.findChildView(root, R.id.identityVerificationLabel) as TextView?
                            if (tvIdVerificationLabel != null) {

                                val sbIdVerificationUploadReupload = ViewLookup.findChildView(root, R.id.identityVerificationUploadButton) as NorriviaSubmitButton?
                                if (sbIdVerificationUploadReupload != null) {

                                    // The root is cast to RelativeLayout, so a layout with a root
                                    // of another type fails here with ClassCastException even when
                                    // all children were found.
                                    return FragmentIdentityVerificationBinding(root as RelativeLayout, leitIdVerificationPromotionInfoBox, tvIdVerificationInfoTitle, ivbIdVerificationInfoMainIcon, sbIdVerification, tvIdVerificationLabel, sbIdVerificationUploadReupload)
                                }
                                return run { val missingId = root.resources.getResourceName(R.id.identityVerificationUploadButton); throw NullPointerException("Missing required view with ID: ".plus(missingId)) }
                            }
                            return run { val missingId = root.resources.getResourceName(R.id.identityVerificationLabel); throw NullPointerException("Missing required view with ID: ".plus(missingId)) }
                        }
                        return run { val missingId = root.resources.getResourceName(R.id.identityVerificationTakePhotoButton); throw NullPointerException("Missing required view with ID: ".plus(missingId)) }
                    }
                    return run { val missingId = root.resources.getResourceName(R.id.identityVerificationImage); throw NullPointerException("Missing required view with ID: ".plus(missingId)) }
                }
                return run { val missingId = root.resources.getResourceName(R.id.identityVerificationInfoTitle); throw NullPointerException("Missing required view with ID: ".plus(missingId)) }
            }
            return run { val missingId = root.resources.getResourceName(R.id.identityVerificationContainer); throw NullPointerException("Missing required view with ID: ".plus(missingId)) }
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, so the
        // message names the missing view in readable form.
        return run { val missingId = root.resources.getResourceName(R.id.appBarToolbar); throw NullPointerException("Missing required view with ID: ".plus(missingId)) }

    }
}
