/*
 * Packs one of several deferred actions, plus up to four arguments, into a Function0 that invoke
 * dispatches on kind. Kind 0 replays stored content into a given operation list with the
 * composer's reader and slot state swapped out and then restored. Kind 1 handles a captured image,
 * either decoding it to a bitmap for the UI thread or saving it on a background thread, and closes
 * the image afterwards. Kind 2 picks the entry matching the first selected id, kind 3 resolves
 * theme colors into state, kind 4 records an export directory, and any other kind opens a file in
 * an outside app.
 */
package app.runtime;

import androidx.compose.runtime.MutableState;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import kotlin.Unit;
import capture.ImageCaptureMetadata;
import camera.CameraController;
import camera.CaptureCallback;
import capture.BitmapConverter;
import app.camera.SaveTask;
import changes.OperationList;
import changes.OperationWriter;
import collection.MutableIntObjectMap;
import kotlin.collections.CollectionsKt;
import helpers.ContextHelpers;
import concurrent.FunctionReference;
import android.content.DialogInterface;
import export.ExportCallback;
import files.PathHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import config.DeviceChecker;
import config.BaseConfig;
import hosts.ExportHost;
import imaging.ImageFrame;
import kotlin.jvm.internal.Intrinsics;
import model.ListEntry;
import app.targets.BitmapTarget;
import output.SaveTarget;
import java.util.Collection;
import kotlin.text.StringsKt;
import app.camera.background.BackgroundTask;
import theme.ThemeColors;
import tasks.ExecutorTask;
import util.CaptureOutput;
import org.fossify.camera.R;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * The fields first to fourth hold the arguments in order. What type each must have depends on
 * kind, and it is checked only when invoke casts it.
 */
public final class DispatchedTask implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Image capture form, always kind 1; output must also be a CaptureOutput or the cast throws.
     */
    public DispatchedTask(ImageFrame image, SaveTarget output, CameraController camera, ImageCaptureMetadata metric) {
        this.kind = 1;
        this.first = image;
        this.second = (CaptureOutput) output;
        this.third = camera;
        this.fourth = metric;
    }

    /**
     * This is the general form. The caller must pass arguments whose types match, in order, what
     * invoke casts them to for that kind.
     */
    public DispatchedTask(Object arg1, Object arg2, Object arg3, Object arg4, int kind) {
        this.kind = kind;
        this.first = arg1;
        this.second = arg2;
        this.third = arg3;
        this.fourth = arg4;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) this.first;
                OperationList parent = (OperationList) this.second;
                GroupReader oldGroup = (GroupReader) this.third;
                ContentReference reference = (ContentReference) this.fourth;
                // Kind 0: the nested finally blocks restore, in reverse order, the enabled flag,
                // then the reader, slots and indexes, then the writer's operations, even if the
                // content throws.
                OperationWriter writer = composer.changeWriter;
                // Saved so that the outermost finally can point the writer back at its original
                // list after the replay.
                OperationList previousParent = writer.operations;
                try {
                    writer.operations = parent;
                    GroupReader previousGroup = composer.groupReader;
                    int[] previousSlots = composer.groupSlots;
                    MutableIntObjectMap previousIndexes = composer.groupIndexes;
                    // Slots and indexes are cleared for the length of the replay and put back
                    // afterwards, so content run against oldGroup starts with neither of them.
                    composer.groupSlots = null;
                    composer.groupIndexes = null;
                    try {
                        composer.groupReader = oldGroup;
                        boolean previousEnabled = writer.enabled;
                        try {
                            // Writing is turned off while the content runs. The earlier flag is
                            // restored rather than forced back to true, so an outer disabled state
                            // survives a nested replay.
                            writer.enabled = false;
                            composer.invokeContent(reference.content, reference.locals, reference.parameter, true);
                        } finally {
                            writer.enabled = previousEnabled;
                        }
                    } finally {
                        composer.groupReader = previousGroup;
                        composer.groupSlots = previousSlots;
                        composer.groupIndexes = previousIndexes;
                    }
                } finally {
                    writer.operations = previousParent;
                }
                return Unit.INSTANCE;
            }

            case 1: {
                ImageFrame image = (ImageFrame) this.first;
                CaptureOutput target = (CaptureOutput) this.second;
                CameraController camera = (CameraController) this.third;
                ImageCaptureMetadata requestMonitor = (ImageCaptureMetadata) this.fourth;
                // The image is closed exactly once by closeFinally: inside the catch together with
                // the throwable, or after the try with null when nothing threw.
                try {
                    // A BitmapTarget gets the JPEG bytes decoded into a Bitmap, which is then
                    // posted to the activity's UI thread; every other target goes through
                    // SaveTask.
                    if (target instanceof BitmapTarget) {
                        Bitmap bitmap = BitmapConverter.toBitmap(ContextHelpers.getJpegBytes(image));
                        camera.activity.runOnUiThread(new ExecutorTask(1, camera, bitmap));
                    } else {
                        ContentResolver contentResolver = camera.contentResolver;
                        BaseConfig settings = camera.settings;
                        Intrinsics.checkNotNullExpressionValue(contentResolver, "access$getContentResolver$p(...)");
                        // When the preferences hold no value, quality defaults to 80 and metadata
                        // saving defaults to true.
                        int quality = settings.prefs.getInt("photo_quality", 80);
                        boolean saveMetadata = settings.prefs.getBoolean("save_photo_metadata", true);
                        CaptureCallback callback = new CaptureCallback(camera, 1);
                        // Errors raised while saving are sent through this reference to the
                        // camera's handleImageCaptureError.
                        FunctionReference errorHandler = new FunctionReference(1, camera, CameraController.class, "handleImageCaptureError", "handleImageCaptureError(Landroidx/camera/core/ImageCaptureException;)V", 0, 0, 2);
                        Intrinsics.checkNotNullParameter(image, "image");
                        SaveTask saver = new SaveTask(contentResolver, image, target, requestMonitor, quality, saveMetadata, callback, errorHandler);
                        // The save is handed to a background thread instead of running on the
                        // calling thread.
                        DeviceChecker.ensureBackgroundThread(new BackgroundTask(6, saver));
                    }
                } catch (Throwable e) {
                    // Rethrowing inside a try that has a finally closes the image with the failure
                    // attached, and then lets the original throwable keep going.
                    try {
                        throw e;
                    } finally {
                        kotlin.jdk7.AutoCloseableKt.closeFinally(image, e);
                    }
                }
                kotlin.jdk7.AutoCloseableKt.closeFinally(image, null);
                return Unit.INSTANCE;
            }

            case 2: {
                // Kind 2 finds the first item whose id equals the first selected id. It passes
                // that item to onSelected and then runs onDone.
                Function1 onSelected = (Function1) this.first;
                Collection items = (Collection) this.second;
                Function0 onDone = (Function0) this.third;
                MutableState selectedIds = (MutableState) this.fourth;
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    // The selection is read again and its first element taken on every pass. An
                    // empty selection throws NoSuchElementException from first, and any item that
                    // is not a ListEntry fails the cast.
                    if (((ListEntry) element).id == ((Number) CollectionsKt.first((Iterable) selectedIds.getValue())).longValue()) {
                        onSelected.invoke(element);
                        onDone.invoke();
                        return Unit.INSTANCE;
                    }
                }
                // Reached only when nothing matches, including when items is empty; for example,
                // items with ids 3 and 4 and a selection of [7] end up here.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }

            case 3: {
                View view = (View) this.first;
                Context context = (Context) this.second;
                ThemeColors theme = (ThemeColors) this.third;
                MutableState state = (MutableState) this.fourth;
                // In the layout editor's edit mode the state is left alone; otherwise it receives
                // the colors resolved for this context and theme.
                if (!view.isInEditMode()) {
                    state.setValue(ThemeColors.resolve(context, theme));
                }
                return Unit.INSTANCE;
            }

            case 4: {
                ExportHost host = (ExportHost) this.first;
                File file = (File) this.second;
                ExportCallback exportCompletedListener = (ExportCallback) this.third;
                DialogInterface dialog = (DialogInterface) this.fourth;
                BaseConfig settings = host.config;
                String absolutePath = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                // The value stored under last_blocked_numbers_export_path is the one
                // PathHelpers.getParentPath derives from the absolute path, not the file path
                // itself.
                String directoryPath = PathHelpers.getParentPath(absolutePath);
                settings.getClass();
                // apply commits the preference asynchronously, so the listener and the dismiss run
                // without waiting for the disk write.
                settings.prefs.edit().putString("last_blocked_numbers_export_path", directoryPath).apply();
                exportCompletedListener.invoke(file);
                dialog.dismiss();
                return Unit.INSTANCE;

            }

            default: {
                // Default kind: opens filePath in another app with a VIEW intent that grants read
                // access to the URI.
                Activity activity = (Activity) this.first;
                String filePath = (String) this.second;
                String mimeType = (String) this.third;
                Map<String, Boolean> extras = (HashMap) this.fourth;
                // fileUri stays null if getFileUri throws or returns null. Either way a toast is
                // shown and no intent is sent.
                Uri fileUri = null;
                try {
                    fileUri = ContextHelpers.getFileUri(activity, filePath);
                    if (fileUri == null) {
                        ContextHelpers.toast(activity, R.string.error, Toast.LENGTH_SHORT);
                    }
                } catch (Exception ex) {
                    ContextHelpers.showErrorToast(activity, ex);
                }
                if (fileUri != null) {
                    // An empty mimeType leads to up to three fallbacks, each tried only if the one
                    // before gave an empty string: the type from filePath, then from the URI's
                    // path, then from the content resolver.
                    if (mimeType.length() == 0) {
                        mimeType = PathHelpers.getMimeType(filePath);
                        if (mimeType.length() == 0) {
                            String path = fileUri.getPath();
                            mimeType = path != null ? PathHelpers.getMimeType(path) : "";
                            if (mimeType.length() == 0) {
                                // An IllegalStateException from the resolver is swallowed, which
                                // leaves mimeType empty instead of aborting the open.
                                try {
                                    String type = activity.getContentResolver().getType(fileUri);
                                    mimeType = type != null ? type : "";
                                } catch (IllegalStateException e) {
                                }
                            }
                        }
                    }
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setDataAndType(fileUri, mimeType);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Each extra is put on the intent as a boolean, so every value in the map must
                    // be a non-null Boolean to unbox.
                    for (Map.Entry<String, Boolean> extra : extras.entrySet()) {
                        intent.putExtra(extra.getKey(), extra.getValue().booleanValue());
                    }
                    intent.putExtra("real_file_path_2", filePath);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        Intent.createChooser(intent, activity.getString(R.string.open_with));
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        if (StringsKt.contains(mimeType, "/", false)) {
                            String substring = mimeType.substring(0, StringsKt.indexOf(mimeType, "/", 0, false));
                            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                            mimeType = substring.concat("/*");
                        }
                        if (mimeType.length() == 0) {
                            mimeType = "*/*";
                        }
                        intent.setDataAndType(fileUri, mimeType);
                        try {
                            activity.startActivity(intent);
                        } catch (Exception e1) {
                            // If the widened type also finds no app, a short toast is the only
                            // report.
                            ContextHelpers.toast(activity, R.string.no_app_found, Toast.LENGTH_SHORT);
                        }
                    } catch (Exception e2) {
                        // Any other failure of the first start shows an error toast and is not
                        // retried.
                        ContextHelpers.showErrorToast(activity, e2);
                    }
                }
                return Unit.INSTANCE;
            }

        }
    }
}
