/*
 * Lets a kind 1 CallbackAction pass each interaction event to its receiver.
 */
package app.binding;

import events.Event;

/** Receives the interaction events that a kind 1 CallbackAction hands over on its coroutine scope. */
public interface Session {
   void handle(Event event);
}
