package listeners;

/** Stand-in for a colour picker's listener: told the picked index and colour. */
public interface ValueListener {
    void notifyValue(int identifier, int status);
}
