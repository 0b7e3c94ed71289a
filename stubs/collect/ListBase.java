// Stand-in for the immutable-list base shaded into Play Billing (not served).
package collect;

import java.util.AbstractList;

public abstract class ListBase extends AbstractList<Object> {
    public static int marker;
}
