/*
 * InboxPresenter declares no members and holds no state.
 */
package inbox

class InboxPresenter
