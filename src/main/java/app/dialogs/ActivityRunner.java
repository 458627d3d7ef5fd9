/*
 * A Runnable that opens the system folder picker positioned at a given storage path.
 */
package app.dialogs;

import android.content.Intent;
import android.provider.DocumentsContract;

import app.activities.StorageActivity;
import app.storage.StoragePaths;

/** Asks the user to grant the document tree of a restricted folder (the answer reaches StorageActivity.pendingCallback). */
public final class ActivityRunner implements Runnable {
    public final StorageActivity activity;
    public final String path;

    public ActivityRunner(StorageActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void run() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        // EXTRA_INITIAL_URI points the picker at the document for path in the external storage
        // provider, so the user starts in that folder instead of navigating to it.
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, DocumentsContract.buildDocumentUri("com.android.externalstorage.documents",
                StoragePaths.getDocumentId(activity, path)));
        // The result returns through onActivityResult with request code 1002, which the receiving
        // side must match.
        activity.startActivityForResult(intent, 1002);
    }
}
