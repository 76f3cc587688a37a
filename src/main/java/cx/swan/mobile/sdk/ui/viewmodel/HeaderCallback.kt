/*
 * Builds a notification record into a header dialog pinned near the top of the screen, and reports
 * user interaction through swan.repo. onDataLoaded styles the dialog from the record's design:
 * fonts, colors, texts, images, and a layout with zero, one or two buttons. It then reports
 * delivery and shows the dialog. Each report (delivered, body, primary, secondary) is guarded by a
 * boolean on the record, set inside a Realm write transaction, so each event is reported once per
 * record. Click handlers capture the record and realm, so both must still be usable when the user
 * taps. Any exception while building cancels the display.
 */
package cx.swan.mobile.sdk.ui.viewmodel

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

import cx.swan.mobile.sdk.R
import cx.swan.mobile.sdk.interfaces.SwanCallback
import cx.swan.mobile.sdk.model.RealmNotification

import io.realm.Realm

/**
 * The context must be one that can show a Dialog, such as an Activity. It is also the context used
 * to start deeplink and browser activities.
 */
class HeaderCallback(private val context: Context, private val swan: Swan) :
    SwanCallback {
    /**
     * The whole build runs inside one try, so any of these throws out to the final catch: a
     * missing view, a null design or colors hit by !!, a color string Color.parseColor rejects, or
     * a buttons list too short for index 1. Then no dialog appears and no Delivered report is
     * sent.
     */
    override fun onDataLoaded(realmResponseData: RealmNotification, realm: Realm) {
        try {
            Log.d("11", "showHeader: Here 3")
            val dialog = Dialog(context)
            // A back press dismisses the header without sending any report; only taps are
            // reported.
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.header_dialog_layout)
            val lp = WindowManager.LayoutParams()
            // Copying the window's current attributes means only gravity and y change. With
            // Gravity.TOP, a y of 100 places the header 100 pixels below the top edge.
            lp.copyFrom(dialog.window!!.attributes)
            lp.gravity = Gravity.TOP
            lp.y = 100
            dialog.window?.attributes = lp
            // The two-button row (btnPrimary and btnSecondary inside btn_holder) and the single
            // btn inside btn_holder2 are alternatives; the label checks further down pick one.
            val btnYes = dialog.findViewById<Button>(R.id.btnPrimary)
            val btnNo = dialog.findViewById<Button>(R.id.btnSecondary)
            val btn = dialog.findViewById<Button>(R.id.btn)
            val btn_holder = dialog.findViewById<LinearLayout>(R.id.btn_holder)
            val cancel = dialog.findViewById<ImageView>(R.id.cancel_button)
            val btn_holder2 = dialog.findViewById<LinearLayout>(R.id.btn_holder2)
            val layout = dialog.findViewById<LinearLayout>(R.id.popup_background)
            // A tap on the whole card reports once per record, then onClickActionType picks the
            // navigation. The comparisons are case-sensitive, so a null type or "Deeplink" matches
            // neither branch and the tap only reports.
            layout.setOnClickListener {
                if (!realmResponseData.isBodyClicked) {
                    swan.repo.sendReportBack(
                        "Header body clicked / " + " clicked ", realmResponseData.commId,
                        realmResponseData.CDID
                    )
                    // Writing a field of the Realm record needs a write transaction. The persisted
                    // isBodyClicked flag is what stops later taps, including on a later display of
                    // the same record, from reporting again.
                    realm.beginTransaction()
                    realmResponseData.isBodyClicked = true
                    realm.commitTransaction()
                }
                if (realmResponseData.design?.onClickActionType.equals("deeplink", ignoreCase = false)) {
                    // For a deeplink, onClickAction is a fully qualified activity class name,
                    // resolved by setClassName against the context's package. If the action is
                    // null, no component is set before the launch attempt.
                    val i = Intent()
                    realmResponseData.design?.onClickAction?.let { it1 ->
                        i.setClassName(
                            context,
                            it1
                        )
                    }
                    try {
                        dialog.dismiss()
                        context.startActivity(i)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else if (realmResponseData.design?.onClickActionType.equals("weblink", ignoreCase = false)) {
                    val url = realmResponseData.design!!.onClickAction
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    try {
                        context.startActivity(intent)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // title and description come back as platform types and are asserted with !! on first
            // use, so a layout without these ids ends the whole display.
            val title = dialog.findViewById<TextView>(R.id.title)
            val description = dialog.findViewById<TextView>(R.id.description)

            // These first assignments make Montserrat the default, which stays in effect when
            // fontFamily matches none of the four names below. API 26 and above read font
            // resources; older versions load files of the same name from assets.
            var custom_font_bold: Typeface
            var custom_font_regular: Typeface
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                custom_font_bold = context.resources.getFont(R.font.montserrat_bold)
                custom_font_regular = context.resources.getFont(R.font.montserrat_regular)
            } else {
                custom_font_bold = Typeface.createFromAsset(
                    context.assets,
                    "montserrat_bold.ttf"
                )
                custom_font_regular = Typeface.createFromAsset(
                    context.assets,
                    "montserrat_regular.ttf"
                )
            }
            // The cross is tinted and given a close handler only when crossButton is a non-empty
            // color string. Otherwise the icon keeps the layout's drawable and gets no click
            // handler here.
            if (realmResponseData.design!!.colors!!.crossButton != null && realmResponseData.design!!.colors!!.crossButton!!.isNotEmpty()) {
                val colorf: Int =
                    Color.parseColor(realmResponseData.design!!.colors!!.crossButton)
                val color: ColorFilter =
                    PorterDuffColorFilter(colorf, PorterDuff.Mode.SRC_IN)
                val cancelImage = ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_cancel
                )
                cancelImage?.colorFilter = color
                cancel.setImageDrawable(cancelImage)

                cancel.setOnClickListener { dialog.dismiss() }
            }
            // fontFamily is matched case-sensitively, so "Roboto" or a null value falls through
            // and the Montserrat default stays.
            if (realmResponseData.design!!.fontFamily.equals("montserrat", ignoreCase = false)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    custom_font_bold = context.resources.getFont(R.font.montserrat_bold)
                    custom_font_regular = context.resources.getFont(R.font.montserrat_regular)
                } else {
                    custom_font_bold = Typeface.createFromAsset(
                        context.assets,
                        "montserrat_bold.ttf"
                    )
                    custom_font_regular = Typeface.createFromAsset(
                        context.assets,
                        "montserrat_regular.ttf"
                    )
                }
            } else if (realmResponseData.design!!.fontFamily.equals("arial", ignoreCase = false)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    custom_font_bold = context.resources.getFont(R.font.arial_bold)
                    custom_font_regular = context.resources.getFont(R.font.arial)
                } else {
                    custom_font_bold = Typeface.createFromAsset(
                        context.assets,
                        "arial_bold.ttf"
                    )
                    custom_font_regular = Typeface.createFromAsset(
                        context.assets,
                        "arial.ttf"
                    )
                }
            } else if (realmResponseData.design!!.fontFamily.equals("calibri", ignoreCase = false)) {
                Log.d("font", "onDataLoaded: Font is calibri")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Log.d("font", "onDataLoaded: Greater than Oreo")
                    custom_font_bold = context.resources.getFont(R.font.calibri_bold)
                    custom_font_regular = context.resources.getFont(R.font.calibre_regular)
                } else {
                    custom_font_bold = Typeface.createFromAsset(
                        context.assets,
                        "calibri_bold.ttf"
                    )
                    custom_font_regular =
                        Typeface.createFromAsset(context.assets, "calibre_regular.ttf")
                }
            } else if (realmResponseData.design!!.fontFamily.equals("roboto", ignoreCase = false)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    custom_font_bold = context.resources.getFont(R.font.roboto_bold)
                    custom_font_regular = context.resources.getFont(R.font.roboto_regular)
                } else {
                    custom_font_bold = Typeface.createFromAsset(
                        context.assets,
                        "roboto_bold.ttf"
                    )
                    custom_font_regular = Typeface.createFromAsset(
                        context.assets,
                        "roboto_regular.ttf"
                    )
                }
            }
            // These color strings are parsed without checks. Color.parseColor accepts forms such
            // as "#RRGGBB" or "#AARRGGBB" and throws on anything else, including null, which ends
            // the display through the outer catch.
            layout.setBackgroundColor(Color.parseColor(realmResponseData.design!!.colors!!.themeBackground))
            title!!.typeface = custom_font_bold
            title.setTextColor(Color.parseColor(realmResponseData.design!!.colors!!.title))
            description!!.typeface = custom_font_regular
            description.setTextColor(Color.parseColor(realmResponseData.design!!.colors!!.description))
            val mainImage = dialog.findViewById<ImageView>(R.id.main_image)
            val backImg = dialog.findViewById<ImageView>(R.id.background_image)
            title.text = realmResponseData.design!!.title
            description.text = realmResponseData.design!!.description
            // The icon is shown, circle-cropped, only for a non-empty iconURL. Glide loads it
            // asynchronously, so the dialog can appear before the image does.
            if (realmResponseData.design?.iconURL?.isNotEmpty() == true) {
                mainImage!!.visibility = View.VISIBLE
                Glide.with(context).load(realmResponseData.design?.iconURL).circleCrop()
                    .into(mainImage)
            } else {
                mainImage!!.visibility = View.GONE
            }
            // Without a non-empty background URL, backImg keeps whatever the layout gives it.
            if (realmResponseData.design?.backgroundImageUrl != null && realmResponseData.design?.backgroundImageUrl!!.isNotEmpty() && realmResponseData.design?.backgroundImageUrl!!.length > 0) {
                Glide.with(context).load(realmResponseData.design!!.backgroundImageUrl!!)
                    .into(backImg)
            }
            // The layout is chosen from the two labels. Both non-empty uses the two-button row;
            // exactly one non-empty uses the single btn, styled with that button's own colors;
            // both empty hides both rows. A null label or null buttons matches no branch and
            // leaves both rows as the layout sets them.
            if (realmResponseData.design?.buttons?.get(0)?.label?.isNotEmpty() == true && realmResponseData.design?.buttons?.get(1)?.label?.isNotEmpty() == true) {
                btnYes.typeface = custom_font_bold
                btnNo.typeface = custom_font_bold
                btnYes.text = realmResponseData.design!!.buttons!![0]!!.label
                btnNo.text = realmResponseData.design!!.buttons!![1]!!.label
                btnYes.setBackgroundColor(Color.parseColor(realmResponseData.design!!.colors!!.primaryButtonBackground))
                btnYes.setTextColor(Color.parseColor(realmResponseData.design!!.colors!!.primaryButtonFont))
                btnNo.setBackgroundColor(Color.parseColor(realmResponseData.design!!.colors!!.secondaryButtonBackground))
                btnNo.setTextColor(Color.parseColor(realmResponseData.design!!.colors!!.secondaryButtonFont))
                btn_holder!!.visibility = View.VISIBLE
                // Reports once using button 0's type, then navigates by its actionType. For
                // example, type "accept" sends "accept /  clicked " (two spaces), and a null type
                // sends "null /  clicked ".
                btnYes.setOnClickListener(View.OnClickListener {
                    if (!realmResponseData.isPrimaryClicked) {
                        swan.repo.sendReportBack(
                            realmResponseData.design?.buttons?.get(0)?.type + " / " + " clicked ",
                            realmResponseData.commId,
                            realmResponseData.CDID
                        )
                        // This is the same once-only pattern as the body tap but with its own
                        // flag, so body, primary and secondary taps are each reported
                        // independently.
                        realm.beginTransaction()
                        realmResponseData.isPrimaryClicked = true
                        realm.commitTransaction()
                    }
                    if (realmResponseData.design?.buttons?.get(0)?.actionType
                            .equals("deeplink", ignoreCase = false)
                    ) {
                        var i: Intent?
                        try {
                            i = Intent()
                            // The nested null checks only decide whether a class name is set; the
                            // dismiss and launch below run either way.
                            if (realmResponseData.design != null) {
                                if (realmResponseData.design?.buttons != null) {
                                    if (realmResponseData.design?.buttons?.get(0) != null) {
                                        if (realmResponseData.design?.buttons?.get(0)?.action != null) {
                                            i.setClassName(
                                                context,
                                                realmResponseData.design!!.buttons!![0]!!.action!!
                                            )
                                        }
                                    }
                                }
                            }
                            // The header is dismissed before the launch attempt, so it stays closed
                            // even if startActivity throws, for example with
                            // ActivityNotFoundException for an unknown class name.
                            dialog.dismiss()
                            context.startActivity(i)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    } else if (realmResponseData.design?.buttons!![0]!!.action?.contains("http") == true) {
                        try {
                            val url = realmResponseData.design!!.buttons!![0]!!.action
                            val i = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(url)
                            )
                            dialog.dismiss()
                            context.startActivity(i)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                })
                // The secondary button mirrors the primary handler, using index 1, the
                // isSecondaryClicked flag and button 1's action.
                btnNo.setOnClickListener(View.OnClickListener {
                    if (!realmResponseData.isSecondaryClicked) {
                        swan.repo.sendReportBack(
                            realmResponseData.design?.buttons?.get(1)?.type + " / " + " clicked ",
                            realmResponseData.commId,
                            realmResponseData.CDID
                        )
                        realm.beginTransaction()
                        realmResponseData.isSecondaryClicked = true
                        realm.commitTransaction()
                    }
                    if (realmResponseData.design?.buttons?.get(1)?.actionType
                            .equals("deeplink", ignoreCase = false)
                    ) {
                        var i: Intent?
                        try {
                            i = Intent()
                            if (realmResponseData.design != null) {
                                if (realmResponseData.design?.buttons != null) {
                                    if (realmResponseData.design?.buttons?.get(1) != null) {
                                        if (realmResponseData.design?.buttons?.get(1)?.action != null) {
                                            i.setClassName(
                                                context,
                                                realmResponseData.design!!.buttons!![1]!!.action!!
                                            )
                                        }
                                    }
                                }
                            }
                            dialog.dismiss()
                            context.startActivity(i)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    } else if (realmResponseData.design!!
                            .buttons!![1]!!.action?.contains("http") == true
                    ) {
                        try {
                            val url = realmResponseData.design!!.buttons!![1]!!.action
                            val i = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(url)
                            )
                            dialog.dismiss()
                            context.startActivity(i)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            } else if (realmResponseData.design?.buttons?.get(0)?.label?.isEmpty() == true && realmResponseData.design
                    ?.buttons?.get(1)?.label?.isNotEmpty() == true
            ) {
                // Only the second label is set, so the single button stands in for the secondary
                // button. It uses the secondary colors, the isSecondaryClicked flag and button 1's
                // action.
                btn_holder!!.visibility = View.GONE
                btn_holder2!!.visibility = View.VISIBLE
                btn.typeface = custom_font_bold
                btn.text = realmResponseData.design!!.buttons!![1]!!.label
                btn.setBackgroundColor(Color.parseColor(realmResponseData.design!!.colors!!.secondaryButtonBackground))
                btn.setTextColor(Color.parseColor(realmResponseData.design!!.colors!!.secondaryButtonFont))
                // This handler body matches btnNo's, so any change to secondary-button navigation
                // has to be made in both places.
                btn.setOnClickListener(View.OnClickListener {
                    if (!realmResponseData.isSecondaryClicked) {
                        swan.repo.sendReportBack(
                            realmResponseData.design?.buttons?.get(1)?.type + " / " + " clicked ",
                            realmResponseData.commId,
                            realmResponseData.CDID
                        )
                        realm.beginTransaction()
                        realmResponseData.isSecondaryClicked = true
                        realm.commitTransaction()
                    }
                    if (realmResponseData.design?.buttons?.get(1)?.actionType
                            .equals("deeplink", ignoreCase = false)
                    ) {
                        var i: Intent?
                        try {
                            i = Intent()
                            if (realmResponseData.design != null) {
                                if (realmResponseData.design?.buttons != null) {
                                    if (realmResponseData.design?.buttons?.get(1) != null) {
                                        if (realmResponseData.design?.buttons?.get(1)?.action != null) {
                                            i.setClassName(
                                                context,
                                                realmResponseData.design!!.buttons!![1]!!.action!!
                                            )
                                        }
                                    }
                                }
                            }
                            dialog.dismiss()
                            context.startActivity(i)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    } else if (realmResponseData.design!!
                            .buttons!![1]!!.action?.contains("http") == true
                    ) {
                        try {
                            val url = realmResponseData.design!!.buttons!![1]!!.action
                            val i = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(url)
                            )
                            dialog.dismiss()
                            context.startActivity(i)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            } else if (realmResponseData.design?.buttons?.get(1)?.label?.isEmpty() == true && realmResponseData.design
                    ?.buttons?.get(0)?.label?.isNotEmpty() == true
            ) {
                // Only the first label is set, so the single button stands in for the primary
                // button. It uses the primary colors, the isPrimaryClicked flag and button 0's
                // action.
                btn_holder!!.visibility = View.GONE
                btn_holder2!!.visibility = View.VISIBLE
                btn.typeface = custom_font_bold
                btn.text = realmResponseData.design!!.buttons!![0]!!.label
                btn.setBackgroundColor(Color.parseColor(realmResponseData.design!!.colors!!.primaryButtonBackground))
                btn.setTextColor(Color.parseColor(realmResponseData.design!!.colors!!.primaryButtonFont))
                // This handler body matches btnYes's, so keep the two in step when changing
                // primary-button navigation.
                btn.setOnClickListener(View.OnClickListener {
                    if (!realmResponseData.isPrimaryClicked) {
                        swan.repo.sendReportBack(
                            realmResponseData.design?.buttons?.get(0)?.type + " / " + " clicked ",
                            realmResponseData.commId,
                            realmResponseData.CDID
                        )
                        realm.beginTransaction()
                        realmResponseData.isPrimaryClicked = true
                        realm.commitTransaction()
                    }
                    if (realmResponseData.design?.buttons?.get(0)?.actionType
                            .equals("deeplink", ignoreCase = false)
                    ) {
                        var i: Intent?
                        try {
                            i = Intent()
                            if (realmResponseData.design != null) {
                                if (realmResponseData.design?.buttons != null) {
                                    if (realmResponseData.design?.buttons?.get(0) != null) {
                                        if (realmResponseData.design?.buttons?.get(0)?.action != null) {
                                            i.setClassName(
                                                context,
                                                realmResponseData.design!!.buttons!![0]!!.action!!
                                            )
                                        }
                                    }
                                }
                            }
                            dialog.dismiss()
                            context.startActivity(i)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    } else if (realmResponseData.design?.buttons!![0]!!.action?.contains("http") == true) {
                        try {
                            val url = realmResponseData.design!!.buttons!![0]!!.action
                            val i = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(url)
                            )
                            dialog.dismiss()
                            context.startActivity(i)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            } else if (realmResponseData.design?.buttons?.get(1)?.label?.isEmpty() == true && realmResponseData.design
                    ?.buttons?.get(0)?.label?.isEmpty() == true
            ) {
                // With both labels empty, no button is shown. The body tap and back press remain,
                // plus the cross when crossButton tinted it.
                btn_holder!!.visibility = View.GONE
                btn_holder2!!.visibility = View.GONE
            }
            // Delivered is reported and flagged just before dialog.show, and only on the first
            // display of a record. Any exception earlier in the build skips both the report and
            // the flag.
            if (!realmResponseData.isDelivered) {
                swan.repo.sendReportBack(
                    "Delivered",
                    realmResponseData.commId,
                    realmResponseData.CDID
                )
                realm.beginTransaction()
                realmResponseData.isDelivered = true
                realm.commitTransaction()
            }
            // The dialog is shown only after every view is styled and wired, so the first frame
            // already carries the design and all handlers.
            dialog.show()
            Log.d(
                "SWAN Header -- ", "onPopupLoaded: " +
                        realmResponseData.commId + " -- " + realmResponseData.subType
            )
        } catch (e: Exception) {
            // Failures land here and are only printed. The caller gets no onDataFailed or other
            // signal, and no dialog is shown.
            e.printStackTrace()
        }
    }

    /**
     * Load failures are ignored here: nothing is shown or logged, and message is not used.
     */
    override fun onDataFailed(message: String) {
    }

    override fun onDateExpired() {
        // An expired record shows no header; the event is only logged under the "Header" tag.
        Log.d(
            "Header",
            "Date Expired"
        )
    }

    override fun onLimitExceeded() {
        // Exceeding the limit works like expiry: it only logs under the "Header" tag and nothing
        // is displayed.
        Log.d(
            "Header",
            "Limit Exceeded"
        )
    }
}
