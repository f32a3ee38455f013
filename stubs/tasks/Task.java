// Stand-in for Google's Task: a finished piece of work, successful unless it failed with an
// exception.
package tasks;

public class Task {
    public final Exception exception;

    public Task(Exception exception) {
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }
}
