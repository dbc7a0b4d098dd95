package extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes for [owner]'s lifetime and hands over only non-null values. */
fun <T> LiveData<T>.observeSafe(owner: LifecycleOwner, onChanged: (T & Any) -> Unit) {
    observe(owner) { value -> value?.let(onChanged) }
}
