/*
 * Queues a one-off SwanWorker run with caller-supplied input, allowed only on a connected network
 * and delayed by a minute count chosen from a shared-preferences flag. Enqueue failures are logged
 * and not rethrown.
 */
package cx.swan.mobile.sdk.worker

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import java.util.concurrent.TimeUnit

class Scheduler(private val context: Context) {
    var sharedpreferences: SharedPreferences =
        context.getSharedPreferences("swan_user_onboarding_info", Context.MODE_PRIVATE)
    /**
     * Kept on the instance, so once set to 1 it stays 1 for later calls on this Scheduler.
     */
    private var duration: Long = 0
    val editor = sharedpreferences.edit()

    fun scheduleJob(data: Data.Builder) {

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // The flag defaults to false, so with nothing stored the delay stays 0 and the job runs
        // once a network is up; when it reads true the delay becomes 1 minute.
        if (sharedpreferences.getBoolean("isfirsttime", false)) {
            editor.putBoolean("isfirsttime", true)
            editor.apply()
            duration = 1
        }

        val workRequest = OneTimeWorkRequest.Builder(SwanWorker::class.java).setInputData(data.build())
            .setInitialDelay(duration, TimeUnit.MINUTES)
            .setConstraints(constraints).build()
        try {
            WorkManager.getInstance(context).enqueue(workRequest)
        } catch (e: Exception) {
            Log.d("Scheduler", "scheduleJob: ${e.message}")
            e.printStackTrace()
        }
    }
}
