/*
 * Runs a synchronous load through RequestLoader.loadSync when called; kind selects whether the
 * payload is a single request or a list of requests.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableLoader implements Callable {
   public final int kind;
   public final String source;
   public final Context context;
   public final Object payload;
   public final int flags;

   public CallableLoader(String source, Context context, Object payload, int flags, int kind) {
      this.kind = kind;
      this.source = source;
      this.context = context;
      this.payload = payload;
      this.flags = flags;
   }

   @Override
   public final Object call() {
     int kind = this.kind;
     int flags = this.flags;
      Object payload = this.payload;
      Context context = this.context;
      String source = this.source;
      switch (kind) {
         case 0:
            Object[] obj = new Object[1];
            // Kind 0 wraps a single LoadRequest in an unmodifiable one-element list; a null
            // payload fails requireNonNull with a NullPointerException, and exceptions from
            // loadSync in this branch reach the caller.
            obj[0] = (LoadRequest) payload;
            ArrayList<Object> el = new ArrayList<>(1);
            Object t = obj[0];
            Objects.requireNonNull(t);
            el.add(t);
            List dataList = Collections.unmodifiableList(el);
            return RequestLoader.loadSync(source, context, dataList, flags);
         default:
            LoadResult result;
            try {
               // Other kinds pass the payload list as is, and any Throwable becomes a LoadResult
               // with code -3 instead of propagating.
               result = RequestLoader.loadSync(source, context, (List) payload, flags);
            } catch (Throwable ignored) {
               result = new LoadResult(-3);
            }
            return result;
      }
   }
}
