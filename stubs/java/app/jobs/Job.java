// Stand-in for the library's value-consumer interface that NotificationStore implements.
package app.jobs;

public interface Job {
    void accept(Object value);
}
