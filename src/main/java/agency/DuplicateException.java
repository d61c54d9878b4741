package agency;

/** A key that is already known was given where a new one is needed. */
public class DuplicateException extends Exception {
    public DuplicateException(String message) {
        super(message);
    }
}
