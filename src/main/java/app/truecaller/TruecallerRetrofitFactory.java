/*
 * Creates a Retrofit implementation of any service interface whose OkHttp client adds SDK
 * identification headers to every request; bodies are converted with Gson.
 */
package app.truecaller;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

public class TruecallerRetrofitFactory {

    /**
     * Builds a new client and Retrofit instance on each call, so services created separately share
     * nothing.
     */
    public static <T> T createService(String baseUrl, Class<T> serviceInterface, String sdkVariant,
            String sdkVariantVersion) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create());

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(chain -> addSdkHeaders(sdkVariant, sdkVariantVersion, chain));
        builder.client(httpClient.build());
        Retrofit retrofit = builder.build();
        return retrofit.create(serviceInterface);
    }

    private static Response addSdkHeaders(String sdkVariants, String sdkVersionCode, Interceptor.Chain chain) throws java.io.IOException {
        // addHeader appends rather than replaces, so a request already carrying one of these names
        // sends both values; sdkVersion is fixed while the other two come from the factory
        // arguments.
        Request updateRequest = chain.request().newBuilder().addHeader("sdkVersion", "2.7.0")
                .addHeader("sdkVariant", sdkVariants)
                .addHeader("sdkVariantVersion", sdkVersionCode)
                .build();
        return chain.proceed(updateRequest);
    }
}
