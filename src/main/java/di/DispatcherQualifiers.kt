package di

import javax.inject.Qualifier

/** Marks the injected dispatcher for I/O work (Dispatchers.IO). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IODispatcher

/** Marks the injected dispatcher for CPU work (Dispatchers.Default). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultDispatcher
