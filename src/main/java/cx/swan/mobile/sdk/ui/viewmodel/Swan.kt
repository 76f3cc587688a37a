/*
 * Exposes a ViewModel entry point that schedules background work with a user's phone, email and
 * app id, and asks the repository for popup, header, footer or fullscreen content. Each show
 * method builds a SwanCallback and launches the repository fetch on the main dispatcher under one
 * shared job, which onCleared cancels. The footer callback is written inline here. It builds a
 * bottom dialog from the loaded RealmNotification's design, reports delivery and the first body
 * click back through the repository, and records those flags in Realm so each is reported once.
 * The other kinds hand their results to separate callback classes.
 */
package cx.swan.mobile.sdk.ui.viewmodel

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModel
import androidx.work.Data
import com.bumptech.glide.Glide
import cx.swan.mobile.sdk.R
import cx.swan.mobile.sdk.interfaces.SwanCallback
import cx.swan.mobile.sdk.model.RealmNotification
import cx.swan.mobile.sdk.repository.SwanRepo
import cx.swan.mobile.sdk.utils.helper
import cx.swan.mobile.sdk.worker.Scheduler
import io.realm.Realm
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class Swan : ViewModel(), CoroutineScope {
    /**
     * Parent of every coroutine launched here; cancelling it in onCleared stops fetches still
     * running when the ViewModel goes away.
     */
    private val job: CompletableJob = Job()
    /**
     * Defaults to the application context from helper, so scheduler and repo are built without an
     * Activity; the show methods take their own context for the UI.
     */
    var context: Context = helper.application
    /**
     * Initialised in declaration order after context, so both scheduler and repo receive the
     * application context.
     */
    var scheduler: Scheduler? = Scheduler(context)
    var repo: SwanRepo = SwanRepo(context)
    /**
     * Main dispatcher plus job: launched blocks run on the UI thread and are cancelled together
     * when job is cancelled.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    /**
     * Packs the three identifiers under the keys phone, email and appId into WorkManager input
     * data and passes it to the scheduler. Nothing is scheduled if scheduler has been set to null,
     * and the values are not checked, so empty strings go through as they are.
     */
    fun Initialize(phone:String, email:String, appId:String ) {

        val mData = Data.Builder()
        mData.putString("phone", phone)
        mData.putString("email", email)
        mData.putString("appId", appId)
        scheduler?.scheduleJob(mData)

    }


    /**
     * Result handling is delegated to PopupDataCallback; the fetch runs as a child of job, so it
     * is cancelled once the ViewModel is cleared.
     */
    fun showPopUp(context: Context) {


        Log.d("11", "showPopUp: Here 1")
        val popupCallback: SwanCallback = PopupDataCallback(context, this)
        launch {
            Log.d("11", "showPopUp: Here 2")
            repo.getPopupData(popupCallback, context)
        }
    }

    /**
     * Same flow as showPopUp, with HeaderCallback receiving the header data.
     */
    fun showHeader(context: Context) {
        val headerCallback: SwanCallback = HeaderCallback(context, this)
        launch {
            Log.d("11", "showPopUp: Here 2")
            repo.getHeaderData(headerCallback, context)
        }
    }

    fun showFooter(context: Context) {
        // Captured so the callback object below can reach repo, since inside that object this
        // refers to the callback itself.
        val mSwan = this
        val footerCallback: SwanCallback = object : SwanCallback {

            override fun onLimitExceeded() {
                Log.d("Footer", "Limit Exceeded")
            }

            override fun onDateExpired() {
                Log.d("Footer", "Date Expired")
            }

            override fun onDataFailed(message: String) {
                Log.d("Footer", "Failed Loading Data")
            }

            // Builds and shows the footer dialog. Any exception while building it, such as a null
            // design field hit by !! or a colour string Color.parseColor cannot read, is caught
            // below, and the dialog is then never shown.
            override fun onDataLoaded(
                realmResponseData: RealmNotification,
                realm: Realm
            ) {
                try {
                    Log.d("11", "showFooter: Here 3")

                    val dialog = Dialog(context)
                    dialog.setCancelable(true)
                    val cancel_button: ImageView
                    dialog.setContentView(R.layout.footer_dialog_layout)
                    // Copies the window's current attributes first so only gravity and y change;
                    // with Gravity.BOTTOM, y lifts the dialog 100 pixels above the bottom edge.
                    val layoutParams = WindowManager.LayoutParams()
                    layoutParams.copyFrom(dialog.window!!.attributes)
                    layoutParams.gravity = Gravity.BOTTOM
                    layoutParams.y = 100

                    dialog.window!!.attributes = layoutParams

                    cancel_button = dialog.findViewById(R.id.cancel_button)
                    val description =
                        dialog.findViewById<TextView>(R.id.description)
                    val footer_main =
                        dialog.findViewById<LinearLayout>(R.id.footer_main)
                    // The cross icon is tinted only when a non-empty colour is given; otherwise
                    // the layout's own image stays. colors must be non-null here or the !! throws.
                    if (realmResponseData.design!!.colors!!.crossButton != null && realmResponseData.design!!.colors!!.crossButton!!.length != 0) {
                        val cancelImage: Drawable =
                            context.resources.getDrawable(
                                R.drawable.ic_cancel,
                                null
                            )
                        DrawableCompat.setTint(
                            cancelImage, Color.parseColor(
                                realmResponseData.design!!.colors!!.crossButton
                            )
                        )
                        cancel_button.setImageDrawable(cancelImage)
                    }
                    cancel_button.setOnClickListener{dialog.dismiss()}
                    // Montserrat regular is the default. API 26 and up load it from font
                    // resources; older versions load the matching file from assets.
                    var typeface =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.resources.getFont(
                            R.font.montserrat_regular
                        ) else Typeface.createFromAsset(
                            context.assets,
                            "montserrat_regular.ttf"
                        )
                    // Names match case-sensitively, so a fontFamily of "Arial" matches none of the
                    // branches and keeps Montserrat. An unknown or null name also keeps the
                    // default.
                    if (realmResponseData.design?.fontFamily?.equals("montserrat", ignoreCase = false) == true) {
                        typeface =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.resources.getFont(
                                R.font.montserrat_regular
                            ) else Typeface.createFromAsset(
                                context.assets,
                                "montserrat_regular.ttf"
                            )
                    } else if (realmResponseData.design?.fontFamily
                            ?.equals("arial", ignoreCase = false) == true
                    ) {
                        typeface =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.resources.getFont(
                                R.font.arial
                            ) else Typeface.createFromAsset(context.assets, "arial.ttf")
                    } else if (realmResponseData.design?.fontFamily
                            ?.equals("calibri", ignoreCase = false) == true
                    ) {
                        typeface =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.resources.getFont(
                                R.font.calibre_regular
                            ) else Typeface.createFromAsset(context.assets, "calibre_regular.ttf")
                    } else if (realmResponseData.design?.fontFamily
                            ?.equals("roboto", ignoreCase = false) == true
                    ) {
                        typeface =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.resources.getFont(
                                R.font.roboto_regular
                            ) else Typeface.createFromAsset(context.assets, "roboto_regular.ttf")
                    }
                    // Both the themeBackground and description colours are required; a null one
                    // throws at !! and the dialog is skipped.
                    footer_main.setBackgroundColor(
                        Color.parseColor(
                            realmResponseData.design?.colors?.themeBackground!!
                        )
                    )
                    description.typeface = typeface
                    description.setTextColor(
                        Color.parseColor(
                            realmResponseData.design?.colors?.description!!
                        )
                    )

                    val main_image_ = dialog.findViewById<ImageView>(R.id.main_image)
                    val background_image_ =
                        dialog.findViewById<ImageView>(R.id.background_image)
                    description.text = realmResponseData.design?.description
                    // A null or empty iconURL hides the icon view; otherwise Glide loads the icon
                    // cropped to a circle.
                    if ((realmResponseData.design?.iconURL?.length ?: 0) > 0) {
                        main_image_.visibility = View.VISIBLE
                        Glide.with(context).load(realmResponseData.design?.iconURL)
                             .circleCrop().into(
                                    main_image_
                            )
                    } else {
                        main_image_.visibility = View.GONE
                    }

                    footer_main.setOnClickListener {
                        // The body click is reported once per notification. The flag is saved
                        // inside a Realm write transaction, so later clicks on the same stored
                        // object skip the report.
                        if (!realmResponseData.isBodyClicked) {
                            mSwan.repo.sendReportBack("Footer Body /  clicked ", realmResponseData.commId, realmResponseData.CDID)
                            realm.beginTransaction()
                            realmResponseData.isBodyClicked = true
                            realm.commitTransaction()
                        }
                        // For deeplink, onClickAction is used as an Activity class name within
                        // this context's package. The dialog is dismissed before the activity
                        // starts, and any exception from startActivity is caught and printed.
                        if (realmResponseData.design!!.onClickActionType == "deeplink") {
                            val intent1 = Intent()
                            if (realmResponseData.design!!.onClickAction != null) {
                                intent1.setClassName(
                                    context,
                                    realmResponseData.design!!.onClickAction!!
                                )
                            }
                            dialog.dismiss()
                            try {
                                context.startActivity(intent1)
                            } catch (e1: Exception) {
                                e1.printStackTrace()
                            }
                        } else if (realmResponseData.design!!.onClickActionType == "weblink") {
                            try {
                                val uri: Uri =
                                    Uri.parse(realmResponseData.design!!.onClickAction)
                                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                            } catch (e1: Exception) {
                                e1.printStackTrace()
                            }
                        }
                    }

                    if (realmResponseData.design != null) {
                        // The background image loads only for a non-empty URL; otherwise the
                        // layout's own background stays.
                        if ((realmResponseData.design!!.backgroundImageUrl?.length ?: 0) > 0) {
                            Glide.with(context)
                                .load(realmResponseData.design?.backgroundImageUrl)
                                .into(background_image_)
                        }
                    }

                    // Delivery is reported once, and the flag is saved in Realm before the dialog
                    // shows, so showing the same notification again does not report it twice.
                    if (!realmResponseData.isDelivered) {
                        mSwan.repo.sendReportBack("Delivered", realmResponseData.commId, realmResponseData.CDID)
                        realm.beginTransaction()
                        realmResponseData.isDelivered = true
                        realm.commitTransaction()
                    }
                    // Logs the button count, or null when design or buttons are missing.
                    Log.d("FOOTER1", "onFooterLoaded: " + if (realmResponseData.design == null) null else if (realmResponseData.design!!.buttons == null) null else realmResponseData.design!!.buttons!!.size)
                    dialog.show()
                    Log.d("SWAN POP UP -- ", "onPopupLoaded: " + realmResponseData.commId + " -- " + realmResponseData.subType)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Runs under job like the other show methods, with footerCallback receiving the result.
        launch {
            Log.d("11", "showPopUp: Here 2")
            repo.getFooterData(footerCallback, context)
        }
    }

    /**
     * Same flow as showPopUp, with FullScreenCallback receiving the fullscreen data.
     */
    fun showFullscreen(context: Context) {
        val fullScreenCallback: SwanCallback = FullScreenCallback(context, this)
        launch {
            Log.d("11", "showPopUp: Here 2")
            repo.getFullscreenData(fullScreenCallback, context)
        }
    }
}
