/*
 * Builds and shows a popup Dialog for a RealmNotification as soon as its data arrives, styling it
 * from the notification's design: colors, font family, an optional image and up to two buttons.
 * The body and each button get click listeners that open either an in-app activity by class name
 * or a URI in a viewer. Body, button and delivery events are each reported through
 * swan.repo.sendReportBack once per notification. A Boolean flag on the Realm object, written
 * inside a Realm transaction, records that an event was reported. The failure, expiry and limit
 * callbacks only write a log line. Any exception thrown while the dialog is being built is caught
 * and printed, and in that case show() is never reached.
 */
package cx.swan.mobile.sdk.ui.viewmodel

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.Glide
import cx.swan.mobile.sdk.R
import cx.swan.mobile.sdk.interfaces.SwanCallback
import cx.swan.mobile.sdk.model.RealmNotification
import io.realm.Realm

/**
 * Uses context to build the dialog, load fonts and drawables and start activities; swan is used
 * only for its repo, which receives the click and delivery reports.
 */
internal class PopupDataCallback(private val context : Context, private val swan : Swan)  : SwanCallback{
    /**
     * Click listeners created here keep realmResponseData and realm and use them later, when they
     * fire. The flag writes expect realmResponseData to be an object managed by this realm,
     * because each one runs between beginTransaction and commitTransaction on it.
     */
    override fun onDataLoaded(realmResponseData: RealmNotification, realm: Realm) {
        try {
            Log.d("11", "showPopUp: Here 3")
            // setCancelable(true) lets the back button close the dialog even when no cross button
            // is shown.
            val dialog = Dialog(context)
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.popup_dialog_layout)
            // Each findViewById result is cast with as. If the layout has no view with that id,
            // the cast throws, the outer catch prints it, and no popup appears.
            val primaryButton = dialog.findViewById<View>(R.id.btnPrimary) as Button
            val secondaryButton = dialog.findViewById<View>(R.id.btnSecondary) as Button
            val singleButton = dialog.findViewById<View>(R.id.btn) as Button
            val buttonHolder = dialog.findViewById<View>(R.id.btn_holder) as LinearLayout
            val dismissButton = dialog.findViewById<View>(R.id.cancel_button) as ImageView
            val oneButtonHolder = dialog.findViewById<View>(R.id.btnHolder2) as LinearLayout
            val emptyView = dialog.findViewById<View>(R.id.tmp) as LinearLayout
            val cancelbtnholder = dialog.findViewById<View>(R.id.cancelbtnholder) as LinearLayout
            val mainLayout = dialog.findViewById<View>(R.id.popup_background) as LinearLayout
            val title = dialog.findViewById<View>(R.id.title) as TextView
            val description = dialog.findViewById<View>(R.id.description) as TextView
            // Both fonts start as Montserrat in the block below; a recognised fontFamily value
            // then overwrites them.
            var mainFont: Typeface
            var descriptionFont: Typeface
            // A tap anywhere on the popup background reports a body click, then runs the design's
            // onClickAction according to onClickActionType.
            mainLayout.setOnClickListener {
                // isBodyClicked limits the report to the first tap; later taps still run the
                // action.
                if (!realmResponseData.isBodyClicked) {
                    swan.repo.sendReportBack(
                        "Popup body clicked /  clicked ",
                        realmResponseData.commId,
                        realmResponseData.CDID
                    )
                    // Realm only lets a managed object be changed inside a write transaction.
                    // Without the stored flag, every tap would send another report.
                    realm.beginTransaction()
                    realmResponseData.isBodyClicked = true
                    realm.commitTransaction()

                }
                // A deeplink treats onClickAction as an activity class name, resolved by
                // setClassName against the context's own package. The dialog is dismissed before
                // the activity starts.
                if ("deeplink" == realmResponseData.design?.onClickActionType) {
                    try {
                        val i = Intent()
                        realmResponseData.design?.onClickAction?.let { i.setClassName(context, it) }
                        dialog.dismiss()
                        context.startActivity(i)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if ("weblink" == realmResponseData.design?.onClickActionType) {
                    try {
                        // If design is null here, the !! throws, and the inner catch prints the
                        // error.
                        val uri = Uri.parse(realmResponseData.design!!.onClickAction)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // The cross button is styled and wired only when a crossButton color is given. In that
            // case emptyView is hidden and cancelbtnholder is shown. A null design or colors
            // throws at the !! and ends the whole method through the outer catch.
            if (!TextUtils.isEmpty(realmResponseData.design!!.colors!!.crossButton)) {
                emptyView.visibility = View.GONE
                cancelbtnholder.setVisibility(View.VISIBLE)
                val drawable = context.resources.getDrawable(R.drawable.ic_cancel, null)
                // Color.parseColor needs a leading # for hex values. "#FF0000" gives red, while
                // "FF0000" throws IllegalArgumentException, which the outer catch handles, so no
                // popup is shown.
                DrawableCompat.setTint(
                    drawable,
                    Color.parseColor(realmResponseData.design!!.colors!!.crossButton)
                )
                dismissButton.setImageDrawable(drawable)
                dismissButton.setOnClickListener { v -> dialog.dismiss() }
            }
            // Resources.getFont exists from API 26 (O) onward. Older devices load the same faces
            // from TTF files in assets.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mainFont = context.resources.getFont(R.font.montserrat_bold)
                descriptionFont = context.resources.getFont(R.font.montserrat_regular)
            } else {
                mainFont =
                    Typeface.createFromAsset(context.assets, "montserrat_bold.ttf")
                descriptionFont =
                    Typeface.createFromAsset(context.assets, "montserrat_regular.ttf")
            }
            // fontFamily is compared exactly and is case sensitive. "Arial", null or any other
            // value keeps the Montserrat default set above, which the "montserrat" branch loads a
            // second time.
            if ("montserrat" == realmResponseData.design?.fontFamily) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mainFont = context.resources.getFont(R.font.montserrat_bold)
                    descriptionFont = context.resources.getFont(R.font.montserrat_regular)
                } else {
                    mainFont =
                        Typeface.createFromAsset(context.assets, "montserrat_bold.ttf")
                    descriptionFont =
                        Typeface.createFromAsset(context.assets, "montserrat_regular.ttf")
                }
            } else if ("arial" == realmResponseData.design?.fontFamily) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mainFont = context.resources.getFont(R.font.arial_bold)
                    descriptionFont = context.resources.getFont(R.font.arial)
                } else {
                    mainFont = Typeface.createFromAsset(context.assets, "arial_bold.ttf")
                    descriptionFont = Typeface.createFromAsset(context.assets, "arial.ttf")
                }
            } else if ("calibri" == realmResponseData.design?.fontFamily) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mainFont = context.resources.getFont(R.font.calibri_bold)
                    descriptionFont = context.resources.getFont(R.font.calibre_regular)
                } else {
                    mainFont = Typeface.createFromAsset(context.assets, "calibri_bold.ttf")
                    descriptionFont =
                        Typeface.createFromAsset(context.assets, "calibri_regular.ttf")
                }
            } else if ("roboto" == realmResponseData.design?.fontFamily) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mainFont = context.resources.getFont(R.font.roboto_bold)
                    descriptionFont = context.resources.getFont(R.font.roboto_regular)
                } else {
                    mainFont = Typeface.createFromAsset(context.assets, "roboto_bold.ttf")
                    descriptionFont = Typeface.createFromAsset(context.assets, "roboto_regular.ttf")
                }
            }
            // themeBackground, title and description colors all go through !!. A null value
            // throws, and the outer catch then drops the popup.
            mainLayout.setBackgroundColor(
                Color.parseColor(
                    realmResponseData.design?.colors?.themeBackground!!
                )
            )
            title.typeface = mainFont
            title.setTextColor(Color.parseColor(realmResponseData.design?.colors?.title!!))
            description.typeface = descriptionFont
            description.setTextColor(Color.parseColor(realmResponseData.design?.colors?.description!!))
            // The image view is looked up here, after the text views have been styled.
            val imageView = dialog.findViewById<View>(R.id.main_image) as ImageView
            title.text = realmResponseData.design?.title
            description.text = realmResponseData.design?.description
            // An image is shown only for a non-null, non-empty imageUrl. Glide loads it in the
            // background into imageView, so the dialog can appear before the picture.
            if (realmResponseData.design?.imageUrl != null && realmResponseData.design?.imageUrl!!.length > 0) {
                // setMinimumWidth and setMinimumHeight take pixels. The image case asks for at
                // least 900 by 520, while the text-only case asks for at least 950 wide with no
                // minimum height.
                mainLayout.setMinimumWidth(900)
                mainLayout.setMinimumHeight(520)
                imageView.visibility = View.VISIBLE
                Glide.with(context).load(realmResponseData.design?.imageUrl).into(imageView)
            } else {
                mainLayout.setMinimumWidth(950)
                imageView.visibility = View.GONE
            }
            // The layout depends on which of the two button labels are filled in
            if (realmResponseData.design?.buttons?.get(0)?.label?.isNotEmpty() == true && realmResponseData.design?.buttons?.get(1)?.label?.isNotEmpty() == true) {
                // Reached only when both labels are non-empty, so both buttons are shown side by
                // side. buttons.get(1) throws on a list with fewer than two entries, and the outer
                // catch ends the method. A null buttons list makes every branch's test fail, so
                // the button holders keep the layout's own visibility.
                primaryButton.typeface = mainFont
                secondaryButton.typeface = mainFont
                primaryButton.setText(realmResponseData.design?.buttons?.get(0)?.label)
                secondaryButton.setText(realmResponseData.design?.buttons?.get(1)?.label)
                primaryButton.setBackgroundColor(
                    Color.parseColor(
                        realmResponseData.design?.colors?.primaryButtonBackground!!
                    )
                )
                primaryButton.setTextColor(
                    Color.parseColor(
                        realmResponseData.design?.colors?.primaryButtonFont!!
                    )
                )
                secondaryButton.setBackgroundColor(
                    Color.parseColor(
                        realmResponseData.design?.colors?.secondaryButtonBackground!!
                    )
                )
                secondaryButton.setTextColor(
                    Color.parseColor(
                        realmResponseData.design?.colors?.secondaryButtonFont!!
                    )
                )
                // Only buttonHolder is made visible here; oneButtonHolder keeps whatever
                // visibility the layout gives it.
                buttonHolder.visibility = View.VISIBLE
                // The report text is the button type plus " /  clicked ". A type "cta" gives "cta
                // /  clicked ", and a null type gives "null /  clicked ", because Kotlin's
                // nullable string concatenation writes null as text.
                primaryButton.setOnClickListener { view ->
                    if (!realmResponseData.isPrimaryClicked) {
                        swan.repo.sendReportBack(
                            realmResponseData.design?.buttons?.get(0)?.type + " /  clicked ",
                            realmResponseData.commId,
                            realmResponseData.CDID
                        )
                        realm.beginTransaction()
                        realmResponseData.isPrimaryClicked = true
                        realm.commitTransaction()

                    }
                    // For the first button, a deeplink also needs a non-empty action. Otherwise
                    // control falls to the http test below. An action with neither match only
                    // sends the report.
                    if ("deeplink" == realmResponseData.design?.buttons?.get(0)?.actionType && realmResponseData.design?.buttons?.get(0)?.action?.isNotEmpty() == true) {
                        try {
                            val i = Intent()
                            realmResponseData.design?.buttons?.get(0)?.action?.let {
                                i.setClassName(context, it)
                            }
                            dialog.dismiss()
                            context.startActivity(i)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else if (realmResponseData.design?.buttons?.get(0)?.action?.contains("http") == true) {
                        try {
                            val uri =
                                Uri.parse(realmResponseData.design?.buttons?.get(0)?.action)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            dialog.dismiss()
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // Mirrors the primary handler for the second button, using isSecondaryClicked and
                // index 1.
                secondaryButton.setOnClickListener { view ->
                    if (!realmResponseData.isSecondaryClicked) {
                        swan.repo.sendReportBack(
                            realmResponseData.design?.buttons?.get(1)?.type + " /  clicked ",
                            realmResponseData.commId,
                            realmResponseData.CDID
                        )
                        realm.beginTransaction()
                        realmResponseData.isSecondaryClicked = true
                        realm.commitTransaction()

                    }
                    // Unlike the primary button, this deeplink test does not check that the action
                    // is non-empty.
                    if ("deeplink" == realmResponseData.design?.buttons?.get(1)?.actionType) {
                        try {
                            val i = Intent()
                            realmResponseData.design?.buttons?.get(1)?.action?.let {
                                i.setClassName(context, it)
                            }
                            dialog.dismiss()
                            context.startActivity(i)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else if (realmResponseData.design?.buttons?.get(1)?.action?.contains("http") == true) {
                        try {
                            val uri =
                                Uri.parse(realmResponseData.design?.buttons?.get(1)?.action)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            dialog.dismiss()
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } else if (realmResponseData.design?.buttons?.get(0)?.label?.isEmpty() == true && realmResponseData.design?.buttons?.get(1)?.label?.isNotEmpty() == true) {
                // Only the second label is filled in. A single centred button is shown with the
                // secondary colors, and its clicks count as secondary clicks.
                buttonHolder.visibility = View.GONE
                oneButtonHolder.visibility = View.VISIBLE
                singleButton.typeface = mainFont
                singleButton.setText(realmResponseData.design?.buttons?.get(1)?.label)
                singleButton.setBackgroundColor(
                    Color.parseColor(
                        realmResponseData.design?.colors?.secondaryButtonBackground!!
                    )
                )
                singleButton.setTextColor(
                    Color.parseColor(
                        realmResponseData.design?.colors?.secondaryButtonFont!!
                    )
                )

                // Shares isSecondaryClicked with the two-button secondary handler, so a popup
                // reports a secondary click at most once, whichever button sent it.
                singleButton.setOnClickListener { view ->
                    if (!realmResponseData.isSecondaryClicked) {
                        swan.repo.sendReportBack(
                            realmResponseData.design?.buttons?.get(1)?.type + " /  clicked ",
                            realmResponseData.commId,
                            realmResponseData.CDID
                        )
                        realm.beginTransaction()
                        realmResponseData.isSecondaryClicked = true
                        realm.commitTransaction()

                    }

                    if ("deeplink" == realmResponseData.design?.buttons?.get(1)?.actionType) {
                        try {
                            val i = Intent()
                            realmResponseData.design?.buttons?.get(1)?.action?.let {
                                i.setClassName(context, it)
                            }
                            dialog.dismiss()
                            context.startActivity(i)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        try {
                            val uri =
                                Uri.parse(realmResponseData.design?.buttons?.get(1)?.action)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            dialog.dismiss()
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } else if (realmResponseData.design?.buttons?.get(1)?.label?.isEmpty() == true && realmResponseData.design?.buttons?.get(0)?.label?.isNotEmpty() == true) {
                // Only the first label is filled in. This branch is the mirror of the one above:
                // the single button uses the primary colors and button index 0, and its clicks
                // count as primary clicks.
                buttonHolder.visibility = View.GONE
                oneButtonHolder.visibility = View.VISIBLE
                singleButton.typeface = mainFont
                singleButton.setText(realmResponseData.design?.buttons?.get(0)?.label)
                singleButton.setBackgroundColor(
                    Color.parseColor(
                        realmResponseData.design?.colors?.primaryButtonBackground!!
                    )
                )
                singleButton.setTextColor(
                    Color.parseColor(
                        realmResponseData.design?.colors?.primaryButtonFont!!
                    )
                )

                singleButton.setOnClickListener { view ->
                    if (!realmResponseData.isPrimaryClicked) {
                        swan.repo.sendReportBack(
                            realmResponseData.design?.buttons?.get(0)?.type + " /  clicked ",
                            realmResponseData.commId,
                            realmResponseData.CDID
                        )
                        realm.beginTransaction()
                        realmResponseData.isPrimaryClicked = true
                        realm.commitTransaction()
                    }

                    // Like the second-label-only case, this handler needs no non-empty action for
                    // the deeplink, and every other type goes to the ACTION_VIEW branch.
                    if ("deeplink" == realmResponseData.design?.buttons?.get(0)?.actionType) {
                        Log.d("112233", "onDataLoaded: This is a deeplink intent")
                        try {
                            val i = Intent()
                            realmResponseData.design?.buttons?.get(0)?.action?.let {
                                i.setClassName(context, it)
                            }
                            dialog.dismiss()
                            context.startActivity(i)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        Log.d("112233", "onDataLoaded: This is a browser intent")

                        try {
                            val uri = Uri.parse(realmResponseData.design?.buttons?.get(0)?.action)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            dialog.dismiss()
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } else if (realmResponseData.design?.buttons?.get(1)?.label?.isEmpty() == true && realmResponseData.design?.buttons?.get(0)?.label?.isEmpty() == true) {
                // Both labels are empty, so neither holder is shown. A null label fails every
                // isEmpty and isNotEmpty test above, so a popup whose labels are null keeps the
                // layout's default holders.
                buttonHolder.visibility = View.GONE
                oneButtonHolder.visibility = View.GONE
            }
            // Delivery is reported and flagged before show() is called, once per notification
            // however many times this callback runs for it.
            if (!realmResponseData.isDelivered) {
                swan.repo.sendReportBack(
                    "Delivered", realmResponseData.commId, realmResponseData.CDID
                )
                realm.beginTransaction()
                realmResponseData.isDelivered = true
                realm.commitTransaction()

            }
            // The dialog appears only if every step above finished without throwing.
            dialog.show()
            Log.d(
                "SWAN POP UP -- ",
                "onPopupLoaded: " + realmResponseData.commId + " -- " + realmResponseData.subType
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The failure message is ignored; only a fixed log line is written.
     */
    override fun onDataFailed(message: String) {
        Log.d("11", "Problem Loading the data")
    }

    /**
     * Only logs; no dialog is built.
     */
    override fun onDateExpired() {
        Log.d("11", "Date Expired")
    }

    /**
     * Only logs; no dialog is built.
     */
    override fun onLimitExceeded() {
        Log.d("11", "Limited Exceded")
    }
}
