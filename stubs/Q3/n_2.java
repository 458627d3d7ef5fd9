package Q3;

/** Stand-in for the image loader's downsample strategies; d keeps the whole image inside the target. */
public final class n_2 {
    public static final n_2 d = new n_2("CENTER_INSIDE");
    public final String name;

    private n_2(String name) {
        this.name = name;
    }
}
