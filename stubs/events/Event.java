package events;

/** Stand-in for a Compose interaction event (press, release, drag...). */
public class Event {
}
