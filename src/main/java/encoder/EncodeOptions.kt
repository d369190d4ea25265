/*
 * Declares DataEncoder's options type, which carries no settings.
 */
package encoder

class EncodeOptions
