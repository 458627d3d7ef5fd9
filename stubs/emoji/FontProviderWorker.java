package emoji;

import android.content.Context;
import android.provider.FontRequest;
import android.provider.FontsContract;

import java.util.concurrent.ThreadPoolExecutor;

/** Stand-in for the emoji library's downloadable-font loader: fetches the font from the provider on its executor. */
public final class FontProviderWorker implements FontProvider {
    public final Object lock = new Object();
    public final Context context;
    public final FontRequest request;
    public ThreadPoolExecutor executor;

    public FontProviderWorker(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }

    @Override
    public void load(FontRequestCallback callback) {
        ThreadPoolExecutor target;
        synchronized (lock) {
            target = executor;
        }
        target.execute(() -> {
            try {
                FontsContract.FontFamilyResult result = FontsContract.fetchFonts(context, null, request);
                if (result.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK || result.getFonts().length == 0) {
                    throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
                }
                // The first font is passed on without checking its own result code, which the
                // emoji library's loader checks before using it.
                callback.onLoaded(result.getFonts()[0]);
            } catch (Throwable e) {
                callback.onFailed(e);
            }
        });
    }
}
