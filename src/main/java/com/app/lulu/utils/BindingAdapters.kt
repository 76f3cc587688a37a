/*
 * Binding adapters let layout XML attributes drive how views look. Image adapters adjust the URL,
 * then queue an asynchronous load through the shared Coil image loader, which sets the drawable on
 * the view when it finishes. Inset adapters register a window-insets listener that resizes margins
 * or padding on each insets dispatch. Setting one of these attributes on the same view as another
 * such listener keeps only the last listener. Most other adapters map a Boolean, string or list
 * straight to visibility, text, colour or a background drawable, and some attribute names are
 * shared by overloads that are chosen by the view's type.
 */
package com.app.lulu.utils

import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.style.LeadingMarginSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.app.lulu.R
import com.app.lulu.data.models.categories.CategoriesModelObject
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.io.File

@BindingAdapter("imageUrl")
fun ImageView.loadImage(url: String?) {
    // A null url returns at once, so the view keeps whatever drawable it already shows.
    url?.let {
        // Normalizes image URLs that come back with a doubled slash after the host
        val finalUrl =
            when {
                // The branch order matters because the second test also matches these URLs; for
                // example host//shopcommercewebservices/v2/medias/a.jpg has the segment and one
                // slash removed and becomes host/medias/a.jpg. Both tests ignore case.
                url.contains("https://www.store.example//shopcommercewebservices/v2/", true) -> url.replace("/shopcommercewebservices/v2/", "", true)

                url.contains("https://www.store.example//", true) -> url.replace("https://www.store.example//", "https://www.store.example/", true)

                else -> url
            }

        // Coil's shared loader is used, so its memory cache and request queue are common to every
        // adapter here.
        val imageLoader = Coil.imageLoader(context)
        val request =
            ImageRequest.Builder(context)
                .data(finalUrl)
                .target(this)
                .apply {
                    // Hardware bitmaps are turned off so the decoded bitmap stays in normal memory
                    // and its pixels can be read.
                    allowHardware(false)
                    // The gray placeholder shows until the request completes and is also shown
                    // when it fails.
                    placeholder(R.drawable.bg_home_gray)
                }
                .build()
        // enqueue returns at once; the image is set on the view later, on completion.
        imageLoader.enqueue(request)
    }
}

@BindingAdapter("imageUrlWithoutPlaceHolder")
fun ImageView.imageUrlWithoutPlaceHolder(
    url: String?,
) {
    // Same URL rewriting as loadImage, but no placeholder, so the old drawable stays until the new
    // one arrives.
    url?.let {
        val finalUrl =
            when {
                url.contains("https://www.store.example//shopcommercewebservices/v2/", true) -> url.replace("/shopcommercewebservices/v2/", "", true)

                url.contains("https://www.store.example//", true) -> url.replace("https://www.store.example//", "https://www.store.example/", true)


                else -> url
            }
        val imageLoader = Coil.imageLoader(context)
        val request =
            ImageRequest.Builder(context)
                .data(finalUrl)
                .target(this)
                .apply {
                    allowHardware(false)
                }
                .build()
        imageLoader.enqueue(request)
    }
}

@BindingAdapter("setImageFromFile")
fun ImageView.setImageFromFile(
    file: File?,
) {
    // A null file leaves the current image unchanged; otherwise Coil decodes the file straight
    // from disk.
    file?.let {
        val imageLoader = Coil.imageLoader(context)
        val request =
            ImageRequest.Builder(context)
                .data(file)
                .target(this)
                .apply {
                    allowHardware(false)
                    placeholder(R.drawable.bg_home_gray)
                }
                .build()
        imageLoader.enqueue(request)
    }
}

@BindingAdapter("categoriesImageUrl")
fun ImageView.loadCategoriesImage(
    url: String,
) {
    // The parameter is non-null, so a null binding value fails Kotlin's null check before any
    // rewriting is done.
    val finalUrl =
        when {
            url.contains("https://www.store.example//shopcommercewebservices/v2/", true) -> url.replace("/shopcommercewebservices/v2/", "", true)

            url.contains("https://www.store.example//", true) -> url.replace("https://www.store.example//", "https://www.store.example/", true)

            else -> url
        }
    val imageLoader = Coil.imageLoader(context)
    val request =
        ImageRequest.Builder(context)
            .data(finalUrl)
            .target(this)
            .apply {
                allowHardware(false)
            }
            .build()
    imageLoader.enqueue(request)
}

@BindingAdapter("circleBannerImageUrl")
fun ImageView.loadCircleBannerImage(
    url: String,
) {
    // Relative paths are resolved against the site root
    val finalUrl =
        if (url.startsWith("/", true)) {
            "https://www.store.example/" + url.removePrefix("/")
        } else {
            // Absolute URLs pass through as they are; for example /img/a.png becomes the site root
            // followed by img/a.png.
            url
        }
    val imageLoader = Coil.imageLoader(context)
    val request =
        ImageRequest.Builder(context)
            .data(finalUrl)
            .target(this)
            .apply {
                allowHardware(false)
                // The categories placeholder is used here, not the gray one.
                placeholder(R.drawable.ic_categories_placeholder)
            }
            .build()
    imageLoader.enqueue(request)
}

@BindingAdapter("imageDrawable")
fun ImageView.loadImageWithDrawable(
    drawable: Int,
) {
    // The Int is handed to Coil as a drawable resource id, and crossfade fades from the previous
    // image into it.
    val imageLoader = Coil.imageLoader(context)
    val request =
        ImageRequest.Builder(context)
            .data(drawable)
            .target(this)
            .apply {
                crossfade(true)
                allowHardware(false)
            }
            .build()
    imageLoader.enqueue(request)
}

@BindingAdapter("visibleOnCondition")
fun setVisibilityOnCondition(
    view: View,
    isVisible: Boolean?,
) {
    // A null value counts as false and hides the view.
    when (isVisible) {
        true -> view.show()
        else -> view.hide()
    }
}

@BindingAdapter("hideOnCondition")
fun setHideOnCondition(
    view: View,
    isVisible: Boolean?,
) {
    when (isVisible) {
        // Unlike visibleOnCondition, false or null sets INVISIBLE, so the view still takes up its
        // layout space.
        true -> view.show()
        else -> view.visibility = View.INVISIBLE
    }
}

@BindingAdapter("visibleOnNullOrEmpty")
fun setVisibilityOnNullOrEmpty(
    view: View,
    value: String?,
) {
    // A null or empty string hides the view, and any other text shows it.
    when (!value.isNullOrEmpty()) {
        true -> view.show()
        else -> view.hide()
    }
}

@BindingAdapter("topInsetMargin")
fun View.setTopInsetMargin(
    value: Boolean,
) {
    // With false the adapter does nothing; it does not remove a listener set earlier.
    if (value) {
        // The base margin is read once, at bind time, so each insets dispatch adds the inset to
        // that base and does not stack. With base 8 and inset 24 the margin is 32 every time.
        val baseTopMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            val topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            v.updateLayoutParams<ViewGroup.LayoutParams> {
                (this as? ViewGroup.MarginLayoutParams)?.let {
                    // Only the top margin changes; views whose params are not MarginLayoutParams
                    // are left as they are.
                    it.setMargins(it.leftMargin, topInset + baseTopMargin, it.rightMargin, it.bottomMargin)
                }
            }
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }
}

@BindingAdapter("bottomInsetMargin")
fun View.setBottomInsetMargin(
    value: Boolean,
) {
    if (value) {
        // The base bottom margin is captured once, for the same reason as in setTopInsetMargin.
        val baseBottomMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            val bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()).bottom
            v.updateLayoutParams<ViewGroup.LayoutParams> {
                (this as? ViewGroup.MarginLayoutParams)?.let {
                    // The inset is the union of the system bars and the keyboard, so while the
                    // keyboard is open its height replaces the navigation bar height.
                    it.setMargins(it.leftMargin, it.topMargin, it.rightMargin, bottomInset + baseBottomMargin)
                }
            }
            insets
        }
    }
}

@BindingAdapter("topInsetPadding")
fun View.setTopInsetPadding(
    value: Boolean,
) {
    if (value) {
        // The top padding is replaced by the status-bar inset, not added to it, so any padding set
        // in XML is lost.
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            val padding = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            v.updatePadding(top = padding)
            insets
        }
    }
}

@BindingAdapter("bottomInsetPadding")
fun View.setBottomInsetPadding(
    value: Boolean,
) {
    if (value) {
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            val padding = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()).bottom
            // The bottom padding becomes the larger of the navigation bar and keyboard insets,
            // replacing the XML value.
            v.updatePadding(bottom = padding)
            insets
        }
    }
}

@BindingAdapter("bottomInsetPaddingNoIme")
fun View.setBottomInsetPaddingNoIme(
    value: Boolean,
) {
    if (value) {
        // Like bottomInsetPadding, but the keyboard is ignored, so the padding stays at the
        // navigation bar height while typing.
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            val padding = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            v.updatePadding(bottom = padding)
            insets
        }
    }
}

@BindingAdapter("setBoxBackground")
fun TextInputEditText.setBoxBackground(
    value: Float?,
) {
    // The bound value is not used; binding only installs the listener, and it replaces any other
    // focus listener on this field.
    setOnFocusChangeListener { v, hasFocus ->
        val textInputLayout = v.parent.parent as TextInputLayout
        // The grandparent cast assumes the field sits directly inside a TextInputLayout's inner
        // container; any other parent throws ClassCastException.
        if (hasFocus) {
            // Over 150 ms, gaining focus fades the box from the input background colour to white,
            // and losing focus fades it back.
            TransitionUtils.transitionColorFromXtoY(
                ContextCompat.getColor(v.context, R.color.colorTextInputLayoutBackground),
                ContextCompat.getColor(v.context, android.R.color.white),
                150,
            ) {
                // Each animator update sets the interpolated colour on the box.
                textInputLayout.setBoxBackgroundColor(it.animatedValue as Int)
            }
        } else if (!hasFocus) {
            TransitionUtils.transitionColorFromXtoY(
                ContextCompat.getColor(v.context, android.R.color.white),
                ContextCompat.getColor(v.context, R.color.colorTextInputLayoutBackground),
                150,
            ) {
                textInputLayout.setBoxBackgroundColor(it.animatedValue as Int)
            }
        }
    }
}

@BindingAdapter("setErrorTextPadding")
fun TextInputLayout.setErrorTextPadding(
    value: Void?,
) {
    // The listener runs after every layout of the layout, so padding and stroke width follow
    // changes to the error state.
    addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        val frameLayout = (v.findViewById<AppCompatTextView>(com.app.lulu.R.id.textinput_error)?.parent?.parent as? LinearLayout)
        // The container found two levels above the error text gets a fixed right padding of 44,
        // passed as is, while its top and bottom padding are kept.
        frameLayout?.setPadding(0, frameLayout.paddingTop, 44, frameLayout.paddingBottom)
        if (isErrorEnabled && !error.isNullOrEmpty()) {
            // The stroke width is 2.getPx() while an error is enabled and non-empty, and 1.getPx()
            // otherwise.
            setBoxStrokeWidth(2.getPx())
        } else {
            setBoxStrokeWidth(1.getPx())
        }
    }
}

@BindingAdapter("textCapitalized")
fun TextView.setTextCapitalized(
    value: String?,
) {
    if (!value.isNullOrEmpty()) {
        // A null or empty value leaves the previous text in place.
        text = value.capitalizeWords()
    }
}

@BindingAdapter("listAsText")
fun TextView.setListAsText(
    value: List<CategoriesModelObject.FirstSubCategoryModel>,
) {
    // title1 values are joined with the default comma-space separator, so A and B give "A, B" and
    // an empty list gives empty text.
    text = value.map { it.title1 }.joinToString()
}

@BindingAdapter("offerVisibility")
fun TextView.setOfferVisibility(
    value: String?,
) {
    visibility = if (!value.isNullOrEmpty()) View.VISIBLE else View.GONE
}

@BindingAdapter("visibilityIfFirstSubChildren")
fun ImageView.setVisibilityIfFirstSubChildren(
    value: List<CategoriesModelObject.FirstSubCategoryModel>?,
) {
    // The arrow shows only when the list has at least one item; null and empty both give GONE.
    visibility = if (!value.isNullOrEmpty()) View.VISIBLE else View.GONE
}

@BindingAdapter("visibilityIfSecondSubChildren")
fun ImageView.setVisibilityIfSecondSubChildren(
    value: List<CategoriesModelObject.SecondSubCategoriesModel>?,
) {
    visibility = if (!value.isNullOrEmpty()) View.VISIBLE else View.GONE
}

@BindingAdapter("visibilityIfThirdSubChildren")
fun ImageView.setVisibilityIfThirdSubChildren(
    value: List<CategoriesModelObject.ThirdSubCategoriesModel>?,
) {
    visibility = if (!value.isNullOrEmpty()) View.VISIBLE else View.GONE
}

@BindingAdapter("isExpanded")
fun RecyclerView.isExpanded(
    value: Boolean,
) {
    when (value) {
        // Three adapters share the isExpanded attribute, and data binding picks between them by
        // the view's type.
        true -> visibility = View.VISIBLE
        else -> visibility = View.GONE
    }
}

@BindingAdapter("isExpandedTextView")
fun TextView.isExpandedTextView(
    value: Boolean,
) {
    when (value) {
        true -> visibility = View.VISIBLE
        else -> visibility = View.GONE
    }
}

@BindingAdapter("isExpanded")
fun ImageView.isExpanded(
    value: Boolean,
) {
    when (value) {
        true ->
            {
                // The rotation animates to an absolute angle over 300 ms, so binding the same
                // value again does not turn it further.
                animate().setDuration(300).rotation(180f).start()
            }
        else ->
            {
                animate().setDuration(300).rotation(0f).start()
            }
    }
}

@BindingAdapter("isLast", "isExpandedDivider", "hasChildren")
fun AppCompatImageView.isLastDivider(
    isLast: Boolean,
    isExpanded: Boolean,
    hasChildren: List<CategoriesModelObject.SecondSubCategoriesModel>?,
) {
    // Only the last row's divider is changed. It is GONE unless the row is expanded and has
    // children, and views that are not last keep their current visibility.
    if (isLast) visibility = View.GONE
    if (isLast && isExpanded) {
        if (!hasChildren.isNullOrEmpty()) {
            visibility = View.VISIBLE
        }
    }
}

@BindingAdapter("isExpanded")
fun ConstraintLayout.isExpanded(
    value: Boolean,
) {
    when (value) {
        // An expanded row gets a light gray background, a collapsed one white.
        true -> setBackgroundColor(Color.parseColor("#F4F5F6"))
        else -> setBackgroundColor(Color.parseColor("#FFFFFF"))
    }
}

@BindingAdapter("html")
fun setHtmlText(
    view: TextView,
    text: String?,
) {
    // Compact mode separates block elements with single line breaks; null text leaves the view as
    // it is.
    text?.let { view.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
}

@BindingAdapter("html2")
fun setHtmlText2(
    view: TextView,
    text: String?,
) {
    // Same as html, and also sets the text size to 13 sp after the text.
    text?.let { view.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT); view.textSize = 13f }
}

@BindingAdapter("htmlNew")
fun setHtmlTextNew(
    view: TextView,
    text: String?,
) {
    text?.let {
        val spannableHtmlString =
            HtmlCompat.fromHtml(
                it,
                HtmlCompat.FROM_HTML_MODE_COMPACT,
            ) as Spannable
        // A 20 px leading margin over the whole text indents every line, including the first.
        spannableHtmlString.setSpan(
            LeadingMarginSpan.Standard(20),
            0,
            spannableHtmlString.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE,
        )
        view.text = spannableHtmlString
    }
}

@BindingAdapter("strikeThrough")
fun TextView.strikeThrough(
    value: Unit?,
) {
    // The attribute's value is ignored; binding it always adds the strike-through flag.
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

@BindingAdapter("reviewCount")
fun TextView.reviewCount(value: String?) {
    // Examples: "1" gives the singular string, "5" gives "5" plus the plural string, and "0" or
    // empty gives empty text. Text that is not a number throws NumberFormatException.
    text = if (!value.isNullOrEmpty() && value.toInt() != 0) {
        if (value.toInt() == 1) "$value ${context.getString(R.string.review)}" else "$value ${context.getString(R.string.reviews)}"
    } else {
        ""
    }
}

@BindingAdapter("filterTitleBackground")
fun setFilterTitleBackground(
    view: TextView,
    isSelected: Boolean,
) {
    // A selected filter title gets a white background and the others are transparent.
    when (isSelected) {
        true -> view.setBackgroundColor(Color.WHITE)
        else -> view.setBackgroundColor(Color.TRANSPARENT)
    }
}

@BindingAdapter("itemsClickable")
fun RecyclerView.setRecyclerViewClickable(
    clickable: Boolean,
) {
    // isEnabled is what the touch listener checks, so it must be set before the listener is added.
    isEnabled = clickable
    if (!clickable) {
        // Swallows touches while the list is disabled; kept in the tag so it can be removed later
        val touchListener =
            object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(
                    rv: RecyclerView,
                    e: MotionEvent,
                ): Boolean {
                    // Intercepting while disabled sends every touch to onTouchEvent, which ignores
                    // it, so item rows never receive clicks.
                    return !rv.isEnabled
                }

                override fun onTouchEvent(
                    rv: RecyclerView,
                    e: MotionEvent,
                ) {
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                }
            }
        addOnItemTouchListener(touchListener)
        // Any tag the view held before is overwritten.
        tag = touchListener
    } else {
        (tag as? RecyclerView.OnItemTouchListener)?.let {
            // Only a listener found in the tag is removed; with no such tag, enabling just sets
            // isEnabled.
            requestDisallowInterceptTouchEvent(true)
            removeOnItemTouchListener(it)
        }
    }
}

@BindingAdapter("strikeThrough")
fun TextView.strikeThrough(
    value: Boolean,
) {
    when (value) {
        // False leaves the paint flags alone, so a strike-through added earlier stays.
        true -> paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        false -> {}
    }
}

@BindingAdapter("isWishlistSelected")
fun AppCompatImageView.isWishlistSelected(
    value: Boolean,
) {
    when (value) {
        // A selected item gets the selected background and the others the plain one.
        true -> background = AppCompatResources.getDrawable(context, R.drawable.bg_wishlist_selected)
        false -> background = AppCompatResources.getDrawable(context, R.drawable.bg_wishlist)
    }
}

@BindingAdapter("isInWishlist")
fun ImageView.isInWishlist(
    value: Boolean,
) {
    when (value) {
        // The filled heart shows when the item is in the wishlist, the outline heart when it is
        // not.
        true -> setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_favourite_active))
        false -> setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_favourite_inactive))
    }
}

@BindingAdapter("isAddressSelected")
fun TextView.isAddressSelected(
    value: Boolean,
) {
    when (value) {
        true ->
            {
                // The selected address text uses the primary colour, and the others the surface
                // text colour.
                setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            }
        false ->
            {
                setTextColor(ContextCompat.getColor(context, R.color.colorSurfaceText))
            }
    }
}

@BindingAdapter("isVariantSelected")
fun ConstraintLayout.isVariantSelected(
    value: Boolean,
) {
    when (value) {
        // The background drawable follows the variant's selection state.
        true -> background = AppCompatResources.getDrawable(context, R.drawable.bg_variant_selected)
        false -> background = AppCompatResources.getDrawable(context, R.drawable.bg_variant_unselected)
    }
}

@BindingAdapter("ShowBottomMarginIfSelected")
fun ConstraintLayout.showBottomMarginIfSelected(
    value: Boolean,
) {
    // A direct cast, so params that are not MarginLayoutParams throw.
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    when (value) {
        // The params are changed in place without setLayoutParams, so the new bottom margin shows
        // at the next layout pass.
        true -> layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, 8.getPx())
        false -> layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, 0.getPx())
    }
}

@BindingAdapter("concatString")
fun TextView.setConCatString(
    value: String?,
) {
    // A null value is added as the text "null".
    text = (context.getString(R.string.expires_in) + " " + value)
}

@BindingAdapter("expireDate", "isExpire", requireAll = true)
fun TextView.setCardExpireText(
    expireDate: String?,
    isExpire: Boolean?,
) {
    // A null isExpire counts as not expired.
    if (isExpire == true) {
        text = context.getString(R.string.expired_on) + " " + expireDate
    } else {
        text = context.getString(R.string.expires_in) + " " + expireDate
    }
    // Expired dates get the red colour, and the others the gray one.
    setTextColor(ContextCompat.getColor(context, if (isExpire == true) R.color.color_fc2c2c else R.color.color_717171))
}
