package Z3;

/** Stand-in for the image loader's request options builder. */
public class e_2 extends a_2 {
}
