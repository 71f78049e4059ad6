package com.dorlelia.pos.persistence.room;

import unnamed.DeviceSession;
import unnamed.MessageFormatter;
import unnamed.OrderDisplayUtils;
import unnamed.SchemaMigration;

public final class Migration34To35 extends SchemaMigration {
    public final POSRoomDatabase.StepCallbackTwo dbCallback;

    public Migration34To35() {
        super(34, 35);
        this.dbCallback = new POSRoomDatabase.StepCallbackTwo();
    }

    @Override
    public final void migrate(DeviceSession session) {
        // Drops Customer with all its rows and copies nothing. The callback that follows runs on a
        // schema without that table.
        OrderDisplayUtils.executeAndClose(session, "DROP TABLE `Customer`");
        MessageFormatter.runCallback(this.dbCallback, session);
    }
}
