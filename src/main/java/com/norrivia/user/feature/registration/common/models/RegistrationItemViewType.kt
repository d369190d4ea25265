/*
 * Item view types for the registration form list, each an AdapterItemViewType, spanning input
 * variants, pickers, buttons, text rows and status rows.
 */
package com.norrivia.user.feature.registration.common.models

import adapter.AdapterItemViewType

enum class RegistrationItemViewType : AdapterItemViewType {
    INPUT,
    INPUT_PREFIXED,
    INPUT_PASSWORD,
    INPUT_MASKED,
    PICKER,
    PICKER_TWO_LINES,
    BUTTON,
    COUPON,
    SPACE_WEIGHT_1,
    TEXT,
    TEXT_WITH_CHECKBOX,
    KYC_SCAN,
    IDENTITY_PROVIDER,
    MANUAL_ENTRY_TOGGLE,
    SUCCESS_ROW,
    PHONE_WITH_PREFIX_FLAG,
    SECTION_TITLE,
    STEPS_PROGRESS,
    SUCCESS,
    WARNING_ALERT,
}
