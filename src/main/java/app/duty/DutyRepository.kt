package app.duty

import api.ApiService

/** Duty requests of the vehicle screens; the DI component builds it with the app's ApiService. */
class DutyRepository(private val httpApiService: ApiService)
