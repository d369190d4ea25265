package com.norrivia.user.feature.obnetia.model

/**
 * The Obnetia map screen: whether it is loading and the address typed into its search field.
 */
data class ObnetiaMapState(val isLoading: Boolean, val addressToSearch: CharSequence)
