/*
 * Produces a space-separated name/version string. The set given to the constructor is joined once
 * and cached, and a() appends the joined entries from the registry's p() whenever the registry's
 * set b is non-empty.
 */
package app.version2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class b_2 {

  public final String a;

  public final c_2 b;

  public b_2(Set<LibraryVersion> summary, c_2 registry) {
    this.a = b(summary);
    this.b = registry;
  }

  /**
   * Joins entries as name/version in iteration order with single spaces; for example, {core 1.0,
   * ui 2.0} gives "core/1.0 ui/2.0", and an empty set gives "".
   */
  public static String b(Set<LibraryVersion> versions) {
    StringBuilder joined = new StringBuilder();
    Iterator<LibraryVersion> iterator = versions.iterator();
    while (iterator.hasNext()) {
      LibraryVersion next = iterator.next();
      joined.append(next.libraryName)
          .append('/')
          .append(next.version);
      if (iterator.hasNext()) {
        joined.append(' ');
      }
    }
    return joined.toString();
  }

  public final String a() {
    String summary = this.a;
    c_2 registry = this.b;
    Set libraries;
    synchronized ((HashSet) registry.b) {
      libraries = Collections.unmodifiableSet((HashSet) registry.b);
    }
    if (libraries.isEmpty()) {
      return summary;
    }
    return summary + " " + b(registry.p());
  }

}
