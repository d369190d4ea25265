/*
 * An empty class, CameraQuirk, with neither members nor constructor parameters.
 */
package quirks

class CameraQuirk
