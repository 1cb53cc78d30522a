package tai.mengzhu.circle;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowLooper;

/**
 * Test helper: what a screen shows, and taps on it.
 */
public final class Screen {

    /**
     * The texts of the visible TextViews, one a line, in layout order.
     */
    public static String text(Activity activity) {
        // The decor view covers the whole window, bars included.
        return text(activity.getWindow().getDecorView());
    }

    public static String text(View root) {
        // Pending main-thread work such as fragment transactions runs first, so the text is
        // current.
        ShadowLooper.idleMainLooper();
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    /**
     * Taps the visible view under root that shows exactly this text.
     */
    public static void tap(View root, String label) {
        // Every shown view with this text is clicked, not only the first. isShown also needs all
        // ancestors visible.
        if (root instanceof TextView && label.contentEquals(((TextView) root).getText()) && root.isShown()) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                tap(((ViewGroup) root).getChildAt(i), label);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden view hides its whole subtree.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out, so no blank lines appear. EditTexts count as TextViews, so
        // typed input shows too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Lays the list out and taps its row at position.
     */
    public static void tapRow(RecyclerView list, int position) {
        // A list outside a window is never laid out, and without this it has no view holders. Only
        // rows that fit in 1080 × 1920 get one; for other positions the lookup gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }
}
