// Stand-in for the flower library (not served by any registry): the Retrofit call adapter for Flow<ApiResponse<T>>.
package com.hadiyarajesh.flower

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.awaitResponse

/**
 * Lets Retrofit interface methods return Flow<ApiResponse<T>>: one emission per collection, handed on through the
 * Retrofit's callback executor where it has one, as its other calls are.
 */
class FlowCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java) return null
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(observableType) != ApiResponse::class.java) return null
        val bodyType = getParameterUpperBound(0, observableType as ParameterizedType)
        return FlowCallAdapter<Any>(bodyType, retrofit.callbackExecutor())
    }

    private class FlowCallAdapter<R>(private val responseType: Type, private val callbackExecutor: Executor?) : CallAdapter<R, Flow<ApiResponse<R>>> {
        override fun responseType(): Type = responseType

        override fun adapt(call: Call<R>): Flow<ApiResponse<R>> = flow {
            val response = try {
                ApiResponse.create(call.clone().awaitResponse())
            } catch (e: Exception) {
                ApiResponse.create<R>(e)
            }
            callbackExecutor?.let { executor -> suspendCoroutine { handedOn -> executor.execute { handedOn.resume(Unit) } } }
            emit(response)
        }
    }
}
