/*
 * Downloads a VPN profile for AppApi as a coroutine body, returning an OvpnFile that holds the
 * response bytes and a file name. invoke builds a fresh instance through create and starts it, and
 * invokeSuspend then runs a blocking GET on api.httpClient. Any response that is not a usable
 * profile becomes an ApiException whose code comes from the JSON envelope when it can be parsed.
 * The response is closed on both the success and the failure path.
 */
package app.net;

import app.util.HashMixer;

import com.solnorex.app.data.model.ApiException;
import com.solnorex.app.data.model.Json;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

@DebugMetadata(c = "com.solnorex.app.data.net.AppApi$ovpn$2", f = "AppApi.kt", l = {}, m = "invokeSuspend")
public final class OvpnContinuation extends SuspendLambda implements Function2 {
   public final AppApi api;
   // A positive value adds a device query to the path; zero or a negative value requests the plain
   // profile path.
   public final long deviceId;

   public OvpnContinuation(long deviceId, AppApi api, Continuation<? super OvpnContinuation> completion) {
      super(2, (Continuation) completion);
      this.deviceId = deviceId;
      this.api = api;
   }

   // Copies the captured deviceId and api into a new instance so each call runs with its own
   // state, then starts it with Unit.
   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((OvpnContinuation)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new OvpnContinuation(this.deviceId, this.api, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         ResultKt.throwOnFailure(result);
         String path;
         if (this.deviceId > 0L) {
            path = HashMixer.append("/ovpn?device=", this.deviceId);
         } else {
            path = "/ovpn";
         }

         Request.Builder builder = AppApi.buildRequest(this.api, path, true);
         builder.method("GET", null);
         Request request = builder.build();
         Call call = this.api.httpClient.newCall(request);
         Response response = call.execute();
         OvpnFile file;
         try {
            ResponseBody body = response.body();
            byte[] bytes;
            if (body != null) {
               bytes = body.bytes();
            } else {
               // A missing body becomes zero bytes, which sends the response down the error branch
               // below.
               bytes = new byte[0];
            }

            MediaType contentType;
            String type;
            if (body != null && (contentType = body.contentType()) != null) {
               type = contentType.toString();
            } else {
               type = null;
            }

            // The contains check below is case-sensitive, so a type such as application/json;
            // charset=utf-8 is treated as an error even on HTTP 200, but one spelled JSON is not.
            String typeText = type == null ? "" : type;

            // a failed, empty or JSON response carries an error envelope instead of a profile
            if (!response.isSuccessful() || bytes.length == 0 || StringsKt.contains(typeText, "json", false)) {
               String code;
               try {
                  JSONObject envelope = Json.INSTANCE.envelope(new String(bytes, Charsets.UTF_8));
                  // An envelope that parses but has no error key yields ovpn_error.
                  code = envelope.optString("error", "ovpn_error");
               } catch (Exception e) {
                  // An ApiException from parsing keeps its own code; any other parse failure maps
                  // to ovpn_unavailable.
                  code = e instanceof ApiException ? ((ApiException) e).getCode() : "ovpn_unavailable";
               }

               // Thrown inside the outer try, so the catch below still closes the response before
               // the exception leaves.
               throw new ApiException(code, null, 2, null);
            } else {
               String fileName = AppApi.parseFilename(this.api, response.header("Content-Disposition"));
               // Falls back to a fixed default name when no file name comes from
               // Content-Disposition.
               String name = fileName == null ? "acme-profile.ovpn" : fileName;
               file = new OvpnFile(name, bytes);
            }
         } catch (Throwable e) {
            try {
               throw e;
            } finally {
               // Closes the response and adds any close failure to e as suppressed, so e itself is
               // what propagates.
               CloseableKt.closeFinally(response, e);
            }
         }

         CloseableKt.closeFinally(response, null);
         return file;
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   // rethrows checked exceptions that invokeSuspend cannot declare
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
