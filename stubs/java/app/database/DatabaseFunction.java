// Stand-in for the transport event store's database function: one step run on an open database.
package app.database;

public interface DatabaseFunction {
    Object apply(Object database);
}
