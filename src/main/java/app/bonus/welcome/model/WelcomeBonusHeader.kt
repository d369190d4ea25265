package app.bonus.welcome.model

import app.ui.button.ButtonUiState

/** The welcome bonus screen's header: its background image, titles and button. */
data class WelcomeBonusHeader(
    val backgroundUrl: String,
    val title: CharSequence,
    val largeTitle: CharSequence,
    val subtitle: CharSequence,
    val button: ButtonUiState,
)
