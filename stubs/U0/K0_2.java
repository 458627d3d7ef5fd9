package U0;

import java.util.ArrayList;

/** Stand-in for the Compose runtime's slot writer: the slots of the group being removed. */
public final class K0_2 {
    public final ArrayList<Object> slots = new ArrayList<>();
}
