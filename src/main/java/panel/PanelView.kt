/*
 * Declares PanelView as an interface with no members.
 */
package panel

interface PanelView
