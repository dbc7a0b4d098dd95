package app.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

/* CorruptionHandler that always rethrows the corruption exception. */
internal class NoOpCorruptionHandler<T> : CorruptionHandler<T> {
  /**
   * The exception propagates and no replacement data is written.
   */
  override suspend fun handleCorruption(ex: CorruptionException): T {
    throw ex
  }
}
