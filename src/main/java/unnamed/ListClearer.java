package unnamed;

import java.util.List;

public class ListClearer implements Clearer {
    @Override
    public final void clear(Object list) {
        ((List) list).clear();
    }
}
