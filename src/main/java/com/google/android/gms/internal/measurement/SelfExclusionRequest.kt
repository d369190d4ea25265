/*
 * Turns each config emission into the Completable of userManager.selfExclude, called with the time
 * fixed at construction; a null time is passed through as it is.
 */
package com.google.android.gms.internal.measurement

import account.DefaultUserManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import org.joda.time.DateTime

/**
 * A user's request made once its config is known, by [kind]: 27 (the one the app has) is a self-exclusion until
 * [time], or for good without one.
 */
class SelfExclusionRequest(private val userManager: DefaultUserManager, private val kind: Int, private val time: DateTime?) :
    Function<Any, Completable> {

    override fun apply(userConfig: Any): Completable = userManager.selfExclude(time)
}
