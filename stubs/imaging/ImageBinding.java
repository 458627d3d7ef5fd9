package imaging;

/** Stand-in for a holder of a bound value (here the draw target a layer records into). */
public final class ImageBinding {
    public Object value;
}
