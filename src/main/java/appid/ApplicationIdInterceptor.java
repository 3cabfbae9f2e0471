package appid;

import http.Chain;
import http.Interceptor;
import http.Request;
import http.RequestBuilder;
import http.Response;

import httpchain.RealChain;

/**
 * Adds the configured application id as an "ApplicationId" header on every outgoing request.
 */
public final class ApplicationIdInterceptor implements Interceptor {
    public final long applicationId;

    public ApplicationIdInterceptor(long applicationId) {
        this.applicationId = applicationId;
    }

    @Override
    public final Response intercept(Chain chain) {
        // Assumes the chain is always a RealChain; any other Chain fails the cast.
        RealChain realChain = (RealChain) chain;
        Request request = realChain.request;
        RequestBuilder builder = request.newBuilder();
        // Method and body are copied so the rebuilt request keeps the original payload.
        builder.method(request.method, request.body);
        builder.header("ApplicationId", String.valueOf(applicationId));
        Response response = realChain.proceed(builder.build());
        return response;
    }
}
