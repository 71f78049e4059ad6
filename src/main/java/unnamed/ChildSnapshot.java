/*
 * Snapshot tied to a parent snapshot that keeps its own read observer, and its f() always returns
 * true. Creating one calls the parent's k(), and u() makes a sibling with the same id, ids and
 * parent but an observer merged through Clock.h.
 */
package unnamed;

public final class ChildSnapshot extends zda {
    public final g74 observer;

    public final zda parent;

    public ChildSnapshot(long id, androidx.compose.runtime.snapshots.a ids, g74 readObserver, zda parentSnapshot) {
        super(id, ids);
        this.observer = readObserver;
        this.parent = parentSnapshot;
        parentSnapshot.k();
    }

    @Override
    public final void c() {
        // Does nothing once the inherited c flag is set. Otherwise it calls a() first when this id
        // differs from the parent's g(), then the parent's l(), then the base c().
        if (!this.c) {
            if (this.b != this.parent.g()) {
                a();
            }
            this.parent.l();
            super.c();
        }
    }

    @Override
    public final g74 e() {
        return this.observer;
    }

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    public final zda u(g74 readObserver) {
        return new ChildSnapshot(this.b, this.a_4, Clock.h(readObserver, this.observer, true), this.parent);
    }
}
