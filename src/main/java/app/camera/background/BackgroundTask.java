/*
 * Runs one of many unrelated deferred actions behind a single Function0, picked by the integer
 * kind fixed at construction. When invoke is called, the stored input is cast to the type that
 * kind expects, and the branch either returns a computed value or performs a side effect and
 * returns Unit. The largest branches save a captured image through a temp file to a media-store or
 * stream destination and report through the save task's callbacks. Another large branch lists a
 * directory from the local file system or an OTG document tree, or defers to a document-access
 * callback. Smaller branches dispatch snapshot change callbacks, build database helpers and update
 * stored config values. Instances share no state; each call reads only its two fields and the
 * input's own state.
 */
package app.camera.background;

import app.activities.BaseActivity;
import app.activities.StorageActivity;

import app.background.CollapsedFractionSource;
import app.background.SizeConstants;
import app.background.ValueSource;

import app.binding.ResultCallback;

import app.sqlite.DBRefHolder;
import app.camera.SaveError;
import app.camera.SaveTask;

import imaging.ImageFrame;
import app.capture.ProviderHolder;

import config.BaseConfig;

import app.content.ContentState;

import kotlin.Pair;
import kotlin.Unit;

import coroutines.CancellableContinuation;

import app.database.DatabaseFactory;

import app.dialogs.ActivityRunner;

import app.documents.DocumentFileWrapper;

import app.exif.ExifData;

import app.formats.ImageFormatChecks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.geometry.PackedSize;

import app.input.IndexSelector;

import kotlin.io.CloseableKt;

import app.layout.MathHelpers;

import app.listing.RequestState;
import app.listing.ResultHolder;
import app.listing.Stopper;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import androidx.core.os.BundleKt;

import app.models.FileEntry;

import snapshot.SnapshotObserver;
import snapshot.SnapshotObserver.Entry;

import app.options.OptionSet;

import app.paint.ShaderPainter;

import camera.CameraController;

import app.quirks.DeviceQuirks;

import app.render.Renderer;

import app.requests.RequestPair;

import app.runtime.LoopState;
import app.runtime.RecomposeLoop;
import app.runtime.ValueHolder;

import app.savedstate.OwnerObserver;
import app.savedstate.StateOwner;

import app.saver.SaveRegistry;
import app.saver.SaverEntry;
import app.saver.ValueSaver;

import app.scatter.MutableScatterSet;

import app.shaders.CachedShader;
import app.shaders.ShaderSource;

import app.sqlite.DatabaseConfig;
import app.sqlite.OpenHelper;

import app.state.StateSource;

import app.storage.ContextExtensions;
import app.storage.StoragePaths;

import kotlin.text.StringsKt;

import app.targets.BitmapTarget;
import app.targets.FileTarget;
import app.targets.MediaStoreTarget;
import app.targets.StreamTarget;

import files.PathHelpers;

import app.units.Dimension;

import kotlin.jvm.internal.ArrayIteratorKt;

import app.vectors.ObjectVector;

import app.dialogs.DialogState;

import android.widget.EditText;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.location.Location;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.text.SpannableString;
import android.view.ViewParent;

import androidx.camera.core.internal.compat.quirk.ImageCaptureRotationOptionQuirk;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;

import org.fossify.camera.activities.MainActivity;
import org.fossify.camera.helpers.ImageUtil;
import org.fossify.commons.activities.ManageBlockedNumbersActivity;
import androidx.lifecycle.LifecycleOwner;
import helpers.ContextHelpers;
import helpers.CursorHelpers;
import helpers.DocumentHelpers;

/* Runs one of several small deferred actions, selected by kind, on the stored input. */
public final class BackgroundTask implements Function0 {
    /**
     * Selects the branch taken by invoke; 0 through 27 have their own branches, and any other
     * value falls to the default.
     */
    public final int kind;
    /**
     * Argument for the selected branch; its runtime type must match the cast that branch performs.
     */
    public final Object input;

    /**
     * Stores both values as given without checking that input suits kind.
     */
    public BackgroundTask(int kind, Object input) {
        this.kind = kind;
        this.input = input;
    }

    /**
     * Fixes kind to 5, so invoke will cast this input to CachedShader and return its shader; the
     * size argument is not kept.
     */
    public BackgroundTask(ShaderSource shaderSource, long size) {
        this.kind = 5;
        this.input = shaderSource;
    }

    /**
     * Each branch returns from inside the switch, so exactly one branch runs per call and no code
     * follows the switch.
     */
    @Override
    public final Object invoke() {
        // Each kind expects a specific input type. A mismatch surfaces as a ClassCastException
        // when invoke() runs, not at construction. Action-only kinds return Unit.INSTANCE, and
        // unknown kinds treat the input as a ValueSource.
        switch (this.kind) {
            // Returns the input itself, checked only by the ViewParent cast.
            case 0:
                return (ViewParent) this.input;
            case 1:
                // Maps the state enum's ordinal to the same boxed integer, for example ordinal 2
                // gives 2; only ordinals 0 to 3 are handled and any other throws
                // NoWhenBranchMatchedException.
                int ordinal = ((StateSource) this.input).getState().ordinal();
                if (ordinal == 0) {
                    return 0;
                }
                if (ordinal == 1) {
                    return 1;
                }
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return 3;
                }
                return 2;
            case 2:
                // The collapsed fraction from the input is the interpolation parameter between the
                // two size constants, and the result is wrapped as a Dimension.
                CollapsedFractionSource resourceSource = (CollapsedFractionSource) this.input;
                float interpolated = MathHelpers.interpolate(SizeConstants.minValue, SizeConstants.maxValue, resourceSource.getFraction());
                return new Dimension(interpolated);
            case 3:
                ContentState contentState = (ContentState) this.input;
                // Hands the renderer both the state and that state's own content field.
                return Renderer.render(contentState, contentState.content);
            case 4:
                RecomposeLoop recomposer = (RecomposeLoop) this.input;
                CancellableContinuation continuation;
                // Taking the next continuation and checking the loop state under the same lock
                // makes both reads agree with one another. The compareTo test is true for
                // ShuttingDown and every LoopState declared before it, and the thrown
                // CancellationException carries closeCause as its cause.
                synchronized (recomposer.lock) {
                    continuation = recomposer.nextContinuation();
                    if (((LoopState) recomposer.state.getValue()).compareTo(LoopState.ShuttingDown) <= 0) {
                        Throwable closeCause = recomposer.closeCause;
                        CancellationException exception = new CancellationException("Recomposer shutdown; frame clock awaiter will never resume");
                        exception.initCause(closeCause);
                        throw exception;
                    }
                }
                // With no pending continuation nothing is resumed, but Unit is still
                // returned.
                if (continuation != null) {
                    // Resume is called only after the synchronized block has been left, so the
                    // recomposer lock is not held while the continuation is resumed.
                    continuation.resume(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 5:
                // Returns the shader already held by the cached shader, without building one.
                return ((CachedShader) this.input).shader;
            case 6:
                SaveTask saveTask = (SaveTask) this.input;
                // FILE_IO_FAILED is the default error for both the temp-file stage and the
                // destination stage; only codec failures pick a different one.
                SaveError saveError = SaveError.FILE_IO_FAILED;
                File tempFile = null;
                if (saveTask.output instanceof FileTarget) {
                    throw new NullPointerException();
                }
                try {
                    // The temp file goes to the platform default temp directory. If creation
                    // fails, onError is reported here, tempFile stays null, and both later stages
                    // are skipped, so invoke still returns Unit.
                    tempFile = File.createTempFile("SimpleCamera", ".tmp");
                } catch (IOException e) {
                    saveTask.onError(saveError, "Error saving temp file", e);
                }
                if (tempFile != null) {
                    Exception writeException = null;
                    SaveError writeError = null;
                    String writeMessage = "Failed to write temp file";
                    try {
                        // The try-with-resources closes the stream before ExifData opens the same
                        // file, so the EXIF reader sees the complete re-encoded bytes written at
                        // saveTask.quality.
                        try (FileOutputStream outputStream = new FileOutputStream(tempFile)) {
                            outputStream.write(ContextHelpers.reencodeJpeg(saveTask.image, saveTask.quality));
                        }
                        if (saveTask.updateExif) {
                            ExifData exifData = new ExifData(tempFile);
                            // Source attributes are read from the image's own JPEG bytes and
                            // copied onto the temp file's EXIF, which is then edited in place
                            // before being saved.
                            ContextExtensions.copyExifAttributes(new ExifData(new ByteArrayInputStream(ContextHelpers.getJpegBytes(saveTask.image))), exifData);
                            ImageFrame image = saveTask.image;
                            // Rotation is written into EXIF when the device quirk is present, or
                            // when ImageFormatChecks.isJpegFormat rejects the format. Otherwise
                            // the orientation copied from the source stays as it is.
                            if (DeviceQuirks.instance.get(ImageCaptureRotationOptionQuirk.class) != null) {
                                exifData.rotate(saveTask.image.getImageInfo().getRotationDegrees());
                            } else if (!ImageFormatChecks.isJpegFormat(image.getFormat())) {
                                exifData.rotate(saveTask.image.getImageInfo().getRotationDegrees());
                            }
                            if (saveTask.metadata.reversedHorizontal) {
                                // mirror the stored orientation value
                                int flipped;
                                // Each orientation is swapped with its horizontally mirrored
                                // partner: NORMAL and FLIP_HORIZONTAL, ROTATE_180 and
                                // FLIP_VERTICAL, ROTATE_90 and TRANSPOSE, ROTATE_270 and
                                // TRANSVERSE. For example, a stored ROTATE_90 (6) becomes
                                // TRANSPOSE (5). Any value outside these eight becomes UNDEFINED.
                                switch (exifData.getIntAttribute(ExifInterface.ORIENTATION_NORMAL, "Orientation")) {
                                    case ExifInterface.ORIENTATION_NORMAL:
                                        flipped = ExifInterface.ORIENTATION_FLIP_HORIZONTAL;
                                        break;
                                    case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                                        flipped = ExifInterface.ORIENTATION_NORMAL;
                                        break;
                                    case ExifInterface.ORIENTATION_ROTATE_180:
                                        flipped = ExifInterface.ORIENTATION_FLIP_VERTICAL;
                                        break;
                                    case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                                        flipped = ExifInterface.ORIENTATION_ROTATE_180;
                                        break;
                                    case ExifInterface.ORIENTATION_TRANSPOSE:
                                        flipped = ExifInterface.ORIENTATION_ROTATE_90;
                                        break;
                                    case ExifInterface.ORIENTATION_ROTATE_90:
                                        flipped = ExifInterface.ORIENTATION_TRANSPOSE;
                                        break;
                                    case ExifInterface.ORIENTATION_TRANSVERSE:
                                        flipped = ExifInterface.ORIENTATION_ROTATE_270;
                                        break;
                                    case ExifInterface.ORIENTATION_ROTATE_270:
                                        flipped = ExifInterface.ORIENTATION_TRANSVERSE;
                                        break;
                                    default:
                                        flipped = ExifInterface.ORIENTATION_UNDEFINED;
                                        break;
                                }
                                // EXIF stores the tag as a string, so the new constant is written
                                // back in decimal form.
                                exifData.setAttribute("Orientation", Integer.toString(flipped));
                            }
                            Location location = saveTask.metadata.location;
                            if (location != null) {
                                // A GPS location is attached only when the capture metadata
                                // carries one.
                                exifData.attachLocation(location);
                            }
                            // Save writes every edit made above to the temp file. It must come
                            // after the rotation, mirroring and location changes, or those changes
                            // are lost.
                            exifData.save();
                        }
                    } catch (IOException | IllegalArgumentException e) {
                        // I/O and argument failures while writing the temp file or its EXIF keep
                        // the default FILE_IO_FAILED error and the "Failed to write temp file"
                        // message.
                        writeException = e;
                        writeError = saveError;
                    } catch (ImageUtil.CodecFailedException e) {
                        writeException = e;
                        // Codec failure types map by ordinal: 0 to ENCODE_FAILED, 1 to
                        // CROP_FAILED, and 2 to UNKNOWN, each with its own message. Any other
                        // ordinal throws NoWhenBranchMatchedException out of invoke.
                        int failureOrdinal = e.failureType.ordinal();
                        if (failureOrdinal == 0) {
                            writeError = SaveError.ENCODE_FAILED;
                            writeMessage = "Failed to encode Image";
                        } else if (failureOrdinal == 1) {
                            writeError = SaveError.CROP_FAILED;
                            writeMessage = "Failed to crop Image";
                        } else {
                            if (failureOrdinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            writeError = SaveError.UNKNOWN;
                            writeMessage = "Failed to transcode Image";
                        }
                    }
                    // A non-null error means the temp stage failed. The error is reported once,
                    // the partial temp file is deleted, and tempFile is nulled so the destination
                    // stage below is skipped.
                    if (writeError != null) {
                        saveTask.onError(writeError, writeMessage, writeException);
                        tempFile.delete();
                        tempFile = null;
                    }
                }
                if (tempFile != null) {
                    // Message and error start in their failure state, and only the successful
                    // paths clear both to null. Any path that does not clear them therefore ends
                    // in onError.
                    String message = "Failed to write destination file.";
                    SaveError destinationError = saveError;
                    Exception destinationException = null;
                    Uri savedUri = null;
                    try {
                        if (saveTask.output instanceof MediaStoreTarget) {
                            MediaStoreTarget mediaStoreTarget = (MediaStoreTarget) saveTask.output;
                            ContentValues values = mediaStoreTarget.values;
                            // MediaStore's is_pending flag is set on the inserted row while its
                            // data is copied. updatePending is then called on the new URI whether
                            // the copy returned true or false.
                            values.put("is_pending", Integer.valueOf(1));
                            savedUri = saveTask.contentResolver.insert(mediaStoreTarget.collectionUri, values);
                            // A null URI from insert keeps destinationError, which routes the
                            // result to onError.
                            if (savedUri == null) {
                                message = "Failed to insert URI.";
                            } else {
                                try {
                                    // copyToUri returning false keeps FILE_IO_FAILED with "Failed
                                    // to save to URI."; true clears both message and error.
                                    if (!saveTask.copyToUri(tempFile, savedUri)) {
                                        message = "Failed to save to URI.";
                                    } else {
                                        message = null;
                                        destinationError = null;
                                    }
                                    saveTask.updatePending(savedUri);
                                } catch (IOException | IllegalArgumentException e) {
                                    // If the copy throws, the default destination message stays.
                                    // If only updatePending throws after a successful copy,
                                    // destinationError is already null, so the exception is kept
                                    // but onImageSaved still runs.
                                    destinationException = e;
                                }
                            }
                        } else if (saveTask.output instanceof StreamTarget) {
                            // For a stream target the temp file is copied to its destination, and
                            // the reported URI comes from the target rather than from an insert.
                            SaveTask.copyFile(tempFile, ((StreamTarget) saveTask.output).destination);
                            savedUri = ((StreamTarget) saveTask.output).savedUri;
                            message = null;
                            destinationError = null;
                        } else if (saveTask.output instanceof FileTarget) {
                            throw new NullPointerException();
                        } else if (saveTask.output.equals(BitmapTarget.INSTANCE)) {
                            // This exception is not caught by the I/O catch below. It reaches the
                            // Throwable catch, which deletes the temp file and rethrows it out of
                            // invoke.
                            throw new UnsupportedOperationException("Bitmap output cannot be saved to disk");
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    } catch (IOException | IllegalArgumentException e) {
                        destinationException = e;
                    } catch (Throwable throwable) {
                        // Deleting before rethrowing means an unexpected failure during the
                        // destination stage leaves no temp file behind.
                        tempFile.delete();
                        throw throwable;
                    }
                    // Reached after success or after a caught I/O or argument failure; in both
                    // cases the temp file is no longer needed.
                    tempFile.delete();
                    // The outcome depends on destinationError alone. Without one, savedUri goes to
                    // onImageSaved; otherwise onError receives the error, message and exception gathered above.
                    if (destinationError == null) {
                        saveTask.callback.onImageSaved(savedUri);
                    } else {
                        saveTask.onError(destinationError, message, destinationException);
                    }
                }
                // The save outcome reaches the caller only through the task's callbacks; the
                // return value is Unit in every completed case.
                return Unit.INSTANCE;
            case 7:
                // Unlike the action branches, this one returns either the cached shader or null,
                // never Unit.
                ShaderPainter painter = (ShaderPainter) this.input;
                ValueHolder sizeState = painter.size;
                Object shader = null;
                // skip the sentinel packed value and empty sizes
                if (((PackedSize) sizeState.getValue()).packedValue != 9205357640488583168L
                        && !PackedSize.isEmpty(((PackedSize) sizeState.getValue()).packedValue)) {
                    shader = painter.cachedShader.shader;
                }
                return shader;
            case 8:
                ((CameraController) this.input).update();
                return Unit.INSTANCE;
            case 9:
                // Gets the saved-state handles view model scoped to the given store owner.
                return SavedStateHandlesVM.of((ViewModelStoreOwner) this.input);
            case 10:
                SaverEntry saverEntry = (SaverEntry) this.input;
                ValueSaver saver = saverEntry.saver;
                Object savedValue = saverEntry.value;
                // A null value is rejected before the saver is called, so save never receives a
                // null value.
                if (savedValue == null) {
                    throw new IllegalArgumentException("Value should be initialized");
                }
                return saver.save(saverEntry, savedValue);
            case 11:
                // The bundle starts empty and the delegate writes into it. An empty result is
                // returned as null, so callers can tell that nothing was saved.
                Bundle bundle = BundleKt.createBundle(new Pair[0]);
                ((SaveRegistry) this.input).delegate.writeTo(bundle);
                return bundle.isEmpty() ? null : bundle;
            case 12:
                // android.R.id.content is the platform id of the activity's root content view.
                return ((BaseActivity) this.input).findViewById(android.R.id.content);
            case 13:
                // Returns the shared config object obtained for the given activity.
                return ContextHelpers.getBaseConfig((ManageBlockedNumbersActivity) this.input);
            case 14:
                SnapshotObserver observer = (SnapshotObserver) this.input;
                // The sending flag stops a reentrant call on the same thread from starting a
                // second pass mid-iteration, because synchronized does not block the owning
                // thread. The outer loop repeats while drainPendingChanges() reports more work.
                do {
                    synchronized (observer.lock) {
                        if (!observer.sending) {
                            observer.sending = true;
                            try {
                                ObjectVector entries = observer.entries;
                                Object[] content = entries.content;
                                int size = entries.size;
                                for (int i = 0; i < size; i++) {
                                    Entry entry = (Entry) content[i];
                                    MutableScatterSet changes = entry.changes;
                                    Function1 callback = entry.callback;
                                    Object[] elements = changes.elements;
                                    long[] metadata = changes.metadata;
                                    // lastGroup is the index of the last metadata word walked. An
                                    // array with fewer than two words gives a negative value, and
                                    // the walk is skipped for that entry.
                                    int lastGroup = metadata.length - 2;
                                    if (lastGroup >= 0) {
                                        int group = 0;
                                        // walk the packed metadata groups, visiting every slot whose control byte marks it as full
                                        while (true) {
                                            long word = metadata[group];
                                            // When the masked word equals the mask, the whole
                                            // group is skipped without visiting its slots.
                                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                                // Every group before the last gets 8 slots. On the
                                                // last group, group minus lastGroup is 0, its
                                                // complement shifted right by 31 is 1, and only 7
                                                // slots are visited before the break below.
                                                int slots = 8 - ((~(group - lastGroup)) >>> 31);
                                                for (int slot = 0; slot < slots; slot++) {
                                                    if ((255 & word) < 128) {
                                                        // A slot counts as full when the low byte of the
                                                        // shifted word is below 128. Its element index is
                                                        // group times 8 plus slot; for example, group 1 slot
                                                        // 2 reads elements[10].
                                                        callback.invoke(elements[(group << 3) + slot]);
                                                    }
                                                    word >>= 8;
                                                }
                                                if (slots != 8) {
                                                    break;
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break;
                                            }
                                            group++;
                                        }
                                    }
                                    // Clearing after the callbacks means each recorded change is
                                    // delivered once per pass, and new changes start from an empty
                                    // set.
                                    changes.clear();
                                }
                            } finally {
                                // The finally block resets the flag even when a callback throws,
                                // so later calls can dispatch again.
                                observer.sending = false;
                            }
                        }
                    }
                } while (observer.drainPendingChanges());
                return Unit.INSTANCE;
            case 15:
                // ":memory:" is SQLite's name for a private in-memory database rather than a file.
                return ((DatabaseFactory) this.input).open(":memory:");
            case 16:
                RequestPair requestPair = (RequestPair) this.input;
                // Applies the pair's handler to its own request and returns the handler's result.
                return requestPair.handler.handle(requestPair.request);
            case 17:
                // Returns an iterator over the input, which must be an object array.
                return ArrayIteratorKt.iterator((Object[]) this.input);
            case 18:
                LifecycleOwner owner = (StateOwner) this.input;
                // Registers a new OwnerObserver built with the same owner on that owner's
                // lifecycle.
                owner.getLifecycle().addObserver(new OwnerObserver(0, owner));
                return Unit.INSTANCE;
            case 19:
                ((IndexSelector) this.input).select(0);
                return Unit.INSTANCE;
            case 20:
                String html = (String) this.input;
                // A null string gives an empty SpannableString instead of calling the HTML parser.
                if (html == null) {
                    return new SpannableString("");
                }
                // FROM_HTML_MODE_LEGACY is the platform's flag for the older HTML-to-spans
                // conversion behaviour.
                return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
            case 21:
                return ((OptionSet) ((ProviderHolder) this.input).value).lookup(34);
            case 22:
                DatabaseConfig databaseConfig = (DatabaseConfig) this.input;
                DBRefHolder dbRef = new DBRefHolder(29, (byte) 0);
                dbRef.target = null;
                // The helper is only constructed and configured here; this branch opens no
                // database. The write-ahead-logging setting comes from the config and is applied
                // before the helper is returned.
                SQLiteOpenHelper helper = new OpenHelper(databaseConfig.context, databaseConfig.name, dbRef, databaseConfig.callback);
                helper.setWriteAheadLoggingEnabled(databaseConfig.writeAheadLogging);
                return helper;
            case 23:
                ((DialogState) this.input).set(false);
                return Unit.INSTANCE;
            case 24:
                RequestState requestState = (RequestState) this.input;
                // The request follows one of three routes: a path that needs document access, an
                // OTG path, or a plain file path. The last two build FileEntry lists and deliver
                // them through resultHolder.
                String requestPath = requestState.path;
                ResultHolder resultHolder = new ResultHolder(requestState, 2);
                StorageActivity storageActivity = requestState.activity;
                if (StoragePaths.needsDocumentAccess(storageActivity, requestPath)) {
                    ResultCallback resultCallback = new ResultCallback(requestState, requestPath, resultHolder, 7);
                    ContextExtensions.prepare(storageActivity);
                    String packageName = storageActivity.getPackageName();
                    // When the app's package name lacks that prefix, the access check is skipped
                    // and the callback proceeds at once with TRUE.
                    if (!StringsKt.startsWith(packageName, "org.fossify", false)) {
                        resultCallback.invoke(Boolean.TRUE);
                    } else if (StoragePaths.needsDocumentAccess(storageActivity, requestPath) && (StoragePaths.getTreeUri(storageActivity, requestPath).length() == 0 || !StoragePaths.hasTreePermission(storageActivity, requestPath))) {
                        storageActivity.runOnUiThread(new ActivityRunner(storageActivity, requestPath));
                        StorageActivity.pendingCallback = resultCallback;
                    } else {
                        resultCallback.invoke(Boolean.TRUE);
                    }
                } else if (StoragePaths.isOtgPath(storageActivity, requestPath)) {
                    boolean showHidden = requestState.showHidden;
                    ArrayList otgEntries = new ArrayList();
                    String treeUri = ContextHelpers.getBaseConfig(storageActivity).getOtgTreeUri();
                    DocumentFileWrapper document = null;
                    try {
                        // Parsing or opening the stored OTG tree URI can fail. The handler then
                        // shows a toast, clears the stored OTG real path, tree URI and partition,
                        // and leaves document null, so an empty list is delivered.
                        document = DocumentFileWrapper.fromTreeUri(storageActivity.getApplicationContext(), Uri.parse(treeUri));
                    } catch (Exception e) {
                        ContextHelpers.showErrorToast(storageActivity, e);
                        ContextHelpers.getBaseConfig(storageActivity).prefs.edit().putString("otg_real_path_2", "").apply();
                        ContextHelpers.getBaseConfig(storageActivity).setOtgTreeUri("");
                        ContextHelpers.getBaseConfig(storageActivity).setOtgPartition("");
                    }
                    if (document != null) {
                        // Trailing empty segments are dropped. For example, "otg:/DCIM/" splits
                        // into "otg:", "DCIM" and "", and keeps only the first two. A path made
                        // only of separators gives an empty list.
                        List pathParts = StringsKt.split(requestPath, new String[]{"/"}, false, 0);
                        if (!pathParts.isEmpty()) {
                            ListIterator listIterator = pathParts.listIterator(pathParts.size());
                            while (true) {
                                if (listIterator.hasPrevious()) {
                                    if (((String) listIterator.previous()).length() != 0) {
                                        pathParts = CollectionsKt.take(pathParts, listIterator.nextIndex() + 1);
                                        break;
                                    }
                                } else {
                                    pathParts = CollectionsKt.emptyList();
                                    break;
                                }
                            }
                        } else {
                            pathParts = CollectionsKt.emptyList();
                        }
                        Iterator iterator = pathParts.iterator();
                        while (iterator.hasNext()) {
                            String part = (String) iterator.next();
                            // This compares the whole request path, not the segment. So when the
                            // request is the OTG real path itself, the walk stops at once and the
                            // tree root is listed.
                            if (requestPath.equals(ContextHelpers.getOtgRealPath(storageActivity))) {
                                break;
                            }
                            // Each real segment is looked up under the current document. A segment
                            // that is not found leaves the document unchanged, and the walk
                            // continues with the next segment.
                            if (!"otg:".equals(part) && !"".equals(part)) {
                                DocumentFileWrapper found = document.findFile(part);
                                if (found != null) {
                                    document = found;
                                }
                            }
                        }
                        // Only children that report that they exist are listed.
                        DocumentFileWrapper[] children = document.listFiles();
                        ArrayList existingChildren = new ArrayList();
                        for (DocumentFileWrapper child : children) {
                            if (child.exists()) {
                                existingChildren.add(child);
                            }
                        }
                        // The prefix is the tree URI, then "/document/", then the partition and an
                        // encoded colon. Cutting its length from each child URI leaves the child's
                        // encoded path, for example "DCIM%2Fa.jpg", which decodes to "DCIM/a.jpg"
                        // and is joined to the OTG real path.
                        String documentPrefix = ContextHelpers.getBaseConfig(storageActivity).getOtgTreeUri() + "/document/"
                                + ContextHelpers.getBaseConfig(storageActivity).getOtgPartition() + "%3A";
                        Iterator childIterator = existingChildren.iterator();
                        while (childIterator.hasNext()) {
                            DocumentFileWrapper child = (DocumentFileWrapper) childIterator.next();
                            String childName = child.getName();
                            // Children without a name are skipped, and names starting with a dot
                            // are listed only when hidden files are requested.
                            if (childName != null && (showHidden || !StringsKt.startsWith(childName, ".", false))) {
                                boolean isDirectory = child.isDirectory();
                                String uriString = child.getUri().toString();
                                String relativePath = uriString.substring(documentPrefix.length());
                                String decodedPath;
                                try {
                                    decodedPath = URLDecoder.decode(relativePath, "UTF-8");
                                } catch (UnsupportedEncodingException e) {
                                    // UTF-8 is a charset every Java platform must support, so this
                                    // exception is not expected at run time.
                                    throw new IllegalStateException(e);
                                }
                                String childPath = ContextHelpers.getOtgRealPath(storageActivity) + "/" + decodedPath;
                                long childSize;
                                // Directories get size 0 and a child count from listFiles, which
                                // includes hidden children. Files read the "_size" column and get
                                // a count of 0.
                                if (isDirectory) {
                                    childSize = 0L;
                                } else {
                                    switch (child.type) {
                                        case 0:
                                            childSize = DocumentHelpers.getDocumentLong(child.context, child.documentUri, "_size");
                                            break;
                                        default:
                                            childSize = DocumentHelpers.getDocumentLong(child.context, child.documentUri, "_size");
                                            break;
                                    }
                                }
                                int childCount = isDirectory ? child.listFiles().length : 0;
                                long lastModified;
                                switch (child.type) {
                                    case 0:
                                        // The modification time is read from the document's
                                        // "last_modified" column for files and directories alike.
                                        lastModified = DocumentHelpers.getDocumentLong(child.context, child.documentUri, "last_modified");
                                        break;
                                    default:
                                        lastModified = DocumentHelpers.getDocumentLong(child.context, child.documentUri, "last_modified");
                                        break;
                                }
                                otgEntries.add(new FileEntry(childPath, childName, isDirectory, childCount, childSize, lastModified));
                            }
                        }
                        resultHolder.invoke(otgEntries);
                    } else {
                        // A tree that could not be opened gives an empty list, so the result
                        // holder is still called.
                        resultHolder.invoke(otgEntries);
                    }
                } else {
                    HashMap modifiedDates = new HashMap();
                    String[] projection = {"_display_name", "date_modified"};
                    Uri contentUri = MediaStore.Files.getContentUri("external");
                    // The two patterns keep only direct children. With "/sdcard/DCIM",
                    // "/sdcard/DCIM/a.jpg" matches the first pattern only and is kept, while
                    // "/sdcard/DCIM/x/b.jpg" also matches the second and is excluded. Rows with a
                    // null mime type are left out.
                    String[] selectionArgs = {requestPath.concat("/%"), requestPath.concat("/%/%")};
                    try {
                        Cursor cursor = storageActivity.getContentResolver().query(contentUri, projection, "_data LIKE ? AND _data NOT LIKE ? AND mime_type IS NOT NULL", selectionArgs, null);
                        if (cursor != null) {
                            try {
                                if (cursor.moveToFirst()) {
                                    do {
                                        try {
                                            // date_modified is stored in seconds, so it is
                                            // multiplied by 1000 for milliseconds. Rows with 0 are
                                            // skipped, and a row that fails to read is ignored
                                            // without ending the loop.
                                            long modified = CursorHelpers.getLongValue(cursor, "date_modified") * 1000;
                                            if (modified != 0) {
                                                modifiedDates.put(requestPath + "/" + CursorHelpers.getStringValue(cursor, "_display_name"), Long.valueOf(modified));
                                            }
                                        } catch (Exception ignored) {
                                        }
                                    } while (cursor.moveToNext());
                                }
                            } catch (Throwable throwable) {
                                // On failure the cursor is closed through closeFinally before the
                                // throwable is rethrown; on success it is closed just below.
                                CloseableKt.closeFinally(cursor, throwable);
                                throw throwable;
                            }
                            cursor.close();
                        }
                    } catch (Exception ignored) {
                    }
                    ArrayList localEntries = new ArrayList();
                    // listFiles returns null for a path that is not a readable directory, and then
                    // an empty list is delivered.
                    File[] listedFiles = new File(requestPath).listFiles();
                    ArrayList fileList = listedFiles != null ? ArraysKt.toCollection(listedFiles, new ArrayList()) : null;
                    if (fileList == null) {
                        resultHolder.invoke(localEntries);
                    } else {
                        Iterator fileIterator = fileList.iterator();
                        while (fileIterator.hasNext()) {
                            File file = (File) fileIterator.next();
                            if (requestState.showHidden || !StringsKt.startsWith(file.getName(), '.', false)) {
                                String absolutePath = file.getAbsolutePath();
                                String fileName = PathHelpers.getFileName(absolutePath);
                                long length = file.length();
                                // Each file's absolute path is looked up in the media-store map
                                // and removed, so each date is consumed once. Files with no entry
                                // get 0.
                                Long modified = (Long) modifiedDates.remove(absolutePath);
                                boolean isDirectory = file.isDirectory();
                                long lastModified = modified != null ? modified.longValue() : 0L;
                                int childCount;
                                if (isDirectory) {
                                    boolean includeHidden = requestState.showHidden;
                                    String path = file.getPath();
                                    // Directories that need document access are counted through
                                    // their tree URI. When that URI equals Uri.EMPTY, the count is
                                    // 0 instead.
                                    if (StoragePaths.needsDocumentAccess(storageActivity, path)) {
                                        String directoryPath = file.getPath();
                                        Uri directoryTreeUri = Uri.parse(StoragePaths.getTreeUri(storageActivity, directoryPath));
                                        if (!directoryTreeUri.equals(Uri.EMPTY)) {
                                            String documentId = StoragePaths.getDocumentId(storageActivity, directoryPath);
                                            childCount = StoragePaths.countChildren(storageActivity, StoragePaths.getStorageRoot(storageActivity, directoryPath), directoryTreeUri, documentId, includeHidden);
                                        } else {
                                            childCount = 0;
                                        }
                                    } else {
                                        // Counts only direct children and skips dot-named ones
                                        // unless hidden files are requested; an unreadable
                                        // directory counts as 0.
                                        File[] childFiles = file.listFiles();
                                        if (childFiles != null) {
                                            ArrayList visibleChildren = new ArrayList();
                                            for (File childFile : childFiles) {
                                                if (!includeHidden && StringsKt.startsWith(childFile.getName(), '.', false)) {
                                                    continue;
                                                }
                                                visibleChildren.add(childFile);
                                            }
                                            childCount = visibleChildren.size();
                                        } else {
                                            childCount = 0;
                                        }
                                    }
                                } else {
                                    childCount = 0;
                                }
                                // File.length is used as the size for directories too.
                                localEntries.add(new FileEntry(absolutePath, fileName, isDirectory, childCount, length, lastModified));
                            }
                        }
                        resultHolder.invoke(localEntries);
                    }
                }
                return Unit.INSTANCE;
            case 25:
                ((Stopper) this.input).stop();
                return Unit.INSTANCE;
            case 26:
                EditText textInput = (EditText) this.input;
                // Places the cursor after the last character of the field's current text.
                textInput.setSelection(String.valueOf(textInput.getText()).length());
                return Unit.INSTANCE;
            case 27:
                MainActivity mainActivity = (MainActivity) this.input;
                // The old SD-card path is read before the newly detected one is stored under
                // "sd_card_path_2". If the value read back differs, the stored SD tree URI is
                // cleared, so a URI tied to the previous path is not kept.
                String previousSdCardPath = ContextHelpers.getBaseConfig(mainActivity).getSdCardPath();
                BaseConfig appConfig = ContextHelpers.getBaseConfig(mainActivity);
                String sdCardPath = StoragePaths.findSdCardPath(mainActivity);
                appConfig.prefs.edit().putString("sd_card_path_2", sdCardPath).apply();
                if (!previousSdCardPath.equals(ContextHelpers.getBaseConfig(mainActivity).getSdCardPath())) {
                    ContextHelpers.getBaseConfig(mainActivity).setSdTreeUri("");
                }
                return Unit.INSTANCE;
            default:
                // Any kind without its own branch treats the input as a ValueSource and returns
                // its current value.
                return ((ValueSource) this.input).get();
        }
    }
}
