/*
 * A class with no body, used only as a type.
 */
package bonus

class BonusPresenter
