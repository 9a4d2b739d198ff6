package unnamed;

/** Stand-in for the image loader's interceptor; a request passes through it unchanged. */
public final class Interceptor {
    public Object intercept(Object request) {
        return request;
    }
}
