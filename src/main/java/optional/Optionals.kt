package optional

import java.util.Optional

object Optionals {
    /** [value] as an Optional, empty for null. */
    @JvmStatic
    fun <T : Any> of(value: T?): Optional<T> = Optional.ofNullable(value)
}
