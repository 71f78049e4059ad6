/*
 * Drives the shopping cart list: a ListAdapter that turns each cart content item into one of four
 * row kinds, namely product line items, loyalty rewards and two other loyalty discount kinds.
 * getItemViewType picks the row kind from the item's runtime class, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills it, casting the holder and item to the kind the
 * view type promised. The adapter keeps the RecyclerView only while attached, from
 * onAttachedToRecyclerView to onDetachedFromRecyclerView. After each list update it uses that view
 * to post follow-up work: when the list grows, or when a same-size update changes an item that
 * lies off screen.
 */
package unnamed;

import com.dorlelia.pos.R;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.controls.PlatformTextView;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.activation.UnsupportedDataTypeException;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * The raw ListAdapter type means getItem returns Object, so every read is cast to
 * ShoppingCartContentItem before its subtype is tested.
 */
public final class ShoppingCartAdapter extends ListAdapter {
  /**
   * Set in the constructor; this class never calls it itself.
   */
  public kotlin.jvm.functions.Function1 onItemClick;
  /**
   * View type 2, returned by getItemViewType and matched again in onCreateViewHolder and
   * onBindViewHolder, so all three must agree on the number.
   */
  public final byte alpineIqViewType;
  /**
   * When false, loyalty reward items share view type 0 with product lines.
   */
  public final boolean loyaltyEnabled;
  public final byte savingsViewType;
  /**
   * Non-null only between attach and detach; every post and layout-manager query checks it first
   * and skips its work when it is null.
   */
  public RecyclerView recyclerView;

  public ShoppingCartAdapter() {
    // The diff callback decides which items count as the same or changed when a new list is
    // submitted, and ListAdapter calls onCurrentListChanged once each diff is applied.
    super(SpringBigDiscountDiffCallback.INSTANCE);
    this.loyaltyEnabled = true;
    this.alpineIqViewType = 2;
    this.savingsViewType = 3;
    this.onItemClick = new CartLineProjector((byte)1);
  }

  // Rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable x) throws T {
    // The unchecked cast to T makes the compiler treat the throw as unchecked, so a checked
    // exception can leave a method that does not declare it.
    throw (T)x;
  }

  /**
   * Line items always get 0, loyalty rewards 1, or 0 when loyaltyEnabled is false, and the other
   * two discount kinds get the values in their fields; any other subtype falls through to
   * Unreachable.fail.
   */
  @Override
  public final int getItemViewType(int position) {
    ShoppingCartContentItem item = (ShoppingCartContentItem)this.getItem(position);
    if (item instanceof AlpineIqDiscountContent) {
      return this.alpineIqViewType;
    }
    if (item instanceof LineItemContent) {
      return 0;
    }
    if (item instanceof LoyaltyRewardContent) {
      return this.loyaltyEnabled ? 1 : 0;
    }
    if (item instanceof SpringBigDiscountContent) {
      return this.savingsViewType;
    }
    Unreachable.fail();
    return 0;
  }

  @Override
  public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Throwable is caught only to pass it to rethrow$. UnsupportedDataTypeException is a checked
    // IOException, and an override of onBindViewHolder cannot declare it.
    try {
      // The branches test the type in the order 0, loyalty, type 2, type 3. A type matching none
      // of them binds nothing and returns.
      int typeVal = this.getItemViewType(position);
      if (typeVal == 0) {
        LineItemViewHolder lineHolder = (LineItemViewHolder)holder;
        ShoppingCartContentItem item = (ShoppingCartContentItem)this.getItem(position);
        LineItemBinding binding = lineHolder.binding;
        PlatformTextView quantityView = binding.productQuantityTextView;
        if (item instanceof LineItemContent) {
          LineItemContent lineItem = (LineItemContent)item;
          boolean showQuantity = lineItem.showQuantity;
          PriceInfo price = lineItem.price;
          String packageNumber = lineItem.packageNumber;
          String quantity = lineItem.quantity;
          Discount promotionDiscount = lineItem.promotionDiscount;
          ArrayList promotions = lineItem.promotions;
          Discount manualDiscount = lineItem.manualDiscount;
          // A quantity of one is not shown
          if (showQuantity && Intrinsics.areEqual(quantity, "1")) {
            // For example, a quantity of "2" with showQuantity set is shown, and "1" is hidden.
            quantityView.setVisibility(View.GONE);
          } else if (!showQuantity) {
            quantityView.setVisibility(View.GONE);
          } else {
            quantityView.setVisibility(View.VISIBLE);
            quantityView.setText(quantity);
          }
          // Rows are recycled, so every view below is set to visible or gone on every bind, and
          // none keeps the state of the item it showed before.
          View itemView = lineHolder.itemView;
          binding.productNameTextView.setText(lineItem.name);
          TextView priceView = binding.productPriceTextView;
          PlatformTextView promotionView = binding.productPromotionTextView;
          PlatformTextView manualDiscountView = binding.productManualDiscountTextView;
          PlatformTextView originalPriceView = binding.productOriginalPriceTextView;
          View discountLayout = binding.discountLayout;
          LinearLayout promotionsList = binding.promotionsList;
          priceView.setText(lineItem.priceText);
          // Both null and whitespace-only package numbers hide the view.
          boolean packageNumberBlank = packageNumber == null || StringsKt.isBlank(packageNumber);
          PlatformTextView packageNumberView = binding.productPackageNumberTextView;
          if (!packageNumberBlank) {
            packageNumberView.setText(packageNumber);
            packageNumberView.setVisibility(View.VISIBLE);
          } else {
            packageNumberView.setVisibility(View.GONE);
          }
          // The discount container starts hidden, and each of the manual discount, the promotions
          // list and the promotion discount turns it back on. It stays gone only when all three
          // are absent.
          discountLayout.setVisibility(View.GONE);
          if (manualDiscount != null) {
            // Amount discounts are shown with a "-" currency prefix, percent discounts as a plain
            // number followed by "%". Either one is then put into the discount_off format string.
            String format = POSApplication.getInstance().getString(R.string.discount_off);
            String text;
            if (manualDiscount instanceof AmountDiscount) {
              text = CurrencyFormatter.formatWithPrefix("-", DecimalUtils.toBigDecimal(((AmountDiscount)manualDiscount).value));
            } else {
              if (!(manualDiscount instanceof PercentDiscount)) {
                Unreachable.fail();
                return;
              }
              BigDecimal percent = DecimalUtils.toBigDecimal(((PercentDiscount)manualDiscount).value);
              BigDecimal normalized;
              // Zero is built as a scale-0 value so it prints as "0%" and not as something like
              // "0.00%". Other values drop trailing zeros, so 12.50 prints "12.5%" and 10.00
              // prints "10%".
              if (percent.signum() == 0) {
                normalized = new BigDecimal(BigInteger.ZERO, 0);
              } else {
                normalized = percent.stripTrailingZeros();
              }
              // toPlainString keeps the number out of exponent notation. For example, 1E+1 after
              // stripping still prints "10".
              text = StringJoin.concat(normalized.toPlainString(), "%");
            }
            manualDiscountView.setText(String.format(format, text));
            discountLayout.setVisibility(View.VISIBLE);
            manualDiscountView.setVisibility(View.VISIBLE);
          } else {
            manualDiscountView.setText("");
            manualDiscountView.setVisibility(View.GONE);
          }
          // Promotion format strings come from the row's own context here, while the other strings
          // in this method come from the application instance.
          Context context = promotionsList.getContext();
          if (kotlin.collections.CollectionsKt.any(promotions)) {
            // A promotion with no amount is labeled by its name alone. One with an amount gets
            // "-amount" and its name put into the named promotion format.
            ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(promotions, 10));
            for (PromotionDiscount promotion : (ArrayList<PromotionDiscount>)promotions) {
              com.ionspin.kotlin.bignum.decimal.BigDecimal amount = promotion.amount;
              String label = promotion.name;
              if (amount != null) {
                String format = context.getString(R.string.promotion_discount_off_with_name);
                label = String.format(format, CurrencyFormatter.formatWithPrefix("-", DecimalUtils.toBigDecimal(promotion.amount)), label);
              }
              labels.add(label);
            }
            // Old rows are cleared before new ones are inflated, so a recycled holder does not
            // pile up promotion rows from earlier binds.
            promotionsList.removeAllViews();
            for (String label : (ArrayList<String>)labels) {
              int rowLayout = R.layout.line_promotion_discount_view;
              // Inflated with attachToRoot false and then added explicitly, so the row gets the
              // list's layout params but is attached only once.
              View row = LayoutInflater.from(promotionsList.getContext()).inflate(rowLayout, promotionsList, false);
              ((PlatformTextView)row.findViewById(R.id.productPromotionTextView)).setText(label);
              promotionsList.addView(row);
            }
            promotionsList.setVisibility(View.VISIBLE);
            discountLayout.setVisibility(View.VISIBLE);
          } else {
            promotionsList.setVisibility(View.GONE);
          }
          // The promotion discount has its own text view, separate from the per-promotion rows
          // above.
          if (promotionDiscount != null) {
            String text;
            if (promotionDiscount instanceof AmountDiscount) {
              text = CurrencyFormatter.formatWithPrefix("-", DecimalUtils.toBigDecimal(((AmountDiscount)promotionDiscount).value));
            } else {
              if (!(promotionDiscount instanceof PercentDiscount)) {
                Unreachable.fail();
                return;
              }
              // Unlike the manual discount, this percent is neither stripped nor made plain, so
              // 10.00 is shown as "10.00%".
              text = StringJoin.concat(DecimalUtils.toBigDecimal(((PercentDiscount)promotionDiscount).value).toString(), "%");
            }
            String discountName = promotionDiscount.getName();
            String promotionText;
            // A name that is only whitespace counts as missing and uses the format without a name.
            if (discountName != null && StringsKt.trim(discountName).toString().length() != 0) {
              String format = POSApplication.getInstance().getString(R.string.promotion_discount_off_with_name);
              promotionText = String.format(format, text, discountName);
            } else {
              String format = POSApplication.getInstance().getString(R.string.promotion_discount_off);
              promotionText = String.format(format, text);
            }
            promotionView.setText(promotionText);
            discountLayout.setVisibility(View.VISIBLE);
            promotionView.setVisibility(View.VISIBLE);
          } else {
            promotionView.setVisibility(View.GONE);
          }
          // The labeled block lets the zero-total case leave early, skipping the text,
          // strike-through and visibility steps that follow.
          originalPrice: {
            // Without any discount the original price is only shown when promotions add up to more than zero
            if (manualDiscount == null && promotionDiscount == null) {
              // Promotions without an amount add zero. For example, amounts 1.50 and null total
              // 1.50, which is above zero, so the original price is shown.
              BigDecimal total = BigDecimal.valueOf(0L);
              for (PromotionDiscount promotion : (ArrayList<PromotionDiscount>)promotions) {
                com.ionspin.kotlin.bignum.decimal.BigDecimal amount = promotion.amount;
                BigDecimal value;
                if (amount != null) {
                  value = DecimalUtils.toBigDecimal(amount);
                } else {
                  value = BigDecimal.ZERO;
                }
                total = total.add(value);
              }
              if (total.compareTo(BigDecimal.ZERO) <= 0) {
                originalPriceView.setVisibility(View.GONE);
                break originalPrice;
              }
            }
            // This is reached whenever a manual or promotion discount is present, whatever the
            // promotion total. The regular price is formatted with the same "-" prefix as the
            // discount amounts.
            String format = POSApplication.getInstance().getString(R.string.original_price_was);
            originalPriceView.setText(String.format(format, CurrencyFormatter.formatWithPrefix("-", DecimalUtils.toBigDecimal(price.regularPrice.amount))));
            // Strike through the original price
            originalPriceView.setPaintFlags(originalPriceView.getPaintFlags() | 0x10);
            originalPriceView.setVisibility(View.VISIBLE);
          }
          // INVISIBLE, not GONE, keeps the icon's space in the layout when the item is not on
          // sale.
          binding.onSaleIcon.setVisibility(price.onSale ? View.VISIBLE : View.INVISIBLE);
          // A fresh listener per bind captures this line item, so a recycled row never reports the
          // item it showed before.
          itemView.setOnClickListener(new AdapterClickListener(this, lineItem, (byte)17));
          com.bumptech.glide.RequestManager requests = Glide.with(itemView);
          String imageUrl = lineItem.imageUrl;
          // The same placeholder drawable is used while loading, on a load error and when imageUrl
          // is null.
          requests.load(imageUrl)
              .placeholder(R.drawable.emptyimageview_placeholder).error(R.drawable.emptyimageview_placeholder)
              .fallback(R.drawable.emptyimageview_placeholder).into(binding.productImageView);
          return;
        }
        // The view type promised a line item, so any other known subtype is an inconsistency and
        // is thrown as a checked exception.
        if (item instanceof AlpineIqDiscountContent) {
          throw new UnsupportedDataTypeException("Expected ShoppingCartContentItem.LineItemContent");
        }
        if (item instanceof LoyaltyRewardContent) {
          throw new UnsupportedDataTypeException("Expected ShoppingCartContentItem.LineItemContent");
        }
        if (item instanceof SpringBigDiscountContent) {
          throw new UnsupportedDataTypeException("Expected ShoppingCartContentItem.LineItemContent");
        }
        Unreachable.fail();
        return;
      }
      // The same expression as in getItemViewType, so the loyalty branch only matches when its
      // number is the one that method produced.
      if (typeVal == (this.loyaltyEnabled ? 1 : 0)) {
        ItemViewHolder rewardHolder = (ItemViewHolder)holder;
        ShoppingCartContentItem item = (ShoppingCartContentItem)this.getItem(position);
        RewardRowBinding binding = rewardHolder.binding;
        if (item instanceof AlpineIqDiscountContent) {
          throw new UnsupportedDataTypeException("Expected ShoppingCartContentItem.LoyaltyRewardContent");
        }
        if (item instanceof LineItemContent) {
          throw new UnsupportedDataTypeException("Expected ShoppingCartContentItem.LoyaltyRewardContent");
        }
        if (item instanceof LoyaltyRewardContent) {
          // The reward row fills its title, a points line put into the minus-X-points format, and
          // the reward amount through PriceViews.setPrice.
          LoyaltyReward reward = ((LoyaltyRewardContent)item).loyaltyReward;
          TextView titleView = binding.titleTextView;
          PlatformTextView pointsView = binding.pointsTextView;
          titleView.setText(reward.name);
          pointsView.setVisibility(View.VISIBLE);
          String format = POSApplication.getInstance().getString(R.string.sales_loyalty_rewards_minus_X_points);
          // pointsRequired is turned into a string before formatting.
          pointsView.setText(String.format(format, String.valueOf(reward.pointsRequired)));
          PriceViews.setPrice(DecimalUtils.toBigDecimal(reward.amount.value), binding.amountTextView);
          return;
        }
        if (item instanceof SpringBigDiscountContent) {
          throw new UnsupportedDataTypeException("Expected ShoppingCartContentItem.LoyaltyRewardContent");
        }
        Unreachable.fail();
        return;
      }
      // Shares the reward row layout with the loyalty branch, but reads its points and amount from
      // a different discount type.
      if (typeVal == this.alpineIqViewType) {
        ItemViewHolder2 alpineHolder = (ItemViewHolder2)holder;
        ShoppingCartContentItem item = (ShoppingCartContentItem)this.getItem(position);
        RewardRowBinding binding = alpineHolder.binding;
        if (item instanceof LineItemContent) {
          throw new UnsupportedDataTypeException("Expected ShoppingCartContentItem.AlpineIqDiscountContent");
        }
        if (item instanceof LoyaltyRewardContent) {
          throw new UnsupportedDataTypeException("Expected ShoppingCartContentItem.AlpineIqDiscountContent");
        }
        if (item instanceof AlpineIqDiscountContent) {
          AlpineIqDiscount2 discount = ((AlpineIqDiscountContent)item).alpineIqDiscount;
          TextView titleView = binding.titleTextView;
          PlatformTextView pointsView = binding.pointsTextView;
          titleView.setText(discount.name);
          pointsView.setVisibility(View.VISIBLE);
          String format = POSApplication.getInstance().getString(R.string.sales_loyalty_rewards_minus_X_points);
          // Here the points are passed to the format as a BigDecimal, not as a string.
          pointsView.setText(String.format(format, DecimalUtils.toBigDecimal(discount.points)));
          PriceViews.setPrice(DecimalUtils.toBigDecimal(discount.amount.value), binding.amountTextView);
          return;
        }
        if (item instanceof SpringBigDiscountContent) {
          throw new UnsupportedDataTypeException("Expected ShoppingCartContentItem.AlpineIqDiscountContent");
        }
        Unreachable.fail();
        return;
      }
      // Binds the same reward row from a discount base type, using its getName, getPointsNeeded
      // and getValue accessors.
      if (typeVal == this.savingsViewType) {
        SpringBigDiscountViewHolder savingsHolder = (SpringBigDiscountViewHolder)holder;
        ShoppingCartContentItem item = (ShoppingCartContentItem)this.getItem(position);
        RewardRowBinding binding = savingsHolder.binding;
        if (item instanceof LineItemContent) {
          throw new UnsupportedDataTypeException("Expected ShoppingCartContentItem.AlpineIqDiscountContent");
        }
        if (item instanceof LoyaltyRewardContent) {
          throw new UnsupportedDataTypeException("Expected ShoppingCartContentItem.AlpineIqDiscountContent");
        }
        if (item instanceof AlpineIqDiscountContent) {
          throw new UnsupportedDataTypeException("Expected ShoppingCartContentItem.AlpineIqDiscountContent");
        }
        if (item instanceof SpringBigDiscountContent) {
          LoyaltyDiscountBase discount = ((SpringBigDiscountContent)item).springBigRewardOrOffer;
          TextView titleView = binding.titleTextView;
          PlatformTextView pointsView = binding.pointsTextView;
          titleView.setText(discount.getName());
          pointsView.setVisibility(View.VISIBLE);
          String format = POSApplication.getInstance().getString(R.string.sales_loyalty_rewards_minus_X_points);
          pointsView.setText(String.format(format, String.valueOf(discount.getPointsNeeded())));
          PriceViews.setPrice(DecimalUtils.toBigDecimal(discount.getValue().value), binding.amountTextView);
          return;
        }
        Unreachable.fail();
        return;
      }
    } catch (Throwable var6) {
      // rethrow$ always throws, so the throw keyword here never runs. It only tells the compiler
      // this path ends.
      throw rethrow$(var6);
    }
  }

  /**
   * The view types must match getItemViewType. An unknown type raises NotImplementedError before
   * anything is inflated.
   */
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Each id is stored before it is looked up, so when a lookup returns null the error message
    // names the first missing view. The lookups then stop at that view.
    if (viewType == 0) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shopping_cart_content_product_row_v2, parent, false);
      int id = R.id.discountLayout;
      LinearLayout discountLayout = (LinearLayout)ViewLookup.findChildViewById(view, id);
      if (discountLayout != null) {
        id = R.id.onSaleIcon;
        PlatformTextView onSaleIcon = (PlatformTextView)ViewLookup.findChildViewById(view, id);
        if (onSaleIcon != null) {
          id = R.id.productImageView;
          ImageView productImageView = (ImageView)ViewLookup.findChildViewById(view, id);
          if (productImageView != null) {
            id = R.id.productManualDiscountTextView;
            PlatformTextView manualDiscountView = (PlatformTextView)ViewLookup.findChildViewById(view, id);
            if (manualDiscountView != null) {
              id = R.id.productNameTextView;
              PlatformTextView nameView = (PlatformTextView)ViewLookup.findChildViewById(view, id);
              if (nameView != null) {
                id = R.id.productOriginalPriceTextView;
                PlatformTextView originalPriceView = (PlatformTextView)ViewLookup.findChildViewById(view, id);
                if (originalPriceView != null) {
                  id = R.id.productPackageNumberTextView;
                  PlatformTextView packageNumberView = (PlatformTextView)ViewLookup.findChildViewById(view, id);
                  if (packageNumberView != null) {
                    id = R.id.productPriceTextView;
                    PlatformTextView priceView = (PlatformTextView)ViewLookup.findChildViewById(view, id);
                    if (priceView != null) {
                      id = R.id.productPromotionTextView;
                      PlatformTextView promotionView = (PlatformTextView)ViewLookup.findChildViewById(view, id);
                      if (promotionView != null) {
                        id = R.id.productQuantityTextView;
                        PlatformTextView quantityView = (PlatformTextView)ViewLookup.findChildViewById(view, id);
                        if (quantityView != null) {
                          id = R.id.promotions_list;
                          LinearLayout promotionsList = (LinearLayout)ViewLookup.findChildViewById(view, id);
                          if (promotionsList != null) {
                            // The row's root view must be a ConstraintLayout, or this cast throws.
                            ConstraintLayout root = (ConstraintLayout)view;
                            LineItemBinding binding = new LineItemBinding(root, discountLayout, onSaleIcon, productImageView,
                                manualDiscountView, nameView, originalPriceView, packageNumberView, priceView, promotionView,
                                quantityView, promotionsList);
                            return new LineItemViewHolder(binding);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Builds the message from the resource name of whichever id failed last.
      ThrowHelpers.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
    }
    // Loyalty rows and the two discount kinds below all inflate the same reward row layout. They
    // differ only in the holder class, which onBindViewHolder casts to.
    if (viewType == (this.loyaltyEnabled ? 1 : 0)) {
      RewardRowBinding binding = RewardRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
      return new ItemViewHolder(binding);
    }
    if (viewType == this.alpineIqViewType) {
      RewardRowBinding binding = RewardRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
      return new ItemViewHolder2(binding);
    }
    if (viewType != this.savingsViewType) {
      throw new NotImplementedError("ViewType not implemented: " + viewType);
    }
    // Only the type in savingsViewType reaches this line, since every other type has already
    // returned or thrown.
    RewardRowBinding binding = RewardRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
    return new SpringBigDiscountViewHolder(binding);
  }

  @Override
  public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    // Cleared so the adapter holds no view after detach, and later list changes post nothing.
    this.recyclerView = null;
  }

  /**
   * previousList and currentList are the lists before and after the update ListAdapter just
   * applied.
   */
  @Override
  public final void onCurrentListChanged(List previousList, List currentList) {
    // When the list grows, the runnable is built from the adapter and the new list. Nothing is
    // posted without an attached RecyclerView, and an update that shrinks the list does nothing.
    if (previousList.size() < currentList.size()) {
      View recycler = this.recyclerView;
      if (recycler != null) {
        recycler.post(new AdapterRunnable(this, currentList, (byte)28));
        return;
      }
    } else if (previousList.size() == currentList.size()) {
      // Pair old and new items and find the first position that changed
      ArrayList pairs = (java.util.ArrayList) kotlin.collections.CollectionsKt.zip(previousList, currentList);
      ListIterable iterable = new ListIterable(pairs, (byte)1);
      // Each pair becomes (index, changed), where changed is true when the two items are not
      // equal.
      kotlin.jvm.functions.Function2 pairLambda = (index, pair) -> new kotlin.Pair(index, !Intrinsics.areEqual(((kotlin.Pair)pair).getFirst(), ((kotlin.Pair)pair).getSecond()));
      kotlin.sequences.Sequence indexed = kotlin.sequences.SequencesKt.mapIndexed(iterable, pairLambda);
      CartLineProjector changedFilter = new CartLineProjector((byte)2);
      // The sequence is lazy, so comparisons stop at the first match. changedIndex is null when
      // nothing matches.
      Integer changedIndex = (Integer)kotlin.sequences.SequencesKt.firstOrNull(kotlin.sequences.SequencesKt.map(new kotlin.sequences.FilteringSequence(indexed, true, changedFilter),
          new CartLineProjector((byte)3)));
      RecyclerView recycler = this.recyclerView;
      Integer lastVisiblePosition = null;
      RecyclerView.LayoutManager layoutManager;
      if (recycler != null) {
        layoutManager = recycler.getLayoutManager();
      } else {
        layoutManager = null;
      }
      LinearLayoutManager manager;
      if (layoutManager instanceof LinearLayoutManager) {
        manager = (LinearLayoutManager)layoutManager;
      } else {
        manager = null;
      }
      Integer firstVisiblePosition;
      if (manager != null) {
        // When no item is fully visible, the lookup finds no view and the first position becomes
        // -1.
        View child = manager.findViewByPosition(manager.findFirstCompletelyVisibleItemPosition());
        firstVisiblePosition = child == null ? -1 : manager.getPosition(child);
      } else {
        firstVisiblePosition = null;
      }
      RecyclerView recycler1 = this.recyclerView;
      RecyclerView.LayoutManager layoutManager1;
      if (recycler1 != null) {
        layoutManager1 = recycler1.getLayoutManager();
      } else {
        layoutManager1 = null;
      }
      LinearLayoutManager manager1;
      if (layoutManager1 instanceof LinearLayoutManager) {
        manager1 = (LinearLayoutManager)layoutManager1;
      } else {
        manager1 = null;
      }
      if (manager1 != null) {
        // The last position counts partly visible items, while the first position needs a fully
        // visible one. For example, with rows 3 to 7 visible, a change at 10 is posted and a
        // change at 5 is not.
        lastVisiblePosition = manager1.findLastVisibleItemPosition();
      }
      // Scroll to the changed item when it lies outside the visible range
      if (changedIndex != null && firstVisiblePosition != null && lastVisiblePosition != null
          && (firstVisiblePosition.intValue() > changedIndex.intValue() || lastVisiblePosition.intValue() < changedIndex.intValue())) {
        // Nothing is posted when the layout manager is not a LinearLayoutManager, because then
        // both visible positions stay null.
        View recycler2 = this.recyclerView;
        if (recycler2 != null) {
          recycler2.post(new AdapterRunnable(this, changedIndex, (byte)29));
        }
      }
    }
  }
}
