/*
 * Declares PanelMapper as a final class with no members.
 */
package panelcontract

class PanelMapper
