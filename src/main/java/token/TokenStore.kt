/*
 * TokenStore implements AuthRepository and adds no state or methods of its own.
 */
package token

import auth.AuthRepository

class TokenStore : AuthRepository
