package app.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

/* Generic util class to handle datastore corruption exceptions */
internal class RethrowingCorruptionHandler<T> : CorruptionHandler<T> {
  /**
   * Throwing leaves the corruption unhandled, so the DataStore read or write fails with this
   * exception.
   */
  override suspend fun handleCorruption(ex: CorruptionException): T {
    throw ex
  }
}
