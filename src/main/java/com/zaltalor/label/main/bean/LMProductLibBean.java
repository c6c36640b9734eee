/*
 * Realm-persisted product entry keyed by its productEn13 text, with eight more text fields for
 * name, origin, unit, size, level and three prices. getProductWithRow and setProductWithRow expose
 * all nine fields through one numeric index from 0 to 8. Callers can therefore read or fill a
 * product field by field, for example from a list of rows, without naming each accessor. toString
 * prints every field in that same index order.
 */
package com.zaltalor.label.main.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LMProductLibBean extends RealmObject {
    /**
     * Realm primary key, which row index 0 of setProductWithRow writes. Setting row 0 therefore
     * changes the value that identifies the record.
     */
    @PrimaryKey
    private String productEn13;
    private String productName;
    private String productOrigin;
    private String productUnit;
    private String productSize;
    private String productLevel;
    /**
     * All three prices are stored as text; nothing here parses or checks them as numbers.
     */
    private String productRetailPrice;
    private String productSalePrice;
    private String productPriceClerk;


    /**
     * The index order is 0 productEn13, 1 name, 2 origin, 3 unit, 4 size, 5 level, 6 retail price,
     * 7 sale price, 8 clerk price. For example, row 6 returns productRetailPrice.
     */
    public String getProductWithRow(int row){
        // Only an index outside 0 to 8, such as -1 or 9, gets this empty string back. An index in
        // range can still return null when that field was never set.
        String rowStr = "";
        if(row==0){
            rowStr = this.getProductEn13();
        }else if(row==1){
            rowStr = this.getProductName();
        }else if(row==2){
            rowStr = this.getProductOrigin();
        }else if(row==3){
            rowStr = this.getProductUnit();
        }else if(row==4){
            rowStr = this.getProductSize();
        }else if(row==5){
            rowStr = this.getProductLevel();
        }else if(row==6){
            rowStr = this.getProductRetailPrice();
        }else if(row==7){
            rowStr = this.getProductSalePrice();
        }else if(row==8){
            rowStr = this.getProductPriceClerk();
        }
        return rowStr;
    }

    /**
     * Mirrors getProductWithRow and must keep exactly the same index order. Otherwise a value read
     * from one row would be written back into a different field. An index outside 0 to 8 is
     * ignored without any error.
     */
    public void setProductWithRow(int row, String rowValue){
        if(row==0){
            this.setProductEn13(rowValue);
        }else if(row==1){
            this.setProductName(rowValue);
        }else if(row==2){
            this.setProductOrigin(rowValue);
        }else if(row==3){
            this.setProductUnit(rowValue);
        }else if(row==4){
            this.setProductSize(rowValue);
        }else if(row==5){
            this.setProductLevel(rowValue);
        }else if(row==6){
            this.setProductRetailPrice(rowValue);
        }else if(row==7){
            this.setProductSalePrice(rowValue);
        }else if(row==8){
            this.setProductPriceClerk(rowValue);
        }
    }

    public String getProductEn13() {
        return productEn13;
    }

    public void setProductEn13(String productEn13) {
        this.productEn13 = productEn13;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductOrigin() {
        return productOrigin;
    }

    public void setProductOrigin(String productOrigin) {
        this.productOrigin = productOrigin;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public String getProductSize() {
        return productSize;
    }

    public void setProductSize(String productSize) {
        this.productSize = productSize;
    }

    public String getProductLevel() {
        return productLevel;
    }

    public void setProductLevel(String productLevel) {
        this.productLevel = productLevel;
    }

    public String getProductRetailPrice() {
        return productRetailPrice;
    }

    public void setProductRetailPrice(String productRetailPrice) {
        this.productRetailPrice = productRetailPrice;
    }

    public String getProductSalePrice() {
        return productSalePrice;
    }

    public void setProductSalePrice(String productSalePrice) {
        this.productSalePrice = productSalePrice;
    }

    public String getProductPriceClerk() {
        return productPriceClerk;
    }

    public void setProductPriceClerk(String productPriceClerk) {
        this.productPriceClerk = productPriceClerk;
    }

    @Override
    public String toString() {
        // Fields are listed in the same order as the row indices. A field that was never set
        // appears as the text null.
        return "LMProductLibBean{" +
                ", productEn13='" + productEn13 + '\'' +
                ", productName='" + productName + '\'' +
                ", productOrigin='" + productOrigin + '\'' +
                ", productUnit='" + productUnit + '\'' +
                ", productSize='" + productSize + '\'' +
                ", productLevel='" + productLevel + '\'' +
                ", productRetailPrice='" + productRetailPrice + '\'' +
                ", productSalePrice='" + productSalePrice + '\'' +
                ", productPriceClerk='" + productPriceClerk + '\'' +
                '}';
    }
}
