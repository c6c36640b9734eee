/*
 * Keeps a grid of TableItem cells, indexed [row][column], where each cell holds its own size, text
 * style, text, span and data. A merge is stored in its top-left cell as rSpan and cSpan greater
 * than 1, and every other cell it covers has a span of 0. Drawing, hit testing and merging skip a
 * covered cell when it has rSpan 0. resize rebuilds the grid and then layout sets the item's size
 * from the first row's widths and the first column's heights. fit does the reverse after a
 * stretch. The selection is kept as grid coordinates in mCells, and cells holding data each supply
 * one entry per page through setIndex.
 */
package com.lanmelor.templet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.Table;
import com.lanmelor.templet.core.TableItem;
import com.lanmelor.templet.core.Text;

import java.util.ArrayList;
import java.util.List;

/**
 * A table (type 4) of mItem.table.row x cloum cells. Cells can be selected (one at a time when
 * table.single, else several), merged into one and split again; column widths and row heights are
 * kept in the cells (tableItems[0][c].width, tableItems[r][0].height).
 */
public class TableItemView extends ItemView {
    /** Selected cells, as {row, column} of the cell that shows them. */
    private List<int[]> mCells;

    public TableItemView(Context context, TempletView templetView) {
        super(context, templetView);
    }

    public TableItemView(Context context, TempletView templetView, Item item) {
        super(context, templetView, item);
    }

    @Override
    public void init() {
        // The selection starts empty. It is created here because every grid change goes through
        // resize, and resize clears it.
        mCells = new ArrayList<>();
        if (mItem.text == null) mItem.text = new Text();
        if (mItem.table == null) {
            mItem.table = new Table();
            mItem.table.row = mItem.table.cloum = 1;
        }
        Table t = mItem.table;
        // The stored grid is used only if its row count, every row's length and all its cells
        // agree with row and cloum. For example, row 2 and cloum 3 with a 2 x 2 array is rebuilt
        // to 2 x 3 and keeps the four existing cells.
        boolean whole = t.tableItems != null && t.tableItems.length == t.row && t.row > 0;
        for (int r = 0; whole && r < t.row; r++) {
            whole = t.tableItems[r].length == t.cloum && t.cloum > 0;
            for (int c = 0; whole && c < t.cloum; c++) whole = t.tableItems[r][c] != null;
        }
        // A row or cloum count below 1 is raised to 1.
        if (!whole) resize(Math.max(1, t.row), Math.max(1, t.cloum));
    }

    @Override
    public Item createDefaultItem() {
        Item item = new Item();
        item.type = 4;
        item.text = new Text();
        item.left = mTempletView.unit * 2;
        item.top = mTempletView.unit * 2;
        Table t = new Table();
        t.row = t.cloum = 3;
        // The border is 0.2 of a unit wide, but at least 1.
        t.strokeWidth = Math.max(1, mTempletView.unit * 0.2f);
        // Each column is capped so that three columns, with the left margin on both sides, fit the
        // frame. Rows are capped the same way.
        float w = Math.min(mTempletView.unit * 12, (mTempletView.mFrameWidth - item.left * 2) / 3);
        float h = Math.min(mTempletView.unit * 5, (mTempletView.mFrameHeight - item.top * 2) / 3);
        t.tableItems = new TableItem[3][3];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 3; c++) t.tableItems[r][c] = cell(r, c, w, h);
        }
        item.table = t;
        item.width = w * 3;
        item.height = h * 3;
        return item;
    }

    private static TableItem cell(int r, int c, float w, float h) {
        TableItem cell = new TableItem();
        cell.row = r;
        cell.cloum = c;
        cell.width = w;
        cell.height = h;
        return cell;
    }

    private TableItem[][] grid() {
        return mItem.table.tableItems;
    }

    /** Sets the number of rows. */
    public void addRow(int rows) {
        // The count given becomes the new total number of rows, not a number to add; a value below
        // 1 becomes 1. addCloum does the same for columns.
        resize(Math.max(1, rows), mItem.table.cloum);
    }

    /** Sets the number of columns. */
    public void addCloum(int cloums) {
        resize(mItem.table.row, Math.max(1, cloums));
    }

    /** Rebuilds the grid at the new size, keeping the cells that remain and cutting merges at the edge. */
    private void resize(int rows, int cols) {
        Table t = mItem.table;
        TableItem[][] old = t.tableItems == null ? new TableItem[0][0] : t.tableItems;
        // These sizes are used only when the old grid has no cell to copy a size from.
        float defW = mTempletView.unit * 10, defH = mTempletView.unit * 5;
        TableItem[][] g = new TableItem[rows][cols];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                // A cell that still fits in the new size is kept as the same object, with its
                // text, style and spans.
                TableItem o = r < old.length && c < old[r].length ? old[r][c] : null;
                if (o == null) {
                    // A new cell copies the width of the first-row cell in its column and the
                    // height of the first cell in its row. Past the old edge it copies the last
                    // old column or row. Example: old widths 30 and 40, growing to 3 columns,
                    // gives the new third column a width of 40.
                    TableItem first = old.length > 0 && old[0].length > 0 ? old[0][Math.min(c, old[0].length - 1)] : null;
                    TableItem side = old.length > 0 && old[Math.min(r, old.length - 1)].length > 0 ? old[Math.min(r, old.length - 1)][0] : null;
                    o = cell(r, c, first == null ? defW : first.width, side == null ? defH : side.height);
                }
                // row and cloum are rewritten to the cell's place in the grid, because TempletDB
                // uses them to put the cells back when it loads a template.
                o.row = r;
                o.cloum = c;
                g[r][c] = o;
            }
        }
        // Each merge is cut so it ends at the new edge, and the cells it still covers are marked
        // as covered.
        boolean[][] covered = new boolean[rows][cols];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                TableItem m = g[r][c];
                if (m.rSpan == 0) continue;
                m.rSpan = Math.min(m.rSpan, rows - r);
                m.cSpan = Math.min(m.cSpan, cols - c);
                for (int i = r; i < r + m.rSpan; i++) for (int j = c; j < c + m.cSpan; j++) covered[i][j] = true;
            }
        }
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                // A hidden cell that no remaining merge covers becomes a visible single cell
                // again. A cell outside every merge is also set to 1 x 1.
                if (!covered[r][c]) g[r][c].rSpan = g[r][c].cSpan = 1;
            }
        }
        t.tableItems = g;
        t.row = rows;
        t.cloum = cols;
        // The stored coordinates may no longer exist or point at the same cell, so the selection
        // is dropped.
        mCells.clear();
        layout();
    }

    /** Makes the item as large as its columns and rows. */
    private void layout() {
        // setRow and setColumn give every cell in a row the same height and every cell in a column
        // the same width, so the first row and the first column are enough to get the totals.
        float w = 0, h = 0;
        for (int c = 0; c < mItem.table.cloum; c++) w += grid()[0][c].width;
        for (int r = 0; r < mItem.table.row; r++) h += grid()[r][0].height;
        mItem.width = w;
        mItem.height = h;
    }

    public void setRowHeight(int px) {
        for (int r = 0; r < mItem.table.row; r++) setRow(r, px);
        layout();
    }

    public void setRowHeight(int index, int px) {
        setRow(index, px);
        layout();
    }

    public void setCloumWidth(int index, int px) {
        setColumn(index, px);
        layout();
    }

    public void setAllCloumWidth(int px) {
        for (int c = 0; c < mItem.table.cloum; c++) setColumn(c, px);
        layout();
    }

    private void setRow(int r, float px) {
        // A size below 1 px is raised to 1; setColumn below keeps the same limit.
        for (TableItem cell : grid()[r]) cell.height = Math.max(1, px);
    }

    private void setColumn(int c, float px) {
        for (TableItem[] row : grid()) row[c].width = Math.max(1, px);
    }

    /** Scales columns and rows to the item's size after it was stretched or zoomed. */
    private void fit() {
        float w = 0, h = 0;
        for (int c = 0; c < mItem.table.cloum; c++) w += grid()[0][c].width;
        for (int r = 0; r < mItem.table.row; r++) h += grid()[r][0].height;
        // Columns are scaled in proportion only when the totals differ by more than half a pixel.
        // Example: widths 30 and 50 (80 in all) with the item stretched to 160 become 60 and 100.
        // Rows are scaled the same way.
        if (Math.abs(w - mItem.width) > 0.5f && w > 0) {
            for (int c = 0; c < mItem.table.cloum; c++) setColumn(c, grid()[0][c].width * mItem.width / w);
        }
        if (Math.abs(h - mItem.height) > 0.5f && h > 0) {
            for (int r = 0; r < mItem.table.row; r++) setRow(r, grid()[r][0].height * mItem.height / h);
        }
    }

    private RectF cellRect(int r, int c) {
        TableItem m = grid()[r][c];
        float x = mItem.left, y = mItem.top, w = 0, h = 0;
        // The cell's top-left corner is offset by the widths of the columns before it and the
        // heights of the rows before it. Its size adds up every column and row its span covers,
        // and a span of 0 counts as 1.
        for (int j = 0; j < c; j++) x += grid()[0][j].width;
        for (int i = 0; i < r; i++) y += grid()[i][0].height;
        for (int j = c; j < c + Math.max(1, m.cSpan); j++) w += grid()[0][j].width;
        for (int i = r; i < r + Math.max(1, m.rSpan); i++) h += grid()[i][0].height;
        return new RectF(x, y, x + w, y + h);
    }

    /** Selects the cell at the point (one cell when table.single, else adds or removes it); false when none is there. */
    public boolean clickCell(float x, float y) {
        for (int r = 0; r < mItem.table.row; r++) {
            for (int c = 0; c < mItem.table.cloum; c++) {
                // Covered cells are skipped, so a click anywhere inside a merge lands on its
                // top-left cell, whose rectangle spans the whole merge.
                if (grid()[r][c].rSpan == 0 || !cellRect(r, c).contains(x, y)) continue;
                int i = indexOf(r, c);
                // In single mode the clicked cell replaces the selection; otherwise a click
                // toggles the cell in or out.
                if (mItem.table.single) {
                    mCells.clear();
                    mCells.add(new int[]{r, c});
                } else if (i >= 0) {
                    mCells.remove(i);
                } else {
                    mCells.add(new int[]{r, c});
                }
                return true;
            }
        }
        return false;
    }

    private int indexOf(int r, int c) {
        for (int i = 0; i < mCells.size(); i++) if (mCells.get(i)[0] == r && mCells.get(i)[1] == c) return i;
        return -1;
    }

    public void resetSelectState() {
        mCells.clear();
    }

    public ArrayList<TableItem> getSelectTableItem() {
        ArrayList<TableItem> list = new ArrayList<>();
        for (int[] p : mCells) {
            // Coordinates outside the current grid are left out.
            if (p[0] < mItem.table.row && p[1] < mItem.table.cloum) list.add(grid()[p[0]][p[1]]);
        }
        return list;
    }

    /** Writes the text into the selected cells. */
    public void addText(String text) {
        for (TableItem cell : getSelectTableItem()) cell.content = text;
    }

    /** Merges the box around the selected cells into its top-left cell, which keeps the first text. */
    public void merge() {
        // At least two selected cells are needed; with fewer, nothing changes.
        if (mCells.size() < 2) return;
        // The first box is the smallest one around every selected cell, including the merges they
        // already span. Selecting (0,0) and (1,2) gives rows 0 to 1 and columns 0 to 2.
        int r0 = Integer.MAX_VALUE, c0 = Integer.MAX_VALUE, r1 = -1, c1 = -1;
        for (int[] p : mCells) {
            TableItem m = grid()[p[0]][p[1]];
            r0 = Math.min(r0, p[0]);
            c0 = Math.min(c0, p[1]);
            r1 = Math.max(r1, p[0] + Math.max(1, m.rSpan) - 1);
            c1 = Math.max(c1, p[1] + Math.max(1, m.cSpan) - 1);
        }
        // The box grows until no visible cell lies partly outside it, so that no existing merge is
        // cut in two. Each time it grows, the whole grid is checked again. Example: a box of rows
        // 0 to 1 that meets a cell merged down to row 2 grows to include row 2.
        for (boolean grown = true; grown; ) {
            grown = false;
            for (int r = 0; r < mItem.table.row; r++) {
                for (int c = 0; c < mItem.table.cloum; c++) {
                    TableItem m = grid()[r][c];
                    if (m.rSpan == 0) continue;
                    int er = r + m.rSpan - 1, ec = c + m.cSpan - 1;
                    boolean meets = r <= r1 && er >= r0 && c <= c1 && ec >= c0;
                    if (meets && (r < r0 || c < c0 || er > r1 || ec > c1)) {
                        r0 = Math.min(r0, r); c0 = Math.min(c0, c); r1 = Math.max(r1, er); c1 = Math.max(c1, ec);
                        grown = true;
                    }
                }
            }
        }
        TableItem master = grid()[r0][c0];
        for (int r = r0; r <= r1; r++) {
            for (int c = c0; c <= c1; c++) {
                TableItem cell = grid()[r][c];
                if (cell == master) continue;
                // The merged cell keeps its own text. If it has none, it takes the first non-empty
                // text, reading row by row from left to right; every other cell's text is cleared.
                if (TextUtils.isEmpty(master.content) && !TextUtils.isEmpty(cell.content)) master.content = cell.content;
                cell.rSpan = cell.cSpan = 0;
                cell.content = "";
            }
        }
        master.rSpan = r1 - r0 + 1;
        master.cSpan = c1 - c0 + 1;
        mCells.clear();
        // After a merge, the selection is the merged cell alone.
        mCells.add(new int[]{r0, c0});
    }

    /** Splits the selected merged cells back into single cells. */
    public void split() {
        for (int[] p : mCells) {
            TableItem m = grid()[p[0]][p[1]];
            // A span of 0 counts as 1, so a selected plain cell is just reset to itself. The texts
            // of the cells a merge covered were cleared by merge, so only the top-left cell shows
            // text after a split. The selection is kept.
            int rows = Math.max(1, m.rSpan), cols = Math.max(1, m.cSpan);
            for (int r = p[0]; r < p[0] + rows; r++) {
                for (int c = p[1]; c < p[1] + cols; c++) grid()[r][c].rSpan = grid()[r][c].cSpan = 1;
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // fit runs first, so the cell sizes match the item after any stretch or zoom before the
        // rectangles are worked out.
        fit();
        // Selected cells are shaded only on screen, and only while this item is among the template
        // view's selected items.
        boolean showSelection = !isPrint() && mTempletView.getmSelectItems().contains(this);
        Paint line = new Paint();
        line.setStyle(Paint.Style.STROKE);
        line.setColor(0xFF000000);
        line.setStrokeWidth(mItem.table.strokeWidth);
        Paint fill = new Paint();
        fill.setColor(0x552196F3);
        for (int r = 0; r < mItem.table.row; r++) {
            for (int c = 0; c < mItem.table.cloum; c++) {
                TableItem cell = grid()[r][c];
                if (cell.rSpan == 0) continue;
                RectF rect = cellRect(r, c);
                if (showSelection && indexOf(r, c) >= 0) canvas.drawRect(rect, fill);
                // Bold, italic, underline, size and spacing come from the cell, but colour and
                // font come from the item's text part.
                Text style = new Text();
                style.B = cell.B;
                style.I = cell.I;
                style.U = cell.U;
                style.size = cell.size;
                style.spacing = cell.spacing;
                style.color = mItem.text.color;
                style.fontType = mItem.text.fontType;
                Paint paint = textPaint(style);
                // The text is inset from the cell's left and right edges by the border width.
                float pad = mItem.table.strokeWidth;
                // The first call, with no canvas, returns the text height, which is used to centre
                // the lines vertically in the cell.
                float textH = drawLines(null, paint, cell.content, rect.left + pad, 0, rect.width() - 2 * pad, cell.sort, cell.hang);
                canvas.save();
                // Text that does not fit is clipped to the cell instead of running into its
                // neighbours.
                canvas.clipRect(rect);
                drawLines(canvas, paint, cell.content, rect.left + pad, rect.top + (rect.height() - textH) / 2,
                        rect.width() - 2 * pad, cell.sort, cell.hang);
                canvas.restore();
                // The border is drawn after the text, so it stays on top.
                canvas.drawRect(rect, line);
            }
        }
    }

    @Override
    public boolean translateForStretch(float x, float y, float dx, float dy) {
        // If stretchXie does not stretch the item, the cells are left as they are; after a
        // stretch, fit rescales them to the new size.
        if (!stretchXie(x, y, dx, dy)) return false;
        fit();
        return true;
    }

    @Override
    public int getMinWidth() {
        // Allows at least one unit per column, and never less than 10; getMinHeight does the same
        // for rows.
        return (int) Math.max(10, mItem.table.cloum * mTempletView.unit);
    }

    @Override
    public int getMinHeight() {
        return (int) Math.max(10, mItem.table.row * mTempletView.unit);
    }

    /** Binds Excel data (a JSON string list) to the selected cells, or to the first cell. */
    @Override
    public void setDatas(String datas) {
        List<TableItem> cells = getSelectTableItem();
        // getSelectTableItem returns a new list, so adding to it binds the data to the top-left
        // cell when nothing is selected without changing the selection.
        if (cells.isEmpty()) cells.add(grid()[0][0]);
        for (TableItem cell : cells) cell.datas = datas;
        // Goes to page 1, so the cells at once show the first entry of their new data.
        setIndex(1);
    }

    @Override
    public boolean isMultiView() {
        for (TableItem cell : mItem.table.getTableItems()) if (!TextUtils.isEmpty(cell.datas)) return true;
        return false;
    }

    @Override
    public int getTotal() {
        // The page count is the length of the longest data list, and at least 1. Cells with lists
        // of 2 and 5 entries give 5 pages.
        int total = 1;
        for (TableItem cell : mItem.table.getTableItems()) {
            List<String> list = TextUtils.isEmpty(cell.datas) ? null : convetToListStr(cell.datas);
            if (list != null) total = Math.max(total, list.size());
        }
        return total;
    }

    /** Shows page index: each cell with data shows its entry for that page. */
    @Override
    public void setIndex(int index) {
        // The page is kept between 1 and getTotal(); with 3 pages, asking for page 5 shows page 3.
        super.setIndex(Math.max(1, Math.min(index, getTotal())));
        for (TableItem cell : mItem.table.getTableItems()) {
            List<String> list = TextUtils.isEmpty(cell.datas) ? null : convetToListStr(cell.datas);
            // A list shorter than the page number shows its last entry. A 2-entry list on page 3
            // shows its second entry. A cell without data keeps its text.
            if (list != null && !list.isEmpty()) cell.content = list.get(Math.min(mItem.index, list.size()) - 1);
        }
    }

    @Override
    public void showNext() {
        // setIndex keeps the page inside the range and loads the cell texts before super.showNext
        // runs; showPrev does the same.
        setIndex(mItem.index + 1);
        super.showNext();
    }

    @Override
    public void showPrev() {
        setIndex(mItem.index - 1);
        super.showPrev();
    }
}
