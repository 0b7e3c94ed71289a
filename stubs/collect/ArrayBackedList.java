// Stand-in for the array-backed immutable list shaded into Play Billing (not served).
package collect;

public final class ArrayBackedList extends ListBase {
    public final Object[] items;

    public ArrayBackedList(Object[] items) {
        this.items = items.clone();
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
