package unnamed;

public final class PromotionInsertAdapter extends we3 {
    @Override
    public final String b() {
        // OR ABORT makes a conflicting row fail the statement.
        return "INSERT OR ABORT INTO `promotions` (`id`,`iCalVEventSchedule`,`json`,`promotionApplication`) VALUES (?,?,?,?)";
    }

    @Override
    public final void a(Cursor2 statement, Object obj) {
        PromotionEntity entity = (PromotionEntity) obj;
        statement.bindValue(1, entity.id);
        statement.bindValue(
                2,
                entity.iCalVEventSchedule);
        statement.bindValue(3,
                entity.json);
        // Column 4 always receives this constant, whatever the entity holds.
        statement.bindValue(4, "LineApplied");
    }
}
