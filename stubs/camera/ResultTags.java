package camera;

import java.util.Collections;
import java.util.Map;

/** Stand-in for the camera library's TagBundle: tags attached to a capture request. */
public final class ResultTags {
   public static final ResultTags empty = new ResultTags(Collections.emptyMap());
   public final Map<String, Object> tags;

   public ResultTags(Map<String, Object> tags) {
      this.tags = tags;
   }
}
