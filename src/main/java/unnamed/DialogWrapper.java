/*
 * Compose view that hosts a dialog's content inside a given Window. It renders the composable held
 * in contentState, measures and centres a single child, and changes the window's layout when the
 * content overflows. Measurement (h) picks the child's constraints from the window's height
 * attribute and the flags usePlatformDefaultWidth and decorFitsSystemWindows. Layout (g) centres
 * the child inside the padding. onApplyWindowInsets shrinks the insets by the gaps already left
 * around the child. The public flags are read on every pass, so they should be set before
 * measurement.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.ui.platform.AbstractComposeView;

import java.util.WeakHashMap;
import kotlin.jvm.functions.Function2;

public final class DialogWrapper extends AbstractComposeView implements WindowInsetsHandler {
  public final Window window;
  public final MutableState contentState;
  public boolean shouldCreateComposition;
  public boolean decorFitsSystemWindows;
  public boolean usePlatformDefaultWidth;
  public boolean dismissed;

  public DialogWrapper(Context context, Window window) {
    super(context, null, 6, 0);
    this.window = window;
    // The content starts as the default composable. a() reads this state during composition, so
    // replacing its value changes what the dialog shows.
    this.contentState = androidx.compose.runtime.k.g(DialogComposables.defaultContent);
    WeakHashMap animatorMap = ViewCompatHelper.animatorMap;
    // Registers this view as its own insets listener, which routes inset dispatch to
    // onApplyWindowInsets below.
    ViewCompatHelper.ListenerSupport.setOnApplyWindowInsetsListener(this, this);
    ViewTreeOwners.set(this, new DialogViewCallback(this, (byte) 1));
  }

  @Override
  public final boolean getShouldCreateCompositionOnAttachedToWindow() {
    return this.shouldCreateComposition;
  }

  @Override
  public final void a(Composer composer, int $composer) {
    ComposerImpl composer2 = (ComposerImpl) composer;
    composer2.startRestartGroup(1735448596);
    // Adds this view's changed bit (4 if changed, 2 if not) to the caller's flags. The content is
    // invoked unless the composer allows skipping, in which case skipToGroupEnd keeps the earlier
    // output.
    int dirty = (composer2.changed(this) ? 4 : 2) | $composer;
    if (composer2.shouldExecute((dirty & 3) != 2, dirty & 1)) {
      CompositionLocalKey localKey = DialogLocals.key;
      ((Function2) this.contentState.getValue()).invoke(composer2, Integer.valueOf(0));
    } else {
      composer2.skipToGroupEnd();
    }
    Disposable endRestartGroup = composer2.endRestartGroup();
    if (endRestartGroup != null) {
      // Attaches a restart block so this group can be recomposed on its own, with the same flags,
      // when state read inside it changes.
      endRestartGroup.block = new LambdaDispatcher(this, $composer, (byte) 17);
    }
  }

  @Override
  public final void h(int widthMeasureSpec, int heightMeasureSpec) {
    View view = this.getChildAt(0);
    if (view == null) {
      super.h(widthMeasureSpec, heightMeasureSpec);
      return;
    }
    int size = MeasureSpec.getSize(widthMeasureSpec);
    int size2 = MeasureSpec.getSize(heightMeasureSpec);
    int mode = MeasureSpec.getMode(heightMeasureSpec);
    int availableHeight = size2;
    // The height is adjusted only when the parent offers at most some height, platform default
    // width is off, and the window height is WRAP_CONTENT (-2). Without decor fitting, the child
    // may use one pixel more than offered. For example, with an offer of 800 and no padding the
    // child can measure 801, which the overflow check below then catches.
    if ((mode == MeasureSpec.AT_MOST) && !this.usePlatformDefaultWidth && this.window.getAttributes().height == -2) {
      if (!this.decorFitsSystemWindows) {
        availableHeight = size2 + 1;
      } else {
        // When decor fits system windows, the available height comes from the legacy helper below
        // API 30 and from the API 30 helper on API 30 and 31. From API 32 on, the offered height
        // is kept.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 30) {
          availableHeight = WindowMetricsLegacy.INSTANCE.availableHeight(this.window);
        } else if (sdkInt < 32) {
          availableHeight = WindowMetricsApi30.INSTANCE.availableHeight(this.window);
        }
      }
    }

    int horizontalPadding = this.getPaddingLeft();
    int paddingLeft = horizontalPadding + this.getPaddingRight();
    int verticalPadding = this.getPaddingTop();
    int paddingTop = verticalPadding + this.getPaddingBottom();
    // Both sizes are clamped at zero, so padding larger than the offered space cannot produce a
    // negative measure spec.
    int widthWithoutPadding = size - paddingLeft;
    if (widthWithoutPadding < 0) {
      widthWithoutPadding = 0;
    }
    int heightWithoutPadding = availableHeight - paddingTop;
    if (heightWithoutPadding < 0) {
      heightWithoutPadding = 0;
    }

    int widthMode = MeasureSpec.getMode(widthMeasureSpec);

    // An UNSPECIFIED (0) parent spec is passed through unchanged. Otherwise the child gets an
    // AT_MOST bound of the padded-out size, so it may be smaller even under an EXACTLY parent.
    int childWidthMeasureSpec = widthMode == 0
            ? widthMeasureSpec : MeasureSpec.makeMeasureSpec(widthWithoutPadding, MeasureSpec.AT_MOST);
    int childHeightMeasureSpec = mode == 0
            ? heightMeasureSpec : MeasureSpec.makeMeasureSpec(heightWithoutPadding, MeasureSpec.AT_MOST);
    view.measure(childWidthMeasureSpec, childHeightMeasureSpec);
    // With AT_MOST the width is the smaller of the offer and the child plus padding; for example,
    // an offer of 600, a child of 400 and padding of 20 give 420. EXACTLY keeps the offer, and
    // UNSPECIFIED uses the child plus padding.
    if (widthMode == MeasureSpec.AT_MOST) {
      size = Math.min(size, paddingLeft + view.getMeasuredWidth());
    } else if (widthMode != MeasureSpec.EXACTLY) {
      size = paddingLeft + view.getMeasuredWidth();
    }
    int measuredHeight;
    // Height follows the same rules but is capped by the originally offered height, not the
    // adjusted available height.
    if (mode == MeasureSpec.AT_MOST) {
      measuredHeight = Math.min(size2, paddingTop + view.getMeasuredHeight());
    } else if (mode == MeasureSpec.EXACTLY) {
      measuredHeight = size2;
    } else {
      measuredHeight = paddingTop + view.getMeasuredHeight();
    }
    this.setMeasuredDimension(size, measuredHeight);
    if (
        this.decorFitsSystemWindows) {
        return;
    }
    // Overflow is checked only without decor fitting: the child plus padding exceeds the offered
    // height while the window wraps its content. In that case a window flag is added and, unless
    // platform default width is on, the window is set to MATCH_PARENT (-1) in both directions.
    if ((paddingTop + view.getMeasuredHeight()) > size2) {
      if (this.window.getAttributes().height == -2) {
        this.window.addFlags(Integer.MIN_VALUE);
          if (!this.usePlatformDefaultWidth) {
              this.window.setLayout(-1, -1);
        }
      }
    }
  }

  @Override
  public final void g(boolean changed, int l, int t, int r, int b) {
    View view = this.getChildAt(0);
    if (view == null) {
      return;
    }
    int horizontalPadding = this.getPaddingLeft();
    int paddingLeft = horizontalPadding + this.getPaddingRight();
    int verticalPadding = this.getPaddingTop();
    int paddingTop = verticalPadding + this.getPaddingBottom();
    int childMeasuredWidth = view.getMeasuredWidth();
    int childMeasuredHeight = view.getMeasuredHeight();
    // Centres the child within the padding. For example, a width of 500, a child of 300 and
    // paddings of 10 and 10 give 10 + (500 - 300 - 20) / 2 = 100. If the child is larger than the
    // space, the offset turns negative and the child extends past the left padding.
    int childLeft = this.getPaddingLeft() + ((r - l - childMeasuredWidth - paddingLeft) / 2);
    int childTop = this.getPaddingTop() + ((b - t - childMeasuredHeight - paddingTop) / 2);
    view.layout(childLeft, childTop, childMeasuredWidth + childLeft, childMeasuredHeight + childTop);
  }

  @Override
  public final WindowInsetsWrapper onApplyWindowInsets(View v, WindowInsetsWrapper insets) {
    if(decorFitsSystemWindows){
      return insets;
    }
    View actualView = getChildAt(0);
    if (actualView == null) {
      return insets;
    }
    // The gaps between the child and this view's edges are clamped at zero. If all four are zero
    // the insets are returned as they are; otherwise they are reduced by these gaps.
    int newLeftMargin = Math.max((0), actualView.getLeft());
    int newTopMargin = Math.max((0), actualView.getTop());
    int newRightMargin = Math.max((0), (getWidth() - actualView.getRight()));
    int newBottomMargin  = Math.max((0), (getHeight() - actualView.getBottom()));
    if(newLeftMargin == 0 && newTopMargin == 0 && newRightMargin == 0 && newBottomMargin == 0){
      return insets;
    }
    return insets.impl.inset(newLeftMargin, newTopMargin, newRightMargin, newBottomMargin);
  }
}
