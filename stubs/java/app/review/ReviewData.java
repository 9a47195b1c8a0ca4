// Stand-in for Play Core's ReviewInfo.
package app.review;

public abstract class ReviewData {
}
