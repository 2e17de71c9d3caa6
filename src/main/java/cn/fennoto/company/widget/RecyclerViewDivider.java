/*
 * Reserves room for a divider under or beside each item and paints it. getItemOffsets adds
 * dividerHeight px below or to the right of every item. onDraw fills that strip for each attached
 * child, beneath the items. Both methods test orientation in the same way, so any value other than
 * HORIZONTAL is handled like VERTICAL.
 */
package cn.fennoto.company.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A list divider: orientation LinearLayoutManager.HORIZONTAL (0) puts a horizontal line of
 * dividerHeight px below each item (a vertical list), VERTICAL (1) a vertical line of that width
 * right of each item, drawn in dividerColor.
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

    private int orientation;
    /**
     * Thickness in px, used both as the item offset and as the width of the painted strip.
     */
    private int dividerHeight;
    private Paint paint;

    public RecyclerViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            // Every item gets the offset, the last one too, so the list ends with a gap of
            // dividerHeight.
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // The strip starts below the child's bottom margin, in the space getItemOffsets
                // reserved, and spans the list's padded width.
                int top = child.getBottom() + lp.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + dividerHeight, paint);
            } else {
                // The vertical case mirrors this: the strip starts after the right margin and
                // spans the padded height.
                int left = child.getRight() + lp.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + dividerHeight, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
