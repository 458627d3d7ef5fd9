package app.documents;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;

/** Stand-in for androidx's tree document file: one document of a granted document tree. */
public final class DocumentFileWrapper {
    /** 0 for the tree's root, 1 for a document found below it. */
    public final int type;
    public final Context context;
    public final Uri documentUri;

    public DocumentFileWrapper(int type, Context context, Uri documentUri) {
        this.type = type;
        this.context = context;
        this.documentUri = documentUri;
    }

    public static DocumentFileWrapper fromTreeUri(Context context, Uri treeUri) {
        String id = DocumentsContract.isDocumentUri(context, treeUri) ? DocumentsContract.getDocumentId(treeUri) : DocumentsContract.getTreeDocumentId(treeUri);
        return new DocumentFileWrapper(0, context, DocumentsContract.buildDocumentUriUsingTree(treeUri, id));
    }

    public Uri getUri() {
        return documentUri;
    }

    private String queryString(String column) {
        try (Cursor cursor = context.getContentResolver().query(documentUri, new String[]{column}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (Exception e) {
            return null;
        }
    }

    public String getName() {
        return queryString(DocumentsContract.Document.COLUMN_DISPLAY_NAME);
    }

    public boolean isDirectory() {
        return DocumentsContract.Document.MIME_TYPE_DIR.equals(queryString(DocumentsContract.Document.COLUMN_MIME_TYPE));
    }

    public boolean exists() {
        return queryString(DocumentsContract.Document.COLUMN_DOCUMENT_ID) != null;
    }

    /** The documents directly inside this one. */
    public DocumentFileWrapper[] listFiles() {
        ArrayList<DocumentFileWrapper> children = new ArrayList<>();
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(documentUri, DocumentsContract.getDocumentId(documentUri));
        try (Cursor cursor = context.getContentResolver().query(childrenUri, new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                children.add(new DocumentFileWrapper(1, context, DocumentsContract.buildDocumentUriUsingTree(documentUri, cursor.getString(0))));
            }
        } catch (Exception e) {
            // an unreadable folder lists as empty
        }
        return children.toArray(new DocumentFileWrapper[0]);
    }

    /** The child with that display name, or null. */
    public DocumentFileWrapper findFile(String name) {
        for (DocumentFileWrapper child : listFiles()) {
            if (name.equals(child.getName())) {
                return child;
            }
        }
        return null;
    }
}
