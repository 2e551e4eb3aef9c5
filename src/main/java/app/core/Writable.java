package app.core;

import java.io.IOException;

/**
 * Output can go to any Appendable, such as StringBuilder or Writer.
 */
public interface Writable {

  /**
   * Outputs a text representation of this object.
   *
   * @param out where to write
   */
  void writeTo(Appendable out) throws IOException;
}
