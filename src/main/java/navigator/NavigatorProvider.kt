/*
 * Supplies an AppNavigator on request; the interface has no other member.
 */
package navigator

interface NavigatorProvider {
    fun navigator(): AppNavigator
}
