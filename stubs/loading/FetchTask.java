package loading;

/** Stand-in for a background load: fetches its result when run. */
public interface FetchTask {
    Object fetch() throws Exception;
}
