/*
 * Top-level extension and helper functions used across screens: view visibility and measuring,
 * soft keyboard and system bar control, toasts and snackbars, LiveData and StateFlow adapters,
 * price, date and text formatting, guarded navigation, network checks and QR bitmaps. They keep no
 * shared state of their own. Most act on their receiver at once. Several wait for layout before
 * reading sizes or insets, using layout-change or global-layout listeners that remove themselves
 * once they have fired.
 */
package com.app.lulu.utils

import android.animation.TimeInterpolator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.SystemClock
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.app.lulu.R
import com.app.lulu.view.customviews.CustomLoader
import com.app.lulu.view.customviews.CustomSnackBar
import com.app.lulu.view.customviews.custom_toast.StyleableToast
import com.app.lulu.view.listeners.CustomClickListener
import com.google.android.material.snackbar.Snackbar
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Seed value of the StateFlow from getQueryTextChangeStateFlow, so a collector can skip the value
 * that exists before any edit and still tell it apart from an empty query "".
 */
const val INITIAL_SEARCH_STATE = "--init--"

fun View.show() {
    this.visibility = View.VISIBLE
}

/**
 * GONE also removes the view from layout, while invisible() below keeps its space.
 */
fun View.hide() {
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * Resolves the theme's selectableItemBackground into the TypedValue and uses its resourceId as the
 * background, replacing any background already set.
 */
fun View.addRipple() = with(TypedValue()) {
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, this, true)
    setBackgroundResource(resourceId)
}


/**
 * Does nothing when the fragment has no view, since viewLifecycleOwner is only available while a
 * view exists; launchWhenCreated holds the work until the view lifecycle is at least CREATED and
 * cancels it when that lifecycle ends.
 */
fun Fragment.hideKeyboard() {
    view?.let { _ ->
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            WindowCompat.getInsetsController(requireActivity().window, requireView())
                ?.hide(WindowInsetsCompat.Type.ime())
        }
    }
}


fun AppCompatActivity.hideKeyboard(view: View) {
    WindowCompat.getInsetsController(window, view)?.hide(WindowInsetsCompat.Type.ime())
}


/**
 * Runs on the fragment's lifecycleScope, not the view's, and waits 50 ms so the show request runs
 * after the current main-thread work rather than inside it.
 */
fun Fragment.showKeyboard(view: View) {
    lifecycleScope.launch {
        delay(50)
        WindowCompat.getInsetsController(requireActivity().window, view)
            ?.show(WindowInsetsCompat.Type.ime())
    }

}


fun AppCompatActivity.showKeyboard(view: View) {
    WindowCompat.getInsetsController(window, view)?.show(WindowInsetsCompat.Type.ime())
}

/**
 * Yields null, not false, when the view is not attached and has no root insets, so callers get a
 * Boolean?.
 */
fun View.isKeyboardVisible() = ViewCompat.getRootWindowInsets(this)
    ?.isVisible(WindowInsetsCompat.Type.ime())

/**
 * Reports keyboard visibility once with the current state, then only on changes. Root insets are
 * not reliable before layout, so an unlaid view waits for its next layout, and both branches then
 * do the same work. Example: the keyboard is hidden, so the callback gets false; two inset passes
 * with the keyboard shown then call it with true just once. The insets listener replaces any
 * earlier one on this view and returns the insets unconsumed.
 */
fun View.addKeyboardInsetListener(keyboardCallback: (Boolean) -> Unit) {
    if (!isLaidOut || isLayoutRequested) {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removed first so later layouts do not register the insets listener again.
                this@addKeyboardInsetListener.removeOnLayoutChangeListener(this)
                var keyboard = ViewCompat.getRootWindowInsets(this@addKeyboardInsetListener)
                    ?.isVisible(WindowInsetsCompat.Type.ime()) == true
                keyboardCallback(keyboard) //first-call callback to let them know the current state
                // The captured keyboard var is the last reported state, and comparing against it
                // filters out inset passes where the IME did not change.
                setOnApplyWindowInsetsListener { _, insets ->
                    (ViewCompat.getRootWindowInsets(this@addKeyboardInsetListener)
                        ?.isVisible(WindowInsetsCompat.Type.ime()) == true)
                        .let { newKeyboardState ->
                            if (newKeyboardState != keyboard) {
                                keyboardCallback(newKeyboardState)
                                keyboard = newKeyboardState
                            }
                            insets
                        }
                }

            }
        })
    } else {
        var keyboard =
            ViewCompat.getRootWindowInsets(this@addKeyboardInsetListener)
                ?.isVisible(WindowInsetsCompat.Type.ime()) == true
        keyboardCallback(keyboard) //first-call callback to let them know the current state
        setOnApplyWindowInsetsListener { _, insets ->
            (ViewCompat.getRootWindowInsets(this@addKeyboardInsetListener)
                ?.isVisible(WindowInsetsCompat.Type.ime()) == true)
                .let { newKeyboardState ->
                    if (newKeyboardState != keyboard) {
                        keyboardCallback(newKeyboardState)
                        keyboard = newKeyboardState
                    }
                    insets
                }
        }
    }
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

/**
 * Short-duration toast with white text, a stroke width of 2 and the roboto_regular font, built
 * through StyleableToast.Builder.
 */
@SuppressLint("ShowToast")
fun Context.styleableToast(s: String) {
    StyleableToast.Builder(this).duration(Toast.LENGTH_SHORT).text(s).textColor(Color.parseColor("#FFFFFF"))
        .strokeWidth(2)
        .typeface(ResourcesCompat.getFont(this, R.font.roboto_regular))
        .backgroundColor(Color.parseColor("#26343E")).build().show()
}

/**
 * Null or blank messages show nothing, unlike showErrorSnackBar, which shows whatever it is given.
 */
fun View.showInfoSnackBar(message: String?) {
    if (!message.isNullOrBlank()) {
        CustomSnackBar.makeInfo(this, message, Snackbar.LENGTH_LONG).show()
    }
}

fun View.showErrorSnackBar(message: String) {
    CustomSnackBar.makeError(this, message, Snackbar.LENGTH_LONG).show()
}


/**
 * Text comes from the no_internet_connection string resource in the current configuration.
 */
fun View.showNoNetworkSnackBar() {
    val message = context.getString(R.string.no_internet_connection)
    CustomSnackBar.makeNoInternet(this, message, Snackbar.LENGTH_LONG).show()
}

fun View.setCustomClickListener(l: (View) -> Unit) {
    setOnClickListener(CustomClickListener(l))
}


/**
 * Inflates the layout and sets it as the activity's content; T is inferred at the call site and
 * must be the binding class generated for resId, or the cast fails when the result is assigned.
 */
fun <T : ViewDataBinding> AppCompatActivity.getViewBinding(@LayoutRes resId: Int): T {
    return DataBindingUtil.setContentView(this, resId)
}

/**
 * Finds the static bind(View) method on the generated binding class by reflection and invokes it
 * with a null receiver; requireView means the lambda can only succeed while the fragment's view
 * exists.
 */
inline fun <reified T : ViewDataBinding> Fragment.viewBinding(): FragViewBinder<T> {
    return FragViewBinder(this) {
        val bindMethod = T::class.java.getMethod("bind", View::class.java)
        bindMethod.invoke(null, requireView()) as T
    }
}


/**
 * The wrapper removes itself before forwarding, so the given observer sees exactly one value,
 * including a value already held, which LiveData delivers once the owner is active.
 */
fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(value: T) {
            removeObserver(this)
            observer.onChanged(value)
        }
    })
}

/**
 * Divides by density and truncates, e.g. 300 px at density 2.0 gives 150.
 */
fun Float.pixelToDp(context: Context): Int {
    return (this / context.resources.displayMetrics.density).toInt()
}

/**
 * Scales by densityDpi over 160, e.g. 10 dp at 480 dpi gives 30 px.
 */
fun Float.dpToPixel(context: Context): Float {
    return this * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
}

/**
 * Null and empty both give false, the empty case because the loop is skipped and isNotEmpty fails.
 * Character.isDigit also accepts non-ASCII Unicode digits.
 */
fun String?.isDigitsOnly(): Boolean {
    if (this == null) return false
    var i = 0
    while (i < this.length) {
        if (!Character.isDigit(this[i])) {
            return false
        }
        i++
    }
    return this.isNotEmpty()
}

fun DisplayMetrics.getAspectRatio(): Int {
    // Divides the longer side by the shorter, so orientation does not matter.
    val previewRatio = max(widthPixels, heightPixels).toDouble() / min(widthPixels, heightPixels)
    // Picks whichever of 1.333 and 1.778 is nearer, and ties go to 0. Example: 1080x2340 gives
    // 2.167, whose distances are 0.833 and 0.389, so the result is 1.
    return if (abs(previewRatio - 4.0 / 3) <= abs(previewRatio - 16.0 / 9)) {
        //ratio4To3
        0
    } else {
        //ratio16To9
        1
    }
}

/**
 * Lowercases each space-separated word and then title-cases its first character, so "hELLO wORLD"
 * becomes "Hello World". Runs of spaces are kept because split yields empty pieces.
 */
fun String.capitalizeWords(): String =
    split(" ").joinToString(" ") {
        it.lowercase(Locale.getDefault()).replaceFirstChar { c ->
            if (c.isLowerCase()) c.titlecase(Locale.getDefault()) else c.toString()
        }
    }

/**
 * Each call adds a new watcher that is never removed. StateFlow drops a value equal to the current
 * one, so edits that leave the text unchanged do not re-emit.
 */
fun EditText.getQueryTextChangeStateFlow(): StateFlow<String> {

    val query = MutableStateFlow(INITIAL_SEARCH_STATE)

    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            query.value = s.toString()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    })

    return query

}

/**
 * Uses system display metrics and truncates, e.g. 10 at density 2.75 gives 27; getDp below rounds
 * the same product instead.
 */
fun Int.getPx(): Int {
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

fun View.shake() {

       // sin(6πx)·e^(−2x) gives three swings that die out. At x = 1/12 the fraction is about
       // 0.846, so the view is about 85 px left of its start. Negative fractions move it right,
       // and at x = 1 the value is about zero, so the view ends near its starting x.
       val interpolator = TimeInterpolator{x ->
        (sin(3 * x * 2 * Math.PI) * exp((-x * 2.0f).toDouble()))
            .toFloat()
    }
   this.animate()
       .xBy(-100f)
       .setInterpolator(interpolator)
       .setDuration(300L)
       .start()

}

/**
 * A null receiver formats as 0.0. Locale.US keeps the dot as decimal separator whatever the device
 * locale is.
 */
fun Double?.toPriceString(currencyCode: String, selectedSiteId: String): String {
    val clearString = String.format(Locale.US, "%.02f", this ?: 0.0)
    // Only the last two characters of the site id decide the precision; takeLast returns the whole
    // string when it is shorter. Example: 12.5 with a site id ending "KW" gives "<code> 12.500",
    // and any other suffix gives "<code> 12.50".
    val siteID = selectedSiteId.takeLast(2).uppercase()
    return when (siteID) {
        "BH", "KW", "OM" -> {
            val clearStringThreeDecimal = String.format(Locale.US, "%.03f", this ?: 0.0)
            "$currencyCode $clearStringThreeDecimal"
        }
        else -> {
            "$currencyCode $clearString"
        }
    }
}

/**
 * Returns the same instance typed as read-only LiveData; no copy is made.
 */
fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> = this

fun Fragment.safeNavigate(
    directions: NavDirections,
    extras: Navigator.Extras? = null,
    fromDest : Int? = null) {
    // A destination that is not a fragment destination, such as a dialog, becomes null here, and
    // then neither condition below can match.
    val currentDestination = findNavController().currentDestination.let {
        (it as? FragmentNavigator.Destination)
    }
    // Navigates only when the controller still sits on this fragment's class, or on fromDest when
    // one is given. Any other case does nothing, so a repeated call after the destination has
    // already changed is ignored.
    if (this::class.java.name == currentDestination?.className || (fromDest != null && currentDestination?.id == fromDest)) {
        if (extras != null) findNavController().navigate(directions, extras)
        else findNavController().navigate(directions)
    }
}

/**
 * The view must be a descendant of this scroll view, because the walk casts every parent to View
 * until it reaches a NestedScrollView.
 */
fun NestedScrollView.isViewVisible(view: View): Boolean {
    val scrollBounds = Rect()
    this.getDrawingRect(scrollBounds)

    // Adds up y, which includes translation, from the view up to the scroll view, giving the
    // view's bottom edge in scroll content coordinates.
    fun View.bottom(): Float {
        var y = 0f
        var currentView = this
        while (currentView !is NestedScrollView) {
            y += currentView.y
            currentView = currentView.parent as View
        }
        return y + this.height
    }

    // The drawing rect includes the scroll offset. Example: a child at y 40 in a container at y
    // 1200, height 100, has bottom 1340; scrollY 500 plus height 900 gives 1400, so true. Only the
    // bottom edge is compared.
    return scrollBounds.bottom > view.bottom()
}

fun Double?.toPriceStringWithoutCurrency(): String {
    // Locale.ROOT with exactly two fraction digits and grouping, so 1234.5 gives "1,234.50" on
    // every device, rounding half-even.
    val format: NumberFormat = NumberFormat.getNumberInstance(Locale.ROOT)
    format.maximumFractionDigits = 2
    format.minimumFractionDigits = 2
    return format.format(this ?: 0.0)
}

/**
 * Runs the action once on the next global layout pass, then unregisters.
 */
inline fun RecyclerView.runWhenReady(crossinline action: (RecyclerView) -> Unit) {
    val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            action(this@runWhenReady)
            this@runWhenReady.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
    viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
}

/**
 * find() matches anywhere in the string and group(0) is the whole first match. The pattern is
 * compiled on every call, and an invalid pattern throws PatternSyntaxException.
 */
fun String.extractUsingRegex(regex: String): String? {
    val pattern = Pattern.compile(regex)
    val matcher = pattern.matcher(this)

    return if (matcher.find()) {
        matcher.group(0)
    } else {
        null
    }
}

/**
 * ComponentName is built from this context's package, so className must name a component of this
 * app. DONT_KILL_APP keeps the process running after the change.
 */
fun Context.setComponentStatus(className: String, status: Boolean) {
    this.packageManager.setComponentEnabledSetting(
        ComponentName(this, className),
        if (status) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        PackageManager.DONT_KILL_APP
    )
}

/**
 * Only an explicit ENABLED state counts; a component left in its default state returns false even
 * if its manifest enables it.
 */
fun Context.isComponentEnabled(componentName: String): Boolean =
    packageManager.getComponentEnabledSetting(
        ComponentName(this, componentName)
    ) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED

fun Fragment.showLoader() {
    val context = this.requireContext()
    CustomLoader.showLoader(context)
}

fun Fragment.hideLoader() {
    CustomLoader.hideLoader()
}

fun String.toHtmlString(): Spanned {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/**
 * Setting the current value again makes active observers receive it once more. It uses setValue,
 * so it must run on the main thread.
 */
fun <T> MutableLiveData<T>.forceRefresh() {
    this.value = this.value
}

/**
 * Keeps listening through passes where either size is still zero and runs f once, with the view as
 * receiver, after the first pass with both sizes positive.
 */
inline fun View.afterMeasured(crossinline f: View.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredHeight > 0 && measuredWidth > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f.invoke(this@afterMeasured)
            }
        }
    })
}

/**
 * True only when the active network reports a cellular, Wi-Fi or ethernet transport. No active
 * network gives null capabilities and so false. Other transports, such as VPN alone, also give
 * false. Reachability itself is not checked.
 */
fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities =
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
    if (capabilities != null) {
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                true
            }
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                true
            }
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                true
            }
            else -> {
                false
            }
        }
    }
    return false
}

fun TextView.underline(resource: String) {
    val spannableString = SpannableString(resource)
    // The span covers the whole string, so the full text is underlined.
    spannableString.setSpan(UnderlineSpan(), 0, resource.length, 0)
    this.text = spannableString
}

/**
 * Inflates layout_custom_toast against the activity's cl_customToastContainer, shows it at the
 * bottom with a 40 px offset, and logs any exception from configuring or showing it instead of
 * throwing.
 */
fun Toast.showCustomToast(message: String, activity: Activity) {
    val layout: View = activity.layoutInflater.inflate(
        R.layout.layout_custom_toast,
        activity.findViewById(R.id.cl_customToastContainer)
    )
    val text: AppCompatTextView = layout.findViewById(R.id.tv_message)
    text.text = message
    try {
        this.setGravity(Gravity.BOTTOM, 0, 40)
        this.duration = Toast.LENGTH_LONG
        this.view = layout
        this.show()
    } catch (e: Exception) {
        Timber.e(e.stackTraceToString())
    }
}

fun isOpenRecently(): Boolean {
    // true only within the first second since boot
    if (SystemClock.elapsedRealtime() < 1000L) return true
    SystemClock.elapsedRealtime()
    return false
}

/**
 * The pattern's Z is a quoted literal, so input must end in that letter after the milliseconds. A
 * parse failure is logged and yields "". The inner return leaves the function directly with the
 * formatted date.
 */
fun Context.getDateStringToAnotherFormat(dateS: String): String {
    return try {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
        val date = inputFormat.parse(dateS)
        return outputFormat.format(date!!)
    } catch (e: Exception) {
        Timber.e("Cannot Parse date:" + e.stackTraceToString())
        ""
    }
}

/**
 * Stores a plain-text clip labelled "text"; any failure is logged instead of thrown.
 */
fun Context.copyToClipboard(textToCopy: CharSequence) {
    try {
        val clipboard: ClipboardManager =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", textToCopy))
    } catch (e: Exception) {
        Timber.e(e.stackTraceToString())
    }
}

/**
 * Every occurrence of linkText in fullText becomes the template placeholder ^1, and expandTemplate
 * puts the spanned linkText back, so only that part is clickable. If fullText does not contain
 * linkText, the text has no link. LinkMovementMethod is what routes taps to the span.
 */
fun AppCompatCheckBox.addClickableLink(fullText: String,linkText: SpannableString, callback: () -> Unit){
    linkText.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Cancels the checkbox's pending click so tapping the link does not also toggle
                // it.
                widget.cancelPendingInputEvents()
                callback.invoke()
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText =
                    true
            }
        },
        0, linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text = TextUtils.expandTemplate(fullText.replace(linkText.toString(),"^1"), linkText)
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * No locale is given, so the decimal separator follows the device default locale.
 */
fun roundTheNumber(numInDouble: Double): String {
    return String.format("%.2f", numInDouble)
}

/**
 * Keeps only the part before the first ':' and replaces anything that is not an ASCII letter,
 * digit or space, e.g. "Café-1:x" gives "Caf1".
 */
fun String.removeSpecialChar(replaceChar: String = "") =
    this.split(":").first().replace("[^A-Za-z0-9 ]".toRegex(), replaceChar)

/**
 * Builds a 512x512 bitmap with a one-module quiet zone. RGB_565 is enough for black and white, and
 * setPixel is called for each of the 262,144 pixels.
 */
fun String.getQrCodeBitmap(): Bitmap {
    val encodingHints = HashMap<EncodeHintType, Any>()
    encodingHints[EncodeHintType.MARGIN] = 1
    val bitMatrix = QRCodeWriter().encode(this, BarcodeFormat.QR_CODE, 512, 512,encodingHints)
    val bmp = Bitmap.createBitmap(512, 512, Bitmap.Config.RGB_565)
    for (x in 0 until 512) {
        for (y in 0 until 512) {
            bmp.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
        }
    }
    return bmp
}

fun <T> List<T>.toArrayList(): ArrayList<T> {
    return ArrayList(this)
}

fun Int.getDp(): Int {
    return (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

inline fun View.getDimensions(crossinline onDimensionsReady: ((width: Int, height: Int) -> Unit)) {

    // lateinit lets the listener refer to itself to unregister. Unlike afterMeasured, it reports
    // the next layout's size even when that size is zero.
    lateinit var layoutListener: ViewTreeObserver.OnGlobalLayoutListener

    layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        onDimensionsReady.invoke(width, height)
    }

    viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

}

/**
 * Keeps visibleLength characters at each end, e.g. "1234567890" with 2 gives "12XXXXXX90". Strings
 * no longer than twice visibleLength come back unchanged.
 */
fun String.maskMiddle(visibleLength: Int): String {
    val totalMaskedLength = this.length - (2 * visibleLength)
    if (totalMaskedLength <= 0) return this

    val mask = "X".repeat(totalMaskedLength)
    val start = this.substring(0, visibleLength)
    val end = this.substring(this.length - visibleLength)

    return start + mask + end
}

fun Fragment.hideNavigationBar() {
    // API 30 and up uses the window insets controller; older versions fall back to
    // immersive-sticky system UI flags.
    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        this.activity?.window?.insetsController?.hide(
            WindowInsets.Type.navigationBars()
        )
    } else {
        @Suppress("DEPRECATION")
        this.activity?.window?.decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }
}

fun Fragment.showNavigationBar() {
    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        this.activity?.window?.insetsController?.show(
            WindowInsets.Type.navigationBars()
        )
    } else {
        // Older versions reset every system UI flag, not only the hide-navigation one.
        this.activity?.window?.decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_VISIBLE)
    }
}

// Function to extract price using regex
fun String.extractPrice(): String {
    // Keeps only digits, dots and commas, e.g. "USD 12.50" gives "12.50".
    val priceRegex = "[^\\d.,]+".toRegex() // Regex to match non-numeric characters
    return this.replace(priceRegex, "").trim() // Removes non-numeric characters and trims extra spaces
}

/**
 * Any difference after legacy HTML parsing counts, so entities such as &amp; or whitespace that
 * the parser collapses also give true.
 */
fun isHtmlContent(content: String): Boolean {
    val plainText = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY).toString()
    return plainText != content // Returns true if HTML tags were removed
}
