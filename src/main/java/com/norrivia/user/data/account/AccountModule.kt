/*
 * Provides the Gson for user account data under the userDataGson qualifier, with
 * DateTimeLongConverter registered for Joda DateTime.
 */
package com.norrivia.user.data.account

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.joda.time.DateTime
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** The qualifier of the Gson that reads and writes the user's data, whose dates are epoch millis. */
val userDataGson = named("userDataGson")

/**
 * The user's account data: the Gson of its JSON, with Joda dates as epoch millis.
 */
val accountModule = module {
    // Injecting this Gson needs the same qualifier; a plain request for Gson does not match this
    // definition.
    single<Gson>(userDataGson) { GsonBuilder().registerTypeAdapter(DateTime::class.java, DateTimeLongConverter()).create() }
}
