/*
 * A second name for MainBottomNavigationView; both names denote the same type.
 */
package com.norrivia.common.view.bottomnavigation

typealias NorriviaBottomNavigationView = mainscreen.MainBottomNavigationView
