// Stand-in for the Play services OnSuccessListener: handed a task's result.
package app.tasks;

public interface Task {
    void accept(Object result);
}
