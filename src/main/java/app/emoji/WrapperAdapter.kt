/*
 * Wraps many unrelated interface implementations in one class whose behaviour depends on the
 * object each constructor stores in delegate, along with a variant code. Most methods cast
 * delegate to the type they expect and forward to it: a spring spec, an ImageReader, client state,
 * a content builder, a list, a byte-rope stack, a pointer map or an output stream. Calling a
 * method on an instance built for another role fails with ClassCastException. The reader methods
 * are @Synchronized and the client methods take the delegate's own lock, so state changes happen
 * one thread at a time. The CopyBuilder methods return this unchanged, and the companion's
 * dispatchPositioned walks a node tree with no instance involved.
 */
package app.emoji

import adloader.AdHost
import android.content.ClipData
import android.media.Image
import android.media.ImageReader
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ContentInfo
import android.view.Surface
import android.view.View
import android.view.WindowInsetsController
import android.widget.TextView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import anim.AnimVector
import anim.FloatSpecSource
import anim.VectorSpec
import annotations.Annotations
import api.ApiInfo
import apiclient.ApiCall
import apiclient.ClientImpl
import apiclient.ClientState
import apiclient.CompositeClient
import apiclient.ConnectingState
import apiclient.ConnectionHooks
import appdelegate.DelegateImpl
import appdelegate.PanelState
import bytes.ByteSeq
import bytes.RopeBytes
import cache.Lookup
import cache.LookupKey
import cache.LookupResult
import cache.EntryStore
import capture.ImageListener
import capture.ImageReaderSource
import capture.PointerEventBatch
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.internal.ads.iv
import com.google.android.gms.internal.ads.yv
import com.google.android.gms.internal.clearcut.f0_2
import com.google.android.gms.internal.clearcut.g_2
import com.google.android.gms.internal.clearcut.p_2
import com.google.common.util.concurrent.FutureCallback
import contentinfo.PlatformContent
import core.AndroidImage
import core.CameraImage
import core.Checks
import core.ImageAvailableRelay
import core.ProcessingReader
import descriptors.Callable
import descriptors.ClassDesc
import descriptors.CopyBuilder
import descriptors.Declaration
import descriptors.Substitution
import descriptors.Visibility
import emojitext.TextHelper
import fragments.DialogScreen
import fragments.FragmentRegistry
import futures.ListFuture
import graph.Neighbors
import layout.OnGloballyPositionedModifier
import legacy.LegacyHandler
import logging.Logs
import mapping.ClassMapper
import menus.MenuCallback
import menus.PanelMenu
import modern.ModernHandler
import modifier.ModNode
import names.Name
import node.CompatNode
import node.NodeUtil
import node.TreeNode
import owner.OwnerView
import physics.FloatSpring
import pointer.PointerChange
import pointer.PointerKey
import pointer.PositionCalculator
import pointer.PreviousPointer
import pointer.RawPointer
import pool.IdlePool
import result.ActivityOutcome
import result.OutcomeCallback
import scheduling.Runner
import shared.FloatSpec
import shared.InputEvent
import springs.ThresholdSpring
import stubs.StubFunction
import tasks.SuccessListener
import tasks.TaskCompletion
import threading.MainHandler
import types.TypeRef
import typing.TypeAttributes
import vector.NodeVector
import viewcompat.ContentApi
import viewcompat.ContentBuilder
import viewcompat.ContentPayload
import viewcompat.InsetsControllerImpl
import viewcompat.InsetsControllerImpl30
import java.util.Arrays
import java.util.Collections
import java.util.Stack
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * Multi-purpose adapter: [variant] tells which role the instance plays and what [delegate] holds.
 */
class WrapperAdapter : ContentBuilder, ImageReaderSource, FutureCallback<Any?>, ImageListener, SuccessListener,
    CallbackToFutureAdapter.Resolver<Any?>, iv, Observer<Any?>, OutcomeCallback, VectorSpec, ClientState,
    ConnectionHooks, CopyBuilder, Neighbors, MenuCallback {
    /**
     * Code set by each constructor. Only onSuccess reads it: 4 skips completing the task, and any
     * other value completes it.
     */
    val variant: Int
    /**
     * The object every role-specific method casts to. Its runtime type must match the method being
     * called, or the cast throws.
     */
    val delegate: Any?

    constructor(damping: Float, stiffness: Float, threshold: AnimVector?) {
        variant = 18
        // A non-null threshold selects ThresholdSpring, which receives it, and null selects
        // FloatSpring. Either way FloatSpec wraps the source, and the animation methods forward to
        // that FloatSpec.
        val source: FloatSpecSource =
            if (threshold != null) ThresholdSpring(damping, stiffness, threshold) else FloatSpring(damping, stiffness)
        delegate = FloatSpec(source)
    }

    companion object {
        /** Notifies global-position listeners of the node and, recursively, of all its children. */
        @JvmStatic
        fun dispatchPositioned(node: TreeNode) {
            val layoutDelegate = node.layoutDelegate
            // Listeners fire only when layoutState is 5, no layout or measure is pending and the
            // node is attached. The children below are visited even when this test fails.
            if (layoutDelegate.layoutState == 5 && !layoutDelegate.layoutPending &&
                !layoutDelegate.measurePending && node.attached
            ) {
                var current: ModNode? = node.nodeChain.head
                // The head is asserted non-null. If its aggregateMask lacks bit 0x100, the whole
                // chain is skipped.
                if ((current!!.aggregateMask and 0x100) != 0) {
                    while (current != null) {
                        // A node fires only if it is a CompatNode whose own kindMask has the bit.
                        // The coordinator is requested with 256, which is the same bit as 0x100.
                        if ((current.kindMask and 0x100) != 0 && current is CompatNode) {
                            val compatNode = current
                            val coordinator = NodeUtil.requireCoordinator(compatNode, 256)
                            (compatNode.element as OnGloballyPositionedModifier).onGloballyPositioned(coordinator)
                        }
                        // The loop stops at the first node whose aggregateMask no longer carries
                        // the bit, so the nodes after it are not visited.
                        if ((current.aggregateMask and 0x100) == 0) {
                            break
                        }
                        current = current.next
                    }
                }
            }
            var i = 0
            // Cleared for every node of the subtree, whatever the outcome of the check above.
            node.positionDirty = false
            val children = node.children()
            val count = children.size
            if (count > 0) {
                val items = children.content
                // The do-while is entered only when count is above 0, so an empty child list makes
                // no call. Recursion depth equals tree depth.
                do {
                    dispatchPositioned(items[i] as TreeNode)
                } while (++i < count)
            }
        }
    }

    override fun getValueAt(
        playTime: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        return (delegate as FloatSpec).getValueAt(playTime, initialValue, targetValue, initialVelocity)
    }

    override fun connect() {
        val impl = delegate as ClientImpl
        // Replacing, starting and signalling all happen under one lock, so a thread waiting on
        // condition never sees a half-set state.
        impl.lock.lock()
        try {
            impl.state = ConnectingState(
                impl, impl.settings, impl.optionalApis, impl.availability, impl.builder, impl.lock, impl.context
            )
            impl.state.begin()
            // Wakes every waiting thread; each re-reads state once this thread unlocks.
            impl.condition.signalAll()
        } finally {
            impl.lock.unlock()
        }
    }

    override fun withSubstitution(substitution: Substitution): CopyBuilder {
        return this
    }

    override fun onOpenSubMenu(menu: PanelMenu): Boolean {
        // Only the root menu triggers onMenuOpened. A submenu still returns true.
        if (menu == menu.rootMenu()) {
            val impl = delegate as DelegateImpl
            if (impl.actionBarEnabled) {
                val callback = impl.window.callback
                if (callback != null && !impl.destroyed) {
                    callback.onMenuOpened(108, menu)
                }
            }
        }
        // True is returned in every case, even when no callback is notified.
        return true
    }

    override fun hideForClash(): CopyBuilder {
        return this
    }

    override fun getDurationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long {
        return (delegate as FloatSpec).getDurationNanos(initialValue, targetValue, initialVelocity)
    }

    override fun onSuspended(cause: Int, lost: Boolean) {
        val composite = delegate as CompositeClient
        composite.lock.lock()
        try {
            // The first suspension is only reported to the callbacks; the second one is dispatched.
            if (composite.suspendedOnce) {
                composite.suspendedOnce = false
                CompositeClient.dispatchSuspended(composite, cause, lost)
            } else {
                composite.suspendedOnce = true
                composite.callbacks.onConnectionSuspended(cause)
            }
        } finally {
            composite.lock.unlock()
        }
    }

    override fun disconnect(): Boolean {
        return true
    }

    override fun setLinkUri(uri: Uri?) {
        ContentApi.setLinkUri(delegate as ContentInfo.Builder, uri)
    }

    /**
     * A failed future still releases the image held in delegate.
     */
    override fun onFailure(t: Throwable) {
        (delegate as CameraImage).close()
    }

    @Synchronized
    override fun getMaxImages(): Int {
        // Shares the instance monitor with the other reader methods, so a read cannot overlap
        // close or an acquire.
        return (delegate as ImageReader).maxImages
    }

    override fun withType(type: TypeRef): CopyBuilder {
        return this
    }

    @Synchronized
    override fun setOnImageAvailable(listener: ImageListener, executor: Executor) {
        // The relay receives this adapter as the source plus the caller's executor and listener,
        // and is registered with the handler from MainHandler.get().
        val relay = ImageAvailableRelay(this, executor, listener)
        (delegate as ImageReader).setOnImageAvailableListener(relay, MainHandler.get())
    }

    override fun onConnectionFailed(result: ConnectionResult, api: ApiInfo, optional: Boolean) {}

    override fun onFailed(result: ConnectionResult) {
        val composite = delegate as CompositeClient
        composite.lock.lock()
        try {
            // The failure is recorded under the lock, then completeIfReady decides whether
            // everything has reported. onReady does the same for success.
            composite.connectionResult = result
            CompositeClient.completeIfReady(composite)
        } finally {
            composite.lock.unlock()
        }
    }

    override fun withName(name: Name): CopyBuilder {
        return this
    }

    override fun keepSource(): CopyBuilder {
        return this
    }

    override fun dropOriginal(): CopyBuilder {
        return this
    }

    override fun getEndVelocity(initialValue: AnimVector, targetValue: AnimVector, velocity: AnimVector?): AnimVector {
        return (delegate as FloatSpec).getEndVelocity(initialValue, targetValue, velocity)
    }

    @Synchronized
    override fun acquireNext(): CameraImage? {
        val image: Image? = try {
            (delegate as ImageReader).acquireNextImage()
        } catch (e: RuntimeException) {
            // Only a RuntimeException whose message equals this exact text becomes a null result.
            // Any other exception is rethrown.
            if ("ImageReaderContext is not initialized" != e.message) {
                throw e
            }
            null
        }
        if (image == null) {
            return null
        }
        // Each non-null Image is wrapped in a new AndroidImage, which the caller must close.
        return AndroidImage(image)
    }

    override fun onChanged(value: Any?) {
        // A null value does nothing. A value that is not a LifecycleOwner throws
        // ClassCastException.
        if ((value as LifecycleOwner?) != null) {
            val dialogScreen = delegate as DialogScreen
            if (dialogScreen.showsDialog) {
                val view = dialogScreen.requireView()
                // A view already inside a parent is rejected before anything is set on the dialog.
                if (view.parent != null) {
                    throw IllegalStateException("DialogFragment can not be attached to a container view")
                }
                if (dialogScreen.dialog != null) {
                    if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
                        Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + dialogScreen.dialog)
                    }
                    // Runs only when the dialog exists. Otherwise the view is left unattached
                    // without error.
                    dialogScreen.dialog.setContentView(view)
                }
            }
        }
    }

    override fun markSignatureChanged(): CopyBuilder {
        return this
    }

    override fun getVelocityAt(
        playTime: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        return (delegate as FloatSpec).getVelocityAt(playTime, initialValue, targetValue, initialVelocity)
    }

    override fun setFlags(flags: Int) {
        ContentApi.setFlags(delegate as ContentInfo.Builder, flags)
    }

    fun add(item: Any?) {
        (delegate as ArrayList<Any?>).add(item)
    }

    /** Adds the elements of an array, collection, iterable or iterator to the list. */
    fun addSpread(item: Any?) {
        // A null item adds nothing.
        if (item == null) {
            return
        }
        val isArray = item is Array<*>
        val list = delegate as ArrayList<Any?>
        if (isArray) {
            val items = item as Array<Any?>
            if (items.size > 0) {
                // Capacity grows once before the bulk add, and an empty array skips both steps.
                list.ensureCapacity(list.size + items.size)
                Collections.addAll(list, *items)
            }
        } else if (item is Collection<*>) {
            list.addAll(item)
        } else if (item is Iterable<*>) {
            // A plain Iterable is copied element by element, keeping its order.
            for (element in item) {
                list.add(element)
            }
        } else {
            // Any other type throws. An Iterator is drained, so the caller cannot reuse it
            // afterwards.
            if (item !is Iterator<*>) {
                throw UnsupportedOperationException("Don't know how to spread " + item.javaClass.toString())
            }
            while (item.hasNext()) {
                list.add(item.next())
            }
        }
    }

    override fun a_6(): yv {
        val host = delegate as AdHost
        // Requests a "BANNER" with null for the other three arguments and returns whatever the
        // request's provider yields.
        return host.createRequest(host.context, null, "BANNER", null, null).provider.get()
    }

    fun findEntry(): LookupResult? {
        val lookup = delegate as Lookup
        val store = lookup.store as EntryStore
        // Refresh and find run under the store's monitor, so code synchronized on the same store
        // cannot change it between the two calls.
        val entry = synchronized(store) {
            lookup.refresh(true)
            store.find((lookup.key as LookupKey).id)
        }
        // A found entry is wrapped with 0, and a missing entry yields null.
        return if (entry != null) LookupResult(0, entry) else null
    }

    override fun onCloseMenu(menu: PanelMenu, allMenusAreClosing: Boolean) {
        var target = menu
        val root = menu.rootMenu()
        var i = 0
        // For a submenu, the search looks for the panel that owns its root menu.
        val isSubMenu = root != menu
        if (isSubMenu) {
            target = root
        }
        val impl = delegate as DelegateImpl
        val panels = impl.panels
        // Null panels count as empty, so the loop finds nothing and no panel is closed.
        val count = panels?.size ?: 0
        var panel: PanelState?
        while (true) {
            if (i >= count) {
                panel = null
                break
            }
            panel = panels[i]
            // Takes the first panel whose menu is the target, skipping null slots.
            if (panel != null && panel.menu == target) {
                break
            }
            i++
        }
        if (panel != null) {
            // For a submenu, the panel's menu is closed from the root. The panel is then closed
            // with true, regardless of allMenusAreClosing.
            if (isSubMenu) {
                impl.closePanelMenu(panel.featureId, panel, root)
                impl.closePanel(panel, true)
            } else {
                impl.closePanel(panel, allMenusAreClosing)
            }
        }
    }

    override fun buildContent(): ContentPayload {
        // Builds the platform ContentInfo from the builder set up by the ClipData constructor and
        // the setters.
        return ContentPayload(PlatformContent((delegate as ContentInfo.Builder).build()))
    }

    @Synchronized
    override fun getSurface(): Surface? {
        return (delegate as ImageReader).surface
    }

    /** Pushes a piece onto the rope stack, merging smaller neighbours so the rope stays balanced. */
    fun addPiece(piece: ByteSeq) {
        // Flat pieces go onto the stack. A rope is split and each half is added recursively, left
        // first, so byte order is kept and the stack holds only flat pieces or ropes built here.
        if (piece.isFlat()) {
            val size = piece.size()
            val steps = RopeBytes.LENGTH_STEPS
            var index = Arrays.binarySearch(steps, size)
            if (index < 0) {
                // For a size not in steps, these lines turn the binarySearch result into the
                // insertion point minus one. For example, -4 (insertion point 3) becomes 2: the
                // largest step below the size.
                index++
                index = -index - 1
            }
            // The limit is the next step above the piece's own. This needs index + 1 to lie within
            // the array.
            val limit = steps[index + 1]
            val stack = delegate as Stack<ByteSeq>
            // A top piece smaller than the limit is merged with the new one. Otherwise the new
            // piece is pushed on its own.
            if (!stack.isEmpty() && stack.peek().size() < limit) {
                val lowerLimit = steps[index]
                var merged: ByteSeq = stack.pop()
                // Pieces under the lower limit are folded in as left children. They were pushed
                // earlier, so they precede merged in byte order.
                while (!stack.isEmpty() && stack.peek().size() < lowerLimit) {
                    val left = stack.pop()
                    merged = RopeBytes(left, merged)
                }
                // Merged content comes before the new piece, keeping byte order.
                var rope = RopeBytes(merged, piece)
                while (!stack.isEmpty()) {
                    val ropeSteps = RopeBytes.LENGTH_STEPS
                    var ropeIndex = Arrays.binarySearch(ropeSteps, rope.totalLength)
                    if (ropeIndex < 0) {
                        ropeIndex++
                        ropeIndex = -ropeIndex - 1
                    }
                    // After the same index conversion, one more step up, so ropeLimit is the step
                    // following the one for the rope's length.
                    ropeIndex++
                    val ropeLimit = ropeSteps[ropeIndex]
                    // The loop stops once the piece below is at least that large. Smaller ones are
                    // absorbed on the left, which keeps the stack ordered by size.
                    if (stack.peek().size() >= ropeLimit) {
                        break
                    }
                    val left = stack.pop()
                    rope = RopeBytes(left, rope)
                }
                stack.push(rope)
                return
            }
            stack.push(piece)
        } else {
            if (piece !is RopeBytes) {
                val typeName = piece.javaClass.toString()
                throw IllegalArgumentException("Has a new type of ByteString been created? Found $typeName")
            }
            addPiece(piece.left)
            addPiece(piece.right)
        }
    }

    /**
     * Closes the reader under the same monitor as the acquire and listener methods.
     */
    @Synchronized
    override fun close() {
        (delegate as ImageReader).close()
    }

    override fun prepare() {
        // Only casts, so it throws ClassCastException when delegate is not a FloatSpec and
        // otherwise does nothing.
        delegate as FloatSpec
    }

    /** Turns raw pointer data into changes, remembering each pressed pointer's last state. */
    fun produce(event: InputEvent, positionCalculator: PositionCalculator): PointerEventBatch {
        val pointers = event.pointers as List<RawPointer>
        val size = pointers.size
        // A LinkedHashMap keeps the changes in the event's pointer order.
        val changes: MutableMap<PointerKey, PointerChange> = LinkedHashMap(size)
        for (i in 0 until size) {
            val pointer = pointers[i]
            val previous = delegate as LinkedHashMap<PointerKey, PreviousPointer>
            val stored = previous[PointerKey(pointer.id)]
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no stored state reports its current uptime and position as the
            // previous ones, with previousDown false. A new touch therefore shows no movement.
            if (stored == null) {
                previousUptime = pointer.uptime
                previousPosition = pointer.position
                previousDown = false
            } else {
                // The stored screen position is turned back into local coordinates, so movement
                // stays correct if the view moved between events. This needs positionCalculator to
                // be an OwnerView.
                previousPosition = (positionCalculator as OwnerView).screenToLocal(stored.screenPosition)
                previousUptime = stored.uptime
                previousDown = stored.down
            }
            changes[PointerKey(pointer.id)] = PointerChange(
                pointer.id, pointer.uptime, pointer.position, pointer.down, pointer.pressure, previousUptime, previousPosition, previousDown, pointer.type,
                pointer.historical, pointer.scrollDelta
            )
            // A pressed pointer's state is kept for the next event. A released one is removed, so
            // its next appearance starts afresh, as above.
            if (pointer.down) {
                previous[PointerKey(pointer.id)] = PreviousPointer(pointer.uptime, pointer.screenPosition, pointer.down)
            } else {
                previous.remove(PointerKey(pointer.id))
            }
        }
        val batch = PointerEventBatch()
        batch.changes = changes
        batch.event = event
        return batch
    }

    override fun hideEverywhere(): CopyBuilder {
        return this
    }

    /**
     * Sends the raw bit pattern, so NaN payloads are not normalised.
     */
    fun writeDouble(value: Double, field: Int) {
        (delegate as p_2).a0(field, java.lang.Double.doubleToRawLongBits(value))
    }

    override fun onSuccess(result: Any?) {
        // Variant 4 only casts the result. Every other variant also completes the task reached
        // through the delegate's S_3 field.
        when (variant) {
            4 -> {
                result as Void?
                return
            }
            else -> {
                result as Void?
                ((delegate as com.google.android.gms.common.j_2).S_3 as TaskCompletion).task.complete()
                return
            }
        }
    }

    /**
     * Sends the float's raw bit pattern, as writeDouble does for doubles.
     */
    fun writeFloat(field: Int, value: Float) {
        (delegate as p_2).h0(field, java.lang.Float.floatToRawIntBits(value))
    }

    override fun withVisibility(visibility: Visibility): CopyBuilder {
        return this
    }

    fun writeInt64(field: Int, value: Long) {
        (delegate as p_2).J(field, value)
    }

    @Synchronized
    override fun getHeight(): Int {
        return (delegate as ImageReader).height
    }

    @Synchronized
    override fun getWidth(): Int {
        return (delegate as ImageReader).width
    }

    override fun onConnected(bundle: Bundle?) {}

    fun writeBytes(field: Int, bytes: com.google.android.gms.internal.clearcut.k) {
        (delegate as p_2).M(field, bytes)
    }

    /**
     * Records success under the lock, then lets completeIfReady decide, mirroring onFailed.
     */
    override fun onReady(bundle: Bundle?) {
        val composite = delegate as CompositeClient
        composite.lock.lock()
        try {
            composite.connectionResult = ConnectionResult.RESULT_SUCCESS
            CompositeClient.completeIfReady(composite)
        } finally {
            composite.lock.unlock()
        }
    }

    /**
     * The message must be a g_2, or the cast throws.
     */
    fun writeMessage(field: Int, message: Any?, schema: f0_2) {
        (delegate as p_2).L(field, message as g_2, schema)
    }

    override fun withAttributes(attributes: TypeAttributes): CopyBuilder {
        return this
    }

    /**
     * Differs from writeEndGroup only in the second argument, 3 here and 4 there. writeGroup emits
     * both around its body.
     */
    fun writeStartGroup(field: Int) {
        (delegate as p_2).R(field, 3)
    }

    override fun withParameters(parameters: List<*>): CopyBuilder {
        return this
    }

    fun writeEndGroup(field: Int) {
        (delegate as p_2).R(field, 4)
    }

    override fun onResult(result: Any?) {
        val outcome = result as ActivityOutcome
        val registry = delegate as FragmentRegistry
        // Requests are taken oldest first, and each delivered result consumes one.
        val request = registry.launchedRequests.pollFirst()
        // With no pending request the result is dropped after a warning.
        if (request == null) {
            Log.w("FragmentManager", "No IntentSenders were started for $this")
        } else {
            val store = registry.store
            val who = request.who
            // The fragment is found by its who value. If no active fragment matches, only a
            // warning is logged.
            val fragment = store.findActive(who)
            if (fragment == null) {
                Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment $who")
            } else {
                val resultCode = outcome.resultCode
                fragment.onActivityResult(request.requestCode, resultCode, outcome.data)
            }
        }
    }

    /**
     * Zigzag mapping: value shr 63 is 0 or -1, so -1 becomes 1, 1 becomes 2 and -2 becomes 3,
     * keeping small magnitudes of either sign small. writeSInt32 does the same with shift 31.
     */
    fun writeSInt64(field: Int, value: Long) {
        (delegate as p_2).J(field, (value shr 63) xor (value shl 1))
    }

    override fun neighborsOf(node: Any?): Iterable<*> {
        val current = node as ClassDesc
        val mapper = delegate as ClassMapper
        val supertypes = current.typeConstructor().supertypes
        val list = ArrayList<ClassDesc>()
        // For each supertype, the classifier's original is used only if it is a ClassDesc. The
        // mapper's result replaces it when non-null, else the class itself is kept, and other
        // classifiers are omitted.
        for (type in supertypes) {
            val classifier = type.typeConstructor().classifier()
            var found: ClassDesc? = null
            val original = classifier?.original()
            val classDesc = if (original is ClassDesc) original else null
            if (classDesc != null) {
                found = mapper.map(classDesc)
                if (found == null) {
                    found = classDesc
                }
            }
            if (found != null) {
                list.add(found)
            }
        }
        return list
    }

    fun writeGroup(field: Int, message: Any?, schema: f0_2) {
        val group = message as g_2
        val output = delegate as p_2
        // The body is written by the schema into output.d, which the p_2 constructor sets to the
        // adapter wrapping that output. The same markers as writeStartGroup and writeEndGroup
        // bracket it.
        output.R(field, 3)
        schema.b(group, output.d)
        output.R(field, 4)
    }

    override fun onImageAvailable(reader: ImageReaderSource) {
        val processing = delegate as ProcessingReader
        // The closed check and the handoff run under processing.lock, so closing cannot interleave
        // with them.
        synchronized(processing.lock) {
            if (!processing.closed) {
                var image: CameraImage? = null
                try {
                    // An IllegalStateException is logged and treated as no image.
                    image = reader.acquireNext()
                } catch (e: IllegalStateException) {
                    Logs.error("ProcessingImageReader", "Failed to acquire latest image.", e)
                }
                if (image != null) {
                    val tags = image.imageInfo().tags()
                    val key = processing.tagKey
                    // An image whose tag id is not among captureIds is closed and discarded. A
                    // matching one goes to pendingBundle and is not closed here.
                    val id = tags.tagMap[key] as Int?
                    if (!processing.captureIds.contains(id)) {
                        Logs.warn("ProcessingImageReader", "ImageProxyBundle does not contain this id: $id", null)
                        image.close()
                    } else {
                        processing.pendingBundle.addImage(image)
                    }
                }
            }
        }
    }

    fun writeBool(field: Int, value: Boolean) {
        (delegate as p_2).S(field, value)
    }

    /**
     * Same exception handling as acquireNext, but acquireLatestImage skips to the newest image,
     * dropping older ones.
     */
    @Synchronized
    override fun acquireLatest(): CameraImage? {
        val image: Image? = try {
            (delegate as ImageReader).acquireLatestImage()
        } catch (e: RuntimeException) {
            if ("ImageReaderContext is not initialized" != e.message) {
                throw e
            }
            null
        }
        if (image == null) {
            return null
        }
        return AndroidImage(image)
    }

    fun writeInt32(field: Int, value: Int) {
        (delegate as p_2).Z(field, value)
    }

    override fun setExtras(extras: Bundle?) {
        ContentApi.setExtras(delegate as ContentInfo.Builder, extras)
    }

    fun writeFixed64(field: Int, value: Long) {
        (delegate as p_2).a0(field, value)
    }

    override fun onConnectionSuspended(cause: Int) {}

    fun writeUInt32(field: Int, value: Int) {
        (delegate as p_2).c0(field, value)
    }

    override fun withAdditionalAnnotations(additionalAnnotations: Annotations): CopyBuilder {
        return this
    }

    fun writeSInt32(field: Int, value: Int) {
        (delegate as p_2).c0(field, (value shr 31) xor (value shl 1))
    }

    override fun withOwner(owner: Declaration): CopyBuilder {
        return this
    }

    fun writeFixed32(field: Int, value: Int) {
        (delegate as p_2).h0(field, value)
    }

    override fun keepOverrides(): CopyBuilder {
        return this
    }

    /**
     * Makes the same call as writeInt64, so signed and unsigned 64-bit values are written
     * identically.
     */
    fun writeUInt64(field: Int, value: Long) {
        (delegate as p_2).J(field, value)
    }

    override fun begin() {
        val impl = delegate as ClientImpl
        // Every client is disconnected before the required scopes are reset to an empty set.
        for (client in impl.clients.values) {
            client.disconnect()
        }
        impl.owner.requiredScopes = Collections.emptySet()
    }

    fun writeSFixed64(field: Int, value: Long) {
        (delegate as p_2).a0(field, value)
    }

    override fun execute(call: ApiCall): ApiCall {
        // Every call is rejected in this state by throwing.
        throw IllegalStateException("GoogleApiClient is not connected yet.")
    }

    fun writeSFixed32(field: Int, value: Int) {
        (delegate as p_2).h0(field, value)
    }

    /**
     * Passing null removes the listener set by setOnImageAvailable.
     */
    @Synchronized
    override fun clearOnImageAvailable() {
        (delegate as ImageReader).setOnImageAvailableListener(null, null)
    }

    fun writeEnum(field: Int, value: Int) {
        (delegate as p_2).Z(field, value)
    }

    override fun markSynthesized(): CopyBuilder {
        return this
    }

    override fun withKind(kind: Int): CopyBuilder {
        return this
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val future = delegate as ListFuture
        // The completer can be attached only once, so a second call fails the check. The returned
        // string serves as a tag.
        Checks.checkState(future.completer == null, "The result can only set once!")
        future.completer = completer
        return "ListFuture[$this]"
    }

    override fun build(): Callable {
        return delegate as StubFunction
    }

    /**
     * Variant 17. The list is what add and addSpread append to.
     */
    constructor(capacity: Int) {
        variant = 17
        delegate = ArrayList<Any?>(capacity)
    }

    /**
     * The marker only selects this overload. Variants 10, 11, 13 and 21 choose the delegate
     * listed, and any other value gets an IdlePool.
     */
    constructor(variant: Int, marker: Byte) {
        this.variant = variant
        when (variant) {
            10 -> delegate = LinkedHashMap<Any?, Any?>()
            11 -> delegate = Stack<Any?>()
            13 -> {
                val vector = NodeVector()
                // The node vector starts with 16 empty slots and size 0.
                vector.content = arrayOfNulls<TreeNode>(16)
                vector.size = 0
                delegate = vector
            }
            // API 28 and above gets ModernHandler and older versions LegacyHandler, both with 13.
            21 -> delegate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ModernHandler(13) else LegacyHandler(13)
            else -> {
                delegate = IdlePool(Runner.shared, TimeUnit.MINUTES)
            }
        }
    }

    /**
     * The caller must pass a delegate that fits the methods later called on this instance.
     */
    constructor(variant: Int, delegate: Any?) {
        this.variant = variant
        this.delegate = delegate
    }

    constructor(data: ClipData, source: Int) {
        variant = 1
        // The builder created here is the one that setLinkUri, setFlags, setExtras and
        // buildContent operate on.
        delegate = ContentApi.newBuilder(data, source)
    }

    constructor(view: View) {
        variant = 2
        val controller: InsetsControllerImpl
        // API 30 and above uses InsetsControllerImpl30 with hostView set. Older versions use
        // InsetsControllerImpl.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val modern = InsetsControllerImpl30(view)
            controller = modern
            modern.hostView = view
        } else {
            controller = InsetsControllerImpl(view)
        }
        delegate = controller
    }

    constructor(insetsController: WindowInsetsController) {
        variant = 2
        // No view is involved; the given controller is stored directly.
        val modern = InsetsControllerImpl30(null)
        modern.controller = insetsController
        delegate = modern
    }

    constructor(textView: TextView) {
        variant = 14
        // A null view is rejected by the check before the helper is built.
        Checks.checkNotNull(textView, "textView cannot be null")
        delegate = TextHelper(textView)
    }

    constructor(output: p_2?) {
        variant = 27
        // A null output throws NullPointerException with the message "output".
        if (output == null) {
            throw NullPointerException("output")
        }
        delegate = output
        // writeGroup relies on this back reference to hand the adapter to the schema.
        output.d = this
    }

    constructor(bindings: Set<*>) {
        // Variant 0 with a HashMap delegate. Each element of bindings is cast to Binding.
        variant = 0
        delegate = HashMap<Any?, Any?>()
        for (binding in bindings as Set<Binding>) {
            val map = delegate as HashMap<Any?, Any?>
            map[BindingKey::class.java] = binding.value
        }
    }
}
