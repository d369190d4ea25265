/*
 * Declares no members, so it neither stores state nor acts.
 */
package loyalty

class MyPrivilegesInteractor
