/*
 * Reads saved UTM parameters from a private preferences file. The campaign key gates the rest:
 * without a campaign the result is null even if other keys are set. Any other missing key becomes
 * a null field.
 */
package com.norrivia.link.utm

import android.content.Context
import com.norrivia.core.link.UtmParams

/**
 * The UTM parameters kept in the preferences file [FILE], one key each; none are kept while the campaign is missing.
 */
class UtmPreferencesManager(context: Context) {

    private val preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    fun getUtmParams(): UtmParams? = preferences.getString(CAMPAIGN, null)?.let { campaign ->
        UtmParams(campaign, preferences.getString(SOURCE, null), preferences.getString(MEDIUM, null),
            preferences.getString(CONTENT, null), preferences.getString(TERMS, null))
    }

    companion object {
        /**
         * The file name and keys define how values are stored; renaming one hides any value
         * already saved under the old name.
         */
        const val FILE = "utm_preferences"
        const val CAMPAIGN = "utm_campaign"
        const val SOURCE = "utm_source"
        const val MEDIUM = "utm_medium"
        const val CONTENT = "utm_content"
        const val TERMS = "utm_term"
    }
}
