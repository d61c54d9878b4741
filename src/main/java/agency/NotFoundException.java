package agency;

/** A key that is not known was given. */
public class NotFoundException extends Exception {
    public NotFoundException(String message) {
        super(message);
    }
}
