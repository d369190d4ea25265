/*
 * Declares the ProfileEditViewModel class, which has no members.
 */
package app.profile

class ProfileEditViewModel
