/*
 * Abstract data-binding base that holds direct references to every view of a purchase-limits
 * layout: text views for titles, labels, values and errors, two constraint Groups, four
 * LinearLayout sections and two ImageViews. A subclass passes the views positionally, and this
 * constructor stores each one in its final field after handing the component and root view to
 * BindingAdapters. The order of the field declarations differs from the order of the parameters,
 * so use the parameter list as the reference when wiring views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

public abstract class PurchaseLimitsBindingBase extends BindingAdapters {
   public final AppCompatTextView bottomLabel;
   public final AppCompatTextView bottomValue;
   /**
    * A ConstraintLayout Group applies its visibility to all the views it references, so one
    * setVisibility call shows or hides a whole section.
    */
   public final Group detailsGroup;
   public final AppCompatTextView endLabel;
   public final LinearLayout extraLayout;
   /**
    * The numbered labels and values arrive as alternating constructor arguments (label1, value1,
    * label2, value2, label3, value3), followed by extraLayout.
    */
   public final AppCompatTextView extraLabel1;
   public final AppCompatTextView extraLabel2;
   public final AppCompatTextView extraLabel3;
   public final AppCompatTextView extraValue1;
   public final AppCompatTextView extraValue2;
   public final AppCompatTextView extraValue3;
   public final AppCompatTextView errorText;
   public final AppCompatTextView footerExtra;
   public final LinearLayout footerLayout;
   public final AppCompatTextView footerLabel;
   public final AppCompatTextView footerValue;
   public final ImageView iconImage;
   public final AppCompatTextView limitLabel;
   public final AppCompatTextView limitValue;
   public final AppCompatTextView noteExtra;
   public final LinearLayout noteLayout;
   public final AppCompatTextView noteLabel;
   public final AppCompatTextView noteValue;
   public final AppCompatTextView remainingLabel;
   public final AppCompatTextView spentLabel;
   public final AppCompatTextView spentValue;
   public final AppCompatTextView startLabel;
   public final AppCompatTextView subtitleText;
   public final AppCompatTextView summaryLabel;
   public final AppCompatTextView summaryValue;
   public final Group summaryGroup;
   public final LinearLayout summaryLayout;
   public final AppCompatTextView titleText;
   public final AppCompatTextView totalLabel;
   public final AppCompatTextView valueText;
   public final ImageView footerIcon;
   /**
    * Equals the 0 this class passes as the third superclass constructor argument.
    */
   public static final int NO_FLAGS = 0;

   /**
    * Each of the 36 view parameters feeds exactly one field, and 28 of them are AppCompatTextView.
    * Swapping two text views therefore still compiles but binds the wrong view, so check positions
    * against the subclass call.
    */
   public PurchaseLimitsBindingBase(
      BindingComponent component,
      View root,
      AppCompatTextView titleText,
      AppCompatTextView subtitleText,
      AppCompatTextView valueText,
      Group detailsGroup,
      AppCompatTextView startLabel,
      AppCompatTextView endLabel,
      AppCompatTextView errorText,
      AppCompatTextView limitLabel,
      AppCompatTextView limitValue,
      AppCompatTextView remainingLabel,
      ImageView iconImage,
      AppCompatTextView spentLabel,
      AppCompatTextView spentValue,
      AppCompatTextView totalLabel,
      LinearLayout summaryLayout,
      AppCompatTextView summaryLabel,
      AppCompatTextView summaryValue,
      Group summaryGroup,
      AppCompatTextView bottomLabel,
      AppCompatTextView bottomValue,
      AppCompatTextView extraLabel1,
      AppCompatTextView extraValue1,
      AppCompatTextView extraLabel2,
      AppCompatTextView extraValue2,
      AppCompatTextView extraLabel3,
      AppCompatTextView extraValue3,
      LinearLayout extraLayout,
      AppCompatTextView footerLabel,
      LinearLayout footerLayout,
      AppCompatTextView footerValue,
      AppCompatTextView footerExtra,
      ImageView footerIcon,
      AppCompatTextView noteLabel,
      AppCompatTextView noteValue,
      LinearLayout noteLayout,
      AppCompatTextView noteExtra
   ) {
      // Fields are assigned only after the superclass constructor returns, so anything it calls on
      // this object sees them as null.
      super(component, root, 0);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.valueText = valueText;
      this.detailsGroup = detailsGroup;
      this.startLabel = startLabel;
      this.endLabel = endLabel;
      this.errorText = errorText;
      this.limitLabel = limitLabel;
      this.limitValue = limitValue;
      this.remainingLabel = remainingLabel;
      this.iconImage = iconImage;
      this.spentLabel = spentLabel;
      this.spentValue = spentValue;
      this.totalLabel = totalLabel;
      this.summaryLayout = summaryLayout;
      this.summaryLabel = summaryLabel;
      this.summaryValue = summaryValue;
      this.summaryGroup = summaryGroup;
      this.bottomLabel = bottomLabel;
      this.bottomValue = bottomValue;
      this.extraLabel1 = extraLabel1;
      this.extraValue1 = extraValue1;
      this.extraLabel2 = extraLabel2;
      this.extraValue2 = extraValue2;
      this.extraLabel3 = extraLabel3;
      this.extraValue3 = extraValue3;
      this.extraLayout = extraLayout;
      this.footerLabel = footerLabel;
      this.footerLayout = footerLayout;
      this.footerValue = footerValue;
      this.footerExtra = footerExtra;
      this.footerIcon = footerIcon;
      this.noteLabel = noteLabel;
      this.noteValue = noteValue;
      this.noteLayout = noteLayout;
      this.noteExtra = noteExtra;
   }
}
