/*
 * Filters groups by whether their title is empty.
 */
package app.binding;

import kotlin.jvm.functions.Function1;
import models.Group;

/** The shared library's group predicates; kind 20 keeps the groups that have a title. */
public final class GroupFilter implements Function1<Object, Object> {
   public final int kind;

   public GroupFilter(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object group) {
      // Returns true for a group with a non-empty title; only the title is checked.
      return Boolean.valueOf(!((Group) group).title.isEmpty());
   }
}
