package U0;

/** Stand-in for the Compose runtime's holder of a remembered observer stored in a slot. */
public final class D0_2 {
    public final Object a;

    public D0_2(Object a) {
        this.a = a;
    }
}
