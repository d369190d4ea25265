package functions;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A callback that takes one value of any type; a Java interface, so that implementations may take it as nullable or
 * not.
 */
public interface ValueMapper extends Consumer<Object> {
}
