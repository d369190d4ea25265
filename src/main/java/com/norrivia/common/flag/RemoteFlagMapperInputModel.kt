package com.norrivia.common.flag

/** A flag image to show: its [flag] code and the [baseUrl] of the flag images. */
data class RemoteFlagMapperInputModel(val flag: String, val baseUrl: String)
