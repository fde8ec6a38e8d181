/*
 * Builds an ApiService lazily for each repository instance, taking the base URL from the
 * api.base.url system property, and holds one error callback shared by all repositories.
 */
package com.welmeria.zwcz.base.retrofit.repository.base

import api.ApiService
import network.RetrofitClient

open class ApiRepository {

    protected val apiService: ApiService by lazy {
        RetrofitClient.withBaseUrl(System.getProperty("api.base.url", "https://api.service.example/"))
            .create(ApiService::class.java)
    }

    companion object {
        var errorCallback: (() -> Unit)? = null
    }
}
