/*
 * Declares OverlayView as a final class with no members.
 */
package overlay

class OverlayView
