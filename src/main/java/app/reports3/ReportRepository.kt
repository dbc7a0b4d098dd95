package app.reports3

import api.ApiService

/** Report requests of the report screens; the DI component builds it with the app's ApiService. */
class ReportRepository(private val httpApiService: ApiService)
