/*
 * Last network step of an interceptor chain: it writes the request to the exchange, reads the
 * response headers and attaches the response body. The chain is cast to AuthRepository2, and its
 * call field drives the exchange, event listener and connection. The order is prepareRequest, then
 * the optional body, then finishRequest, then reading headers. A send failure the call allows to
 * retry is held back so the response can still be read; if reading also fails, the send failure is
 * thrown with the read failure suppressed.
 */
package app.net.client;

import app.telemetry.ViewVisibility;

import app.util3.MediaUtils;

import billing.ChatMessageSortKey;

import checks.Intrinsics;

import okhttp3.internal.connection.RealCall;
import okhttp3.internal.connection.RealConnection;
import connection.RequestBodySink;

import kotlin.ExceptionsKt;

import okhttp3.Interceptor.Chain;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Response;

import okhttp3.internal.Util;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.internal.http2.ConnectionShutdownException;

import okio.BufferedSink;
import okio.Sink;

import text.StringSplitter;

public final class RetryAndFollowUpInterceptor implements Interceptor {
   /**
    * When true, a 101 response gets an empty body instead of one opened from the exchange.
    */
   public final boolean forWebSocket;

   public RetryAndFollowUpInterceptor(boolean forWebSocket) {
      super();
      this.forWebSocket = forWebSocket;
   }

   @Override
   public final Response intercept(Chain chain0) {
      try {
         AuthRepository2 chain = (AuthRepository2)chain0;
         ChatMessageSortKey call = chain.call;
         Intrinsics.checkNotNull(call);
         Request request = chain.request;
         RequestBody requestBody = request.body;
         // Taken before anything is written; it becomes sentRequestAtMillis on each response built
         // below.
         long sentRequestMillis = System.currentTimeMillis();
         // Tracks whether call.flushRequest still has to run before the response headers are read.
         boolean invokeStartEvent = true;
         Response.Builder responseBuilder = null;
         IOException sendRequestException = null;
         try {
            call.prepareRequest(request);
            // Only methods accepted by isUnsafeHttpMethod that carry a body can have a body
            // written; all other requests end their message at once without one.
            if(MediaUtils.isUnsafeHttpMethod(request.method) && requestBody != null) {
               // With Expect: 100-continue, the headers are flushed and a response is read early;
               // if newResponseBuilder(true) returns a builder, the body is not sent and that
               // builder becomes the response.
               if(StringSplitter.equalsIgnoreCase("100-continue", request.headers.get("Expect"))) {
                  try {
                     // The callee throws IOException without declaring it.
                     if(false) {
                        throw (IOException)null;
                     }
                     ((Exchange)call.exchange).flushRequest();
                  } catch (IOException e) {
                     EventListener listener = (EventListener)call.eventListener;
                     RealCall realCall = (RealCall)call.realCall;
                     listener.getClass();
                     Intrinsics.checkNotNullParameter("call", realCall);
                     call.exchangeFailed(e);
                     throw e;
                  }

                  responseBuilder = call.newResponseBuilder(true);
                  call.flushRequest();
                  invokeStartEvent = false;
               }

               if(responseBuilder == null) {
                  // Marks the request as incomplete while its body is being written.
                  call.requestComplete = false;
                  RequestBody body = request.body;
                  Intrinsics.checkNotNull(body);
                  long contentLength = body.contentLength();
                  EventListener listener = (EventListener)call.eventListener;
                  RealCall realCall = (RealCall)call.realCall;
                  listener.getClass();
                  Intrinsics.checkNotNullParameter("call", realCall);
                  Sink sink = ((Exchange)call.exchange).createRequestBody(request, contentLength);
                  // The exchange sink is wrapped in RequestBodySink with the declared length and
                  // buffered; closing the buffered sink flushes the rest of the body through it.
                  BufferedSink bufferedBody = ViewVisibility.buffer(new RequestBodySink(call, sink, contentLength));
                  requestBody.writeTo(bufferedBody);
                  bufferedBody.close();
               } else {
                  ((RealCall)call.realCall).messageDone(call, true, false, null);
                  // The body was skipped, so on a connection without an http2Connection no new
                  // exchanges are allowed.
                  if(((RealConnection)call.connection).http2Connection == null) {
                     ((Exchange)call.exchange).getConnection().noNewExchanges();
                  }
               }
            } else {
               ((RealCall)call.realCall).messageDone(call, true, false, null);
            }

            // A finishRequest failure is reported through exchangeFailed before being rethrown.
            try {
               // The callee throws IOException without declaring it.
               if(false) {
                  throw (IOException)null;
               }
               ((Exchange)call.exchange).finishRequest();
            } catch (IOException e) {
               EventListener listener = (EventListener)call.eventListener;
               RealCall realCall = (RealCall)call.realCall;
               listener.getClass();
               Intrinsics.checkNotNullParameter("call", realCall);
               call.exchangeFailed(e);
               throw e;
            }
         } catch (IOException e) {
            // ConnectionShutdownException, and any failure the call cannot retry, propagate at
            // once; any other send failure is kept and the response is still read.
            if(e instanceof ConnectionShutdownException) {
               throw e;
            }

            if(!call.canRetry) {
               throw e;
            }

            sendRequestException = e;
         }

         try {
            // Null unless the early 100-continue read returned a builder.
            if(responseBuilder == null) {
               responseBuilder = call.newResponseBuilder(false);
               Intrinsics.checkNotNull(responseBuilder);
               if(invokeStartEvent) {
                  call.flushRequest();
                  invokeStartEvent = false;
               }
            }

            responseBuilder.request(request);
            // Handshake and both timestamps are copied so the response shows when it was sent and
            // received.
            responseBuilder.handshake = ((RealConnection)call.connection).handshake;
            responseBuilder.sentRequestAtMillis = sentRequestMillis;
            responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();
            Response response = responseBuilder.build();
            int code = response.code;
            // Informational responses are skipped by reading the next headers.
            if(code == 100 || 102 <= code && code < 200) {
               Response.Builder nextBuilder = call.newResponseBuilder(false);
               Intrinsics.checkNotNull(nextBuilder);
               if(invokeStartEvent) {
                  call.flushRequest();
               }

               nextBuilder.request(request);
               nextBuilder.handshake = ((RealConnection)call.connection).handshake;
               nextBuilder.sentRequestAtMillis = sentRequestMillis;
               nextBuilder.receivedResponseAtMillis = System.currentTimeMillis();
               response = nextBuilder.build();
               code = response.code;
            }

            ((EventListener)call.eventListener).responseHeadersEnd((RealCall)call.realCall, response);
            Response finalResponse;
            // A 101 on a web socket gets an empty body; every other response gets its body from
            // openResponseBody.
            if(this.forWebSocket && code == 101) {
               Response.Builder builder = response.newBuilder();
               builder.body = Util.EMPTY_RESPONSE;
               finalResponse = builder.build();
            } else {
               Response.Builder builder = response.newBuilder();
               builder.body = call.openResponseBody(response);
               finalResponse = builder.build();
            }

            // Connection: close on either the request or the response stops the connection from
            // taking new exchanges.
            if(StringSplitter.equalsIgnoreCase("close", finalResponse.request.headers.get("Connection")) || StringSplitter.equalsIgnoreCase("close", Response.header(finalResponse, "Connection"))) {
               ((Exchange)call.exchange).getConnection().noNewExchanges();
            }

            // A 204 or 205 must carry no body: a 204 whose body reports length 5 throws
            // ProtocolException, while a null body counts as -1 and passes.
            if(code == 204 || code == 205) {
               ResponseBody body = finalResponse.body;
               if((body != null ? body.contentLength() : -1L) > 0L) {
                  ResponseBody body1 = finalResponse.body;
                  throw new ProtocolException(new StringBuilder("HTTP ").append(code)
                        .append(" had non-zero Content-Length: ")
                        .append(body1 != null ? Long.valueOf(body1.contentLength()) : null).toString());
               }
            }

            return finalResponse;
         } catch (IOException e) {
            // The earlier send failure takes priority, with the read failure attached as
            // suppressed.
            if(sendRequestException != null) {
               ExceptionsKt.addSuppressed(sendRequestException, e);
               throw sendRequestException;
            }

            throw e;
         }
      } catch (Throwable thrown) {
         // Every failure, checked or not, leaves unchanged through rethrowUnchecked, since
         // intercept declares no checked exceptions.
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
