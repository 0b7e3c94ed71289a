// Stand-in for the single-item immutable list shaded into Play Billing (not served).
package collect;

public final class SingletonList extends ListBase {
    public final Object item;

    public SingletonList(Object item) {
        this.item = item;
    }

    @Override
    public Object get(int index) {
        if (index != 0) throw new IndexOutOfBoundsException("Index: " + index);
        return item;
    }

    @Override
    public int size() {
        return 1;
    }
}
