package constant

import androidx.compose.runtime.State

/** A state whose value never changes. */
class ConstantBooleanState(override val value: Boolean) : State
