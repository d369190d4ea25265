/*
 * Lets package profileinput refer to profileui.ProfileInput by the same name, through a type
 * alias.
 */
package profileinput

typealias ProfileInput = profileui.ProfileInput
