package app.kyc.details.model

/**
 * The personal details form: which of its sections show, each input's and selection's state by the field's id,
 * whether the fields can be edited, and the submit button's state.
 */
data class PersonalDetailsUiState(
    val isDescriptionVisible: Boolean,
    val isDocumentInfoVisible: Boolean,
    val isIdOrPassportVisible: Boolean,
    val isCityPickerVisible: Boolean,
    val isCityInputVisible: Boolean,
    val isZipVisible: Boolean,
    val isAddressVisible: Boolean,
    val inputStates: Map<Int, InputState>,
    val selectionStates: Map<Int, SelectionState>,
    val areInputsEnabled: Boolean,
    val isSubmitLoading: Boolean,
    val isSubmitEnabled: Boolean,
)
