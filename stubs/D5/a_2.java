package D5;

import java.util.List;

/** Stand-in for an immutable list: a read-only java.util.List whose sub-lists are immutable lists too. */
public interface a_2 extends List {
    @Override
    a_2 subList(int fromIndex, int toIndex);
}
