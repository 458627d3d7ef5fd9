package U0;

/** Stand-in for the Compose runtime's recompose scope as stored in a slot; d() releases it. */
public final class t0_2 {
    public boolean released;

    public void d() {
        this.released = true;
    }
}
