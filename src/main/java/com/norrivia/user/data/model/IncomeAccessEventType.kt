/*
 * Each event kind carries its own id string, separate from its name.
 */
package com.norrivia.user.data.model

enum class IncomeAccessEventType (val id: String) {

    INSTALLATION("5"),

    REGISTRATION("3")
}
