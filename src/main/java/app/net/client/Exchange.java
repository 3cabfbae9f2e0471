/*
 * Abstracts one HTTP request and response exchange on a connection: writing headers and body,
 * flushing and finishing the request, reading response headers and body, and cancelling.
 */
package app.net.client;

import okhttp3.internal.connection.RealConnection;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Response;

import okio.Sink;
import okio.Source;

public interface Exchange {
   void cancel();

   Sink createRequestBody(Request request, long contentLength);

   void finishRequest();

   void flushRequest();

   RealConnection getConnection();

   Source openResponseBody(Response response);

   Response.Builder readResponseHeaders(boolean expectContinue);

   long reportedContentLength(Response response);

   void writeRequestHeaders(Request request);
}
