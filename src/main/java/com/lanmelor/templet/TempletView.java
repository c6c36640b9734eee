/*
 * Edits and renders one label: a Templet plus an ordered list of ItemView objects, drawn in a
 * frame sized from the screen width at `unit` pixels per millimetre and centred by equal margins.
 * Touches go through toFrame, which undoes the margins, pan and zoom, and toItem, which undoes an
 * item's rotation, before hit-testing from the topmost item down. Adding, deleting, copying,
 * rotating and zooming items record LMOperationInfo entries in mOperationUtil, which newRevoke and
 * newRecove replay. Screen drawing, PNG output and database saves all go through drawLabel, which
 * can switch page items to a data page for one pass and then restores them. Drawing and touch
 * handling do nothing until setTemplet or setTemppletForPreview has set mTemplet and the frame.
 */
package com.lanmelor.templet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.lanmelor.templet.core.Item;
import com.lanmelor.templet.core.ItemDB;
import com.lanmelor.templet.core.ItemView;
import com.lanmelor.templet.core.Templet;
import com.lanmelor.templet.listener.OnMultiViewChangedListener;
import com.lanmelor.templet.util.LMOperationInfo;
import com.lanmelor.templet.util.LMOperationUtil;
import com.lanmelor.templet.util.TempletUtil;
import com.lanmelor.templet.util.TimeUtils;
import com.zaltalor.core.CacheUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The label canvas. It lays the label out as a frame of mFrameWidth x mFrameHeight pixels (unit
 * pixels per millimetre), holds the item views drawn on it, edits them by touch and by command,
 * keeps their undo history, and renders, saves and prints the label.
 */
public class TempletView extends View {
    public Templet mTemplet;
    /**
     * Frame size in frame pixels, the unit of every item's left, top, width and height; set by
     * layoutFrame, before canvas zoom and pan.
     */
    public float mFrameWidth, mFrameHeight;
    /** Frame pixels per millimetre of the label. */
    public float unit;

    /**
     * List order is drawing order, and hit-testing walks it backwards so the last drawn item is
     * found first; copy-on-write iterators work on a snapshot, so a loop here does not throw when
     * another call changes the list.
     */
    private final List<ItemView> mItems = new CopyOnWriteArrayList<>();
    /**
     * select leaves exactly mSelected in here, while moreSelectionClick adds and removes items one
     * by one; sort, copy, rotate, translate, lock and deleteItem act on this whole list.
     */
    private final ArrayList<ItemView> mSelectItems = new ArrayList<>();
    /**
     * The item whose handles and guides are drawn and which click, scroll and zoom act on; null
     * when nothing is selected.
     */
    private ItemView mSelected;
    private boolean mSingle = true;
    /**
     * Replays the latest mode to each new subscriber; starts at true to match mSingle.
     */
    private final BehaviorSubject<Boolean> mSingleState = BehaviorSubject.createDefault(true);
    private final LMOperationUtil mOperationUtil = new LMOperationUtil();
    private TempletDB mTempletDB;
    private OnMultiViewChangedListener mMultiListener;
    /**
     * mStretching is set by click when a handle of the selected item is hit, and makes the
     * following scroll calls stretch instead of move.
     */
    private boolean mPrint, mPreview, mNeedToPrint, mFromShare, mNeedShowRele, mStretching;
    /** Data page shown by this view (preview, print); 0 leaves the items on their own pages. */
    private int mCurrentIndex;
    /**
     * mScale is clamped to 0.2..5 by setScaleBi; mMoveX and mMoveY are the pan in screen pixels;
     * the mDef values are what clearScaleAndMove returns to; mMY is the enclosing scroll offset
     * that click and scroll use when converting touches.
     */
    private float mScale = 1, mDefScale = 1, mMoveX, mMoveY, mDefMoveX, mMY;
    /**
     * Margins around the frame in screen pixels; layoutFrame sets both to half of the screen width
     * left over beside the frame.
     */
    private float mOffX, mOffY;
    /**
     * Copy of mSelected taken on the first step of a multi-selection drag; it stays until
     * clearNotSingleMoveItemViewStartItem is called.
     */
    private Item mMultiStart;
    /** Id of the printed copy saved by saveForPrint in this session. */
    private Long mPrintId;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TempletView(Context context) {
        super(context);
    }

    public TempletView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // ---------------------------------------------------------------- template

    public void setTemplet(Templet templet) {
        // The frame is laid out first, because k below is computed from the new mFrameWidth.
        setTemppletForPreview(templet);
        // Items, selection and undo history of any earlier template are dropped, so undo cannot
        // bring back items of another label.
        mItems.clear();
        clearSelection();
        mOperationUtil.clear();
        // k is this frame's width over the frame width stored with the template: stored 600, here
        // 900, gives k = 1.5, and an item at left 100 becomes 150 if scaleItem scales by k; a
        // stored width of 0 or less gives 1.
        float k = templet.frameWidth > 0 ? mFrameWidth / templet.frameWidth : 1;
        // A null item list is treated as empty.
        for (ItemDB db : templet.getItemList() == null ? new ArrayList<ItemDB>() : templet.getItemList()) {
            Item item = TempletUtil.toItem(db);
            TempletUtil.scaleItem(item, k);
            mItems.add(createView(item));
        }
        notifyMulti();
        invalidate();
    }

    /** A template from the cloud or a share: shown like a local one, but saved as a new record. */
    public void setTempletFromNet(Templet templet) {
        setTemplet(templet);
        templet.setId(null);
        templet.setSaveType(0);
    }

    /** Sets the template and its frame only; the items come from setItemList. */
    public void setTemppletForPreview(Templet templet) {
        mTemplet = templet;
        layoutFrame();
    }

    /** Sizes the frame: as wide as the screen allows, as tall as the label's proportions. */
    private void layoutFrame() {
        // The old height is kept so requestLayout runs only when it changes; the measured width is
        // always the screen width, since frame width plus both margins add up to it.
        float old = mFrameHeight;
        mFrameWidth = TempletUtil.frameWidth(getResources().getDisplayMetrics().widthPixels);
        // A label size of 0 or less falls back to 50 x 30 mm; for example with a 900 px frame, a
        // 50 x 30 label gives unit 18 and frame height 540.
        float w = mTemplet.labelWidth > 0 ? mTemplet.labelWidth : 50, h = mTemplet.labelHeight > 0 ? mTemplet.labelHeight : 30;
        unit = mFrameWidth / w;
        mFrameHeight = unit * h;
        mOffX = (getResources().getDisplayMetrics().widthPixels - mFrameWidth) / 2;
        // The top margin equals the side margin.
        mOffY = mOffX;
        if (old != mFrameHeight) requestLayout();
    }

    public Templet getTemplet() {
        // total and isSerial are recomputed on every call; isSerial ends true when any item is a
        // SerialItemView.
        if (mTemplet != null) {
            mTemplet.total = getTotal();
            mTemplet.isSerial = false;
            for (ItemView v : mItems) mTemplet.isSerial |= v instanceof SerialItemView;
        }
        return mTemplet;
    }

    public void setTempletDB(TempletDB templetDB) {
        mTempletDB = templetDB;
    }

    public void setFromShare(boolean fromShare) {
        mFromShare = fromShare;
    }

    public List<ItemView> getItems() {
        return mItems;
    }

    public void setItemList(List<ItemView> items) {
        // Replaces the items without an undo step or a listener call.
        mItems.clear();
        mItems.addAll(items);
        invalidate();
    }

    /** The items (core.Item) of the item views, in drawing order. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public List getItemList() {
        List list = new ArrayList<Item>();
        // The raw list holds the views' own Item objects, not copies.
        for (ItemView v : mItems) list.add(v.mItem);
        return list;
    }

    public List<ItemDB> getItemDBList() {
        List<ItemDB> list = new ArrayList<>();
        // Each Item goes through TempletUtil.toItemDB, in drawing order.
        for (ItemView v : mItems) list.add(TempletUtil.toItemDB(v.mItem));
        return list;
    }

    // ---------------------------------------------------------------- pages (Excel data, serial numbers)

    public List<ItemView> getMultiView() {
        List<ItemView> list = new ArrayList<>();
        // Only items whose isMultiView is true, in drawing order.
        for (ItemView v : mItems) if (v.isMultiView()) list.add(v);
        return list;
    }

    public ItemView getMaxMultiView() {
        ItemView max = null;
        // The strict greater-than keeps the earlier of two items with equal totals; null when
        // there are no page items.
        for (ItemView v : getMultiView()) if (max == null || v.getTotal() > max.getTotal()) max = v;
        return max;
    }

    public void setMultiView(ItemView itemView) {
        // The contains check keeps an item from being added twice; no undo step is recorded here.
        if (!mItems.contains(itemView)) mItems.add(itemView);
        notifyMulti();
    }

    public void setMultiViewChangedListener(OnMultiViewChangedListener listener) {
        mMultiListener = listener;
    }

    public int getTotal() {
        ItemView max = getMaxMultiView();
        // At least 1, also when there are no page items or the largest total is 0.
        return max == null ? 1 : Math.max(1, max.getTotal());
    }

    public void setCurrentIndex(int index) {
        // Read by onDraw in preview mode and by saveForYP1.
        mCurrentIndex = index;
        invalidate();
    }

    private void notifyMulti() {
        // The listener gets the current page items each time items are added, removed or reloaded.
        if (mMultiListener != null) mMultiListener.chenged(getMultiView());
    }

    /** Puts the page items (data and serial numbers) on the given page; returns their pages before. */
    private Map<ItemView, Integer> applyIndex(int page) {
        // Serial items are switched as well, even when isMultiView is false; the map of each
        // switched item to its previous index lets restoreIndex put them back.
        Map<ItemView, Integer> old = new LinkedHashMap<>();
        for (ItemView v : mItems) {
            if (v.isMultiView() || v instanceof SerialItemView) {
                old.put(v, v.getCurrentIndex());
                v.setIndex(page);
            }
        }
        return old;
    }

    private void restoreIndex(Map<ItemView, Integer> old) {
        for (Map.Entry<ItemView, Integer> e : old.entrySet()) e.getKey().setIndex(e.getValue());
    }

    // ---------------------------------------------------------------- adding items

    public void addItem(int type) {
        ItemView v;
        // Codes other than those listed, including 7 and 11 which createView turns into pictures,
        // give a text item.
        switch (type) {
            case 1: v = new OneBarcodeItemView(getContext(), this); break;
            case 2: v = new TwoBarcodeItemView(getContext(), this); break;
            case 4: v = new TableItemView(getContext(), this); break;
            case 5: v = new ShapeItemView(getContext(), this); break;
            case 6: v = new LineItemView(getContext(), this); break;
            case 8: v = new TimeItemView(getContext(), this); break;
            case 9: v = new SerialItemView(getContext(), this); break;
            default: v = new TextItemView(getContext(), this); break;
        }
        add(v, true);
    }

    public void addTextItem(String content) {
        TextItemView v = new TextItemView(getContext(), this);
        v.mItem.content = content;
        // Widens the new text item to its longest line before it is placed.
        fitText(v);
        add(v, true);
    }

    public void addOneCodeItem(String content) {
        OneBarcodeItemView v = new OneBarcodeItemView(getContext(), this);
        v.mItem.content = content;
        v.upWidth();
        add(v, true);
    }

    public void addTwoCodeItem(String content) {
        TwoBarcodeItemView v = new TwoBarcodeItemView(getContext(), this);
        v.mItem.content = content;
        add(v, true);
    }

    public ItemView addTextItemFromDatas(String datas) {
        // Items built from data are not selected and are returned, so the caller can go on with
        // them, for example through setMultiView.
        TextItemView v = new TextItemView(getContext(), this, datas);
        fitText(v);
        return add(v, false);
    }

    public ItemView addOneCodeItemFromDatas(String datas, int codeType) {
        OneBarcodeItemView v = new OneBarcodeItemView(getContext(), this, datas, codeType);
        v.upWidth();
        return add(v, false);
    }

    public ItemView addTwoCodeItemFromDatas(String datas) {
        TwoBarcodeItemView v = new TwoBarcodeItemView(getContext(), this);
        v.setDatas(datas);
        return add(v, false);
    }

    /** A picture from a file; keepRatio sets whether stretching keeps its proportions. */
    public void addPicItem(String path, boolean keepRatio) {
        addPicture(11, path, null, keepRatio);
    }

    /** A frame (border) drawn from the bundled drawable of that name. */
    public void addFrameItem(String name, boolean keepRatio) {
        addPicture(7, name, null, keepRatio);
    }

    public void addLogoItemFromNetwork(String localPath, String networkPath, boolean keepRatio) {
        addPicture(11, localPath, networkPath, keepRatio);
    }

    private void addPicture(int type, String name, String networkPath, boolean keepRatio) {
        PictureItemView v = new PictureItemView(getContext(), this);
        v.setPicture(type, name, networkPath);
        v.setDengBiLasheng(keepRatio);
        add(v, true);
    }

    /**
     * Text is measured at text.size * unit frame pixels, one line per piece split on "--"; the
     * width only grows, and is capped at the space right of the item's left. Example: unit 18,
     * size 3 gives 54 px text; a longest line of 200 px at left 100 in a 900 frame gives width
     * max(old, min(201, 800)) = 201.
     */
    private void fitText(ItemView v) {
        Paint p = new Paint();
        p.setTextSize(v.mItem.text.size * unit);
        float w = 0;
        for (String line : (v.mItem.content == null ? "" : v.mItem.content).split("--")) w = Math.max(w, p.measureText(line));
        v.mItem.width = Math.max(v.mItem.width, Math.min(w + 1, mFrameWidth - v.mItem.left));
    }

    /** Adds an item (as an undoable step), off any item that starts at the same place. */
    private ItemView add(ItemView v, boolean select) {
        // Shifts by 2 mm diagonally at most 10 times while another item's top-left lies within 1
        // px; with unit 18 and items already at (0,0) and (36,36), a new item at (0,0) ends at
        // (72,72).
        for (int i = 0; i < 10 && startsAtSamePlace(v); i++) {
            v.mItem.left += unit * 2;
            v.mItem.top += unit * 2;
        }
        mItems.add(v);
        // A null old item and ADD mark the step; position is the index newRecove reinserts the
        // view at.
        LMOperationInfo info = new LMOperationInfo(v, null);
        info.kind = LMOperationInfo.ADD;
        info.position = mItems.size() - 1;
        mOperationUtil.addNewOperation(info);
        if (select) select(v);
        notifyMulti();
        invalidate();
        return v;
    }

    private boolean startsAtSamePlace(ItemView v) {
        for (ItemView o : mItems) {
            if (Math.abs(o.mItem.left - v.mItem.left) < 1 && Math.abs(o.mItem.top - v.mItem.top) < 1) return true;
        }
        return false;
    }

    private ItemView createView(Item item) {
        Context c = getContext();
        switch (item.type) {
            case 1: return new OneBarcodeItemView(c, this, item);
            case 2: return new TwoBarcodeItemView(c, this, item);
            case 4: return new TableItemView(c, this, item);
            case 5: return new ShapeItemView(c, this, item);
            case 6: return new LineItemView(c, this, item);
            case 7: case 11: return new PictureItemView(c, this, item);
            case 8: return new TimeItemView(c, this, item);
            case 9: return new SerialItemView(c, this, item);
            default: return new TextItemView(c, this, item);
        }
    }

    // ---------------------------------------------------------------- selection and touch

    /** Frame coordinates of a touch; scrollY is how far an enclosing scroll view has scrolled. */
    private float[] toFrame(MotionEvent e, float scrollY) {
        // Reverses onDraw's translate then scale: subtract view position, margin and pan, then
        // divide by zoom. With getLeft 0, mOffX 30, mMoveX 0, mScale 2, a touch at x 230 gives
        // frame x 100.
        return new float[]{(e.getX() - getLeft() - mOffX - mMoveX) / mScale,
                (e.getY() + scrollY - getTop() - mOffY - mMoveY) / mScale};
    }

    /** The point in the item's own, unrotated, coordinates. */
    private float[] toItem(ItemView v, float[] p) {
        float[] q = p.clone();
        Matrix m = new Matrix();
        // Rotating by the negative angle about the item's centre undoes the canvas.rotate in
        // drawLabel, so the point can be tested against the unrotated box.
        m.setRotate(-v.mItem.rotate, v.mItem.left + v.mItem.width / 2, v.mItem.top + v.mItem.height / 2);
        m.mapPoints(q);
        return q;
    }

    private ItemView itemAt(float[] p) {
        // Six dp of slack, divided by the zoom so the tolerance stays the same on screen at any
        // scale.
        float pad = getResources().getDisplayMetrics().density * 6 / mScale;
        for (int i = mItems.size() - 1; i >= 0; i--) {
            ItemView v = mItems.get(i);
            float[] q = toItem(v, p);
            Item it = v.mItem;
            if (q[0] >= it.left - pad && q[0] <= it.left + it.width + pad && q[1] >= it.top - pad && q[1] <= it.top + it.height + pad) {
                return v;
            }
        }
        return null;
    }

    /** Whether a touch at this point lands on an item or on a handle of the selected one. */
    public boolean canClick(MotionEvent e, float scrollY) {
        if (mTemplet == null) return false;
        float[] p = toFrame(e, scrollY);
        // The selected item's handles are tested before the items, so a touch on one counts even
        // where itemAt would find nothing.
        if (mSelected != null) {
            float[] q = toItem(mSelected, p);
            if (mSelected.hasHandle(q[0], q[1])) return true;
        }
        return itemAt(p) != null;
    }

    /** Single selection: selects the item under the touch, or grabs a handle of the selected one. */
    public boolean click(MotionEvent e) {
        if (mTemplet == null) return false;
        // mMY is the scroll offset last given to setMY.
        float[] p = toFrame(e, mMY);
        mStretching = false;
        // A locked item cannot be stretched; a hit handle makes the following scroll calls stretch
        // instead of move.
        if (mSelected != null && !mSelected.mItem.lock) {
            float[] q = toItem(mSelected, p);
            if (mSelected.onclickTruckIcon(q[0], q[1])) {
                mStretching = true;
                return true;
            }
        }
        ItemView v = itemAt(p);
        if (v == null) {
            clearSelection();
        } else {
            select(v);
            float[] q = toItem(v, p);
            // The item-local, unrotated point lets the table pick the touched cell.
            if (v instanceof TableItemView) ((TableItemView) v).clickCell(q[0], q[1]);
        }
        invalidate();
        // A miss clears the selection and returns false.
        return v != null;
    }

    /** Multiple selection: adds the item under the touch to the selection, or takes it out. */
    public boolean moreSelectionClick(MotionEvent e) {
        if (mTemplet == null) return false;
        ItemView v = itemAt(toFrame(e, mMY));
        if (v == null) return false;
        // remove returns true when the item was selected, which toggles it out; mSelected then
        // falls back to the last one left, or null.
        if (mSelectItems.remove(v)) {
            mSelected = mSelectItems.isEmpty() ? null : mSelectItems.get(mSelectItems.size() - 1);
        } else {
            mSelectItems.add(v);
            mSelected = v;
        }
        invalidate();
        return true;
    }

    private void select(ItemView v) {
        mSelectItems.clear();
        mSelectItems.add(v);
        mSelected = v;
    }

    private void clearSelection() {
        mSelectItems.clear();
        mSelected = null;
    }

    /** A drag: moves the selected items, or stretches the selected one when a handle was grabbed. */
    public void scroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Scroll distances are old minus new positions, hence the sign flip, and are divided by
        // the zoom: a finger moving 20 px right at scale 2 gives distanceX -20 and dx 10.
        float dx = -distanceX / mScale, dy = -distanceY / mScale;
        if (mSingle) {
            if (mSelected == null || mSelected.mItem.lock) return;
            if (mStretching) {
                float[] q = toItem(mSelected, toFrame(e2, mMY));
                float[] d = {dx, dy};
                Matrix m = new Matrix();
                // Turning the drag vector by minus the rotation gives it in the item's own axes,
                // matching the point from toItem.
                m.setRotate(-mSelected.mItem.rotate);
                m.mapVectors(d);
                mSelected.translateForStretch(q[0], q[1], d[0], d[1]);
            } else {
                move(mSelected, dx, dy);
            }
        } else {
            // The first step of a multi-selection drag snapshots mSelected, so the caller can
            // record the start position.
            if (mMultiStart == null && mSelected != null) mMultiStart = mSelected.copyToOld();
            for (ItemView v : mSelectItems) if (!v.mItem.lock) move(v, dx, dy);
        }
        invalidate();
    }

    /** Moves an item, keeping its centre on the label. */
    private void move(ItemView v, float dx, float dy) {
        Item it = v.mItem;
        // Clamping left to [-w/2, frameWidth - w/2] keeps the centre on the label: a 100 px wide
        // item in a 900 px frame stays between -50 and 850.
        it.left = Math.max(-it.width / 2, Math.min(mFrameWidth - it.width / 2, it.left + dx));
        it.top = Math.max(-it.height / 2, Math.min(mFrameHeight - it.height / 2, it.top + dy));
    }

    public void setMXY(float distanceX, float distanceY) {
        // Pan accumulates in screen pixels; like scroll, distances are subtracted.
        mMoveX -= distanceX;
        mMoveY -= distanceY;
        invalidate();
    }

    public void setMY(float y) {
        mMY = y;
    }

    public ItemView getSelectedView() {
        return mSelected;
    }

    public ArrayList<ItemView> getmSelectItems() {
        return mSelectItems;
    }

    public boolean isSingleSelection() {
        return mSingle;
    }

    public void setSingleSelection(boolean single) {
        // Setting the same mode again returns without emitting to subscribers.
        if (single == mSingle) return;
        mSingle = single;
        if (single) {
            // Going back to single selection keeps only mSelected.
            mSelectItems.clear();
            if (mSelected != null) mSelectItems.add(mSelected);
        }
        mSingleState.onNext(single);
        invalidate();
    }

    public Observable<Boolean> getSingleSelectState() {
        return mSingleState;
    }

    public void unSelecte() {
        clearSelection();
        mStretching = false;
        invalidate();
    }

    /** Whether to draw the alignment guides of the dragged item. */
    public void setNeedShowRele(boolean needShowRele) {
        mNeedShowRele = needShowRele;
        invalidate();
    }

    public Item getNotSingleMoveItemViewStartItem() {
        return mMultiStart;
    }

    public void clearNotSingleMoveItemViewStartItem() {
        mMultiStart = null;
    }

    // ---------------------------------------------------------------- editing

    public void deleteItem() {
        // Each removal is recorded with a copy of the item and its index at that moment; since
        // later indexes shift down, newRevoke's reverse replay reinserts them into their old
        // places.
        List<LMOperationInfo> ops = new ArrayList<>();
        for (ItemView v : mSelectItems) {
            LMOperationInfo info = new LMOperationInfo(v, v.copyToOld());
            info.kind = LMOperationInfo.DELETE;
            info.position = mItems.indexOf(v);
            ops.add(info);
            mItems.remove(v);
        }
        // The removals go to mOperationUtil as one list.
        mOperationUtil.addOperations(ops);
        clearSelection();
        notifyMulti();
        invalidate();
    }

    /** Copies the selected items a little below and right of them, and selects the copies. */
    public void copy() {
        List<ItemView> copies = new ArrayList<>();
        for (ItemView v : mSelectItems) {
            Item item = v.copyToOld();
            // Clearing id and templetId makes each copy stored as a record of its own; the 2 mm
            // offset is 36 px at unit 18.
            item.id = null;
            item.templetId = null;
            item.left += unit * 2;
            item.top += unit * 2;
            ItemView c = createView(item);
            c.setDengBiLasheng(v.isDengBiLasheng);
            copies.add(c);
        }
        List<LMOperationInfo> ops = new ArrayList<>();
        // Copies are appended on top of the drawing order, each with its index for redo.
        for (ItemView c : copies) {
            mItems.add(c);
            LMOperationInfo info = new LMOperationInfo(c, null);
            info.kind = LMOperationInfo.ADD;
            info.position = mItems.size() - 1;
            ops.add(info);
        }
        mOperationUtil.addOperations(ops);
        mSelectItems.clear();
        mSelectItems.addAll(copies);
        // With nothing selected there are no copies and mSelected stays as it was.
        mSelected = copies.isEmpty() ? mSelected : copies.get(copies.size() - 1);
        notifyMulti();
        invalidate();
    }

    /** Turns the selected items a quarter turn clockwise. */
    public void rotate() {
        List<LMOperationInfo> ops = new ArrayList<>();
        for (ItemView v : mSelectItems) {
            if (v.mItem.lock) continue;
            // The copy is taken before the turn, so undo gets back the old angle; locked items are
            // skipped.
            LMOperationInfo info = new LMOperationInfo(v, v.copyToOld());
            // Wraps to 0..359: 270 becomes 0.
            v.mItem.rotate = (v.mItem.rotate + 90) % 360;
            ops.add(info);
        }
        mOperationUtil.addOperations(ops);
        invalidate();
    }

    public void zoomIn() {
        zoom(true);
    }

    public void zoomOut() {
        zoom(false);
    }

    private void zoom(boolean in) {
        // Acts only on mSelected, not on the whole selection, and not when it is locked.
        if (mSelected == null || mSelected.mItem.lock) return;
        Item old = mSelected.copyToOld();
        if (in) mSelected.zoomIn();
        else mSelected.zoomOut();
        // The snapshot taken before zooming is passed here after the change; modifyItemView
        // expects that order.
        modifyItemView(mSelected, old);
        invalidate();
    }

    public void lock(boolean lock) {
        // Locking is not recorded in the undo history.
        for (ItemView v : mSelectItems) v.mItem.lock = lock;
        invalidate();
    }

    /**
     * Aligns the selected items: 0 left, 1 right, 2 centred vertically, 3 centred horizontally,
     * 4 top, 5 bottom. One item aligns with the label, several with the box around them.
     */
    public void sort(int how) {
        if (mSelectItems.isEmpty()) return;
        // One item aligns with the label; with several, the box is the union of their rotated
        // bounds, so with items whose bounds start at left 10 and 50, case 0 moves both to 10.
        RectF box = new RectF(0, 0, mFrameWidth, mFrameHeight);
        if (mSelectItems.size() > 1) {
            box = bounds(mSelectItems.get(0));
            for (ItemView v : mSelectItems) box.union(bounds(v));
        }
        for (ItemView v : mSelectItems) {
            if (v.mItem.lock) continue;
            // Rotated bounds are used, so an item aligns by the box it shows on screen; shifting
            // left and top by the same delta moves that box equally since rotation is about the
            // centre. Alignment is not recorded for undo and not clamped.
            RectF b = bounds(v);
            float dx = 0, dy = 0;
            switch (how) {
                case 0: dx = box.left - b.left; break;
                case 1: dx = box.right - b.right; break;
                case 2: dy = box.centerY() - b.centerY(); break;
                case 3: dx = box.centerX() - b.centerX(); break;
                case 4: dy = box.top - b.top; break;
                case 5: dy = box.bottom - b.bottom; break;
            }
            v.mItem.left += dx;
            v.mItem.top += dy;
        }
        invalidate();
    }

    /** Nudges the selected items a quarter millimetre: 0 left, 1 right, 2 up, 3 down. */
    public void translate(int direction) {
        // A quarter of a millimetre: 4.5 px at unit 18; move clamps the result like a drag.
        float step = unit / 4;
        for (ItemView v : mSelectItems) {
            if (v.mItem.lock) continue;
            // Codes other than 0 to 3 give a zero step.
            move(v, direction == 0 ? -step : direction == 1 ? step : 0, direction == 2 ? -step : direction == 3 ? step : 0);
        }
        invalidate();
    }

    /** The box an item covers on the label, after its rotation. */
    private RectF bounds(ItemView v) {
        Item it = v.mItem;
        RectF r = new RectF(it.left, it.top, it.left + it.width, it.top + it.height);
        Matrix m = new Matrix();
        m.setRotate(it.rotate, r.centerX(), r.centerY());
        // mapRect gives the axis-aligned box around the turned rectangle: a 100 x 20 item at 90
        // degrees becomes 20 x 100 about the same centre.
        m.mapRect(r);
        return r;
    }

    /** Redraws after the items or the label settings were changed from outside. */
    public void updateItemView() {
        // The frame is laid out again, since the label size may have changed.
        if (mTemplet != null) layoutFrame();
        notifyMulti();
        invalidate();
    }

    public LMOperationUtil getLmOperationUtil() {
        return mOperationUtil;
    }

    public void modifyItemView(ItemView itemView, Item old) {
        LMOperationInfo info = new LMOperationInfo(itemView, old);
        info.initNewItem();
        mOperationUtil.addNewOperation(info);
    }

    public void modifyItemView(ArrayList<LMOperationInfo> infos) {
        mOperationUtil.addOperations(infos);
    }

    /** Undo. */
    public void newRevoke() {
        // null means there is nothing to undo.
        List<LMOperationInfo> step = mOperationUtil.revoke();
        if (step == null) return;
        // Undo applies the step backwards: after deleting A at 0 and then B at 0, B is reinserted
        // at 0 and then A at 0, giving A, B again.
        for (int i = step.size() - 1; i >= 0; i--) apply(step.get(i), true);
        afterHistory();
    }

    /** Redo. */
    public void newRecove() {
        List<LMOperationInfo> step = mOperationUtil.recover();
        if (step == null) return;
        for (LMOperationInfo info : step) apply(info, false);
        afterHistory();
    }

    private void apply(LMOperationInfo info, boolean undo) {
        ItemView v = info.itemView;
        // A view is removed when an ADD is undone or a DELETE is redone; the other add and delete
        // cases put it back.
        boolean remove = info.kind == LMOperationInfo.ADD ? undo : info.kind == LMOperationInfo.DELETE && !undo;
        if (info.kind == LMOperationInfo.MODIFY) {
            // copyOne keeps later edits of the live item from changing the stored snapshot.
            v.mItem = (undo ? info.oldItem : info.newItem).copyOne();
        } else if (remove) {
            mItems.remove(v);
        } else if (!mItems.contains(v)) {
            // The recorded position is clamped to the current list size, and the contains check
            // keeps the view from being inserted twice.
            mItems.add(Math.max(0, Math.min(info.position, mItems.size())), v);
        }
    }

    private void afterHistory() {
        // Items that undo or redo removed are dropped from the selection.
        mSelectItems.retainAll(mItems);
        if (!mItems.contains(mSelected)) mSelected = null;
        notifyMulti();
        invalidate();
    }

    // ---------------------------------------------------------------- zoom and pan of the canvas

    public void setScaleBi(float factor) {
        // The factor multiplies the current zoom and the result is clamped: 4 times 1.5 gives 5.
        mScale = Math.max(0.2f, Math.min(5f, mScale * factor));
        invalidate();
    }

    public float getScaleBi() {
        return mScale;
    }

    public void clearScaleAndMove() {
        mScale = mDefScale;
        mMoveX = mDefMoveX;
        // Horizontal pan returns to its default, vertical pan to 0.
        mMoveY = 0;
        invalidate();
    }

    public void setDefScanBiAndMove(float scale, float moveX) {
        mDefScale = scale;
        mDefMoveX = moveX;
        clearScaleAndMove();
    }

    // ---------------------------------------------------------------- modes

    public void setPrint(boolean print) {
        mPrint = print;
    }

    public void setNeedToPrint(boolean needToPrint) {
        mNeedToPrint = needToPrint;
    }

    public boolean isPrint() {
        // True when either flag is set.
        return mPrint || mNeedToPrint;
    }

    /** Shows the label alone, without selection, sized to the label. */
    public void setPreview(boolean preview) {
        mPreview = preview;
        requestLayout();
        invalidate();
    }

    /** The page previews were closed: shows the label again on its current page. */
    public void setNeedClear(boolean needClear) {
        // false does nothing.
        if (needClear) invalidate();
    }

    // ---------------------------------------------------------------- drawing

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize fits the wanted size to the parent's spec; the wanted width works out to the
        // screen width, the height to the frame plus a margin above and below.
        setMeasuredDimension(resolveSize((int) (mFrameWidth + 2 * mOffX), widthMeasureSpec),
                resolveSize((int) (mFrameHeight + 2 * mOffY), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTemplet == null) return;
        canvas.save();
        // Translating before scaling keeps margins and pan in screen pixels while the frame is
        // drawn in frame pixels; toFrame undoes the same steps.
        canvas.translate(mOffX + mMoveX, mOffY + mMoveY);
        canvas.scale(mScale, mScale);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, mFrameWidth, mFrameHeight, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        // 1 / mScale keeps the border one screen pixel wide at any zoom.
        mPaint.setStrokeWidth(1 / mScale);
        mPaint.setColor(0xFFBBBBBB);
        canvas.drawRect(0, 0, mFrameWidth, mFrameHeight, mPaint);
        // Outside preview, page 0 leaves each item on its own page and decorations are drawn;
        // preview shows mCurrentIndex without them.
        drawLabel(canvas, mPreview ? mCurrentIndex : 0, true, !mPreview);
        canvas.restore();
    }

    /** Draws the label in frame pixels; page > 0 shows that data page. */
    private void drawLabel(Canvas canvas, int page, boolean background, boolean decorate) {
        if (background && mTemplet.backgroundPath != null) {
            // The background file is decoded on each draw; a failed decode just skips it.
            Bitmap bg = BitmapFactory.decodeFile(mTemplet.backgroundPath);
            if (bg != null) canvas.drawBitmap(bg, null, new RectF(0, 0, mFrameWidth, mFrameHeight), null);
        }
        // Page items are switched only for this pass and restored afterwards, so the editing view
        // keeps its own pages.
        Map<ItemView, Integer> old = page > 0 ? applyIndex(page) : null;
        for (ItemView v : mItems) {
            Item it = v.mItem;
            canvas.save();
            // Each item is drawn rotated about its centre; the selection frame is drawn inside the
            // same rotation so it turns with the item.
            canvas.rotate(it.rotate, it.left + it.width / 2, it.top + it.height / 2);
            v.draw(canvas);
            if (decorate && mSelectItems.contains(v)) drawSelection(canvas, v);
            canvas.restore();
        }
        if (old != null) restoreIndex(old);
        // Guides are drawn after all items and outside any rotation.
        if (decorate && mNeedShowRele && mSelected != null) drawGuides(canvas);
    }

    private void drawSelection(Canvas canvas, ItemView v) {
        Item it = v.mItem;
        // d is one dp in frame pixels, so lines stay the same width on screen at any zoom.
        float d = getResources().getDisplayMetrics().density / mScale;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(d);
        // The frame colour differs for locked items.
        mPaint.setColor(it.lock ? 0xFFE52713 : 0xFF2196F3);
        mPaint.setPathEffect(new DashPathEffect(new float[]{4 * d, 3 * d}, 0));
        canvas.drawRect(it.left, it.top, it.left + it.width, it.top + it.height, mPaint);
        mPaint.setPathEffect(null);
        // Handles are drawn only for the primary, unlocked item in single selection mode.
        if (v != mSelected || it.lock || !mSingle) return;
        mPaint.setStyle(Paint.Style.FILL);
        // The right-middle and bottom-middle points; each is drawn only where the item's hasHandle
        // accepts it.
        float[][] handles = {{it.left + it.width, it.top + it.height / 2}, {it.left + it.width / 2, it.top + it.height}};
        for (float[] h : handles) {
            if (v.hasHandle(h[0], h[1])) canvas.drawCircle(h[0], h[1], 5 * d, mPaint);
        }
    }

    /** Dashed lines where the dragged item's edges or centre meet the label's or another item's. */
    private void drawGuides(Canvas canvas) {
        RectF s = bounds(mSelected);
        List<Float> xs = new ArrayList<>(), ys = new ArrayList<>();
        // Candidate lines are the label's centre lines plus the edges and centres of every other
        // item's rotated box.
        xs.add(mFrameWidth / 2);
        ys.add(mFrameHeight / 2);
        for (ItemView v : mItems) {
            if (v == mSelected) continue;
            RectF b = bounds(v);
            xs.add(b.left); xs.add(b.centerX()); xs.add(b.right);
            ys.add(b.top); ys.add(b.centerY()); ys.add(b.bottom);
        }
        float d = getResources().getDisplayMetrics().density / mScale;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(d);
        mPaint.setColor(0xFFE52713);
        mPaint.setPathEffect(new DashPathEffect(new float[]{4 * d, 3 * d}, 0));
        for (float x : xs) {
            for (float f : new float[]{s.left, s.centerX(), s.right}) {
                // A line is drawn where any edge or the centre of the dragged item lies within one
                // dp of a candidate.
                if (Math.abs(f - x) < d) canvas.drawLine(x, 0, x, mFrameHeight, mPaint);
            }
        }
        for (float y : ys) {
            for (float f : new float[]{s.top, s.centerY(), s.bottom}) {
                if (Math.abs(f - y) < d) canvas.drawLine(0, y, mFrameWidth, y, mPaint);
            }
        }
        mPaint.setPathEffect(null);
    }

    /** The label as a white bitmap, scale times the frame size. */
    private Bitmap render(int page, float scale, boolean background) {
        // At least 1 x 1 pixel; a 900 x 540 frame at scale 2 gives 1800 x 1080.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, Math.round(mFrameWidth * scale)),
                Math.max(1, Math.round(mFrameHeight * scale)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A white base so empty areas come out white instead of transparent.
        canvas.drawColor(Color.WHITE);
        // Scaling the canvas lets drawLabel draw in frame pixels at any output size; no
        // decorations are drawn.
        canvas.scale(scale, scale);
        drawLabel(canvas, page, background, false);
        return bitmap;
    }

    private static File writePng(Bitmap bitmap, File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    // ---------------------------------------------------------------- output

    public Observable<CacheUtil.LubanStatus> saveForYP1(int direction, boolean preview) {
        return saveForYP1(direction, preview, 0);
    }

    /**
     * Renders this view's page turned by direction degrees into a PNG. With dotsPerMm the picture
     * is labelWidth x labelHeight times that many dots, else the frame size. A preview also shows
     * the template background, which a print carries only when the template says so.
     */
    public Observable<CacheUtil.LubanStatus> saveForYP1(int direction, boolean preview, int dotsPerMm) {
        return Observable.fromCallable(() -> {
            // Example: a 50 mm label at 8 dots per mm in a 900 px frame gives scale 400 / 900, so
            // the picture is 400 dots wide.
            float scale = dotsPerMm > 0 ? mTemplet.labelWidth * dotsPerMm / mFrameWidth : 1;
            // Math.max makes page 0 render page 1.
            Bitmap bitmap = render(Math.max(1, mCurrentIndex), scale, preview || mTemplet.onBackgroud);
            // Turns that are multiples of 360 skip the extra bitmap; createBitmap with the matrix
            // sizes the result to the turned picture.
            if (direction % 360 != 0) {
                Matrix m = new Matrix();
                m.setRotate(direction);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            }
            File dir = CacheUtil.INSTANCE.getLubanCacheDir(getContext());
            // nanoTime keeps file names distinct; an IOException from writePng reaches the
            // subscriber as an error.
            return new CacheUtil.LubanStatus.Success(writePng(bitmap, new File(dir, "label_" + System.nanoTime() + ".png")));
        });
    }

    /** Pictures of pages from..to (1-based, at most total), at frame size. */
    public ArrayList<Bitmap> createBitMap(int from, int to, int total) {
        ArrayList<Bitmap> list = new ArrayList<>();
        // Pages are clamped to 1..min(to, total); an empty list when from is past that.
        for (int i = Math.max(1, from); i <= Math.min(to, total); i++) list.add(render(i, 1, true));
        return list;
    }

    /** Saves a picture of the label for upload and returns its path, or null. */
    public String savePicPathWithUpload() {
        try {
            File file = new File(getContext().getCacheDir(), "upload_" + System.currentTimeMillis() + ".png");
            // No background in the upload picture; a write failure gives null.
            return writePng(render(0, 1, false), file).getPath();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Stores the label in my templates: mode 0 over its own record (a new one when it has none, is
     * another kind or came from a share), 5 as a new record.
     */
    public void save(int mode, boolean showTip) {
        if (mTemplet == null) return;
        // A new record is forced for any mode other than 0, for a shared label or for a label of
        // another save type; saveType is then set to 0.
        if (mode != 0 || mFromShare || mTemplet.saveType != 0) mTemplet.setId(null);
        mTemplet.setSaveType(0);
        write(mTemplet);
        // Reset after the first save, so later mode 0 saves are not forced into a new record by
        // the share.
        mFromShare = false;
        if (showTip) Toast.makeText(getContext(), R.string.success_text, Toast.LENGTH_SHORT).show();
    }

    /** Stores the label as a printed (recent) copy, the same record for every print of this session. */
    public long saveForPrint() {
        // A GSON round trip gives a separate copy, so setting its id and save type leaves mTemplet
        // unchanged.
        Templet copy = TempletUtil.GSON.fromJson(TempletUtil.GSON.toJson(getTemplet()), Templet.class);
        // mPrintId is null on the first print, giving a new record; the id read back after write
        // is reused by later prints.
        copy.setId(mPrintId);
        copy.setSaveType(1);
        write(copy);
        mPrintId = copy.getId();
        return mPrintId;
    }

    private void write(Templet templet) {
        // Called for its side effect of refreshing total and isSerial on mTemplet, which are
        // copied onto templet below.
        getTemplet();
        if (mTempletDB == null) mTempletDB = new TempletDB(getContext());
        File dir = new File(getContext().getFilesDir(), "templet");
        if (!dir.exists()) dir.mkdirs();
        try {
            // The list picture includes the background; if writing it fails, the record is still
            // stored with no picture path.
            templet.setPicPath(writePng(render(0, 1, true), new File(dir, "templet_" + System.currentTimeMillis() + ".png")).getPath());
        } catch (IOException e) {
            templet.setPicPath(null);
        }
        templet.total = mTemplet.total;
        templet.isSerial = mTemplet.isSerial;
        // The frame width stored here is what setTemplet later divides by to rescale items for
        // another screen.
        templet.frameWidth = mFrameWidth;
        templet.frameHeight = mFrameHeight;
        templet.setTempletTime(TimeUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
        List<Item> items = new ArrayList<>();
        // The views' own Item objects are passed to insertTemplet, not copies.
        for (ItemView v : mItems) items.add(v.mItem);
        mTempletDB.insertTemplet(templet, items);
    }

    /** The label's state, to tell whether it changed. */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (mTemplet != null) {
            // Label name, size, direction and paper type, followed by each item's own toString.
            sb.append(mTemplet.labelName).append(',').append(mTemplet.labelWidth).append(',').append(mTemplet.labelHeight)
                    .append(',').append(mTemplet.direction).append(',').append(mTemplet.paperType).append(';');
        }
        for (ItemView v : mItems) sb.append(v.mItem).append(';');
        return sb.toString();
    }
}
