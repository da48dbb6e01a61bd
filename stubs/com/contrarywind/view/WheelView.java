// Stand-in for the wheel view library's WheelView: draws the adapter's items as a vertical wheel with the
// chosen one between two divider lines. Dragging moves it and it settles on the nearest item; tapping a
// row selects that row; either way the OnItemSelectedListener is told the new index.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int ROWS = 7;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private boolean cyclic = true;
    private String label;
    private int textColorOut = 0xFFA8A8A8, textColorCenter = 0xFF2A2A2A, dividerColor = 0xFFD5D5D5;
    private float textSize;
    private float downY, dragOffset; // dragOffset > 0: the items moved up by that many pixels

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setTextSize(18);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        dragOffset = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        dragOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setTextSize(float sp) {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        requestLayout();
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return textSize * 2.2f;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int settle(int index) {
        int n = count();
        if (n == 0) return 0;
        return cyclic ? ((index % n) + n) % n : Math.max(0, Math.min(n - 1, index));
    }

    private String text(int index) {
        Object item = adapter.getItem(index);
        String s = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        return label == null ? s : s + label;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float ih = itemHeight(), cy = getHeight() / 2f, w = getWidth();
        paint.setColor(dividerColor);
        canvas.drawLine(0, cy - ih / 2, w, cy - ih / 2, paint);
        canvas.drawLine(0, cy + ih / 2, w, cy + ih / 2, paint);
        int n = count();
        if (n == 0) return;
        int shift = Math.round(dragOffset / ih);
        float rest = dragOffset - shift * ih;
        paint.setTextSize(textSize);
        for (int i = -ROWS / 2 - 1; i <= ROWS / 2 + 1; i++) {
            int index = currentItem + shift + i;
            if (cyclic) index = settle(index);
            else if (index < 0 || index >= n) continue;
            String s = text(index);
            paint.setColor(i == 0 ? textColorCenter : textColorOut);
            float y = cy + i * ih - rest;
            canvas.drawText(s, (w - paint.measureText(s)) / 2, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = downY - event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                setCurrentItem(currentItem);
                return true;
            case MotionEvent.ACTION_UP:
                float ih = itemHeight();
                int moved = Math.abs(dragOffset) < touchSlop
                        ? Math.round((event.getY() - getHeight() / 2f) / ih) // a tap picks the row tapped
                        : Math.round(dragOffset / ih);
                // Releasing the wheel ignores how fast the finger moved, so it lands only as many
                // rows away as the finger travelled and stops at once; the library's WheelView
                // keeps scrolling with inertia after a fling.
                int target = settle(currentItem + moved);
                setCurrentItem(target);
                if (count() > 0 && listener != null) listener.onItemSelected(target);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
