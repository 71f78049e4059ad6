package unnamed

/**
 * The signed-in user as a receipt's cashier: the user id and display name (the user name when
 * there is no display name), -1 and "" when no one is signed in.
 */
fun UserSession.toBatchHeader(): BatchHeader {
    val user = currentUser
    return BatchHeader(user?.ID ?: -1, user?.APIUser?.displayName ?: user?.Username ?: "")
}
