/*
 * Draws grouped-list headers and dividers for a vertical RecyclerView from the names and views a
 * PowerGroupListener supplies. getItemOffsets opens a gap of groupHeight above the first item of
 * each group and a gap of divideHeight above the other grouped items. onDraw fills the small gaps
 * with the divider color, and onDrawOver paints headers over the large gaps plus one sticky header
 * for the topmost visible group. Header views are rendered into bitmaps, which can be cached by
 * group start position. Each onDrawOver records where it drew headers, and a touch listener, added
 * on a draw once a click listener is set, maps taps on those rectangles to the group's start
 * position.
 */
package com.selroza.commonui.view.stickyDecoration;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selroza.commonui.view.stickyDecoration.listener.OnGroupClickListener;
import com.selroza.commonui.view.stickyDecoration.listener.PowerGroupListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a header view above the first item of each group of a vertical list, keeps the current
 * group's header stuck to the top (pushed up by the next one), and a divider between items of a
 * group. The first headerCount adapter items belong to no group.
 */
public class PowerfulStickyDecoration extends RecyclerView.ItemDecoration {

    /**
     * Asked for names on every offset and draw pass, and for a view whenever a header bitmap is
     * built; the positions it receives exclude the first headerCount items.
     */
    private final PowerGroupListener groupListener;
    /**
     * Height in pixels of both the header gap and the header; at 0, the default, groupBitmap
     * returns null and the background rectangle has no height.
     */
    private int groupHeight;
    private int groupBackground;
    private int divideColor;
    private int divideHeight;
    /**
     * When false, groupBitmap builds a new bitmap on every draw of every header.
     */
    private boolean cacheEnable;
    private int headerCount;
    private OnGroupClickListener onGroupClickListener;

    private final Paint paint = new Paint();
    /**
     * Rendered header per group start position, reused only while its width and the name in
     * cachedNames still match.
     */
    private final SparseArray<Bitmap> bitmapCache = new SparseArray<>();
    /**
     * Group name each cached bitmap was drawn for; a different name at the same position forces a
     * redraw.
     */
    private final SparseArray<String> cachedNames = new SparseArray<>();
    /** Headers drawn in the last frame, for taps: where, and the group's first position. */
    private final List<Rect> drawnRects = new ArrayList<>();
    /**
     * Same index as drawnRects; both are cleared at the start of each onDrawOver and filled
     * together.
     */
    private final List<Integer> drawnPositions = new ArrayList<>();
    /**
     * RecyclerView the tap listener was added to, so repeated draws do not add it again.
     */
    private RecyclerView attachedTo;

    private PowerfulStickyDecoration(PowerGroupListener groupListener) {
        this.groupListener = groupListener;
    }

    /** The group position of adapter position, or -1 for a header item. */
    private int realPosition(int adapterPosition) {
        // NO_POSITION (-1) from getChildAdapterPosition also comes out negative, so callers skip
        // children not bound to a position. With headerCount 2, adapter position 2 becomes group
        // position 0.
        return adapterPosition - headerCount;
    }

    private boolean isFirstInGroup(int realPosition) {
        // Position 0 always starts a group; otherwise a non-null name that differs from the
        // previous one does. With names A, A, B, position 2 starts a group and position 1 does
        // not; a null name never starts a group past position 0.
        if (realPosition == 0) {
            return true;
        }
        String name = groupListener.getGroupName(realPosition);
        String previous = groupListener.getGroupName(realPosition - 1);
        return name != null && !name.equals(previous);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int realPosition = realPosition(parent.getChildAdapterPosition(view));
        // Header items and items with no group name get no gap at all.
        if (realPosition < 0 || groupListener.getGroupName(realPosition) == null) {
            return;
        }
        // The large gap is where onDrawOver paints the header; the small one is where onDraw
        // paints the divider.
        outRect.top = isFirstInGroup(realPosition) ? groupHeight : divideHeight;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Dividers are drawn beneath the items, in the divideHeight gap that getItemOffsets leaves
        // above every grouped item that does not start its group.
        paint.setColor(divideColor);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int realPosition = realPosition(parent.getChildAdapterPosition(child));
            if (realPosition < 0 || groupListener.getGroupName(realPosition) == null || isFirstInGroup(realPosition)) {
                continue;
            }
            c.drawRect(parent.getPaddingLeft(), child.getTop() - divideHeight,
                    parent.getWidth() - parent.getPaddingRight(), child.getTop(), paint);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The touch listener can only be added once the RecyclerView is known, which first happens
        // here.
        attachClickHandling(parent);
        // Rectangles from the previous frame are dropped so that taps match what is on screen now.
        drawnRects.clear();
        drawnPositions.clear();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Name of the last header drawn; null means the sticky header for the topmost grouped
        // child is still to come.
        String drawnName = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int realPosition = realPosition(parent.getChildAdapterPosition(child));
            if (realPosition < 0) {
                continue;
            }
            String name = groupListener.getGroupName(realPosition);
            // Consecutive children of the same group share one header.
            if (name == null || name.equals(drawnName)) {
                continue;
            }
            boolean first = drawnName == null;
            drawnName = name;
            // After the sticky one, a header is drawn only above a child that starts its group,
            // inside the groupHeight gap above it.
            if (!first && !isFirstInGroup(realPosition)) {
                continue;
            }
            // The top visible group sticks at the top until the next group's header pushes it up.
            int bottom = first ? Math.max(groupHeight, child.getTop()) : child.getTop();
            if (first) {
                String nextName = groupListener.getGroupName(realPosition + 1);
                if (nextName != null && !nextName.equals(name)) {
                    // The next group's header sits right below this item.
                    bottom = Math.min(bottom, child.getBottom());
                }
            }
            // Example with groupHeight 100: a top child at top 40 gives bottom 100 and top 0, so
            // the header is pinned; if that child is the last of its group with bottom 60, bottom
            // becomes 60 and top -40, so the header slides 40 pixels off screen.
            int top = bottom - groupHeight;
            // The sticky child may lie in the middle of its group, so the bitmap and the tap
            // position both come from the group's first position.
            int groupStart = firstOfGroup(realPosition);
            paint.setColor(groupBackground);
            // The background is painted first; the header bitmap, if there is one, goes over it.
            c.drawRect(left, top, right, bottom, paint);
            Bitmap bitmap = groupBitmap(groupStart, right - left);
            if (bitmap != null) {
                c.drawBitmap(bitmap, left, top, null);
            }
            drawnRects.add(new Rect(left, top, right, bottom));
            drawnPositions.add(groupStart);
        }
    }

    /**
     * Walks back one position at a time until it reaches a group start or position 0, so its cost
     * grows with how far into the group the position lies.
     */
    private int firstOfGroup(int realPosition) {
        int position = realPosition;
        while (position > 0 && !isFirstInGroup(position)) {
            position--;
        }
        return position;
    }

    /**
     * Returns the header image for the group starting at groupStart, rendered at width by
     * groupHeight pixels, or null when there is no view or no area to draw.
     */
    private Bitmap groupBitmap(int groupStart, int width) {
        String name = groupListener.getGroupName(groupStart);
        Bitmap cached = bitmapCache.get(groupStart);
        if (cacheEnable && cached != null && cached.getWidth() == width
                && name != null && name.equals(cachedNames.get(groupStart))) {
            return cached;
        }
        View groupView = groupListener.getGroupView(groupStart);
        // Bitmap.createBitmap rejects zero or negative sizes, so such sizes return null here and
        // only the background shows.
        if (groupView == null || width <= 0 || groupHeight <= 0) {
            return null;
        }
        // The header view is not in the hierarchy, so it is measured and laid out here at exactly
        // the header size before it is drawn.
        groupView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(groupHeight, View.MeasureSpec.EXACTLY));
        groupView.layout(0, 0, width, groupHeight);
        Bitmap bitmap = Bitmap.createBitmap(width, groupHeight, Bitmap.Config.ARGB_8888);
        groupView.draw(new Canvas(bitmap));
        // Without caching, the bitmap serves this frame only.
        if (cacheEnable) {
            bitmapCache.put(groupStart, bitmap);
            cachedNames.put(groupStart, name);
        }
        return bitmap;
    }

    private void attachClickHandling(RecyclerView parent) {
        // Nothing is added while no click listener is set; the check repeats on each draw.
        if (attachedTo == parent || onGroupClickListener == null) {
            return;
        }
        attachedTo = parent;
        final GestureDetector detector = new GestureDetector(parent.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Compares the tap with the headers recorded in the most recent onDrawOver,
                // starting with the sticky header.
                for (int i = 0; i < drawnRects.size(); i++) {
                    if (drawnRects.get(i).contains((int) e.getX(), (int) e.getY())) {
                        // Reports the group's first position; no child view id is resolved, so id
                        // is always View.NO_ID.
                        onGroupClickListener.onClick(drawnPositions.get(i), View.NO_ID);
                        return true;
                    }
                }
                return false;
            }
        });
        parent.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // A true result for a tap inside a header makes the RecyclerView take the gesture,
                // so the item drawn under the header does not receive it.
                return detector.onTouchEvent(e);
            }
        });
    }

    /**
     * Sets fields directly on one decoration; any value not set stays 0 or false.
     */
    public static class Builder {
        private final PowerfulStickyDecoration decoration;

        private Builder(PowerGroupListener listener) {
            decoration = new PowerfulStickyDecoration(listener);
        }

        public static Builder init(PowerGroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupHeight(int groupHeight) {
            decoration.groupHeight = groupHeight;
            return this;
        }

        public Builder setGroupBackground(int color) {
            decoration.groupBackground = color;
            return this;
        }

        public Builder setDivideColor(int color) {
            decoration.divideColor = color;
            return this;
        }

        public Builder setDivideHeight(int height) {
            decoration.divideHeight = height;
            return this;
        }

        /**
         * Keeps each group's drawn header instead of drawing its view again every frame.
         */
        public Builder setCacheEnable(boolean cacheEnable) {
            decoration.cacheEnable = cacheEnable;
            return this;
        }

        /**
         * Number of adapter items at the start that belong to no group.
         */
        public Builder setHeaderCount(int headerCount) {
            decoration.headerCount = headerCount;
            return this;
        }

        public Builder setOnClickListener(OnGroupClickListener listener) {
            decoration.onGroupClickListener = listener;
            return this;
        }

        /**
         * Returns the same instance every time, so setters called afterwards change a decoration
         * that is already built.
         */
        public PowerfulStickyDecoration build() {
            return decoration;
        }
    }
}
