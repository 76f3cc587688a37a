/*
 * Runs in the background to pass phone, email and appId from the work input to
 * SwanRepo.getNotification; any exception makes WorkManager retry the job later.
 */
package cx.swan.mobile.sdk.worker

import android.content.Context
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters

import cx.swan.mobile.sdk.repository.SwanRepo

class SwanWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    private val repository = SwanRepo(context)
    override fun doWork(): Result {
        return try {
            callMyApiAndSaveToRealm()
            Result.success()
        } catch (error: Exception) {
            Log.d("Worker", "workerJob: ${error.message}")
            error.printStackTrace()
            Result.retry()
        }
    }

    private fun callMyApiAndSaveToRealm(): Boolean {
        val phone = inputData.getString("phone")
        val email = inputData.getString("email")
        val appId = inputData.getString("appId")
        // A missing key makes !! throw NullPointerException, which doWork catches and turns into
        // Result.retry().
        repository.getNotification(phone!!, email!!, appId!!, "android")
        return true
    }
}
