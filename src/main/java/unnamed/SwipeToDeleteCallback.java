/*
 * Swipe-only ItemTouchHelper callback. onMove never moves an item, and while a swipe is active
 * onChildDraw paints a red strip behind the revealed part of the row with a trash glyph before
 * letting the base class move the row. Subclasses supply the swipe handling, and activity must be
 * set before the first draw.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;



public abstract class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {
    public ColorDrawable background;
    public boolean initialized;

    public int deleteIconMargin;

    public FragmentActivity activity;

    public SwipeToDeleteCallback(int flags) {
        // Drag directions are 0, so the flags passed in are the only allowed swipe directions.
        super(0, flags);
    }

    @Override
    public final void onChildDraw(final Canvas c, final RecyclerView recyclerView,
                    final androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder,
                    final float dX, final float dY,
                    final int actionState,
                    final boolean isCurrentlyActive) {

        // activity serves as the Context for resources, colors and fonts, so it must be non-null
        // when the first draw happens.
        Context context = activity;
        View itemView = viewHolder.itemView;
        int itemHeight = itemView.getBottom() - itemView.getTop();

        // Drawing resources are set up lazily on the first draw
        if(! initialized) {
            background = new ColorDrawable();
            deleteIconMargin = (int) context.getResources().getDimension(com.dorlelia.pos.R.dimen.delete_icon_margin);
            initialized = true;
        }

        if(isCurrentlyActive) {
            background.setColor(context.getColor(net.elrozo.compose.R.color.red));
            // dX is negative for a leftward swipe, so right plus dX up to right covers the exposed
            // strip; for example, right 1080 and dX -200 give 880 to 1080.
            background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(),
                    itemView.getRight(), itemView.getBottom());
            background.draw(c);

            // The Paint and the font are looked up again on every active draw.
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            paint.setTextSize(context.getResources().getDimension(com.dorlelia.pos.R.dimen.L));
            paint.setTextAlign(Paint.Align.CENTER);

            Typeface font = androidx.core.content.res.ResourcesCompat.getFont(context, net.elrozo.compose.R.font.font_awesome);
            paint.setTypeface(font);

            // With center alignment, the glyph is centred at right minus the margin plus 40 px,
            // and its baseline sits 15 px below the row's middle; for example, a row with top 0
            // and height 100 gets a baseline at 65.
            c.drawText(context.getString(com.dorlelia.pos.R.string.icon_trash),
                    itemView.getRight() - deleteIconMargin + 40,
                    itemView.getTop() + (itemHeight / 2) + 15,
                    paint);
        }

        // The base call runs on every draw, active or not, so the row's translation still follows
        // dX.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView,
                   final androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder,
                   androidx.recyclerview.widget.RecyclerView.ViewHolder target) {
        // Returning false rejects every drag-to-reorder move.
        return false;
    }

}
