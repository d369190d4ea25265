package com.norrivia.user.feature_account.databinding

import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.common.view.NorriviaSubmitButton

/**
 * The responsible play screen's views: the content with the description, the six limit rows and the button.
 */
class FragmentPolandResponsibleGamblingBinding(
    override val root: LinearLayout,
    val contentLayout: LinearLayout,
    val depositLimitDaily: ItemResponsibleGamblingLimitBinding,
    val depositLimitMonthly: ItemResponsibleGamblingLimitBinding,
    val descriptionView: TextView,
    val amountLimitDaily: ItemResponsibleGamblingLimitBinding,
    val amountLimitMonthly: ItemResponsibleGamblingLimitBinding,
    val submitButton: NorriviaSubmitButton,
    val gameLimitDaily: ItemResponsibleGamblingLimitBinding,
    val gameLimitMonthly: ItemResponsibleGamblingLimitBinding,
    val currentLimitsTitle: TextView,
) : ViewBinding
