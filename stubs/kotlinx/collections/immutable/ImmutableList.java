package kotlinx.collections.immutable;

import java.util.List;

/** Stand-in for an immutable list: a read-only java.util.List whose sub-lists are immutable lists too. */
public interface ImmutableList extends List {
    @Override
    ImmutableList subList(int fromIndex, int toIndex);
}
