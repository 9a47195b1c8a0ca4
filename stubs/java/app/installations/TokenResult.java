// Stand-in for a Firebase Installations auth token.
package app.installations;

public final class TokenResult {
    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }
}
