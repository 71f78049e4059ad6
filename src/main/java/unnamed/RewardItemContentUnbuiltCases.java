/*
 * Renders one row of a lazy list, with the row kind chosen by a switch: invoke receives the item
 * scope, the item index, the Composer and the caller's changed bits, plus the list that the index
 * points into. Each case casts those four values and adds its own changed bits for the scope and
 * the index. It then either composes the row for list.get(index) inside a replace group with a
 * fixed key, or skips to the end of that group. The cases differ only in the element type cast
 * from the list and the row function they call, and each returns Unit.INSTANCE.
 */
package unnamed;

// Out of the build: the kinds of RewardItemContent that nothing constructs (only kinds 0, 1 and 2 are built,
// by CheckoutScreenContent), moved here whole with their lines unchanged: kind 3 (the payment rows), 4 (gift card
// selection rows), 5 (loyalty reward rows of the refund screen), 6 (tax rows over TaxEntry, which exists nowhere) and
// the former default (the summary amount rows).
final class RewardItemContentUnbuiltCases {
    /**
     * The arguments follow the Compose lazy items callback order: obj is the LazyItemScope, obj2
     * the index as a Number, obj3 the Composer and obj4 the incoming changed bits. The element at
     * that index must be of the type the chosen case casts to, or the cast throws
     * ClassCastException; an index outside the list makes List.get throw
     * IndexOutOfBoundsException.
     */
    final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, java.util.List list) {
        // Only case 6 assigns this, and it then casts it to DollarValue.
        Object obj5;
        switch ((byte) 0) {
            case 3:
                LazyItemScope composeScope24 = (LazyItemScope) obj;
                int intValue7 = ((Number) obj2).intValue();
                Composer valueCheckerVar4 = (Composer) obj3;
                int intValue8 = ((Number) obj4).intValue();
                // When the bits under mask 6 are both clear, the caller has not said whether the
                // scope changed, so the composer is asked: 2 marks it unchanged and 4 marks it
                // changed. For example, an unchanged scope with incoming bits 0 gives 2.
                if ((intValue8 & 6) == 0) {
                    intValue8 |= true != ((ComposerImpl) valueCheckerVar4).changed(composeScope24) ? 2 : 4;
                }
                // The index gets the same treatment in the next field (mask 48): 16 when
                // unchanged, 32 when changed. With both values unchanged and incoming bits 0, the
                // flags become 2 | 16 = 18.
                if ((intValue8 & 48) == 0) {
                    intValue8 |= valueCheckerVar4.changed(intValue7) ? 32 : 16;
                }
                ComposerImpl composerImpl4 = (ComposerImpl) valueCheckerVar4;
                // The group is skipped only when the masked flags equal 146: bit 1 clear, bits 2
                // and 16 set (both arguments unchanged), and bit 128 set by the caller. The
                // example value 18 masks to 18, which is not 146, so the row is composed; bit 0 is
                // also passed on as its own argument.
                if (composerImpl4.shouldExecute((intValue8 & 147) != 146, intValue8 & 1)) {
                    boolean colorKey4 = ComposerKt.isTraceInProgress();
                    PaymentResult paymentResult = (PaymentResult) list.get(intValue7);
                    // The row sits in its own replace group, which endReplaceGroup must close
                    // before the case returns; each case uses its own fixed key.
                    composerImpl4.startReplaceGroup(1120612597);
                    // A slot holding SlotDefaults.EMPTY has not been filled yet. The shared
                    // instance is stored then and read back on later passes instead of being
                    // recreated.
                    Object T = composerImpl4.rememberedValue();
                    Object obj7 = Composer.Companion.getEmpty();
                    if (T == obj7) {
                        T = ConsumeAction.instance;
                        composerImpl4.updateCachedValue(T);
                    }
                    Function1 function1 = (Function1) T;
                    DollarValue dollarValue = DollarValue.ONE;
                    // The second cached slot follows the first and is handled the same way.
                    Object T2 = composerImpl4.rememberedValue();
                    if (T2 == obj7) {
                        T2 = ActionHolder.instance;
                        composerImpl4.updateCachedValue(T2);
                    }
                    // DollarValue.ONE, the two cached callbacks and the fixed flags 3120 are
                    // passed as they stand. PaymentView composes into the same composer, so its
                    // groups nest inside this replace group.
                    CheckoutCartContentV2ViewKt.PaymentView(paymentResult, function1, dollarValue, (Function1) T2, composerImpl4, 3120);
                    composerImpl4.endReplaceGroup();
                } else {
                    // Skipping keeps the row composed earlier and moves past the rest of the
                    // group, so this branch makes no start or end calls.
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                LazyItemScope composeScope25 = (LazyItemScope) obj;
                int intValue9 = ((Number) obj2).intValue();
                Composer valueCheckerVar5 = (Composer) obj3;
                int intValue10 = ((Number) obj4).intValue();
                if ((intValue10 & 6) == 0) {
                    intValue10 |= true != ((ComposerImpl) valueCheckerVar5).changed(composeScope25) ? 2 : 4;
                }
                if ((intValue10 & 48) == 0) {
                    intValue10 |= valueCheckerVar5.changed(intValue9) ? 32 : 16;
                }
                ComposerImpl composerImpl5 = (ComposerImpl) valueCheckerVar5;
                if (composerImpl5.shouldExecute((intValue10 & 147) != 146, intValue10 & 1)) {
                    boolean colorKey5 = ComposerKt.isTraceInProgress();
                    GiftCardItem giftCardItem = (GiftCardItem) list.get(intValue9);
                    composerImpl5.startReplaceGroup(363158062);
                    // The flags argument is 0, so GiftCardSelectionItem gets no changed
                    // information from here about the gift card item.
                    ComposeHelpers2.GiftCardSelectionItem(giftCardItem, composerImpl5, 0);
                    composerImpl5.endReplaceGroup();
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                LazyItemScope composeScope26 = (LazyItemScope) obj;
                int intValue11 = ((Number) obj2).intValue();
                Composer valueCheckerVar6 = (Composer) obj3;
                int intValue12 = ((Number) obj4).intValue();
                if ((intValue12 & 6) == 0) {
                    intValue12 |= true != ((ComposerImpl) valueCheckerVar6).changed(composeScope26) ? 2 : 4;
                }
                if ((intValue12 & 48) == 0) {
                    intValue12 |= valueCheckerVar6.changed(intValue11) ? 32 : 16;
                }
                ComposerImpl composerImpl6 = (ComposerImpl) valueCheckerVar6;
                if (composerImpl6.shouldExecute((intValue12 & 147) != 146, intValue12 & 1)) {
                    boolean colorKey6 = ComposerKt.isTraceInProgress();
                    AppliedDiscount appliedDiscount = (AppliedDiscount) list.get(intValue11);
                    composerImpl6.startReplaceGroup(793737883);
                    // Each AppliedDiscount in the list becomes one loyalty reward row; nothing is
                    // filtered at this point.
                    RefundScreenComponents.showLoyaltyRewardRow(appliedDiscount, composerImpl6, 0);
                    composerImpl6.endReplaceGroup();
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                LazyItemScope composeScope27 = (LazyItemScope) obj;
                int intValue13 = ((Number) obj2).intValue();
                Composer valueCheckerVar7 = (Composer) obj3;
                int intValue14 = ((Number) obj4).intValue();
                if ((intValue14 & 6) == 0) {
                    intValue14 |= true != ((ComposerImpl) valueCheckerVar7).changed(composeScope27) ? 2 : 4;
                }
                if ((intValue14 & 48) == 0) {
                    intValue14 |= valueCheckerVar7.changed(intValue13) ? 32 : 16;
                }
                ComposerImpl composerImpl7 = (ComposerImpl) valueCheckerVar7;
                if (composerImpl7.shouldExecute((intValue14 & 147) != 146, intValue14 & 1)) {
                    boolean colorKey7 = ComposerKt.isTraceInProgress();
                    TaxEntry taxEntry = (TaxEntry) list.get(intValue13);
                    composerImpl7.startReplaceGroup(-407417840);
                    String name = taxEntry.name;
                    // Exempt entries show DollarValue.ZERO. All others show their amount passed
                    // through negated().
                    if (!taxEntry.exempt) {
                        obj5 = RefundScreenComponents.negated(taxEntry.amount);
                    } else {
                        DollarValue.Companion companion = DollarValue.Companion;
                        obj5 = DollarValue.ZERO;
                    }
                    // The three fixed strings are passed in this order as they stand, and both
                    // trailing flag arguments are 0.
                    RefundScreenComponents.showSubtotalRow(name, (DollarValue) obj5, "TaxValue", "TaxName", "TaxLayout", composerImpl7, 0, 0);
                    composerImpl7.endReplaceGroup();
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any type other than 0 to 6 renders NamedItem rows.
            default:
                LazyItemScope composeScope28 = (LazyItemScope) obj;
                int intValue15 = ((Number) obj2).intValue();
                Composer valueCheckerVar8 = (Composer) obj3;
                int intValue16 = ((Number) obj4).intValue();
                if ((intValue16 & 6) == 0) {
                    intValue16 |= true != ((ComposerImpl) valueCheckerVar8).changed(composeScope28) ? 2 : 4;
                }
                if ((intValue16 & 48) == 0) {
                    intValue16 |= valueCheckerVar8.changed(intValue15) ? 32 : 16;
                }
                ComposerImpl composerImpl8 = (ComposerImpl) valueCheckerVar8;
                if (composerImpl8.shouldExecute((intValue16 & 147) != 146, intValue16 & 1)) {
                    boolean colorKey8 = ComposerKt.isTraceInProgress();
                    // The default case expects NamedItem elements and draws each one through
                    // OrderDisplayUtils.SummaryAmountRow.
                    NamedItem namedItem = (NamedItem) list.get(intValue15);
                    composerImpl8.startReplaceGroup(444165679);
                    OrderDisplayUtils.SummaryAmountRow(namedItem, composerImpl8, 0);
                    composerImpl8.endReplaceGroup();
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
