package com.bumptech.glide.signature;

/** Stand-in for the image loader's object key: a cache signature equal when its object is equal. */
public final class ObjectKey {
    public final Object object;

    public ObjectKey(Object object) {
        // No null check here, unlike Glide's ObjectKey, which rejects a null object.
        this.object = object;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ObjectKey && ((ObjectKey) other).object.equals(this.object);
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }
}
