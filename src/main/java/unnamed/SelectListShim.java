package unnamed;

import kotlinx.coroutines.Job;

/**
 * SelectListFragmentBase's running item load, kept so that the next setupList can cancel it.
 */
public final class SelectListShim {
    public Job job = null;

    public SelectListShim() {
    }
}
