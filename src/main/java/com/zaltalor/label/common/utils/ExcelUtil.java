/*
 * Reads spreadsheet files with Apache POI and turns cell contents into strings. The results come
 * back in one of three shapes: a flat list of non-empty cells, one product bean per data row of
 * the first sheet, or a per-sheet grid of row lists. Each loader uses the XSSF classes when the
 * path ends with "xlsx" and the HSSF classes otherwise, makes a formula evaluator per sheet and
 * sends every cell through getCellAsString. The loaders return null when the file is absent or
 * when reading throws. getColumnName, getRow and getColumn read the grid built by parseExcelFile,
 * so they need its result first.
 */
package com.zaltalor.label.common.utils;

import android.util.Log;

import com.zaltalor.label.main.bean.ExcelBean;
import com.zaltalor.label.main.bean.ExcelParentBean;
import com.zaltalor.label.main.bean.ExcelSheetBean;
import com.zaltalor.label.main.bean.LMProductLibBean;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.poi.hssf.usermodel.HSSFDateUtil;
import org.apache.poi.hssf.usermodel.HSSFFormulaEvaluator;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellValue;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFFormulaEvaluator;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class ExcelUtil {
    private static final String TAG = "ExcelUtil";

    /**
     * Collects every non-empty cell of every sheet into one flat list, each bean carrying its
     * zero-based row and column, so the caller loses sheet boundaries. Two cells at the same
     * position on different sheets give two beans with equal row and column.
     */
    public static List<ExcelBean> readExcelFile(String fileName) {
        try {
            // A missing file is reported only through the log and a null return, the same result
            // the catch block gives for any read error, so callers cannot tell the two apart.
            if (!new File(fileName).exists()) {
                Log.e(TAG, fileName + " not exsit");
                return null;
            }
            List<ExcelBean> excelBeans = new ArrayList<>();
            // The suffix test is case-sensitive, so a path ending in "XLSX" is opened with the
            // HSSF reader.
            if (fileName.endsWith("xlsx")) {
                FileInputStream fileInputStream = new FileInputStream(new File(fileName));
                XSSFWorkbook xssfWorkbook = new XSSFWorkbook(fileInputStream);
                // sheet no.
                int sheetNum = xssfWorkbook.getNumberOfSheets();
                for (int numSheet = 0; numSheet < sheetNum; numSheet++) {
                    XSSFSheet xssfSheet = xssfWorkbook.getSheetAt(numSheet);
                    // The loop below runs from row 0 up to this count and takes each row by index
                    // with getRow.
                    int rowNum = xssfSheet.getPhysicalNumberOfRows();
                    XSSFFormulaEvaluator xssfFormulaEvaluator
                            = xssfWorkbook.getCreationHelper().createFormulaEvaluator();

                    for (int rowNo = 0; rowNo < rowNum; rowNo++) {
                        Row xssfRow = xssfSheet.getRow(rowNo);
                        int columnNum = xssfRow.getPhysicalNumberOfCells();
                        for (int cloum = 0; cloum < columnNum; cloum++) {
                            String value = getCellAsString(xssfRow, cloum, xssfFormulaEvaluator);
                            // Empty strings, which getCellAsString returns for missing cells and
                            // unhandled types, are left out of the list.
                            if (value == null || "".equals(value)) {
                                continue;
                            }
                            ExcelBean bean = createCellBean(rowNo, cloum, value);
                            excelBeans.add(bean);
                        }
                    }
                }
            } else {
                FileInputStream fileInputStream = new FileInputStream(new File(fileName));
                HSSFWorkbook hssfWorkbook = new HSSFWorkbook(fileInputStream);
                // sheet no.
                int sheetNum = hssfWorkbook.getNumberOfSheets();
                for (int numSheet = 0; numSheet < sheetNum; numSheet++) {
                    HSSFSheet hssfSheet = hssfWorkbook.getSheetAt(numSheet);
                    int rowNum = hssfSheet.getPhysicalNumberOfRows();
                    HSSFFormulaEvaluator hssfFormulaEvaluator
                            = hssfWorkbook.getCreationHelper().createFormulaEvaluator();

                    for (int rowNo = 0; rowNo < rowNum; rowNo++) {
                        Row hssfRow = hssfSheet.getRow(rowNo);
                        int columnNum = hssfRow.getPhysicalNumberOfCells();
                        for (int cloum = 0; cloum < columnNum; cloum++) {
                            String value = getCellAsString(hssfRow, cloum, hssfFormulaEvaluator);
                            if (value == null || "".equals(value)) {
                                continue;
                            }
                            ExcelBean bean = createCellBean(rowNo, cloum, value);
                            excelBeans.add(bean);
                        }
                    }
                }
            }
            return excelBeans;
        } catch (Exception e) {
            // Any exception from opening, parsing or evaluating, including a row that is absent at
            // an index the loop reaches, discards all cells gathered so far.
            return null;
        }
    }

    /**
     * 解析Excel文件内容
     * @param fileName 文件路径
     * @return 可能空，需要进行判断
     */
    public static List<LMProductLibBean> parseExcelFileToProductLib(String fileName) {
        // Reads only the first sheet and builds one LMProductLibBean per stored row after the
        // header, passing each cell's column index and text to setProductWithRow. A sheet whose
        // only row is the header yields an empty list rather than null.
        try {
            if (!new File(fileName).exists()) {
                Log.e(TAG, fileName + " not exsit");
                return null;
            }
            List<LMProductLibBean> excelBeans = new ArrayList<>();
            if (fileName.endsWith("xlsx")) {
                FileInputStream fileInputStream = new FileInputStream(new File(fileName));
                XSSFWorkbook xssfWorkbook = new XSSFWorkbook(fileInputStream);
                // sheet no.
                int sheetNum = xssfWorkbook.getNumberOfSheets();
                int maxColumn = 0;
                // The bound of 1 restricts the loop to sheet index 0, whatever getNumberOfSheets
                // returns.
                for (int numSheet = 0; numSheet < 1; numSheet++) {
                    XSSFSheet xssfSheet = xssfWorkbook.getSheetAt(numSheet);
                    int rowNum = xssfSheet.getLastRowNum();
                    // getLastRowNum is zero-based, so 0 means the sheet holds at most the header
                    // row and there is nothing to import.
                    if (rowNum == 0) {
                        continue;
                    }
                    XSSFFormulaEvaluator xssfFormulaEvaluator
                            = xssfWorkbook.getCreationHelper().createFormulaEvaluator();

                    // the first row holds the column headers
                    for (int rowNo = 1; rowNo <= rowNum; rowNo++) {
                        Row xssfRow = xssfSheet.getRow(rowNo);
                        if (xssfRow == null) {
                            continue;
                        }
                        LMProductLibBean bean = new LMProductLibBean();
                        // getLastCellNum is one past the last cell index. With the inclusive bound
                        // below, a row with cells in columns 0 to 2 returns 3, and indices 0 to 3
                        // are passed on, the last as an empty string because that cell is absent.
                        int columnNum = xssfRow.getLastCellNum();
                        List<String> rowValueList = new CopyOnWriteArrayList<>();
                        for (int cloum = 0; cloum <= columnNum; cloum++) {
                            String value = getCellAsString(xssfRow, cloum, xssfFormulaEvaluator);
                            if (value == null) {
                                value = "";
                            }
                            // Missing and empty cells are still stored as "" so each value keeps
                            // its column index.
                            bean.setProductWithRow(cloum, value);
                            if (cloum > maxColumn) {
                                maxColumn = cloum;
                            }
                        }
                        excelBeans.add(bean);
                    }
                    // Logs the number of product rows read from the first sheet.
                    Log.e("dbg", "LMProductLibBean num " + excelBeans.size());
                }
            } else {
                FileInputStream fileInputStream = new FileInputStream(new File(fileName));
                HSSFWorkbook hssfWorkbook = new HSSFWorkbook(fileInputStream);
                // sheet no.
                int sheetNum = hssfWorkbook.getNumberOfSheets();
                int columnNum = 0;
                for (int numSheet = 0; numSheet < 1; numSheet++) {
                    HSSFSheet hssfSheet = hssfWorkbook.getSheetAt(numSheet);
                    // Unlike the xlsx branch, the skip test here uses the count of rows that
                    // exist, so a sheet holding only a header row is not skipped, but the row loop
                    // still starts after it.
                    int rowNum = hssfSheet.getPhysicalNumberOfRows();
                    if (rowNum == 0) {
                        continue;
                    }
                    HSSFFormulaEvaluator hssfFormulaEvaluator
                            = hssfWorkbook.getCreationHelper().createFormulaEvaluator();

                    // the first row holds the column headers
                    for (int rowNo = 1; rowNo <= hssfSheet.getLastRowNum(); rowNo++) {
                        Row hssfRow = hssfSheet.getRow(rowNo);
                        if (hssfRow == null) {
                            continue;
                        }
                        LMProductLibBean bean = new LMProductLibBean();
                        int number = hssfRow.getLastCellNum();
                        // The bound here is exclusive, so for a row whose last cell is in column
                        // 2, indices 0 to 2 are read.
                        for (int cloum = 0; cloum < number; cloum++) {
                            String value = getCellAsString(hssfRow, cloum, hssfFormulaEvaluator);
                            if (value == null) {
                                value = "";
                            }
                            bean.setProductWithRow(cloum, value);
                            if (cloum > columnNum) {
                                columnNum = cloum;
                            }
                        }
                        excelBeans.add(bean);
                    }
                }
            }
            return excelBeans;
        } catch (Exception e) {
            e.printStackTrace();
            // The stack trace is printed and null returned, so a partly read sheet never reaches
            // the caller.
            return null;
        }
    }

    /**
     * 解析Excel文件内容
     * @param fileName 文件路径
     * @return 可能空，需要进行判断
     */
    public static ExcelParentBean parseExcelFile(String fileName) {
        // Builds one ExcelSheetBean per non-skipped sheet, holding every stored row as a list of
        // cell beans, including empty ones, plus a row count and a column count.
        try {
            if (!new File(fileName).exists()) {
                Log.e(TAG, fileName + " not exsit");
                return null;
            }
            ExcelParentBean parentBean = new ExcelParentBean();
            if (fileName.endsWith("xlsx")) {
                FileInputStream fileInputStream = new FileInputStream(new File(fileName));
                XSSFWorkbook xssfWorkbook = new XSSFWorkbook(fileInputStream);
                // sheet no.
                int sheetNum = xssfWorkbook.getNumberOfSheets();
                for (int numSheet = 0; numSheet < sheetNum; numSheet++) {
                    XSSFSheet xssfSheet = xssfWorkbook.getSheetAt(numSheet);
                    ExcelSheetBean sheetBean = new ExcelSheetBean();
                    // In this branch a sheet whose last row index is 0, whether empty or holding a
                    // single row, is skipped and adds no sheet bean.
                    int rowNum = xssfSheet.getLastRowNum();
                    if (rowNum == 0) {
                        continue;
                    }
                    XSSFFormulaEvaluator xssfFormulaEvaluator
                            = xssfWorkbook.getCreationHelper().createFormulaEvaluator();

                    int columnNum = 0;
                    int rowSum = 0;
                    // Absent rows are skipped, so a row's position in excelBeans can differ from
                    // its sheet row number. ExcelBean.row keeps the real number: with rows 0 and 2
                    // present, the list holds two entries whose beans carry rows 0 and 2.
                    for (int rowNo = 0; rowNo <= rowNum; rowNo++) {
                        Row xssfRow = xssfSheet.getRow(rowNo);
                        if (xssfRow == null) {
                            continue;
                        }
                        int cellNum = xssfRow.getLastCellNum();
                        List<ExcelBean> rowValueList = new CopyOnWriteArrayList<>();
                        // The inclusive bound adds one more index than getLastCellNum's cells,
                        // stored as an empty bean, so xlsx rows are one entry longer than the
                        // matching xls rows.
                        for (int cloum = 0; cloum <= cellNum; cloum++) {
                            String value = getCellAsString(xssfRow, cloum, xssfFormulaEvaluator);
                            if (value == null) {
                                value = "";
                            }
                            ExcelBean bean = createCellBean(rowNo, cloum, value);
                            rowValueList.add(bean);
                            if (cloum > columnNum) {
                                columnNum = cloum;
                            }
                        }
                        // rowSum counts only rows that were stored, so it matches the size of
                        // excelBeans.
                        rowSum++;
                        sheetBean.excelBeans.add(rowValueList);
                    }
                    sheetBean.row = rowSum;
                    // columnNum holds the highest column index seen in any row, so adding 1 gives
                    // a count. A widest row whose last index is 3 gives cloum 4.
                    sheetBean.cloum = columnNum+1;

                    parentBean.sheetBeans.add(sheetBean);
                }
            } else {
                FileInputStream fileInputStream = new FileInputStream(new File(fileName));
                HSSFWorkbook hssfWorkbook = new HSSFWorkbook(fileInputStream);
                // sheet no.
                int sheetNum = hssfWorkbook.getNumberOfSheets();
                // This value is overwritten by the size of sheetBeans before returning.
                parentBean.sheet = sheetNum;
                for (int numSheet = 0; numSheet < sheetNum; numSheet++) {
                    HSSFSheet hssfSheet = hssfWorkbook.getSheetAt(numSheet);
                    // Here the stored row count is the number of rows that exist in the sheet, and
                    // only a sheet with none is skipped.
                    int rowNum = hssfSheet.getPhysicalNumberOfRows();
                    if (rowNum == 0) {
                        continue;
                    }
                    ExcelSheetBean sheetBean = new ExcelSheetBean();
                    sheetBean.row = rowNum;

                    HSSFFormulaEvaluator hssfFormulaEvaluator
                            = hssfWorkbook.getCreationHelper().createFormulaEvaluator();

                    int columnNum = 0;
                    // Rows are walked by index up to the last row number, and absent rows are
                    // skipped as in the xlsx branch.
                    for (int rowNo = 0; rowNo <= hssfSheet.getLastRowNum(); rowNo++) {
                        Row hssfRow = hssfSheet.getRow(rowNo);
                        if (hssfRow == null) {
                            continue;
                        }
                        // Each xls row list has exactly getLastCellNum entries, so rows can differ
                        // in length when their last cells differ.
                        int cloums = hssfRow.getLastCellNum();
                        List<ExcelBean> rowValueList = new CopyOnWriteArrayList<>();
                        for (int cloum = 0; cloum < cloums; cloum++) {
                            String value = getCellAsString(hssfRow, cloum, hssfFormulaEvaluator);
                            if (value == null) {
                                value = "";
                            }
                            ExcelBean bean = createCellBean(rowNo, cloum, value);
                            rowValueList.add(bean);
                            if (cloum > columnNum) {
                                columnNum = cloum;
                            }
                        }
                        sheetBean.excelBeans.add(rowValueList);
                    }
                    sheetBean.cloum = columnNum+1;
                    parentBean.sheetBeans.add(sheetBean);
                }
            }
            // Counts only the sheets actually added, so sheet positions in sheetBeans can differ
            // from workbook indices. With three sheets and the second skipped, sheet is 2 and
            // sheetBeans.get(1) is the third workbook sheet.
            parentBean.sheet = parentBean.sheetBeans.size();
            return parentBean;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns a cell's text, an empty string for a missing cell or an unhandled result type. A
     * null row or cell makes getCell or getCellType throw NullPointerException, which the catch
     * turns into "". Any other exception reaches the calling loader, which then returns null.
     */
    protected static String getCellAsString(Row row, int currentLine, FormulaEvaluator evaluator){
        String value = "";
        try{
            Cell cell = row.getCell(currentLine);
            // Other than date cells, the cell is switched to string type before evaluation. This
            // changes the loaded workbook in memory, and evaluate() then works on the cell's text.
            if (cell.getCellType() != Cell.CELL_TYPE_NUMERIC || !HSSFDateUtil.isCellDateFormatted(cell)) {
                cell.setCellType(Cell.CELL_TYPE_STRING);
            }
            // Because non-date cells are now string-typed, the evaluator mostly hands back their
            // text; the numeric case below is reached mainly by date-formatted numeric cells.
            CellValue cellValue = evaluator.evaluate(cell);
            switch (cellValue.getCellType()) {
                case Cell.CELL_TYPE_BOOLEAN:
                    value = "" +cellValue.getBooleanValue() ;
                    break;
                case Cell.CELL_TYPE_NUMERIC:
                    double numericCellValue = cellValue.getNumberValue();
                    // new BigDecimal(double) keeps the exact binary value, and toPlainString
                    // avoids exponent form, so 1.0E7 becomes "10000000".
                    BigDecimal bigDecimal = new BigDecimal(numericCellValue);
                    // The date check is on the cell's format, not on the evaluated value. A serial
                    // number is converted with getJavaDate and printed as day, month and two-digit
                    // year in the default time zone, so serial 1.0 in the 1900 date system becomes
                    // "01/01/00".
                    if (HSSFDateUtil.isCellDateFormatted(cell)) {
                        double doubleDate = cellValue.getNumberValue();
                        String formatString = "dd/MM/yy";
                        SimpleDateFormat dateFormat = new SimpleDateFormat(formatString);
                        String stringDate = dateFormat.format(HSSFDateUtil.getJavaDate(doubleDate));
                        value = stringDate;
                    }else{
                        value =  "" +bigDecimal.toPlainString();
                    }
                    break;
                case Cell.CELL_TYPE_STRING:
                    // Concatenating with "" turns a null string value into the text "null", not an
                    // empty string.
                    value = "" + cellValue.getStringValue();
                    break;
                default:
                    break;
            }
        }catch (NullPointerException e){
            // a missing cell yields an empty string
        }
        return value;
    }

    /**
     * Wraps one cell's text with its zero-based row and column. zhType is always set to 0 here.
     */
    private static ExcelBean createCellBean(int row, int cloum, String value) {
        ExcelBean bean = new ExcelBean();
        bean.setRow(row);
        bean.setCloum(cloum);
        bean.setContent(value);
        bean.setZhType(0);
        return bean;
    }

    /**
     * Takes the column names from the first stored row of the sheet at the given index in
     * sheetBeans, which is a workbook index only when no sheet was skipped. Throws
     * IndexOutOfBoundsException when that sheet index or first row does not exist.
     */
    public static List<String> getColumnName(ExcelParentBean parentBean, int sheet) {
        List<String> names = new ArrayList<>();
        List<ExcelBean> excelBeans = ExcelUtil.getRow(parentBean.sheetBeans.get(sheet), 0);
        for (ExcelBean excelBean : excelBeans) {
            names.add(excelBean.getContent());
        }
        return names;
    }

    public static List<ExcelBean> getRow(ExcelSheetBean excelSheetBean, int i) {
        // The copy lets a caller add or remove entries without changing the sheet bean's row list,
        // but the ExcelBean objects themselves are shared.
        List<ExcelBean> list = new ArrayList<>(excelSheetBean.excelBeans.get(i));
        return list;
    }

    /**
     * Gathers the bean at column i from every stored row, so i must be lower than the length of
     * each row. A shorter row, possible in xls sheets, throws IndexOutOfBoundsException.
     */
    public static List<ExcelBean> getColumn(ExcelSheetBean excelSheetBean, int i) {
        List<ExcelBean> list = new ArrayList<>();
        for (List<ExcelBean> row : excelSheetBean.excelBeans) {
            // The result has one entry per stored row, header row included, in the sheet's row
            // order.
            list.add(row.get(i));
        }
        return list;
    }
}
