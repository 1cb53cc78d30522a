// Stand-in for the nurmemet readbook library (not served): a book to read, with its style and direction.
package com.nurmemet.readbook.a;

import android.content.Context;

import com.nurmemet.readbook.c.f_2;

public abstract class b {
    private final Context context;
    private f_2 style;
    private boolean rtl;

    public b(Context context) {
        this.context = context;
    }

    /** The book's text. */
    public abstract String b();

    /** A second text value (e.g. the chapter name). */
    public abstract String e();

    public void g(f_2 style) {
        this.style = style;
    }

    public void h(boolean rtl) {
        this.rtl = rtl;
    }

    public f_2 getStyle() {
        return style != null ? style : (style = new f_2(context));
    }

    public boolean isRtl() {
        return rtl;
    }
}
