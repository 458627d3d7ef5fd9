package S3;

/** Stand-in for the image loader's drawable transition options: the transition factory W. */
public final class b_2 {
    public Y5.o_2 W;
}
