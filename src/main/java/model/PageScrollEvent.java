package model;

/**
 * A katakana story pager scrolled: the page shown and the number of pages
 */
public final class PageScrollEvent {
    public int position;
    public int count;
}
