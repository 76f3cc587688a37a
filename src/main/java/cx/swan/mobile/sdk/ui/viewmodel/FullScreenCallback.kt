/*
 * Shows a full-screen Android dialog built from a stored notification's design, and reports
 * delivery and clicks back through swan.repo. When data arrives, onDataLoaded inflates the layout
 * and fills in the background, the cross button, one text line, an optional image and zero, one or
 * two buttons from design, then shows the dialog. Each report is guarded by a boolean on the
 * notification that is set inside a realm transaction, so each kind of report goes out at most
 * once per notification, while later clicks still run their action. Deeplink actions start an
 * activity by class name, and weblink actions open the URL with ACTION_VIEW. The other three
 * callbacks only log.
 */
package cx.swan.mobile.sdk.ui.viewmodel

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.graphics.drawable.DrawableCompat

import com.bumptech.glide.Glide

import cx.swan.mobile.sdk.R
import cx.swan.mobile.sdk.interfaces.SwanCallback
import cx.swan.mobile.sdk.model.RealmNotification

import io.realm.Realm

/**
 * context is used to build the Dialog, load drawables and fonts, and start activities. A Dialog
 * needs a window token to be shown, and an Activity context supplies one. swan is used only for
 * its repo, which sends the delivered and clicked reports.
 */
class FullScreenCallback(private val context: Context, private val swan: Swan) : SwanCallback {
    /**
     * View calls and Realm objects are both tied to their thread, so this must run on the UI
     * thread that also owns realm. The click listeners set up here read realmResponseData and open
     * transactions on realm after the method returns, so realm has to stay open for as long as the
     * dialog can be clicked.
     */
    override fun onDataLoaded(realmResponseData: RealmNotification, realm: Realm) {
        try {
            Log.d("11","showHeader: Here 3")
            // Theme_Light is a full activity theme rather than a dialog theme, so the window fills
            // the screen. requestWindowFeature has to come before setContentView, which is why the
            // title bar is removed first.
            val dialog = Dialog(context, android.R.style.Theme_Light)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

            // Being cancelable lets the back key close the dialog, and closing it that way sends
            // no click report.
            dialog.setCancelable(true)

            dialog.setContentView(R.layout.fullscreen_dialog_layout)

            // The code treats btnHolder as the row for btnPrimary and btnSecondary, and btnHolder2
            // as the row for btn. The button section below shows at most one of these rows.
            val btnPrimary: Button = dialog.findViewById(R.id.btnPrimary) as Button
            val btnSecondary: Button = dialog.findViewById(R.id.btnSecondary) as Button

            val btn: Button = dialog.findViewById(R.id.btn) as Button

            val btnHolder: LinearLayout = dialog.findViewById(R.id.btn_holder) as LinearLayout
            val btnHolder2: LinearLayout = dialog.findViewById(R.id.btn_holder2) as LinearLayout


            val headerHolder: ImageView = dialog.findViewById(R.id.cancel_button) as ImageView
            val relativeBackground: RelativeLayout = dialog.findViewById(R.id.main_background) as RelativeLayout

            // A click anywhere on main_background counts as a body click, separate from the button
            // handlers.
            relativeBackground.setOnClickListener {
                //Swan Notification Body Clicked
                if(!realmResponseData.isBodyClicked){
                    // For example, the first body click sends "Fullscreen body clicked /  clicked
                    // " (two spaces, from the concatenation) and stores isBodyClicked = true. A
                    // second click skips the report but still runs the action below. Realm only
                    // accepts changes to a managed object inside a write transaction, hence the
                    // begin and commit around the flag.
                    swan.repo.sendReportBack("Fullscreen body clicked / " + " clicked ",realmResponseData.commId, realmResponseData.CDID)
                    realm.beginTransaction()
                    realmResponseData.isBodyClicked = true
                    realm.commitTransaction()
                }

                // Only the action types "deeplink" and "weblink" do anything. Any other value, or
                // a null design, leaves the click with just the report.
                if(realmResponseData.design?.onClickActionType == "deeplink"){
                    try {
                        val intent = Intent()
                        // onClickAction is taken as a class name inside the context's package.
                        // With a null name the Intent has no target. If startActivity throws for
                        // that case or for an unknown class, the catch below prints the exception.
                        val activityName: String? = realmResponseData.design?.onClickAction
                        if (activityName != null) {
                            intent.setClassName(context, activityName)
                        }

                        // The dialog is dismissed before the activity starts.
                        dialog.dismiss()

                        context.startActivity(intent)
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }else if(realmResponseData.design?.onClickActionType == "weblink"){
                    try {
                        // This weblink branch leaves the dialog open behind the opened link.
                        // design!! holds here because the type check above has just read a
                        // non-null design.
                        val uri = Uri.parse(realmResponseData.design!!.onClickAction)
                        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
            }

            val title = dialog.findViewById(R.id.title) as TextView
            val description = dialog.findViewById(R.id.description) as TextView

            // Both text views start hidden. The later block fills in only one of them, and the
            // title takes priority over the description.
            title.visibility = View.GONE
            description.visibility = View.GONE

            // design and colors are forced non-null with !!, so a missing one throws and the outer
            // catch drops the whole dialog. When crossButton holds a colour, the cancel icon is
            // tinted with it and dismisses the dialog on click. With no colour, the image view
            // keeps its layout state and gets no click listener.
            if (!realmResponseData.design!!.colors!!.crossButton.isNullOrEmpty()) {
                val icon = context.resources.getDrawable(R.drawable.ic_cancel, null)
                // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" plus a few
                // colour names, and throws on anything else. As with every parseColor call in this
                // method, that exception ends setup in the outer catch.
                DrawableCompat.setTint(icon, Color.parseColor(realmResponseData.design!!.colors!!.crossButton))
                headerHolder.setImageDrawable(icon)
                headerHolder.setOnClickListener {
                    dialog.dismiss()
                }
            }

            // Only the font of the text that is shown gets loaded: the title font if there is a title,
            // otherwise the description font.
            var titleFont: Typeface? = null
            var descriptionFont: Typeface? = null
            // Fonts come from res/font through getFont on API 26 and above, where that call
            // exists, and from the assets folder by file name below it. A fontFamily outside the
            // four names, or a null one, leaves the font null. Example: a title "Sale" with
            // fontFamily "roboto" on API 30 gives titleFont = roboto_bold, while descriptionFont
            // stays null.
            if (realmResponseData.design!!.title.isNotEmpty()) {
                when (realmResponseData.design?.fontFamily) {
                    "montserrat" -> {
                        if(Build.VERSION.SDK_INT>=26){
                            titleFont = context.resources.getFont(R.font.montserrat_bold)
                        }else{
                            titleFont = Typeface.createFromAsset(context.assets, "montserrat_bold.ttf")
                        }
                    }
                    "arial" -> {
                        if(Build.VERSION.SDK_INT>=26){
                            titleFont = context.resources.getFont(R.font.arial_bold)
                        }else{
                            titleFont = Typeface.createFromAsset(context.assets, "arial_bold.ttf")
                        }
                    }
                    "calibri" -> {
                        if(Build.VERSION.SDK_INT>=26){
                            titleFont = context.resources.getFont(R.font.calibri_bold)
                        }else{
                            titleFont = Typeface.createFromAsset(context.assets, "calibri_bold.ttf")
                        }
                    }
                    "roboto" -> {
                        if(Build.VERSION.SDK_INT>=26){
                            titleFont = context.resources.getFont(R.font.roboto_bold)
                        }else{
                            titleFont = Typeface.createFromAsset(context.assets, "roboto_bold.ttf")
                        }
                    }
                }
            } else if (realmResponseData.design!!.description.isNotEmpty()) {
                when (realmResponseData.design?.fontFamily) {
                    "montserrat" -> {
                        if(Build.VERSION.SDK_INT>=26){
                            descriptionFont = context.resources.getFont(R.font.montserrat_regular)
                        }else{
                            descriptionFont = Typeface.createFromAsset(context.assets, "montserrat_regular.ttf")
                        }
                    }
                    "arial" -> {
                        if(Build.VERSION.SDK_INT>=26){
                            descriptionFont = context.resources.getFont(R.font.arial)
                        }else{
                            descriptionFont = Typeface.createFromAsset(context.assets, "arial.ttf")
                        }
                    }
                    "calibri" -> {
                        if(Build.VERSION.SDK_INT>=26){
                            descriptionFont = context.resources.getFont(R.font.calibre_regular)
                        }else{
                            descriptionFont = Typeface.createFromAsset(context.assets, "calibre_regular.ttf")
                        }
                    }
                    "roboto" -> {
                        if(Build.VERSION.SDK_INT>=26){
                            descriptionFont = context.resources.getFont(R.font.roboto_regular)
                        }else{
                            descriptionFont = Typeface.createFromAsset(context.assets, "roboto_regular.ttf")
                        }
                    }
                }
            }


            //Background Color
            if (realmResponseData.design!!.colors!!.themeBackground!!.isNotEmpty()) {
                val backgroundColor: String = realmResponseData.design!!.colors!!.themeBackground!!
                relativeBackground.setBackgroundColor(Color.parseColor(backgroundColor))
            }

            // This uses the same title-first choice as the font block, so the font picked there
            // always matches the view filled here. Example: a title "" with description "Hello"
            // styles and fills only the description view, using descriptionFont and
            // colors.description. If both are empty, neither view is touched.
            if (realmResponseData.design!!.title.isNotEmpty()) {
                title.typeface = titleFont
                title.setTextColor(Color.parseColor(realmResponseData.design!!.colors!!.title))
                title.text = realmResponseData.design!!.title
            } else if (realmResponseData.design!!.description.isNotEmpty()) {
                description.typeface = descriptionFont
                description.setTextColor(Color.parseColor(realmResponseData.design!!.colors!!.description))
                description.text = realmResponseData.design!!.description
            }

                // Glide fetches backgroundImageUrl asynchronously and puts it into main_image once
                // it has loaded. A null or empty URL hides the image view instead.
                val imageview:ImageView = dialog.findViewById(R.id.main_image) as ImageView
                val image: String? = realmResponseData.design?.backgroundImageUrl
                if (image != null && image.isNotEmpty()) {
                imageview.visibility = View.VISIBLE
                Glide.with(context).load(image).into(imageview)
            } else {
                imageview.visibility = View.GONE
            }

                // Each label check uses "== true" because the safe-call chain yields null when
                // design, buttons, the entry or its label is null, and null never equals true.
                // Both labels set shows the two-button row. Only the second or only the first set
                // shows the single button, styled with that button's colours. Both empty hides
                // both rows. A null label matches no branch and leaves the rows as the layout has
                // them. Example: labels "" and "Buy" pick the second branch.
                if (realmResponseData.design?.buttons?.get(0)?.label?.isNotEmpty() == true &&
                    realmResponseData.design?.buttons?.get(1)?.label?.isNotEmpty() == true) {
                    btnHolder.visibility = View.VISIBLE
                    btnHolder2.visibility = View.GONE

                    // The buttons reuse titleFont, so they get the bold title font only when a
                    // title is shown and the family is one of the four known names.
                    btnPrimary.typeface = titleFont
                    btnSecondary.typeface = titleFont

                    btnPrimary.text = realmResponseData.design?.buttons?.get(0)?.label
                    btnSecondary.text = realmResponseData.design?.buttons?.get(1)?.label

                    btnPrimary.setBackgroundColor(Color.parseColor(realmResponseData.design!!.colors!!.primaryButtonBackground))
                    btnPrimary.setTextColor(Color.parseColor(realmResponseData.design!!.colors!!.primaryButtonFont))
                    btnSecondary.setBackgroundColor(Color.parseColor(realmResponseData.design!!.colors!!.secondaryButtonBackground))
                    btnSecondary.setTextColor(Color.parseColor(realmResponseData.design!!.colors!!.secondaryButtonFont))

                    btnHolder.visibility = View.VISIBLE

                    // Example: with actionType "deeplink", the first click sends "deeplink /
                    // clicked " and stores isPrimaryClicked. A null actionType would be
                    // concatenated as "null /  clicked ". The single-button primary branch uses
                    // the same flag, so once it is stored, neither layout sends this report again.
                    btnPrimary.setOnClickListener {
                        //Swan Notification Primary Button Clicked
                        if(!realmResponseData.isPrimaryClicked){
                            swan.repo.sendReportBack(realmResponseData.design?.buttons?.get(0)?.actionType + " / " + " clicked ", realmResponseData.commId, realmResponseData.CDID)
                            realm.beginTransaction()
                            realmResponseData.isPrimaryClicked = true
                            realm.commitTransaction()
                        }

                        if(realmResponseData.design?.buttons?.get(0)?.actionType == "deeplink"){
                            try {
                        val intent = Intent()
                                // Here the button's action is a class name, resolved in the
                                // context's package. As in the body handler, the dialog is
                                // dismissed before the activity starts.
                                val activityName: String? = realmResponseData.design?.buttons?.get(0)?.action
                                if (activityName != null) {
                                    intent.setClassName(context, activityName)
                                }

                                dialog.dismiss()

                        context.startActivity(intent)
                            }catch (e:Exception){
                                e.printStackTrace()
                            }

                        }else if(realmResponseData.design?.buttons?.get(0)?.actionType == "weblink"){
                            try {
                        // Unlike the body weblink, this button dismisses the dialog before opening
                        // the URL.
                        val uri = Uri.parse(realmResponseData.design?.buttons?.get(0)?.action)
                                val intent = Intent(Intent.ACTION_VIEW, uri)

                        dialog.dismiss()

                        context.startActivity(intent)
                            }catch (e: Exception){
                                e.printStackTrace()
                            }
                        }
                    }

                    // This mirrors the primary handler for the second buttons entry and is guarded
                    // by isSecondaryClicked.
                    btnSecondary.setOnClickListener {
                        //Swan Notification Secondary Button Clicked
                        if(!realmResponseData.isSecondaryClicked) {
                            swan.repo.sendReportBack(realmResponseData.design?.buttons?.get(1)?.actionType + " / " + " clicked ", realmResponseData.commId, realmResponseData.CDID)
                            realm.beginTransaction()
                            realmResponseData.isSecondaryClicked = true
                            realm.commitTransaction()
                        }
                        if(realmResponseData.design?.buttons?.get(1)?.actionType == "deeplink"){

                            try {
                                val intent = Intent()
                                val activityName: String? = realmResponseData.design?.buttons?.get(1)?.action
                                if (activityName != null) {
                                    intent.setClassName(context, activityName)
                                }

                                dialog.dismiss()

                                context.startActivity(intent)
                            }catch (e:Exception){
                                e.printStackTrace()
                            }
                        }else if(realmResponseData.design?.buttons?.get(1)?.actionType == "weblink"){

                            try {
                        val uri = Uri.parse(realmResponseData.design?.buttons?.get(1)?.action)
                                val intent = Intent(Intent.ACTION_VIEW, uri)

                                dialog.dismiss()

                        context.startActivity(intent)
                            }catch (e:Exception){
                                e.printStackTrace()
                            }
                        }
                    }

                } else if (realmResponseData.design?.buttons?.get(0)?.label?.isEmpty() == true && realmResponseData.design?.buttons?.get(1)?.label?.isNotEmpty() == true) {
                    // Only the second button has a label, so the single button takes its label,
                    // the secondary colours and the isSecondaryClicked flag.
                    btnHolder.visibility = View.GONE
                    btnHolder2.visibility = View.VISIBLE
                    btn.typeface = titleFont
                    btn.text = realmResponseData.design?.buttons?.get(1)?.label
                    btn.setBackgroundColor(Color.parseColor(realmResponseData.design!!.colors!!.secondaryButtonBackground))
                    btn.setTextColor(Color.parseColor(realmResponseData.design!!.colors!!.secondaryButtonFont))
                    btn.setOnClickListener {
                        //Swan Notification Secondary Button Clicked
                        if (!realmResponseData.isSecondaryClicked) {
                            swan.repo.sendReportBack(
                                realmResponseData.design?.buttons?.get(
                                    1
                                )?.actionType + " / " + " clicked ",
                                realmResponseData.commId,
                                realmResponseData.CDID
                            )
                            realm.beginTransaction()
                            realmResponseData.isSecondaryClicked = true
                            realm.commitTransaction()
                        }

                        if(realmResponseData.design?.buttons?.get(1)?.actionType == "deeplink"){
                            try {
                                val intent = Intent()
                                val activityName: String? = realmResponseData.design?.buttons?.get(1)?.action
                                if (activityName != null) {
                                    intent.setClassName(context, activityName)
                                }

                                dialog.dismiss()

                                context.startActivity(intent)
                            }catch (e:Exception){
                                e.printStackTrace()
                            }
                        }else if(realmResponseData.design?.buttons?.get(1)?.actionType == "weblink"){
                            // This weblink path opens the URL without dismissing the dialog,
                            // unlike the two-button handlers.
                            try {
                        val uri = Uri.parse(realmResponseData.design?.buttons?.get(1)?.action)
                        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                            }catch (e:Exception){
                                e.printStackTrace()
                            }
                        }
                    }
                } else if (realmResponseData.design?.buttons?.get(1)?.label?.isEmpty() == true && realmResponseData.design?.buttons?.get(0)?.label?.isNotEmpty() == true) {
                    // Only the first button has a label, so the single button uses the primary
                    // label, the primary colours and the isPrimaryClicked flag.
                    btnHolder.visibility = View.GONE
                    btnHolder2.visibility = View.VISIBLE
                    btn.typeface = titleFont
                    btn.text = realmResponseData.design?.buttons?.get(0)?.label
                    btn.setBackgroundColor(Color.parseColor(realmResponseData.design!!.colors!!.primaryButtonBackground))
                    btn.setTextColor(Color.parseColor(realmResponseData.design!!.colors!!.primaryButtonFont))
                    btn.setOnClickListener {
                        //Swan Notification Primary Button Clicked
                        if (!realmResponseData.isPrimaryClicked) {
                            swan.repo.sendReportBack(
                                realmResponseData.design?.buttons?.get(
                                    0
                                )?.actionType + " / " + " clicked ",
                                realmResponseData.commId,
                                realmResponseData.CDID
                            )
                            realm.beginTransaction()
                            realmResponseData.isPrimaryClicked = true
                            realm.commitTransaction()
                        }

                        if(realmResponseData.design?.buttons?.get(0)?.actionType == "deeplink"){
                            try {
                        val intent = Intent()
                        val activityName: String? = realmResponseData.design?.buttons?.get(0)?.action
                        if (activityName != null) {
                            intent.setClassName(context, activityName)
                        }

                                dialog.dismiss()

                        context.startActivity(intent)
                            }catch (e: Exception){
                                e.printStackTrace()
                            }
                        }else {
                            try {
                                // Everything that is not "deeplink" lands in this branch,
                                // including a null actionType. The !! then throws inside the try
                                // and the exception is printed. Any value other than "weblink"
                                // does nothing.
                                if (realmResponseData.design?.buttons?.get(0)?.actionType!! == "weblink") {
                                    val uri = Uri.parse(realmResponseData.design?.buttons?.get(0)?.action)
                                    val intent = Intent(Intent.ACTION_VIEW, uri)

                                    dialog.dismiss()

                                    context.startActivity(intent)
                                }
                            }catch (e:Exception){
                                e.printStackTrace()
                            }
                        }
                        }
                    } else if (realmResponseData.design?.buttons?.get(1)?.label?.isEmpty() == true && realmResponseData.design?.buttons?.get(0)?.label?.isEmpty() == true) {
                    // With both labels empty, no button row is shown, so only the body and the
                    // cross icon stay clickable.
                    btnHolder.visibility = View.GONE
                    btnHolder2.visibility = View.GONE
                }

                //Report Back
                if (!realmResponseData.isDelivered){
                    swan.repo.sendReportBack("Delivered", realmResponseData.commId, realmResponseData.CDID)
                    realm.beginTransaction()
                    realmResponseData.isDelivered = true
                    realm.commitTransaction()
                }
                // show() is the last UI step, so every view is configured and every listener
                // attached before the dialog becomes visible.
                dialog.show()
                Log.d("SWAN POP UP -- ", "onPopupLoaded: ${realmResponseData.commId} -- ${realmResponseData.subType}")
        } catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Loading failed, so no dialog is built, and the message argument is not logged.
     */
    override fun onDataFailed(message: String) {
        Log.d("Fullscreen", "Data loading Failed.")
    }

    /**
     * An expired notification only produces a log line, and nothing is shown.
     */
    override fun onDateExpired() {
        Log.d("Fullscreen", "Date Expired.")
    }

    /**
     * Hitting the limit likewise only logs, without building or showing a dialog.
     */
    override fun onLimitExceeded() {
        Log.d("Fullscreen", "Limit Exceeded.")
    }
}
