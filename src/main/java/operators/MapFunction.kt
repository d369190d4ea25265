/*
 * An RxJava map step that casts the input to ExclusionInput and the mapper to ExclusionMapper, so
 * any other type fails the stream with ClassCastException.
 */
package operators

import feature.responsiblegambling.exclusion.ExclusionInput
import io.reactivex.rxjava3.functions.Function
import mapper.ExclusionMapper

/**
 * A mapper as a stream's map step, by [kind]: 25 (the one the app has) makes the exclusion screen's view state.
 */
class MapFunction(private val kind: Int, private val mapper: Any) : Function<Any, Any> {

    override fun apply(input: Any): Any = (mapper as ExclusionMapper).mapViewState(input as ExclusionInput)
}
