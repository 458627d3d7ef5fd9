/*
 * Builds the file entries of a restricted folder once the user has answered the access prompt,
 * reading the folder through its stored document tree URI. The result callback is always called
 * exactly once: with the folder's entries, or with an empty list when access was refused or no
 * tree is known.
 */
package app.binding;

import android.net.Uri;

import java.util.ArrayList;

import app.documents.DocumentFileWrapper;
import app.listing.RequestState;
import app.models.FileEntry;
import app.storage.StoragePaths;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import helpers.DocumentHelpers;

/**
 * Told whether a restricted folder may be read (kind 7): when granted, lists the folder through its
 * document tree and hands the entries on; otherwise hands on an empty list.
 */
public final class ResultCallback implements Function1 {
    public final RequestState request;
    public final String path;
    public final Function1 result;
    public final int kind;

    public ResultCallback(RequestState request, String path, Function1 result, int kind) {
        this.request = request;
        this.path = path;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object granted) {
        ArrayList entries = new ArrayList();
        // The tree URI is looked up before the answer is checked; an empty string means no tree is
        // known, and the list then stays empty.
        String tree = StoragePaths.getTreeUri(request.activity, path);
        if ((Boolean) granted && !tree.isEmpty()) {
            for (DocumentFileWrapper child : DocumentFileWrapper.fromTreeUri(request.activity, Uri.parse(tree)).listFiles()) {
                String name = child.getName();
                // Children with no name are skipped. Names starting with a dot are kept only when
                // hidden files are requested: with showHidden false, ".nomedia" is dropped and
                // "a.jpg" is kept.
                if (name != null && (request.showHidden || !name.startsWith("."))) {
                    boolean directory = child.isDirectory();
                    // The entry path is the folder path plus "/" plus the name. A directory's
                    // count needs a second listing of that child, and files count 0. Size and
                    // modification time are read as the "_size" and "last_modified" document
                    // columns.
                    entries.add(new FileEntry(path + "/" + name, name, directory, directory ? child.listFiles().length : 0,
                            DocumentHelpers.getDocumentLong(child.context, child.documentUri, "_size"),
                            DocumentHelpers.getDocumentLong(child.context, child.documentUri, "last_modified")));
                }
            }
        }
        // This is reached on every path, so a refusal hands on an empty list.
        result.invoke(entries);
        return Unit.INSTANCE;
    }
}
