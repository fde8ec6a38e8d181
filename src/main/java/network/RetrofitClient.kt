package network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    /**
     * A Retrofit on its own OkHttp client; every request passes RequestInterceptor.
     */
    fun withBaseUrl(url: String): Retrofit = Retrofit.Builder()
        .baseUrl(url)
        .client(OkHttpClient.Builder().addInterceptor(RequestInterceptor()).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
