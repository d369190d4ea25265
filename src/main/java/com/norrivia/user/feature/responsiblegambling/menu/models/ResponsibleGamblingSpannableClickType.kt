/*
 * Lists the clickable span targets in menu text: phone and website.
 */
package com.norrivia.user.feature.responsiblegambling.menu.models

enum class ResponsibleGamblingSpannableClickType {
    PHONE,
    WEBSITE
}
