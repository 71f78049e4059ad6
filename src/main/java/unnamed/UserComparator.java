package unnamed;

import com.dorlelia.pos.models.users.User;

import java.util.Comparator;

/**
 * Orders the device's previous users by user name (a null name first), the order the login screen
 * lists them in. The mode is the one the callers pass; every mode compares the same way.
 */
public final class UserComparator implements Comparator<User> {
    public final byte mode;

    public UserComparator(byte mode) {
        this.mode = mode;
    }

    @Override
    public int compare(User first, User second) {
        String a = first.Username;
        String b = second.Username;
        if (a == null) {
            return b == null ? 0 : -1;
        }
        return b == null ? 1 : a.compareTo(b);
    }
}
