package pipeline;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for a capture config's tag bundle: named values carried with each capture request. */
public final class TagBundle {
    public final Map<String, Object> tags = new LinkedHashMap<>();
}
