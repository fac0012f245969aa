/*
 * Generic no-argument factory whose get returns a value of type T.
 */
package app.common;

public interface Supplier<T extends Object> {

    public abstract T get();

}
