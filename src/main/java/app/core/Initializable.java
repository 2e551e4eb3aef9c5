/*
 * Declares a single no-argument initialize hook for implementing types.
 */
package app.core;

public interface Initializable {
  void initialize() ;
}
