package app.user

/**
 * The user's account: the app takes it from Koin and callers reach its calls through its implementation,
 * account.DefaultUserManager.
 */
interface UserManager
