/*
 * A plain serializable latitude and longitude pair with data-class value equality.
 */
package obnetia.model

import java.io.Serializable

data class ObnetiaLocation(val latitude: Double, val longitude: Double) : Serializable
