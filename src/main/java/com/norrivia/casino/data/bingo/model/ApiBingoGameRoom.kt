/*
 * A value type of an optional id and an optional title; either may be null.
 */
package com.norrivia.casino.data.bingo.model

data class ApiBingoGameRoom(val id: String?, val title: String?)
