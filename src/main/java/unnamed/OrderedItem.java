/*
 * Named, described item ordered by a major number, then a minor number.
 */
package unnamed;

public final class OrderedItem implements Comparable {
    public final int major;
    public final int minor;
    public final String name;
    public final String description;

    public OrderedItem(String name, int major, int minor, String description) {
        // A null name or description throws NullPointerException here.
        name.getClass();
        description.getClass();
        this.major = major;
        this.minor = minor;
        this.name = name;
        this.description = description;
    }

    public final int compareTo(Object obj) {
        OrderedItem orderedItem = (OrderedItem) obj;
        orderedItem.getClass();
        // For example, (2,5) against (2,3) has a major difference of 0, so the result is 5 - 3 =
        // 2. A non-OrderedItem argument fails the cast.
        int i = this.major - orderedItem.major;
        return i == 0 ? this.minor - orderedItem.minor : i;
    }
}
