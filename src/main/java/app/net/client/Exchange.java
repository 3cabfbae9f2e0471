package app.net.client;

import connection.RealConnection;

import http.Request;
import http.Response;
import http.ResponseBuilder;

import streams.Sink;
import streams.Source;

/**
 * Request and response I/O for one call on one connection.
 */
public interface Exchange {
   void cancel();

   /**
    * Receives body.contentLength() and the body is streamed into the returned sink.
    */
   Sink createRequestBody(Request request, long contentLength);

   void finishRequest();

   void flushRequest();

   RealConnection getConnection();

   Source openResponseBody(Response response);

   ResponseBuilder readResponseHeaders(boolean expectContinue);

   long reportedContentLength(Response response);

   void writeRequestHeaders(Request request);
}
