package com.sdk.getidlib.ui.features.form

/**
 * The type of the push settings' form field, which nothing sets.
 */
class g_2
