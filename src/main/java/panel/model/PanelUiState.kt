package panel.model

/** What a panel shows. */
interface PanelUiState
