package listeners;

/** Hands a result (e.g. whether a selection is non-empty) back to whoever asked for it. */
public interface ResponseListener<T> {
    void onResponse(T response);
}
