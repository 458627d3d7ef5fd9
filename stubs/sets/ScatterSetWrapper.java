package sets;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;

import collection.MutableObjectSet;

/** Stand-in for a java.util.Set view of an object set. */
public final class ScatterSetWrapper extends AbstractSet {
    public final MutableObjectSet backing;

    public ScatterSetWrapper(MutableObjectSet backing) {
        this.backing = backing;
    }

    @Override
    public Iterator iterator() {
        ArrayList list = new ArrayList();
        for (int i = 0; i < this.backing.getSize(); i++) {
            list.add(this.backing.elements[i]);
        }
        return list.iterator();
    }

    @Override
    public int size() {
        return this.backing.getSize();
    }
}
