package com.zaltalor.label.swipemenulistview;

/**
 * The menu a SwipeMenuCreator fills for one row; nothing in the app builds one yet.
 */
public class SwipeMenu {
}
