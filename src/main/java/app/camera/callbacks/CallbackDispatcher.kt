/*
 * Routes many unrelated callback interfaces through one class. Each instance holds an integer kind
 * and an untyped payload. Every interface method casts the payload to the type it needs, and where
 * one method serves several behaviours it picks a branch by kind. In resolve, the completer of a
 * new future is either stored on the payload or handed to work that finishes it later, and a
 * descriptive string is returned. The other methods forward image-availability events, build
 * objects by reflection, apply window insets to the main screen and handle menu clicks.
 */
package app.camera.callbacks

import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.ImageCaptureException
import app.camera.background.ResultMapper
import app.camera.recording.SurfaceOutputImpl
import app.camera.recording.SettableTask
import futureapi.ListenableFuture
import audio.AudioRecordConfig
import camera2.ImagePipelineTask
import camera2.PreCaptureTask
import helpers.ContextHelpers
import core.CameraRuntime
import core.DispatchTask
import core.ImageFrame
import core.ImageQueueHandler
import dialogs.CancelListener
import encoder.EncoderSurface
import events.ValueChangeListener
import functions.MapFunction
import concurrent.Completer
import concurrent.AsyncResolver
import futures.ValueMapper
import futureutil.FailedFuture
import helpers.ActivityHelpers
import helpers.ThreadChecks
import imagecapture.ProcessingRequest
import imagewriter.ImageForwarder
import insets.InsetsListener
import insets.WindowInsetsHolder
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean
import listeners.ValueReceiver
import loading.FetchTask
import models.FaqEntry
import objects.InstanceAllocator
import objects.ObjectConstructor
import operations.PendingOperation
import org.fossify.camera.R
import org.fossify.camera.activities.MainActivity
import org.fossify.camera.activities.SettingsActivity
import org.fossify.commons.activities.AboutActivity
import org.fossify.commons.activities.CustomizationActivity
import pipeline.CameraStore
import pipeline.ImageAvailableListener
import pipeline.ImageSource
import camimpl.SessionConfigBuilder
import preview.TextureViewRenderer
import reflection.ReflectionUtils
import registry.ListenerRegistry
import tasks.ExecutorTask
import video.StreamSource
import recorder.SurfaceRegistration
import widget.MenuClickHandler

/**
 * Kind and payload are not checked when an instance is built. If a method is called on an instance
 * whose payload has the wrong type, the first cast throws ClassCastException, so each caller must
 * build its instance with the pairing that its method expects.
 */
class CallbackDispatcher(val kind: Int, val payload: Any?) :
    AsyncResolver, ImageAvailableListener, ValueChangeListener, ObjectConstructor, InsetsListener, MenuClickHandler,
    ValueMapper,
    MapFunction,
    CancelListener {

    /**
     * Ignores kind. The input must be a Long or null, because any other type fails the cast before
     * the encoder surface is consulted.
     */
    override fun mapValue(input: Any?): Any? {
        return (payload as EncoderSurface).forTimestamp(input as Long?)
    }

    /**
     * The source argument is discarded. Building through this constructor always yields kind 19,
     * so resolve takes the stream-update registration branch with the holder as payload.
     */
    constructor(source: StreamSource, holder: SessionConfigBuilder) : this(19, holder)

    /**
     * The value returned by the mapper is cast to a future, so a mapper that returns anything else
     * makes this throw instead of returning.
     */
    override fun apply(input: Any?): ListenableFuture<*> {
        return (payload as ResultMapper).transform(input) as ListenableFuture<*>
    }

    /**
     * Kinds 0, 1, 5, 6, 11, 12, 19, 22 and 25 have their own branches. Every other kind, including
     * unlisted ones, falls to the pre-capture branch.
     */
    override fun resolve(completer: Completer<*>): Any? {
        when (kind) {
            0 -> {
                val listener = payload as RequestListener
                listener.completer = completer
                return "RequestCompleteListener[$listener]"
            }
            1 -> {
                val runtime = payload as CameraRuntime
                // The executor is shut down before the repository lock is taken, so this step
                // happens even when there are no cameras to release.
                runtime.cameraExecutor.shutdown()
                val repository = runtime.repository
                // Under the repository lock, the branch picks the future to wait on. With no
                // cameras, it returns any release future left from an earlier shutdown, or
                // FailedFuture.NULL_VALUE when there is none.
                val future = synchronized(repository.lock) {
                    if (repository.cameras.isEmpty()) {
                        repository.releaseFuture
                            ?: FailedFuture.NULL_VALUE
                    } else {
                        val releaseFuture = repository.releaseFuture
                            ?: ContextHelpers.getFuture(CallbackDispatcher(5, repository)).also { repository.releaseFuture = it }
                        // Every camera is copied into releasingCameras before the map is cleared.
                        // Each release listener (DispatchTask 12) runs on the direct executor, in
                        // the thread that finishes that camera's release.
                        repository.releasingCameras.addAll(repository.cameras.values)
                        for (camera in repository.cameras.values) {
                            camera.release().addListener(
                                DispatchTask(12, repository, camera),
                                ContextHelpers.directExecutor()
                            )
                        }
                        // Clearing the map means a later shutdown takes the empty branch and gets
                        // the stored release future back, rather than releasing the same cameras
                        // again.
                        repository.cameras.clear()
                        releaseFuture
                    }
                }
                // The completer is passed on only after the chosen future finishes, and the
                // listener runs on runtime.executor.
                future.addListener(DispatchTask(1, runtime, completer), runtime.executor)
                return "CameraX shutdownInternal"
            }
            5 -> {
                val repository = payload as CameraStore
                // This uses the same lock as the shutdown branch, so the completer is stored
                // without racing the code that reads repository state there.
                synchronized(repository.lock) {
                    repository.releaseCompleter = completer
                }
                return "CameraRepository-deinit"
            }
            6 -> {
                val loader = payload as FetchTask
                // The fetch is queued on the main executor. Adding the uptime to the returned
                // string tells apart successive fetches of the same loader.
                ContextHelpers.mainExecutor().execute(DispatchTask(16, loader, completer))
                return "$loader [fetch@${SystemClock.uptimeMillis()}]"
            }
            11 -> {
                val task = payload as SettableTask
                task.completer = completer
                return "SettableFuture hashCode: ${task.hashCode()}"
            }
            12 -> {
                val config = payload as SurfaceOutputImpl
                config.closeCompleter = completer
                return "SurfaceOutputImpl close future complete"
            }
            19 -> {
                val holder = payload as SessionConfigBuilder
                // The completer's hash serves as the surface id, both in the tag bundle and in the
                // returned string. For example, a hash of 255 gives the suffix [0xff].
                val surfaceId = completer.hashCode()
                holder.captureConfigBuilder.tagBundle.tags["androidx.camera.video.VideoCapture.streamUpdate"] = surfaceId
                // This flag is shared by the registration and the cancellation task, so both see
                // the same closed state.
                val isClosed = AtomicBoolean(false)
                val registration = SurfaceRegistration(isClosed, completer, holder)
                // The cancellation listener is attached before the capture callback is added to
                // the builder, and it runs on the direct executor.
                completer.addCancellationListener(PipelineTask(isClosed, holder, registration, 12), ContextHelpers.directExecutor())
                holder.captureConfigBuilder.addCameraCaptureCallback(registration)
                return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", surfaceId)
            }
            22 -> {
                val audioConfig = payload as AudioRecordConfig
                // The release work runs on the audio config's own executor, not on the caller's
                // thread.
                audioConfig.executor.execute(ExecutorTask(12, audioConfig, completer))
                return "AudioSource-release"
            }
            25 -> {
                val renderer = payload as TextureViewRenderer
                // Calling set replaces any completer already waiting for a frame with this one.
                renderer.nextFrameCompleter.set(completer)
                return "textureViewImpl_waitForNextFrame"
            }
            else -> {
                val captureTask = payload as PreCaptureTask
                captureTask.cameraControl.focusMeteringControl.triggerAePrecapture(completer)
                // The pre-capture trigger takes the completer before the state is marked as triggered.
                captureTask.state.isTriggered = true
                return "AePreCapture"
            }
        }
    }

    /**
     * The first argument is ignored, and only the second reaches the receiver.
     */
    override fun notifyValue(value: Int, timestamp: Int) {
        return (payload as ValueReceiver).onValue(timestamp)
    }

    override fun onImageReady(imageSource: ImageSource) {
        when (kind) {
            2 -> {
                val queueHandler = payload as ImageQueueHandler
                synchronized(queueHandler.lock) {
                    // The pending count is raised under the handler lock, but process runs after
                    // the lock is released.
                    queueHandler.pendingCount++
                }
                queueHandler.process(imageSource)
            }
            4 -> {
                val task = payload as ImagePipelineTask
                try {
                    // A null frame and an IllegalStateException from acquiring one lead to the
                    // same failure handling with error code 2. Only the catch path attaches the
                    // exception as the cause.
                    val frame: ImageFrame? = imageSource.acquireLatestFrame()
                    if (frame != null) {
                        task.onImageCaptured(frame)
                    } else {
                        // The record id is taken first and compared with the record read again
                        // later. The failure is applied only while that same request is still
                        // current and not aborted; otherwise nothing happens.
                        val record = task.currentRecord as ProcessingRequest?
                        if (record != null) {
                            val recordId = record.id
                            val error = ImageCaptureException(2, "Failed to acquire latest image", null)
                            ThreadChecks.checkMainThread()
                            val current = task.currentRecord as ProcessingRequest?
                            if (current != null && current.id == recordId) {
                                val capture = current.task
                                val request = capture.request
                                ThreadChecks.checkMainThread()
                                if (!capture.isAborted) {
                                    ThreadChecks.checkMainThread()
                                    // Use up one retry if any remain; otherwise report the failure on the callback executor.
                                    val retries = request.remainingRetries
                                    // For example, with one retry left the count drops to 0 and no
                                    // error reaches the callback executor, but the request is
                                    // retried. With 0 left, the error goes to the callback
                                    // executor through DispatchTask 8 and there is no retry.
                                    val retried = if (retries > 0) {
                                        request.remainingRetries = retries - 1
                                        true
                                    } else {
                                        false
                                    }
                                    if (!retried) {
                                        ThreadChecks.checkMainThread()
                                        request.callbackExecutor.execute(DispatchTask(8, request, error))
                                    }
                                    // Finishing and failing the result future happen in both
                                    // cases, so the capture's own future fails even when the
                                    // request is retried.
                                    capture.finish()
                                    capture.resultCompleter.setException(error)
                                    if (retried) {
                                        capture.requestProcessor.retry(request)
                                    }
                                }
                            }
                        }
                    }
                } catch (e: IllegalStateException) {
                    // This repeats the null-frame path, but the caught exception becomes the cause
                    // of the capture error.
                    val record = task.currentRecord as ProcessingRequest?
                    if (record != null) {
                        val recordId = record.id
                        val error = ImageCaptureException(2, "Failed to acquire latest image", e)
                        ThreadChecks.checkMainThread()
                        val current = task.currentRecord as ProcessingRequest?
                        if (current != null && current.id == recordId) {
                            val capture = current.task
                            val request = capture.request
                            ThreadChecks.checkMainThread()
                            if (!capture.isAborted) {
                                ThreadChecks.checkMainThread()
                                // Use up one retry if any remain; otherwise report the failure on the callback executor.
                                val retries = request.remainingRetries
                                val retried = if (retries > 0) {
                                    request.remainingRetries = retries - 1
                                    true
                                } else {
                                    false
                                }
                                if (!retried) {
                                    ThreadChecks.checkMainThread()
                                    request.callbackExecutor.execute(DispatchTask(8, request, error))
                                }
                                capture.finish()
                                capture.resultCompleter.setException(error)
                                if (retried) {
                                    capture.requestProcessor.retry(request)
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // All work happens under the forwarder lock. A closed forwarder, a missing next
                // frame or a frame with no media image each return without queuing anything.
                val forwarder = payload as ImageForwarder
                synchronized(forwarder.lock) {
                    if (forwarder.isClosed) return
                    val frame: ImageFrame = imageSource.acquireNextFrame() ?: return
                    val image = frame.toMediaImage() ?: return
                    // The image's own timestamp is kept unless the override flag is set and a
                    // timestamp is stored. For example, with the flag on and a stored timestamp of
                    // 5000, the image gets 5000, while a stored -1 leaves it unchanged.
                    if (forwarder.overrideTimestamp && forwarder.timestamp != -1L) {
                        image.timestamp = forwarder.timestamp
                    }
                    forwarder.writer.queueInputImage(image)
                }
            }
        }
    }

    /**
     * Kind 9 calls a no-argument constructor. Any other kind allocates an instance of the payload
     * class through InstanceAllocator without running a constructor.
     */
    override fun createInstance(): Any? {
        when (kind) {
            9 -> {
                val constructor = payload as Constructor<*>
                try {
                    return constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionUtils.describe(constructor) + "' with no args",
                        e
                    )
                } catch (e: InvocationTargetException) {
                    // For a constructor that throws, the wrapped exception is unwrapped so that
                    // its cause becomes the cause of the RuntimeException.
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionUtils.describe(constructor) + "' with no args",
                        e.cause
                    )
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
            }
            else -> {
                val cls = payload as Class<*>
                return try {
                    // Any exception from the allocator is wrapped in a RuntimeException that names
                    // the class.
                    InstanceAllocator.allocator.allocate(cls)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of $cls. Registering an InstanceCreator or a TypeAdapter for " +
                            "this type, or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }
        }
    }

    /**
     * The payload must be a two-argument function. Under the registry lock, the listener list is
     * replaced with a new list that lacks that function, rather than changed in place.
     */
    fun removeListener() {
        val listener = payload as Function2<*, *, *>
        val lock = ListenerRegistry.lock
        synchronized(lock) {
            // Drops only the first matching entry.
            ListenerRegistry.listeners = ListenerRegistry.listeners - listener
        }
    }

    override fun applyInsetMargins(view: View, windowInsets: WindowInsetsHolder): WindowInsetsHolder {
        val activity = payload as MainActivity
        val insets = windowInsets.impl
        // When no display cutout is reported, the top margin becomes 0.
        val cutoutTop = insets.displayCutout()?.cutout?.safeInsetTop ?: 0
        val topBar = activity.binding.layoutTop.root
        (topBar.layoutParams as ViewGroup.MarginLayoutParams).topMargin = cutoutTop
        // Assigning the same params object back lets the view apply the changed margin; changing
        // the object's fields alone does not request a layout.
        topBar.layoutParams = topBar.layoutParams
        val systemBars = insets.insetsOf(519)
        val bottomInset = systemBars.bottom
        // The bottom margin is the shutter dimension plus the bottom inset. For example, a 48 px
        // dimension and a 24 px inset give a 72 px margin.
        val bottomMargin = activity.resources.getDimensionPixelSize(R.dimen.shutter_icon_margin_bottom) + bottomInset
        val shutter = activity.binding.shutter
        (shutter.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = bottomMargin
        shutter.layoutParams = shutter.layoutParams
        // The listener returns the consumed holder, not the insets it received.
        return WindowInsetsHolder.CONSUMED
    }

    override fun onCancel() {
        val operation = payload as PendingOperation
        operation.cancel()
    }

    /**
     * Kind 14 handles the settings menu. Every other kind treats the payload as a customization
     * activity that handles only the save item.
     */
    override fun onMenuItemClick(item: android.view.MenuItem): Boolean {
        when (kind) {
            14 -> {
                val activity = payload as SettingsActivity
                when (item.itemId) {
                    R.id.more_apps_from_us -> {
                        ActivityHelpers.openUrl(activity, "https://play.google.com/store/apps/dev?id=DEVELOPER_ID")
                        return true
                    }
                    R.id.about -> {
                        val faqItems = arrayListOf(FaqEntry(R.string.faq_1_title, R.string.faq_1_text))
                        // The FAQ list holds one entry when the hide flag is set, and three
                        // otherwise.
                        if (!activity.resources.getBoolean(R.bool.hide_google_relations)) {
                            faqItems.add(FaqEntry(R.string.faq_2_title_commons, R.string.faq_2_text_commons))
                            faqItems.add(FaqEntry(R.string.faq_7_title_commons, R.string.faq_7_text_commons))
                        }
                        // This preparation runs on the activity before the About intent is built
                        // and started.
                        ActivityHelpers.prepareForLaunch(activity)
                        val intent = Intent(activity.applicationContext, AboutActivity::class.java)
                        intent.putExtra("app_icon_ids", activity.getAppIconIds())
                        intent.putExtra("app_launcher_name", activity.getAppLauncherName())
                        intent.putExtra("app_name", activity.getString(R.string.app_name))
                        intent.putExtra("app_repo_name", "Camera")
                        intent.putExtra("app_licenses", 4L)
                        intent.putExtra("app_version_name", "1.4.0")
                        intent.putExtra("app_package_name", ContextHelpers.getBaseConfig(activity).appId())
                        intent.putExtra("app_faq", faqItems)
                        intent.putExtra("show_faq_before_mail", true)
                        activity.startActivity(intent)
                        return true
                    }
                    else -> return false
                }
            }
            else -> {
                val activity = payload as CustomizationActivity
                // Any item other than save returns false, leaving the click to other handlers.
                if (item.itemId == R.id.save) {
                    activity.saveChanges(true)
                    return true
                }
                return false
            }
        }
    }
}
