/*
 * Declares PanelContract as an interface with no members.
 */
package panelcontract

interface PanelContract
