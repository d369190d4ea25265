/*
 * Gives the usermodel package's UserDetails a name in this model package.
 */
package com.norrivia.user.data.model

typealias UserDetails = usermodel.UserDetails
