/*
 * Holds a report's column headers and its rows of cells, as passed on to the report screen and
 * MyView.
 */
package ebs.apps.android.core.base.ui.tabelLayoutReport;

import java.util.ArrayList;

/**
 * A report table: the column headers and the rows, each row one cell per header.
 */
public class ReportList {
    /**
     * Both lists start empty, so the getters return null only if a setter was given null.
     */
    private ArrayList<String> headerList = new ArrayList<>();
    private ArrayList<ArrayList<String>> contentList = new ArrayList<>();

    public ArrayList<String> getHeaderList() {
        return headerList;
    }

    /**
     * The list passed in is stored as-is, and the getter returns that same list, so later changes
     * by a caller show through.
     */
    public void setHeaderList(ArrayList<String> headerList) {
        this.headerList = headerList;
    }

    public ArrayList<ArrayList<String>> getContentList() {
        return contentList;
    }

    public void setContentList(ArrayList<ArrayList<String>> contentList) {
        this.contentList = contentList;
    }
}
