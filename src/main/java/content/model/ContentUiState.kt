package content.model

/** What a content screen shows. */
interface ContentUiState
