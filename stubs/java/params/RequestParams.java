// Stand-in for the consent SDK's request parameters. The stand-in request reads none of them.
package params;

public final class RequestParams {

    public RequestParams(int kind) {
    }
}
