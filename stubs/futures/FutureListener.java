package futures;

/** Stand-in for Guava's FutureCallback: told a future's result or failure. */
public interface FutureListener {
   void onSucceeded(Object result);

   void onFailed(Throwable error);
}
