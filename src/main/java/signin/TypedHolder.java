/*
 * Holds one untyped payload plus an integer kind, and serves many unrelated callback interfaces by
 * casting that payload to whatever each callback needs. Each constructor sets the kind and builds
 * or stores the matching payload, such as a CountDownLatch, a SignInStore or any object given to
 * the (int, Object) constructor. Only the methods that match that payload may be called
 * afterwards; calling one meant for a different payload type fails with ClassCastException. Among
 * the methods, only onSuccess and toString read the kind. For sign-in, getInstance and getOrCreate
 * keep a single process-wide holder of kind 0 around the SignInStore, which clearStore wipes.
 */
package signin;

import adservices.AdServices;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraMetadata;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.camera.view.PreviewView;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import asyncimage.AsyncImage;
import asyncimage.DrawableState;

import awaits.Awaiter;

import bottomnav.NavItemListener;

import camera.CloseableResource;
import camera.ImageReaderWrapper;
import camera.InfoRunnable;
import camera.SurfaceProvider;
import camera.SurfaceRequest;
import camera.TransformationInfo;
import camera.ValueArray;

import camerainternal.CameraHandle;

import camlog.CameraLog;

import camquirk.CameraQuirk;

import collection.ObjectVector;

import com.google.android.gms.internal.ads.Kd;
import com.google.android.gms.internal.ads.hc;
import com.google.android.gms.internal.ads.sv;
import com.google.android.gms.internal.ads.vd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.web2native.MainActivity;

import compatcontent.CompatContent;

import connection.ConnectionState;

import constants.ClassLiteral;

import ctx.ContextUtil;

import descriptors.ClassEntry;
import descriptors.Classifier;

import dispatch.DispatchRunnable;

import emoji.MetadataLoader;
import emoji.NamedThreadFactory;

import fragments.FragmentProvider;

import futures.FutureCallback;

import imaging.ImageAvailableListener;
import imaging.ImageSource;
import imaging.ObserverEntry;
import imaging.QuirkSet;
import imaging.Task;

import images.DrawableTarget;

import inputcontent.PlatformContent;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import javapackage.ClassScope;
import javapackage.JavaPackageFragment;

import kotlinmeta.ArgumentVisitor;
import kotlinmeta.ArrayVisitor;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;

import lookup.LookupLocation;

import menu.ItemMenu;
import menu.MenuCallback;

import metadata.ArrayCollector;
import metadata.HeaderKind;
import metadata.HeaderReader;

import names.ClassIdentifier;
import names.QualifiedName;
import names.SimpleName;

import navigation.ItemSelectedListener;
import navigation.NavigationBar;

import observable.LiveState;

import painting.Painter;

import previewimpl.PreviewImpl;
import previewimpl.PreviewMode;
import previewimpl.SurfaceCallback;
import previewimpl.SurfaceViewImpl;
import previewimpl.TextureViewImpl;

import profile.DiagnosticsCallback;

import quirks.DeviceQuirks;
import quirks.SurfaceViewQuirk;

import recycler.BoundsCallback;
import recycler.DefaultAnimator;
import recycler.ItemHolder;
import recycler.ListLayout;
import recycler.ListLayoutParams;

import reflectjava.JavaClassRef;

import scopes.MemberScope;

import signals.SdkCore;
import signals.SignalGenerator;

import state.Policy;
import state.States;

import support.DirectExecutors;
import support.LoaderCallback;
import support.Reporting;
import support.UrlAccess;

import tasks.CancelListener;
import tasks.FailureListener;
import tasks.SuccessListener;

import threads.PoolThreadFactory;

import transition.EndListener;

import ui.AdHolder;
import ui.SharedState;

import viewcompat.ContentInfoImpl;

import viewstate.Completion;
import viewstate.Controller;

import webutil.ButtonRules;
import webutil.Network;
import webutil.UrlFilter;

import widget.HolderCallback;
import widget.HolderInfo;

import coroutines.PendingContinuation;

public final class TypedHolder implements ArgumentVisitor, HolderCallback, Kd, FutureCallback, ImageAvailableListener,
        DiagnosticsCallback, SuccessListener, FailureListener, CancelListener, sv, SurfaceProvider, MetadataLoader,
        ConnectionState, ContentInfoImpl, DrawableTarget, EndListener, BoundsCallback, MenuCallback {
    /**
     * Process-wide holder that getOrCreate creates on first use with kind 0, so its value is a
     * SignInStore. Later calls return it whatever context they pass.
     */
    public static TypedHolder instance;
    /**
     * Set by every constructor. The int and Context constructors branch on the kind they receive.
     */
    public final int kind;
    /**
     * The payload that every method casts. Its runtime type depends on the constructor and kind,
     * and it is null for kind 29 or when a QuirkSet has no CameraQuirk.
     */
    public Object value;

    /**
     * Kind 21 gets an empty awaiter vector used by cancelAll and resumeAll. Kind 26 gets a state
     * object and kind 29 gets nothing. Every other kind gets a one-shot latch that onSuccess,
     * onFailure and onCanceled release.
     */
    public TypedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 21:
                {
                    // Sixteen empty slots with size 0: the vector has room for awaiters but holds
                    // none yet.
                    Awaiter[] awaiters = new Awaiter[16];
                    ObjectVector vector = new ObjectVector();
                    vector.content = awaiters;
                    vector.size = 0;
                    this.value = vector;
                    return;
                }
            case 26:
                this.value = States.create(null, Policy.DEFAULT);
                return;
            case 29:
                this.value = null;
                return;
            default:
                // The count is one, so the first countDown from any of the task callbacks releases
                // every waiter, and later calls change nothing.
                this.value = new CountDownLatch(1);
                return;
        }
    }

    /**
     * Kind 15 keeps only the application context. Any other kind, including the 0 used by
     * getOrCreate, binds the shared SignInStore and loads its stored account and options at once,
     * before clearStore or any other caller uses it.
     */
    public TypedHolder(Context context, int kind) {
        this.kind = kind;
        if (kind != 15) {
            SignInStore store = SignInStore.getInstance(context);
            this.value = store;
            store.loadAccount();
            store.loadOptions();
        } else {
            this.value = context.getApplicationContext();
        }
    }

    public TypedHolder(ContentInfo contentInfo) {
        this.kind = 3;
        // getClass() throws NullPointerException for a null argument, so a null ContentInfo is
        // rejected before it is stored.
        contentInfo.getClass();
        this.value = contentInfo;
    }

    public TypedHolder(View view) {
        this.kind = 16;
        // Throws when view is null, so the value is never null for kind 16.
        Intrinsics.checkNotNullParameter(view, "view");
        this.value = view;
    }

    public TypedHolder(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
        this.kind = 10;
        // API 25 and later wrap the platform content type. Older releases fall back to the compat
        // implementation with the same three arguments.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.value = new PlatformContent(contentUri, clipDescription, linkUri);
        } else {
            this.value = new CompatContent(contentUri, clipDescription, linkUri, 7);
        }
    }

    public TypedHolder(PoolThreadFactory threadFactory) {
        this.kind = 9;
        // No core threads, no thread limit and a SynchronousQueue: each task goes straight to an
        // idle thread or starts a new one. Threads idle for 60 seconds exit, so with no tasks the
        // pool holds no threads.
        this.value = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    public TypedHolder(QuirkSet quirks) {
        this.kind = 1;
        CameraQuirk quirk = (CameraQuirk) quirks.get(CameraQuirk.class);
        // Stays null when the set has no CameraQuirk, so users of this kind must allow a null
        // value.
        this.value = quirk == null ? null : quirk.value;
    }

    /**
     * Builds rows arrays of columns entries each, which getFloat and setFloat index as
     * [row][column]. For example, (2, 3) gives two arrays of three values. A negative rows throws
     * NegativeArraySizeException.
     */
    public TypedHolder(int rows, int columns) {
        this.kind = 12;
        ValueArray[] arrays = new ValueArray[rows];
        for (int row = 0; row < rows; row++) {
            arrays[row] = new ValueArray(columns, 3);
        }
        this.value = arrays;
    }

    /**
     * Stores the value unchecked. The caller must choose a kind and payload whose type matches the
     * methods that will later be called.
     */
    public TypedHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Passes the application context on, so the singleton never keeps the caller's own context.
     * Both factory methods lock the class, so concurrent first calls still create only one holder.
     */
    public static synchronized TypedHolder getInstance(Context context) {
        return getOrCreate(context.getApplicationContext());
    }

    /**
     * Returns the existing holder whatever context is given. Only the first call builds one, with
     * kind 0.
     */
    public static synchronized TypedHolder getOrCreate(Context context) {
        TypedHolder holder = instance;
        if (holder != null) {
            return holder;
        }
        return instance = new TypedHolder(context, 0);
    }

    /**
     * Copies every awaiter's continuation before cancelling any, so the loop is unaffected if
     * cancelling changes the vector. Afterwards the vector must be empty, or IllegalStateException
     * is thrown. With three awaiters, three continuations are cancelled with the same cause; with
     * none, nothing is cancelled.
     */
    public void cancelAll(CancellationException cause) {
        ObjectVector vector = (ObjectVector) this.value;
        int size = vector.size;
        PendingContinuation[] continuations = new PendingContinuation[size];
        for (int i = 0; i < size; i++) {
            continuations[i] = ((Awaiter) vector.content[i]).continuation;
        }
        for (int index = 0; index < size; index++) {
            continuations[index].cancel(cause);
        }
        if (!vector.isEmpty()) {
            throw new IllegalStateException("Check failed.");
        }
    }

    /**
     * Unboxes the Float at [row][column]. A row or column out of range throws
     * ArrayIndexOutOfBoundsException, and a null entry throws NullPointerException.
     */
    public float getFloat(int row, int column) {
        return ((Float[]) ((ValueArray[]) this.value)[row].values)[column];
    }

    public void refreshHost() {
        ((Controller) this.value).host.refresh();
    }

    /**
     * Marks the holder not recyclable while it animates. It then queues a move when the item's
     * left or top changed, and otherwise treats the item as an addition. For example, preInfo (0,
     * 40) with postInfo (0, 120) queues a move, while a null preInfo or equal positions queues an
     * addition.
     */
    public void animateAppearance(ItemHolder holder, HolderInfo preInfo, HolderInfo postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.value;
        recyclerView.getClass();
        holder.setRecyclable(false);
        DefaultAnimator animator = recyclerView.B0;
        if (preInfo != null) {
            animator.getClass();
            int fromLeft = preInfo.left;
            int toLeft = postInfo.left;
            if (fromLeft != toLeft || preInfo.top != postInfo.top) {
                if (!animator.animateMove(holder, fromLeft, preInfo.top, toLeft, postInfo.top)) {
                    // No move was queued, so the method ends without the final call on the
                    // RecyclerView.
                    return;
                }
            } else {
                animator.resetAnimation(holder);
                // The view is made fully transparent before it is queued as a pending addition.
                holder.itemView.setAlpha(0.0f);
                animator.pendingAdditions.add(holder);
            }
        } else {
            animator.resetAnimation(holder);
            holder.itemView.setAlpha(0.0f);
            animator.pendingAdditions.add(holder);
        }
        recyclerView.S();
    }

    /**
     * Takes the holder out of the scrap list, then chooses between a queued removal and a move, as
     * animateAppearance does. A null postInfo falls back to the view's current left and top. So
     * preInfo (0, 0), with the view now at (0, 200), moves the item from top 0 to top 200.
     */
    public void animatePersistence(ItemHolder holder, HolderInfo preInfo, HolderInfo postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.value;
        recyclerView.S.unscrapView(holder);
        recyclerView.f(holder);
        holder.setRecyclable(false);
        DefaultAnimator animator = recyclerView.B0;
        animator.getClass();
        int fromLeft = preInfo.left;
        int fromTop = preInfo.top;
        View view = holder.itemView;
        int left = postInfo == null ? view.getLeft() : postInfo.left;
        int top = postInfo == null ? view.getTop() : postInfo.top;
        // A removed holder, or one whose position did not change, is queued as a pending
        // removal, which fades it out.
        if (holder.isRemoved() || (fromLeft == left && fromTop == top)) {
            animator.resetAnimation(holder);
            animator.pendingRemovals.add(holder);
        } else {
            // Places the view at its target position with its width and height unchanged, before
            // the move from the old position is queued.
            view.layout(left, top, view.getWidth() + left, view.getHeight() + top);
            if (!animator.animateMove(holder, fromLeft, fromTop, left, top)) {
                return;
            }
        }
        recyclerView.S();
    }

    /**
     * Nested classes are found by resolving the declaring class first, recursively, and then
     * looking up the simple name in its inner scope. Top-level classes are looked up in the first
     * package fragment for the parent package. Any failed step yields null. For Outer.Inner, Outer
     * is resolved first and then Inner is searched for in Outer's inner scope.
     */
    public ClassEntry resolveClass(JavaClassRef javaClass) {
        QualifiedName fqName = javaClass.getFqName();
        Class declaringClass = javaClass.klass.getDeclaringClass();
        ClassEntry result = null;
        JavaClassRef outerClass;
        if (declaringClass != null) {
            outerClass = new JavaClassRef(declaringClass);
        } else {
            outerClass = null;
        }
        if (outerClass != null) {
            ClassEntry outerEntry = resolveClass(outerClass);
            MemberScope scope;
            if (outerEntry != null) {
                scope = outerEntry.innerScope();
            } else {
                scope = null;
            }
            Classifier classifier;
            if (scope != null) {
                classifier = scope.findClassifier(javaClass.getName(), LookupLocation.FROM_JAVA_LOADER);
            } else {
                classifier = null;
            }
            // A classifier that is not a ClassEntry, or no classifier at all, gives null because
            // result is still unset here.
            return classifier instanceof ClassEntry ? (ClassEntry) classifier : result;
        }
        QualifiedName parent = fqName.parent();
        Intrinsics.checkNotNullExpressionValue(parent, "parent(...)");
        // Only the first fragment for the package is consulted, and an empty list leaves result
        // null.
        JavaPackageFragment fragment = (JavaPackageFragment) CollectionsKt.firstOrNull(((FragmentProvider) this.value).getFragments(parent));
        if (fragment != null) {
            ClassScope classScope = fragment.scopes.classScope;
            classScope.getClass();
            result = classScope.findClass(javaClass.getName(), javaClass);
        }
        return result;
    }

    /**
     * The progression 0..size-1 has size-1 as its last element. With three awaiters, indices 0, 1
     * and 2 are resumed with Unit in order. With none, last is -1 and the loop is skipped. The
     * vector is cleared either way, whereas cancelAll checks for emptiness instead of clearing.
     */
    public void resumeAll() {
        ObjectVector vector = (ObjectVector) this.value;
        int last = IntProgression.Companion.fromClosedRange(0, vector.size - 1, 1).getLast();
        if (last >= 0) {
            for (int i = 0; i <= last; i++) {
                ((Awaiter) vector.content[i]).continuation.resumeWith(Unit.INSTANCE);
            }
        }
        vector.clear();
    }

    /**
     * Boxes the number into the same [row][column] slot that getFloat reads. Indexes out of range
     * throw ArrayIndexOutOfBoundsException.
     */
    public void setFloat(float number, int row, int column) {
        ((Float[]) ((ValueArray[]) this.value)[row].values)[column] = number;
    }

    /**
     * Holds this holder's monitor and the store's lock while clearing every preference. apply()
     * updates the in-memory preferences at once and writes to disk in the background. Requires a
     * SignInStore value, so a kind-15 holder fails here with ClassCastException.
     */
    public synchronized void clearStore() {
        SignInStore store = (SignInStore) this.value;
        ReentrantLock lock = store.lock;
        lock.lock();
        try {
            store.prefs.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Failure releases the latch just as success and cancellation do, so a waiter wakes on any
     * outcome.
     */
    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) this.value).countDown();
    }

    /**
     * Does its work only on the main thread; from any other thread it posts itself back to the
     * main executor. It picks a TextureView-based implementation when the request forces one, on
     * API 24 or lower, on legacy camera hardware, or when a SurfaceView quirk is present.
     * Otherwise the preview mode's ordinal decides: 0 gives SurfaceView and 1 gives TextureView.
     */
    public void onSurfaceRequested(SurfaceRequest request) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            PreviewImpl implementation;
            CameraLog.debug("PreviewView", "Surface requested by Preview.", null);
            CameraHandle camera = request.camera;
            Executor executor = ContextUtil.mainExecutor(((PreviewView) this.value).getContext());
            SurfaceCallback callback = new SurfaceCallback(this, camera, request, 1);
            // The listener and its executor are set before the existing info is checked, so info
            // already present is still delivered once on the main executor.
            request.transformationListener = callback;
            request.listenerExecutor = executor;
            TransformationInfo info = request.transformationInfo;
            if (info != null) {
                executor.execute(new InfoRunnable(callback, info, 1));
            }
            PreviewView previewView = (PreviewView) this.value;
            PreviewMode implementationMode = previewView.R;
            // The string round trip comes down to whether the hardware level equals
            // INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY.
            boolean legacyHardware = (request.camera.info.getHardwareLevel() == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY ? "androidx.camera.camera2.legacy" : "androidx.camera.camera2").equals("androidx.camera.camera2.legacy");
            boolean hasSurfaceViewQuirk = DeviceQuirks.QUIRKS.get(SurfaceViewQuirk.class) != null;
            if (request.forceTexture || Build.VERSION.SDK_INT <= Build.VERSION_CODES.N || legacyHardware || hasSurfaceViewQuirk) {
                TextureViewImpl textureImpl = new TextureViewImpl(previewView, previewView.T);
                implementation = textureImpl;
                // A new texture implementation starts attached, with an empty completer reference.
                // The mode branch below repeats the same setup.
                textureImpl.detached = false;
                textureImpl.pendingCompleter = new AtomicReference<>();
            } else {
                int ordinal = implementationMode.ordinal();
                if (ordinal == 0) {
                    implementation = new SurfaceViewImpl(previewView, previewView.T);
                } else {
                    if (ordinal != 1) {
                        // Any mode ordinal other than 0 or 1 is rejected.
                        throw new IllegalArgumentException("Invalid implementation mode: " + implementationMode);
                    }
                    TextureViewImpl textureImpl = new TextureViewImpl(previewView, previewView.T);
                    implementation = textureImpl;
                    textureImpl.detached = false;
                    textureImpl.pendingCompleter = new AtomicReference<>();
                }
            }
            previewView.S = implementation;
            SharedState sharedState = new SharedState(camera.info, previewView.U, previewView.S);
            previewView.V.set(sharedState);
            LiveState liveState = camera.state;
            Executor observerExecutor = ContextUtil.mainExecutor(previewView.getContext());
            // Replace any observer already registered for this state.
            synchronized (liveState.observers) {
                ObserverEntry previous = (ObserverEntry) liveState.observers.get(sharedState);
                if (previous != null) {
                    previous.active.set(false);
                }
                ObserverEntry entry = new ObserverEntry(observerExecutor, sharedState);
                liveState.observers.put(sharedState, entry);
                DirectExecutors.direct().execute(new Task(liveState, previous, entry, 0));
            }
            // The surface is requested only after the state observer is registered, with a
            // callback that holds the same shared state.
            previewView.S.requestSurface(request, new SurfaceCallback(this, sharedState, camera));
            return;
        }
        // Sends the same request to the main executor, where this method runs again and takes the
        // main-thread branch.
        ContextUtil.mainExecutor(((PreviewView) this.value).getContext()).execute(new DispatchRunnable(this, 10, request));
    }

    @Override
    public View getChildAt(int index) {
        return ((ListLayout) this.value).childAt(index);
    }

    /**
     * Parent start is the list layout's left padding, in pixels.
     */
    @Override
    public int getParentStart() {
        return ((ListLayout) this.value).paddingLeft();
    }

    /**
     * Closes the held resource on any error.
     */
    @Override
    public void onError(Throwable throwable) {
        ((CloseableResource) this.value).close();
    }

    /**
     * The child's end edge includes its right decoration inset and right margin. For example,
     * right 300 plus inset 8 plus margin 16 gives 324.
     */
    @Override
    public int getChildEnd(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ListLayoutParams) view.getLayoutParams();
        ((ListLayout) this.value).getClass();
        return view.getRight() + ((ListLayoutParams) view.getLayoutParams()).decorInsets.right + layoutParams.rightMargin;
    }

    @Override
    public void visitClassLiteral(SimpleName name, ClassLiteral classLiteral) {
    }

    /**
     * Only array arguments named "d1" and "d2" get a collector, built with index 0 and 1
     * respectively. Any other name returns null, so that array is not collected.
     */
    @Override
    public ArrayVisitor visitArray(SimpleName name) {
        String key = name.asString();
        if ("d1".equals(key)) {
            return new ArrayCollector(this, 0);
        }
        if ("d2".equals(key)) {
            return new ArrayCollector(this, 1);
        }
        return null;
    }

    @Override
    public boolean isConnected() {
        return ((apiimpl.ConnectedClient) this.value).isConnected();
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public void visitEnd() {
    }

    /**
     * A null drawable still updates the state, with a null painter.
     */
    @Override
    public void onReady(Drawable drawable) {
        AsyncImage image = (AsyncImage) this.value;
        Painter painter = drawable != null ? image.toPainter(drawable) : null;
        image.updateState(new DrawableState(painter));
    }

    /**
     * Item ids map to links through itemId - 1, so id 1 reads links[0] and an id past the end of
     * the list throws IndexOutOfBoundsException. The new colors are applied and the owner is
     * marked selected on every selection. The URL is loaded into the WebView only when it passes
     * the filter, is allowed, the network is available and a WebView exists. The floating button
     * is updated unless the link is excluded, and the method returns false on every path.
     */
    @Override
    public boolean onMenuItemSelected(ItemMenu menu, MenuItem menuItem) {
        NavigationBar navigationBar = (NavigationBar) this.value;
        navigationBar.getClass();
        ItemSelectedListener selectedListener = navigationBar.selectedListener;
        if (selectedListener != null) {
            NavItemListener listener = (NavItemListener) selectedListener;
            SharedState owner = listener.owner;
            // These checks throw if the listener's captured values or the menu item are null.
            Intrinsics.checkNotNullParameter(owner, "this$0");
            ColorStateList textColors = listener.newTextColorList;
            Intrinsics.checkNotNullParameter(textColors, "$newTextColorList");
            ColorStateList iconColors = listener.newIconColorList;
            Intrinsics.checkNotNullParameter(iconColors, "$newIconColorList");
            ArrayList links = listener.links;
            Intrinsics.checkNotNullParameter(links, "$links");
            ImageButton floatingButton = listener.floatingButton;
            Intrinsics.checkNotNullParameter(floatingButton, "$floatingButton");
            Intrinsics.checkNotNullParameter(menuItem, "item");
            int itemId = menuItem.getItemId();
            BottomNavigationView bottomNavigationView = (BottomNavigationView) owner.navigationView;
            bottomNavigationView.setItemTextColor(textColors);
            bottomNavigationView.setItemIconTintList(iconColors);
            owner.selected = true;
            int index = itemId - 1;
            Object link = links.get(index);
            Intrinsics.checkNotNullExpressionValue(link, "get(...)");
            String url = (String) link;
            if (UrlFilter.isValid(url)) {
                MainActivity mainActivity = MainActivity.mActivity;
                Intrinsics.checkNotNullExpressionValue(mainActivity, "mActivity");
                if (UrlAccess.isAllowed(mainActivity, url) && Network.isAvailable((Context) owner.context)) {
                    String target = (String) links.get(index);
                    Network.isAvailable(MainActivity.mContext);
                    if (MainActivity.hasWebView()) {
                        MainActivity.webView.loadUrl(target);
                    }
                }
            }
            Object current = links.get(index);
            Intrinsics.checkNotNullExpressionValue(current, "get(...)");
            if (!ButtonRules.isExcluded((String) current)) {
                owner.updateButton(floatingButton);
            }
        }
        return false;
    }

    /**
     * Kind 5 discards the result. Every other kind releases the latch, so its value must be a
     * CountDownLatch.
     */
    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 5:
                {
                    Void ignored = (Void) result;
                    return;
                }
            default:
                ((CountDownLatch) this.value).countDown();
                return;
        }
    }

    @Override
    public void onFailed(Drawable drawable) {
    }

    /**
     * These getters forward to the platform ContentInfo held for kind 3.
     */
    @Override
    public int getSource() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public void i(Object result) {
        SdkCore core = (SdkCore) result;
        hc.b("Initialized webview successfully for SDKCore.");
    }

    /**
     * Returns null, so nested annotation arguments get no visitor.
     */
    @Override
    public ArgumentVisitor visitAnnotation(ClassIdentifier classId, SimpleName name) {
        return null;
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.value).getFlags();
    }

    /**
     * Parent end is the width minus the right padding, for example 1080 - 24 = 1056.
     */
    @Override
    public int getParentEnd() {
        ListLayout layout = (ListLayout) this.value;
        return layout.width - layout.paddingRight();
    }

    /**
     * Under the reader's lock it reads the listener and executor, clears the tracker and releases
     * the reader. It calls out only after the lock is dropped, so the listener never runs while
     * the lock is held. A null listener ends the method. Without an executor, the listener runs on
     * this thread and receives the wrapper rather than the incoming source.
     */
    @Override
    public void onImageAvailable(ImageSource source) {
        ImageAvailableListener listener;
        Executor executor;
        synchronized (((ImageReaderWrapper) this.value).lock) {
            ImageReaderWrapper reader = (ImageReaderWrapper) this.value;
            listener = reader.listener;
            executor = reader.listenerExecutor;
            reader.tracker.clear();
            reader.release();
        }
        if (listener == null) {
            return;
        }
        if (executor != null) {
            executor.execute(new DispatchRunnable(this, 5, listener));
        } else {
            listener.onImageAvailable((ImageReaderWrapper) this.value);
        }
    }

    @Override
    public void onEnd() {
        ((Completion) this.value).complete();
    }

    /**
     * Each recognized key stores its argument only when the type matches; mismatched types and
     * unknown keys are ignored. An integer under "k" is looked up in the header-kind table, and an
     * unregistered id is stored as UNKNOWN. "xs" keeps only non-empty strings.
     */
    @Override
    public void visit(SimpleName name, Object argument) {
        String key = name.asString();
        HeaderReader reader = (HeaderReader) this.value;
        if ("k".equals(key)) {
            if (argument instanceof Integer) {
                Integer id = (Integer) argument;
                HeaderKind.Companion.getClass();
                HeaderKind headerKind = HeaderKind.BY_ID.get(id);
                reader.headerKind = headerKind == null ? HeaderKind.UNKNOWN : headerKind;
            }
        } else if ("mv".equals(key)) {
            if (argument instanceof int[]) {
                reader.metadataVersion = (int[]) argument;
            }
        } else if ("xs".equals(key)) {
            if (argument instanceof String) {
                String text = (String) argument;
                if (!text.isEmpty()) {
                    reader.extraString = text;
                }
            }
        } else if ("xi".equals(key)) {
            if (argument instanceof Integer) {
                reader.extraInt = (Integer) argument;
            }
        } else if ("pn".equals(key) && argument instanceof String && !((String) argument).isEmpty()) {
            reader.getClass();
        }
    }

    @Override
    public void onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) this.value;
    }

    @Override
    public void s(boolean flag) {
        vd delegate = ((AdHolder) this.value).delegate;
        if (delegate != null) {
            delegate.W();
        }
    }

    /**
     * Maps each code to its name, with 9 and any unlisted code giving an empty message. Codes 6, 7
     * and 8 are logged as errors with data cast to Throwable, so for them data must be a Throwable
     * or null; other codes are logged at debug level. The code is then set as the receiver's
     * result. For example, 7 logs RESULT_IO_EXCEPTION with its throwable and sets result code 7.
     */
    @Override
    public void onResult(int code, Object data) {
        String message;
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            Log.e("ProfileInstaller", message, (Throwable) data);
        }
        ((ProfileInstallReceiver) this.value).setResultCode(code);
    }

    /**
     * Kind 3 wraps the ContentInfo's own text; every other kind uses Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                return "ContentInfoCompat{" + (ContentInfo) this.value + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Reports the failure to the shared error reporter under the webview-initialization label. It
     * then records an "sgf" event whose "sgf_reason" is the throwable's message, which may be
     * null.
     */
    @Override
    public void u(Throwable throwable) {
        AdServices.instance.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", throwable);
        SignalGenerator generator = (SignalGenerator) this.value;
        Reporting.log(generator.reporter, generator.config, "sgf", new Pair<>("sgf_reason", throwable.getMessage()));
        hc.e("Failed to initialize webview for loading SDKCore. ", throwable);
    }

    /**
     * The start edge backs off the left decoration inset and left margin. For example, left 40
     * minus inset 8 minus margin 16 gives 16.
     */
    @Override
    public int getChildStart(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ListLayoutParams) view.getLayoutParams();
        ((ListLayout) this.value).getClass();
        return view.getLeft() - ((ListLayoutParams) view.getLayoutParams()).decorInsets.left - layoutParams.leftMargin;
    }

    /**
     * Creates a new pool on each call, with at most one thread and an unbounded queue, so queued
     * loads run one at a time. The 15-second timeout also applies to core threads, so the worker
     * exits after 15 idle seconds. The task receives the executor along with the callback.
     */
    @Override
    public void load(LoaderCallback callback) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new Task(this, callback, executor, 1));
    }

    @Override
    public void onMenuModeChange(ItemMenu menu) {
    }

    @Override
    public void visitEnum(SimpleName name, ClassIdentifier enumClassId, SimpleName enumEntryName) {
    }

    @Override
    public void onStart(Drawable drawable) {
    }
}
