/*
 * Pager screen state: a title, its pages, and an EmptyStateModel that may be null.
 */
package notificationspager.model

import emptystate.EmptyStateModel

data class NotificationsPagerUiState(val title: String, val pages: List<NotificationsPageUiState>, val emptyState: EmptyStateModel?)
