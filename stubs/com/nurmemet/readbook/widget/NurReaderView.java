// Stand-in for the nurmemet readbook library (not served): a TextView that pages through a book.
package com.nurmemet.readbook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.TextView;

import com.nurmemet.readbook.a.b;
import com.nurmemet.readbook.b.a;
import com.nurmemet.readbook.c.f_2;

import java.util.ArrayList;
import java.util.List;

public class NurReaderView extends TextView {
    private static final int PAGE_CHARS = 400;
    private static final float SWIPE_PX = 50f;
    private final List<String> pages = new ArrayList<>();
    private int pageIndex;
    private a listener;
    private float downX;

    public NurReaderView(Context context) {
        super(context);
    }

    public NurReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void h(b reader) {
        f_2 style = reader.getStyle();
        setTextSize(TypedValue.COMPLEX_UNIT_PX, style.textSizePx);
        setLineSpacing(0f, style.lineSpacing);
        setTextDirection(reader.isRtl() ? TEXT_DIRECTION_RTL : TEXT_DIRECTION_LTR);
        String text = reader.b();
        if (text == null) text = "";
        pages.clear();
        for (int start = 0; start < text.length(); ) {
            int end = Math.min(start + PAGE_CHARS, text.length());
            if (end < text.length() && Character.isHighSurrogate(text.charAt(end - 1))) end--;
            pages.add(text.substring(start, end));
            start = end;
        }
        if (pages.isEmpty()) {
            pageIndex = 0;
            setText("");
        } else {
            showPage(0);
        }
    }

    public void setmPageChangeListeners(a listener) {
        this.listener = listener;
        if (!pages.isEmpty()) notifyPage();
    }

    private void showPage(int index) {
        pageIndex = index;
        setText(pages.get(index));
        notifyPage();
    }

    private void notifyPage() {
        if (listener != null) listener.b(pageIndex + 1, pages.size(), (pageIndex + 1) / (float) pages.size());
    }

    private void turn(boolean next) {
        int target = pageIndex + (next ? 1 : -1);
        if (target >= 0 && target < pages.size()) showPage(target);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > SWIPE_PX) {
                turn(dx < 0);
            } else {
                performClick();
                turn(event.getX() > getWidth() / 2f);
            }
        }
        return true;
    }
}
