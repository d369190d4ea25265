/*
 * Lets versionui code refer to versioning.VersionDialogPresenter by the same name.
 */
package versionui

typealias VersionDialogPresenter = versioning.VersionDialogPresenter
