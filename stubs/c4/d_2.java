package c4;

/** Stand-in for the image loader's object key: a cache signature equal when its object is equal. */
public final class d_2 {
    public final Object object;

    public d_2(Object object) {
        this.object = object;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && ((d_2) other).object.equals(this.object);
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }
}
