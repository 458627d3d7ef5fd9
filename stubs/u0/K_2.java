package u0;

/** Stand-in for Compose's finite animation spec; the stand-in transitions change at once. */
public interface K_2 {
}
