/*
 * A fun interface, so a lambda can serve as the mapper.
 */
package eligibility

import eligibilitymodel.EligibilityInput

/** Makes an eligibility screen's state. */
fun interface EligibilityMapper {
    fun map(input: EligibilityInput): Any
}
