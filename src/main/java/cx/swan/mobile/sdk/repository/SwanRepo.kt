/*
 * Fetches notifications for a user from a remote API, stores them in the default Realm, posts
 * system notifications for the push kind and serves the popup, header, footer and fullscreen kinds
 * to screens through a SwanCallback. getNotification runs on the IO scope and hands the response
 * to checkIfExists, which skips records whose commId is already stored. New records go through
 * checkSubTypeExists, which deletes the records they replace, and then saveDataToRealm, which
 * shows push items, stores a fresh copy and reports "Delivered". The get*Data methods run on the
 * main thread, query by subType and the current screen, and pass matches through checkDisplayIn
 * and checkVisibility, which apply expiry and display limits before calling back. The subType and
 * displayInValue fields carry the item being processed between these private methods, so
 * checkIfExists must set them first.
 */
package cx.swan.mobile.sdk.repository

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import cx.swan.mobile.sdk.R
import cx.swan.mobile.sdk.api.MyApiService
import cx.swan.mobile.sdk.interfaces.SwanCallback
import cx.swan.mobile.sdk.model.RealmNotification
import cx.swan.mobile.sdk.model.RealmResponseData
import cx.swan.mobile.sdk.model.RequestModel.NotificationAckRequest

import io.realm.Realm
import io.realm.RealmResults

import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlin.coroutines.CoroutineContext
import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Every coroutine it launches runs on Dispatchers.IO under one Job, and the context passed in is
 * used for intents, notification posting and system services.
 */
class SwanRepo(
    private val context: Context,
) : CoroutineScope{
    /**
     * Parent of every coroutine launched through this scope; cancelling it would stop pending
     * fetches and reports together.
     */
    private val job = Job()
    /**
     * Subtype of the item currently being processed; checkIfExists writes it, and
     * checkSubTypeExists and saveDataToRealm read it. Reading it before the first write throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subType: String
    /**
     * displayIn of the item currently being processed; checkSubTypeExists uses it to choose how
     * many stored records to delete.
     */
    lateinit var displayInValue: String

    /**
     * Every launch in this class therefore runs on the IO pool, so the blocking network, image and
     * Realm work there does not hold up the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * Connecting and reading may each wait up to two minutes before a call fails with an
     * exception, which the callers' catch blocks only log.
     */
    var client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(2, TimeUnit.MINUTES)
        .readTimeout(2, TimeUnit.MINUTES)
        .build()

    /**
     * The base URL can be overridden with the swan.url system property; Gson converts request and
     * response bodies.
     */
    private val apiService: MyApiService = Retrofit.Builder()
        .baseUrl(System.getProperty("swan.url", "https://connect.sdk-events.example/events/sdk/"))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create()).build()
        .create(MyApiService::class.java)

    /*Get Notification from the api*/
    fun getNotification(mobile: String, email: String, appId: String, platform: String) {
        // The method returns at once; the only result is what checkIfExists writes into Realm, and
        // no caller is told when it finishes.
        launch {
            try {
                val data = apiService.getData(mobile, email, appId, platform)
                // A null or empty list leaves the stored data as it is; no old records are
                // removed.
                if (data.notifications != null) {
                    if (data.notifications!!.size > 0) {
                        Log.d("111222-1", "callMyApiAndSaveToRealm: DATA WAS NOT NULL")
                        checkIfExists(data)
                    }

                }
            } catch (e: Exception) {
                // Any failure, such as a network error, a timeout or an exception escaping
                // checkIfExists, is only logged, with no retry.
                Log.d("111222", "callMyApiAndSaveToRealm: calling the api")
                e.printStackTrace()
            }

        }
    }
    /*show Push notification*/

    private fun showPushNotification(data: RealmNotification) {
        // The sum of the truncated time and a random Int wraps on overflow; it only has to differ
        // between notifications, because notify with an id already on screen replaces that
        // notification.
        val randomId = System.currentTimeMillis().toInt() + Random.nextInt()
        // design must be non-null; a null design throws NullPointerException, which the per-item
        // catch in checkIfExists absorbs, so that item is neither stored nor shown.
        val imageUrl = data.design!!.imageUrl
        var onClickAction = data.design!!.onClickAction
        // A null or empty onClickAction becomes the empty string, so the intent always has a class
        // name set, even when it names no activity.
        if (onClickAction.isNullOrEmpty()) {
            onClickAction = ""
        }
        val activityName = onClickAction!!
        val intent = Intent()
        intent.setClassName(context, activityName)
        // The request code is 100 for every notification. Android 12 requires an explicit
        // mutability flag, hence FLAG_IMMUTABLE there; older versions use FLAG_UPDATE_CURRENT.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // For Android 12 and above
            PendingIntent.getActivity(
                context,
                100,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            // For Android versions lower than 12
            PendingIntent.getActivity(context, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //Notification channel should only be created for devices running Android 8.0 or higher.
            Log.d("noti", "showPushNotification: IN IFFFF")
            // This runs on every push; creating a channel whose id already exists keeps that
            // channel's current importance, light and vibration settings instead of applying these
            // again.
            val channel = NotificationChannel(
                "com_swan_sdk",
                "BrightPing",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.enableVibration(true)
            channel.vibrationPattern =
                longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
            if (imageUrl.isNotEmpty()) {
                Log.d("NOTI", "showPushNotification: ${intent}")
                // The image downloads synchronously on the calling IO thread. If it throws, the
                // exception reaches the per-item catch in checkIfExists. In that case the
                // notification is not stored or shown, and "Delivered" is not
                // reported. decodeStream returns null for undecodable data.
                val OperationBitmap = URL(imageUrl).openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
                // The downloaded bitmap serves as both the large icon and the expanded picture; if
                // decodeStream returned null, the notification has neither image.
                val builder = NotificationCompat.Builder(context, "com_swan_sdk")
                    .setSmallIcon(R.drawable.lulu_small_icon)
                    .setContentTitle(data.design!!.title)
                    .setContentText(data.design!!.description).setContentIntent(pendingIntent).setAutoCancel(true).setLargeIcon(OperationBitmap).setStyle(
                        NotificationCompat.BigPictureStyle().bigPicture(OperationBitmap)
                    ).build()
                // Tapping fires the pending intent, and auto-cancel then removes the notification.
                notificationManager.notify(randomId, builder)


            } else {
                val builder = NotificationCompat.Builder(context, "com_swan_sdk")
                    .setSmallIcon(R.drawable.lulu_small_icon)
                    .setContentTitle(data.design!!.title)
                    .setContentText(data.design!!.description).setContentIntent(pendingIntent).setAutoCancel(true).build()
                notificationManager.notify(randomId, builder)

            }
        } else {
            // Below Android 8.0 channels do not exist, so the builders here take no channel id;
            // these branches also do not set auto-cancel, so a tapped notification stays in the
            // shade.
            Log.d("noti", "showPushNotification: IN ELSE")
            if (imageUrl.isNotEmpty()) {
                // Downloads on this thread like the branch above, with the same failure path
                // through checkIfExists.
                val OperationBitmap = URL(imageUrl).openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
                val builder = NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.lulu_small_icon)
                    .setContentTitle(
                        data.design!!.title
                    )
                    .setContentText(
                        data.design!!.description
                    ).setContentIntent(pendingIntent).setStyle(
                        NotificationCompat.BigPictureStyle().bigPicture(OperationBitmap)
                    ).build()
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.notify(randomId, builder)
            } else {
                val builder = NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.lulu_small_icon)
                    .setContentTitle(
                        data.design!!.title
                    )
                    .setContentText(
                        data.design!!.description
                    ).setContentIntent(pendingIntent).setStyle(
                        NotificationCompat.BigPictureStyle().bigPicture(null as Bitmap?)
                    ).build()
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.notify(randomId, builder)

            }

        }

    }


    /*Report back to the server Delivered and Showed*/
    fun sendReportBack(event: String, commId: String, cdid: String) {
        // Runs in its own coroutine, so callers neither wait for nor learn the outcome; failures
        // are only printed.
        launch {
            try {
                // Arguments go in constructor order: cdid, then commId, then the event name, which
                // the callers in this class pass as "Delivered" or "Showed".
                val request = NotificationAckRequest(cdid, commId, event)
                val response = apiService.sendReport(request)
                // Only an exact "Success" message is logged; any other reply is ignored.
                if (response.message == "Success") {
                    Log.d("report", "sendReportBack: It was a Success. ")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /*Inserting data to Realm Database*/

    private fun saveDataToRealm(data: RealmNotification) {
        // The push is shown before it is stored; if showing throws, the commId never reaches
        // Realm, so a later fetch treats the same item as new and tries again.
        if (subType == "push") {
            showPushNotification(data)
        }
        val realm = Realm.getDefaultInstance()
        // A new object is built rather than inserting data itself, so the stored copy always
        // starts with isShowed and isDelivered false, whatever the server sent.
        realm.executeTransaction { transactionRealm ->
            val realmData = RealmNotification(
                type = data.type,
                subType = data.subType,
                design = data.design,
                displayIn = data.displayIn,
                commId = data.commId,
                CDID = data.CDID,
                displayUnlimited = data.displayUnlimited,
                displayLimit = data.displayLimit,
                expiresAt = data.expiresAt,
                currentDisplayCount = data.currentDisplayCount,
                isShowed = false,
                isDelivered = false
            )
            Log.d("111222-4", "callMyApiAndSaveToRealm: inserting ${data.commId} ${data.subType}")
            transactionRealm.insertOrUpdate(realmData)
            realm.close()
        }
        // This checks the incoming object, not the stored copy, so an item the server already
        // marks as delivered is saved without another report.
        if (!data.isDelivered) {
            sendReportBack("Delivered", data.commId, data.CDID)
        }

    }

    /*Get Data for Popup */
    suspend fun getPopupData(
        callback: SwanCallback,
        context: Context
    ) {
        // Realm objects and instances are bound to the thread that opened them, and the callback
        // receives both, so the work moves to the main thread. The context must be an Activity, or
        // the cast throws ClassCastException.
        withContext(Dispatchers.Main) {
            val currentActivityName = (context as Activity).localClassName
            val realm = Realm.getDefaultInstance()
            val existingData =
                realm.where(RealmNotification::class.java).equalTo("subType" ,"popup").beginGroup().equalTo("displayIn", currentActivityName).or().equalTo("displayIn", "all").endGroup().findAll()

            if (existingData.isNotEmpty()) {
                // The Realm stays open here and is handed through checkDisplayIn to the callback;
                // only the not-found path below closes it.
                checkDisplayIn(existingData, realm, callback, currentActivityName)
            } else {
                val existingDataForTypePopup =
                    realm.where(RealmNotification::class.java).equalTo("subType" ,"popup").equalTo("displayIn", "all").findAll()
                if (existingDataForTypePopup.isNotEmpty()) {
                    checkDisplayIn(
                        existingDataForTypePopup,
                        realm,
                        callback,
                        currentActivityName
                    )
                } else {
                    realm.close()
                    Log.d("DATA -- ", "checkIfExists: Data  Not found")
                    callback.onDataFailed("Not found")
                }
            }

        }
    }
    /*Get Data for Header */
    suspend fun getHeaderData(
        callback: SwanCallback,
        context: Context
    ) {
        // Same flow as getPopupData, for records whose subType is "header".
        withContext(Dispatchers.Main) {
            val realm = Realm.getDefaultInstance()
            val currentActivityName = (context as Activity).localClassName
            val existingData =
                realm.where(RealmNotification::class.java).equalTo("subType" ,"header").beginGroup().equalTo("displayIn", currentActivityName).or().equalTo("displayIn", "all").endGroup().findAll()

            if (existingData.isNotEmpty()) {
                checkDisplayIn(existingData, realm, callback, currentActivityName)
            } else {
                val existingDataForTypePopup =
                    realm.where(RealmNotification::class.java).equalTo("subType" ,"header").equalTo("displayIn", "all").findAll()
                if (existingDataForTypePopup.isNotEmpty()) {
                    checkDisplayIn(
                        existingDataForTypePopup,
                        realm,
                        callback,
                        currentActivityName
                    )
                } else {
                    realm.close()
                    Log.d("DATA -- ", "checkIfExists: Data  Not found")
                    callback.onDataFailed("Not found")
                }
            }

        }
    }
    /*Get Data for footer */
    suspend fun getFooterData(
        callback: SwanCallback,
        context: Context
    ) {
        // Same flow as getPopupData, for records whose subType is "footer".
        withContext(Dispatchers.Main) {
            val realm = Realm.getDefaultInstance()
            val currentActivityName = (context as Activity).localClassName
            val existingData =
                realm.where(RealmNotification::class.java).equalTo("subType" ,"footer").beginGroup().equalTo("displayIn", currentActivityName).or().equalTo("displayIn", "all").endGroup().findAll()
            if (existingData.isNotEmpty()) {
                checkDisplayIn(existingData, realm, callback, currentActivityName)
            } else {
                val existingDataForTypePopup =
                    realm.where(RealmNotification::class.java).equalTo("subType" ,"footer").equalTo("displayIn", "all").findAll()
                if (existingDataForTypePopup.isNotEmpty()) {
                    checkDisplayIn(
                        existingDataForTypePopup,
                        realm,
                        callback,
                        currentActivityName
                    )
                } else {
                    realm.close()
                    Log.d("DATA -- ", "checkIfExists: Data  Not found")
                    callback.onDataFailed("Not found")
                }
            }

        }
       }
    /*Get Data for Fullscreen */
    suspend fun getFullscreenData(
        callback: SwanCallback,
        context: Context
    ) {
        // Same flow as getPopupData, for records whose subType is "fullscreen".
        withContext(Dispatchers.Main) {
            val realm = Realm.getDefaultInstance()
            val currentActivityName = (context as Activity).localClassName
            val existingData =
                realm.where(RealmNotification::class.java).equalTo("subType", "fullscreen").beginGroup().equalTo("displayIn", currentActivityName).or().equalTo("displayIn", "all").endGroup().findAll()
            if (existingData.isNotEmpty()) {
                checkDisplayIn(existingData, realm, callback, currentActivityName)
            } else {
                val existingDataForTypePopup =
                    realm.where(RealmNotification::class.java).equalTo("subType", "fullscreen").beginGroup().equalTo("displayIn", currentActivityName).or().equalTo("displayIn", "all").endGroup().findAll()
                if (existingDataForTypePopup.isNotEmpty()) {
                    checkDisplayIn(
                        existingDataForTypePopup,
                        realm,
                        callback,
                        currentActivityName
                    )
                } else {
                    realm.close()
                    Log.d("DATA -- ", "checkIfExists: Data  Not found")
                    callback.onDataFailed("Not found")
                }
            }

        }
    }

    /*this will check if the display in value is all or something else*/
    private fun checkDisplayIn(
        existingData: RealmResults<RealmNotification>,
        realm: Realm,
        callback: SwanCallback,
        name: String
    ) {
        // Each record is handled on its own, so one call may fire the callback several times, once
        // per record, mixing loaded, expired and limit-exceeded results.
        for (i in existingData) {
            when (i.displayIn) {
                "all" -> {
                    checkVisibility(realm, callback, i!!)
                }

                name -> {
                    checkVisibility(realm, callback, i!!)
                }

                else -> {
                    // Reported for this record only; the loop goes on to check the remaining
                    // records.
                    callback.onDataFailed("Display In value does not match")
                }
            }

        }


    }

    /*Check if the popup is not expired and can be shown or not and  also check for unlimited display and above that*/
    private fun checkVisibility(
        realm: Realm,
        callback: SwanCallback,
        existingData: RealmNotification
    ) {
        // Example input: "2030-01-31T12:00:00.000Z". The quoted 'Z' is matched as a literal, so
        // the formatter's time zone is set to UTC. A malformed expiresAt makes parse
        // throw ParseException, which leaves the get*Data call.
        val simpleDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        simpleDate.timeZone = TimeZone.getTimeZone("UTC")
        val currentDate: Date = Date()
        val expiryDate: Date = simpleDate.parse(existingData.expiresAt)
        // before is strict, so a record is shown only while its expiry is still in the future; at
        // or after that instant onDateExpired is called.
        if (currentDate.before(expiryDate)) {

            // Unlimited records load on every call, but "Showed" is sent only the first time,
            // because isShowed is then set and stays true.
            if (existingData.displayUnlimited) {
                Log.d("DATA -- ", "checkIfExists: Data found ${existingData.commId}")
                if (!existingData.isShowed) {
                    sendReportBack("Showed", existingData.commId, existingData.CDID)
                    // A managed Realm object can only be changed inside a write transaction on its
                    // own Realm.
                    realm.beginTransaction()
                    existingData.isShowed = true
                    realm.commitTransaction()
                }
                callback.onDataLoaded(existingData, realm)

            } else {
                // Example: limit 3 and count 2, so the count becomes 3 and the record loads; the
                // next call finds 3 not below 3 and calls onLimitExceeded. A limit of 0 never
                // shows, and this branch sends no "Showed" report.
                if (existingData.currentDisplayCount < existingData.displayLimit) {
                    realm.beginTransaction()
                    existingData.currentDisplayCount =
                        (existingData.currentDisplayCount.plus(1))
                    realm.commitTransaction()
                    Log.d("DATA -- ", "checkIfExists: Data found ${existingData.commId}")
                    callback.onDataLoaded(existingData, realm)
                } else {
                    callback.onLimitExceeded()
                }
            }

        } else {
            callback.onDateExpired()
        }

    }

    /*Remove stored notifications that the new one replaces, then save the new one*/
    private fun checkSubTypeExists(realmNotification: RealmNotification) {
        // Only checkIfExists calls this, after setting subType and displayInValue to this item's
        // values.
        val realm = Realm.getDefaultInstance()


        if (subType == "push") {
            val existingDataByCommId =
                realm.where(RealmNotification::class.java).equalTo("type", realmNotification.subType).findAll()
            if (existingDataByCommId.isNotEmpty()) {
                // Deleting a Realm object does not remove the objects it links to, so the colors
                // object, then the button list contents, then the design, and last the
                // notification itself are deleted in turn.
                realm.executeTransaction {
                    for (i in existingDataByCommId) {
                        if (i.design != null) {
                            if (i.design!!.colors != null) {
                                i.design!!.colors!!.deleteFromRealm()
                            }
                            if (i.design!!.buttons != null) {
                                i.design!!.buttons!!.deleteAllFromRealm()
                            }
                            i.design!!.deleteFromRealm()
                        }
                        i.deleteFromRealm()
                    }

                }
                // Saving runs after the delete transaction has committed, and in both branches,
                // whether or not anything was deleted.
                saveDataToRealm(realmNotification)
            }
            else{
                saveDataToRealm(realmNotification)
            }

        }
        else {
            Log.d("1234", "checkSubTypeExists: in the else part $displayInValue")
                // With displayIn "all", every stored record of the same subType is removed
                // regardless of screen: a new header for "all" replaces the "all" header and the
                // headers of every specific screen.
                if (displayInValue == "all") {
                    val existingDataByCommId =
                        realm.where(RealmNotification::class.java).equalTo("subType", realmNotification.subType).findAll()
                    if (existingDataByCommId.isNotEmpty()) {
                        realm.executeTransaction {
                            for (i in existingDataByCommId) {
                                if (i.design != null) {
                                    if (i.design!!.colors != null) {
                                        i.design!!.colors!!.deleteFromRealm()
                                    }
                                    if (i.design!!.buttons != null) {
                                        i.design!!.buttons!!.deleteAllFromRealm()
                                    }
                                    i.design!!.deleteFromRealm()
                                }
                                i.deleteFromRealm()

                            }
                        }
                        saveDataToRealm(realmNotification)

                    }
                    else{
                        saveDataToRealm(realmNotification)
                    }

                }
            else{
                    Log.d("1234", "checkSubTypeExists: display in is not all")
                    val existingDataByCommId =
                        realm.where(RealmNotification::class.java).equalTo("subType", subType).equalTo("displayIn", displayInValue).findAll()
                    if (existingDataByCommId.isNotEmpty()){
                        Log.d("1234", "checkSubTypeExists: data found for $subType and $$displayInValue")
                        realm.executeTransaction {
                            for (i in existingDataByCommId) {
                                if (i.design != null) {
                                    if (i.design!!.colors != null) {
                                        i.design!!.colors!!.deleteFromRealm()
                                    }
                                    if (i.design!!.buttons != null) {
                                        i.design!!.buttons!!.deleteAllFromRealm()
                                    }
                                    i.design!!.deleteFromRealm()
                                }
                                i.deleteFromRealm()

                            }
                        }
                        saveDataToRealm(realmNotification)
                    }
                    else{
                        Log.d("1234", "checkSubTypeExists: display in was not found")
                        saveDataToRealm(realmNotification)
                    }
                }

            }
        // Closes this method's own Realm reference; saveDataToRealm gets and closes its own.
        realm.close()
        }




    /*Check if the data already exists with same commId or not*/
    @Synchronized
    private fun checkIfExists(realmResponseData: RealmResponseData) {
        // @Synchronized lets only one fetch run this loop at a time, which keeps the shared
        // subType and displayInValue fields tied to the item being processed.
        val realm = Realm.getDefaultInstance()
        for (i in realmResponseData.notifications!!) {
            // subType is read with !! outside the try, so a null subType ends the whole loop,
            // skips the later items and surfaces in the catch of getNotification.
            subType = i.subType!!
            displayInValue = i.displayIn
            Log.d("111222-2", "callMyApiAndSaveToRealm: COMMID ${i.commId}")
            // Each item has its own try, so one failing item, for example a failed image download,
            // does not stop the rest.
            try {
                // isEmpty is true only when the Realm holds no objects of any class; the item is
                // then saved without the replacement step.
                if (realm.isEmpty) {
                    Log.d("111222-3", "callMyApiAndSaveToRealm: Database is empty inserting record")
                    saveDataToRealm(i)
                } else {
                    val existingDataByCommId =
                        realm.where(RealmNotification::class.java).equalTo("commId", i.commId).findAll()
                    Log.d("real", "checkIfExists: $existingDataByCommId")
                    // A commId already stored means the item was handled on an earlier fetch; it
                    // is neither saved nor shown again, so its display count and flags are kept.
                    if (existingDataByCommId.isNotEmpty()) {
                        Log.d("111222-5", "commid is same doing nothing")
                    } else {
                        Log.d("111222-6", "commid is not same")
                        subType = i.subType!!
                        displayInValue = i.displayIn
                        checkSubTypeExists(i)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }
        realm.close()
    }


}
