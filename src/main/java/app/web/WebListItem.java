/*
 * Holds the number, title and asset path of one listed page: WebListAdapter shows the first two
 * and sends the link on.
 */
package app.web;

/**
 * One bundled page: link is its path under the assets folder.
 */
public class WebListItem {
    public final String number;
    public final String name;
    public final String link;

    public WebListItem(String no, String name, String link) {
        this.number = no;
        this.name = name;
        this.link = link;
    }
}
