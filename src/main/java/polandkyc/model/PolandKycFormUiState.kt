/*
 * The identity form screen's visibility and enabled flags, its labelled fields and its error
 * messages by field key.
 */
package polandkyc.model

data class PolandKycFormUiState(
    val isInfoVisible: Boolean,
    val isHeaderVisible: Boolean,
    val isFormVisible: Boolean,
    val isCompleted: Boolean,
    val isPending: Boolean,
    val isDescriptionVisible: Boolean,
    val isSubmitVisible: Boolean,
    val fields: List<PolandKycField>,
    val errors: Map<String, String>,
    val isSubmitEnabled: Boolean,
    val isSubmitting: Boolean,
    val isInputEnabled: Boolean,
)
