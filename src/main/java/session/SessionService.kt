/*
 * Declares SessionService, which implements Navigator and adds no members of its own.
 */
package session

import com.norrivia.core.navigation.Navigator

class SessionService : Navigator
