/*
 * Declares an empty class with no fields or methods.
 */
package com.norrivia.version.navigation

class VersionNavigator
