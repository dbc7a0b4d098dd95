package repository

import api.ApiService
import kotlinx.coroutines.CoroutineDispatcher

/** Vehicle list and status requests; the DI component builds it with the ApiService and the default dispatcher. */
class VehiclesRepository(private val httpApiService: ApiService, private val defaultDispatcher: CoroutineDispatcher)
