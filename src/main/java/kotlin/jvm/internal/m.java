package kotlin.jvm.internal;

/**
 * A function reference of the compiled code (a binding's inflate, a bound member), in Java since Kotlin declares
 * nothing in kotlin.*: Kotlin's FunctionReferenceImpl with the constructors the code calls.
 */
public class m extends FunctionReferenceImpl {

    public m(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /** A reference bound to [receiver]. */
    public m(int arity, int flags, Class<?> owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
