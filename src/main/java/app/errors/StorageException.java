/*
 * Defines a final, checked IOException subtype that carries only a message string.
 */
package app.errors;

import java.io.IOException;

public final class StorageException extends IOException {
  private static final long serialVersionUID = 1L;

  public StorageException(String msg) {
    super(msg);
  }
}
