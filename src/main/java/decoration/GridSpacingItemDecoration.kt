package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces a grid of [spanCount] columns: [edge] pixels outside the first and last columns,
 * [spacing] pixels between columns and between rows, every column keeping the same width.
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val edge: Int,
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Gaps between items only, none at the outer edges.
     */
    constructor(spanCount: Int, spacing: Int) : this(spanCount, 0, spacing)

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // Each item gives up the same total width, so the columns stay equal.
        val share = (2 * edge + (spanCount - 1) * spacing) / spanCount
        outRect.left = edge + column * (spacing - share)
        outRect.right = share - outRect.left
        if (position >= spanCount) outRect.top = spacing
    }
}
