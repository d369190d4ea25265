/*
 * Marker type for the app's navigator; it declares no members.
 */
package com.norrivia.core.navigation

interface Navigator
