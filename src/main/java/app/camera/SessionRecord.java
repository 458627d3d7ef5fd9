/*
 * Implements many unrelated callback interfaces in one class, whose behaviour is chosen by two
 * fields: an integer kind and an untyped target. Each constructor fixes the kind and builds or
 * stores a target, and each method casts the target to the type it expects, so a record only works
 * for the methods matching how it was constructed; a mismatch fails with ClassCastException. The
 * methods cover recorder and encoder future results, preview surface requests, window insets, menu
 * callbacks, swipe dismissal, text and stack trace printing, and profile installer results.
 * onSuccess creates a kind 17 record wrapping the current one, which its onError later unwraps to
 * reach the encoder.
 */
package app.camera;

import logging.Logger;

import insets.InsetsImpl;
import insets.InsetsListener;
import insets.WindowInsetsHolder;
import viewsupport.MenuUpdateTask;

import camcore.SurfaceRequest;
import camcore.SurfaceListener;

import preview.EncoderSessionStarter;
import camerainternal.CameraInternal;

import settings.OptionsProvider;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.graphics.Rect;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.autofill.AutofillManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.material.behavior.SwipeDismissBehavior;

import recorder.FileOutput;
import recorder.MediaStoreOutputOptions;
import recorder.VideoRecorder;
import recorder.FileDescriptorOutputOptions;

import freemarker.template.TemplateException;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import output.OutputTarget;

import futures.FutureUtil;
import futures.FutureCallback;

import encodersession.RecordingSession;

import profile.DiagnosticsCallback;

import capability.Capability;
import capability.CapabilityImpl;
import capability.CapabilityProvider;
import capability.NoCapability;

import storage.StorageUtil;

import encoder.CodecInputBuffer;
import encoder.MediaEncoder;

import menu.MenuEntry;
import menu.MenuHoverListener;
import menu.MenuModel;
import menu.MenuPresenterCallback;
import menu.NestedMenuPopup;
import menu.ShownMenu;
import menu.SubMenuModel;

import preview.PreviewRenderer;
import preview.StreamStateObserver;
import preview.SurfaceViewHolder;
import preview.TextureViewHolder;
import preview.MeteringPointFactory;

import results.ResultHolder;

import menubar.ActionMenuHelper;
import menubar.ItemClickHandler;
import menubar.MenuItemClickListener;
import menubar.MenuSelectionCallback;
import menubar.ToolbarMenuCallback;

import menuhost.MenuProviderEntry;

import coordinator.ChildLayoutParams;

import swipe.DismissCallback;

import org.fossify.camera.activities.MainActivity;
import org.fossify.commons.views.MyAppBarLayout;

import primitives.LongArrayList;

import errors.Failures;

import kotlin.collections.ArraysKt;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

import tasks.ExecutorTask;

import threading.MainThread;

import kotlin.jvm.internal.Intrinsics;

public final class SessionRecord implements DiagnosticsCallback, CapabilityProvider, FutureCallback, InsetsListener, DismissCallback, MenuSelectionCallback, SurfaceListener, MenuPresenterCallback, MenuHoverListener {
    /**
     * Holds the object the record acts on; its runtime type must match the method being called,
     * and obtainHelper may create it lazily.
     */
    public Object target;
    /**
     * Set once by the constructor and read by onError, onSuccess, applyInsetMargins and the print
     * methods to pick a branch.
     */
    public final int kind;

    /**
     * Kind 12 wraps an output target; getAvailableBytes reads it as such.
     */
    public SessionRecord(OutputTarget outputOptions) {
        this.kind = 12;
        Intrinsics.checkNotNullParameter(outputOptions, "outputOptions");
        this.target = outputOptions;
    }

    public SessionRecord(MainActivity mainActivity) {
        this.kind = 0;
        this.target = new ActivityBinder(mainActivity);
    }

    /**
     * Kind 6 stores a copied map behind an unmodifiable view, so later changes to the provider's
     * map do not show through and callers cannot modify it.
     */
    public SessionRecord(OptionsProvider optionsProvider) {
        this.kind = 6;
        this.target = Collections.unmodifiableMap(new HashMap(optionsProvider.entries));
    }

    /**
     * Lets callers pair any kind with any target, for example the kind 17 record onSuccess builds
     * around this record.
     */
    public SessionRecord(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public SessionRecord() {
        this.kind = 24;
        this.target = new ResultHolder();
    }

    /**
     * The byte only selects this overload; target stays null, which obtainHelper fills on first
     * use.
     */
    public SessionRecord(int kind, byte overloadMarker) {
        this.kind = kind;
    }

    /**
     * Kind 11 stores a list of longs; a null array gives an empty list of capacity 16, and
     * otherwise the values are copied and appended at the list's current size. Example: {5, 7, 9}
     * makes a list whose size grows by 3 and holds 5, 7, 9 in that order.
     */
    public SessionRecord(long[] values) {
        this.kind = 11;
        LongArrayList list;
        if (values != null) {
            // Copy the values into a new list, growing its storage when needed
            long[] copy = Arrays.copyOf(values, values.length);
            list = new LongArrayList(copy.length);
            int start = list.size;
            // A negative size fails before any copying starts.
            if (start < 0) {
                Failures.fail("");
                throw null;
            }
            if (copy.length != 0) {
                int required = copy.length + start;
                long[] content = list.content;
                if (content.length < required) {
                    // Storage grows to the larger of the needed length and 1.5 times the current
                    // length; with 4 slots, needing 6 gives 6 and needing 10 gives 10.
                    long[] grown = Arrays.copyOf(content, Math.max(required, content.length * 3 / 2));
                    Intrinsics.checkNotNullExpressionValue(grown, "copyOf(...)");
                    list.content = grown;
                }
                long[] dest = list.content;
                int size = list.size;
                if (start != size) {
                    ArraysKt.copyInto(dest, dest, copy.length + start, start, size);
                }
                // The copied values fill the slots starting at start, after any tail has been
                // shifted right.
                ArraysKt.copyInto(copy, dest, start, 0, copy.length);
                list.size += copy.length;
            }
        } else {
            list = new LongArrayList(16);
        }
        this.target = list;
    }

    /**
     * Kind 10 holds one counter per table id, from 0 to tableCount - 1, all starting at zero.
     */
    public SessionRecord(int tableCount) {
        this.kind = 10;
        this.target = StateFlowKt.MutableStateFlow(new int[tableCount]);
    }

    /**
     * Publishes a new array rather than changing the current one, so anyone holding an earlier
     * snapshot never sees it change. Ids outside 0 to length minus 1 are ignored because only
     * array indexes are checked; for example counts [0, 2, 1] with ids {1, 5} become [0, 3, 1].
     */
    public void incrementTableCounts(Set tableIds) {
        Intrinsics.checkNotNullParameter(tableIds, "tableIds");
        // An empty set returns early, so no unchanged copy of the array is published.
        if (tableIds.isEmpty()) {
            return;
        }
        MutableStateFlow countsState = (MutableStateFlow) this.target;
        while (true) {
            Object value = countsState.getValue();
            int[] counts = (int[]) value;
            int[] updated = new int[counts.length];
            for (int i = 0; i < updated.length; i++) {
                updated[i] = tableIds.contains(Integer.valueOf(i)) ? counts[i] + 1 : counts[i];
            }
            // A null state is compared through its marker value
            if (value == null) {
                value = NullSurrogateKt.NULL;
            }
            // compareAndSet fails when another thread replaced the array after getValue, and the
            // loop then rereads and rebuilds from the newer counts.
            if (countsState.compareAndSet(value, updated)) {
                return;
            }
        }
    }

    public void notifyVisibilityChanged(View view, int virtualId, boolean isVisible) {
        ((AutofillManager) this.target).notifyViewVisibilityChanged(view, virtualId, isVisible);
    }

    /**
     * Id 5 always gets NoCapability and touches no state; any other id creates a CapabilityImpl on
     * first call and returns that same instance afterwards, so target must be null or a
     * CapabilityImpl.
     */
    @Override
    public Capability obtainHelper(int id) {
        if (id == 5) {
            return NoCapability.INSTANCE;
        }
        if (this.target == null) {
            this.target = new CapabilityImpl();
        }
        return (CapabilityImpl) this.target;
    }

    /**
     * Kind 8 finishes the recorder, kind 9 logs and terminates the encoder session, kind 17
     * reaches the encoder through the wrapped record, and any other kind treats target as the
     * encoder and reports a failed input buffer.
     */
    @Override
    public void onError(Throwable error) {
        switch (this.kind) {
            case 8:
                VideoRecorder recorder = (VideoRecorder) this.target;
                Logger.checkState("In-progress recording shouldn't be null", recorder.inProgressRecording != null);
                recorder.inProgressRecording.getClass();
                Logger.debug("Recorder", "Encodings end with error: " + error);
                // The finish code depends on whether the recorder already holds a failure: 8 when
                // it has none, 6 when it has one.
                recorder.finish(recorder.failure == null ? 8 : 6);
                return;
            case 9:
                Logger.warn("VideoEncoderSession", "VideoEncoder configuration failed.", error);
                ((RecordingSession) this.target).terminate();
                return;
            case 17:
                // A kind 17 target is the record built in onSuccess, whose own target is the
                // encoder.
                MediaEncoder encoder = (MediaEncoder) ((SessionRecord) this.target).target;
                if (error instanceof MediaCodec.CodecException) {
                    // Codec exceptions are reported with code 1 and every other error with code 0.
                    encoder.reportError(1, error.getMessage(), error);
                    return;
                } else {
                    encoder.reportError(0, error.getMessage(), error);
                    return;
                }
            default:
                ((MediaEncoder) this.target).reportError(0, "Unable to acquire InputBuffer.", error);
                return;
        }
    }

    /**
     * All view work runs on the main thread; from another thread the same request is reposted
     * through the view's main executor and this call returns at once. On the main thread it stores
     * camera info and the sensor crop rect, attaches a listener, picks a renderer, wires a stream
     * state observer and hands the request to the renderer.
     */
    @Override
    public void provideSurface(SurfaceRequest request) {
        boolean onMainThread = MainThread.isMainThread();
        Object owner = this.target;
        if (!onMainThread) {
            ((PreviewView) owner).getContext().getMainExecutor().execute(new ExecutorTask(28, this, request));
            return;
        }
        Logger.debug("PreviewView", "Surface requested by Preview.");
        CameraInternal camera = request.source;
        PreviewView previewView = (PreviewView) owner;
        // Camera info and the crop rect come from the requesting camera, so each new request
        // refreshes them.
        previewView.cameraInfo = camera.info();
        MeteringPointFactory meteringPointFactory = previewView.meteringPointFactory;
        Rect rect = camera.info().sensorRect();
        meteringPointFactory.getClass();
        // The crop rect is written under the metering point factory's lock.
        synchronized (meteringPointFactory) {
            meteringPointFactory.cropRect = rect;
        }
        request.setListener(previewView.getContext().getMainExecutor(), new EncoderSessionStarter(this, camera, request, 3));
        // The current renderer is kept only when it is a SurfaceViewHolder and PreviewView.shouldUseTextureView is
        // false for this request. In every other case it is replaced.
        if (!(previewView.implementation instanceof SurfaceViewHolder) || PreviewView.shouldUseTextureView(request, previewView.implementationMode)) {
            PreviewRenderer renderer;
            if (PreviewView.shouldUseTextureView(request, previewView.implementationMode)) {
                TextureViewHolder textureViewHolder = new TextureViewHolder(previewView, previewView.previewTransform);
                renderer = textureViewHolder;
                textureViewHolder.ready = false;
                textureViewHolder.pending = new AtomicReference<>();
            } else {
                renderer = new SurfaceViewHolder(previewView, previewView.previewTransform);
            }
            previewView.implementation = renderer;
        }
        final StreamStateObserver observer = new StreamStateObserver(camera.info(), previewView.previewStreamState, previewView.implementation);
        // Storing the observer in activeStreamStateObserver replaces the one set by the previous
        // request.
        previewView.activeStreamStateObserver.set(observer);
        camera.state().observe(previewView.getContext().getMainExecutor(), observer);
        // The renderer gets the request together with a starter tied to this request's observer
        // and camera.
        previewView.implementation.onSurfaceRequested(request, new EncoderSessionStarter(this, observer, camera, 4));
        // The screen flash view is added only when it is not already a child, so repeated requests
        // do not add it twice.
        if (previewView.indexOfChild(previewView.screenFlashView) == -1) {
            previewView.addView(previewView.screenFlashView);
        }
    }

    /**
     * Kind 16 targets an app bar layout and every other kind a coordinator layout; either way the
     * insets are returned unchanged. Work happens only when the new value differs from the stored
     * one by Objects.equals, which also handles null.
     */
    @Override
    public WindowInsetsHolder applyInsetMargins(View view, WindowInsetsHolder insets) {
        Object layout = this.target;
        switch (this.kind) {
            case 16:
                MyAppBarLayout appBar = (MyAppBarLayout) layout;
                WindowInsetsHolder applied;
                // An app bar that does not fit system windows stores null, so it is treated as
                // having no insets.
                if (appBar.getFitsSystemWindows()) {
                    applied = insets;
                } else {
                    applied = null;
                }
                if (!Objects.equals(appBar.lastInsets, applied)) {
                    appBar.lastInsets = applied;
                    // Draws only when statusBarForeground is set and there is a top inset.
                    appBar.setWillNotDraw(!(appBar.statusBarForeground != null && appBar.getTopInset() > 0));
                    appBar.requestLayout();
                    break;
                }
                break;
            default:
                InsetsImpl impl = insets.impl;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) layout;
                if (!Objects.equals(coordinatorLayout.lastInsets, insets)) {
                    coordinatorLayout.lastInsets = insets;
                    // The status bar background is drawn only with a top inset, and the layout
                    // skips drawing entirely when it also has no background.
                    boolean hasTopInset = insets.top() > 0;
                    coordinatorLayout.drawStatusBarBackground = hasTopInset;
                    coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
                    if (!impl.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        int index = 0;
                        while (true) {
                            if (index >= childCount) {
                                break;
                            }
                            View child = coordinatorLayout.getChildAt(index);
                            if (child.getFitsSystemWindows() && ((ChildLayoutParams) child.getLayoutParams()).behavior != null && impl.isConsumed()) {
                                break;
                            } else {
                                index++;
                            }
                        }
                    }
                    coordinatorLayout.requestLayout();
                    break;
                }
                break;
        }
        return insets;
    }

    /**
     * A file output measures free space in the file's parent directory, a media store output
     * measures it for its collection URI, and a file descriptor output returns Long.MAX_VALUE. A
     * RuntimeException, including the null check failing on a missing parent, is logged and also
     * gives Long.MAX_VALUE; the AssertionError for any other type is an Error and passes through
     * the catch.
     */
    public long getAvailableBytes() {
        OutputTarget outputOptions = (OutputTarget) this.target;
        try {
            if (outputOptions instanceof FileOutput) {
                File parentFile = ((FileOutput) outputOptions).fileConfig.file.getParentFile();
                Intrinsics.checkNotNull(parentFile);
                return StorageUtil.availableBytesAt(parentFile);
            }
            if (outputOptions instanceof MediaStoreOutputOptions) {
                Uri uri = ((MediaStoreOutputOptions) outputOptions).mediaStoreConfig.collectionUri;
                Intrinsics.checkNotNullExpressionValue(uri, "getCollectionUri(...)");
                return StorageUtil.availableBytesFor(uri);
            }
            if (outputOptions instanceof FileDescriptorOutputOptions) {
                return Long.MAX_VALUE;
            }
            throw new AssertionError("Unknown OutputOptions: " + outputOptions);
        } catch (RuntimeException e) {
            Logger.warn("OutputStorageImpl", "Fail to access the available bytes.", e);
            return Long.MAX_VALUE;
        }
    }

    /**
     * Finds menuModel among the shown menus by identity and, if found, posts an update carrying
     * the next shown menu, or null when it is the last, to run 200 ms later. Example: shown menus
     * A, B, C with model B posts C, with model C posts null, and with a model not shown posts
     * nothing.
     */
    @Override
    public void postDelayedMenuUpdate(MenuModel menuModel, MenuEntry menuEntry) {
        NestedMenuPopup popup = (NestedMenuPopup) this.target;
        // A null token removes every pending callback and message, so only the newest update
        // survives.
        popup.handler.removeCallbacksAndMessages(null);
        ArrayList shownMenus = popup.shownMenus;
        int size = shownMenus.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (menuModel == ((ShownMenu) shownMenus.get(index)).menu) {
                break;
            } else {
                index++;
            }
        }
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        // Posting with menuModel as the token lets cancelPendingItemUpdate remove exactly this
        // update.
        popup.handler.postAtTime(new MenuUpdateTask(this, nextIndex < shownMenus.size() ? (ShownMenu) shownMenus.get(nextIndex) : null, menuEntry, menuModel), menuModel, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menuModel, MenuItem menuItem) {
        // Without a click handler the item is reported as not handled; when present it must be a
        // ToolbarMenuCallback.
        ItemClickHandler clickHandler = ((ActionMenuView) this.target).onMenuItemClickListener;
        if (clickHandler == null) {
            return false;
        }
        Toolbar toolbar = ((ToolbarMenuCallback) clickHandler).toolbar;
        // Registered menu providers get the item first, then the toolbar's click listener
        Iterator iterator = toolbar.menuHostHelper.providers.iterator();
        boolean handled;
        while (true) {
            if (!iterator.hasNext()) {
                MenuItemClickListener listener = toolbar.onMenuItemClickListener;
                handled = listener != null ? listener.onMenuItemClick(menuItem) : false;
                break;
            }
            // The first provider reporting the item as handled ends the search, so later providers
            // and the toolbar listener are not asked.
            if (((MenuProviderEntry) iterator.next()).provider.isHandled()) {
                handled = true;
                break;
            }
        }
        return handled;
    }

    @Override
    public void onMenuModeChanged(MenuModel menuModel) {
        // Mode changes are forwarded only when a callback is set and are otherwise dropped.
        ToolbarMenuCallback callback = ((ActionMenuView) this.target).menuBuilderCallback;
        if (callback != null) {
            callback.handleMenuModeChange(menuModel);
        }
    }

    /**
     * Removes only updates posted with this menuModel as token, leaving those of other menus
     * pending.
     */
    @Override
    public void cancelPendingItemUpdate(MenuModel menuModel, MenuItem menuItem) {
        ((NestedMenuPopup) this.target).handler.removeCallbacksAndMessages(menuModel);
    }

    /**
     * Kind 8 finishes the recorder with its stored end code, kinds 9 and 17 ignore success, and
     * any other kind receives a codec input buffer and closes the encoder's input stream with it.
     */
    @Override
    public void onSuccess(Object result) {
        Object owner = this.target;
        switch (this.kind) {
            case 8:
                Logger.debug("Recorder", "Encodings end successfully.");
                VideoRecorder recorder = (VideoRecorder) owner;
                recorder.finish(recorder.endCode);
                return;
            case 9:
                return;
            case 17:
                return;
            default:
                CodecInputBuffer inputBuffer = (CodecInputBuffer) result;
                MediaEncoder encoder = (MediaEncoder) owner;
                // The buffer is stamped with the encoder clock before the state check, and the
                // check runs before it is marked, so a buffer already submitted or cancelled is
                // not marked or submitted again.
                inputBuffer.setTimestamp(encoder.clock.nowMicros());
                if (inputBuffer.terminated.get()) {
                    throw new IllegalStateException("The buffer is submitted or canceled.");
                }
                inputBuffer.endOfStream = true;
                inputBuffer.submit();
                // A kind-17 record routes failures of buffer termination to onError. Wrapping the
                // future with nonCancellable stops cancellation of this callback chain from
                // reaching the buffer's own future.
                FutureUtil.addCallback(FutureUtil.nonCancellable(inputBuffer.terminationFuture), new SessionRecord(17, this), encoder.executor);
                return;
        }
    }

    /**
     * Kind 4 records wrap a PrintStream and every other kind reaching the print methods must wrap
     * a PrintWriter, otherwise the cast fails.
     */
    public void printLine(Object value) {
        switch (this.kind) {
            case 4:
                ((java.io.PrintStream) this.target).println(value);
                return;
            default:
                ((java.io.PrintWriter) this.target).println(value);
                return;
        }
    }

    public void printNewLine() {
        switch (this.kind) {
            case 4:
                ((java.io.PrintStream) this.target).println();
                return;
            default:
                ((java.io.PrintWriter) this.target).println();
                return;
        }
    }

    /**
     * Template errors are printed in their standard trace form; any other throwable uses its own
     * printStackTrace on the same output.
     */
    public void printStackTrace(Throwable error) {
        switch (this.kind) {
            case 4:
                java.io.PrintStream printStream = (java.io.PrintStream) this.target;
                if (error instanceof TemplateException) {
                    ((TemplateException) error).printStandardStackTrace(printStream);
                    return;
                } else {
                    error.printStackTrace(printStream);
                    return;
                }
            default:
                java.io.PrintWriter printWriter = (java.io.PrintWriter) this.target;
                if (error instanceof TemplateException) {
                    ((TemplateException) error).printStandardStackTrace(printWriter);
                    return;
                } else {
                    error.printStackTrace(printWriter);
                    return;
                }
        }
    }

    public void printText(String text) {
        switch (this.kind) {
            case 4:
                ((java.io.PrintStream) this.target).print((Object) text);
                return;
            default:
                ((java.io.PrintWriter) this.target).print((Object) text);
                return;
        }
    }

    /**
     * Returns false and leaves the view alone unless canSwipeDismissView(view) allows it.
     */
    @Override
    public boolean dismissView(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
        if (!behavior.canSwipeDismissView(view)) {
            return false;
        }
        boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int direction = behavior.swipeDirection;
        // With direction 0 on right-to-left, or direction 1 on left-to-right,
        // the view slides a full width left. Otherwise it slides a full width right.
        view.offsetLeftAndRight((direction == 0 && isRtl) || (direction == 1 && !isRtl) ? -view.getWidth() : view.getWidth());
        // Example: a view 300 pixels wide with direction 0 on left-to-right moves 300 pixels
        // right, then alpha 0 hides it and true reports it as dismissed.
        view.setAlpha(0.0f);
        return true;
    }

    @Override
    public void onCloseMenu(MenuModel menuModel, boolean allMenusAreClosing) {
        if (menuModel instanceof SubMenuModel) {
            ((SubMenuModel) menuModel).parentMenu.root().close(false);
        }
        MenuPresenterCallback callback = ((ActionMenuHelper) this.target).callback;
        if (callback != null) {
            callback.onCloseMenu(menuModel, allMenusAreClosing);
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuModel menuModel) {
        ActionMenuHelper helper = (ActionMenuHelper) this.target;
        if (menuModel == helper.rootMenu) {
            return false;
        }
        ((SubMenuModel) menuModel).item.getClass();
        helper.getClass();
        MenuPresenterCallback callback = helper.callback;
        if (callback != null) {
            return callback.onOpenSubMenu(menuModel);
        }
        return false;
    }

    @Override
    public void onProfileCompressed() {
        // Only logs; no other state changes when the profile is compressed.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Codes 6, 7 and 8 are logged as errors with data as the throwable. All other codes are logged
     * at debug level, and codes not listed, such as 9, log an empty message. The code is always
     * passed on to the receiver.
     */
    @Override
    public void onResultCode(int code, Object data) {
        String message = "";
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
        }
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", message);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }
}
