// Stand-in for the app's web service: one callable web method of the stand-in server.
package stubserver;

public interface Endpoint {
    Object call(Req r) throws Exception;
}
