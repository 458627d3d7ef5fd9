package clipboard;

/** Stand-in for Compose's ClipboardManager interface: the app's clipboard access. */
public interface ClipboardHolder {
}
