package tai.mengzhu.circle.entity;

/**
 * Posted after a book is imported.
 */
public class AddBookSuccessEvent {
    /**
     * Tells subscribers whether the import succeeded.
     */
    private final boolean success;

    public AddBookSuccessEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
