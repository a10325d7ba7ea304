/*
 * Timeout task bound to one socket. When the timeout fires, it closes the socket. wrapTimeout
 * turns an I/O failure into a SocketTimeoutException that keeps the original failure as its cause.
 */
package network;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

import timeouts.TimeoutTask;

public final class TimeoutSocketCloser extends TimeoutTask {
   public final Socket socket;

   public TimeoutSocketCloser(Socket socket) {
      this.socket = socket;
   }

   public final IOException wrapTimeout(IOException cause) {
      SocketTimeoutException timeout = new SocketTimeoutException("timeout");
      // The cause is attached only when one is given.
      if(cause != null) {
         timeout.initCause(cause);
      }

      return timeout;
   }

   @Override
   public final void onTimeout() {
      Socket socket = this.socket;

      try {
         socket.close();
      } catch (Exception e) {
         SocketLogging.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
      } catch (AssertionError e) {
         // Assertion errors are rethrown unless SocketLogging.isIgnorable accepts them. Accepted
         // ones are logged like other close failures.
         if(!SocketLogging.isIgnorable(e)) {
            throw e;
         }

         SocketLogging.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
      }

   }
}
