// Stand-in for Play services' TaskCompletionSource: completing it marks its task successful.
package tasks;

public class TaskCompletion {
    public final Task task = new Task();

    public static class Task {
        public boolean successful;

        public void complete() {
            successful = true;
        }
    }
}
