package screen;

import app.binding.Session;
import events.Event;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in for the coroutine body launched for one event: passes the event to the session. */
public final class EventHandler implements Function2<Object, Object, Object> {
   public final Event event;
   public final Session session;

   public EventHandler(Event event, Session session, Continuation continuation) {
      this.event = event;
      this.session = session;
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      this.session.handle(this.event);
      return Unit.INSTANCE;
   }
}
