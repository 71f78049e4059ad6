package unnamed

import com.dorlelia.pos.models.users.User

/**
 * Posted on the session bus when a user is picked on the login screen: a row of the user list, or
 * no user (null) for the sign-in form that asks for a name.
 */
class SelectionEvent(val user: User?)
