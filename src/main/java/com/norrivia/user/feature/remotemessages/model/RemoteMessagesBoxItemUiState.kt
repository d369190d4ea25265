package com.norrivia.user.feature.remotemessages.model

/** A message of the remote messages box: its title and description. */
data class RemoteMessagesBoxItemUiState(val title: CharSequence, val description: CharSequence)
