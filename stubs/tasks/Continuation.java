// Stand-in for Google's Continuation: what runs once a task has finished.
package tasks;

public interface Continuation {
    Object then(Task task);
}
