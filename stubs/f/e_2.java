package f;

/**
 * Stand-in for the pair type that RingtonesProvider.Companion.getCategory returns: a() is the
 * first value and b() the second.
 */
public final class e_2<A, B> {
    private final A first;
    private final B second;

    public e_2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A a() {
        return first;
    }

    public B b() {
        return second;
    }
}
