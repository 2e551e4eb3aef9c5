/*
 * Deprecated abstract ResourceTarget whose setResource accepts any Object and does nothing with
 * it.
 */
package app.core;

@Deprecated
public abstract class DeprecatedResourceTarget<R> implements ResourceTarget<R> {

    public DeprecatedResourceTarget() {
    }

    public void setResource(Object resource) {
    }
}
