/*
 * Click events on the Raf screen; each string value is its constant name in lower case.
 */
package com.norrivia.user.feature.raf.model

enum class RafScreenClickEvent(val value: String) {
    CODE_ENTER("code_enter"),
    COPY_INVITATION("copy_invitation"),
    COPY_CODE_ONLY("copy_code_only"),
    CONDITIONS("conditions"),
    CLAIM_AVAILABLE("claim_available"),
    ALREADY_CLAIMED("already_claimed"),
    VERIFY_SUBMIT("verify_submit"),
    VERIFY_CLAIM("verify_claim"),
}
