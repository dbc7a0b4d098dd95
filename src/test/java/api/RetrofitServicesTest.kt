package api

import com.ixlevio.AppStart
import com.ixlevio.backend.FakeBackend
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit reads a method's annotations only at its first call, so a slip fails only when its screen
 * runs. Every method of each service the app creates goes through the app's own Retrofit (from its
 * component) here, as a first call would; the refused ones are listed, and so are the path's
 * {names} that no @Path fills (Retrofit would send them as they are).
 */
@RunWith(RobolectricTestRunner::class)
class RetrofitServicesTest {

    private fun unfilled(method: Method): List<String> {
        val url = method.annotations.firstNotNullOfOrNull {
            when (it) { is GET -> it.value; is POST -> it.value; is PUT -> it.value; is PATCH -> it.value; is DELETE -> it.value; is HTTP -> it.path; else -> null }
        } ?: ""
        val filled = method.parameterAnnotations.flatMap { it.filterIsInstance<Path>().map(Path::value) }
        return Regex("\\{([a-zA-Z][a-zA-Z0-9_-]*)\\}").findAll(url.substringBefore('?')).map { it.groupValues[1] }.filter { it !in filled }.toList()
    }

    @Test fun retrofitAcceptsEveryMethodOfTheAppsServices() {
        FakeBackend.start().use { backend ->
            AppStart.pointAppAt(backend)
            val component = app.di2.AppComponent.getInstance().component
            fun retrofit(field: String) = (component.javaClass.getDeclaredField(field).apply { isAccessible = true }
                .get(component) as dagger.internal.Provider<*>).get() as Retrofit
            val load = Retrofit::class.java.getDeclaredMethod("loadServiceMethod", Class::class.java, Method::class.java)
                .apply { isAccessible = true }
            // as the component joins them (NetworkModule.provideApiService / provideAlternateApiService)
            val refused = listOf(retrofit("retrofitProvider") to ApiService::class.java,
                retrofit("alternateRetrofitProvider") to AccountApi::class.java).flatMap { (retrofit, service) ->
                service.declaredMethods.filter { !it.isDefault && !Modifier.isStatic(it.modifiers) }.mapNotNull { method ->
                    try { load.invoke(retrofit, service, method); unfilled(method).takeIf { it.isNotEmpty() }?.let { "${service.simpleName}.${method.name}: no @Path for $it" } }
                    catch (e: InvocationTargetException) { "${service.simpleName}.${method.name}: ${e.cause?.message}" }
                }
            }
            assertEquals("", refused.sorted().joinToString("\n"))
        }
    }
}
