package futures;

import futureapi.ListenableFuture;

/** Stand-in for the async function: maps a value to a future of the next value. */
public interface ValueMapper {
    ListenableFuture apply(Object in) throws Exception;
}
