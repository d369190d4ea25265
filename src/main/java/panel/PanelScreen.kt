/*
 * Declares PanelScreen as a final class with no members.
 */
package panel

class PanelScreen
