/*
 * A final request builder whose equality requires the same class as well as equal base-class
 * state.
 */
package app.core;

public final class TypedRequestBuilder<TranscodeType>
    extends BaseRequestBuilder<TypedRequestBuilder<TranscodeType>, TranscodeType> {

  @Override
  public boolean equals(Object o) {
    return o instanceof TypedRequestBuilder && super.equals(o);
  }

  @Override
  public int hashCode() {
    // Delegating keeps hashCode consistent with equals, which adds only a type check.
    return super.hashCode();
  }
}
