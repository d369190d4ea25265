/*
 * Implements a two-argument function reference that switches on functionId to pick its behaviour.
 * Ids 3 and 7 check one element of a SerialDescriptor at the given index, set a flag on the
 * receiver and return a Boolean. Id 9 forwards a license type and an enabled flag to
 * NapoleonLicensePresenter as an action. Any other id runs the receiver's suspending setApi with
 * the caller's continuation. Each branch casts its arguments and receiver without checks, so the
 * caller must pass types that match the chosen id.
 */
package app.remoteconfig

import actions.NapoleonLicenseAction
import com.norrivia.user.data.napoleonlicense.domain.model.NapoleonLicenseType
import core.BaseApiProvider
import descriptors.StructureKinds
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.serialization.descriptors.SerialDescriptor
import presentation.NapoleonLicensePresenter
import serialization.NullableElementMarker

/**
 * Bound function reference whose target is picked by [functionId].
 */
class DelegatingFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val functionId: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (functionId) {
            // For example, a non-optional element with a nullable descriptor returns true and sets
            // unmarkedNull to true. An optional element returns false and sets it to false.
            3 -> {
                val descriptor = first as SerialDescriptor
                val index = (second as Number).toInt()
                val marker = receiver as NullableElementMarker
                val unmarkedNull = !descriptor.isElementOptional(index) &&
                    descriptor.getElementDescriptor(index).isNullable
                marker.unmarkedNull = unmarkedNull
                unmarkedNull
            }
            // A non-optional MAP or LIST element returns true and sets h to false. Any other
            // non-optional nullable element returns true and sets h to true. An optional element,
            // or a non-nullable element that is not a collection, returns false and leaves h
            // unchanged.
            7 -> {
                val descriptor = first as SerialDescriptor
                val index = (second as Number).toInt()
                val decoder = receiver as kotlinx.serialization.protobuf.internal.g_2
                val optional = descriptor.isElementOptional(index)
                var absent = false
                if (!optional) {
                    val elementDescriptor = descriptor.getElementDescriptor(index)
                    val kind = elementDescriptor.kind
                    if (kind != StructureKinds.MAP && kind != StructureKinds.LIST) {
                        if (elementDescriptor.isNullable) {
                            decoder.h = true
                            absent = true
                        }
                    } else {
                        decoder.h = false
                        absent = true
                    }
                }
                absent
            }
            // The action carries both arguments unchanged, and the call returns Unit whatever the
            // presenter does.
            9 -> {
                val type = first as NapoleonLicenseType
                val enabled = second as Boolean
                val presenter = receiver as NapoleonLicensePresenter
                presenter.onAction(NapoleonLicenseAction(type, enabled))
                Unit
            }
            else -> {
                val provider = receiver as BaseApiProvider<Any?, Any?>
                // Runs the suspending setApi with the continuation handed in by the caller
                val setApiCall: suspend () -> Any? = { provider.setApi(first) }
                setApiCall.startCoroutineUninterceptedOrReturn(second as Continuation<Any?>)
            }
        }
    }
}
