// Stand-in for one request in a Chain.
package app.dispatch;

public interface Request {
}
