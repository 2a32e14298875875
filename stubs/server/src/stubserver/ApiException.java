// Part of the stand-in for the app's remote API server: a refused call (reply code + message).
package stubserver;

/** Thrown by a handler to answer {"code": code, "msg": message}; see ApiServer.fail / noToken. */
public class ApiException extends RuntimeException {

    final String code;

    public ApiException(String code, String msg) {
        super(msg);
        this.code = code;
    }
}
