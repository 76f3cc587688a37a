/*
 * Declares the Retrofit call that updates a contact and returns the raw response body.
 */
package com.app.lulu.data.remote.apis

import com.app.lulu.data.models.emarsys.UpdateContactRequestModel
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Query

interface EmarsysApis {
    /**
     * The leading slash resolves this path from the host root, ignoring any path in the base URL,
     * and createIfNotExists defaults to 1.
     */
    @PUT("/api/v2/contact/")
    suspend fun updateContact(
        @Query("create_if_not_exists") createIfNotExists: String = "1",
        @Body requestBody: UpdateContactRequestModel
    ): Response<ResponseBody>
}
