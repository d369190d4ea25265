package polandkyc.model

/** The form's field errors by field (null: none) and whether it is being sent. */
data class PolandKycFormState(val fieldErrors: Map<String, String?>, val isSubmitting: Boolean)
