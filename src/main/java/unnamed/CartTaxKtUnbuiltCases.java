// Methods moved whole and unchanged out of CartTaxKt: the finders of the first commit's other cart metadata kinds
// (TaxMetaData, TaxExemptMetaData, OrderMetaData, TaxOverrideMetaData, DeliveryMetaData, NoteMetaData, ReferenceMetaData,
// ManualDiscountHolder: no class of that model exists in the tree), the status settings reader, the taxable-line builder and the
// manual-discount list helper. Nothing in the tree calls any of them (grep: only their own declarations); the cart's live
// metadata readers (findInvoiceInfo, findOrderTotals, findInvoiceTiming, findCatalogId, hasTaxes) stay in CartTaxKt.
// This file stays out of the build.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.uuid.Uuid;
import net.elrozo.domain.cart.models.TaxApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/** The moved methods, as they stood in CartTaxKt. */
final class CartTaxKtUnbuiltCases {
// from CartTaxKt (line 143)
    public static final TaxEntry findTaxEntry(List list) {
        // Walks the list once, in order, and returns the tax entry of the first TaxMetaData or
        // TaxOverrideMetaData whose entry is not null. An empty list, or one where no such element
        // has an entry, gives null. For example, [NoteMetaData, TaxMetaData with a null entry,
        // TaxOverrideMetaData holding E] gives E.
        Iterator iterator = list.iterator();
        TaxEntry entry;
        do {
            boolean hasNext = iterator.hasNext();
            // Reset on every pass, so an element that is passed over, or a tax element with no
            // entry, leaves entry null and the do-while moves on to the next element.
            entry = null;
            if (!hasNext) {
                return null;
            }
            // Each element must be a MetaData; any other object fails this cast with a
            // ClassCastException.
            MetaData metaData = (MetaData) iterator.next();
            if (metaData instanceof TaxMetaData) {
                entry = ((TaxMetaData) metaData).taxEntry;
            } else if (!(metaData instanceof TaxExemptMetaData) && !(metaData instanceof OrderMetaData)) {
                if (metaData instanceof TaxOverrideMetaData) {
                    entry = ((TaxOverrideMetaData) metaData).taxEntry;
                } else if (!(metaData instanceof DeliveryMetaData) && !(metaData instanceof NoteMetaData)
                        && !(metaData instanceof ReferenceMetaData) && !(metaData instanceof ManualDiscountHolder)) {
                    // A kind outside the eight known ones goes to Unreachable.unreachable(). If
                    // that call returns, the search ends with null even when a later element would
                    // have matched.
                    Unreachable.unreachable();
                    return null;
                }
            }
        } while (entry == null);
        return entry;
    }

// from CartTaxKt (line 175)
    public static final TaxMetaData findTaxMetaData(List list) {
        // Wraps the list in an IterableSequence, maps each element through the MetaDataFilters
        // function built with selector 0 and drops null results. The sequence is lazy, so
        // firstOrNull stops at the first non-null result, which is cast to TaxMetaData. It gives
        // null when there is no such result.
        return (TaxMetaData) kotlin.sequences.SequencesKt.firstOrNull(
                kotlin.sequences.SequencesKt.mapNotNull(new IterableSequence(list, (byte) 1), new MetaDataFilters((byte) 0)));
    }

// from CartTaxKt (line 180)
    public static final TaxExemptMetaData findTaxExemptMetaData(List list) {
        // Uses the same lazy first-match pipeline as findTaxMetaData, with the MetaDataFilters
        // function built with selector 1 and a cast to TaxExemptMetaData.
        return (TaxExemptMetaData) kotlin.sequences.SequencesKt.firstOrNull(
                kotlin.sequences.SequencesKt.mapNotNull(new IterableSequence(list, (byte) 1), new MetaDataFilters((byte) 1)));
    }

// from CartTaxKt (line 189)
    public static final ReferenceMetaData findReferenceMetaData(List list) {
        Iterator iterator = list.iterator();
        ReferenceMetaData found;
        do {
            boolean hasNext = iterator.hasNext();
            found = null;
            if (!hasNext) {
                return null;
            }
            MetaData metaData = (MetaData) iterator.next();
            // The six kinds named here are passed over. A ReferenceMetaData ends the loop with
            // that element, a ManualDiscountHolder is passed over, and any other kind gives null
            // through Unreachable.unreachable().
            if (!(metaData instanceof TaxMetaData) && !(metaData instanceof TaxExemptMetaData)
                    && !(metaData instanceof OrderMetaData) && !(metaData instanceof TaxOverrideMetaData)
                    && !(metaData instanceof DeliveryMetaData) && !(metaData instanceof NoteMetaData)) {
                if (metaData instanceof ReferenceMetaData) {
                    found = (ReferenceMetaData) metaData;
                } else if (!(metaData instanceof ManualDiscountHolder)) {
                    Unreachable.unreachable();
                    return null;
                }
            }
        } while (found == null);
        return found;
    }

// from CartTaxKt (line 217)
    public static final NoteMetaData findNoteMetaData(List list) {
        Iterator iterator = list.iterator();
        NoteMetaData found;
        do {
            boolean hasNext = iterator.hasNext();
            found = null;
            if (!hasNext) {
                return null;
            }
            MetaData metaData = (MetaData) iterator.next();
            // Follows the same scheme as findReferenceMetaData. Five kinds are passed over,
            // NoteMetaData is returned, ReferenceMetaData and ManualDiscountHolder are passed
            // over, and anything else gives null.
            if (!(metaData instanceof TaxMetaData) && !(metaData instanceof TaxExemptMetaData)
                    && !(metaData instanceof OrderMetaData) && !(metaData instanceof TaxOverrideMetaData)
                    && !(metaData instanceof DeliveryMetaData)) {
                if (metaData instanceof NoteMetaData) {
                    found = (NoteMetaData) metaData;
                } else if (!(metaData instanceof ReferenceMetaData) && !(metaData instanceof ManualDiscountHolder)) {
                    Unreachable.unreachable();
                    return null;
                }
            }
        } while (found == null);
        return found;
    }

// from CartTaxKt (line 303)
    public static final OrderMetaData findOrderMetaData(List list) {
        Iterator iterator = list.iterator();
        OrderMetaData found;
        do {
            boolean hasNext = iterator.hasNext();
            found = null;
            if (!hasNext) {
                return null;
            }
            MetaData metaData = (MetaData) iterator.next();
            // TaxMetaData and TaxExemptMetaData are passed over before the OrderMetaData test. The
            // five kinds in the inner condition are passed over after it, and any other kind gives
            // null.
            if (!(metaData instanceof TaxMetaData) && !(metaData instanceof TaxExemptMetaData)) {
                if (metaData instanceof OrderMetaData) {
                    found = (OrderMetaData) metaData;
                } else if (!(metaData instanceof TaxOverrideMetaData) && !(metaData instanceof DeliveryMetaData)
                        && !(metaData instanceof NoteMetaData) && !(metaData instanceof ReferenceMetaData)
                        && !(metaData instanceof ManualDiscountHolder)) {
                    Unreachable.unreachable();
                    return null;
                }
            }
        } while (found == null);
        return found;
    }

// from CartTaxKt (line 327)
    public static final TaxOverrideMetaData findTaxOverrideMetaData(List list) {
        // Uses the same lazy first-match pipeline as findTaxMetaData, here with the
        // SharedPredicates function built with selector 29 and a cast to TaxOverrideMetaData.
        return (TaxOverrideMetaData) kotlin.sequences.SequencesKt.firstOrNull(
                kotlin.sequences.SequencesKt.mapNotNull(new IterableSequence(list, (byte) 1), new SharedPredicates((byte) 29)));
    }

// from CartTaxKt (line 335)
    public static final ManualDiscountHolder findManualDiscountHolder(List list) {
        Iterator iterator = list.iterator();
        ManualDiscountHolder found;
        do {
            boolean hasNext = iterator.hasNext();
            found = null;
            if (!hasNext) {
                return null;
            }
            MetaData metaData = (MetaData) iterator.next();
            // The seven other known kinds are passed over. An element of none of them is either a
            // ManualDiscountHolder, which ends the loop, or an unknown kind, which gives null.
            if (!(metaData instanceof TaxMetaData) && !(metaData instanceof TaxExemptMetaData)
                    && !(metaData instanceof OrderMetaData) && !(metaData instanceof TaxOverrideMetaData)
                    && !(metaData instanceof DeliveryMetaData) && !(metaData instanceof NoteMetaData)
                    && !(metaData instanceof ReferenceMetaData)) {
                if (!(metaData instanceof ManualDiscountHolder)) {
                    Unreachable.unreachable();
                    return null;
                }
                found = (ManualDiscountHolder) metaData;
            }
        } while (found == null);
        return found;
    }

// from CartTaxKt (line 362)
    public static final OptionalSettings unusedLabelFor(SettingsHolder holder) {
        // PendingStatus, CompletedStatus and SentToServices each give their own settings, and
        // ClosedForEditStatus gives null. Any other holder, including null because instanceof is
        // false for null, reaches Unreachable.unreachable() and then null.
        if (holder instanceof PendingStatus) {
            return ((PendingStatus) holder).settings;
        }
        if (holder instanceof CompletedStatus) {
            return ((CompletedStatus) holder).settings;
        }
        if (holder instanceof SettingsHolder.ClosedForEditStatus) {
            return null;
        }
        if (holder instanceof SentToServices) {
            return ((SentToServices) holder).settings;
        }
        Unreachable.unreachable();
        return null;
    }

// from CartTaxKt (line 626)
    public static final LineItem toTaxableLine(Candidate candidate) {
        String label = candidate.label;
        // Copies the candidate's fields into a LineItem in constructor order: catalog id, value,
        // label, quantity, unit, price override and category. The conditional hands the label on
        // as it is, null included.
        return new LineItem(candidate.catalogId, candidate.value, label == null ? null : label, candidate.quantity,
                candidate.unit, candidate.priceOverride, candidate.category);
    }

// from CartTaxKt (line 657)
    public static final ArrayList applyManualDiscount(List list, BatchHeader catalogId, Function1 block) {
        // existing is null both when the list holds no holder and when the search stopped at an
        // unknown kind. In either case the block gets a fresh holder for the given catalog id,
        // with false and an empty list.
        ManualDiscountHolder existing = findManualDiscountHolder(list);
        // The block is called exactly once, and whatever it returns becomes the new holder.
        ManualDiscountHolder updated = (ManualDiscountHolder) block.invoke(
                existing == null ? new ManualDiscountHolder(catalogId, false, EmptyList.INSTANCE) : existing);
        // With no existing holder, the new one is appended at the end of a new list built by
        // CollectionsKt.plus.
        if (existing == null) {
            return (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(list, updated);
        }
        // Otherwise a new list is built with the same size and order, and only the element that is
        // the very same object as existing is swapped (== compares references). An equal but
        // distinct holder object stays as it is.
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (MetaData entry : (List<MetaData>) list) {
            if (entry == existing) {
                entry = updated;
            }
            result.add(entry);
        }
        return result;
    }

}
