/*
 * Extends Item with Long fields that hold the row ids of each part (logo, text, time, barcode,
 * serial, shape, table), plus bean getters and setters for them and for inherited fields. The
 * getters return the inherited part objects themselves. Nothing here ties these ids to the parts'
 * own id fields, so whoever stores or loads the item has to keep the two in step.
 */
package com.lanmelor.templet.core;

/** The stored form of an item: the item and the ids of its parts' rows. */
public class ItemDB extends Item {
    public Long logoId, textId, timeId, barcodeId, serialId, shapeId, tableId;

    public int getType() { return type; }

    public Logo getLogo() { return logo; }

    public Text getText() { return text; }

    public ITime getTime() { return time; }

    public Barcode getBarcode() { return barcode; }

    public Serial getSerial() { return serial; }

    public Shape getShape() { return shape; }

    public Table getTable() { return table; }

    public void setId(Long id) { this.id = id; }

    public void setTempletId(Long templetId) { this.templetId = templetId; }

    public void setLogoId(Long logoId) { this.logoId = logoId; }

    public void setTextId(Long textId) { this.textId = textId; }

    public void setTimeId(Long timeId) { this.timeId = timeId; }

    public void setBarcodeId(Long barcodeId) { this.barcodeId = barcodeId; }

    public void setSerialId(Long serialId) { this.serialId = serialId; }

    public void setShapeId(Long shapeId) { this.shapeId = shapeId; }

    public void setTableId(Long tableId) { this.tableId = tableId; }
}
