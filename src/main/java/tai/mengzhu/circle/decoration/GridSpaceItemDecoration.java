/*
 * Offsets each grid cell so that columns share columnSpacing evenly and rows after the first get
 * rowSpacing above them.
 */
package tai.mengzhu.circle.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid: columnSpacing between columns, rowSpacing between rows.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int rowSpacing;
    private final int columnSpacing;

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Column is taken from the adapter position, so every span must hold one cell.
        int column = position % spanCount;
        // Left and right split the spacing so each gap sums to columnSpacing; with 3 spans and 30
        // px, columns get left/right of 0/20, 10/10 and 20/0.
        outRect.left = column * columnSpacing / spanCount;
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount;
        // Cells of the first row get no top offset.
        if (position >= spanCount) {
            outRect.top = rowSpacing;
        }
    }
}
