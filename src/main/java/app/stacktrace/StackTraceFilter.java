package app.stacktrace;

/**
 * Filters the given stack trace elements.
 */
public interface StackTraceFilter {

  /**
   * Returns the array to use in place of the given elements.
   */
  StackTraceElement[] filter(StackTraceElement[] stackTraceElements);
}
