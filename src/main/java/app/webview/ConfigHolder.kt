/*
 * Packs several unrelated jobs into one holder: the integer kind records which constructor filled
 * the three untyped slots, and each method casts those slots to the types its job needs. The jobs
 * are encoder registration maps, inline-ad image load callbacks, task request building,
 * image-button updates, styled-attribute reads, a GPS prompt, video callback binding and registry
 * listener removal. A method only works on a holder built for its job; any other holder fails with
 * a ClassCastException or a null dereference. Several methods replace slot contents, so a holder
 * carries state between calls.
 */
package app.webview

import adclient.VideoCallbacksWrapper
import adclient.VideoControllerBinder

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.RemoteException
import android.provider.Settings
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat.startActivity

import colorcompat.ColorLoader

import com.google.android.gms.internal.ads.Bj
import com.google.android.gms.internal.ads.hc
import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ValueEncoder
import com.google.firebase.encoders.config.EncoderConfig
import com.web2native.MainActivity

import compat.DataEncoderDefaults
import compat.DrawableLoader

import features.ButtonHandler
import features.ConfigClient
import features.ImageButtonConfig
import features.InlineAd

import fonts.FontLoader

import helpers.LocationChecker
import helpers.MessageEncoderDefaults

import imageloading.LoadFailure
import imageloading.LoadListener

import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import model.ConfigConnection
import model.TaskSpec

import registry.RegistryEntry
import registry.ValueRegistry

import results.LaunchHandle

import tasks.TaskConstraints
import tasks.TaskData
import tasks.TaskRequest

import widgetsupport.DrawableManager
import widgetsupport.FontLoadCallback

// Holds up to three values whose meaning depends on [kind].
class ConfigHolder : LoadListener, RegistryEntry, EncoderConfig<ConfigHolder> {
    /**
     * Constructors set this to 0 (activity), 1 (task), 3 (image button), 5 (application), 6
     * (styled attributes) or a caller-chosen value; only registerEncoder's when reads it, and both
     * of its branches do the same thing.
     */
    @JvmField val kind: Int
    /**
     * The slots are untyped, so every reader casts them, and the meaning of each slot comes only
     * from the constructor that was used.
     */
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var tertiary: Any? = null

    companion object {
        const val TYPE_SMALL= 0
        const val TYPE_FULL= 0
        /**
         * The result is truncated toward zero, for example 10 at density 2.75 gives 27.5 and then
         * 27.
         */
        @JvmStatic
        fun dpToPx(i: Int, context: Context, holder: ConfigHolder): Int {
            return (i * context.resources.displayMetrics.density).toInt()
        }
        /**
         * Wraps the TypedArray in a kind-6 holder; Android requires the array to be recycled,
         * which recycleAttributes does once all reads are finished.
         */
        @JvmStatic
        fun obtainStyled(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int, defStyleRes: Int): ConfigHolder {
            val a = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes)
            return ConfigHolder(context, a)
        }
    }

    /**
     * Kinds 8 and 11 get an object-encoder map in primary and a value-encoder map in secondary,
     * plus a fallback encoder; kind 10 gets a bare object that setVideoCallbacks and setCallback
     * lock on; any other kind gets two empty lists and a null tertiary.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            8 -> {
                primary = HashMap<Any?, Any?>()
                secondary = HashMap<Any?, Any?>()
                tertiary = DataEncoderDefaults.fallbackEncoder
            }
            10 -> {
                primary = Any()
            }
            11 -> {
                primary = HashMap<Any?, Any?>()
                secondary = HashMap<Any?, Any?>()
                tertiary = MessageEncoderDefaults.fallbackEncoder
            }
            else -> {
                primary = emptyList<Any?>()
                secondary = emptyList<Any?>()
            }
        }
    }
    /**
     * All three slots stay null until they are assigned through the public fields.
     */
    constructor(kind: Int, empty: Boolean) {
        this.kind = kind
    }
    /**
     * requireLocation and showGpsDialog read only primary and cast it to Activity.
     */
    constructor(activity: Activity, launcher: LaunchHandle?, callback: GpsCallback?) {
        kind = 0
        primary = activity
        secondary = launcher
        tertiary = callback
    }
    /**
     * The client exists only when the configured sourceKey is present, otherwise secondary stays
     * null; tertiary holds a lazy ImageView that uses the application as its context.
     */
    constructor(application: Application) {
        kind = 5
        primary = application
        var client: ConfigClient? = null
        // Each safe call returns null if a link in the chain is missing, and that leaves the
        // client unset.
        val sourceKey = MainActivity.appState.config?.features?.sourceKey
        if (sourceKey != null) {
            val created = ConfigClient()
            val source = ConfigSource(sourceKey)
            created.connection = ConfigConnection(source, application)
            client = created
        }
        secondary = client
        // The view is built on the first getImageView call, and the same instance is returned from
        // then on.
        tertiary = lazy { ImageView(primary as Context) }
    }
    /**
     * This is the form the attribute readers expect: the context in primary and the TypedArray in
     * secondary.
     */
    constructor(context: Context, attributes: TypedArray) {
        kind = 6
        primary = context
        secondary = attributes
    }
    /**
     * updateImageButton reads the button from primary and the context from secondary.
     */
    constructor(button: ImageButton?, context: Context, handler: ButtonHandler?) {
        kind = 3
        primary = button
        secondary = context
        tertiary = handler
    }
    /**
     * The spec is keyed by the random id's string form; mutableSetOf yields a LinkedHashSet, which
     * is the type buildWorkRequest casts tertiary to, and the worker class name is the first tag.
     */
    constructor(workerClass: Class<*>) {
        kind = 1
        primary = UUID.randomUUID()
        val id = (primary as UUID).toString()
        secondary = TaskSpec(id, workerClassName = workerClass.name)
        tertiary = mutableSetOf(workerClass.name)
    }
    /**
     * The caller picks the kind and the meaning of each slot, for example an InlineAd, ImageView
     * and ConstraintLayout for the load callbacks, or a ValueRegistry, key and lambda for
     * removeListener.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        primary = first
        secondary = second
        tertiary = third
    }

    /**
     * A value encoder goes into secondary and the same class is removed from primary, so each
     * class has at most one encoder across both maps and the later registration wins; returning
     * this allows chained calls.
     */
    override fun <U> registerEncoder(c: Class<U>, encoder: ValueEncoder<in U>): ConfigHolder {
        when(kind) {
            8 -> {
                (secondary as HashMap<Any?, Any?>)[c] = encoder
                (primary as HashMap<Any?, Any?>).remove(c)
                return this
            }
            else -> {
                (secondary as HashMap<Any?, Any?>)[c] = encoder
                (primary as HashMap<Any?, Any?>).remove(c)
                return this
            }
        }
    }


    /**
     * This mirrors the value-encoder overload: an object encoder replaces any value encoder
     * registered for the class.
     */
    override fun <U> registerEncoder(c: Class<U>, encoder: ObjectEncoder<in U>): ConfigHolder {
        when(kind) {
            8 -> {
                (primary as HashMap<Any?, Any?>)[c] = encoder
                (secondary as HashMap<Any?, Any?>).remove(c)
                return this
            }
            else -> {
                (primary as HashMap<Any?, Any?>)[c] = encoder
                (secondary as HashMap<Any?, Any?>).remove(c)
                return this
            }
        }
    }

    /**
     * Hides and empties the ad area before reporting; a null cause message becomes the string
     * "null" through toString.
     */
    override fun onError(failure: LoadFailure) {
        val inlineAd= (primary as InlineAd)
        inlineAd.container!!.removeAllViews()
        inlineAd.container!!.visibility = View.GONE
        inlineAd.frame!!.visibility = View.GONE

        inlineAd.setLoaded(false)
        failure.cause.printStackTrace()
        inlineAd.notifyResult("error", failure.cause.message.toString())
    }

    /**
     * The target width depends on the dimensions type: 50 percent for SMALL, 95 for FULL_WIDTH,
     * and 100 for anything else.
     */
    override fun updateLayout() {
        val adImage = secondary as ImageView
        // The ImageView must already hold a drawable, or these reads throw.
        val width = adImage.drawable.intrinsicWidth
        val height = adImage.drawable.intrinsicHeight

        val inlineAd = primary as InlineAd
        val targetWidth = when (inlineAd.settings!!.dimensions!!.type) {
            "SMALL" -> InlineAd.percentOfWidth(50)
            "FULL_WIDTH" -> InlineAd.percentOfWidth(95)
            else -> InlineAd.percentOfWidth(100)
        }
        // An image wider than the target is scaled down and a narrower one is scaled up; at
        // exactly the target width, adWidth and adHeight keep the values they already had.
        adImage.layoutParams = if (width >= height) { //landscape or square image
            if (width > targetWidth) { inlineAd.scaleDown(width, height, targetWidth, "width") }
            else if (width < targetWidth) { inlineAd.scaleUp(width, height, targetWidth, "width") }
            ConstraintLayout.LayoutParams(inlineAd.adWidth, inlineAd.adHeight)
        } else { //portrait image
            // Portrait images are capped at 45 percent of height for SMALL and FULL_WIDTH; a
            // shorter image grows only under FULL_SCREEN and otherwise wraps its content, so a
            // short portrait image under SMALL ends up WRAP_CONTENT.
            val targetHeight = if (inlineAd.settings!!.dimensions!!.type == "SMALL" || inlineAd.settings!!.dimensions!!.type == "FULL_WIDTH") InlineAd.percentOfHeight(45) else InlineAd.percentOfHeight(100)
            if (height > targetHeight) { inlineAd.scaleDown(width, height, targetHeight, "height") }
            else if (inlineAd.settings!!.dimensions!!.type == "FULL_SCREEN" && height < targetHeight) { inlineAd.scaleUp(width, height, targetHeight, "height") }
            else { inlineAd.adWidth = ViewGroup.LayoutParams.WRAP_CONTENT; inlineAd.adHeight = ViewGroup.LayoutParams.WRAP_CONTENT }
            ConstraintLayout.LayoutParams(inlineAd.adWidth, inlineAd.adHeight)
        }

        // Cloning copies the layout's existing constraints, so only the image's four connections
        // change when the set is applied.
        val cs = ConstraintSet()
        val constraintLayout = tertiary as ConstraintLayout
        cs.clone(constraintLayout)
        // Tying all four sides to the parent centres the image both ways.
        cs.connect(adImage.id,ConstraintSet.START,constraintLayout.id,ConstraintSet.START)
        cs.connect(adImage.id,ConstraintSet.END,constraintLayout.id,ConstraintSet.END)
        cs.connect(adImage.id,ConstraintSet.TOP,constraintLayout.id,ConstraintSet.TOP)
        cs.connect(adImage.id,ConstraintSet.BOTTOM,constraintLayout.id,ConstraintSet.BOTTOM)
        cs.applyTo(constraintLayout)

        // Finalize ad loading state
        inlineAd.container!!.visibility = View.VISIBLE
        // The ad becomes visible only after it has been sized and centred; success is reported
        // before the loaded flag is set, while onError clears the flag before it reports.
        inlineAd.frame!!.visibility = View.VISIBLE
        inlineAd.notifyResult("success", null)
        inlineAd.setLoaded(true)
    }

    /**
     * The returned request holds the current id and spec; the holder then moves to a fresh UUID
     * and a copied spec, so each call yields a distinct id and later edits do not reach requests
     * that were already built.
     */
    fun buildWorkRequest(): TaskRequest {
        val request = TaskRequest(primary as UUID, secondary as TaskSpec, tertiary as LinkedHashSet<String>)
        val constraints= (secondary as TaskSpec).constraints
        // Since && binds tighter than ||, the SDK check guards only the content-URI trigger test,
        // and the battery, charging and idle checks apply on every version.
        val hasUnsupportedConstraints =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && constraints.hasContentUriTriggers() || constraints.requiresBatteryNotLow || constraints.requiresCharging || constraints.requiresDeviceIdle
        val workSpec = secondary as TaskSpec
        if (workSpec.expedited) {
            require(!hasUnsupportedConstraints) {
                "Expedited jobs only support network and storage constraints"
            }
            // Any positive initial delay is rejected for expedited work.
            require(workSpec.initialDelay <= 0) { "Expedited jobs cannot be delayed" }
        }
        primary = UUID.randomUUID()
        secondary = TaskSpec(
            (primary as UUID).toString(),
            (secondary as TaskSpec).state,
            (secondary as TaskSpec).workerClassName,
            (secondary as TaskSpec).inputMergerClassName,
            TaskData((secondary as TaskSpec).input),
            TaskData((secondary as TaskSpec).output),
            (secondary as TaskSpec).initialDelay,
            (secondary as TaskSpec).intervalDuration,
            (secondary as TaskSpec).flexDuration,
            TaskConstraints((secondary as TaskSpec).constraints),
            (secondary as TaskSpec).runAttemptCount,
            (secondary as TaskSpec).backoffPolicy,
            (secondary as TaskSpec).backoffDelayDuration,
            (secondary as TaskSpec).lastEnqueueTime,
            (secondary as TaskSpec).minimumRetentionDuration,
            (secondary as TaskSpec).scheduleRequestedAt,
            (secondary as TaskSpec).expedited,
            (secondary as TaskSpec).outOfQuotaPolicy,
            (secondary as TaskSpec).periodCount,
            overrideGeneration = (secondary as TaskSpec).overrideGeneration,
            stopReason = (secondary as TaskSpec).stopReason
        )
        return request
    }

    fun updateImageButton(url: String?, imgBtnList: List<ImageButtonConfig>?) {
        val pathList = imgBtnList?.map { it.pathPattern.toString() } ?: emptyList<String>()
        // the last matching path wins
        var selectedIndex = -1
        pathList.forEachIndexed { index, path ->
            if (Regex(path, RegexOption.IGNORE_CASE).matches(url.toString())) selectedIndex = index
        }
        // The button is hidden when there is no list or when no pattern matches.
        val imageButton = primary as ImageButton?

        if (selectedIndex == -1) {// no matching image button path
            imageButton?.visibility = View.GONE
        } else {
            val button = imgBtnList?.get(selectedIndex)
            if (button != null) {
                val context = secondary as Context
                val assets = context.assets
                try {
                    // If the asset cannot be opened, the error is printed and the button is still
                    // styled and shown with whatever drawable it already had.
                    assets.open(button.iconAsset.toString()).use { Drawable.createFromStream(it, null) }.let { drawable ->
                        imageButton?.setImageDrawable(drawable)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // The button must sit in a ConstraintLayout; LEFT gives bias 0.05, CENTER gives
                // 0.5, and any other position, null included, gives 0.95.
                imageButton?.layoutParams = (imageButton?.layoutParams as ConstraintLayout.LayoutParams).also {
                    it.horizontalBias = when (button.position) {
                        "LEFT" -> 0.05f
                        "CENTER" -> 0.5f
                        else -> 0.95f
                    }
                }
                imageButton?.background = GradientDrawable().apply {
                    // A missing colour falls back to white; parseColor throws
                    // IllegalArgumentException for unparseable colour strings.
                    setColor(Color.parseColor(button.color ?: "#ffffff"))
                    cornerRadius = if (button.shape == "SQUARE") 30f else 100f
                }
                imageButton?.visibility = View.VISIBLE
                // Each update replaces the click listener, so a click always opens the link of the
                // last selected entry.
                imageButton?.setOnClickListener {
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(button.link.toString()))
                    context.startActivity(i)
                }
            }
        }
    }

    /**
     * The dialog is shown only when location services are reported off.
     */
    fun requireLocation() {
        val activity = primary as Activity
        val locationEnabled = LocationChecker.isLocationEnabled(activity)
        if (!locationEnabled) showGpsDialog()
    }
    /**
     * A resource reference is loaded through ColorLoader; if that returns null, or if the
     * attribute holds a raw colour, the TypedArray's own lookup is used.
     */
    fun getColorStateList(i: Int): ColorStateList? {
        val a = secondary as TypedArray
        a.getResourceId(i, 0).let {
            if(a.hasValue(i) && it != 0) {
                ColorLoader.getColorStateList(primary as Context, it)?.let { return it }
            }
        }
        return a.getColorStateList(i)
    }
    /**
     * For resource references, DrawableLoader's result is returned even when it is null, with no
     * fallback to the array.
     */
    fun getDrawableAt(i: Int): Drawable? {
        val a = secondary as TypedArray
        a.getResourceId(i, 0).let {
            if(a.hasValue(i) && it != 0) {
                return DrawableLoader.load(primary as Context, it)
            }
        }
        return a.getDrawable(i)
    }
    /**
     * Only resource references are loaded; inline values and absent attributes give null, and the
     * shared manager is locked during the lookup.
     */
    fun loadCachedDrawable(i: Int): Drawable? {
        val a = secondary as TypedArray
        if(a.hasValue(i)) {
            a.getResourceId(i,0).let {
                if(it != 0) {
                    val manager = DrawableManager.get()
                    return synchronized(manager) {
                        manager.resourceManager.getDrawable(primary as Context, it, true)
                    }
                }
            }
        }
        return null
    }

    /**
     * tertiary is created once and then reused as the TypedValue buffer; the result is null when
     * the attribute has no resource id or the context is restricted.
     */
    fun loadFont(i: Int, i1: Int, t_: FontLoadCallback?): Typeface? {
        val a = secondary as TypedArray
        a.getResourceId(i, 0).let {
            if (it == 0) return null
            if (tertiary == null) tertiary = TypedValue()
            val value = tertiary as TypedValue
            return if (!(primary as Context).isRestricted) {
                FontLoader.loadFont(
                    (primary as Context),
                    it,
                    value,
                    i1,
                    t_,
                    true,
                    false
                )
            } else return null
        }
    }
    /**
     * Unlike updateImageButton, this pattern is case-sensitive; the view is shown only on a full
     * match, and it is hidden and false returned when no pattern is configured.
     */
    fun matchesPattern(url: String?): Boolean {
        if (url == null) return false
        var matched = false
        MainActivity.appState.config?.features?.imageRule?.pattern?.let { pathStr ->
            Pattern.compile(pathStr).matcher(url).let {
                matched = it.matches()
                getImageView()?.visibility =
                    if (matched) View.VISIBLE else View.GONE
            }
        } ?: run { getImageView()?.visibility = View.GONE }
        return matched
    }
    fun getImageView(): ImageView? {
        // Calling this creates the lazy ImageView if it does not exist yet, so it needs the kind-5
        // holder.
        return (tertiary as Lazy<*>).value as ImageView?
    }
    /**
     * After this call the array must not be read, so the attribute readers can no longer be used
     * on this holder.
     */
    fun recycleAttributes() {
        (secondary as TypedArray).recycle()
    }
    /**
     * Converts to milliseconds first; the check rejects any delay that, added to the current time,
     * would pass Long.MAX_VALUE.
     */
    fun setInitialDelay(l: Long, timeUnit: TimeUnit) {
        (secondary as TaskSpec).initialDelay = timeUnit.toMillis(l)
        require(Long.MAX_VALUE - System.currentTimeMillis() > (secondary as TaskSpec).initialDelay) { "The given initial delay is too large and will cause an overflow!" }
    }

    /**
     * The argument is stored before the controller check, so it is kept even when no controller
     * exists yet, and setCallback binds it later.
     */
    fun setVideoCallbacks(callbacks: Bj) {
        synchronized(primary!!) {
            tertiary = callbacks
            val controller = secondary as VideoControllerBinder? ?: return@synchronized
            try {
                // A RemoteException is logged and swallowed, leaving the stored argument in place.
                controller.setVideoLifecycleCallbacks(VideoCallbacksWrapper(callbacks))
            } catch (e: RemoteException) {
                hc.e("Unable to call setVideoLifecycleCallbacks on video controller.", e)
            }
        }
    }

    /**
     * Ok closes the dialog and opens location settings, Cancel only closes it; touching outside
     * does nothing, but the back key still cancels.
     */
    fun showGpsDialog() {
        val builder = AlertDialog.Builder(primary as Activity)
        builder.setMessage("Please enable GPS/Location Services")
            .setPositiveButton("Ok", DialogInterface.OnClickListener { dialog: DialogInterface, id: Int ->
                dialog.cancel()
                startActivity(primary as Activity, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), null)
            }).setNegativeButton(
                "Cancel",
                DialogInterface.OnClickListener { dialog: DialogInterface, id: Int -> dialog.cancel() })
            .setOnCancelListener { dialog -> dialog.dismiss() }
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Shares primary's lock with setVideoCallbacks, and because JVM monitors are re-entrant the
     * nested call does not block; stored callbacks are rebound to each new controller, so the two
     * setters can run in either order.
     */
    fun setCallback(controller: VideoControllerBinder?) {
        synchronized(primary!!) {
            secondary = controller
            val callbacks = tertiary as Bj? ?: return@synchronized
            setVideoCallbacks(callbacks)
        }
    }

    /**
     * The key's list is taken out, this lambda's first equal entry is dropped, and the list is put
     * back only if it still has entries, so keys with no listeners leave the map.
     */
    fun removeListener() {
        val registry= (primary as ValueRegistry)
        val providers= (registry.providers as MutableMap<String, MutableList<Any>>)
        val key= (secondary as String)
        val listeners= providers.remove(key)
        listeners?.remove((tertiary as () -> Any?))
        if (listeners != null && listeners.isNotEmpty()) {providers[key] = listeners}
    }
}
