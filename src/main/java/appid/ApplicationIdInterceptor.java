/*
 * Copies each outgoing request with its method and body kept, sets an ApplicationId header to the
 * configured id in decimal, and passes the new request down the chain.
 */
package appid;

import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Request.Builder;
import okhttp3.Response;

import okhttp3.internal.http.RealInterceptorChain;

public final class ApplicationIdInterceptor implements Interceptor {
    public final long applicationId;

    public ApplicationIdInterceptor(long applicationId) {
        this.applicationId = applicationId;
    }

    @Override
    public final Response intercept(Chain chain) throws java.io.IOException {
        // The cast assumes OkHttp's RealInterceptorChain; any other Chain implementation throws
        // ClassCastException.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        Builder builder = request.newBuilder();
        builder.method(request.method(), request.body());
        // header replaces any existing ApplicationId value instead of adding a second one.
        builder.header("ApplicationId", String.valueOf(applicationId));
        Response response = realChain.proceed(builder.build());
        return response;
    }
}
