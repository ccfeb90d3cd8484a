/*
 * Indexes observer methods by the event type they handle and calls them through reflection. The
 * constructor inverts the method-to-event map into one list per event. dispatch then calls each
 * method in a list on an observer, passing no arguments, the source, or the source and event,
 * according to the method's kind.
 */
package unnamed;

import rs.core.MpLoggerKt;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverRegistry {
   public final HashMap dispatchObservers;
   public final HashMap methodEvents;

   public ObserverRegistry(HashMap methodEvents) {
      this.methodEvents = methodEvents;
      this.dispatchObservers = new HashMap();

      // Group the observer methods by the event they handle
      for (Map.Entry entry : (Set<Map.Entry>) methodEvents.entrySet()) {
         EventType event = (EventType)entry.getValue();
         List observers = (List)this.dispatchObservers.get(event);
         if (observers == null) {
            observers = new ArrayList();
            this.dispatchObservers.put(event, observers);
         }

         // Each method maps to one event, so it lands in exactly one list, in the map's iteration
         // order.
         observers.add((ObserverMethod)entry.getKey());
      }
   }

   public static void dispatch(List methods, Event source, EventType event, Observer observer) {
      if (methods != null) {
         // Runs from the last entry to the first, and a null list does nothing. Kinds other than
         // 0, 1 and 2 are skipped. A throwing method or denied access is logged or reported and
         // ends the loop, so the entries before it are not called.
         for(int index = methods.size() - 1; index >= 0; --index) {
            ObserverMethod observerMethod = (ObserverMethod)methods.get(index);
            Method method = observerMethod.method;

            try {
               int kind = observerMethod.kind;
               if (kind != 0) {
                  if (kind != 1) {
                     if (kind == 2) {
                        method.invoke(observer, source, event);
                     }
                  } else {
                     method.invoke(observer, source);
                  }
               } else {
                  method.invoke(observer);
               }
            } catch (InvocationTargetException e) {
               // The cause is logged rather than the reflective wrapper, so the log shows the
               // observer's own exception.
               MpLoggerKt.error("Failed to call observer method", e.getCause());
               break;
            } catch (IllegalAccessException e) {
               Throwables.report(e);
               break;
            }
         }
      }
   }
}
