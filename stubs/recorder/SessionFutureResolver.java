package recorder;

import concurrent.Completer;
import concurrent.AsyncResolver;
import encodersession.RecordingSession;

/**
 * Stand-in for the video encoder session's two future resolvers: kind 0 keeps the ready-to-release
 * completer, kind 1 the released completer.
 */
public final class SessionFutureResolver implements AsyncResolver {
    public final RecordingSession session;
    public final int kind;

    public SessionFutureResolver(RecordingSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object resolve(Completer completer) {
        if (kind == 0) {
            session.completer = completer;
            return "ReadyToReleaseFuture " + session;
        }
        session.releasedCompleter = completer;
        return "ReleasedFuture " + session;
    }
}
