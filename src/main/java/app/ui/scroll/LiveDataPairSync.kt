package app.ui.scroll

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

/**
 * Stores each emitted value and, once the other side also has a value, publishes both as a pair.
 * A null emission clears the output if it currently holds a value.
 *
 * Mode 0 publishes (other, emitted); any other mode publishes (emitted, other).
 */
class LiveDataPairSync(
    val OutputData: MediatorLiveData<Any?>,
    val CurrentSource: Ref.ObjectRef<Any?>,
    val OtherSource: Ref.ObjectRef<Any?>,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(emittedValue: Any?) {
        when (mode) {
            0 -> {
                // Clear the old pair first so observers never keep seeing a pair built from a
                // value that is now gone.
                if (emittedValue == null && OutputData.getValue() != null) {
                    OutputData.setValue(null)
                }
                // The value is stored before the check so a later emission from the other side can
                // pair with it.
                CurrentSource.element = emittedValue
                val otherValue = OtherSource.element
                if (otherValue != null && emittedValue != null) {
                    // Mode 0 puts the other side's value first, so for the same pair the order
                    // matches the other mode.
                    OutputData.setValue(Pair(otherValue, emittedValue))
                }
            }
            else -> {
                if (emittedValue == null && OutputData.getValue() != null) {
                    OutputData.setValue(null)
                }
                CurrentSource.element = emittedValue
                // Nothing is published until both sides hold non-null values.
                if (emittedValue != null) {
                    val otherValue = OtherSource.element
                    if (otherValue != null) {
                        OutputData.setValue(Pair(emittedValue, otherValue))
                    }
                }
            }
        }
    }
}
