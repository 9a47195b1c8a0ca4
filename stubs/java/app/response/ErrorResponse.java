// Stand-in for the consent SDK's error response, whose description goes into ErrorParams.
package app.response;

public final class ErrorResponse {
    public final String errorDescription;

    public ErrorResponse(String errorDescription) {
        this.errorDescription = errorDescription;
    }
}
