package extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged

/** Observes for [owner]'s lifetime and hands over only non-null values. */
fun <T> LiveData<T>.observeSafe(owner: LifecycleOwner, onChanged: (T & Any) -> Unit) {
    observe(owner) { value -> value?.let(onChanged) }
}

/** Observes for [owner]'s lifetime, skipping a value equal to the one before it. */
fun <T> LiveData<T>.distinctObserve(owner: LifecycleOwner, onChanged: (T) -> Unit) {
    distinctUntilChanged().observe(owner, onChanged)
}
