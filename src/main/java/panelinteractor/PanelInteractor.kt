/*
 * Declares PanelInteractor as a final class with no members.
 */
package panelinteractor

class PanelInteractor
