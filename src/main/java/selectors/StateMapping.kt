/*
 * When invoked, computes the exclusion's end date afresh from the state's time-out period type and
 * date through ExclusionMapper's static getEndDate.
 */
package selectors

import com.norrivia.user.feature.responsiblegambling.exclusion.models.ExclusionState
import mapper.ExclusionMapper

/**
 * A value the mapper makes of a state when asked, by [kind]: 29 (the one the app has) is the exclusion's end date.
 */
class StateMapping(private val mapper: ExclusionMapper, private val kind: Int, private val state: ExclusionState) : () -> Any? {

    override fun invoke(): Any? = ExclusionMapper.getEndDate(state.timeOutPeriodType, state.date)
}
