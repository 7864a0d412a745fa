/*
 * Immutable row data for MenuAdapter: a display number and name, plus three strings forwarded
 * unchanged as extras when the row is tapped.
 */
package app.menu;

public class MenuItem2 {
    public final String startNo;
    public final String endNo;
    public final String limitNo;
    public final String name;
    public final String number;

    public MenuItem2(String no, String name, String startNo, String endNo, String limitNo) {

        this.number = no;
        this.name = name;
        this.startNo = startNo;
        this.endNo = endNo;
        this.limitNo = limitNo;
    }
}
