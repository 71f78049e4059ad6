/*
 * Abstract record with an id and a next link. The no-argument constructor takes its id from
 * Clock.current(), and create(long) builds a record via the subclass's create() and then sets the
 * given id.
 */
package unnamed;

public abstract class PooledObject {
    public PooledObject next;
    public long id;

    public PooledObject() {
        this(Clock.current().getId());
    }

    public PooledObject create(long id) {
        PooledObject record = create();
        record.id = id;
        return record;
    }

    public PooledObject(long j) {
        this.id = j;
    }

    public abstract void copyFrom(PooledObject pooledObject);

    public abstract PooledObject create();
}
