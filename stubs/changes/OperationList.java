package changes;

import java.util.ArrayList;

/** Stand-in for the Compose runtime's change list: the node operations recorded for applying later. */
public final class OperationList extends ArrayList<Object> {
}
