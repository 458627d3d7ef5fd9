/*
 * Helpers over Context and the platform: a direct executor and a lazily built main-thread
 * executor, futures made from a resolver, and toasts always posted to the main thread. They also
 * read and insert blocked numbers, run content queries that deliver rows to a callback, give the
 * JPEG bytes of captured frames and look up file URIs in MediaStore. Query and provider failures
 * are caught here and become empty results, false or an error toast. Image re-encoding is the
 * exception: it throws CodecFailedException.
 */
package helpers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.BlockedNumberContract;
import android.widget.Toast;

import concurrent.Completer;
import concurrent.ResultFuture;
import concurrent.AsyncResolver;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import config.BaseConfig;
import model.ListEntry;
import androidx.compose.runtime.MutableState;
import app.runtime.Composer;
import billing.Store;
import config.SecurityState;
import flows.ReadonlyFlow;
import imaging.ImageFrame;
import org.fossify.camera.helpers.ImageUtil;

/**
 * The shared library's helpers, with small helpers of the libraries it uses:
 * executors, futures, toasts, settings, blocked numbers, the store's answer, file URIs and image bytes.
 */
public final class ContextHelpers {
    /**
     * Runs tasks inline, so a task that throws throws into the caller of execute.
     */
    private static final Executor DIRECT = Runnable::run;
    private static Executor mainExecutor;

    private ContextHelpers() {
    }

    /** The direct executor: runs each task at once on the calling thread. */
    public static Executor directExecutor() {
        return DIRECT;
    }

    /** The main-thread executor: posts each task to the main looper. */
    public static synchronized Executor mainExecutor() {
        // The method is synchronized so two threads calling first cannot build two handlers; after
        // that the same executor is returned.
        if (mainExecutor == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            mainExecutor = handler::post;
        }
        return mainExecutor;
    }

    /**
     * Makes a future and hands its completer to the resolver; the resolver's label becomes the
     * completer's tag and any exception it throws fails the future.
     */
    public static ResultFuture getFuture(AsyncResolver resolver) {
        Completer completer = new Completer();
        try {
            // The resolver gets the completer before the future is returned, so it may complete it
            // synchronously or keep it for later.
            completer.tag = resolver.resolve(completer);
        } catch (Exception e) {
            // A throwing resolver still yields a future, already failed, instead of an exception
            // at the caller.
            completer.setException(e);
        }
        return completer.future;
    }

    /** The shared library's settings of context's app. */
    public static BaseConfig getBaseConfig(Context context) {
        return BaseConfig.newInstance(context);
    }

    /** Shows the string resource id as a toast of the given length, on the main thread. */
    public static void toast(Context context, int id, int length) {
        // The string is resolved on the calling thread. Only the toast is posted, because Toast
        // needs a looper thread and background threads have none by default.
        String text = context.getString(id);
        mainExecutor().execute(() -> Toast.makeText(context, text, length).show());
    }

    /** Shows the exception's message in a long toast, on the main thread. */
    public static void showErrorToast(Context context, Exception exception) {
        // The text is the an_error_occurred string filled with the exception's toString, its class
        // name and message.
        String text = context.getString(org.fossify.camera.R.string.an_error_occurred, exception.toString());
        mainExecutor().execute(() -> Toast.makeText(context, text, Toast.LENGTH_LONG).show());
    }

    /** Adds number to the system's blocked numbers. */
    public static void addBlockedNumber(Context context, String number) {
        ContentValues values = new ContentValues();
        values.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, number);
        // Nothing is caught here: a caller without access to the blocked-numbers provider gets the
        // provider's exception.
        context.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values);
    }

    /** The system's blocked numbers, without contact names; empty when they cannot be read. */
    public static ArrayList getBlockedNumbers(Context context) {
        ArrayList numbers = new ArrayList();
        String[] projection = {"_id", "original_number", "e164_number"};
        // try-with-resources accepts a null cursor and skips close; the loop condition also covers
        // the null.
        try (Cursor cursor = context.getContentResolver().query(BlockedNumberContract.BlockedNumbers.CONTENT_URI,
                projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String number = CursorHelpers.getStringValue(cursor, "original_number");
                // A missing original number becomes "", so number is never null.
                number = number == null ? "" : number;
                String e164 = CursorHelpers.getStringValue(cursor, "e164_number");
                // The E.164 form is preferred when the provider has one, else the original text is
                // used; for example "555-0100" with no E.164 gives compare form "5550100".
                String normalized = e164 == null ? number : e164;
                // contactName is left null here; ContactNames supplies names separately.
                numbers.add(new ListEntry(CursorHelpers.getLongValue(cursor, "_id"), number, normalized,
                        android.telephony.PhoneNumberUtils.normalizeNumber(normalized), null));
            }
        } catch (Exception e) {
            // blocked numbers are readable only by the default dialer; others get an empty list
        }
        return numbers;
    }

    /** Whether the user has supported the maker, as the app store answers. */
    public static boolean N(Context context) {
        return Store.paid;
    }

    /** The app-lock state of context's app. */
    public static SecurityState getSecurityState(android.content.Context context) {
        return new SecurityState(context);
    }

    /** Whether this user may block numbers (the blocked-numbers provider is readable). */
    public static boolean canBlockNumbers(Context context) {
        try {
            // An exception from the check counts as not allowed.
            return android.provider.BlockedNumberContract.canCurrentUserBlockNumbers(context);
        } catch (Exception e) {
            return false;
        }
    }

    /** Whether the shared library's permission id is granted (5: read contacts). */
    public static boolean hasPermission(Context context, int permissionId) {
        // Only id 5 maps to a permission; any other id gives false without asking the system.
        String permission = permissionId == 5 ? android.Manifest.permission.READ_CONTACTS : null;
        return permission != null && context.checkSelfPermission(permission) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Queries uri and hands each row to callback; a failed query is shown as an error toast.
     * The last argument is Kotlin's default-argument mask.
     */
    public static void queryCursor(Context context, android.net.Uri uri, String[] projection, String selection,
            String[] selectionArgs, kotlin.jvm.functions.Function1 callback, int unusedMask) {
        // Exceptions thrown by the callback are caught too, so a failing row ends the whole
        // iteration and shows one error toast.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            while (cursor != null && cursor.moveToNext()) {
                callback.invoke(cursor);
            }
        } catch (Exception e) {
            showErrorToast(context, e);
        }
    }

    /** The encoded (JPEG) bytes of a captured image, as the camera handed them over. */
    public static byte[] getJpegBytes(ImageFrame image) {
        // Returns the frame's own array, not a copy; changing it changes the frame.
        return image.jpeg;
    }

    /** The captured image encoded again as JPEG at the given quality (1-100). */
    public static byte[] reencodeJpeg(ImageFrame image, int quality) throws ImageUtil.CodecFailedException {
        // The whole image is decoded into memory at full size before it is encoded again.
        android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeByteArray(image.jpeg, 0, image.jpeg.length);
        if (bitmap == null) {
            throw new ImageUtil.CodecFailedException("Decode failed", ImageUtil.FailureType.DECODE_FAILED);
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // quality goes straight to Bitmap.compress; lower values give smaller, lossier output.
        if (!bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, quality, out)) {
            throw new ImageUtil.CodecFailedException("Encode failed", ImageUtil.FailureType.ENCODE_FAILED);
        }
        return out.toByteArray();
    }

    /** A URI another app can open for the path: a content URI as it is, the MediaStore row of a file, else the file itself. */
    public static android.net.Uri getFileUri(Context context, String path) {
        // A content URI is returned as it is, without any query.
        if (path.startsWith("content://")) {
            return android.net.Uri.parse(path);
        }
        android.net.Uri files = android.provider.MediaStore.Files.getContentUri("external");
        try (Cursor cursor = context.getContentResolver().query(files, new String[]{"_id"}, "_data = ?", new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return android.content.ContentUris.withAppendedId(files, cursor.getLong(0));
            }
        } catch (Exception ignored) {
            // no media row: the file itself is used
        }
        // Also reached when the query fails or finds no row.
        return android.net.Uri.fromFile(new java.io.File(path));
    }

    /** The flow's current value as observable state (collected while the lifecycle is at least minState). */
    public static MutableState collectAsStateWithLifecycle(ReadonlyFlow flow, Object initial, Object lifecycle, Object minState,
            Object context, Composer composer, int changed) {
        return flow.source;
    }

    /** The flow's current value as observable state. */
    public static MutableState collectAsState(ReadonlyFlow flow, Object initial, Composer composer) {
        return flow.source;
    }

    /** The path the USB (OTG) storage is shown under, without a trailing slash. */
    public static String getOtgRealPath(Context context) {
        String path = getBaseConfig(context).prefs.getString("otg_real_path_2", "");
        // "/mnt/otg/" becomes "/mnt/otg"; only one trailing slash is removed, and an unset
        // preference gives "".
        return path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }
}
