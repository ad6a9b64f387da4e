/*
 * Wraps the outcome of an operation in one of three states: loading, success with a value, or
 * failure with an exception. Instances are built only through the static factories. Reading the
 * value or the exception through the consume methods marks the resource as handled. An observer
 * can then check isHandled to avoid processing the same result twice.
 */
package app.model;

@SuppressWarnings({"UnusedDeclaration", "unused"})
public final class Resource {
    private final ResourceState mState;
    private final Object mValue;
    private final Exception mException;
    // The only mutable field. It starts false and is left out of equals, hashCode and toString, so
    // a consumed copy still equals an unconsumed one.
    private boolean mHandled;

    private Resource(final ResourceState state,
                     final Object value,
                     final Exception exception) {
        mState = state;
        mValue = value;
        mException = exception;
    }

    public ResourceState getState() {
        return mState;
    }

    // Sets the handled flag whatever the state, so consuming a loading resource returns null but
    // still marks it handled.
    public final Object consumeValue() {
        mHandled = true;
        return mValue;
    }

    public final Exception consumeException() {
        mHandled = true;
        return mException;
    }

    public boolean isHandled() {
        return mHandled;
    }

    public static Resource loading() {
        return new Resource(ResourceState.LOADING, null, null);
    }

    public static Resource success(final Object value) {
        return new Resource(ResourceState.SUCCESS, value, null);
    }

    public static Resource failure(final Exception ex) {
        return new Resource(ResourceState.FAILURE, null, ex);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final Resource that = (Resource) o;

        if (mState != that.mState) {
            return false;
        }
        if (mValue != null ? !mValue.equals(that.mValue) : that.mValue != null) {
            return false;
        }
        return mException != null ? mException.equals(that.mException) : that.mException == null;

    }

    @Override
    public int hashCode() {
        int result = mState.hashCode();
        result = 31 * result + (mValue != null ? mValue.hashCode() : 0);
        result = 31 * result + (mException != null ? mException.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Resource{" +
                "mState=" + mState +
                ", mValue=" + mValue +
                ", mException=" + mException +
                '}';
    }
}
