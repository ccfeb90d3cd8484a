package unnamed

import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

/** A property delegate that calls onChange after every assignment. */
fun <T> PropertyDelegate(value: T, onChange: () -> Unit): ReadWriteProperty<Any?, T> =
    Delegates.observable(value) { _, _, _ -> onChange() }
