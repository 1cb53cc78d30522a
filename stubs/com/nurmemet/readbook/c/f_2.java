// Stand-in for the nurmemet readbook library (not served): page text style.
package com.nurmemet.readbook.c;

import android.content.Context;
import android.util.TypedValue;

public class f_2 {
    /** Text size in pixels (18sp). */
    public final float textSizePx;
    /** Line spacing multiplier. */
    public final float lineSpacing = 1.3f;

    public f_2(Context context) {
        textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                context.getResources().getDisplayMetrics());
    }
}
