/*
 * Empty subclass that fixes TypeToken3's type argument to an ArrayList of User.
 */
package unnamed;

import com.dorlelia.pos.models.users.User;

import java.util.ArrayList;

class UserListTypeToken extends TypeToken3<ArrayList<User>> {
}
