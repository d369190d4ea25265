/*
 * Declares ScopeBinder, an empty class with no members or behavior.
 */
package settingsbinding

class ScopeBinder
