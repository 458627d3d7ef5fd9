package changes;

/** Stand-in for the Compose runtime's change writer: where operations go, and whether recording is on. */
public final class OperationWriter {
    public OperationList operations = new OperationList();
    public boolean enabled = true;
}
